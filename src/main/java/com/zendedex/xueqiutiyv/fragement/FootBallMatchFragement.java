/*
 * Shows a day's football matches under a date strip and supports pull-to-refresh. On creation, a
 * logged-in user's followed matches for today are fetched first; either way the day's match list
 * is then requested. Each returned match whose mid equals a followed mid is flagged, and the rows
 * are sorted by kickoff time. Two groups of match states are kept, and header rows are inserted
 * before the first match of each later day. Tapping a date stores its value in
 * Config.selectFtMatchDate and triggers a refresh that reloads the list for that date.
 * oldResultScoreBean is shared by the load callbacks, the date tap handler and setViewType.
 */
package com.zendedex.xueqiutiyv.fragement;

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
import com.zendedex.xueqiutiyv.adapter.DtDateAdapter;
import com.zendedex.xueqiutiyv.adapter.MatchAdapter;
import com.zendedex.xueqiutiyv.adapter.MatchResultDateAdapter;
import com.zendedex.xueqiutiyv.adapter.MatchViewTypeAdapter;
import com.zendedex.xueqiutiyv.base.BaseFragement;
import com.zendedex.xueqiutiyv.bean.FtBallLikeMatchBean;
import com.zendedex.xueqiutiyv.bean.GuessMatchList;
import com.zendedex.xueqiutiyv.bean.MatchResultDateBean;
import com.zendedex.xueqiutiyv.bean.OldResultScoreBean;
import com.zendedex.xueqiutiyv.bean.ScoreBean;
import com.zendedex.xueqiutiyv.config.AppTools;
import com.zendedex.xueqiutiyv.config.Config;
import com.zendedex.xueqiutiyv.config.DataUtils;
import com.zendedex.xueqiutiyv.config.Tools;
import com.zendedex.xueqiutiyv.interfaces.MatchLikeInterFace;
import com.zendedex.xueqiutiyv.net.BaseObserver;
import com.zendedex.xueqiutiyv.net.BaseTask;
import com.zendedex.xueqiutiyv.net.RServices;
import com.zendedex.xueqiutiyv.net.RequestUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.evlemex.tthc.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * 竞彩足球
 */
public class FootBallMatchFragement extends BaseFragement {

    /**
     * Cached root view: onCreateView inflates, binds and initialises only while this is null, so
     * later calls return the same hierarchy without repeating the requests.
     */
    private View view;
    /**
     * Assigned to the current instance in onCreateView, so other code can reach the fragment that
     * most recently built its view.
     */
    public static FootBallMatchFragement footBallMatchFragement; // 刷新Fragement
    @BindView(R.id.lr1_date)
    RecyclerView lr1_date;

    @BindView(R.id.lr1_match)
    RecyclerView lr1_match;

    @BindView(R.id.layout_no_info)
    LinearLayout layout_no_info;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    // 竞彩赛事日期
    private DtDateAdapter dtDateAdapter;

    /**
     * Latest match response; the date tap handler indexes its dates, so taps rely on a prior
     * successful load.
     */
    private OldResultScoreBean oldResultScoreBean;
    private MatchViewTypeAdapter matchViewTypeAdapter;
    private MatchResultDateAdapter matchResultDateAdapter;

    /**
     * Rows for states "0" to "5", plus the date header rows that setViewType inserts among them.
     */
    private List<ScoreBean> matchs;
    /**
     * Rows for states "-10" to "-14", shown after matchs without headers.
     */
    private List<ScoreBean> statusMatchS;
    private List<ScoreBean> finishMatchs;
    /**
     * matchs followed by statusMatchS; this is the list handed to matchViewTypeAdapter.
     */
    private List<ScoreBean> allMatch;

    // 日期
    public List<String> listDate;
    public MatchAdapter matchAdapter;
    private MatchResultDateBean matchResultDateBean;


    /**
     * Set only when the followed-match request succeeds; on failure it keeps any earlier response,
     * or stays null, which skips the flagging step.
     */
    private FtBallLikeMatchBean ftBallLikeMatchBean; // 我关注的赛事

