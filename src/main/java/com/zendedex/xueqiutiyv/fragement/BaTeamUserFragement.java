/*
 * Shows one team's player ranking list and, above it, a head-coach header for a given season.
 * newInstance stores teamid and season as arguments. onCreateView inflates and binds the layout
 * once, then init reads those arguments and sets up the list. Setting up the list starts a
 * background HTTP request. When the request finishes, onPostExecute parses the JSON and either
 * fills or hides the coach header, then hands the player list to the shared adapter.
 */
package com.zendedex.xueqiutiyv.fragement;

import android.app.Dialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.zendedex.xueqiutiyv.adapter.BaTeamUserRankListAdapter;
import com.zendedex.xueqiutiyv.base.BaseFragement;
import com.zendedex.xueqiutiyv.bean.BaTeamUserRankBean;
import com.zendedex.xueqiutiyv.config.Tools;
import com.zendedex.xueqiutiyv.net.Netutils;
import com.evlemex.tthc.R;

import org.json.JSONObject;

public class BaTeamUserFragement extends BaseFragement  {

    /**
     * Cached root view. A later onCreateView on the same instance returns it without rebinding or
     * refetching.
     */
    private View view;
    private String teamid,season;


    @BindView(R.id.lr2)
    LRecyclerView lr2;
    @BindView(R.id.icon_team)
    ImageView icon_team;
    @BindView(R.id.text_name)
    TextView text_name;
    @BindView(R.id.text_des)
    TextView text_des;
    @BindView(R.id.layout_leader)
    LinearLayout layout_leader;

    /**
     * The arguments bundle is the only place init reads teamid and season from, so instances
     * should come from here.
     */
    public static BaTeamUserFragement newInstance(String teamid,String season) {
        Bundle args = new Bundle();
        args.putString("teamid",teamid);
        args.putString("season",season);
        BaTeamUserFragement fragment = new BaTeamUserFragement();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflation, binding and the network fetch all happen only on the first call while view is
        // still null.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_ba_team_user, container, false);
            // Binding must come before init, because init touches lr2.
            ButterKnife.bind(this, view);
            init();
            setLister();
        }
        return view;
    }


    private void init(){
        teamid = getArguments().getString("teamid");
        season = getArguments().getString("season");
        initAdapter2();
    }


    private BaTeamUserRankListAdapter teamUserRankListAdapter1;
    /**
     * The adapter is kept in a field so the async result can fill it later. Pull-to-refresh and
     * load-more are off, so the list is filled by the single fetch below. Nested scrolling is off
     * so that an outer scroller handles scrolling.
     */
    private void initAdapter2() {
        teamUserRankListAdapter1 = new BaTeamUserRankListAdapter(getContext());
        lr2.setLayoutManager(new LinearLayoutManager(getContext()));
        lr2.setAdapter(new LRecyclerViewAdapter(teamUserRankListAdapter1));
        lr2.setPullRefreshEnabled(false);
        lr2.setLoadMoreEnabled(false);
        lr2.setNestedScrollingEnabled(false);
        // Starts the fetch only after the adapter is attached, so the result always has a target.
        initTeamUserList();

    }


    private void initTeamUserList(){
        try {
            // The query carries the raw teamid and season strings, exactly as they were read from
            // the arguments.
            new InitInfoTask("https://api.sports.example/api/match/basketball-player?team_id="+teamid+"&season="+season).execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setLister() {

    }
    /**
     * Untyped AsyncTask. The response is kept in the value field, and onPostExecute reads that
     * field rather than its parameter.
     */
    private class  InitInfoTask extends AsyncTask {
        private String opts,value;
        private Dialog dialog;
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
                // Runs off the main thread. If the request throws, value stays null, and the JSON
                // parse in onPostExecute then throws inside its try, so nothing on screen changes.
                value = new Netutils().getbwInfo(getContext(),opts);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return value;
        }
        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
            try {
                Log.e("拉取当前的用户","拉取当前的用户"+value);

                // Only a status of 0 is treated as success. Any other status leaves the header and
                // list as they were.
                if(new JSONObject(value).getInt("status")==0){
                    final BaTeamUserRankBean bean = JSON.parseObject(value, BaTeamUserRankBean.class);
                    // The header is hidden only when both the photo and the coach name are empty.
                    // If either one is present, the header is shown and filled.
                    if(Tools.isEmpty(bean.getData().getHead_photo()) && Tools.isEmpty(bean.getData().getHead_coach())){
                        layout_leader.setVisibility(View.GONE);
                    }else {
                        // The default logo covers loading, a null URL and a failed load. The
                        // memory cache is skipped, and the disk cache stores only the original
                        // downloaded data.
                        RequestOptions options = new RequestOptions()
                                .placeholder(R.drawable.icon_mr_logo)
                                .fallback(R.drawable.icon_mr_logo)
                                .error(R.drawable.icon_mr_logo)
                                .skipMemoryCache(true)
                                .diskCacheStrategy(DiskCacheStrategy.DATA);
                        Glide.with(getContext()).load(bean.getData().getHead_photo()).apply(options).into(icon_team);
                        text_name.setText(bean.getData().getHead_coach());
                        // The description line always shows this fixed label whenever the header
                        // is shown.
                        text_des.setText("教练");
                    }
                    // The list is passed to the adapter in both header branches.
                    teamUserRankListAdapter1.setIteam(bean.getData().getList());
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }





}
