/*
 * Shows one football match: a header with teams, score and a running clock, an optional video or
 * animation player inside the collapsing app bar, and a pager of match pages. Loading is a chain
 * of callbacks. The match fetch stores matchInfoBean, the bar-live check sets hasBarLive and calls
 * init, init fills the header and starts the animation lookup, and the forecast check then builds
 * the tabs. The animation lookup, when it returns code 1, starts the stream lookup that sets
 * liveUrlBean and picks which play buttons show. The app bar's scroll flags are cleared while a
 * player or web page is shown and restored when it is closed. Leaving while a stream plays posts
 * an event that hands the url to a floating window.
 */
package com.zendedex.xueqiutiyv.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.aliyun.player.IPlayer;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.UrlSource;
import com.aliyun.vodplayerview.constants.PlayParameter;
import com.aliyun.vodplayerview.widget.AliyunScreenMode;
import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.zendedex.xueqiutiyv.adapter.LiveUrlAdapter;
import com.zendedex.xueqiutiyv.base.BaseActivity;
import com.zendedex.xueqiutiyv.bean.EventMessage;
import com.zendedex.xueqiutiyv.bean.FloatingVideoBean;
import com.zendedex.xueqiutiyv.bean.ForecastInfo;
import com.zendedex.xueqiutiyv.bean.FtMatchMo;
import com.zendedex.xueqiutiyv.bean.LiveBean;
import com.zendedex.xueqiutiyv.bean.MsgBean;
import com.zendedex.xueqiutiyv.bean.NewMsgBean;
import com.zendedex.xueqiutiyv.config.AppTools;
import com.zendedex.xueqiutiyv.config.Config;
import com.zendedex.xueqiutiyv.config.DataUtils;
import com.zendedex.xueqiutiyv.config.DisplayUtils;
import com.zendedex.xueqiutiyv.config.ToastUtils;
import com.zendedex.xueqiutiyv.config.Tools;
import com.zendedex.xueqiutiyv.enumeration.MatchStateFootBall;
import com.zendedex.xueqiutiyv.fragement.ChatBallFragement;
import com.zendedex.xueqiutiyv.fragement.ForecastFragment;
import com.zendedex.xueqiutiyv.fragement.LiveListFragement;
import com.zendedex.xueqiutiyv.fragement.WebviewFragement;
import com.zendedex.xueqiutiyv.im.PushClient;
import com.zendedex.xueqiutiyv.interfaces.SelectLiveUrlLister;
import com.zendedex.xueqiutiyv.net.BaseObserver;
import com.zendedex.xueqiutiyv.net.BaseTask;
import com.zendedex.xueqiutiyv.net.HttpUtil;
import com.zendedex.xueqiutiyv.net.Netutils;
import com.zendedex.xueqiutiyv.net.RServices;
import com.zendedex.xueqiutiyv.net.RequestUtils;
import com.just.agentweb.AgentWeb;
import com.evlemex.tthc.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registered in onCreate as its own app bar's offset listener, so onOffsetChanged runs on every
 * collapse or expand step of the header.
 */
public class FtMatchInfoActivity extends BaseActivity implements AppBarLayout.OnOffsetChangedListener {

    @BindView(R.id.layout_toolbar)
    Toolbar layout_toolbar;
    @BindView(R.id.text_vs)
    TextView text_vs;
    @BindView(R.id.text_left_score)
    TextView text_left_score;
    @BindView(R.id.text_right_score)
    TextView text_right_score;
    @BindView(R.id.text_match_time)
    TextView text_match_time;
    @BindView(R.id.text_tip)
    TextView text_tip;
    @BindView(R.id.icon_left_team)
    ImageView icon_left_team;
    @BindView(R.id.text_left_team)
    TextView text_left_team;
    @BindView(R.id.icon_right_team)
    ImageView icon_right_team;
    @BindView(R.id.text_right_team)
    TextView text_right_team;
    @BindView(R.id.icon_top_left_team)
    ImageView icon_top_left_team;
    @BindView(R.id.icon_top_right_team)
    ImageView icon_top_right_team;
    @BindView(R.id.text_top_status)
    TextView text_top_status;
    @BindView(R.id.text_status)
    TextView text_status;
    @BindView(R.id.text_match_name)
    TextView text_match_name;
    @BindView(R.id.text_user_name_title)
    TextView text_user_name_title;
    @BindView(R.id.text_guanzhu)
    TextView text_guanzhu;
    @BindView(R.id.layout_all_live)
    LinearLayout layout_all_live;
    @BindView(R.id.layout_live)
    LinearLayout layout_live;
    @BindView(R.id.layout_flash)
    LinearLayout layout_flash;
    @BindView(R.id.layout_all_flash)
    LinearLayout layout_all_flash;
    @BindView(R.id.layout_all)
    LinearLayout layout_all;
    @BindView(R.id.tab_type)
    TabLayout tab_type;
    @BindView(R.id.view_pager)
    ViewPager view_Pager;
    @BindView(R.id.icon_close)
    LinearLayout icon_close;
    @BindView(R.id.layout_close_info)
    LinearLayout layout_close_info;
    @BindView(R.id.layout_top_close)
    LinearLayout layout_top_close;
    @BindView(R.id.layout_match_close)
    LinearLayout layout_close;
    @BindView(R.id.ali_player)
    AliyunVodPlayerView ali_player;
    @BindView(R.id.webview)
    FrameLayout webView;
    @BindView(R.id.layout_webview)
    RelativeLayout layout_webview;
    @BindView(R.id.layout_view)
    RelativeLayout layout_view;
    @BindView(R.id.layout_content)
    RelativeLayout layout_content;
    @BindView(R.id.alivc_screen_mode)
    View alivc_screen_mode;
    @BindView(R.id.layout_tab_content)
    View layout_tab_content;
    @BindView(R.id.edit_msg)
    EditText editMsg;
    @BindView(R.id.text_send)
    TextView textSend;

    /**
     * Host of the current animation page; loadUrl replaces it and onDestroy tears it down, so at
     * most one instance lives inside webView.
     */
    private AgentWeb agentWeb;


