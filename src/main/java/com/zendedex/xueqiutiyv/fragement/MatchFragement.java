/*
 * Hosts the main match screen: a two-page pager holding FootBallFragement and BasketBallFragement
 * under a pill-style MagicIndicator, plus setting and filter buttons. A static matchFragement
 * reference lets other screens, such as MatchFilterFragement, call refreshUi, which switches the
 * filter button between its "筛选" and "回查" states. Page changes write "ft" or "ba" to Config.type
 * and restore that sport's label from Config.ftSelectType or Config.baSelectType. The two button
 * listeners read the same Config fields to choose which activity to start or which broadcast to
 * send. onCreateView must run before refreshUi is called from outside, because the status views
 * are bound there.
 */
package com.zendedex.xueqiutiyv.fragement;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zendedex.xueqiutiyv.activity.BaMatchDataSettingActivity;
import com.zendedex.xueqiutiyv.activity.ChatBallActivity;
import com.zendedex.xueqiutiyv.activity.FtMatchDataSettingActivity;
import com.zendedex.xueqiutiyv.activity.SelectBaMatchActivity;
import com.zendedex.xueqiutiyv.activity.SelectFtMatchActivity;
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

/**
 * 说明 : 赛事首页
 */
public class MatchFragement extends BaseFragement {
    /**
     * Cached root view; the guard in onCreateView makes inflation, binding, init and setLister
     * happen once per instance.
     */
    private View view;
    /**
     * Created lazily in initViewPager and shown on page 0.
     */
    private FootBallFragement footBallFragement;
    private BasketBallFragement basketBallFragement;
    ChatBallActivity.MyAdapter adapter;
    @BindView(R.id.layout_setting)
    LinearLayout layout_setting;
    @BindView(R.id.layout_filter)
    LinearLayout layout_filter;
    @BindView(R.id.icon_status)
    ImageView icon_status;
    @BindView(R.id.text_status)
    TextView text_status;
    @BindView(R.id.view_pager)
    NoScrollViewPager mViewPager;
    @BindView(R.id.magic_indicator)
    MagicIndicator mMagicIndicator;
    /**
     * Static handle to the most recently constructed or initialised instance. Callers of refreshUi
     * go through it, so it is usable only after init has bound the views.
     */
    public static MatchFragement matchFragement;
    private List<Fragment> fragments;
    private FragmentManager fm;
    private FragmentTransaction transaction;
    BaseFragmentPagerAdapter baseFragmentPagerAdapter;
    /**
     * Pages in order, football then basketball, matching mList so that index 0 is 足球 and index 1
     * is 篮球.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private List<String> mList = Arrays.asList("足球", "篮球");
    /**
     * Title views whose backgrounds onPageBackground swaps; only entries added to this list are
     * affected.
     */
    List<SimplePagerTitleView> simplePagerTitleViewList = new ArrayList<>();

