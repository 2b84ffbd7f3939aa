/*
 * Binds the single LRecyclerView with id lr into BaMatchRankFragement's lr1 field and nulls it on
 * unbind; a second unbind throws IllegalStateException.
 */
package com.zendedex.xueqiutiyv.fragement;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.evlemex.tthc.R;

public class BaMatchRankFragement_ViewBinding implements Unbinder {
  private BaMatchRankFragement target;

  public BaMatchRankFragement_ViewBinding(BaMatchRankFragement target, View source) {
    this.target = target;

    // Throws IllegalStateException if lr is missing from source or is not an LRecyclerView.
    target.lr1 = Utils.findRequiredViewAsType(source, R.id.lr, "field 'lr1'", LRecyclerView.class);
  }

  @Override
  public void unbind() {
    BaMatchRankFragement target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lr1 = null;
  }
}
