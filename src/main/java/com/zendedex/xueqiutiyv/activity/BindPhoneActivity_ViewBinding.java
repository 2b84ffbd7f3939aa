/*
 * Connects BindPhoneActivity's input fields and routes taps on its four buttons to the activity's
 * single onClick, which tells them apart by view id. The constructor finds each view under source,
 * assigns the typed fields and sets a debouncing listener on each clickable view. It keeps those
 * views so unbind can remove the listeners and drop every reference. unbind may be called once; a
 * second call throws.
 */
package com.zendedex.xueqiutiyv.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evlemex.tthc.R;

public class BindPhoneActivity_ViewBinding implements Unbinder {
  private BindPhoneActivity target;

  /**
   * Clickable views are kept only so unbind can clear their listeners; finish, layout_bind and
   * text_kf have no field in the activity.
   */
  private View viewTextGetCode;

  private View viewFinish;

  private View viewLayoutBind;

  private View viewTextKf;

  public BindPhoneActivity_ViewBinding(BindPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
    this.target = target;

    View view;
    target.edit_phone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'edit_phone'", EditText.class);
    target.edit_code = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'edit_code'", EditText.class);
    // text_get_code is both a field and a click target, so it is found once as a plain View and
    // then cast with castView, which throws if it isn't a TextView.
    view = Utils.findRequiredView(source, R.id.text_get_code, "field 'text_get_code' and method 'onClick'");
    target.text_get_code = Utils.castView(view, R.id.text_get_code, "field 'text_get_code'", TextView.class);
    viewTextGetCode = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, so a rapid second
    // tap never reaches onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.finish, "method 'onClick'");
    viewFinish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_bind, "method 'onClick'");
    viewLayoutBind = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_kf, "method 'onClick'");
    viewTextKf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    BindPhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edit_phone = null;
    target.edit_code = null;
    target.text_get_code = null;

    // Removing listeners releases the anonymous listeners, which hold the activity through target.
    viewTextGetCode.setOnClickListener(null);
    viewTextGetCode = null;
    viewFinish.setOnClickListener(null);
    viewFinish = null;
    viewLayoutBind.setOnClickListener(null);
    viewLayoutBind = null;
    viewTextKf.setOnClickListener(null);
    viewTextKf = null;
  }
}
