/*
 * Shows a paged list of the user's liked bars, each with a linked match, and keeps their match
 * clocks and tips current while the screen is open. onCreate binds the views, then init fills the
 * basketball state list, attaches the adapter, registers a broadcast receiver, starts an automatic
 * refresh and starts a once-a-second ticker. The pull-to-refresh and load-more listeners call
 * getMyBar, which fills ballbarList. The ticker, the receiver and the adapter all read that same
 * list and change it in place. onDestroy stops the ticker and unregisters the receiver.
 */
package com.zendedex.xueqiutiyv.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.zendedex.xueqiutiyv.adapter.BallBarAdapter;
import com.zendedex.xueqiutiyv.base.BaseActivity;
import com.zendedex.xueqiutiyv.bean.BarSchemeMo;
import com.zendedex.xueqiutiyv.bean.GbBarBean;
import com.zendedex.xueqiutiyv.bean.GbMatchDetailBean;
import com.zendedex.xueqiutiyv.bean.UpdataBarMatchMo;
import com.zendedex.xueqiutiyv.config.AppTools;
import com.zendedex.xueqiutiyv.config.DataUtils;
import com.zendedex.xueqiutiyv.config.ToastUtils;
import com.zendedex.xueqiutiyv.config.Tools;
import com.zendedex.xueqiutiyv.enumeration.MatchStateBasketBall;
import com.zendedex.xueqiutiyv.net.HttpUtil;
import com.zendedex.xueqiutiyv.net.RServices;
import com.zendedex.xueqiutiyv.utils.DaoUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.bugly.crashreport.CrashReport;
import com.evlemex.tthc.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyLikeBarActivity extends BaseActivity {

    @BindView(R.id.layout_close)
    LinearLayout layout_close;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.hot_bar_list)
    RecyclerView hot_bar_list;
    @BindView(R.id.layout_no_info)
    View layout_no_info;

    /**
     * Created at most once, by doRegisterReceiver. Null means nothing was registered, which
     * onDestroy checks before unregistering.
     */
    private MyLikeBarActivity.UpdateMessageReceiver updateMessageReceiver;

    /**
     * Basketball state codes added in init. The ticker only consults them for a type-2 match whose
     * time is not positive.
     */
    private final List<Integer> basketBallStateList = new ArrayList<>();

    private BallBarAdapter ballBarAdapter;
    /**
     * The list handed to the adapter in initAdapter. getMyBar, the ticker and the receiver change
     * it in place and then notify the adapter.
     */
    private List<GbBarBean.Data> ballbarList = new ArrayList<>();

    /**
     * One-based page number. Refresh sets it to 1, load-more increments it, and a failed request
     * can roll it back.
     */
    private int page=1;

    private Handler handler = new Handler();

    /**
     * Counts ticks since the last reset. When it reaches 60, type-1 matches advance by one and it
     * returns to 0. Each successful getMyBar response also resets it, so the 60-tick cycle
     * restarts after new data arrives.
     */
    private Integer barbarCount = 0;
    /**
     * Ticker body, run on the handler's thread. It only touches the data when the adapter has
     * items, and it always reschedules itself, so it keeps running until onDestroy removes it.
     */
    private final Runnable ballBarTask = () -> {
        if (ballBarAdapter != null
                && ballBarAdapter.getItemCount() > 0) {
            barbarCount++;

            ballbarList.forEach(data->{
                GbMatchDetailBean matchDetailVO = data.getMatchDetailVO();
                boolean isOk = matchDetailVO != null && matchDetailVO.getMatchId() != 0;
                if (isOk) {
                    Integer matchTime = matchDetailVO.getMatchTime();
                    String matchState = matchDetailVO.getMatchState();
                    // A type-2 match counts down by one on every tick while its time is positive.
                    // A zero, negative or null time is written back unchanged.
                    if (data.getMatchType() == 2) {
                        if (matchTime != null && matchTime > 0) {
                            matchTime--;
                        } else if (matchTime != null &&
                                basketBallStateList.contains(Integer.parseInt(matchState))){
                            // time stays unchanged in these states
                        }
                        matchDetailVO.setMatchTime(matchTime);
                    } else if (data.getMatchType() == 1 && barbarCount == 60 && matchTime != null) {
                        matchTime++;
                        matchDetailVO.setMatchTime(matchTime);
                    }
                }

            });
            // The reset comes after the loop so that every type-1 item sees the value 60 during
            // the same tick.
            if (barbarCount == 60) {
                barbarCount=0;
            }

            // Passes the text_time id as the change payload for every row, rather than requesting
            // a plain full rebind.
            ballBarAdapter.notifyItemRangeChanged(0,ballBarAdapter.getItemCount(), R.id.text_time);
        }
        // schedule the next tick on the next full second
        long uptimeMillis = SystemClock.uptimeMillis();
        long millis = 1000;
        // Aligns the next tick to the next whole second of uptime. For example, at 12345 ms it
        // computes 12345 + (1000 − 345) = 13000; at exactly 13000 it gives 14000, a full second
        // later.
        long nextTime = uptimeMillis + ((millis - (uptimeMillis % millis)));
        handler.postAtTime(MyLikeBarActivity.this.ballBarTask, nextTime);
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_like_bar);
        ButterKnife.bind(this);
        init();
        setLister();
    }

    private  void init(){
        basketBallStateList.add(MatchStateBasketBall.STATE_DYJ.getCode());
        basketBallStateList.add(MatchStateBasketBall.STATE_DEJ.getCode());
        basketBallStateList.add(MatchStateBasketBall.STATE_DSJ.getCode());
        basketBallStateList.add(MatchStateBasketBall.STATE_DSIJ.getCode());
        basketBallStateList.add(MatchStateBasketBall.STATE_JS.getCode());
        initAdapter();
        doRegisterReceiver();

        refreshLayout.autoRefresh();
        // Runs the first tick at once; from then on the task reschedules itself.
        handler.post(ballBarTask);
    }

    /**
     * 初始化比分adapter
     */
    private void initAdapter() {
        ballBarAdapter = new BallBarAdapter(this,  item -> {
        });
        ballBarAdapter.setItem(ballbarList);

        hot_bar_list.setAdapter(ballBarAdapter);
        hot_bar_list.setNestedScrollingEnabled(false);
    }
    private void setLister(){

        layout_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Resetting to page 1 makes getMyBar replace the list instead of appending to it.
        refreshLayout.setOnRefreshListener(RefreshLayout->{
            page=1;
            getMyBar(page);
        });

        refreshLayout.setOnLoadMoreListener(RefreshLayout ->{
            page++;
            getMyBar(page);
        });
    }


    /**
     * 我的直播
     */
    public void getMyBar(int page){
        // The page parameter shadows the field. The callbacks below use this captured value, so
        // each response knows which page it answered even if the field has since moved on.
        Map<String, Object> parm = new HashMap<>();
        if (AppTools.Login()) {
            // userId is only sent when AppTools.Login() is true; otherwise the request carries
            // just paging.
            parm.put("userId", DataUtils.getData(getBaseContext(),"USERID"));
        }
        parm.put("page", page + "");
        parm.put("limit", "10");
        DaoUtils.getInstance().getMapPub(parm);
        HttpUtil.postNew(getBaseContext(), RServices.get(getBaseContext()).myBarList(parm),
                vo -> {
                    // New data restarts the 60-tick cycle used by type-1 matches.
                    barbarCount =0;

                    // A non-empty page 1 replaces the list, and later non-empty pages append to
                    // it. An empty later page leaves the list untouched, while an empty page 1
                    // clears it.
                    if (vo != null&&vo.size()>0) {
                        if (page==1){
                            ballbarList.clear();
                        }
                        ballbarList.addAll(vo);
                        ballBarAdapter.notifyDataSetChanged();
                    } else {
                        if (page==1){
                            ballbarList.clear();
                            ballBarAdapter.notifyDataSetChanged();
                        }
                    }

                    // Shows the empty-state view whenever the list ends up with no items after
                    // this response.
                    if(ballbarList == null || ballbarList.size() == 0) {
                        layout_no_info.setVisibility(View.VISIBLE);
                        hot_bar_list.setVisibility(View.GONE);
                    }else{
                        layout_no_info.setVisibility(View.GONE);
                        hot_bar_list.setVisibility(View.VISIBLE);
                    }
                    // Both calls are made because either a refresh or a load-more may be the one
                    // running.
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();

                }, error -> {

                    ToastUtils.toastLong(error);
                    // Rolls back a failed load-more. If load-more moved the field from 2 to 3 and
                    // page 3 fails, the field is still 3, so it returns to 2. If a refresh has
                    // already reset the field to 1, it is left alone. Page 1 is never decremented.
                    if (page > 1 && MyLikeBarActivity.this.page == page) MyLikeBarActivity.this.page--;
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                });
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the pending tick; without this the self-rescheduling task would keep posting
        // after the activity is destroyed.
        handler.removeCallbacks(ballBarTask);
        try{
            // An exception from unregistering is printed and swallowed, so destruction always
            // completes.
            if(updateMessageReceiver!=null){
                unregisterReceiver(updateMessageReceiver);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * 注册更新消息的广播
     */
    private void doRegisterReceiver() {
        // The null check stops the receiver from being registered twice.
        if(updateMessageReceiver ==null){
            updateMessageReceiver = new MyLikeBarActivity.UpdateMessageReceiver();
            IntentFilter filter = new IntentFilter("updateFloat");
            registerReceiver(updateMessageReceiver, filter);
        }
    }

    /**
     * Applies pushed updates, received under the "updateFloat" action, to matching bars already in
     * ballbarList.
     */
    private class UpdateMessageReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                String type = intent.getStringExtra("type");
                String msg = intent.getStringExtra("value");
                // Only messages without a type extra are handled. Inside, "updateBar" is tested
                // first, so a value containing both keywords takes that branch.
                if (Tools.isEmpty(type)) {
                    if (Tools.notEmpty(msg) && msg.contains("updateBar")) {
                        try{
                            UpdataBarMatchMo bean = JSON.parseObject(msg, UpdataBarMatchMo.class);
                            for (int i = 0; i < ballbarList.size(); i++) {
                                GbBarBean.Data data = ballbarList.get(i);
                                // Bar ids are compared as strings. Only the first matching bar is
                                // updated, and its row is fully rebound.
                                if(bean.getBarId().equals(String.valueOf(data.getBarId()))) {
                                    data.setMatchDetailVO(bean.getMatchDetailVO());
                                    data.setMatchType(bean.getMatchType());
                                    data.setMatchId(bean.getMatchId());
                                    data.setBarIntroduction(bean.getBarIntroduction());
                                    ballBarAdapter.notifyItemChanged(i);
                                    break;
                                }

                            }
                        }  catch (Exception e) {
                            e.printStackTrace();
                        }
                    }else if (Tools.notEmpty(msg) && msg.contains("barPushOrder")) {
                        Log.d("JWebSocketClientService", "收到消息，barPushOrder");
                        BarSchemeMo chatDto = JSON.parseObject(msg, BarSchemeMo.class);

                        for (int i = 0; i < ballbarList.size(); i++) {
                            GbBarBean.Data data = ballbarList.get(i);
                            if(String.valueOf(data.getBarId()).equals(chatDto.getBarId())) {
                                // Marks the bar as having a new scheme and refreshes only that
                                // row, with the text_bar_tip id as payload.
                                data.setSchemeTip(true);
                                //刷新item
                                ballBarAdapter.notifyItemChanged(i,R.id.text_bar_tip);
                                break;
                            }
                        }

                    }
                }
            } catch (Throwable e) {
                // Any Throwable is logged and reported to Bugly, so a malformed message never
                // escapes onReceive.
                Log.e("接收消息异常", Log.getStackTraceString(e));
                CrashReport.postCatchedException(e);
            }
        }

    }
}
