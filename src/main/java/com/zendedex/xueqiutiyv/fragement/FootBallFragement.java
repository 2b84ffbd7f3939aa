/*
 * Hosts four child fragments in a NoScrollViewPager under a MagicIndicator tab strip. The fourth
 * tab carries a count badge. The view is inflated, bound and initialised only once, and is then
 * cached for later onCreateView calls. Static fields expose the current instance and the badge
 * view to other code. Each page change writes the tab index into Config.ftSelectType and asks
 * MatchFragement.matchFragement to refresh. Selecting the fourth tab while logged out opens
 * LoginActivity. InitInfoTask fetches followed matches and writes their count into the badge.
 */
package com.zendedex.xueqiutiyv.fragement;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.android.tu.loadingdialog.LoadingDailog;
import com.zendedex.xueqiutiyv.activity.LoginActivity;
import com.zendedex.xueqiutiyv.adapter.BaseFragmentPagerAdapter;
import com.zendedex.xueqiutiyv.base.BaseFragement;
import com.zendedex.xueqiutiyv.bean.FtBallLikeMatchBean;
import com.zendedex.xueqiutiyv.config.AppTools;
import com.zendedex.xueqiutiyv.config.Config;
import com.zendedex.xueqiutiyv.config.DisplayUtils;
import com.zendedex.xueqiutiyv.net.Netutils;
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
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeAnchor;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeRule;

import org.json.JSONObject;

public class FootBallFragement extends BaseFragement {

    /**
     * Order matters: positions 0–3 line up with the titles in mList, the index-3 badge checks, and
     * the ftSelectType values.
     */
    private List<Fragment> fragments;

    BaseFragmentPagerAdapter baseFragmentPagerAdapter;

    @BindView(R.id.view_pager)
    NoScrollViewPager mViewPager;

    @BindView(R.id.magic_indicator)
    MagicIndicator mMagicIndicator;

    private List<String> mList = Arrays.asList("即时", "赛果", "赛程", "关注");
    private List<BadgePagerTitleView> badgePagerTitleViewList = new ArrayList<>();
    /**
     * Static badge for the fourth tab. It is replaced each time that tab's title view is built,
     * updated by InitInfoTask, and cleared in onDestroy.
     */
    public static TextView badgeTextView;
    private View view;
    public FtBallLikeMatchBean ftBallLikeMatchBean;
    /**
     * Set on the first onCreateView, so other classes can reach the live instance.
     */
    public static FootBallFragement footBallFragement;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cached view means later calls return the same tree without binding or initialising
        // again.
        if (view == null) {
            view = inflater.inflate(R.layout.fragement_football, container, false);
            ButterKnife.bind(this, view);
            init();
            footBallFragement = this;
        }

