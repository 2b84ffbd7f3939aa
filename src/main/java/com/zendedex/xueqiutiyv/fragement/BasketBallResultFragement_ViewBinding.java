/*
 * Assigns the fragment's four view fields from a given view hierarchy and clears them again on
 * unbind.
 */
package com.zendedex.xueqiutiyv.fragement;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evlemex.tthc.R;

public class BasketBallResultFragement_ViewBinding implements Unbinder {
  private BasketBallResultFragement target;

  public BasketBallResultFragement_ViewBinding(BasketBallResultFragement target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when a view is missing or has another type, so binding fails
    // at once instead of leaving a null field.
    target.lr1 = Utils.findRequiredViewAsType(source, R.id.lr1_match, "field 'lr1'", RecyclerView.class);
    target.lr1_date = Utils.findRequiredViewAsType(source, R.id.lr1_date, "field 'lr1_date'", RecyclerView.class);
    target.layout_no_info = Utils.findRequiredViewAsType(source, 2131231465, "field 'layout_no_info'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    BasketBallResultFragement target = this.target;
    // unbind works only once; a second call throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lr1 = null;
    target.lr1_date = null;
    target.layout_no_info = null;
    target.refreshLayout = null;
  }
}
