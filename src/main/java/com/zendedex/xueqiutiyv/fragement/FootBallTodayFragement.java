/*
 * Shows today's football matches in one RecyclerView and keeps them current. A pull-to-refresh
 * runs in a fixed order: when logged in, it first fetches the user's liked matches, then fetches
 * today's matches filtered by the saved "FTSELECTMATCHTODAY" value and marks the liked rows. It
 * then passes either all matches or only hot-league ones to setViewType. setViewType sorts them
 * and builds allMatch, a flat list of date headers, unfinished matches, a separator, then finished
 * and status matches. allMatch is the shared state that refreshUi and upDataUiJq edit in place,
 * and the adapter is given that list again after each edit. The text_set label doubles as the mode
 * flag, and a Handler carries the mode switches, the refresh trigger and the five-second hiding of
 * the filter tip.
 */
package com.zendedex.xueqiutiyv.fragement;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.zendedex.xueqiutiyv.adapter.DtDateAdapter;
import com.zendedex.xueqiutiyv.adapter.MatchAdapter;
import com.zendedex.xueqiutiyv.adapter.MatchViewTypeAdapter;
import com.zendedex.xueqiutiyv.appaplication.AppAplication;
import com.zendedex.xueqiutiyv.base.BaseFragement;
import com.zendedex.xueqiutiyv.bean.BarRelationMatchBean;
import com.zendedex.xueqiutiyv.bean.DateOldScoreBean;
import com.zendedex.xueqiutiyv.bean.FtBallLikeMatchBean;
import com.zendedex.xueqiutiyv.bean.FtMatchLikeBean;
import com.zendedex.xueqiutiyv.bean.FtScoreEventPushBean;
import com.zendedex.xueqiutiyv.bean.FtScorePushBean;
import com.zendedex.xueqiutiyv.bean.GuessMatchList;
import com.zendedex.xueqiutiyv.bean.OldScoreBean;
import com.zendedex.xueqiutiyv.bean.ScoreBean;
import com.zendedex.xueqiutiyv.config.AppTools;
import com.zendedex.xueqiutiyv.config.Config;
import com.zendedex.xueqiutiyv.config.DataUtils;
import com.zendedex.xueqiutiyv.config.DisplayUtils;
import com.zendedex.xueqiutiyv.config.ToastUtils;
import com.zendedex.xueqiutiyv.config.Tools;
import com.zendedex.xueqiutiyv.im.PushClient;
import com.zendedex.xueqiutiyv.interfaces.MatchLikeInterFace;
import com.zendedex.xueqiutiyv.net.BaseObserver;
import com.zendedex.xueqiutiyv.net.BaseTask;
import com.zendedex.xueqiutiyv.net.RServices;
import com.zendedex.xueqiutiyv.net.RequestUtils;
import com.zendedex.xueqiutiyv.utils.ClickUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.evlemex.tthc.R;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * 今日
 */

public class FootBallTodayFragement extends BaseFragement {


    /**
     * The single list for every row; its adapter is matchViewTypeAdapter, attached in initAdapter.
     */
    @BindView(R.id.lr1)
    RecyclerView lr1;
    /**
     * layout_no_info and layout_info are switched as a pair, so exactly one is visible depending
     * on whether the last data was empty.
     */
    @BindView(R.id.layout_no_info)
    LinearLayout layout_no_info;

    @BindView(R.id.layout_info)
    LinearLayout layout_info;
    /**
     * The filter tip is hidden in three ways: by layout_close_tip, by message 3 five seconds after
     * it appears, or by tapping the tip itself, which also clears the saved filter.
     */
    @BindView(R.id.layout_tip)
    RelativeLayout layout_tip;
    @BindView(R.id.layout_close_tip)
    LinearLayout layout_close_tip;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout; //刷新加载
    /**
     * The last response from getFtTodayMatch. Mode switches, load-more and the score toasts all
     * read its match list, so it stays null until the first successful fetch.
     */
    private OldScoreBean oldScoreBean;

    /**
     * Its text is also the mode flag read by initInfo, onLoadMore and onClick. "重要" means all
     * matches are on screen, and "全部" means only hot-league matches are.
     */
    @BindView(R.id.text_set)
    TextView text_set;

    /**
     * Matches grouped by day, built by setUi and sorted by date.
     */
    private List<DateOldScoreBean> list;

    /**
     * Minute text for the score toast. Only states "1" and "3" rewrite it, so a toast in any other
     * state shows the minute from the previous toast.
     */
    private String minute;
    /**
     * Kick-off text of the last row found by toastEventShow, taken from matchtime2 when set, else
     * matchtime.
     */
    private String matchTime;
    private SimpleDateFormat mDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    private View view;

    /**
     * Unfinished matches, with states "0" to "5". After setViewType it also holds the date header
     * rows placed before each day's first match.
     */
    private List<ScoreBean> matchs;

    /**
     * Matches whose state is "-1".
     */
    private List<ScoreBean> finishMatchs;

    /**
     * Matches whose state is "-10" to "-14".
     */
    private List<ScoreBean> statusMatchS;

    /**
     * The flat row list given to matchViewTypeAdapter. Each setViewType call replaces it, and push
     * handlers then edit it in place. It is null until the first setViewType, so refreshUi and
     * upDataUiJq depend on that call having run.
     */
    private List<ScoreBean> allMatch;

    /**
     * Distinct yyyy-MM-dd days of the rows last given to setViewType or setUi, kept in first-seen
     * order.
     */
    public List<String> listDate;

    /**
     * Passed to initInfo as is, or as an empty string when empty.
     */
    private String selectData;

    private MatchViewTypeAdapter matchViewTypeAdapter;
    private MatchAdapter matchAdapter;
    private DtDateAdapter dtDateAdapter;
    private MatchAdapter matchAdapters;
    /**
     * Liked-match response from initLikeList, used by initInfo to mark rows. If a later like
     * request fails, it keeps the value from the previous refresh.
     */
    private FtBallLikeMatchBean ftBallLikeMatchBean;
    /**
     * Holds the instance whose view was last created, giving static access to it.
     */
    public static FootBallTodayFragement footBallTodayFragement;

    private UpdateMessageReceiver updateMessageReceiver;
    /**
     * Lets doRegisterReceiver register only once and lets onDestroy unregister only when something
     * was registered.
     */
    private boolean mReceiverTag = false;
    private PushClient pushClient;
    /**
     * Sport type sent with the bar-relation request.
     */
    private static final int FOOTBALL_MATCH_TYPE = 1; //足球类型

    /**
     * Empty until the first setViewType or setUi decides on the filter tip. It then holds "1" if a
     * filter was saved or "2" if not, so that first decision is made once and later re-showing is
     * left to onResume.
     */
    public String showTip = "";
    /**
     * Cleared in onStop when no process of this package is in the foreground. Set again in
     * onResume only when the tip is re-shown.
     */
    public boolean isActive = true;
    /**
     * Reused buffer for onLoadMore, cleared and refilled on each call; setViewType sorts it in
     * place.
     */
    private List<ScoreBean> loadMoreMatch;
    /**
     * Page counter for initInfo: the first page * 10 matches are shown.
     */
    private int page=1;


