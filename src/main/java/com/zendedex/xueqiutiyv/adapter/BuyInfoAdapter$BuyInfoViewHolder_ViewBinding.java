/*
 * Wires the row views of a holder to its fields, then releases them. The constructor looks up each
 * view by id in the inflated row and stores it in the holder. unbind sets the same thirteen fields
 * back to null. The two calls must come in that order, and unbind may run only once per binding.
 */
package com.zendedex.xueqiutiyv.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evlemex.tthc.R;

public class BuyInfoAdapter$BuyInfoViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets it to null so that a second unbind can be detected.
   */
  private BuyInfoAdapter.BuyInfoViewHolder target;

  /**
   * Each lookup throws if the row layout has no view with that id, or if the view is of another
   * type. The quoted field name only labels that error.
   */
  public BuyInfoAdapter$BuyInfoViewHolder_ViewBinding(BuyInfoAdapter.BuyInfoViewHolder target, View source) {
    this.target = target;

    target.icon_user = Utils.findRequiredViewAsType(source, R.id.icon_user, "field 'icon_user'", ImageView.class);
    target.text_nickname = Utils.findRequiredViewAsType(source, R.id.text_nickname, "field 'text_nickname'", TextView.class);
    target.text_status = Utils.findRequiredViewAsType(source, R.id.text_status, "field 'text_status'", TextView.class);
    target.text_match_name = Utils.findRequiredViewAsType(source, R.id.text_match_name, "field 'text_match_name'", TextView.class);
    target.text_time = Utils.findRequiredViewAsType(source, R.id.text_time, "field 'text_time'", TextView.class);
    target.text_left_team = Utils.findRequiredViewAsType(source, R.id.text_left_team, "field 'text_left_team'", TextView.class);
    target.text_right_team = Utils.findRequiredViewAsType(source, R.id.text_right_team, "field 'text_right_team'", TextView.class);
    target.text_play = Utils.findRequiredViewAsType(source, R.id.text_play, "field 'text_play'", TextView.class);
    target.text_buy_coin = Utils.findRequiredViewAsType(source, R.id.text_buy_coin, "field 'text_buy_coin'", TextView.class);
    target.icon_status = Utils.findRequiredViewAsType(source, R.id.icon_status, "field 'icon_status'", ImageView.class);
    target.text_order = Utils.findRequiredViewAsType(source, R.id.text_order, "field 'text_order'", TextView.class);
    target.text_buy_date = Utils.findRequiredViewAsType(source, R.id.text_buy_date, "field 'text_buy_date'", TextView.class);
    target.layout_info = Utils.findRequiredViewAsType(source, R.id.layout_info, "field 'layout_info'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BuyInfoAdapter.BuyInfoViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // This is cleared before the fields, so any later unbind call hits the check above and throws.
    this.target = null;

    // Nulling the view fields drops the holder's references to the row views.
    target.icon_user = null;
    target.text_nickname = null;
    target.text_status = null;
    target.text_match_name = null;
    target.text_time = null;
    target.text_left_team = null;
    target.text_right_team = null;
    target.text_play = null;
    target.text_buy_coin = null;
    target.icon_status = null;
    target.text_order = null;
    target.text_buy_date = null;
    target.layout_info = null;
  }
}
