/*
 * Shows the detail of one scheme whose id comes from the launching Intent. onCreate binds the
 * views, reads the id and sets up the related-scheme list. Every onResume starts InitInfoTask,
 * which downloads the detail JSON off the main thread. On a response with code 200, onPostExecute
 * parses it into schemeDetailBean, fills the header, odds and content through setUi, and passes
 * the related entries to SchemeListAdapter. schemeDetailBean is shared with the avatar click
 * handler, which does nothing until a load succeeds, while the pay button sends a logged-in user
 * to a web payment page for this id and anyone else to LoginActivity.
 */
package com.zendedex.xueqiutiyv.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.zendedex.xueqiutiyv.adapter.SchemeListAdapter;
import com.zendedex.xueqiutiyv.base.BaseActivity;
import com.zendedex.xueqiutiyv.bean.ArticleInfoBean;
import com.zendedex.xueqiutiyv.bean.SchemeDetailBean;
import com.zendedex.xueqiutiyv.config.AppTools;
import com.zendedex.xueqiutiyv.config.Tools;
import com.zendedex.xueqiutiyv.net.Netutils;
import com.evlemex.tthc.R;
import com.zzhoujay.richtext.RichText;

import java.util.List;

import org.json.JSONObject;

public class BallSchemeActivity extends BaseActivity {
    @BindView(R.id.layout_close)
    LinearLayout layout_close;
    @BindView(R.id.icon_user)
    ImageView icon_user;
    @BindView(R.id.text_nick_name)
    TextView text_nick_name;
    @BindView(R.id.text_win)
    TextView text_win;
    @BindView(R.id.win_percent)
    TextView win_percent;
    @BindView(R.id.text_des)
    TextView text_des;
    @BindView(R.id.text_match)
    TextView text_match;
    @BindView(R.id.text_time)
    TextView text_time;
    @BindView(R.id.text_center_play)
    TextView text_center_play;
    @BindView(R.id.icon_left_team)
    ImageView icon_left_team;
    @BindView(R.id.text_left_team)
    TextView text_left_team;
    @BindView(R.id.icon_right_team)
    ImageView icon_right_team;
    @BindView(R.id.text_right_team)
    TextView text_right_team;
    @BindView(R.id.text_title)
    TextView text_title;
    @BindView(R.id.text_btn_pay)
    TextView text_btn_pay;
    @BindView(R.id.text_match_time)
    TextView text_match_time;
    @BindView(R.id.text_eye)
    TextView text_eye;
    @BindView(R.id.lr1)
    LRecyclerView lr1;

    @BindView(R.id.text_left_play)
    TextView text_left_play;
    @BindView(R.id.text_right_play)
    TextView text_right_play;
    /**
     * Adapter behind the related list; it is created in initAdapter and only receives items when a
     * load returns a non-empty recs list.
     */
    private SchemeListAdapter schemeListAdapter;
    /**
     * Scheme id read from the launching Intent's "id" extra; it is used both for the detail
     * request and for the payment page query, and is null if the extra is absent.
     */
    private String schemeID;
    @BindView(R.id.layout_content)
    RelativeLayout layout_content;
    @BindView(R.id.text_content)
    TextView text_content;
    @BindView(R.id.layout_left_play)
    LinearLayout layout_left_play;
    @BindView(R.id.text_left_name)
    TextView text_left_name;
    @BindView(R.id.layout_right_play)
    LinearLayout layout_right_play;
    @BindView(R.id.text_right_name)
    TextView text_right_name;
    @BindView(R.id.layout_center_play)
    LinearLayout layout_center_play;
    @BindView(R.id.text_center_name)
    TextView text_center_name;
    @BindView(R.id.bg_scheme)
    ImageView bg_scheme;
    @BindView(R.id.text_vs)
    TextView text_vs;
    @BindView(R.id.layout_other)
    LinearLayout layout_other;
    /**
     * Last successfully parsed response; it stays null until the first load with code 200, which
     * is why the avatar click checks it before use.
     */
    private SchemeDetailBean schemeDetailBean;
    @BindView(R.id.icon_status)
    ImageView icon_status;
    @BindView(R.id.text_no_content)
    TextView text_no_content;

