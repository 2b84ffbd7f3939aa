/*
 * Shows a strip of date chips and a pull-to-refresh list of basketball matches for the chosen
 * date. On first view creation it sets up both RecyclerViews and fetches server time to build
 * seven date chips. For a logged-in user it fetches liked match ids before loading matches;
 * otherwise it loads matches at once. Each load goes from initInfo to an InitInfoTask that fetches
 * on a worker thread, then to setViewType on the UI thread, which sorts, flags, filters and groups
 * rows into the adapter. The chosen date lives in the static Config.selectBaResultDate, which the
 * chip click handler writes and every reload reads.
 */
package com.zendedex.xueqiutiyv.fragement;

import android.app.Dialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.zendedex.xueqiutiyv.adapter.BaMatchViewTypeAdapter;
import com.zendedex.xueqiutiyv.adapter.MatchResultDateAdapter;
import com.zendedex.xueqiutiyv.base.BaseFragement;
import com.zendedex.xueqiutiyv.bean.BaLikeMatchBean;
import com.zendedex.xueqiutiyv.bean.BaMatchBean;
import com.zendedex.xueqiutiyv.bean.BaTodayMatchBean;
import com.zendedex.xueqiutiyv.bean.DateBean;
import com.zendedex.xueqiutiyv.config.AppTools;
import com.zendedex.xueqiutiyv.config.Config;
import com.zendedex.xueqiutiyv.config.DataUtils;
import com.zendedex.xueqiutiyv.config.DateUtils;
import com.zendedex.xueqiutiyv.config.Tools;
import com.zendedex.xueqiutiyv.interfaces.MatchResultDateInterface;
import com.zendedex.xueqiutiyv.net.Netutils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.evlemex.tthc.R;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;

public class BasketBallResultFragement extends BaseFragement {

    @BindView(R.id.lr1_match)
    RecyclerView lr1;

    @BindView(R.id.lr1_date)
    RecyclerView lr1_date;

    /**
     * Set to the instance whose view was built; onDestroy clears it only if it still points at
     * this instance.
     */
    public static BasketBallResultFragement basketBallResultFragement;

    /**
     * Matches left after the league filter in setViewType, before they are grouped into rows.
     */
    private List<BaMatchBean> baList;

    /**
     * Final adapter rows: state 1–9 matches with date headers, an optional divider, then state 10
     * and then state 11–15 matches.
     */
    private List<BaMatchBean> allMatch;

    private View view;

    /**
     * Distinct yyyy-MM-dd days of the filtered matches, newest first; rebuilt on every setViewType
     * call.
     */
    public List<String> listDate;

    private List<Integer> ids;

    private BaMatchViewTypeAdapter baMatchViewTypeAdapter;

    private BaTodayMatchBean baTodayMatchBean;

    private BaLikeMatchBean baLikeMatchBean;

    private MatchResultDateAdapter matchResultDateAdapter;

    /**
     * The seven date chips; InitTimeTask fills them and the click handler toggles their selection.
     */
    private List<DateBean> dateBeanList;

    private Integer matchId;

    @BindView(R.id.layout_no_info)
    LinearLayout layout_no_info;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    public static BasketBallResultFragement newInstance() {
        Bundle args = new Bundle();
        BasketBallResultFragement fragment = new BasketBallResultFragement();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated and bound only once per instance, so init and its network tasks run
        // a single time even if onCreateView is called again.
        if (view == null) {
            view = inflater.inflate(R.layout.fragement_match_result, container, false);
            ButterKnife.bind(this, view);
            init();
            setLister();
            basketBallResultFragement = this;
        }
        return view;
    }

    @Override
    public void onDestroy() {
        // Another instance may have taken the static slot since; clearing it only when it still
        // refers to this one avoids dropping that newer instance.
        if (basketBallResultFragement == this) {
            basketBallResultFragement = null;
        }
        super.onDestroy();
    }

