/*
 * Shows a team's season schedule in a vertical list. A team id and a season are passed in through
 * the arguments and used to build a GET URL. An AsyncTask downloads the response text off the main
 * thread. On the main thread, it then checks the JSON status and gives the parsed list to the
 * adapter. Each fragment instance fetches once, when its view is first created.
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
import com.zendedex.xueqiutiyv.adapter.FtMatchRankAdapter;
import com.zendedex.xueqiutiyv.base.BaseFragement;
import com.zendedex.xueqiutiyv.bean.FtMatchRankBean;
import com.zendedex.xueqiutiyv.net.Netutils;
import com.evlemex.tthc.R;

import org.json.JSONObject;

public class FtMatchRankFragement extends BaseFragement {
    private String teamid;
    private String season;



    private View view;
    private FtMatchRankAdapter ftMatchRankAdapter;
    @BindView(R.id.lr1)
    LRecyclerView lr1;
    /**
     * Arguments are stored under "teamID" and "season"; init reads these keys back.
     */
    public static FtMatchRankFragement newInstance(String team_id, String season) {
        Bundle args = new Bundle();
        args.putString("teamID",team_id);
        args.putString("season",season);
        FtMatchRankFragement fragment = new FtMatchRankFragement();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
        if (null == view){
            view=inflater.inflate(R.layout.fragement_ft_match_rank,container,false);
            ButterKnife.bind(this,view);
            init();
            setLister();
        }

        return view;
    }

    private void init() {
        teamid=getArguments().getString("teamID");
        season=getArguments().getString("season");
        initAdapter();
        initFtScoreRank();

    }
    private void initAdapter() {
        ftMatchRankAdapter=new FtMatchRankAdapter(getContext());
        lr1.setLayoutManager(new LinearLayoutManager(getContext()));
        lr1.setAdapter(new LRecyclerViewAdapter(ftMatchRankAdapter));
        //禁止下拉刷新
        lr1.setPullRefreshEnabled(false);
        lr1.setLoadMoreEnabled(false);
        lr1.setNestedScrollingEnabled(false);
    }

    private void initFtScoreRank() {
        try {
            // teamid must parse as an integer; otherwise Integer.valueOf throws
            // NumberFormatException, which is caught here, so no request is made. The season is
            // appended to the URL as it is.
            new InitInfoTask("https://api.example/api/match/football-schedule?team_id="+Integer.valueOf(teamid)+"&season="+season).execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setLister() {
    }

    /**
     * doInBackground stores the fetched text in value on a worker thread, and onPostExecute reads
     * value on the main thread.
     */
    private class InitInfoTask extends AsyncTask<Object,Object,String> {
        private String opts;
        private String value;
        private Dialog dialog;
        private InitInfoTask(String opts){
            this.opts=opts;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(Object... objects) {
            try {
                Netutils netutils=new Netutils();
                // If the fetch throws, value stays null and is returned as the result.
                value=netutils.getbwInfo(getContext(),opts);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return value;
        }

        @Override
        protected void onPostExecute(String object) {
            super.onPostExecute(object);
            try {
                Log.e("获取赛程列表","获取赛程列表"+value);
                // A null or non-JSON value makes this throw; the catch below prints it and the
                // list stays empty.
                JSONObject jsonObject=new JSONObject(value);
                int status=jsonObject.getInt("status");
                // Only status 0 fills the list; the body is parsed again with fastjson into the
                // bean, and any other status is ignored.
                if (status==0){
                    FtMatchRankBean ftMatchRankBean=JSON.parseObject(value,FtMatchRankBean.class);
                    ftMatchRankAdapter.setItem(ftMatchRankBean.getData().getList());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
