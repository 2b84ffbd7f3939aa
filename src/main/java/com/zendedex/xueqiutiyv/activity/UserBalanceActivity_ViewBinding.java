/*
 * Wires a UserBalanceActivity to its layout: the constructor finds each required view under a
 * source view, stores it in the activity's fields, and sends clicks on five views to the
 * activity's single onClick(View) through debouncing listeners. unbind() undoes this by nulling
 * the activity's fields, removing the listeners and dropping its own references. It may run only
 * once, and a second call throws. The one-argument constructor searches the window's decor view,
 * so the activity's content must already be set when it runs.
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

public class UserBalanceActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives views and clicks; unbind sets it to null, which is how a repeated
   * unbind is detected.
   */
  private UserBalanceActivity target;

  /**
   * The five click-bound views are kept only so unbind can take their listeners off again.
   */
  private View viewTextDate;

  private View viewTextTx;

  private View viewTotalTip;

  private View viewTextKssje;

  private View viewTextDrzje;

  /**
   * Searches the decor view, which holds the whole window including content set with
   * setContentView.
   */
  public UserBalanceActivity_ViewBinding(UserBalanceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserBalanceActivity_ViewBinding(final UserBalanceActivity target, View source) {
    this.target = target;

    // Reused for each clickable lookup so one view can be cast into a field and also kept for
    // unbind.
    View view;
    target.layout_back = Utils.findRequiredViewAsType(source, R.id.layout_back, "field 'layout_back'", LinearLayout.class);
    target.text_balance = Utils.findRequiredViewAsType(source, R.id.text_balance, "field 'text_balance'", TextView.class);
    target.text_money = Utils.findRequiredViewAsType(source, R.id.text_money, "field 'text_money'", TextView.class);
    target.text_withdraw_amount = Utils.findRequiredViewAsType(source, R.id.text_withdraw_amount, "field 'text_withdraw_amount'", TextView.class);
    target.text_balance2 = Utils.findRequiredViewAsType(source, R.id.text_balance2, "field 'text_balance2'", TextView.class);
    target.text_all_amount = Utils.findRequiredViewAsType(source, R.id.text_all_amount, "field 'text_all_amount'", TextView.class);
    // The description names both the field and the method, so a missing-view error says what
    // needed it.
    view = Utils.findRequiredView(source, R.id.text_date, "field 'text_date' and method 'onClick'");
    target.text_date = Utils.castView(view, R.id.text_date, "field 'text_date'", TextView.class);
    viewTextDate = view;
    // A DebouncingOnClickListener ignores a click that arrives while an earlier one is still being
    // delivered, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rg_jilu = Utils.findRequiredViewAsType(source, R.id.rg_jilu, "field 'rg_jilu'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.text_tx, "field 'text_tx' and method 'onClick'");
    target.text_tx = Utils.castView(view, R.id.text_tx, "field 'text_tx'", TextView.class);
    viewTextTx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.sRefresh = Utils.findRequiredViewAsType(source, R.id.sRefresh, "field 'sRefresh'", SmartRefreshLayout.class);
    target.lr1 = Utils.findRequiredViewAsType(source, R.id.lr1, "field 'lr1'", RecyclerView.class);
    target.layout_no_info = Utils.findRequiredView(source, R.id.layout_no_info, "field 'layout_no_info'");
    // total_tip, text_kssje and text_drzje are looked up only for their clicks; no activity field
    // holds them.
    view = Utils.findRequiredView(source, R.id.total_tip, "method 'onClick'");
    viewTotalTip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_kssje, "method 'onClick'");
    viewTextKssje = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_drzje, "method 'onClick'");
    viewTextDrzje = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserBalanceActivity target = this.target;
    // A null target means unbind already ran, and the listener views below would then be null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared first so this binding no longer holds the activity.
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

    // Each listener is removed before its reference is dropped, because the anonymous listeners
    // capture the target activity.
    viewTextDate.setOnClickListener(null);
    viewTextDate = null;
    viewTextTx.setOnClickListener(null);
    viewTextTx = null;
    viewTotalTip.setOnClickListener(null);
    viewTotalTip = null;
    viewTextKssje.setOnClickListener(null);
    viewTextKssje = null;
    viewTextDrzje.setOnClickListener(null);
    viewTextDrzje = null;
  }
}
