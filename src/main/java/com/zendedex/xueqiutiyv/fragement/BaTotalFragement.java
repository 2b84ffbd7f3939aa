/*
 * Fetches one basketball match's aggregate statistics and shows them as team-total comparison
 * bars, the per-side leaders in points, assists and rebounds, and two player lists. newInstance
 * puts the match id and a base-info JSON string into the arguments. onCreateView inflates and
 * binds once, then init parses the base info, builds both list adapters and starts InitInfoTask.
 * The task fetches over Netutils off the main thread; onPostExecute parses the reply, picks the
 * info or no-info layout, draws through initView and fills the adapters. refreshUI later merges
 * pushed team totals into the stored baTotalBean and redraws, so it depends on that task having
 * already stored a bean.
 */
package com.zendedex.xueqiutiyv.fragement;

import android.app.Dialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.google.gson.Gson;
import com.zendedex.xueqiutiyv.adapter.TeamUserAdapter;
import com.zendedex.xueqiutiyv.base.BaseFragement;
import com.zendedex.xueqiutiyv.bean.BaBaseInfoBean;
import com.zendedex.xueqiutiyv.bean.BaMatchTotalPushBean;
import com.zendedex.xueqiutiyv.bean.BaPlayerMatchStatisticBean;
import com.zendedex.xueqiutiyv.bean.BaTotalBean;
import com.zendedex.xueqiutiyv.config.Tools;
import com.zendedex.xueqiutiyv.net.Netutils;
import com.evlemex.tthc.R;

import java.util.Comparator;

import org.json.JSONObject;

public class BaTotalFragement extends BaseFragement {

    /**
     * Cached root view: onCreateView inflates, binds and runs init only while this is null, so
     * repeated calls on the same instance return the same tree without refetching.
     */
    private View view;

    @BindView(R.id.text_left_score)
    TextView text_left_score;

    @BindView(R.id.text_right_score)
    TextView text_right_score;

    /**
     * Numbered pairs hold team totals with away on the left and home on the right: 1 points, 2
     * rebounds, 3 assists, 4 blocks, 5 steals.
     */
    @BindView(R.id.text_left_score1)
    TextView text_left_score1;
    @BindView(R.id.text_right_score1)
    TextView text_right_score1;
    @BindView(R.id.text_left_score2)
    TextView text_left_score2;
    @BindView(R.id.text_right_score2)
    TextView text_right_score2;
    @BindView(R.id.text_left_score3)
    TextView text_left_score3;
    @BindView(R.id.text_right_score3)
    TextView text_right_score3;
    @BindView(R.id.text_left_score4)
    TextView text_left_score4;
    @BindView(R.id.text_right_score4)
    TextView text_right_score4;
    @BindView(R.id.text_left_score5)
    TextView text_left_score5;
    @BindView(R.id.text_right_score5)
    TextView text_right_score5;

    /**
     * Each of these bars shows the away side's integer percentage of the matching total, in the
     * same 1 to 5 order as the score texts.
     */
    @BindView(R.id.progress_bar1)
    ProgressBar progressBar1;
    @BindView(R.id.progress_bar2)
    ProgressBar progressBar2;
    @BindView(R.id.progress_bar3)
    ProgressBar progressBar3;
    @BindView(R.id.progress_bar4)
    ProgressBar progressBar4;
    @BindView(R.id.progress_bar5)
    ProgressBar progressBar5;


    /**
     * Pairs for the two leaders of each category, odd for away and even for home: 1/2 points, 3/4
     * assists, 5/6 rebounds; each holds that leader's share of the pair's combined value.
     */
    @BindView(R.id.progress1)
    ProgressBar progressbar1;
    @BindView(R.id.progress2)
    ProgressBar progressbar2;
    @BindView(R.id.progress3)
    ProgressBar progressbar3;
    @BindView(R.id.progress4)
    ProgressBar progressbar4;
    @BindView(R.id.progress5)
    ProgressBar progressbar5;
    @BindView(R.id.progress6)
    ProgressBar progressbar6;

