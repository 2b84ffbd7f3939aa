/*
 * Binds CouponCenterFragment's four view fields by id from the inflated view, using Butterknife's
 * required lookup, which fails if an id is missing or has the wrong type. unbind clears those
 * fields and drops the target; a second call throws.
 */
package com.zendedex.xueqiutiyv.fragement;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evlemex.tthc.R;

public class CouponCenterFragment_ViewBinding implements Unbinder {
  private CouponCenterFragment target;

  public CouponCenterFragment_ViewBinding(CouponCenterFragment target, View source) {
    this.target = target;

    target.mUsedRv = Utils.findRequiredViewAsType(source, R.id.usedRv, "field 'mUsedRv'", RecyclerView.class);
    target.mNoUseTv = Utils.findRequiredViewAsType(source, R.id.noUseTv, "field 'mNoUseTv'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'mRootView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CouponCenterFragment target = this.target;
    // Guards against a double unbind: the target is set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUsedRv = null;
    target.mNoUseTv = null;
    target.mRefreshLayout = null;
    target.mRootView = null;
  }
}
