/*
 * Binds BindMatchDialogFragement's relation_count_layout to the required view with that id, so a
 * missing id throws during binding. unbind clears the field, and a second unbind throws
 * IllegalStateException.
 */
package com.zendedex.xueqiutiyv.fragement;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evlemex.tthc.R;

public class BindMatchDialogFragement_ViewBinding implements Unbinder {
  private BindMatchDialogFragement target;

  public BindMatchDialogFragement_ViewBinding(BindMatchDialogFragement target, View source) {
    this.target = target;

    target.relation_count_layout = Utils.findRequiredViewAsType(source, R.id.relation_count_layout, "field 'relation_count_layout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    BindMatchDialogFragement target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relation_count_layout = null;
  }
}
