/*
 * Fills the view fields of PurchaseInfoAdapter.RecommedViewHolder from a row's view tree and
 * clears them again on unbind. The constructor looks up each id under source. Three fields
 * (rl_roll_mid_buy, ll_match_info and layout_info) are kept as plain View. The rest are cast to
 * ImageView, TextView, LinearLayout or CircleImageView. unbind nulls the stored target first and
 * then every field, so it works once per binding.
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

import com.zendedex.xueqiutiyv.view.CircleImageView;
import com.evlemex.tthc.R;

public class PurchaseInfoAdapter$RecommedViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; the first unbind sets it to null.
   */
  private PurchaseInfoAdapter.RecommedViewHolder target;

  @UiThread
  public PurchaseInfoAdapter$RecommedViewHolder_ViewBinding(
      PurchaseInfoAdapter.RecommedViewHolder target, View source) {
    this.target = target;

    // findRequiredView returns the view without a cast, but ButterKnife still throws if the id is
    // absent under source.
    target.rl_roll_mid_buy = Utils.findRequiredView(source, R.id.rl_roll_mid_buy, "field 'rl_roll_mid_buy'");
    target.imgMatchType = Utils.findRequiredViewAsType(source, R.id.imgMatchType, "field 'imgMatchType'", ImageView.class);
    target.text_league = Utils.findRequiredViewAsType(source, R.id.text_league, "field 'text_league'", TextView.class);
    target.text_roll_match = Utils.findRequiredViewAsType(source, R.id.text_roll_match, "field 'text_roll_match'", TextView.class);
    target.ll_match = Utils.findRequiredViewAsType(source, R.id.ll_match, "field 'll_match'", LinearLayout.class);
    target.ll_match_info = Utils.findRequiredView(source, R.id.ll_match_info, "field 'll_match_info'");
    target.text_roll_title = Utils.findRequiredViewAsType(source, R.id.text_roll_title, "field 'text_roll_title'", TextView.class);
    target.text_roll_id = Utils.findRequiredViewAsType(source, R.id.text_roll_id, "field 'text_roll_id'", TextView.class);
    target.text_roll_state = Utils.findRequiredViewAsType(source, R.id.text_roll_state, "field 'text_roll_state'", TextView.class);
    target.text_match_info = Utils.findRequiredViewAsType(source, R.id.text_match_info, "field 'text_match_info'", TextView.class);
    target.imgState = Utils.findRequiredViewAsType(source, R.id.imgState, "field 'imgState'", ImageView.class);
    // The layout must declare this id as CircleImageView or a subclass, otherwise the typed lookup
    // throws when the holder is built.
    target.icon_user_tx = Utils.findRequiredViewAsType(source, R.id.icon_user_tx, "field 'icon_user_tx'", CircleImageView.class);
    target.text_bar_name = Utils.findRequiredViewAsType(source, R.id.text_bar_name, "field 'text_bar_name'", TextView.class);
    target.text_match_price = Utils.findRequiredViewAsType(source, R.id.text_match_price, "field 'text_match_price'", TextView.class);
    target.text_buy_time = Utils.findRequiredViewAsType(source, R.id.text_buy_time, "field 'text_buy_time'", TextView.class);
    target.text_match_time = Utils.findRequiredViewAsType(source, R.id.text_match_time, "field 'text_match_time'", TextView.class);
    // The adapter uses layout_info as the click target for the whole row, so only View methods are
    // needed and no cast is done.
    target.layout_info = Utils.findRequiredView(source, R.id.layout_info, "field 'layout_info'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchaseInfoAdapter.RecommedViewHolder target = this.target;
    // A second unbind reaches this check with a null target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_roll_mid_buy = null;
    target.imgMatchType = null;
    target.text_league = null;
    target.text_roll_match = null;
    target.ll_match = null;
    target.ll_match_info = null;
    target.text_roll_title = null;
    target.text_roll_id = null;
    target.text_roll_state = null;
    target.text_match_info = null;
    target.imgState = null;
    target.icon_user_tx = null;
    target.text_bar_name = null;
    target.text_match_price = null;
    target.text_buy_time = null;
    target.text_match_time = null;
    target.layout_info = null;
  }
}