    /**
     * Left and top widgets get the away team's short name and logo, right and bottom get the home
     * team's.
     */
    @BindView(R.id.icon_left_team)
    ImageView icon_left_team;
    @BindView(R.id.text_left_team)
    TextView text_left_team;
    @BindView(R.id.icon_right_team)
    ImageView icon_right_team;
    @BindView(R.id.text_right_team)
    TextView text_right_team;

    @BindView(R.id.icon_top_team)
    ImageView icon_top_team;
    @BindView(R.id.text_top_team)
    TextView text_top_team;
    @BindView(R.id.icon_bottom_team)
    ImageView icon_bottom_team;
    @BindView(R.id.text_bottom_team)
    TextView text_bottom_team;


    /**
     * Photos of the away leaders (left) and home leaders (right): no suffix for points, 2 for
     * assists, 3 for rebounds.
     */
    @BindView(R.id.icon_left_user)
    ImageView icon_left_user;
    @BindView(R.id.icon_left_user2)
    ImageView icon_left_user2;
    @BindView(R.id.icon_left_user3)
    ImageView icon_left_user3;
    @BindView(R.id.icon_right_user)
    ImageView icon_right_user;
    @BindView(R.id.icon_right_user2)
    ImageView icon_right_user2;
    @BindView(R.id.icon_right_user3)
    ImageView icon_right_user3;


    /**
     * Each shows a leader as "number-name", in the same points/assists/rebounds order as the
     * photos.
     */
    @BindView(R.id.text_left_team1)
    TextView text_left_team1;
    @BindView(R.id.text_right_team1)
    TextView text_right_team1;

    @BindView(R.id.text_left_team2)
    TextView text_left_team2;
    @BindView(R.id.text_right_team2)
    TextView text_right_team2;

    @BindView(R.id.text_left_team3)
    TextView text_left_team3;
    @BindView(R.id.text_right_team3)
    TextView text_right_team3;


    /**
     * Leader values for assists (2) and rebounds (3); the points leaders' values go into
     * text_left_score and text_right_score instead.
     */
    @BindView(R.id.text_best_left_score2)
    TextView text_best_left_score2;
    @BindView(R.id.text_best_right_score2)
    TextView text_best_right_score2;

    @BindView(R.id.text_best_left_score3)
    TextView text_best_left_score3;
    @BindView(R.id.text_best_right_score3)
    TextView text_best_right_score3;


    /**
     * lr2 lists away player statistics and lr3 lists home player statistics.
     */
    @BindView(R.id.lr2)
    LRecyclerView lr2;
    @BindView(R.id.lr3)
    LRecyclerView lr3;

    /**
     * Heights of these two are set in dp equal to the points leaders' percentages, so they grow
     * like vertical bars.
     */
    @BindView(R.id.progress_left)
    LinearLayout progress_left;
    @BindView(R.id.progress_right)
    LinearLayout progress_right;

    @BindView(R.id.progress_left2)
    LinearLayout progress_left2;
    @BindView(R.id.progress_left3)
    LinearLayout progress_left3;

    @BindView(R.id.progress_right2)
    LinearLayout progress_right2;
    @BindView(R.id.progress_right3)
    LinearLayout progress_right3;


    /**
     * teamUserAdapter feeds lr2 with the away player list; teamUserAdapter2 feeds lr3 with the
     * home list.
     */
    private TeamUserAdapter teamUserAdapter;
    private TeamUserAdapter teamUserAdapter2;


    /**
     * Exactly one of these is made visible per successful response, depending on whether any
     * statistics came back.
     */
    @BindView(R.id.layout_info)
    LinearLayout layout_info;
    @BindView(R.id.layout_no_info)
    LinearLayout layout_no_info;