    public static FootBallMatchFragement newInstance() {
        Bundle args = new Bundle();
        FootBallMatchFragement fragment = new FootBallMatchFragement();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife.bind must run before init and setLister, because both use the bound views.
        if (view == null) {
            view = inflater.inflate(R.layout.fragement_match_result, container, false);
            ButterKnife.bind(this, view);
            init();
            setLister();
            footBallMatchFragement = this;
        }
        return view;
    }

    private void init() {
        initDateAdapter();
        initMatchAdapter();
        // Logged-in users fetch followed matches first, so the flags are ready when the match list
        // arrives.
        if (AppTools.Login()) {
            initLikeList(Tools.getCurrentTime2(), true, "", "");
        } else {
            initMatchResult(true, "", "");
        }

    }

    private void initDateAdapter() {

        // data is the tapped position. Only that entry is marked selected, for example position 2
        // of 7 becomes true and the other six false. The strip is redrawn and the entry's val is
        // stored. autoRefresh then runs the refresh listener, which reloads the list for that
        // value.
        matchResultDateAdapter = new MatchResultDateAdapter(getContext(), (data) -> {
            Log.e("点击事件", "点击事件" + data);
            for (int i = 0; i < oldResultScoreBean.getData().getDates().size(); i++) {
                if (i == data) {
                    oldResultScoreBean.getData().getDates().get(i).setSelected(true);
                } else {
                    oldResultScoreBean.getData().getDates().get(i).setSelected(false);
                }
            }

            matchResultDateAdapter.setItem(oldResultScoreBean.getData().getDates());
            Config.selectFtMatchDate = oldResultScoreBean.getData().getDates().get(data).getVal();
            Log.e("当前的日期", "当前的日期" + Config.selectFtMatchDate);
            refreshLayout.autoRefresh();
        });


        // Seven columns, so seven date cells share one row.
        lr1_date.setLayoutManager(new GridLayoutManager(getContext(), 7));
        lr1_date.setAdapter(matchResultDateAdapter);
        lr1_date.setNestedScrollingEnabled(false);

    }

    private void initMatchAdapter() {

        // Taps on a row's follow control do nothing here.
        matchViewTypeAdapter = new MatchViewTypeAdapter(getContext(), new MatchLikeInterFace() {
            @Override
            public void likeMatch(Integer pos) {

            }
        }, true);

        lr1_match.setLayoutManager(new LinearLayoutManager(getContext()));
        lr1_match.setAdapter(matchViewTypeAdapter);
        lr1_match.setNestedScrollingEnabled(false);

        // The guess list loads once, alongside the adapter and independently of the match
        // requests.
        getGuessMatchList();
    }

