/*
 * Connects a UserBalanceFragment to its inflated layout. The constructor looks up each required
 * view under the given root and stores it in the fragment's fields. It also wires five views to
 * the fragment's single onClick through debounced listeners. Those clickable views are kept in
 * this object's own fields as well, because some have no fragment field and unbind needs them to
 * detach the listeners. unbind must run exactly once; afterwards the fragment's view fields are
 * null, and a second call throws. The caller must supply the fragment's root view, since no other
 * constructor exists.
 */
package com.zendedex.xueqiutiyv.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evlemex.tthc.R;

public class UserBalanceFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then uses that null to detect a repeated call.
   */
  private UserBalanceFragment target;

  /**
   * Each of these five fields keeps one clickable view found in the constructor. They are read
   * only by unbind, so it can remove that view's listener.
   */
  private View view2131232327;

  private View view2131232115;

  private View view2131232152;

  private View view2131232074;

  private View view2131232070;

  /**
   * Every lookup throws if the id is not under source, and the typed lookups also throw if the
   * view is not of the requested class. The quoted string only names the field or method in that
   * error message. So every one of these ids must exist in whatever layout the fragment inflates.
   */
  public UserBalanceFragment_ViewBinding(UserBalanceFragment target, View source) {
    this.target = target;

    View view;
    target.layout_back = Utils.findRequiredViewAsType(source, R.id.layout_back, "field 'layout_back'", LinearLayout.class);
    target.text_balance = Utils.findRequiredViewAsType(source, R.id.text_balance, "field 'text_balance'", TextView.class);
    target.text_money = Utils.findRequiredViewAsType(source, R.id.text_money, "field 'text_money'", TextView.class);
    target.text_withdraw_amount = Utils.findRequiredViewAsType(source, R.id.text_withdraw_amount, "field 'text_withdraw_amount'", TextView.class);
    target.text_balance2 = Utils.findRequiredViewAsType(source, R.id.text_balance2, "field 'text_balance2'", TextView.class);
    target.text_all_amount = Utils.findRequiredViewAsType(source, R.id.text_all_amount, "field 'text_all_amount'", TextView.class);
    // text_date is both a field and a click target. It is fetched untyped once, cast for the
    // field, and the untyped reference is kept for unbind.
    view = Utils.findRequiredView(source, R.id.text_date, "field 'text_date' and method 'onClick'");
    target.text_date = Utils.castView(view, R.id.text_date, "field 'text_date'", TextView.class);
    view2131232115 = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled, so a fast double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same onClick, which must tell them apart by the id of the
        // view passed in.
        target.onClick(p0);
      }
    });
    target.rg_jilu = Utils.findRequiredViewAsType(source, R.id.rg_jilu, "field 'rg_jilu'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.text_tx, "field 'text_tx' and method 'onClick'");
    target.text_tx = Utils.castView(view, R.id.text_tx, "field 'text_tx'", TextView.class);
    view2131232152 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.sRefresh = Utils.findRequiredViewAsType(source, R.id.sRefresh, "field 'sRefresh'", SmartRefreshLayout.class);
    target.lr1 = Utils.findRequiredViewAsType(source, R.id.lr1, "field 'lr1'", RecyclerView.class);
    target.layout_no_info = Utils.findRequiredView(source, R.id.layout_no_info, "field 'layout_no_info'");
    // text_wfkjlsm, text_kssje and text_drzje have no fragment field, so the reference stored here
    // is the only one kept.
    view = Utils.findRequiredView(source, R.id.text_wfkjlsm, "method 'onClick'");
    view2131232327 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_kssje, "method 'onClick'");
    view2131232074 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_drzje, "method 'onClick'");
    view2131232070 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserBalanceFragment target = this.target;
    // A second unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means any later unbind call hits the check above.
    this.target = null;

    target.layout_back = null;
    target.text_balance = null;
    target.text_money = null;
    target.text_withdraw_amount = null;
    target.text_balance2 = null;
    target.text_all_amount = null;
    target.text_date = null;
    target.rg_jilu = null;
    target.text_tx = null;
    target.sRefresh = null;
    target.lr1 = null;
    target.layout_no_info = null;

    // Listeners are removed so these views can no longer call into the fragment after unbind. The
    // saved references are used because the fragment fields are already null, and three of the
    // views never had one.
    view2131232115.setOnClickListener(null);
    view2131232115 = null;
    view2131232152.setOnClickListener(null);
    view2131232152 = null;
    view2131232327.setOnClickListener(null);
    view2131232327 = null;
    view2131232074.setOnClickListener(null);
    view2131232074 = null;
    view2131232070.setOnClickListener(null);
    view2131232070 = null;
  }
}
