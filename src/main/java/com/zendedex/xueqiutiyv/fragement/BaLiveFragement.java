/*
 * Shows one match's header and text-live feed: team logos and names, per-period and total scores
 * for the away team on the top row and the home team on the bottom row, side-by-side counts with
 * progress bars, and a paged list of live text rows. newInstance stores a match id and a JSON
 * string. onCreateView inflates the layout once, and init then parses that JSON into
 * baBaseInfoBean, fills the header in initView, builds the adapter and starts InitInfoTask, which
 * loads the rows into liveTextBean. Load-more widens the visible slice of those rows ten at a
 * time. refreshUi, freshScoreUi, freshJsUI and stopPushUi merge pushed values into the two beans
 * and redraw, and other code can reach them through the static baLiveFragement field.
 */
package com.zendedex.xueqiutiyv.fragement;

import android.app.Dialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.zendedex.xueqiutiyv.adapter.BaLiveAdapter;
import com.zendedex.xueqiutiyv.base.BaseFragement;
import com.zendedex.xueqiutiyv.bean.BaBaseInfoBean;
import com.zendedex.xueqiutiyv.bean.BaLiveMsgPushBean;
import com.zendedex.xueqiutiyv.bean.BaPushJsBean;
import com.zendedex.xueqiutiyv.bean.BaScorePushBean;
import com.zendedex.xueqiutiyv.bean.BaScoreStopPushBean;
import com.zendedex.xueqiutiyv.bean.BaliveBean;
import com.zendedex.xueqiutiyv.config.Tools;
import com.zendedex.xueqiutiyv.net.Netutils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.evlemex.tthc.R;

import java.util.List;

import org.json.JSONObject;

