/*
 * Connects the popup's kq and zbkq views to its onClick method and later disconnects them. The
 * constructor finds each view under source, keeps a reference to it, and installs a debouncing
 * listener that passes the clicked view to target.onClick. unbind removes those listeners and
 * drops the references.
 */
package com.zendedex.xueqiutiyv.pop;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evlemex.tthc.R;

public class CheckVideoFloatingPop_ViewBinding implements Unbinder {
  private CheckVideoFloatingPop target;

  private View zbkqView;
  private View kqView;

  public CheckVideoFloatingPop_ViewBinding(CheckVideoFloatingPop target) {
    // Uses the popup itself as the root view to search.
    this(target, target);
  }

  public CheckVideoFloatingPop_ViewBinding(final CheckVideoFloatingPop target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.zbkq, "method 'onClick'");
    zbkqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.kq, "method 'onClick'");
    kqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind call fails here instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    zbkqView.setOnClickListener(null);
    zbkqView = null;
    kqView.setOnClickListener(null);
    kqView = null;
  }
}
