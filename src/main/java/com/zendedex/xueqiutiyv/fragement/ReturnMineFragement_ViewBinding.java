package com.zendedex.xueqiutiyv.fragement;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.evlemex.tthc.R;

/**
 * Binds ReturnMineFragement's LRecyclerView field from the messageRecyclerView ID, and unbind
 * clears it. Calling unbind a second time throws IllegalStateException.
 */
public class ReturnMineFragement_ViewBinding implements Unbinder {
  private ReturnMineFragement target;

  public ReturnMineFragement_ViewBinding(ReturnMineFragement target, View source) {
    this.target = target;

    target.lr1 = Utils.findRequiredViewAsType(source, R.id.messageRecyclerView, "field 'lr1'", LRecyclerView.class);
  }

  @Override
  public void unbind() {
    ReturnMineFragement target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lr1 = null;
  }
}
