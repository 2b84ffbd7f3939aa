/*
 * Connects BindMatchFragement's annotated fields and click handler to the views of its inflated
 * layout. The constructor finds each view by id and stores the tab and text views in the
 * fragment's fields. It gives each of the four clickable views a debouncing listener that forwards
 * to the fragment's onClick. unbind undoes all of this and may run only once.
 */
package com.zendedex.xueqiutiyv.fragement;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evlemex.tthc.R;

public class BindMatchFragement_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared in unbind; a null value means the bindings were already
     * released.
     */
    private BindMatchFragement target;

    /**
     * The clickable views are kept in these fields so that unbind can remove their listeners.
     */
    private View view7f0802b5;
    private View view7f0802bd;
    private View view7f080287;
    private View view7f08055b;

    public BindMatchFragement_ViewBinding(final BindMatchFragement target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the layout has no such id, and the description string names
        // the field and method in the error.
        view = Utils.findRequiredView(source, R.id.layout_filter, "field 'layout_filter' and method 'onClick'");
        target.layout_filter = Utils.castView(view, R.id.layout_filter, "field 'layout_filter'", LinearLayout.class);
        view7f0802b5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_ft, "field 'layout_ft' and method 'onClick'");
        target.layout_ft = Utils.castView(view, R.id.layout_ft, "field 'layout_ft'", LinearLayout.class);
        view7f0802bd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_ba, "field 'layout_ba' and method 'onClick'");
        target.layout_ba = Utils.castView(view, R.id.layout_ba, "field 'layout_ba'", LinearLayout.class);
        view7f080287 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // These two text views have no click handler, so only their fields are set.
        target.text_tf = Utils.findRequiredViewAsType(source, R.id.text_tf, "field 'text_tf'", TextView.class);
        target.text_ba = Utils.findRequiredViewAsType(source, R.id.text_ba, "field 'text_ba'", TextView.class);
        // text_cancel only gets a listener; the fragment has no field for it.
        view = Utils.findRequiredView(source, R.id.text_cancel, "method 'onClick'");
        view7f08055b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        BindMatchFragement target = this.target;
        if (target == null) {
            // A second call fails here, because the first call already set target to null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.layout_filter = null;
        target.layout_ft = null;
        target.layout_ba = null;
        target.text_tf = null;
        target.text_ba = null;

        // Clearing the listeners means the views no longer hold the anonymous listeners, which
        // reference the fragment.
        view7f0802b5.setOnClickListener(null);
        view7f0802b5 = null;
        view7f0802bd.setOnClickListener(null);
        view7f0802bd = null;
        view7f080287.setOnClickListener(null);
        view7f080287 = null;
        view7f08055b.setOnClickListener(null);
        view7f08055b = null;
    }
}
