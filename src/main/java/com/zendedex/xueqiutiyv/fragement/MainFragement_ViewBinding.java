/*
 * Binds MainFragement's annotated fields to views under the given root and sends clicks on four
 * views to its onClick; unbind undoes all of it. Each required lookup throws if the view is
 * missing or has the wrong type, and names the field or method in the message.
 */
package com.zendedex.xueqiutiyv.fragement;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evlemex.tthc.R;
import com.youth.banner.Banner;

public class MainFragement_ViewBinding implements Unbinder {
    private MainFragement target;

    /**
     * These keep the four click-wired views so that unbind can remove their listeners.
     */
    private View view2131230932;
    private View view2131230928;
    private View view2131231493;
    private View view2131230924;

    public MainFragement_ViewBinding(MainFragement target, View source) {
        this.target = target;

        View view;
        // btn_shenqing is both a bound field and a click target, so one lookup serves both.
        view = Utils.findRequiredView(source, R.id.btn_shenqing, "field 'btn_shenqing' and method 'onClick'");
        target.btn_shenqing = Utils.castView(view, R.id.btn_shenqing, "field 'btn_shenqing'", ImageView.class);
        view2131230932 = view;
        // The debouncing listener drops clicks that come too soon after another, on top of
        // ClickUtil's own check in onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.hot_match_list = Utils.findRequiredViewAsType(source, R.id.hot_match_list, "field 'hot_match_list'", RecyclerView.class);
        target.hot_bar_list = Utils.findRequiredViewAsType(source, R.id.hot_bar_list, "field 'hot_bar_list'", RecyclerView.class);
        target.layout_no_info = Utils.findRequiredView(source, R.id.layout_no_info, "field 'layout_no_info'");
        target.text_hot_match = Utils.findRequiredView(source, R.id.text_hot_match, "field 'text_hot_match'");
        view = Utils.findRequiredView(source, R.id.btn_msg, "method 'onClick'");
        view2131230928 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_select, "method 'onClick'");
        view2131231493 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_guanzhu, "method 'onClick'");
        view2131230924 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MainFragement target = this.target;
        // A second unbind throws, because the target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btn_shenqing = null;
        target.refreshLayout = null;
        target.banner = null;
        target.hot_match_list = null;
        target.hot_bar_list = null;
        target.layout_no_info = null;
        target.text_hot_match = null;

        // Removing the listeners drops the views' references to the fragment through the anonymous
        // click classes.
        view2131230932.setOnClickListener(null);
        view2131230932 = null;
        view2131230928.setOnClickListener(null);
        view2131230928 = null;
        view2131231493.setOnClickListener(null);
        view2131231493 = null;
        view2131230924.setOnClickListener(null);
        view2131230924 = null;
    }
}
