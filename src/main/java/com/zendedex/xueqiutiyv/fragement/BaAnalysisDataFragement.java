/*
 * Fetches and shows the pre-match analysis for one match: a head-to-head summary plus three result
 * lists. newInstance stores the match id and a JSON string of match base info in the arguments. On
 * the first onCreateView the fragment inflates and binds the layout, and init reads those
 * arguments, sets up the three lists and starts InitInfoTask. The task downloads the analysis JSON
 * for the match id, then on the main thread picks either the no-info or the info layout. It then
 * fills the summary through intiView, which parses the base info for team names, ids and logos,
 * and passes the common, away and home lists to their adapters.
 */
package com.zendedex.xueqiutiyv.fragement;

import android.app.Dialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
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
import com.zendedex.xueqiutiyv.adapter.AnalysisDataAdapter;
import com.zendedex.xueqiutiyv.base.BaseFragement;
import com.zendedex.xueqiutiyv.bean.BaAnalysisDataBean;
import com.zendedex.xueqiutiyv.bean.BaBaseInfoBean;
import com.zendedex.xueqiutiyv.net.Netutils;
import com.evlemex.tthc.R;

import org.json.JSONObject;

/**
 * Must be created through newInstance, because init reads matchids and value from getArguments(),
 * which is null for a fragment given no arguments.
 */
public class BaAnalysisDataFragement extends BaseFragement {

    @BindView(R.id.text_left_team)
    TextView text_left_team;
    @BindView(R.id.text_right_team)
    TextView text_right_team;
    @BindView(R.id.text_status)
    TextView text_status;
    @BindView(R.id.progress_bar3)
    ProgressBar progress_bar3;
    @BindView(R.id.text_left)
    TextView text_left;
    @BindView(R.id.text_right)
    TextView text_right;
    @BindView(R.id.text_team)
    TextView text_team;
    @BindView(R.id.text_win)
    TextView text_win;
    @BindView(R.id.text_lose)
    TextView text_lose;
    @BindView(R.id.text_percent)
    TextView text_percent;
    @BindView(R.id.lr1)
    LRecyclerView lr1;
    @BindView(R.id.lr2)
    LRecyclerView lr2;
    @BindView(R.id.lr3)
    LRecyclerView lr3;
    @BindView(R.id.icon_top_team)
    ImageView icon_top_team;
    @BindView(R.id.icon_bottom_team)
    ImageView icon_bottom_team;
    @BindView(R.id.text_top_team)
    TextView text_top_team;
    @BindView(R.id.text_bottom_team)
    TextView text_bottom_team;
    @BindView(R.id.layout_dt_match)
    LinearLayout layout_dt_match;
    @BindView(R.id.layout_dt_match_info)
    RelativeLayout layout_dt_match_info;
    @BindView(R.id.line)
    LinearLayout line;
    @BindView(R.id.layout_title)
    LinearLayout layout_title;
    @BindView(R.id.layout_no_info)
    LinearLayout layout_no_info;
    @BindView(R.id.layout_info)
    LinearLayout layout_info;
    @BindView(R.id.layout_top_team)
    LinearLayout layout_top_team;
    @BindView(R.id.layout_bottom_team)
    LinearLayout layout_bottom_team;
    /**
     * Inflated layout, kept so that inflation, binding and the network fetch happen only once per
     * fragment instance.
     */
    private View view;
    /**
     * Adapters for lr1, lr2 and lr3, which show the common (head-to-head) list, the away team list
     * and the home team list; onPostExecute fills them.
     */
    private AnalysisDataAdapter analysisDataAdapter;
    private AnalysisDataAdapter analysisDataAdapter1;
    private AnalysisDataAdapter analysisDataAdapter2;
    private int matchId;
    /**
     * Wins of the current away team in the common list; starts at 0 and intiView only increments
     * it.
     */
    private int win = 0;
    /**
     * JSON text of the match base info; intiView parses it with Gson into BaBaseInfoBean for short
     * names, away id and logos.
     */
    private String value;

    /**
     * Stores matchId under key matchids and value under key value; init reads them back with the
     * same keys.
     */
    public static BaAnalysisDataFragement newInstance(int matchId, String value) {

        Bundle args = new Bundle();
        args.putInt("matchids",matchId);
        args.putString("value", value);
        BaAnalysisDataFragement fragment = new BaAnalysisDataFragement();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Later calls return the same view without binding again or starting another fetch.
        if (view == null) {

            view = inflater.inflate(R.layout.fragemnt_fenxi_ba, container, false);
            ButterKnife.bind(this, view);
            // Must follow bind, since init configures lr1 to lr3, which are only assigned during
            // binding.
            init();
            setLister();

        }

        return view;
    }

