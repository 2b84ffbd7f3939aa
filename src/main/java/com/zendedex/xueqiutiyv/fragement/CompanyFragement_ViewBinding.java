/*
 * Binds the single lr1 recycler view of CompanyFragement from its layout and clears it again in
 * unbind(), which throws if called a second time.
 */
package com.zendedex.xueqiutiyv.fragement;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.evlemex.tthc.R;

public class CompanyFragement_ViewBinding implements Unbinder {
  private CompanyFragement target;

  public CompanyFragement_ViewBinding(CompanyFragement target, View source) {
    this.target = target;

    target.lr1 = Utils.findRequiredViewAsType(source, R.id.lr1, "field 'lr1'", LRecyclerView.class);
  }

  @Override
  public void unbind() {
    CompanyFragement target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's lr1 is null, so it must not be used once unbound.
    target.lr1 = null;
  }
}
