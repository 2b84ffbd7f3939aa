/*
 * ButterKnife view binding for FootBallTodayFragement: the constructor fills seven view fields and
 * sends clicks on text_set, layout_tip and layout_close_tip to the fragment's onClick. Those three
 * views are also kept in fields of this class, because unbind must still reach them to remove
 * their listeners after it has nulled the fragment's fields.
 */
package com.zendedex.xueqiutiyv.fragement;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evlemex.tthc.R;

public class FootBallTodayFragement_ViewBinding implements Unbinder {
  private FootBallTodayFragement target;

  private View textSetClickView;

  private View layoutTipClickView;

  private View layoutCloseTipClickView;

  public FootBallTodayFragement_ViewBinding(final FootBallTodayFragement target, View source) {
    this.target = target;

    View view;
    target.lr1 = Utils.findRequiredViewAsType(source, R.id.lr1, "field 'lr1'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // findRequiredView followed by castView, instead of one typed lookup, keeps the plain View for
    // the listener while the field gets the typed view. The description names both the field and
    // the method.
    view = Utils.findRequiredView(source, R.id.text_set, "field 'text_set' and method 'onClick'");
    target.text_set = Utils.castView(view, R.id.text_set, "field 'text_set'", TextView.class);
    textSetClickView = view;
    // DebouncingOnClickListener drops further clicks on any ButterKnife-debounced view until the
    // main thread has finished the current click, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.layout_no_info = Utils.findRequiredViewAsType(source, R.id.layout_no_info, "field 'layout_no_info'", LinearLayout.class);
    target.layout_info = Utils.findRequiredViewAsType(source, R.id.layout_info, "field 'layout_info'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_tip, "field 'layout_tip' and method 'onClick'");
    target.layout_tip = Utils.castView(view, R.id.layout_tip, "field 'layout_tip'", RelativeLayout.class);
    layoutTipClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_close_tip, "field 'layout_close_tip' and method 'onClick'");
    target.layout_close_tip = Utils.castView(view, R.id.layout_close_tip, "field 'layout_close_tip'", LinearLayout.class);
    layoutCloseTipClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    FootBallTodayFragement target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lr1 = null;
    target.refreshLayout = null;
    target.text_set = null;
    target.layout_no_info = null;
    target.layout_info = null;
    target.layout_tip = null;
    target.layout_close_tip = null;

    // Each listener holds the fragment through the captured target. Removing the listeners lets
    // the fragment be collected even if these views outlive the binding.
    textSetClickView.setOnClickListener(null);
    textSetClickView = null;
    layoutTipClickView.setOnClickListener(null);
    layoutTipClickView = null;
    layoutCloseTipClickView.setOnClickListener(null);
    layoutCloseTipClickView = null;
  }
}
