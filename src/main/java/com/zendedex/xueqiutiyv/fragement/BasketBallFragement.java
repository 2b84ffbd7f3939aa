/*
 * Inflates the layout once, then puts four child fragments in a pager and builds a MagicIndicator
 * tab bar whose titles come from mList. Each page change writes the page index into
 * Config.baSelectType and asks MatchFragement.matchFragement to refresh. On the fourth page it
 * also sends a logged-out user to LoginActivity. At startup, a logged-in user's match list is
 * fetched by an AsyncTask. On a code-1000 reply the fourth tab's badge shows the list's size, and
 * each match id is added to Config.baMatchListId. The badge lives in the static badgeTextView,
 * which onDestroy clears only when it belongs to this fragment's activity.
 */
package com.zendedex.xueqiutiyv.fragement;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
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
import com.google.android.material.tabs.TabLayout;
import com.zendedex.xueqiutiyv.activity.LoginActivity;
import com.zendedex.xueqiutiyv.adapter.BaseFragmentPagerAdapter;
import com.zendedex.xueqiutiyv.base.BaseFragement;
import com.zendedex.xueqiutiyv.bean.BaMatchBean;
import com.zendedex.xueqiutiyv.bean.BaTodayMatchBean;
import com.zendedex.xueqiutiyv.config.AppTools;
import com.zendedex.xueqiutiyv.config.Config;
import com.zendedex.xueqiutiyv.config.DataUtils;
import com.zendedex.xueqiutiyv.config.DisplayUtils;
import com.zendedex.xueqiutiyv.config.Tools;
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

public class BasketBallFragement extends BaseFragement{

    @BindView(R.id.viewpager)
    NoScrollViewPager mViewPager;
    @BindView(R.id.magic_indicator)
    MagicIndicator mMagicIndicator;
    private List<Fragment> fragments;
    BaseFragmentPagerAdapter baseFragmentPagerAdapter;
    private View view;
    private TabLayout.Tab tab;
    private String titles[];

    /**
     * Static, so it outlives this instance and is shared by every instance; it is set only when
     * the navigator builds the title at index 3, and stays null until then.
     */
    public static TextView badgeTextView;