    private void init() {
        matchId = getArguments().getInt("matchids");
        value = getArguments().getString("value");

        initAdapter();
        initAdapter1();
        initAdapter2();
        initLiveTask();

    }

    /**
     * Each of the three list setups wraps its adapter in LRecyclerViewAdapter and turns off pull
     * refresh, load more and nested scrolling, so a list only shows what setItem hands it.
     */
    private void initAdapter() {
        analysisDataAdapter = new AnalysisDataAdapter(getContext());
        lr1.setLayoutManager(new LinearLayoutManager(getContext()));
        lr1.setAdapter(new LRecyclerViewAdapter(analysisDataAdapter));
        lr1.setPullRefreshEnabled(false);
        lr1.setLoadMoreEnabled(false);
        lr1.setNestedScrollingEnabled(false);
    }

    private void initAdapter1() {
        analysisDataAdapter1 = new AnalysisDataAdapter(getContext());
        lr2.setLayoutManager(new LinearLayoutManager(getContext()));
        lr2.setAdapter(new LRecyclerViewAdapter(analysisDataAdapter1));
        lr2.setPullRefreshEnabled(false);
        lr2.setLoadMoreEnabled(false);
        lr2.setNestedScrollingEnabled(false);
    }

    private void initAdapter2() {
        analysisDataAdapter2 = new AnalysisDataAdapter(getContext());
        lr3.setLayoutManager(new LinearLayoutManager(getContext()));
        lr3.setAdapter(new LRecyclerViewAdapter(analysisDataAdapter2));
        lr3.setPullRefreshEnabled(false);
        lr3.setLoadMoreEnabled(false);
        lr3.setNestedScrollingEnabled(false);
    }

