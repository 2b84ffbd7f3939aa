/*
 * Fills the twenty-six view fields of a MatchViewHolder from its row and clears them again.
 * ButterKnife.bind, called in the holder's constructor, finds this class by the holder's binary
 * name plus "_ViewBinding" and runs the constructor. The constructor looks each view up by id in
 * source and stores it on the holder. unbind nulls those same fields and drops the holder, so each
 * binding can be undone once.
 */
package com.zendedex.xueqiutiyv.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evlemex.tthc.R;

public class MatchViewTypeAdapter$MatchViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; set to null by unbind, which is how a repeated unbind is detected.
   */
  private MatchViewTypeAdapter.MatchViewHolder target;

  @UiThread
  public MatchViewTypeAdapter$MatchViewHolder_ViewBinding(MatchViewTypeAdapter.MatchViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the requested
    // class, and the quoted string names the field in that error, so a layout change that drops or
    // retypes one of these views fails as soon as the holder is created.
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
    target.yuce = Utils.findRequiredViewAsType(source, R.id.yuce, "field 'yuce'", ImageView.class);
    target.line_top = Utils.findRequiredViewAsType(source, R.id.line_top, "field 'line_top'", LinearLayout.class);
    target.text_tip = Utils.findRequiredViewAsType(source, R.id.text_tip, "field 'text_tip'", TextView.class);
    target.layout_score = Utils.findRequiredViewAsType(source, R.id.layout_score, "field 'layout_score'", LinearLayout.class);
    target.text_vs = Utils.findRequiredViewAsType(source, R.id.text_vs, "field 'text_vs'", TextView.class);
    // layout_dt_team and layout_left_team must be RelativeLayout in the XML while
    // layout_right_team is a LinearLayout; changing a view's XML type means changing the class
    // argument here and the field type in the holder together.
    target.layout_dt_team = Utils.findRequiredViewAsType(source, R.id.layout_dt_team, "field 'layout_dt_team'", RelativeLayout.class);
    target.layout_select = Utils.findRequiredViewAsType(source, R.id.layout_select, "field 'layout_select'", LinearLayout.class);
    target.layout_jq = Utils.findRequiredViewAsType(source, R.id.layout_jq, "field 'layout_jq'", LinearLayout.class);
    target.layout_zlc = Utils.findRequiredViewAsType(source, R.id.layout_zlc, "field 'layout_zlc'", LinearLayout.class);
    target.layout_left_team = Utils.findRequiredViewAsType(source, R.id.layout_left_team, "field 'layout_left_team'", RelativeLayout.class);
    target.layout_right_team = Utils.findRequiredViewAsType(source, R.id.layout_right_team, "field 'layout_right_team'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchViewTypeAdapter.MatchViewHolder target = this.target;
    // The null check plus clearing target makes unbind one-shot: a second call throws instead of
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments every view field of the holder is null, so a later setData on the
    // same holder fails at its first view access.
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
    target.yuce = null;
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
