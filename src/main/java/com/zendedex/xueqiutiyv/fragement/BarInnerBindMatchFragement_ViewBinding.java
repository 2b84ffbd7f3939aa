/*
 * ButterKnife binding that looks up the three tab and filter layouts and the two text views and
 * casts them into the fragment's fields. It attaches debouncing click listeners to layout_filter,
 * layout_ft, layout_ba and text_cancel, each forwarding to onClick. The clicked views are also
 * kept here so unbind can remove their listeners. unbind nulls the fragment fields and the kept
 * views, and throws if it is called a second time.
 */
package com.zendedex.xueqiutiyv.fragement;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evlemex.tthc.R;

public class BarInnerBindMatchFragement_ViewBinding implements Unbinder {
  private BarInnerBindMatchFragement target;

  private View layoutFilterView;

  private View layoutFtView;

  private View layoutBaView;

  private View textCancelView;

  public BarInnerBindMatchFragement_ViewBinding(final BarInnerBindMatchFragement target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent; its message names both the field and the
    // onClick method that depend on it.
    view = Utils.findRequiredView(source, R.id.layout_filter, "field 'layout_filter' and method 'onClick'");
    target.layout_filter = Utils.castView(view, R.id.layout_filter, "field 'layout_filter'", LinearLayout.class);
    layoutFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_ft, "field 'layout_ft' and method 'onClick'");
    target.layout_ft = Utils.castView(view, R.id.layout_ft, "field 'layout_ft'", LinearLayout.class);
    layoutFtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_ba, "field 'layout_ba' and method 'onClick'");
    target.layout_ba = Utils.castView(view, R.id.layout_ba, "field 'layout_ba'", LinearLayout.class);
    layoutBaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.text_tf = Utils.findRequiredViewAsType(source, R.id.text_tf, "field 'text_tf'", TextView.class);
    target.text_ba = Utils.findRequiredViewAsType(source, R.id.text_ba, "field 'text_ba'", TextView.class);
    // text_cancel has no field in the fragment, only a click handler, so just its view is kept for
    // unbind.
    view = Utils.findRequiredView(source, R.id.text_cancel, "method 'onClick'");
    textCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BarInnerBindMatchFragement target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_filter = null;
    target.layout_ft = null;
    target.layout_ba = null;
    target.text_tf = null;
    target.text_ba = null;

    // Listeners are removed before the references are dropped so the views no longer call into the
    // unbound fragment.
    layoutFilterView.setOnClickListener(null);
    layoutFilterView = null;
    layoutFtView.setOnClickListener(null);
    layoutFtView = null;
    layoutBaView.setOnClickListener(null);
    layoutBaView = null;
    textCancelView.setOnClickListener(null);
    textCancelView = null;
  }
}
