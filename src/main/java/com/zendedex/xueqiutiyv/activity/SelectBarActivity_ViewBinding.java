/*
 * Binds five views of SelectBarActivity and routes clicks on text_cancel and layout_view to the
 * activity's onClick through debouncing listeners. The two clickable views are also kept in this
 * object, so unbind can remove their listeners after it has nulled the activity's fields.
 */
package com.zendedex.xueqiutiyv.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evlemex.tthc.R;

public class SelectBarActivity_ViewBinding implements Unbinder {
    private SelectBarActivity target;

    /**
     * Kept so unbind can detach the click listeners, which hold a reference to the target
     * activity.
     */
    private View textCancelClickView;
    private View layoutViewClickView;

    public SelectBarActivity_ViewBinding(SelectBarActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SelectBarActivity_ViewBinding(final SelectBarActivity target, View source) {
        this.target = target;

        View view;
        // Looked up once as a plain View so the same object can be stored as the field and given
        // the click listener.
        view = Utils.findRequiredView(source, R.id.text_cancel, "field 'text_cancel' and method 'onClick'");
        target.text_cancel = Utils.castView(view, R.id.text_cancel, "field 'text_cancel'", TextView.class);
        textCancelClickView = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession before passing
        // the view on to onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // These three views have no click handling, so a single typed lookup is enough.
        target.edit_info = Utils.findRequiredViewAsType(source, R.id.edit_info, "field 'edit_info'", EditText.class);
        target.lr1 = Utils.findRequiredViewAsType(source, R.id.lr1, "field 'lr1'", RecyclerView.class);
        target.layout_no_info = Utils.findRequiredViewAsType(source, R.id.layout_no_info, "field 'layout_no_info'", LinearLayout.class);

        view = Utils.findRequiredView(source, R.id.layout_view, "field 'layout_view' and method 'onClick'");
        target.layout_view = Utils.castView(view, R.id.layout_view, "field 'layout_view'", LinearLayout.class);
        layoutViewClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SelectBarActivity target = this.target;
        // A second unbind throws, because the target was already cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.text_cancel = null;
        target.edit_info = null;
        target.lr1 = null;
        target.layout_no_info = null;
        target.layout_view = null;

        // Removing the listeners breaks the path from the views back to the activity through the
        // anonymous listener classes.
        textCancelClickView.setOnClickListener(null);
        textCancelClickView = null;
        layoutViewClickView.setOnClickListener(null);
        layoutViewClickView = null;
    }
}
