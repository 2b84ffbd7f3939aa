/*
 * Connects CheckPhoneActivity's five view fields to the views with matching ids, and clears them
 * on unbind. The one-argument constructor searches the activity's window decor view.
 * findRequiredViewAsType fails when a view is missing or has the wrong type, and names the field
 * in the error. Because unbind drops the target before nulling the fields, a second call throws
 * IllegalStateException instead of running again.
 */
package com.zendedex.xueqiutiyv.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evlemex.tthc.R;

public class CheckPhoneActivity_ViewBinding implements Unbinder {
  private CheckPhoneActivity target;

  @UiThread
  public CheckPhoneActivity_ViewBinding(CheckPhoneActivity target) {
    // The decor view is the window's root, so all five ids are looked up across the whole screen.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckPhoneActivity_ViewBinding(CheckPhoneActivity target, View source) {
    this.target = target;

    target.layout_close = Utils.findRequiredViewAsType(source, R.id.layout_close, "field 'layout_close'", LinearLayout.class);
    target.edit_code = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'edit_code'", EditText.class);
    target.text_get_code = Utils.findRequiredViewAsType(source, R.id.text_get_code, "field 'text_get_code'", TextView.class);
    target.layout_next = Utils.findRequiredViewAsType(source, R.id.layout_next, "field 'layout_next'", LinearLayout.class);
    target.text_phone = Utils.findRequiredViewAsType(source, R.id.text_phone, "field 'text_phone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckPhoneActivity target = this.target;
    // The null check allows exactly one unbind per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_close = null;
    target.edit_code = null;
    target.text_get_code = null;
    target.layout_next = null;
    target.text_phone = null;
  }
}
