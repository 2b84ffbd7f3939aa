/*
 * Shows one basketball team's header (logo, Chinese and English names, rank and record) above two
 * paged tabs, players and schedule. The team id, rank and season come from the launching intent.
 * init reads these extras, then starts an AsyncTask that fetches the team JSON off the main thread
 * and fills the header in onPostExecute. It then builds the pager, whose two fragments receive the
 * same team id and season. Tab custom views are restyled on selection changes through selectView
 * and unSelectView.
 */
package com.zendedex.xueqiutiyv.activity;

import android.app.Dialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.zendedex.xueqiutiyv.base.BaseActivity;
import com.zendedex.xueqiutiyv.bean.BaInoBean;
import com.zendedex.xueqiutiyv.fragement.BaMatchRankFragement;
import com.zendedex.xueqiutiyv.fragement.BaTeamUserFragement;
import com.zendedex.xueqiutiyv.net.Netutils;
import com.evlemex.tthc.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class BaRankInoActivity extends BaseActivity{

    @BindView(R.id.layout_back)
    LinearLayout layout_back;

    @BindView(R.id.icon_team)
    ImageView icon_team;

    @BindView(R.id.text_team)
    TextView text_team;

    @BindView(R.id.text_name_en)
    TextView text_name_en;

    @BindView(R.id.text_des)
    TextView text_des;
    @BindView(R.id.view_pager)
    ViewPager view_Pager;
    @BindView(R.id.tab_type)
    TabLayout tab_type;

    @BindView(R.id.layout_bg)
    RelativeLayout layout_bg;

    private String teamid;

    private String rank;

    private String season;

    private List<Fragment> fragments;

    private String[] titles;

    /**
     * Reused on each pass of the tab setup loop; it holds the most recently styled tab.
     */
    private TabLayout.Tab tab;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ft_rank);
        ButterKnife.bind(BaRankInoActivity.this);
        init();
        setLister();
    }

    private void init(){
        layout_bg.setBackgroundResource(R.drawable.bg_ba_rank);

        // Extras are read before the request and the fragments are built, because both use teamid
        // and season. A missing extra yields null, which string concatenation turns into "null" in
        // the URL.
        teamid = getIntent().getStringExtra("teamid");
        rank = getIntent().getStringExtra("rank");
        season = getIntent().getStringExtra("season");
        // The request starts before the tabs exist. The header fills in whenever the response
        // arrives, independently of the pager.
        initSeasonList();
        initTab();
    }

    private void initTab(){
        titles = new String[]{"球员","赛程"};
        fragments = new ArrayList<>();
        // Fragment order must match titles: index 0 is players and index 1 is schedule.
        fragments.add(BaTeamUserFragement.newInstance(teamid,season));
        fragments.add(BaMatchRankFragement.newInstance(teamid,season));
        // With two pages and an offscreen limit of 1, the page next to the current one is always
        // kept. So both fragments stay alive and the state adapter never destroys either of them.
        view_Pager.setOffscreenPageLimit(1);
        view_Pager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int i) {
                return fragments.get(i);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            // The default page title is null, so the tabs get no adapter text. Their labels come
            // from titles[i] written into each custom view below.
            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return super.getPageTitle(position);
            }

            @Override
            public void destroyItem( ViewGroup container, int position,  Object object) {
                super.destroyItem(container, position, object);
            }
        });

        // setupWithViewPager creates one tab per adapter page, so getTabAt(i) returns a tab for
        // every i below the page count.
        tab_type.setupWithViewPager(view_Pager);
        for (int i = 0; i < view_Pager.getAdapter().getCount(); i++) {
            tab =  tab_type.getTabAt(i);
            tab.setCustomView(R.layout.select_type_match_text);
            // The first tab is styled by hand. It is already selected when setupWithViewPager
            // runs, which is before any listener here exists, so selectView never fires for it.
            if (i == 0){
                tab.getCustomView().findViewById(R.id.text_type).setSelected(true);
                tab.getCustomView().findViewById(R.id.line_bg).setVisibility(View.VISIBLE);
                ((TextView) tab.getCustomView().findViewById(R.id.text_type)).setTextColor(getResources().getColor(R.color.color_tab_select));
            }else if (i == 3){
                ((TextView)tab.getCustomView().findViewById(R.id.text_notice)).setVisibility(View.VISIBLE);
            }
            ((TextView)tab.getCustomView().findViewById(R.id.text_type)).setText(titles[i]);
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
                    // A reselected tab gets the selected styling applied again, which leaves it
                    // unchanged.
                    selectView(tab);
                }
            });
        }
    }

    private void setLister(){
        layout_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initSeasonList(){
        try {
            // The URL carries the team id as its only parameter, for example team_id=15. The catch
            // only covers errors in starting the task, not errors in the request itself.
            new InitInfoTask("https://app.sports-data.example/api/match/basketball-team?team_id="+ teamid).execute();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Raw AsyncTask: the parameters and the result are untyped Objects. The response travels
     * through the value field rather than through the result argument.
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
        }

        @Override
        protected String doInBackground(Object[] obj) {
            try {
                // A failed request is only logged, so value stays null and that null is returned.
                value = new Netutils().getbwInfo(BaRankInoActivity.this,opts);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return value;
        }

        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);
            try {
                // A null or non-JSON value makes this constructor throw. The catch below logs it
                // and the header keeps its layout defaults.
                JSONObject object = new JSONObject(value);
                int status = object.getInt("status");
                // Only status 0 fills the header; any other status leaves the header unchanged.
                if (status == 0){
                    BaInoBean bean = JSON.parseObject(value, BaInoBean.class);
                    Glide.with(BaRankInoActivity.this).load(bean.getData().getDetial().getLogo()).into(icon_team);
                    text_team.setText(bean.getData().getDetial().getName_chs());
                    text_name_en.setText(bean.getData().getDetial().getName_en());
                    // The summary reads as rank, wins, losses and win rate. For rank 3, 40 wins,
                    // 12 losses and rate 0.77 it gives "联赛排名第3 40胜12负 胜率0.77".
                    text_des.setText("联赛排名第"+bean.getData().getDetial().getTotal_rank()+" "+bean.getData().getDetial().getWin()+"胜"+bean.getData().getDetial().getLose()+"负 胜率"+bean.getData().getDetial().getWin_rate());
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    //选中tab时调用
    private void selectView(final TabLayout.Tab tab) {
        // Selected look: the text is marked selected, the underline is visible and the select
        // colour is applied. unSelectView reverses all three.
        tab.getCustomView().findViewById(R.id.text_type).setSelected(true);
        tab.getCustomView().findViewById(R.id.line_bg).setVisibility(View.VISIBLE);
        ((TextView)tab.getCustomView().findViewById(R.id.text_type)).setTextColor(getResources().getColor(R.color.color_tab_select));
    }

    //未选中
    private void unSelectView(final TabLayout.Tab tab) {
        // The underline is set to GONE rather than INVISIBLE, so it takes no space in the
        // unselected tab.
        tab.getCustomView().findViewById(R.id.text_type).setSelected(false);
        tab.getCustomView().findViewById(R.id.line_bg).setVisibility(View.GONE);
        ((TextView)tab.getCustomView().findViewById(R.id.text_type)).setTextColor(getResources().getColor(R.color.color_tab_unselect));
    }
}