    /**
     * Chat input bar, found by id in onCreate rather than bound; selectView shows it only for the
     * 聊球 tab and full-screen playback hides it.
     */
    LinearLayout send_message_lr;
    private List<Fragment> fragments;
    private List<String> titleList;
    /**
     * Parses time for the running clock; if the server's match time does not fit this pattern, the
     * parse in the handler throws and the clock text stops updating.
     */
    private SimpleDateFormat mDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * Reference time for the clock, set in init to matchtime2 when that is non-empty and to
     * matchtime otherwise.
     */
    private String time;
    /**
     * Blink for text_tip, built once in init and reused for both live halves.
     */
    private Animation animation;
    private boolean isPause;
    /**
     * Last url given to playVideo; every floating-window handoff requires it to be non-empty and
     * sends it along with the match id.
     */
    private String url;
    private LiveUrlAdapter liveUrlAdapter;
    private LiveBean liveBean;
    /**
     * Stream list from the stream lookup, assigned only when that response has code 1; the live
     * buttons, the picker dialog and selectLiveUrlLister all read it.
     */
    private LiveBean liveUrlBean;
    /**
     * Match data from the first fetch; init, initFragment, initFlashData and initMatchLiveUrl all
     * read it, so none of them may run before the fetch succeeds.
     */
    private FtMatchMo matchInfoBean;
    /**
     * Animation page url, set only when the animation lookup returns code 1; while it is empty the
     * animation buttons show a toast instead of opening the page.
     */
    private String flashUrl;
    /**
     * Stream picker dialog; closed by its cancel button or by selectLiveUrlLister after a stream
     * is picked.
     */
    private Dialog mDialog;
    private TabLayout.Tab tab;
    /**
     * Stays null unless the forecast check succeeds; initFragment adds the 预测 tab only when it is
     * set and lottery pages are enabled.
     */
    private ForecastInfo mForecastInfo;
    AppBarLayout app_bar;
    View bg_toolbar_close;
    View bg_toolbar_open;
    RelativeLayout toolbar_close;
    RelativeLayout toolbar_open;
    View bg_content;
    /**
     * Match id taken from the intent; used by the forecast check, the 预测 fragment and every
     * floating-window handoff.
     */
    private String mMatchId;
    /**
     * Intent flag read with a default of false; when true and a 预测 tab exists, initFragment
     * selects that tab last so it overrides the default choice.
     */
    private boolean mShowForecast;
    /**
     * Created once in initFragment when chat is enabled; while it is null, textSend and
     * receiveChatMessage skip the chat list.
     */
    ChatBallFragement mChatBallFragement;