    //接收 updateView 广播
    private class UpdateMessageReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The receiver only logs, so an "updateView" broadcast changes nothing in the list.
            Log.e("收到广播", "收到广播");
        }
    }

    //动态注册广播
    private void doRegisterReceiver() {
        // registerReceiver uses the fragment's Context, so getContext() must be non-null here, as
        // it is when called from onCreateView.
        if (!mReceiverTag) {
            mReceiverTag = true;
            updateMessageReceiver = new UpdateMessageReceiver();
            IntentFilter filter = new IntentFilter("updateView");
            getContext().registerReceiver(updateMessageReceiver, filter);
        }
    }

    /**
     * Built with the no-argument constructor, so messages run on the Looper of the thread that
     * constructs the fragment. Each what value is one UI action: 0 shows hot matches, 1 shows all,
     * 2 starts a pull-to-refresh, 3 hides the filter tip.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0: //重要比赛
                    List<ScoreBean> hosts = new ArrayList<>();
                    // The hot subset is rebuilt from the full stored list every time; a match is
                    // hot when getHotLeague equals "1".
                    for(ScoreBean bean:oldScoreBean.getData().getMatchs()){
                        if(bean.getHotLeague().equals("1")){ //热门比赛
                            hosts.add(bean);
                        }
                    }
                    setViewType(hosts);
                    // After hot matches are shown, the label offers the switch back to all.
                    text_set.setText("全部");
                    break;
                case 1: //全部比赛
                    // The stored list itself is passed, so setViewType sorts oldScoreBean's own
                    // list in place.
                    setViewType(oldScoreBean.getData().getMatchs());
                    text_set.setText("重要");
                    break;

                case 2:
                    // Fires the OnRefreshListener installed in setLister, so this follows the same
                    // path as a user pull.
                    refreshLayout.autoRefresh();
                    break;
                case 3:
                    layout_tip.setVisibility(View.GONE);
                    break;
            }
        }

    };

    public static FootBallTodayFragement newInstance() {
        // The arguments bundle is empty and nothing reads it back.
        Bundle args = new Bundle();
        FootBallTodayFragement fragment = new FootBallTodayFragement();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is kept in a field and returned on later calls. Binding, listeners,
        // the first refresh and receiver registration therefore happen only once per fragment
        // instance.
        if (view == null) {
            view = inflater.inflate(R.layout.fragement_todayfootball, container, false);
            ButterKnife.bind(this, view);
            footBallTodayFragement = this;
            // init must follow ButterKnife.bind, because it uses text_set and lr1.
            init();
            // The refresh is queued rather than run inline, so it starts after setLister below has
            // installed the refresh listener.
            handler.sendEmptyMessage(2);
            doRegisterReceiver();
            setLister();
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume starts a refresh, on top of message 2 from onCreateView.
        refreshLayout.autoRefresh();

        // The tip is re-shown only after a return from the background and only once a tip decision
        // exists. If no filter is saved, isActive stays false and the check repeats on the next
        // resume.
        if (!isActive){
            Log.e("APP进入后台111","APP进入后台111");

            if(Tools.notEmpty(showTip)){
                if (Tools.notEmpty(DataUtils.getData(getContext(),"FTSELECTMATCHTODAY"))) { //有筛选数据
                    layout_tip.setVisibility(View.VISIBLE);
                    // Message 3 hides the tip again after 5000 ms.
                    handler.sendEmptyMessageDelayed(3,5000);
                    isActive = true;
                }else {
                    layout_tip.setVisibility(View.GONE);
                }

            }

        }

    }

    @Override
    public void onStop() {
        super.onStop();
        // Because the check runs in onStop, moving to another screen of the same app leaves
        // isActive true, while sending the app to the background clears it.
        if(!isAppOnForeground()){
            //说明应用在后台
            Log.e("APP进入后台","APP进入后台");
            isActive = false;
        }
    }

    /**
     * Returns true only if a running process named exactly like this app's package reports
     * IMPORTANCE_FOREGROUND. A null process list counts as background.
     */
    public  boolean isAppOnForeground() {
        // Returns a list of application processes that are running on the device
        ActivityManager activityManager = (ActivityManager) AppAplication.getAppContext().getSystemService(Context.ACTIVITY_SERVICE);
        String packageName = AppAplication.getAppContext().getPackageName();

        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        if (appProcesses == null)
            return false;

        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            // The name of the process that this object is associated with.
            if (appProcess.processName.equals(packageName) && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }
        return false;
    }
    private void initAdapter() {
        // The like callback given to the adapter has an empty body. The adapter holds no rows
        // until setViewType first runs.
        matchViewTypeAdapter = new MatchViewTypeAdapter(getContext(), new MatchLikeInterFace() {
            @Override
            public void likeMatch(Integer position) {

            }
        },true);

        lr1.setLayoutManager(new LinearLayoutManager(getContext()));
        lr1.setAdapter(matchViewTypeAdapter);
        lr1.setNestedScrollingEnabled(true);
    }

    private void init() {
        // Created before any refresh, so onLoadMore can always clear it.
        loadMoreMatch = new ArrayList<>();
        // text_set is made visible because it carries the all/hot toggle.
        text_set.setVisibility(View.VISIBLE);
        initAdapter();
    }


    private void setLister() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Resets paging so initInfo shows the first 10 matches again.
                page =1;
                // When logged in, the like list is fetched first and the match list is requested
                // from its success callback, so the selected marks can be applied.
                if(AppTools.Login()){
                    initLikeList(Tools.getCurrentTime2());
                }else {
                    if(Tools.isEmpty(selectData)){
                        initInfo("");
                    }else {
                        initInfo(selectData);
                    }
                }

                // Starts alongside the match-list fetch. It only sets tag id lists on the adapter,
                // so it does not wait for the rows.
                selectBarRelationMatch();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {

                // Load-more rebuilds the whole current mode from the full stored list instead of
                // adding a page. finishLoadMore is then called inside setViewType, and
                // oldScoreBean must already be fetched.
                if ("重要".equals(text_set.getText().toString())) { //说明显示的是全部 需要加载的是全部
                        loadMoreMatch.clear();
                        loadMoreMatch.addAll(oldScoreBean.getData().getMatchs()) ;
                } else { //需要加载的是热门比赛

                    loadMoreMatch.clear();
                    for (ScoreBean scoreBean : oldScoreBean.getData().getMatchs()) {
                        // The same hot test as message 0, written null-tolerant with "1" on the
                        // left.
                        if ("1".equals(scoreBean.getHotLeague())) { //热门比赛
                            loadMoreMatch.add(scoreBean);
                        }
                    }
                }
                Log.e("开始选择数据","开始选择数据"+JSON.toJSON(loadMoreMatch));
                setViewType(loadMoreMatch);
            }
        });



    }

    @OnClick({R.id.text_set,R.id.layout_tip,R.id.layout_close_tip})
    public void onClick(View view) {
        // Fast repeated taps are dropped before any branch runs.
        if (ClickUtil.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {

            case R.id.text_set:
                // Switching needs fetched data; with none, a loading toast is shown and the mode
                // stays as it is.
                if (oldScoreBean == null|| oldScoreBean.getData().getMatchs().size() == 0) {
                    Toast.makeText(getContext(), "加载中,请稍后", Toast.LENGTH_LONG).show();
                    return;
                }

                // The label names the mode the tap switches to. "重要" sends message 0 for hot
                // matches and "全部" sends message 1 for all; any other text does nothing.
                if ("重要".equals(text_set.getText().toString().trim())) { //说明显示的是全部 需要加载的是全部
                    handler.sendEmptyMessage(0);
                } else if ("全部".equals(text_set.getText().toString().trim())) {
                    handler.sendEmptyMessage(1);
                }
                break;

            case R.id.layout_tip:
                // Clears the saved filter so the next initInfo sends an empty filter, then
                // refreshes through message 2.
                DataUtils.setData(getContext(),"FTSELECTMATCHTODAY","");
                layout_tip.setVisibility(View.GONE);
                handler.sendEmptyMessage(2);
                break;
            case R.id.layout_close_tip:
                // Only hides the tip; the saved filter stays in place.
                layout_tip.setVisibility(View.GONE);
                break;
        }
    }


    /**
     * Fetches the user's liked matches for the given day, then calls initInfo on both success and
     * failure. The match list therefore loads even when likes cannot, and on failure
     * ftBallLikeMatchBean keeps its earlier value.
     */
    private void initLikeList(String time) {
        try {
            Map<String, Object> map = new TreeMap<>();
            map.put("day", time);
            new BaseTask<>(getContext(), RServices.getOtherToken(getContext(), "https://mobile.scores.example:442").getFtMatchLikeList(map)).handleNoBaseResponse(new BaseTask.ResponseListener<FtBallLikeMatchBean>() {
                @Override
                public void onSuccess(FtBallLikeMatchBean response) {
                    try {
                        ftBallLikeMatchBean = response;
                        if(Tools.isEmpty(selectData)){
                            initInfo("");
                        }else {
                            initInfo(selectData);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFail() {
                    Log.e("开始拉取数据1","开始拉取数据");
                    // The same selectData choice as the success branch, written as a conditional.
                    initInfo(Tools.isEmpty(selectData) ? "" : selectData);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches today's matches with the saved filter, marks liked rows and toggles the empty-state
     * views. It then shows either the hot subset or the first page of all matches, depending on
     * the text_set label.
     */
    public void initInfo(String time) {
        try {
            Map<String, Object> map = new TreeMap<>();
            // A missing saved filter is sent as an empty string, so the "filter" key is always
            // present.
            if (Tools.notEmpty(DataUtils.getData(getContext(),"FTSELECTMATCHTODAY"))){
                map.put("filter", DataUtils.getData(getContext(),"FTSELECTMATCHTODAY"));
            }else {
                map.put("filter", "");
            }

            new BaseTask<>(getContext(), RServices.getOtherToken(getContext(),"https://mobile.scores.example:442").getFtTodayMatch(map)).handleNoBaseResponse(new BaseTask.ResponseListener<OldScoreBean>() {
                @Override
                public void onSuccess(OldScoreBean response) {
                    try {
                        oldScoreBean = response;
                        // Marks use ftBallLikeMatchBean as it stands when this response arrives,
                        // and rows are only ever set to selected here.
                        if(AppTools.Login() && ftBallLikeMatchBean != null){ //登录成功
                            if(ftBallLikeMatchBean.getData()!=null){
                                // Every liked mid is compared with every row mid, so the cost is
                                // likes times matches. A row that matches any liked mid becomes
                                // selected.
                                for(int i =0;i<ftBallLikeMatchBean.getData().getMatches().size();i++){
                                    for(int a =0;a<oldScoreBean.getData().getMatchs().size();a++){
                                        if (ftBallLikeMatchBean.getData().getMatches().get(i).getMid().equals(oldScoreBean.getData().getMatchs().get(a).getMid())){
                                            oldScoreBean.getData().getMatchs().get(a).setSelect(true);
                                        }
                                    }

                                }

                            }

                        }
                        // For an empty response, the no-info view is shown and the adapter keeps
                        // its previous rows, since setViewType is not called.
                        if(oldScoreBean.getData().getMatchs().size() == 0) {//没有数据
                            layout_no_info.setVisibility(View.VISIBLE);
                            layout_info.setVisibility(View.GONE);
                        }else { //有数据
                            layout_no_info.setVisibility(View.GONE);
                            layout_info.setVisibility(View.VISIBLE);
                            // Label "全部" means hot mode is active, so only hot rows are shown and
                            // page does not apply.
                            if ("全部".equals(text_set.getText().toString())){ //加载热门比赛

                                List<ScoreBean> hotMatches = new ArrayList<>();
                                hotMatches.clear();
                                for (ScoreBean scoreBean : oldScoreBean.getData().getMatchs()) {
                                    if ("1".equals(scoreBean.getHotLeague())) { //热门比赛
                                        hotMatches.add(scoreBean);
                                    }
                                }
                                setViewType(hotMatches);
                            }else { //全部比赛
                                // Paging by page: fewer than 10 matches are shown in full, otherwise
                                // the first page * 10. With page reset to 1 on refresh, that is the
                                // first 10. subList is a view, so the sort in setViewType reorders
                                // those entries inside oldScoreBean's list.
                                if(oldScoreBean.getData().getMatchs().size()<10){
                                    setViewType(oldScoreBean.getData().getMatchs());
                                }else {
                                    setViewType(oldScoreBean.getData().getMatchs().subList(0,page*10)
                                           );
                                }

                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFail() {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Called after the request is started, even if setting it up threw. finishLoadMore is
        // called separately, from setViewType.
        refreshLayout.finishRefresh();

    }

    /**
     * Sorts the given list in place by kick-off time and builds allMatch in two bands, with a
     * separator row between them. The upper band is unfinished matches with a date header before
     * each day's first one; the lower band is finished then status matches. The result goes to the
     * adapter, load-more is closed, and the one-time filter-tip decision is made. Every matchtime
     * must parse as yyyy-MM-dd HH:mm:ss, otherwise the sort throws IllegalArgumentException.
     */
    private void setViewType(List<ScoreBean> scoreBeans) {

        Collections.sort(scoreBeans, new Comparator<ScoreBean>() {
            public int compare(ScoreBean o1, ScoreBean o2) {

                // A new SimpleDateFormat is created for every comparison, so sorting allocates one
                // formatter per compare call.
                DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                try {
                    Date dateDataOne = df.parse(o1.getMatchtime());
                    Date dateOData = df.parse(o2.getMatchtime());
                    return dateDataOne.compareTo(dateOData);
                } catch (Exception e) {
                    throw new IllegalArgumentException(e);
                }
            }
        });


        // The working lists are replaced rather than cleared, so list objects handed to the
        // adapter earlier are not changed by this rebuild.
        allMatch = new ArrayList<>();
        matchs = new ArrayList<>();
        finishMatchs = new ArrayList<>();
        statusMatchS = new ArrayList<>();
        listDate = new ArrayList<>();
        for (ScoreBean scoreBean : scoreBeans) {
            // matchtimex holds the day part before the first space, used for grouping by day and
            // for header labels.
            scoreBean.setMatchtimex(scoreBean.getMatchtime().split(" ")[0]);
            listDate.add(scoreBean.getMatchtimex());
            // Type "0" marks a match row. Type "1" (date header) and type "2" (separator) are
            // empty ScoreBeans added below.
            scoreBean.setType("0"); //这场比赛
            // States "0" to "5" make up the upper band. A state in none of the three sets below is
            // left out of allMatch.
            if (scoreBean.getMatchstate().equals("0") || scoreBean.getMatchstate().equals("1") || scoreBean.getMatchstate().equals("2") || scoreBean.getMatchstate().equals("3") || scoreBean.getMatchstate().equals("4") || scoreBean.getMatchstate().equals("5")) {
                matchs.add(scoreBean);
            }
            //完成
            if (scoreBean.getMatchstate().equals("-1")) {
                finishMatchs.add(scoreBean);
            }
            //状态赛事
            if (scoreBean.getMatchstate().equals("-10") || scoreBean.getMatchstate().equals("-11") || scoreBean.getMatchstate().equals("-12") || scoreBean.getMatchstate().equals("-13") || scoreBean.getMatchstate().equals("-14")) { //状态赛事
                statusMatchS.add(scoreBean);
            }
        }

        // Removes repeated days while keeping first-seen order, since HashSet.add returns false
        // for a day already seen. Because the input was just sorted, first-seen order is also day
        // order.
        Set set = new HashSet();
        List newList = new ArrayList();
        for (Iterator iter = listDate.iterator(); iter.hasNext(); ) {
            Object element = iter.next();
            if (set.add(element))
                newList.add(element);
        }

        listDate.clear();
        listDate.addAll(newList);


        // Inserts one header before each day's first unfinished match. Example: matchs [A(d1),
        // B(d1), C(d2)] with days [d1, d2]. d1 is found at 0, giving [H1, A, B, C]; d2 is then
        // found at 3, giving [H1, A, B, H2, C]. A day that has only finished or status matches
        // gets no header.
        for (String date : listDate) {
            for (int i = 0; i < matchs.size(); i++) {
                if (date.equals(matchs.get(i).getMatchtimex())) {
                    ScoreBean scoreBean = new ScoreBean();
                    scoreBean.setType("1");
                    scoreBean.setMatchtimex(date);
                    matchs.add(i, scoreBean);
                    // Stopping right after the insert keeps the shifted list from being scanned
                    // again for the same day.
                    break;
                }

            }
        }
        allMatch.addAll(matchs);
        // The separator row is added only when the lower band has at least one row.
        if (finishMatchs.size() != 0 || statusMatchS.size() != 0) {
            ScoreBean scoreBean = new ScoreBean();
            scoreBean.setType("2");
            scoreBean.setMatchtimex("");
            allMatch.add(scoreBean);
        }
        allMatch.addAll(finishMatchs);
        allMatch.addAll(statusMatchS);
        // Hands over the new list. refreshUi and upDataUiJq later edit this same list and pass it
        // back in.
        matchViewTypeAdapter.setItem(allMatch);
        refreshLayout.finishLoadMore();

        // Runs once per fragment. The first call records "1" and shows the tip for five seconds,
        // or records "2" with the tip hidden.
        if(Tools.isEmpty(showTip)){
            Log.e("执行筛选逻辑","执行筛选逻辑");
            if (Tools.notEmpty(DataUtils.getData(getContext(),"FTSELECTMATCHTODAY"))){ //有筛选数据
                layout_tip.setVisibility(View.VISIBLE);
                handler.sendEmptyMessageDelayed(3,5000);
                showTip = "1";
            }else {
                layout_tip.setVisibility(View.GONE);
                showTip = "2";
            }

        }

    }

    /**
     * Builds a day-grouped view for dtDateAdapter. Unfinished matches are grouped by day into
     * DateOldScoreBean items sorted by date, and finished and status lists are sorted by kick-off
     * time. Like setViewType, it toggles the empty-state views and makes the one-time tip
     * decision, but it adds no header rows and does not sort its input.
     */
    public void setUi(List<ScoreBean> scoreBeans) {
        Log.e("开始获取数据", "开始获取数据" + JSON.toJSON(scoreBeans));
        matchs = new ArrayList<>();
        finishMatchs = new ArrayList<>();
        statusMatchS = new ArrayList<>();
        listDate = new ArrayList<>();
        for (ScoreBean scoreBean : scoreBeans) {
            if (scoreBean.getMatchstate().equals("0") || scoreBean.getMatchstate().equals("1") || scoreBean.getMatchstate().equals("2") || scoreBean.getMatchstate().equals("3") || scoreBean.getMatchstate().equals("4") || scoreBean.getMatchstate().equals("5")) {
                matchs.add(scoreBean);
            }

            if (scoreBean.getMatchstate().equals("-1")) { //完成
                finishMatchs.add(scoreBean);
            }
            if (scoreBean.getMatchstate().equals("-10") || scoreBean.getMatchstate().equals("-11") || scoreBean.getMatchstate().equals("-12") || scoreBean.getMatchstate().equals("-13") || scoreBean.getMatchstate().equals("-14")) { //状态赛事
                statusMatchS.add(scoreBean);
            }
        }
        JSONArray jsonarray = new JSONArray();
        for (int i = 0; i < matchs.size(); i++) {
            // Only unfinished matches get matchtimex here, so only they are grouped.
            matchs.get(i).setMatchtimex(matchs.get(i).getMatchtime().split(" ")[0]);
            listDate.add(matchs.get(i).getMatchtime().split(" ")[0]);
        }
        // The anonymous subclass adds no behaviour. HashMap iteration order is unspecified, which
        // is why the built list is sorted afterwards.
        Map<String, List<ScoreBean>> map = new HashMap<String, List<ScoreBean>>() {
        };


        //去重
        Set set = new HashSet();
        List newList = new ArrayList();
        for (Iterator iter = listDate.iterator(); iter.hasNext(); ) {
            Object element = iter.next();
            if (set.add(element))
                newList.add(element);
        }

        listDate.clear();
        listDate.addAll(newList);


        // Each day collects its matches in input order; with d days and n matches, the n rows are
        // scanned d times.
        for (String str : listDate) {
            List<ScoreBean> items = new ArrayList<>();
            for (ScoreBean scoreBean : matchs) {
                if (str.equals(scoreBean.getMatchtimex())) { // 比赛的时间和总数据匹配上
                    items.add(scoreBean);
                }
            }
            map.put(str, items);
        }
        // Each entry becomes {date, matchList} in a fastjson array, which is serialised and parsed
        // back into DateOldScoreBean objects. The day strings must parse as yyyy-MM-dd for the
        // sort below.
        Set<Map.Entry<String, List<ScoreBean>>> entry_value = map.entrySet();
        for (Map.Entry<String, List<ScoreBean>> entry : entry_value) {
            JSONObject object = new JSONObject();
            object.put("date", entry.getKey());
            object.put("matchList", entry.getValue());
            jsonarray.add(object);
        }
        list = JSON.parseObject(jsonarray.toJSONString(), new TypeReference<ArrayList<DateOldScoreBean>>() {
        });
        Collections.sort(list, new Comparator<DateOldScoreBean>() {
            // One formatter per comparator, shared by all of its compare calls.
            DateFormat f = new SimpleDateFormat("yyyy-MM-dd");

            public int compare(DateOldScoreBean o1, DateOldScoreBean o2) {
                try {
                    return f.parse(o1.getDate()).compareTo(f.parse(o2.getDate()));
                } catch (ParseException e) {
                    throw new IllegalArgumentException(e);
                }
            }
        });


        // The same kick-off-time order that setViewType gets from sorting its input.
        Collections.sort(finishMatchs, new Comparator<ScoreBean>() {

            public int compare(ScoreBean o1, ScoreBean o2) {

                DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                try {
                    Date dateDataOne = df.parse(o1.getMatchtime());
                    Date dateOData = df.parse(o2.getMatchtime());
                    return dateDataOne.compareTo(dateOData);
                } catch (Exception e) {
                    throw new IllegalArgumentException(e);
                }
            }
        });

        Collections.sort(statusMatchS, new Comparator<ScoreBean>() {

            public int compare(ScoreBean o1, ScoreBean o2) {

                DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                try {
                    Date dateDataOne = df.parse(o1.getMatchtime());
                    Date dateOData = df.parse(o2.getMatchtime());
                    return dateDataOne.compareTo(dateOData);
                } catch (Exception e) {
                    throw new IllegalArgumentException(e);
                }
            }
        });

        Log.e("完成比赛", "完成比赛" + finishMatchs.size());
        dtDateAdapter.setItem(list);
        // The no-info view appears only when all three groups are empty.
        if (finishMatchs.size() == 0 && statusMatchS.size() == 0 && list.size() == 0) {//没有赛事
            layout_no_info.setVisibility(View.VISIBLE);
            layout_info.setVisibility(View.GONE);
        } else {
            layout_no_info.setVisibility(View.GONE);
            layout_info.setVisibility(View.VISIBLE);
        }
        Log.e("拿到筛选的比赛","拿到筛选的比赛"+showTip);
        if(Tools.isEmpty(showTip)){
            Log.e("执行筛选逻辑","执行筛选逻辑");
            if (Tools.notEmpty(DataUtils.getData(getContext(),"FTSELECTMATCHTODAY"))){ //有筛选数据
                layout_tip.setVisibility(View.VISIBLE);
                handler.sendEmptyMessageDelayed(3,5000);
                showTip = "1";
            }else {
                layout_tip.setVisibility(View.GONE);
                showTip = "2";
            }

        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // pushClient is stopped only when it has been set.
        if (pushClient != null) {
            pushClient.stopClient();
        }
        if (view != null) {
            // Detaching the cached view lets onCreateView put it into a new container without it
            // still having a parent.
            if (view.getParent() != null) { //把该对象从父容器移除
                ViewGroup p_Container = (ViewGroup) view.getParent();
                p_Container.removeView(view); //移除
            }
        }

    }

    /**
     * Applies a pushed score to the row in allMatch whose mid equals the push's source id. For
     * each side, the row's score string is compared with the pushed one: a higher local value
     * raises a type "3" toast, a lower one sets that side's score-first flag and raises a type "1"
     * toast, and equal values raise nothing. Kind "1" is home and "2" is away. State, full scores
     * and half scores are then copied into the row and the adapter is refreshed.
     */
    public void refreshUi(FtScorePushBean ftScorePushBean, Integer matchposition) { //进球

        try {
            // Each row visited, up to and including the matched one, has both score-first flags
            // reset. A flag set by one push therefore lasts only until a later push walks past its
            // row.
            for (int i = 0; i < allMatch.size(); i++) {
                allMatch.get(i).setAwayScoreFirst("");
                allMatch.get(i).setHomeScoreFirst("");
                if (ftScorePushBean.getSourceId().equals(this.allMatch.get(i).getMid())) {
                    Log.e("相同的比赛",""+"相同的比赛"+ftScorePushBean.getSourceId());
                    // Scores are compared with String.compareTo, so a local "2" against a pushed
                    // "1" is positive and is treated as a cancelled goal.
                    if (this.allMatch.get(i).getHomescore().compareTo(ftScorePushBean.getHomeScore()) > 0) { //进球 红牌  本地比推送大 说明比分缩小了 取消进球 取消红牌
                        // When "FTLIKEMATCH" is "1", every match notifies; otherwise only matches
                        // in the liked list or in Config.matchListId do. In this cancel branch,
                        // vibration and sound also require "FTWEINDOWS".
                        if("1".equals(DataUtils.getData(getContext(), "FTLIKEMATCH"))) {//选择所有比赛的推送
                            if("1".equals(DataUtils.getData(getContext(), "FTWEINDOWS"))){  //开启弹窗
                                AppTools.getFtDataPush(getContext());
                                toastEventShow("3",ftScorePushBean.getNormalTime(),this.allMatch.get(i).getHometeam(),this.allMatch.get(i).getGuestteam(),ftScorePushBean.getHomeScore(),ftScorePushBean.getAwayScore(),"1",ftScorePushBean.getSourceId(),ftScorePushBean.getState(),ftScorePushBean.getFirstHalfStartTime(),ftScorePushBean.getSecondHalfStartTime());
                            }
                        } else {
                            // The emptiness check reads the like list held by
                            // FootBallFragement.footBallFragement, while the loop walks this
                            // fragment's own ftBallLikeMatchBean.
                            if (FootBallFragement.footBallFragement.ftBallLikeMatchBean != null&&FootBallFragement.footBallFragement.ftBallLikeMatchBean.getData().getMatches().size() != 0) {  //显示自己本地关注的
                                for (FtMatchLikeBean ftMatchLikeBean : ftBallLikeMatchBean.getData().getMatches()) {
                                    if (ftMatchLikeBean.getMid().equals(ftScorePushBean.getSourceId()) && "1".equals(DataUtils.getData(getContext(),"FTWEINDOWS"))) {  //属于关注的比赛 且开启弹窗
                                        //震动和声音
                                        AppTools.getFtDataPush(getContext());
                                        //开启弹窗
                                        toastEventShow("3",ftScorePushBean.getNormalTime(),this.allMatch.get(i).getHometeam(),this.allMatch.get(i).getGuestteam(),ftScorePushBean.getHomeScore(),ftScorePushBean.getAwayScore(),"1",ftScorePushBean.getSourceId(),ftScorePushBean.getState(),ftScorePushBean.getFirstHalfStartTime(),ftScorePushBean.getSecondHalfStartTime());
                                        // Returning here leaves refreshUi before the pushed state
                                        // and scores are copied into the row.
                                        return;
                                    }
                                }
                            }
                            // 取消进球
                            if (Config.matchListId.size() != 0) {// 显示关注比赛
                                // Reached when the like loop did not return. A matching id
                                // vibrates and, when "FTWEINDOWS" is "1", shows the toast, with no
                                // return, so the row update below still runs.
                                for (String id : Config.matchListId) {
                                    if (id.equals(ftScorePushBean.getSourceId())) { //属于关注的比赛
                                        //震动和声音
                                        AppTools.getFtDataPush(getContext());
                                        if("1".equals(DataUtils.getData(getContext(),"FTWEINDOWS"))) {//开启弹窗
                                            //开启弹窗
                                            toastEventShow("3",ftScorePushBean.getNormalTime(),this.allMatch.get(i).getHometeam(),this.allMatch.get(i).getGuestteam(),ftScorePushBean.getHomeScore(),ftScorePushBean.getAwayScore(),"1",ftScorePushBean.getSourceId(),ftScorePushBean.getState(),ftScorePushBean.getFirstHalfStartTime(),ftScorePushBean.getSecondHalfStartTime());
                                        }
                                    }
                                }
                            }
                        }

                    } else if (this.allMatch.get(i).getHomescore().compareTo(ftScorePushBean.getHomeScore()) < 0) { //开始进球
                        // A pushed home score above the local one marks the home side as having
                        // just scored.
                        Log.e("开始进球","开始进球");
                        allMatch.get(i).setHomeScoreFirst("1");
                        // In this goal branch, vibration and sound run for every match when
                        // "FTLIKEMATCH" is "1"; the toast itself still depends on "FTWEINDOWS".
                        if("1".equals(DataUtils.getData(getContext(), "FTLIKEMATCH"))) {//选择所有比赛的推送
                            //震动和声音
                            AppTools.getFtDataPush(getContext());
                            if("1".equals(DataUtils.getData(getContext(),"FTWEINDOWS"))) {//开启弹窗
                                //开启弹窗
                                toastEventShow("1",ftScorePushBean.getNormalTime(),this.allMatch.get(i).getHometeam(),this.allMatch.get(i).getGuestteam(),ftScorePushBean.getHomeScore(),ftScorePushBean.getAwayScore(),"1",ftScorePushBean.getSourceId(),ftScorePushBean.getState(),ftScorePushBean.getFirstHalfStartTime(),ftScorePushBean.getSecondHalfStartTime());
                            }
                        } else {
                            if (FootBallFragement.footBallFragement.ftBallLikeMatchBean != null&&FootBallFragement.footBallFragement.ftBallLikeMatchBean.getData().getMatches().size() != 0) {  //显示自己本地关注的
                                for (FtMatchLikeBean ftMatchLikeBean : ftBallLikeMatchBean.getData().getMatches()) {
                                    if (ftMatchLikeBean.getMid().equals(ftScorePushBean.getSourceId())) {  //属于关注的比赛
                                        AppTools.getFtDataPush(getContext());
                                        if("1".equals(DataUtils.getData(getContext(),"FTWEINDOWS"))) {//开启弹窗
                                            //开启弹窗
                                            toastEventShow("1",ftScorePushBean.getNormalTime(),this.allMatch.get(i).getHometeam(),this.allMatch.get(i).getGuestteam(),ftScorePushBean.getHomeScore(),ftScorePushBean.getAwayScore(),"1",ftScorePushBean.getSourceId(),ftScorePushBean.getState(),ftScorePushBean.getFirstHalfStartTime(),ftScorePushBean.getSecondHalfStartTime());
                                            // Returns only when a liked match also has pop-ups
                                            // enabled. A liked match with pop-ups off vibrates and
                                            // then goes on to the Config.matchListId check.
                                            return;
                                        }
                                    }
                                }

                            }

                            if (Config.matchListId.size() != 0) {// 显示关注比赛
                                for (String id : Config.matchListId) {
                                    if (id.equals(ftScorePushBean.getSourceId())) { //属于关注的比赛
                                        //震动和声音
                                        AppTools.getFtDataPush(getContext());
                                        if("1".equals(DataUtils.getData(getContext(),"FTWEINDOWS"))) {//开启弹窗
                                            //开启弹窗
                                            toastEventShow("1",ftScorePushBean.getNormalTime(),this.allMatch.get(i).getHometeam(),this.allMatch.get(i).getGuestteam(),ftScorePushBean.getHomeScore(),ftScorePushBean.getAwayScore(),"1",ftScorePushBean.getSourceId(),ftScorePushBean.getState(),ftScorePushBean.getFirstHalfStartTime(),ftScorePushBean.getSecondHalfStartTime());
                                        }
                                    }
                                }
                            }
                        }

                    }

                    // The away side repeats the home logic with kind "2", so one push that changes
                    // both scores can raise two toasts.
                    if (this.allMatch.get(i).getGuestscore().compareTo(ftScorePushBean.getAwayScore()) > 0) { //本地比推送大 说明比分缩小了 取消进球 取消红牌
                        if("1".equals(DataUtils.getData(getContext(), "FTLIKEMATCH"))) {//选择所有比赛的推送
                            if("1".equals(DataUtils.getData(getContext(),"FTWEINDOWS"))) {//开启弹窗
                                //收到推送震动和声音提醒
                                AppTools.getFtDataPush(getContext());
                                //开启弹窗
                                toastEventShow("3",ftScorePushBean.getNormalTime(),this.allMatch.get(i).getHometeam(),this.allMatch.get(i).getGuestteam(),ftScorePushBean.getHomeScore(),ftScorePushBean.getAwayScore(),"2",ftScorePushBean.getSourceId(),ftScorePushBean.getState(),ftScorePushBean.getFirstHalfStartTime(),ftScorePushBean.getSecondHalfStartTime());
                            }
                        } else {
                            if (FootBallFragement.footBallFragement.ftBallLikeMatchBean != null&&FootBallFragement.footBallFragement.ftBallLikeMatchBean.getData().getMatches().size() != 0) {  //显示自己本地关注的
                                for (FtMatchLikeBean ftMatchLikeBean : ftBallLikeMatchBean.getData().getMatches()) {
                                    if (ftMatchLikeBean.getMid().equals(ftScorePushBean.getSourceId()) && "1".equals(DataUtils.getData(getContext(),"FTWEINDOWS"))) {  //属于关注的比赛 且开启弹窗
                                        //开启弹窗
                                        AppTools.getFtDataPush(getContext());
                                        toastEventShow("3",ftScorePushBean.getNormalTime(),this.allMatch.get(i).getHometeam(),this.allMatch.get(i).getGuestteam(),ftScorePushBean.getHomeScore(),ftScorePushBean.getAwayScore(),"2",ftScorePushBean.getSourceId(),ftScorePushBean.getState(),ftScorePushBean.getFirstHalfStartTime(),ftScorePushBean.getSecondHalfStartTime());
                                        return;
                                    }
                                }

                            }

                            if (Config.matchListId.size() != 0) {// 显示关注比赛
                                for (String id : Config.matchListId) {
                                    if (id.equals(ftScorePushBean.getSourceId())) { //属于关注的比赛
                                        AppTools.getFtDataPush(getContext());
                                        if("1".equals(DataUtils.getData(getContext(),"FTWEINDOWS"))) {//开启弹窗
                                            //开启弹窗
                                            toastEventShow("3",ftScorePushBean.getNormalTime(),this.allMatch.get(i).getHometeam(),this.allMatch.get(i).getGuestteam(),ftScorePushBean.getHomeScore(),ftScorePushBean.getAwayScore(),"2",ftScorePushBean.getSourceId(),ftScorePushBean.getState(),ftScorePushBean.getFirstHalfStartTime(),ftScorePushBean.getSecondHalfStartTime());
                                        }
                                    }
                                }
                            }
                        }
                    } else if (this.allMatch.get(i).getGuestscore().compareTo(ftScorePushBean.getAwayScore()) < 0) { //开始进球
                        // Away score-first flag, cleared by the next push that walks past this
                        // row.
                        allMatch.get(i).setAwayScoreFirst("1");
                        if("1".equals(DataUtils.getData(getContext(), "FTLIKEMATCH"))) {//选择所有比赛的推送
                            //震动和声音
                            AppTools.getFtDataPush(getContext());
                            if("1".equals(DataUtils.getData(getContext(),"FTWEINDOWS"))) {//开启弹窗
                                //开启弹窗
                                toastEventShow("1",ftScorePushBean.getNormalTime(),this.allMatch.get(i).getHometeam(),this.allMatch.get(i).getGuestteam(),ftScorePushBean.getHomeScore(),ftScorePushBean.getAwayScore(),"2",ftScorePushBean.getSourceId(),ftScorePushBean.getState(),ftScorePushBean.getFirstHalfStartTime(),ftScorePushBean.getSecondHalfStartTime());
                            }
                        } else {
                            if (FootBallFragement.footBallFragement.ftBallLikeMatchBean != null&&FootBallFragement.footBallFragement.ftBallLikeMatchBean.getData().getMatches().size() != 0) {  //显示自己本地关注的
                                for (FtMatchLikeBean ftMatchLikeBean : ftBallLikeMatchBean.getData().getMatches()) {
                                    if (ftMatchLikeBean.getMid().equals(ftScorePushBean.getSourceId())) {  //属于关注的比赛
                                        //震动和声音
                                        AppTools.getFtDataPush(getContext());
                                        if("1".equals(DataUtils.getData(getContext(),"FTWEINDOWS"))) {//开启弹窗
                                            //开启弹窗
                                            toastEventShow("1",ftScorePushBean.getNormalTime(),this.allMatch.get(i).getHometeam(),this.allMatch.get(i).getGuestteam(),ftScorePushBean.getHomeScore(),ftScorePushBean.getAwayScore(),"2",ftScorePushBean.getSourceId(),ftScorePushBean.getState(),ftScorePushBean.getFirstHalfStartTime(),ftScorePushBean.getSecondHalfStartTime());
                                            return;
                                        }
                                    }
                                }

                            }

                            if (Config.matchListId.size() != 0) {// 显示关注比赛
                                for (String id : Config.matchListId) {
                                    if (id.equals(ftScorePushBean.getSourceId())) { //属于关注的比赛
                                        //震动和声音
                                        AppTools.getFtDataPush(getContext());
                                        if("1".equals(DataUtils.getData(getContext(),"FTWEINDOWS"))) {//开启弹窗
                                            //开启弹窗
                                            toastEventShow("1",ftScorePushBean.getNormalTime(),this.allMatch.get(i).getHometeam(),this.allMatch.get(i).getGuestteam(),ftScorePushBean.getHomeScore(),ftScorePushBean.getAwayScore(),"2",ftScorePushBean.getSourceId(),ftScorePushBean.getState(),ftScorePushBean.getFirstHalfStartTime(),ftScorePushBean.getSecondHalfStartTime());
                                        }
                                    }
                                }
                            }
                        }

                    }



                    // Reached only when no notifying branch returned; the adapter then receives
                    // the same allMatch list again.
                    allMatch.get(i).setMatchstate(ftScorePushBean.getState());
                    allMatch.get(i).setHomescore(ftScorePushBean.getHomeScore());
                    allMatch.get(i).setGuestscore(ftScorePushBean.getAwayScore());
                    allMatch.get(i).setHomehalfscore(ftScorePushBean.getHomeHalfScore());
                    allMatch.get(i).setGuesthalfscore(ftScorePushBean.getAwayHalfScore());
                    this.matchViewTypeAdapter.setItem(this.allMatch);
                    return;
                }



            }


        } catch (Exception e) {
            // Any exception, including allMatch still being null, is printed and the push is
            // dropped.
            e.printStackTrace();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //注销广播
        if (mReceiverTag) {
            mReceiverTag = false;   //Tag值归零
            // Unregistering uses getContext(), so the fragment must still be attached at this
            // point.
            getContext().unregisterReceiver(updateMessageReceiver);  //注销广播
        }
    }

    /**
     * Copies pushed home and away corner counts into the first row with the given mid and
     * refreshes the adapter; an unknown mid changes nothing. allMatch must already have been built
     * by setViewType.
     */
    public void upDataUiJq(String mid, String homeNum, String awayNum) {

        for (int i = 0; i < this.allMatch.size(); i++) {
            if (mid.equals(this.allMatch.get(i).getMid())) {
                this.allMatch.get(i).setHomeCorner(homeNum);
                this.allMatch.get(i).setGuestCorner(awayNum);
                this.matchViewTypeAdapter.setItem(this.allMatch);
                return;
            }
        }
    }

    /**
     * Shows a toast for the first entry of the push's event data, using its type, time and kind
     * together with the push's team names and scores. It notifies for every match when
     * "FTLIKEMATCH" is "1", otherwise only for liked matches. It does not check "FTWEINDOWS" and
     * leaves allMatch unchanged.
     */
    public void redCardTip(FtScoreEventPushBean ftScoreEventPushBean) { //红牌提示
        if("1".equals(DataUtils.getData(getContext(), "FTLIKEMATCH"))) {//选择所有比赛的推送
            //震动和声音
            AppTools.getFtDataPush(getContext());
            // State is passed empty, so neither minute branch in toastEventShow runs and the
            // previous minute text is shown.
            toastEventShow(ftScoreEventPushBean.getEventData().get(0).getType(),ftScoreEventPushBean.getEventData().get(0).getHappenTime(),ftScoreEventPushBean.getHomeTeamNameCn(),ftScoreEventPushBean.getAwayTeamNameCn(),ftScoreEventPushBean.getHomeScore(),ftScoreEventPushBean.getAwayScore(),ftScoreEventPushBean.getEventData().get(0).getKind(),"","","","");
        }

        else {
            // This branch needs FootBallFragement.footBallFragement and its like data to be
            // non-null, and then walks this fragment's own ftBallLikeMatchBean.
            if (FootBallFragement.footBallFragement.ftBallLikeMatchBean.getData().getMatches().size() != 0) {// 显示关注比赛
                for (FtMatchLikeBean ftMatchLikeBean : ftBallLikeMatchBean.getData().getMatches()) {
                    if (ftMatchLikeBean.getMid().equals(ftScoreEventPushBean.getSourceId())) { //属于关注的比赛
                        //震动和声音
                        AppTools.getFtDataPush(getContext());
                        toastEventShow(ftScoreEventPushBean.getEventData().get(0).getType(),ftScoreEventPushBean.getEventData().get(0).getHappenTime(),ftScoreEventPushBean.getHomeTeamNameCn(),ftScoreEventPushBean.getAwayTeamNameCn(),ftScoreEventPushBean.getHomeScore(),ftScoreEventPushBean.getAwayScore(),ftScoreEventPushBean.getEventData().get(0).getKind(),"","","","");
                    }
                }
            }
        }

    }


    /**
     * For each row of oldScoreBean whose mid equals sourceId, fills a custom toast layout with
     * team names, scores, a minute and an event icon, then shows it through ToastUtils. Empty team
     * or score arguments fall back to the row's values. oldScoreBean must be non-null, since its
     * size is read before the try.
     */
    public void toastEventShow(String type,String time,String homeTeam,String guestTeam,String homeScore,String guestScore,String kind,String sourceId,String state,String firstHalfStartTime,String secondHalfStartTime) {
        if(oldScoreBean.getData().getMatchs().size() != 0){
            try {
                for(ScoreBean scoreBean:oldScoreBean.getData().getMatchs()){
                    if(scoreBean.getMid().equals(sourceId)){
                        // matchTime prefers matchtime2 when it is set.
                        if(Tools.notEmpty(scoreBean.getMatchtime2())){
                            matchTime = scoreBean.getMatchtime2();
                        }else {
                            matchTime = scoreBean.getMatchtime();
                        }
                        if("1".equals(state)){
                            // Appending "000" turns the seconds timestamp into milliseconds, so l
                            // is whole minutes since the first half began. Example: a start 20.5
                            // minutes ago gives 20, zero or less gives "1", and 46 or more gives
                            // "45+".
                            long l = (System.currentTimeMillis() - Long.valueOf(firstHalfStartTime+"000")) / (1000 * 60);
                            if(l<=0){
                                this.minute = "1";
                            }else if(l<=45){
                                this.minute = String.valueOf(l);
                            }else {
                                this.minute = "45+";
                            }
                        }else if("3".equals(state)){
                            // Second half: minutes since its start plus 45, so 12 minutes in gives
                            // 57, and anything above 90 gives "90+".
                            long l = (System.currentTimeMillis() - Long.valueOf(secondHalfStartTime+"000")) / (1000 * 60);
                            l  +=45;
                            if(l<=90){
                                this.minute = String.valueOf(l);
                            }else {
                                this.minute = "90+";
                            }
                        }


                        // Inflated with a null parent because the view belongs to a toast, not to
                        // this fragment's hierarchy.
                        View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_toast_score, null);
                        TextView text_minute = view.findViewById(R.id.text_minute);
                        ImageView icon_status = view.findViewById(R.id.icon_status);
                        TextView text_home_team = view.findViewById(R.id.text_home_team);
                        TextView text_guest_team = view.findViewById(R.id.text_away_team);
                        TextView text_status = view.findViewById(R.id.text_status);
                        TextView text_home_score = view.findViewById(R.id.text_home_score);
                        TextView text_guest_score = view.findViewById(R.id.text_away_swcore);
                        if(Tools.isEmpty(homeTeam)){
                            homeTeam = scoreBean.getHometeam();
                        }
                        if(Tools.isEmpty(guestTeam)){
                            guestTeam = scoreBean.getGuestteam();
                        }
                        if(Tools.isEmpty(homeScore)){
                            homeScore = scoreBean.getHomescore();
                        }
                        if(Tools.isEmpty(guestScore)){
                            guestScore = scoreBean.getGuestscore();
                        }
                        text_home_team.setText(homeTeam);
                        text_guest_team.setText(guestTeam);
                        text_home_score.setText(homeScore);
                        text_guest_score.setText(guestScore);
                        text_minute.setText(minute+"'");
                        // Kind "1" colours the home name and score red; any other value colours
                        // the away side.
                        if("1".equals(kind)){
                            text_home_team.setTextColor(getResources().getColor(R.color.text_red));
                            text_home_score.setTextColor(getResources().getColor(R.color.text_red));
                        }else {
                            text_guest_team.setTextColor(getResources().getColor(R.color.text_red));
                            text_guest_score.setTextColor(getResources().getColor(R.color.text_red));
                        }
                        // Type "1" is a goal, "2" a red card, and any other value is shown as a
                        // cancelled goal, which is why refreshUi passes "3" for lowered scores.
                        if("1".equals(type)) { //进球
                            icon_status.setImageResource(R.mipmap.icon_go);
                            text_status.setText("进球");
                        }
                        else if ("2".equals(type)) { //红牌
                            icon_status.setImageResource(R.mipmap.icon_reds);
                            text_status.setText("红牌");
                        }else {
                            icon_status.setImageResource(R.mipmap.icon_ungo_ball);
                            text_status.setText("取消进球");
                        }
                        // One toast is shown per matching row, with 200 dp converted to pixels as
                        // the last argument.
                        ToastUtils.toastLong(view, Toast.LENGTH_LONG, 0,  DisplayUtils.dip2px(getContext(),200));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }
    //关联吧
    private void selectBarRelationMatch() {
        // Collects the source ids of football bar-relation matches and hands them to the adapter.
        // Success and failure both go on to getGuessMatchList, so the two requests run one after
        // the other. A null or empty result leaves the adapter's earlier list in place, and
        // requireActivity needs the fragment to be attached.
        RequestUtils.getMatchRelevanceBarList(requireActivity(), FOOTBALL_MATCH_TYPE, new BaseObserver<List<BarRelationMatchBean>>() {
            @Override
            public void onSuccess(List<BarRelationMatchBean> barRelationMatchBeanList) {
                if(barRelationMatchBeanList!=null&&barRelationMatchBeanList.size()>0){
                    List<String> relateBarList = new ArrayList<>();
                    for (BarRelationMatchBean matchBean : barRelationMatchBeanList) {
                        relateBarList.add(matchBean.getSourceId());
                    }
                    matchViewTypeAdapter.setMatchRelevanceList(relateBarList);
                }
                getGuessMatchList();
            }

            @Override
            public void onFailure(Throwable error, String msg) {
                getGuessMatchList();
            }
        });
    }
    //竞猜赛事
    private void getGuessMatchList() {
        // Passes the guess list's source ids to the adapter only when the list is non-empty, so an
        // empty or failed response keeps the earlier ids; failure is otherwise ignored.
        RequestUtils.getGuessMatchList(requireActivity(), new BaseObserver<GuessMatchList>() {
            @Override
            public void onSuccess(GuessMatchList guessMatchListBean) {
                if(guessMatchListBean!=null&&guessMatchListBean.getSourceIdList()!=null&&guessMatchListBean.getSourceIdList().size()>0){
                    matchViewTypeAdapter.setGuessMatchList(guessMatchListBean.getSourceIdList());
                }
            }

            @Override
            public void onFailure(Throwable error, String msg) {

            }
        });
    }

}
