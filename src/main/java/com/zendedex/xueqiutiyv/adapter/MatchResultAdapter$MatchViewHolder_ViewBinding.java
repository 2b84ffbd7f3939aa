/*
 * Wires the row views of a MatchResultAdapter.MatchViewHolder to that holder's fields, and later
 * clears them. The constructor finds each view in the row by its resource id and stores it in the
 * matching holder field. unbind drops the holder reference first and then nulls every field. Each
 * binding is therefore meant to be created once per holder and unbound at most once.
 */
package com.zendedex.xueqiutiyv.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evlemex.tthc.R;

public class MatchResultAdapter$MatchViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled. It becomes null once unbind has run, which is how a second
   * unbind is detected.
   */
  private MatchResultAdapter.MatchViewHolder target;

  @UiThread
  public MatchResultAdapter$MatchViewHolder_ViewBinding(MatchResultAdapter.MatchViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the source has no view with that id or
    // the view is not of the requested class. The row layout must therefore define all fifteen ids
    // with these types.
    target.text_match_name = Utils.findRequiredViewAsType(source, R.id.text_match_name, "field 'text_match_name'", TextView.class);
    target.text_open_time = Utils.findRequiredViewAsType(source, R.id.text_open_time, "field 'text_open_time'", TextView.class);
    target.text_match_time = Utils.findRequiredViewAsType(source, R.id.text_match_time, "field 'text_match_time'", TextView.class);
    target.text_jq = Utils.findRequiredViewAsType(source, R.id.text_jq, "field 'text_jq'", TextView.class);
    target.icon_star = Utils.findRequiredViewAsType(source, R.id.icon_star, "field 'icon_star'", ImageView.class);
    target.text_score = Utils.findRequiredViewAsType(source, R.id.text_score, "field 'text_score'", TextView.class);
    target.text_half_score = Utils.findRequiredViewAsType(source, R.id.text_half_score, "field 'text_half_score'", TextView.class);
    target.text_left_team = Utils.findRequiredViewAsType(source, R.id.text_left_team, "field 'text_left_team'", TextView.class);
    target.text_left_team_rank = Utils.findRequiredViewAsType(source, R.id.text_left_team_rank, "field 'text_left_team_rank'", TextView.class);
    target.text_right_team = Utils.findRequiredViewAsType(source, R.id.text_right_team, "field 'text_right_team'", TextView.class);
    target.text_right_team_rank = Utils.findRequiredViewAsType(source, R.id.text_right_team_rank, "field 'text_right_team_rank'", TextView.class);
    target.line_top = Utils.findRequiredViewAsType(source, R.id.line_top, "field 'line_top'", LinearLayout.class);
    target.text_tip = Utils.findRequiredViewAsType(source, R.id.text_tip, "field 'text_tip'", TextView.class);
    target.layout_score = Utils.findRequiredViewAsType(source, R.id.layout_score, "field 'layout_score'", LinearLayout.class);
    target.text_vs = Utils.findRequiredViewAsType(source, R.id.text_vs, "field 'text_vs'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchResultAdapter.MatchViewHolder target = this.target;
    // A repeated call finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later call reaches the check above.
    this.target = null;

    target.text_match_name = null;
    target.text_open_time = null;
    target.text_match_time = null;
    target.text_jq = null;
    target.icon_star = null;
    target.text_score = null;
    target.text_half_score = null;
    target.text_left_team = null;
    target.text_left_team_rank = null;
    target.text_right_team = null;
    target.text_right_team_rank = null;
    target.line_top = null;
    target.text_tip = null;
    target.layout_score = null;
    target.text_vs = null;
  }
}