    /**
     * Id sent in the statistics request query.
     */
    private int matchId;
    /**
     * Team names and logos, parsed from the "value" argument.
     */
    private BaBaseInfoBean baBaseInfoBean;
    /**
     * Last parsed statistics; refreshUI mutates it in place and redraws from it.
     */
    private BaTotalBean baTotalBean;
    /**
     * Set to the most recent instance whose view was created, so code without a reference can
     * reach refreshUI.
     */
    public static BaTotalFragement baTotalFragement;

    /**
     * data is the JSON of a BaBaseInfoBean; init later parses it with Gson, so it must hold that
     * shape.
     */
    public static BaTotalFragement newInstance(int matchId, String data) {


        Bundle args = new Bundle();
        args.putInt("matchId", matchId);
        args.putString("value", data);

        BaTotalFragement fragment = new BaTotalFragement();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        if (view == null) {
            view = inflater.inflate(R.layout.fragement_total_score, container, false);
            ButterKnife.bind(this, view);
            init();
            hideInput();
            setLister();
            // Published only after binding and init, so the static instance already has bound
            // views.
            baTotalFragement = this;
        }

        return view;
    }


    /**
     * Arguments must be set, as newInstance does; without them getArguments() is null and init
     * fails. The adapters are created before the task starts because onPostExecute calls setItem
     * on both.
     */
    private void init() {


        matchId = getArguments().getInt("matchId");
        baBaseInfoBean = new Gson().fromJson(getArguments().getString("value"), BaBaseInfoBean.class);



        initAdapter();
        initAdapter2();
        initTotalScoreTask();

    }

    /**
     * peekDecorView does not create the decor view; if the window has none yet, nothing is hidden.
     */
    protected void hideInput() {
        final InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);

