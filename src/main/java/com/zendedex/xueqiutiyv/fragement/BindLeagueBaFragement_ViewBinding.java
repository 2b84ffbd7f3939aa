/*
 * Connects BindLeagueBaFragement's annotated fields and its click handler to the inflated layout.
 * The constructor, reached through ButterKnife.bind in onCreateView, looks up each id in the
 * source view and casts the view into the matching fragment field. It routes clicks on
 * text_cancel, check_all, check_no_all and layout_sure to target.onClick through a
 * DebouncingOnClickListener. unbind reverses this by clearing the six fields and the four
 * listeners, and it can run only once per binding.
 */
package com.zendedex.xueqiutiyv.fragement;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.evlemex.tthc.R;

public class BindLeagueBaFragement_ViewBinding implements Unbinder {
  private BindLeagueBaFragement target;

  /**
   * The four clickable views are kept so that unbind can remove their listeners after the fragment
   * fields are cleared.
   */
  private View textCancelView;
  private View checkAllView;
  private View checkNoAllView;
  private View layoutSureView;

  public BindLeagueBaFragement_ViewBinding(final BindLeagueBaFragement target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the description string, when the id is absent, so the layout
    // must contain every bound id.
    view = Utils.findRequiredView(source, R.id.text_cancel, "field 'text_cancel' and method 'onClick'");
    target.text_cancel = Utils.castView(view, R.id.text_cancel, "field 'text_cancel'", TextView.class);
    textCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // lr1 and lr2 only need a typed lookup; they get no click listener.
    target.lr1 = Utils.findRequiredViewAsType(source, R.id.lr1, "field 'lr1'", LRecyclerView.class);
    target.lr2 = Utils.findRequiredViewAsType(source, R.id.lr2, "field 'lr2'", LRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.check_all, "field 'check_all' and method 'onClick'");
    target.check_all = Utils.castView(view, R.id.check_all, "field 'check_all'", CheckBox.class);
    checkAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.check_no_all, "field 'check_no_all' and method 'onClick'");
    target.check_no_all = Utils.castView(view, R.id.check_no_all, "field 'check_no_all'", CheckBox.class);
    checkNoAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_sure, "field 'layout_sure' and method 'onClick'");
    target.layout_sure = Utils.castView(view, R.id.layout_sure, "field 'layout_sure'", LinearLayout.class);
    layoutSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    BindLeagueBaFragement target = this.target;
    // Clearing target first makes a second unbind throw instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_cancel = null;
    target.lr1 = null;
    target.lr2 = null;
    target.check_all = null;
    target.check_no_all = null;
    target.layout_sure = null;

    // Removing the listeners stops the views from keeping the fragment reachable through the
    // anonymous listeners, which capture target.
    textCancelView.setOnClickListener(null);
    textCancelView = null;
    checkAllView.setOnClickListener(null);
    checkAllView = null;
    checkNoAllView.setOnClickListener(null);
    checkNoAllView = null;
    layoutSureView.setOnClickListener(null);
    layoutSureView = null;
  }
}
