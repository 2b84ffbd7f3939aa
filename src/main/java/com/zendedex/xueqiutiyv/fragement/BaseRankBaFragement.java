/*
 * Shows a basketball league's standings in one or two lists, with season selection. On first view
 * creation it reads the league id and sets up two non-refreshing lists. It then requests the
 * league's seasons to label text_match, and right after requests standings with an empty season
 * name. Rows marked "0" fill the first list alone and hide the second list and its headers.
 * Otherwise "1" rows fill the first list and "2" rows the second, under the two headers.
 * Confirming a season in the picker relabels text_match and repeats the standings request for that
 * season.
 */
package com.zendedex.xueqiutiyv.fragement;

import android.app.Dialog;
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

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.zendedex.xueqiutiyv.adapter.BaScoreRankAdapter;
import com.zendedex.xueqiutiyv.base.BaseFragement;
import com.zendedex.xueqiutiyv.bean.BaScoreRankBean;
import com.zendedex.xueqiutiyv.bean.SeasonBean;
import com.zendedex.xueqiutiyv.net.BaseTask;
import com.zendedex.xueqiutiyv.net.RServices;
import com.evlemex.tthc.R;
import com.zyyoona7.wheel.WheelView;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class BaseRankBaFragement extends BaseFragement {

    private View view;
    @BindView(R.id.layout_match_select)
    LinearLayout layout_match_select;
    @BindView(R.id.lr1)
    LRecyclerView lr1;
    @BindView(R.id.lr2)
    LRecyclerView lr2;
    @BindView(R.id.text_match)
    TextView text_match;

    @BindView(R.id.text_top)
    TextView text_top;
    @BindView(R.id.text_bottom)
    TextView text_bottom;


    /**
     * baScoreRankAdapter feeds lr1 and baScoreRankAdapter2 feeds lr2.
     */
    private BaScoreRankAdapter baScoreRankAdapter;
    private BaScoreRankAdapter baScoreRankAdapter2;
    /**
     * League id read from the "matchid" argument and sent with both the season and standings
     * requests.
     */
    private int leagueId;
    private SeasonBean seasonBean;
    /**
     * First season of the season response, or null until one arrives.
     */
    private String matchName;


    public static BaseRankBaFragement newInstance(int leagueId) {
        Bundle args = new Bundle();
        args.putInt("matchid", leagueId);
        BaseRankBaFragement fragment = new BaseRankBaFragement();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflation, binding and both requests run only once per instance, since later calls
        // return the kept view.
        if (view == null) {
            view = inflater.inflate(R.layout.fragement_base_rank_ba, container, false);
            ButterKnife.bind(this, view);
            init();
            setLister();
        }
        return view;
    }

    private void init() {

        leagueId = getArguments().getInt("matchid");

        initAdapter();
        initSeasonList();

    }

    private void initAdapter() {

        // Each list wraps its adapter in an LRecyclerViewAdapter with pull refresh and load more
        // turned off, so its contents change only through setItem.
        baScoreRankAdapter = new BaScoreRankAdapter(getContext());
        lr1.setLayoutManager(new LinearLayoutManager(getContext()));
        LRecyclerViewAdapter lRecyclerViewAdapter = new LRecyclerViewAdapter(baScoreRankAdapter);
        lr1.setAdapter(lRecyclerViewAdapter);
        lr1.setPullRefreshEnabled(false);
        lr1.setLoadMoreEnabled(false);
        lr1.setNestedScrollingEnabled(false);

        baScoreRankAdapter2 = new BaScoreRankAdapter(getContext());
        lr2.setLayoutManager(new LinearLayoutManager(getContext()));
        LRecyclerViewAdapter lRecyclerViewAdapter2 = new LRecyclerViewAdapter(baScoreRankAdapter2);
        lr2.setAdapter(lRecyclerViewAdapter2);
        lr2.setPullRefreshEnabled(false);
        lr2.setLoadMoreEnabled(false);
        lr2.setNestedScrollingEnabled(false);


    }

    private void setLister() {
        layout_match_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


            }
        });
    }

    /**
     * Starts the season request and then the standings request. The season callback only relabels
     * text_match and sets matchName, and it does not trigger another standings request.
     */
    private void initSeasonList() {

        try {
            TreeMap<String, Object> params = new TreeMap<String, Object>();
            params.put("type", 2);
            params.put("league_id", leagueId);

            new BaseTask<SeasonBean>(getContext(),
                    RServices.getOther(getContext(), "https://api.example").getFTMatchSeason(params))
                    .handleNoBaseResponse(new BaseTask.ResponseListener<SeasonBean>() {
                        @Override
                        public void onSuccess(SeasonBean data) {

                            Log.e("获取当前的数据", "获取当前的数据" + JSON.toJSON(data));
                            // The whole callback is wrapped, so a malformed response is printed
                            // instead of thrown.
                            try {

                                seasonBean = data;

                                // A missing response, data object or list leaves the label and
                                // matchName as they were.
                                if(seasonBean==null||seasonBean.getData()==null||seasonBean.getData().getList()==null){

                                    return;

                                }

                                List<String> list = seasonBean.getData().getList();

                                // list.get(0) throws on an empty list, and substring throws on a
                                // dashed entry shorter than nine characters; both are caught
                                // below. With "2019-2020", chars 2-4 and 7-8 give "19-20 赛季".
                                if (list.get(0).contains("-")) {

                                    text_match.setText(list.get(0).substring(2, 5) +
                                            list.get(0).substring(7, 9) + " 赛季");

                                } else {

                                    text_match.setText(list.get(0) + " 赛季");
                                }

                                matchName = list.get(0);

                            } catch (Exception e) {
                                e.printStackTrace();
                            }


                        }

                        @Override
                        public void onFail() {

                        }
                    });


        } catch (Exception e) {
            e.printStackTrace();
        }

        // The standings request is sent with an empty season name; it does not read matchName.
        initBaScoreRank("");

    }

    /**
     * Requests standings for the named season and routes the rows into the two lists. league_id is
     * sent as a string here, unlike the integer used in the season request.
     */
    private void initBaScoreRank(String name) {

        try {
            TreeMap<String, Object> params = new TreeMap<String, Object>();
            params.put("season", name);
            params.put("league_id", String.valueOf(leagueId));


            new BaseTask<BaScoreRankBean>(getContext(),
                    RServices.getOther(getContext(), "https://api.example").getBaMatchRank(params))
                    .handleNoBaseResponse(new BaseTask.ResponseListener<BaScoreRankBean>() {
                        @Override
                        public void onSuccess(BaScoreRankBean data) {

                            try {

                                // Fresh lists are built on each response, so the adapters receive
                                // new list objects every time.
                                List<BaScoreRankBean.Data.BaScoreBean> east_list = new ArrayList<>();
                                List<BaScoreRankBean.Data.BaScoreBean> west_list = new ArrayList<>();
                                List<BaScoreRankBean.Data.BaScoreBean> all_list = new ArrayList<>();

                                east_list.clear();
                                west_list.clear();
                                all_list.clear();

                                // Rows are grouped by union value: "1" into east_list, "2" into
                                // west_list and "0" into all_list. Any other value, including
                                // null, is skipped.
                                for (BaScoreRankBean.Data.BaScoreBean baScoreBean : data.getData().getList()) {

                                    if ("1".equals(baScoreBean.getUnion_val())) {

                                        east_list.add(baScoreBean);

                                    } else if ("2".equals(baScoreBean.getUnion_val())) {

                                        west_list.add(baScoreBean);
                                    } else if ("0".equals(baScoreBean.getUnion_val())) {

                                        all_list.add(baScoreBean);
                                    }
                                }

                                // A single row marked "0" switches to one combined list in lr1 and
                                // hides lr2 and both headers. East and west rows in the same
                                // response are then not shown.
                                if(all_list.size()!=0){

                                    baScoreRankAdapter.setItem(all_list);
                                    lr2.setVisibility(View.GONE);
                                    text_top.setVisibility(View.GONE);
                                    text_bottom.setVisibility(View.GONE);

                                }else {

                                    // Without combined rows, both headers are shown, east rows go
                                    // to lr1 and west rows to lr2.
                                    text_top.setVisibility(View.VISIBLE);
                                    text_bottom.setVisibility(View.VISIBLE);


                                    baScoreRankAdapter.setItem(east_list);
                                    baScoreRankAdapter2.setItem(west_list);

                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }


                        }

                        @Override
                        public void onFail() {

                        }
                    });


        } catch (Exception e) {
            // Errors while building the standings request are printed, and the lists keep their
            // previous contents.
            e.printStackTrace();
        }

    }

    /**
     * Builds a bottom-anchored dialog, as wide as the display, with a cyclic seven-row wheel of
     * every season in data. getActivity() must be non-null for the width lookup.
     */
    private void initTimePicker(final SeasonBean data) {

        final Dialog mDialog = new Dialog(getContext(), R.style.single_fullscreen_dialog_theme);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        //填充对话框的布局

        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.pickerview_custom_time, null);

        final WheelView league = (WheelView) inflate.findViewById(R.id.league);

        league.setTextSize(20, true);
        league.setCyclic(true);
        league.setShowDivider(true);
        league.setDividerColorRes(R.color.line);
        league.setNormalItemTextColorRes(R.color.color_unselect_match);
        league.setVisibleItems(7);
        league.setDividerType(WheelView.DIVIDER_TYPE_FILL);

        LinearLayout layout_cancel = (LinearLayout) inflate.findViewById(R.id.layout_cancel);
        LinearLayout layout_sure = (LinearLayout) inflate.findViewById(R.id.layout_sure);

        league.setData(data.getData().getList());

        //将布局设置给Dialog
        mDialog.setContentView(inflate);
        // Outside taps are ignored, so the dialog closes only through cancel or confirm.
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.show();
        //获取Dialog所在的窗体
        Window dialogWindow = mDialog.getWindow();
        //设置Dialog从窗体底部弹出
        dialogWindow.setGravity(Gravity.BOTTOM);
        //获得窗体的属性
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        //设置窗体宽度
        WindowManager windowManager = getActivity().getWindowManager();
        DisplayMetrics outMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(outMetrics);

        lp.width = outMetrics.widthPixels;

        //将属性设置给窗体
        dialogWindow.setAttributes(lp);


        layout_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mDialog.dismiss();

            }
        });

        layout_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Log.e("获取选择", "获取选择" + league.getSelectedItemData());

                // Here the selected season is shown whole, without the dashed short form used for
                // the first season, and its name is passed unchanged to the standings request.
                text_match.setText(league.getSelectedItemData() + " 赛季");
                initBaScoreRank((String) league.getSelectedItemData());


                mDialog.dismiss();

            }
        });

    }
}
