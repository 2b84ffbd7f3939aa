/*
 * Binds the pager and tab indicator of BasketBallFragement by resource id when constructed, and
 * nulls both fields on unbind. A missing or wrongly typed view throws during construction, and a
 * second unbind throws because the held target is already null.
 */
package com.zendedex.xueqiutiyv.fragement;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendedex.xueqiutiyv.view.NoScrollViewPager;
import com.evlemex.tthc.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class BasketBallFragement_ViewBinding implements Unbinder {
  private BasketBallFragement target;

  public BasketBallFragement_ViewBinding(BasketBallFragement target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", NoScrollViewPager.class);
    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
  }

  @Override
  public void unbind() {
    BasketBallFragement target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mMagicIndicator = null;
  }
}
