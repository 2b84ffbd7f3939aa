/*
 * Wires the settings screen's views into fields of the activity and sends clicks on ten of them to
 * its one onClick method, then undoes all of that on unbind. The constructor finds each view by
 * resource id under a root view and casts it to the field's type. For each clickable view it also
 * keeps the view in a private field and attaches a listener that forwards to the activity. unbind
 * clears the activity's thirteen view fields, then uses the private references to detach each
 * listener. It can run once; a second call throws.
 */
package com.zendedex.xueqiutiyv.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evlemex.tthc.R;

/**
 * Until unbind runs, each click listener set here holds a reference to the activity through its
 * captured target.
 */
public class MoreSettingActivity_ViewBinding implements Unbinder {
  private MoreSettingActivity target;

  /**
   * Copies of the clickable views, kept because unbind nulls the activity's fields before it
   * detaches listeners and so cannot reach the views through them.
   */
  private View layoutCloseViewRef;
  private View layoutUpdateMobileViewRef;
  private View layoutLoginPwdViewRef;
  private View layoutClearViewRef;
  private View layoutPrivateViewRef;
  private View layoutLoginoutViewRef;
  private View checkFloatWindowViewRef;
  private View checkRemindViewRef;
  private View layoutLoginOutViewRef;
  private View checkVideoWindowViewRef;

  /**
   * Uses the window's decor view as the root, so every id is looked up in all the content the
   * activity has set; its layout must already be set when this runs.
   */
  public MoreSettingActivity_ViewBinding(MoreSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MoreSettingActivity_ViewBinding(final MoreSettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if no view with this id exists under source, and the quoted text
    // names the field and method in that error, so a missing or renamed id in the layout fails at
    // bind time rather than on first use.
    view = Utils.findRequiredView(source, R.id.layout_close, "field 'layout_close' and method 'onClick'");
    // castView throws if the found view is not a LinearLayout, so the field's declared type must
    // match the view in the layout.
    target.layout_close = Utils.castView(view, R.id.layout_close, "field 'layout_close'", LinearLayout.class);
    layoutCloseViewRef = view;
    // Every listener forwards to the same target.onClick, which receives the clicked view and so
    // has to tell the views apart itself; the debouncing base class keeps rapid repeat taps from
    // all getting through.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Display-only views get no listener, so no private reference is kept for them.
    target.text_phone = Utils.findRequiredViewAsType(source, R.id.text_phone, "field 'text_phone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_update_mobile, "field 'layout_update_mobile' and method 'onClick'");
    target.layout_update_mobile = Utils.castView(view, R.id.layout_update_mobile, "field 'layout_update_mobile'", RelativeLayout.class);
    layoutUpdateMobileViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_login_pwd, "field 'layout_login_pwd' and method 'onClick'");
    target.layout_login_pwd = Utils.castView(view, R.id.layout_login_pwd, "field 'layout_login_pwd'", RelativeLayout.class);
    layoutLoginPwdViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_clear, "field 'layout_clear' and method 'onClick'");
    target.layout_clear = Utils.castView(view, R.id.layout_clear, "field 'layout_clear'", RelativeLayout.class);
    layoutClearViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_private, "field 'layout_private' and method 'onClick'");
    target.layout_private = Utils.castView(view, R.id.layout_private, "field 'layout_private'", RelativeLayout.class);
    layoutPrivateViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_loginout, "field 'layout_loginout' and method 'onClick'");
    target.layout_loginout = Utils.castView(view, R.id.layout_loginout, "field 'layout_loginout'", LinearLayout.class);
    layoutLoginoutViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.text_size = Utils.findRequiredViewAsType(source, R.id.text_size, "field 'text_size'", TextView.class);
    target.text_version = Utils.findRequiredViewAsType(source, R.id.text_version, "field 'text_version'", TextView.class);
    view = Utils.findRequiredView(source, R.id.check_float_window, "field 'check_float_window' and method 'onClick'");
    target.check_float_window = Utils.castView(view, R.id.check_float_window, "field 'check_float_window'", ImageView.class);
    checkFloatWindowViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.check_remind, "field 'check_remind' and method 'onClick'");
    target.check_remind = Utils.castView(view, R.id.check_remind, "field 'check_remind'", ImageView.class);
    checkRemindViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_login_out, "field 'layout_login_out' and method 'onClick'");
    target.layout_login_out = Utils.castView(view, R.id.layout_login_out, "field 'layout_login_out'", RelativeLayout.class);
    layoutLoginOutViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Here the field name differs from the id, so the error text names mCheckVideoWindow while the
    // lookup uses check_video_window.
    view = Utils.findRequiredView(source, R.id.check_video_window, "field 'mCheckVideoWindow' and method 'onClick'");
    target.mCheckVideoWindow = Utils.castView(view, R.id.check_video_window, "field 'mCheckVideoWindow'", ImageView.class);
    checkVideoWindowViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MoreSettingActivity target = this.target;
    // target doubles as the bound flag: null means unbind has already run, and a second call fails
    // here before touching anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_close = null;
    target.text_phone = null;
    target.layout_update_mobile = null;
    target.layout_login_pwd = null;
    target.layout_clear = null;
    target.layout_private = null;
    target.layout_loginout = null;
    target.text_size = null;
    target.text_version = null;
    target.check_float_window = null;
    target.check_remind = null;
    target.layout_login_out = null;
    target.mCheckVideoWindow = null;

    // Listeners are removed so the views no longer hold the anonymous listeners and, through them,
    // the activity; all these references are set in the constructor, so none is null on the first
    // unbind.
    layoutCloseViewRef.setOnClickListener(null);
    layoutCloseViewRef = null;
    layoutUpdateMobileViewRef.setOnClickListener(null);
    layoutUpdateMobileViewRef = null;
    layoutLoginPwdViewRef.setOnClickListener(null);
    layoutLoginPwdViewRef = null;
    layoutClearViewRef.setOnClickListener(null);
    layoutClearViewRef = null;
    layoutPrivateViewRef.setOnClickListener(null);
    layoutPrivateViewRef = null;
    layoutLoginoutViewRef.setOnClickListener(null);
    layoutLoginoutViewRef = null;
    checkFloatWindowViewRef.setOnClickListener(null);
    checkFloatWindowViewRef = null;
    checkRemindViewRef.setOnClickListener(null);
    checkRemindViewRef = null;
    layoutLoginOutViewRef.setOnClickListener(null);
    layoutLoginOutViewRef = null;
    checkVideoWindowViewRef.setOnClickListener(null);
    checkVideoWindowViewRef = null;
  }
}
