/*
 * Binds the view fields of a MatchViewHolder to the views in the match row layout and releases
 * them later. The constructor looks up each id inside source, casts it to the field's declared
 * type and stores it on the holder, so the holder's fields can be read only after this constructor
 * has run. unbind nulls the same 29 fields and drops the holder reference, so neither object keeps
 * the row's views. Each binding may be unbound only once.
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

public class MatchViewAdapter$MatchViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder being filled; it becomes null after unbind, and the second-call check relies
   * on that.
   */
  private MatchViewAdapter.MatchViewHolder target;

  /**
   * source is the row's root view, and every lookup below searches only inside it, so the ids must
   * belong to the layout the holder was built from.
   */
  public MatchViewAdapter$MatchViewHolder_ViewBinding(MatchViewAdapter.MatchViewHolder target,
      View source) {
    this.target = target;

    // Each findRequiredViewAsType call throws an exception that names the quoted field when the id
    // is missing in source or the view is not of the requested class, so a layout change that
    // drops or retypes a view fails here, not at first use.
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
    // The class passed must match the view's real type in the layout; layout_left_team is a
    // RelativeLayout while layout_right_team is a LinearLayout, and swapping them would make the
    // lookup throw.
    target.layout_dt_team = Utils.findRequiredViewAsType(source, R.id.layout_dt_team, "field 'layout_dt_team'", RelativeLayout.class);
    target.layout_select = Utils.findRequiredViewAsType(source, R.id.layout_select, "field 'layout_select'", LinearLayout.class);
    target.layout_jq = Utils.findRequiredViewAsType(source, R.id.layout_jq, "field 'layout_jq'", LinearLayout.class);
    target.layout_zlc = Utils.findRequiredViewAsType(source, R.id.layout_zlc, "field 'layout_zlc'", LinearLayout.class);
    target.layout_left_team = Utils.findRequiredViewAsType(source, R.id.layout_left_team, "field 'layout_left_team'", RelativeLayout.class);
    target.layout_right_team = Utils.findRequiredViewAsType(source, R.id.layout_right_team, "field 'layout_right_team'", LinearLayout.class);
    // text_date and layout_date are bound from the same row layout as the match views, so one
    // holder can show either a match or a date header.
    target.text_date = Utils.findRequiredViewAsType(source, R.id.text_date, "field 'text_date'", TextView.class);
    target.layout_date = Utils.findRequiredViewAsType(source, R.id.layout_date, "field 'layout_date'", RelativeLayout.class);
    target.layout_finish_status = Utils.findRequiredViewAsType(source, R.id.layout_finish_status, "field 'layout_finish_status'", LinearLayout.class);
    target.layout_match = Utils.findRequiredViewAsType(source, R.id.layout_match, "field 'layout_match'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Reads target into a local before clearing the field, so the nulling below still reaches the
    // holder.
    MatchViewAdapter.MatchViewHolder target = this.target;
    // A repeated unbind throws IllegalStateException instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears the reference first, so a second call is caught by the check above.
    this.target = null;

    // Nulls each bound field in the same set the constructor filled, so the holder keeps no view
    // references after unbind.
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
    target.text_date = null;
    target.layout_date = null;
    target.layout_finish_status = null;
    target.layout_match = null;
  }
}
