/*
 * Wires five views of BindThirdActivity to its onClick. The constructor looks each one up by id in
 * the source view, stores it in a field and sets a debouncing listener that forwards the click;
 * unbind later detaches every listener and clears the fields. Bindings can be cleared once, and
 * the activity is held only until then.
 */
package com.zendedex.xueqiutiyv.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evlemex.tthc.R;

public class BindThirdActivity_ViewBinding implements Unbinder {
  private BindThirdActivity target;

  /**
   * Each view field keeps the bound view so unbind can remove its listener.
   */
  private View view2131231392;

  private View view2131232043;

  private View view2131230931;

  private View view2131232314;

  private View view2131231531;

  public BindThirdActivity_ViewBinding(BindThirdActivity target) {
    // With no source view given, the activity window's decor view is searched, so the layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public BindThirdActivity_ViewBinding(final BindThirdActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception naming 'onClick' if the id is absent from the
    // layout.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view2131231392 = view;
    // DebouncingOnClickListener filters rapid repeat clicks before doClick forwards the view to
    // target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_wx_login, "method 'onClick'");
    view2131232043 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_set_name, "method 'onClick'");
    view2131230931 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_agree, "method 'onClick'");
    view2131232314 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_user_private, "method 'onClick'");
    view2131231531 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BindThirdActivity target = this.target;
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view2131231392.setOnClickListener(null);
    view2131231392 = null;
    view2131232043.setOnClickListener(null);
    view2131232043 = null;
    view2131230931.setOnClickListener(null);
    view2131230931 = null;
    view2131232314.setOnClickListener(null);
    view2131232314 = null;
    view2131231531.setOnClickListener(null);
    view2131231531 = null;
  }
}
