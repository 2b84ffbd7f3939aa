/*
 * Shows a paged two-column grid of bars with a banner above it, and keeps the rows current from
 * broadcasts and score pushes. Pull-to-refresh resets the page to 1 and reloads both the banner
 * and the first page. Load-more requests the next page and appends it. The page field and dataList
 * must stay in step with what the adapter holds. UpdateMessageReceiver and setUi patch rows of
 * dataList in place and then hand them to the adapter, and tapping a row opens a chat screen with
 * that row's fields as string extras.
 */
package com.zendedex.xueqiutiyv.fragement;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.aliyun.player.IPlayer;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.UrlSource;
import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;
import com.zendedex.xueqiutiyv.activity.ChatBallActivity;
import com.zendedex.xueqiutiyv.activity.SelectBarActivity;
import com.zendedex.xueqiutiyv.adapter.BallBarViewTypeAdapter;
import com.zendedex.xueqiutiyv.adapter.BannerImgAdapter;
import com.zendedex.xueqiutiyv.base.BaseFragement;
import com.zendedex.xueqiutiyv.bean.BaScorePushBean;
import com.zendedex.xueqiutiyv.bean.BarLikeListBean;
import com.zendedex.xueqiutiyv.bean.BarSchemeMo;
import com.zendedex.xueqiutiyv.bean.FtScorePushBean;
import com.zendedex.xueqiutiyv.bean.GbBarBean;
import com.zendedex.xueqiutiyv.bean.NewBean;
import com.zendedex.xueqiutiyv.bean.ResultNewVo;
import com.zendedex.xueqiutiyv.bean.UpdataBarMatchMo;
import com.zendedex.xueqiutiyv.config.AppTools;
import com.zendedex.xueqiutiyv.config.Config;
import com.zendedex.xueqiutiyv.config.DataUtils;
import com.zendedex.xueqiutiyv.config.Tools;
import com.zendedex.xueqiutiyv.interfaces.BaronClickLister;
import com.zendedex.xueqiutiyv.net.BaseTask;
import com.zendedex.xueqiutiyv.net.RServices;
import com.zendedex.xueqiutiyv.utils.AliRTCUtil;
import com.zendedex.xueqiutiyv.utils.ClickUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.bugly.crashreport.CrashReport;
import com.evlemex.tthc.R;
import com.yhao.floatwindow.FloatWindow;
import com.yhao.floatwindow.PermissionListener;
import com.yhao.floatwindow.ViewStateListener;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.util.BannerUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class BallBarAllFragement extends BaseFragement {

        @BindView(R.id.layout_info)
        LinearLayout layout_info;

        @BindView(R.id.layout_no_info)
        LinearLayout layout_no_info;

        @BindView(R.id.layout_select)
        LinearLayout layout_select;

        @BindView(R.id.lr1)
        RecyclerView lr1;
        @BindView(R.id.refreshLayout)
        SmartRefreshLayout smartRefreshLayout;
        @BindView(R.id.banner)
        Banner banner;

        /**
         * Player that is stopped and released before a row opens the chat screen;
         * setFloatWindowSound reads and writes its config, so it must be non-null there.
         */
        private AliyunVodPlayerView view_player;
        private BallBarViewTypeAdapter ballBarAdapter;
        private BarLikeListBean barLikeListBean;
        private GbBarBean gbBarBean;
        /**
         * Root view is cached so that onCreateView inflates, binds and runs init only the first
         * time; later calls return the same view.
         */
        private View view;
        /**
         * Next page to request; 1 means the list is being rebuilt rather than appended to.
         */
        private int page = 1;
        private String TAG = "tag";
        /**
         * Rows kept in the same order as the adapter's items, so a click position or an index
         * found in a broadcast addresses the same row in the grid.
         */
        private List<GbBarBean.Data> dataList; //数据

        /**
         * Points at the most recently constructed or created instance, since it is set both in the
         * constructor and in onCreateView.
         */
        public static BallBarAllFragement ballBarAllFragement;

        /**
         * Only logs the outcome of a floating window permission request.
         */
        private PermissionListener mPermissionListener = new PermissionListener() {
            @Override
            public void onSuccess() {
                Log.d(TAG, "onSuccess");
            }

            @Override
            public void onFail() {
                Log.d(TAG, "onFail");
            }
        };

        /**
         * Logs each floating window state change; on dismiss it also logs Config.enterBarId.
         */
        private ViewStateListener mViewStateListener = new ViewStateListener() {
            @Override
            public void onPositionUpdate(int x, int y) {
                Log.d(TAG, "onPositionUpdate: x=" + x + " y=" + y);
            }

            @Override
            public void onShow() {
                Log.d(TAG, "onShow");
            }

            @Override
            public void onHide() {
                Log.d(TAG, "onHide");
            }

            @Override
            public void onDismiss() {
                Log.d(TAG, "onDismiss");
                Log.e("获取当前的ID", "获取当前的ID" + Config.enterBarId);
            }

            @Override
            public void onMoveAnimStart() {
                Log.d(TAG, "onMoveAnimStart");
            }

            @Override
            public void onMoveAnimEnd() {
                Log.d(TAG, "onMoveAnimEnd");
            }

            @Override
            public void onBackToDesktop() {
                Log.d(TAG, "onBackToDesktop");
            }
        };

        public BallBarAllFragement() {
            ballBarAllFragement = this;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            if (null == view) {
                view = inflater.inflate(R.layout.fragement_all_bar, container, false);
                ButterKnife.bind(BallBarAllFragement.this, view);
                init();
                ballBarAllFragement = this;
            }

            return view;
        }

        private void init() {
            // The list must exist before initAdapter, because the click listener handed to the
            // adapter reads it. The refresh listeners must be installed before autoRefresh, which
            // fires onRefresh and so makes the first getBanner and getAllBar calls.
            dataList = new ArrayList<>();
            initAdapter();
            doRegisterReceiver();
            smartRefreshLayout.autoRefresh();

        }

        /**
         * The binding class routes clicks on the layout_select row here, and they open
         * SelectBarActivity.
         */
        @OnClick({R.id.layout_select})
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.layout_select: {
                    Intent intent = new Intent();
                    intent.setClass(getContext(), SelectBarActivity.class);
                    getContext().startActivity(intent);
                }
                break;
            }

        }


        /**
         * 注册广播
         */
        private void doRegisterReceiver() {
            // The null check keeps one receiver per instance even if this runs again;
            // RECEIVER_NOT_EXPORTED limits it to updateFloat broadcasts sent from within the app.
            if (null == updateMessageReceiver) {
                updateMessageReceiver = new UpdateMessageReceiver();
                IntentFilter filter = new IntentFilter("updateFloat");
                ContextCompat.registerReceiver(getContext(), updateMessageReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
            }

        }

        private void initAdapter() {
            ballBarAdapter = new BallBarViewTypeAdapter(getContext(), baronClickLister);
            // Two items per grid row.
            lr1.setLayoutManager(new GridLayoutManager(getContext(), 2)
            );
            lr1.setAdapter(ballBarAdapter);
            ((SimpleItemAnimator) lr1.getItemAnimator()).setSupportsChangeAnimations(false);
            // Change animations are switched off just above so that rows updated through
            // setRefresh redraw in place without a cross-fade; nested scrolling is off so that the
            // list does not join a parent's nested scroll.
            lr1.setNestedScrollingEnabled(false);


            smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    // A refresh always restarts from page 1, so getAllBar replaces dataList
                    // instead of appending to it.
                    page = 1;
                    getBanner();
                    getAllBar(page);

                }
            });
            smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                    // The page is advanced before the request is made, and the failure callback
                    // moves it back if the request fails.
                    page += 1;
                    getAllBar(page);
                }
            });
        }


        private BaronClickLister baronClickLister = new BaronClickLister() {
            @Override
            public void onBarClick(int position) {
                // Repeat taps that come too fast are ignored, so one tap opens one screen.
                if (!ClickUtil.isFastDoubleClick()) {
                    //释放播放窗
                    if (null != view_player) { //销毁界面上播放的窗口
                        view_player.onStop();
                        view_player.onDestroy();
                        view_player = null;
                    }


                    Intent intent = new Intent();
                    intent.setClass(getContext(), ChatBallActivity.class);
                    // Every extra is sent as a String built by appending an empty string, so a
                    // null field arrives as text; for example, a null bar title arrives as "null".
                    intent.putExtra("like", dataList.get(position).getAttentionCount() + "");
                    intent.putExtra("name", dataList.get(position).getUserNickName() + "");
                    intent.putExtra("url", "https://img.example/avatar" + dataList.get(position).getUserPic() + "");
                    intent.putExtra("title", dataList.get(position).getBarTitle() + "");


                    intent.putExtra("barId", dataList.get(position).getBarId() + "");
                    intent.putExtra("barUserId", dataList.get(position).getUserId() + "");
                    intent.putExtra("des", dataList.get(position).getBarIntroduction() + "");
                    intent.putExtra("matchType", dataList.get(position).getMatchType() + "");
                    intent.putExtra("state", dataList.get(position).getState() + "");
                    // These two extras read the row's match detail, which must be non-null.
                    intent.putExtra("time", dataList.get(position).getMatchDetailVO().getMatchTime() + "");
                    intent.putExtra("updateTime", dataList.get(position).getMatchDetailVO().getMatchStartTime() + "");
                    intent.putExtra("liveState", dataList.get(position).getUserLiveState() + "");
                    intent.putExtra("matchId", dataList.get(position).getMatchId() + "");

                    // Request code 100 identifies this launch in any result delivered back to the
                    // fragment.
                    startActivityForResult(intent, 100);


                }

            }
        };

        /**
         * 设置播放器为悬浮窗
         *
         * @param url
         */
        private void setFloatWindowSound(String url) {


            // Wraps the given stream url in a source with an empty cover and an empty title;
            // view_player must already exist, since its config is read and written back below.
            UrlSource urlSource = new UrlSource();
            String coverUrlStr = "";

            urlSource.setCoverPath(coverUrlStr);

            String title = "";

            urlSource.setTitle(title);
            urlSource.setUri(url);
            PlayerConfig playerConfig = view_player.getPlayerConfig();
            // The maximum delay of 0 is written back before the source is set, so it applies to
            // this playback.
            playerConfig.mMaxDelayTime = 0;
            view_player.setPlayerConfig(playerConfig);

            view_player.setVideoScalingMode(IPlayer.ScaleMode.SCALE_TO_FILL);
            view_player.setLocalSource(urlSource);
        }


        /**
         * Loads one page of ten bars. The parameter shadows the page field, so the callbacks below
         * see the page that was requested, not whatever the field holds when they run.
         */
        public void getAllBar(int page) {
            try {
                Map<String, String> maps = new TreeMap<String, String>();

                // The user id is added only for a logged-in user, so an anonymous request carries
                // just page and limit; TreeMap keeps the keys in sorted order.
                if (AppTools.Login()) {
                    maps.put("userId", DataUtils.getData(getContext(), "USERID"));

                }
                maps.put("page", page + "");
                maps.put("limit", 10 + "");

                new BaseTask<GbBarBean>(getContext(), RServices.get(getContext()).getBallList(maps))
                        .handleNoBaseResponse(new BaseTask.ResponseListener<GbBarBean>() {
                            @Override
                            public void onSuccess(GbBarBean re) {
                                // Only a non-null response with code 1000 changes the list; any
                                // other response still ends the refresh and load-more indicators
                                // below.
                                if (null != re) {
                                    if (1000 == re.getCode()) {
                                        // Page 1 replaces both dataList and the adapter's items,
                                        // and later pages append to both, which keeps indexes in
                                        // the two lists equal.
                                        if (1 == page) {
                                            dataList.clear();
                                            dataList.addAll(re.getData());
                                            ballBarAdapter.setItem(re.getData());
                                            //显示有数据的界面
                                            if (re.getData().size() != 0) {
                                                // The data layout is shown only for a non-empty
                                                // first page; an empty first page leaves both
                                                // layouts as they were.
                                                layout_no_info.setVisibility(View.GONE);
                                                layout_info.setVisibility(View.VISIBLE);


                                            }
                                        } else {
                                            dataList.addAll(re.getData());
                                            ballBarAdapter.setMoreItem(re.getData());
                                        }
                                    }
                                }

                                // Both finish calls are made so that the indicator stops whichever
                                // of refresh or load-more started this request.
                                smartRefreshLayout.finishRefresh();
                                smartRefreshLayout.finishLoadMore();
                            }

                            @Override
                            public void onFail() {
                                // For example, if load-more raised the field to 3 and the request
                                // fails, the field returns to 2 and the next load-more asks for
                                // page 3 again. A failed page 1 leaves the field at 1.
                                if (page > 1) {
                                    BallBarAllFragement.this.page = page - 1;
                                }
                                smartRefreshLayout.finishRefresh();
                                smartRefreshLayout.finishLoadMore();
                            }

                        });

            } catch (
                    Exception e) {
                e.printStackTrace();
            }
        }

    /**
     * Fetches the banner items. The banner is shown only when the list is non-empty. A null
     * response, or null or empty data, hides it, and a failed request leaves it unchanged.
     */
    public void getBanner() {
        try {
            Map<String, String> maps = new TreeMap<String, String>();

            new BaseTask<ResultNewVo<List<NewBean>>>(getContext(), RServices.get(getContext()).getListNew(2))
                    .handleNoBaseResponse(new BaseTask.ResponseListener<ResultNewVo<List<NewBean>>>() {
                        @Override
                        public void onSuccess(ResultNewVo<List<NewBean>> re) {
                            Log.e("获取banner", "获取banner" + JSON.toJSON(re));

                            if (null != re && null != re.getData()) {
                                if (re.getData().size() != 0) {
                                    banner.setVisibility(View.VISIBLE);
                                    // Each successful load installs a new adapter and a new
                                    // indicator, so a refresh replaces the banner's pages.
                                    banner.setAdapter(new BannerImgAdapter(getActivity(), re.getData()) {
                                    });
                                    banner.setIndicator(new RectangleIndicator(getActivity()));
                                    banner.setIndicatorSpace((int) BannerUtils.dp2px(4));
                                    banner.setIndicatorRadius(0);
                                } else {
                                    banner.setVisibility(View.GONE);

                                }
                            } else {
                                banner.setVisibility(View.GONE);
                            }
                        }

                        @Override
                        public void onFail() {

                        }

                    });

        } catch (
                Exception e) {

            e.printStackTrace();
        }
    }

        /**
         * Applies a live score push to every row whose match it names, then hands the whole list
         * back to the adapter. Type 1 parses a football push and matches on the source id, type 2
         * parses a basketball push and matches on the match id, and other types do nothing. Scores
         * go through Integer.valueOf, so a non-numeric score throws out of this method, which has
         * no catch.
         */
        public void setUi(String type, String value) {
            if ("1".equals(type)) { //足球
                Log.e("开始显示足球", "开始显示足球" + value);
                FtScorePushBean ftScorePushBean = JSON.parseObject(value, FtScorePushBean.class);
                for (int i = 0; i < dataList.size(); i++) {
                    // Ids are compared as strings by appending an empty string to the row's id,
                    // and all matching rows are updated, not just the first one.
                    if (ftScorePushBean.getSourceId().equals(dataList.get(i).getMatchDetailVO().getSourceId() + "")) {
                        dataList.get(i).getMatchDetailVO().setHomeScore(Integer.valueOf(ftScorePushBean.getHomeScore()));
                        dataList.get(i).getMatchDetailVO().setAwayScore(Integer.valueOf(ftScorePushBean.getAwayScore()));

                        dataList.get(i).getMatchDetailVO().setMatchState(ftScorePushBean.getState());
                        dataList.get(i).setMatchType(1);


                    }
                }

                ballBarAdapter.setItem(dataList);

            } else if ("2".equals(type)) { //篮球

                BaScorePushBean baScorePushBean = JSON.parseObject(value, BaScorePushBean.class);

                for (int i = 0; i < dataList.size(); i++) {
                    if (baScorePushBean.getMatchId().equals(dataList.get(i).getMatchDetailVO().getMatchId() + "")) {
                        dataList.get(i).getMatchDetailVO().setHomeScore(Integer.valueOf(baScorePushBean.getHomeScore()));
                        dataList.get(i).getMatchDetailVO().setAwayScore(Integer.valueOf(baScorePushBean.getAwayScore()));

                        dataList.get(i).getMatchDetailVO().setMatchState(baScorePushBean.getStatus());
                        dataList.get(i).setMatchType(2);
                        // The match time is overwritten only when the push carries a remaining
                        // time; otherwise the row keeps its last value.
                        if (Tools.notEmpty(baScorePushBean.getNodeResidueTime())) {
                            dataList.get(i).getMatchDetailVO().setMatchTime(Integer.valueOf(baScorePushBean.getNodeResidueTime()));
                        }

                    }
                }
                ballBarAdapter.setItem(dataList);

            }

        }


        /**
         * Created once by doRegisterReceiver; a non-null value also shows that the receiver is
         * registered and must be unregistered.
         */
        private UpdateMessageReceiver updateMessageReceiver;


        @Override
        public void onResume() {
            super.onResume();
        }

        @Override
        public void onDestroy() {
            // Unregistering pairs with the registration made in init. The banner is destroyed
            // inside the same check, so it is released only when a receiver was registered. Any
            // exception here is printed and swallowed.
            super.onDestroy();
            try {
                if (null != updateMessageReceiver) {
                    getContext().unregisterReceiver(updateMessageReceiver);
                    banner.destroy();

                }
                // Recycles every row, which stops the live match clocks
                lr1.setAdapter(null);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        /**
         * 广播接收者
         */
        private class UpdateMessageReceiver extends BroadcastReceiver {
            @Override
            public void onReceive(Context context, Intent intent) {
                try {
                    // A broadcast without a type carries a JSON value. A value containing
                    // updateBar rewrites the first row with that bar id, and one containing
                    // barPushOrder moves the scheme tip to the rows with that bar id. Type 3
                    // closes the video call and the floating window. Any Throwable is logged and
                    // reported to Bugly instead of escaping.
                    String types = intent.getStringExtra("type");
                    String value = intent.getStringExtra("value");
                    if (Tools.isEmpty(types)) {
                        //更新数据
                        if (Tools.notEmpty(value)) {
                            // The check is a substring test on the raw JSON, made before parsing.
                            if (value.contains("updateBar")) {
                                try {
                                    UpdataBarMatchMo updataBarMatchMo = JSON.parseObject(value, UpdataBarMatchMo.class);
                                    //更新馆监数据 如果列表中显示的酒吧和此酒吧一致
                                    for (int i = 0; i < dataList.size(); i++) {
                                        // The break means only the first matching row takes the
                                        // new detail, type, match id and introduction and is
                                        // redrawn.
                                        if (updataBarMatchMo.getBarId().equals(dataList.get(i).getBarId() + "")) {
                                            dataList.get(i).setMatchDetailVO(updataBarMatchMo.getMatchDetailVO());
                                            dataList.get(i).setMatchType(Integer.valueOf(updataBarMatchMo.getMatchType()));
                                            dataList.get(i).setMatchId(Integer.valueOf(updataBarMatchMo.getMatchId()));
                                            dataList.get(i).setBarIntroduction(updataBarMatchMo.getBarIntroduction());

                                            ballBarAdapter.setRefresh(dataList, i);
                                            break;
                                        }
                                    }

                                } catch (Exception e) {

                                    e.printStackTrace();
                                }


                            } else if (Tools.notEmpty(value)) { //约球指令推送
                                if (value.contains("barPushOrder")) {
                                    BarSchemeMo barSchemeMo = JSON.parseObject(value, BarSchemeMo.class);
                                    // Every row's tip is cleared first and then set again on the
                                    // rows whose bar id matches; only those matched rows are
                                    // passed to setRefresh.
                                    for (int i = 0; i < dataList.size(); i++) {
                                        dataList.get(i).setSchemeTip(false);

                                        if (String.valueOf(dataList.get(i).getBarId()).equals(barSchemeMo.getBarId())) {
                                            dataList.get(i).setSchemeTip(true);
                                            ballBarAdapter.setRefresh(dataList, i);
                                        }
                                    }

                                }

                            }
                        }

                    } else {
                        if ("3".equals(types)) {
                            Log.e("关闭小窗", "关闭小窗");
                            // The call and the window are torn down only while a video call is
                            // open; otherwise type 3 does nothing.
                            if (AliRTCUtil.getInstanse().isOpenRtc()) { //视频开启时关闭视频和小窗

                                AliRTCUtil.getInstanse().destroy();

                                try {
                                    Log.e("关闭小窗111", "关闭小窗");

                                    // The default floating window is destroyed only if one exists,
                                    // and errors in this step are printed here instead of reaching
                                    // the outer catch.
                                    if (FloatWindow.get() != null) {
                                        FloatWindow.destroy();
                                    }

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }


                            }
                        }
                    }
                } catch (Throwable e) {
                    Log.e("接收消息异常", Log.getStackTraceString(e));
                    CrashReport.postCatchedException(e);
                }
            }
        }

    }