public class BaLiveFragement extends BaseFragement {
    /**
     * Set in onCreateView once the view is built and cleared in onDestroy, so it holds the
     * instance that last built its view, or null. Callers must check for null before using it.
     */
    public static BaLiveFragement baLiveFragement;
    /**
     * Cached root view. onCreateView returns it unchanged on later calls, so inflation, binding,
     * init and the network fetch run once per fragment object, not once per view creation.
     */
    private View view;
    @BindView(R.id.live_recycler_view)
    RecyclerView liveRecyclerView;
    /**
     * The top row is filled from the away team's fields and the bottom row from the home team's
     * fields, in initView and freshScoreUi.
     */
    @BindView(R.id.icon_top_team)
    ImageView icon_top_team;
    @BindView(R.id.text_top_team)
    TextView text_top_team;
    /**
     * On each row, score1 to score5 get the five per-period values and score6 gets the total.
     */
    @BindView(R.id.text_top_score1)
    TextView text_top_score1;
    @BindView(R.id.text_top_score2)
    TextView text_top_score2;
    @BindView(R.id.text_top_score3)
    TextView text_top_score3;
    @BindView(R.id.text_top_score4)
    TextView text_top_score4;
    @BindView(R.id.text_top_score5)
    TextView text_top_score5;
    @BindView(R.id.text_top_score6)
    TextView text_top_score6;
    @BindView(R.id.icon_bottom_team)
    ImageView icon_bottom_team;
    @BindView(R.id.text_bottom_team)
    TextView text_bottom_team;
    @BindView(R.id.text_bottom_score1)
    TextView text_bottom_score1;
    @BindView(R.id.text_bottom_score2)
    TextView text_bottom_score2;
    @BindView(R.id.text_bottom_score3)
    TextView text_bottom_score3;
    @BindView(R.id.text_bottom_score4)
    TextView text_bottom_score4;
    @BindView(R.id.text_bottom_score5)
    TextView text_bottom_score5;
    @BindView(R.id.text_bottom_score6)
    TextView text_bottom_score6;
    /**
     * The left column holds away-team values and the right column holds home-team values. initView
     * fills all of them and stopPushUi refreshes the bjfgs and syzt pair.
     */
    @BindView(R.id.text_left_bjfgs)
    TextView text_left_bjfgs;
    @BindView(R.id.text_left_syzt)
    TextView text_left_syzt;
    @BindView(R.id.text_left_score1)
    TextView text_left_score1;
    @BindView(R.id.text_left_score2)
    TextView text_left_score2;
    @BindView(R.id.text_left_score3)
    TextView text_left_score3;
    @BindView(R.id.text_left_score4)
    TextView text_left_score4;
    @BindView(R.id.text_right_bjfgs)
    TextView text_right_bjfgs;
    @BindView(R.id.text_right_syzt)
    TextView text_right_syzt;
    @BindView(R.id.text_right_score1)
    TextView text_right_score1;
    @BindView(R.id.text_right_score2)
    TextView text_right_score2;
    @BindView(R.id.text_right_score3)
    TextView text_right_score3;
    @BindView(R.id.text_right_score4)
    TextView text_right_score4;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.layout_text_live)
    LinearLayout layout_text_live;
    @BindView(R.id.layout_text_rl)
    LinearLayout layout_text_rl;
    /**
     * Each bar shows the away team's share, in percent, of the away plus home value for one
     * statistic. A bar is set only when its guard passes; otherwise it keeps its previous
     * progress.
     */
    @BindView(R.id.progress_bar1)
    ProgressBar progress_bar1;
    @BindView(R.id.progress_bar2)
    ProgressBar progress_bar2;
    @BindView(R.id.progress_bar3)
    ProgressBar progress_bar3;
    @BindView(R.id.progress_bar4)
    ProgressBar progress_bar4;


    /**
     * Read from the arguments in init. It is used in the live-text request path and to filter
     * pushes in refreshUi.
     */
    private int matchId;
    /**
     * Raw JSON from the arguments. It is parsed once, in init, into baBaseInfoBean.
     */
    private String value;
    /**
     * Header data. The push methods overwrite its fields, and initView reads them back, so it is
     * the single source for the header values.
     */
    private BaBaseInfoBean baBaseInfoBean;
    /**
     * Null when baBaseInfoBean or its data is missing. The load-more listener and refreshUi check
     * it before use.
     */
    private BaLiveAdapter baLiveAdapter;
    /**
     * Full list of live rows from the last successful fetch, or null. The adapter is given either
     * a prefix of this list or the whole list, and refreshUi inserts into it.
     */
    private BaliveBean liveTextBean;
    /**
     * Starts at 1, matching the first 10 rows set in onPostExecute. Each load-more adds 1, and the
     * counter is never reset.
     */
    private int page = 1;

    /**
     * init reads back the same two keys, "matchId" and "value", so both places must change
     * together. The value must be JSON that fastjson can map onto BaBaseInfoBean, or the header
     * and the list stay empty.
     */
    public static BaLiveFragement newInstance(int matchId, String value) {
        BaLiveFragement fragement = new BaLiveFragement();
        Bundle bundle = new Bundle();
        bundle.putInt("matchId", matchId);
        bundle.putString("value", value);
        fragement.setArguments(bundle);
        return fragement;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The null check makes a second onCreateView skip binding and init, so the old view and
        // its bound fields are reused.
        if (view == null) {
            view = inflater.inflate(R.layout.fragement_live_ba, container, false);
            ButterKnife.bind(this, view);
            init();
            // Assigned only after init, so a holder of the static field finds bound views and a
            // parsed header.
            baLiveFragement = this;
            // hideInput must run after the view is created, because it reads the activity window's
            // decor view.
            hideInput();
            setLister();
        }
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // An older instance destroyed after a newer one took the field leaves the newer reference
        // in place.
        if (baLiveFragement == this) {
            baLiveFragement = null;
        }
    }

    private void init() {
        // getArguments() is non-null only when the fragment was created through newInstance or
        // given arguments in some other way.
        matchId = getArguments().getInt("matchId");
        value = getArguments().getString("value");
        baBaseInfoBean = JSON.parseObject(value, BaBaseInfoBean.class);
        // initAdapter must run before initLiveTask, because onPostExecute hands rows to
        // baLiveAdapter. If the adapter were missing, that call would throw into its catch and no
        // rows would appear.
        initView();
        initAdapter();
        initLiveTask();
    }


    protected void hideInput() {
        // Hides the soft keyboard using the decor view's window token. peekDecorView returns null
        // when the window has no decor yet, and then nothing is done.
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(getContext().INPUT_METHOD_SERVICE);
        View v = getActivity().getWindow().peekDecorView();
        if (null != v)imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    private void initAdapter() {
        // Without base data there is no adapter. Load-more and refreshUi then return early, and
        // the list stays empty.
        if(baBaseInfoBean==null){
            return;
        }
        if (baBaseInfoBean.getData() == null) {
            return;
        }
        // The adapter gets the home short name first, then the away short name, which is the
        // reverse of the header, where away is on top.
        baLiveAdapter = new BaLiveAdapter(getContext(), baBaseInfoBean.getData().getHomeNameCnShort(), baBaseInfoBean.getData().getAwayNameCnShort());
        liveRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        liveRecyclerView.setAdapter(baLiveAdapter);
        // Turning off nested scrolling leaves scrolling to the enclosing layout, whose footer
        // triggers the load-more listener.
        liveRecyclerView.setNestedScrollingEnabled(false);
    }

    private void initView() {
        // Each step runs in order inside one try. If one throws, the catch ends the method, and
        // every later view keeps the text it had before.
        try {

            // The same drawable is used while loading, for a null URL and on error. Skipping the
            // memory cache makes each load come from the disk cache of the source data or from the
            // network.
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.icon_ba_unbind)
                    .fallback(R.drawable.icon_ba_unbind)
                    .error(R.drawable.icon_ba_unbind)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.DATA);
            // The away logo goes to the top row and the home logo to the bottom row, matching the
            // score rows below.
            Glide.with(getContext()).load(baBaseInfoBean.getData().getAwayTeamLogo()).apply(options).into(icon_top_team);
            text_top_team.setText(baBaseInfoBean.getData().getAwayNameCnShort());
            Glide.with(getContext()).load(baBaseInfoBean.getData().getHomeTeamLogo()).apply(options).into(icon_bottom_team);
            text_bottom_team.setText(baBaseInfoBean.getData().getHomeNameCnShort());
            //客队的各节比分
            if (!"0".equals(baBaseInfoBean.getData().getAwayNode1Score())) {
                // Only the exact string "0" becomes an empty cell. For example, "0" shows "" and
                // "12" shows "12".
                text_top_score1.setText(baBaseInfoBean.getData().getAwayNode1Score());
            } else {
                text_top_score1.setText("");
            }
            if (!"0".equals(baBaseInfoBean.getData().getAwayNode2Score())) {
                text_top_score2.setText(baBaseInfoBean.getData().getAwayNode2Score());
            } else {
                text_top_score2.setText("");
            }
            if (!"0".equals(baBaseInfoBean.getData().getAwayNode3Score())) {
                text_top_score3.setText(baBaseInfoBean.getData().getAwayNode3Score());
            } else {
                text_top_score3.setText("");
            }
            if (!"0".equals(baBaseInfoBean.getData().getAwayNode4Score())) {
                text_top_score4.setText(baBaseInfoBean.getData().getAwayNode4Score());
            } else {
                text_top_score4.setText("");
            }
            if (!"0".equals(baBaseInfoBean.getData().getAwayNode5Score())) {
                text_top_score5.setText(baBaseInfoBean.getData().getAwayNode5Score());
            } else {
                text_top_score5.setText("");
            }
            if (!"0".equals(baBaseInfoBean.getData().getAwayScore())) {
                text_top_score6.setText(baBaseInfoBean.getData().getAwayScore());
            } else {
                text_top_score6.setText("");
            }

            //主队的各节比分
            if (!"0".equals(baBaseInfoBean.getData().getHomeNode1Score())) {
                text_bottom_score1.setText(baBaseInfoBean.getData().getHomeNode1Score());
            } else {
                text_bottom_score1.setText("");
            }
            if (!"0".equals(baBaseInfoBean.getData().getHomeNode2Score())) {
                text_bottom_score2.setText(baBaseInfoBean.getData().getHomeNode2Score());
            } else {
                text_bottom_score2.setText("");
            }
            if (!"0".equals(baBaseInfoBean.getData().getHomeNode3Score())) {
                text_bottom_score3.setText(baBaseInfoBean.getData().getHomeNode3Score());
            } else {
                text_bottom_score3.setText("");
            }
            if (!"0".equals(baBaseInfoBean.getData().getHomeNode4Score())) {
                text_bottom_score4.setText(baBaseInfoBean.getData().getHomeNode4Score());
            } else {
                text_bottom_score4.setText("");
            }
            if (!"0".equals(baBaseInfoBean.getData().getHomeNode5Score())) {
                text_bottom_score5.setText(baBaseInfoBean.getData().getHomeNode5Score());
            } else {
                text_bottom_score5.setText("");
            }
            if (!"0".equals(baBaseInfoBean.getData().getHomeScore())) {
                text_bottom_score6.setText(baBaseInfoBean.getData().getHomeScore());
            } else {
                text_bottom_score6.setText("");
            }
            //本节犯规数
            text_left_bjfgs.setText(baBaseInfoBean.getData().getAwayNodeFoulsCount().split("\\.")[0]);
            // split on a literal dot keeps the text before the first dot, so "3.0" shows "3", and
            // a string with no dot shows unchanged.
            text_left_syzt.setText(baBaseInfoBean.getData().getAwayNodePauseCount().split("\\.")[0]);
            text_right_bjfgs.setText(baBaseInfoBean.getData().getHomeNodeFoulsCount().split("\\.")[0]);
            text_right_syzt.setText(baBaseInfoBean.getData().getHomeNodePauseCount().split("\\.")[0]);

            //三分球
            Integer sfqCount = Integer.valueOf(baBaseInfoBean.getData().getAwayThreeCount().split("\\.")[0]).intValue() +
                    Integer.valueOf(baBaseInfoBean.getData().getHomeThreeCount().split("\\.")[0]).intValue();
            // The sum adds the integer parts of both teams. The bar is away * 100 / sum with
            // integer division, so away "4.0" and home "6.0" give 4 * 100 / 10 = 40. Only the away
            // value is compared with "0.0" here.
            if (!"0.0".equals(baBaseInfoBean.getData().getAwayThreeCount())) {
                int sfqcount = Integer.valueOf(baBaseInfoBean.getData().getAwayThreeCount().split("\\.")[0]).intValue() * 100 / sfqCount.intValue();
                progress_bar1.setProgress(sfqcount);
            }
            if (!"0.0".equals(baBaseInfoBean.getData().getAwayThreeCount())) {
                // The count is multiplied by 3 for display, so "5.0" shows 15. When the value is
                // "0.0" the text is left unchanged, not set to 0.
                int sfq = Integer.valueOf(baBaseInfoBean.getData().getAwayThreeCount().split("\\.")[0]).intValue() * 3;
                text_left_score1.setText(sfq + "");
            }
            if (!"0.0".equals(baBaseInfoBean.getData().getHomeThreeCount())) {
                int sfq = Integer.valueOf(baBaseInfoBean.getData().getHomeThreeCount().split("\\.")[0]).intValue() * 3;
                text_right_score1.setText(sfq + "");
            }
            //两分球
            if (!"0.0".equals(baBaseInfoBean.getData().getAwayTwoCount())) {
                // The sum is computed only inside this guard. For example, away "10.0" and home
                // "15.0" give 10 * 100 / 25 = 40 on the second bar.
                Integer lfqcount = Integer.valueOf(baBaseInfoBean.getData().getAwayTwoCount().split("\\.")[0]).intValue() +
                        Integer.valueOf(baBaseInfoBean.getData().getHomeTwoCount().split("\\.")[0]).intValue();
                int lfqcc = Integer.valueOf(baBaseInfoBean.getData().getAwayTwoCount().split("\\.")[0]).intValue() * 100 / lfqcount.intValue();
                progress_bar2.setProgress(lfqcc);
            }
            if (!"0.0".equals(baBaseInfoBean.getData().getAwayTwoCount())) {
                // The count is multiplied by 2, so "7.0" shows 14. Each side keeps its old text
                // when its value is "0.0".
                int lfcq = Integer.valueOf(baBaseInfoBean.getData().getAwayTwoCount().split("\\.")[0]).intValue() * 2;
                text_left_score2.setText(lfcq + "");
            }
            if (!"0.0".equals(baBaseInfoBean.getData().getHomeTwoCount())) {
                int lfq = Integer.valueOf(baBaseInfoBean.getData().getHomeTwoCount().split("\\.")[0]).intValue() * 2;
                text_right_score2.setText(lfq + "");
            }
            //罚球
            if (!"0.0".equals(baBaseInfoBean.getData().getAwayFreeCount()) && !"0.0".equals(baBaseInfoBean.getData().getHomeFreeCount())) {
                // This bar is updated only when both sides differ from "0.0". For example, 6 and 2
                // give 6 * 100 / 8 = 75.
                Integer fqCount = Integer.valueOf(baBaseInfoBean.getData().getAwayFreeCount().split("\\.")[0]).intValue() + Integer.valueOf(baBaseInfoBean.getData().getHomeFreeCount().split("\\.")[0]).intValue();
                int fq = Integer.valueOf(baBaseInfoBean.getData().getAwayFreeCount().split("\\.")[0]).intValue() * 100 / fqCount.intValue();
                progress_bar3.setProgress(fq);
            }
            if (!"0.0".equals(baBaseInfoBean.getData().getAwayFreeCount())) {
                // Unlike the rows above, this count is shown as its integer part without being
                // multiplied.
                text_left_score3.setText(baBaseInfoBean.getData().getAwayFreeCount().split("\\.")[0]);
            }
            if (!"0.0".equals(baBaseInfoBean.getData().getHomeFreeCount())) {
                text_right_score3.setText(baBaseInfoBean.getData().getHomeFreeCount().split("\\.")[0]);
            }
            //罚球命中率
            Integer bz = Integer.valueOf(baBaseInfoBean.getData().getAwayFreeRate().split("\\.")[0]).intValue() +
                    Integer.valueOf(baBaseInfoBean.getData().getHomeFreeRate().split("\\.")[0]).intValue();
            // The labels show the full rate string with "%", so "75.5" shows "75.5%". The bar uses
            // only the integer parts: 75 and 60 give 75 * 100 / 135 = 55.
            text_left_score4.setText(baBaseInfoBean.getData().getAwayFreeRate() + "%");
            text_right_score4.setText(baBaseInfoBean.getData().getHomeFreeRate() + "%");
            if (!"0.0".equals(baBaseInfoBean.getData().getAwayFreeRate())) {
                int fqrate = Integer.valueOf(baBaseInfoBean.getData().getAwayFreeRate().split("\\.")[0]).intValue() * 100 / bz.intValue();
                progress_bar4.setProgress(fqrate);
            }
        } catch (Exception e) {
            // Failures are only printed, so a partly filled header shows no error to the user.
            e.printStackTrace();
        }
    }

    private void setLister() {
        // Pull-down refresh is off. The footer load-more is the only gesture this layout handles.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Before a successful fetch there is nothing to page. finishLoadMore is still
                // called so the footer does not stay in its loading state.
                if (liveTextBean == null || liveTextBean.getData() == null || baLiveAdapter == null) {
                    refreshLayout.finishLoadMore();
                    return;
                }
                page = page + 1;
                // page counts pages of 10 rows, and each load shows the first page*10 rows. Once page*10
                // reaches size - 1, the whole list is shown. With 25 rows, page=2 shows 20 rows and
                // page=3 (30 >= 24) shows all 25.
                if ((page * 10) >= liveTextBean.getData().size() - 1) {
                    baLiveAdapter.setItem(liveTextBean.getData());
                } else {
                    // Here page * 10 is below size - 1, so the end index is within the list.
                    baLiveAdapter.setItem(liveTextBean.getData().subList(0, page * 10));
                }
                refreshLayout.finishLoadMore();
            }
        });
    }

    private void initLiveTask() {
        // The relative path carries matchId as a query parameter. It is passed to Netutils.getInfo
        // on a background thread.
        InitInfoTask initInfoTask = new InitInfoTask("rollball-score/xueqiu/bb/matchInner/textLiveData?matchId=" + matchId);
        // An AsyncTask runs only once, so each call to initLiveTask creates a new task. In this
        // file only init calls it.
        initInfoTask.execute();
    }

    /**
     * The task uses the raw AsyncTask type. doInBackground stores the response in its own value
     * field, and onPostExecute reads that field, not its parameter.
     */
    private class InitInfoTask extends AsyncTask {
        /**
         * This field hides the fragment's value field of the same name, so inside the task value
         * means the response body.
         */
        private String value;
        private Dialog dialog;
        private String opts;

        private InitInfoTask(String opts) {
            this.opts = opts;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(Object[] objects) {
            // Runs off the main thread. If getInfo throws, value stays null; parsing in
            // onPostExecute then fails, its catch absorbs the error, and no rows are shown.
            Netutils netutils = new Netutils();
            try {
                value = netutils.getInfo(opts);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return value;
        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
            try {
                // The "code" field is read first with org.json, then the whole body is mapped with
                // fastjson. Any code other than 1000 leaves liveTextBean null, so load-more and
                // refreshUi do nothing.
                JSONObject object = new JSONObject(value);
                if (1000 == object.getInt("code")) {
                    liveTextBean = JSON.parseObject(value, BaliveBean.class);
                    // An empty list hides both live-text layouts. refreshUi makes them visible
                    // again when a pushed row arrives.
                    if (0 == liveTextBean.getData().size()) {
                        layout_text_live.setVisibility(View.GONE);
                        layout_text_rl.setVisibility(View.GONE);
                        return;
                    }
                    // This is the first page of at most 10 rows, matching page = 1. Math.min keeps
                    // subList in range, so 4 rows give subList(0, 4).
                    baLiveAdapter.setItem(liveTextBean.getData().subList(0, Math.min(10, liveTextBean.getData().size())));
                }
            } catch (Exception e) {
                // Errors here, including a null adapter or a malformed body, are only printed.
                e.printStackTrace();
            }
        }
    }

    /**
     * The loop variable i is separate from the paging field, so pushes leave the page counter untouched.
     * Each matching message becomes a new row at index 0, which puts the newest on top. The full
     * list is then handed to the adapter, so the 10-row paging no longer limits what is shown.
     */
    public void refreshUi(List<BaLiveMsgPushBean> baLiveMsgPushBean) {
        // 刷新比赛文字直播
        if (liveTextBean == null || liveTextBean.getData() == null || baLiveAdapter == null) {
            return;
        }
        for (int i = 0; i < baLiveMsgPushBean.size(); i++) {
            // Push ids are compared as strings with the matchId this fragment was created for.
            if (baLiveMsgPushBean.get(i).getMatchId().equals(
                    String.valueOf(matchId))) {
                // Data is an inner class of BaliveBean, so a throwaway outer instance is needed to
                // create it. Each field is set only when the pushed value is non-empty and
                // otherwise keeps its default.
                BaliveBean.Data row = new BaliveBean().new Data();
                if (Tools.notEmpty(baLiveMsgPushBean.get(i).getEventExplain())) {
                    row.setEventExplain(baLiveMsgPushBean.get(i).getEventExplain());
                }
                if (Tools.notEmpty(baLiveMsgPushBean.get(i).getScore())) {
                    row.setScore(baLiveMsgPushBean.get(i).getScore());
                }
                if (Tools.notEmpty(baLiveMsgPushBean.get(i).getNodeCount())) {
                    // nodeCount is parsed as a whole-number string, for example "3".
                    row.setNodeCount(Integer.valueOf(baLiveMsgPushBean.get(i).getNodeCount()));
                }
                liveTextBean.getData().add(0, row);
                // The adapter is given the whole list once for each matching message, so a batch
                // of three matching pushes calls setItem three times.
                baLiveAdapter.setItem(liveTextBean.getData());
                // Both layouts may have been hidden by onPostExecute when the first fetch returned
                // no rows.
                layout_text_rl.setVisibility(View.VISIBLE);
                layout_text_live.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 刷新比分
     */
    public void freshScoreUi(BaScorePushBean baScorePushBean) {
        // The scores are stored in baBaseInfoBean as well, so a later initView call, such as the
        // one in freshJsUI, redraws the pushed scores and not older ones.
        if (baScorePushBean.getMatchId().equals(baBaseInfoBean.getData().getMatchId())) {
            // Every field is copied as given, empty or not, unlike freshJsUI, which keeps old
            // values when a pushed one is empty.
            baBaseInfoBean.getData().setAwayNode1Score(baScorePushBean.getAwayNode1Score());
            baBaseInfoBean.getData().setAwayNode2Score(baScorePushBean.getAwayNode2Score());
            baBaseInfoBean.getData().setAwayNode3Score(baScorePushBean.getAwayNode3Score());
            baBaseInfoBean.getData().setAwayNode4Score(baScorePushBean.getAwayNode4Score());
            baBaseInfoBean.getData().setAwayNode5Score(baScorePushBean.getAwayNode5Score());
            baBaseInfoBean.getData().setAwayScore(baScorePushBean.getAwayScore());
            baBaseInfoBean.getData().setHomeNode1Score(baScorePushBean.getHomeNode1Score());
            baBaseInfoBean.getData().setHomeNode2Score(baScorePushBean.getHomeNode2Score());
            baBaseInfoBean.getData().setHomeNode3Score(baScorePushBean.getHomeNode3Score());
            baBaseInfoBean.getData().setHomeNode4Score(baScorePushBean.getHomeNode4Score());
            baBaseInfoBean.getData().setHomeNode5Score(baScorePushBean.getHomeNode5Score());
            baBaseInfoBean.getData().setHomeScore(baScorePushBean.getHomeScore());
            //客队的各节比分
            if (!"0".equals(baScorePushBean.getAwayNode1Score())) {
                // The same rule as in initView applies: exactly "0" shows blank, any other string
                // is shown as is.
                text_top_score1.setText(baScorePushBean.getAwayNode1Score());
            } else {
                text_top_score1.setText("");
            }
            if (!"0".equals(baScorePushBean.getAwayNode2Score())) {
                text_top_score2.setText(baScorePushBean.getAwayNode2Score());
            } else {
                text_top_score2.setText("");
            }
            if (!"0".equals(baScorePushBean.getAwayNode3Score())) {
                text_top_score3.setText(baScorePushBean.getAwayNode3Score());
            } else {
                text_top_score3.setText("");
            }
            if (!"0".equals(baScorePushBean.getAwayNode4Score())) {
                text_top_score4.setText(baScorePushBean.getAwayNode4Score());
            } else {
                text_top_score4.setText("");
            }
            if (!"0".equals(baScorePushBean.getAwayNode5Score())) {
                text_top_score5.setText(baScorePushBean.getAwayNode5Score());
            } else {
                text_top_score5.setText("");
            }
            if (!"0".equals(baScorePushBean.getAwayScore())) {
                text_top_score6.setText(baScorePushBean.getAwayScore());
            } else {
                text_top_score6.setText("");
            }

            //主队的各节比分
            if (!"0".equals(baScorePushBean.getHomeNode1Score())) {
                text_bottom_score1.setText(baScorePushBean.getHomeNode1Score());
            } else {
                text_bottom_score1.setText("");
            }
            if (!"0".equals(baScorePushBean.getHomeNode2Score())) {
                text_bottom_score2.setText(baScorePushBean.getHomeNode2Score());
            } else {
                text_bottom_score2.setText("");
            }
            if (!"0".equals(baScorePushBean.getHomeNode3Score())) {
                text_bottom_score3.setText(baScorePushBean.getHomeNode3Score());
            } else {
                text_bottom_score3.setText("");
            }
            if (!"0".equals(baScorePushBean.getHomeNode4Score())) {
                text_bottom_score4.setText(baScorePushBean.getHomeNode4Score());
            } else {
                text_bottom_score4.setText("");
            }
            if (!"0".equals(baScorePushBean.getHomeNode5Score())) {
                text_bottom_score5.setText(baScorePushBean.getHomeNode5Score());
            } else {
                text_bottom_score5.setText("");
            }
            if (!"0".equals(baScorePushBean.getHomeScore())) {
                text_bottom_score6.setText(baScorePushBean.getHomeScore());
            } else {
                text_bottom_score6.setText("");
            }
        }
    }

    /**
     * 推送刷新UI
     *
     * @param baPushJsBean
     */
    public void freshJsUI(BaPushJsBean baPushJsBean) {
        try {
            // Logs both ids at error level on every push, matching or not.
            Log.e("推送比赛ID", baPushJsBean.getMatchId() + "推送比赛ID" + baBaseInfoBean.getData().getMatchId());
            if (baPushJsBean.getMatchId().equals(baBaseInfoBean.getData().getMatchId())) {
                // A field is overwritten only when the pushed value is non-empty, so a partial
                // push keeps the other stored values. initView then redraws the whole header from
                // the merged data, including any scores that freshScoreUi stored earlier.
                if (Tools.notEmpty(baPushJsBean.getAwayNodePauseCount())) {
                    baBaseInfoBean.getData().setAwayNodePauseCount(baPushJsBean.getAwayNodePauseCount());
                }
                if (Tools.notEmpty(baPushJsBean.getAwayThreeCount())) {
                    baBaseInfoBean.getData().setAwayThreeCount(baPushJsBean.getAwayThreeCount());
                }
                if (Tools.notEmpty(baPushJsBean.getAwayFreeRate())) {
                    baBaseInfoBean.getData().setAwayFreeRate(baPushJsBean.getAwayFreeRate());
                }
                if (Tools.notEmpty(baPushJsBean.getHomeFreeRate())) {
                    baBaseInfoBean.getData().setHomeFreeRate(baPushJsBean.getHomeFreeRate());
                }
                if (Tools.notEmpty(baPushJsBean.getHomeFreeCount())) {
                    baBaseInfoBean.getData().setHomeFreeCount(baPushJsBean.getHomeFreeCount());
                }
                if (Tools.notEmpty(baPushJsBean.getAwayTwoCount())) {
                    baBaseInfoBean.getData().setAwayTwoCount(baPushJsBean.getAwayTwoCount());
                }
                if (Tools.notEmpty(baPushJsBean.getHomeTwoCount())) {
                    baBaseInfoBean.getData().setHomeTwoCount(baPushJsBean.getHomeTwoCount());
                }
                if (Tools.notEmpty(baPushJsBean.getAwayFreeCount())) {
                    baBaseInfoBean.getData().setAwayFreeCount(baPushJsBean.getAwayFreeCount());
                }
                if (Tools.notEmpty(baPushJsBean.getHomeNodePauseCount())) {
                    baBaseInfoBean.getData().setHomeNodePauseCount(baPushJsBean.getHomeNodePauseCount());
                }
                if (Tools.notEmpty(baPushJsBean.getHomeThreeCount())) {
                    baBaseInfoBean.getData().setHomeThreeCount(baPushJsBean.getHomeThreeCount());
                }
                if (Tools.notEmpty(baPushJsBean.getHomeNodePauseCount())) {
                    baBaseInfoBean.getData().setHomeNodePauseCount(baPushJsBean.getHomeNodePauseCount());
                }
                //刷新完数据后更新
                initView();
            }
        } catch (Exception e) {
            // Any failure, such as a null baBaseInfoBean, is caught here, so the header simply
            // stays as it was.
            e.printStackTrace();
        }
    }

    /**
     * 停赛
     */
    public void stopPushUi(BaScoreStopPushBean baScorePushBean) {
        // Only the two fouls and pause counts are stored and redrawn. The rest of the header is
        // left as it is.
        if (baScorePushBean.getMatchId().equals(baBaseInfoBean.getData().getMatchId())) {
            baBaseInfoBean.getData().setAwayNodeFoulsCount(baScorePushBean.getAwayNodeFoulsCount());
            baBaseInfoBean.getData().setAwayNodePauseCount(baScorePushBean.getAwayNodePauseCount());
            baBaseInfoBean.getData().setHomeNodeFoulsCount(baScorePushBean.getHomeNodeFoulsCount());
            baBaseInfoBean.getData().setHomeNodePauseCount(baScorePushBean.getHomeNodePauseCount());
            //本节犯规数
            text_left_bjfgs.setText(baScorePushBean.getAwayNodeFoulsCount().split("\\.")[0]);
            // As in initView, only the text before the first dot is shown, so "2.0" shows "2".
            text_left_syzt.setText(baScorePushBean.getAwayNodePauseCount().split("\\.")[0]);
            text_right_bjfgs.setText(baScorePushBean.getHomeNodeFoulsCount().split("\\.")[0]);
            text_right_syzt.setText(baScorePushBean.getHomeNodePauseCount().split("\\.")[0]);
        }
    }
}
