/*
 * Sets the fragment's lr1 field to the required R.id.lr1 view of the given source when
 * constructed, and clears it again in unbind.
 */
package com.zendedex.xueqiutiyv.fragement;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.evlemex.tthc.R;

public class BarInnerBindBaMatchFragement_ViewBinding implements Unbinder {
  private BarInnerBindBaMatchFragement target;

  public BarInnerBindBaMatchFragement_ViewBinding(BarInnerBindBaMatchFragement target,
      View source) {
    this.target = target;

    target.lr1 = Utils.findRequiredViewAsType(source, R.id.lr1, "field 'lr1'", LRecyclerView.class);
  }

  @Override
  public void unbind() {
    BarInnerBindBaMatchFragement target = this.target;
    // Clearing target makes a second unbind fail here instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lr1 = null;
  }
}
