/*
 * Shows the signed-in user's followed football matches for one day in a pull-to-refresh list. Each
 * load runs InitInfoTask, which fetches the day's data and, on code "200", stores the response,
 * refills the picker dates, toggles the empty and content layouts and the badge in
 * FootBallFragement, and hands the matches to setViewType. setViewType sorts and groups the
 * matches into the flat row list the adapter draws. A "dialogFtShow" broadcast opens a wheel
 * picker whose choice becomes the day for this and later loads. Removing a match through the
 * adapter's callback regroups what is left without a new request.
 */
package com.zendedex.xueqiutiyv.fragement;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.zendedex.xueqiutiyv.activity.LoginActivity;
import com.zendedex.xueqiutiyv.adapter.MatchLikeViewTypeAdapter;
import com.zendedex.xueqiutiyv.base.BaseFragement;
import com.zendedex.xueqiutiyv.bean.DateBean;
import com.zendedex.xueqiutiyv.bean.FtBallLikeMatchBean;
import com.zendedex.xueqiutiyv.bean.FtMatchLikeBean;
import com.zendedex.xueqiutiyv.bean.GuessMatchList;
import com.zendedex.xueqiutiyv.config.AppTools;
import com.zendedex.xueqiutiyv.config.Tools;
import com.zendedex.xueqiutiyv.interfaces.MatchLikeInterFace;
import com.zendedex.xueqiutiyv.net.BaseObserver;
import com.zendedex.xueqiutiyv.net.Netutils;
import com.zendedex.xueqiutiyv.net.RequestUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.evlemex.tthc.R;
import com.zyyoona7.wheel.WheelView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;

public class FootBallLikeFragement extends BaseFragement{

