/*
 * Shows a list of per-company odds rows for a match and keeps them current from pushed updates.
 * newInstance packs the rows into the fragment's arguments as JSON. onCreateView inflates once,
 * binds views and parses the rows back, then tags each row as up, unchanged or down against its
 * opening odds before filling the adapter. Tapping a company row opens ComPanyActivity with a
 * company list rebuilt from the same rows. refreshUi patches one row in place when a push for the
 * same match and company arrives. Balist is shared by all of these and must be set by init before
 * refreshUi runs or a row is tapped.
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
import com.zendedex.xueqiutiyv.adapter.OzScoreAdapter;
import com.zendedex.xueqiutiyv.base.BaseFragement;
import com.zendedex.xueqiutiyv.bean.BaAsiaOddsBean;
import com.zendedex.xueqiutiyv.bean.BaPOzDataPushBean;
import com.zendedex.xueqiutiyv.bean.SelectCompanyInfoBean;
import com.zendedex.xueqiutiyv.config.Tools;
import com.zendedex.xueqiutiyv.interfaces.CompanyLister;
import com.evlemex.tthc.R;

import java.util.ArrayList;
import java.util.List;

public class OzScoreFragement extends BaseFragement {

    private View view;
    @BindView(R.id.lr1)
    LRecyclerView lr1;
    @BindView(R.id.layout_no_info)
    LinearLayout layout_no_info;

    private OzScoreAdapter ozScoreAdapter;
    private List<BaAsiaOddsBean> Balist;
    private List<SelectCompanyInfoBean>  selectCompanyInfoBeanList;
    @BindView(R.id.layout_info)
    LinearLayout layout_info;
    public static OzScoreFragement ozScoreFragement;
    /**
     * The rows travel as a JSON string under key Balists so that they fit in the arguments Bundle;
     * init reads the same key back.
     */
    public static OzScoreFragement newInstance(List<BaAsiaOddsBean> datas) {
        Bundle args = new Bundle();
        args.putString("Balists", JSON.toJSONString(datas));
        OzScoreFragement fragment = new OzScoreFragement();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is cached, so a later onCreateView on the same instance returns it
        // without inflating, binding or re-reading the arguments.
        if(null == view){
            view = inflater.inflate(R.layout.fragement_oz_score,container,false);
            ButterKnife.bind(this, view);
            init();
            setLister();
        }
        return view;
    }

    private void init(){
        // TypeReference keeps the element type, so fastjson builds BaAsiaOddsBean objects rather
        // than generic maps.
        Balist = JSON.parseObject(getArguments().getString("Balists"), new TypeReference<ArrayList<BaAsiaOddsBean>>() {});
        initAdapter();
    }


    private void initAdapter(){
        ozScoreAdapter = new OzScoreAdapter(getContext(), new CompanyLister() {
            @Override
            public void onClick(int CompanyId,int matchid) {
                Intent intent = new Intent();
                initCompanyList(CompanyId);
                intent.putExtra("matchId", String.valueOf(matchid));
                intent.putExtra("type","2");
                intent.putExtra("companyId", String.valueOf(CompanyId));
                intent.putExtra("company", JSON.toJSONString(selectCompanyInfoBeanList));
                intent.setClass(getContext(), ComPanyActivity.class);
                startActivity(intent);
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        lr1.setLayoutManager(layoutManager);
        lr1.setAdapter(new LRecyclerViewAdapter(ozScoreAdapter));
        lr1.setPullRefreshEnabled(false);
        lr1.setLoadMoreEnabled(false);
        lr1.setNestedScrollingEnabled(false);
        // Current odds are compared with opening odds: higher gives 1, equal gives 0 and lower
        // gives 2. Home odds set rightstauts and away odds set leftstauts. For example, home 1.95
        // against an opening 1.90 gives rightstauts 1. Any exception, such as one from a missing
        // value, is printed, and that row keeps whatever status it already had.
        for(int i=0;i< Balist.size();i++){
            try {
                if(Balist.get(i).getHomeOdds().compareTo(Balist.get(i).getFirstHomeOdds())>0){
                    Balist.get(i).setRightstauts(1);
                }else if(Balist.get(i).getHomeOdds().compareTo(Balist.get(i).getFirstHomeOdds())==0){
                    Balist.get(i).setRightstauts(0);
                }else{
                    Balist.get(i).setRightstauts(2);
                }
                if(Balist.get(i).getAwayOdds().compareTo(Balist.get(i).getFirstAwayOdds())>0){
                    Balist.get(i).setLeftstauts(1);
                }else if(Balist.get(i).getAwayOdds().compareTo(Balist.get(i).getFirstAwayOdds())==0){
                    Balist.get(i).setLeftstauts(0);
                }else{
                    Balist.get(i).setLeftstauts(2);
                }
            }catch (Exception e){
                e.printStackTrace();
            }

        }
        // An empty list shows the no-info panel and leaves the adapter without items.
        if(Balist.size()!=0){

            layout_no_info.setVisibility(View.GONE);
            layout_info.setVisibility(View.VISIBLE);
            ozScoreAdapter.setItem(Balist);
        }else{
            layout_no_info.setVisibility(View.VISIBLE);
            layout_info.setVisibility(View.GONE);
        }
    }

    /**
     * Each row becomes one entry, in row order, holding its company name and id. Every row whose
     * company id equals companyId is marked selected, so duplicate company ids would all be
     * selected.
     */
    private void initCompanyList(int companyId){
        selectCompanyInfoBeanList = new ArrayList<>();
        selectCompanyInfoBeanList.clear();
        for(int i=0;i < Balist.size();i++){
            SelectCompanyInfoBean selectCompanyInfoBean = new SelectCompanyInfoBean();
            selectCompanyInfoBean.setName(Balist.get(i).getCompanyNameCn());
            selectCompanyInfoBean.setId(Balist.get(i).getCompanyId());
            if(companyId == Balist.get(i).getCompanyId()){
                selectCompanyInfoBean.setSelect(true);
            }else{
                selectCompanyInfoBean.setSelect(false);
            }
            selectCompanyInfoBeanList.add(selectCompanyInfoBean);
        }
    }

    private void setLister(){

    }

    /**
     * Only the first row matching both match id and company id, compared as strings, is updated; a
     * push with no match changes nothing.
     */
    public void refreshUi(BaPOzDataPushBean bean){
        for (int i=0;i<Balist.size();i++){
            if(bean.getMatchId().equals(String.valueOf(Balist.get(i).getMatchId()))){
                if (bean.getCompanyId().equals(String.valueOf(Balist.get(i).getCompanyId()))){
                    //需要刷新盘口和水位
                    if(Tools.notEmpty(bean.getHomeOdds())){
                        Double homeOdds = Double.valueOf(bean.getHomeOdds());
                        Double firstHomeOdds = Balist.get(i).getFirstHomeOdds();
                        // The status rule here differs from initAdapter. A drop below the opening
                        // value gives 2, while an equal or higher value, or a missing opening
                        // value, gives 1. For example, opening 1.90 and pushed 1.85 give 2, and
                        // pushed 1.90 gives 1.
                        if(firstHomeOdds != null && firstHomeOdds.compareTo(homeOdds)>0){
                            Balist.get(i).setRightstauts(2);
                        }else{
                            Balist.get(i).setRightstauts(1);
                        }
                        Balist.get(i).setHomeOdds(homeOdds);
                    }
                    if(Tools.notEmpty(bean.getAwayOdds())){
                        Double awayOdds = Double.valueOf(bean.getAwayOdds());
                        Double firstAwayOdds = Balist.get(i).getFirstAwayOdds();
                        if(firstAwayOdds != null && firstAwayOdds.compareTo(awayOdds)>0){
                            Balist.get(i).setLeftstauts(2);
                        }else{
                            Balist.get(i).setLeftstauts(1);
                        }
                        Balist.get(i).setAwayOdds(awayOdds);
                    }

                    // Hands the changed index and the shared list to the adapter; the loop stops
                    // after this first match.
                    ozScoreAdapter.setOneItem(i,Balist);
                    break;
                }
            }
        }
    }
}