        View v = getActivity().getWindow().peekDecorView();
        if (null != v) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }


    /**
     * The list is filled once per response, so pull-to-refresh and load-more are turned off and
     * nested scrolling is disabled for the list.
     */
    private void initAdapter() {
        teamUserAdapter = new TeamUserAdapter(getContext());
        lr2.setLayoutManager(new LinearLayoutManager(getContext()));
        lr2.setAdapter(new LRecyclerViewAdapter(teamUserAdapter));
        lr2.setPullRefreshEnabled(false);
        lr2.setLoadMoreEnabled(false);
        lr2.setNestedScrollingEnabled(false);

    }

    /**
     * Same setup as initAdapter, for the home list in lr3.
     */
    private void initAdapter2() {
        teamUserAdapter2 = new TeamUserAdapter(getContext());
        lr3.setLayoutManager(new LinearLayoutManager(getContext()));
        lr3.setAdapter(new LRecyclerViewAdapter(teamUserAdapter2));
        lr3.setPullRefreshEnabled(false);
        lr3.setLoadMoreEnabled(false);
        lr3.setNestedScrollingEnabled(false);

    }


    /**
     * Everything sits in one try block, so the first exception stops the remaining updates while
     * widgets already set keep their new values. An empty player list is one such case:
     * Optional.get() on an empty stream throws NoSuchElementException.
     */
    private void initView(BaTotalBean baTotalBean) {

        try {

            // options (icon_mr_logo) is used for player photos and options2 (icon_ba_unbind) for
            // team logos. Both skip the memory cache and keep only the source data on disk, so
            // each redraw reloads from disk or network.
            RequestOptions options = new RequestOptions().
                    placeholder(R.drawable.icon_mr_logo).
                    fallback(R.drawable.icon_mr_logo).
                    error(R.drawable.icon_mr_logo)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.DATA);

            RequestOptions options2 = new RequestOptions().
                    placeholder(R.drawable.icon_ba_unbind).
                    fallback(R.drawable.icon_ba_unbind).
                    error(R.drawable.icon_ba_unbind)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.DATA);

            Glide.with(getContext()).
                    load(baBaseInfoBean.getData().getAwayTeamLogo()).
                    apply(options2).
                    into(icon_left_team);
            text_left_team.setText(baBaseInfoBean.getData().getAwayNameCnShort());

            text_right_team.setText(baBaseInfoBean.getData().getHomeNameCnShort());

            Glide.with(getContext()).
                    load(baBaseInfoBean.getData().getHomeTeamLogo()).
                    apply(options2).
                    into(icon_right_team);


            Glide.with(getContext()).
                    load(baBaseInfoBean.getData().getHomeTeamLogo()).
                    apply(options2).
                    into(icon_bottom_team);

            Glide.with(getContext()).
                    load(baBaseInfoBean.getData().getAwayTeamLogo()).
                    apply(options2).
                    into(icon_top_team);

            text_bottom_team.setText(baBaseInfoBean.getData().getHomeNameCnShort());
            text_top_team.setText(baBaseInfoBean.getData().getAwayNameCnShort());


            // Only the away share is drawn; the home share is the remainder of the bar.
            text_left_score1.setText(String.valueOf(baTotalBean.getData().getAwayStatistic().getPoints()));
            text_right_score1.setText(String.valueOf(baTotalBean.getData().getHomeStatistic().getPoints()));
            int points = baTotalBean.getData().getAwayStatistic().getPoints() + baTotalBean.getData().getHomeStatistic().getPoints();

            // Integer division truncates, e.g. away 98, home 102 gives 98*100/200 = 49. A zero
            // total gives 0 instead of dividing by zero.
            int p = points == 0 ? 0 : baTotalBean.getData().getAwayStatistic().getPoints() * 100 / points;
            progressBar1.setProgress(p);


            text_left_score2.setText(String.valueOf(baTotalBean.getData().getAwayStatistic().getRebounds()));
            text_right_score2.setText(String.valueOf(baTotalBean.getData().getHomeStatistic().getRebounds()));
            int rebounds = baTotalBean.getData().getAwayStatistic().getRebounds() + baTotalBean.getData().getHomeStatistic().getRebounds();
            int p2 = rebounds == 0 ? 0 : baTotalBean.getData().getAwayStatistic().getRebounds() * 100 / rebounds;

            progressBar2.setProgress(p2);


            text_left_score3.setText(String.valueOf(baTotalBean.getData().getAwayStatistic().getAssists()));
            text_right_score3.setText(String.valueOf(baTotalBean.getData().getHomeStatistic().getAssists()));
            int assists = baTotalBean.getData().getAwayStatistic().getAssists() + baTotalBean.getData().getHomeStatistic().getAssists();
            int p3 = assists == 0 ? 0 : baTotalBean.getData().getAwayStatistic().getAssists() * 100 / assists;
            progressBar3.setProgress(p3);


            text_left_score4.setText(String.valueOf(baTotalBean.getData().getAwayStatistic().getBlocks()));
            text_right_score4.setText(String.valueOf(baTotalBean.getData().getHomeStatistic().getBlocks()));

            int blocks = baTotalBean.getData().getAwayStatistic().getBlocks() + baTotalBean.getData().getHomeStatistic().getBlocks();
            int p4 = blocks == 0 ? 0 : baTotalBean.getData().getAwayStatistic().getBlocks() * 100 / blocks;
            progressBar4.setProgress(p4);


            text_left_score5.setText(String.valueOf(baTotalBean.getData().getAwayStatistic().getSteals()));
            text_right_score5.setText(String.valueOf(baTotalBean.getData().getHomeStatistic().getSteals()));

            int steals = baTotalBean.getData().getAwayStatistic().getSteals() + baTotalBean.getData().getHomeStatistic().getSteals();
            int p5 = steals == 0 ? 0 : baTotalBean.getData().getAwayStatistic().getSteals() * 100 / steals;
            progressBar5.setProgress(p5);


            // Stream.max keeps the first element among equal values, so on a tie the earliest away
            // player in the list wins.
            BaPlayerMatchStatisticBean largestPoint = baTotalBean.getData()
                    .getAwayPlayerStatistic()
                    .stream()
                    .max(Comparator.comparingInt(BaPlayerMatchStatisticBean::getPoints))
                    .get();

