/*
 * Fills the two view fields that FtSelectMatchFragment marks with @BindView, and clears them
 * again. The constructor looks up each view by id in the inflated layout and casts it to the
 * field's type. unbind nulls those fields and can run only once.
 */
package com.zendedex.xueqiutiyv.fragement;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evlemex.tthc.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FtSelectMatchFragment_ViewBinding implements Unbinder {
  private FtSelectMatchFragment target;

  public FtSelectMatchFragment_ViewBinding(FtSelectMatchFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception if the id is missing or the view has another
    // type, so a layout change shows up at bind time.
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager2.class);
  }

  @Override
  public void unbind() {
    FtSelectMatchFragment target = this.target;
    // A second call to unbind is rejected here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later call hits the check above.
    this.target = null;

    target.magicIndicator = null;
    target.viewPager = null;
  }
}
