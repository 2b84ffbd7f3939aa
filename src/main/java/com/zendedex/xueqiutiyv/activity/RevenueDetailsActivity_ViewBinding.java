/*
 * Finds the six views that RevenueDetailsActivity shows by resource id and stores them in its
 * fields, then clears them again on unbind. Every lookup is required, so a missing id or a view of
 * another type fails at bind time. A second unbind throws because the target reference is dropped
 * first.
 */
package com.zendedex.xueqiutiyv.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evlemex.tthc.R;

public class RevenueDetailsActivity_ViewBinding implements Unbinder {
  private RevenueDetailsActivity target;

  public RevenueDetailsActivity_ViewBinding(RevenueDetailsActivity target) {
    // Searches the activity window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public RevenueDetailsActivity_ViewBinding(RevenueDetailsActivity target, View source) {
    this.target = target;

    target.order_name = Utils.findRequiredViewAsType(source, R.id.order_name, "field 'order_name'", TextView.class);
    target.order_time = Utils.findRequiredViewAsType(source, R.id.order_time, "field 'order_time'", TextView.class);
    target.order_id = Utils.findRequiredViewAsType(source, R.id.order_id, "field 'order_id'", TextView.class);
    target.order_revenue_value = Utils.findRequiredViewAsType(source, R.id.order_revenue_value, "field 'order_revenue_value'", TextView.class);
    target.buy_total_count_value = Utils.findRequiredViewAsType(source, R.id.buy_total_count_value, "field 'buy_total_count_value'", TextView.class);
    // revenue_rv is cast to RecyclerView, so the layout must declare that type, or a subclass of
    // it, under this id.
    target.revenue_rv = Utils.findRequiredViewAsType(source, R.id.revenue_rv, "field 'revenue_rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RevenueDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.order_name = null;
    target.order_time = null;
    target.order_id = null;
    target.order_revenue_value = null;
    target.buy_total_count_value = null;
    target.revenue_rv = null;
  }
}
