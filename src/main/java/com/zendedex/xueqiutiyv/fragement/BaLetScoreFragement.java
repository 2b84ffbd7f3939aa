/*
 * Shows one row per company with the handicap odds for a match, and marks each value as risen,
 * unchanged or fallen against its opening value. Tapping a row opens a company screen. newInstance
 * stores the list as a JSON string in the arguments. onCreateView binds the views and then calls
 * init, which parses that list back and calls initAdapter to set the status codes, fill the
 * adapter and choose between the list and the empty layout. The live instance is kept in a static
 * field, so pushed odds can reach refreshUi, which needs onCreateView to have run first.
 */
package com.zendedex.xueqiutiyv.fragement;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.zendedex.xueqiutiyv.activity.ComPanyActivity;
import com.zendedex.xueqiutiyv.adapter.BaLetScoreAdapter;
import com.zendedex.xueqiutiyv.base.BaseFragement;
import com.zendedex.xueqiutiyv.bean.BaAsiaOddsBean;
import com.zendedex.xueqiutiyv.bean.BaPYpDataPushBean;
import com.zendedex.xueqiutiyv.bean.SelectCompanyInfoBean;
import com.zendedex.xueqiutiyv.config.Tools;
import com.zendedex.xueqiutiyv.interfaces.CompanyLister;
import com.evlemex.tthc.R;

import java.util.ArrayList;
import java.util.List;

public class BaLetScoreFragement extends BaseFragement {
    @BindView(R.id.lr1)
    LRecyclerView lr1;
    private BaLetScoreAdapter baLetScoreAdapter;
    private View view;

    /**
     * Rows parsed from the arguments. initAdapter and refreshUi change their status codes and
     * values in place, and the adapter is given this same list.
     */
    private List<BaAsiaOddsBean> Balist;
    @BindView(R.id.layout_no_info)
    LinearLayout layout_no_info;
    @BindView(R.id.layout_info)
    LinearLayout layout_info;
    /**
     * Set once the view is built and cleared in onDestroy, so that code outside the fragment can
     * call refreshUi on the instance being shown.
     */
    public static BaLetScoreFragement baLetScoreFragement;
    private List<SelectCompanyInfoBean> selectCompanyInfoBeanList;

    public static BaLetScoreFragement newInstance(List<BaAsiaOddsBean> Balist) {
        Bundle bundle = new Bundle();
        // The list is passed as JSON text, not as objects. init must parse it back, and the rows
        // it gets are new objects, not the caller's.
        bundle.putString("Balists", JSON.toJSONString(Balist));
        BaLetScoreFragement fragment = new BaLetScoreFragement();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated and bound only on the first call. Later calls return the cached
        // view, so the bindings, adapter and row data stay as they were.
        if (view == null) {
            view = inflater.inflate(R.layout.fragement_let_score, container, false);
            // Binding must happen before init, because initAdapter uses lr1 and the two layouts
            // straight away.
            ButterKnife.bind(this, view);
            init();
            hideInput();
            setLister();
            baLetScoreFragement = this;
        }


        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the field only while it still points to this fragment, so a newer instance that
        // has already replaced it stays reachable.
        if (baLetScoreFragement == this) {
            baLetScoreFragement = null;
        }
    }

