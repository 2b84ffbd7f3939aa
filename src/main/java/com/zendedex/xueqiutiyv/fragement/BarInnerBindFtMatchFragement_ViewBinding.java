/*
 * ButterKnife binding that finds R.id.lr1 in the inflated view as an LRecyclerView and stores it
 * in lr1, failing if the view is missing; unbind clears the field and throws when called a second
 * time.
 */
package com.zendedex.xueqiutiyv.fragement;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.evlemex.tthc.R;

public class BarInnerBindFtMatchFragement_ViewBinding implements Unbinder {
  private BarInnerBindFtMatchFragement target;

  public BarInnerBindFtMatchFragement_ViewBinding(BarInnerBindFtMatchFragement target,
      View source) {
    this.target = target;

    target.lr1 = Utils.findRequiredViewAsType(source, R.id.lr1, "field 'lr1'", LRecyclerView.class);
  }

  @Override
  public void unbind() {
    BarInnerBindFtMatchFragement target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lr1 = null;
  }
}
