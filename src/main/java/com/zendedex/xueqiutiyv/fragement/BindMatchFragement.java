/*
 * Shows a football/basketball switcher for picking a match to bind, with one child fragment per
 * sport inside R.id.layout_select that are swapped by hide/show. onCreateView inflates the layout
 * once, ButterKnife binds the views, and init picks the starting tab from the shared
 * Config.selectType: "1" means football and anything else means basketball. A tab click goes
 * through onClick to setDialogLister, which restyles both tabs and calls onTabFragmentSelected.
 * onClick then writes Config.selectType. Cancel and filter clicks are not handled here; they are
 * broadcast with action "selectDialog" and a "type" extra.
 */
package com.zendedex.xueqiutiyv.fragement;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zendedex.xueqiutiyv.base.BaseFragement;
import com.zendedex.xueqiutiyv.config.Config;
import com.zendedex.xueqiutiyv.utils.ClickUtil;
import com.evlemex.tthc.R;

/**
 * 绑定赛事：足球/篮球切换
 */
public class BindMatchFragement extends BaseFragement {
    /**
     * The root view is cached across onCreateView calls, so the layout is inflated and bound only
     * once per fragment instance.
     */
    public View view;
    @BindView(R.id.layout_ba)
    LinearLayout layout_ba;
    @BindView(R.id.layout_ft)
    LinearLayout layout_ft;
    @BindView(R.id.text_tf)
    TextView       text_tf;
    @BindView(R.id.text_ba)
    TextView       text_ba;
    @BindView(R.id.layout_filter)
    LinearLayout   layout_filter;
    private int type;
    /**
     * Given to each child fragment under the same "bindType" key; stays 0 when there are no
     * arguments or no such key.
     */
    private int bindType = 0;
    private FragmentManager fm;
    private FragmentTransaction transaction;
    /**
     * Each child is created on its first selection and reused after that; once set, the reference
     * is kept and the fragment is only hidden or shown.
     */
    private BindFtMatchFragement bindFtMatchFragment;
    private BindBaMatchFragement bindBaMatchFragment;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (null != bundle) {
            // This is read on every call, but the children only get the new value when
            // onTabFragmentSelected next runs, because init runs only on the first inflate.
            bindType = bundle.getInt("bindType", 0);
        }
        if (view == null) {
            // Inflate the layout for this fragment
            view = inflater.inflate(R.layout.fragement_select_bind_match, container, false);
            ButterKnife.bind(this, view);
            // Must come after ButterKnife.bind, because init uses the bound tab views.
            init();
        }
        return view;
    }

    private void init() {
        // A null or unknown selectType falls to the basketball branch, since "1".equals(null) is
        // false.
        if ("1".equals(Config.selectType)) {    //足球
            setDialogLister(0);
        } else {    //篮球
            setDialogLister(1);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @OnClick({R.id.text_cancel, R.id.layout_filter, R.id.layout_ft, R.id.layout_ba})
    public void onClick(View view) {
        // Drops the click when ClickUtil reports it as a rapid repeat, so one tap cannot send two
        // broadcasts or run two transactions.
        if (ClickUtil.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.text_cancel:
                // Cancel is passed to whatever receives the "selectDialog" broadcast, with type
                // "0".
                Intent intent = new Intent();
                intent.setAction("selectDialog");
                intent.putExtra("type", "0");
                getContext().sendBroadcast(intent);
                break;
            case R.id.layout_filter:
                Intent intent1 = new Intent();
                intent1.setAction("selectDialog");
                // Filter sends type "1" while football is current and "3" otherwise, so the
                // receiver can tell which sport the filter is for.
                if ("1".equals(Config.selectType)) {
                    intent1.putExtra("type", "1");
                } else {
                    intent1.putExtra("type", "3");
                }
                getContext().sendBroadcast(intent1);
                break;
            case R.id.layout_ba:
                setDialogLister(1);
                // selectType is updated after the switch, so it matches the visible tab for later
                // filter clicks and for the next init.
                Config.selectType = "2";
                break;
            case R.id.layout_ft:
                setDialogLister(0);
                Config.selectType = "1";
                break;
        }
    }


    /**
     * 显示selected数据
     */
    private void setDialogLister(int selected) {
        // Index 0 selects football, and any other value, not just 1, selects basketball. Each
        // branch sets the background and text colour of both tabs, so the unselected tab is reset
        // as well.
        switch (selected) {
            case 0:
                layout_ba.setBackgroundResource(R.drawable.background_top_select_bg);
                layout_ft.setBackgroundResource(R.drawable.background_select_bg);

                text_tf.setTextColor(getResources().getColor(R.color.color_white));
                text_ba.setTextColor(getResources().getColor(R.color.color_unselect));
                onTabFragmentSelected(0);
                break;
            default:
                layout_ft.setBackgroundResource(R.drawable.background_top_select_bg);
                layout_ba.setBackgroundResource(R.drawable.background_select_bg);

                text_ba.setTextColor(getResources().getColor(R.color.color_white));
                text_tf.setTextColor(getResources().getColor(R.color.color_unselect));
                onTabFragmentSelected(1);
                break;
        }
    }

    /**
     * 选择fragment的事件处理
     */
    public void onTabFragmentSelected(int index) {
        // The scan picks up children the FragmentManager already holds, for example after
        // recreation when these fields start null, so a second copy is not added on top of the
        // first.
        fm = getChildFragmentManager();
        for (Fragment f : fm.getFragments()) {
            if (bindFtMatchFragment == null && f instanceof BindFtMatchFragement) {
                bindFtMatchFragment = (BindFtMatchFragement) f;
            } else if (bindBaMatchFragment == null && f instanceof BindBaMatchFragement) {
                bindBaMatchFragment = (BindBaMatchFragement) f;
            }
        }
        transaction = fm.beginTransaction();
        Bundle bundle = new Bundle();
        // A new bundle is built on every switch, so the shown child always carries the current
        // bindType.
        bundle.putInt("bindType", bindType);

        switch (index) {

            case 0:
                // Both children are hidden first, and then only the selected one is added or shown
                // in the same transaction, so at most one is visible.
                hideFragment(transaction);
                if (bindFtMatchFragment == null) {
                    bindFtMatchFragment = new BindFtMatchFragement();
                    transaction.add(R.id.layout_select, bindFtMatchFragment);
                } else {
                    transaction.show(bindFtMatchFragment);
                }
                bindFtMatchFragment.setArguments(bundle);
                Log.e("\u70b9\u51fb\u8db3\u74031111", "  SelectGameFragment \u663e\u793a");
                break;
            case 1:
                hideFragment(transaction);
                if (bindBaMatchFragment == null) {
                    bindBaMatchFragment = new BindBaMatchFragement();
                    transaction.add(R.id.layout_select, bindBaMatchFragment);
                } else {
                    transaction.show(bindBaMatchFragment);
                }
                bindBaMatchFragment.setArguments(bundle);
                Log.e("\u70b9\u51fb\u7bee\u74032222", "  SpeedListFragement \u663e\u793a");
                break;
        }
        // commitAllowingStateLoss lets the switch go through even after state has been saved, but
        // then this change may be lost on restore.
        transaction.commitAllowingStateLoss();

    }

    /**
     * Hides whichever children exist and skips the null ones, so it can run before either child
     * has been created.
     */
    private void hideFragment(FragmentTransaction transaction) {
        if (bindFtMatchFragment != null) {
            transaction.hide(bindFtMatchFragment);
        }
        if (bindBaMatchFragment != null) {
            transaction.hide(bindBaMatchFragment);
        }
    }
}
