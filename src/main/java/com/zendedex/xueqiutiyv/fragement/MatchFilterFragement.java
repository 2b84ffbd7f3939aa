/*
 * Builds a tabbed league-filter screen. init reads the "matchType" argument set by newInstance,
 * creates one BindLeagueFragement per tab, and links a NoScrollViewPager to a MagicIndicator title
 * bar. Selecting a tab writes a code from "0" to "3" into Config.ftSelectType and calls
 * MatchFragement.matchFragement.refreshUi, so the shared Config state and the parent screen's
 * filter label follow the chosen tab. The cancel button sends a "selectDialog" broadcast instead
 * of closing anything itself. The fragment must be created through newInstance so that
 * getArguments() is non-null when onCreateView runs init.
 */
package com.zendedex.xueqiutiyv.fragement;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zendedex.xueqiutiyv.activity.LoginActivity;
import com.zendedex.xueqiutiyv.adapter.BaseFragmentPagerAdapter;
import com.zendedex.xueqiutiyv.base.BaseFragement;
import com.zendedex.xueqiutiyv.config.AppTools;
import com.zendedex.xueqiutiyv.config.Config;
import com.zendedex.xueqiutiyv.config.DisplayUtils;
import com.zendedex.xueqiutiyv.utils.ClickUtil;
import com.zendedex.xueqiutiyv.view.NoScrollViewPager;
import com.evlemex.tthc.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;

/**
 * 赛事筛选页面
 */
public class MatchFilterFragement extends BaseFragement {
    /**
     * Root view kept across onCreateView calls, so the layout is inflated and init runs only once
     * per fragment instance.
     */
    private View view;
    @BindView(R.id.view_pager)
    NoScrollViewPager mViewPager;
    BaseFragmentPagerAdapter baseFragmentPagerAdapter;
    private List<Fragment> fragments;
    @BindView(R.id.magic_indicator)
    MagicIndicator mMagicIndicator;
    /**
     * Tab titles; init replaces this list for both sport types, so getCount and getTitleView
     * always read the list chosen there.
     */
    private List<String> mList = Arrays.asList("全部", "重要", "竞猜", "北单");

    /**
     * Every badge title view the navigator builds is appended here, one per getTitleView call.
     */
    private List<BadgePagerTitleView> badgePagerTitleViewList = new ArrayList<>();
    /**
     * Sport selector copied from the arguments; "1" gives the four-tab layout and any other value
     * gives the three-tab one.
     */
    private String matchType = "1";


    /**
     * Passes type through arguments rather than a constructor, so the value survives the system
     * recreating the fragment.
     */
    public static MatchFilterFragement newInstance(String type) {
        Bundle args = new Bundle();
        args.putString("matchType", type);
        MatchFilterFragement fragement = new MatchFilterFragement();
        fragement.setArguments(args);
        return fragement;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Returning the cached view on later calls keeps the existing pager, adapter and listeners
        // instead of stacking a second set.
        if (view == null) {
            view = inflater.inflate(R.layout.fragement_football_filter, container, false);
            ButterKnife.bind(this, view);
            init();
        }
        return view;
    }

