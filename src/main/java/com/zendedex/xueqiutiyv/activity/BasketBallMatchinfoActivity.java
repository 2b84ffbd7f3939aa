/*
 * A basketball match detail screen that, once the match is found, shows a header, a tabbed set of
 * pages, an animation view and a video player. onCreate hides every player and entry button and
 * requests the match; on success init fills the header, builds the pages and starts a chain of two
 * background fetches, the animation URL and then the video signals, whose results decide which
 * entry buttons appear. Those buttons swap layout_content for the web view or the Aliyun player.
 * Closing or going back can hand a playing URL to a floating window over EventBus. Chat messages
 * arrive over EventBus and go to the chat page and the player's danmaku.
 */
package com.zendedex.xueqiutiyv.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.aliyun.player.IPlayer;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.UrlSource;
import com.aliyun.vodplayerview.constants.PlayParameter;
import com.aliyun.vodplayerview.widget.AliyunScreenMode;
import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;
import com.bumptech.glide.Glide;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.zendedex.xueqiutiyv.adapter.BaseFragmentPagerAdapter;
import com.zendedex.xueqiutiyv.adapter.LiveUrlAdapter;
import com.zendedex.xueqiutiyv.base.BaseActivity;
import com.zendedex.xueqiutiyv.bean.BaBaseInfoBean;
import com.zendedex.xueqiutiyv.bean.EventMessage;
import com.zendedex.xueqiutiyv.bean.FloatingVideoBean;
import com.zendedex.xueqiutiyv.bean.LiveBean;
import com.zendedex.xueqiutiyv.bean.MsgBean;
import com.zendedex.xueqiutiyv.bean.NewMsgBean;
import com.zendedex.xueqiutiyv.config.AppTools;
import com.zendedex.xueqiutiyv.config.Config;
import com.zendedex.xueqiutiyv.config.DataUtils;
import com.zendedex.xueqiutiyv.config.ToastUtils;
import com.zendedex.xueqiutiyv.config.Tools;
import com.zendedex.xueqiutiyv.enumeration.MatchStateBasketBall;
import com.zendedex.xueqiutiyv.fragement.BaAnalysisDataFragement;
import com.zendedex.xueqiutiyv.fragement.BaLiveFragement;
import com.zendedex.xueqiutiyv.fragement.BaPointFragement;
import com.zendedex.xueqiutiyv.fragement.BaTotalFragement;
import com.zendedex.xueqiutiyv.fragement.ChatBallFragement;
import com.zendedex.xueqiutiyv.im.PushClient;
import com.zendedex.xueqiutiyv.interfaces.SelectLiveUrlLister;
import com.zendedex.xueqiutiyv.net.BaseTask;
import com.zendedex.xueqiutiyv.net.Netutils;
import com.zendedex.xueqiutiyv.net.RServices;
import com.zendedex.xueqiutiyv.view.NoScrollViewPager;
import com.just.agentweb.AgentWeb;
import com.evlemex.tthc.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Basketball match detail, the counterpart of FtMatchInfoActivity. It reads the String extra
 * "matchId", loads the match (liveMatchData) for the header, then builds the tabs from the Ba*
 * fragments and looks up the animation and video signals. As in the lists, the away team is on
 * the left and the home team on the right.
 */
public class BasketBallMatchinfoActivity extends BaseActivity {