//找出 data 中 point 最大的那条数据
            text_left_score.setText(String.valueOf(largestPoint.getPoints()));
            text_left_team1.setText(largestPoint.getPlayerNumber() + "-" + largestPoint.getPlayerNameCn());
            Glide.with(getContext()).
                    load(largestPoint.getPlayerLogo()).
                    apply(options).
                    into(icon_left_user);


            BaPlayerMatchStatisticBean largestPoint2 = baTotalBean.getData()
                    .getHomePlayerStatistic()
                    .stream()
                    .max(Comparator.comparingInt(BaPlayerMatchStatisticBean::getPoints))
                    .get();

//找出 data 中 point 最大的那条数据
            text_right_score.setText(String.valueOf(largestPoint2.getPoints()));
            text_right_team1.setText(largestPoint2.getPlayerNumber() + "-" + largestPoint2.getPlayerNameCn());
            Glide.with(getContext()).
                    load(largestPoint2.getPlayerLogo()).
                    apply(options).
                    into(icon_right_user);


            // Shares of the two points leaders, e.g. 30 and 20 give 60 and 40. Truncation can
            // leave the pair short of 100: 1 and 2 give 33 and 66.
            int totalP = largestPoint2.getPoints() + largestPoint.getPoints();
            int leftP = totalP == 0 ? 0 : largestPoint.getPoints() * 100 / totalP;

            progressbar1.setProgress(leftP);
            ViewGroup.LayoutParams params_left = progress_left.getLayoutParams();
            // The percentage becomes a height in dp, e.g. 60 maps to 60dp converted to pixels for
            // the screen density.
            params_left.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftP, getResources().getDisplayMetrics());


            int rightP = totalP == 0 ? 0 : largestPoint2.getPoints() * 100 / totalP;
            progressbar2.setProgress(rightP);
            ViewGroup.LayoutParams params_right = progress_right.getLayoutParams();
            params_right.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightP, getResources().getDisplayMetrics());

            // Applying the params after both heights are changed requests a new layout, so the new
            // heights appear on screen.
            progress_left.setLayoutParams(params_left);
            progress_right.setLayoutParams(params_right);


            // Away assists leader, chosen with the same first-on-tie rule as the points leader.
            BaPlayerMatchStatisticBean largestAssist = baTotalBean.getData()
                    .getAwayPlayerStatistic()
                    .stream()
                    .max(Comparator.comparingInt(BaPlayerMatchStatisticBean::getAssists))
                    .get();

            Glide.with(getContext()).
                    load(largestAssist.getPlayerLogo()).
                    apply(options).
                    into(icon_left_user2);
            text_best_left_score2.setText(String.valueOf(largestAssist.getAssists()));
            text_left_team2.setText(largestAssist.getPlayerNumber() + "-" + largestAssist.getPlayerNameCn());


            BaPlayerMatchStatisticBean largestAssist2 = baTotalBean.getData()
                    .getHomePlayerStatistic()
                    .stream()
                    .max(Comparator.comparingInt(BaPlayerMatchStatisticBean::getAssists))
                    .get();
//找出 data 中 assists 最大的那条数据

            Glide.with(getContext()).
                    load(largestAssist2.getPlayerLogo()).
                    apply(options).
                    into(icon_right_user2);


            text_best_right_score2.setText(String.valueOf(largestAssist2.getAssists()));
            text_right_team2.setText(largestAssist2.getPlayerNumber() + "-" + largestAssist2.getPlayerNameCn());


            // Assist shares use the same zero-guarded truncating formula, for progressbar3 (away)
            // and progressbar4 (home).
            int totalAssist = largestAssist2.getAssists() + largestAssist.getAssists();
            int leftAssist = totalAssist == 0 ? 0 : largestAssist.getAssists() * 100 / totalAssist;
            progressbar3.setProgress(leftAssist);
            int rightAssist = totalAssist == 0 ? 0 : largestAssist2.getAssists() * 100 / totalAssist;
            progressbar4.setProgress(rightAssist);


            // Away rebounds leader; both rebound shares below are also written to the log.
            BaPlayerMatchStatisticBean largestRebound = baTotalBean.getData()
                    .getAwayPlayerStatistic()
                    .stream()
                    .max(Comparator.comparingInt(BaPlayerMatchStatisticBean::getRebounds))
                    .get();
