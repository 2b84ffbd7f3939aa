/*
 * Connects CouponCenterActivity's annotated fields and its close handler to views found under a
 * source view, and undoes that on unbind. The one-argument constructor uses the window's decor
 * view as the source. unbind clears the fields and the listener, and it may run only once.
 */
package com.zendedex.xueqiutiyv.activity;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evlemex.tthc.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class CouponCenterActivity_ViewBinding implements Unbinder {
    private CouponCenterActivity target;
    /**
     * Kept so that unbind can detach the click listener from the close view.
     */
    private View view7f0802a0;

    public CouponCenterActivity_ViewBinding(CouponCenterActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CouponCenterActivity_ViewBinding(final CouponCenterActivity target, View source) {
        this.target = target;

        target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager2.class);
        // The lookup throws if R.id.layout_close is absent under source, so the layout must
        // contain it.
        view7f0802a0 = Utils.findRequiredView(source, R.id.layout_close, "method 'onClick'");
        // ButterKnife's debouncing listener drops a click that arrives while an earlier one is
        // still pending, so a fast double tap reaches onClick once.
        view7f0802a0.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CouponCenterActivity target = this.target;
        // A second unbind throws, because target was set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.magicIndicator = null;
        target.mViewPager = null;

        view7f0802a0.setOnClickListener(null);
        view7f0802a0 = null;
    }
}
