/*
 * Binds EditNickNameActivity's close, commit and text-field views by id from a source view, the
 * decor view by default, and clears those fields on unbind. Lookups throw if an id is missing or
 * the view type differs. A second unbind throws IllegalStateException, since target is already
 * null. Click handling is left to the activity's setLister.
 */
package com.zendedex.xueqiutiyv.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evlemex.tthc.R;

public class EditNickNameActivity_ViewBinding implements Unbinder {
    private EditNickNameActivity target;

    public EditNickNameActivity_ViewBinding(EditNickNameActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public EditNickNameActivity_ViewBinding(EditNickNameActivity target, View source) {
        this.target = target;

        target.layout_close = Utils.findRequiredViewAsType(source, R.id.layout_close, "field 'layout_close'", LinearLayout.class);
        target.layout_commit = Utils.findRequiredViewAsType(source, R.id.layout_commit, "field 'layout_commit'", LinearLayout.class);
        target.edit_nickname = Utils.findRequiredViewAsType(source, R.id.edit_nickname, "field 'edit_nickname'", EditText.class);
    }

    @Override
    public void unbind() {
        EditNickNameActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layout_close = null;
        target.layout_commit = null;
        target.edit_nickname = null;
    }
}
