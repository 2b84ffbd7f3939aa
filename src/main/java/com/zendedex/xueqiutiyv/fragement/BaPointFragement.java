/*
 * Loads odds data for one match and shows it in three switchable child fragments built from the
 * Asia, Europe and Bs odds lists. On first view creation it reads the match id, requests the data
 * through BaseTask, hides the keyboard and wires the three tab layouts. A reply with code 1000 is
 * stored in baPointBean and tab 0 is shown. Each tab click restyles the tabs and calls
 * onTabFragmentSelected, which hides all children and then shows the chosen one, or creates it
 * from the stored bean on first use.
 */
package com.zendedex.xueqiutiyv.fragement;

import android.app.Dialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.zendedex.xueqiutiyv.base.BaseFragement;
import com.zendedex.xueqiutiyv.bean.BaPointBean;
import com.zendedex.xueqiutiyv.net.BaseTask;
import com.zendedex.xueqiutiyv.net.Netutils;
import com.zendedex.xueqiutiyv.net.RServices;
import com.evlemex.tthc.R;

import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

public class BaPointFragement extends BaseFragement {
    /**
     * Inflated once and then reused by onCreateView; being non-null is what keeps init and the
     * request from running again.
     */
    private View view;
    /**
     * Read from the "matchIds" argument in init and sent as a string in the request map.
     */
    private int matchId;
    @BindView(R.id.layout_bg)
    LinearLayout layout_bg;
    @BindView(R.id.layout_let_score)
    LinearLayout layout_let_score;
    @BindView(R.id.layout_oz)
    LinearLayout layout_oz;
    @BindView(R.id.layout_total_score)
    LinearLayout layout_total_score;
    @BindView(R.id.text_score)
    TextView text_score;
    @BindView(R.id.text_oz)
    TextView text_oz;
    @BindView(R.id.text_total_score)
    TextView text_total_score;

    /**
     * fm and transaction are replaced on every onTabFragmentSelected call; hideFragment relies on
     * fm having been set first.
     */
    private FragmentManager fm;
    private FragmentTransaction transaction;
    private BaLetScoreFragement baLetScoreFragement;
    private OzScoreFragement ozScoreFragement;
    private BaBsScoreFragement totalScoreFragement;
    /**
     * Null until a reply with code 1000 arrives; while it is null, a tab whose child fragment does
     * not exist yet shows nothing.
     */
    private BaPointBean baPointBean;
    @BindView(R.id.layout_fragement)
    FrameLayout layout_fragement;