    public MatchFragement() {
        // Set as early as construction so that the static handle exists even before the view is
        // created.
        matchFragement = this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.fragement_match, container, false);
            ButterKnife.bind(this, view);
            init();
            setLister();

        }
        return view;
    }

    private void init() {
        // Reassigned here so that the handle points to the instance whose views were just bound.
        matchFragement = this;
        initViewPager();


    }


    /**
     * Must run after ButterKnife.bind, because both listeners use the bound layouts and
     * text_status.
     */
    private void setLister() {


        layout_setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Config.type is "ft" when page 0 is selected and "ba" otherwise, so the settings
                // screen opened here matches the visible sport.
                if ("ft".equals(Config.type)) {
                    Intent intent = new Intent();
                    intent.setClass(getContext(), FtMatchDataSettingActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent();
                    intent.setClass(getContext(), BaMatchDataSettingActivity.class);
                    startActivity(intent);
                }
            }
        });
        layout_filter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if ("ft".equals(Config.type)) {
                    // The visible label acts as the mode. refreshUi writes exactly "筛选" or "回查",
                    // and the trimmed text is compared against those two strings.
                    if ("筛选".equals(text_status.getText().toString().trim())) {
                        Intent intent = new Intent();
                        intent.setClass(getContext(), SelectFtMatchActivity.class);
                        intent.putExtra("ftSelectType", Config.ftSelectType);
                        Log.e("足球类型", "足球类型" + Config.ftSelectType);
                        // The select type picks the date extra: "0" sends an empty date, "1" the
                        // stored result date and "2" the stored match date. Any other code, such
                        // as "3", starts the activity with no date extra.
                        if ("0".equals(Config.ftSelectType)) {
                            intent.putExtra("date", "");
                        } else if ("1".equals(Config.ftSelectType)) {
                            intent.putExtra("date", Config.selectFtResultDate);
                        } else if ("2".equals(Config.ftSelectType)) {
                            intent.putExtra("date", Config.selectFtMatchDate);
                        }
                        startActivity(intent);
                    } else if ("回查".equals(text_status.getText().toString().trim())) {
                        // In the "回查" mode no activity opens; only the "dialogFtShow" broadcast is
                        // sent.
                        Intent intent = new Intent();
                        intent.setAction("dialogFtShow");
                        getContext().sendBroadcast(intent);
                    }

                } else {
                    // The basketball branch mirrors the football one but reads the ba* Config
                    // fields and sends "dialogBaShow".
                    if ("筛选".equals(text_status.getText().toString().trim())) {
                        Intent intent = new Intent();
                        intent.setClass(getContext(), SelectBaMatchActivity.class);
                        intent.putExtra("baSelectType", Config.baSelectType);
                        if ("0".equals(Config.baSelectType)) {
                            intent.putExtra("date", "");
                        } else if ("1".equals(Config.baSelectType)) {
                            intent.putExtra("date", Config.selectBaResultDate);
                        } else if ("2".equals(Config.baSelectType)) {
                            intent.putExtra("date", Config.selectBaMatchDate);
                        }
                        startActivity(intent);
                    } else if ("回查".equals(text_status.getText().toString().trim())) {
                        Intent intent = new Intent();
                        intent.setAction("dialogBaShow");
                        getContext().sendBroadcast(intent);
                    }
                }
            }
        });

    }

    /**
     * true shows the icon_huicha image with 回查, and false shows the filter icon with 筛选.
     * MatchFilterFragement passes true only for its last tab.
     */
    public void refreshUi(boolean select) {
        Log.e("开始刷新", "开始刷新" + select);
        if (select) {
            icon_status.setImageResource(R.drawable.icon_huicha);
            text_status.setText("回查");
        } else {
            icon_status.setImageResource(R.drawable.icon_filter);
            text_status.setText("筛选");
        }
    }


    /**
     * 隐藏fragment
     */
    private void hideFragment(FragmentTransaction transaction) {
        // Null checks are needed because each sport fragment is created only inside initViewPager.
        if (footBallFragement != null) {
            transaction.hide(footBallFragement);
        }
        if (basketBallFragement != null) {
            transaction.hide(basketBallFragement);
        }
    }


    public void initViewPager() {
        // These guards keep each sport fragment from being added to mFragments twice if this
        // method runs again.
        if (footBallFragement == null) {
            footBallFragement = new FootBallFragement();
            mFragments.add(footBallFragement);
        }
        if (basketBallFragement == null) {
            basketBallFragement = new BasketBallFragement();
            mFragments.add(basketBallFragement);
        }

        mMagicIndicator.setBackgroundResource(R.drawable.background_top_select_bg);
        baseFragmentPagerAdapter = new BaseFragmentPagerAdapter(getChildFragmentManager(), mFragments);
        mViewPager.setAdapter(baseFragmentPagerAdapter);
        // A limit of 2 keeps both sport pages alive, so switching sports does not rebuild them.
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
                clipPagerTitleView.setPadding(DisplayUtils.dp2px(context, 17), DisplayUtils.dp2px(context, 1), DisplayUtils.dp2px(context, 17), DisplayUtils.dp2px(context, 1));
                clipPagerTitleView.setText(mList.get(index));
                // The 15sp font size is converted to pixels before it is passed in.
                clipPagerTitleView.setTextSize(DisplayUtils.sp2px(context, 15));
                clipPagerTitleView.setTextColor(context.getColor(R.color.color_unselect));
                // The part of the title text overlapped by the indicator is drawn white; the rest
                // uses color_unselect.
                clipPagerTitleView.setClipColor(Color.WHITE);
                clipPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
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
                // The pill fills the bar minus a 1dp border at top and bottom. For example, with a
                // 90px bar at 3px per dp, lineHeight is 84px, the corner radius 42px and the Y
                // offset 3px, so the ends are fully round.
                float lineHeight = navigatorHeight - 2 * borderWidth;
                indicator.setLineHeight(lineHeight);
                indicator.setRoundRadius(lineHeight / 2);
                indicator.setYOffset(borderWidth);
                indicator.setColors(context.getColor(R.color.app_color));

                return indicator;
            }
        });


        mMagicIndicator.setNavigator(commonNavigator);
        // ViewPager does not report the initial page through the listener added below, so the
        // state for page 0 (indicator, Config.type and backgrounds) is set by hand here.
        mMagicIndicator.onPageSelected(0);
        Config.type = "ft";
        onPageBackground(0);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                mMagicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);

            }

            @Override
            public void onPageSelected(int position) {
                mMagicIndicator.onPageSelected(position);
                onPageBackground(position);
                // Each sport keeps its own select type, so switching back restores that sport's
                // label: "3" gives 回查 and anything else gives 筛选.
                if (position == 0) {
                    Config.type = "ft";
                    if ("3".equals(Config.ftSelectType)) {
                        refreshUi(true);
                    } else {
                        refreshUi(false);
                    }
                } else {
                    Config.type = "ba";
                    if ("3".equals(Config.baSelectType)) {
                        refreshUi(true);
                    } else {
                        refreshUi(false);
                    }
                }


            }

            @Override
            public void onPageScrollStateChanged(int state) {
                mMagicIndicator.onPageScrollStateChanged(state);
            }
        });
    }

    /**
     * Gives every listed title the unselected background, then overrides the one at position with
     * the selected background; an out-of-range position leaves all titles unselected.
     */
    public void onPageBackground(int position) {
        for (int i = 0; i < simplePagerTitleViewList.size(); i++) {
            simplePagerTitleViewList.get(i).setBackground(getResources().getDrawable(R.drawable.background_top_select_bg));
            if (position == i) {
                simplePagerTitleViewList.get(i).setBackground(getResources().getDrawable(R.drawable.background_select_bg));
            }
        }
    }

}
