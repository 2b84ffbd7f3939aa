/*
 * Binds RankFragement's indicator and pager fields from the inflated layout by view ID, and unbind
 * clears them again. The lookup fails if either ID is missing or has the wrong view type.
 */
package com.zendedex.xueqiutiyv.fragement;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendedex.xueqiutiyv.view.NoScrollViewPager;
import com.evlemex.tthc.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class RankFragement_ViewBinding implements Unbinder {
  private RankFragement target;

  public RankFragement_ViewBinding(RankFragement target, View source) {
    this.target = target;

    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", NoScrollViewPager.class);
  }

  @Override
  public void unbind() {
    RankFragement target = this.target;
    // Clearing target first makes unbind single-use: a second call throws IllegalStateException
    // instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMagicIndicator = null;
    target.mViewPager = null;
  }
}
