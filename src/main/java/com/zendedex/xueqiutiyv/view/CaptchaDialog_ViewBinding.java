/*
 * Connects CaptchaDialog's view fields to views found by id under a root view, and routes clicks
 * on imgClose and imgRefresh to onViewClicked. The constructor does all lookups and listener setup
 * at once. unbind undoes it by nulling the fields and removing both click listeners, and it may
 * run only once.
 */
package com.zendedex.xueqiutiyv.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evlemex.tthc.R;

public class CaptchaDialog_ViewBinding implements Unbinder {
  /**
   * The dialog being bound; unbind sets this to null, which marks the binding as cleared.
   */
  private CaptchaDialog target;

  /**
   * These views are kept so unbind can remove the click listeners set on them.
   */
  private View viewImgClose;
  private View viewImgRefresh;

  public CaptchaDialog_ViewBinding(CaptchaDialog target) {
    // Searches under the dialog window's decor view, so the dialog's content must already be in
    // place.
    this(target, target.getWindow().getDecorView());
  }

  public CaptchaDialog_ViewBinding(final CaptchaDialog target, View source) {
    this.target = target;

    // Each lookup finds the id under source and casts it, failing with the quoted field name if
    // the view is missing or of another type.
    target.txtCaptchaTime = Utils.findRequiredViewAsType(source, R.id.txtCaptchaTime, "field 'txtCaptchaTime'", TextView.class);
    target.layCaptchaSuc = Utils.findRequiredViewAsType(source, R.id.layCaptchaSuc, "field 'layCaptchaSuc'", LinearLayout.class);
    target.swipeCaptchaView = Utils.findRequiredViewAsType(source, R.id.swipeCaptchaView, "field 'swipeCaptchaView'", SwipeCaptchaView.class);
    target.txtCaptchaError = Utils.findRequiredViewAsType(source, R.id.txtCaptchaError, "field 'txtCaptchaError'", TextView.class);
    target.txtCaptchaMsg = Utils.findRequiredViewAsType(source, R.id.txtCaptchaMsg, "field 'txtCaptchaMsg'", TextView.class);
    target.dragBar = Utils.findRequiredViewAsType(source, R.id.dragBar, "field 'dragBar'", TextSeekbar.class);
    View view;
    view = Utils.findRequiredView(source, R.id.imgClose, "field 'imgClose' and method 'onViewClicked'");
    target.imgClose = Utils.castView(view, R.id.imgClose, "field 'imgClose'", ImageView.class);
    viewImgClose = view;
    // Debounced listener, so a quick double tap on close or refresh is meant to reach
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgRefresh, "field 'imgRefresh' and method 'onViewClicked'");
    target.imgRefresh = Utils.castView(view, R.id.imgRefresh, "field 'imgRefresh'", ImageView.class);
    viewImgRefresh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.layCaptchaBottom = Utils.findRequiredViewAsType(source, R.id.layCaptchaBottom, "field 'layCaptchaBottom'", RelativeLayout.class);
    target.layCaptcha = Utils.findRequiredViewAsType(source, R.id.layCaptcha, "field 'layCaptcha'", RelativeLayout.class);
    target.activityMain = Utils.findRequiredViewAsType(source, R.id.activity_main, "field 'activityMain'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CaptchaDialog target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtCaptchaTime = null;
    target.layCaptchaSuc = null;
    target.swipeCaptchaView = null;
    target.txtCaptchaError = null;
    target.txtCaptchaMsg = null;
    target.dragBar = null;
    target.imgClose = null;
    target.imgRefresh = null;
    target.layCaptchaBottom = null;
    target.layCaptcha = null;
    target.activityMain = null;

    // Listeners are removed before the view references are dropped, so the views no longer call
    // back into the dialog.
    viewImgClose.setOnClickListener(null);
    viewImgClose = null;
    viewImgRefresh.setOnClickListener(null);
    viewImgRefresh = null;
  }
}
