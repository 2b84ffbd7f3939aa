/*
 * Connects a BaLetViewHolder to its inflated odds row. The constructor finds ten child views by
 * id: text views for three columns of values and three columns of changed values, two arrow
 * images, the company name text and the clickable container. It stores each in the holder's
 * fields. unbind clears the same fields and drops the holder, so afterwards all of the holder's
 * view fields are null.
 */
package com.zendedex.xueqiutiyv.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evlemex.tthc.R;

public class BaLetScoreAdapter$BaLetViewHolder_ViewBinding implements Unbinder {
  private BaLetScoreAdapter.BaLetViewHolder target;

  public BaLetScoreAdapter$BaLetViewHolder_ViewBinding(BaLetScoreAdapter.BaLetViewHolder target,
      View source) {
    this.target = target;

    // Each lookup goes through findRequiredViewAsType, which throws an exception naming the field
    // when the id is absent from the row or belongs to a different view type.
    target.text_left_odds = Utils.findRequiredViewAsType(source, R.id.text_left_odds, "field 'text_left_odds'", TextView.class);
    target.text_center_odds = Utils.findRequiredViewAsType(source, R.id.text_center_odds, "field 'text_center_odds'", TextView.class);
    target.text_right_odds = Utils.findRequiredViewAsType(source, R.id.text_right_odds, "field 'text_right_odds'", TextView.class);
    target.text_left_change_odds = Utils.findRequiredViewAsType(source, R.id.text_left_change_odds, "field 'text_left_change_odds'", TextView.class);
    target.icon_left_odds = Utils.findRequiredViewAsType(source, R.id.icon_left_odds, "field 'icon_left_odds'", ImageView.class);
    target.text_center_change_odds = Utils.findRequiredViewAsType(source, R.id.text_center_change_odds, "field 'text_center_change_odds'", TextView.class);
    target.icon_right_odds = Utils.findRequiredViewAsType(source, R.id.icon_right_odds, "field 'icon_right_odds'", ImageView.class);
    target.text_right_change_odds = Utils.findRequiredViewAsType(source, R.id.text_right_change_odds, "field 'text_right_change_odds'", TextView.class);
    target.text_bet_info = Utils.findRequiredViewAsType(source, R.id.text_bet_info, "field 'text_bet_info'", TextView.class);
    target.layout_bet = Utils.findRequiredViewAsType(source, R.id.layout_bet, "field 'layout_bet'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BaLetScoreAdapter.BaLetViewHolder target = this.target;
    // Calling unbind twice throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_left_odds = null;
    target.text_center_odds = null;
    target.text_right_odds = null;
    target.text_left_change_odds = null;
    target.icon_left_odds = null;
    target.text_center_change_odds = null;
    target.icon_right_odds = null;
    target.text_right_change_odds = null;
    target.text_bet_info = null;
    target.layout_bet = null;
  }
}
