/*
 * Connects the views in BaBallRankFragement to its layout through ButterKnife. The constructor
 * finds five views in source by id and assigns them to the target's fields, failing with a message
 * naming the field if a view is missing or has the wrong type. unbind nulls those fields and drops
 * the target, so a second unbind call throws IllegalStateException.
 */
package com.zendedex.xueqiutiyv.fragement;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendedex.xueqiutiyv.view.SlidingTabLayout;
import com.evlemex.tthc.R;

public class BaBallRankFragement_ViewBinding implements Unbinder {
  private BaBallRankFragement target;

  public BaBallRankFragement_ViewBinding(BaBallRankFragement target, View source) {
    this.target = target;

    target.tabMatch = Utils.findRequiredViewAsType(source, R.id.tabMatch, "field 'tabMatch'", SlidingTabLayout.class);
    target.matchPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'matchPager'", ViewPager.class);
    target.layout_match = Utils.findRequiredViewAsType(source, R.id.layout_match, "field 'layout_match'", LinearLayout.class);
    target.layout_no_info = Utils.findRequiredViewAsType(source, R.id.layout_no_info, "field 'layout_no_info'", LinearLayout.class);
    target.layout_info = Utils.findRequiredViewAsType(source, R.id.layout_info, "field 'layout_info'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BaBallRankFragement target = this.target;
    // Clearing target first makes the binding single-use; a repeated unbind is reported instead of
    // silently ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabMatch = null;
    target.matchPager = null;
    target.layout_match = null;
    target.layout_no_info = null;
    target.layout_info = null;
  }
}