    /**
     * ButterKnife.bind must run after setContentView and before init and setLister, since those
     * touch bound views such as lr1 and text_btn_pay that are null until binding.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ball_scheme);
        ButterKnife.bind(this);
        init();
        setLister();
    }

    private void init() {
        schemeID = getIntent().getStringExtra("id");
        initAdapter();
    }

    /**
     * The list shows only what setItem gives it: pull refresh and load-more are off, and nested
     * scrolling is disabled so it scrolls with its parent rather than on its own.
     */
    private void initAdapter() {
        schemeListAdapter = new SchemeListAdapter(this);
        lr1.setLayoutManager(new LinearLayoutManager(this));
        LRecyclerViewAdapter lRecyclerViewAdapter = new LRecyclerViewAdapter(schemeListAdapter);
        lr1.setAdapter(lRecyclerViewAdapter);
        lr1.setPullRefreshEnabled(false);
        lr1.setLoadMoreEnabled(false);
        lr1.setNestedScrollingEnabled(false);
    }

    /**
     * Copies the fields of data.news into the views and assumes data and news are non-null. Any
     * exception here is caught by onPostExecute, which then skips the later steps, including
     * filling the recs list.
     */
    private void setUi(SchemeDetailBean schemeDetailBean) {
        text_nick_name.setText(schemeDetailBean.getData().getNews().getNickname());
        Glide.with(this).load(schemeDetailBean.getData().getNews().getPic()).into(icon_user);
        Glide.with(this).load(String.format("https://www.ballapp.example:442/static/img/team/mobile/team_%s.png", String.valueOf(schemeDetailBean.getData().getNews().getHomeTeamID()))).into(icon_left_team);
        Glide.with(this).load(String.format("https://www.ballapp.example:442/static/img/team/mobile/team_%s.png", String.valueOf(schemeDetailBean.getData().getNews().getGuestTeamID()))).into(icon_right_team);
        // An empty win rate shows as "0%"; otherwise the raw value gets a percent sign, e.g. "65"
        // becomes "65%".
        if (Tools.notEmpty(schemeDetailBean.getData().getNews().getTenWinRate())) {
            win_percent.setText(schemeDetailBean.getData().getNews().getTenWinRate() + "%");
        } else {
            win_percent.setText("0%");
        }
        // States 1, 2, 3, 4 and -1 show the score in red, e.g. home 2 and guest 1 gives "2 - 1".
        // Every other state shows "VS" and leaves icon_status unchanged.
        if (1 == schemeDetailBean.getData().getNews().getMatchState() || 2 == schemeDetailBean.getData().getNews().getMatchState() || 3 == schemeDetailBean.getData().getNews().getMatchState() || 4 == schemeDetailBean.getData().getNews().getMatchState() || -1 == schemeDetailBean.getData().getNews().getMatchState()) {
            text_vs.setText(schemeDetailBean.getData().getNews().getHomeScore() + " - " + schemeDetailBean.getData().getNews().getGuestScore());
            text_vs.setTextColor(getResources().getColor(R.color.text_red));
            if (Tools.notEmpty(schemeDetailBean.getData().getNews().getResult())) {
                // Results "2" and "1" share the win icon, "-1" and "-2" share the lose icon, and
                // "0" gets icon_zou. Any other value keeps the current image.
                switch (schemeDetailBean.getData().getNews().getResult()) {
                    case "2":
                        icon_status.setImageResource(R.drawable.icon_win);
                        break;
                    case "1":
                        icon_status.setImageResource(R.drawable.icon_win);
                        break;
                    case "0":
                        icon_status.setImageResource(R.drawable.icon_zou);
                        break;
                    case "-1":
                        icon_status.setImageResource(R.drawable.icon_lose);
                        break;
                    case "-2":
                        icon_status.setImageResource(R.drawable.icon_lose);
                        break;
                }
            }
        } else {
            text_vs.setText("VS");
        }
        text_des.setText(schemeDetailBean.getData().getNews().getUserinfo());
        text_match.setText(schemeDetailBean.getData().getNews().getName_JS());
        text_time.setText(schemeDetailBean.getData().getNews().getMatchTime());
        text_left_team.setText(schemeDetailBean.getData().getNews().getHomeTeam());
        text_right_team.setText(schemeDetailBean.getData().getNews().getGuestTeam());
        text_title.setText(schemeDetailBean.getData().getNews().getSlogan());
        // create_time is parsed as a long before formatting, so a non-numeric value throws here
        // and aborts the rest of setUi.
        text_match_time.setText("发布于" + Tools.getStandardDate(Long.valueOf(schemeDetailBean.getData().getNews().getCreate_time())));
        text_eye.setText(schemeDetailBean.getData().getNews().getRead_count() + "");
        text_btn_pay.setText(schemeDetailBean.getData().getNews().getAmountStr100Int() + "球币解锁方案");
        // Only the first of spf, ya and dx that is a List is used, checked in that order. Index 0
        // fills the left cell, 1 the center and 2 the right, so a non-empty list needs at least
        // three entries, and an empty one leaves the cells unchanged.
        if (schemeDetailBean.getData().getNews().getSpf() != null && schemeDetailBean.getData().getNews().getSpf() instanceof List) {
            List spf = (List) schemeDetailBean.getData().getNews().getSpf();
            if (!Tools.isEmpty(spf)) {
                text_center_play.setText(String.valueOf(spf.get(1)));
                text_left_play.setText(String.valueOf(spf.get(0)));
                text_right_play.setText(String.valueOf(spf.get(2)));
            }
        } else if (schemeDetailBean.getData().getNews().getYa() != null && schemeDetailBean.getData().getNews().getYa() instanceof List) {
            List yapea = (List) schemeDetailBean.getData().getNews().getYa();
            if (!Tools.isEmpty(yapea)) {
                text_center_play.setText(String.valueOf(yapea.get(1)));
                text_left_play.setText(String.valueOf(yapea.get(0)));
                text_right_play.setText(String.valueOf(yapea.get(2)));
            }
        } else if (schemeDetailBean.getData().getNews().getDx() != null && schemeDetailBean.getData().getNews().getDx() instanceof List) {
            List dx = (List) schemeDetailBean.getData().getNews().getDx();
            if (!Tools.isEmpty(dx)) {
                text_center_play.setText(String.valueOf(dx.get(1)));
                text_left_play.setText(String.valueOf(dx.get(0)));
                text_right_play.setText(String.valueOf(dx.get(2)));
            }
        }

        Log.e("获取当前的玩法", "获取当前的玩法" + schemeDetailBean.getData().getNews().getPlayType());

        // Play type "1" labels the cells win, draw and lose. "2" keeps win and lose and hides the
        // center label on a white background, and "3" labels them big and small in the same way.
        // Any other type keeps the layout's defaults.
        if ("1".equals(schemeDetailBean.getData().getNews().getPlayType())) {
            text_left_name.setText("胜");
            text_right_name.setText("负");
            text_center_name.setText("平");
        } else if ("2".equals(schemeDetailBean.getData().getNews().getPlayType())) {
            text_left_name.setText("胜");
            text_right_name.setText("负");
            text_center_name.setVisibility(View.GONE);
            layout_center_play.setBackgroundResource(R.color.color_white);
        } else if ("3".equals(schemeDetailBean.getData().getNews().getPlayType())) {
            text_left_name.setText("大");
            text_right_name.setText("小");
            text_center_name.setVisibility(View.GONE);
            layout_center_play.setBackgroundResource(R.color.color_white);
        }

        // isSee decides whether the content is unlocked. If so, the pay button and cover image are
        // hidden and either the HTML content or the no-content text shows; otherwise both are made
        // visible again.
        if (schemeDetailBean.getData().getNews().isSee()) {
            text_btn_pay.setVisibility(View.GONE);
            bg_scheme.setVisibility(View.GONE);
            if (Tools.notEmpty(schemeDetailBean.getData().getNews().getContentInfo())) {
                text_content.setVisibility(View.VISIBLE);
                text_no_content.setVisibility(View.GONE);
                RichText.fromHtml(schemeDetailBean.getData().getNews().getContentInfo()).into(text_content);
            } else {
                text_content.setVisibility(View.GONE);
                text_no_content.setVisibility(View.VISIBLE);
            }
            // choice picks which cell to highlight: 3 the left, 1 the center and 0 the right,
            // while other values highlight none. The highlight is applied only for unlocked
            // content.
            if (3 == schemeDetailBean.getData().getNews().getChoice()) {
                layout_left_play.setBackgroundResource(R.drawable.background_select_play_bg);
                text_left_name.setTextColor(getResources().getColor(R.color.color_white));
                text_left_play.setTextColor(getResources().getColor(R.color.color_white));
            } else if (1 == schemeDetailBean.getData().getNews().getChoice()) {
                layout_center_play.setBackgroundResource(R.drawable.background_select_play_bg);
                text_center_name.setTextColor(getResources().getColor(R.color.color_white));
                text_center_play.setTextColor(getResources().getColor(R.color.color_white));
            } else if (0 == schemeDetailBean.getData().getNews().getChoice()) {
                layout_right_play.setBackgroundResource(R.drawable.background_select_play_bg);
                text_right_name.setTextColor(getResources().getColor(R.color.color_white));
                text_right_play.setTextColor(getResources().getColor(R.color.color_white));
            }
        } else {
            text_btn_pay.setVisibility(View.VISIBLE);
            bg_scheme.setVisibility(View.VISIBLE);
        }
    }

