/*
 * Binds StatusViewHolder's single layout_finish_status field to the view with that id inside the
 * row and nulls it on unbind; as in the other bindings, a second unbind throws because target is
 * already null.
 */
package com.zendedex.xueqiutiyv.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evlemex.tthc.R;

public class BaMatchLikeViewTypeAdapter$StatusViewHolder_ViewBinding implements Unbinder {
  private BaMatchLikeViewTypeAdapter.StatusViewHolder target;

  public BaMatchLikeViewTypeAdapter$StatusViewHolder_ViewBinding(
      BaMatchLikeViewTypeAdapter.StatusViewHolder target, View source) {
    this.target = target;

    // Throws if the row layout lacks this id or the view is not a LinearLayout.
    target.layout_finish_status = Utils.findRequiredViewAsType(source, R.id.layout_finish_status, "field 'layout_finish_status'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaMatchLikeViewTypeAdapter.StatusViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_finish_status = null;
  }
}
