/*
 * Shows one match's odds from several companies, passed in as a JSON string argument. On first
 * view creation it parses the list, marks each row's up, goal and down values as higher, equal or
 * lower than their opening values, and shows either the list or the empty layout. Tapping a row
 * opens ComPanyActivity with the match id and a JSON list of companies where the tapped one is
 * selected. Live updates reach the newest instance through the static baBsScoreFragement field and
 * refreshUi, which rewrites one matching row and redraws only that row.
 */
package com.zendedex.xueqiutiyv.fragement;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.zendedex.xueqiutiyv.activity.ComPanyActivity;
import com.zendedex.xueqiutiyv.adapter.BaBsScoreAdapter;
import com.zendedex.xueqiutiyv.base.BaseFragement;
import com.zendedex.xueqiutiyv.bean.BaBsOddsBean;
import com.zendedex.xueqiutiyv.bean.BaPBsDataPushBean;
import com.zendedex.xueqiutiyv.bean.SelectCompanyInfoBean;
import com.zendedex.xueqiutiyv.config.Tools;
import com.zendedex.xueqiutiyv.interfaces.CompanyLister;
import com.evlemex.tthc.R;

import java.util.ArrayList;
import java.util.List;

public class BaBsScoreFragement extends BaseFragement{
    @BindView(R.id.layout_no_info)
    LinearLayout layout_no_info;
    @BindView(R.id.lr1)
    LRecyclerView lr1;
    @BindView(R.id.layout_info)
    LinearLayout layout_info;
    private BaBsScoreAdapter baBsScoreAdapter;
    /**
     * Rows parsed from the arguments; status computation and refreshUi modify them in place and
     * hand the same list back to the adapter.
     */
    private List<BaBsOddsBean> Balist;
    /**
     * Rebuilt on each row tap to carry the company choices to the next screen.
     */
    private List<SelectCompanyInfoBean> selectCompanyInfoBeanList;
    private View view;
    /**
     * Points at the most recently created view of this class, so data pushes can reach it through
     * refreshUi. Only the latest instance is held, and it is cleared when that instance is destroyed.
     */
    public static BaBsScoreFragement baBsScoreFragement;
    /**
     * The list is serialized to JSON in the bundle, and init parses it back into a new list.
     */
    public static BaBsScoreFragement newInstance(List<BaBsOddsBean> balists) {
        BaBsScoreFragement newFragment = new BaBsScoreFragement();
        Bundle bundle = new Bundle();
        bundle.putString("Balists",JSON.toJSONString(balists));
        newFragment.setArguments(bundle);
        return newFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.fragement_let_score, container, false);
            ButterKnife.bind(this, view);
            init();
            setLister();
            // Published only after init has filled Balist and the adapter, so refreshUi never runs
            // on a half-built instance.
            baBsScoreFragement=this;
        }
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the reference only if it still points here, so destroying an older instance
        // leaves a newer one reachable.
        if (baBsScoreFragement == this) {
            baBsScoreFragement = null;
        }
    }
    private void init() {
        // The TypeReference keeps the generic element type, so the result is a list of
        // BaBsOddsBean rather than plain JSON objects.
        Balist=JSON.parseObject(getArguments().getString("Balists"),new TypeReference<ArrayList<BaBsOddsBean>>(){});
        initAdapter();
    }

    private void initAdapter() {
        baBsScoreAdapter = new BaBsScoreAdapter(getContext(), new CompanyLister() {
            @Override
            public void onClick(int companyId, int gameId) {
                // The company list is built before the intent so its JSON extra marks the tapped
                // company as selected.
                initCompanyList(companyId);
                Intent intent = new Intent();
                intent.putExtra("matchId", String.valueOf(gameId));
                intent.putExtra("type", "3");
                intent.putExtra("companyId", String.valueOf(companyId));
                intent.putExtra("company", JSON.toJSONString(selectCompanyInfoBeanList));
                intent.setClass(getContext(), ComPanyActivity.class);
                startActivity(intent);
            }
        });
        lr1.setLayoutManager(new LinearLayoutManager(getContext()));
        lr1.setAdapter(new LRecyclerViewAdapter(baBsScoreAdapter));
        lr1.setPullRefreshEnabled(false);
        lr1.setLoadMoreEnabled(false);
        lr1.setNestedScrollingEnabled(false);
        // Status codes follow the same rule as refreshUi, compared against the opening values; for
        // example up odds 0.95 against an opening 0.90 give left status 1, and 0.85 gives 2.
        for (int i=0;i<Balist.size();i++){
            if(Balist.get(i).getUpOdds().compareTo(Balist.get(i).getFirstUpOdds())>0){
                Balist.get(i).setLeftstauts(1);
            }else if(Balist.get(i).getUpOdds().compareTo(Balist.get(i).getFirstUpOdds())==0){
                Balist.get(i).setLeftstauts(0);
            }else {
                Balist.get(i).setLeftstauts(2);
            }
            if(Balist.get(i).getDownOdds().compareTo(Balist.get(i).getFirstDownOdds())>0){
                Balist.get(i).setRightstauts(1);
            }else if(Balist.get(i).getDownOdds().compareTo(Balist.get(i).getFirstDownOdds())==0){
                Balist.get(i).setRightstauts(0);
            }else {
                Balist.get(i).setRightstauts(2);
            }
            if(Balist.get(i).getGoal().compareTo(Balist.get(i).getFirstGoal())>0){
                Balist.get(i).setCenterstauts(1);
            }else if(Balist.get(i).getGoal().compareTo(Balist.get(i).getFirstGoal())==0){
                Balist.get(i).setCenterstauts(0);
            }else {
                Balist.get(i).setCenterstauts(2);
            }
        }
        // An empty list shows the no-info layout and never hands items to the adapter.
        if (Balist.size() != 0) {
            layout_no_info.setVisibility(View.GONE);
            layout_info.setVisibility(View.VISIBLE);
            baBsScoreAdapter.setItem(Balist);
        } else {
            layout_no_info.setVisibility(View.VISIBLE);
            layout_info.setVisibility(View.GONE);
        }
    }
    private void initCompanyList(int companyId) {
        selectCompanyInfoBeanList = new ArrayList<>();
        selectCompanyInfoBeanList.clear();
        for (int i = 0; i < Balist.size(); i++) {
            SelectCompanyInfoBean item = new SelectCompanyInfoBean();
            item.setName(Balist.get(i).getCompanyNameCn());
            item.setId(Balist.get(i).getCompanyId());
            // Every row whose company id equals the tapped one is marked selected, so duplicate
            // company ids would all be marked.
            if (companyId == Balist.get(i).getCompanyId()) {
                item.setSelect(true);
            } else {
                item.setSelect(false);
            }
            selectCompanyInfoBeanList.add(item);
        }
    }

    private void setLister() {

    }
    /**
     * Finds the first row whose match id and company id both equal the pushed strings, updates
     * only the fields the push fills, then stops; values are parsed with Double.valueOf, which
     * throws on non-numeric text.
     */
    public void refreshUi(BaPBsDataPushBean bsDataPushBean) {
        for (int i=0;i<Balist.size();i++){
            // Row ids are converted with String.valueOf so they can be compared with the string
            // ids in the push.
            if(bsDataPushBean.getMatchId().equals(String.valueOf(Balist.get(i).getMatchId()))&&bsDataPushBean.getCompanyId().equals(String.valueOf(Balist.get(i).getCompanyId()))){
                if(Tools.notEmpty(bsDataPushBean.getUpOdds())){
                    // Status becomes 1 when the pushed value is numerically higher than the
                    // opening value, 0 when equal, and 2 when lower.
                    if(Double.valueOf(bsDataPushBean.getUpOdds()).compareTo(Balist.get(i).getFirstUpOdds())>0){
                        Balist.get(i).setLeftstauts(1);
                    }else if(Double.valueOf(bsDataPushBean.getUpOdds()).compareTo(Balist.get(i).getFirstUpOdds())==0){
                        Balist.get(i).setLeftstauts(0);
                    }else {
                        Balist.get(i).setLeftstauts(2);
                    }
                    // The stored value is replaced after the status is worked out, so the status
                    // always compares the new value with the opening one, not with the previous
                    // push.
                    Balist.get(i).setUpOdds(Double.valueOf(bsDataPushBean.getUpOdds()));
                }
                if(Tools.notEmpty(bsDataPushBean.getGoal())){
                    if(Double.valueOf(bsDataPushBean.getGoal()).compareTo(Balist.get(i).getFirstGoal())>0){
                        Balist.get(i).setCenterstauts(1);
                    }else if(Double.valueOf(bsDataPushBean.getGoal()).compareTo(Balist.get(i).getFirstGoal())==0){
                        Balist.get(i).setCenterstauts(0);
                    }else {
                        Balist.get(i).setCenterstauts(2);
                    }
                    Balist.get(i).setGoal(Double.valueOf(bsDataPushBean.getGoal()));
                }
                if(Tools.notEmpty(bsDataPushBean.getDownOdds())){
                    if(Double.valueOf(bsDataPushBean.getDownOdds()).compareTo(Balist.get(i).getFirstDownOdds())>0){
                        Balist.get(i).setRightstauts(1);
                    }else if(Double.valueOf(bsDataPushBean.getDownOdds()).compareTo(Balist.get(i).getFirstDownOdds())==0){
                        Balist.get(i).setRightstauts(0);
                    }else {
                        Balist.get(i).setRightstauts(2);
                    }
                    Balist.get(i).setDownOdds(Double.valueOf(bsDataPushBean.getDownOdds()));
                }
                // Redraws just this row, and break makes sure only the first matching row is
                // updated.
                baBsScoreAdapter.setOneItem(i,Balist);
                break;
            }
        }
    }
}
