/*
 * Binds the seven views of one match row (date, description, score, and each team's logo and name)
 * into an FtMatchRankListAdapter.FtMatchRankViewHolder by looking them up by id in the row view.
 * unbind() sets all seven fields back to null. The constructor does every lookup at once, so the
 * row layout must contain each id with the matching view type. unbind() works once: target is
 * cleared first, so a second call throws.
 */
package com.zendedex.xueqiutiyv.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evlemex.tthc.R;

public class FtMatchRankListAdapter$FtMatchRankViewHolder_ViewBinding implements Unbinder {
  private FtMatchRankListAdapter.FtMatchRankViewHolder target;

  public FtMatchRankListAdapter$FtMatchRankViewHolder_ViewBinding(
      FtMatchRankListAdapter.FtMatchRankViewHolder target, View source) {
    this.target = target;

    target.text_date = Utils.findRequiredViewAsType(source, R.id.text_date, "field 'text_date'", TextView.class);
    target.text_des = Utils.findRequiredViewAsType(source, R.id.text_des, "field 'text_des'", TextView.class);
    target.text_score = Utils.findRequiredViewAsType(source, R.id.text_score, "field 'text_score'", TextView.class);
    target.icon_left_team = Utils.findRequiredViewAsType(source, R.id.icon_left_team, "field 'icon_left_team'", ImageView.class);
    target.text_left_team = Utils.findRequiredViewAsType(source, R.id.text_left_team, "field 'text_left_team'", TextView.class);
    target.icon_right_team = Utils.findRequiredViewAsType(source, R.id.icon_right_team, "field 'icon_right_team'", ImageView.class);
    target.text_right_team = Utils.findRequiredViewAsType(source, R.id.text_right_team, "field 'text_right_team'", TextView.class);
  }

  @Override
  public void unbind() {
    FtMatchRankListAdapter.FtMatchRankViewHolder target = this.target;
    // Second and later calls end here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_date = null;
    target.text_des = null;
    target.text_score = null;
    target.icon_left_team = null;
    target.text_left_team = null;
    target.icon_right_team = null;
    target.text_right_team = null;
  }
}