    private void init() {
        // Requires the Bundle set by newInstance; without it getArguments() returns null and this
        // call throws.
        matchType = getArguments().getString("matchType");
        fragments = new ArrayList<>();
        // Each tab's child gets the same matchType plus its own position code, so with matchType
        // "1" the tabs 全部, 重要, 竞彩 and 北单 map to codes "1" to "4" in that order.
        if ("1".equals(matchType)) {
            mList = Arrays.asList("全部", "重要", "竞彩", "北单");
            fragments.add(BindLeagueFragement.newInstance(matchType, "1"));
            fragments.add(BindLeagueFragement.newInstance(matchType, "2"));
            fragments.add(BindLeagueFragement.newInstance(matchType, "3"));
            fragments.add(BindLeagueFragement.newInstance(matchType, "4"));
        } else {
            mList = Arrays.asList("全部", "NBA", "竞彩");
            fragments.add(BindLeagueFragement.newInstance(matchType, "1"));
            fragments.add(BindLeagueFragement.newInstance(matchType, "2"));
            fragments.add(BindLeagueFragement.newInstance(matchType, "3"));
        }
        // The child fragment manager ties the pages' lifecycle to this fragment rather than to the
        // activity.
        baseFragmentPagerAdapter = new BaseFragmentPagerAdapter(getChildFragmentManager(), fragments);
        mViewPager.setAdapter(baseFragmentPagerAdapter);
        // The limit equals the page count (4 or 3), so every league page stays created while the
        // user switches tabs.
        mViewPager.setOffscreenPageLimit(fragments.size());
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        // Adjust mode makes the titles share the bar's width instead of scrolling.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The count comes from mList, which must have the same length as fragments so that
                // each title index has a page.
                return mList == null ? 0 : mList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                BadgePagerTitleView badgePagerTitleView = new BadgePagerTitleView(context);
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setText(mList.get(index));
                simplePagerTitleView.setTextSize(15);
                // Adds 10dp of horizontal padding on each side, converted to pixels for the
                // current screen density.
                simplePagerTitleView.setPadding(DisplayUtils.dip2px(getActivity(), 10.0f), 0, DisplayUtils.dip2px(getActivity(), 10.0f), 0);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.color_37));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.color_text_select));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title only moves the pager; the pager's listener below then
                        // updates the indicator and Config.
                        mViewPager.setCurrentItem(index);
                    }
                });
                badgePagerTitleView.setInnerPagerTitleView(simplePagerTitleView);
                // Badges stay visible when their tab is selected instead of clearing
                // automatically.
                badgePagerTitleView.setAutoCancelBadge(false);
                badgePagerTitleViewList.add(badgePagerTitleView);
                return badgePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setLineWidth(DisplayUtils.dip2px(getActivity(), 16.0f));
                indicator.setLineHeight(DisplayUtils.dip2px(getActivity(), 3.0f));
                indicator.setRoundRadius(4f);
                indicator.setColors(getResources().getColor(R.color.app_color));
                return indicator;
            }
        });

        // The indicator holds no pager reference of its own, so the listener below forwards every
        // scroll callback to it.
        mMagicIndicator.setNavigator(commonNavigator);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                mMagicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);

            }

            @Override
            public void onPageSelected(int position) {
                mMagicIndicator.onPageSelected(position);
                Log.v("niqiao", "position is value : " + position);
                // Position maps to a string code: 0 gives "0", 1 gives "1", 2 gives "2", and any
                // other position (3 on the four-tab layout) gives "3". Only that last branch
                // passes true to refreshUi.
                if (position == 0) {
                    Config.ftSelectType = "0";
                    // Goes through the static MatchFragement instance, so that fragment must
                    // already be created and its views bound before a tab change happens here.
                    MatchFragement.matchFragement.refreshUi(false);
                } else if (position == 1) {
                    Config.ftSelectType = "1";
                    MatchFragement.matchFragement.refreshUi(false);
                } else if (position == 2) {
                    Config.ftSelectType = "2";
                    MatchFragement.matchFragement.refreshUi(false);

                } else {
                    Config.ftSelectType = "3";
                    MatchFragement.matchFragement.refreshUi(true);
                    // Switching to the last tab while AppTools.Login() returns false opens
                    // LoginActivity and shows a long toast; the tab itself stays selected.
                    if (AppTools.Login() == false) {
                        Intent intent = new Intent();
                        intent.setClass(getContext(), LoginActivity.class);
                        getContext().startActivity(intent);
                        Toast.makeText(getContext(), "请先登录", Toast.LENGTH_LONG).show();
                    }
                }


            }

            @Override
            public void onPageScrollStateChanged(int state) {
                mMagicIndicator.onPageScrollStateChanged(state);
            }
        });
    }


    @OnClick({R.id.text_cancel})
    public void onClick(View view) {
        // Drops rapid repeat taps, as judged by ClickUtil, before any broadcast is sent.
        if (ClickUtil.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.text_cancel:
                Intent intent = new Intent();
                // Broadcasts action "selectDialog" with extra type "2"; this fragment takes no
                // other action on cancel.
                intent.setAction("selectDialog");
                intent.putExtra("type", "2");
                getContext().sendBroadcast(intent);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }


}
