/*
 * Lets the user pick which leagues to keep in a match filter. getLeague fetches the league groups
 * for football or basketball, puts the hot group first, and fills both the list adapter and the
 * side index. Each selection change (a single tap through the adapter callback, select all, or
 * invert) flips isSelect flags on the shared list, recomputes selectLeagueNum, and has
 * dealHideLeagueNum show allLeagueNum minus that count as the hidden total. Confirming broadcasts
 * "selectDialog" with type "2", then sends the comma-joined selected league ids to "updateMatch"
 * or "updateBaMatch".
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
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.zendedex.xueqiutiyv.adapter.SelectLeagueAdapter;
import com.zendedex.xueqiutiyv.base.BaseFragement;
import com.zendedex.xueqiutiyv.bean.GbLeagueBean;
import com.zendedex.xueqiutiyv.bean.MatchFiltrateVo;
import com.zendedex.xueqiutiyv.bean.ResultNewVo;
import com.zendedex.xueqiutiyv.config.ToastUtils;
import com.zendedex.xueqiutiyv.interfaces.SelectItemLister;
import com.zendedex.xueqiutiyv.net.HttpUtil;
import com.zendedex.xueqiutiyv.net.RServices;
import com.zendedex.xueqiutiyv.utils.ClickUtil;
import com.zendedex.xueqiutiyv.utils.DaoUtils;
import com.zendedex.xueqiutiyv.view.SideSearchView;
import com.evlemex.tthc.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class BindLeagueFragement extends BaseFragement {

    @BindView(R.id.lr1)
    LRecyclerView lr1;

    @BindView(R.id.sideView)
    SideSearchView sideView;

    @BindView(R.id.check_all)
    TextView check_all;

    @BindView(R.id.check_no_all)
    TextView check_no_all;

    @BindView(R.id.layout_sure)
    LinearLayout layout_sure;

    @BindView(R.id.text_hide_league)
    TextView text_hide_league;

    private View view;

    /**
     * The matchType argument is stored as "matchType"; "1" loads football filters, any other value
     * loads basketball.
     */
    public static Fragment newInstance(String matchType, String filtrateType){
        Bundle bundle = new Bundle();
        bundle.putString("matchType",matchType);
        bundle.putString("filtrateType",filtrateType);
        BindLeagueFragement fragment = new BindLeagueFragement();
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root view is cached, so a recreated view hierarchy reuses it and binding, init and
        // the league request run once per fragment instance.
        if (view == null) {
            view = inflater.inflate(R.layout.fragement_select_bind_league, container, false);
            ButterKnife.bind(this, view);
            init();
            setLister();
        }
        return  view;
    }
    private SelectLeagueAdapter selectLeagueAdapter;
    /**
     * Shared league groups: getLeague fills them, the selection handlers change them in place, and
     * the adapter gets the same list back after each change.
     */
    private List<MatchFiltrateVo> list=new ArrayList<>();
    private int selectLeagueNum;  //已选择赛事的总场次
    /**
     * Sum of match counts over every group except the hot one, added to on each getLeague
     * response.
     */
    private int allLeagueNum;     //总赛事场次
    /**
     * Side index entries: "热" at the front for the hot group, then each other group's type in list
     * order.
     */
    private List<String> leagueList;
    private String matchType; //1 足球 2篮球
    private LinearLayoutManager  linearLayoutManager;
    private String filtrateType;

    /**
     * getArguments() must be non-null here, so the fragment has to be created through newInstance.
     * The adapter is built before the request so the response can be pushed into it.
     */
    public void init(){
        matchType = getArguments().getString("matchType");
        filtrateType = getArguments().getString("filtrateType");
        leagueList = new ArrayList<>();
        initAdapter();
        getLeague();
    }

    @OnClick({R.id.check_all, R.id.check_no_all, R.id.layout_sure})
    public void onClick(View v){
        // Taps that ClickUtil reports as a fast double click are dropped before any branch runs.
        if (ClickUtil.isFastDoubleClick()){
            return;
        }
        switch (v.getId()){
            case R.id.check_all://全选
                if (list == null){
                    return;
                }
                // The count is rebuilt from zero. Hot-group leagues are selected but not counted,
                // matching allLeagueNum, which also skips them. Example: two other leagues with
                // counts "3" and "5" give 8; with allLeagueNum 8 the label shows 0 hidden.
                selectLeagueNum = 0;
                for (int i = 0;i<list.size();i++){
                    List<GbLeagueBean> leagueBeans = list.get(i).getFiltrateList();
                    for (int j = 0; j < leagueBeans.size(); j++) {
                        GbLeagueBean leagueBean = leagueBeans.get(j);
                        leagueBean.setSelect(true);
                        // The hot group is tested by "热门赛事" rather than "hot" because getLeague
                        // renames its type to that value.
                        if (!"热门赛事".equals(list.get(i).getType())){
                            selectLeagueNum = selectLeagueNum + Integer.parseInt(leagueBean.getMatchCount());
                        }
                    }
                }
                selectLeagueAdapter.setItem(list);
                dealHideLeagueNum();
                break;
            case R.id.check_no_all://反选
                if (list == null){
                    return;
                }
                // Every flag is flipped and only leagues that end up selected are counted.
                // Example: a selected league of 3 and an unselected league of 5 swap states, so
                // the count becomes 5.
                selectLeagueNum = 0;
                for (int i = 0;i<list.size();i++){
                    List<GbLeagueBean> leagueBeans = list.get(i).getFiltrateList();
                    for (int j = 0; j < leagueBeans.size(); j++) {
                        GbLeagueBean leagueBean = leagueBeans.get(j);
                        if (leagueBean.isSelect()){
                            leagueBean.setSelect(false);
                        }else{
                            leagueBean.setSelect(true);
                            if (!"热门赛事".equals(list.get(i).getType())){
                                selectLeagueNum = selectLeagueNum + Integer.parseInt(leagueBean.getMatchCount());
                            }
                        }

                    }
                }
                selectLeagueAdapter.setItem(list);
                dealHideLeagueNum();
                break;
            case R.id.layout_sure://确定
                // BindMatchDialogFragement's receiver maps type "2" to showing its bind match tab;
                // the id broadcast follows in selectLeague.
                Intent intent = new Intent();
                intent.setAction("selectDialog");
                intent.putExtra("type","2");
                getContext().sendBroadcast(intent);
                selectLeague();
                break;
        }
    }

    private List<Integer> ids;
    public void selectLeague(){
        // Collects the id of every selected league across all groups, hot group included.
        ids = new ArrayList<>();
        if (null == list){
            return;
        }
        ids.clear();
        for (int i = 0;i<list.size();i++){
            List<GbLeagueBean>  leagueBeans = list.get(i).getFiltrateList();
            for (int j = 0; j < leagueBeans.size(); j++) {
                GbLeagueBean leagueBean = leagueBeans.get(j);
                if (leagueBean.isSelect()){
                    ids.add(leagueBean.getLeagueId());
                }
            }
        }
        Log.e("获取比赛ID","获取比赛ID"+ids.toString().replace(" ","").replace("[","").replace("]",""));
        Intent intent2 = new Intent();
        // matchType "1" targets the football update action; any other value targets the basketball
        // one.
        if ("1".equals(matchType)){
            intent2.setAction("updateMatch");
        }else{
            intent2.setAction("updateBaMatch");
        }
        // toString gives "[12, 34]"; stripping the spaces and brackets sends "12,34". An empty
        // selection sends an empty string.
        intent2.putExtra("ids",ids.toString().replace(" ","").replace("[","").replace("]",""));
        getContext().sendBroadcast(intent2);
    }

    public void MoveToPosition(int num) {
        try {
            // Puts the item at the top edge of the list, then sets stackFromEnd; any exception
            // from these calls is ignored.
            linearLayoutManager.scrollToPositionWithOffset(num, 0);
            linearLayoutManager.setStackFromEnd(true);
        }catch (Exception e){

        }
    }

    public void setLister(){
        sideView.setOnSearchChangedListener(new SideSearchView.OnSearchChangedListener() {

            @Override
            public void onTouch(boolean selected) {
            }

            @Override
            public void onChanged(String searchText, int position) {
                Log.e("MainActivity",  "indexData:: " + searchText + "  position:: " + position);
                // The side index position is passed on one higher as the list position.
                MoveToPosition(position + 1 );
            }
        });
    }

    public void initAdapter(){
        // Tap callback: flips the league with the given id in every group where it appears, then
        // recounts all selected non-hot leagues the same way the bulk handlers do.
        selectLeagueAdapter = new SelectLeagueAdapter(getContext(), new SelectItemLister() {

            @Override
            public void selectItem(int leagueId) {
                selectLeagueNum = 0;
                for (int i = 0;i<list.size();i++){
                    List<GbLeagueBean> leagueBeans = list.get(i).getFiltrateList();
                    for (int j = 0; j < leagueBeans.size(); j++) {
                        GbLeagueBean leagueBean = leagueBeans.get(j);
                        if (leagueId == leagueBean.getLeagueId()) {
                            if (leagueBean.isSelect()) {
                                leagueBean.setSelect(false);
                            }else {
                                leagueBean.setSelect(true);
                            }
                        }
                        if (leagueBean.isSelect()){
                            if (!"热门赛事".equals(list.get(i).getType())){
                                selectLeagueNum = selectLeagueNum + Integer.parseInt(leagueBean.getMatchCount());
                            }
                        }

                    }
                }
                selectLeagueAdapter.setItem(list);
                dealHideLeagueNum();
            }
        });
        linearLayoutManager = new LinearLayoutManager(getContext());
        lr1.setLayoutManager(linearLayoutManager);
        LRecyclerViewAdapter lRecyclerViewAdapter = new LRecyclerViewAdapter(selectLeagueAdapter);
        lr1.setAdapter(lRecyclerViewAdapter);
        // Pull-to-refresh and load-more are off; getLeague fills the list.
        lr1.setPullRefreshEnabled(false);
        lr1.setLoadMoreEnabled(false);
        lr1.setNestedScrollingEnabled(true);
    }

    private void dealHideLeagueNum(){
        // Example: allLeagueNum 20 and selectLeagueNum 8 display 12 hidden.
        text_hide_league.setText("隐藏了" + (allLeagueNum - selectLeagueNum) + "场");
        text_hide_league.setVisibility(View.VISIBLE);
    }

    public void getLeague(){
        Log.e("选择赛事","选择赛事列表查询");

        // The filtrateType argument goes into the request map, DaoUtils.getMapPub receives the
        // same map, and matchType picks the football or basketball endpoint.
        Call<ResultNewVo<List<MatchFiltrateVo>>> call = null;
        Map<String, Object> map = new HashMap<>();
        map.put("filtrateType",filtrateType);
        DaoUtils.getInstance().getMapPub(map);
        if ("1".equals(matchType) ){
            call = RServices.get(getContext()).fbMatchListFiltrate(map);
        }else {
            call = RServices.get(getContext()).bbMatchListFiltrate(map);
        }
        // On success the response replaces the list contents; the error callback shows a long
        // toast.
        HttpUtil.postNew(getContext(), call, (filtrateList) -> {
            list.clear();
            list.addAll(filtrateList);
            // Puts the "hot" group first and orders the rest by type string; for instance "B",
            // "hot", "A" becomes "hot", "A", "B".
            list.sort((t1, t2) -> {
                if ("hot".equals(t1.getType())){
                    return -1;
                }
                if ("hot".equals(t2.getType())){
                    return 1;
                }
                return t1.getType().compareTo(t2.getType());
            });
            // The hot group is renamed "热门赛事", the value the selection handlers test, and is left
            // out of allLeagueNum. Each other group adds every league's match count, parsed with
            // Integer.parseInt, so a non-numeric count throws NumberFormatException.
            for (int i = 0;i<list.size();i++){
                if ("hot".equals(list.get(i).getType())){
                    list.get(i).setType("热门赛事");
                    leagueList.add(0,"热");
                }else {
                    List<GbLeagueBean> leagueBeans = list.get(i).getFiltrateList();
                    for (int j = 0; j < leagueBeans.size(); j++) {
                        GbLeagueBean leagueBean = leagueBeans.get(j);
                        allLeagueNum = allLeagueNum + Integer.parseInt(leagueBean.getMatchCount());
                    }
                    leagueList.add(list.get(i).getType());
                }
            }
            sideView.setIndexList(leagueList);
            // With fewer than two index entries the side bar is made invisible but still keeps its
            // space.
            if (leagueList.size() < 2){
                sideView.setVisibility(View.INVISIBLE);
            }else {
                sideView.setVisibility(View.VISIBLE);
            }
            selectLeagueAdapter.setItem(list);
            dealHideLeagueNum();
        }, ToastUtils::toastLong);

    }
}
