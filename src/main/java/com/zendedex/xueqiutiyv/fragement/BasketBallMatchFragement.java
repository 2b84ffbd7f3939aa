/*
 * Shows a row of seven date tabs and a basketball match list grouped by state, loaded through
 * three background tasks. Creating the view builds the date tabs from server time (InitTimeTask)
 * and starts initLikeMatchList. When a USERID is stored, initLikeMatchList first fetches the
 * user's followed match ids and then calls initInfo; without one it calls initInfo directly.
 * initInfo fetches the matches for Config.selectBaMatchDate, and InitInfoTask passes them to
 * setViewType, which marks followed matches, applies the stored league filter, adds header rows
 * and stops the refresh indicator. Tapping a date tab or pulling to refresh reruns the same chain.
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
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.google.gson.Gson;
import com.zendedex.xueqiutiyv.adapter.BaMatchViewTypeAdapter;
import com.zendedex.xueqiutiyv.adapter.MatchResultDateAdapter;
import com.zendedex.xueqiutiyv.base.BaseFragement;
import com.zendedex.xueqiutiyv.bean.BaLikeMatchBean;
import com.zendedex.xueqiutiyv.bean.BaMatchBean;
import com.zendedex.xueqiutiyv.bean.BaTodayMatchBean;
import com.zendedex.xueqiutiyv.bean.DateBaMatchBean;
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
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class BasketBallMatchFragement extends BaseFragement {
    /**
     * Public static handle to the fragment whose view was most recently built; it is assigned in
     * onCreateView and not cleared here.
     */
    public static BasketBallMatchFragement basketBallMatchFragement;
    @BindView(R.id.lr1_match)
    RecyclerView lr1;
    @BindView(R.id.lr1_date)
    RecyclerView lr1_date;
    @BindView(R.id.layout_no_info)
    LinearLayout layout_no_info;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;


    private View view;

    private BaMatchViewTypeAdapter baMatchViewTypeAdapter;
    /**
     * Last code-1000 match-list response; setUi reads its data, so setUi needs InitInfoTask to
     * have succeeded first.
     */
    private BaTodayMatchBean baTodayMatchBean;
    private MatchResultDateAdapter matchResultDateAdapter;
    /**
     * Followed match ids from InitLikeMatchTask; it stays null until a code-1000 response, and
     * setViewType skips like-marking while it is null.
     */
    private BaLikeMatchBean baLikeMatchBean;

    /**
     * Matches left after the league filter, refilled on each pass by setViewType and setUi.
     */
    private List<BaMatchBean> baList;

    private Integer matchId;
    /**
     * Distinct yyyy-MM-dd days of the filtered matches in first-seen order, rebuilt on every pass.
     */
    public List<String> listDate;

    private List<Integer> ids;
    /**
     * Rows given to the list adapter: in-progress matches with date headers, then an optional
     * divider, then state 10 matches, then state 11–15 matches.
     */
    private List<BaMatchBean> allMatch;
    /**
     * Seven date tabs built once by InitTimeTask; the tab click handler indexes into this list by
     * position.
     */
    private List<DateBean> dateBeanList;

    public static BasketBallMatchFragement newInstance() {
        Bundle args = new Bundle();
        BasketBallMatchFragement fragment = new BasketBallMatchFragement();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is cached, so a recreated view reuses it and skips binding, init and
        // listener setup; the static handle is updated only on first inflation.
        if (view == null) {
            view = inflater.inflate(R.layout.fragement_match_result, container, false);
            ButterKnife.bind(this, view);
            init();
            setLister();
            basketBallMatchFragement = this;
        }
        return view;
    }

    private void initAdapter() {
        baMatchViewTypeAdapter = new BaMatchViewTypeAdapter(getContext());
        lr1.setLayoutManager(new LinearLayoutManager(getContext()));
        lr1.setAdapter(baMatchViewTypeAdapter);
        lr1.setNestedScrollingEnabled(true);

    }

    private void initDateAdapter() {
        matchResultDateAdapter = new MatchResultDateAdapter(getContext(), new MatchResultDateInterface() {
            @Override
            public void onDateOnclick(int day) {
                // day is the tapped tab's position; exactly that entry is selected, and its
                // yyyy-MM-dd time becomes Config.selectBaMatchDate, which initInfo reads later.
                for (int x = 0; x < dateBeanList.size(); x++) {
                    if (x == day) {
                        dateBeanList.get(x).setSelected(true);
                        Config.selectBaMatchDate = dateBeanList.get(x).getTime();
                    } else {
                        dateBeanList.get(x).setSelected(false);
                    }
                }
                matchResultDateAdapter.setItem(dateBeanList);
                Log.e("获取当前的日期", "获取当前的日期" + dateBeanList.get(day).getTime().replace("-", ""));
                // autoRefresh fires the listener registered in setLister, so a tap reloads the
                // likes and then the list for the new date.
                refreshLayout.autoRefresh();
            }
        });
        // Seven columns match the seven tabs that InitTimeTask creates, so all tabs fit in one
        // row.
        lr1_date.setLayoutManager(new GridLayoutManager(this.getContext(), 7));
        lr1_date.setAdapter(matchResultDateAdapter);
        lr1_date.setNestedScrollingEnabled(false);
    }


    private void init() {

        // The lists must exist before the adapters and tasks, because the click handler,
        // setViewType and the InitInfoTask constructor all use them.
        dateBeanList = new ArrayList<>();
        baList = new ArrayList<>();
        dateBeanList.clear();
        ids = new ArrayList<>();
        ids.clear();
        allMatch = new ArrayList<>();
        allMatch.clear();
        initDateAdapter();
        initAdapter();
        // The time task and the like task run independently, so the date tabs and the match list
        // can arrive in either order.
        initGetTime();
        initLikeMatchList();

    }

    private void setLister() {
        // Pull-to-refresh repeats the whole like-then-list chain; the indicator is stopped by
        // setViewType or by InitInfoTask.onPostExecute.
        refreshLayout.setHeaderHeight(40);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                initLikeMatchList();
            }
        });
    }

    public void initLikeMatchList() {
        // A stored USERID must parse as an integer, otherwise Integer.valueOf throws before any
        // request starts.
        if (Tools.notEmpty(DataUtils.getData(getContext(), "USERID"))) {
            new BasketBallMatchFragement.InitLikeMatchTask("rollball-score/xueqiu/bb/match/userAttentionMatchIdList?userId=" + Integer.valueOf(DataUtils.getData(getContext(), "USERID"))).execute();
        } else {
            initInfo(Config.selectBaMatchDate, false, ids);
        }
    }

    private void initGetTime() {
        try {
            // Server time rather than device time decides which days the date tabs cover.
            new InitTimeTask("https://api.scoreboard.example:442/rollball-score/xueqiu/bb/match/systemTime").execute();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void initInfo(String date, boolean select, List<Integer> id) {
        try {
            Log.e("赛程日期", "赛程日期https://api.scoreboard.example:442/rollball-score/xueqiu/bb/match/willList?dateTime=" + date);
            // When the date equals Tools.getCurrentTime2 with dashes removed from both, the
            // request omits dateTime. Any other date is sent in its dash-free yyyyMMdd form, and
            // an empty date also requests the plain list.
            if (Tools.notEmpty(date)) {
                if (Tools.getCurrentTime2().replace("-", "").equals(date.replace("-", ""))) {
                    new BasketBallMatchFragement.InitInfoTask("https://api.scoreboard.example:442/rollball-score/xueqiu/bb/match/willList", select, id).execute();
                } else {
                    new BasketBallMatchFragement.InitInfoTask("https://api.scoreboard.example:442/rollball-score/xueqiu/bb/match/willList?dateTime=" + date.replace("-", ""), select, id).execute();
                }
            } else {
                new BasketBallMatchFragement.InitInfoTask("https://api.scoreboard.example:442/rollball-score/xueqiu/bb/match/willList", select, id).execute();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setViewType(List<BaMatchBean> baMatchBeanList) {
        allMatch.clear();
        // Like flags are only ever set to true here, and only when logged in with a loaded id
        // list; each followed id string is compared with the match id's decimal string.
        if (AppTools.Login()) {
            if (baLikeMatchBean != null) {
                for (String userLike : baLikeMatchBean.getData()) {
                    for (int b = 0; b < baMatchBeanList.size(); b++) {
                        if (userLike.equals(String.valueOf(baMatchBeanList.get(b).getMatchId()))) {
                            baMatchBeanList.get(b).setLike(true);
                        }
                    }
                }
            }
        }
        /**按赛事筛选的数据*/
        baList.clear();
        // The stored filter is a bracketed, comma-separated id list. For [3, 7], stripping the
        // brackets and spaces and splitting gives "3" and "7". Matches are then collected league
        // by league in filter order.
        if (Tools.isEmpty(DataUtils.getData(getContext(), "BASELECTMATCHMATCH"))) {
            baList.addAll(baMatchBeanList);
        } else {
            String[] str = DataUtils.getData(this.getContext(), "BASELECTMATCHMATCH").replace("[", "").replace("]", "").replace(" ", "").split(",");
            for (int x = 0; x < str.length; x++) {
                for (BaMatchBean matchBean : baMatchBeanList) {
                    if (str[x].equals(matchBean.getLeagueId() + "")) {
                        baList.add(matchBean);
                    }
                }
            }
        }
        List<BaMatchBean> baFinishedMatch = new ArrayList<>();
        List<BaMatchBean> baEndMatch = new ArrayList<>();
        List<BaMatchBean> baNoOverMatch = new ArrayList<>();

        listDate = new ArrayList<>();
        // A state outside 1–15 puts a match in no bucket, so it is not displayed, although its day
        // still counts in listDate.
        for (BaMatchBean bean : baList) {
            // Each bean gets a day key from its start timestamp, and type "0" marks it as a match
            // row, as opposed to the "1" header and "2" divider rows built below.
            bean.setTime(Tools.timeStamp2Date(bean.getMatchStartTime(), "yyyy-MM-dd"));
            bean.setType("0");
            listDate.add(bean.getTime());
            /**未开赛*/
            if (bean.getState() == 10) {
                baFinishedMatch.add(bean);
            }

            /**已结束*/
            if (bean.getState() == 11
                    || bean.getState() == 12
                    || bean.getState() == 13
                    || bean.getState() == 14
                    || bean.getState() == 15) {

                baEndMatch.add(bean);
            }

            /**进行中*/
            if (bean.getState() == 1
                    || bean.getState() == 2
                    || bean.getState() == 3
                    || bean.getState() == 4
                    || bean.getState() == 5
                    || bean.getState() == 6
                    || bean.getState() == 7
                    || bean.getState() == 8
                    || bean.getState() == 9
            ) {
                baNoOverMatch.add(bean);
            }
        }

        // The HashSet drops repeated days while newList keeps first-seen order; for example, A, A,
        // B becomes A, B.
        Set<String> set = new HashSet<>();
        List<String> newList = new ArrayList<>();
        for (Iterator iter = listDate.iterator(); iter.hasNext(); ) {
            Object element = iter.next();
            if (set.add((String) element)) {
                newList.add((String) element);
            }
        }
        listDate.clear();
        listDate.addAll(newList);
        for (String s : listDate) {//循环时间
            // A type "1" header goes before the first in-progress match of each day, and break
            // stops after one insert. For example, days A, A, B become header A, A, A, header B,
            // B. A day with no in-progress match gets no header, and a day whose matches are not
            // adjacent gets a header only before the first of them.
            for (int i = 0; i < baNoOverMatch.size(); i++) {
                //  判断第个时间和第i次循环的数据时间相同的地方插入数据
                if (s.equals(baNoOverMatch.get(i).getTime())) {
                    BaMatchBean bean = new BaMatchBean();
                    bean.setType("1");
                    bean.setTime(s);
                    // 数组插入对象数据指定的index为要插入的位置
                    // index为第几个
                    baNoOverMatch.add(i, bean);
                    break;
                }
            }
        }
        allMatch.addAll(baNoOverMatch);
        // A single type "2" divider separates live matches from the rest, added only when state 10
        // or finished matches exist.
        if (baFinishedMatch.size() != 0 || baEndMatch.size() != 0) {
            BaMatchBean bea = new BaMatchBean();
            bea.setType("2");
            bea.setTime("");
            allMatch.add(bea);
        }

        allMatch.addAll(baFinishedMatch);

        allMatch.addAll(baEndMatch);


        baMatchViewTypeAdapter.setItem(allMatch);
        DataUtils.setData(BasketBallMatchFragement.this.getContext(), "BASELECTMATCHRESULT", "");
        refreshLayout.finishRefresh();
    }

    /**
     * Groups the filtered matches by day into DateBaMatchBean objects sorted by ascending date and
     * logs them. It requires baTodayMatchBean to be set, and afterwards it clears the
     * BASELECTMATCHMATCH filter key.
     */
    private void setUi(boolean likeMatch) {
        baList.clear();
        /**按赛事筛选的数据*/
        if (Tools.isEmpty(DataUtils.getData(BasketBallMatchFragement.this.getContext(), "BASELECTMATCHMATCH"))) {
            baList.addAll(baTodayMatchBean.getData());
        } else {
            // This split keeps the spaces, so each id has its spaces removed at comparison time
            // instead.
            String[] str = DataUtils.getData(BasketBallMatchFragement.this.getContext(), "BASELECTMATCHMATCH").replace("[", "").replace("]", "").split(",");
            for (int x = 0; x < str.length; x++) {
                for (BaMatchBean matchBean : baTodayMatchBean.getData()) {
                    if (str[x].replace(" ", "").equals(matchBean.getLeagueId() + "")) {
                        baList.add(matchBean);
                    }
                }
            }
        }
        Map<String, List<BaMatchBean>> dateMatchResultListMap = new HashMap<String,
                List<BaMatchBean>>() {
        };
        listDate = new ArrayList<>();
        JSONArray dateListArray = new JSONArray();
        for (int x = 0; x < baList.size(); x++) {
            baList.get(x).setTime(com.zendedex.xueqiutiyv.config.Tools.
                    timeStamp2Date(baList.get(x).getMatchStartTime(), "yyyy-MM-dd"));
            listDate.add(baList.get(x).getTime());
        }
        Set<String> set = new HashSet<>();
        List<String> newList = new ArrayList<>();
        for (Iterator iter = listDate.iterator(); iter.hasNext(); ) {
            Object element = iter.next();
            if (set.add((String) element)) {
                newList.add((String) element);
            }
        }
        listDate.clear();
        listDate.addAll(newList);

        for (String date : listDate) {
            List<BaMatchBean> matchBeans = new ArrayList<>();
            for (BaMatchBean bean : baList) {
                if (date.equals(bean.getTime())) {
                    matchBeans.add(bean);
                }
            }
            dateMatchResultListMap.put(date, matchBeans);
        }
        // The HashMap has no order, so each group is written as a JSON object and the array is
        // parsed into DateBaMatchBean before sorting.
        for (Map.Entry<String, List<BaMatchBean>> entry : dateMatchResultListMap.entrySet()) {
            JSONObject object1 = new JSONObject();
            object1.put("date", entry.getKey());
            object1.put("matchList", entry.getValue());
            dateListArray.add(object1);
        }
        List<DateBaMatchBean> baMatchBeanList = JSON.parseObject(dateListArray.toJSONString(),
                new TypeReference<ArrayList<DateBaMatchBean>>() {
                });
        Collections.sort(baMatchBeanList, new Comparator<DateBaMatchBean>() {
            DateFormat f = new SimpleDateFormat("yyyy-MM-dd");

            @Override
            public int compare(DateBaMatchBean o1, DateBaMatchBean o2) {
                try {
                    // Days are compared as parsed yyyy-MM-dd dates; an unparseable day aborts the
                    // sort with IllegalArgumentException.
                    return f.parse(o1.getDate()).compareTo(f.parse(o2.getDate()));
                } catch (ParseException e) {
                    throw new IllegalArgumentException(e);
                }
            }

        });
        Log.e("解析老接口的数据", "解析老接口的数据" + JSON.toJSON(baMatchBeanList));

        DataUtils.setData(BasketBallMatchFragement.this.getContext(), "BASELECTMATCHMATCH", "");
        refreshLayout.finishRefresh();
    }

    /**
     * Fetches the match list in doInBackground off the main thread and renders it in onPostExecute
     * on the main thread.
     */
    private class InitInfoTask extends AsyncTask {

        private Dialog dialog;

        private String opts;
        private String value;
        private boolean select;


        private InitInfoTask(String opts, boolean select, List<Integer> id) {
            this.opts = opts;
            ids.clear();
            ids.addAll(id);
            this.select = select;
        }


        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }


        @Override
        protected String doInBackground(Object[] params) {
            try {
                // A network exception leaves value null, which makes the JSON parse in
                // onPostExecute throw into its catch block.
                value = new Netutils(
                ).getOldInfo(opts);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return value;
        }

        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);
            try {
                org.json.JSONObject jo = new org.json.JSONObject(value);
                // Only code 1000 changes the screen; any other code keeps the current rows and
                // visibility.
                if (1000 == jo.getInt("code")) {
                    baTodayMatchBean = new Gson().fromJson(value, BaTodayMatchBean.class);
                    // An empty data list shows the no-info layout without calling setViewType, so
                    // allMatch keeps its old rows while the list is hidden.
                    if (baTodayMatchBean.getData().size() != 0) {
                        layout_no_info.setVisibility(View.GONE);
                        lr1.setVisibility(View.VISIBLE);
                        setViewType(baTodayMatchBean.getData());
                    } else {
                        layout_no_info.setVisibility(View.VISIBLE);
                        lr1.setVisibility(View.GONE);

                    }

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Placed after the try block so the refresh indicator stops even on failure or for an
            // empty day.
            refreshLayout.finishRefresh();

        }
    }

    private class InitTimeTask extends AsyncTask {

        private Dialog dialog;

        private String opts;
        private String value;


        private InitTimeTask(String opts) {
            this.opts = opts;
        }


        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }


        @Override
        protected String doInBackground(Object[] params) {
            try {
                value = new Netutils(
                ).getOldInfo(opts);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return value;
        }

        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);
            try {
                org.json.JSONObject jo = new org.json.JSONObject(value);
                if (1000 == jo.getInt("code")) {
                    // The data field holds a timestamp that Tools.timeStamp2Date turns into the
                    // yyyy-MM-dd base day for the tabs.
                    String today = com.zendedex.xueqiutiyv.config.Tools.timeStamp2Date(String.valueOf(new org.json.JSONObject(value).getLong("data")),
                            "yyyy-MM-dd");
                    Log.e("获取当前的日期", "获取当前的日期" + today);
                    for (int x = 0; x < 7; x++) {
                        DateBean dateBean = new DateBean();
                        dateBean.setSelected(false);
                        // Each label drops the first five characters of its day (the yyyy- part)
                        // and appends the weekday, while the tab's time keeps the full yyyy-MM-dd
                        // that initInfo sends.
                        dateBean.setItem(com.zendedex.xueqiutiyv.config.Tools.getLastDay(today, true, x).substring(5, today.length())
                                + " " + DateUtils.getWeekday
                                (com.zendedex.xueqiutiyv.config.Tools.getLastDay(today, true, x)));
                        dateBean.setTime(com.zendedex.xueqiutiyv.config.Tools.getLastDay(today, true, x));
                        // Tabs are appended without clearing the list; init starts this task only
                        // once, because the view is cached.
                        dateBeanList.add(dateBean);
                    }
                    // Tab 0 starts selected, but Config.selectBaMatchDate is not set here; the
                    // click handler sets it.
                    dateBeanList.get(0).setSelected(true);
                    matchResultDateAdapter.setItem(dateBeanList);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * 获取是否关注过某场比赛---看是否关注过某场比赛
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
        protected String doInBackground(Object[] params) {
            try {
                // Calls getInfo with a relative path, unlike the other tasks, which call
                // getOldInfo with a full URL.
                value = new Netutils(
                ).getInfo(opts);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return value;
        }

        /**
         * A null or failed response still requests the match list, without newly loaded likes.
         */
        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);
            try {
                if (value == null) {
                    initInfo(Config.selectBaMatchDate, false, ids);
                    return;
                }
                org.json.JSONObject jo = new org.json.JSONObject(value);
                // Only a code-1000 response replaces baLikeMatchBean; otherwise any previously
                // loaded ids are still applied by setViewType.
                if (1000 == jo.getInt("code")) {
                    baLikeMatchBean = JSON.parseObject(value, BaLikeMatchBean.class);
                    initInfo(Config.selectBaMatchDate, false, ids);

                } else {
                    initInfo(Config.selectBaMatchDate, false, ids);
                }

            } catch (Exception e) {
                e.printStackTrace();
                initInfo(Config.selectBaMatchDate, false, ids);

            }

        }
    }
}
