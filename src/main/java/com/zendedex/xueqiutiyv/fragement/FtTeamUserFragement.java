/*
 * Shows one team's player rankings in five lists: a two-column grid followed by four vertical
 * lists. The first onCreateView inflates and binds the layout, sets up each list and its adapter,
 * then starts a background request for the team id given in the arguments. When the response has
 * status 0, its list groups 0 to 4 are passed to the five adapters in order. The view is cached in
 * a field, so later onCreateView calls reuse it and do not fetch again.
 */
package com.zendedex.xueqiutiyv.fragement;

import android.app.Dialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.zendedex.xueqiutiyv.adapter.TeamUserRankAdapter;
import com.zendedex.xueqiutiyv.adapter.TeamUserRankListAdapter;
import com.zendedex.xueqiutiyv.base.BaseFragement;
import com.zendedex.xueqiutiyv.bean.TeamUserRankBean;
import com.zendedex.xueqiutiyv.net.Netutils;
import com.evlemex.tthc.R;

import org.json.JSONObject;

public class FtTeamUserFragement extends BaseFragement {

    @BindView(R.id.lr1)
    LRecyclerView lr1;
    @BindView(R.id.lr2)
    LRecyclerView lr2;
    @BindView(R.id.lr3)
    LRecyclerView lr3;
    @BindView(R.id.lr4)
    LRecyclerView lr4;
    @BindView(R.id.lr5)
    LRecyclerView lr5;

    /**
     * Fed from group 0 of the response and shown in lr1.
     */
    private TeamUserRankAdapter teamUserRankAdapter;
    /**
     * Adapters 1 to 4 are fed groups 1 to 4 and shown in lr2 to lr5.
     */
    private TeamUserRankListAdapter teamUserRankListAdapter1;
    private TeamUserRankListAdapter teamUserRankListAdapter2;
    private TeamUserRankListAdapter teamUserRankListAdapter3;
    private TeamUserRankListAdapter teamUserRankListAdapter4;

    private View view;
    /**
     * Read from the "teamID" argument in init and appended to the request URL.
     */
    private String teamid;

    public static FtTeamUserFragement newInstance(String teamid) {
        Bundle arguments = new Bundle();
        arguments.putString("teamID", teamid);
        FtTeamUserFragement fragment = new FtTeamUserFragement();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated only once per fragment instance, so binding, list setup and the
        // request run only on the first call.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_ft_team_user, container, false);
            ButterKnife.bind(this, view);
            init();
            setLister();
        }
        return view;
    }

    private void init() {
        teamid = getArguments().getString("teamID");
        initAdapter1();
        initAdapter2();
        initAdapter3();
        initAdapter4();
        initAdapter5();
        initTeamUserList();
    }

    private void initAdapter1() {
        teamUserRankAdapter = new TeamUserRankAdapter(getContext());
        // Only the first list uses a grid, with two columns.
        lr1.setLayoutManager(new GridLayoutManager(getContext(), 2));
        lr1.setAdapter(new LRecyclerViewAdapter(teamUserRankAdapter));
        lr1.setPullRefreshEnabled(false); //不需要刷新
        lr1.setLoadMoreEnabled(false); //不需要加载更多
        lr1.setNestedScrollingEnabled(false);//控制节流阀滑动
    }

    private void initAdapter2() {
        teamUserRankListAdapter1 = new TeamUserRankListAdapter(getContext());
        lr2.setLayoutManager(new LinearLayoutManager(getContext()));
        lr2.setAdapter(new LRecyclerViewAdapter(teamUserRankListAdapter1));
        lr2.setPullRefreshEnabled(false); //不需要刷新
        lr2.setLoadMoreEnabled(false); //不需要加载更多
        lr2.setNestedScrollingEnabled(false);//控制节流阀滑动
    }


    private void initAdapter3() {
        teamUserRankListAdapter2 = new TeamUserRankListAdapter(getContext());
        lr3.setLayoutManager(new LinearLayoutManager(getContext()));
        lr3.setAdapter(new LRecyclerViewAdapter(teamUserRankListAdapter2));
        lr3.setPullRefreshEnabled(false); //不需要刷新
        lr3.setLoadMoreEnabled(false); //不需要加载更多
        lr3.setNestedScrollingEnabled(false);//控制节流阀滑动
    }

    private void initAdapter4() {
        teamUserRankListAdapter3 = new TeamUserRankListAdapter(getContext());
        lr4.setLayoutManager(new LinearLayoutManager(getContext()));
        lr4.setAdapter(new LRecyclerViewAdapter(teamUserRankListAdapter3));
        lr4.setPullRefreshEnabled(false); //不需要刷新
        lr4.setLoadMoreEnabled(false); //不需要加载更多
        lr4.setNestedScrollingEnabled(false);//控制节流阀滑动
    }


    private void initAdapter5() {
        teamUserRankListAdapter4 = new TeamUserRankListAdapter(getContext());
        lr5.setLayoutManager(new LinearLayoutManager(getContext()));
        lr5.setAdapter(new LRecyclerViewAdapter(teamUserRankListAdapter4));
        lr5.setPullRefreshEnabled(false); //不需要刷新
        lr5.setLoadMoreEnabled(false); //不需要加载更多
        lr5.setNestedScrollingEnabled(false);//控制节流阀滑动
    }

    private void initTeamUserList() {
        try {
            // The team id is joined to the query as it is, with no encoding.
            new InitInfoTask("https://api.matchdata.example/api/match/football-player?team_id="+teamid).execute();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * doInBackground runs off the main thread. onPostExecute runs on the main thread, where the
     * adapters can safely be updated.
     */
    private class InitInfoTask extends AsyncTask {

        private Dialog dialog;
        private String opts;
        private String value;

        private InitInfoTask(String opts) {
            this.opts = opts;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(Object[] objects) {
            try {
                // If the call throws, value stays null and null is returned.
                value = new Netutils().getbwInfo(getContext(), opts);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // onPostExecute reads the value field, not the argument it receives, so both paths see
            // the same string.
            return value;
        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
            try {
                // A null or non-JSON value throws here, the catch below handles it, and the lists
                // keep what they had.
                JSONObject jsonobject = new JSONObject(value);
                int status = jsonobject.getInt("status");
                // Any other status skips the update and leaves the lists as they were.
                if (status == 0) {

                    TeamUserRankBean bean = JSON.parseObject(value, TeamUserRankBean.class);
                    Log.e("拉取当前的用户","拉取当前的用户"+JSON.toJSON(bean));

                    // The groups are read by fixed position. If the response has fewer than five,
                    // get throws partway through: the adapters already set keep their new data and
                    // the rest are left unchanged.
                    teamUserRankAdapter.setIteam(bean.getData().getList().get(0).getPlayer_list());

                    teamUserRankListAdapter1.setIteam(bean.getData().getList().get(1).getPlayer_list());

                    teamUserRankListAdapter2.setIteam(bean.getData().getList().get(2).getPlayer_list());

                    teamUserRankListAdapter3.setIteam(bean.getData().getList().get(3).getPlayer_list());

                    teamUserRankListAdapter4.setIteam(bean.getData().getList().get(4).getPlayer_list());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Does nothing; no listeners are set up for this screen.
     */
    private void setLister() {


    }
}
