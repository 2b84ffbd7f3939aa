/*
 * Connects a RechargeViewHolder to the views of its row. The constructor finds each id under
 * source and stores it in the matching holder field. unbind() nulls the same fields so the holder
 * stops referring to the views. The target field also records whether the bindings are live, so
 * unbind() can run only once.
 */
package com.zendedex.xueqiutiyv.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evlemex.tthc.R;

public class UserBalanceAdapter$RechargeViewHolder_ViewBinding implements Unbinder {
  private UserBalanceAdapter.RechargeViewHolder target;

  public UserBalanceAdapter$RechargeViewHolder_ViewBinding(
      UserBalanceAdapter.RechargeViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent under source or the
    // view is not of the given class, so the row layout must contain all five ids.
    target.text_type = Utils.findRequiredViewAsType(source, R.id.text_type, "field 'text_type'", TextView.class);
    target.text_time = Utils.findRequiredViewAsType(source, R.id.text_time, "field 'text_time'", TextView.class);
    target.text_price = Utils.findRequiredViewAsType(source, R.id.text_price, "field 'text_price'", TextView.class);
    target.text_description = Utils.findRequiredViewAsType(source, R.id.text_description, "field 'text_description'", TextView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.account_rootView, "field 'rootView'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    UserBalanceAdapter.RechargeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_type = null;
    target.text_time = null;
    target.text_price = null;
    target.text_description = null;
    target.rootView = null;
  }
}
