/*
 * Shows football league rankings as swipeable pages, one per league, with a tab strip of custom
 * tab views and a popup grid for jumping to a league. When the view is first created, one request
 * fetches the league list. Its result in leagueBean is shared state: the pages, tab titles, popup
 * items and selection flags are all indexed by the same position. The page-change listener and the
 * popup's click callback both keep the selected page, tab styling and each item's select flag in
 * step. The popup is rebuilt each time it opens, and the league list must have loaded before it
 * can open.
 */
package com.zendedex.xueqiutiyv.fragement;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * 足球比赛排名
 */

public class FtBallRankFragement extends BaseFragement {
    /**
     * Cached root view: onCreateView inflates only while this is null, so a recreated view reuses
     * the same tree and the league request is not sent again.
     */
    private View view;
    //赛程
    @BindView(R.id.tabMatch)
    SlidingTabLayout tabMatch;
    //赛程
    @BindView(R.id.view_pager)
    ViewPager matchPager;
    //赛程
    @BindView(R.id.layout_match)
    LinearLayout layout_match;
    /**
     * One rank page per league, in the same order as leagueBean's list, so a single position
     * indexes both lists.
     */
    private List<BaseFragement> fragements;
    /**
     * Selected page index: getTabView reads it to style the first tabs it builds, and
     * onPageSelected overwrites it on every page change.
     */
    private int mCurrentIndex = 0;
    /**
     * Custom tab views in the order getTabView created them; onPageSelected restyles them by
     * index, so index i must be the tab for page i.
     */
    private List<View> checkBoxes = new ArrayList<>();
    private MyAdapter adapter;
    /**
     * Null until the league popup is first opened; replaced by a freshly built window each time it
     * is opened again.
     */
    private PopupWindow initSelectGamePopupWindow;
    private SelectRankMatchAdapter selectRankMatchAdapter;
    //联赛
    private LeagueBean leagueBean;
    //没有信息布局
    @BindView(R.id.layout_no_info)
    LinearLayout layout_no_info;
    //有信息布局
    @BindView(R.id.layout_info)
    LinearLayout layout_info;
    /**
     * Inflating, binding, init and listener setup run only on the first call; later calls return
     * the cached view with its existing state.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
        if (null == view){
            view=inflater.inflate(R.layout.fragement_ft_rank,container,false);
            ButterKnife.bind(this,view);
            init();
            setLister();
        }

        return view;
    }

    private void init() {
        // Created before the request is sent so that onSuccess has a list to add pages to.
        fragements=new ArrayList<>();
        initLeagueInfo();
    }

    /**
     * 进行隐藏显示的时候消失弹框
     */
    @Override
    public void onHiddenChanged(boolean isVisibleToUser) {
        super.onHiddenChanged(isVisibleToUser);
        // The framework passes true when the fragment becomes hidden, so the league popup is
        // closed whenever this fragment is hidden.
        if (isVisibleToUser){
            dismissAllPopWindow();
        }
    }