    /**
     * The key is "matchIds", plural, and init must read that same key; a missing key makes getInt
     * return 0.
     */
    public static BaPointFragement newInstance(int matchId) {
        Bundle args = new Bundle();
        args.putInt("matchIds", matchId);
        BaPointFragement fragment = new BaPointFragement();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.fragement_point, container, false);
            ButterKnife.bind(this, view);
            init();
            hideInput();
            setLister();
        }
        return view;
    }

    private void init() {
        matchId = getArguments().getInt("matchIds");
        initLetScoreTask();
    }

    protected void hideInput() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the activity window's decor view for the token; if the decor view does not exist
        // yet, the keyboard is left alone.
        View v = getActivity().getWindow().peekDecorView();
        if (null != v) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    private void setLister() {
        // All three listeners follow one pattern. The clicked tab gets the selected background and
        // white text, the other two get the unselected background and color_tab_select text, and
        // then the matching index is passed to onTabFragmentSelected. Let score maps to 0, oz to 1
        // and total score to 2.
        layout_let_score.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                layout_let_score.setBackgroundResource(R.drawable.background_select_point_bg);
                layout_oz.setBackgroundResource(R.drawable.background_unselect_point_bg);
                layout_total_score.setBackgroundResource(R.drawable.background_unselect_point_bg);

                text_score.setTextColor(getResources().getColor(R.color.color_white));
                text_oz.setTextColor(getResources().getColor(R.color.color_tab_select));
                text_total_score.setTextColor(getResources().getColor(R.color.color_tab_select));
                // layout_bg gets the same drawable on every click, whichever tab is chosen.
                layout_bg.setBackgroundResource(R.drawable.background_select_item_bg);

                onTabFragmentSelected(0);
            }
        });

        layout_oz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                layout_let_score.setBackgroundResource(R.drawable.background_unselect_point_bg);
                layout_oz.setBackgroundResource(R.drawable.background_select_point_bg);
                layout_total_score.setBackgroundResource(R.drawable.background_unselect_point_bg);

                text_score.setTextColor(getResources().getColor(R.color.color_tab_select));
                text_oz.setTextColor(getResources().getColor(R.color.color_white));
                text_total_score.setTextColor(getResources().getColor(R.color.color_tab_select));
                layout_bg.setBackgroundResource(R.drawable.background_select_item_bg);
                onTabFragmentSelected(1);

            }
        });

        layout_total_score.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                layout_let_score.setBackgroundResource(R.drawable.background_unselect_point_bg);
                layout_oz.setBackgroundResource(R.drawable.background_unselect_point_bg);
                layout_total_score.setBackgroundResource(R.drawable.background_select_point_bg);

                text_score.setTextColor(getResources().getColor(R.color.color_tab_select));
                text_oz.setTextColor(getResources().getColor(R.color.color_tab_select));
                text_total_score.setTextColor(getResources().getColor(R.color.color_white));
                layout_bg.setBackgroundResource(R.drawable.background_select_item_bg);
                onTabFragmentSelected(2);
            }
        });
    }

    /**
     * 显示所选标签对应的子页面
     *
     * @param pos 0 亚盘, 1 欧赔, 2 大小球
     */
    public void onTabFragmentSelected(int pos) {
        // Every call starts a fresh transaction on the child fragment manager. The matching case
        // queues hides for all children, then either adds a new child into layout_fragement or
        // shows the existing one. For example, with baPointBean loaded, the first oz click creates
        // ozScoreFragement from getEuropeOddsList and adds it; a later click only shows it. A pos
        // outside 0 to 2 matches no case and commits an empty transaction.
        fm = getChildFragmentManager();
        transaction = fm.beginTransaction();
        switch (pos) {
            case 0:
                hideFragment(transaction);
                if (baLetScoreFragement == null) {
                    // With no data yet this returns before the commit, so the hides queued above
                    // are never applied and the current child stays on screen.
                    if (baPointBean == null || baPointBean.getData()==null){
                        return;
                    }
                    // The child receives only its own odds list, taken once at creation. A later
                    // reply reassigns baPointBean but does not rebuild a child that already
                    // exists.
                    baLetScoreFragement = baLetScoreFragement.newInstance(baPointBean.getData().getAsiaOddsList());
                    transaction.add(R.id.layout_fragement, baLetScoreFragement);
                } else {
                    transaction.show(baLetScoreFragement);
                }
                Log.e("MyMainActivity", "  SelectGameFragment 显示");
                break;
            case 1:
                hideFragment(transaction);
                if (ozScoreFragement == null) {
                    if (baPointBean == null || baPointBean.getData()==null){
                        return;
                    }
                    ozScoreFragement = ozScoreFragement.newInstance(baPointBean.getData().getEuropeOddsList());
                    transaction.add(R.id.layout_fragement, ozScoreFragement);
                } else {
                    transaction.show(ozScoreFragement);
                }
                Log.e("MyMainActivity", "  SelectGameFragment 显示");
                break;
            case 2:
                hideFragment(transaction);
                if (totalScoreFragement == null) {
                    if (baPointBean == null || baPointBean.getData()==null){
                        return;
                    }
                    totalScoreFragement = totalScoreFragement.newInstance(baPointBean.getData().getBsOddsList());
                    transaction.add(R.id.layout_fragement, totalScoreFragement);
                } else {
                    transaction.show(totalScoreFragement);
                }
                Log.e("MyMainActivity", "  SelectGameFragment 显示");
                break;
        }
        // commitAllowingStateLoss lets the switch go through even after the host's state has been
        // saved, at the cost that the change may be lost on a state restore.
        transaction.commitAllowingStateLoss();
    }

    /**
     * Hides every fragment the child manager already lists, which also covers children the three
     * fields do not point to. It then hides the three tracked children directly, in case a
     * committed add has not reached the manager's list yet.
     */
    private void hideFragment(FragmentTransaction beginTransaction) {
        for (Fragment restored : fm.getFragments()) {
            beginTransaction.hide(restored);
        }
        if (baLetScoreFragement != null) {
            beginTransaction.hide(baLetScoreFragement);
        }
        if (ozScoreFragement != null) {
            beginTransaction.hide(ozScoreFragement);
        }
        if (totalScoreFragement != null) {
            beginTransaction.hide(totalScoreFragement);
        }
    }

    //请求亚盘数据
    private void initLetScoreTask() {
        // The single entry sends matchId as a decimal string, e.g. 1234 becomes "1234".
        Map<String,String> map = new TreeMap<>();
        map.put("matchId", matchId + "");
        // BaseTask wraps the getLetScore call built from map; the reply, parsed as BaPointBean,
        // reaches the listener passed to handleNoBaseResponse.
        BaseTask<BaPointBean> task = new BaseTask<BaPointBean>(getContext(), RServices.get(getContext()).getLetScore(map));
        task.handleNoBaseResponse(new BaseTask.ResponseListener<BaPointBean>() {
            @Override
            public void onSuccess(BaPointBean result) {
                if (result == null) {
                    return;
                }
                // Only code 1000 counts as success. The bean is stored before tab 0 is selected,
                // so the null check in onTabFragmentSelected passes and the let score child is
                // created.
                if (1000 == result.getCode()) {
                    baPointBean = result;
                    onTabFragmentSelected(0);
                }
            }

            @Override
            public void onFail() {
                // A failure only logs; baPointBean stays null and no child fragment is created.
                Log.e("下线失败", "下线失败");
            }
        });
    }

    /**
     * AsyncTask loader that fetches opts with Netutils.getInfo on a background thread. On the main
     * thread it applies the same rule as initLetScoreTask: code 1000 stores the parsed bean and
     * shows tab 0.
     */
    private class InitInfoTask extends AsyncTask {
        private String opts, value;
        private Dialog dialog;


        private InitInfoTask(String temp) {
            opts = temp;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(Object[] params) {
            try {
                // A failed fetch leaves value null; the log line still runs and null is returned.
                value = (new Netutils().getInfo(opts));
            } catch (Exception e) {
                e.printStackTrace();
            }
            Log.e("获取分析的数据", "获取分析的数据" + value);
            return value;
        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
            try {
                // A null or non-JSON value throws here and the catch leaves baPointBean unchanged.
                JSONObject jsonObject = new JSONObject(value);
                if (1000 == jsonObject.getInt("code")) {
                    baPointBean = JSON.parseObject(value, BaPointBean.class);
                    onTabFragmentSelected(0);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