    /**
     * Day sent with each request; when empty, loads and refreshes fall back to
     * Tools.getCurrentTime2().
     */
    private String date;
    private View view;
    @BindView(R.id.lr1)
    RecyclerView lr1;
    private MatchLikeViewTypeAdapter matchViewTypeAdapter;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.layout_no_info)
    LinearLayout layout_no_info;
    @BindView(R.id.layout_info)
    LinearLayout layout_info;
    @BindView(R.id.text_time)
    TextView text_time;
    private FtBallLikeMatchBean ftBallLikeMatchBean;
    private UpdateMessageReceiver updateMessageReceiver;
    /**
     * Guards against registering the receiver twice or unregistering one that was never
     * registered.
     */
    private boolean mReceiverTag = false;   //广播接受者标识
    /**
     * Distinct match days after the first, rebuilt by each setViewType call; each one gets a
     * header row.
     */
    public List<String> listDate;
    /**
     * Final row list given to the adapter: grouped in-play matches, an optional separator, then
     * finished and other-state matches.
     */
    private List<FtMatchLikeBean> allMatch;
    private List<FtMatchLikeBean> matchs;//与时间相关的  正在进行的
    private List<FtMatchLikeBean> finishMatchs;//已经完场的比赛
    private List<FtMatchLikeBean> statusMatchS;//其他状态的比赛
    public static FootBallLikeFragement footBallLikeFragement;
    private List<String> dateList;//赛事时间对应的

    public static FootBallLikeFragement newInstance() {
        Bundle args = new Bundle();
        FootBallLikeFragement fragment = new FootBallLikeFragement();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (view==null){
            view = inflater.inflate(R.layout.fragement_todayfootball, container, false);
            ButterKnife.bind(this,view);
            text_time.setText(Tools.getCurrentTime2());
            init();
            // init() must run after ButterKnife.bind, because the adapter setup and the first load
            // use the bound views.
            doRegisterReceiver();
            setLister();
            // Exposes the last created instance through a static field.
            footBallLikeFragement = this;
        }
        return view;
    }

    private void doRegisterReceiver() {
        if (!mReceiverTag){
            mReceiverTag = true;
            updateMessageReceiver = new UpdateMessageReceiver();
            // Each "dialogFtShow" broadcast opens the date picker via UpdateMessageReceiver.
            IntentFilter filter = new IntentFilter("dialogFtShow");
            getContext().registerReceiver(updateMessageReceiver, filter);
        }
    }

    //选择日期
    private void initTimePicker() {
        // Choosing a day needs a signed-in user; otherwise this opens LoginActivity, shows a toast
        // and shows no dialog.
        if (!AppTools.Login()){
            Intent intent = new Intent();
            intent.setClass(getContext(), LoginActivity.class);
            getContext().startActivity(intent);
            Toast.makeText(getContext(), "请先登录", Toast.LENGTH_LONG).show();
            return;
        }
        final Dialog mDialog = new Dialog(getContext(),R.style.single_dialog);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.pickerview_match_date, null);
        final WheelView league = (WheelView)inflate.findViewById(R.id.league);
        league.setTextSize(20,true);
        league.setCyclic(false);
        league.setShowDivider(true);
        league.setDividerColorRes(R.color.line);
        league.setNormalItemTextColorRes(R.color.color_unselect_match);
        league.setVisibleItems(7);
        league.setDividerType(0);
        LinearLayout ll_discuss = (LinearLayout)inflate.findViewById(R.id.ll_discuss);
        LinearLayout layout_sure = (LinearLayout)inflate.findViewById(R.id.layout_sure);
        // The wheel lists the dates from the last successful response; before any response it is
        // empty.
        league.setData(dateList);
        mDialog.setContentView(inflate);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.show();
        WindowManager windowManager = getActivity().getWindowManager();
        Display defaultDisplay = windowManager.getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        defaultDisplay.getMetrics(dm);
        Window dialogWindow = mDialog.getWindow();
        // Docks the dialog at the bottom and stretches it to the full screen width taken from the
        // display metrics.
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();//获取对话框当前的参值
        lp.width = dm.widthPixels;
        dialogWindow.setAttributes(lp);
        ll_discuss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        layout_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no selection the dialog simply closes; otherwise the text before the first
                // space becomes the new day and is loaded at once.
                Object selected = league.getSelectedItemData();
                if (selected == null){
                    mDialog.dismiss();
                    return;
                }
                date = ((String) selected).split(" ")[0];
                initInfo(date);
                mDialog.dismiss();
            }
        });
    }

    //初始化赛事数据
    private void initAdapter() {
        matchViewTypeAdapter = new MatchLikeViewTypeAdapter(getContext(), new MatchLikeInterFace() {
            @Override
            public void likeMatch(Integer mid) {
                // Drops the entries whose mid matches the removed id from the stored response, so
                // later regrouping works on the reduced list.
                for (int i = 0;i < ftBallLikeMatchBean.getData().getMatches().size();i++){
                    if (ftBallLikeMatchBean.getData().getMatches().get(i).getMid().equals(String.valueOf(mid))){
                        ftBallLikeMatchBean.getData().getMatches().remove(i);
                    }
                }
                // When matches remain they are regrouped; when none remain the adapter gets the
                // empty list and the empty-state layout is shown.
                if (ftBallLikeMatchBean.getData().getMatches().size()!=0){
                    setViewType(ftBallLikeMatchBean.getData().getMatches());
                }else{
                    matchViewTypeAdapter.setItem(ftBallLikeMatchBean.getData().getMatches());
                    layout_no_info.setVisibility(View.VISIBLE);
                    layout_info.setVisibility(View.GONE);
                }
            }
        },true);
        lr1.setLayoutManager(new LinearLayoutManager(getContext()));
        lr1.setAdapter(matchViewTypeAdapter);
        lr1.setNestedScrollingEnabled(true);
        //获取竞猜需要的赛事
        getGuessMatchList();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Log.e("开始刷新","开始刷新");

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if(isVisibleToUser){
            Log.e("开始更新","开始更新");
            // refreshLayout is null until onCreateView binds it, so the hint can arrive first;
            // autoRefresh then fires the OnRefreshListener set in setLister.
            if (AppTools.Login() && refreshLayout != null){
                refreshLayout.autoRefresh();
            }
        }
    }

    private void init() {
        // The adapter and dateList must exist before the first load, because the task's result
        // clears dateList and regroups into the adapter.
        initAdapter();
        dateList = new ArrayList<>();
        if (Tools.notEmpty(date)){
            initInfo(date);
        }else{
            initInfo(Tools.getCurrentTime2());
        }
    }

    private void setLister() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refreshing while signed out opens the login screen and stops the spinner without
                // loading.
                if (!AppTools.Login()){
                    Intent intent = new Intent();
                    intent.setClass(getContext(), LoginActivity.class);
                    getContext().startActivity(intent);
                    Toast.makeText(getContext(), "请先登录", Toast.LENGTH_LONG).show();
                    refreshLayout.finishRefresh();
                    return;
                }
                if (Tools.notEmpty(date)){
                    initInfo(date);
                }else{
                    initInfo(Tools.getCurrentTime2());
                }
                // The spinner is stopped as soon as the task starts, not when its result arrives.
                refreshLayout.finishRefresh();
            }
        });
    }

    public void initInfo(String curTime) {
        try{
            // The chosen day is appended as the "day" query value; the response is handled on the
            // main thread in InitInfoTask.onPostExecute.
            InitInfoTask initInfoTask = new InitInfoTask("https://mobile.sports-api.example:442/interface/v3.6/focus/matches?day="+curTime);
            initInfoTask.execute();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    //分类赛事
    private void setViewType(List<FtMatchLikeBean> data) {
        // Sorts ascending by matchtime parsed as "yyyy-MM-dd HH:mm:ss"; an unparseable time makes
        // the sort throw IllegalArgumentException.
        Collections.sort(data, new Comparator<FtMatchLikeBean>() {
            @Override
            public int compare(FtMatchLikeBean lhs, final FtMatchLikeBean rhs) {
                DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                //升序
                try {
                    return df.parse(lhs.getMatchtime()).compareTo(df.parse(rhs.getMatchtime()));
                } catch (Exception e) {
                    throw new IllegalArgumentException(e);
                }
            }
        });
        //类型
        allMatch = new ArrayList<>();
        matchs = new ArrayList<>();
        finishMatchs = new ArrayList<>();
        statusMatchS = new ArrayList<>();
        listDate =  new ArrayList<>();
        for (FtMatchLikeBean bean : data){
            bean.setSelect(true);
            // The part of matchtime before the space is the match's day; it drives header
            // placement and every real match is marked as row type "0".
            bean.setMatchtimex(bean.getMatchtime().split(" ")[0]);
            listDate.add(bean.getMatchtimex());
            bean.setType("0");
            // States "0" to "5" go to the in-play group, "-1" to finished, "-10" to "-14" to other
            // states; a bean with any other state lands in no group and is not shown.
            if (bean.getMatchstate().equals("0")||bean.getMatchstate().equals("1")||bean.getMatchstate().equals("2")
                    ||bean.getMatchstate().equals("3")||bean.getMatchstate().equals("4")||bean.getMatchstate().equals("5")){
                matchs.add(bean);
            }
            if (bean.getMatchstate().equals("-1")){
                finishMatchs.add(bean);
            }
            if (bean.getMatchstate().equals("-10")||bean.getMatchstate().equals("-11")||bean.getMatchstate().equals("-12")
                    ||bean.getMatchstate().equals("-13")||bean.getMatchstate().equals("-14")){
                statusMatchS.add(bean);
            }
        }
        // Keeps the first occurrence of each day in sorted order; removing index 0 then drops the
        // earliest day, so it gets no header. The list is never empty here, since both callers
        // pass a non-empty list.
        Set<String> set = new HashSet<String>();
        List<String> newList = new ArrayList<String>();
        for (String st:listDate) {
            if (set.add(st)){
                newList.add(st);
            }
        }
        newList.remove(0);
        listDate.clear();
        listDate.addAll(newList);
        // Example: in-play matches on days A, A, B give listDate [B], so a type "1" header for B
        // is inserted before the first B match, giving A, A, header B, B.
        for (String s : listDate){
            for (int i=0;i<matchs.size();i++){
                if (s.equals(matchs.get(i).getMatchtimex())){
                    FtMatchLikeBean bean = new FtMatchLikeBean();
                    bean.setType("1");
                    bean.setMatchtimex(s);
                    matchs.add(i,bean);
                    break;
                }
            }
        }
        allMatch.addAll(matchs);
        // A type "2" separator with an empty day is added only when at least one finished or
        // other-state match follows.
        if (finishMatchs.size()!=0||statusMatchS.size()!=0){
            FtMatchLikeBean bean = new FtMatchLikeBean();
            bean.setType("2");
            bean.setMatchtimex("");
            allMatch.add(bean);
        }
        allMatch.addAll(finishMatchs);
        allMatch.addAll(statusMatchS);
        matchViewTypeAdapter.setItem(allMatch);
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters only if doRegisterReceiver ran, so the guard matches the registration.
        if (mReceiverTag){
            mReceiverTag = false;
            getContext().unregisterReceiver(updateMessageReceiver);
        }
    }

    private class UpdateMessageReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            initTimePicker();
        }
    }
    /**
     * Fetches one URL off the main thread and applies the JSON reply to the views on the main
     * thread.
     */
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
                Netutils netutils = new Netutils();
                // If the fetch throws, value stays null and the parsing in onPostExecute fails.
                value = netutils.getOldInfo(getContext(), opts);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return value;
        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
            try {
                // Any parse or lookup error is caught and printed, and the rest of the update is
                // skipped; replies whose code is not "200" change nothing.
                JSONObject jsonObject = new JSONObject(value);
                String status = jsonObject.getString("code");
                if ("200".equals(status)) {
                    //赛事解析
                    ftBallLikeMatchBean = JSON.parseObject(value, FtBallLikeMatchBean.class);
                    dateList.clear();
                    // Replaces the picker's dates with the ones from this reply.
                    for (DateBean bean : ftBallLikeMatchBean.getData().getDates()){
                        dateList.add(bean.getTime());
                    }
                    if (ftBallLikeMatchBean.getData().getMatches().size() == 0){
                        //没有数据
                        layout_no_info.setVisibility(View.VISIBLE);
                        layout_info.setVisibility(View.GONE);
                        // The badge in FootBallFragement is hidden when the day has no matches,
                        // and shows the match count otherwise.
                        FootBallFragement.badgeTextView.setVisibility(View.GONE);
                        // The time label is refreshed only in the empty case.
                        if (Tools.notEmpty(date)){
                            text_time.setText(date);
                        }else{
                            text_time.setText(Tools.getCurrentTime2());
                        }
                    }else{
                        layout_no_info.setVisibility(View.GONE);
                        layout_info.setVisibility(View.VISIBLE);
                        setViewType(ftBallLikeMatchBean.getData().getMatches());
                        if (ftBallLikeMatchBean.getData().getMatches().size()!=0){
                            FootBallFragement.badgeTextView.setVisibility(View.VISIBLE);
                            FootBallFragement.badgeTextView.setText(ftBallLikeMatchBean.getData().getMatches().size()+"");
                        }else{
                            FootBallFragement.badgeTextView.setVisibility(View.GONE);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void getGuessMatchList() {
        //匹配竞猜赛事的逻辑
        RequestUtils.getGuessMatchList(requireActivity(), new BaseObserver<GuessMatchList>() {
            @Override
            public void onSuccess(GuessMatchList guessMatchList) {
                // Hands the ids to the adapter only when the list is present and non-empty;
                // failures are ignored and the adapter keeps its previous list.
                if (guessMatchList != null && guessMatchList.getSourceIdList() != null && guessMatchList.getSourceIdList().size() > 0) {
                    matchViewTypeAdapter.setGuessMatchList(guessMatchList.getSourceIdList());
                }
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {

            }
        });
    }
}
