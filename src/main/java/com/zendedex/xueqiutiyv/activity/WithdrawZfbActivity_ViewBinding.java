/*
 * Binds WithdrawZfbActivity's two edit fields by id and routes clicks on layout_back and
 * layout_save to onClick through DebouncingOnClickListener. Those two views are not assigned to
 * activity fields; they are held here only so unbind can detach their listeners.
 */
package com.zendedex.xueqiutiyv.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evlemex.tthc.R;

public class WithdrawZfbActivity_ViewBinding implements Unbinder {
  private WithdrawZfbActivity target;

  private View view7f080289;

  private View view7f0802ff;

  public WithdrawZfbActivity_ViewBinding(WithdrawZfbActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawZfbActivity_ViewBinding(final WithdrawZfbActivity target, View source) {
    this.target = target;

    View view;
    target.edit_username = Utils.findRequiredViewAsType(source, R.id.edit_username, "field 'edit_username'", EditText.class);
    target.edit_zfb = Utils.findRequiredViewAsType(source, R.id.edit_zfb, "field 'edit_zfb'", EditText.class);
    // The description mentions only the method, since this view has no activity field.
    view = Utils.findRequiredView(source, R.id.layout_back, "method 'onClick'");
    view7f080289 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_save, "method 'onClick'");
    view7f0802ff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WithdrawZfbActivity target = this.target;
    // Bindings clear once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edit_username = null;
    target.edit_zfb = null;

    // Detaching the listeners drops their reference to the activity.
    view7f080289.setOnClickListener(null);
    view7f080289 = null;
    view7f0802ff.setOnClickListener(null);
    view7f0802ff = null;
  }
}
