/*
 * Connects BallBarFragement's five bound view fields to views looked up by id in a given root
 * view, and clears them again on unbind.
 */
package com.zendedex.xueqiutiyv.fragement;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendedex.xueqiutiyv.view.NoScrollViewPager;
import com.evlemex.tthc.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class BallBarFragement_ViewBinding implements Unbinder {
  private BallBarFragement target;

  /**
   * findRequiredViewAsType throws if an id is absent or the view has the wrong type. The field
   * description string appears in that error.
   */
  public BallBarFragement_ViewBinding(BallBarFragement target, View source) {
    this.target = target;

    target.layout_rule = Utils.findRequiredViewAsType(source, R.id.layout_rule, "field 'layout_rule'", LinearLayout.class);
    target.layout_search = Utils.findRequiredViewAsType(source, R.id.layout_search, "field 'layout_search'", LinearLayout.class);
    target.icon_status = Utils.findRequiredViewAsType(source, R.id.icon_status, "field 'icon_status'", ImageView.class);
    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", NoScrollViewPager.class);
  }

  @Override
  public void unbind() {
    BallBarFragement target = this.target;
    // The target is nulled before the fields are cleared, so only the first unbind succeeds and a
    // second one throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_rule = null;
    target.layout_search = null;
    target.icon_status = null;
    target.mMagicIndicator = null;
    target.mViewPager = null;
  }
}
