/*
 * Fills the three view fields of a RecommedDetailAdapter.BuyListViewHolder from a row view when
 * ButterKnife.bind runs in that holder's constructor. unbind sets those fields back to null and
 * can succeed only once.
 */
package com.zendedex.xueqiutiyv.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendedex.xueqiutiyv.view.CircleImageView;
import com.evlemex.tthc.R;

public class RecommedDetailAdapter$BuyListViewHolder_ViewBinding implements Unbinder {
  private RecommedDetailAdapter.BuyListViewHolder target;

  @UiThread
  public RecommedDetailAdapter$BuyListViewHolder_ViewBinding(
      RecommedDetailAdapter.BuyListViewHolder target, View source) {
    this.target = target;

    // Required lookups: a missing id or a wrong view type throws at once, naming the field in the
    // message.
    target.icon_user_tx = Utils.findRequiredViewAsType(source, R.id.icon_user_tx, "field 'icon_user_tx'", CircleImageView.class);
    target.text_user_name = Utils.findRequiredViewAsType(source, R.id.text_user_name, "field 'text_user_name'", TextView.class);
    target.text_buy_time = Utils.findRequiredViewAsType(source, R.id.text_buy_time, "field 'text_buy_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommedDetailAdapter.BuyListViewHolder target = this.target;
    // The target is nulled before its fields, so a repeated unbind throws rather than doing the
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon_user_tx = null;
    target.text_user_name = null;
    target.text_buy_time = null;
  }
}