    private void initDateAdapter() {
        matchResultDateAdapter = new MatchResultDateAdapter(getContext(), new MatchResultDateInterface() {
            @Override
            public void onDateOnclick(int position) {
                // Exactly one chip ends up selected, the one at position, and its date becomes the
                // global selection that onRefresh reads.
                for (int i = 0; i < dateBeanList.size(); i++) {
                    if (i == position) {
                        dateBeanList.get(i).setSelected(true);
                        Config.selectBaResultDate = dateBeanList.get(i).getTime();
                    } else {
                        dateBeanList.get(i).setSelected(false);
                    }
                }
                matchResultDateAdapter.setItem(dateBeanList);
                // autoRefresh fires the OnRefreshListener set in initAdapter, which reloads
                // matches for the date just stored.
                refreshLayout.autoRefresh();
            }
        });
        // Seven columns, so the seven chips built by InitTimeTask fill one row.
        lr1_date.setLayoutManager(new GridLayoutManager(getContext(), 7));
        lr1_date.setAdapter(matchResultDateAdapter);
        lr1_date.setNestedScrollingEnabled(false);
    }

    private void initAdapter() {
        baMatchViewTypeAdapter = new BaMatchViewTypeAdapter(getContext());
        lr1.setLayoutManager(new LinearLayoutManager(getContext()));
        lr1.setAdapter(baMatchViewTypeAdapter);
        lr1.setNestedScrollingEnabled(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Every pull or chip click reloads with whatever date Config.selectBaResultDate
                // holds at that moment, with select always false.
                initInfo(Config.selectBaResultDate, false, ids);
            }
        });
    }

    /**
     * The adapters and the refresh listener must exist before the tasks start, because their
     * onPostExecute callbacks push data into the adapters and call finishRefresh.
     */
    private void init() {
        //初始化数据
        dateBeanList = new ArrayList<>();
        dateBeanList.clear();

        baList = new ArrayList<>();
        baList.clear();

        ids = new ArrayList<>();
        ids.clear();

        allMatch = new ArrayList<>();
        allMatch.clear();

        initDateAdapter();

        initAdapter();

        initGetTime();

        initLikeMatchList();


    }

    public void initLikeMatchList() {
        // A logged-in user first fetches liked ids so setViewType can flag them; InitLikeMatchTask
        // then starts the match load itself when it finishes.
        if (AppTools.Login()) {
            new InitLikeMatchTask("rollball-score/xueqiu/bb/match/userAttentionMatchIdList?userId=" + Integer.valueOf(DataUtils.getData(getContext(), "USERID"))).execute();
        } else {
            initInfo(Config.selectBaResultDate, false, ids);
        }

    }

    /**
     * The two days are compared with dashes removed, so yyyy-MM-dd and yyyyMMdd forms of the same
     * day match. A dateTime parameter in yyyyMMdd form is sent only for a non-empty selection
     * other than the current day; an empty selection or the current day uses the bare endpoint.
     */
    public void initInfo(String selectBaResultDate, boolean select, List<Integer> ids) {
        try {
            //如果选中日期不为空
            if (Tools.notEmpty(selectBaResultDate)) {
                //如果选中日期就是当前日期
                if (Tools.getCurrentTime2().replace("-", "").equals(selectBaResultDate.replace("-", ""))) {
                    new InitInfoTask("https://api.sports-data.example:442/rollball-score/xueqiu/bb/match/haveList", select, ids).execute();
                } else {
                    new InitInfoTask("https://api.sports-data.example:442/rollball-score/xueqiu/bb/match/haveList?dateTime=" + selectBaResultDate.replace("-", ""), select, ids).execute();

                }
            } else {
                new InitInfoTask("https://api.sports-data.example:442/rollball-score/xueqiu/bb/match/haveList", select, ids).execute();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initGetTime() {
        try {
            new InitTimeTask("https://api.sports-data.example:442/rollball-score/xueqiu/bb/match/systemTime").execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setLister() {

    }

    /**
     * Rebuilds allMatch from one server response and hands it to the adapter, then ends the
     * refresh.
     */
    public void setViewType(List<BaMatchBean> data) {
        allMatch.clear();

        // Latest start time comes first. Any exception, such as a null start time, is wrapped in
        // IllegalArgumentException and reaches the catch in InitInfoTask.onPostExecute, which ends
        // the refresh as failed.
        Collections.sort(data, new Comparator<BaMatchBean>() {

            @Override
            public int compare(BaMatchBean o1, BaMatchBean o2) {
                try {
                    //降序
                    return o2.getMatchStartTime().compareTo(o1.getMatchStartTime());
                } catch (Exception exception) {
                    throw new IllegalArgumentException(exception);
                }
            }

        });

        if (AppTools.Login()) {
            if (baLikeMatchBean != null) {
                // Liked ids are strings, so each is compared with the string form of every match
                // id, and each match found is flagged.
                for (String likedId : baLikeMatchBean.getData()) {
                    for (int i = 0; i < data.size(); i++) {
                        if (likedId.equals(String.valueOf(data.get(i).getMatchId()))) {
                            data.get(i).setLike(true);
                        }
                    }
                }
            }
        }

        baList.clear();
        //截取字符串
        if (Tools.isEmpty(DataUtils.getData(getContext(), "BASELECTMATCHRESULT"))) {
            baList.addAll(data);
        } else {
            String str = DataUtils.getData(getContext(), "BASELECTMATCHRESULT").replace("[", "").replace("]", "").replace(" ", "");
            String[] split = str.split(",");
            for (int i = 0; i < split.length; i++) {
                for (BaMatchBean baMatchBean : data) {
                    if (split[i].equals("" + baMatchBean.getLeagueId())) {
                        baList.add(baMatchBean);
                    }
                }
            }
        }
        List<BaMatchBean> finishedMatches = new ArrayList<>();
        List<BaMatchBean> interruptedMatches = new ArrayList<>();
        List<BaMatchBean> upcomingOrLiveMatches = new ArrayList<>();
        listDate = new ArrayList<>();
        // Each kept match gets its yyyy-MM-dd day and row type "0". A match whose state is outside
        // 1–15 still adds its day but lands in no bucket, so it never reaches allMatch.
        for (BaMatchBean matchBean : baList) {
            matchBean.setTime(Tools.timeStamp2Date(matchBean.getMatchStartTime(), "yyyy-MM-dd"));
            matchBean.setType("0");
            listDate.add(matchBean.getTime());
            if (matchBean.getState() == 10) {
                finishedMatches.add(matchBean);
            }
            if (matchBean.getState() == 11 || matchBean.getState() == 12 || matchBean.getState() == 13 || matchBean.getState() == 14 || matchBean.getState() == 15) {
                interruptedMatches.add(matchBean);
            }
            if (matchBean.getState() == 1 || matchBean.getState() == 2 || matchBean.getState() == 3 || matchBean.getState() == 4 || matchBean.getState() == 5 || matchBean.getState() == 6 || matchBean.getState() == 7 || matchBean.getState() == 8 || matchBean.getState() == 9) {
                upcomingOrLiveMatches.add(matchBean);
            }
        }

        //日期数据 去重复
        Set dateFirst = new HashSet();
        List listDateFirst = new ArrayList<>();
        for (Object dat : listDate) {
            if (dateFirst.add(dat)) {
                listDateFirst.add(dat);
            }
        }
        listDate.clear();
        listDate.addAll(listDateFirst);

        //在每个日期的第一场比赛前插入日期标题
        for (String time : listDate) {
            for (int i = 0; i < upcomingOrLiveMatches.size(); i++) {
                if (time.equals(upcomingOrLiveMatches.get(i).getTime())) {
                    BaMatchBean baMatchBean = new BaMatchBean();
                    baMatchBean.setType("1");
                    baMatchBean.setTime(time);
                    upcomingOrLiveMatches.add(i, baMatchBean);
                    break;
                }
            }

        }

        allMatch.addAll(upcomingOrLiveMatches);
        // The type "2" divider separates the state 1–9 block from the rows after it and is added
        // only when such rows exist.
        if (finishedMatches.size() != 0 || interruptedMatches.size() != 0) {
            BaMatchBean divider = new BaMatchBean();
            divider.setType("2");
            divider.setTime("");
            allMatch.add(divider);
        }

        allMatch.addAll(finishedMatches);
        allMatch.addAll(interruptedMatches);
        baMatchViewTypeAdapter.setItem(allMatch);
        // The league filter lasts for one load only: once the value is cleared, the next refresh
        // shows every league.
        DataUtils.setData(getContext(), "BASELECTMATCHRESULT", "");
        // Other outcomes of InitInfoTask finish the refresh in onPostExecute.
        refreshLayout.finishRefresh();
    }

    /**
     * doInBackground fetches opts on a worker thread, and onPostExecute parses the result and
     * touches the views on the UI thread.
     */
    private class InitInfoTask extends AsyncTask {
        private String opts;
        private String value;
        private Dialog dialog;
        private boolean select;

        private InitInfoTask(String opts, boolean select, List<Integer> ids) {
            this.opts = opts;
            this.select = select;
            BasketBallResultFragement.this.ids.clear();
            BasketBallResultFragement.this.ids.addAll(ids);

        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(Object[] objects) {
            try {
                // A network failure leaves value null, which makes the JSONObject parse in
                // onPostExecute throw into its catch.
                value = new Netutils().getOldInfo(opts);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return value;
        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
            try {
                // A null response makes JSONObject throw inside the try, so the refresh finishes
                // as failed; codes other than 1000 change nothing.
                if (1000 == new JSONObject(value).getInt("code")) {
                    // Gson maps the whole response. An empty data list shows the empty-state
                    // layout instead of the match list and ends the refresh here, because
                    // setViewType is skipped.
                    baTodayMatchBean = new Gson().fromJson(value, BaTodayMatchBean.class);
                    if (baTodayMatchBean.getData().size() != 0) {
                        layout_no_info.setVisibility(View.GONE);
                        lr1.setVisibility(View.VISIBLE);
                        setViewType(baTodayMatchBean.getData());
                    } else {
                        layout_no_info.setVisibility(View.VISIBLE);
                        lr1.setVisibility(View.GONE);
                        refreshLayout.finishRefresh();
                    }

                }
            } catch (Exception e) {
                e.printStackTrace();
                // Any parse or view failure ends the pull-to-refresh as failed, so the indicator
                // does not stay up.
                refreshLayout.finishRefresh(false);
            }
        }
    }

    /**
     * Uses a relative path and a different Netutils method from the other two tasks. Whatever the
     * result, it then starts the match load.
     */
    private class InitLikeMatchTask extends AsyncTask {
        private String opts;
        private String value;

        private InitLikeMatchTask(String opts) {
            this.opts = opts;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(Object[] objects) {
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
            // A failed like-list request still loads the matches, just without like flags.
            if (value == null) {
                initInfo(Config.selectBaResultDate, false, ids);
                return;
            }
            try {
                if (1000 == new JSONObject(value).getInt("code")) {
                    // Parsed with fastjson. A non-1000 code keeps any earlier baLikeMatchBean, so
                    // earlier like flags still apply.
                    baLikeMatchBean = JSON.parseObject(value, BaLikeMatchBean.class);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            initInfo(Config.selectBaResultDate, false, ids);
        }
    }

    /**
     * Builds the date strip from the server's time rather than the device clock.
     */
    private class InitTimeTask extends AsyncTask {
        private String opts;
        private String value;
        private Dialog dialog;

        private InitTimeTask(String opts) {
            this.opts = opts;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected String doInBackground(Object[] objects) {
            try {
                value = new Netutils().getOldInfo(opts);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return value;
        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
            try {
                if (1000 == new JSONObject(value).getInt("code")) {
                    // The data field is a timestamp that Tools.timeStamp2Date turns into a
                    // yyyy-MM-dd day.
                    String today = Tools.timeStamp2Date(String.valueOf(new JSONObject(value).getLong("data")), "yyyy-MM-dd");
                    Log.e("获取当前的日期", "获取当前的日期" + today);

                    for (int i = 0; i < 7; i++) {
                        DateBean dateBean = new DateBean();
                        dateBean.setSelected(false);
                        // For a ten-character yyyy-MM-dd day, substring(5, 10) keeps MM-dd, so a
                        // chip reads "MM-dd" followed by the weekday. This relies on getLastDay
                        // returning the same format.
                        dateBean.setItem(Tools.getLastDay(today, false, i).substring(5, today.length()) + " " + DateUtils.getWeekday(Tools.getLastDay(today, false, i)));
                        dateBean.setTime(Tools.getLastDay(today, false, i));
                        dateBeanList.add(dateBean);
                    }
                    // Sorting oldest to newest by parsed date makes index 6 the last of the seven
                    // chips added here. Selecting it does not write Config.selectBaResultDate.
                    Collections.sort(dateBeanList, new Comparator<DateBean>() {
                        final DateFormat f = new SimpleDateFormat("yyyy-MM-dd");

                        @Override
                        public int compare(DateBean o1, DateBean o2) {
                            try {
                                //升序
                                return f.parse(o1.getTime()).compareTo(f.parse(o2.getTime()));
                            } catch (ParseException exception) {
                                throw new IllegalArgumentException(exception);
                            }
                        }

                    });
                    dateBeanList.get(6).setSelected(true);
                    matchResultDateAdapter.setItem(dateBeanList);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
