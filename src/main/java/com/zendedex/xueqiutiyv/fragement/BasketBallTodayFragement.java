/*
 * Shows today's basketball matches in a pull-to-refresh list and keeps them current from score
 * pushes. Each refresh may first fetch the user's liked match ids, then loads today's matches.
 * setViewType turns those matches into adapter rows: running and upcoming games sorted by start
 * time under per-day headers, then a divider row, then finished and interrupted games. A stored
 * selection under "BASELECTMATCHTODAY" narrows the rows by league id, and the text_set toggle
 * narrows them to NBA. refreshUi patches scores in place in the shared allMatch list, and the
 * instance publishes itself through a static field while alive.
 */
package com.zendedex.xueqiutiyv.fragement;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.zendedex.xueqiutiyv.adapter.BaMatchViewTypeAdapter;
import com.zendedex.xueqiutiyv.appaplication.AppAplication;
import com.zendedex.xueqiutiyv.base.BaseFragement;
import com.zendedex.xueqiutiyv.bean.BaLikeMatchBean;
import com.zendedex.xueqiutiyv.bean.BaMatchBean;
import com.zendedex.xueqiutiyv.bean.BaScorePushBean;
import com.zendedex.xueqiutiyv.bean.BaTodayMatchBean;
import com.zendedex.xueqiutiyv.bean.BarRelationMatchBean;
import com.zendedex.xueqiutiyv.bean.DateBaMatchBean;
import com.zendedex.xueqiutiyv.config.AppTools;
import com.zendedex.xueqiutiyv.config.Config;
import com.zendedex.xueqiutiyv.config.DataUtils;
import com.zendedex.xueqiutiyv.config.Tools;
import com.zendedex.xueqiutiyv.im.PushClient;
import com.zendedex.xueqiutiyv.net.BaseObserver;
import com.zendedex.xueqiutiyv.net.BaseTask;
import com.zendedex.xueqiutiyv.net.RServices;
import com.zendedex.xueqiutiyv.net.RequestUtils;
import com.zendedex.xueqiutiyv.utils.ClickUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.evlemex.tthc.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class BasketBallTodayFragement extends BaseFragement {
    @BindView(R.id.lr1)
    RecyclerView lr1;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private View view;
    @BindView(R.id.text_set)
    TextView text_set;
    /**
     * Match type sent with the related-bar request in selectBarRelationMatch.
     */
    private static final int BASKET_BALL_MATCH_TYPE = 2;
    private BaMatchViewTypeAdapter baMatchViewTypeAdapter;
    /**
     * Holds the last non-null match list from initInfo; the text_set click filters or restores
     * from it without a new request.
     */
    private BaTodayMatchBean baTodayMatchBean;//篮球今日数据
    private Integer matchId;
    private List<DateBaMatchBean> list;
    /**
     * Distinct yyyy-MM-dd start days of the kept matches, in first-seen order, rebuilt by each
     * setViewType call.
     */
    public List<String> listDate;
    private MediaPlayer mp;
    @BindView(R.id.layout_no_info)
    LinearLayout layout_no_info;//没有比赛数据
    @BindView(R.id.layout_info)
    LinearLayout layout_info;//有数据时

    @BindView(R.id.layout_tip)
    RelativeLayout layout_tip;
    /**
     * Matches left after the stored league selection is applied; cleared and refilled by
     * setViewType.
     */
    private List<BaMatchBean> baList;//定制数据
    /**
     * Match ids parsed from the stored selection by initInfo.
     */
    private List<Integer> ids;
    /**
     * Rows currently given to the adapter, including header and divider rows; refreshUi edits
     * these same objects, so the list must exist before the first refresh.
     */
    private List<BaMatchBean> allMatch;

    @BindView(R.id.layout_close_tip)
    LinearLayout layout_close_tip;
    /**
     * Liked match ids from the last successful fetch; stays null when logged out or before any
     * fetch succeeds.
     */
    private BaLikeMatchBean baLikeMatchBean;
    /**
     * Empty until setViewType first finishes; then "1" if the tip was shown and "2" if not, so
     * later refreshes don't decide again.
     */
    public String showTip = "";//用来控制tip只显示一次
    /**
     * Set to false by onStop when the app leaves the foreground; read by onResume.
     */
    public boolean isActive = true;//标记应用是否还活着，true为活着，false为进入后台

    public BasketBallTodayFragement() {
    }

    public static BasketBallTodayFragement newInstance() {
        Bundle args = new Bundle();
        BasketBallTodayFragement fragment = new BasketBallTodayFragement();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The view is inflated and set up once per instance; later calls return the cached view,
        // so binding, listeners and push setup are not repeated.
        if (view == null) {
            view = inflater.inflate(R.layout.fragement_todayfootball, container, false);
            ButterKnife.bind(this, view);
            // Created before init, because the refresh started there ends in setViewType, which
            // clears this list.
            allMatch = new ArrayList<>();
            // The listener is registered before init calls autoRefresh, so that refresh reaches
            // it.
            setLister();
            init();
            // Published for other classes while this instance lives; cleared in onDestroy.
            basketBallTodayFragement = this;
            PushClient.initBasket();
        }
        return view;
    }

    public static BasketBallTodayFragement basketBallTodayFragement;

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads the list through the refresh listener.
        refreshLayout.autoRefresh();

        // Only after a trip to the background, and only once setViewType has made its first tip
        // decision, the tip reappears for five seconds if a selection is still stored; isActive
        // goes back to true only in that case.
        if (!isActive) {
            Log.e("APP进入后台111", "APP进入后台111");
            if (Tools.notEmpty(showTip)) {
                if (Tools.notEmpty(DataUtils.getData(getContext(), "BASELECTMATCHTODAY"))) {
                    layout_tip.setVisibility(View.VISIBLE);
                    handler.sendEmptyMessageDelayed(3, 5 * 1000);
                    isActive = true;
                } else {
                    layout_tip.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        //判断程序是否处于后台
        if (!isAppOnForeground()) {
            //在这处理程序返回到后台时的操作
            Log.e("APP进入后台", "APP进入后台");
            isActive = false;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the static reference only if it still points here, so destroying an older
        // instance can't drop a newer one.
        if (basketBallTodayFragement == this) {
            basketBallTodayFragement = null;
        }
    }

    /*
     * 判断当前app是处于可视状态还是后台状态
     */
    public boolean isAppOnForeground() {
        //获取activity管理
        ActivityManager activityManager = (ActivityManager) AppAplication.getAppContext()
                .getSystemService(Context.ACTIVITY_SERVICE);
        //获取当前应用包名
        String packageNames = AppAplication.getAppContext().getPackageName();
        // Returns true as soon as a process with this package name has IMPORTANCE_FOREGROUND; a
        // null process list counts as background.
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager
                .getRunningAppProcesses();
        if (appProcesses == null) {
            return false;
        }
        //遍历
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            //找到指定包名且处于前台的进程
            //IMPORTANCE_FOREGROUND 表示程序处于前台
            if (appProcess.processName.equals(packageNames)
                    && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }
        return false;
    }


    /**
     * A vertical list backed by one multi-view-type adapter; setViewType and refreshUi hand their
     * rows to it.
     */
    private void initAdapter() {
        baMatchViewTypeAdapter = new BaMatchViewTypeAdapter(getContext());
        lr1.setLayoutManager(new LinearLayoutManager(getContext()));
        lr1.setAdapter(baMatchViewTypeAdapter);
        lr1.setNestedScrollingEnabled(true);
    }

    private void init() {
        // "NBA" on the button means the full list is showing and a click will filter it to NBA.
        text_set.setText("NBA");
        text_set.setVisibility(View.VISIBLE);
        // The lists are created before autoRefresh, because its callbacks read and fill them.
        ids = new ArrayList<>();
        ids.clear();
        baList = new ArrayList<>();
        baList.clear();
        initAdapter();
        refreshLayout.autoRefresh();
    }

    private void setLister() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // When logged in, the liked-match list is fetched first and initInfo runs from its
                // callback (also on failure, then without like flags).
                if (AppTools.Login()) {
                    initLikeMatchList();
                } else {
                    initInfo(ids);
                }
                selectBarRelationMatch();
            }
        });
    }

    @OnClick({R.id.text_set, R.id.layout_tip, R.id.layout_close_tip})
    public void onClick(View view) {
        // Rapid repeat clicks are dropped before any branch runs.
        if (ClickUtil.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.text_set:
                // With no loaded data there is nothing to filter, so the user is told to wait.
                if (baTodayMatchBean == null || baTodayMatchBean.getData() == null || baTodayMatchBean.getData().size() == 0) {
                    Toast.makeText(getContext(), "加载中,请稍后", Toast.LENGTH_LONG).show();
                } else {
                    //当点击全部定制全部和NBA的数据的切换
                    if (("NBA").equals(text_set.getText().toString().trim())) {
                        List<BaMatchBean> list = new ArrayList<>();
                        for (BaMatchBean baMatchBean : baTodayMatchBean.getData()) {
                            if (("NBA").equals(baMatchBean.getLeagueNameCnShort())) {
                                list.add(baMatchBean);
                            }
                        }
                        setViewType(list);
                        text_set.setText("全部");
                        Log.e("获取选择数据", "获取选择数据" + JSON.toJSON(list));
                    } else if ("全部".equals(text_set.getText().toString().trim())) {
                        setViewType(baTodayMatchBean.getData());
                        text_set.setText("NBA");
                    }
                }
                break;
            case R.id.layout_tip:
                // Clicking the tip empties the stored selection and reloads, so the next
                // setViewType lists every match.
                DataUtils.setData(getContext(), "BASELECTMATCHTODAY", "");
                layout_tip.setVisibility(View.GONE);
                refreshLayout.autoRefresh();
                break;
            case R.id.layout_close_tip:
                layout_tip.setVisibility(View.GONE);
                break;
        }
    }


    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 2:
                    refreshLayout.autoRefresh();
                    break;
                case 3:
                    layout_tip.setVisibility(View.GONE);
                    break;
            }
        }
    };

    private int i = 1;


    /**
     * 获取篮球用户订阅的比赛
     */
    public void initLikeMatchList() {
        if (AppTools.Login()) {
            // Parameters go into a TreeMap keyed by name; only the stored USERID is sent.
            Map<String, String> map = new TreeMap<>();
            map.put("userId", DataUtils.getData(getContext(), "USERID"));
            BaseTask<BaLikeMatchBean> baseTask = new BaseTask(getContext(),
                    RServices.get(getContext()).getTodayBaMatchLikeList(map));
            baseTask.handleNoBaseResponse(new BaseTask.ResponseListener<BaLikeMatchBean>() {
                @Override
                public void onSuccess(BaLikeMatchBean data) {
                    baLikeMatchBean = data;
                    initInfo(ids);
                }

                @Override
                public void onFail() {
                    // On failure baLikeMatchBean is left unchanged, so like flags from an earlier
                    // successful fetch still apply in setViewType.
                    initInfo(ids);
                }
            });
        } else {
            initInfo(ids);
        }
    }

    //加载今日篮球比赛数据
    public void initInfo(List<Integer> ids) {
        try {
            //获取定制的数据以供界面刷新
            String se = DataUtils.getData(getContext(), "BASELECTMATCHTODAY").replace("[", "").replace("]", "");

            if (Tools.notEmpty(se)) {
                String[] ss = se.split(",");
                for (int i = 0; i < ss.length; i++) {
                    ids.add(Integer.valueOf(ss[i].replace(" ", "")));
                }
            }

            this.ids.clear();
            this.ids.addAll(ids);
            Map<String, String> map = new TreeMap<>();
            map.put("userId", DataUtils.getData(getContext(), "USERID"));
            RequestUtils.getTodayBaMatchList(this.requireActivity(), map, new BaseObserver<List<BaMatchBean>>() {
                @Override
                public void onSuccess(List<BaMatchBean> data) {
                    // A null list leaves the previous rows in place.
                    if (data != null) {
                        baTodayMatchBean = new BaTodayMatchBean();
                        baTodayMatchBean.setData(data);
                        // An empty list switches to the no-data layout and ends the refresh here,
                        // because setViewType is not called on this path.
                        if (baTodayMatchBean.getData().size() == 0) {
                            layout_no_info.setVisibility(View.VISIBLE);
                            layout_info.setVisibility(View.GONE);
                            refreshLayout.finishRefresh();
                        } else {
                            layout_no_info.setVisibility(View.GONE);
                            layout_info.setVisibility(View.VISIBLE);

                            //当点击全部定制全部和NBA的数据的切换
                            if (("全部").equals((text_set.getText().toString().trim()))) {
                                List<BaMatchBean> list = new ArrayList<>();
                                for (BaMatchBean baMatchBean : baTodayMatchBean.getData()) {
                                    if (("NBA").equals(baMatchBean.getLeagueNameCnShort())) {
                                        list.add(baMatchBean);
                                    }
                                }
                                setViewType(list);
                            } else {
                                setViewType(baTodayMatchBean.getData());
                            }
                        }
                    }

                }

                @Override
                public void onFailure(Throwable e, String errorMsg) {
                    // The refresh indicator ends marked as failed, and the rows already shown stay
                    // unchanged.
                    refreshLayout.finishRefresh(false);
                }
            });
        } catch (Exception e) {
            // Exceptions here, such as a bad stored entry, are only printed, and the refresh
            // indicator is not finished on this path.
            e.printStackTrace();
        }
    }


    public void setViewType(List<BaMatchBean> matchList) {
        // allMatch is emptied and rebuilt; refreshUi later searches this same list.
        allMatch.clear();
        //计算关注的比赛
        if (AppTools.Login()) {
            // Marks each row whose match id, as text, equals a liked id; flags are only set here,
            // never cleared.
            if (baLikeMatchBean != null) {
                for (String likedId : baLikeMatchBean.getData()) {
                    for (int i = 0; i < matchList.size(); i++) {
                        if (likedId.equals(String.valueOf(matchList.get(i).getMatchId()))) {
                            matchList.get(i).setLike(true);
                        }
                    }
                }
            }
        }


        baList.clear();
        // With no stored selection every match is kept. Otherwise each stored value is taken in
        // stored order, and all matches with that league id are appended. The list is therefore
        // grouped by selection order, and a value stored twice adds its matches twice. Example:
        // "[5, 2]" yields the league 5 matches first, then the league 2 matches.
        if (Tools.isEmpty(DataUtils.getData(getContext(), "BASELECTMATCHTODAY"))) {
            baList.addAll(matchList);
        } else {
            String se = DataUtils.getData(getContext(), "BASELECTMATCHTODAY").replace("[", "").replace("]", "").replace(" ", "");

            String[] ss = se.split(",");
            for (int i = 0; i < ss.length; i++) {
                for (BaMatchBean baMatchBean : matchList) {
                    if (ss[i].equals("" + baMatchBean.getLeagueId())) {
                        baList.add(baMatchBean);
                    }
                }
            }
        }

        List<BaMatchBean> endMatch = new ArrayList<>();
        List<BaMatchBean> zhongMatch = new ArrayList<>();
        List<BaMatchBean> startMatch = new ArrayList<>();
        listDate = new ArrayList<>();
        //根据比赛的状态进行分组
        for (BaMatchBean baMatchBean : baList) {
            // Each row gets its start day as yyyy-MM-dd for grouping, and type "0" marks it as a
            // normal match row.
            baMatchBean.setTime(Tools.timeStamp2Date(baMatchBean.getMatchStartTime(), "yyyy-MM-dd"));
            baMatchBean.setType("0");

            // Days are gathered from every kept row, but headers are inserted only into the
            // running and upcoming group below.
            listDate.add(baMatchBean.getTime());

            //完
            if (baMatchBean.getState() == 10) {
                endMatch.add(baMatchBean);
            }

            //中断，中断完,推迟，取消
            if (baMatchBean.getState() == 11 || baMatchBean.getState() == 12 || baMatchBean.getState() == 13 || baMatchBean.getState() == 14 || baMatchBean.getState() == 15) {
                zhongMatch.add(baMatchBean);
            }
            //未开,开场,第一节,第二节,第三节,第四节,加时
            if (baMatchBean.getState() == 1 || baMatchBean.getState() == 2 || baMatchBean.getState() == 3 || baMatchBean.getState() == 4 || baMatchBean.getState() == 5 || baMatchBean.getState() == 6 || baMatchBean.getState() == 7 || baMatchBean.getState() == 8 || baMatchBean.getState() == 9) {
                startMatch.add(baMatchBean);
            }
        }

        // Only the running and upcoming group is sorted; rows with a state outside 1 to 15 were
        // left out of every group above and are not shown. The comparator rethrows any failure,
        // such as a null start time, as IllegalArgumentException.
        Collections.sort(startMatch, new Comparator<BaMatchBean>() {
            @Override
            public int compare(BaMatchBean o1, BaMatchBean o2) {
                try {
                    return o1.getMatchStartTime().compareTo(o2.getMatchStartTime());
                } catch (Exception e) {
                    throw new IllegalArgumentException(e);
                }
            }
        });

        Set<String> set = new HashSet<>();  //初始化一个set集合，
        List<String> newList = new ArrayList<>(); //初始化一个list集合
        for (String cd : listDate) {     //遍历listDate
            if (set.add(cd)) {   //set.add(***)如果这个字符串向set中不存在，则添加成功，返回true,如果已经存在，则无法添加，返回false
                newList.add(cd);  //将字符串添加到newList里面
            }
        }
        listDate.clear();
        listDate.addAll(newList);
        // For each distinct day, a type "1" header carrying that day goes in before the first
        // running or upcoming match of that day, and break limits this to one header per day.
        // Sorting keeps each day's matches together. Example: m1 and m2 on day A and m3 on day B
        // become [A, m1, m2, B, m3]. A day whose matches have all finished gets no header.
        for (String s : listDate) {
            for (int i = 0; i < startMatch.size(); i++) {
                if (s.equals(startMatch.get(i).getTime())) {
                    BaMatchBean baMatchBean = new BaMatchBean();
                    baMatchBean.setType("1");
                    baMatchBean.setTime(s);

                    startMatch.add(i, baMatchBean);
                    break;
                }
            }
        }

        allMatch.addAll(startMatch);
        // A type "2" divider with empty time is added only when finished or interrupted matches
        // follow; finished ones come before interrupted ones.
        if (endMatch.size() == 0 && zhongMatch.size() == 0) {

        } else {
            BaMatchBean baMatchBean = new BaMatchBean();
            baMatchBean.setType("2");
            baMatchBean.setTime("");
            allMatch.add(baMatchBean);
        }
        allMatch.addAll(endMatch);
        allMatch.addAll(zhongMatch);
        baMatchViewTypeAdapter.setItem(allMatch);
        // Both the refresh and load-more indicators are ended.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // The tip is decided once per instance: it shows for five seconds when a selection is
        // stored and is hidden otherwise.
        if (Tools.isEmpty(showTip)) {
            if (Tools.notEmpty(DataUtils.getData(getContext(), "BASELECTMATCHTODAY"))) {
                layout_tip.setVisibility(View.VISIBLE);
                handler.sendEmptyMessageDelayed(3, 5 * 1000);
                showTip = "1";
            } else {
                layout_tip.setVisibility(View.GONE);
                showTip = "2";
            }

        }


    }


    /**
     * 实时比分更新界面
     *
     * @param baScorePushBean
     */
    public void refreshUi(BaScorePushBean baScorePushBean) {
        // Updates only the first row whose matchId equals the pushed id, then returns. Values are
        // parsed with Integer.valueOf, and non-numeric text throws here uncaught. The remaining
        // time is parsed only when present.
        for (int i = 0; i < allMatch.size(); i++) {
            // Pushed ids are strings, so the row's id is turned into text before comparing.
            if (baScorePushBean.getMatchId().equals(String.valueOf(allMatch.get(i).getMatchId()))) {

                if (Tools.notEmpty(baScorePushBean.getNodeResidueTime())) {
                    allMatch.get(i).setMatchConductTime(Integer.valueOf(baScorePushBean.getNodeResidueTime()));
                }
                //主队分数
                if (Tools.notEmpty(baScorePushBean.getHomeScore())) {
                    //比分发生改变時，發出震動提醒
                    if (String.valueOf(allMatch.get(i).getHomeScore()).compareTo(baScorePushBean.getHomeScore()) != 0) {
                        // A changed home score calls AppTools.getBaDataPush when BALIKEMATCH is
                        // "1". Otherwise it calls it only when the match id is in
                        // Config.baMatchListId, once per matching entry. The check compares text,
                        // so a pushed "07" counts as a change from 7.
                        if ("1".equals(DataUtils.getData(this.getContext(), "BALIKEMATCH"))) {
                            Log.e("全部比赛", "全部比赛");
                            AppTools.getBaDataPush(getContext());
                        } else {
                            for (String followedId : Config.baMatchListId) {
                                if (followedId.equals(baScorePushBean.getMatchId())) {
                                    //比分发生改变時，發出震動提醒
                                    AppTools.getBaDataPush(getContext());
                                }
                            }
                        }


                        allMatch.get(i).setHomeScore(Integer.valueOf(baScorePushBean.getHomeScore()));
                    }

                    // Logged whenever a home score is pushed, changed or not.
                    Log.d("获取篮球的推送", "获取篮球的推送" + baScorePushBean.getHomeScore());
                }
                //客队分数
                if (Tools.notEmpty(baScorePushBean.getAwayScore())) {
                    if (String.valueOf(allMatch.get(i).getAwayScore()).compareTo(baScorePushBean.getAwayScore()) != 0) {
                        // Same notification rule as for the home score.
                        if ("1".equals(DataUtils.getData(this.getContext(), "BALIKEMATCH"))) {
                            Log.d("全部比赛", "全部比赛");
                            //比分发生改变時，發出震動提醒
                            AppTools.getBaDataPush(getContext());
                        } else {
                            for (String followedId : Config.baMatchListId) {
                                if (followedId.equals(baScorePushBean.getMatchId())) {
                                    //比分发生改变時，發出震動提醒
                                    AppTools.getBaDataPush(getContext());
                                }
                            }
                        }
                        allMatch.get(i).setAwayScore(Integer.valueOf(baScorePushBean.getAwayScore()));
                    }
                }
                //主队第一节分数
                if (Tools.notEmpty(baScorePushBean.getHomeNode1Score())) {
                    // Quarter scores and the status below are overwritten whenever present, with
                    // no change check and no notification.
                    allMatch.get(i).setHomeNode1Score(Integer.valueOf(baScorePushBean.getHomeNode1Score()));

                }
                //主队第二节分数
                if (Tools.notEmpty(baScorePushBean.getHomeNode2Score())) {
                    allMatch.get(i).setHomeNode2Score(Integer.valueOf(baScorePushBean.getHomeNode2Score()));
                }
                //主队第三节分数
                if (Tools.notEmpty(baScorePushBean.getHomeNode3Score())) {
                    allMatch.get(i).setHomeNode3Score(Integer.valueOf(baScorePushBean.getHomeNode3Score()));
                }
                //主队第四节分数
                if (Tools.notEmpty(baScorePushBean.getHomeNode4Score())) {
                    allMatch.get(i).setHomeNode4Score(Integer.valueOf(baScorePushBean.getHomeNode4Score()));

                }
                //客队第一节分数
                if (Tools.notEmpty(baScorePushBean.getAwayNode1Score())) {
                    allMatch.get(i).setAwayNode1Score(Integer.valueOf(baScorePushBean.getAwayNode1Score()));

                }
                //客队第二节分数
                if (Tools.notEmpty(baScorePushBean.getAwayNode2Score())) {
                    allMatch.get(i).setAwayNode2Score(Integer.valueOf(baScorePushBean.getAwayNode2Score()));

                }
                //客队第三节分数
                if (Tools.notEmpty(baScorePushBean.getAwayNode3Score())) {
                    allMatch.get(i).setAwayNode3Score(Integer.valueOf(baScorePushBean.getAwayNode3Score()));

                }
                //客队第四节分数
                if (Tools.notEmpty(baScorePushBean.getAwayNode4Score())) {
                    allMatch.get(i).setAwayNode4Score(Integer.valueOf(baScorePushBean.getAwayNode4Score()));

                }
                //状态
                if (Tools.notEmpty(baScorePushBean.getStatus())) {
                    allMatch.get(i).setState(Integer.valueOf(baScorePushBean.getStatus()));
                }

                // The whole row list goes to the adapter again after one match changes.
                baMatchViewTypeAdapter.setItem(allMatch);
                return;
            }
        }
    }

    //查询篮球比赛关联球吧信息列表
    private void selectBarRelationMatch() {
        // Asks for the bars linked to basketball matches (type 2) and gives their match ids to the
        // adapter; it runs alongside the match reload on each refresh.
        RequestUtils.getMatchRelevanceBarList(this.requireActivity(), BASKET_BALL_MATCH_TYPE, new BaseObserver<List<BarRelationMatchBean>>() {
            @Override
            public void onSuccess(List<BarRelationMatchBean> data) {
                // A null or empty answer leaves the adapter's previous list in place, and failures
                // are ignored.
                if (data != null && data.size() > 0) {
                    List<Integer> matchIdList = new ArrayList<>();
                    for (BarRelationMatchBean barRelationMatchBean : data) {
                        matchIdList.add(Integer.valueOf(barRelationMatchBean.getMatchId()));
                    }
                    baMatchViewTypeAdapter.setMatchRelevanceList(matchIdList);
                }
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {

            }
        });
    }
}
