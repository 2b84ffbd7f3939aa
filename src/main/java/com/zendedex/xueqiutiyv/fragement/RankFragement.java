/*
 * Builds the rank screen: a two-page pager holding a football and a basketball rank fragment, with
 * a MagicIndicator tab strip above it. onCreateView inflates and binds once, then initViewPager
 * creates the child fragments, attaches the pager adapter, builds a navigator whose titles come
 * from mList, and links pager events to the indicator. Tapping a tab moves the pager. Each pager
 * selection then updates the indicator and the title backgrounds, and closes the basketball page's
 * pop-up windows. Pages in mFragments and titles in mList are addressed by the same index, so
 * their order must match.
 */
package com.zendedex.xueqiutiyv.fragement;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zendedex.xueqiutiyv.adapter.BaseFragmentPagerAdapter;
import com.zendedex.xueqiutiyv.base.BaseFragement;
import com.zendedex.xueqiutiyv.config.Config;
import com.zendedex.xueqiutiyv.config.DisplayUtils;
import com.zendedex.xueqiutiyv.view.NoScrollViewPager;
import com.evlemex.tthc.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class RankFragement extends BaseFragement {

    /**
     * Cached root view, kept across onCreateView calls so that the setup in initViewPager runs
     * only once per fragment instance.
     */
    private View view;
    @BindView(R.id.magic_indicator)
    MagicIndicator mMagicIndicator;
    @BindView(R.id.viewpager)
    NoScrollViewPager mViewPager;
    /**
     * Pages in pager order: index 0 is the football page and index 1 the basketball page, matching
     * the titles in mList.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<Fragment>();
    /**
     * Tab titles, read by the navigator adapter's getCount and getTitleView; the list has a fixed
     * size, and its length (two) sets the tab count.
     */
    private List<String> mList = Arrays.asList("足球", "篮球");
    BaseFragmentPagerAdapter baseFragmentPagerAdapter;
    private FragmentTransaction transaction;
    private FragmentManager fm;
    /**
     * Title views whose backgrounds onPageBackground switches; it walks the list by index, so
     * entry i stands for page i.
     */
    List<SimplePagerTitleView> simplePagerTitleViewList = new ArrayList<>();
    private FtBallRankFragement ftBallRankFragement;
    private BaBallRankFragement baBallRankFragement;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Later calls reuse the inflated view, so binding, fragment creation and listener
        // registration happen only on the first call; running initViewPager again would add a
        // second pair of pages to mFragments.
        if (view==null){
            view=inflater.inflate(R.layout.fragement_rank,container,false);
            ButterKnife.bind(this,view);
            initViewPager();
            setLister();
        }
        return view;
    }

    /**
     * 初始化viewPager
     */
    public void initViewPager() {
        ftBallRankFragement = new FtBallRankFragement();
        baBallRankFragement = BaBallRankFragement.newInstance(String.valueOf(2));
        mFragments.add(ftBallRankFragement);
        mFragments.add(baBallRankFragement);
        mMagicIndicator.setBackgroundResource(R.drawable.background_top_select_bg);
        // The child fragment manager ties both pages to this fragment's lifecycle rather than to
        // the activity's.
        baseFragmentPagerAdapter = new BaseFragmentPagerAdapter(getChildFragmentManager(), mFragments);
        mViewPager.setAdapter(baseFragmentPagerAdapter);
        // The limit equals the page count (2), so neither page is destroyed while the other is
        // shown.
        mViewPager.setOffscreenPageLimit(mFragments.size());
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setScrollPivotX(1.2f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return mList == null ? 0 : mList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ClipPagerTitleView clipPagerTitleView = new ClipPagerTitleView(context);
                // Each title gets 17dp of horizontal and 1dp of vertical padding, converted to
                // pixels for the current display density.
                clipPagerTitleView.setPadding(DisplayUtils.dp2px(context, 17), DisplayUtils.dp2px(context, 1), DisplayUtils.dp2px(context, 17), DisplayUtils.dp2px(context, 1));
                clipPagerTitleView.setText(mList.get(index));
                clipPagerTitleView.setTextSize(DisplayUtils.sp2px(context, 15));
                clipPagerTitleView.setTextColor(context.getResources().getColor(R.color.color_unselect));
                clipPagerTitleView.setClipColor(Color.WHITE);
                clipPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // index is captured for each title, so tapping title 1 selects page 1; the
                        // pager listener below then updates the indicator.
                        mViewPager.setCurrentItem(index);
                    }
                });
                return clipPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                float navigatorHeight = context.getResources().getDimension(R.dimen.common_navigator_height);
                float borderWidth = UIUtil.dip2px(context, 1);
                // The line fills the navigator's height minus a 1dp border at top and bottom. For
                // example, a 30px navigator with 1dp = 3px gives a 24px line with a 12px corner
                // radius, offset by 3px, which draws a pill shape.
                float lineHeight = navigatorHeight - 2 * borderWidth;
                indicator.setLineHeight(lineHeight);
                indicator.setRoundRadius(lineHeight / 2.0f);
                indicator.setYOffset(borderWidth);
                indicator.setColors(context.getResources().getColor(R.color.app_color));
                return indicator;
            }
        });
        mMagicIndicator.setNavigator(commonNavigator);
        // Puts the indicator on the first tab before any pager event arrives, because the listener
        // added below is not told about the starting position.
        mMagicIndicator.onPageSelected(0);
        // Stores "ft" in the shared static Config.type while page 0, the football page, is the one
        // first shown.
        Config.type = "ft";
        onPageBackground(0);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                mMagicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                // Each selection is forwarded to the indicator, refreshes the title backgrounds,
                // and closes any pop-up windows the basketball page has open.
                mMagicIndicator.onPageSelected(position);
                onPageBackground(position);
                if (baBallRankFragement!=null){
                    baBallRankFragement.dismissAllPopWindow();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                mMagicIndicator.onPageScrollStateChanged(state);
            }
        });
    }

    /**
     * Marks the title view at the given position as selected.
     */
    public void onPageBackground(int position) {
        // Every title first gets the default background, then only the one at position gets the
        // selected background; a position outside the list leaves all titles on the default.
        for (int i = 0; i < simplePagerTitleViewList.size(); i++) {
            simplePagerTitleViewList.get(i).setBackground(this.getResources().getDrawable(R.drawable.background_top_select_bg));
            if (position == i) {
                simplePagerTitleViewList.get(i).setBackground(this.getResources().getDrawable(R.drawable.background_select_bg));
            }
        }
    }


    private void setLister() {

    }

}
