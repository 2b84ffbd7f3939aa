/*
 * Connects a MatchAdapter.MatchViewHolder to the views of one inflated row, and later disconnects
 * it. The constructor looks up each of the twenty-five views by resource id under the given root
 * and stores it in the holder's matching field. unbind nulls the same fields and forgets the
 * holder. ButterKnife.bind(this, itemView) in the holder's constructor finds this class through
 * the holder's binary class name, which is why the name contains a dollar sign.
 */
package com.zendedex.xueqiutiyv.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evlemex.tthc.R;

/**
 * Implements Unbinder so the object returned by ButterKnife.bind can release the views later; one
 * instance serves one holder.
 */
public class MatchAdapter$MatchViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It is set in the constructor and cleared by unbind, so null marks
   * bindings that were already released.
   */
  private MatchAdapter.MatchViewHolder target;

  /**
   * Each lookup searches source's view tree for the id and casts the result to the given class. A
   * missing id, or a view of another type, makes the lookup throw, and the quoted field name is
   * what the error message reports. So all of the holder's fields are non-null once this returns.
   */
  public MatchAdapter$MatchViewHolder_ViewBinding(MatchAdapter.MatchViewHolder target,
      View source) {
    this.target = target;

    target.text_match_name = Utils.findRequiredViewAsType(source, R.id.text_match_name, "field 'text_match_name'", TextView.class);
    target.text_open_time = Utils.findRequiredViewAsType(source, R.id.text_open_time, "field 'text_open_time'", TextView.class);
    target.text_match_time = Utils.findRequiredViewAsType(source, R.id.text_match_time, "field 'text_match_time'", TextView.class);
    target.text_jq = Utils.findRequiredViewAsType(source, R.id.text_jq, "field 'text_jq'", TextView.class);
    target.text_match_info = Utils.findRequiredViewAsType(source, R.id.text_match_info, "field 'text_match_info'", TextView.class);
    target.icon_star = Utils.findRequiredViewAsType(source, R.id.icon_star, "field 'icon_star'", ImageView.class);
    target.text_score = Utils.findRequiredViewAsType(source, R.id.text_score, "field 'text_score'", TextView.class);
    target.text_half_score = Utils.findRequiredViewAsType(source, R.id.text_half_score, "field 'text_half_score'", TextView.class);
    target.text_left_team = Utils.findRequiredViewAsType(source, R.id.text_left_team, "field 'text_left_team'", TextView.class);
    target.text_left_play = Utils.findRequiredViewAsType(source, R.id.text_left_play, "field 'text_left_play'", TextView.class);
    target.text_right_play = Utils.findRequiredViewAsType(source, R.id.text_right_play, "field 'text_right_play'", TextView.class);
    target.text_left_team_rank = Utils.findRequiredViewAsType(source, R.id.text_left_team_rank, "field 'text_left_team_rank'", TextView.class);
    target.text_right_team = Utils.findRequiredViewAsType(source, R.id.text_right_team, "field 'text_right_team'", TextView.class);
    target.text_right_team_rank = Utils.findRequiredViewAsType(source, R.id.text_right_team_rank, "field 'text_right_team_rank'", TextView.class);
    target.icon_video = Utils.findRequiredViewAsType(source, R.id.icon_video, "field 'icon_video'", ImageView.class);
    target.line_top = Utils.findRequiredViewAsType(source, R.id.line_top, "field 'line_top'", LinearLayout.class);
    target.text_tip = Utils.findRequiredViewAsType(source, R.id.text_tip, "field 'text_tip'", TextView.class);
    target.layout_score = Utils.findRequiredViewAsType(source, R.id.layout_score, "field 'layout_score'", LinearLayout.class);
    target.text_vs = Utils.findRequiredViewAsType(source, R.id.text_vs, "field 'text_vs'", TextView.class);
    target.layout_dt_team = Utils.findRequiredViewAsType(source, R.id.layout_dt_team, "field 'layout_dt_team'", RelativeLayout.class);
    target.layout_select = Utils.findRequiredViewAsType(source, R.id.layout_select, "field 'layout_select'", LinearLayout.class);
    target.layout_jq = Utils.findRequiredViewAsType(source, R.id.layout_jq, "field 'layout_jq'", LinearLayout.class);
    target.layout_zlc = Utils.findRequiredViewAsType(source, R.id.layout_zlc, "field 'layout_zlc'", LinearLayout.class);
    // The left and right team containers are looked up as different layout classes, so each id
    // must name a view of exactly that type in the row layout.
    target.layout_left_team = Utils.findRequiredViewAsType(source, R.id.layout_left_team, "field 'layout_left_team'", RelativeLayout.class);
    target.layout_right_team = Utils.findRequiredViewAsType(source, R.id.layout_right_team, "field 'layout_right_team'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MatchAdapter.MatchViewHolder target = this.target;
    // Guards against a second unbind: after the first call target is null, so any further call
    // throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the holder is no longer reachable from this binding, even
    // though the local copy is still used below.
    this.target = null;

    // Nulling every field drops the holder's references to the row's views. After unbind the
    // holder must not touch these fields, since any use would throw NullPointerException.
    target.text_match_name = null;
    target.text_open_time = null;
    target.text_match_time = null;
    target.text_jq = null;
    target.text_match_info = null;
    target.icon_star = null;
    target.text_score = null;
    target.text_half_score = null;
    target.text_left_team = null;
    target.text_left_play = null;
    target.text_right_play = null;
    target.text_left_team_rank = null;
    target.text_right_team = null;
    target.text_right_team_rank = null;
    target.icon_video = null;
    target.line_top = null;
    target.text_tip = null;
    target.layout_score = null;
    target.text_vs = null;
    target.layout_dt_team = null;
    target.layout_select = null;
    target.layout_jq = null;
    target.layout_zlc = null;
    target.layout_left_team = null;
    target.layout_right_team = null;
  }
}
