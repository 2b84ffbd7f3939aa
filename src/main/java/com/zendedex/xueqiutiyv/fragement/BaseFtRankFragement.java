/*
 * Shows a football ranking screen for one league as three tabs that swap child fragments inside
 * layout_frame. On first view creation it reads the league id and round strings from its arguments
 * and requests the league's seasons. The first season returned becomes the text_match label and
 * matchName, and tab 0 opens. Each tab click restyles the three labels and calls
 * onTabFragmentSelected, which hides every existing child and adds or shows the chosen one in one
 * transaction. Tab clicks do nothing until a successful season request sets matchName.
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.view.TimePickerView;
import com.zendedex.xueqiutiyv.base.BaseFragement;
import com.zendedex.xueqiutiyv.bean.SeasonBean;
import com.zendedex.xueqiutiyv.net.BaseTask;
import com.zendedex.xueqiutiyv.net.RServices;
import com.evlemex.tthc.R;
import com.zyyoona7.wheel.WheelView;

import java.util.TreeMap;

public class BaseFtRankFragement extends BaseFragement {

    private View view;
    @BindView(R.id.layout_frame)
    FrameLayout layout_frame;
    @BindView(R.id.layout_select)
    LinearLayout layout_select;
    @BindView(R.id.text_match)
    TextView text_match;
    @BindView(R.id.text_score)
    TextView text_score;
    @BindView(R.id.text_match_result)
    TextView text_match_result;
    @BindView(R.id.text_adc_rank)
    TextView text_adc_rank;

    /**
     * Reassigned on every onTabFragmentSelected call: a new transaction is begun each time and
     * committed at the end of that same call.
     */
    private FragmentManager fm;
    private FragmentTransaction transaction;
    /**
     * The three children are created lazily, at most once per instance, and then kept for hide and
     * show. A null field means that tab has never been opened.
     */
    private FtBallScoreRankFragement ftBallScoreRankFragement;
    private FtBallMatchRankFragement ftBallMatchRankFragement;
    private FtBallAdcRankFragement ftBallAdcRankFragement;
    private int lId;
    /**
     * currRound and sumRound are only forwarded to the match-result child created for tab 1.
     */
    private String currRound;
    private String sumRound;

    private SeasonBean seasonBean;
    /**
     * Holds the first season from the season response. It stays null until that request succeeds
     * with a non-empty list, and it is the gate checked by each tab listener.
     */
    private String matchName;
    private TimePickerView pvTime;

    /**
     * Argument keys here must match those read back in init. lId is stored under "lID", so
     * renaming only one side makes getInt return 0.
     */
    public static BaseFtRankFragement newInstance(int lId, String currRound, String sumRound) {
        Bundle args = new Bundle();
        args.putInt("lID", lId);
        args.putString("currRound", currRound);
        args.putString("sumRound", sumRound);
        BaseFtRankFragement fragment = new BaseFtRankFragement();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The inflated view is kept across calls, so binding, argument reading, the season request
        // and listener setup run only on the first onCreateView of this instance.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_ft_base_rank, container, false);
            ButterKnife.bind(this, view);
            init();
            setLister();

        }
        return view;
    }

    private void init() {

        // getArguments() is assumed non-null, which holds when the fragment is built through
        // newInstance.
        lId = getArguments().getInt("lID");
        currRound = getArguments().getString("currRound");
        sumRound = getArguments().getString("sumRound");

        initSeasonList();

    }

    private void setLister() {
        layout_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        text_score.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (matchName == null) return;
                // The chosen tab gets the selected background and white text, and the other two
                // get the unselected ones. The other two listeners repeat this with the roles
                // rotated.
                text_score.setBackgroundResource(R.drawable.background_match_select_bg);
                text_match_result.setBackgroundResource(R.drawable.background_match_unselect_bg);
                text_adc_rank.setBackgroundResource(R.drawable.background_match_unselect_bg);

                text_score.setTextColor(getContext().getResources().getColor(R.color.color_white));
                text_match_result.setTextColor(getContext().getResources().getColor(R.color.color_tab_unselect));
                text_adc_rank.setTextColor(getContext().getResources().getColor(R.color.color_tab_unselect));

                // Indices 0, 1 and 2 must match the cases in onTabFragmentSelected. matchName
                // stays null until the season request succeeds, so taps before then are ignored.
                onTabFragmentSelected(0,matchName);
            }
        });

        text_match_result.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (matchName == null) return;
                text_score.setBackgroundResource(R.drawable.background_match_unselect_bg);
                text_match_result.setBackgroundResource(R.drawable.background_match_select_bg);
                text_adc_rank.setBackgroundResource(R.drawable.background_match_unselect_bg);

                text_score.setTextColor(getContext().getResources().getColor(R.color.color_tab_unselect));
                text_match_result.setTextColor(getContext().getResources().getColor(R.color.color_white));
                text_adc_rank.setTextColor(getContext().getResources().getColor(R.color.color_tab_unselect));

                onTabFragmentSelected(1,matchName);
            }
        });

        text_adc_rank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (matchName == null) return;
                text_score.setBackgroundResource(R.drawable.background_match_unselect_bg);
                text_match_result.setBackgroundResource(R.drawable.background_match_unselect_bg);
                text_adc_rank.setBackgroundResource(R.drawable.background_match_select_bg);

                text_score.setTextColor(getContext().getResources().getColor(R.color.color_tab_unselect));
                text_match_result.setTextColor(getContext().getResources().getColor(R.color.color_tab_unselect));
                text_adc_rank.setTextColor(getContext().getResources().getColor(R.color.color_white));

                onTabFragmentSelected(2,matchName);
            }
        });

    }

    private void initSeasonList() {

        try {
            // TreeMap keeps the request parameters in key order, here league_id before type.
            TreeMap<String, Object> params = new TreeMap<String, Object>();
            params.put("type", 1);
            params.put("league_id", lId);

            new BaseTask<SeasonBean>(getContext(),
                    RServices.getOther(getContext(), "https://api.example").getFTMatchSeason(params))
                    .handleNoBaseResponse(new BaseTask.ResponseListener<SeasonBean>() {
                        @Override
                        public void onSuccess(SeasonBean data) {
                            seasonBean = data;


                            Log.e("获取列表", "获取列表"+ seasonBean.getData().getList());
                            // An empty list returns early, leaving text_match unchanged and
                            // matchName null, so the tabs stay inert.
                            if (seasonBean.getData().getList().isEmpty()) return;
                            // A season containing a dash is shortened to chars 2-4 plus chars 7-8:
                            // "2019-2020" gives "19-" + "20", shown as "19-20 赛季". Such an entry
                            // must be at least nine characters long. Entries without a dash are
                            // shown whole.
                            if(seasonBean.getData().getList().get(0).contains("-")){

                                text_match.setText(seasonBean.getData().getList().get(0).substring(2,5)+
                                        seasonBean.getData().getList().get(0).substring(7,9)+" 赛季");

                            }else {

                                text_match.setText( seasonBean.getData().getList().get(0)+" 赛季");
                            }

                            // matchName is set before opening tab 0, so the score child is created
                            // with this season and the tab listeners start responding.
                            matchName = seasonBean.getData().getList().get(0);
                            onTabFragmentSelected(0,matchName);


                        }

                        // A failed request leaves matchName null, so no child fragment is shown
                        // and tab clicks are ignored.
                        @Override
                        public void onFail() {

                        }
                    });

        } catch (Exception e) {
            // Exceptions thrown while building the parameters or the request are printed and
            // otherwise ignored, leaving the screen without a season.
            e.printStackTrace();
        }

    }

    /**
     * Builds a bottom-anchored, full-width dialog with a wheel listing every season in data.
     * Confirming relabels text_match in the same short form used on load, and cancelling just
     * dismisses the dialog. The selection changes only the label: matchName and the child
     * fragments keep their season.
     */
    private void initTimePicker(SeasonBean data) {

        final Dialog mDialog = new Dialog(getContext(), R.style.single_dialog);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        //填充对话框的布局

        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.pickerview_custom_time, null);

        final WheelView league = (WheelView) inflate.findViewById(R.id.league);

        league.setTextSize(20, true);
        // The cyclic wheel wraps from the last season back to the first, with seven rows visible
        // at once.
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
        // Outside taps do not close the dialog, so it ends only through the cancel or confirm
        // area.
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

        // Width is set to the full display width in pixels, read through the hosting activity, so
        // getActivity() must be non-null when this runs.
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

                Log.e("获取选择","获取选择"+league.getSelectedItemData());

                // The wheel's items come from the season list, so the selected item is cast to
                // String.
                String selected = (String) league.getSelectedItemData();
                if(selected.contains("-")){

                    text_match.setText(selected.substring(2,5)+
                            selected.substring(7,9)+" 赛季");

                }else {

                    text_match.setText( selected+" 赛季");
                }




                mDialog.dismiss();
            }
        });

    }

    /**
     * Opens tab position 0, 1 or 2 inside layout_frame within one transaction. Every existing
     * child is hidden, then the chosen one is shown, or on its first use created with lId and
     * matchName and added. A child keeps the matchName it was created with, and later calls with
     * another name only show it again. Any other position commits an empty transaction and changes
     * nothing.
     */
    public void onTabFragmentSelected(int position,String matchName) {
        fm = getChildFragmentManager();
        transaction = fm.beginTransaction();

        switch (position) {
            case 0:
                //先隐藏所有子Fragement
                hideFragment(transaction);
                if (ftBallScoreRankFragement == null) {
                    ftBallScoreRankFragement = FtBallScoreRankFragement.newInstance(lId,matchName);
                    transaction.add(R.id.layout_frame, ftBallScoreRankFragement);
                } else {
                    transaction.show(ftBallScoreRankFragement);
                }

                Log.e("MyMainActivity", "  SelectGameFragment 显示");

                break;
            case 1:
                //先隐藏所有子Fragement
                hideFragment(transaction);
                if (ftBallMatchRankFragement == null) {

                    // Only the match-result child also receives currRound and sumRound.
                    ftBallMatchRankFragement = FtBallMatchRankFragement.newInstance(lId,matchName,currRound,sumRound);
                    transaction.add(R.id.layout_frame, ftBallMatchRankFragement);
                } else {
                    transaction.show(ftBallMatchRankFragement);
                }

                Log.e("MyMainActivity", "  SpeedListFragement 显示");
                break;

            case 2:
                //先隐藏所有子Fragement
                hideFragment(transaction);
                if (ftBallAdcRankFragement == null) {
                    ftBallAdcRankFragement = FtBallAdcRankFragement.newInstance(lId,matchName);
                    transaction.add(R.id.layout_frame, ftBallAdcRankFragement);
                } else {
                    transaction.show(ftBallAdcRankFragement);
                }

                Log.e("MyMainActivity", "  SpeedListFragement 显示");
                break;

        }


        // commitAllowingStateLoss lets the switch happen even after the fragment's state has been
        // saved, at the cost that the change can be lost if that state is restored.
        transaction.commitAllowingStateLoss();
    }

    /**
     * Hides only the children that exist. The caller then shows or adds the wanted one in the same
     * transaction, so the switch is applied as one step.
     */
    private void hideFragment(FragmentTransaction transaction) {
        if (ftBallScoreRankFragement != null) {
            transaction.hide(ftBallScoreRankFragement);
        }
        if (ftBallMatchRankFragement != null) {
            transaction.hide(ftBallMatchRankFragement);
        }
        if (ftBallAdcRankFragement != null) {
            transaction.hide(ftBallAdcRankFragement);
        }

    }

}