    protected void hideInput() {
        InputMethodManager inputManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // peekDecorView returns null if the window has no decor view yet. In that case there is no
        // token to hide the keyboard for, so the step is skipped.
        View v = getActivity().getWindow().peekDecorView();
        if (null != v) {
            inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    private void init() {
        // Uses a TypeReference so the JSON array comes back as a list of BaAsiaOddsBean, not as
        // generic JSON objects.
        Balist = JSON.parseObject(getArguments().getString("Balists"), new TypeReference<ArrayList<BaAsiaOddsBean>>() {
        });

        initAdapter();
    }

    private void initAdapter() {
        try {
            // On a tap, the company list is rebuilt first, so the "company" extra shows the tapped
            // company as selected. The ids are then sent as strings, with type set to "1".
            baLetScoreAdapter = new BaLetScoreAdapter(getContext(), new CompanyLister() {
                @Override
                public void onClick(int companyId,int macthID) {
                    initCompanyList(companyId);
                    Intent intent = new Intent();
                    intent.putExtra("matchId", String.valueOf(macthID));
                    intent.putExtra("type", "1");
                    intent.putExtra("companyId", String.valueOf(companyId));
                    intent.putExtra("company", JSON.toJSONString(selectCompanyInfoBeanList));
                    intent.setClass(getContext(), ComPanyActivity.class);
                    startActivity(intent);
                }
            });
            lr1.setLayoutManager(new LinearLayoutManager(getContext()));
            // The plain adapter is wrapped for LRecyclerView. Pull-to-refresh and load-more are
            // then turned off, because the list only changes through refreshUi.
            LRecyclerViewAdapter lRecyclerViewAdapter = new LRecyclerViewAdapter(baLetScoreAdapter);
           lr1.setAdapter(lRecyclerViewAdapter);
           lr1.setPullRefreshEnabled(false);
           lr1.setLoadMoreEnabled(false);
            lr1.setNestedScrollingEnabled(false);
            // 根据当前值与初始值的比较设置涨跌状态：1 升，0 不变，2 降
            for (int i = 0; i < Balist.size(); i++) {
                // Home odds set the right status, away odds the left status, and the goal line the
                // centre status. For example, an opening home value of 0.90 that now reads 0.95
                // gives a right status of 1.
                if (Balist.get(i).getHomeOdds().compareTo(Balist.get(i).getFirstHomeOdds()) > 0) {
                    Balist.get(i).setRightstauts(1);
                } else if (Balist.get(i).getHomeOdds().compareTo(Balist.get(i).getFirstHomeOdds()) == 0) {
                    Balist.get(i).setRightstauts(0);
                } else {
                    Balist.get(i).setRightstauts(2);
                }
                if (Balist.get(i).getAwayOdds().compareTo(Balist.get(i).getFirstAwayOdds()) > 0) {
                    Balist.get(i).setLeftstauts(1);
                } else if (Balist.get(i).getAwayOdds().compareTo(Balist.get(i).getFirstAwayOdds()) == 0) {
                    Balist.get(i).setLeftstauts(0);
                } else {
                    Balist.get(i).setLeftstauts(2);
                }
                if (Balist.get(i).getGoal().compareTo(Balist.get(i).getFirstGoal()) > 0) {
                    Balist.get(i).setCenterstauts(1);
                } else if (Balist.get(i).getGoal().compareTo(Balist.get(i).getFirstGoal()) == 0) {
                    Balist.get(i).setCenterstauts(0);
                } else {
                    Balist.get(i).setCenterstauts(2);
                }
            }
            // An empty list shows the no-info layout, and the adapter is never given any items.
            if(Balist.size()!=0){
                layout_no_info.setVisibility(View.GONE);
                layout_info.setVisibility(View.VISIBLE);
                baLetScoreAdapter.setItem(Balist);
            }else{
                layout_no_info.setVisibility(View.VISIBLE);
                layout_info.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void setLister() {

    }

    /**
     * 生成公司选择列表，并标记当前选中的公司
     *
     * @param companyId 选中公司的id
     */
    private void initCompanyList(int companyId) {
        // Builds one entry per row, in list order, with its name and id. Every row whose company
        // id equals the tapped id is flagged as selected, so repeated ids would give more than one
        // selected entry.
        selectCompanyInfoBeanList = new ArrayList<>();
        selectCompanyInfoBeanList.clear();
        SelectCompanyInfoBean item;
        for (int i = 0; i < Balist.size(); i++) {
            item = new SelectCompanyInfoBean();
            item.setName(Balist.get(i).getCompanyNameCn());
            item.setId(Balist.get(i).getCompanyId());
            if (companyId == Balist.get(i).getCompanyId()) {
                item.setSelect(true);
            } else {
                item.setSelect(false);
            }
            selectCompanyInfoBeanList.add(item);
        }
    }

    /**
     * 接收推送数据--刷新ui
     *
     * @param baPYpDataPushBean 推送的赔率数据
     */
    public void refreshUi(BaPYpDataPushBean baPYpDataPushBean) {
        // A row matches only when both the pushed match id and company id equal the row's ids
        // turned into strings. Only the first matching row is updated, and a push that matches no
        // row changes nothing.
        for (int i = 0; i < Balist.size(); i++) {
            if (baPYpDataPushBean.getMatchId().equals(String.valueOf(Balist.get(i).getMatchId())) && baPYpDataPushBean.getCompanyId().equals(String.valueOf(Balist.get(i).getCompanyId()))) {
                // A field that Tools.notEmpty rejects keeps its old value and its old status, so a
                // partial push updates only the fields it carries.
                if (Tools.notEmpty(baPYpDataPushBean.getHomeOdds())) {
                    // Pushed values are compared numerically with the initial value.
                    int homeCmp = Double.compare(Double.valueOf(baPYpDataPushBean.getHomeOdds()), Balist.get(i).getFirstHomeOdds());
                    if (homeCmp < 0) {
                        Balist.get(i).setRightstauts(2);
                    } else if (homeCmp == 0) {
                        Balist.get(i).setRightstauts(0);
                    } else {
                        Balist.get(i).setRightstauts(1);
                    }
                    Balist.get(i).setHomeOdds(Double.valueOf(baPYpDataPushBean.getHomeOdds()));
                }
                if (Tools.notEmpty(baPYpDataPushBean.getGoal())) {
                    int goalCmp = Double.compare(Double.valueOf(baPYpDataPushBean.getGoal()), Balist.get(i).getFirstGoal());
                    if (goalCmp < 0) {
                        Balist.get(i).setCenterstauts(2);
                    } else if (goalCmp == 0) {
                        Balist.get(i).setCenterstauts(0);
                    } else {
                        Balist.get(i).setCenterstauts(1);
                    }
                    Balist.get(i).setGoal(Double.valueOf(baPYpDataPushBean.getGoal()));
                }
                if (Tools.notEmpty(baPYpDataPushBean.getAwayOdds())) {
                    int awayCmp = Double.compare(Double.valueOf(baPYpDataPushBean.getAwayOdds()), Balist.get(i).getFirstAwayOdds());
                    if (awayCmp < 0) {
                        Balist.get(i).setLeftstauts(2);
                    } else if (awayCmp == 0) {
                        Balist.get(i).setLeftstauts(0);
                    } else {
                        Balist.get(i).setLeftstauts(1);
                    }
                    Balist.get(i).setAwayOdds(Double.valueOf(baPYpDataPushBean.getAwayOdds()));
                }
                // Only row i is redrawn, after all three fields have been applied.
                baLetScoreAdapter.setOneItem(i, Balist);
                break;
            }
        }
    }
}
