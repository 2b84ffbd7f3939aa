/*
 * Binds WithdrawActivity's views into its fields by id and routes clicks on layout_back, ll_add,
 * ll_modify, text_all and layout_commit to WithdrawActivity.onClick through
 * DebouncingOnClickListener. The one-argument constructor searches the activity's window decor
 * view; the two-argument one takes any root view. unbind clears every field and detaches every
 * click listener, so the activity's views can't be used after it.
 */
package com.zendedex.xueqiutiyv.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evlemex.tthc.R;

public class WithdrawActivity_ViewBinding implements Unbinder {
  private WithdrawActivity target;

  /**
   * The view fields keep each clicked view so unbind can detach its listener.
   */
  private View view7f080289;

  private View view7f080362;

  private View view7f080370;

  private View view7f08052c;

  private View view7f0802a7;

  public WithdrawActivity_ViewBinding(WithdrawActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawActivity_ViewBinding(final WithdrawActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'layout_back' and method 'onClick'");
    // castView checks that the found view really is a LinearLayout before it is assigned.
    target.layout_back = Utils.castView(view, R.id.layout_back, "field 'layout_back'", LinearLayout.class);
    view7f080289 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views bound without a click handler are only assigned to their fields and are not kept here.
    target.ll_content = Utils.findRequiredView(source, R.id.ll_content, "field 'll_content'");
    view = Utils.findRequiredView(source, R.id.ll_add, "field 'll_add' and method 'onClick'");
    target.ll_add = view;
    view7f080362 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_modify, "field 'll_modify' and method 'onClick'");
    target.ll_modify = view;
    view7f080370 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.text_mobile = Utils.findRequiredViewAsType(source, R.id.text_mobile, "field 'text_mobile'", TextView.class);
    target.text_username = Utils.findRequiredViewAsType(source, R.id.text_username, "field 'text_username'", TextView.class);
    target.edit_price = Utils.findRequiredViewAsType(source, R.id.edit_price, "field 'edit_price'", EditText.class);
    view = Utils.findRequiredView(source, R.id.text_all, "field 'text_all' and method 'onClick'");
    target.text_all = Utils.castView(view, R.id.text_all, "field 'text_all'", TextView.class);
    view7f08052c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_commit, "field 'layout_commit' and method 'onClick'");
    target.layout_commit = view;
    view7f0802a7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layout_fbcg = Utils.findRequiredView(source, R.id.layout_fbcg, "field 'layout_fbcg'");
    target.ll_desc = Utils.findRequiredView(source, R.id.ll_desc, "field 'll_desc'");
    target.text_desc_amount = Utils.findRequiredViewAsType(source, R.id.text_desc_amount, "field 'text_desc_amount'", TextView.class);
    target.text_balance = Utils.findRequiredViewAsType(source, R.id.text_balance, "field 'text_balance'", TextView.class);
  }

  @Override
  public void unbind() {
    WithdrawActivity target = this.target;
    // A second unbind call throws, since target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_back = null;
    target.ll_content = null;
    target.ll_add = null;
    target.ll_modify = null;
    target.text_mobile = null;
    target.text_username = null;
    target.edit_price = null;
    target.text_all = null;
    target.layout_commit = null;
    target.layout_fbcg = null;
    target.ll_desc = null;
    target.text_desc_amount = null;
    target.text_balance = null;

    // Detaching each listener drops the anonymous listener's reference to the activity.
    view7f080289.setOnClickListener(null);
    view7f080289 = null;
    view7f080362.setOnClickListener(null);
    view7f080362 = null;
    view7f080370.setOnClickListener(null);
    view7f080370 = null;
    view7f08052c.setOnClickListener(null);
    view7f08052c = null;
    view7f0802a7.setOnClickListener(null);
    view7f0802a7 = null;
  }
}
