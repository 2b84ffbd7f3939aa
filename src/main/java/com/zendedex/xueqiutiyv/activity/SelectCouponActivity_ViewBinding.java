/*
 * Binds four views of SelectCouponActivity and forwards confirm_button clicks to its onClick
 * through a debouncing listener. The confirm button is not a field of the activity, so this object
 * keeps its only reference and uses it in unbind to remove the listener after nulling the four
 * fields.
 */
package com.zendedex.xueqiutiyv.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evlemex.tthc.R;

public class SelectCouponActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    private SelectCouponActivity target;

    private View confirmButtonView;

    /**
     * Searches the window's decor view, so the content view must be set first.
     */
    public SelectCouponActivity_ViewBinding(SelectCouponActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SelectCouponActivity_ViewBinding(final SelectCouponActivity target, View source) {
        this.target = target;

        View view;
        target.mSelectInfo = Utils.findRequiredViewAsType(source, R.id.selectInfo, "field 'mSelectInfo'", LinearLayout.class);
        target.mSelectRv = Utils.findRequiredViewAsType(source, R.id.selectRv, "field 'mSelectRv'", RecyclerView.class);
        target.selectCannotRv = Utils.findRequiredViewAsType(source, R.id.selectCannotRv, "field 'selectCannotRv'", RecyclerView.class);
        target.coupon_name = Utils.findRequiredViewAsType(source, R.id.coupon_name, "field 'coupon_name'", TextView.class);

        // The description names only the method, because no field receives this view; it shows up
        // in the error if the id is missing.
        view = Utils.findRequiredView(source, R.id.confirm_button, "method 'onClick'");
        confirmButtonView = view;

        // The debouncing listener drops quick repeat clicks, so rapid taps do not run onClick
        // twice in a row.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SelectCouponActivity target = this.target;
        // Unbind works once; a second call throws because the target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSelectInfo = null;
        target.mSelectRv = null;
        target.selectCannotRv = null;
        target.coupon_name = null;

        // Detaching the listener stops the button from keeping the activity reachable through the
        // anonymous listener.
        confirmButtonView.setOnClickListener(null);
        confirmButtonView = null;
    }
}
