/*
 * Connects BindLeagueFragement's annotated fields to views found by id in the inflated layout.
 * Clicks on check_all, check_no_all and layout_sure go to its onClick through debouncing
 * listeners. The three clickable views are kept in fields so unbind can detach their listeners
 * after clearing the target's fields.
 */
package com.zendedex.xueqiutiyv.fragement;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.zendedex.xueqiutiyv.view.SideSearchView;
import com.evlemex.tthc.R;

public class BindLeagueFragement_ViewBinding implements Unbinder {
  private BindLeagueFragement target;

  private View view7f0800f4;

  private View view7f0800fe;

  private View view7f080311;

  public BindLeagueFragement_ViewBinding(final BindLeagueFragement target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing id or a wrong view type throws instead of leaving the
    // field null.
    target.lr1 = Utils.findRequiredViewAsType(source, R.id.lr1, "field 'lr1'", LRecyclerView.class);
    target.sideView = Utils.findRequiredViewAsType(source, R.id.sideView, "field 'sideView'", SideSearchView.class);
    view = Utils.findRequiredView(source, R.id.check_all, "field 'check_all' and method 'onClick'");
    target.check_all = Utils.castView(view, R.id.check_all, "field 'check_all'", TextView.class);
    // Kept so unbind can remove this listener later.
    view7f0800f4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.check_no_all, "field 'check_no_all' and method 'onClick'");
    target.check_no_all = Utils.castView(view, R.id.check_no_all, "field 'check_no_all'", TextView.class);
    view7f0800fe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_sure, "field 'layout_sure' and method 'onClick'");
    target.layout_sure = Utils.castView(view, R.id.layout_sure, "field 'layout_sure'", LinearLayout.class);
    view7f080311 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.text_hide_league = Utils.findRequiredViewAsType(source, R.id.text_hide_league, "field 'text_hide_league'", TextView.class);
  }

  @Override
  public void unbind() {
    BindLeagueFragement target = this.target;
    // A second unbind finds target null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lr1 = null;
    target.sideView = null;
    target.check_all = null;
    target.check_no_all = null;
    target.layout_sure = null;
    target.text_hide_league = null;

    // Listeners are cleared so the views stop calling into the fragment after unbinding.
    view7f0800f4.setOnClickListener(null);
    view7f0800f4 = null;
    view7f0800fe.setOnClickListener(null);
    view7f0800fe = null;
    view7f080311.setOnClickListener(null);
    view7f080311 = null;
  }
}
