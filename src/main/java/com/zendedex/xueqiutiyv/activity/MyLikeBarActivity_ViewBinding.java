/*
 * Fills the four view fields of MyLikeBarActivity from its layout and clears them again.
 * ButterKnife.bind(this) in the activity finds this class by its name. The one-argument
 * constructor searches the window's decor view, and the two-argument one searches any given root.
 * Every lookup is required, so a missing id or a wrong view type stops binding with an exception
 * that names the field.
 */
package com.zendedex.xueqiutiyv.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evlemex.tthc.R;

public class MyLikeBarActivity_ViewBinding implements Unbinder

{

    private MyLikeBarActivity target;

    public MyLikeBarActivity_ViewBinding(MyLikeBarActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MyLikeBarActivity_ViewBinding(MyLikeBarActivity target, View source) {
        this.target = target;

        target.layout_close = Utils.findRequiredViewAsType(source, R.id.layout_close, "field 'layout_close'", LinearLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.hot_bar_list = Utils.findRequiredViewAsType(source, R.id.hot_bar_list, "field 'hot_bar_list'", RecyclerView.class);
        target.layout_no_info = Utils.findRequiredView(source, R.id.layout_no_info, "field 'layout_no_info'");
    }

    @Override
    public void unbind() {
        MyLikeBarActivity target = this.target;
        // unbind works only once. A second call throws, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.layout_close =null;
        target.refreshLayout =null;
        target.hot_bar_list =null;
        target.layout_no_info = null;

    }
}