    private void setLister() {
        /**
         * 下拉刷新的监听
         *
         */
        refreshLayout.setHeaderHeight(40); //单位为dp
        refreshLayout.setReboundDuration(300);//单位为ms
        // Refreshes pass isFrist false, so the date strip keeps its current selection, and they
        // load the date last stored by a tap.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (AppTools.Login()) {
                    initLikeList(Tools.getCurrentTime2(), false, Config.selectFtMatchDate, "");
                } else {
                    initMatchResult(false, Config.selectFtMatchDate, "");
                }

            }
        });

    }

    /**
     * 初始化我的关注赛事列表
     */
    private void initLikeList(String currentTime, boolean isFrist, String checkedDate, String filter) {
        // The request carries only "day". Success and failure both go on to initMatchResult, so
        // matches load even when the followed list cannot be fetched. An exception while building
        // the request is only printed, and no match request follows.
        try {
            //1.创建集合对象
            Map<String, Object> map = new TreeMap<>();
            map.put("day", currentTime);
            BaseTask<FtBallLikeMatchBean> baseTask = new BaseTask<>(getContext(), RServices.getOtherToken(getContext(), "https://mobile.sportsfeed.example:442").getFtMatchLikeList(map));
            baseTask.handleNoBaseResponse(new BaseTask.ResponseListener<FtBallLikeMatchBean>() {
                @Override
                public void onSuccess(FtBallLikeMatchBean data) {
                    try {
                        ftBallLikeMatchBean = data;
                        initMatchResult(isFrist, checkedDate, filter);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFail() {
                    Log.e("开始拉取数据1", "开始拉取数据");
                    initMatchResult(isFrist, checkedDate, filter);
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 初始化赛果
     */
    public void initMatchResult(boolean isFrist, String checkedDate, String filter) {

        //1.创建集合对象
        try {
            // The request filter is read from the value stored under "FTSELECTMATCHMATCH", which
            // is cleared after a non-empty load.
            Map<String, Object> map = new TreeMap<>();
            map.put("filter", DataUtils.getData(getContext(), "FTSELECTMATCHMATCH"));

            // With an empty checkedDate, as on the first load, the request uses today's date from
            // Tools.getCurrentTime2().
            if (Tools.notEmpty(checkedDate)) {
                map.put("date", checkedDate);
            } else {
                map.put("date", Tools.getCurrentTime2());
            }
            BaseTask<OldResultScoreBean> baseTask = new BaseTask<>(getContext(), RServices.getOtherToken(getContext(), "https://mobile.sportsfeed.example:442").getFtMatch(map));
            baseTask.handleNoBaseResponse(new BaseTask.ResponseListener<OldResultScoreBean>() {
                @Override
                public void onSuccess(OldResultScoreBean data) {
                    try {
                        oldResultScoreBean = data;
                        // Each followed match is compared with every match of the day. For
                        // example, followed mids {A} against day matches [A, B] flag only A.
                        if (AppTools.Login() && ftBallLikeMatchBean != null) {
                            for (int i = 0; i < ftBallLikeMatchBean.getData().getMatches().size(); i++) {
                                for (int j = 0; j < oldResultScoreBean.getData().getMatchs().size(); j++) {
                                    if (ftBallLikeMatchBean.getData().getMatches().get(i).getMid().equals(oldResultScoreBean.getData().getMatchs().get(j).getMid())) {
                                        oldResultScoreBean.getData().getMatchs().get(j).setSelect(true);
                                    }
                                }
                            }
                        }

                        // For an empty day, only the empty view is shown. The date strip is filled
                        // on the first load; the adapter's rows are left as they were.
                        if (oldResultScoreBean.getData().getMatchs().size() == 0) {
                            lr1_match.setVisibility(View.GONE);
                            layout_no_info.setVisibility(View.VISIBLE);
                            if (isFrist) {
                                matchResultDateAdapter.setItem(oldResultScoreBean.getData().getDates());
                            }
                            refreshLayout.finishRefresh();
                        } else {
                            lr1_match.setVisibility(View.VISIBLE);
                            layout_no_info.setVisibility(View.GONE);
                            Log.e("获取当前的比赛", "获取当前的比赛" + JSON.toJSON(oldResultScoreBean.getData().getDates()));
                            // Only the first load fills the date strip from the response;
                            // refreshes leave it unchanged so the tapped selection stays
                            // highlighted.
                            if (isFrist) {
                                matchResultDateAdapter.setItem(oldResultScoreBean.getData().getDates());
                            }
                            setViewType(oldResultScoreBean.getData().getMatchs());
                            // Clearing the stored filter makes the next request unfiltered unless
                            // it is set again.
                            DataUtils.setData(getContext(), "FTSELECTMATCHMATCH", "");

                            refreshLayout.finishRefresh();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFail() {
                    // Marks the refresh as failed; the previously shown rows stay in the adapter.
                    refreshLayout.finishRefresh(false);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Sorts dataBean in place, then builds the adapter rows. The emptiness check reads
     * oldResultScoreBean, which is the same list the caller passes.
     */
    private void setViewType(List<ScoreBean> dataBean) {

        if (oldResultScoreBean.getData().getMatchs().size() == 0) {
            lr1_match.setVisibility(View.GONE);
            layout_no_info.setVisibility(View.VISIBLE);
        } else {
            lr1_match.setVisibility(View.VISIBLE);
            layout_no_info.setVisibility(View.GONE);
            Collections.sort(dataBean, new Comparator<ScoreBean>() {
                @Override
                public int compare(ScoreBean lhs, ScoreBean rhs) {
                    // A kickoff time that does not match this pattern makes the comparator throw
                    // out of Collections.sort; onSuccess's catch then prints it.
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    try {
                        return sdf.parse(lhs.getMatchtime()).compareTo(sdf.parse(rhs.getMatchtime()));
                    } catch (Exception e) {
                        throw new IllegalArgumentException(e);
                    }
                }
            });

            // The lists are rebuilt on every call, so rows from an earlier date never accumulate.
            allMatch = new ArrayList<>();
            matchs = new ArrayList<>();
            statusMatchS = new ArrayList<>();
            listDate = new ArrayList<>();
            // 遍历出赛事时间
            for (ScoreBean scoreBean : dataBean) {

                // Keeps the part before the first space, so "yyyy-MM-dd HH:mm:ss" yields just the
                // "yyyy-MM-dd" day.
                scoreBean.setMatchtimex(scoreBean.getMatchtime().split(" ")[0]);

                listDate.add(scoreBean.getMatchtimex());
                // "0" marks a match row; header rows built below use "1".
                scoreBean.setType("0");
                // A match whose state is in neither group is not shown, but its day still enters
                // listDate.
                if (scoreBean.getMatchstate().equals("0") || scoreBean.getMatchstate().equals("1") || scoreBean.getMatchstate().equals("2") || scoreBean.getMatchstate().equals("3") || scoreBean.getMatchstate().equals("4") || scoreBean.getMatchstate().equals("5")) {
                    matchs.add(scoreBean);
                }

                if (scoreBean.getMatchstate().equals("-10") || scoreBean.getMatchstate().equals("-11") || scoreBean.getMatchstate().equals("-12") || scoreBean.getMatchstate().equals("-13") || scoreBean.getMatchstate().equals("-14")) {
                    statusMatchS.add(scoreBean);
                }

            }

            // 日期去重并去掉第一个日期
            Set set = new HashSet();
            // HashSet.add returns false for a repeat, so newList keeps each day once, in
            // first-seen order, which is chronological after the sort.
            List newList = new ArrayList();
            for (Object cd : listDate) {
                if (set.add(cd)) {
                    newList.add(cd);
                }
            }

            // Drops the earliest day, so no header precedes the first day's matches. For example,
            // [D1, D1, D2] becomes [D1, D2], then [D2].
            newList.remove(0);
            listDate.clear();
            listDate.addAll(newList);

            // 配置item
            for (String s : listDate) {
                // The header goes before the first match of that day. The break is required: after
                // the insert, the same match sits at i + 1 and would match again, adding headers
                // endlessly. A day whose matches are all in statusMatchS gets no header.
                for (int i = 0; i < matchs.size(); i++) {
                    if (s.equals(matchs.get(i).getMatchtimex())) {
                        ScoreBean scoreBean = new ScoreBean();
                        scoreBean.setType("1");
                        scoreBean.setMatchtimex(s);
                        matchs.add(i, scoreBean);
                        break;
                    }
                }
            }

            // States -10 to -14 follow all other rows, still in kickoff order.
            allMatch.addAll(matchs);
            allMatch.addAll(statusMatchS);

            matchViewTypeAdapter.setItem(allMatch);

            refreshLayout.finishLoadMore();


        }
    }

    /**
     * 获取竞猜比赛列表
     */
    private void getGuessMatchList() {
        // The guess list is applied only when it is non-empty; on failure the adapter gets none.
        RequestUtils.getGuessMatchList(requireActivity(), new BaseObserver<GuessMatchList>() {
            @Override
            public void onSuccess(GuessMatchList guessMatchList) {
                if (guessMatchList != null && guessMatchList.getSourceIdList() != null && guessMatchList.getSourceIdList().size() > 0) {
                    matchViewTypeAdapter.setGuessMatchList(guessMatchList.getSourceIdList());
                }
            }

            @Override
            public void onFailure(Throwable throwable, String s) {

            }
        });
    }

}
