/*
 * Butter Knife binding for SplashFragment. The constructor finds text_skip in the inflated view
 * and stores it on the fragment, and unbind later clears that field. Each binding can be unbound
 * once; a second call throws.
 */
package com.zendedex.xueqiutiyv.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evlemex.tthc.R;

/**
 * Binds SplashFragment's skip button from its inflated layout and clears it again in unbind.
 */
public class SplashFragment_ViewBinding implements Unbinder {
  private SplashFragment target;

  public SplashFragment_ViewBinding(SplashFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at bind time if the layout has no text_skip view or that view
    // is not a TextView.
    target.text_skip = Utils.findRequiredViewAsType(source, R.id.text_skip, "field 'text_skip'", TextView.class);
  }

  @Override
  public void unbind() {
    SplashFragment target = this.target;
    // Clearing target before touching the fragment is what makes a repeated unbind fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_skip = null;
  }
}
