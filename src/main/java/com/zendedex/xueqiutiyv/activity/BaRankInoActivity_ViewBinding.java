/*
 * Fills the eight view fields of BaRankInoActivity by id lookups under a root view, and clears
 * them in unbind. Lookups are required, so a layout missing any of these ids, or holding a view of
 * another class, makes binding throw. No listeners are attached here; the activity wires its own
 * back click and tab callbacks after binding. The binding object keeps the activity only until
 * unbind.
 */
package com.zendedex.xueqiutiyv.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.evlemex.tthc.R;

public class BaRankInoActivity_ViewBinding implements Unbinder {
    private BaRankInoActivity target;

    @UiThread
    public BaRankInoActivity_ViewBinding(BaRankInoActivity target) {
        // Uses the window's decor view, so any id in the content view set by the activity can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BaRankInoActivity_ViewBinding(BaRankInoActivity target, View source) {
        this.target = target;

        target.layout_back = Utils.findRequiredViewAsType(source, R.id.layout_back, "field 'layout_back'", LinearLayout.class);
        target.icon_team = Utils.findRequiredViewAsType(source, R.id.icon_team, "field 'icon_team'", ImageView.class);
        target.text_team = Utils.findRequiredViewAsType(source, R.id.text_team, "field 'text_team'", TextView.class);
        target.text_name_en = Utils.findRequiredViewAsType(source, R.id.text_name_en, "field 'text_name_en'", TextView.class);
        target.text_des = Utils.findRequiredViewAsType(source, R.id.text_des, "field 'text_des'", TextView.class);
        // The field name view_Pager differs in case from the id view_pager. The message string
        // names the field, so a lookup failure points to view_Pager.
        target.view_Pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_Pager'", ViewPager.class);
        target.tab_type = Utils.findRequiredViewAsType(source, R.id.tab_type, "field 'tab_type'", TabLayout.class);
        target.layout_bg = Utils.findRequiredViewAsType(source, R.id.layout_bg, "field 'layout_bg'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        BaRankInoActivity target = this.target;
        // A second unbind finds the target already null and throws instead of clearing the fields
        // again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The reference is dropped before the fields are nulled, so a repeated call is caught by
        // the guard.
        this.target = null;

        target.layout_back = null;
        target.icon_team = null;
        target.text_team = null;
        target.text_name_en = null;
        target.text_des = null;
        target.view_Pager = null;
        target.tab_type = null;
        target.layout_bg = null;
    }
}
