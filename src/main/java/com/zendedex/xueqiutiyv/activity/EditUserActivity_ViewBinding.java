/*
 * Assigns EditUserActivity's four @BindView fields from the views under a root view and sets them
 * to null again on unbind. ButterKnife.bind(this) in onCreate reaches this type, so it runs after
 * setContentView.
 */
package com.zendedex.xueqiutiyv.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evlemex.tthc.R;

public class EditUserActivity_ViewBinding implements Unbinder {
    private EditUserActivity target;

    @UiThread
    public EditUserActivity_ViewBinding(EditUserActivity target) {
        // The one-argument form searches the window's decor view, so the layout must be set before
        // binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EditUserActivity_ViewBinding(EditUserActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has a different type, and the quoted
        // field name appears in that error.
        target.layout_close = Utils.findRequiredViewAsType(source, R.id.layout_close, "field 'layout_close'", LinearLayout.class);
        target.layout_nickname = Utils.findRequiredViewAsType(source, R.id.layout_nickname, "field 'layout_nickname'", RelativeLayout.class);
        target.icon_user_logo = Utils.findRequiredViewAsType(source, R.id.icon_user_logo, "field 'icon_user_logo'", ImageView.class);
        target.layout_logo = Utils.findRequiredViewAsType(source, R.id.layout_logo, "field 'layout_logo'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EditUserActivity target = this.target;
        // Clearing target first makes a second unbind throw instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layout_close = null;
        target.layout_nickname = null;
        target.icon_user_logo = null;
        target.layout_logo = null;
    }
}
