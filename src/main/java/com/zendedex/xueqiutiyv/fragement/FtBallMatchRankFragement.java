/*
 * Shows a football league's standings for one chosen round, which the user changes with left and
 * right arrows or with a wheel picker that opens from the bottom of the screen. onCreateView
 * inflates and binds the layout once. init then reads the arguments, builds the round labels and
 * the adapter, and requests the first round's table, after which initView sets the arrow state and
 * setLister wires the three controls. Every round change updates currRound, the centre label and
 * the arrows, and sends a new request whose result replaces the adapter's items. currRound and
 * sumRound must hold integer text, since each step parses them with Integer.valueOf.
 */
package com.zendedex.xueqiutiyv.fragement;

import android.app.Dialog;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.zendedex.xueqiutiyv.adapter.MatchResultRankAdapter;
import com.zendedex.xueqiutiyv.base.BaseFragement;
import com.zendedex.xueqiutiyv.bean.MatchResultRankBean;
import com.zendedex.xueqiutiyv.net.BaseTask;
import com.zendedex.xueqiutiyv.net.Netutils;
import com.zendedex.xueqiutiyv.net.RServices;
import com.evlemex.tthc.R;
import com.zyyoona7.wheel.WheelView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

public class FtBallMatchRankFragement extends BaseFragement {
    @BindView(R.id.lr1)
    LRecyclerView lr1;
    private View view;
    /**
     * Sent as the league_id parameter of every standings request.
     */
    private int matchid;
    /**
     * Sent unchanged as the season parameter of the standings request.
     */
    private String name;
    /**
     * Round currently shown, kept as decimal text such as "3"; the arrows and the picker rewrite
     * it, and it is sent as the round parameter.
     */
    private String currRound;
    private String sumRound;
    @BindView(R.id.text_center)
    TextView text_center;
    @BindView(R.id.icon_left_select)
    ImageView icon_left_select;
    @BindView(R.id.icon_right_select)
    ImageView icon_right_select;
    @BindView(R.id.text_left)
    TextView text_left;
    @BindView(R.id.text_right)
    TextView text_right;
    @BindView(R.id.layout_left)
    LinearLayout layout_left;
    @BindView(R.id.layout_center)
    LinearLayout layout_center;
    @BindView(R.id.layout_right)
    LinearLayout layout_right;
    /**
     * Labels 第1轮 through 第N轮 for N = sumRound, in order; the picker shows them, and a picked label
     * maps back to its round by dropping its first and last character.
     */
    private List<String> listRound;

    /**
     * Packs the four values into a Bundle under the same keys that init reads back; currRound and
     * sumRound travel as strings but must parse as integers.
     */
    public static FtBallMatchRankFragement newInstance(int matchid, String name, String currRound, String sumRound) {
        Bundle bundle = new Bundle();
        bundle.putInt("matchid", matchid);
        bundle.putString("name", name);
        bundle.putString("currRound", currRound);
        bundle.putString("sumRound",sumRound);
        FtBallMatchRankFragement fragement = new FtBallMatchRankFragement();
        fragement.setArguments(bundle);
        return fragement;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is cached in a field, so if the view is requested again the same tree
        // is returned, and binding, argument reading and the first request run only once per
        // fragment instance.
        if (view == null) {
            view = inflater.inflate(R.layout.fragement_match_result_rank,container,false);
            ButterKnife.bind(this, view);
            init();
            // initView must follow init, because it reads the currRound and sumRound values that
            // init loads from the arguments.
            initView();
            setLister();
        }
        return view;
    }

    private void init(){
        matchid = getArguments().getInt("matchid");
        name = getArguments().getString("name");
        currRound = getArguments().getString("currRound");
        sumRound = getArguments().getString("sumRound");
        text_center.setText("第"+currRound+"轮");

        listRound = new ArrayList<>();
        // The bound is sumRound + 1, so labels cover 1..sumRound inclusive: "38" gives 38 labels,
        // and "0" gives an empty list.
        for (int i = 1; i < Integer.valueOf(sumRound)+1; i++) {
            listRound.add("第" + i + "轮");
        }
        // The adapter is installed before the first request is sent, so the success callback has
        // an adapter to fill.
        initAdapter();
        initFtScoreRank();
    }