    /**
     * First child of the app bar and its params; the scroll flags set on these decide whether the
     * header collapses with the page or stays pinned.
     */
    private View mAppBarChildAt;
    private AppBarLayout.LayoutParams mAppBarParams;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ft_match_info);
        // Views with no @BindView are looked up by hand below, after binding.
        ButterKnife.bind(this);

        app_bar = findViewById(R.id.app_bar);

        bg_toolbar_close = findViewById(R.id.bg_toolbar_close);
        bg_toolbar_open = findViewById(R.id.bg_toolbar_open);
        toolbar_close = findViewById(R.id.toolbar_close);
        toolbar_open = findViewById(R.id.toolbar_open);
        bg_content = findViewById(R.id.bg_content);
        send_message_lr = findViewById(R.id.send_message_lr);

        app_bar.addOnOffsetChangedListener(this);
        // The params object is kept and mutated later; flag changes take effect only once it is
        // set back on the child, as icon_close and selectView do.
        mAppBarChildAt = app_bar.getChildAt(0);
        mAppBarParams = (AppBarLayout.LayoutParams) mAppBarChildAt.getLayoutParams();
        ali_player.setView(false);
        // Starts the asynchronous loading chain; the steps after it set up the static UI while the
        // request is in flight.
        getFtMatchInfo();
        // Registered before any player exists, so the receiver must check the player state itself
        // when it fires.
        doRegisterReceiver();
        initView();
        setLister();
        //关闭 浮层画面播放
        EventBus.getDefault().post(new EventMessage("CLOSE_FLOATING_WINDOW_VIDEO"));

        // The height left below the app bar is posted as a sticky event so a page created later
        // still receives it; e.g. screen 2340, app bar 630, status bar 80 gives 1630.
        // forceGetViewSize waits until app_bar has been measured, otherwise its height would read
        // 0.
        int barHeight = BarUtils.getStatusBarHeight();
        SizeUtils.forceGetViewSize(app_bar, new SizeUtils.OnGetSizeListener() {
            @Override
            public void onGetSize(View view) {
                int appBarHeight = view.getHeight();
                int needHeight = ScreenUtils.getScreenHeight() - appBarHeight - barHeight;
                EventBus.getDefault().postSticky(new EventMessage("NEED_VIEW_HEIGHT", needHeight));
            }
        });

    }

    /**
     * Puts the screen in header mode: player and web page hidden, match content shown, and both
     * toolbar title items hidden.
     */
    private void initView() {
        toolbar_close.setBackgroundResource(R.drawable.bg_top);
        layout_webview.setVisibility(View.GONE);
        ali_player.setVisibility(View.GONE);
        text_user_name_title.setVisibility(View.GONE);
        text_guanzhu.setVisibility(View.GONE);
        layout_content.setVisibility(View.VISIBLE);

        // Moves alivc_screen_mode to the bottom of its RelativeLayout parent with a 10 dp bottom
        // margin.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) alivc_screen_mode.getLayoutParams();
        params.setMargins(0, 0, 0, DisplayUtils.dp2px(getBaseContext(), 10));
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        alivc_screen_mode.setLayoutParams(params);


        dpToPx(150);
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating; e.g. 150 dp at density 3.0
     * gives 450.5, cast to 450. It uses the system density, not this activity's resources.
     */
    public static int dpToPx(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    private void doRegisterReceiver() {
        // The null check keeps a second call from registering a second receiver; onDestroy
        // unregisters under the same check.
        if (updateUi == null) {
            updateUi = new UpdateMessageReceiver();
            IntentFilter filter = new IntentFilter("updateView");
            registerReceiver(updateUi, filter);
        }
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        int offsetAbs = Math.abs(verticalOffset);
        int appbarTotalRange = appBarLayout.getTotalScrollRange();
        if (layout_content.getVisibility() == View.VISIBLE) {
            if (offsetAbs <= appbarTotalRange / 2) {
                int alph = 0;
                Log.e("开始显示", "开始显示" + appbarTotalRange);
                toolbar_open.setVisibility(View.VISIBLE);
                toolbar_close.setVisibility(View.GONE);
                if (appbarTotalRange != 0) {
                    alph = 150 - 150 * (offsetAbs / (appbarTotalRange / 2));
                }

            } else {
                toolbar_open.setVisibility(View.GONE);
                toolbar_close.setVisibility(View.VISIBLE);
                if (appbarTotalRange != 0) {
                    int alpha_visible = 150 * ((appbarTotalRange - offsetAbs) / (appbarTotalRange / 2));
                }
            }
            // A zero range means the app bar cannot scroll, as when scroll flags are 0, so
            // layout_toolbar is only made visible once a range exists.
            if (appbarTotalRange != 0) {
                int alph_interface = 255 * (offsetAbs / appbarTotalRange);
                layout_toolbar.setVisibility(View.VISIBLE);
            }
        } else {
            toolbar_open.setVisibility(View.GONE);
            toolbar_close.setVisibility(View.GONE);
            layout_toolbar.setVisibility(View.GONE);
        }
    }

    /**
     * 根据是否全面屏和横竖屏介绍
     */
    private void updatePlayerViewMode() {
        // Runs from onConfigurationChanged. In portrait the app bar and layout_view are 210 dp
        // high with the status bar shown; in landscape both fill the screen and, unless
        // isStrangePhone() is true, the window and player go immersive full screen. The player
        // fills its parent in both cases.
        if (ali_player != null) {
            int orientation = this.getResources().getConfiguration().orientation;
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                //显示状态栏
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                ali_player.setSystemUiVisibility(View.VISIBLE);
                CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) app_bar.getLayoutParams();
                params.height = dip2px(this, 210);
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                FrameLayout.LayoutParams layout_params = (FrameLayout.LayoutParams) layout_view.getLayoutParams();
                layout_params.height = dip2px(this, 210);
                layout_params.width = ViewGroup.LayoutParams.MATCH_PARENT;

                RelativeLayout.LayoutParams ali_params = (RelativeLayout.LayoutParams) ali_player.getLayoutParams();
                ali_params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                ali_params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                if (!isStrangePhone()) {
                    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                            WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    ali_player.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                }
                CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) app_bar.getLayoutParams();
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                FrameLayout.LayoutParams layout_params = (FrameLayout.LayoutParams) layout_view.getLayoutParams();
                layout_params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                layout_params.width = ViewGroup.LayoutParams.MATCH_PARENT;

                RelativeLayout.LayoutParams ali_params = (RelativeLayout.LayoutParams) ali_player.getLayoutParams();
                ali_params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                ali_params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updatePlayerViewMode();
    }

    /**
     * Keeps url so the floating-window handoff can reuse it. The cover and title are fixed for
     * every stream. The maximum delay is 100 when the played url starts with "artp", and 5000
     * otherwise.
     */
    private void playVideo(String url) {
        // Stored first so the exit paths can hand the stream to the floating window.
        this.url = url;
        System.out.println("直播的URL=" + url);
        UrlSource urlSource = new UrlSource();
        urlSource.setCoverPath("http://img.covers.example/image/course/course/5cf047c0-ba7d-11e9-b949-23e7199f12a0.jpg");
        urlSource.setTitle("小窗口视频测试");
        urlSource.setUri(url);
        // The config is read from the player, changed and written back, so other settings it holds
        // are kept.
        PlayerConfig playerConfig = ali_player.getPlayerConfig();
        playerConfig.mMaxDelayTime = url.startsWith("artp") ? 100 : 5000;
        ali_player.setPlayerConfig(playerConfig);
        ali_player.setVideoScalingMode(IPlayer.ScaleMode.SCALE_TO_FILL);
        // The source is given last, after the delay and scaling mode are in place.
        ali_player.setLocalSource(urlSource);
    }

    private void getFtMatchInfo() {
        try {
            // Both extras are read here, before any request, because later steps use mMatchId and
            // mShowForecast.
            mMatchId = getIntent().getStringExtra("matchId");
            mShowForecast = getIntent().getBooleanExtra("forecast", false);
            // TreeMap keeps the request parameters ordered by key.
            Map<String, Object> param = new TreeMap<>();
            param.put("flag", "3");
            param.put("visit", "1");
            param.put("sid", mMatchId);
            BaseTask task = new BaseTask(FtMatchInfoActivity.this, RServices.getOtherToken(FtMatchInfoActivity.this, "https://h5.scorehub.example:442").getFtMatchInfo(param));
            task.handleNoBaseResponse(new BaseTask.ResponseListener<FtMatchMo>() {
                @Override
                public void onSuccess(FtMatchMo result) {
                    try {
                        // The next step needs matchInfoBean, so it is assigned before the bar-live
                        // check starts.
                        matchInfoBean = result;
                        getMatchRelationBarLiveState();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void onFail() {

                }
            });


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void init() {
        // Subscribes receiveChatMessage; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        // mid is parsed with Integer.valueOf, so it must be numeric text or this throws before the
        // header is filled.
        PushClient.initFootDetail(Integer.valueOf(matchInfoBean.getData().getMid()));
        if (Tools.notEmpty(matchInfoBean.getData().getMatchtime2())) {
            time = matchInfoBean.getData().getMatchtime2();
        } else {
            time = matchInfoBean.getData().getMatchtime();
        }
        // Tabs are built from this check's callback, by which time hasBarLive is already set from
        // the previous step.
        getMatchIsForecast();
        initWebView();
        text_match_name.setText(matchInfoBean.getData().getLeague());
        // Shows only the text before the first space, the yyyy-MM-dd part of a match time string.
        text_match_time.setText(matchInfoBean.getData().getMatchtime().split(" ")[0]);
        text_left_team.setText(matchInfoBean.getData().getHometeam());
        text_right_team.setText(matchInfoBean.getData().getGuestteam());
        Glide.with(FtMatchInfoActivity.this).load(String.format("https://web.scorehub.example:442/static/img/team/mobile/team_%s.png", matchInfoBean.getData().getHometeamid())).into(icon_left_team);
        Glide.with(FtMatchInfoActivity.this).load(String.format("https://web.scorehub.example:442/static/img/team/mobile/team_%s.png", matchInfoBean.getData().getGuestteamid())).into(icon_right_team);
        Glide.with(FtMatchInfoActivity.this).load(String.format("https://web.scorehub.example:442/static/img/team/mobile/team_%s.png", matchInfoBean.getData().getHometeamid())).into(icon_top_left_team);
        Glide.with(FtMatchInfoActivity.this).load(String.format("https://web.scorehub.example:442/static/img/team/mobile/team_%s.png", matchInfoBean.getData().getGuestteamid())).into(icon_top_right_team);
        Log.e("获取图片", "获取图片" + String.format("https://web.scorehub.example:442/static/img/team/mobile/team_%s.png", matchInfoBean.getData().getHometeamid()));
        // Starts the animation lookup, which on success goes on to the stream lookup.
        initFlashData();
        // Default score text; the state switch below replaces it with VS for states without a
        // meaningful score.
        text_vs.setText(matchInfoBean.getData().getHomescore() + " - " + matchInfoBean.getData().getGuestscore());
        text_left_score.setText(matchInfoBean.getData().getHomescore());
        text_right_score.setText(matchInfoBean.getData().getGuestscore());
        //闪烁效果
        if (animation == null) {
            animation = new AlphaAnimation(0.0f, 1.0f);
            animation.setDuration(1000);
            animation.setRepeatCount(Animation.INFINITE);
        }
        // Only "1" and "3" start the blink and a clock message (1 and 2); their text_status is
        // then written each second by the handler. "0", "-10", "-11", "-12" and "-14" show VS
        // instead of the score. A state code not listed here leaves the texts as set above.
        switch (matchInfoBean.getData().getMatchstate()) {
            case "0":
                text_top_status.setText("未开始");
                text_status.setText("未开始");
                text_vs.setText("VS");
                text_tip.setVisibility(View.GONE);
                break;
            case "1":
                text_vs.setText(matchInfoBean.getData().getHomescore() + " - " + matchInfoBean.getData().getGuestscore());
                text_tip.setVisibility(View.VISIBLE);
                text_tip.startAnimation(animation);
                // Message 1 counts minutes from time, capped at "45+".
                handler.sendEmptyMessage(1);
                text_top_status.setText("上半场");
                break;
            case "2":
                text_vs.setText(matchInfoBean.getData().getHomescore() + " - " + matchInfoBean.getData().getGuestscore());
                text_status.setText("中场");
                text_top_status.setText("中场");
                text_tip.setVisibility(View.GONE);
                break;
            case "3":
                text_vs.setText(matchInfoBean.getData().getHomescore() + " - " + matchInfoBean.getData().getGuestscore());
                text_tip.setVisibility(View.VISIBLE);
                text_tip.startAnimation(animation);
                // Message 2 counts from time plus 45, capped at "90+".
                handler.sendEmptyMessage(2);
                text_top_status.setText("下半场");
                break;
            case "4":
                text_vs.setText(matchInfoBean.getData().getHomescore() + " - " + matchInfoBean.getData().getGuestscore());
                text_status.setText("加时");
                text_top_status.setText("加时");
                text_tip.setVisibility(View.GONE);
                break;
            case "5":
                text_vs.setText(matchInfoBean.getData().getHomescore() + " - " + matchInfoBean.getData().getGuestscore());
                text_status.setText("点球");
                text_top_status.setText("点球");
                text_tip.setVisibility(View.GONE);
                break;
            case "-1":
                text_vs.setText(matchInfoBean.getData().getHomescore() + " - " + matchInfoBean.getData().getGuestscore());
                text_status.setText("完");
                text_top_status.setText("完");
                text_tip.setVisibility(View.GONE);
                break;
            case "-10":
                text_vs.setText("VS");
                text_status.setText("取消");
                text_top_status.setText("取消");
                text_tip.setVisibility(View.GONE);
                break;
            case "-11":
                text_vs.setText("VS");
                text_status.setText("待定");
                text_top_status.setText("待定");
                text_tip.setVisibility(View.GONE);
                break;
            case "-12":
                text_vs.setText("VS");
                text_status.setText("腰斩");
                text_top_status.setText("腰斩");
                text_tip.setVisibility(View.GONE);
                break;
            case "-13":
                text_vs.setText(matchInfoBean.getData().getHomescore() + " - " + matchInfoBean.getData().getGuestscore());
                text_top_status.setText("中断");
                text_status.setText("中断");
                text_tip.setVisibility(View.GONE);
                break;
            case "-14":
                text_vs.setText("VS");
                text_top_status.setText("推迟");
                text_status.setText("推迟");
                text_tip.setVisibility(View.GONE);
                break;
        }
    }

    private void getMatchIsForecast() {
        // Both outcomes call initFragment, so the tabs are built even when the check fails, only
        // without 预测.
        RequestUtils.canForecast(this, "", mMatchId, new BaseObserver<ForecastInfo>() {
            @Override
            public void onSuccess(ForecastInfo forecastInfo) {
                mForecastInfo = forecastInfo;
                initFragment();
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                initFragment();
            }
        });
    }

    private void setLister() {
        // Full-screen playback hides the chat bar and the tab area; leaving full screen shows both
        // again, including the chat bar while a tab other than 聊球 is selected.
        ali_player.setScreenModeChangeListener(screenMode -> {
            if (screenMode == AliyunScreenMode.Full) {
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
                send_message_lr.setVisibility(View.GONE);
                layout_tab_content.setVisibility(View.GONE);
            } else {
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                send_message_lr.setVisibility(View.VISIBLE);
                layout_tab_content.setVisibility(View.VISIBLE);
            }

        });
        layout_close_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // isPlaying is checked before pause, because after pausing the player would no
                // longer report playing and the handoff would be skipped.
                if (ali_player != null) {

                    if (ali_player != null && ali_player.isPlaying() && !TextUtils.isEmpty(url)) {
                        // The runnable is posted on handler and still fires after finish, since
                        // onDestroy removes only message codes 1 and 2; the 1000 ms delay lets
                        // this screen close before the floating window opens.
                        handler.postDelayed(() ->
                                        EventBus.getDefault().post(new EventMessage("OPEN_FLOATING_WINDOW_VIDEO", new FloatingVideoBean(mMatchId, FtMatchInfoActivity.class, url))
                                        )
                                , 1 * 1000);
                    }
                    ali_player.pause();
                    ali_player.onStop();
                    ali_player.onDestroy();
                }
                finish();
            }
        });
        // Finishes without a floating handoff; the player is paused and stopped by onPause.
        layout_top_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        layout_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("关闭事件", "关闭事件");
                finish();
            }
        });
        // Clearing the scroll flags pins the header so the animation page cannot be scrolled away;
        // the header content and the player are hidden before the page loads.
        layout_flash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAppBarParams.setScrollFlags(0);
                if (Tools.notEmpty(flashUrl)) {
                    Log.e("展示动画", "展示动画");
                    layout_content.setVisibility(View.GONE);
                    ali_player.setVisibility(View.GONE);
                    layout_webview.setVisibility(View.VISIBLE);
                    webView.setVisibility(View.VISIBLE);
                    loadUrl(flashUrl);
                } else {
                    Toast.makeText(FtMatchInfoActivity.this, "暂无动画直播", Toast.LENGTH_LONG).show();
                }

            }
        });
        // Same behaviour as layout_flash, for the combined entry shown when both live and
        // animation exist.
        layout_all_flash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAppBarParams.setScrollFlags(0);
                if (Tools.notEmpty(flashUrl)) {
                    Log.e("展示动画", "展示动画");
                    ali_player.setVisibility(View.GONE);
                    layout_content.setVisibility(View.GONE);
                    layout_webview.setVisibility(View.VISIBLE);
                    webView.setVisibility(View.VISIBLE);
                    loadUrl(flashUrl);
                } else {
                    Toast.makeText(FtMatchInfoActivity.this, "暂无动画直播", Toast.LENGTH_LONG).show();
                }
            }
        });
        // Exactly one stream plays at once; any other count, including zero, opens the picker
        // dialog with that list.
        layout_live.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAppBarParams.setScrollFlags(0);

                if (1 == liveUrlBean.getData().size()) {
                    layout_content.setVisibility(View.GONE);
                    layout_webview.setVisibility(View.GONE);
                    ali_player.setVisibility(View.VISIBLE);
                    playVideo(AppTools.decodeUrl(liveUrlBean.getData().get(0).getLiveUrl()));
                } else {
                    initSelectMatchUrlDialog();
                }
            }
        });
        layout_all_live.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAppBarParams.setScrollFlags(0);
                if (1 == liveUrlBean.getData().size()) {
                    layout_content.setVisibility(View.GONE);
                    layout_webview.setVisibility(View.GONE);
                    ali_player.setVisibility(View.VISIBLE);
                    playVideo(AppTools.decodeUrl(liveUrlBean.getData().get(0).getLiveUrl()));
                } else {
                    initSelectMatchUrlDialog();
                }
            }
        });
        // Returns to header mode; the restored flags let the header collapse again and only take
        // effect once the params are set back on the child.
        icon_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                layout_webview.setVisibility(View.GONE);
                ali_player.setVisibility(View.GONE);
                layout_content.setVisibility(View.VISIBLE);
                toolbar_close.setVisibility(View.VISIBLE);
                toolbar_open.setVisibility(View.GONE);
                mAppBarParams.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED | AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP);
                mAppBarChildAt.setLayoutParams(mAppBarParams);
            }
        });

        // Sending requires a login, otherwise the login screen opens. Trimmed empty text only
        // shows a toast; non-empty text goes through the chat fragment and the box is cleared only
        // when that fragment exists.
        textSend.setOnClickListener(view -> {
            if (AppTools.Login()) {
                if (Tools.notEmpty(editMsg.getText().toString().trim())) {
                    if (mChatBallFragement != null) {
                        mChatBallFragement.sendChat(1, 1, editMsg.getText().toString().trim(), "chatroom_match_football");
                        editMsg.setText("");
                    }
                } else {
                    Toast.makeText(FtMatchInfoActivity.this, "请先输入聊天信息", Toast.LENGTH_LONG).show();
                }
            } else {
                Intent intent = new Intent();
                intent.setClass(FtMatchInfoActivity.this, LoginActivity.class);
                startActivity(intent);
                ToastUtils.toastLong("请先去登录");
            }

        });
    }

    private void initSelectMatchUrlDialog() {
        // A new dialog is built on every call; mDialog always points at the latest one, which
        // selectLiveUrlLister dismisses.
        mDialog = new Dialog(FtMatchInfoActivity.this, R.style.single_dialog);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        View mView = LayoutInflater.from(FtMatchInfoActivity.this).inflate(R.layout.dialog_select_liveurl, null);
        TextView cancle_canclebtt = (TextView) mView.findViewById(R.id.text_cancle);
        LRecyclerView recyclerView = mView.findViewById(R.id.lrecycle_view);
        initAdapter(recyclerView);
        mDialog.setContentView(mView);
        // Outside touches do not dismiss it; the cancel button or a pick does.
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.show();
        WindowManager w = getWindowManager();
        Display d = w.getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        d.getMetrics(dm);
        Window window = mDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        android.view.WindowManager.LayoutParams params = window.getAttributes();
        // Width is set after show(), to 80% of the display width; e.g. 1080 px gives 864.
        params.width = (int) (dm.widthPixels * 0.8);
        window.setAttributes(params);
        cancle_canclebtt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
    }

    /**
     * 设置播放地址
     *
     * @param lRecyclerView
     */
    private void initAdapter(LRecyclerView lRecyclerView) {
        // Picks from the list reach selectLiveUrlLister as a position into liveUrlBean's data.
        liveUrlAdapter = new LiveUrlAdapter(FtMatchInfoActivity.this, selectLiveUrlLister);
        lRecyclerView.setLayoutManager(new LinearLayoutManager(FtMatchInfoActivity.this));
        LRecyclerViewAdapter lRecyclerViewAdapter = new LRecyclerViewAdapter(liveUrlAdapter);
        lRecyclerView.setAdapter(lRecyclerViewAdapter);
        // Pull-to-refresh and load-more are both off, so the list only ever holds the data passed
        // below.
        lRecyclerView.setPullRefreshEnabled(false);
        //禁用加载更多功能
        lRecyclerView.setLoadMoreEnabled(false);
        lRecyclerView.setNestedScrollingEnabled(false);
        Log.e("获取直播数据", "获取直播数据" + JSON.toJSON(liveUrlBean.getData()));
        liveUrlAdapter.setItem(liveUrlBean.getData());

    }

    private void initFlashData() {
        // Builds the animation lookup query from the numeric mid, both team names and both logo
        // urls, then runs the lookup off the main thread; its result decides whether the stream
        // lookup runs.
        new InitFlashTask("https://anim.scorehub.example:442/api-live/livestv/getAnimationLiveUrl?gqId=" + Integer.valueOf(matchInfoBean.getData().getMid()) + "&homeLogo=" + String.format("https://web.scorehub.example:442/static/img/team/mobile/team_%s.png", matchInfoBean.getData().getHometeamid()) + "&home=" + matchInfoBean.getData().getHometeam() + "&away=" + matchInfoBean.getData().getGuestteam() + "&awayLogo=" + String.format("https://web.scorehub.example:442/static/img/team/mobile/team_%s.png", matchInfoBean.getData().getGuestteamid())).execute();

    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Back in full screen only returns to small mode and consumes the key. Otherwise the same
        // delayed floating handoff as the close button runs, the player is torn down, and the
        // default back handling closes the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            if (ali_player != null && ali_player.getScreenMode() != null && ali_player.getScreenMode() == AliyunScreenMode.Full) {
                ali_player.changeScreenMode(AliyunScreenMode.Small, false);
                Log.e("重新赋值", "重新赋值" + Config.enterBarId);
                return true;
            }
            if (ali_player != null) {
                if (ali_player != null && ali_player.isPlaying() && !TextUtils.isEmpty(url)) {
                    handler.postDelayed(() ->
                                    EventBus.getDefault().post(new EventMessage("OPEN_FLOATING_WINDOW_VIDEO", new FloatingVideoBean(mMatchId, FtMatchInfoActivity.class, url))
                                    )
                            , 1 * 1000);
                }
                ali_player.pause();
                ali_player.onStop();
                ali_player.onDestroy();
            }
            return super.onKeyUp(keyCode, event);
        }
        return super.onKeyUp(keyCode, event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveChatMessage(NewMsgBean newMsgBean) {

        Log.d("receiveChatMessage", "ftMatchInfoActivity, " + JSONObject.toJSONString(newMsgBean));

        MsgBean msgBean = newMsgBean.getDetail();
        if (msgBean.getSourceType() == 2 || msgBean.getSourceType() == 3) {
            //聊天信息
            if (mChatBallFragement != null){
                mChatBallFragement.setItem(msgBean);
            }
            if(!"0".equals(DataUtils.getData(FtMatchInfoActivity.this, "DANMU_SWITCH"))){
                ali_player.getPlayerDanmakuView().addDanmaku(msgBean.getContent());
            }
        }
    }

    /**
     * Titles and fragments are added in pairs so a title's index is its page's index. 赛况, 数据 and
     * 情报 are always present, giving between three and eight tabs. 直播 follows hasBarLive and 预测
     * needs both mForecastInfo and lotteries enabled.
     */
    private void initFragment() {
        fragments = new ArrayList<>();
        titleList = new ArrayList<>();
        titleList.add("赛况");
        fragments.add(WebviewFragement.newInstance("https://h5.scorehub.example:442/appH5/snowball/bifen/#/zhibo?id=" + matchInfoBean.getData().getMid()));
        //有无直播
        if (hasBarLive) {
            titleList.add("直播");
            fragments.add(LiveListFragement.newInstance(1, -1, matchInfoBean.getData().getMid()));
        }

        if (Config.chatShow) {
            titleList.add("聊球");
            if (mChatBallFragement == null) {
                // Reused if it already exists, so a rebuild keeps the same chat fragment that
                // textSend and receiveChatMessage talk to.
                mChatBallFragement = ChatBallFragement.newInstance(2, Integer.parseInt(matchInfoBean.getData().getMid()), "chatroom_match_football");
            }

            fragments.add(mChatBallFragement);
        }
        String jiben = "https://h5.scorehub.example:442/appH5/snowball/bifen/#/jiben?id=" + matchInfoBean.getData().getMid();
        if (Config.lottoryShow) {
            titleList.add("指数");
            fragments.add(WebviewFragement.newInstance("https://h5.scorehub.example:442/appH5/snowball/bifen/#/peilv?id=" + matchInfoBean.getData().getMid()));
        }
        titleList.add("数据");
        fragments.add(WebviewFragement.newInstance(jiben));
        titleList.add("情报");
        fragments.add(WebviewFragement.newInstance("https://h5.scorehub.example:442/appH5/snowball//qingbao-show.html?id=" + matchInfoBean.getData().getMid()));
        if (Config.recommentShow) {
            titleList.add("方案");
            fragments.add(WebviewFragement.newInstance("https://h5.scorehub.example:442/appH5/snowball/tuijian-list.html?id=" + matchInfoBean.getData().getMid()));
        }
        if (mForecastInfo != null && Config.lottoryShow) {
            titleList.add("预测");
            ForecastFragment fragment = ForecastFragment.getInstance(mForecastInfo, "", mMatchId);
            fragments.add(fragment);
        }

        // The limit equals the page count, so every page stays alive while tabs are switched.
        view_Pager.setOffscreenPageLimit(fragments.size());
        view_Pager.setAdapter(new androidx.fragment.app.FragmentStatePagerAdapter(getSupportFragmentManager()) {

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
                return super.getPageTitle(position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {

                super.destroyItem(container, position, object);
            }

        });
        tab_type.setupWithViewPager(view_Pager);
        // Tabs get a custom view whose text comes from titleList; the first one is styled as
        // selected by hand because no selection event has fired yet.
        for (int i = 0; i < view_Pager.getAdapter().getCount(); i++) {
            tab = tab_type.getTabAt(i);
            tab.setCustomView(R.layout.select_type_match_text);
            if (i == 0) {
                tab.getCustomView().findViewById(R.id.text_type).setSelected(true);
                tab.getCustomView().findViewById(R.id.line_bg).setVisibility(View.VISIBLE);
                ((TextView) tab.getCustomView().findViewById(R.id.text_type)).setTextColor(getResources().getColor(R.color.color_tab_select));
            }
            ((TextView) tab.getCustomView().findViewById(R.id.text_type)).setText(titleList.get(i));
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

        // A live state opens 直播 or, without it, 赛况; any other state opens 方案 or, without it, 数据.
        // Both fallbacks always exist, so index is never -1 here. E.g. a finished match with tabs
        // 赛况, 数据, 情报 opens index 1.
        int matchState = Integer.parseInt(matchInfoBean.getData().getMatchstate());
        if (MatchStateFootBall.getMatchingStateCodeList().contains(matchState)) {
            int index = titleList.indexOf("直播");
            if (index == -1) {
                index = titleList.indexOf("赛况");
            }

            tab_type.getTabAt(index).select();
            view_Pager.setCurrentItem(index);
        } else {
            int index = titleList.indexOf("方案");
            if (index == -1) {
                index = titleList.indexOf("数据");
            }

            tab_type.getTabAt(index).select();
            view_Pager.setCurrentItem(index);
        }
        // Runs last so a requested 预测 tab overrides the choice above; nothing changes if that tab
        // was not added.
        if (mShowForecast) {
            int index = titleList.indexOf("预测");
            if (index != -1) {
                tab_type.getTabAt(index).select();
                view_Pager.setCurrentItem(index);
            }
        }
    }

    /**
     * The 聊球 tab shows the chat bar and pins the header; other tabs hide the bar and the keyboard
     * and restore collapsing. A visible player or web page always forces the header to stay
     * pinned.
     */
    private void selectView(TabLayout.Tab tab) {
        tab.getCustomView().findViewById(R.id.text_type).setSelected(true);
        tab.getCustomView().findViewById(R.id.line_bg).setVisibility(View.VISIBLE);
        TextView tv = (TextView) tab.getCustomView().findViewById(R.id.text_type);
        tv.setTextColor(getResources().getColor(R.color.color_tab_select));
        if ("聊球".equals(tv.getText().toString())) {
            send_message_lr.setVisibility(View.VISIBLE);

            toolbar_close.setVisibility(View.GONE);
            toolbar_open.setVisibility(View.VISIBLE);
            mAppBarParams.setScrollFlags(0);
        } else {
            send_message_lr.setVisibility(View.GONE);
            hideInput();

            toolbar_close.setVisibility(View.VISIBLE);
            toolbar_open.setVisibility(View.GONE);
            mAppBarParams.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED | AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP);
            mAppBarChildAt.setLayoutParams(mAppBarParams);
        }

        if (layout_webview.getVisibility() == View.VISIBLE || ali_player.getVisibility() == View.VISIBLE) {
            mAppBarParams.setScrollFlags(0);
        }
    }

    /**
     * Reverses only the styling from selectView; chat bar and scroll flags are left to the next
     * selectView.
     */
    private void unSelectView(TabLayout.Tab tab) {
        tab.getCustomView().findViewById(R.id.text_type).setSelected(false);
        tab.getCustomView().findViewById(R.id.line_bg).setVisibility(View.GONE);
        ((TextView) tab.getCustomView().findViewById(R.id.text_type)).setTextColor(getResources().getColor(R.color.color_tab_unselect));
    }

    /**
     * Runs on the main thread and reschedules itself every second until onDestroy removes both
     * codes.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    try {
                        // E.g. time 20:00:00 and now 20:30:59 give 30, shown as "30"; a zero or
                        // negative result, before kickoff, shows "1" and anything over 45 shows
                        // "45+".
                        long elapsedMinutes = (System.currentTimeMillis() - mDateFormat.parse(time).getTime()) / (60 * 1000);
                        String minutes;
                        if (elapsedMinutes <= 0) {
                            minutes = "1";
                        } else if (elapsedMinutes <= 45) {
                            minutes = String.valueOf(elapsedMinutes);
                        } else {
                            minutes = "45+";
                        }
                        text_status.setText(minutes);
                        handler.sendEmptyMessageDelayed(1, 1000);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 2:
                    try {
                        Log.e("获取比赛时间", "" + time + "获取比赛时间");
                        // Adds 45 to the minutes since time; e.g. 20 minutes give 65, and over 90
                        // shows "90+".
                        long elapsedMinutes = (System.currentTimeMillis() - mDateFormat.parse(time).getTime()) / (60 * 1000) + 45;
                        String minutes;
                        if (elapsedMinutes <= 90) {
                            minutes = String.valueOf(elapsedMinutes);
                        } else {
                            minutes = "90+";
                        }
                        text_status.setText(minutes);
                        handler.sendEmptyMessageDelayed(2, 1000);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }

    };
    /**
     * Plays the chosen stream in place of the header content and closes the picker.
     */
    private SelectLiveUrlLister selectLiveUrlLister = new SelectLiveUrlLister() {
        @Override
        public void onSelectUrl(int positon) {
            layout_content.setVisibility(View.GONE);
            layout_webview.setVisibility(View.GONE);
            ali_player.setVisibility(View.VISIBLE);
            playVideo(AppTools.decodeUrl(liveUrlBean.getData().get(positon).getLiveUrl()));
            mDialog.dismiss();
        }
    };

    private void initMatchLiveUrl(String type) {
        // Called only from InitFlashTask with type "1"; source and liveType are fixed.
        new InitMathLiveUrlTask("https://signal.scorehub.example:442/signal-front/live/matchLiveInfoUseForAppClient?id=" + Integer.valueOf(matchInfoBean.getData().getMid()) + "&type=" + type + "&source=4&liveType=3").execute();
    }

    /**
     * Reset to false before each check; initFragment reads it to decide on the 直播 tab.
     */
    private boolean hasBarLive = false;

    /**
     * Success and error both end in init, so once the match fetch succeeds init runs whatever this
     * check returns; only a non-null, non-empty list counts as a bar live.
     */
    private void getMatchRelationBarLiveState() {
        Map<String, Object> params = new TreeMap<>();
        params.put("matchType", 1);
        params.put("sourceId", matchInfoBean.getData().getMid());
        hasBarLive = false;
        HttpUtil.postNew(getBaseContext(), RServices.get(getBaseContext()).matchRelationBar(params), tencentBarBeanList -> {
            hasBarLive = tencentBarBeanList != null && tencentBarBeanList.size() > 0;
            init();
        }, error -> {
            hasBarLive = false;
            init();
            ToastUtils.toastLong(error);
        });
    }

    /**
     * Fetches the animation url off the main thread; its result is handled on the main thread in
     * onPostExecute.
     */
    public class InitFlashTask extends AsyncTask {
        private Dialog dialog;
        private boolean isFirst;
        private String value;
        private String opts;

        private InitFlashTask(String opts) {
            this.opts = opts;
        }


        protected void onPreExecute() {
            super.onPreExecute();
        }

        protected Object doInBackground(Object[] params) {

            try {
                // An exception leaves value null; the JSON parse in onPostExecute then fails
                // inside its try, so neither flashUrl nor the stream lookup is set.
                value = new Netutils().getOldInfo(opts);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return value;
        }


        protected void onPostExecute(Object result) {
            super.onPostExecute(result);
            try {
                // Only code 1 stores the url and starts the stream lookup; any other code ends the
                // chain, so liveUrlBean stays unset.
                if (1 == new org.json.JSONObject(value).getInt("code")) {
                    flashUrl = new org.json.JSONObject(value).getString("data");
                    initMatchLiveUrl("1");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (ali_player != null) {
            ali_player.pause();
            ali_player.onStop();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Playback resumes only when the player was on screen; in header or animation mode it
        // stays stopped.
        if (ali_player != null) {
            if (ali_player.getVisibility() == View.VISIBLE) {
                Log.e("继续播放", "继续播放");
                ali_player.rePlay();
            }
        }
    }

    /**
     * Fetches the stream list off the main thread; onPostExecute then decides which play buttons
     * the header shows.
     */
    public class InitMathLiveUrlTask extends AsyncTask {
        private Dialog dialog = new Dialog(FtMatchInfoActivity.this, R.style.single_fullscreen_dialog_theme);
        private boolean isFirst;
        private String value;
        private String opts;

        private InitMathLiveUrlTask(String opts) {
            this.opts = opts;
        }


        protected void onPreExecute() {
            super.onPreExecute();
        }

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
                Log.e("获取赛事地址", "获取赛事地址" + value);
                // With code 1 and streams present, a first stream whose state is not "1" plus an
                // animation shows layout_all, or the flash button alone when live is off. No
                // streams, or a first stream in state "1", with an animation shows flash only.
                // Streams without an animation show live when it is enabled. Other combinations
                // leave visibility as it was; a code other than 1 shows flash only.
                if (1 == new org.json.JSONObject(value).getInt("code")) {
                    liveUrlBean = JSON.parseObject(value, LiveBean.class);
                    if (liveUrlBean.getData().size() != 0 && !"1".equals(liveUrlBean.getData().get(0).getState()) && Tools.notEmpty(flashUrl)) {

                        layout_live.setVisibility(View.GONE);
                        layout_flash.setVisibility(View.GONE);
                        if(!Config.liveShow){
                            layout_all.setVisibility(View.GONE);
                            layout_flash.setVisibility(View.VISIBLE);
                        }else{
                            layout_all.setVisibility(View.VISIBLE);
                        }
                    } else if (liveUrlBean.getData().size() == 0 && Tools.notEmpty(flashUrl)) {

                        layout_all.setVisibility(View.GONE);
                        layout_live.setVisibility(View.GONE);
                        layout_flash.setVisibility(View.VISIBLE);
                    } else if (liveUrlBean.getData().size() != 0 && "1".equals(liveUrlBean.getData().get(0).getState()) && Tools.notEmpty(flashUrl)) {
                        layout_all.setVisibility(View.GONE);
                        layout_live.setVisibility(View.GONE);
                        layout_flash.setVisibility(View.VISIBLE);
                    } else if (liveUrlBean.getData().size() != 0 && !"1".equals(liveUrlBean.getData().get(0).getState()) && Tools.isEmpty(flashUrl)) {

                        layout_all.setVisibility(View.GONE);
                        if(!Config.liveShow){
                            layout_live.setVisibility(View.GONE);
                        }else{
                            layout_live.setVisibility(View.VISIBLE);
                        }
                        layout_flash.setVisibility(View.GONE);
                    }
                } else {

                    layout_all.setVisibility(View.GONE);
                    layout_live.setVisibility(View.GONE);
                    layout_flash.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


        }
    }

    @Override
    protected void onDestroy() {
        // Both clock codes are removed so the handler stops rescheduling after the views are gone.
        super.onDestroy();
        handler.removeMessages(1);
        handler.removeMessages(2);
        EventBus.getDefault().unregister(this);
        //注销广播
        if (updateUi != null) {
            // Matches the guarded registration in doRegisterReceiver, so the receiver is
            // unregistered at most once.
            unregisterReceiver(updateUi);
        }
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onDestroy();
        }
    }

    //web中加载url
    private void loadUrl(String url) {
        // An earlier AgentWeb is destroyed and removed before a new one is built inside webView.
        // -1, -1 make it match the parent in both directions.
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onDestroy();
            webView.removeAllViews();
        }
        // The new page is attached to webView, filling it, and starts loading at once.
        agentWeb = AgentWeb.with(FtMatchInfoActivity.this)//传入Activity or Fragment
                .setAgentWebParent(webView, new LinearLayout.LayoutParams(-1, -1))//传入AgentWeb的父控件
                .useDefaultIndicator()// 使用默认进度条
                .createAgentWeb()
                .ready()
                .go(url);
    }

    private void initWebView() {

    }

    /**
     * Listens for the updateView broadcast registered in onCreate; only type "3" is acted on.
     */
    private class UpdateMessageReceiver extends BroadcastReceiver {
        public void onReceive(Context context, Intent intent) {
            String type = intent.getStringExtra("type");
            Log.e("用户开始返回视频", "用户开始返回视频" + intent.getStringExtra("type"));

            // Hands a playing stream to the floating window without delay, stops the player and
            // returns to header mode with collapsing restored, keeping this screen open.
            if ("3".equals(type)) {
                Log.e("返回按钮", "返回按钮");
                if (ali_player != null && ali_player.isPlaying() && !TextUtils.isEmpty(url)) {

                    EventBus.getDefault().post(new EventMessage("OPEN_FLOATING_WINDOW_VIDEO", new FloatingVideoBean(mMatchId, FtMatchInfoActivity.class, url))
                    );
                }
                ali_player.onStop();
                ali_player.setVisibility(View.GONE);
                layout_content.setVisibility(View.VISIBLE);
                toolbar_close.setVisibility(View.VISIBLE);
                toolbar_open.setVisibility(View.GONE);
                mAppBarParams.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED | AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP);
                mAppBarChildAt.setLayoutParams(mAppBarParams);
            }
        }


    }

    /**
     * Set by doRegisterReceiver; a non-null value means the receiver is registered.
     */
    private UpdateMessageReceiver updateUi;


}
