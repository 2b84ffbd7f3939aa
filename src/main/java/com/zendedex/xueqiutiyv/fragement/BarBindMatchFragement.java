/*
 * Shows a bottom-anchored dialog that hosts three child fragments in one container and switches
 * between them by hiding all of them, then adding or showing one. onStart sizes the window,
 * selects page 0 and asks the server for the relevance match list of Config.barId. The football
 * and basketball list sizes from that reply fill a count badge. The badge is also refreshed from
 * CheckRelevanceMatchBean events on the EventBus, and a broadcast receiver for the "selectDialog"
 * action switches pages or dismisses the dialog according to its "type" extra. setBindType must be
 * called before page 0 is first built, because its value is copied into that child's arguments
 * only once.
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zendedex.xueqiutiyv.bean.CheckRelevanceMatchBean;
import com.zendedex.xueqiutiyv.config.Config;
import com.zendedex.xueqiutiyv.config.Tools;
import com.zendedex.xueqiutiyv.net.BaseObserver;
import com.zendedex.xueqiutiyv.net.RequestUtils;
import com.evlemex.tthc.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BarBindMatchFragement extends DialogFragment {
    @BindView(R.id.relation_count_layout)
    ConstraintLayout relation_count_layout;
    @BindView(R.id.countTV)
    TextView countTV;
    /**
     * Each child is created on its first selection and then reused; a null field means that child
     * has not yet been added to the container.
     */
    private BarInnerBindMatchFragement bindMatchFragement;
    private MatchFilterFragement baskerBallFilterFragement;
    private MatchFilterFragement footBallFilterFragement;
    private UpdateDialogReceiver updateDialogReceiver;
    private View view;

    private FragmentTransaction transaction;
    private FragmentManager fm;
    /**
     * Defaults to 0 and is handed to the page 0 child as its "bindType" argument.
     */
    private int bindType = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is cached and returned if onCreateView runs again, so view binding,
        // EventBus registration and receiver registration happen once per instance.
        if (view == null) {
            view = inflater.inflate(R.layout.dialog_select_bind_match, container,false);
            ButterKnife.bind(this,view);
            EventBus.getDefault().register(this);
            doRegisterReceiver();

        }
        return view;
    }

    private void doRegisterReceiver() {
        // The null check keeps the same receiver from being registered twice.
        if (updateDialogReceiver == null) {
            updateDialogReceiver = new UpdateDialogReceiver();
            IntentFilter filter = new IntentFilter("selectDialog");
            getContext().registerReceiver(updateDialogReceiver, filter);
        }
    }

    public void setBindType(int bindType) {
        this.bindType = bindType;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.color_white)));
            DisplayMetrics dm = new DisplayMetrics();//获取屏幕大小的类
            if(getActivity() != null){
               WindowManager wm = getActivity().getWindowManager();
                if(wm != null){
                    wm.getDefaultDisplay().getMetrics(dm);
                    WindowManager.LayoutParams lp = window.getAttributes();//获取对话框当前的参数值
                    lp.gravity = Gravity.BOTTOM;
                    lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                    // On a 2000-pixel-tall display this gives 1700 pixels. Width fills the screen
                    // and gravity pins the dialog to the bottom edge.
                    lp.height = (int) (dm.heightPixels*0.85);
                    window.setAttributes(lp);
                }
            }

        }
        // This runs on every onStart, so each time the dialog becomes visible it returns to page 0
        // and fetches the count again.
        onTabFragmentSelected(0);
        getRelevanceMatch();
    }


    /**
     * Page 0 is the bind list with the badge shown, page 1 is the filter child built with "1", and
     * page 2 is the one built with "2". Any other value commits an empty transaction. The fm and
     * transaction fields are overwritten on each call.
     */
    public void onTabFragmentSelected(int page) {
        fm = getChildFragmentManager();
        transaction = fm.beginTransaction();
        switch (page) {
            case 0:
                // Hiding every existing child first leaves only the selected one visible.
                hideFragment(transaction);
                if (bindMatchFragement == null) {
                    bindMatchFragement = new BarInnerBindMatchFragement();
                    // The bindType from setBindType goes into the arguments when the child is
                    // created, as arguments can't be set on a child that is already added.
                    Bundle bundle  = new Bundle();
                    bundle.putInt("bindType",bindType);
                    bindMatchFragement.setArguments(bundle);
                    transaction.add(R.id.layout_select, bindMatchFragement);
                } else
                    transaction.show(bindMatchFragement);
                Log.e("点击足球1111", "  SelectGameFragment 显示");
                // The badge is made visible before any count arrives; getRelevanceMatch or
                // onMessage hides it again when the total is zero.
                relation_count_layout.setVisibility(View.VISIBLE);
                break;
            case 1:
                hideFragment(transaction);
                if (footBallFilterFragement == null) {
                    footBallFilterFragement = MatchFilterFragement.newInstance("1");
                    transaction.add(R.id.layout_select, footBallFilterFragement);
                } else
                    transaction.show(footBallFilterFragement);
                Log.e("点击篮球2222", "  SpeedListFragement 显示");
                relation_count_layout.setVisibility(View.GONE);
                break;
            case 2:
                hideFragment(transaction);
                if (baskerBallFilterFragement == null) {
                    baskerBallFilterFragement = MatchFilterFragement.newInstance("2");
                    transaction.add(R.id.layout_select, baskerBallFilterFragement);
                } else
                    transaction.show(baskerBallFilterFragement);
                relation_count_layout.setVisibility(View.GONE);
                Log.e("点击篮球3333", "  SpeedListFragement 显示");
                break;
        }
        // commitAllowingStateLoss lets the switch go through even after the fragment state has
        // been saved, for example when the receiver fires late. The change is then lost if that
        // saved state is restored.
        transaction.commitAllowingStateLoss();
    }

    /**
     * Only children that already exist are hidden; any child not yet created is skipped.
     */
    private void hideFragment(FragmentTransaction transaction) {
        if (bindMatchFragement != null) {
            transaction.hide(bindMatchFragement);
        }
        if (footBallFilterFragement != null) {
            transaction.hide(footBallFilterFragement);
        }
        if (baskerBallFilterFragement != null) {
            transaction.hide(baskerBallFilterFragement);
        }

    }


    /**
     * The button id comes from the xpopup library's R class, and a click only dismisses the
     * dialog.
     */
    @OnClick({com.lxj.xpopup.R.id.confirm_button})
    public void onClick(View view) {
        int id = view.getId();
        if (id == com.lxj.xpopup.R.id.confirm_button) {
            dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // The receiver is unregistered only if doRegisterReceiver created it.
        if (updateDialogReceiver != null) {
            getContext().unregisterReceiver(updateDialogReceiver);
        }
    }


    private void getRelevanceMatch() {
        // With no bar id, a toast is shown and no request is sent, so the badge keeps its current
        // state.
        if (Tools.isEmpty(Config.barId)) {
            Toast.makeText(getContext(), "数据异常,请重试",  Toast.LENGTH_LONG).show();
            return;
        }
        RequestUtils.relevanceMatchList(requireActivity(), Config.barId, new BaseObserver<CheckRelevanceMatchBean>() {
            @Override
            public void onSuccess(CheckRelevanceMatchBean relevanceMatchBean) {
                if (relevanceMatchBean != null) {
                    // Null lists count as zero. For example, 3 football and 2 basketball matches
                    // give a total of 5 and the badge text "5".
                    int size = 0;
                    if (relevanceMatchBean.getFbMatchList() != null) {
                        size = relevanceMatchBean.getFbMatchList().size();
                    }
                    if (relevanceMatchBean.getBbMatchList() != null) {
                        size = size + relevanceMatchBean.getBbMatchList().size();
                    }
                    if (size > 0) {
                        countTV.setText(size + "");
                        relation_count_layout.setVisibility(View.VISIBLE);
                    } else {
                        relation_count_layout.setVisibility(View.GONE);
                    }

                }
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {

            }
        });

    }


    /**
     * MAIN thread mode runs this on the UI thread, so touching countTV is allowed. It uses the
     * same counting and visibility rule as onSuccess.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(CheckRelevanceMatchBean event) {
        if (event != null) {
            int size = 0;
            if (event.getFbMatchList() != null) {
                size = event.getFbMatchList().size();
            }
            if (event.getBbMatchList() != null) {
                size = size + event.getBbMatchList().size();
            }
            if (size >0) {
                countTV.setText(size + "");
                relation_count_layout.setVisibility(View.VISIBLE);
            } else
                relation_count_layout.setVisibility(View.GONE);

        }
    }


    class UpdateDialogReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // "0" sets Config.selectType to "1" and dismisses the dialog, "1" shows page 1, "2"
            // shows page 0 and "3" shows page 2. A missing type or any other value is ignored.
            String type = intent.getStringExtra("type");
            if (type == null) {
                return;
            }
            switch (type){
                case "0":
                    Config.selectType = "1";
                    dismiss();
                    break;
                case "1":
                    onTabFragmentSelected(1);
                    break;
                case "2":
                    onTabFragmentSelected(0);
                    break;
                case "3":
                    onTabFragmentSelected(2);
                    break;
            }

        }
    }


}
