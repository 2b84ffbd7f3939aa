/*
 * Fills ForgetActivity's eight view fields from a source view by id. ButterKnife's
 * findRequiredViewAsType fails with a message naming the field if a view is missing or has the
 * wrong type. unbind clears all of these fields again. The one-argument constructor searches the
 * window's decor view, so the activity's layout must already be set.
 */
package com.zendedex.xueqiutiyv.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evlemex.tthc.R;

public class ForgetActivity_ViewBinding implements Unbinder {
    private ForgetActivity target;

    public ForgetActivity_ViewBinding(ForgetActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ForgetActivity_ViewBinding(ForgetActivity target, View source) {
        this.target = target;

        target.layout_close = Utils.findRequiredViewAsType(source, R.id.layout_close, "field 'layout_close'", LinearLayout.class);
        target.edit_phone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'edit_phone'", EditText.class);
        target.edit_code = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'edit_code'", EditText.class);
        target.edit_pwd = Utils.findRequiredViewAsType(source, R.id.edit_pwd, "field 'edit_pwd'", EditText.class);
        target.layout_sure = Utils.findRequiredViewAsType(source, R.id.layout_sure, "field 'layout_sure'", LinearLayout.class);
        target.layout_code = Utils.findRequiredViewAsType(source, R.id.layout_code, "field 'layout_code'", LinearLayout.class);
        target.text_code = Utils.findRequiredViewAsType(source, R.id.text_code, "field 'text_code'", TextView.class);
        target.text_kf = Utils.findRequiredViewAsType(source, R.id.text_kf, "field 'text_kf'", TextView.class);
    }

    @Override
    public void unbind() {
        ForgetActivity target = this.target;
        // A second unbind throws, because the first call nulls target before clearing the fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layout_close = null;
        target.edit_phone = null;
        target.edit_code = null;
        target.edit_pwd = null;
        target.layout_sure = null;
        target.layout_code = null;
        target.text_code = null;
        target.text_kf = null;
    }
}
