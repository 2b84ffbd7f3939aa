/*
 * Connects BasketBallTodayFragement to its layout. The constructor looks up each bound view in
 * source and stores it on the target's fields. It also gives text_set, layout_tip and
 * layout_close_tip click listeners that forward to target.onClick. unbind reverses this by nulling
 * the fields and detaching the listeners, and it may run only once.
 */
package com.zendedex.xueqiutiyv.fragement;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evlemex.tthc.R;

public class BasketBallTodayFragement_ViewBinding implements Unbinder {
  private BasketBallTodayFragement target;

  /**
   * The three clickable views are kept so unbind can remove their listeners.
   */
  private View view2131232256;

  private View view2131231510;

  private View view2131231395;

  @UiThread
  public BasketBallTodayFragement_ViewBinding(final BasketBallTodayFragement target, View source) {
    this.target = target;

    View view;
    // Required lookups throw when the id is missing or the view has another type, so the layout
    // must contain every bound id.
    target.lr1 = Utils.findRequiredViewAsType(source, R.id.lr1, "field 'lr1'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.text_set, "field 'text_set' and method 'onClick'");
    target.text_set = Utils.castView(view, R.id.text_set, "field 'text_set'", TextView.class);
    view2131232256 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, ahead of the
    // fragment's own double-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layout_no_info = Utils.findRequiredViewAsType(source, R.id.layout_no_info, "field 'layout_no_info'", LinearLayout.class);
    target.layout_info = Utils.findRequiredViewAsType(source, R.id.layout_info, "field 'layout_info'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_tip, "field 'layout_tip' and method 'onClick'");
    target.layout_tip = Utils.castView(view, R.id.layout_tip, "field 'layout_tip'", RelativeLayout.class);
    view2131231510 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_close_tip, "field 'layout_close_tip' and method 'onClick'");
    target.layout_close_tip = Utils.castView(view, R.id.layout_close_tip, "field 'layout_close_tip'", LinearLayout.class);
    view2131231395 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BasketBallTodayFragement target = this.target;
    // A second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lr1 = null;
    target.refreshLayout = null;
    target.text_set = null;
    target.layout_no_info = null;
    target.layout_info = null;
    target.layout_tip = null;
    target.layout_close_tip = null;

    // Listeners are removed before the references are dropped, so the views stop pointing back at
    // the fragment.
    view2131232256.setOnClickListener(null);
    view2131232256 = null;
    view2131231510.setOnClickListener(null);
    view2131231510 = null;
    view2131231395.setOnClickListener(null);
    view2131231395 = null;
  }
}
