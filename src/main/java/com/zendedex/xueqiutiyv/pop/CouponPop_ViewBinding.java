/*
 * Fills CouponPop's title and coupon_list fields from views found under source, and sends clicks
 * on see_now and close to CouponPop.onClick through debouncing listeners. unbind reverses this by
 * nulling the popup's fields and removing both listeners. It may run only once.
 */
package com.zendedex.xueqiutiyv.pop;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CouponPop_ViewBinding implements Unbinder {
  private CouponPop target;

  private View seeNowView;
  private View closeView;

  public CouponPop_ViewBinding(CouponPop target) {
    this(target, target);
  }

  public CouponPop_ViewBinding(final CouponPop target, View source) {
    this.target = target;

    View view;
    // These are required lookups: a missing view, or a view of the wrong type, fails here during
    // binding rather than later when the field is used.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.coupon_list = Utils.findRequiredViewAsType(source, com.evlemex.tthc.R.id.coupon_list, "field 'coupon_list'", RecyclerView.class);
    view = Utils.findRequiredView(source, com.evlemex.tthc.R.id.see_now, "method 'onClick'");
    seeNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.evlemex.tthc.R.id.close, "method 'onClick'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so the popup's fields can still be cleared after this.target is set to
    // null.
    CouponPop target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.coupon_list = null;

    seeNowView.setOnClickListener(null);
    seeNowView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
