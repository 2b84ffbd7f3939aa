/*
 * Binds the status-divider holder's single container from its inflated row and clears it again on
 * a one-shot unbind.
 */
package com.zendedex.xueqiutiyv.adapter;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evlemex.tthc.R;

public class BaMatchViewTypeAdapter$StatusViewHolder_ViewBinding implements Unbinder {
  private BaMatchViewTypeAdapter.StatusViewHolder target;

  public BaMatchViewTypeAdapter$StatusViewHolder_ViewBinding(BaMatchViewTypeAdapter.StatusViewHolder target,
      View source) {
    this.target = target;

    // Throws when the row has no LinearLayout with this id, so the status layout must keep that
    // view.
    target.layout_finish_status = Utils.findRequiredViewAsType(source, R.id.layout_finish_status, "field 'layout_finish_status'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BaMatchViewTypeAdapter.StatusViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_finish_status = null;
  }
}
