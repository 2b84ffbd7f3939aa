/*
 * Shows one league's points table in a vertical list. A league id and a name are passed in through
 * the fragment arguments. When the view is first created, they build the adapter and are sent as
 * league_id and season in a single request. The response list is handed to the adapter. There is
 * no refresh or paging.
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
import com.zendedex.xueqiutiyv.adapter.FtScoreRankAdapter;
import com.zendedex.xueqiutiyv.base.BaseFragement;
import com.zendedex.xueqiutiyv.bean.FtScoreBeanRank;
import com.zendedex.xueqiutiyv.net.BaseTask;
import com.zendedex.xueqiutiyv.net.RServices;
import com.evlemex.tthc.R;

import java.util.Map;
import java.util.TreeMap;

public class FtBallScoreRankFragement extends BaseFragement {
    private int matchId;
    private String name;


    /**
     * Cached root view; inflating and the request run only on the first onCreateView.
     */
    private View view;
    private FtScoreRankAdapter ftScoreRankAdapter;
    @BindView(R.id.lr1)
    LRecyclerView lr1;
    /**
     * Stores the id under "matchid" and the name under "name"; init reads these exact keys.
     */
    public static FtBallScoreRankFragement newInstance(int match_id,String name) {
        Bundle args = new Bundle();
        args.putInt("matchid",match_id);
        args.putString("name",name);
        FtBallScoreRankFragement fragment = new FtBallScoreRankFragement();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
        if (null == view){
            view=inflater.inflate(R.layout.fragement_score,container,false);
            ButterKnife.bind(this,view);
            init();
            setLister();
        }

        return view;
    }

    private void init() {
        // Reads the arguments set by newInstance, so an instance created without them fails here.
        matchId=getArguments().getInt("matchid");
        name=getArguments().getString("name");
        initAdapter();
        initFtScoreRank();

    }
    private void initAdapter() {
        // The same name is given to the adapter and also sent as the season parameter.
        ftScoreRankAdapter=new FtScoreRankAdapter(getContext(),name);
        lr1.setLayoutManager(new LinearLayoutManager(getContext()));
        lr1.setAdapter(new LRecyclerViewAdapter(ftScoreRankAdapter));
        //禁止下拉刷新
        lr1.setPullRefreshEnabled(false);
        lr1.setLoadMoreEnabled(false);
        lr1.setNestedScrollingEnabled(false);
    }
    /**
     * 获取积分榜信息
     */

    private void initFtScoreRank(){
        try {
            Map map = new TreeMap<>();
            // league_id goes out as a string; TreeMap orders the two parameters by key.
            map.put("league_id", String.valueOf(matchId));
            map.put("season", name);
            new BaseTask<FtScoreBeanRank>(getContext(),
                    RServices.getOther(getContext(), "https://api.example").getFTScoreRank(map))
                    .handleNoBaseResponse(new BaseTask.ResponseListener<FtScoreBeanRank>() {
                        @Override
                        public void onSuccess(FtScoreBeanRank ftScoreBeanRank) {
                            // Replaces the adapter's rows with the response list; a failed request
                            // leaves the list empty because onFail does nothing.
                            ftScoreRankAdapter.setItem(ftScoreBeanRank.getData().getList());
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
