/*
 * Binds PaymentPermissionPromptPopup's title, content and confirm views from the source hierarchy.
 * It also makes the confirm button call the popup's no-argument onClick. unbind clears these
 * references and the listener, and throws if called a second time.
 */
package com.zendedex.xueqiutiyv.pop;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evlemex.tthc.R;

public class PaymentPermissionPromptPopup_ViewBinding implements Unbinder {
    private PaymentPermissionPromptPopup target;
    private View view7f080121;

    public PaymentPermissionPromptPopup_ViewBinding(PaymentPermissionPromptPopup target) {
        this(target, target);
    }

    public PaymentPermissionPromptPopup_ViewBinding(final PaymentPermissionPromptPopup target, View source) {
        this.target = target;
        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        // The confirm id comes from the popup library's R, matching the popup's annotation. The
        // other two ids come from the app's R.
        view = Utils.findRequiredView(source, com.lxj.xpopup.R.id.confirm_button, "field 'confirmButton' and method 'onClick'");
        // Throws, naming the field, if the view found under that id is not a Button.
        target.confirmButton = Utils.castView(view, com.lxj.xpopup.R.id.confirm_button, "field 'confirmButton'", Button.class);
        view7f080121 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is discarded because the target's handler takes no argument.
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        PaymentPermissionPromptPopup target = this.target;
        // A null target means unbind has already run once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvTitle = null;
        target.tvContent = null;
        target.confirmButton = null;

        // Detaching the listener keeps a later tap from dismissing a popup that has been unbound.
        view7f080121.setOnClickListener(null);
        view7f080121 = null;
    }
}
