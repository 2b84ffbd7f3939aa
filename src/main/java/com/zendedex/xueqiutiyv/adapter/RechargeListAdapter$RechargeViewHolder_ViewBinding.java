/*
 * Binds the three text fields of RechargeListAdapter.RechargeViewHolder to views found by id in a
 * row, and clears them on unbind, which throws if called a second time.
 */
package com.zendedex.xueqiutiyv.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evlemex.tthc.R;

public class RechargeListAdapter$RechargeViewHolder_ViewBinding implements Unbinder {
  private RechargeListAdapter.RechargeViewHolder target;

  @UiThread
  public RechargeListAdapter$RechargeViewHolder_ViewBinding(
      RechargeListAdapter.RechargeViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view is not a TextView.
    target.text_buy_title = Utils.findRequiredViewAsType(source, R.id.text_buy_title, "field 'text_buy_title'", TextView.class);
    target.text_time = Utils.findRequiredViewAsType(source, R.id.text_time, "field 'text_time'", TextView.class);
    target.text_change = Utils.findRequiredViewAsType(source, R.id.text_change, "field 'text_change'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeListAdapter.RechargeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_buy_title = null;
    target.text_time = null;
    target.text_change = null;
  }
}
