/*
 * Connects the lr1 list field of BindFtMatchFragement to the view with id lr1 in the inflated
 * layout when ButterKnife.bind runs in onCreateView, and releases it on unbind.
 */
package com.zendedex.xueqiutiyv.fragement;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.evlemex.tthc.R;

public class BindFtMatchFragement_ViewBinding implements Unbinder {
  private BindFtMatchFragement target;

  public BindFtMatchFragement_ViewBinding(BindFtMatchFragement target, View source) {
    this.target = target;

    target.lr1 = Utils.findRequiredViewAsType(source, R.id.lr1, "field 'lr1'", LRecyclerView.class);
  }

  @Override
  public void unbind() {
    BindFtMatchFragement target = this.target;
    // After the first unbind target is null, so unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lr1 = null;
  }
}
