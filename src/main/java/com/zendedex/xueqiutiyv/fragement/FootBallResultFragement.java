/*
 * Shows one day of football results: a seven-column date grid above a match list with
 * pull-to-refresh. The view is built once, and init wires both adapters before asking
 * initMatchResult for today. Each response is kept in oldResultScoreBean. Its dates go, sorted
 * oldest first, to the grid, and its matches go to setViewType, which sorts them newest first and
 * keeps states "-1" and then "-10" to "-14". Tapping a date stores it in Config.selectFtResultDate
 * and starts a refresh, whose listener requests that date. The static footBallResultFragement
 * tracks the instance whose view was built until that instance is destroyed.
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

import com.zendedex.xueqiutiyv.adapter.DtDateAdapter;
import com.zendedex.xueqiutiyv.adapter.MatchAdapter;
import com.zendedex.xueqiutiyv.adapter.MatchResultDateAdapter;
import com.zendedex.xueqiutiyv.adapter.MatchViewTypeAdapter;
import com.zendedex.xueqiutiyv.base.BaseFragement;
import com.zendedex.xueqiutiyv.bean.DateBean;
import com.zendedex.xueqiutiyv.bean.DateOldScoreBean;
import com.zendedex.xueqiutiyv.bean.MatchResultDateBean;
import com.zendedex.xueqiutiyv.bean.OldResultScoreBean;
import com.zendedex.xueqiutiyv.bean.ScoreBean;
import com.zendedex.xueqiutiyv.config.Config;
import com.zendedex.xueqiutiyv.config.DataUtils;
import com.zendedex.xueqiutiyv.config.Tools;
import com.zendedex.xueqiutiyv.interfaces.MatchLikeInterFace;
import com.zendedex.xueqiutiyv.interfaces.MatchResultDateInterface;
import com.zendedex.xueqiutiyv.net.BaseTask;
import com.zendedex.xueqiutiyv.net.RServices;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.evlemex.tthc.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class FootBallResultFragement extends BaseFragement {
    @BindView(R.id.lr1_date)
    RecyclerView lr1_date;
    @BindView(R.id.lr1_match)
    RecyclerView lr1_match;
    @BindView(R.id.layout_no_info)
    LinearLayout layout_no_info;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;


    private List<DateOldScoreBean> list;


    private DtDateAdapter dtDateAdapter;
    private MatchResultDateAdapter matchResultDateAdapter;
    private MatchAdapter matchAdapter;
    private MatchViewTypeAdapter matchViewTypeAdapter;
    private View view;
    private List<ScoreBean> matchList;
    private List<ScoreBean> statusList;
    private List<DateOldScoreBean> totalList;
    private DtDateAdapter dtDateStatusAdapter;
    private List<ScoreBean> matchs, allMatch, finishMatchs, statusMatchS;
    private MatchResultDateBean matchResultDateBean;
    /**
     * Last successful response. The date grid is filled only from its dates list, so the position
     * given to the date click handler indexes that same list.
     */
    private OldResultScoreBean oldResultScoreBean;
    /**
     * Filled by setViewType with the date part of each match's time, one entry per match in sorted
     * order, with duplicates kept.
     */
    public List<String> listDate, statusListDate;

    /**
     * Instance whose view was created most recently. onDestroy clears it only while it still
     * points at the instance being destroyed, so a newer instance's reference survives.
     */
    public static FootBallResultFragement footBallResultFragement;

    public static FootBallResultFragement newInstance() {
        Bundle bundle = new Bundle();
        FootBallResultFragement footBallResultFragement = new FootBallResultFragement();
        footBallResultFragement.setArguments(bundle);
        return footBallResultFragement;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is cached in the field, so binding, adapter setup and the first
        // request run only on the first call. Later calls return the same view tree without
        // reloading.
        if (view == null) {
            view = inflater.inflate(R.layout.fragement_match_result, container, false);
            ButterKnife.bind(this, view);
            init();
            setLister();
            footBallResultFragement = this;
        }
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (footBallResultFragement == this) {
            footBallResultFragement = null;
        }
    }

    private void init() {
        list = new ArrayList<>();
        matchList = new ArrayList<>();
        statusList = new ArrayList<>();
        totalList = new ArrayList<>();
        list.clear();
        matchList.clear();
        statusList.clear();
        initDateAdapter();
        initMatchAdapter();
        // An empty date makes the request use today's date. Both adapters already exist at this
        // point, because onSuccess calls setItem on them.
        initMatchResult(true, "", "");
    }

    /**
     * 初始化时间
     */
    private void initDateAdapter() {

        matchResultDateAdapter = new MatchResultDateAdapter(getContext(), new MatchResultDateInterface() {
            @Override
            public void onDateOnclick(int position) {
                Log.e("点击事件", "点击事件" + position);
                // Marks only the tapped date as selected. With seven dates and position 2, index 2
                // becomes true and the other six become false. The list is then handed back so the
                // cells redraw.
                for (int i = 0; i < oldResultScoreBean.getData().getDates().size(); i++) {
                    if (i == position) {
                        oldResultScoreBean.getData().getDates().get(i).setSelected(true);
                    } else {
                        oldResultScoreBean.getData().getDates().get(i).setSelected(false);
                    }
                }

                matchResultDateAdapter.setItem(oldResultScoreBean.getData().getDates());
                // Saved before autoRefresh, because the refresh listener reads the date from
                // Config to build the next request.
                Config.selectFtResultDate = oldResultScoreBean.getData().getDates().get(position).getVal();

                refreshLayout.autoRefresh();
            }
        });

        // Seven date cells per row; any further dates wrap onto more rows.
        lr1_date.setLayoutManager(new GridLayoutManager(getContext(), 7));
        lr1_date.setAdapter(matchResultDateAdapter);
        lr1_date.setNestedScrollingEnabled(false);

    }

    /**
     * 初始化比赛
     */
    private void initMatchAdapter() {
        // Like taps are not acted on here: the callback body is empty.
        matchViewTypeAdapter = new MatchViewTypeAdapter(getContext(), new MatchLikeInterFace() {
            @Override
            public void likeMatch(Integer id) {

            }
        }, false);

        lr1_match.setLayoutManager(new LinearLayoutManager(getContext()));
        lr1_match.setAdapter(matchViewTypeAdapter);
        lr1_match.setNestedScrollingEnabled(false);

    }

    private void setLister() {
        refreshLayout.setHeaderHeight(40);
        refreshLayout.setReboundDuration(300);//回弹动画时长（毫秒）
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pulling down reloads the date last tapped. If the stored value is empty, the
                // request falls back to today.
                initMatchResult(false, "", Config.selectFtResultDate);
            }
        });
    }

    /**
     * 请求赛果数据，date 为空时取当天
     */
    public void initMatchResult(boolean isDate, String val, String date) {
        try {
            Map<String, String> map = new TreeMap<>();
            // The stored filter is cleared after each successful response, so a saved filter
            // applies to one successful load only. A failed load keeps it for the next try.
            map.put("filter", DataUtils.getData(getContext(),"FTSELECTMATCHRESULT"));
            if (Tools.notEmpty(date)) {
                map.put("date", date);
            } else {
                map.put("date", Tools.getCurrentTime2());
            }
            final BaseTask<OldResultScoreBean> task = new BaseTask<>(getContext(), RServices.getOtherToken(getContext(), "https://api-one.example:442").getFtResultMatch(map));
            task.handleNoBaseResponse(new BaseTask.ResponseListener<OldResultScoreBean>() {
                @Override
                public void onSuccess(final OldResultScoreBean response) {
                    try {
                        oldResultScoreBean = response;
                        // Dates are sorted oldest first by parsing each val as yyyy-MM-dd. A value
                        // that fails to parse throws IllegalArgumentException, which the catch
                        // below swallows, leaving the grid, the match list and the stored filter
                        // as they were.
                        Collections.sort(oldResultScoreBean.getData().getDates(), new Comparator<DateBean>() {
                            @Override
                            public int compare(DateBean o1, DateBean o2) {
                                DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
                                try {
                                    return df.parse(o1.getVal()).compareTo(df.parse(o2.getVal()));
                                } catch (Exception e) {
                                    throw new IllegalArgumentException(e);
                                }
                            }
                        });
                        matchResultDateAdapter.setItem(oldResultScoreBean.getData().getDates());
                        setViewType(oldResultScoreBean.getData().getMatchs());
                        DataUtils.setData(getContext(),"FTSELECTMATCHRESULT","");
                        refreshLayout.finishRefresh();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFail() {
                    // false marks the refresh as failed; the dates and matches already shown stay
                    // as they were.
                    refreshLayout.finishRefresh(false);
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 控制比赛赛果类型处理
     */
    private void setViewType(List<ScoreBean> list) {
        if (oldResultScoreBean.getData().getMatchs().size() == 0) {
            lr1_match.setVisibility(View.GONE);
            layout_no_info.setVisibility(View.VISIBLE);
        } else {
            lr1_match.setVisibility(View.VISIBLE);
            layout_no_info.setVisibility(View.GONE);

            // Sorts newest first: o2 is compared to o1, so a match at 20:00 comes before one at
            // 18:00 on the same day. Times must parse as yyyy-MM-dd HH:mm:ss, or the exception
            // ends setViewType and is caught in onSuccess.
            Collections.sort(list, new Comparator<ScoreBean>() {
                @Override
                public int compare(ScoreBean o1, ScoreBean o2) {
                    DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    try {
                        return df.parse(o2.getMatchtime()).compareTo(df.parse(o1.getMatchtime()));
                    } catch (Exception e) {
                        throw new IllegalArgumentException(e);
                    }
                }
            });

            allMatch = new ArrayList<>();
            finishMatchs = new ArrayList<>();
            statusMatchS = new ArrayList<>();

            listDate = new ArrayList<>();

            for (ScoreBean scoreBean : list) {
                // Keeps the text before the first space, which is the yyyy-MM-dd part of the match
                // time.
                scoreBean.setMatchtimex(scoreBean.getMatchtime().split(" ")[0]);
                listDate.add(scoreBean.getMatchtimex());
                scoreBean.setType("0");
                // A state equals at most one of these strings, so each match lands in at most one
                // list. Matches in any other state are not shown.
                if (scoreBean.getMatchstate().equals("-1")) {
                    finishMatchs.add(scoreBean);
                }
                if (scoreBean.getMatchstate().equals("-10") || scoreBean.getMatchstate().equals("-11") || scoreBean.getMatchstate().equals("-12") || scoreBean.getMatchstate().equals("-13") || scoreBean.getMatchstate().equals("-14")) {
                    statusMatchS.add(scoreBean);
                }
            }

            // The "-1" group comes first, then the "-10" to "-14" group. Each group keeps the
            // newest-first order, so the combined list is not sorted by time across the two
            // groups.
            allMatch.addAll(finishMatchs);
            allMatch.addAll(statusMatchS);

            matchViewTypeAdapter.setItem(allMatch);
            refreshLayout.finishLoadMore();
        }
    }


}