    /**
     * getCount uses this list's size, so it must match the four fragments added in init, in the
     * same order.
     */
    private List<String> mList = Arrays.asList("即时", "赛果", "赛程","关注");
    /**
     * Title views are appended in the order the navigator builds them, so setFollowNum can reach
     * the fourth one by index.
     */
    private List<BadgePagerTitleView> badgePagerTitleViewList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is kept across calls, so binding and init run only on the first call
        // and later calls return the same view tree.
        if (view == null) {
            view = inflater.inflate(R.layout.fragement_football, container, false);
            ButterKnife.bind(this, view);
            init();
        }
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The static badge is cleared only if its context is this fragment's activity, so a badge
        // built under another activity is left in place.
        if (badgeTextView != null && badgeTextView.getContext() == getActivity()) {
            badgeTextView = null;
        }
    }

    private void init() {
        fragments = new ArrayList<>();

        fragments.add(BasketBallTodayFragement.newInstance());
        fragments.add(BasketBallResultFragement.newInstance());
        fragments.add(BasketBallMatchFragement.newInstance());
        fragments.add(BasketBallLikeFragement.newInstance());

        baseFragmentPagerAdapter = new BaseFragmentPagerAdapter(getChildFragmentManager(), fragments);
        mViewPager.setAdapter(baseFragmentPagerAdapter);
        // A limit equal to the page count (4) keeps every page alive once created, so switching
        // tabs does not rebuild them.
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
                BadgePagerTitleView badgePagerTitleView = new BadgePagerTitleView(context);

                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setText(mList.get(index));
                simplePagerTitleView.setTextSize(16);
                simplePagerTitleView.setPadding(DisplayUtils.dip2px(getActivity(),10), 0, DisplayUtils.dip2px(getActivity(),10), 0);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.color_tab_unselect));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.color_tab_black_select));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A title click only moves the pager; the page listener below then updates
                        // the indicator and the selected type.
                        mViewPager.setCurrentItem(index);
                    }
                });

                badgePagerTitleView.setInnerPagerTitleView(simplePagerTitleView);


                // Only the fourth title gets a badge, and it starts hidden; the fetch task shows
                // it once data arrives.
                if(index == 3){
                    badgeTextView = (TextView) LayoutInflater.from(context).inflate(R.layout.simple_count_badge_layout, null);
                    badgeTextView.setVisibility(View.GONE);

                    badgePagerTitleView.setBadgeView(badgeTextView);
                }

                if(index == 3){
                    // 设置 badge 相对 tab 文本右上角的位置
                    badgePagerTitleView.setXBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_RIGHT, UIUtil.dip2px(context, 2)));
                    badgePagerTitleView.setYBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_TOP, 0));
                }

                // With auto-cancel off, the badge stays visible when its tab is selected.
                badgePagerTitleView.setAutoCancelBadge(false);

                badgePagerTitleViewList.add(badgePagerTitleView);


                return badgePagerTitleView;


            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setLineWidth(DisplayUtils.dip2px(getActivity(),16));
                indicator.setLineHeight(DisplayUtils.dip2px(getActivity(),3));
                indicator.setRoundRadius(4);
                indicator.setColors(getResources().getColor(R.color.app_color));
                return indicator;
            }
        });
        mMagicIndicator.setNavigator(commonNavigator);

        // Pager events are passed to the indicator by hand here, which keeps its line and title
        // colors in step with the pager.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                mMagicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                mMagicIndicator.onPageSelected(position);

                // The page index maps to the type strings "0" to "3". For example, selecting page
                // 2 sets "2" and refreshes with false; only page 3 refreshes with true.
                // MatchFragement.matchFragement must already be set.
                if(position == 0){
                    Config.baSelectType = "0";
                    MatchFragement.matchFragement.refreshUi(false);
                }else if(position == 1){
                    Config.baSelectType = "1";
                    MatchFragement.matchFragement.refreshUi(false);
                }else if (position == 2){
                    Config.baSelectType = "2";
                    MatchFragement.matchFragement.refreshUi(false);
                }else{
                    Config.baSelectType = "3";
                    MatchFragement.matchFragement.refreshUi(true);

                    // The fourth page is selected and refreshed before this check. A logged-out
                    // user is then sent to the login screen and shown a prompt.
                    if(!AppTools.Login()){
                        Intent intent = new Intent();
                        intent.setClass(getContext(), LoginActivity.class);
                        getContext().startActivity(intent);
                        Toast.makeText(getContext(), "请先登录",
                                Toast.LENGTH_LONG).show();

                    }
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                mMagicIndicator.onPageScrollStateChanged(state);
            }
        });

        // This is called last, after the pager, titles and badge view are set up.
        initLikeMatchList();
    }

    /**
     * 设置关注比赛数量
     */
    private void setFollowNum(){
        // Writes a fixed count of "18" into the badge of the tab at index 3. The loop acts only
        // when i reaches 3, so it needs at least four fragments and a non-null badgeTextView.
        if (badgePagerTitleViewList != null && badgePagerTitleViewList.size() > 0) {
            for (int i = 0; i < fragments.size(); i++) {
                if(i == 3){
                    String num = "18";

                    badgeTextView.setText(num);
                    badgePagerTitleViewList.get(i).setBadgeView(badgeTextView);
                }
            }
        }
    }

    /**
     * Styles a TabLayout tab as selected: it sets the selected state, shows line_bg, and makes the
     * text bold in the select color. The tab must have a custom view that holds text_type and
     * line_bg.
     */
    private void selectView(TabLayout.Tab tab){
        tab.getCustomView().findViewById(R.id.text_type).setSelected(true);
        tab.getCustomView().findViewById(R.id.line_bg).setVisibility(View.VISIBLE);
        TextView tv_type = (TextView) tab.getCustomView().findViewById(R.id.text_type);
        tv_type.setTextColor(this.getResources().getColor(R.color.color_tab_select));
        tv_type.getPaint().setFakeBoldText(true);
    }

    /**
     * The reverse of selectView: it clears the selected state, hides line_bg, and restores the
     * unselected color and normal weight. It needs the same custom view.
     */
    private void unSelectView(TabLayout.Tab tab){
        tab.getCustomView().findViewById(R.id.text_type).setSelected(false);
        tab.getCustomView().findViewById(R.id.line_bg).setVisibility(View.GONE);
        TextView tv_type = (TextView) tab.getCustomView().findViewById(R.id.text_type);
        tv_type.setTextColor(this.getResources().getColor(R.color.color_tab_unselect));
        tv_type.getPaint().setFakeBoldText(false);
    }

    /**
     * 获取关注比赛列表
     */
    public void initLikeMatchList(){

        // Logged-out users send no request, so the badge stays hidden.
        if(!AppTools.Login()) return;

        try {
            // The relative path carries the stored user id and getCurrentTime2's result with every
            // '-' removed. Any error while building it is printed, and no request is made.
            new InitInfoTask("rollball-score/xueqiu/bb/match/historyList?userId=" + DataUtils.getData(getContext(),"USERID") + "&dateTime="+ Tools.getCurrentTime2().replace("-","")).execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * doInBackground fetches on a worker thread and stores the body in value; onPostExecute runs
     * on the UI thread and reads that field rather than its result argument.
     */
    private class InitInfoTask extends AsyncTask {

        private String opts;
        private String value;
        private Dialog dialog;

        private InitInfoTask(String params) {
            opts = params;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected String doInBackground(Object[] params) {
            try {
                // A network failure is printed and leaves value null, which onPostExecute treats
                // as nothing to show.
                value = new Netutils().getInfo(opts);

            } catch (Exception e) {
                e.printStackTrace();
            }
            return value;
        }

        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);

            try {
                if (value == null)
                    return;

                JSONObject object = new JSONObject(value);
                // Only code 1000 counts as success; any other code leaves the badge and the id
                // list unchanged.
                if (1000 == object.getInt("code")) {

                    BaTodayMatchBean likeMatchBean = JSON.parseObject(value, BaTodayMatchBean.class);

                    // An empty list leaves the badge hidden. Otherwise the badge shows the list
                    // size; for example, three matches make it read "3".
                    if(likeMatchBean.getData().size() != 0){
                        badgeTextView.setVisibility(View.VISIBLE);
                        badgeTextView.setText(likeMatchBean.getData().size() + "");

                        for (BaMatchBean item:likeMatchBean.getData()){
                            // Each match id is appended as a string to the shared
                            // Config.baMatchListId, and this code neither clears the list nor
                            // checks it first.
                            Config.baMatchListId.add(String.valueOf(item.getMatchId()));
                        }

                    }


                }

            } catch (Exception e) {
                // Parse errors, a missing data field or a null badge all end here; they are
                // printed, and the rest of the update is skipped.
                e.printStackTrace();
            }
        }

    }
}
