/*
 * Stores four views of SetNickNameActivity in its fields and routes the clicks of five views to
 * its onClick; text_sure is both a field and a click source. Each clickable view is also kept here
 * so that unbind can remove its listener after setting the activity's fields back to null. unbind
 * may run once; a second call throws.
 */
package com.zendedex.xueqiutiyv.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zendedex.xueqiutiyv.view.CircleImageView;
import com.evlemex.tthc.R;

/**
 * Binds SetNickNameActivity's views and sends the clicks of five of them to its onClick. unbind
 * reverses both.
 */
public class SetNickNameActivity_ViewBinding implements Unbinder {
  private SetNickNameActivity target;

  /**
   * Kept only for unbind; apart from text_sure the activity has no field for these views.
   */
  private View textSureViewRef;
  private View layoutCloseViewRef;
  private View textAgreeViewRef;
  private View textUserPrivateViewRef;
  private View layoutUploadTxViewRef;

  public SetNickNameActivity_ViewBinding(SetNickNameActivity target) {
    // The decor view is the search root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SetNickNameActivity_ViewBinding(final SetNickNameActivity target, View source) {
    this.target = target;

    View view;
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    // One lookup serves both the field and the listener; castView then checks that the view is a
    // TextView.
    view = Utils.findRequiredView(source, R.id.text_sure, "field 'text_sure' and method 'onClick'");
    target.text_sure = Utils.castView(view, R.id.text_sure, "field 'text_sure'", TextView.class);
    textSureViewRef = view;
    // Repeated taps that come too quickly are dropped, so confirming with text_sure does not run
    // onClick twice for one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edit_nick_name = Utils.findRequiredViewAsType(source, R.id.edit_nick_name, "field 'edit_nick_name'", EditText.class);
    // Typed as CircleImageView, so the layout's view must be that class or a subclass, or binding
    // throws.
    target.iv_user_tx = Utils.findRequiredViewAsType(source, R.id.iv_user_tx, "field 'iv_user_tx'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_close, "method 'onClick'");
    layoutCloseViewRef = view;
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
    view = Utils.findRequiredView(source, R.id.layout_upload_tx, "method 'onClick'");
    layoutUploadTxViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SetNickNameActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled first, which marks the bindings as cleared before the fields below are
    // reset.
    this.target = null;

    target.iv_icon = null;
    target.text_sure = null;
    target.edit_nick_name = null;
    target.iv_user_tx = null;

    // The listeners capture target, so removing them keeps the views from holding on to the
    // activity.
    textSureViewRef.setOnClickListener(null);
    textSureViewRef = null;
    layoutCloseViewRef.setOnClickListener(null);
    layoutCloseViewRef = null;
    textAgreeViewRef.setOnClickListener(null);
    textAgreeViewRef = null;
    textUserPrivateViewRef.setOnClickListener(null);
    textUserPrivateViewRef = null;
    layoutUploadTxViewRef.setOnClickListener(null);
    layoutUploadTxViewRef = null;
  }
}
