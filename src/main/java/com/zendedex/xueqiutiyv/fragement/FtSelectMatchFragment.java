/*
 * Builds a seven-day match picker: a row of date titles over a swipeable pager with one child
 * fragment per day. initView creates the lists, reads the sport type from the arguments, then
 * fills the dates, then builds the title row, then builds the pages. The title row's adapter reads
 * the dates list, so the dates must be filled before it is set. The child fragments are picked by
 * sport type and get the matching yyyy-MM-dd string. ViewPagerHelper links the title row to the
 * pager, so a tap on a title or a swipe moves both.
 */
package com.zendedex.xueqiutiyv.fragement;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.blankj.utilcode.util.TimeUtils;
import com.zendedex.xueqiutiyv.adapter.ViewPager2Adapter;
import com.zendedex.xueqiutiyv.base.MyBaseFragment;
import com.zendedex.xueqiutiyv.utils.ViewPagerHelper;
import com.evlemex.tthc.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class FtSelectMatchFragment extends MyBaseFragment {

    public static final String TARGET_TYPE = "TARGET_TYPE";
    public static final int FOOTBALL = 1;
    public static final int BASKETBALL = 2;

    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.view_pager)
    ViewPager2 viewPager;

    /**
     * Set from the arguments in initView. Only FOOTBALL and BASKETBALL add pages, so any other
     * value leaves the pager with no fragments.
     */
    private int mType;//足球or篮球
    /**
     * Title text for each tab: "今天" at index 0, then "MM-dd\n<weekday>" for the next six days.
     */
    private List<String> dates;
    /**
     * One yyyy-MM-dd string per tab, filled by initDates. Index i is the same day as dates.get(i)
     * and the fragment at page i.
     */
    private String[] dateTypes = new String[7];
    private List<Fragment> fragments;

    /**
     * Stores the sport type under TARGET_TYPE so initView can read it back. A fragment created
     * without this method has no arguments, and getArguments() would return null there.
     */
    public static FtSelectMatchFragment getInstance(int type) {
        FtSelectMatchFragment fragement = new FtSelectMatchFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(TARGET_TYPE, type);
        fragement.setArguments(bundle);
        return fragement;
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_select_match_layout;
    }

    @Override
    protected void initView() {
        dates = new ArrayList<>();
        fragments = new ArrayList<>();
        mType = getArguments().getInt(TARGET_TYPE);
        initDates();
        initIndicator();
        initViewPage();
    }

    private void initViewPage() {
        // Seven pages, one per dateTypes entry. The count must stay in step with the seven titles
        // from initDates, or tabs and pages stop lining up.
        for (int i = 0; i < 7; i++) {
            if (mType == FOOTBALL) {
                fragments.add(BarInnerBindFtMatchFragement.getInstance(dateTypes[i]));
            } else if (mType == BASKETBALL) {
                fragments.add(BarInnerBindBaMatchFragement.getInstance(dateTypes[i]));
            }
        }
        ViewPager2Adapter viewPagerAdapter = new ViewPager2Adapter(requireActivity(), fragments);
        viewPager.setAdapter(viewPagerAdapter);
        // Keeps every page alive off screen, so switching days does not recreate the child
        // fragments.
        viewPager.setOffscreenPageLimit(fragments.size());
    }

    private void initIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Called by the navigator when it is set, so dates must already hold all seven
                // titles.
                return null == dates ? 0 : dates.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                // Titles after the first hold a newline between date and weekday, so they need two
                // lines.
                simplePagerTitleView.setSingleLine(false);
                simplePagerTitleView.setText(dates.get(index));
                simplePagerTitleView.setNormalColor(Color.parseColor("#373737"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#FA2800"));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // index is the tab position, and it equals the page index because titles
                        // and pages share one order.
                        viewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // A null indicator means no underline is drawn, so only the title colours mark the
                // selected tab.
                return null;
            }
        });
        magicIndicator.setNavigator(commonNavigator);

        LinearLayout titleContainer = commonNavigator.getTitleContainer(); // must after setNavigator
        // Puts the splitter drawable between titles only, not before the first or after the last.
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        titleContainer.setDividerPadding(UIUtil.dip2px(getActivity(), 15));
        titleContainer.setDividerDrawable(getResources().getDrawable(R.drawable.simple_splitter, null));

        // Without this link, swiping pages would not move the title selection.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    private void initDates() {
        //先添加第一个默认是今天
        dates.add("今天");
        // Today's title is a fixed word, but its page still gets today's full date string.
        dateTypes[0] = TimeUtils.date2String(new Date(System.currentTimeMillis()), "yyyy-MM-dd");
        //后面几个台拼接
        for (int i = 1; i <= 6; i++) {
            //当前时间往后推几天，如加一天这加的是毫秒值
            long afterTime = System.currentTimeMillis() + i * (24 * 60 * 60 * 1000L);
            // Each step adds whole days in milliseconds. For i = 3 that is 3 × 86,400,000 =
            // 259,200,000 ms after now, formatted both as the short title and as the full date.
            String week = TimeUtils.getChineseWeek(afterTime);
            //MM-dd
            String date = TimeUtils.date2String(new Date(afterTime), "MM-dd");
            //yyyy-MM-dd
            dateTypes[i] = TimeUtils.date2String(new Date(afterTime), "yyyy-MM-dd");
            // The newline is why setSingleLine(false) is used for the titles.
            String title = date + "\n" + week;
            dates.add(title);
        }
    }

    /**
     * Does nothing; this screen has no reload handling of its own.
     */
    @Override
    protected void onNetReload(View v) {

    }

    /**
     * Does nothing; all setup happens in initView.
     */
    @Override
    protected void initData() {

    }
}
