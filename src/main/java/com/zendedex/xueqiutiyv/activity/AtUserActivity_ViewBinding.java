/*
 * Binds the views of an AtUserActivity to its fields by resource id, and routes clicks on the
 * close layout, the confirm text and the select-all image to the activity's single onViewClicked
 * handler. The one-argument constructor searches the window's decor view; the two-argument one
 * does the lookups. unbind clears the fields and detaches the listeners, and may run only once per
 * binding.
 */
package com.zendedex.xueqiutiyv.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zendedex.xueqiutiyv.view.CircleImageView;
import com.evlemex.tthc.R;

public class AtUserActivity_ViewBinding implements Unbinder {
    private AtUserActivity target;

    /**
     * These three views are kept here so that unbind can still remove their click listeners after
     * the matching activity fields have been set to null.
     */
    private View layoutCloseView;

    private View sureTvView;

    private View chooseUserAllView;

    @UiThread
    public AtUserActivity_ViewBinding(AtUserActivity target) {
        // The decor view is the root of the whole window, so any id in the activity's content view
        // can be found from it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AtUserActivity_ViewBinding(final AtUserActivity target, View source) {
        this.target = target;

        View view;
        // ButterKnife's required lookups throw when the id is missing under the source view or
        // when the view is not of the requested class. Binding therefore fails at once instead of
        // leaving a null field.
        target.lr1 = Utils.findRequiredViewAsType(source, R.id.rv_at_user, "field 'lr1'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.layout_close, "field 'layoutClose' and method 'onViewClicked'");
        target.layoutClose = Utils.castView(view, R.id.layout_close, "field 'layoutClose'", LinearLayout.class);
        layoutCloseView = view;
        // The debouncing listener drops a click that arrives before ButterKnife has re-enabled
        // clicks for the previous one. This keeps a fast double tap from firing the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // The clicked view is passed on so that one handler can serve all three click
                // targets.
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.sure_tv, "field 'sureTv' and method 'onViewClicked'");
        target.sureTv = Utils.castView(view, R.id.sure_tv, "field 'sureTv'", TextView.class);
        sureTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.iconUser = Utils.findRequiredViewAsType(source, R.id.icon_user, "field 'iconUser'", CircleImageView.class);
        target.textName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'textName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.choose_user_all_iv, "field 'choose_user_all_iv' and method 'onViewClicked'");
        target.choose_user_all_iv = Utils.castView(view, R.id.choose_user_all_iv, "field 'choose_user_all_iv'", ImageView.class);
        chooseUserAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.all_at_rl = Utils.findRequiredViewAsType(source, R.id.all_at_rl, "field 'all_at_rl'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        AtUserActivity target = this.target;
        // A binding that has already been cleared holds a null target, so a second unbind fails
        // here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before anything else, so that any later unbind call hits the guard
        // above.
        this.target = null;

        target.lr1 = null;
        target.layoutClose = null;
        target.sureTv = null;
        target.iconUser = null;
        target.textName = null;
        target.choose_user_all_iv = null;
        target.all_at_rl = null;

        // Removing the listeners drops their references to the activity held by the anonymous
        // classes.
        layoutCloseView.setOnClickListener(null);
        layoutCloseView = null;
        sureTvView.setOnClickListener(null);
        sureTvView = null;
        chooseUserAllView.setOnClickListener(null);
        chooseUserAllView = null;
    }
}
