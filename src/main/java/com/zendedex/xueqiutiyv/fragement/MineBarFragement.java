/*
 * Shows the user's bars in a two-column grid, loaded page by page from the server, and keeps their
 * match data current from in-app broadcasts. A refresh reloads page 1; when logged in, it first
 * fetches the followed-bar list in GetLikeListTask, which on success starts BarMatchTask for page
 * 1. BarMatchTask marks followed bars, then replaces or extends dataList and the adapter. dataList
 * is shared by the click listener, setUi and UpdateMessageReceiver, which read and edit it by
 * adapter position. Tapping a bar stops any player and floating window, then opens
 * ChatBallActivity with that bar's fields.
 */
package com.zendedex.xueqiutiyv.fragement;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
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

import com.alibaba.fastjson.JSON;
import com.aliyun.player.IPlayer;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.UrlSource;
import com.aliyun.vodplayerview.constants.PlayParameter;
import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;
import com.zendedex.xueqiutiyv.activity.ChatBallActivity;
import com.zendedex.xueqiutiyv.adapter.BallBarViewTypeAdapter;
import com.zendedex.xueqiutiyv.base.BaseFragement;
import com.zendedex.xueqiutiyv.bean.BaScorePushBean;
import com.zendedex.xueqiutiyv.bean.BarLikeListBean;
import com.zendedex.xueqiutiyv.bean.BarSchemeMo;
import com.zendedex.xueqiutiyv.bean.FtScorePushBean;
import com.zendedex.xueqiutiyv.bean.GbBarBean;
import com.zendedex.xueqiutiyv.bean.UpdataBarMatchMo;
import com.zendedex.xueqiutiyv.config.AppTools;
import com.zendedex.xueqiutiyv.config.Config;
import com.zendedex.xueqiutiyv.config.DataUtils;
import com.zendedex.xueqiutiyv.config.Tools;
import com.zendedex.xueqiutiyv.interfaces.BaronClickLister;
import com.zendedex.xueqiutiyv.net.Netutils;
import com.zendedex.xueqiutiyv.utils.AliRTCUtil;
import com.zendedex.xueqiutiyv.utils.ClickUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.evlemex.tthc.R;
import com.yhao.floatwindow.FloatWindow;
import com.yhao.floatwindow.PermissionListener;
import com.yhao.floatwindow.ViewStateListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

import org.json.JSONObject;

