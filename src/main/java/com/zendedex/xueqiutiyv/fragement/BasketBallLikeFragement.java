/*
 * Shows the basketball matches the logged-in user follows for one chosen day, as a pull-to-refresh
 * list. A refresh, or the fragment becoming visible while logged in, calls initInfo with the
 * picked day or today's. InitInfoTask then fetches the list and stores it in baTodayMatchBean.
 * setViewType turns that list into ordered adapter rows with header and separator rows, and the
 * badge in BasketBallFragement shows the count. A "dialogBaShow" broadcast starts InitTimeTask,
 * which fetches a server timestamp, builds 31 day entries and opens a wheel dialog; confirming a
 * day stores it and reloads. Unfollowing through the adapter callback removes the match from
 * baTodayMatchBean and rebuilds the rows.
 */
package com.zendedex.xueqiutiyv.fragement;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.google.gson.Gson;
import com.zendedex.xueqiutiyv.activity.LoginActivity;
import com.zendedex.xueqiutiyv.adapter.BaMatchLikeViewTypeAdapter;
import com.zendedex.xueqiutiyv.base.BaseFragement;
import com.zendedex.xueqiutiyv.bean.BaMatchBean;
import com.zendedex.xueqiutiyv.bean.BaTodayMatchBean;
import com.zendedex.xueqiutiyv.bean.DateBaMatchBean;
import com.zendedex.xueqiutiyv.config.AppTools;
import com.zendedex.xueqiutiyv.config.DataUtils;
import com.zendedex.xueqiutiyv.config.DateUtils;
import com.zendedex.xueqiutiyv.config.Tools;
import com.zendedex.xueqiutiyv.interfaces.MatchLikeInterFace;
import com.zendedex.xueqiutiyv.net.Netutils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.evlemex.tthc.R;
import com.zyyoona7.wheel.WheelView;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Description 篮球赛程中关注赛程列表
 */
public class BasketBallLikeFragement extends BaseFragement {

    /**
     * Recreated by initAdapter each time the fragment becomes visible, so rows shown earlier are
     * dropped until the next load fills it again.
     */
    private BaMatchLikeViewTypeAdapter baMatchViewTypeAdapter;
    /**
     * Distinct "yyyy-MM-dd" days of the current matches, in first-seen order; setViewType and
     * setUi rebuild it from scratch.
     */
    public List<String> listDate;