        return view;
    }

    private void init() {
        fragments = new ArrayList<>();
        fragments.add(FootBallTodayFragement.newInstance());
        fragments.add(FootBallResultFragement.newInstance());
        fragments.add(FootBallMatchFragement.newInstance());
        fragments.add(FootBallLikeFragement.newInstance());
        baseFragmentPagerAdapter = new BaseFragmentPagerAdapter(getChildFragmentManager(), fragments);
        mViewPager.setAdapter(baseFragmentPagerAdapter);
        // A limit equal to the page count (4) keeps every page alive when the user switches tabs.
        mViewPager.setOffscreenPageLimit(fragments.size());
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mList == null ? 0 : mList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Every title is wrapped in a BadgePagerTitleView, but only index 3 gets a badge
                // view and badge position rules.
                BadgePagerTitleView badgePagerTitleView = new BadgePagerTitleView(context);
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setText(mList.get(index));
                simplePagerTitleView.setTextSize(16);
                simplePagerTitleView.setPadding(DisplayUtils.dip2px(getActivity(), 10), 0, DisplayUtils.dip2px(getActivity(), 10), 0);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.color_tab_unselect));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.color_tab_black_select));

                // Tapping a title jumps the pager to that tab's index.
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mViewPager.setCurrentItem(index);
                    }
                });
                badgePagerTitleView.setInnerPagerTitleView(simplePagerTitleView);

                if (index == 3) {

                    // The badge starts GONE and becomes visible only when InitInfoTask reports a
                    // non-zero match count. The login check below sets the same state.
                    badgeTextView = (TextView) LayoutInflater.from(context).inflate(R.layout.simple_count_badge_layout, null);
                    badgeTextView.setVisibility(View.GONE);
                    badgePagerTitleView.setBadgeView(badgeTextView);
                    if (!AppTools.Login()) {
                        badgeTextView.setVisibility(View.GONE);
                    }
                }
                if (index == 3) {
                    // Puts the badge 2dp past the right edge of the title content, level with its
                    // top.
                    badgePagerTitleView.setXBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_RIGHT, UIUtil.dip2px(context, 2)));
                    badgePagerTitleView.setYBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_TOP, 0));
                }
                // With auto-cancel off, the badge stays after its tab is selected.
                badgePagerTitleView.setAutoCancelBadge(false);

                // Holds the title views in creation order, so the fourth tab's view sits at index
                // 3.
                badgePagerTitleViewList.add(badgePagerTitleView);
                return badgePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setLineWidth(DisplayUtils.dip2px(getActivity(), 16));
                indicator.setLineHeight(DisplayUtils.dip2px(getActivity(), 3));
                indicator.setRoundRadius(4);
                indicator.setColors(getResources().getColor(R.color.app_color));
                return indicator;
            }
        });
        mMagicIndicator.setNavigator(commonNavigator);

        // Scroll and selection events are forwarded to the indicator by hand so the tab strip
        // follows the pager.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                mMagicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                mMagicIndicator.onPageSelected(position);
                Log.v("devuser", "position is value : " + position);
                // Maps the position to ftSelectType: 0, 1 and 2 map to "0", "1" and "2", and any
                // other position to "3". Only "3" calls refreshUi(true).
                // MatchFragement.matchFragement must be set before any page change.
                if (position == 0) {
                    Config.ftSelectType = "0";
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
                    // The fourth page stays selected; a logged-out user is also sent to
                    // LoginActivity with a long toast.
                    if (!AppTools.Login()) {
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

    private void setFollowNum() {
        if (badgePagerTitleViewList == null || badgePagerTitleViewList.size() <= 0) {
            return;
        }
        for (int index = 0; index < fragments.size(); index++) {
            if (index == 3) {
                badgeTextView.setText("18");
                //设置收藏数量
                badgePagerTitleViewList.get(index).setBadgeView(badgeTextView);
            }
        }
    }

    private void initInfo(String _days) {
        try {
            // Runs InitInfoTask against the follow endpoint for the given day; errors while
            // starting it are printed.
            InitInfoTask task = new InitInfoTask("https://mobile.api.example:442/interface/v3.6/focus/matches?day=" + _days);
            task.execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The response is kept in the value field, and onPostExecute reads that field rather than its
     * parameter.
     */
    private class InitInfoTask extends AsyncTask {

        private String opts;
        private String value;
        private Dialog dialog;

        private InitInfoTask(String opts) {
            this.opts = opts;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog = new LoadingDailog.Builder(getContext())
                    .setMessage(getResources().getString(R.string.text_loading))
                    .setCancelable(false)
                    .setCancelOutside(false)
                    .create();
        }

        @Override
        protected String doInBackground(Object[] params) {

            try {
                Netutils request = new Netutils();
                // If the request throws, value stays null and the parse in onPostExecute fails
                // into its catch block, leaving the badge unchanged.
                value = request.getOldInfo(getContext(), opts);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return value;
        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
            JSONObject jsonObject = null;
            String errorCode = "";
            try {
                jsonObject = new JSONObject(value);
                errorCode = jsonObject.getString("code");
                // The code is compared as a string; org.json's getString also turns a numeric 200
                // into "200".
                if ("200".equals(errorCode)) {
                    ftBallLikeMatchBean = JSON.parseObject(value, FtBallLikeMatchBean.class);
                    // Every returned match is marked selected before it is counted.
                    ftBallLikeMatchBean.getData().getMatches().forEach(match -> match.setSelect(true));
                    // For example, 5 matches make the badge visible with text "5", and 0 matches
                    // hide it.
                    if (ftBallLikeMatchBean.getData().getMatches().size() != 0) {
                        badgeTextView.setVisibility(View.VISIBLE);
                        badgeTextView.setText("" + ftBallLikeMatchBean.getData().getMatches().size());
                        Log.e("获取关注列表", "获取关注列表" + JSON.toJSON(ftBallLikeMatchBean.getData().getMatches()));
                    } else {
                        badgeTextView.setVisibility(View.GONE);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the shared badge only when its context is this fragment's activity, so a badge
        // made under another activity is left alone.
        if (badgeTextView != null && badgeTextView.getContext() == getActivity()) {
            badgeTextView = null;
        }
    }
}
