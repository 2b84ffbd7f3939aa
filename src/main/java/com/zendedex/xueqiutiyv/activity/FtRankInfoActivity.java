/*
 * Shows one football team's detail screen: a header filled from a network request and a two-page
 * pager of team fragments. onCreate binds the views, then init reads the teamid, rank and season
 * extras, starts the header request and builds the pager; setLister then wires the back button.
 * The header request runs in InitInfoTask: its background step fetches the response text, and its
 * UI step parses it and writes the logo, names and formatted total value into the bound views.
 * Tabs use a custom view whose selected look is switched by selectView and unSelectView.
 */
package com.zendedex.xueqiutiyv.activity;

import android.app.Dialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.zendedex.xueqiutiyv.base.BaseActivity;
import com.zendedex.xueqiutiyv.bean.FtInoBean;
import com.zendedex.xueqiutiyv.fragement.FtMatchRankFragement;
import com.zendedex.xueqiutiyv.fragement.FtTeamUserFragement;
import com.zendedex.xueqiutiyv.net.Netutils;
import com.evlemex.tthc.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class FtRankInfoActivity extends BaseActivity {

    @BindView(R.id.layout_back)
    LinearLayout layout_back;

    @BindView(R.id.tab_type)
    TabLayout tab_type;

    @BindView(R.id.view_pager)
    ViewPager view_Pager;

    @BindView(R.id.icon_team)
    ImageView icon_team;

    @BindView(R.id.text_team)
    TextView text_team;
    @BindView(R.id.text_name_en)
    TextView text_name_en;

    @BindView(R.id.text_des)
    TextView text_des;


    /**
     * Pages are built once and kept here; the adapter hands back these same instances, so getItem
     * never creates a fragment.
     */
    private List<Fragment> fragments;
    private String[] titles;
    private TabLayout.Tab tab;

    /**
     * Read from the launching Intent in init; a missing extra stays null and is passed on as is,
     * so a null teamid becomes the text null inside the request URL.
     */
    private String teamid, rank, season;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ft_rank);
        // Binding must come before init, which touches tab_type, view_Pager and the header views;
        // those fields are still null until this call.
        ButterKnife.bind(this);
        init();
        setLister();
    }

    private void init(){
        teamid = getIntent().getStringExtra("teamid");
        rank = getIntent().getStringExtra("rank");
        season = getIntent().getStringExtra("season");
        // The header request is started before the pager is built, but its result is applied later
        // on the UI thread, so this order does not affect the header.
        initSeasonList();
        initTab();
    }

    private void initTab(){
        titles = new String[]{
                "球员",
                "赛程",
        };
        fragments = new ArrayList<>();

        fragments.add(FtTeamUserFragement.newInstance(teamid));
        fragments.add(FtMatchRankFragement.newInstance(teamid, season));
        // With two pages, a limit of one keeps the non-visible page alive, so neither fragment is
        // torn down when the user switches pages.
        view_Pager.setOffscreenPageLimit(1);
        view_Pager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // The superclass returns null here; titles are set on each tab's custom view
                // instead.
                return super.getPageTitle(position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                super.destroyItem(container, position, object);
            }
        });

        // setupWithViewPager creates one tab per adapter page, and the loop below depends on those
        // tabs existing.
        tab_type.setupWithViewPager(view_Pager);
        for (int x = 0; x < view_Pager.getAdapter().getCount(); x++) {
            tab = tab_type.getTabAt(x);
            // Each tab gets its own inflated layout holding text_type, line_bg and text_notice,
            // which selectView and unSelectView look up later.
            tab.setCustomView(R.layout.select_type_match_text);
            // The first tab starts out selected without a selection callback firing, so its
            // selected look is applied here by hand.
            if (x == 0) {
                tab.getCustomView().findViewById(R.id.text_type).setSelected(true);
                tab.getCustomView().findViewById(R.id.line_bg).setVisibility(View.VISIBLE);
                ((TextView) tab.getCustomView().findViewById(R.id.text_type)).setTextColor(getResources().getColor(R.color.color_tab_select));
            } else if (x == 3) {
                ((TextView) tab.getCustomView().findViewById(R.id.text_notice)).setVisibility(View.VISIBLE);
            }
            ((TextView) tab.getCustomView().findViewById(R.id.text_type)).setText(titles[x]);

            // Selection changes go to selectView and unSelectView; reselecting a tab reapplies the
            // selected look.
            tab_type.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    selectView(tab);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    unSelectView(tab);
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                    selectView(tab);
                }
            });
        }

    }

    private void setLister(){
        layout_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FtRankInfoActivity.this.finish();
            }
        });
    }

    //加载球队头部信息
    private void initSeasonList(){
        try {
            // The task runs off the UI thread; this catch only covers failures while creating or
            // starting it, not the request itself.
            new InitInfoTask("https://api.sports.example/api/match/football-team?team_id=" + teamid).execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Mirrors the first-tab setup in initTab: marks the text selected, shows the underline and
     * applies the selected colour.
     */
    private void selectView(TabLayout.Tab tab) {
        tab.getCustomView().findViewById(R.id.text_type).setSelected(true);
        tab.getCustomView().findViewById(R.id.line_bg).setVisibility(View.VISIBLE);
        ((TextView) tab.getCustomView().findViewById(R.id.text_type)).setTextColor(getResources().getColor(R.color.color_tab_select));
    }


    /**
     * Reverse of selectView; GONE removes the underline from layout rather than just hiding it.
     */
    private void unSelectView(TabLayout.Tab tab) {
        tab.getCustomView().findViewById(R.id.text_type).setSelected(false);
        tab.getCustomView().findViewById(R.id.line_bg).setVisibility(View.GONE);
        ((TextView) tab.getCustomView().findViewById(R.id.text_type)).setTextColor(getResources().getColor(R.color.color_tab_unselect));
    }


    /**
     * The response is kept in the value field, and onPostExecute reads that field rather than the
     * parameter passed to it.
     */
    private class InitInfoTask extends AsyncTask {

        private String opts;
        private String value;
        private Dialog dialog;

        private InitInfoTask(String opt) {
            opts = opt;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(Object[] arg0) {
            try {
                // If the fetch throws, value stays null and null is returned.
                value = new Netutils().getbwInfo(FtRankInfoActivity.this, opts);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return value;
        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
            try {
                // A null or non-JSON value throws here; the catch below swallows it and the header
                // keeps its layout defaults.
                JSONObject josnResult = new JSONObject(value);
                // Only status 0 fills the header; any other status leaves the views untouched.
                if (josnResult.getInt("status") == 0) {
                    // The same text is parsed twice: org.json to check the status, then fastjson
                    // to map the whole body onto FtInoBean.
                    FtInoBean ftInoBean = JSON.parseObject(value, FtInoBean.class);

                    Glide.with(FtRankInfoActivity.this)
                            .load(ftInoBean.getData().getDetail().getLogo())
                            .into(icon_team);
                    text_team.setText(ftInoBean.getData().getDetail().getName_chs());
                    text_name_en.setText(ftInoBean.getData().getDetail().getName_en());
                    // Pattern .00 prints exactly two decimals and requires no integer digit:
                    // 1234.5 becomes 1234.50, and 0.5 becomes .50.
                    DecimalFormat df=new DecimalFormat(".00");
                    text_des.setText(" 总身价" + df.format(ftInoBean.getData().getDetail().getAll_value())  + "万");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
