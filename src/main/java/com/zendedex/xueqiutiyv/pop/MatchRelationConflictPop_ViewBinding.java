/*
 * Binds MatchRelationConflictPop's four text views and gives both buttons a debouncing listener
 * that calls the popup's onClick. unbind clears the fields and listeners, and a second call
 * throws.
 */
package com.zendedex.xueqiutiyv.pop;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lxj.xpopup.R;

public class MatchRelationConflictPop_ViewBinding implements Unbinder {
    private MatchRelationConflictPop target;
    private View view7f0800e7;
    private View view7f080121;

    public MatchRelationConflictPop_ViewBinding(MatchRelationConflictPop target) {
        this(target, target);
    }

    public MatchRelationConflictPop_ViewBinding(final MatchRelationConflictPop target, View source) {
        this.target = target;
        View view;
        // A single lookup serves both the field and the click binding, so the view is fetched once
        // and reused for the cast and the listener.
        view = Utils.findRequiredView(source, R.id.cancel_button, "field 'cancel_button' and method 'onClick'");
        // castView checks that the found view is a TextView and throws, naming the field, if it is
        // not.
        target.cancel_button = Utils.castView(view, R.id.cancel_button, "field 'cancel_button'", TextView.class);
        // Stored so unbind can remove this listener later.
        view7f0800e7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.confirm_button, "field 'confirm_button' and method 'onClick'");
        target.confirm_button = Utils.castView(view, R.id.confirm_button, "field 'confirm_button'", TextView.class);
        view7f080121 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
        // tip is looked up with the app's R id, while the other views use the library's R ids.
        // This matches the ids the popup's annotations use.
        target.tip = Utils.findRequiredViewAsType(source, com.evlemex.tthc.R.id.tip, "field 'tip'", TextView.class);
    }

    @Override
    public void unbind() {
        MatchRelationConflictPop target = this.target;
        // A null target means the bindings were already cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.cancel_button = null;
        target.confirm_button = null;
        target.content = null;
        target.tip = null;

        // Removing the listeners means a late tap cannot call onClick on a popup whose fields are
        // null.
        view7f0800e7.setOnClickListener(null);
        view7f0800e7 = null;
        view7f080121.setOnClickListener(null);
        view7f080121 = null;
    }
}
