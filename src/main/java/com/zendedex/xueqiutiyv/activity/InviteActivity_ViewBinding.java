/*
 * Connects InviteActivity's views to its fields and sends clicks on five views to target.onClick
 * through debouncing listeners. Every lookup is required, so building it before the activity has
 * those views throws. The view references kept here exist only so unbind can remove the listeners;
 * unbind clears the three fields and the five listeners and may run once.
 */
package com.zendedex.xueqiutiyv.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evlemex.tthc.R;
import com.youth.banner.Banner;

/**
 * Binds InviteActivity's views and sends the clicks of five of them to its onClick. unbind reverses
 * both.
 */
public class InviteActivity_ViewBinding implements Unbinder {
  private InviteActivity target;

  /**
   * These five references exist only so unbind can remove their listeners.
   */
  private View activityRuleViewRef;
  private View ivBackViewRef;
  private View textInviteListViewRef;
  private View textSaveViewRef;
  private View textShareViewRef;

  public InviteActivity_ViewBinding(InviteActivity target) {
    // Searches the activity's whole window, so setContentView must have run already.
    this(target, target.getWindow().getDecorView());
  }

  public InviteActivity_ViewBinding(final InviteActivity target, View source) {
    this.target = target;

    View view;
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.defale_iv = Utils.findRequiredViewAsType(source, R.id.defale_iv, "field 'defale_iv'", ImageView.class);
    // activityRule is both a field and a click source, so the looked-up view is cast once and also
    // kept for unbind; the other four are only kept as click references.
    view = Utils.findRequiredView(source, R.id.activityRule, "field 'activityRule' and method 'onClick'");
    target.activityRule = Utils.castView(view, R.id.activityRule, "field 'activityRule'", ImageView.class);
    activityRuleViewRef = view;
    // The debouncing listener filters rapid repeated clicks before target.onClick sees them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_invite_list, "method 'onClick'");
    textInviteListViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_save, "method 'onClick'");
    textSaveViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_share, "method 'onClick'");
    textShareViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InviteActivity target = this.target;
    // Target is cleared before the cleanup, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.defale_iv = null;
    target.activityRule = null;

    // Removing the listeners stops these views from holding a reference to the activity.
    activityRuleViewRef.setOnClickListener(null);
    activityRuleViewRef = null;
    ivBackViewRef.setOnClickListener(null);
    ivBackViewRef = null;
    textInviteListViewRef.setOnClickListener(null);
    textInviteListViewRef = null;
    textSaveViewRef.setOnClickListener(null);
    textSaveViewRef = null;
    textShareViewRef.setOnClickListener(null);
    textShareViewRef = null;
  }
}
