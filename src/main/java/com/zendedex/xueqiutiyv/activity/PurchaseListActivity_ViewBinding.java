/*
 * Connects PurchaseListActivity's four view fields to views found by id in a source view, which
 * defaults to the window's decor view. unbind later sets the same fields back to null.
 */
package com.zendedex.xueqiutiyv.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evlemex.tthc.R;

public class PurchaseListActivity_ViewBinding implements Unbinder {
  private PurchaseListActivity target;

  public PurchaseListActivity_ViewBinding(PurchaseListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PurchaseListActivity_ViewBinding(PurchaseListActivity target, View source) {
    this.target = target;

    // Each lookup fails if the id is absent or the view has another type; the quoted field name
    // labels that error.
    target.layout_close = Utils.findRequiredViewAsType(source, R.id.layout_close, "field 'layout_close'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.lr1 = Utils.findRequiredViewAsType(source, R.id.lr1, "field 'lr1'", LRecyclerView.class);
    target.layout_no_info = Utils.findRequiredViewAsType(source, R.id.layout_no_info, "field 'layout_no_info'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PurchaseListActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_close = null;
    target.refreshLayout = null;
    target.lr1 = null;
    target.layout_no_info = null;
  }
}