//找出 data 中 rebounds 最大的那条数据

            Glide.with(getContext()).
                    load(largestRebound.getPlayerLogo()).
                    apply(options).
                    into(icon_left_user3);

            text_best_left_score3.setText(String.valueOf(largestRebound.getRebounds()));
            text_left_team3.setText(largestRebound.getPlayerNumber() + "-" + largestRebound.getPlayerNameCn());


            BaPlayerMatchStatisticBean largestRebound2 = baTotalBean.getData()
                    .getHomePlayerStatistic()
                    .stream()
                    .max(Comparator.comparingInt(BaPlayerMatchStatisticBean::getRebounds))
                    .get();


            Glide.with(getContext()).
                    load(largestRebound2.getPlayerLogo()).
                    apply(options).
                    into(icon_right_user3);


            text_best_right_score3.setText(String.valueOf(largestRebound2.getRebounds()));
            text_right_team3.setText(largestRebound2.getPlayerNumber() + "-" + largestRebound2.getPlayerNameCn());

            // Rebound shares follow the same formula, for progressbar5 (away) and progressbar6
            // (home).
            int totalRebounds = largestRebound2.getRebounds() + largestRebound.getRebounds();
            int leftRe = totalRebounds == 0 ? 0 : largestRebound.getRebounds() * 100 / totalRebounds;
            Log.e("1获取比赛", "1获取比赛" + leftRe);
            progressbar5.setProgress(leftRe);
            int rightRe = totalRebounds == 0 ? 0 : largestRebound2.getRebounds() * 100 / totalRebounds;

            Log.e("2获取比赛", "2获取比赛" + rightRe);

            progressbar6.setProgress(rightRe);
        }catch (Exception e){
            e.printStackTrace();
        }


    }


    /**
     * The path is relative and is passed as is to Netutils.getInfo; the task runs once per init,
     * so once per created view.
     */
    private void initTotalScoreTask() {

        String value = "rollball-score/xueqiu/bb/matchInner/statisticData?matchId=" + matchId;
        InitInfoTask initInfoTask = new InitInfoTask(value);
        initInfoTask.execute();
    }


    /**
     * Raw AsyncTask: the field value carries the response from doInBackground to onPostExecute,
     * and onPostExecute reads that field, not its parameter.
     */
    private class InitInfoTask extends AsyncTask {

        private String value;
        private String opts;
        private Dialog dialog;


        private InitInfoTask(String opts) {
            super();
            this.opts = opts;

        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        /**
         * On a network exception the error is printed and value stays null; parsing it in
         * onPostExecute then throws, is caught there, and no layout changes.
         */
        @Override
        protected Object doInBackground(Object[] objects) {
            try {

                value = new Netutils().getInfo(opts);

            } catch (Exception e) {
                e.printStackTrace();
            }

            Log.e("获取分析的数据", "获取分析的数据" + value);

            return value;
        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
            try {

                // The body must be a JSON object with an integer "code"; any other code leaves
                // both layouts as they are.
                JSONObject res = new JSONObject(value);
                if (1000 == res.getInt("code")) {
                    // fastjson builds the bean and stores it in the field so refreshUI can update
                    // it later.
                    baTotalBean = JSON.parseObject(value, BaTotalBean.class);


                    // The no-info layout appears only when all four checks hold: both player lists
                    // empty and neither team total has a match id. Any data at all selects the
                    // info layout.
                    if (baTotalBean.getData().getAwayPlayerStatistic().size()==0&&
                            baTotalBean.getData().getHomeStatistic().getMatchId()==null&&
                            baTotalBean.getData().getHomePlayerStatistic().size()==0&&
                            baTotalBean.getData().getAwayStatistic().getMatchId()==null) {

                        layout_info.setVisibility(View.GONE);
                        layout_no_info.setVisibility(View.VISIBLE);

                    }else {

                        layout_info.setVisibility(View.VISIBLE);
                        layout_no_info.setVisibility(View.GONE);
                        initView(baTotalBean);

                        // Lists are filled after initView; its exceptions are caught inside it, so
                        // these calls still run.
                        teamUserAdapter.setItem(baTotalBean.getData().getAwayPlayerStatistic());
                        teamUserAdapter2.setItem((baTotalBean.getData().getHomePlayerStatistic()));

                    }


                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Applies a push only when its match id equals the away total's match id as a string, so
     * baTotalBean must already be set. Each non-empty pushed field replaces one team total.
     * Integer.valueOf throws NumberFormatException on non-numeric text, and nothing here catches
     * it. Assists and the player lists are not pushed, so those values stay as fetched. initView
     * updates views, so this must run on the main thread.
     */
    public void refreshUI(BaMatchTotalPushBean baMatchTotalPushBean) {


        if (String.valueOf(baTotalBean.getData().getAwayStatistic().getMatchId()).equals(baMatchTotalPushBean.getMatchId())) {

            if (Tools.notEmpty(baMatchTotalPushBean.getAwaySteals())) {

                baTotalBean.getData().getAwayStatistic().setSteals(Integer.valueOf(baMatchTotalPushBean.getAwaySteals()));

            }

            if (Tools.notEmpty(baMatchTotalPushBean.getAwayPoints())) {

                baTotalBean.getData().getAwayStatistic().setPoints(Integer.valueOf(baMatchTotalPushBean.getAwayPoints()));

            }

            if (Tools.notEmpty(baMatchTotalPushBean.getAwayRebounds())) {

                baTotalBean.getData().getAwayStatistic().setRebounds(Integer.valueOf(baMatchTotalPushBean.getAwayRebounds()));

            }


            if (Tools.notEmpty(baMatchTotalPushBean.getAwayBlocks())) {

                baTotalBean.getData().getAwayStatistic().setBlocks(Integer.valueOf(baMatchTotalPushBean.getAwayBlocks()));

            }


            // The home steals, rebounds and blocks getters are named getHomer..., unlike
            // getHomePoints; each still updates the home totals.
            if (Tools.notEmpty(baMatchTotalPushBean.getHomerSteals())) {
                baTotalBean.getData().getHomeStatistic().setSteals(Integer.valueOf(baMatchTotalPushBean.getHomerSteals()));
            }


            if (Tools.notEmpty(baMatchTotalPushBean.getHomePoints())) {
                baTotalBean.getData().getHomeStatistic().setPoints(Integer.valueOf(baMatchTotalPushBean.getHomePoints()));
            }

            if (Tools.notEmpty(baMatchTotalPushBean.getHomerRebounds())) {
                baTotalBean.getData().getHomeStatistic().setRebounds(Integer.valueOf(baMatchTotalPushBean.getHomerRebounds()));
            }

            if (Tools.notEmpty(baMatchTotalPushBean.getHomerBlocks())) {
                baTotalBean.getData().getHomeStatistic().setBlocks(Integer.valueOf(baMatchTotalPushBean.getHomerBlocks()));
            }

            // Redraws everything, including leaders and logo reloads, even though only team totals
            // can have changed.
            initView(baTotalBean);
        }


    }


    /**
     * Called once from onCreateView; its body is empty, so no listeners are registered.
     */
    private void setLister() {
    }
}
