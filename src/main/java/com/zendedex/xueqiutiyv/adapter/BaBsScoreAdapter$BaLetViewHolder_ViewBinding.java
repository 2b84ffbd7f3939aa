/*
 * Connects the ten views of a BaBsScoreAdapter row to its holder's fields. These are the three
 * first-odds texts, the three current-odds texts, the left and right arrows, the company label and
 * the clickable container. The constructor looks each one up by id with its expected widget type.
 * unbind clears the holder reference first and then nulls every field, so calling it twice throws.
 */
package com.zendedex.xueqiutiyv.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evlemex.tthc.R;

public class BaBsScoreAdapter$BaLetViewHolder_ViewBinding implements Unbinder {
  private BaBsScoreAdapter.BaLetViewHolder target;

  public BaBsScoreAdapter$BaLetViewHolder_ViewBinding(BaBsScoreAdapter.BaLetViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field name if the id is absent from the layout
    // or the view is of a different class.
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
    BaBsScoreAdapter.BaLetViewHolder target = this.target;
    // A null target shows the bindings are already gone; the exception stops a second clear.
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