    private void setLister() {
        layout_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Steps back one round, e.g. "5" becomes "4"; initView disables this control once
                // round 1 is reached.
                currRound = (Integer.valueOf(currRound) - 1) + "";
                text_center.setText("第" + currRound + "轮");
                // Arrow state is refreshed right after currRound changes, before the new round's
                // standings arrive.
                initView();
                initFtScoreRank();
            }
        });

        layout_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Steps forward one round, e.g. "4" becomes "5"; initView disables this control on
                // the last round.
                currRound = (Integer.valueOf(currRound) + 1) + "";
                text_center.setText("第" + currRound + "轮");
                initView();
                initFtScoreRank();
            }
        });

        layout_center.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initTimePicker();
            }
        });
    }

    private void initTimePicker(){
        // A new dialog is built on each tap; its cyclic wheel lists listRound, so scrolling past
        // the last round wraps back to round 1.
        final Dialog mDialog = new Dialog(getContext(), R.style.single_dialog);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View mDialogView = LayoutInflater.from(getContext()).inflate(R.layout.pickerview_custom_time, null);
        final WheelView league = mDialogView.findViewById(R.id.league);
        league.setTextSize(20, true);
        league.setCyclic(true);
        league.setShowDivider(true);
        league.setDividerColorRes(R.color.line);
        league.setNormalItemTextColorRes(R.color.color_unselect_match);
        league.setVisibleItems(7);
        league.setDividerType(0);
        LinearLayout closeBtnView = mDialogView.findViewById(R.id.layout);
        LinearLayout sureBtnView = mDialogView.findViewById(R.id.layout_sure);
        league.setData(listRound);
        mDialog.setContentView(mDialogView);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.show();
        // Screen metrics come from the activity's window manager and supply the width applied to
        // the dialog below.
        WindowManager m = getActivity().getWindowManager();
        DisplayMetrics dm = new DisplayMetrics();
        m.getDefaultDisplay().getMetrics(dm);

        Window dialogWindow = mDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The full widthPixels sets the dialog to the full display width. It is applied after show(),
        // once the dialog window exists.
        lp.width = dm.widthPixels;
        dialogWindow.setAttributes(lp);

        closeBtnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        sureBtnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("获取选择","获取选择"+league.getSelectedItemData());
                // Shows the picked label as it stands, e.g. 第12轮.
                text_center.setText((CharSequence) league.getSelectedItemData());
                mDialog.dismiss();
                // strip the leading "第" and trailing "轮" to get the round number
                currRound = ((String) league.getSelectedItemData()).substring(1, ((String) league.getSelectedItemData()).length() - 1);
                Log.e("开始","开始"+currRound);
                // Here the request goes out before initView, the reverse of the arrow handlers;
                // both read the already updated currRound.
                initFtScoreRank();
                initView();
            }
        });
    }

    /**
     * Sets the arrow colours, icons and enabled state for currRound. The blocks run in order: the
     * first handles round 1, the second handles the last round, and the third handles rounds
     * strictly between them. When sumRound is 1 the first two both match, so the second's settings
     * stand, except that left stays disabled on round 1. A round outside 1..sumRound matches none of the blocks
     * and keeps the previous state.
     */
    private void initView(){
        if (1 == Integer.valueOf(currRound)) {
            text_left.setTextColor(getContext().getResources().getColor(R.color.color_lose));
            text_right.setTextColor(getContext().getResources().getColor(R.color.color_tab_unselect));
            icon_left_select.setImageResource(R.drawable.icon_left_unselect);
            icon_right_select.setImageResource(R.drawable.icon_turn_right);

            layout_left.setEnabled(false);
            layout_right.setEnabled(true);
        }
        if (Integer.valueOf(sumRound) == Integer.valueOf(currRound)) {
            text_left.setTextColor(getContext().getResources().getColor(R.color.color_tab_unselect));
            text_right.setTextColor(getContext().getResources().getColor(R.color.color_lose));
            icon_left_select.setImageResource(R.drawable.icon_turn_left);
            icon_right_select.setImageResource(R.drawable.icon_right_unselect);

            layout_left.setEnabled(1 < Integer.valueOf(currRound));
            layout_right.setEnabled(false);
        }
        if (1 < Integer.valueOf(currRound) && Integer.valueOf(currRound) < Integer.valueOf(sumRound)) {
            text_left.setTextColor(getContext().getResources().getColor(R.color.color_tab_unselect));
            text_right.setTextColor(getContext().getResources().getColor(R.color.color_tab_unselect));
            icon_left_select.setImageResource(R.drawable.icon_turn_left);
            icon_right_select.setImageResource(R.drawable.icon_turn_right);

            layout_left.setEnabled(true);
            layout_right.setEnabled(true);
        }
    }

    /**
     * Created in initAdapter during init; each successful load replaces its items with that
     * round's list.
     */
    private MatchResultRankAdapter matchResultRankAdapter;
    private void initAdapter() {
        matchResultRankAdapter = new MatchResultRankAdapter(getContext());
        lr1.setLayoutManager(new LinearLayoutManager(getContext()));
        // The list is wrapped for LRecyclerView, with pull-to-refresh and load-more switched off,
        // so its rows change only when a round's standings load.
        LRecyclerViewAdapter lRecyclerViewAdapter = new LRecyclerViewAdapter(matchResultRankAdapter);
        lr1.setAdapter(lRecyclerViewAdapter);
        lr1.setPullRefreshEnabled(false);
        lr1.setLoadMoreEnabled(false);
        lr1.setNestedScrollingEnabled(false);
    }

    /**
     * Fetches text through Netutils.getbwInfo on a background thread; if the JSON status is 0, it
     * parses the text as a MatchResultRankBean and puts its list into the adapter.
     */
    private class InitInfoTask extends AsyncTask {
        private String opts;
        private Dialog dialog;
        private String value;
        private InitInfoTask(String opts){
            this.opts=opts;
        }
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(Object[] params) {
            try{
                // Any exception leaves value null; onPostExecute reads value rather than obj,
                // inside a try that catches every exception.
                value=new Netutils().getbwInfo(getContext(),opts);
            }catch (Exception e){
                e.printStackTrace();
            }
            return value;
        }

        @Override
        protected void onPostExecute(Object obj) {
            super.onPostExecute(obj);
            try {
                JSONObject jsonObject=new JSONObject(value);
                int code=jsonObject.getInt("status");
                // Only status 0 updates the list; any other status leaves the adapter's items as
                // they were.
                if(code==0){
                    MatchResultRankBean bean = JSON.parseObject(value,MatchResultRankBean.class);
                    Log.e("获取积分列表","获取积分列表"+JSON.toJSON(bean.getData().getList()));
                    matchResultRankAdapter.setItem(bean.getData().getList());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    private void initFtScoreRank() {
        try {
            // A TreeMap keeps the parameters in key order: league_id, round, season.
            Map<String, String> paramMap = new TreeMap<>();
            paramMap.put("league_id", String.valueOf(matchid));
            paramMap.put("season", name);
            paramMap.put("round", currRound);
            new BaseTask<>(
                    getContext(),
                    RServices.getOther(getContext(), "https://sportsdata.example")
                            .getFTMatchRank(paramMap))
                    .handleNoBaseResponse(new BaseTask.ResponseListener<MatchResultRankBean>() {
                        @Override
                        public void onSuccess(MatchResultRankBean obj) {
                            matchResultRankAdapter.setItem(obj.getData().getList());
                        }

                        @Override
                        public void onFail() {
                        }
                    });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

}