    @BindView(R.id.layout_tab_content)
    View layout_tab_content;
    @BindView(R.id.text_match_name)
    TextView text_match_name;
    @BindView(R.id.text_match_time)
    TextView text_match_time;
    @BindView(R.id.icon_left_team)
    ImageView icon_left_team;
    @BindView(R.id.text_left_team)
    TextView text_left_team;
    @BindView(R.id.icon_right_team)
    ImageView icon_right_team;
    @BindView(R.id.text_right_team)
    TextView text_right_team;
    @BindView(R.id.text_status)
    TextView text_status;
    @BindView(R.id.layout_flash)
    LinearLayout layout_flash;
    @BindView(R.id.layout_live)
    LinearLayout layout_live;
    @BindView(R.id.layout_all)
    LinearLayout layout_all;
    @BindView(R.id.layout_all_flash)
    LinearLayout layout_all_flash;
    @BindView(R.id.layout_all_live)
    LinearLayout layout_all_live;
    @BindView(R.id.view_pager)
    NoScrollViewPager view_Pager;
    @BindView(R.id.tab_type)
    TabLayout tab_type;
    @BindView(R.id.layout_match_close)
    LinearLayout layout_close;
    @BindView(R.id.ali_player)
    AliyunVodPlayerView ali_player;
    @BindView(R.id.webview)
    FrameLayout webView;
    @BindView(R.id.layout_webview)
    RelativeLayout layout_webview;
    @BindView(R.id.icon_close)
    LinearLayout icon_close;
    @BindView(R.id.text_vs)
    TextView text_vs;
    @BindView(R.id.layout_top_close)
    LinearLayout layout_top_close;
    @BindView(R.id.text_top_status)
    TextView text_top_status;
    @BindView(R.id.text_left_score)
    TextView text_left_score;
    @BindView(R.id.icon_top_left_team)
    ImageView icon_top_left_team;
    @BindView(R.id.text_right_score)
    TextView text_right_score;
    @BindView(R.id.icon_top_right_team)
    ImageView icon_top_right_team;
    @BindView(R.id.layout_content)
    RelativeLayout layout_content;
    @BindView(R.id.layout_view)
    RelativeLayout layout_view;
    @BindView(R.id.edit_msg)
    EditText editMsg;
    @BindView(R.id.text_send)
    TextView textSend;
    @BindView(R.id.layout_close_info)
    LinearLayout layout_close_info;
    @BindView(R.id.layout_toolbar)
    Toolbar layout_toolbar;
    @BindView(R.id.toolbar_layout)
    CollapsingToolbarLayout toolbar_layout;
    @BindView(R.id.alivc_screen_mode)
    View alivc_screen_mode;

