/*
 * Binds the seven views of a single game row, the date, description, score and both teams' logos
 * and names, into the holder's fields by id with a checked cast. unbind nulls each of them and
 * refuses to run twice.
 */
package com.zendedex.xueqiutiyv.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evlemex.tthc.R;

public class BaMatchRankListAdapter$FtMatchRankViewHolder_ViewBinding implements Unbinder {
  private BaMatchRankListAdapter.FtMatchRankViewHolder target;

  public BaMatchRankListAdapter$FtMatchRankViewHolder_ViewBinding(
      BaMatchRankListAdapter.FtMatchRankViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is absent from the inflated row or maps to another
    // view type. The layout must therefore keep all seven ids with these types.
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
    BaMatchRankListAdapter.FtMatchRankViewHolder target = this.target;
    // target is cleared before the fields, so the binding cannot be reused after unbinding.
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
