/*
 * Drives a home screen that shows a banner, a list of hot matches and a paged list of bars. A
 * pull-to-refresh reloads all three, and load-more fetches further bar pages. Two runnables share
 * one Handler and fire on whole-second uptime boundaries. One counts hot-match timers down and
 * refetches the hot list when a listed basketball timer reaches zero; the other counts bar
 * basketball timers down and moves football timers on once every 60 ticks. A receiver for
 * "updateFloat" broadcasts patches single bar rows from pushed JSON, and the apply button's image
 * and target follow the state that getBarStatus fetches.
 */
package com.zendedex.xueqiutiyv.fragement;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.zendedex.xueqiutiyv.activity.ApplyBarActivity;
import com.zendedex.xueqiutiyv.activity.ChatBallActivity;
import com.zendedex.xueqiutiyv.activity.LoginActivity;
import com.zendedex.xueqiutiyv.activity.MessageActivity;
import com.zendedex.xueqiutiyv.activity.MyLikeBarActivity;
import com.zendedex.xueqiutiyv.activity.SelectBarActivity;
import com.zendedex.xueqiutiyv.adapter.BallBarAdapter;
import com.zendedex.xueqiutiyv.adapter.BannerImgAdapter;
import com.zendedex.xueqiutiyv.adapter.HotMatchAdapter;
import com.zendedex.xueqiutiyv.base.BaseFragement;
import com.zendedex.xueqiutiyv.bean.BarApplyInfoBean;
import com.zendedex.xueqiutiyv.bean.BarSchemeMo;
import com.zendedex.xueqiutiyv.bean.GbBarBean;
import com.zendedex.xueqiutiyv.bean.GbMatchDetailBean;
import com.zendedex.xueqiutiyv.bean.HotMatchInfoBean;
import com.zendedex.xueqiutiyv.bean.NewBean;
import com.zendedex.xueqiutiyv.bean.UpdataBarMatchMo;
import com.zendedex.xueqiutiyv.config.AppTools;
import com.zendedex.xueqiutiyv.config.DataUtils;
import com.zendedex.xueqiutiyv.config.ToastUtils;
import com.zendedex.xueqiutiyv.config.Tools;
import com.zendedex.xueqiutiyv.enumeration.MatchStateBasketBall;
import com.zendedex.xueqiutiyv.net.BaseObserver;
import com.zendedex.xueqiutiyv.net.HttpUtil;
import com.zendedex.xueqiutiyv.net.RServices;
import com.zendedex.xueqiutiyv.net.RequestUtils;
import com.zendedex.xueqiutiyv.utils.ClickUtil;
import com.zendedex.xueqiutiyv.utils.DaoUtils;
import com.zendedex.xueqiutiyv.utils.MobclickAgentUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.bugly.crashreport.CrashReport;
import com.evlemex.tthc.R;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.util.BannerUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class MainFragement extends BaseFragement {

    /**
     * Match-state codes, filled once in init; both timer tasks check a basketball item's state
     * against this list before acting on a timer that is at zero.
     */
    private final List<Integer> basketBallStateList = new ArrayList<>();

    @BindView(R.id.btn_shenqing)
    ImageView btn_shenqing;

    /**
     * Cached root view: a later onCreateView returns the same tree without binding again,
     * registering the receiver again or posting the timer tasks a second time.
     */
    private View view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.fragement_main, container, false);
            // Binding must come before init, because initAdapter sets adapters on the bound
            // RecyclerViews.
            ButterKnife.bind(this, view);
            init();
            setLister();
        }
        return view;
    }

    /**
     * Null until getBarStatus succeeds; onClick treats null as a cue to fetch the state rather
     * than navigate.
     */
    private BarApplyInfoBean.Data barInfo;
    /**
     * The same list instance is handed to hotMatchAdapter, so getHotMatchList refills it in place
     * and hotMatchTask edits its items' times directly.
     */
    private List<HotMatchInfoBean> hotMatchList = new ArrayList<>();

    private void init() {
        //添加 篮球的 比赛状态
        basketBallStateList.add(MatchStateBasketBall.STATE_DYJ.getCode());
        basketBallStateList.add(MatchStateBasketBall.STATE_DEJ.getCode());
        basketBallStateList.add(MatchStateBasketBall.STATE_DSJ.getCode());
        basketBallStateList.add(MatchStateBasketBall.STATE_DSIJ.getCode());
        basketBallStateList.add(MatchStateBasketBall.STATE_JS.getCode());

        doRegisterReceiver();
        initAdapter();

        //开启 热门赛程时间
        handler.post(hotMatchTask);
        //开启 球吧赛程时间
        handler.post(ballBarTask);
    }

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.hot_match_list)
    RecyclerView hot_match_list;
    @BindView(R.id.hot_bar_list)
    RecyclerView hot_bar_list;
    @BindView(R.id.layout_no_info)
    View layout_no_info;
    @BindView(R.id.text_hot_match)
    View text_hot_match;

    private void setLister() {
        refreshLayout.setOnRefreshListener((v) -> {
            // Resetting to 1 makes getAllBar replace ballbarList instead of appending to it.
            page = 1;
            getHotMatchList();
            getBanner();
            getAllBar(page);
        });
        refreshLayout.setOnLoadMoreListener((v) -> {
            // The page is raised before the request; getAllBar's failure callback steps it back if
            // this page is still the current one.
            page++;
            getAllBar(page);
        });
    }

    private HotMatchAdapter hotMatchAdapter;
    private BallBarAdapter ballBarAdapter;

    private void initAdapter() {
        ballBarAdapter = new BallBarAdapter(getContext(), (position) -> {

        });
        // ballbarList is shared by reference, so later clear/addAll calls followed by a notify
        // reach this adapter.
        ballBarAdapter.setItem(ballbarList);
        hot_bar_list.setAdapter(ballBarAdapter);
        hot_bar_list.setNestedScrollingEnabled(false);

        // The adapter's callback refetches the hot-match list.
        hotMatchAdapter = new HotMatchAdapter(getContext(), () -> {
            getHotMatchList();
        });
        hotMatchAdapter.setItem(hotMatchList);
        hot_match_list.setAdapter(hotMatchAdapter);
        hot_match_list.setNestedScrollingEnabled(false);
    }

    @OnClick({R.id.btn_msg, R.id.btn_shenqing, R.id.layout_select, R.id.btn_guanzhu})
    public void onClick(View view) {
        // Rapid repeat taps are dropped before any branch runs.
        if (ClickUtil.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_msg:
                if (!AppTools.Login()) {
                    Intent intent = new Intent();
                    intent.setClass(getContext(), LoginActivity.class);
                    startActivity(intent);
                    return;
                }
                Intent msg = new Intent();
                msg.setClass(getContext(), MessageActivity.class);
                startActivity(msg);
                break;
            case R.id.btn_shenqing:
                if (!AppTools.Login()) {
                    Intent intent = new Intent();
                    intent.setClass(getContext(), LoginActivity.class);
                    startActivity(intent);
                    return;
                }
                // With no cached state, the tap only starts a fetch, and a later tap is needed to
                // navigate.
                if (barInfo == null) {
                    getBarStatus();
                    return;
                }
                // State "2" opens the bar's chat only when the notification flag is also "2";
                // every other case opens the apply screen, and only states other than "2" log the
                // "bar_apply" event.
                if ("2".equals(barInfo.getState())) {
                    if ("2".equals(barInfo.getIsNotification())) {
                        Intent chat = new Intent();
                        chat.setClass(getContext(), ChatBallActivity.class);
                        chat.putExtra("barId", barInfo.getBarId());
                        startActivity(chat);
                    } else {
                        Intent shenqing = new Intent();
                        shenqing.setClass(getContext(), ApplyBarActivity.class);
                        startActivity(shenqing);
                    }
                } else {
                    //埋点
                    MobclickAgentUtil.onEventObject(getContext(), "bar_apply");

                    Intent shenqing = new Intent();
                    shenqing.setClass(getContext(), ApplyBarActivity.class);
                    startActivity(shenqing);
                }
                break;
            case R.id.layout_select:
                Intent select = new Intent();
                select.setClass(getContext(), SelectBarActivity.class);
                startActivity(select);
                break;
            case R.id.btn_guanzhu:
                if (!AppTools.Login()) {
                    Intent intent = new Intent();
                    intent.setClass(getContext(), LoginActivity.class);
                    startActivity(intent);
                    return;
                }
                startActivity(new Intent(getContext(), MyLikeBarActivity.class));
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // autoRefresh fires the refresh listener, so each resume reloads the hot list, the banner
        // and bar page 1; the bar status is fetched only for a logged-in user.
        refreshLayout.autoRefresh();
        if (AppTools.Login()) {
            getBarStatus();
        }
    }

    /**
     * Both timer tasks reschedule themselves on this handler; onDestroy clears them and sets it to
     * null.
     */
    private Handler handler = new Handler();
    private final Runnable hotMatchTask = new Runnable() {
        @SuppressLint("NotifyDataSetChanged")
        @Override
        public void run() {

            //这里处理倒计时
            if (hotMatchAdapter != null && hotMatchAdapter.getItemCount() > 0) {

                for (HotMatchInfoBean matchInfoBean : hotMatchList) {
                    // The time is changed on a local Integer and written back further down; a null
                    // time is written back unchanged.
                    Integer matchTime = matchInfoBean.getMatchTime();
                    // A positive time drops by one per tick, e.g. 5 becomes 4. At zero, only items
                    // whose match type is not 1 and whose state is in basketBallStateList cause a
                    // refetch.
                    if (matchTime != null && matchTime > 0) {
                        matchTime--;
                    } else if (matchTime != null && matchInfoBean.getMatchType() != 1) {

                        //判断是否是 篮球的赛事状态
                        if (basketBallStateList.contains(matchInfoBean.getMatchState())) {
                            // Leaving the loop here still reaches the rescheduling at the end of
                            // run(). Items after this one in the list are left undecremented.
                            if (matchTime == 0) {
                                // 重新获取赛程
                                getHotMatchList();
                                break;
                            }
                        }
                    }
                    matchInfoBean.setMatchTime(matchTime);
                }

                // Passing R.id.text_match_time as the payload lets the adapter rebind only the
                // time part of each row.
                hotMatchAdapter.notifyItemRangeChanged(0, hotMatchAdapter.getItemCount(), R.id.text_match_time);
            }

            //下一次
            long now = SystemClock.uptimeMillis();
            // Aligns to the next whole uptime second: for now=12345, 12345%1000=345, so
            // next=12345+655=13000; for now=13000, next is 14000.
            long next = now + (1000 - now % 1000);
            handler.postAtTime(hotMatchTask, next);
        }
    };
    /**
     * Tick counter for football clocks; it runs 1..60, resets after the 60th tick and is zeroed by
     * each successful getAllBar.
     */
    private Integer barbarCount = 0;
    private final Runnable ballBarTask = new Runnable() {
        @SuppressLint("NotifyDataSetChanged")
        @Override
        public void run() {
            //这里处理倒计时
            if (ballBarAdapter != null && ballBarAdapter.getItemCount() > 0) {

                //读取第几秒
                barbarCount++;

                //判断 是否是在第几秒进行数据的切换
                //判断是否有比赛
                for (GbBarBean.Data bean : ballbarList) {
                    GbMatchDetailBean gbMatchDetailBean = bean.getMatchDetailVO();

                    // A missing detail or a matchId of 0 means the row has no match, and it is
                    // skipped.
                    boolean hasMatch = gbMatchDetailBean != null && gbMatchDetailBean.getMatchId() != 0;

                    //不是比赛
                    if (!hasMatch) {
                        continue;
                    }

                    Integer matchTime = gbMatchDetailBean.getMatchTime();
                    String matchState = gbMatchDetailBean.getMatchState();

                    //篮球
                    if (bean.getMatchType() == 2) {
                        //判断是否是 篮球的赛事状态
                        if (matchTime != null && matchTime > 0) {
                            // Basketball times count down by one per tick; once the time is at or
                            // below zero, it is written back unchanged.
                            matchTime--;
                        } else if (matchTime != null && basketBallStateList.contains(Integer.parseInt(matchState))) {
                            //时间保持为 0
                            if (matchTime == 0) {
                            }
                        }
                        gbMatchDetailBean.setMatchTime(matchTime);
                    }
                    //足球
                    else if (bean.getMatchType() == 1) {

                        // The counter is reset only after the loop, so every football row in this
                        // pass sees the same 60th tick.
                        if (barbarCount == 60 && matchTime != null) {
                            // The football clock counts up one unit per 60 ticks.
                            gbMatchDetailBean.setMatchTime(matchTime + 1);
                        }
                    }
                }

                // The next tick then counts from 1 again, so a football update happens once every
                // 60 ticks.
                if (barbarCount == 60) {
                    barbarCount = 0;
                }

                // The R.id.text_time payload limits each rebind to the time view.
                ballBarAdapter.notifyItemRangeChanged(0, ballBarAdapter.getItemCount(), R.id.text_time);
            }

            //下一次
            long now = SystemClock.uptimeMillis();
            long next = now + (1000 - now % 1000);
            handler.postAtTime(ballBarTask, next);
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both tasks are removed, and then every remaining callback and message, before the
        // handler is set to null.
        handler.removeCallbacks(hotMatchTask);
        handler.removeCallbacks(ballBarTask);
        handler.removeCallbacksAndMessages(null);
        handler = null;
        try {
            // The banner is destroyed only inside this branch; any exception from unregistering is
            // printed and swallowed.
            if (updateMessageReceiver != null) {
                getContext().unregisterReceiver(updateMessageReceiver);
                banner.destroy();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void getBarStatus() {
        //用户ID，用户存在时必填
        Map<String, Object> map = new TreeMap();
        map.put("userId", DataUtils.getData(getContext(), "USERID"));
        DaoUtils.getInstance().getMapPub(map);//公参
        HttpUtil.postNew(getContext(), RServices.get(getContext()).barApplyInfoNew(map), (barInfoData) -> {

            barInfo = barInfoData;
            // "1", "2" and "-1" each get their own image, "-2" hides the button and anything else
            // shows the default apply image; no branch here makes the button visible again after
            // "-2".
            if ("1".equals(barInfo.getState())) {
                btn_shenqing.setImageResource(R.mipmap.icon_applying);
            } else if ("2".equals(barInfo.getState())) {
                btn_shenqing.setImageResource(R.mipmap.icon_kaibo);
            } else if ("-1".equals(barInfo.getState())) {
                btn_shenqing.setImageResource(R.mipmap.icon_unapply);
            } else if ("-2".equals(barInfo.getState())) {
                btn_shenqing.setVisibility(View.GONE);
            } else {
                btn_shenqing.setImageResource(R.mipmap.icon_shenqing);
            }
        }, ToastUtils::toastLong);
    }

    public void getHotMatchList() {
        Map<String, Object> map = new HashMap<>();
        // The userId is added only when logged in.
        if (AppTools.Login()) {
            map.put("userId", DataUtils.getData(getContext(), "USERID"));
        }
        DaoUtils.getInstance().getMapPub(map);//公参
        RequestUtils.hotMatchList(requireActivity(), map, new BaseObserver<List<HotMatchInfoBean>>() {
            @Override
            public void onSuccess(List<HotMatchInfoBean> beans) {

                // A non-empty result replaces the list in place and shows the header and list; an
                // empty or null result hides both but keeps the old items in hotMatchList.
                if (beans != null && beans.size() > 0) {
                    text_hot_match.setVisibility(View.VISIBLE);
                    hot_match_list.setVisibility(View.VISIBLE);
                    hotMatchList.clear();
                    hotMatchList.addAll(beans);
                    hotMatchAdapter.notifyDataSetChanged();
                } else {
                    text_hot_match.setVisibility(View.GONE);
                    hot_match_list.setVisibility(View.GONE);
                }

            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                // On failure only a toast is shown; visibility and items stay as they were.
                ToastUtils.toastLong(errorMsg);
            }
        });
    }

    /**
     * Current 1-based bar page; refresh sets it to 1, and load-more raises it.
     */
    private int page = 1;
    private List<GbBarBean.Data> ballbarList = new ArrayList<>();

    @SuppressLint("NotifyDataSetChanged")
    public void getAllBar(int page) {
        Map<String, Object> map = new HashMap();
        if (AppTools.Login()) {
            map.put("userId", DataUtils.getData(getContext(), "USERID"));
        }
        map.put("page", page + "");
        map.put("limit", 10 + "");
        DaoUtils.getInstance().getMapPub(map);//公参
        HttpUtil.postNew(getContext(), RServices.get(getContext()).recommendBarList(map), (beans) -> {
            //将球吧的倒计时参数，置为0
            barbarCount = 0;
            if (beans != null && beans.size() > 0) {
                // Page 1 replaces the list and later pages append to it; an empty later page
                // leaves the list as it was.
                if (page == 1) {
                    ballbarList.clear();
                }
                ballbarList.addAll(beans);
                ballBarAdapter.notifyDataSetChanged();
            } else {
                if (page == 1) {
                    ballbarList.clear();
                    ballBarAdapter.notifyDataSetChanged();
                }
            }
            // The empty-state view reflects the merged list, not just this response.
            if (ballbarList == null || ballbarList.size() == 0) {
                layout_no_info.setVisibility(View.VISIBLE);
                hot_bar_list.setVisibility(View.GONE);
            } else {
                layout_no_info.setVisibility(View.GONE);
                hot_bar_list.setVisibility(View.VISIBLE);
            }
            // Both finish calls run whichever gesture started the load, so neither indicator is
            // left spinning.
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }, (message) -> {
            ToastUtils.toastLong(message);
            // E.g. load-more raises page to 3 and page 3 fails; the field is still 3, so it drops
            // to 2 and the next load-more asks for page 3 again. If a refresh has reset it to 1
            // meanwhile, it is left alone.
            if (page > 1 && MainFragement.this.page == page) MainFragement.this.page--;
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        });
    }

    public void getBanner() {
        RequestUtils.getListNew(requireActivity(), 2, new BaseObserver<List<NewBean>>() {
            @Override
            public void onSuccess(List<NewBean> beans) {

                if (beans != null && beans.size() > 0) {
                    banner.setVisibility(View.VISIBLE);
                    // Each success installs a new adapter with a flat rectangle indicator spaced
                    // 4dp apart.
                    banner.setAdapter(new BannerImgAdapter(getActivity(), beans) {
                    })
                            .setIndicator(new RectangleIndicator(getActivity()))
                            .setIndicatorSpace((int) BannerUtils.dp2px(4))
                            .setIndicatorRadius(0);

                } else {
                    banner.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                // A failed load hides the banner instead of showing a toast.
                banner.setVisibility(View.GONE);
            }
        });
    }


    /**
     * Acts only when the "type" extra is empty. "value" JSON containing "updateBar" replaces a
     * row's match data, and JSON containing "barPushOrder" sets the row's scheme tip. Only the
     * first row with a matching barId changes, and any throwable is logged and reported through
     * CrashReport.
     */
    private class UpdateMessageReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                String socketStatus = intent.getStringExtra("type");
                String value = intent.getStringExtra("value");
                if (Tools.isEmpty(socketStatus)) {
                    if (Tools.notEmpty(value) && value.contains("updateBar")) {
                        try {
                            //收到消息
                            UpdataBarMatchMo updataBarMatchMo = JSON.parseObject(value, UpdataBarMatchMo.class);
                            for (int i = 0; i < ballbarList.size(); i++) {
                                GbBarBean.Data barData = ballbarList.get(i);
                                // Ids are compared as strings, using String.valueOf on the row's
                                // id.
                                if (updataBarMatchMo.getBarId().equals(String.valueOf(barData.getBarId()))) {
                                    barData.setMatchDetailVO(updataBarMatchMo.getMatchDetailVO());
                                    // Integer.valueOf throws on a non-numeric string; the inner
                                    // catch prints it, leaving the match detail, which was already
                                    // set, in place.
                                    barData.setMatchType(Integer.valueOf(updataBarMatchMo.getMatchType()));
                                    barData.setMatchId(Integer.valueOf(updataBarMatchMo.getMatchId()));
                                    barData.setBarIntroduction(updataBarMatchMo.getBarIntroduction());
                                    // Rebinds the whole row, because match type, id and
                                    // introduction may all have changed.
                                    ballBarAdapter.notifyItemChanged(i);
                                    break;
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } else if (Tools.notEmpty(value) && value.contains("barPushOrder")) {
                        Log.d("JWebSocketClientService", "收到消息，barPushOrder");
                        BarSchemeMo barSchemeMo = JSON.parseObject(value, BarSchemeMo.class);
                        for (int i = 0; i < ballbarList.size(); i++) {
                            GbBarBean.Data barData = ballbarList.get(i);
                            if (String.valueOf(barData.getBarId()).equals(barSchemeMo.getBarId())) {
                                //有新的竞彩推荐
                                barData.setSchemeTip(Boolean.TRUE);
                                // The R.id.text_bar_tip payload limits the rebind to the tip view.
                                ballBarAdapter.notifyItemChanged(i, R.id.text_bar_tip);
                                break;
                            }
                        }
                    }
                }
            } catch (Throwable e) {
                //异常处理
                Log.e("接收消息异常", Log.getStackTraceString(e));
                CrashReport.postCatchedException(e);
            }
        }
    }


    private void doRegisterReceiver() {
        // Registers at most once per fragment instance, for the "updateFloat" action; onDestroy
        // unregisters it.
        if (updateMessageReceiver == null) {
            updateMessageReceiver = new UpdateMessageReceiver();
            IntentFilter filter = new IntentFilter("updateFloat");
            getContext().registerReceiver(updateMessageReceiver, filter);
        }
    }

    private UpdateMessageReceiver updateMessageReceiver;


}
