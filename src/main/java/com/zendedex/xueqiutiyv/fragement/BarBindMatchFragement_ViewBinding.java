/*
 * Connects BarBindMatchFragement's annotated fields and its click handler to views found in the
 * inflated layout, and clears those links again in unbind.
 */
package com.zendedex.xueqiutiyv.fragement;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evlemex.tthc.R;

public class BarBindMatchFragement_ViewBinding implements Unbinder {
  private BarBindMatchFragement target;

  private View confirmButtonView;

  public BarBindMatchFragement_ViewBinding(BarBindMatchFragement target, View source) {
    this.target = target;

    target.relation_count_layout = Utils.findRequiredViewAsType(source, R.id.relation_count_layout, "field 'relation_count_layout'", ConstraintLayout.class);
    target.countTV = Utils.findRequiredViewAsType(source, R.id.countTV, "field 'countTV'", TextView.class);
    View view;
    // The lookup is required, so a layout without the confirm button fails here. Clicks go through
    // DebouncingOnClickListener, which drops rapid repeat clicks before calling target.onClick.
    view = Utils.findRequiredView(source, com.lxj.xpopup.R.id.confirm_button, "method 'onClick'");
    confirmButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    BarBindMatchFragement target = this.target;
    // A second unbind throws because target is already null. Clearing it first marks the bindings
    // as released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relation_count_layout = null;
    target.countTV = null;

    confirmButtonView.setOnClickListener(null);
    confirmButtonView = null;
  }
}