public class MineBarFragement extends BaseFragement {
    @BindView(R.id.lr1)
    RecyclerView lr1;
    /**
     * Holds the inflated root, so later onCreateView calls return the same view without binding,
     * init or registering again.
     */
    private View view;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.layout_info)
    LinearLayout layout_info;
    @BindView(R.id.layout_no_info)
    LinearLayout layout_no_info;
    private AliyunVodPlayerView view_player;
    private UpdateMessageReceiver updateMessageReceiver;
    /**
     * Set only by GetLikeListTask on a code-1000 reply, and read by BarMatchTask when logged in to
     * mark followed bars.
     */
    private BarLikeListBean barLikeListBean;
    /**
     * One-based page of the bar list. Refresh paths set it to 1, load-more raises it before the
     * request, and a failed parse steps it back so the next load-more asks for the same page.
     */
    private int page = 1;
    private BallBarViewTypeAdapter ballBarAdapter;
    /**
     * Holds every loaded page in adapter order, so an adapter position indexes it directly.
     */
    private List<GbBarBean.Data> dataList;
    private String TAG = "tag";
    private BaronClickLister baronClickLister = new BaronClickLister() {
        @Override
        public void onBarClick(int position) {
            // A tap that counts as a fast repeat does nothing.
            if (ClickUtil.isFastDoubleClick()) {//防止快速点击
            } else {

                if (view_player != null) {//1 关闭播放界面
                    view_player.onStop();
                    view_player.onDestroy();
                    view_player = null;
                }
                // Failures here are only logged, so the activity still opens.
                try {//2 关闭悬浮窗
                    if (null != FloatWindow.get()) {
                        FloatWindow.destroy();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                Intent intent = new Intent();
                intent.setClass(getContext(), ChatBallActivity.class);
                // Each value is joined to "" to make a String extra, so a null field arrives as
                // the text "null" and a number such as 12 arrives as "12".
                intent.putExtra("like", "" + dataList.get(position).getAttentionCount());//关注数量
                intent.putExtra("name", "" + dataList.get(position).getUserNickName());//名字
                intent.putExtra("url", "https://avatars.example/avatar" + dataList.get(position).getUserPic());//头像
                intent.putExtra("title", "" + dataList.get(position).getBarTitle());//吧名字
                intent.putExtra("barId", "" + dataList.get(position).getBarId());//吧ID
                intent.putExtra("barUserId", "" + dataList.get(position).getUserId());//球主userID
                intent.putExtra("des", "" + dataList.get(position).getBarIntroduction());//描述
                intent.putExtra("matchType", "" + dataList.get(position).getMatchType());
                intent.putExtra("state", "" + dataList.get(position).getState());

                // An item with no match detail throws here, before the activity starts.
                intent.putExtra("time", "" + dataList.get(position).getMatchDetailVO().getMatchTime());//比赛时间
                intent.putExtra("updateTime", "" + dataList.get(position).getMatchDetailVO().getMatchStartTime());
                // The same avatar URL also goes into a shared static field for other code to read.
                Config.logoBarUrl = "https://avatars.example/avatar" + dataList.get(position).getUserPic();
                intent.putExtra("liveState", "" + dataList.get(position).getUserLiveState());
                intent.putExtra("matchId", "" + dataList.get(position).getMatchId());//比赛Id
                // The result returns under request code 100.
                startActivityForResult(intent, 100);
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (null == view) {
            view = inflater.inflate(R.layout.fragement_mine_like_bar, container, false);
            ButterKnife.bind(this, view);
            init();
            setLister();
        }

        return view;
    }

    /**
     * dataList must exist before the adapter and listeners, and the refresh listener must be set
     * before autoRefresh, because the refresh it starts runs that listener.
     */
    private void init() {
        dataList = new ArrayList<>();
        initAdapter();
        //注册广播
        doRegisterReceiver();
        //设置刷新时候的回弹时间
        smartRefreshLayout.setHeaderHeight(50);
        // The header height is 50 and the rebound animation lasts 500 ms.
        smartRefreshLayout.setReboundDuration(500);
        smartRefreshLayout.autoRefresh();
    }


    private void doRegisterReceiver() {
        // Registers at most once per fragment. As a non-exported receiver, it gets "updateFloat"
        // broadcasts only from this app.
        if (null == updateMessageReceiver) {
            updateMessageReceiver = new UpdateMessageReceiver();
            IntentFilter filter = new IntentFilter("updateFloat");
            ContextCompat.registerReceiver(getContext(), updateMessageReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        //注销广播
        try {
            // Unregistering uses the context from getContext(). Any failure here is logged, not
            // thrown.
            if (updateMessageReceiver != null) {
                getContext().unregisterReceiver(updateMessageReceiver);
            }
            // Recycles every row, which stops the live match clocks
            lr1.setAdapter(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initAdapter() {
        ballBarAdapter = new BallBarViewTypeAdapter(getContext(), baronClickLister);
        // Two columns, so positions 0 and 1 share the first row.
        lr1.setLayoutManager(new GridLayoutManager(getContext(), 2));
        lr1.setAdapter(ballBarAdapter);
        //防止刷新闪烁
        RecyclerView.ItemAnimator animator = lr1.getItemAnimator();
        ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
        //防止滑动冲突
        lr1.setNestedScrollingEnabled(false);
        //刷新
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Logged in: page is reset by GetLikeListTask once the follow list arrives. Logged
                // out: page 1 is requested directly.
                if (AppTools.Login()) {
                    getLikeList();
                } else {
                    page = 1;
                    getAllBar(page);
                }

            }
        });

        //加载更多
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request. From page 2, this asks for 3, and a parse
                // failure in BarMatchTask sets it back to 2.
                page++;
                getAllBar(page);
            }
        });
    }

    /**
     * Loads url into view_player with a maximum delay of 0 and fill scaling. view_player must be
     * non-null when this is called.
     */
    private void setFloatWindowSound(String url) {
        //声音
        UrlSource source = new UrlSource();
        source.setCoverPath("");
        source.setTitle("");
        source.setUri(url);
        PlayerConfig playerConfig = view_player.getPlayerConfig();
        if (PlayParameter.PLAY_PARAM_URL.startsWith("artp")) {
            playerConfig.mMaxDelayTime = 0;
        } else {
            playerConfig.mMaxDelayTime = 0;
        }
        view_player.setPlayerConfig(playerConfig);
        view_player.setVideoScalingMode(IPlayer.ScaleMode.SCALE_TO_FILL);
        view_player.setLocalSource(source);

    }


    //获取关注的列表
    public void getLikeList() {
        try {
            // The user id comes from stored data. execute must be called on the main thread,
            // because onPostExecute runs there and touches views.
            new GetLikeListTask("rollball-bar/bar/myAttentionList?userId=" + DataUtils.getData(getContext(), "USERID")).execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //获取球吧
    public void getAllBar(int page) {
        try {
            // Each request names the page and a fixed limit of 10 items.
            new BarMatchTask("rollball-bar/bar/myBarList?page=" + page + "&limit=10&userId=" + DataUtils.getData(getContext(), "USERID")).execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads from page 1, so the grid is rebuilt after returning from
        // ChatBallActivity.
        smartRefreshLayout.autoRefresh();
    }

    private void setLister() {

    }


    /**
     * Fetches the followed-bar list on a worker thread, then chains into the bar-list request on
     * the main thread.
     */
    private class GetLikeListTask extends AsyncTask {
        private String opts;
        private String info;
        private String value;
        private FormBody.Builder builder;
        private Dialog dialog;

        private GetLikeListTask(String opts) {
            this.opts = opts;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Object doInBackground(Object[] objects) {
            try {
                // A failed request leaves value null. onPostExecute then throws while building the
                // JSONObject, and its catch ends the refresh.
                value = new Netutils().getInfo(opts);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return value;
        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
            try {
                Log.e("获取关注的list", "获取关注的list" + value);
                JSONObject jsonObject = new JSONObject(value);
                // Code 1000 is the only response treated as success. Any other code leaves
                // barLikeListBean unchanged, starts no bar request and ends the refresh.
                if (1000 == jsonObject.getInt("code")) {
                    barLikeListBean = JSON.parseObject(value, BarLikeListBean.class);
                    // The bar list restarts at page 1, so BarMatchTask replaces dataList instead
                    // of appending to it.
                    page = 1;
                    getAllBar(page);
                } else {
                    smartRefreshLayout.finishRefresh();
                }

            } catch (Exception e) {
                e.printStackTrace();
                smartRefreshLayout.finishRefresh();
            }

        }

    }


    /**
     * Fetches one page of bars on a worker thread and merges it into dataList and the adapter on
     * the main thread.
     */
    private class BarMatchTask extends AsyncTask {
        private String opts;
        private String info;
        private String value;
        private FormBody.Builder builder;
        private Dialog dialog;

        private BarMatchTask(String opts) {
            this.opts = opts;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Object doInBackground(Object[] objects) {
            try {
                value = new Netutils().getInfo(opts);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return value;
        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
            try {
                JSONObject jsonObject = new JSONObject(value);
                if (1000 == jsonObject.getInt("code")) {
                    GbBarBean gbBarBean = JSON.parseObject(value, GbBarBean.class);
                    // Each loaded bar is checked against every followed entry with the same barId,
                    // compared as strings. If the userIds also match, isLike becomes 1; otherwise
                    // it takes that entry's userRole. For example, bar 7 owned by user 3 and an
                    // entry (bar 7, user 5, role 2) give isLike 2. No break, so the last matching
                    // entry wins.
                    if (AppTools.Login()) {//如果登录过设置球吧有关注
                        for (int i = 0; i < gbBarBean.getData().size(); i++) {
                            for (int k = 0; k < barLikeListBean.getData().size(); k++) {
                                if (String.valueOf(gbBarBean.getData().get(i).getBarId()).equals(String.valueOf(barLikeListBean.getData().get(k).getBarId()))) {
                                    if (String.valueOf(gbBarBean.getData().get(i).getUserId()).equals(String.valueOf(barLikeListBean.getData().get(k).getUserId()))) {
                                        gbBarBean.getData().get(i).setIsLike(1);
                                    } else {
                                        gbBarBean.getData().get(i).setIsLike(barLikeListBean.getData().get(k).getUserRole());
                                    }

                                }
                            }
                        }
                    }

                    Log.e("获取页数", "获取页数" + page);
                    // Page 1 replaces the list and the adapter contents. Later pages are appended
                    // to both, keeping dataList positions equal to adapter positions.
                    if (1 == page) {
                        dataList.clear();
                        dataList.addAll(gbBarBean.getData());
                        ballBarAdapter.setItem(gbBarBean.getData());
                        // Only a non-empty first page swaps the empty layout for the list. An
                        // empty one leaves both layouts as they were.
                        if (gbBarBean.getData().size() != 0) {
                            layout_no_info.setVisibility(View.GONE);
                            layout_info.setVisibility(View.VISIBLE);
                        }
                    } else {
                        dataList.addAll(gbBarBean.getData());
                        ballBarAdapter.setMoreItem(gbBarBean.getData());
                    }

                }

                //结束刷新
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            } catch (Exception e) {
                e.printStackTrace();
                // Undoes the load-more increment so the same page is asked for again. Page 1 is
                // never lowered below 1.
                if (page > 1) page--;
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            }
        }
    }

    /**
     * Both callbacks only log under TAG.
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
     * Every callback only logs its event, and the position with it, under TAG.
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

    /**
     * Applies a score push only to the first item in dataList: type "1" matches on sourceId, type
     * "2" on matchId, each against that item's match detail id. Scores are parsed with
     * Integer.valueOf, so non-numeric text throws out of this method. The adapter is reset with
     * dataList whenever it is non-empty, even without a match.
     */
    public void setUi(String type, String json) {
        if ("1".equals(type)) {
            FtScorePushBean ob = JSON.parseObject(json, FtScorePushBean.class);
            if (dataList.size() > 0) {//在吧中刷新
                if (ob.getSourceId().equals(dataList.get(0).getMatchDetailVO().getMatchId())) {
                    dataList.get(0).getMatchDetailVO().setHomeScore(Integer.valueOf(ob.getHomeScore()));
                    dataList.get(0).getMatchDetailVO().setAwayScore(Integer.valueOf(ob.getAwayScore()));
                    dataList.get(0).setMatchType(1);
                }
                ballBarAdapter.setItem(dataList);
            }
        } else if ("2".equals(type)) {
            BaScorePushBean ob = JSON.parseObject(json, BaScorePushBean.class);
            if (dataList.size() > 0) {//在吧中刷新
                if (ob.getMatchId().equals(dataList.get(0).getMatchDetailVO().getMatchId())) {
                    dataList.get(0).getMatchDetailVO().setHomeScore(Integer.valueOf(ob.getHomeScore()));
                    dataList.get(0).getMatchDetailVO().setAwayScore(Integer.valueOf(ob.getAwayScore()));
                    dataList.get(0).setMatchType(2);
                    // The basketball push also sets the match time from the time left in the
                    // current period.
                    dataList.get(0).getMatchDetailVO().setMatchTime(Integer.valueOf(ob.getNodeResidueTime()));
                }
                ballBarAdapter.setItem(dataList);
            }
        }

    }

    /**
     * Handles "updateFloat" broadcasts. With no type, value is JSON for a bar update or a
     * recommendation tip. Type "1" or "2" is a football or basketball score push, and "3" closes
     * the live RTC session and its floating window.
     */
    private class UpdateMessageReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // 从intent 提取广播内容
            String type = intent.getStringExtra("type");
            String value = intent.getStringExtra("value");

            if (Tools.isEmpty(type)) {//更新列表刷新
                // The kind of message is chosen by searching the raw JSON text, not by a parsed
                // field.
                if (value.contains("updateBar")) {//执行更新
                    try {
                        UpdataBarMatchMo mo = JSON.parseObject(value, UpdataBarMatchMo.class);
                        for (int i = 0; i < dataList.size(); i++) {
                            // Only the first bar whose id matches the pushed barId is updated. Its
                            // index goes to setRefresh, and the loop stops there.
                            if (mo.getBarId().equals(String.valueOf(dataList.get(i).getBarId()))) {
                                dataList.get(i).setMatchDetailVO(mo.getMatchDetailVO());
                                dataList.get(i).setMatchType(Integer.valueOf(mo.getMatchType()));
                                dataList.get(i).setMatchId(Integer.valueOf(mo.getMatchId()));
                                dataList.get(i).setBarIntroduction(mo.getBarIntroduction());
                                ballBarAdapter.setRefresh(dataList, i);
                                break;
                            }
                        }


                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (value.contains("barPushOrder")) {//执行关注球吧推荐
                    BarSchemeMo mo = JSON.parseObject(value, BarSchemeMo.class);
                    // The tip flag is cleared on every bar before the match test, so only bars
                    // whose id equals the pushed barId keep it. setRefresh is called only for
                    // those indexes.
                    for (int i = 0; i < dataList.size(); i++) {
                        dataList.get(i).setSchemeTip(false);
                        if (String.valueOf(dataList.get(i).getBarId()).equals(mo.getBarId())) {
                            dataList.get(i).setSchemeTip(true);
                            ballBarAdapter.setRefresh(dataList, i);
                        }
                    }
                }

            } else {
                if ("1".equals(type)) {//足球比分
                    FtScorePushBean ob = JSON.parseObject(value, FtScorePushBean.class);
                    // Score pushes edit the items of every loaded page held in dataList, then give
                    // that list to the adapter. The first item whose matchId matches is updated.
                    for (int i = 0; i < dataList.size(); i++) {
                        // The pushed id is compared with the item's matchId as text, so sourceId
                        // "123" matches an item whose matchId is 123.
                        if (ob.getSourceId().equals(String.valueOf(dataList.get(i).getMatchId()))) {
                            dataList.get(i).getMatchDetailVO().setMatchState(ob.getState());
                            dataList.get(i).getMatchDetailVO().setAwayScore(Integer.valueOf(ob.getAwayScore()));
                            dataList.get(i).getMatchDetailVO().setHomeScore(Integer.valueOf(ob.getHomeScore()));
                            dataList.get(i).getMatchDetailVO().setMatchTime(Integer.valueOf(ob.getMatchTime()));
                            break;
                        }
                    }
                    ballBarAdapter.setItem(dataList);
                } else if ("2".equals(type)) {//篮球比分
                    BaScorePushBean ob = JSON.parseObject(value, BaScorePushBean.class);
                    for (int i = 0; i < dataList.size(); i++) {
                        // Basketball pushes match on matchId and take the match time from the time
                        // left in the current period.
                        if (ob.getMatchId().equals(String.valueOf(dataList.get(i).getMatchId()))) {
                            dataList.get(i).getMatchDetailVO().setMatchState(ob.getStatus());
                            dataList.get(i).getMatchDetailVO().setAwayScore(Integer.valueOf(ob.getAwayScore()));
                            dataList.get(i).getMatchDetailVO().setHomeScore(Integer.valueOf(ob.getHomeScore()));
                            dataList.get(i).getMatchDetailVO().setMatchTime(Integer.valueOf(ob.getNodeResidueTime()));
                            break;
                        }
                    }
                    ballBarAdapter.setItem(dataList);
                } else if ("3".equals(type)) {
                    // Only acts while an RTC session is open: it ends the session, then removes
                    // any floating window, logging any failure.
                    if (AliRTCUtil.getInstanse().isOpenRtc()) {
                        AliRTCUtil.getInstanse().destroy();
                        try {
                            //动态注销悬浮窗
                            if (null != FloatWindow.get()) {
                                FloatWindow.destroy();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

            }


        }
    }
}
