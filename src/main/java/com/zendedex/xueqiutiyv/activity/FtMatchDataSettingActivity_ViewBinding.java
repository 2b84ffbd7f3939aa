/*
 * Fills the settings screen's twelve view fields by looking each one up by id in a root view, and
 * sets them back to null on unbind.
 */
package com.zendedex.xueqiutiyv.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evlemex.tthc.R;

public class FtMatchDataSettingActivity_ViewBinding implements Unbinder {
  private FtMatchDataSettingActivity target;

  /**
   * Uses the window's decor view as the lookup root, so the content view must already be set;
   * onCreate calls setContentView before ButterKnife.bind for this reason.
   */
  @UiThread
  public FtMatchDataSettingActivity_ViewBinding(FtMatchDataSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FtMatchDataSettingActivity_ViewBinding(FtMatchDataSettingActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is missing or the view has another class,
    // so a layout change fails here at startup rather than later inside a listener.
    target.layout_close = Utils.findRequiredViewAsType(source, R.id.layout_close, "field 'layout_close'", LinearLayout.class);
    target.check_sound = Utils.findRequiredViewAsType(source, R.id.check_sound, "field 'check_sound'", CheckBox.class);
    target.check_zd = Utils.findRequiredViewAsType(source, R.id.check_zd, "field 'check_zd'", CheckBox.class);
    target.check_window = Utils.findRequiredViewAsType(source, R.id.check_window, "field 'check_window'", CheckBox.class);
    target.check_hh = Utils.findRequiredViewAsType(source, R.id.check_hh, "field 'check_hh'", ImageView.class);
    target.check_ks = Utils.findRequiredViewAsType(source, R.id.check_ks, "field 'check_ks'", ImageView.class);
    target.check_like_match = Utils.findRequiredViewAsType(source, R.id.check_like_match, "field 'check_like_match'", ImageView.class);
    target.check_all_match = Utils.findRequiredViewAsType(source, R.id.check_all_match, "field 'check_all_match'", ImageView.class);
    target.layout_hh = Utils.findRequiredViewAsType(source, R.id.layout_hh, "field 'layout_hh'", LinearLayout.class);
    target.layout_ks = Utils.findRequiredViewAsType(source, R.id.layout_ks, "field 'layout_ks'", LinearLayout.class);
    target.layout_like_match = Utils.findRequiredViewAsType(source, R.id.layout_like_match, "field 'layout_like_match'", LinearLayout.class);
    target.layout_all_match = Utils.findRequiredViewAsType(source, R.id.layout_all_match, "field 'layout_all_match'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FtMatchDataSettingActivity target = this.target;
    // target is cleared before the fields are, so a second unbind call throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the field references are dropped; the listeners set in setLister stay attached to the
    // views.
    target.layout_close = null;
    target.check_sound = null;
    target.check_zd = null;
    target.check_window = null;
    target.check_hh = null;
    target.check_ks = null;
    target.check_like_match = null;
    target.check_all_match = null;
    target.layout_hh = null;
    target.layout_ks = null;
    target.layout_like_match = null;
    target.layout_all_match = null;
  }
}