    /**
     * Looked up by hand after binding; it is visible only while the 聊球 tab is selected.
     */
    LinearLayout send_message_lr;
    /**
     * Parsed with Integer.valueOf in init and initFragment, so a missing or non-numeric extra
     * throws there, after the request has already been sent.
     */
    private String mMatchId;
    /**
     * Set only when the match request returns data; init and initFragment read it.
     */
    private BaBaseInfoBean baBaseInfoBean;
    private List<Fragment> fragments;
    private List<String> titleList;
    /**
     * Stays null unless Config.chatShow is true, which is why sending and incoming messages check
     * it.
     */
    private ChatBallFragement mChatBallFragement;
    private AgentWeb agentWeb;
    /**
     * The last URL given to the player; stopPlayer needs it to decide on the floating hand-off.
     */
    private String url;
    /**
     * Set by InitFlashTask when the answer has code 1; while empty, showFlash only shows a toast.
     */
    private String flashUrl;
    /**
     * Null until InitMathLiveUrlTask parses a code 1 answer; showLive and the picker read its data
     * list.
     */
    private LiveBean liveUrlBean;
    /**
     * Holds the picker that is open now; each opening creates a new one.
     */
    private Dialog mDialog;
    /**
     * Created with the activity, so it posts to the main thread; stopPlayer uses it for the
     * delayed hand-off.
     */
    private Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_basketball_match_info);
        ButterKnife.bind(this);
        // Not part of the bound fields, so it is looked up after setContentView.
        send_message_lr = findViewById(R.id.send_message_lr);
        mMatchId = getIntent().getStringExtra("matchId");
        // Registered before any fetch starts, so no message is missed; onDestroy unregisters.
        EventBus.getDefault().register(this);
        ali_player.setView(false);
        initView();
        setLister();
        // Asynchronous: the header, tabs and signal lookups are built only when it succeeds.
        getBaMatchInfo();
        //关闭 浮层画面播放
        EventBus.getDefault().post(new EventMessage("CLOSE_FLOATING_WINDOW_VIDEO"));
    }

    private void initView() {
        // Only layout_content shows at first; the entry buttons wait for InitMathLiveUrlTask to
        // decide.
        layout_webview.setVisibility(View.GONE);
        ali_player.setVisibility(View.GONE);
        layout_content.setVisibility(View.VISIBLE);
        layout_all.setVisibility(View.GONE);
        layout_live.setVisibility(View.GONE);
        layout_flash.setVisibility(View.GONE);
        send_message_lr.setVisibility(View.GONE);
        // Stops the collapsing toolbar from drawing its own title.
        toolbar_layout.setTitleEnabled(false);
    }

    /**
     * On failure nothing is built, as in FtMatchInfoActivity, and the header keeps its layout text.
     */
    private void getBaMatchInfo() {
        // Holds the single matchId parameter.
        Map<String, Object> params = new TreeMap<>();
        params.put("matchId", mMatchId);
        new BaseTask<BaBaseInfoBean>(this, RServices.get(this).getBBUserInfo(params)).handleNoBaseResponse(new BaseTask.ResponseListener<BaBaseInfoBean>() {
            @Override
            public void onSuccess(BaBaseInfoBean result) {
                // With a null result or null data, baBaseInfoBean stays null and init never runs.
                if (result == null || result.getData() == null) {
                    return;
                }
                baBaseInfoBean = result;
                init();
            }

            @Override
            public void onFail() {

            }
        });
    }

    private void init() {
        // The id is parsed again here; a non-numeric id throws before any view is filled.
        PushClient.initBasketDetail(Integer.valueOf(mMatchId));
        BaBaseInfoBean.Data data = baBaseInfoBean.getData();
        text_match_name.setText(data.getLeagueNameCnShort());
        text_match_time.setText(data.getMatchStartTime());
        text_left_team.setText(data.getAwayNameCnShort());
        text_right_team.setText(data.getHomeNameCnShort());
        // The away logo goes on the left and the home logo on the right, in both the header and
        // the collapsed top bar; a failed load shows icon_ba_unbind.
        Glide.with(this).load(data.getAwayTeamLogo()).error(R.drawable.icon_ba_unbind).into(icon_left_team);
        Glide.with(this).load(data.getHomeTeamLogo()).error(R.drawable.icon_ba_unbind).into(icon_right_team);
        Glide.with(this).load(data.getAwayTeamLogo()).error(R.drawable.icon_ba_unbind).into(icon_top_left_team);
        Glide.with(this).load(data.getHomeTeamLogo()).error(R.drawable.icon_ba_unbind).into(icon_top_right_team);
        text_left_score.setText(data.getAwayScore());
        text_right_score.setText(data.getHomeScore());
        // States follow MatchStateBasketBall; before the start (1) the score reads "VS".
        int state = Tools.isEmpty(data.getState()) ? MatchStateBasketBall.STATE_WKS.getCode() : Integer.parseInt(data.getState());
        // An empty state counts as STATE_WKS and shows its name and "VS"; a non-numeric state
        // throws from parseInt.
        text_status.setText(MatchStateBasketBall.getNameByCode(state));
        text_top_status.setText(MatchStateBasketBall.getNameByCode(state));
        if (state == MatchStateBasketBall.STATE_WKS.getCode()) {
            text_vs.setText("VS");
        } else {
            // Away score first, matching the left/right layout, e.g. away 88 and home 92 read "88
            // - 92".
            text_vs.setText(data.getAwayScore() + " - " + data.getHomeScore());
        }
        // Pages come first; initFlashData then starts the flash-then-signal chain.
        initFragment();
        initFlashData();
    }

    /**
     * Titles and pages are added in pairs, so tab i shows titleList.get(i). 聊球 needs
     * Config.chatShow and 指数 Config.lottoryShow, as on the football page.
     */
    private void initFragment() {
        fragments = new ArrayList<>();
        titleList = new ArrayList<>();
        int matchId = Integer.valueOf(mMatchId);
        // The whole bean is serialized once and passed as a string to the pages that need the
        // match details.
        String value = JSON.toJSONString(baBaseInfoBean);
        titleList.add("直播");
        // With both flags on, the order is 直播, 聊球, 统计, 分析, 指数 (five pages); with both off it is
        // 直播, 统计, 分析.
        fragments.add(BaLiveFragement.newInstance(matchId, value));
        if (Config.chatShow) {
            titleList.add("聊球");
            mChatBallFragement = ChatBallFragement.newInstance(3, matchId, "chatroom_match_basketball");
            fragments.add(mChatBallFragement);
        }
        titleList.add("统计");
        fragments.add(BaTotalFragement.newInstance(matchId, value));
        titleList.add("分析");
        fragments.add(BaAnalysisDataFragement.newInstance(matchId, value));
        if (Config.lottoryShow) {
            titleList.add("指数");
            fragments.add(BaPointFragement.newInstance(matchId));
        }

        // A limit equal to the page count keeps every page alive, so the chat page still takes
        // messages while another tab shows.
        view_Pager.setOffscreenPageLimit(fragments.size());
        view_Pager.setAdapter(new BaseFragmentPagerAdapter(getSupportFragmentManager(), fragments));
        // One tab is made per page, and the loop below fetches tab i for title i, so both lists
        // must have the same length or getTabAt returns null.
        tab_type.setupWithViewPager(view_Pager);
        for (int i = 0; i < titleList.size(); i++) {
            TabLayout.Tab tab = tab_type.getTabAt(i);
            // selectView and unSelectView depend on this layout's text_type and line_bg.
            tab.setCustomView(R.layout.select_type_match_text);
            ((TextView) tab.getCustomView().findViewById(R.id.text_type)).setText(titleList.get(i));
            if (i == 0) {
                // The first tab is styled by hand because the listener is added only after the
                // tabs exist; selecting 直播 also keeps the input bar hidden.
                selectView(tab);
            } else {
                unSelectView(tab);
            }
        }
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
                // Reselecting reapplies the selected style and the input-bar state.
                selectView(tab);
            }
        });
    }

    /**
     * The input bar shows only on the 聊球 tab.
     */
    private void selectView(TabLayout.Tab tab) {
        // The tab is matched by its shown text, so renaming 聊球 here or in initFragment breaks the
        // input bar toggle.
        TextView tv = tab.getCustomView().findViewById(R.id.text_type);
        tv.setSelected(true);
        tv.setTextColor(getResources().getColor(R.color.color_tab_select));
        tab.getCustomView().findViewById(R.id.line_bg).setVisibility(View.VISIBLE);
        if ("聊球".equals(tv.getText().toString())) {
            send_message_lr.setVisibility(View.VISIBLE);
        } else {
            send_message_lr.setVisibility(View.GONE);
            hideInput();
        }
    }

    private void unSelectView(TabLayout.Tab tab) {
        TextView tv = tab.getCustomView().findViewById(R.id.text_type);
        tv.setSelected(false);
        tv.setTextColor(getResources().getColor(R.color.color_tab_unselect));
        tab.getCustomView().findViewById(R.id.line_bg).setVisibility(View.GONE);
    }

    private void setLister() {
        // Full screen hides the tabs; leaving it brings them back.
        ali_player.setScreenModeChangeListener(screenMode -> {
            // Full screen also sets the window's FLAG_FULLSCREEN; any other mode clears it.
            if (screenMode == AliyunScreenMode.Full) {
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
                layout_tab_content.setVisibility(View.GONE);
            } else {
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                layout_tab_content.setVisibility(View.VISIBLE);
            }
        });
        // These two close without stopPlayer, so no floating hand-off; the player is still
        // destroyed in onDestroy.
        layout_close.setOnClickListener(v -> finish());
        layout_top_close.setOnClickListener(v -> finish());
        // Leaving while a video plays hands it to the floating window a second later.
        layout_close_info.setOnClickListener(v -> {
            // stopPlayer runs before finish while isPlaying and url can still be read.
            stopPlayer();
            finish();
        });
        layout_flash.setOnClickListener(v -> showFlash());
        layout_all_flash.setOnClickListener(v -> showFlash());
        layout_live.setOnClickListener(v -> showLive());
        layout_all_live.setOnClickListener(v -> showLive());
        // Goes back to the match content; the player is stopped only if it was showing, and the
        // AgentWeb page stays loaded until the next loadUrl or onDestroy.
        icon_close.setOnClickListener(v -> {
            if (ali_player.getVisibility() == View.VISIBLE) {
                ali_player.pause();
                ali_player.onStop();
            }
            layout_webview.setVisibility(View.GONE);
            ali_player.setVisibility(View.GONE);
            layout_content.setVisibility(View.VISIBLE);
        });
        // Sending needs a login and non-blank text; the chat page exists only with Config.chatShow.
        textSend.setOnClickListener(v -> {
            // Login is checked before the text; without a login, LoginActivity opens and the text
            // stays.
            if (AppTools.Login()) {
                if (Tools.notEmpty(editMsg.getText().toString().trim())) {
                    // Without the chat page, the text is neither sent nor cleared.
                    if (mChatBallFragement != null) {
                        mChatBallFragement.sendChat(1, 1, editMsg.getText().toString().trim(), "chatroom_match_basketball");
                        editMsg.setText("");
                    }
                } else {
                    Toast.makeText(BasketBallMatchinfoActivity.this, "请先输入聊天信息", Toast.LENGTH_LONG).show();
                }
            } else {
                Intent intent = new Intent();
                intent.setClass(BasketBallMatchinfoActivity.this, LoginActivity.class);
                startActivity(intent);
                ToastUtils.toastLong("请先去登录");
            }
        });
    }

    private void stopPlayer() {
        // The hand-off needs both a playing player and a known URL; the posted Runnable keeps
        // mMatchId and url, so it still carries them a second later.
        if (ali_player.isPlaying() && !TextUtils.isEmpty(url)) {
            handler.postDelayed(() ->
                            EventBus.getDefault().post(new EventMessage("OPEN_FLOATING_WINDOW_VIDEO", new FloatingVideoBean(mMatchId, BasketBallMatchinfoActivity.class, url)))
                    , 1000);
        }
        // Stopping and destroying happen whether or not a hand-off was scheduled.
        ali_player.pause();
        ali_player.onStop();
        ali_player.onDestroy();
    }

    private void showFlash() {
        // The web view takes the place of the content and the player; loadUrl builds a fresh
        // AgentWeb each time.
        if (Tools.notEmpty(flashUrl)) {
            layout_content.setVisibility(View.GONE);
            ali_player.setVisibility(View.GONE);
            layout_webview.setVisibility(View.VISIBLE);
            webView.setVisibility(View.VISIBLE);
            loadUrl(flashUrl);
        } else {
            Toast.makeText(this, "暂无动画直播", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * One source plays at once; several open the picker.
     */
    private void showLive() {
        if (liveUrlBean == null || liveUrlBean.getData().size() == 0) {
            Toast.makeText(this, "暂无信号源", Toast.LENGTH_LONG).show();
        } else if (1 == liveUrlBean.getData().size()) {
            // Exactly one source skips the picker and plays index 0.
            playLive(0);
        } else {
            initSelectMatchUrlDialog();
        }
    }

    private void playLive(int position) {
        layout_content.setVisibility(View.GONE);
        layout_webview.setVisibility(View.GONE);
        ali_player.setVisibility(View.VISIBLE);
        // The position indexes liveUrlBean's data in the same order the picker lists it; the
        // stored URL is decoded before it plays.
        playVideo(AppTools.decodeUrl(liveUrlBean.getData().get(position).getLiveUrl()));
    }

    private void playVideo(String url) {
        // Remembered for stopPlayer's floating hand-off.
        this.url = url;
        UrlSource urlSource = new UrlSource();
        // The title uses the names as shown, left (away) first, e.g. "A VS B".
        urlSource.setTitle(text_left_team.getText() + " VS " + text_right_team.getText());
        urlSource.setUri(url);
        PlayerConfig playerConfig = ali_player.getPlayerConfig();
        // A URL starting with "artp" gets mMaxDelayTime 100 and any other 5000; the config is
        // read, changed and set back before the source is loaded.
        playerConfig.mMaxDelayTime = url.startsWith("artp") ? 100 : 5000;
        ali_player.setPlayerConfig(playerConfig);
        ali_player.setVideoScalingMode(IPlayer.ScaleMode.SCALE_TO_FILL);
        // The source is set last, so it plays with the config and scaling above.
        ali_player.setLocalSource(urlSource);
    }

    /**
     * Shared by every picker; it dismisses whichever dialog mDialog holds at the time.
     */
    private SelectLiveUrlLister selectLiveUrlLister = new SelectLiveUrlLister() {
        @Override
        public void onSelectUrl(int positon) {
            playLive(positon);
            mDialog.dismiss();
        }
    };

    private void initSelectMatchUrlDialog() {
        // A new dialog is built on each opening, not reused.
        mDialog = new Dialog(this, R.style.single_dialog);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View mView = LayoutInflater.from(this).inflate(R.layout.dialog_select_liveurl, null);
        TextView text_cancle = mView.findViewById(R.id.text_cancle);
        LRecyclerView recyclerView = mView.findViewById(R.id.lrecycle_view);
        LiveUrlAdapter liveUrlAdapter = new LiveUrlAdapter(this, selectLiveUrlLister);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new LRecyclerViewAdapter(liveUrlAdapter));
        recyclerView.setPullRefreshEnabled(false);
        recyclerView.setLoadMoreEnabled(false);
        // The adapter gets the same list as liveUrlBean, so the chosen position maps straight to
        // playLive.
        liveUrlAdapter.setItem(liveUrlBean.getData());
        mDialog.setContentView(mView);
        // Only cancel or a pick closes it; a touch outside does not.
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.show();
        // The width is set after show, at 80% of the screen width, e.g. 1080 px gives 864.
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        Window window = mDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (dm.widthPixels * 0.8);
        window.setAttributes(params);
        text_cancle.setOnClickListener(v -> mDialog.dismiss());
    }

    /**
     * The basketball animation is looked up by match id with class1=2, as ChatBallActivity does;
     * the video signals follow whatever it answers.
     */
    private void initFlashData() {
        new InitFlashTask("https://anim.scorehub.example:442/api-live/livestv/getAnimationLiveUrl?lsId=" + mMatchId + "&class1=2").execute();
    }

    private void initMatchLiveUrl() {
        // Called only from InitFlashTask.onPostExecute, so flashUrl is settled by the time this
        // answers.
        new InitMathLiveUrlTask("https://signal.scorehub.example:442/signal-front/live/matchLiveInfoUseForAppClient?id=" + mMatchId + "&type=2&source=4&liveType=3").execute();
    }

    /**
     * Code 1 stores flashUrl from "data".
     */
    private class InitFlashTask extends AsyncTask {
        /**
         * Stays null if the request throws; onPostExecute then fails to parse it and the catch
         * swallows the error.
         */
        private String value;
        private String opts;

        private InitFlashTask(String opts) {
            this.opts = opts;
        }

        /**
         * Runs off the main thread and returns the raw response text.
         */
        protected Object doInBackground(Object[] params) {
            try {
                value = new Netutils().getOldInfo(opts);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return value;
        }

        /**
         * Back on the main thread, so the field and views can be changed here.
         */
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);
            try {
                // A code other than 1 leaves flashUrl unchanged, which is null on the first run.
                if (1 == new org.json.JSONObject(value).getInt("code")) {
                    flashUrl = new org.json.JSONObject(value).getString("data");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Outside the try, so the signal lookup runs even when the animation lookup fails.
            initMatchLiveUrl();
        }
    }

    /**
     * Shows the combined entry when there is both a usable video (first source not in state "1",
     * and Config.liveShow) and an animation, otherwise the one of them there is.
     */
    private class InitMathLiveUrlTask extends AsyncTask {
        private String value;
        private String opts;

        private InitMathLiveUrlTask(String opts) {
            this.opts = opts;
        }

        /**
         * Same raw fetch as InitFlashTask, off the main thread.
         */
        protected Object doInBackground(Object[] params) {
            try {
                value = new Netutils().getOldInfo(opts);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return value;
        }

        protected void onPostExecute(Object result) {
            super.onPostExecute(result);
            try {
                // A failed fetch or code other than 1 leaves liveUrlBean null, which makes hasLive
                // false.
                if (1 == new org.json.JSONObject(value).getInt("code")) {
                    liveUrlBean = JSON.parseObject(value, LiveBean.class);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Config.liveShow false, an empty list, or a first source with state "1" all give
            // hasLive false, whatever the other sources are.
            boolean hasLive = Config.liveShow && liveUrlBean != null && liveUrlBean.getData() != null
                    && liveUrlBean.getData().size() != 0 && !"1".equals(liveUrlBean.getData().get(0).getState());
            boolean hasFlash = Tools.notEmpty(flashUrl);
            // At most one of the three shows: both give layout_all, live only gives layout_live,
            // flash only gives layout_flash, neither gives none.
            layout_all.setVisibility(hasLive && hasFlash ? View.VISIBLE : View.GONE);
            layout_live.setVisibility(hasLive && !hasFlash ? View.VISIBLE : View.GONE);
            layout_flash.setVisibility(!hasLive && hasFlash ? View.VISIBLE : View.GONE);
        }
    }

    private void loadUrl(String url) {
        // The previous AgentWeb is destroyed and its views removed first, so only one page lives
        // in the container.
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onDestroy();
            webView.removeAllViews();
        }
        // The new page fills the webView frame and starts loading at once.
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(webView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .createAgentWeb()
                .ready()
                .go(url);
    }

    /**
     * Source type 3 is the basketball match room (2 is football).
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveChatMessage(NewMsgBean newMsgBean) {
        // Runs on the main thread, so it can touch the pages and the player directly.
        MsgBean msgBean = newMsgBean.getDetail();
        if (msgBean.getSourceType() == 3) {
            if (mChatBallFragement != null) {
                mChatBallFragement.setItem(msgBean);
            }
            // Danmaku show only while the player is visible, and any stored DANMU_SWITCH value
            // other than "0" leaves them on.
            if (ali_player.getVisibility() == View.VISIBLE && !"0".equals(DataUtils.getData(this, "DANMU_SWITCH"))) {
                ali_player.getPlayerDanmakuView().addDanmaku(msgBean.getContent());
            }
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // In full screen, back only returns to the small mode and consumes the event; otherwise
        // stopPlayer runs and the default back handling follows.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            if (ali_player.getScreenMode() == AliyunScreenMode.Full) {
                ali_player.changeScreenMode(AliyunScreenMode.Small, false);
                return true;
            }
            stopPlayer();
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Playback stops when the screen leaves the foreground; onResume restarts it only if the
        // player is still visible.
        ali_player.pause();
        ali_player.onStop();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Visible means a source was chosen and not closed with icon_close.
        if (ali_player.getVisibility() == View.VISIBLE) {
            ali_player.rePlay();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering here matches the register in onCreate; AgentWeb exists only if an
        // animation was opened.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        ali_player.onDestroy();
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onDestroy();
        }
    }
}
