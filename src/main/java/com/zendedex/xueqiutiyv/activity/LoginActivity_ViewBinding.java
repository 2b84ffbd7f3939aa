/*
 * Wires seven clickable views of a LoginActivity layout to the activity's single onClick(View),
 * which tells them apart by the view it receives. The constructor finds each view in source and
 * keeps it in its own field only so that unbind can remove the listener again, because the
 * activity holds no field for these views. Construct this once the layout is set, and call unbind
 * at most once.
 */
package com.zendedex.xueqiutiyv.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evlemex.tthc.R;

/**
 * Sends the clicks of LoginActivity's seven buttons to its onClick. unbind detaches them again.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which is how a second unbind call is detected.
   */
  private LoginActivity target;
  /**
   * Kept only so unbind can reach the view again; LoginActivity itself has no reference to it.
   */
  private View layoutCloseViewRef;
  private View layoutFastLoginViewRef;
  private View layoutWxLoginViewRef;
  private View textRegisterViewRef;
  private View textForgetViewRef;
  private View textAgreeViewRef;
  private View textUserPrivateViewRef;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // The window's decor view is the search root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not under source; the quoted text only goes into that
    // error message.
    view = Utils.findRequiredView(source, R.id.layout_close, "method 'onClick'");
    layoutCloseViewRef = view;
    // The debouncing listener ignores a click that follows the previous one too quickly, so one
    // double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_fast_login, "method 'onClick'");
    layoutFastLoginViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_wx_login, "method 'onClick'");
    layoutWxLoginViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_register, "method 'onClick'");
    textRegisterViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_forget, "method 'onClick'");
    textForgetViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_agree, "method 'onClick'");
    textAgreeViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_user_private, "method 'onClick'");
    textUserPrivateViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind fails here, before it can touch the view fields that were already nulled
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each listener captures target, so removing it stops the view from holding on to the
    // activity.
    layoutCloseViewRef.setOnClickListener(null);
    layoutCloseViewRef = null;
    layoutFastLoginViewRef.setOnClickListener(null);
    layoutFastLoginViewRef = null;
    layoutWxLoginViewRef.setOnClickListener(null);
    layoutWxLoginViewRef = null;
    textRegisterViewRef.setOnClickListener(null);
    textRegisterViewRef = null;
    textForgetViewRef.setOnClickListener(null);
    textForgetViewRef = null;
    textAgreeViewRef.setOnClickListener(null);
    textAgreeViewRef = null;
    textUserPrivateViewRef.setOnClickListener(null);
    textUserPrivateViewRef = null;
  }
}