    private void setLister() {
        layout_match.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup builder reads leagueBean's list, so until a non-empty league list has
                // arrived a loading toast is shown instead.
                if (leagueBean==null || leagueBean.getData().getList().size()==0){
                    Toast.makeText(getContext(), "加载中...", Toast.LENGTH_LONG).show();
                    return;
                }

                showPopWindow();
            }
        });
    }

    /**
     * 显示PopuWindow
     */
    public void showPopWindow() {
        // Acts as a toggle: a showing popup is dismissed; otherwise a new one is built and shown.
        if (initSelectGamePopupWindow != null && initSelectGamePopupWindow.isShowing()) {
            dismissPopWindow(initSelectGamePopupWindow);
        } else {
            // Rebuilt on each open so the grid is filled from the current select flags, which
            // onPageSelected keeps in step with the page.
            initSelectGamePopupWindow = initSelectGamePopupWindow();
            // The fragment's root view is passed as the anchor; the popup is placed relative to
            // its window.
            showPopWindow(view);
        }
    }
    /**
     * 选择赛事弹窗
     */

    private PopupWindow initSelectGamePopupWindow() {
        View contentView = LayoutInflater.from(getContext()).inflate(
                R.layout.dialog_select_match, null, false);

        // The callback clears every item's select flag and sets only the tapped one, refreshes the
        // grid, moves the tab and the pager to that league, then closes the popup. Setting the
        // pager item also fires onPageSelected, which updates the flags and tab styling a second
        // time.
        selectRankMatchAdapter=new SelectRankMatchAdapter(getContext(),new SelectRankMatchLister() {
            @Override
            public void selectMatch(int position) {
                for (int j=0;j<leagueBean.getData().getList().size();j++){
                    leagueBean.getData().getList().get(j).setSelect(false);
                }
                leagueBean.getData().getList().get(position).setSelect(true);
                selectRankMatchAdapter.setItem(leagueBean.getData().getList());
                tabMatch.getTabAt(position).select();
                matchPager.setCurrentItem(position);
                dismissAllPopWindow();
            }
        });
        PopupWindow popupWindow = generatePopupWindow(contentView);
        LinearLayout btn_close= (LinearLayout) contentView.findViewById(R.id.btn_close);
        LRecyclerView listView= (LRecyclerView) contentView.findViewById(R.id.lr1);
        //禁止下拉刷新
        listView.setLayoutManager(new GridLayoutManager(getContext(),4));
        // Four-column grid wrapped in LRecyclerViewAdapter; pull-to-refresh and load-more are
        // disabled because the whole league list is already loaded.
        listView.setAdapter(new LRecyclerViewAdapter(selectRankMatchAdapter));
        listView.setPullRefreshEnabled(false);
        listView.setLoadMoreEnabled(false);
        listView.setNestedScrollingEnabled(false);

        // Fills the grid from the shared list, so the item flagged as selected matches the current
        // page.
        selectRankMatchAdapter.setItem(leagueBean.getData().getList());
        btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllPopWindow();
            }
        });
        return popupWindow;
    }
    /**
     * 生成popup实例
     */
    public PopupWindow generatePopupWindow(View contentView) {
        // The constructor's focusable=true is overridden by setFocusable(false) further down, so
        // the final window is not focusable.
        PopupWindow popup = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,true);
        // A fully transparent background drawable, so only the content layout is visible.
        popup.setBackgroundDrawable(new ColorDrawable(0x00000000));
        //设置点击其它地方不弹窗
        popup.setOutsideTouchable(false);
        // With clipping disabled, the window may extend past the screen edges instead of being
        // pushed inside them.
        popup.setClippingEnabled(false);
        //设置不可获取焦点
        popup.setFocusable(false);
        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });
        return popup;
    }

    /**
     * Dismisses whatever window it is given, so the caller must pass a non-null one.
     */
    public void dismissPopWindow(PopupWindow popupWindow) {
        popupWindow.dismiss();
    }

    /**
     * 关闭选择赛事弹窗
     */
    public void dismissAllPopWindow(){
        // The null and isShowing checks let this be called before any popup has been built, as
        // onHiddenChanged and showPopWindow do.
        if (initSelectGamePopupWindow!=null && initSelectGamePopupWindow.isShowing()){
            initSelectGamePopupWindow.dismiss();
        }

    }
    /**
     * @param view 弹窗的定位视图
     */
    public void showPopWindow( View view) {
        try {
            // Closes any popup still showing before displaying the current one; any exception is
            // only printed, and the popup is then not shown.
            dismissAllPopWindow();
            // Pinned to the top of the anchor's window, 100dp down, converted to pixels with
            // dip2px.
            initSelectGamePopupWindow.showAtLocation(view, Gravity.TOP, 0, dip2px(getContext(),100));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Converts dp to whole pixels, rounding to nearest: at density 3.0, 100dp gives 300.5 and
     * truncates to 300; at 2.625 it gives 263.0 and becomes 263.
     */
    public int dip2px(Context context, float f) {
        return (int) ((f * context.getResources().getDisplayMetrics().density) + 0.5f);
    }

    /**
     * 获取联赛信息
     */

    private void initLeagueInfo(){
        try {
            // Request parameters are kept in a TreeMap, so they are ordered by key; the only one
            // here is type=1.
            Map map = new TreeMap<>();
            map.put("type", 1);
            new BaseTask<LeagueBean>(getContext(),
                    RServices.getOther(getContext(), "https://api.example").getFTMatchLeague(map))
                    .handleNoBaseResponse(new BaseTask.ResponseListener<LeagueBean>() {
                        @Override
                        public void onSuccess(LeagueBean leagueBean) {
                            try {
                                // A null or empty list returns early, so the no-info layout stays
                                // visible and leagueBean stays null, and taps on the league
                                // selector keep showing the loading toast.
                                if (leagueBean==null ||leagueBean.getData().getList().size()==0){
                                    return;
                                }
                                layout_no_info.setVisibility(View.GONE);
                                layout_info.setVisibility(View.VISIBLE);

                                // The callback parameter shadows the field, hence the explicit
                                // FtBallRankFragement.this qualifier.
                                FtBallRankFragement.this.leagueBean=leagueBean;
                                // Builds one rank page per league from its league_id, curr_round
                                // and sum_round, in list order.
                                for (int i = 0; i < FtBallRankFragement.this.leagueBean.getData().getList().size(); i++) {
                                    fragements.add(BaseFtRankFragement.newInstance(FtBallRankFragement.this.leagueBean.getData().getList().get(i).getLeague_id(),
                                            FtBallRankFragement.this.leagueBean.getData().getList().get(i).getCurr_round(),
                                            FtBallRankFragement.this.leagueBean.getData().getList().get(i).getSum_round()));
                                }
                                // Pages are nested inside this fragment, so their transactions go
                                // through the child fragment manager.
                                adapter = new MyAdapter(getChildFragmentManager());
                                matchPager.setAdapter(adapter);

                                for (int i = 0; i < fragements.size(); i++) {
                                    // Each tab is tagged with its page index.
                                    tabMatch.addTab(tabMatch.newTab().setTag(i));
                                }
                                // 绑定ViewPager
                                tabMatch.setupWithViewPager(matchPager);
                                //viewPager切换当前页面索引
                                matchPager.setCurrentItem(mCurrentIndex);
                                // Keeps one page on each side of the current one alive.
                                matchPager.setOffscreenPageLimit(1);
                                // Must run after leagueBean is set, because getTabView reads
                                // league names and mCurrentIndex from it.
                                setupTabViews();

                                // 页面切换时更新标签样式
                                matchPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                                    @Override
                                    public void onPageSelected(int position) {
                                        // 定位当前选中项的位置

                                        for (int i = 0; i < checkBoxes.size(); i++) {
                                            TextView tv = ((TextView) checkBoxes.get(i)
                                                    .findViewById(R.id.txtMatchTitle));
                                            LinearLayout ima = ((LinearLayout) checkBoxes.get(i)
                                                    .findViewById(R.id.imgMatchTitle));
                                            // The selected tab gets app_color, bold text and a
                                            // visible indicator; every other tab gets the
                                            // unselected colour, normal weight and no indicator.
                                            // Text size is 14 in both cases.
                                            if (i == position) {
                                                tv.setTextSize(14);
                                                tv.setTextColor((FtBallRankFragement.this.getResources().getColor(
                                                        R.color.app_color)));
                                                ima.setVisibility(View.VISIBLE);

                                                tv.getPaint().setFakeBoldText(true);
                                            } else {
                                                tv.setTextColor((FtBallRankFragement.this.getResources().getColor(
                                                        R.color.color_tab_unselect)));
                                                tv.setTextSize(14);
                                                ima.setVisibility(View.GONE);

                                                tv.getPaint().setFakeBoldText(false);
                                            }
                                        }
                                        // Records the page and re-flags the league list so the
                                        // next popup shows this league as selected.
                                        mCurrentIndex = position;
                                        for (int j = 0; j < FtBallRankFragement.this.leagueBean.getData().getList().size(); j++) {
                                            FtBallRankFragement.this.leagueBean.getData().getList().get(j).setSelect(j == position);
                                        }
                                    }

                                    @Override
                                    public void onPageScrolled(int arg0, float arg1, int arg2) {
                                    }

                                    @Override
                                    public void onPageScrollStateChanged(int arg0) {
                                    }
                                });
                            }catch (Throwable throwable){
                                // Any failure while building the pages is logged and reported to
                                // Bugly; views already changed before the failure stay as they
                                // are.
                                Log.e("getFTMatchLeague", Log.getStackTraceString(throwable));
                                CrashReport.postCatchedException(throwable);
                            }
                        }

                        @Override
                        public void onFail() {

                        }
                    });
        }catch (Throwable throwable){
            // Catches failures while building or sending the request itself, logging and reporting
            // them the same way.
            Log.e("getFTMatchLeague2", Log.getStackTraceString(throwable));
            CrashReport.postCatchedException(throwable);
        }

    }

    /** 创建view */
    public View getTabView(int position){
        // Inflates one tab item. Tapping its title moves the pager to the index stored in the
        // title's tag. The title text is the league name, and a lookup failure is printed and
        // leaves it blank. Initial styling matches onPageSelected, using mCurrentIndex.
        View view= LayoutInflater.from(getContext()).inflate(R.layout.home_match_head_item, null);
        TextView tv = (TextView) view.findViewById(R.id.txtMatchTitle);
        LinearLayout ima = (LinearLayout) view.findViewById(R.id.imgMatchTitle);
        tv.setTag(position);
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                matchPager.setCurrentItem(Integer.parseInt(String.valueOf(view.getTag())));
            }
        });
        try {
            tv.setText(leagueBean.getData().getList().get(position).getLeague_name());
        }catch (Exception e){
            e.printStackTrace();
        }

        if (position == mCurrentIndex) {
            ima.setVisibility(View.VISIBLE);
            tv.setTextSize(14);
            tv.setTextColor((FtBallRankFragement.this.getResources().getColor(
                    R.color.app_color)));
            tv.getPaint().setFakeBoldText(true);
        } else {
            ima.setVisibility(View.GONE);
            tv.setTextSize(14);
            tv.setTextColor((FtBallRankFragement.this.getResources().getColor(
                    R.color.color_tab_unselect)));

            tv.getPaint().setFakeBoldText(false);
        }
        // Appended, not placed by index, so checkBoxes stays aligned with tab positions only when
        // tabs are built once, in order 0..n-1, as setupTabViews does.
        checkBoxes.add(view);
        return view;
    }

    /**
     * tabLayout增加自定义view
     */

    private void setupTabViews() {
        // Builds one custom view per tab in index order.
        for (int i = 0, len = tabMatch.getTabCount(); i < len; i++) {
            tabMatch.getTabAt(i).setCustomView(getTabView(i));
        }
    }


    /**
     * @ClassName: MyAdapter
     */
    class MyAdapter extends FragmentPagerAdapter {

        /**
         * Page i is fragements[i] and its title is league i's name, so both lists must have the
         * same length and order.
         */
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
}
