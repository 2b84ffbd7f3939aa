/*
 * Shows a coupon screen with three swipeable pages, one CouponCenterFragment per tab, under a
 * MagicIndicator tab strip. onCreate binds the views, fills tabNames from string resources and
 * only then calls initView, because the indicator's adapter reads tabNames. initView builds the
 * pager before the indicator, since title clicks drive mViewPager. The close control finishes the
 * activity.
 */
package com.zendedex.xueqiutiyv.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zendedex.xueqiutiyv.adapter.ViewPager2Adapter;
import com.zendedex.xueqiutiyv.base.BaseActivity;
import com.zendedex.xueqiutiyv.fragement.CouponCenterFragment;
import com.zendedex.xueqiutiyv.utils.ViewPagerHelper;
import com.evlemex.tthc.R;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class CouponCenterActivity extends BaseActivity {
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;

    @BindView(R.id.mViewPager)
    ViewPager2 mViewPager;

    /**
     * Tab titles in page order: index i labels the fragment added at position i in initViewPage.
     * getCount reads its length, so it must be filled before initView runs.
     */
    private String[] tabNames;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon_center_layout);
        ButterKnife.bind(this);
        // The three strings are listed in the same order as the fragments built in initViewPage,
        // because both the titles and the pages are addressed by the same index.
        tabNames = new String[]{getString(R.string.no_use), getString(R.string.used), getString(R.string.expired)};
        initView();
    }

    private void initView() {
        initViewPage();
        initIndicator();
    }

    private void initViewPage() {
        // Each fragment gets a status argument: 0, 1 and -1 for the first, second and third tab.
        // The values are passed through as given, and what they select is decided inside
        // CouponCenterFragment.
        CouponCenterFragment fragmentNoUse = CouponCenterFragment.getInstance(0);
        CouponCenterFragment fragmentUsed = CouponCenterFragment.getInstance(1);
        CouponCenterFragment fragmentExpired = CouponCenterFragment.getInstance(-1);

        List<Fragment> fragments = new ArrayList<>();
        fragments.add(fragmentNoUse);
        fragments.add(fragmentUsed);
        fragments.add(fragmentExpired);

        ViewPager2Adapter adapter = new ViewPager2Adapter(this, fragments);
        // The pager has three pages and an offscreen limit of 3 is set below, so every page stays
        // created once the pager is laid out and switching tabs does not rebuild a fragment.
        mViewPager.setAdapter(adapter);
        // 预加载数量设置
        mViewPager.setOffscreenPageLimit(3);
    }

    /**
     * 初始化MagicIndicator
     */
    private void initIndicator() {
        // 创建CommonNavigator
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);// 自动调整title大小
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return tabNames.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // ColorTransitionPagerTitleView blends between the normal and selected colors as
                // the pager scrolls, instead of switching at once.
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(getColor(R.color.color373737));
                simplePagerTitleView.setSelectedColor(getColor(R.color.app_color));
                simplePagerTitleView.setTextSize(16);
                simplePagerTitleView.setText(tabNames[index]);//tab标题
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // index is the final parameter captured for this title, so each title
                        // jumps to its own page.
                        mViewPager.setCurrentItem(index);//切换ViewPage页面
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_WRAP_CONTENT sizes the underline to the title's content instead of the full
                // tab width.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(getColor(R.color.app_color));
                return indicator;
            }

            @Override
            public float getTitleWeight(Context context, int index) {
                // Every title returns the same weight, so in adjust mode the three tabs share the
                // width equally. The value 2 only matters relative to other weights.
                return 2;
            }
        });
        magicIndicator.setNavigator(commonNavigator);

        // Indicator和ViewPager关联
        ViewPagerHelper.bind(magicIndicator, mViewPager);
    }


    /**
     * Only layout_close is registered, so the default branch is reached only if another id is
     * added to the annotation.
     */
    @OnClick(R.id.layout_close)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_close:
                finish();
                break;
            default:
                break;
        }
    }
}
