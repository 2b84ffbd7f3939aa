/*
 * Fetches a team's basketball schedule for one season and lists it in an LRecyclerView.
 * newInstance stores the team id and season as arguments. The first onCreateView inflates and
 * binds the layout, sets up the adapter and starts a background fetch. A reply with status 0 then
 * fills the adapter. The view is built once and reused, so the fetch runs once per fragment
 * instance.
 */
package com.zendedex.xueqiutiyv.fragement;

import android.app.Dialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.zendedex.xueqiutiyv.adapter.BaMatchRankAdapter;
import com.zendedex.xueqiutiyv.base.BaseFragement;
import com.zendedex.xueqiutiyv.bean.BaMatchRankBean;
import com.zendedex.xueqiutiyv.net.Netutils;
import com.evlemex.tthc.R;

import org.json.JSONObject;

public class BaMatchRankFragement extends BaseFragement {

    @BindView(R.id.lr)
    LRecyclerView lr1;

    private View view;
    private String teamid;
    private String season;
    private BaMatchRankAdapter baMatchRankAdapter;

    /**
     * init reads the keys "teamID" and "season" back; teamId must parse as an integer or no
     * request is sent.
     */
    public static BaMatchRankFragement newInstance(String teamId, String season){
        Bundle bundle = new Bundle();
        bundle.putString("teamID", teamId);
        bundle.putString("season", season);
        BaMatchRankFragement fragment = new BaMatchRankFragement();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Returning the cached view skips binding and the network call when the fragment's view is
        // requested again.
        if(view == null){
            view = inflater.inflate(R.layout.fragement_ft_match_rank,container,false);
            ButterKnife.bind(this,view);
            init();
            setLister();
        }
        return view;
    }

    private void init(){
        teamid = getArguments().getString("teamID");
        season = getArguments().getString("season");
        initAdapter();
        initFtScoreRank();

    }

    private void initAdapter(){
        baMatchRankAdapter = new BaMatchRankAdapter(getContext());

        lr1.setLayoutManager(new LinearLayoutManager(getContext()));

        lr1.setAdapter(new LRecyclerViewAdapter(baMatchRankAdapter));

        // Pull-to-refresh and load-more are both off, so the list changes only when the single
        // fetch completes.
        lr1.setPullRefreshEnabled(false);
        lr1.setLoadMoreEnabled(false);

        lr1.setNestedScrollingEnabled(false);
    }

    private void initFtScoreRank(){
        try {
            // Integer.valueOf normalises the id, e.g. teamID "007" becomes team_id=7. A null or
            // non-numeric id throws NumberFormatException, which the catch swallows, so no task
            // starts and the list stays empty.
            String url = "https://api.scores.example/api/match/basketball-schedule"+"?team_id="+ Integer.valueOf(teamid)+"&season="+season;
            new InitInfoTask(url).execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Raw AsyncTask: opts holds the full URL, and the reply string is kept in the value field,
     * which onPostExecute reads instead of its argument.
     */
    private class InitInfoTask extends AsyncTask {
        private String opts;
        private String value;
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
                value = new Netutils().getbwInfo(getContext(),opts);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // If the request threw, value is still null and null is returned.
            return value;
        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
            try {
                Log.e("获取赛程列表","获取赛程列表"+value);
                // A null or non-JSON reply throws here and is caught below, leaving the adapter's
                // items unchanged. For this endpoint, success is status 0.
                JSONObject jsonObject = new JSONObject(value);
                if (0 == jsonObject.getInt("status")) {
                    BaMatchRankBean baMatchRankBean = JSON.parseObject(value, BaMatchRankBean.class);
                    baMatchRankAdapter.setItem(baMatchRankBean.getData().getList());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }


    /**
     * Registers no listeners; onCreateView calls it once, after init.
     */
    private void setLister(){

    }




}
