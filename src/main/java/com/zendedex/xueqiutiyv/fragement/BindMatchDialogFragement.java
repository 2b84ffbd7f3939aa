/*
 * Bottom dialog that hosts three child screens in R.id.layout_select (the bind match list, the
 * football filter and the basketball filter) and shows one at a time. Other screens drive it
 * through "selectDialog" broadcasts whose type extra either dismisses the dialog or switches tabs.
 * The receiver is registered when the view is first created and unregistered in onDestroy. onStart
 * sizes the window and opens the bind tab or the football filter according to Config.selectType.
 */
package com.zendedex.xueqiutiyv.fragement;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zendedex.xueqiutiyv.config.Config;
import com.evlemex.tthc.R;

public class BindMatchDialogFragement extends DialogFragment {
    private View view;
    //消息处理
    private UpdateDialogReceiver updateDialogReceiver;

    /**
     * Passed in a Bundle to BindMatchFragement each time tab 0 is shown, so setBindType must be
     * called before that.
     */
    private int bindType = 0;
    @BindView(R.id.relation_count_layout)
    ConstraintLayout relation_count_layout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.dialog_select_bind_match, container, false);
            ButterKnife.bind(this, view);
            doRegisterReceiver();
        }
        return view;
    }

    /**
     * 注册监听
     */
    private void doRegisterReceiver() {
        // The null check keeps repeated calls to one registered receiver for the dialog's
        // lifetime.
        if (updateDialogReceiver == null) {
            updateDialogReceiver = new UpdateDialogReceiver();
            IntentFilter intentFilter = new IntentFilter("selectDialog");
            getContext().registerReceiver(updateDialogReceiver, intentFilter);
        }
    }

    /**
     * 消息处理
     **/
    class UpdateDialogReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String type = intent.getStringExtra("type");
            // A missing extra maps to "" so the switch on a string does not throw; unknown types
            // are ignored.
            switch (type == null ? "" : type) {
                case "0":   //关闭dialog
                    // Setting selectType to "1" makes the next onStart open the bind match tab.
                    Config.selectType = "1";
                    dismiss();
                    break;
                case "1":   //足球筛选
                    onTabFragmentSelected(1);
                    break;
                case "2":   //显示绑定比赛
                    onTabFragmentSelected(0);
                    break;
                case "3":   //篮球筛选
                    onTabFragmentSelected(2);
                    break;
            }
        }
    }

    public void setBindType(int inputType){
        this.bindType = inputType;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (null != window) {
            window.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.color_white)));
            DisplayMetrics metric = new DisplayMetrics();
            if (getActivity() != null) {
                WindowManager windowManager = getActivity().getWindowManager();
                if (windowManager != null) {
                    windowManager.getDefaultDisplay().getMetrics(metric);
                    WindowManager.LayoutParams params = window.getAttributes();
                    params.gravity = Gravity.BOTTOM;
                    params.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
                    // Anchored to the bottom, full width and 85% of the activity's display height,
                    // truncated: a 2000 px display gives 1700 px.
                    params.height = (int) (metric.heightPixels * 0.85);
                    window.setAttributes(params);
                }
            }
        }
        // This runs on every start, so each time the dialog returns to the foreground it switches
        // tabs again.
        if ("1".equals(Config.selectType)){
            onTabFragmentSelected(0);
        }else {
            onTabFragmentSelected(1);
        }
    }

    private FragmentManager fm;
    private FragmentTransaction transaction;
    private BindMatchFragement bindMatchFragement;
    private MatchFilterFragement footBallFilterFragement,baskerBallFilterFragement;
    /**
     * 显示fragment
     *
     * @param tab 0,1,2
     */
    public void onTabFragmentSelected(int tab) {
        fm = getChildFragmentManager();
        // Picks up child fragments the manager already holds, such as restored ones, so they are
        // reused instead of a second copy being added. The filters are told apart by their
        // "matchType" argument, "1" or "2".
        for (Fragment f : fm.getFragments()) {
            if (bindMatchFragement == null && f instanceof BindMatchFragement) {
                bindMatchFragement = (BindMatchFragement) f;
            } else if (f instanceof MatchFilterFragement && f.getArguments() != null) {
                String matchType = f.getArguments().getString("matchType");
                if (footBallFilterFragement == null && "1".equals(matchType)) {
                    footBallFilterFragement = (MatchFilterFragement) f;
                } else if (baskerBallFilterFragement == null && "2".equals(matchType)) {
                    baskerBallFilterFragement = (MatchFilterFragement) f;
                }
            }
        }
        // One transaction hides every known child and adds or shows the chosen one; a tab outside
        // 0 to 2 commits an empty transaction.
        transaction = fm.beginTransaction();
        switch (tab) {
            case 0:
                hideFragment(transaction);
                if (bindMatchFragement == null) {
                    bindMatchFragement = new BindMatchFragement();
                    transaction.add(R.id.layout_select, bindMatchFragement);
                } else {
                    transaction.show(bindMatchFragement);
                }
                // The arguments are replaced each time this tab is chosen, carrying the current
                // bindType.
                Bundle bundle = new Bundle();
                bundle.putInt("bindType", bindType);
                bindMatchFragement.setArguments(bundle);
                Log.e("点击足球1111", "  SelectGameFragment 显示");
                relation_count_layout.setVisibility(View.VISIBLE);
                break;
            case 1:
                hideFragment(transaction);
                if (footBallFilterFragement == null) {
                    footBallFilterFragement = MatchFilterFragement.newInstance("1");
                    transaction.add(R.id.layout_select, footBallFilterFragement);
                } else {
                    transaction.show(footBallFilterFragement);
                }
                relation_count_layout.setVisibility(View.VISIBLE);
                Log.e("点击篮球2222", "  SpeedListFragement 显示");
                break;
            case 2:
                hideFragment(transaction);
                if (baskerBallFilterFragement == null) {
                    baskerBallFilterFragement = MatchFilterFragement.newInstance("2");
                    transaction.add(R.id.layout_select, baskerBallFilterFragement);
                } else {
                    transaction.show(baskerBallFilterFragement);
                }
                // The relation count area is shown for the bind and football tabs and hidden for
                // basketball.
                relation_count_layout.setVisibility(View.GONE);
                Log.e("点击篮球2222", "  SpeedListFragement 显示");
                break;
        }
        // commitAllowingStateLoss lets this run after state has been saved, for example from the
        // receiver, though such a change can be lost on restore.
        transaction.commitAllowingStateLoss();
    }
    /**
     * 隐藏fragment
     */
    private void hideFragment(FragmentTransaction transaction) {
        // A field that is still null was never added, so there is nothing to hide.
        if (null != bindMatchFragement) {
            transaction.hide(bindMatchFragement);
        }
        if (null != footBallFilterFragement) {
            transaction.hide(footBallFilterFragement);
        }
        if (null != baskerBallFilterFragement) {
            transaction.hide(baskerBallFilterFragement);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The receiver is unregistered only if doRegisterReceiver ran, which happens once a view
        // has been created.
        if (updateDialogReceiver != null) {
            getContext().unregisterReceiver(updateDialogReceiver);
        }
    }
}