    private void setLister() {
        layout_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        text_btn_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A logged-in user opens WebViewActivity on the payment page for schemeID, and
                // anyone else gets LoginActivity. Either way, onResume reloads the detail when the
                // user comes back.
                if (AppTools.Login()) {
                    Intent intent = new Intent();
                    intent.putExtra("title", "购买方案");
                    intent.putExtra("url", "https://mobile.ballapp.example:442/appH5/snowball/pay-for.html?type=1&id=" + schemeID);
                    Log.e("获取方案ID", "获取方案ID" + schemeID);
                    intent.setClass(BallSchemeActivity.this, WebViewActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent();
                    intent.setClass(BallSchemeActivity.this, LoginActivity.class);
                    startActivity(intent);
                }
            }
        });
        icon_user.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each level is checked because schemeDetailBean stays null until a load succeeds.
                // With no user_id the tap does nothing; otherwise the expert page opens in
                // WebViewActivity.
                if (schemeDetailBean == null) return;
                SchemeDetailBean.Data data = schemeDetailBean.getData();
                if (data == null) return;
                ArticleInfoBean news = data.getNews();
                if (news == null) return;
                if (Tools.isEmpty(news.getUser_id())) return;
                Intent intent = new Intent();
                intent.putExtra("url", "https://mobile.ballapp.example:442/appH5/snowball//chengji.html?id=" + news.getUser_id());
                intent.putExtra("title", "专家主页");
                intent.setClass(BallSchemeActivity.this, WebViewActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Builds the detail request for newsId and runs it on a new InitInfoTask; an AsyncTask
     * instance can execute only once, so every call creates a fresh one.
     */
    public void initInfo(String newsId) {
        try {
            String opts = "https://mobile.ballapp.example:442/interface/v3.6/rec/detail?newsId=" + newsId;
            InitInfoTask initInfoTask = new InitInfoTask(opts);
            initInfoTask.execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reloading on every resume refreshes isSee and the content after the user returns from the
     * payment or login screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        initInfo(schemeID);
    }

    /**
     * Raw AsyncTask that stores the response in the value field during doInBackground and applies
     * it in onPostExecute on the main thread, reading the field rather than the passed result.
     */
    private class InitInfoTask extends AsyncTask {
        private String opts;
        private String value;
        private Dialog dialog;

        private InitInfoTask(String opts) {
            super();
            this.opts = opts;
            Log.e("请求地址", "请求地址" + opts);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        /**
         * A network failure is only printed and leaves value null, so the parse in onPostExecute
         * fails and nothing on screen changes.
         */
        @Override
        protected Object doInBackground(Object[] objects) {
            try {
                Netutils netutils = new Netutils();
                value = netutils.getOldInfo(BallSchemeActivity.this, opts);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return value;
        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
            Log.e("获取当前的数据", "获取当前的数据" + value);
            try {
                // getString returns the code as text whether the JSON holds it as a string or a
                // number, so 200 and "200" both pass; other codes are ignored silently.
                JSONObject jsonObject = new JSONObject(value);
                String codeString = jsonObject.getString("code");
                if ("200".equals(codeString)) {
                    schemeDetailBean = JSON.parseObject(value, SchemeDetailBean.class);
                    setUi(schemeDetailBean);
                    // An empty recs list hides the whole related section; a non-empty one is
                    // passed to the adapter.
                    if (schemeDetailBean.getData().getRecs().size() != 0) {
                        schemeListAdapter.setItem(schemeDetailBean.getData().getRecs());
                    } else {
                        layout_other.setVisibility(View.GONE);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
