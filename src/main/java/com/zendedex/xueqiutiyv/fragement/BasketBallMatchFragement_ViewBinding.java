/*
 * Binds the fragment's four view fields to views in its inflated layout by id and releases them
 * again. The constructor assigns each field through Utils.findRequiredViewAsType, which throws
 * when an id is missing or the view has a different type. unbind nulls the same fields and drops
 * its target.
 */
package com.zendedex.xueqiutiyv.fragement;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evlemex.tthc.R;

public class BasketBallMatchFragement_ViewBinding implements Unbinder {
  private BasketBallMatchFragement target;

  public BasketBallMatchFragement_ViewBinding(BasketBallMatchFragement target, View source) {
    this.target = target;

    target.lr1 = Utils.findRequiredViewAsType(source, R.id.lr1_match, "field 'lr1'", RecyclerView.class);
    target.lr1_date = Utils.findRequiredViewAsType(source, R.id.lr1_date, "field 'lr1_date'", RecyclerView.class);
    target.layout_no_info = Utils.findRequiredViewAsType(source, R.id.layout_no_info, "field 'layout_no_info'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    BasketBallMatchFragement target = this.target;
    // Clearing target first makes unbind single-use, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lr1 = null;
    target.lr1_date = null;
    target.layout_no_info = null;
    target.refreshLayout = null;
  }
}
