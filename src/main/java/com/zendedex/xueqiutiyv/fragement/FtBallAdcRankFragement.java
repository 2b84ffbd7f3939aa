/*
 * Shows a ranking list for one league and season given through newInstance. On the first
 * onCreateView it reads the arguments and sets up an LRecyclerView around AdcRankAdapter with
 * pull-to-refresh and load-more turned off. It then requests the ranking once. A successful
 * response fills the adapter, and a failure leaves the list unchanged.
 */
package com.zendedex.xueqiutiyv.fragement;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.zendedex.xueqiutiyv.adapter.AdcRankAdapter;
import com.zendedex.xueqiutiyv.base.BaseFragement;
import com.zendedex.xueqiutiyv.bean.AdcRankBean;
import com.zendedex.xueqiutiyv.net.BaseTask;
import com.zendedex.xueqiutiyv.net.RServices;
import com.evlemex.tthc.R;

import java.util.Map;
import java.util.TreeMap;

public class FtBallAdcRankFragement extends BaseFragement {
    @BindView(R.id.lr1)
    LRecyclerView lr1;

    private AdcRankAdapter adcRankAdapter;
    private View view;
    private int matchid;
    private String name;

    /**
     * The keys "matchId" and "name" must match those read in init. The name is later sent as the
     * season.
     */
    public static FtBallAdcRankFragement newInstance(int matchid, String name) {
        Bundle bundle = new Bundle();
        bundle.putInt("matchId", matchid);
        bundle.putString("name", name);
        FtBallAdcRankFragement footBallAdcRankFragement = new FtBallAdcRankFragement();
        footBallAdcRankFragement.setArguments(bundle);
        return footBallAdcRankFragement;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is cached, so the arguments are read and the ranking is requested only on the
        // first call.
        if (view == null) {
            view = inflater.inflate(R.layout.fragement_adc_rank, container, false);
            ButterKnife.bind(this, view);
            init();
            setLister();
        }
        return view;
    }


    private void init() {
        // Requires creation through newInstance: without arguments getArguments() returns null and
        // this line throws.
        matchid = getArguments().getInt("matchId");
        name = getArguments().getString("name");

        initAdapter();
        initFtScoreRank();
    }

    /**
     * 初始化列表
     */
    private void initAdapter() {
        adcRankAdapter = new AdcRankAdapter(getContext());
        lr1.setLayoutManager(new LinearLayoutManager(getContext()));
        // LRecyclerView takes an LRecyclerViewAdapter wrapping the inner adapter. Items are still
        // set on adcRankAdapter.
        LRecyclerViewAdapter lRecyclerViewAdapter = new LRecyclerViewAdapter(adcRankAdapter);
        lr1.setAdapter(lRecyclerViewAdapter);
        // Refresh and paging are off, so the list shows only the single load made in init.
        lr1.setPullRefreshEnabled(false);
        lr1.setLoadMoreEnabled(false);
        lr1.setNestedScrollingEnabled(false);
    }

    /**
     * 请求排行数据
     */
    private void initFtScoreRank() {
        try {
            Map<String, String> map = new TreeMap<>();
            // The int league id is sent as a string, and season carries the name argument
            // unchanged.
            map.put("league_id", String.valueOf(matchid));
            map.put("season", name);
            final BaseTask<AdcRankBean> task = new BaseTask<>(getContext(), RServices.getOther(getContext(), "https://api-two.example").getFTAdcRank(map));
            task.handleNoBaseResponse(new BaseTask.ResponseListener<AdcRankBean>() {
                @Override
                public void onSuccess(final AdcRankBean response) {
                    adcRankAdapter.setItem(response.getData().getList());
                }

                @Override
                public void onFail() {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setLister() {
    }
}
