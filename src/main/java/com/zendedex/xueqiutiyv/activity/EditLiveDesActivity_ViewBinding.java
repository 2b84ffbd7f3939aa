/*
 * Assigns EditLiveDesActivity's five annotated view fields by id from a source view, and nulls
 * them again on unbind. Each lookup throws if its id is missing or the view has another type. The
 * one-argument form searches the activity's decor view. No click listeners are bound here, because
 * the activity sets its own in setLister.
 */
package com.zendedex.xueqiutiyv.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evlemex.tthc.R;

public class EditLiveDesActivity_ViewBinding implements Unbinder {
    private EditLiveDesActivity target;

    public EditLiveDesActivity_ViewBinding(EditLiveDesActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public EditLiveDesActivity_ViewBinding(EditLiveDesActivity target, View source) {
        this.target = target;

        target.layout_close = Utils.findRequiredViewAsType(source, R.id.layout_close, "field 'layout_close'", LinearLayout.class);
        target.layout_commit = Utils.findRequiredViewAsType(source, R.id.layout_commit, "field 'layout_commit'", LinearLayout.class);
        target.edit_nickname = Utils.findRequiredViewAsType(source, R.id.edit_nickname, "field 'edit_nickname'", EditText.class);
        target.text_clear = Utils.findRequiredViewAsType(source, R.id.text_clear, "field 'text_clear'", TextView.class);
        target.textCount = Utils.findRequiredViewAsType(source, R.id.textCount, "field 'textCount'", TextView.class);
    }

    @Override
    public void unbind() {
        EditLiveDesActivity target = this.target;
        // Guards against a second unbind, which would find target already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layout_close = null;
        target.layout_commit = null;
        target.edit_nickname = null;
        target.text_clear = null;
        target.textCount = null;
    }
}