    /**
     * Fills the head-to-head summary and both team headers; onPostExecute calls it only when at
     * least one of the three lists is non-empty.
     */
    private void intiView(BaAnalysisDataBean baAnalysisDataBean) {


        // Any exception here, such as invalid base info JSON, is printed and leaves whatever was
        // already set on screen.
        try {

            BaBaseInfoBean baBaseInfoBean = new Gson().fromJson(value, BaBaseInfoBean.class);

            // A non-empty common list both enables the summary and protects the division by its
            // size below; when it is empty, the summary blocks are hidden instead.
            if (baAnalysisDataBean.getData().getCommonAnalysis().size() != 0) {
                text_left_team.setText(baBaseInfoBean.getData().getAwayNameCnShort());
                text_right_team.setText(baBaseInfoBean.getData().getHomeNameCnShort());
                text_status.setText("近" + baAnalysisDataBean.getData().getCommonAnalysis().size() + "场交锋");
                for(int i=0;i<baAnalysisDataBean.getData().getCommonAnalysis().size();i++){
                    // Counts a win for the current away team whichever side it played in that
                    // earlier game: either away score above home score with matching awayId, or
                    // home score above away score with its id as homeId; draws and wins by the
                    // other team are left in size - win.
                    if(baAnalysisDataBean.getData().getCommonAnalysis().get(i).getAwayScore()
                            >baAnalysisDataBean.getData().getCommonAnalysis().get(i).getHomeScore()
                    &&baBaseInfoBean.getData().getAwayId().equals(baAnalysisDataBean.getData().getCommonAnalysis().get(i).getAwayId())){
                        win++;
                    }
                    if(baAnalysisDataBean.getData().getCommonAnalysis().get(i).getAwayScore()
                            <baAnalysisDataBean.getData().getCommonAnalysis().get(i).getHomeScore()
                    &&baBaseInfoBean.getData().getAwayId().equals(baAnalysisDataBean.getData().getCommonAnalysis().get(i).getHomeId())){
                        win++;
                    }
                }


                progress_bar3.setProgressDrawable(getContext().getDrawable(R.drawable.background_progress_bg1));
                // Integer percentage, truncated: 3 wins in 5 games gives 300/5 = 60, and 2 wins in
                // 3 gives 66.
                int per = (win*100)/baAnalysisDataBean.getData().getCommonAnalysis().size();
                progress_bar3.setProgress(per);
                text_left.setText(win+"胜");
                // The right side shows every game not counted as an away team win, so draws land
                // here too.
                text_right.setText((baAnalysisDataBean.getData().getCommonAnalysis().size()-win)+"胜");
                text_team.setText(baBaseInfoBean.getData().getAwayNameCnShort());
                text_win.setText(win+"");
                text_lose.setText((baAnalysisDataBean.getData().getCommonAnalysis().size()-win)+"");
                text_percent.setText(per+"%");
            } else {
                line.setVisibility(View.GONE);
                layout_title.setVisibility(View.GONE);
                layout_dt_match.setVisibility(View.GONE);
                layout_dt_match_info.setVisibility(View.GONE);
            }

            // The same options serve both logos: icon_ba_unbind while loading, for a null URL and
            // on failure, no memory cache, and only the fetched source data kept on disk.
            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(R.drawable.icon_ba_unbind)
                    .fallback(R.drawable.icon_ba_unbind)
                    .error(R.drawable.icon_ba_unbind)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.DATA);
            Glide.with(getContext()).load(baBaseInfoBean.getData().getAwayTeamLogo()).apply(requestOptions).into(icon_top_team);
            Glide.with(getContext()).load(baBaseInfoBean.getData().getHomeTeamLogo()).apply(requestOptions).into(icon_bottom_team);
            text_top_team.setText(baBaseInfoBean.getData().getAwayNameCnShort());
            text_bottom_team.setText(baBaseInfoBean.getData().getHomeNameCnShort());

        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    /**
     * Builds the analysis request path from the match id and starts the fetch;
     * InitInfoTask.onPostExecute handles the result.
     */
    private void initLiveTask() {
        //获取比赛分析数据
        InitInfoTask initInfoTask = new InitInfoTask("rollball-score/xueqiu/bb/matchInner/analysisData?matchId=" + matchId);
        initInfoTask.execute();
    }

    /**
     * doInBackground performs the request off the main thread, and onPostExecute then updates the
     * views on the main thread.
     */
    private class InitInfoTask extends AsyncTask {

        private String opts;
        private Dialog dialog;
        /**
         * Response text. It shadows the fragment's value field, so inside this task value means
         * the analysis JSON, not the base info.
         */
        private String value;


        private InitInfoTask(String opts) {
            this.opts = opts;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(Object[] objects) {

            try {
                Netutils netutils = new Netutils();
                // If the request throws, value stays null, which onPostExecute treats as no data.
                value = netutils.getInfo(opts);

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
                // A failed request leaves value null; the no-info layout is shown in that case.
                if (value == null) {
                    layout_no_info.setVisibility(View.VISIBLE);
                    layout_info.setVisibility(View.GONE);
                    return;
                }
                // A malformed response throws here and is caught below, leaving both the
                // info and no-info layouts as they were.
                JSONObject jsonObject = new JSONObject(value);
                // Only code 1000 is handled; any other code leaves both layouts unchanged.
                if (1000 == jsonObject.getInt("code")) {
                    // The JSONObject above only reads code; the full text is parsed again here
                    // into the bean.
                    BaAnalysisDataBean baAnalysisDataBean = JSON.parseObject(value, BaAnalysisDataBean.class);

                    // The no-info layout is chosen only when all three lists are empty.
                    if (baAnalysisDataBean.getData().getCommonAnalysis().size() == 0
                            &&  baAnalysisDataBean.getData().getAwayAnalysis().size() == 0
                            &&  baAnalysisDataBean.getData().getHomeAnalysis().size() ==0) {


                        layout_no_info.setVisibility(View.VISIBLE);
                        layout_info.setVisibility(View.GONE);

                    }else {

                        layout_no_info.setVisibility(View.GONE);
                        layout_info.setVisibility(View.VISIBLE);

                        // intiView runs before the adapters get their lists; it catches its own
                        // exceptions, so the lists are filled even if the summary fails.
                        intiView(baAnalysisDataBean);
                        analysisDataAdapter.setItem(baAnalysisDataBean.getData().getCommonAnalysis());
                        analysisDataAdapter1.setItem(baAnalysisDataBean.getData().getAwayAnalysis());
                        analysisDataAdapter2.setItem(baAnalysisDataBean.getData().getHomeAnalysis());
                        // Each team section is hidden on its own when its list is empty, while the
                        // other sections stay visible.
                        if (baAnalysisDataBean.getData().getAwayAnalysis().size() == 0){
                            layout_top_team.setVisibility(View.GONE);
                        }
                        if (baAnalysisDataBean.getData().getHomeAnalysis().size() == 0){

                            layout_bottom_team.setVisibility(View.GONE);
                        }

                    }


                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        }


    }

    /**
     * Empty; onCreateView calls it right after init.
     */
    private void setLister() {

    }

}
