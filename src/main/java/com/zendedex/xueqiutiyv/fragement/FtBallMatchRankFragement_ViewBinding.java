/*
 * Binds the fragment's nine view fields to views found by id in the inflated layout, and clears
 * them again on unbind. Utils.findRequiredViewAsType looks up each id and casts the view to the
 * given class, so a missing id or a wrong view type fails at bind time, and the quoted field name
 * appears in the error.
 */
package com.zendedex.xueqiutiyv.fragement;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.evlemex.tthc.R;

public class FtBallMatchRankFragement_ViewBinding implements Unbinder {
    /**
     * Held until unbind nulls it; a null target marks the bindings as already cleared.
     */
    private FtBallMatchRankFragement target;

    public FtBallMatchRankFragement_ViewBinding(FtBallMatchRankFragement target, View source) {
        this.target = target;

        target.lr1 = Utils.findRequiredViewAsType(source, R.id.lr1, "field 'lr1'", LRecyclerView.class);
        target.text_center = Utils.findRequiredViewAsType(source, R.id.text_center, "field 'text_center'", TextView.class);
        target.layout_left = Utils.findRequiredViewAsType(source, R.id.layout_left, "field 'layout_left'", LinearLayout.class);
        target.layout_right = Utils.findRequiredViewAsType(source, R.id.layout_right, "field 'layout_right'", LinearLayout.class);
        target.layout_center = Utils.findRequiredViewAsType(source, R.id.layout_center, "field 'layout_center'", LinearLayout.class);
        target.text_left = Utils.findRequiredViewAsType(source, R.id.text_left, "field 'text_left'", TextView.class);
        target.text_right = Utils.findRequiredViewAsType(source, R.id.text_right, "field 'text_right'", TextView.class);
        target.icon_left_select = Utils.findRequiredViewAsType(source, R.id.icon_left_select, "field 'icon_left_select'", ImageView.class);
        target.icon_right_select = Utils.findRequiredViewAsType(source, R.id.icon_right_select, "field 'icon_right_select'", ImageView.class);
    }

    @Override
    public void unbind() {
        FtBallMatchRankFragement target = this.target;
        // A second unbind throws rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the fragment's references to the views once unbinding is done.
        target.lr1 = null;
        target.text_center = null;
        target.layout_left = null;
        target.layout_right = null;
        target.layout_center = null;
        target.text_left = null;
        target.text_right = null;
        target.icon_left_select = null;
        target.icon_right_select = null;
    }
}
