/*
 * Connects MatchFilterFragement to its inflated layout for ButterKnife. The constructor looks up
 * the pager and indicator and wires text_cancel to target.onClick through a
 * DebouncingOnClickListener; unbind releases these references.
 */
package com.zendedex.xueqiutiyv.fragement;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zendedex.xueqiutiyv.view.NoScrollViewPager;
import com.evlemex.tthc.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MatchFilterFragement_ViewBinding implements Unbinder {
  private MatchFilterFragement target;

  private View view7f08055b;

  public MatchFilterFragement_ViewBinding(final MatchFilterFragement target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, naming the
    // field in its message.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", NoScrollViewPager.class);
    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
    view = Utils.findRequiredView(source, R.id.text_cancel, "method 'onClick'");
    view7f08055b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MatchFilterFragement target = this.target;
    // A second unbind call fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mMagicIndicator = null;

    // The listener is cleared so that the button no longer calls into the released fragment.
    view7f08055b.setOnClickListener(null);
    view7f08055b = null;
  }
}
