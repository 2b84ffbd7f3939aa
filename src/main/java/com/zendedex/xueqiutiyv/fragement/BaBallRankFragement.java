/*
 * Shows a ranking screen with one page per league. On first view creation it reads the "type"
 * argument, requests the league list and, if the list is not empty, builds a child ranking
 * fragment per league inside a ViewPager with custom tab views. Page changes restyle the tab views
 * kept in checkBoxes and mirror the chosen index into each league's select flag. Tapping
 * layout_match opens or closes a popup grid of leagues, and picking an entry switches tab and
 * page. The popup is dismissed whenever the fragment is hidden.
 */
package com.zendedex.xueqiutiyv.fragement;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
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
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.zendedex.xueqiutiyv.adapter.SelectRankMatchAdapter;
import com.zendedex.xueqiutiyv.base.BaseFragement;
import com.zendedex.xueqiutiyv.bean.LeagueBean;
import com.zendedex.xueqiutiyv.interfaces.SelectRankMatchLister;
import com.zendedex.xueqiutiyv.net.BaseTask;
import com.zendedex.xueqiutiyv.net.RServices;
import com.zendedex.xueqiutiyv.view.SlidingTabLayout;
import com.tencent.bugly.crashreport.CrashReport;
import com.evlemex.tthc.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class BaBallRankFragement extends BaseFragement {
    @BindView(R.id.tabMatch)
    SlidingTabLayout tabMatch;
    @BindView(R.id.view_pager)
    ViewPager matchPager;
    @BindView(R.id.layout_match)
    LinearLayout layout_match;
    @BindView(R.id.layout_no_info)
    LinearLayout layout_no_info;
    @BindView(R.id.layout_info)
    LinearLayout layout_info;
    /**
     * One ranking page per league, in the same order as the league list, so a list index is also
     * the page index and the tab index.
     */
    private List<BaseFragement> fragements;
    private LeagueBean leagueBean;
    private MyAdapter adapter;
    /**
     * Index of the page to highlight when tab views are built; starts at 0 and is updated on every
     * page selection.
     */
    private int mCurrentIndex = 0;
    /**
     * Custom tab views, appended by getTabView in creation order; setupTabViews creates them for
     * tabs 0..n-1, so entry i is tab i, which onPageSelected relies on.
     */
    private List<View> checkBoxes = new ArrayList<>();
    private SelectRankMatchAdapter selectRankMatchAdapter;
    /**
     * Null until the popup is first opened; showPopWindow replaces it with a freshly built popup
     * on each opening.
     */
    private PopupWindow initSelectGamePopupWindow;
    /**
     * Cached root view, so a repeated onCreateView returns the same hierarchy without rebinding
     * views or requesting the leagues again.
     */
    private View view;
    private String type="";
    /**
     * The type is kept as a string here and parsed with Integer.valueOf in initLeagueInfo, so a
     * non-numeric value throws there and is caught by that method's outer catch.
     */
    public static BaBallRankFragement newInstance(String type) {
        BaBallRankFragement newFragment = new BaBallRankFragement();
        Bundle bundle = new Bundle();
        bundle.putString("type",type);
        newFragment.setArguments(bundle);
        return newFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflation, binding, loading and listener setup run only for the first call; init must
        // run after ButterKnife.bind because the response handler uses the bound views.
        if (view == null) {
            view = inflater.inflate(R.layout.fragement_ft_rank, container, false);
            ButterKnife.bind(this, view);
            init();
            setLister();
        }
        return view;
    }

    private void init() {
        // Assumes the fragment was created through newInstance; without arguments getArguments()
        // returns null and this line throws.
        type=getArguments().getString("type");
        fragements=new ArrayList<>();
        initLeagueInfo();
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Closes the league popup so it does not stay on screen over whatever replaced this
        // fragment.
        if(hidden==true){
            dismissAllPopWindow();
        }
    }

    private void setLister() {
        layout_match.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // leagueBean is set only by a successful non-empty response, so before that, or
                // after an empty or failed load, a tap shows only the loading toast.
                if(leagueBean!=null&&leagueBean.getData().getList().size()!=0){
                    showPopWindow();
                }else {
                    Toast.makeText(getContext(),"加载中...",Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    /**
     * 获取联赛信息
     */
    private void initLeagueInfo() {
        try {
            // TreeMap keeps the request parameters ordered by key.
            Map<String, Object> param = new TreeMap<>();
            param.put("type", Integer.valueOf(type));
            new BaseTask<>(getContext(), RServices.getOther(getContext(), "https://api.example").getFTMatchLeague(param)).handleNoBaseResponse(new BaseTask.ResponseListener<LeagueBean>() {
                @Override
                public void onSuccess(LeagueBean listBean) {
                    try {
                        // A null or empty response changes nothing: leagueBean stays null and the
                        // visibility of the two layouts is left as it was.
                        if (listBean != null && listBean.getData().getList().size() != 0) {
                            layout_no_info.setVisibility(View.GONE);
                            layout_info.setVisibility(View.VISIBLE);
                            leagueBean = listBean;
                            for (int i = 0; i < leagueBean.getData().getList().size(); i++) {
                                // Pages are created in list order, each keyed by its league id.
                                fragements.add(BaseRankBaFragement.newInstance(leagueBean.getData().getList().get(i).getLeague_id()));
                            }
                            // The child fragment manager makes the ranking pages children of this
                            // fragment rather than of the activity.
                            adapter=new MyAdapter(getChildFragmentManager());
                            matchPager.setAdapter(adapter);
                            for(int i=0;i<fragements.size();i++){
                                // Each tab is tagged with its index before the pager is attached;
                                // setupTabViews later walks the tab count to attach custom views.
                                tabMatch.addTab(tabMatch.newTab().setTag(i));
                            }
                            tabMatch.setupWithViewPager(matchPager);
                            matchPager.setCurrentItem(mCurrentIndex);
                            // Keeps one page on each side of the current one alive.
                            matchPager.setOffscreenPageLimit(1);
                            setupTabViews();
                            matchPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                                @Override
                                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                                }

                                @Override
                                public void onPageSelected(int position) {
                                    // Every tab is restyled on each change: the selected one gets
                                    // the select color, bold text and a visible indicator, the
                                    // rest get the unselect color and a hidden indicator.
                                    for (int i = 0; i < checkBoxes.size(); i++) {
                                        TextView textView = checkBoxes.get(i).findViewById(R.id.txtMatchTitle);
                                        LinearLayout imageView = checkBoxes.get(i).findViewById(R.id.imgMatchTitle);
                                        if(i==position){
                                            textView.setTextSize(14);
                                            textView.setTextColor(getResources().getColor(R.color.color_tab_select));
                                            imageView.setVisibility(View.VISIBLE);
                                            textView.getPaint().setFakeBoldText(true);
                                        }else {
                                            textView.setTextColor(getResources().getColor(R.color.color_tab_unselect));
                                            textView.setTextSize(14);
                                            imageView.setVisibility(View.GONE);
                                            textView.getPaint().setFakeBoldText(false);
                                        }
                                    }
                                    // Stored so tab views built later start with the right tab
                                    // highlighted.
                                    mCurrentIndex = position;
                                    // Keeps each league's select flag in step with the page, so
                                    // the popup grid opens with the current league marked.
                                    for (int j = 0; j < leagueBean.getData().getList().size(); j++) {
                                        leagueBean.getData().getList().get(j).setSelect(j == position);
                                    }
                                }

                                @Override
                                public void onPageScrollStateChanged(int state) {

                                }
                            });
                        }
                    } catch (Throwable e) {
                        // Any error while building pages or tabs is logged and sent to the crash
                        // reporter instead of crashing, which can leave the screen partly built.
                        Log.e("initLeagueInfoError", Log.getStackTraceString(e));
                        CrashReport.postCatchedException(e);
                    }
                }

                @Override
                public void onFail() {
                }
            });
        } catch (Throwable e) {
            Log.e("initLeagueInfoError2", Log.getStackTraceString(e));
            CrashReport.postCatchedException(e);
        }
    }
    /**
     * Supplies pages from fragements and titles from leagueBean; both lists share indexes, and the
     * adapter is only created once leagueBean is set, so getPageTitle never sees it null.
     */
    class MyAdapter extends FragmentPagerAdapter {
        public MyAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragements.get(position);
        }

        @Override
        public int getCount() {
            return fragements.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return leagueBean.getData().getList().get(position).getLeague_name();
        }
    }
    /**
     * Builds the view for one tab and registers it in checkBoxes; tapping the title moves the
     * pager to the index kept in the view's tag.
     */
    public View getTabView(final int position) {
        View v = LayoutInflater.from(getContext()).inflate(R.layout.home_match_head_item, null);
        TextView textView = v.findViewById(R.id.txtMatchTitle);
        LinearLayout imageView = v.findViewById(R.id.imgMatchTitle);
        textView.setTag(position);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag holds the Integer position, turned into a string and parsed back.
                matchPager.setCurrentItem(Integer.parseInt(String.valueOf(v.getTag())));
            }
        });
        // If the league name cannot be read, the error is printed and the tab keeps its layout's
        // default text.
        try {
            textView.setText(leagueBean.getData().getList().get(position).getLeague_name());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Initial styling matches onPageSelected except that bold text is not set here.
        if (position == mCurrentIndex) {
            imageView.setVisibility(View.VISIBLE);
            textView.setTextSize(14);
            textView.setTextColor(getResources().getColor(R.color.color_tab_select));
        } else {
            imageView.setVisibility(View.GONE);
            textView.setTextSize(14);
            textView.setTextColor(getResources().getColor(R.color.color_tab_unselect));
        }
        checkBoxes.add(v);
        return v;
    }
    private void setupTabViews() {
        for (int i = 0, len = tabMatch.getTabCount(); i < len; i++) {
            tabMatch.getTabAt(i).setCustomView(getTabView(i));
        }
    }

    /**
     * Shows the league grid in a dialog at the top of the screen; picking an entry moves the
     * select flag to it, refreshes the grid and closes the dialog without changing the page.
     */
    private void initMatchPicker(LeagueBean mLeagueBean){
        final Dialog mDialog = new Dialog(getContext(), R.style.single_fullscreen_dialog_theme);
        selectRankMatchAdapter=new SelectRankMatchAdapter(getContext(), new SelectRankMatchLister() {
            @Override
            public void selectMatch(int position) {
                for (int k=0;k<mLeagueBean.getData().getList().size(); k++) {
                    mLeagueBean.getData().getList().get(k).setSelect(false);
                }
                mLeagueBean.getData().getList().get(position).setSelect(true);
                selectRankMatchAdapter.setItem(mLeagueBean.getData().getList());
                mDialog.dismiss();
            }
        });

        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View mView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_select_match, null);
        LinearLayout layout_bg = mView.findViewById(R.id.layout_bg);
        LRecyclerView match_lr = mView.findViewById(R.id.lr1);
        // Leagues are laid out four per row.
        match_lr.setLayoutManager(new GridLayoutManager(getContext(),4));
        match_lr.setAdapter(new LRecyclerViewAdapter(selectRankMatchAdapter));
        // The grid holds a fixed list, so pull-to-refresh and load-more are turned off.
        match_lr.setPullRefreshEnabled(false);
        match_lr.setLoadMoreEnabled(false);
        match_lr.setNestedScrollingEnabled(false);
        selectRankMatchAdapter.setItem(mLeagueBean.getData().getList());

        mDialog.setContentView(mView);
        mDialog.setCanceledOnTouchOutside(false);
        // The window attributes are changed after show so the resized full-width layout at the top
        // is applied to the live window.
        mDialog.show();

        WindowManager windowManager = getActivity().getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);

        Window dialogWindow = mDialog.getWindow();
        dialogWindow.setGravity(Gravity.TOP);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = metrics.widthPixels;
        // With top gravity, y is a pixel offset from the top edge; 110 is applied as raw pixels
        // with no dp conversion.
        lp.y = 110;
        dialogWindow.setAttributes(lp);

        layout_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
    }


    /**
     * Toggles the popup: a showing popup is closed, otherwise a new one is built from the current
     * league list and shown.
     */
    public void showPopWindow() {
        if (initSelectGamePopupWindow != null && initSelectGamePopupWindow.isShowing()) {
            dismissPopWindow(initSelectGamePopupWindow);
        } else {
            initSelectGamePopupWindow = initSelectGamePopupWindow();
            // The fragment's root view serves as the anchor for showAtLocation.
            showPopWindow(view);
        }
    }
    private PopupWindow initSelectGamePopupWindow() {
        View popView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_select_match, null, false);
        // A new adapter replaces the field on each build, so the click handler below refreshes the
        // adapter of the popup it belongs to.
        selectRankMatchAdapter=new SelectRankMatchAdapter(getContext(), new SelectRankMatchLister() {
            @Override
            public void selectMatch(int position) {
                // Clears every flag first so exactly the picked league ends up selected.
                for (int k=0;k<leagueBean.getData().getList().size(); k++) {
                    leagueBean.getData().getList().get(k).setSelect(false);
                }
                leagueBean.getData().getList().get(position).setSelect(true);
                selectRankMatchAdapter.setItem(leagueBean.getData().getList());
                // Selecting both tab and page triggers onPageSelected, which restyles tabs and
                // updates mCurrentIndex.
                tabMatch.getTabAt(position).select();
                matchPager.setCurrentItem(position);
                dismissAllPopWindow();
            }
        });

        PopupWindow popupWindow = generatePopupWindow(popView);
        LinearLayout layout_bg = popView.findViewById(R.id.layout_bg);
        LRecyclerView match_lr = popView.findViewById(R.id.lr1);
        match_lr.setLayoutManager(new GridLayoutManager(getContext(),4));
        match_lr.setAdapter(new LRecyclerViewAdapter(selectRankMatchAdapter));
        match_lr.setPullRefreshEnabled(false);
        match_lr.setLoadMoreEnabled(false);
        match_lr.setNestedScrollingEnabled(false);
        selectRankMatchAdapter.setItem(leagueBean.getData().getList());
        layout_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllPopWindow();
            }
        });
        return popupWindow;
    }
    /**
     * Creates a full-width, content-height popup with a transparent background; the focusable flag
     * passed to the constructor is overridden to false a few lines down.
     */
    public PopupWindow generatePopupWindow(View dialogView) {
        //初始化popwindow
        PopupWindow popupWindow = new PopupWindow(dialogView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setOutsideTouchable(false);
        // Disabling clipping lets the popup extend past the screen edges rather than being pushed
        // inside them.
        popupWindow.setClippingEnabled(false);
        popupWindow.setFocusable(false);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
            }
        });
        return popupWindow;
    }

    /**
     * No null check here; showPopWindow calls this only after confirming the popup exists and is
     * showing.
     */
    public void dismissPopWindow(PopupWindow popupWindow) {
        popupWindow.dismiss();
    }

    public void dismissAllPopWindow() {
        if (initSelectGamePopupWindow != null && initSelectGamePopupWindow.isShowing()) {
            initSelectGamePopupWindow.dismiss();
        }
    }
    /**
     * Hides any popup already showing, then places the current one at the top of the window 100 dp
     * down; any exception, such as a null popup, is printed and the call returns.
     */
    public void showPopWindow(View anchor) {
        try {
            dismissAllPopWindow();
            initSelectGamePopupWindow.showAtLocation(anchor, Gravity.TOP, 0, dip2px(getContext(), 100));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    /**
     * Converts dp to pixels rounded to the nearest pixel: with density 3.0, 100 dp gives 300.5,
     * cast to 300; with density 2.625, 262.5 + 0.5 = 263.
     */
    public int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
