/*
 * Lists the chat rooms linked to one match and opens a room when it is tapped. The match type,
 * match id and source id come from the arguments. The view is inflated once, wrapped by LoadSir,
 * and an auto refresh on each onCreateView reloads the list. The server result replaces the
 * contents of relationBarVoList, which the adapter displays. A tap reads the room at that position
 * from the same list and starts ChatBallActivity.
 */
package com.zendedex.xueqiutiyv.fragement;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aliyun.vodplayer.R;
import com.zendedex.xueqiutiyv.activity.ChatBallActivity;
import com.zendedex.xueqiutiyv.adapter.LiveListAdapter;
import com.zendedex.xueqiutiyv.base.BaseFragement;
import com.zendedex.xueqiutiyv.bean.RelationBarVo;
import com.zendedex.xueqiutiyv.config.ToastUtils;
import com.zendedex.xueqiutiyv.interfaces.BaronClickLister;
import com.zendedex.xueqiutiyv.net.HttpUtil;
import com.zendedex.xueqiutiyv.net.RServices;
import com.zendedex.xueqiutiyv.view.callback.EmptyCallback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 *赛事主播房间列表
 */
public class LiveListFragement extends BaseFragement {


    @BindView(com.evlemex.tthc.R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    private View view;
    private LoadService loadService;
    // 1足球 2篮球
    private int matchType;
    //比赛ID
    private int matchId;
    //来源
    private String sourceId;

    private LiveListAdapter liveListAdapter;

    /**
     * The adapter is given this same list object. The response is written into it with clear and
     * addAll, and notifyDataSetChanged then shows the change.
     */
    public List<RelationBarVo> relationBarVoList = new ArrayList<>();

    /**
     * sourceId may be null and matchId may be 0. The request leaves out either one in those cases.
     */
    public static LiveListFragement newInstance(int matchType ,int matchId ,String sourceId) {
        Bundle arguments = new Bundle();
        arguments.putInt("matchType", matchType);
        arguments.putInt("matchId", matchId);
        arguments.putString("sourceId", sourceId);
        LiveListFragement fragment = new LiveListFragement();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflation, binding and listener setup happen only on the first call; later calls reuse
        // the cached view.
        if (view == null) {
            view = inflater.inflate(com.evlemex.tthc.R.layout.fragement_live_list, container, false);
            ButterKnife.bind(this, view);
            init();
            setLister();
        }
        // Registered once around the kept view, which the load layout still holds when the view
        // is reused. autoRefresh triggers onRefresh, so the list reloads each time.
        if (loadService == null) {
            loadService = LoadSir.getDefault().register(view);
        }
        refreshLayout.autoRefresh();
        // Returns the LoadSir wrapper rather than the view, so the empty state can replace the
        // list on screen.
        return loadService.getLoadLayout();
    }


    private void init() {
        recyclerview.setNestedScrollingEnabled(true);
        matchType= getArguments().getInt("matchType");
        matchId=getArguments().getInt("matchId");
        sourceId=getArguments().getString("sourceId");
        initAdapter();
    }

    public void setLister() {
        refreshLayout.setEnableRefresh(true);
        // Only pull-to-refresh is used. The finishLoadMore calls in the request callbacks have
        // nothing to end.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
               getMatchRelationBar();
            }
        });
    }

    private void initAdapter() {
        liveListAdapter = new LiveListAdapter(getContext(),baronClickLister);
        liveListAdapter.setItem(relationBarVoList);
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerview.setAdapter(liveListAdapter);
        // This runs after the call in init, so nested scrolling ends up disabled.
        recyclerview.setNestedScrollingEnabled(false);//控制节流阀滑动
    }

    private BaronClickLister baronClickLister =new BaronClickLister() {
        @Override
        public void onBarClick(int Index) {
            Intent intent = new Intent();
            intent.setClass(getContext(), ChatBallActivity.class);
            // Index is the tapped position in relationBarVoList. Both ids are sent as strings by
            // joining them with an empty string.
            intent.putExtra("barId", relationBarVoList.get(Index).getBarId() + "");
            intent.putExtra("barUserId", relationBarVoList.get(Index).getUserId() + "");
            intent.putExtra("no_open_floating_live",true);
            startActivityForResult(intent, 100);

        }
    };

    private void getMatchRelationBar() {
        // A TreeMap sends keys in sorted order. For example, matchType 1, matchId 0 and sourceId
        // null give just {matchType=1}.
        Map<String, Object> map = new TreeMap<String, Object>();
        map.put("matchType",matchType);
        if (matchId>0){
            map.put("matchId",matchId);
        }
        if (sourceId != null){
            map.put("sourceId",sourceId);
        }
        HttpUtil.postNew(getContext(), RServices.get(getContext()).matchRelationBar(map), data -> {
            // The list is cleared before the result is checked, so a null or empty reply shows the
            // empty page with no stale rows left.
            relationBarVoList.clear();
            if (data != null && data.size() > 0) {
                relationBarVoList.addAll(data);
                recyclerview.setVisibility(View.VISIBLE);
                loadService.showSuccess();
            } else {
                recyclerview.setVisibility(View.GONE);
                loadService.showCallback(EmptyCallback.class);
            }
            liveListAdapter.notifyDataSetChanged();
            // Called on both outcomes, so the refresh spinner always stops.
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();

        }, e -> {
            // On failure the old list and the current load state stay, and only a toast is shown.
            ToastUtils.toastLong(e);
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        });
    }


}
