/*
 * Hosts two FtSelectMatchFragment children in R.id.layout_select, target type 1 and target type 2,
 * and switches between them with the layout_ft and layout_ba tabs. Config.selectType records the
 * chosen tab as "1" or "2". It decides the starting tab and which type the filter button reports.
 * The filter and cancel buttons reach the enclosing dialog only through "selectDialog" broadcasts
 * carrying a "type" extra.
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
 * 酒吧绑定选择赛事（总）
 */
public class BarInnerBindMatchFragement extends BaseFragement {

    /**
     * Kept so that a later onCreateView returns the same view without inflating again or
     * re-running init.
     */
    public View view;

    @BindView(R.id.layout_filter)
    LinearLayout layout_filter;

    @BindView(R.id.layout_ft)
    LinearLayout layout_ft;

    @BindView(R.id.layout_ba)
    LinearLayout layout_ba;

    @BindView(R.id.text_tf)
    TextView text_tf;

    @BindView(R.id.text_ba)
    TextView text_ba;

    private int type;

    private FragmentManager fm;
    private FragmentTransaction transaction;
    private FtSelectMatchFragment bindFtMatchFragement;
    private FtSelectMatchFragment bindBaMatchFragement;
    /**
     * Read from this fragment's arguments and forwarded unchanged to whichever child is shown.
     */
    private int bindType=0;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        Bundle b = getArguments();
        if (b != null) {
            bindType = b.getInt("bindType", 0);
        }
        if (view == null) {
            view = inflater.inflate(R.layout.fragement_select_bar_inner_bind_match, container, false);
            ButterKnife.bind(this,view);
            init();
        }
        return view;
    }

    private void init() {
        // The starting tab follows the last choice in Config.selectType: "1" opens tab 0, and any
        // other value, including null, opens tab 1.
        if ("1".equals(Config.selectType)) {
            setDialogLister(0);

        } else {
              setDialogLister(1);

        }
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @OnClick({R.id.layout_filter, R.id.layout_ft, R.id.layout_ba ,R.id.text_cancel})
    public void onClick(View view) {
        // Taps that come too close after a previous one are dropped, so a fast double tap cannot
        // send two broadcasts or switch twice.
        if (ClickUtil.isFastDoubleClick())
            return;
        switch (view.getId()) {
            case R.id.layout_filter:
                Intent intent = new Intent();
                intent.setAction("selectDialog");
                // The filter request is reported as type "1" when the first tab is active and as
                // type "3" otherwise.
                if ("1".equals(Config.selectType)) {
                    intent.putExtra("type", "1");
                } else {
                    intent.putExtra("type", "3");
                }
                getContext().sendBroadcast(intent);
                break;

            case R.id.layout_ft:
                setDialogLister(0);
                // selectType is saved so the next time this fragment is built it opens on the same
                // tab.
                Config.selectType = "1";

                break;

            case R.id.layout_ba:
                setDialogLister(1);
                Config.selectType = "2";

                break;

            case R.id.text_cancel:
                Intent intentCloseDialog = new Intent();
                intentCloseDialog.setAction("selectDialog");
                intentCloseDialog.putExtra("type", "0");
                getContext().sendBroadcast(intentCloseDialog);
                break;
                default:
        }
    }

    /**
     * 设置赛事类型背景
     */

    private void setDialogLister(int type) {
        // Type 0 highlights the layout_ft tab and shows child type 1; any other value highlights
        // layout_ba and shows child type 2.
        if (type == 0) {
            layout_ba.setBackgroundResource(R.drawable.background_top_select_bg);
            layout_ft.setBackgroundResource(R.drawable.background_select_bg);
            text_tf.setTextColor(getResources().getColor(R.color.color_white));
            text_ba.setTextColor(getResources().getColor(R.color.color_unselect));

            onTabFragmentSelected(0);
        } else {
            layout_ft.setBackgroundResource(R.drawable.background_top_select_bg);
            layout_ba.setBackgroundResource(R.drawable.background_select_bg);
            text_ba.setTextColor(getResources().getColor(R.color.color_white));
            text_tf.setTextColor(getResources().getColor(R.color.color_unselect));

            onTabFragmentSelected(1);
        }
    }

    /**
     * First takes back any FtSelectMatchFragment children the child manager already holds, matched
     * by their TARGET_TYPE argument, so restored children are reused instead of added again. It
     * then hides both, adds or shows the chosen one, and commits allowing state loss so a switch
     * after state saving is not refused.
     */
    public void onTabFragmentSelected(int position) {
        fm = getChildFragmentManager();
        for (Fragment f : fm.getFragments()) {
            if (f instanceof FtSelectMatchFragment && f.getArguments() != null) {
                int targetType = f.getArguments().getInt(FtSelectMatchFragment.TARGET_TYPE);
                if (bindFtMatchFragement == null && targetType == 1) {
                    bindFtMatchFragement = (FtSelectMatchFragment) f;
                } else if (bindBaMatchFragement == null && targetType == 2) {
                    bindBaMatchFragement = (FtSelectMatchFragment) f;
                }
            }
        }
        transaction = fm.beginTransaction();
        // A new bundle is built on each switch and replaces the chosen child's arguments with the
        // current bindType and its TARGET_TYPE.
        Bundle bundle=new Bundle();
        bundle.putInt("bindType",bindType);
        switch (position) {
            case 0:
                //当选中是什么的时候，隐藏相应的fragement,显示另外的fragement
                hideFragment(transaction);
                //选中这个页面，如果对应的fragement没有创建，需要添加事务进行一次add
                if (bindFtMatchFragement == null) {
                    bindFtMatchFragement = FtSelectMatchFragment.getInstance(1);
                    transaction.add(R.id.layout_select, bindFtMatchFragement);
                } else {
                    transaction.show(bindFtMatchFragement);
                }

                bundle.putInt("TARGET_TYPE",1);
                bindFtMatchFragement.setArguments(bundle);
                Log.e("点击足球1111",  "  SelectGameFragment 显示");
                break;
            case 1:
                hideFragment(transaction);
                if (bindBaMatchFragement == null) {
                    bindBaMatchFragement = FtSelectMatchFragment.getInstance(2);
                    transaction.add(R.id.layout_select, bindBaMatchFragement);
                } else {
                    transaction.show(bindBaMatchFragement);
                }

                bundle.putInt("TARGET_TYPE",2);
                bindBaMatchFragement.setArguments(bundle);
                Log.e("点击篮球2222",  "  SpeedListFragement 显示");
                break;
            default:
        }
        // commitAllowingStateLoss accepts that this switch may be lost if state was already saved.
        transaction.commitAllowingStateLoss();
    }
    /**
     * Hides whichever children exist, so only the one added or shown afterwards in the same
     * transaction stays visible.
     */
    private void hideFragment(FragmentTransaction transaction) {

        if (bindFtMatchFragement != null) {

            transaction.hide(bindFtMatchFragement);

        }
        if (bindBaMatchFragement != null) {
            transaction.hide(bindBaMatchFragement);

        }
    }
}
