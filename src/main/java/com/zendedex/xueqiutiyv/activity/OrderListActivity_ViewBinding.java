/*
 * Fills the six view fields of OrderListActivity from its layout and clears them again.
 * ButterKnife.bind(this) in the activity finds this class by its name. The one-argument
 * constructor searches the window's decor view, and the two-argument one searches any given root.
 * Every lookup is required and typed, so a missing id or a view of the wrong class fails with an
 * exception that names the field. Here layout_no_info must be a LinearLayout.
 */
package com.zendedex.xueqiutiyv.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evlemex.tthc.R;

public class OrderListActivity_ViewBinding implements Unbinder
{

    private OrderListActivity target;

    public OrderListActivity_ViewBinding(OrderListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public OrderListActivity_ViewBinding(OrderListActivity target, View source) {
        this.target = target;

        target.layout_back = Utils.findRequiredViewAsType(source, R.id.layout_back, "field 'layout_back'", LinearLayout.class);
        target.text_coin = Utils.findRequiredViewAsType(source, R.id.text_coin, "field 'text_coin'", TextView.class);
        target.layout_recharge = Utils.findRequiredViewAsType(source, R.id.layout_recharge, "field 'layout_recharge'", LinearLayout.class);
        target.sRefresh = Utils.findRequiredViewAsType(source, R.id.sRefresh, "field 'sRefresh'", SmartRefreshLayout.class);
        target.lr1 = Utils.findRequiredViewAsType(source, R.id.lr1, "field 'lr1'", RecyclerView.class);
        target.layout_no_info = Utils.findRequiredViewAsType(source, R.id.layout_no_info, "field 'layout_no_info'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        OrderListActivity target = this.target;
        // unbind can run only once. The first call sets target to null, so a second call throws
        // instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.layout_back =null;
        target.text_coin =null;
        target.layout_recharge =null;
        target.sRefresh =null;
        target.lr1 =null;
        target.layout_no_info = null;

    }
}