    @BindView(R.id.layout_info)
    LinearLayout layout_info;
    @BindView(R.id.layout_no_info)
    LinearLayout layout_no_info;
    /**
     * Rows handed to the adapter in display order: type "1" day headers with state 1–9 matches, at
     * most one type "2" separator, then state 10 and state 11–15 matches.
     */
    public List<BaMatchBean> allMatch;
    @BindView(R.id.lr1)
    RecyclerView lr1;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.text_time)
    TextView text_time;
    /**
     * Makes registration happen at most once and unregistration only after a registration.
     */
    private boolean mReceiverTag = false;   //广播接受者标识
    private UpdateMessageReceiver updateMessageReceiver;
    private View view;
    /**
     * Last list the server returned with code 1000; likeMatch edits its data list in place, so an
     * unfollow callback relies on a load having succeeded first.
     */
    private BaTodayMatchBean baTodayMatchBean;
    /**
     * Day sent as dateTime, with dashes removed; null until a day is picked, and refreshes fall
     * back to today while it is empty.
     */
    private String date;
    private Integer matchId;
    private List<String> dateList;
    private String dateShow;

    public static BasketBallLikeFragement newInstance() {
        Bundle args = new Bundle();
        BasketBallLikeFragement fragment = new BasketBallLikeFragement();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is cached, so binding, receiver registration and listener setup run
        // only on the first call; later calls return the same view.
        if (view == null) {
            view = inflater.inflate(R.layout.fragement_todayfootball, container, false);
            ButterKnife.bind(this, view);
            dateList = new ArrayList<>();
            allMatch = new ArrayList<>();
            text_time.setText(Tools.getCurrentTime2());
            initAdapter();
            doRegisterReceiver();
            setLister();
        }
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 动态注册广播接收者
     */
    private void doRegisterReceiver() {
        if (!mReceiverTag) {
            mReceiverTag = true;
            updateMessageReceiver = new UpdateMessageReceiver();
            IntentFilter filter = new IntentFilter("dialogBaShow");
            // Registered on the fragment's context; onDestroy unregisters it from the same
            // context.
            getContext().registerReceiver(updateMessageReceiver, filter);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // lr1 is null until onCreateView has bound the views, and in that case nothing is done.
        if (isVisibleToUser && lr1 != null) {
            Log.e("开始更新", "开始更新");
            initAdapter();
            if (AppTools.Login()) {
                // autoRefresh starts the refresh animation and fires the listener set in
                // setLister, which performs the load.
                refreshLayout.autoRefresh();
            }
        }
    }

    /**
     * 动态注册广播类
     */
    private class UpdateMessageReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Each broadcast starts a new time request and, when it succeeds, opens a new picker
            // dialog.
            initGetTime();
        }
    }

    //获取系统当前时间
    @SuppressLint("StaticFieldLeak")
    private void initGetTime() {
        try {
            String opts = "https://api.sports.example:442/rollball-score/xueqiu/bb/match/systemTime";
            // The result is handled in InitTimeTask.onPostExecute, which opens the picker.
            new InitTimeTask(opts).execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Logged-out users are sent to the login screen instead of seeing the dialog. Otherwise a
     * bottom dialog with a wheel of the given entries is shown, and confirming it loads the chosen
     * day.
     */
    private void initTimePicker(List<String> list) {
        //未登录的话跳转登录页面
        if (!AppTools.Login()) {
            Intent intent = new Intent();
            intent.setClass(getContext(), LoginActivity.class);
            getContext().startActivity(intent);
            Toast.makeText(getContext(), "请先登录", Toast.LENGTH_LONG).show();
            return;
        }
        Dialog mDialog = new Dialog(getContext(), R.style.single_dialog);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.pickerview_match_date, null);
        final WheelView league = view.findViewById(R.id.league);
        league.setTextSize(20.0f, true);
        league.setCyclic(false);
        league.setShowDivider(true);
        league.setDividerColorRes(R.color.line);
        league.setNormalItemTextColorRes(R.color.color_unselect_match);
        league.setVisibleItems(7);
        league.setDividerType(0);
        //取消
        LinearLayout layout_cancle = view.findViewById(R.id.layout_cancle);
        LinearLayout layout_sure = view.findViewById(R.id.layout_sure);
        league.setData(list);
        mDialog.setContentView(view);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.show();
        // Runs after show() so the dialog window exists; the window is then stretched to the full
        // display width and pinned to the bottom.
        WindowManager wm = getActivity().getWindowManager();
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        Window dialogWindow = mDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = dm.widthPixels * 1;
        dialogWindow.setAttributes(lp);
        layout_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        layout_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dateShow keeps the item as picked, for the header shown on an empty result. In
                // date the dashes are removed and only the text before the space is kept, and
                // later refreshes reuse it.
                dateShow = (String) league.getSelectedItemData();
                date = ((String) league.getSelectedItemData()).replace("-", "").split(" ")[0];
                initInfo(date);
                mDialog.dismiss();
            }
        });
    }


    /**
     * The callback is called by the adapter with the id of a match to drop from the followed list.
     */
    private void initAdapter() {
        baMatchViewTypeAdapter = new BaMatchLikeViewTypeAdapter(getContext(), new MatchLikeInterFace() {
            @Override
            public void likeMatch(Integer matchId) {
                // Ids are compared by their text forms, and matching entries are removed from
                // baTodayMatchBean's own list.
                for (int i = 0; i < baTodayMatchBean.getData().size(); i++) {
                    if (String.valueOf(baTodayMatchBean.getData().get(i).getMatchId()).equals(String.valueOf(matchId))) {
                        baTodayMatchBean.getData().remove(i);
                    }
                }
                // Rows are rebuilt while matches remain; once the list is empty the adapter gets
                // the empty list and the no-data layout replaces the list.
                if (baTodayMatchBean.getData().size() != 0) {
                    setViewType(baTodayMatchBean.getData());
                } else {
                    baMatchViewTypeAdapter.setItem(baTodayMatchBean.getData());
                    layout_no_info.setVisibility(View.VISIBLE);
                    layout_info.setVisibility(View.GONE);
                }
            }
        });
        lr1.setLayoutManager(new LinearLayoutManager(getContext()));
        lr1.setAdapter(baMatchViewTypeAdapter);
        lr1.setNestedScrollingEnabled(true);
    }

    /**
     * Loads today's list, with dashes stripped the same way as a picked day.
     */
    private void init() {
        initInfo(Tools.getCurrentTime2().replace("-", ""));
    }

    private void setLister() {
        // finishRefresh is called right after the request starts, and setViewType calls it again
        // when data arrives, so the animation does not wait for the network.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //未登录的话跳转登录页面
                if (!AppTools.Login()) {
                    Intent intent = new Intent();
                    intent.setClass(getContext(), LoginActivity.class);
                    getContext().startActivity(intent);
                    Toast.makeText(getContext(), "请先登录", Toast.LENGTH_LONG).show();
                    refreshLayout.finishRefresh();
                    return;
                }
                // A day chosen in the picker takes precedence over today on every later refresh.
                if (Tools.notEmpty(date)) {
                    initInfo(date);
                } else {
                    initInfo(Tools.getCurrentTime2().replace("-", "").split(" ")[0]);
                }
                refreshLayout.finishRefresh();
            }
        });

    }


    @SuppressLint("StaticFieldLeak")
    private void initInfo(String date) {
        try {
            // The path carries the stored user id and the compact day, and Netutils.getInfo
            // performs the request on the task's background thread.
            String opts = "rollball-score/xueqiu/bb/match/historyList" + "?userId=" + DataUtils.getData(getContext(), "USERID")
                    + "&dateTime=" + date;
            new InitInfoTask(opts).execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Worked example: A (state 2, day X), B (state 10, day X), C (state 3, day Y), D (state 12,
     * day Y). This gives upcomingOrLive [A, C], finished [B], interrupted [D] and listDate [X, Y].
     * Headers go in before A and C, giving [HX, A, HY, C], and allMatch becomes HX, A, HY, C,
     * separator, B, D. Matches with states outside 1–15 get no row, but their day still enters
     * listDate.
     */
    public void setViewType(List<BaMatchBean> matchBeans) {
        allMatch.clear();
        List<BaMatchBean> upcomingOrLive = new ArrayList<>();
        List<BaMatchBean> finished = new ArrayList<>();
        List<BaMatchBean> interrupted = new ArrayList<>();
        listDate = new ArrayList<>();
        for (BaMatchBean matchBean : matchBeans) {
            // Sets time and type on the passed beans themselves; type "0" marks an ordinary match
            // row.
            matchBean.setTime(Tools.timeStamp2Date(matchBean.getMatchStartTime(), "yyyy-MM-dd"));
            matchBean.setType("0");
            listDate.add(matchBean.getTime());
            //未开始的
            if (matchBean.getState() == 10) {
                // State 10 goes to the group placed after the separator.
                finished.add(matchBean);
            }
            if (matchBean.getState() == 11 || matchBean.getState() == 12 || matchBean.getState() == 13 || matchBean.getState() == 14 || matchBean.getState() == 15) {
                interrupted.add(matchBean);
            }
            //进行中的
            if (matchBean.getState() == 1 || matchBean.getState() == 2 || matchBean.getState() == 3 || matchBean.getState() == 4 || matchBean.getState() == 5 || matchBean.getState() == 6 || matchBean.getState() == 7 || matchBean.getState() == 8 || matchBean.getState() == 9) {
                upcomingOrLive.add(matchBean);
            }
        }
        // Removes duplicate days while keeping the order in which they first appeared.
        Set<String> set = new HashSet<>();
        List<String> listDateNew = new ArrayList<>();
        for (String cursor : listDate) {
            if (set.add(cursor)) {
                listDateNew.add(cursor);
            }
        }
        listDate.clear();
        listDate.addAll(listDateNew);
        // A header is inserted only before the first state 1–9 match of each day. The loop breaks
        // right after the insertion, so the shifted list is not revisited. Days with no state 1–9
        // match get no header.
        for (String s : listDate) {
            for (int i = 0; i < upcomingOrLive.size(); i++) {
                if (s.equals(upcomingOrLive.get(i).getTime())) {
                    BaMatchBean baMatchBean = new BaMatchBean();
                    baMatchBean.setType("1");
                    baMatchBean.setTime(s);
                    upcomingOrLive.add(i, baMatchBean);
                    break;
                }
            }
        }
        allMatch.addAll(upcomingOrLive);
        // The separator row is added only when at least one match has state 10 or 11–15.
        if (finished.size() == 0 && interrupted.size() == 0) {

        } else {
            BaMatchBean bean = new BaMatchBean();
            bean.setType("2");
            bean.setTime("");
            allMatch.add(bean);
        }
        allMatch.addAll(finished);
        allMatch.addAll(interrupted);
        // The adapter gets allMatch itself, which the next call clears and refills.
        baMatchViewTypeAdapter.setItem(allMatch);
        refreshLayout.finishRefresh();
    }

    /**
     * Keeps only matches whose isLike is true and replaces baTodayMatchBean's data with them. It
     * groups them by day into DateBaMatchBean objects, sorts those by ascending date and writes
     * the result to the log.
     */
    private void setUi() {
        JSONArray jsonArray = new JSONArray();
        JSONObject object = null;
        Map<String, List<BaMatchBean>> map = new HashMap<String, List<BaMatchBean>>() {
        };
        listDate = new ArrayList<>();
        // Days are collected before the like filter, so a day whose matches were all dropped still
        // appears with an empty match list.
        for (int i = 0; i < baTodayMatchBean.getData().size(); i++) {
            baTodayMatchBean.getData().get(i).setTime(Tools.timeStamp2Date(baTodayMatchBean.getData().get(i).getMatchStartTime(), "yyyy-MM-dd"));
            listDate.add(baTodayMatchBean.getData().get(i).getTime());
        }
        List<BaMatchBean> newData = new ArrayList<>();
        for (BaMatchBean baMatchBean : baTodayMatchBean.getData()) {
            if (baMatchBean.isLike() == true) {
                newData.add(baMatchBean);
            }
        }
        baTodayMatchBean.setData(newData);
        Set<String> set = new HashSet<>();
        List<String> listDateNew = new ArrayList<>();
        for (String cursor : listDate) {
            if (set.add(cursor)) {
                listDateNew.add(cursor);
            }
        }
        listDate.clear();
        listDate.addAll(listDateNew);
        for (String s : listDate) {
            List<BaMatchBean> matchBeans = new ArrayList<>();
            for (BaMatchBean baMatchBean : baTodayMatchBean.getData()) {
                if (s.equals(baMatchBean.getTime())) {
                    matchBeans.add(baMatchBean);
                }
            }
            map.put(s, matchBeans);
        }
        for (Map.Entry<String, List<BaMatchBean>> entry : map.entrySet()) {
            object = new JSONObject();
            object.put("date", entry.getKey());
            object.put("matchList", entry.getValue());
            jsonArray.add(object);
        }
        // The map entries go through fastjson text so that each "date"/"matchList" pair is read
        // back as a DateBaMatchBean.
        List<DateBaMatchBean> dataEntities = JSON.parseObject(jsonArray.toJSONString(), new TypeReference<ArrayList<DateBaMatchBean>>() {
        });
        // Both dates are parsed on every comparison; a date that fails to parse turns into an
        // IllegalArgumentException thrown out of the sort.
        Collections.sort(dataEntities, new Comparator<DateBaMatchBean>() {

            DateFormat f = new SimpleDateFormat("yyyy-MM-dd");


            @Override
            public int compare(DateBaMatchBean lhs, DateBaMatchBean rhs) {
                try {
                    return f.parse(lhs.getDate()).compareTo(f.parse(rhs.getDate()));
                } catch (ParseException e) {
                    throw new IllegalArgumentException(e);
                }
            }
        });
        Log.e("解析老接口的数据", "解析老接口的数据" + JSON.toJSON(dataEntities));
    }

    @SuppressLint("StaticFieldLeak")
    private class InitInfoTask extends AsyncTask {
        private String opts;
        private String value;
        private Dialog dialog;

        private InitInfoTask(String opts) {
            this.opts = opts;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(Object[] params) {
            try {
                // On a network error value stays null; the parse in onPostExecute then throws, the
                // exception is caught, and the screen is left unchanged.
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
                org.json.JSONObject jsonObject = new org.json.JSONObject(value);
                // Only code 1000 changes the screen; any other code leaves the previous state in
                // place.
                if (1000 == jsonObject.getInt("code")) {
                    baTodayMatchBean = new Gson().fromJson(value, BaTodayMatchBean.class);
                    if (baTodayMatchBean.getData().size() == 0) {
                        layout_no_info.setVisibility(View.VISIBLE);
                        layout_info.setVisibility(View.GONE);
                        // The header shows the picked entry, including its weekday, when one
                        // exists, and otherwise today.
                        if (Tools.notEmpty(dateShow)) {
                            text_time.setText(dateShow);
                        } else {
                            text_time.setText(Tools.getCurrentTime2());
                        }
                        // The badge in BasketBallFragement is a static view shared with that
                        // fragment; it is hidden when there are no matches.
                        BasketBallFragement.badgeTextView.setVisibility(View.GONE);
                    } else {
                        layout_no_info.setVisibility(View.GONE);
                        layout_info.setVisibility(View.VISIBLE);
                        setViewType(baTodayMatchBean.getData());
                        if (baTodayMatchBean.getData().size() != 0) {
                            BasketBallFragement.badgeTextView.setVisibility(View.VISIBLE);
                            // The count is every match received, including those whose state gives
                            // them no row.
                            BasketBallFragement.badgeTextView.setText(baTodayMatchBean.getData().size() + "");
                        } else {
                            BasketBallFragement.badgeTextView.setVisibility(View.GONE);
                        }
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 获取系统时间
     */
    @SuppressLint("StaticFieldLeak")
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
        protected String doInBackground(Object[] params) {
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
                org.json.JSONObject jsonObject = new org.json.JSONObject(value);
                if (1000 == jsonObject.getInt("code")) {
                    // The "data" number is read as a timestamp and reduced to a "yyyy-MM-dd" day.
                    String curr = jsonObject.getLong("data") + "";
                    String date = Tools.timeStamp2Date(curr, "yyyy-MM-dd");
                    Log.e("获取当前的日期", "获取当前的日期" + date);
                    // The shared list is cleared so that repeated broadcasts don't stack entries.
                    dateList.clear();
                    // Makes 31 entries for offsets i = 0 through 30 from Tools.getLastDay, each
                    // written as "day weekday"; the confirm handler splits on that space.
                    for (int i = 0; i < 31; i++) {
                        dateList.add(Tools.getLastDay(date, false, i) + " " + DateUtils.getWeekday(Tools.getLastDay(date, false, i)));
                    }
                    // The picker opens only after a successful response.
                    initTimePicker(dateList);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //注销广播接收者
        if (mReceiverTag) {
            mReceiverTag = false;
            // The flag is reset first, so a repeated onDestroy does not unregister twice.
            getContext().unregisterReceiver(updateMessageReceiver);
        }
    }

}
