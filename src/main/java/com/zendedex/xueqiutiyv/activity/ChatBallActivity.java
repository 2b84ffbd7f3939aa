/*
 * Runs the screen for one chat bar that may be bound to a football or basketball match. init reads
 * the intent extras, then getBarNewInfo fetches the bar and stores it in gbBarBean. It calls
 * initView to set the header, match clock and live buttons, ending in initPlay, which picks a
 * video stream, an animation web page or the chat alone. It also starts getGuessMatchListId, whose
 * answer leads through getBBUseiInfo to initViewPager, which builds the tab pages. One Handler,
 * keyed by message codes, carries the match clocks, header refresh, share rendering, owner
 * live-state polling and a delayed offline request. Chat and gift messages arrive through
 * EventBus, score pushes and other commands come through a local broadcast receiver, and onDestroy
 * cancels the Handler chains and releases the player, receivers and subscriptions.
 */
package com.zendedex.xueqiutiyv.activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.PixelCopy;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alivc.live.pusher.LogUtil;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.UrlSource;
import com.aliyun.vodplayerview.constants.PlayParameter;
import com.aliyun.vodplayerview.widget.AliyunScreenMode;
import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;
import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnGuideChangedListener;
import com.app.hubert.guide.listener.OnLayoutInflatedListener;
import com.app.hubert.guide.model.GuidePage;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zendedex.xueqiutiyv.adapter.BaseFragmentPagerAdapter;
import com.zendedex.xueqiutiyv.appaplication.AppAplication;
import com.zendedex.xueqiutiyv.base.BaseActivity;
import com.zendedex.xueqiutiyv.bean.BaBaseInfoBean;
import com.zendedex.xueqiutiyv.bean.BaScorePushBean;
import com.zendedex.xueqiutiyv.bean.BarLikeListBean;
import com.zendedex.xueqiutiyv.bean.BarUserLiveStatusMo;
import com.zendedex.xueqiutiyv.bean.BaseBean;
import com.zendedex.xueqiutiyv.bean.EventMessage;
import com.zendedex.xueqiutiyv.bean.FloatingVideoBean;
import com.zendedex.xueqiutiyv.bean.FtScorePushBean;
import com.zendedex.xueqiutiyv.bean.GbBarSettingBean;
import com.zendedex.xueqiutiyv.bean.GuessMatchList;
import com.zendedex.xueqiutiyv.bean.LiveBean;
import com.zendedex.xueqiutiyv.bean.MessageMo;
import com.zendedex.xueqiutiyv.bean.MsgBean;
import com.zendedex.xueqiutiyv.bean.NewMsgBean;
import com.zendedex.xueqiutiyv.bean.ResultVo;
import com.zendedex.xueqiutiyv.config.AppTools;
import com.zendedex.xueqiutiyv.config.Config;
import com.zendedex.xueqiutiyv.config.DataUtils;
import com.zendedex.xueqiutiyv.config.DisplayUtils;
import com.zendedex.xueqiutiyv.config.ToastUtils;
import com.zendedex.xueqiutiyv.config.Tools;
import com.zendedex.xueqiutiyv.fragement.BaAnalysisDataFragement;
import com.zendedex.xueqiutiyv.fragement.BaLiveFragement;
import com.zendedex.xueqiutiyv.fragement.BaPointFragement;
import com.zendedex.xueqiutiyv.fragement.BarBindMatchFragement;
import com.zendedex.xueqiutiyv.fragement.ChatFragement;
import com.zendedex.xueqiutiyv.fragement.ForecastFragment;
import com.zendedex.xueqiutiyv.fragement.MineBarLikeFragement;
import com.zendedex.xueqiutiyv.fragement.WebviewFragement;
import com.zendedex.xueqiutiyv.holder.SecondGiftViewHolder;
import com.zendedex.xueqiutiyv.net.BaseObserver;
import com.zendedex.xueqiutiyv.net.BaseTask;
import com.zendedex.xueqiutiyv.net.Netutils;
import com.zendedex.xueqiutiyv.net.RServices;
import com.zendedex.xueqiutiyv.net.RequestUtils;
import com.zendedex.xueqiutiyv.pop.CheckVideoFloatingPop;
import com.zendedex.xueqiutiyv.utils.AliRTCUtil;
import com.zendedex.xueqiutiyv.utils.ClickUtil;
import com.zendedex.xueqiutiyv.utils.DaoUtils;
import com.zendedex.xueqiutiyv.utils.MobclickAgentUtil;
import com.zendedex.xueqiutiyv.utils.ThreeGiftShowUtil;
import com.zendedex.xueqiutiyv.utils.Utils;
import com.zendedex.xueqiutiyv.utils.share.WXShareManager;
import com.zendedex.xueqiutiyv.view.CircleImageView;
import com.zendedex.xueqiutiyv.view.HapplayDialog;
import com.zendedex.xueqiutiyv.view.NoScrollViewPager;
import com.zendedex.xueqiutiyv.view.ScaleTransitionPagerTitleView;
import com.zendedex.xueqiutiyv.view.SetBarTitleDialog;
import com.zendedex.xueqiutiyv.view.ShareDialog;
import com.zendedex.xueqiutiyv.view.ViewShotUtils;
import com.just.agentweb.AgentWeb;
import com.lxj.xpopup.XPopup;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.bugly.crashreport.CrashReport;
import com.evlemex.tthc.R;
import com.yhao.floatwindow.FloatWindow;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import okhttp3.FormBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.droidsonroids.gif.GifImageView;

public class ChatBallActivity extends BaseActivity {

    private static final String TAG = ChatBallActivity.class.getName();
    /**
     * Public static reference to the most recently constructed instance. It is set in the
     * constructor and cleared in onDestroy when it still points at the destroyed instance.
     */
    public static ChatBallActivity chatBallActivity;
    @BindView(R.id.ali_player)
    AliyunVodPlayerView ali_player;
    @BindView(R.id.text_user_name)
    TextView text_user_name;

    @BindView(R.id.text_user_name_title)
    TextView text_user_name_title;

    @BindView(R.id.icon_user)
    ImageView icon_user;

    @BindView(R.id.icon_bar_icon)
    CircleImageView barIcon;

    /**
     * Shown instead of the match block whenever the bar has no usable match; initView switches it
     * against layout_league and layout_match in several branches.
     */
    @BindView(R.id.bar_info)
    ConstraintLayout barInfo;

    /**
     * onResume hides this tip for visitors, and for the owner on every visit after the first one
     * recorded under the ENTERBAR key.
     */
    @BindView(R.id.icon_bar_tip)
    ImageView icon_bar_tip;

    @BindView(R.id.text_title)
    TextView text_title;

    @BindView(R.id.text_user_names)
    TextView text_user_names;

    @BindView(R.id.bar_name3)
    TextView barUserName;

    @BindView(R.id.icon_bar_user)
    ImageView icon_bar_user;

    @BindView(R.id.bg_bar)
    ImageView bg_bar;

    /**
     * One of four follower-count labels, with text_gzrss, text_gzrs_webview and mLikeNum, that
     * initView and the receiver's follow and unfollow types update together.
     */
    @BindView(R.id.text_gzrs)
    TextView text_gzrs;

    @BindView(R.id.text_gzrss)
    TextView text_gzrss;

    @BindView(R.id.text_gzrs_webview)
    TextView text_gzrs_webview;

    @BindView(R.id.text_like)
    TextView text_like;

    @BindView(R.id.icon_chat_setting)
    ImageView icon_chat_setting;

    @BindView(R.id.text_chat_setting)
    TextView text_chat_setting;

    @BindView(R.id.icon_setting)
    ImageView icon_setting;

    @BindView(R.id.text_setting)
    TextView text_setting;

    @BindView(R.id.icon_webview_setting)
    ImageView icon_webview_setting;

    @BindView(R.id.text_webview_setting)
    TextView text_webview_setting;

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

    @BindView(R.id.text_vs)
    TextView text_vs;

    /**
     * Bound to the status view; the Handler clock cases and the state switches in initView write
     * the elapsed minute, the period countdown or a state word into it.
     */
    @BindView(R.id.text_status)
    TextView text_time;

    /**
     * Blinking marker made visible and animated while a match period is running, and hidden when a
     * period or the match has not started.
     */
    @BindView(R.id.text_tip)
    TextView text_tip;

    @BindView(R.id.text_right_team)
    TextView text_right_team;

    @BindView(R.id.layout_back_webview)
    LinearLayout layout_back_webview;

    @BindView(R.id.icon_live_status)
    ImageView icon_live_status;

    @BindView(R.id.icon_live_status_video)
    ImageView icon_live_status_video;

    @BindView(R.id.icon_live_status_webview)
    ImageView icon_live_status_webview;

    @BindView(R.id.text_user_name_webview)
    TextView text_user_name_webview;


    @BindView(R.id.icon_user_webview)
    ImageView icon_user_webview;

    @BindView(R.id.layout_ali_share)
    LinearLayout layout_ali_share;


    @BindView(R.id.layout_chat_share_lr)
    LinearLayout layoutChatShareLr;


    @BindView(R.id.layout_webview_share_lr)
    LinearLayout layout_webview_share_lr;

    /**
     * Handle that hidAnimRunnable makes visible after the like panel slides away; tapping it runs
     * showAnim, which hides it again.
     */
    @BindView(R.id.showqi)
    ImageView showqi;

    /**
     * Follow prompt over the player; the screen-mode listener shows it in full screen when isLike
     * is false, and onResume, initView's callers and the small-screen mode hide it.
     */
    @BindView(R.id.text_guanzhu)
    TextView text_guanzhu;

    /**
     * Combined live-and-animation button group; together with layout_live and layout_flash its
     * visibility, set in initView, decides what initPlay loads.
     */
    @BindView(R.id.layout_all)
    LinearLayout layout_all;

    @BindView(R.id.layout_like)
    LinearLayout layout_like;

    @BindView(R.id.layout_live)
    LinearLayout layout_live;

    @BindView(R.id.layout_all_live)
    LinearLayout layout_all_live;

    @BindView(R.id.layout_all_flash)
    LinearLayout layout_all_flash;


    @BindView(R.id.layout_flash)
    LinearLayout layout_flash;

    @BindView(R.id.layout_back)
    LinearLayout layout_back;

    /**
     * Chat area; measured once in onCreate for the sticky height event and hidden whenever the
     * player or the animation page takes the screen.
     */
    @BindView(R.id.main_content)
    RelativeLayout main_content;

    /**
     * Player container whose height the screen-mode listener switches between match parent in full
     * screen and 210 dp otherwise.
     */
    @BindView(R.id.layout_ali)
    View layout_ali;

    @BindView(R.id.layout_user)
    RelativeLayout layout_user;

    @BindView(R.id.layout_league)
    LinearLayout layout_league;

    /**
     * Voice indicator, visible only when the intent extra yuyin is true.
     */
    @BindView(R.id.giv_livematch)
    GifImageView gifYuYin;

    @BindView(R.id.layout_match)
    LinearLayout layout_match;

    @BindView(R.id.layout_setting)
    LinearLayout layout_setting;

    /**
     * SVGA view on which ThreeGiftShowUtil plays level 3 gifts; it is hidden during share capture
     * and in full screen.
     */
    @BindView(R.id.three_gift)
    SVGAImageView three_gift;

    /**
     * First of two slots for level 2 gifts, each wrapped by a SecondGiftViewHolder created in
     * initSecondGiftView.
     */
    @BindView(R.id.layout_second_gift1)
    View layout_second_gift1;

    @BindView(R.id.layout_second_gift2)
    View layout_second_gift2;

    @BindView(R.id.layout_member)
    LinearLayout layout_member;

    @BindView(R.id.text_member)
    TextView text_member;

    @BindView(R.id.layout_chat_setting)
    LinearLayout layout_chat_setting;

    @BindView(R.id.layout_chat_member)
    View layout_chat_member;

    @BindView(R.id.text_chat_member)
    TextView text_chat_member;

    @BindView(R.id.layout_webview_setting)
    LinearLayout layout_webview_setting;

    @BindView(R.id.layout_webview_member)
    View layout_webview_member;

    @BindView(R.id.text_webview_member)
    TextView text_webview_member;


    @BindView(R.id.layout_view)
    View layout_view;

    /**
     * Message list; in full screen it is hidden, and when sharing with the player visible its
     * bitmap becomes mBgImage.
     */
    @BindView(R.id.layout_msg_list)
    View layout_msg_list;

    @BindView(R.id.layout_webview_user)
    RelativeLayout layout_webview_user;


    @BindView(R.id.layout_webview)
    RelativeLayout layout_webview;

    /**
     * Plain container into which InitFlashTask attaches the AgentWeb page for the match animation.
     */
    @BindView(R.id.webview)
    FrameLayout webView;

    /**
     * With web_relation_match and alivc_relation_match, shows "home VS away" or a prompt for the
     * bar owner; initView makes all three invisible for visitors.
     */
    @BindView(R.id.relation_match)
    TextView relation_match;

    @BindView(R.id.web_relation_match)
    TextView web_relation_match;

    @BindView(R.id.alivc_relation_match)
    TextView alivc_relation_match;

    /**
     * Label inside the newbie guide layout; set when the guide inflates and cleared when it is
     * removed, so initView only writes to it while the guide is on screen.
     */
    private TextView guide_relation_match;

    @BindView(R.id.bar_icon)
    CircleImageView mBarIcon;

    @BindView(R.id.bar_name)
    TextView mBarName;

    /**
     * Tab strip driven by the CommonNavigator that initViewPager builds from mList.
     */
    @BindView(R.id.magic_indicator)
    MagicIndicator mMagicIndicator;

    /**
     * Pager holding mFragments; initViewPager attaches BaseFragmentPagerAdapter to it and opens
     * index 1.
     */
    @BindView(R.id.view_pager)
    NoScrollViewPager mViewPager;

    /**
     * Like panel slid out of view by hidAnim and back by showAnim; onPageSelected shows it on
     * index 1 and hides it elsewhere.
     */
    @BindView(R.id.cl_like)
    ConstraintLayout mClLike;

    @BindView(R.id.like_num)
    TextView mLikeNum;

    /**
     * 视频路径
     */
    private String mVideoUrl;

    /**
     * Web container for the animation page; InitFlashTask destroys the previous one and removes
     * its views before creating a new one, and onDestroy ends its lifecycle.
     */
    private AgentWeb agentWeb;
    /**
     * Intent extra forwarded unchanged to MineBarLikeFragement.
     */
    private String like;

    /**
     * Bar id from the intent; several requests parse it with Integer.valueOf, so it has to hold a
     * number.
     */
    private String barId;

    private String name;

    private String url;

    private String title;

    /**
     * Owner id, first from the intent and then replaced by the owner id from the bar info;
     * AppTools.isBarUser compares the current user against it to pick owner or visitor behaviour.
     */
    private String barUserId;

    /**
     * Match type string, "1" for football and "2" for basketball as the code's comments mark;
     * overwritten from bar info and passed to ChatFragement and initMatchLiveUrl.
     */
    private String matchType;

    private String state;

    private String liveState;

    /**
     * Intent extra; when it equals "1", init sends a follow request (setlike with 2) right away.
     */
    private String likeBar;

    /**
     * Match id, replaced by the bar's match id in getBarNewInfo; getGuessMatchListId looks it up
     * in the guess list and the basketball pages parse it with Integer.valueOf.
     */
    private String matchId;

    /**
     * QR image address from getBBUserScanInfo; while empty, the share card is rendered at once
     * without a QR image.
     */
    String mImageUlr = "";


    /**
     * Owner picture set in initView and passed to ChatFragement when the pages are built.
     */
    private String logoUrl;


    /**
     * Match start time as a string; Handler case 1 pads a value shorter than 13 digits with "000"
     * to turn seconds into milliseconds.
     */
    private String updateTime;

    private String atType;


    /**
     * Bar info rebuilt on each successful getBarNewInfo; most methods dereference it without a
     * check, so they rely on that call having succeeded first.
     */
    private GbBarSettingBean gbBarBean;

    /**
     * Bar introduction from bar info, passed to MineBarLikeFragement.
     */
    private String des;

    /**
     * Follower count taken from bar info in initView and then moved by one for each follow or
     * unfollow broadcast the receiver gets.
     */
    private Integer likeShow = 0;

    /**
     * Counter shared by the clock cases: minutes elapsed in a football second half (case 2) or
     * seconds left in a basketball period (cases 3 to 7). It is set from the intent, from bar info
     * matchTime, and from basketball score pushes in setUi.
     */
    private Integer time = 0;

    /**
     * Intent flag; it shows the voice indicator and makes initPlay choose the animation page when
     * the combined button group is visible.
     */
    private boolean yuyin;

    /**
     * Animation page address last returned with code 1 by InitFlashTask.
     */
    private String flashUrl;

    /**
     * Blink effect, alpha 0 to 1 over one second repeated forever, started on text_tip whenever a
     * period is running.
     */
    private Animation animation;

    /**
     * With oldMatchId and oldBarid, remembers which match the current pages were built for;
     * initViewPager returns early when the new data still matches. oldSourceId is written only on
     * the football path and oldMatchId only on the basketball path.
     */
    public String oldSourceId = "0";

    public String oldMatchId = "";

    public String oldBarid = "";

    private SimpleDateFormat mDateFormat = new SimpleDateFormat(
            "yyyy-MM-dd HH:mm:ss");

    /**
     * True when the current matchId appears in the guess list; initViewPager then appends a
     * forecast tab, but only when Config.lottoryShow is set.
     */
    private boolean mIsRelationMatch = false;


    /**
     * Pages of the pager in display order; index 0 is the owner page and index 1 the chat page,
     * and the order must match mList.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Tab titles; initViewPager replaces this list to fit the match type and state, and its length
     * must equal mFragments' size because the navigator counts titles while the pager counts
     * pages.
     */
    private List<String> mList = Arrays.asList("吧主", "聊球", "直播", "数据", "指数");
    /**
     * Intent extra; when true, leaving the screen never opens the floating video window.
     */
    private boolean mNoOpenFloatingLive;


    /**
     * Created during construction on the main thread, so every case below runs on the UI thread
     * and may touch views. Each self-repeating case re-posts its own code, and callers remove that
     * code before starting it, so one chain runs per code.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Hides the web-view overlay controls; layout_user's click sends this 5 seconds
                // after showing them.
                case 0:
                    layout_back_webview.setVisibility(View.GONE);
                    layout_webview_user.setVisibility(View.GONE);
                    layout_webview_setting.setVisibility(View.GONE);
                    layout_webview_share_lr.setVisibility(View.GONE);
                    layout_webview_member.setVisibility(View.GONE);
                    webviewUserInfoShow = false;
                    break;
                // Football first-half clock. The elapsed milliseconds become whole minutes: 125
                // 000 ms gives 2 and shows "2", 2 820 000 ms gives 47 and shows "45+", and
                // anything under 60 000 ms, or a start in the future, shows "1". The case re-posts
                // itself every second.
                case 1:
                    try {
                        // A null updateTime becomes "null000", which fails to parse; the catch
                        // then ends the chain because the re-post is skipped.
                        if (String.valueOf(updateTime).length() < 13) {
                            updateTime = updateTime + "000";
                        }
                        long mm = System.currentTimeMillis() - Long.valueOf(updateTime);
                        long minute = mm / (60 * 1000);
                        String text;
                        if (minute > 0) {
                            if (minute <= 45) {
                                text = String.valueOf(minute);
                            } else {
                                text = "45+";
                            }
                        } else {
                            text = "1";
                        }
                        text_time.setText(text);
                        handler.sendEmptyMessageDelayed(1, 1000);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                // Football second-half clock that adds one per minute before showing it: time 44
                // shows "45", and time 90 becomes 91 and shows "90+". It re-posts every 60 seconds
                // and has no stop condition.
                case 2:
                    try {
                        time = time + 1;
                        String text;
                        if (time <= 90) {
                            text = String.valueOf(time);
                        } else {
                            text = "90+";
                        }
                        text_time.setText(text);
                        handler.sendEmptyMessageDelayed(2, 60 * 1000);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                // Basketball first-period countdown. Each second time drops by one and is split
                // into minutes and seconds: 125 becomes 124, that is 2 and 4, shown as "02:04".
                // The minutes are taken mod 60, so 3700 becomes 3699 and shows "01:39".
                case 3:
                    time--;
                    minutes = time / 60 % 60;
                    seconds = time % 60;
                    if (minutes < 10) {
                        minuteText = "0" + minutes;
                    } else {
                        minuteText = String.valueOf(minutes);
                    }
                    if (seconds < 10) {
                        secondText = "0" + seconds;
                    } else {
                        secondText = String.valueOf(seconds);
                    }
                    // When time starts at 0 or below it turns negative, and the single-digit
                    // branch builds text such as "0-1"; removing the minus sign shows it as "01".
                    minuteText = minuteText.replace("-", "");
                    secondText = secondText.replace("-", "");
                    text_time.setText("第一节 " + minuteText + ":" + secondText);
                    // The chain stops once time reaches 0, so the last update shows "00:00" when
                    // it started at 1.
                    if (time > 0) {
                        handler.sendEmptyMessageDelayed(3, 1000);
                    }
                    break;
                // Same countdown as case 3 for the second period, using the same shared time
                // field.
                case 4:
                    time--;
                    minutes = time / 60 % 60;
                    seconds = time % 60;
                    if (minutes < 10) {
                        minuteText = "0" + minutes;
                    } else {
                        minuteText = String.valueOf(minutes);
                    }
                    if (seconds < 10) {
                        secondText = "0" + seconds;
                    } else {
                        secondText = String.valueOf(seconds);
                    }
                    minuteText = minuteText.replace("-", "");
                    secondText = secondText.replace("-", "");
                    text_time.setText("第二节 " + minuteText + ":" + secondText);
                    if (time > 0) {
                        handler.sendEmptyMessageDelayed(4, 1000);
                    }
                    break;
                // Same countdown as case 3 for the third period.
                case 5:
                    time--;
                    minutes = time / 60 % 60;
                    seconds = time % 60;
                    if (minutes < 10) {
                        minuteText = "0" + minutes;
                    } else {
                        minuteText = String.valueOf(minutes);
                    }
                    if (seconds < 10) {
                        secondText = "0" + seconds;
                    } else {
                        secondText = String.valueOf(seconds);
                    }
                    minuteText = minuteText.replace("-", "");
                    secondText = secondText.replace("-", "");
                    text_time.setText("第三节 " + minuteText + ":" + secondText);
                    if (time > 0) {
                        handler.sendEmptyMessageDelayed(5, 1000);
                    }
                    break;
                // Same countdown as case 3 for the fourth period.
                case 6:
                    time--;
                    minutes = time / 60 % 60;
                    seconds = time % 60;
                    if (minutes < 10) {
                        minuteText = "0" + minutes;
                    } else {
                        minuteText = String.valueOf(minutes);
                    }
                    if (seconds < 10) {
                        secondText = "0" + seconds;
                    } else {
                        secondText = String.valueOf(seconds);
                    }
                    minuteText = minuteText.replace("-", "");
                    secondText = secondText.replace("-", "");
                    text_time.setText("第四节 " + minuteText + ":" + secondText);
                    if (time > 0) {
                        handler.sendEmptyMessageDelayed(6, 1000);
                    }
                    break;
                // Same countdown as case 3 for overtime.
                case 7:
                    time--;
                    minutes = time / 60 % 60;
                    seconds = time % 60;
                    if (minutes < 10) {
                        minuteText = "0" + minutes;
                    } else {
                        minuteText = String.valueOf(minutes);
                    }
                    if (seconds < 10) {
                        secondText = "0" + seconds;
                    } else {
                        secondText = String.valueOf(seconds);
                    }
                    minuteText = minuteText.replace("-", "");
                    secondText = secondText.replace("-", "");
                    text_time.setText("加时赛 " + minuteText + ":" + secondText);
                    if (time > 0) {
                        handler.sendEmptyMessageDelayed(7, 1000);
                    }
                    break;


                // Runs after getBBUserScanInfo returns a QR address. With a captured video frame
                // it renders the two-image share card in executeB, otherwise the single-image card
                // in executeA, and it does nothing when mBgImage is missing. Either way it clears
                // isShare and closes the loading dialog.
                case 8:
                    if (mBgImage != null) {
                        if (videoBitmap != null) {
                            executeB();
                        } else {
                            executeA();
                        }
                    }
                    isShare = false;
                    dissLoadingDialog();
                    break;
                // Opens the image saved at ViewShotUtils.getPath, keeps it as both mBgImage and
                // shareImage, and hands it to the share dialog.
                case 9:
                    mBgImage = Utils.openImage(ViewShotUtils.getPath());
                    shareImage = mBgImage;
                    AppTools.showShareDialog(ChatBallActivity.this, shareImage);
                    isShare = false;
                    dissLoadingDialog();
                    break;
                // Existing comment covers this polling; see onResume and onPause.
                case 10:
                    // Asks for the owner's live state every 10 seconds. onPause removes it and
                    // onResume removes it before restarting it, so at most one such chain runs.
                    getBarUserLiveState();
                    handler.sendEmptyMessageDelayed(10, 10000);
                    break;
                // Sent 5 minutes after onStop finds the app in the background. If the user is
                // still the owner and iconLiveStatus is false, it sends the offline state (1) to
                // the server; onResume removes the message first when the user returns.
                case 11:
                    try {
                        Log.e("开始离线", "开始离线");
                        if (AppTools.isBarUser(ChatBallActivity.this, barUserId)) {
                            if (!iconLiveStatus) {
                                //下线
                                upBarlineStatus(1);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    break;
                // Refreshes both adapters 20 ms after initViewPager rebuilds its pages following
                // update(), which lets the fragment removal transaction finish first.
                case 12:
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    if (baseFragmentPagerAdapter != null) {
                        baseFragmentPagerAdapter.notifyDataSetChanged();
                    }
                    break;
                // Header refresh posted 100 ms after getBarNewInfo. Any exception from the deep
                // getter chains is logged and reported to the crash reporter instead of crashing.
                case 13:
                    try {
                        // Football puts the home team on the left, while the basketball branch
                        // below swaps sides and shows the away team on the left.
                        if ("1".equals(gbBarBean.getData().getMatchType())) {
                            RequestOptions options = new RequestOptions()
                                    .placeholder(R.drawable.icon_ft_unbind)
                                    .fallback(R.drawable.icon_ft_unbind)
                                    .error(R.drawable.icon_ft_unbind)
                                    .skipMemoryCache(false)
                                    .diskCacheStrategy(DiskCacheStrategy.DATA);
                            Glide.with(ChatBallActivity.this).load(gbBarBean.getData().getMatchDetailVO().getHomeTeamLogo()).apply(options).into(icon_left_team);
                            Glide.with(ChatBallActivity.this).load(gbBarBean.getData().getMatchDetailVO().getAwayTeamLogo()).apply(options).into(icon_right_team);
                            //设置主客场球队名字
                            text_left_team.setText(gbBarBean.getData().getMatchDetailVO().getHomeTeamNameCn());
                            text_right_team.setText(gbBarBean.getData().getMatchDetailVO().getAwayTeamNameCn());
                        }
                        if ("2".equals(gbBarBean.getData().getMatchType())) {
                            RequestOptions options = new RequestOptions()
                                    .placeholder(R.drawable.icon_ba_unbind)
                                    .fallback(R.drawable.icon_ba_unbind)
                                    .error(R.drawable.icon_ba_unbind)

                                    .skipMemoryCache(false)
                                    .diskCacheStrategy(DiskCacheStrategy.DATA);
                            Glide.with(ChatBallActivity.this).load(gbBarBean.getData().getMatchDetailVO().getAwayTeamLogo()).apply(options).into(icon_left_team);
                            Glide.with(ChatBallActivity.this).load(gbBarBean.getData().getMatchDetailVO().getHomeTeamLogo()).apply(options).into(icon_right_team);
                            text_left_team.setText(gbBarBean.getData().getMatchDetailVO().getAwayTeamNameCn());
                            text_right_team.setText(gbBarBean.getData().getMatchDetailVO().getHomeTeamNameCn());
                        }
                        text_user_name.setText(gbBarBean.getData().getUserNickName());

                        text_gzrs.setText("关注人数： " + gbBarBean.getData().getAttentionCount());
                        // A picture value containing "http" is used as is; any other value is
                        // appended to a fixed avatar host prefix. The result also goes into
                        // Config.logoBarUrl and is loaded into five avatar views.
                        if (Tools.notEmpty(gbBarBean.getData().getUserPic())) {
                            if (gbBarBean.getData().getUserPic().contains("http")) {
                                Config.logoBarUrl = gbBarBean.getData().getUserPic();
                                Glide.with(AppAplication.getInstance()).load(gbBarBean.getData().getUserPic()).into(icon_bar_user);
                                Glide.with(AppAplication.getInstance()).load(gbBarBean.getData().getUserPic()).into(icon_user);
                                Glide.with(AppAplication.getInstance()).load(gbBarBean.getData().getUserPic()).into(barIcon);
                                Glide.with(AppAplication.getInstance()).load(gbBarBean.getData().getUserPic()).into(mBarIcon);
                                Glide.with(AppAplication.getInstance()).load(gbBarBean.getData().getUserPic()).into(icon_user_webview);
                            } else {
                                Config.logoBarUrl = "https://avatar-store.example/avatar" + gbBarBean.getData().getUserPic();
                                Glide.with(AppAplication.getInstance()).load("https://avatar-store.example/avatar" + gbBarBean.getData().getUserPic()).into(icon_bar_user);
                                Glide.with(AppAplication.getInstance()).load("https://avatar-store.example/avatar" + gbBarBean.getData().getUserPic()).into(icon_user);
                                Glide.with(AppAplication.getInstance()).load("https://avatar-store.example/avatar" + gbBarBean.getData().getUserPic()).into(mBarIcon);
                                Glide.with(AppAplication.getInstance()).load("https://avatar-store.example/avatar" + gbBarBean.getData().getUserPic()).into(barIcon);
                                Glide.with(AppAplication.getInstance()).load("https://avatar-store.example/avatar" + gbBarBean.getData().getUserPic()).into(icon_user_webview);
                            }
                        }
                        icon_user.refreshDrawableState();
                    } catch (Throwable throwable) {
                        Log.e("handler 13 error", Log.getStackTraceString(throwable));
                        CrashReport.postCatchedException(throwable);
                    }
                    break;
            }
        }
    };

    /**
     * Scratch values for the countdown cases; they are rewritten on each tick and hold no state
     * between ticks apart from the display text.
     */
    private String minuteText;
    private String secondText;
    private long minutes;
    private long seconds;
    private boolean showFirst;
    private boolean showLive;
    /**
     * Owner online flag. getBarUserLiveState and upBarlineStatus set it, it picks the online or
     * offline icon in initMatchLiveUrl2, and it gates the offline request in case 11.
     */
    private boolean iconLiveStatus;
    /**
     * Second live flag, set with iconLiveStatus by the state poll and also by receiver types 9 and
     * 10; the live icon clicks read it to warn that a broadcast is running.
     */
    private boolean liveStatus;

    /**
     * True while a share is being prepared; the share click checks it to block a second run, and
     * every success, failure and dialog callback resets it.
     */
    private boolean isShare = false;
    /**
     * Whether the user follows this bar, set by GetLikeListTask and SetlikeTask; the full-screen
     * mode reads it to decide whether to show the follow prompt.
     */
    private boolean isLike = false;
    /**
     * Follow list parsed by GetLikeListTask and scanned by isBarFollowed.
     */
    private BarLikeListBean barLikeListBean;
    /**
     * Holder reused by initMatchLiveUrl2 to store each list of signal entries it receives.
     */
    private LiveBean liveUrlBean = new LiveBean();
    /**
     * Parsed answer of InitLiveUrlTask; only its first entry is ever played.
     */
    private LiveBean liveBean;
    /**
     * Whether the web-view overlay controls are shown; layout_user toggles it and Handler case 0
     * clears it.
     */
    private boolean webviewUserInfoShow;
    /**
     * Direction of the last setlike call, read by SetlikeTask when its reply arrives: 1 means
     * unfollow, any other value follow.
     */
    private int status;
    /**
     * Player frame captured by takePhoto through PixelCopy; when set, case 8 chooses the two-image
     * share card.
     */
    Bitmap videoBitmap;
    /**
     * Capture of the message list, or of the whole screen when no player is visible, used as the
     * image on the share card.
     */
    Bitmap mBgImage;
    /**
     * Image handed to WXShareManager; in the shown code it is assigned only in Handler case 9.
     */
    Bitmap shareImage;

    /**
     * Built alongside baseFragmentPagerAdapter in initViewPager but not attached to the pager;
     * case 12 notifies both.
     */
    MyAdapter adapter;
    BaseFragmentPagerAdapter baseFragmentPagerAdapter;
    /**
     * Chat page from the current page set; receiveChatMessage and doShare call it only when it is
     * non-null.
     */
    private ChatFragement chatFragement;


    /**
     * Publishes the instance through the static field as soon as it is constructed, before
     * onCreate runs; onDestroy clears it only if it still points here.
     */
    public ChatBallActivity() {
        chatBallActivity = this;
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_ball);
        ButterKnife.bind(this);
        //设置常亮
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // init needs the bound views and fills fields the later steps read, so it must run right
        // after ButterKnife.bind and before the receiver and the listeners are set up.
        init();
        doRegisterReceiver();
        setLister();
        // Asks any floating video window to close, so that this screen's player is the one in use.
        EventBus.getDefault().post(new EventMessage<>("CLOSE_FLOATING_WINDOW_VIDEO"));

        int statusBarHeight = BarUtils.getStatusBarHeight();
        // forceGetViewSize reports the size after layout. The posted value is screen height minus
        // content height minus status bar: 2400 minus 2100 minus 90 gives 210 px.
        SizeUtils.forceGetViewSize(main_content, new SizeUtils.OnGetSizeListener() {
            @Override
            public void onGetSize(View view) {
                int viewHeight = view.getHeight();
                int screenHeight = ScreenUtils.getScreenHeight();
                int value = screenHeight - viewHeight - statusBarHeight;
                // Posted sticky so that fragments which register with EventBus after this point
                // still receive the height.
                EventBus.getDefault().postSticky(new EventMessage<>("NEED_VIEW_HEIGHT", value));
            }
        });

        // For a user who is not logged in, the verification screen opens after 60 seconds; onPause
        // and onDestroy remove this runnable, so leaving earlier cancels it.
        if (!AppTools.Login()) {
            mStartLoginRunnable = new Runnable() {
                @Override
                public void run() {
                    startActivity(new Intent(ChatBallActivity.this, UmVerifyActivity.class));
                }
            };
            handler.postDelayed(mStartLoginRunnable, 60 * 1000);
        }

        // Slides the like panel away 5 seconds after opening and shows the handle that brings it
        // back; showAnim reposts the same runnable.
        hidAnimRunnable = new Runnable() {
            @Override
            public void run() {
                hidAnim();
                showqi.setVisibility(View.VISIBLE);
            }
        };
        handler.postDelayed(hidAnimRunnable, 5000);

        // Here barUserId is still the intent value, because getBarNewInfo has not answered yet.
        // With alwaysShow(false) the guide library records the "guide1" label and does not repeat
        // the guide once it has been shown.
        if (AppTools.isBarUser(this, barUserId)) {//吧主的关联赛程
            NewbieGuide.with(this)
                    .setLabel("guide1")
                    .alwaysShow(false)
                    .setOnGuideChangedListener(new OnGuideChangedListener() {
                        @Override
                        public void onShowed(Controller controller) {
                            // While the guide covers the screen, the three real relation labels
                            // are made invisible, so only the guide's copy of the label is seen.
                            relation_match.setVisibility(View.INVISIBLE);
                            web_relation_match.setVisibility(View.INVISIBLE);
                            alivc_relation_match.setVisibility(View.INVISIBLE);
                        }

                        @Override
                        public void onRemoved(Controller controller) {
                            // Restores the labels, drops the guide's label reference, and posts
                            // SHOW_GUIDE_NEXT so the next guide in the chain can start.
                            relation_match.setVisibility(View.VISIBLE);
                            web_relation_match.setVisibility(View.VISIBLE);
                            alivc_relation_match.setVisibility(View.VISIBLE);
                            guide_relation_match = null;
                            EventBus.getDefault().post(new EventMessage<>("SHOW_GUIDE_NEXT"));
                        }
                    })
                    .addGuidePage(GuidePage.newInstance()
                            .setEverywhereCancelable(false)
                            .setLayoutRes(R.layout.relation_match_guide_layout, R.id.nextBtn)
                            .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                                                             @Override
                                                             public void onLayoutInflated(View view, Controller controller) {
                                                                 // Keeps the guide's own label so initView can write
                                                                 // the match title into it while the guide is open.
                                                                 guide_relation_match = view.findViewById(R.id.relation_match);
                                                             }
                                                         }
                            )
                    )
                    .show();
        }
        // Starts the data chain; the header, live buttons and pages all wait for this request.
        getBarNewInfo();
    }

    /**
     * Runnable that hides the like panel; onCreate and showAnim post it, and onDestroy removes it.
     */
    private Runnable hidAnimRunnable;
    private Runnable mStartLoginRunnable;

    /**
     * Reads the intent extras into fields, updates the shared Config ids, and hides the player,
     * the web layout and the follow prompt until initPlay decides what to show.
     */
    private void init() {
        // Registered here and unregistered in onDestroy; the @Subscribe methods receive events
        // only between the two.
        EventBus.getDefault().register(this);
        threeGiftShowUtil = new ThreeGiftShowUtil(this, three_gift);
        Log.e("获取当前的ID", "获取当前的ID" + Config.enterBarId);
        // The blink effect is created once and reused by every period start in initView.
        if (animation == null) {
            animation = new AlphaAnimation(0.0f, 1.0f);
            animation.setDuration(1000); //You can manage the time of the blink with this parameter
            animation.setRepeatCount(Animation.INFINITE);
        }
        name = getIntent().getStringExtra("name");
        mNoOpenFloatingLive = getIntent().getBooleanExtra("no_open_floating_live", false);
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        like = getIntent().getStringExtra("like");
        barId = getIntent().getStringExtra("barId");
        barUserId = getIntent().getStringExtra("barUserId");
        matchType = getIntent().getStringExtra("matchType");
        state = getIntent().getStringExtra("state");
        liveState = getIntent().getStringExtra("liveState");
        matchId = getIntent().getStringExtra("matchId");
        atType = getIntent().getStringExtra("atType");
        yuyin = getIntent().getBooleanExtra("yuyin", false);
        // The time extra is parsed with Integer.valueOf when it is not empty, so it must be a
        // whole number.
        if (Tools.notEmpty(getIntent().getStringExtra("time"))) {
            time = Integer.valueOf(getIntent().getStringExtra("time"));
        }
        if (yuyin) {
            gifYuYin.setVisibility(View.VISIBLE);
        } else {
            gifYuYin.setVisibility(View.GONE);
        }

        // The floating window is destroyed only when this bar differs from
        // Config.onLineStatusbarId. The comparison has to run before that id is overwritten with
        // this bar's id a few lines below.
        Config.barId = barId;
        if (!Config.barId.equals(Config.onLineStatusbarId)) {
            if (FloatWindow.get() != null) {
                FloatWindow.destroy();
            }
        }
        likeBar = getIntent().getStringExtra("likeBar");
        // A likeBar value of "1" follows the bar immediately through setlike with 2.
        if (likeBar != null) {
            if ("1".equals(likeBar)) {
                setlike(2);
            }
        }
        updateTime = getIntent().getStringExtra("updateTime");

        Config.barUserId = barUserId;

        Config.onLineStatusbarId = getIntent().getStringExtra("barId");

        ali_player.setView(true);

        // The player, player container, follow prompt and web layout start hidden; initView and
        // initPlay make the chosen one visible.
        ali_player.setVisibility(View.GONE);
        layout_ali.setVisibility(View.GONE);
        text_guanzhu.setVisibility(View.GONE);
        layout_webview.setVisibility(View.GONE);


        initWebview();
        initSecondGiftView();
        initDanmaku();
        icon_live_status.setVisibility(View.GONE);


        // Records an analytics event carrying this bar's id.
        Map<String, Object> map = new HashMap<>();
        map.put("barId", barId);
        MobclickAgentUtil.onEventObject(getApplicationContext(), "bar_ID", map);
    }

    /**
     * Each holder wraps one of the two level 2 gift slots; dealSecondGift1 and dealSecondGift2
     * decide which slot shows a new gift.
     */
    private void initSecondGiftView() {
        secondGiftViewHolder1 = new SecondGiftViewHolder(ChatBallActivity.this, layout_second_gift1);
        secondGiftViewHolder2 = new SecondGiftViewHolder(ChatBallActivity.this, layout_second_gift2);
    }

    private SecondGiftViewHolder secondGiftViewHolder1;
    private SecondGiftViewHolder secondGiftViewHolder2;

    ThreeGiftShowUtil threeGiftShowUtil;

    /**
     * Places a level 2 gift. If slot 1 is empty it is used, unless slot 2 is busy; then slot 2's
     * rules apply. The same user with the same gift refreshes slot 1. Otherwise a free slot 2
     * takes the gift; if both are busy, a gift worth more than slot 1's replaces it and any other
     * gift goes to slot 2's rules. Example: slot 1 holds value 10 and B sends 20, so slot 1
     * changes; a gift worth 5 goes to slot 2.
     */
    public void dealSecondGift1(MsgBean msgBean) {

        MsgBean holder1Data = secondGiftViewHolder1.getData();
        MsgBean holder2Data = secondGiftViewHolder2.getData();
        if (holder1Data == null) {
            Log.d("secondGiftViewHolder", "secondGiftViewHolder1");
            if (holder2Data != null) {
                dealSecondGift2(msgBean);
            } else {
                secondGiftViewHolder1.setData(msgBean);
            }
        } else {
            //如果是同一个人
            if (holder1Data.getUserId().equals(msgBean.getUserId())) {
                if (holder1Data.getGiftVO().getGiftId().equals(msgBean.getGiftVO().getGiftId())) {
                    //显示在1位置
                    secondGiftViewHolder1.setData(msgBean);
                } else {
                    //不同礼物，判断2的位置
                    if (holder2Data == null) {
                        dealSecondGift2(msgBean);
                    } else {
                        // A higher-value gift from the same user replaces slot 1; an equal or
                        // lower one goes to slot 2's rules.
                        if (msgBean.getGiftVO().getGiftValue() > holder1Data.getGiftVO().getGiftValue()) {
                            secondGiftViewHolder1.setData(msgBean);
                        } else {
                            dealSecondGift2(msgBean);
                        }
                    }
                }
            } else {
                //不同人，判断2的位置

                if (holder2Data == null) {
                    dealSecondGift2(msgBean);
                } else {
                    if (msgBean.getGiftVO().getGiftValue() > holder1Data.getGiftVO().getGiftValue()) {
                        secondGiftViewHolder1.setData(msgBean);
                    } else {
                        dealSecondGift2(msgBean);
                    }
                }
            }
        }
    }

    /**
     * Slot 2 takes a gift when it is empty or when the same user resends the same gift. Otherwise
     * it replaces what is shown only with a strictly higher value and drops the gift if not: with
     * 20 showing, another 20 is dropped and 25 replaces it.
     */
    private void dealSecondGift2(MsgBean msgBean) {
        MsgBean holder2Data = secondGiftViewHolder2.getData();

        if (holder2Data == null) {
            Log.d("secondGiftViewHolder", "secondGiftViewHolder2");
            secondGiftViewHolder2.setData(msgBean);
        } else {
            //如果是同一个人
            if (holder2Data.getUserId().equals(msgBean.getUserId())) {
                if (holder2Data.getGiftVO().getGiftId().equals(msgBean.getGiftVO().getGiftId())) {
                    //显示在2位置
                    secondGiftViewHolder2.setData(msgBean);
                } else {
                    if (msgBean.getGiftVO().getGiftValue() > holder2Data.getGiftVO().getGiftValue()) {
                        secondGiftViewHolder2.setData(msgBean);
                    }
                }
            } else {
                if (msgBean.getGiftVO().getGiftValue() > holder2Data.getGiftVO().getGiftValue()) {
                    secondGiftViewHolder2.setData(msgBean);
                }
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE) {
            int orientation = getResources().getConfiguration().orientation;
        }
    }



    /**
     * 聊天消息
     *
     * @param newMsgBean
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveChatMessage(NewMsgBean newMsgBean) {
        // Runs on the main thread for each chat message. The message goes to the chat list unless
        // it is a full-screen gift; in full screen it may also become danmaku, and outside full
        // screen full-screen gifts go to the gift overlays.
        Log.d("receiveChatMessage", "chatBallActivity, " + JSONObject.toJSONString(newMsgBean));
        final MsgBean msgBean = newMsgBean.getDetail();
        if (chatFragement != null) {
            // A type 9 message with showType 1 is a full-screen gift; it plays as an overlay and
            // is kept out of the chat list.
            if (msgBean.getContentType() != 9 || msgBean.getShowType() != 1) {
                //全屏展示的礼物不加入聊天列表
                chatFragement.setItem(msgBean);
            }
        }

        // Danmaku is off only when the stored switch equals "0"; a missing value leaves it on.
        String danmuSwitch = DataUtils.getData(this, "DANMU_SWITCH");
        if (ali_player.getScreenMode() == AliyunScreenMode.Full) {
            if (!"0".equals(danmuSwitch) && ali_player.getPlayerDanmakuView() != null) {
                // Types 1, 4 and 5 are added as their text content, type 9 as a sentence built
                // from nickname, count and gift name, and type 8 as an image.
                if (1 == msgBean.getContentType()
                        || 4 == msgBean.getContentType()
                        || 5 == msgBean.getContentType()) {
                    ali_player.getPlayerDanmakuView().addDanmaku(msgBean.getContent());
                } else if (9 == msgBean.getContentType()) {
                    StringBuilder giftMsg = new StringBuilder()
                            .append(msgBean.getNickName())
                            .append(" 送出 ").append(msgBean.getGiftNum())
                            .append("个").append(msgBean.getGiftName());
                    LogUtil.e("收到的消息", giftMsg.toString());
                    ali_player.getPlayerDanmakuView().addDanmaku(giftMsg.toString(), getResources().getColor(R.color.gift_text_color), getResources().getColor(R.color.gift_text_color));
                } else if (8 == msgBean.getContentType()) {
                    // The sticker image loads asynchronously through the application context, so
                    // it is added to the danmaku only when it becomes ready.
                    Glide.with(getApplicationContext()).asDrawable().load(msgBean.getStaticUrl()).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            ali_player.getPlayerDanmakuView().addDanmaku(resource);
                        }
                    });
                }
            }
        } else {
            // Outside full screen only full-screen gifts are handled: level 3 plays the large
            // animation, level 2 uses the two slots, and any other level is ignored.
            if (msgBean.getContentType() == 9 && msgBean.getShowType() == 1) {
                int level = msgBean.getGiftVO().getLevel();
                switch (level) {
                    case 3:
                        //大礼物
                        threeGiftShowUtil.startAnimator(msgBean);
                        break;
                    case 2:
                        //中礼物
                        dealSecondGift1(msgBean);
                        break;
                }
            }
        }

    }


    /**
     * Builds the tab pages and titles for the current bar info. dataInfo is serialized for the
     * basketball pages and may be null when the info request failed.
     */
    public void initViewPager(BaBaseInfoBean dataInfo,
                              boolean hasData) {
        // Cleared on each call; update() sets it when it removes the old fragments, which later
        // triggers the delayed adapter refresh.
        isUpdateFragment = false;
        //已有页面时，赛程未变化则不重建
        if (mFragments != null && mFragments.size() > 0) {
            // When pages already exist, they are kept if there is no data or league, if the match
            // has finished ("-1" for football, "10" for basketball), or if the source id or match
            // id matches the last build. Only a new match gets past this check.
            if (gbBarBean.getData() == null
                    || gbBarBean.getData().getLeagueDetailVO() == null
                    || "-1".equals(gbBarBean.getData().getMatchDetailVO().getMatchState())
                    || "10".equals(gbBarBean.getData().getMatchDetailVO().getMatchState())
                    || oldSourceId.equals(gbBarBean.getData().getMatchDetailVO().getSourceId())
                    || (gbBarBean.getData().getMatchId() + "").equals(oldMatchId)) {
                return;
            }
            // Removes every fragment and empties mFragments so the lists below start from nothing.
            update();
            // While the animation page is visible it is reloaded for the new match.
            if (layout_webview.getVisibility() == View.VISIBLE) {
                initFlashData();
            }
        }

        // Football with a live bound match gets four titles, or five when Config.lottoryShow is
        // set; otherwise it gets only the owner and chat titles. The basketball branch below
        // applies the same rule without the league check.
        if (gbBarBean.getData().getMatchType().equals("1")) {
            if (gbBarBean.getData() != null
                    && gbBarBean.getData().getMatchId() != 0
                    && gbBarBean.getData().getLeagueDetailVO() != null
                    && !"-1".equals(gbBarBean.getData().getMatchDetailVO().getMatchState()) && !"10".equals(gbBarBean.getData().getMatchDetailVO().getMatchState())) {

                if (Config.lottoryShow) {
                    mList = Arrays.asList("吧主", "聊球", "直播", "数据", "指数");
                }else{
                    mList = Arrays.asList("吧主", "聊球", "直播", "数据");

                }

            } else {
                mList = Arrays.asList("吧主", "聊球");
            }
        }
        else
        {
            if (gbBarBean.getData() != null
                    && gbBarBean.getData().getMatchId() != 0
                    && !"-1".equals(gbBarBean.getData().getMatchDetailVO().getMatchState()) && !"10".equals(gbBarBean.getData().getMatchDetailVO().getMatchState())) {
                if (Config.lottoryShow) {
                    mList = Arrays.asList("吧主", "聊球", "直播", "分析", "指数");
                }else{
                    mList = Arrays.asList("吧主", "聊球", "直播", "分析");

                }
            } else {
                mList = Arrays.asList("吧主", "聊球");
            }
        }

        // The owner page and the chat page are always added first, so index 0 and index 1 mean the
        // same pages for every match; bar_icon and onPageSelected depend on this.
        mineBarLikeFragement = MineBarLikeFragement.newInstance(name, gbBarBean.getData().getUserPic(), like, barId, des, gbBarBean.getData().getUserId() + "", gbBarBean.getData().getBarNo());
        mFragments.add(mineBarLikeFragement);
        chatFragement = ChatFragement.newInstance(Integer.valueOf(barId),
                gbBarBean.getData().getUserId() + "",
                gbBarBean.getData().getPushStream() + gbBarBean.getData().getLiveCode(),
                gbBarBean.getData().getGtvId(), gbBarBean.getData().getUserLiveState() + "",
                logoUrl,
                gbBarBean.getData().getUserNickName(),
                gbBarBean.getData().getBarIntroduction(),
                atType,
                gbBarBean.getData().getMatchDetailVO(),
                gbBarBean.getData().getLeagueDetailVO(),matchType

        );
        mFragments.add(chatFragement);

        // The football extra pages are web pages keyed by the match's source id, with the third
        // added only under Config.lottoryShow, in the same order as the titles chosen above.
        if (gbBarBean.getData().getMatchType().equals("1")) {//足球
            if (gbBarBean.getData() != null
                    && gbBarBean.getData().getMatchId() != 0
                    && gbBarBean.getData().getLeagueDetailVO() != null
                    && !"-1".equals(gbBarBean.getData().getMatchDetailVO().getMatchState()) && !"10".equals(gbBarBean.getData().getMatchDetailVO().getMatchState())) {
                mFragments.add(WebviewFragement.newInstance("https://h5.example:442/appH5/snowball/bifen/#/zhibo?id=" + gbBarBean.getData().getMatchDetailVO().getSourceId()));
                mFragments.add(WebviewFragement.newInstance("https://h5.example:442/appH5/snowball/bifen/#/jiben?id=" + gbBarBean.getData().getMatchDetailVO().getSourceId()));
                if (Config.lottoryShow) {
                    mFragments.add(WebviewFragement.newInstance("https://h5.example:442/appH5/snowball/bifen/#/peilv?id=" + gbBarBean.getData().getMatchDetailVO().getSourceId()));
                }
                // Recorded only when football pages were added, so the skip check at the top can
                // recognise the same match.
                oldSourceId = gbBarBean.getData().getMatchDetailVO().getSourceId();
            }
        } else if (gbBarBean.getData().getMatchType().equals("2")){//篮球
            if (gbBarBean.getData().getMatchId() != 0
                    && !"-1".equals(gbBarBean.getData().getMatchDetailVO().getMatchState()) && !"10".equals(gbBarBean.getData().getMatchDetailVO().getMatchState())) {
                // The basketball extra pages are native fragments keyed by matchId, parsed with
                // Integer.valueOf, and the first two receive the base info as JSON.
                BaLiveFragement baLiveFragement = BaLiveFragement.newInstance(Integer.valueOf(matchId), JSON.toJSONString(dataInfo));
                mFragments.add(baLiveFragement);


                BaAnalysisDataFragement baAnalysisDataFragement = BaAnalysisDataFragement.newInstance(Integer.valueOf(matchId),JSON.toJSONString(dataInfo));
                mFragments.add(baAnalysisDataFragement);
                if (Config.lottoryShow) {
                    BaPointFragement baPointFragement = BaPointFragement.newInstance(Integer.valueOf(matchId));
                    mFragments.add(baPointFragement);
                }

            }
            // Written on every basketball build, even when no extra pages were added.
            oldMatchId = gbBarBean.getData().getMatchId() + "";
        }
        if (mIsRelationMatch) {

            if (Config.lottoryShow) {
                // Arrays.asList returns a fixed-size list that throws on add, so the titles are
                // copied into an ArrayList before the forecast title is appended; the title and
                // its fragment are added together to keep both counts equal.
                List<String> strings = new ArrayList<>();
                strings.addAll(mList);
                strings.add("预测");
                mList = strings;

                mFragments.add(ForecastFragment.getInstance(null,matchId,""));
            }
        }

        // The pager uses only baseFragmentPagerAdapter; MyAdapter is kept in a field for case 12.
        adapter = new MyAdapter(getSupportFragmentManager());
        baseFragmentPagerAdapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), mFragments);
        mViewPager.setAdapter(baseFragmentPagerAdapter);

        // Remembers the bar the pages were built for.
        oldBarid = gbBarBean.getData().getBarId() + "";


        // The off-screen limit equals the page count, so with five pages up to five neighbours
        // each side stay alive and no page is recreated when swiping.
        mViewPager.setOffscreenPageLimit(mFragments.size());
        // After update() removed the old fragments, the adapters are refreshed 20 ms later through
        // case 12; removing earlier messages keeps that to one refresh.
        if (isUpdateFragment) {
            handler.removeMessages(12);
            handler.sendEmptyMessageDelayed(12, 20);
        }

        // Adjust mode spreads the titles across the full width of the strip.
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                // The title count comes from mList while the pager counts mFragments, so both
                // lists must have the same length.
                return mList == null ? 0 : mList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setText(mList.get(index));
                simplePagerTitleView.setTextSize(16);
                simplePagerTitleView.setPadding(DisplayUtils.dip2px(ChatBallActivity.this, 10), 0, DisplayUtils.dip2px(ChatBallActivity.this, 10), 0);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.color_tab_unselect));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.color_tab_black_select));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mViewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                hideInput();
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(DisplayUtils.dip2px(ChatBallActivity.this, 16));
                indicator.setLineHeight(DisplayUtils.dip2px(ChatBallActivity.this, 3));
                indicator.setRoundRadius(4);
                indicator.setColors(getResources().getColor(R.color.app_color));
                return indicator;
            }
        });
        mMagicIndicator.setNavigator(commonNavigator);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                mMagicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                mMagicIndicator.onPageSelected(position);
                hideInput();
                // Index 1 is the chat page; selecting it shows the like panel and its handle, and
                // any other index hides both.
                if (position == 1){
                    mClLike.setVisibility(View.VISIBLE);
                    showqi.setVisibility(View.VISIBLE);
                }else {
                    mClLike.setVisibility(View.GONE);
                    showqi.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                mMagicIndicator.onPageScrollStateChanged(state);
            }
        });
        // The screen opens on the chat page.
        mViewPager.setCurrentItem(1);
    }

    /**
     * Forces the pager to rebuild all pages on a refresh. notifyDataSetChanged stores the page
     * count, and getItemPosition then returns POSITION_NONE that many times: with 4 pages the next
     * four calls drop and re-fetch pages, and later calls fall back to the default
     * POSITION_UNCHANGED.
     */
    public class MyAdapter extends FragmentPagerAdapter {

        private int mChildCount = 0;

        public MyAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public void notifyDataSetChanged() {
            mChildCount = getCount();
            super.notifyDataSetChanged();
        }

        @Override
        public int getItemPosition(Object object) {
            if (mChildCount > 0) {
                mChildCount--;
                return POSITION_NONE;
            }
            return super.getItemPosition(object);
        }
    }

    /**
     * Slides the like panel 700 px to the left over 300 ms; the vertical animator goes from 0 to 0
     * and does not move it.
     */
    public void hidAnim() {
        ObjectAnimator m = new ObjectAnimator();
        m = ObjectAnimator.ofFloat(mClLike, "translationX", 0.0f, -700.0f);
        ObjectAnimator oa = new ObjectAnimator();
        oa = ObjectAnimator.ofFloat(mClLike, "translationY", 0f, 0f);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(m, oa);
        set.setDuration(300);
        set.start();
    }

    /**
     * Hides the handle, slides the panel back to its resting place, and schedules hidAnimRunnable
     * 5300 ms later, which is the 300 ms animation plus 5 seconds on screen.
     */
    public void showAnim() {
        showqi.setVisibility(View.GONE);
        ObjectAnimator m = new ObjectAnimator();
        m = ObjectAnimator.ofFloat(mClLike, "translationX", -700.0f, 0.0f);
        ObjectAnimator oa = new ObjectAnimator();
        oa = ObjectAnimator.ofFloat(mClLike, "translationY", 0, 0);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(m, oa);
        set.setDuration(300);
        set.start();
        handler.postDelayed(hidAnimRunnable, 5300);
    }


    /**
     * Listens for local "update" broadcasts until onDestroy unregisters the receiver. SetlikeTask
     * sends its type 4 and type 5 broadcasts to this same action, so this screen's follower count
     * follows its own follow requests.
     */
    private void doRegisterReceiver() {
        updateMessageReceiver = new UpdateMessageReceiver();
        IntentFilter filter = new IntentFilter("update");
        LocalBroadcastManager.getInstance(this).registerReceiver(updateMessageReceiver, filter);
    }

    /**
     * Applies a score push given as JSON. Type 1 is a football push matched by source id and shown
     * as home minus away; type 2 is a basketball push matched by match id and shown as away minus
     * home.
     */
    public void setUi(String type, String message) {

        if ("1".equals(type)) {
            FtScorePushBean ftScorePushBean = JSON.parseObject(message, FtScorePushBean.class);
            if (ftScorePushBean.getSourceId().equals((gbBarBean.getData().getMatchDetailVO().getSourceId()) + "")) {
                text_vs.setText(ftScorePushBean.getHomeScore() + " - " + ftScorePushBean.getAwayScore());
            }
        } else if ("2".equals(type)) {
            BaScorePushBean baScorePushBean = JSON.parseObject(message, BaScorePushBean.class);
            if (baScorePushBean.getMatchId().equals((gbBarBean.getData().getMatchDetailVO().getMatchId()) + "")) {
                text_vs.setText(baScorePushBean.getAwayScore() + " - " + baScorePushBean.getHomeScore());
                // The remaining time is parsed only when present.
                if (Tools.notEmpty(baScorePushBean.getNodeResidueTime())) {
                    // The running countdown reads the shared time field on its next tick, so a
                    // pushed remaining time corrects the displayed clock.
                    time = Integer.valueOf(baScorePushBean.getNodeResidueTime());
                }
            }
        }
    }


    /**
     * Part of sharing: fetches the current user's QR image address. On data it schedules case 8 10
     * ms later, removing a pending one so only one card is rendered. An empty address keeps the
     * previous mImageUlr, and every failure path resets isShare and closes the loading dialog.
     */
    public void getBBUserScanInfo() {
        Map<String, Object> params = new TreeMap<>();
        params.put("userId", DataUtils.getData(this, "USERID"));

        showLoadingDialog();
        new BaseTask<>(this, RServices.get(this).getUserQrCodeUrl(DaoUtils.getInstance().getMapPub(params))).handleNoBaseResponse(new BaseTask.ResponseListener<ResultVo<String>>() {
            @Override
            public void onSuccess(ResultVo<String> result) {
                if (result == null) {
                    ToastUtils.toastLong("获取分享链接失败");
                    isShare = false;
                    dissLoadingDialog();
                    return;
                }
                if (result.getData() != null) {
                    String url = result.getData();
                    if (!TextUtils.isEmpty(url)) {
                        mImageUlr = url;
                    }
                    handler.removeMessages(8);
                    handler.sendEmptyMessageDelayed(8, 10);

                } else {
                    ToastUtils.toastLong("获取分享链接失败");
                    isShare = false;
                }
                dissLoadingDialog();

            }

            @Override
            public void onFail() {
                isShare = false;
                dissLoadingDialog();
            }
        });
    }

    /**
     * Shows the share dialog for shareImage. Every callback resets isShare, and the dialog is
     * shown only when the instance is not already added, so a second call does not add it twice.
     */
    public void showShareDialog() {
        dissLoadingDialog();
        ShareDialog instance = ShareDialog.getInstance(this);
        MobclickAgentUtil.onEventObject(getApplicationContext(), "bar_share");

        instance.setOnShareClickLitener(new ShareDialog.OnShareClickLitener() {

            @Override
            public void onShareToSina() {
                isShare = false;
            }

            @Override
            public void onShareToWX() {
                // The image is converted with Utils.bmpToByteArray and sent to friends here and to
                // the circle in the next callback; each result is shown as a short toast.
                WXShareManager.get().shareImage(Utils.bmpToByteArray(shareImage, 32), "", "", WXShareManager.ShareType.FRIENDS, new WXShareManager.ShareResultListener() {
                    @Override
                    public void onShareResult(boolean result) {
                        isShare = false;
                        ToastUtils.toastShort("resule" + result);
                    }
                });
            }

            @Override
            public void onShareToWXCircle() {
                WXShareManager.get().shareImage(Utils.bmpToByteArray(shareImage, 32), "", "", WXShareManager.ShareType.FRIENDSCIRCLE, new WXShareManager.ShareResultListener() {
                    @Override
                    public void onShareResult(boolean result) {
                        isShare = false;
                        ToastUtils.toastShort("resule" + result);
                    }
                });
            }

            @Override
            public void onDismiss() {
                isShare = false;
            }
        });
        if (!instance.isAdded()) {
            instance.show(getSupportFragmentManager(), "Share");
        }
    }

    SetBarTitleDialog setBarTitleDialog;

    /**
     * Prompts the owner for a bar title. An empty entry shows a toast and leaves the dialog open,
     * while cancelling closes this whole screen. getBarNewInfo opens it when the owner's bar has
     * no title.
     */
    public void showSetBarTitle() {
        setBarTitleDialog = SetBarTitleDialog.getInstance(this);
        setBarTitleDialog.setOnShareClickLitener(new SetBarTitleDialog.OnShareClickLitener() {

            @Override
            public void onSubOk(String title) {
                if (title.equals("")) {
                    ToastUtils.toastShort("标题为空，请重新输入.");
                } else {
                    setBarTitle(title);
                }
            }

            @Override
            public void onSubCancle() {
                finish();
            }


        });
        setBarTitleDialog.show(getSupportFragmentManager(), "setBar");
    }

    /**
     * Shows HapplayDialog with callbacks that perform no action.
     */
    public void showHapply() {
        HapplayDialog instance = HapplayDialog.getInstance(this);
        instance.setOnShareClickLitener(new HapplayDialog.OnShareClickLitener() {

            @Override
            public void onShareToSina() {
            }

            @Override
            public void onShareToWX() {
            }

            @Override
            public void onShareToWXCircle() {
            }
        });
        instance.show(getSupportFragmentManager(), "setBar");
    }







    @Override
    protected void onResume() {
        // Refreshes the follow state for a logged-in user and cancels a pending offline request,
        // since the user is back on this screen.
        super.onResume();
        if (AppTools.Login()) {
            getLikeList();
        }
        handler.removeMessages(11);
        // For the owner, the live-state poll restarts at once; removing code 10 first keeps the
        // chain single.
        if (AppTools.isBarUser(this, barUserId)) {
            handler.removeMessages(10);
            handler.sendEmptyMessage(10);
            String enterBar = DataUtils.getData(this, "ENTERBAR");

            // The first owner visit stores ENTERBAR and leaves the tip visible; any later visit
            // finds the value and hides the tip.
            if (Tools.isEmpty(enterBar)) {
                DataUtils.setData(this, "ENTERBAR", "1");
            } else {
                icon_bar_tip.setVisibility(View.GONE);
            }
            text_guanzhu.setVisibility(View.GONE);
        } else {
            icon_bar_tip.setVisibility(View.GONE);
        }
    }

    /**
     * Picks what to load from the button visibilities set by initView. The combined group loads
     * the animation when yuyin is set and the stream otherwise. Flash plus live loads the
     * animation while a voice session is open and the stream otherwise. Live alone loads the
     * stream, flash alone the animation, and no button falls back to initLiveUrl.
     */
    private void initPlay() {
        if (layout_all.getVisibility() == View.VISIBLE) {
            if (yuyin) {
                initFlashData();
            } else {
                initMatchLiveUrl(matchType);
            }
        } else if (layout_flash.getVisibility() == View.VISIBLE
                && layout_live.getVisibility() == View.VISIBLE) {
            if (AliRTCUtil.getInstanse().isOpenRtc()) {
                initFlashData();
            } else {
                initMatchLiveUrl(matchType);
            }
        } else if (layout_live.getVisibility() == View.VISIBLE) {
            initMatchLiveUrl(matchType);
        } else if (layout_flash.getVisibility() == View.VISIBLE) {
            initFlashData();
        } else {
            initLiveUrl();
        }
    }


    /**
     * 执行下线操作
     */
    @Override
    public void onStop() {
        // When the app is no longer in the foreground, an offline request is scheduled for 300 000
        // ms, that is 5 minutes; onResume removes it if the user returns first.
        super.onStop();
        if (!isAppOnForeground()) {
            Log.e("下线请求111", "下线请求111");
            handler.removeMessages(11);
            handler.sendEmptyMessageDelayed(11, 300000);
        }
    }


    /**
     * Copy of the last bean passed to initView.
     */
    GbBarSettingBean gbBarSettingBean;

    /**
     * Lays out the header from bar info: owner or visitor labels, names and follower counts, the
     * background, the match block, the live buttons and the match clock. It ends by calling
     * initPlay, which reads the visibilities set here.
     */
    private void initView(GbBarSettingBean gbBarSettingBean) {
        this.gbBarSettingBean=gbBarSettingBean;
        GbBarSettingBean.Data data = gbBarSettingBean.getData();
        // Seeds the count that receiver types 4 and 5 later move by one.
        likeShow = data.getAttentionCount();
        layout_ali_share.setVisibility(View.VISIBLE);
        // The owner sees settings and members actions and the match relation labels; a visitor
        // sees info and members actions and the labels are hidden.
        if (AppTools.isBarUser(this, barUserId)) {
            icon_setting.setImageResource(R.mipmap.icon_bar_setting);
            text_setting.setText("设置");
            icon_chat_setting.setImageResource(R.mipmap.icon_bar_setting);
            text_chat_setting.setText("设置");
            icon_webview_setting.setImageResource(R.mipmap.icon_bar_setting);
            text_webview_setting.setText("设置");
            text_member.setText("成员");
            text_chat_member.setText("成员");
            text_webview_member.setText("成员");
            relation_match.setVisibility(View.VISIBLE);
            alivc_relation_match.setVisibility(View.VISIBLE);
            web_relation_match.setVisibility(View.VISIBLE);
            // The relation labels show "home VS away" only when both team names exist; otherwise
            // they show the prompt string.
            if (data != null && data.getMatchDetailVO() != null && !TextUtils.isEmpty(data.getMatchDetailVO().getHomeTeamNameCn()) && !TextUtils.isEmpty(data.getMatchDetailVO().getAwayTeamNameCn())) {
                relation_match.setText(data.getMatchDetailVO().getHomeTeamNameCn() + " VS " + data.getMatchDetailVO().getAwayTeamNameCn());
                alivc_relation_match.setText(data.getMatchDetailVO().getHomeTeamNameCn() + " VS " + data.getMatchDetailVO().getAwayTeamNameCn());
                web_relation_match.setText(data.getMatchDetailVO().getHomeTeamNameCn() + " VS " + data.getMatchDetailVO().getAwayTeamNameCn());
                if (guide_relation_match != null) {
                    guide_relation_match.setText(data.getMatchDetailVO().getHomeTeamNameCn() + " VS " + data.getMatchDetailVO().getAwayTeamNameCn());
                }
            } else {
                relation_match.setText(R.string.book_the_event_now);
                alivc_relation_match.setText(R.string.book_the_event_now);
                web_relation_match.setText(R.string.book_the_event_now);
                if (guide_relation_match != null) {
                    guide_relation_match.setText(R.string.book_the_event_now);
                }
            }
        } else {
            relation_match.setVisibility(View.INVISIBLE);
            alivc_relation_match.setVisibility(View.INVISIBLE);
            web_relation_match.setVisibility(View.INVISIBLE);
            icon_setting.setImageResource(R.mipmap.icon_bar_info);
            text_setting.setText("信息");
            icon_chat_setting.setImageResource(R.mipmap.icon_bar_info);
            text_chat_setting.setText("信息");
            icon_webview_setting.setImageResource(R.mipmap.icon_bar_info);
            text_webview_setting.setText("信息");
            text_member.setText("吧友");
            text_chat_member.setText("吧友");
            text_webview_member.setText("吧友");
        }

        //点击进来的吧名

        text_title.setText(data.getBarTitle());



        //设置吧主头像
        logoUrl = data.getUserPic();


        //吧主名在各个模块的显示
        text_user_name.setText(data.getUserNickName());
        text_user_names.setText(data.getUserNickName());
        barUserName.setText(data.getUserNickName());
        text_user_name_webview.setText(data.getUserNickName());
        mBarName.setText(data.getUserNickName());
        text_user_name_title.setText(data.getUserNickName());

        text_gzrs.setText("关注人数： " + data.getAttentionCount());
        text_gzrss.setText("关注人数： " + data.getAttentionCount());
        text_gzrs_webview.setText("关注人数： " + data.getAttentionCount());
        // mLikeNum shows likeShow, the same number as the other three labels right after this
        // assignment.
        mLikeNum.setText("关注人数： " + likeShow);
        //设置topbar的背景
        if ("1".equals(data.getMatchType())) {//足球
            bg_bar.setImageResource(R.drawable.bg_chat_ft);
        } else if ("2".equals(data.getMatchType())) {//篮球
            bg_bar.setImageResource(R.drawable.bg_chat_ba);
        }
        // An empty match type means no bound match, so the owner block replaces the match block.
        if (Tools.isEmpty(data.getMatchType())) {//如果为空 代表 没有关联赛程
            barInfo.setVisibility(View.VISIBLE);
            text_user_names.setVisibility(View.INVISIBLE);
            icon_user.setVisibility(View.INVISIBLE);
            layout_league.setVisibility(View.GONE);
            layout_match.setVisibility(View.GONE);

        } else {
            // The live buttons come from the user live state and the animation state. "1" with "1"
            // shows none, "2" with "1" shows live only, "1" with "2" shows animation only, and "2"
            // with "2" shows the combined group. Without Config.liveShow, a live button falls back
            // to nothing or to animation only.
            if ("1".equals(data.getUserLiveState()) && "1".equals(data.getAnimationState())) {//按钮
                layout_live.setVisibility(View.GONE);
                layout_flash.setVisibility(View.GONE);
                layout_all.setVisibility(View.GONE);
            }
            if ("2".equals(data.getUserLiveState()) && "1".equals(data.getAnimationState())) {//按钮 只显示直播

                if (Config.liveShow) {
                    layout_live.setVisibility(View.VISIBLE);
                } else {
                    layout_live.setVisibility(View.GONE);
                }
                layout_flash.setVisibility(View.GONE);
                layout_all.setVisibility(View.GONE);
            }
            if ("1".equals(data.getUserLiveState()) && "2".equals(data.getAnimationState())) {//按钮 只显示flash
                layout_live.setVisibility(View.GONE);
                layout_flash.setVisibility(View.VISIBLE);
                layout_all.setVisibility(View.GONE);
            }
            if ("2".equals(data.getUserLiveState()) && "2".equals(data.getAnimationState())) {//按钮
                layout_live.setVisibility(View.GONE);
                layout_flash.setVisibility(View.GONE);
                if (Config.liveShow) {
                    layout_all.setVisibility(View.VISIBLE);
                } else {
                    layout_all.setVisibility(View.GONE);
                    layout_flash.setVisibility(View.VISIBLE);
                }
            }
            // Match type "0" or match id 0 also means no bound match, so the owner block is shown.
            if ("0".equals(data.getMatchType()) || data.getMatchId() == 0) {
                barInfo.setVisibility(View.VISIBLE);
                text_user_names.setVisibility(View.INVISIBLE);
                icon_user.setVisibility(View.INVISIBLE);
                layout_league.setVisibility(View.GONE);
                layout_match.setVisibility(View.GONE);
            } else if ("1".equals(data.getMatchType())) {//足球的情况
                barInfo.setVisibility(View.GONE);
                text_user_name.setVisibility(View.VISIBLE);
                icon_user.setVisibility(View.VISIBLE);
                layout_league.setVisibility(View.VISIBLE);
                layout_match.setVisibility(View.VISIBLE);
                // The football header takes the league short name, the start time formatted as
                // month-day hour:minute, the logos with a fallback image, and the score as home
                // minus away.
                text_match_name.setText(data.getLeagueDetailVO().getNameCnShort());
                text_match_time.setText(Tools.timeStamp2Date(String.valueOf(data.getMatchDetailVO().getMatchStartTime()), "MM-dd HH:mm"));
                if ("1".equals(data.getMatchType())) {//足球
                    RequestOptions options = new RequestOptions()
                            .placeholder(R.drawable.icon_ft_unbind)
                            .fallback(R.drawable.icon_ft_unbind)
                            .error(R.drawable.icon_ft_unbind)
                            .skipMemoryCache(false)
                            .diskCacheStrategy(DiskCacheStrategy.DATA);
                    Glide.with(this).load(data.getMatchDetailVO().getHomeTeamLogo()).apply(options).into(icon_left_team);
                    Glide.with(this).load(data.getMatchDetailVO().getAwayTeamLogo()).apply(options).into(icon_right_team);
                    //设置主客场球队名字
                    text_left_team.setText(data.getMatchDetailVO().getHomeTeamNameCn());
                    text_right_team.setText(data.getMatchDetailVO().getAwayTeamNameCn());
                }
                text_vs.setText(data.getMatchDetailVO().getHomeScore() + " - " + data.getMatchDetailVO().getAwayScore());

                // Football states: "0" not started, "1" first half, which starts the elapsed clock
                // of case 1, "2" half time, and "3" second half, which starts the minute counter
                // of case 2. "-1" is finished and also hides the match block and every live
                // button. The negative codes below "-1" only change the status word.
                switch (data.getMatchDetailVO().getMatchState()) {

                    case "0"://未开始：0赛程
                        text_time.setText("未");
                        text_vs.setText("VS");
                        text_tip.setVisibility(View.GONE);
                        break;

                    case "1":// 上半场 赛程
                        text_tip.setVisibility(View.VISIBLE);
                        text_tip.startAnimation(animation);
                        // Removing the code before sending keeps a single clock chain, even when
                        // bar info is refreshed during the half.
                        handler.removeMessages(1);
                        handler.sendEmptyMessage(1);

                        break;

                    case "2":// 中场 赛程
                        text_time.setText("中场");
                        break;

                    case "3":// 下半场 赛程
                        text_tip.setVisibility(View.VISIBLE);
                        text_tip.startAnimation(animation);
                        handler.removeMessages(2);
                        handler.sendEmptyMessage(2);
                        break;

                    case "4":// 加时 赛程
                        text_time.setText("加时");
                        break;

                    case "5":// 点球 赛程
                        text_time.setText("点球");
                        break;

                    case "-1":// 完 赛程
                        text_time.setText("完");
                        barInfo.setVisibility(View.VISIBLE);
                        text_user_names.setVisibility(View.INVISIBLE);
                        icon_user.setVisibility(View.INVISIBLE);
                        layout_league.setVisibility(View.GONE);
                        layout_match.setVisibility(View.GONE);
                        layout_live.setVisibility(View.GONE);
                        layout_flash.setVisibility(View.GONE);
                        layout_all.setVisibility(View.GONE);
                        break;

                    case "-10"://取消 赛程
                        text_time.setText("取消");
                        break;

                    case "-11"://待定 赛程
                        text_time.setText("待定");
                        break;

                    case "-12"://腰斩 赛程
                        text_time.setText("腰斩");
                        break;

                    case "-13"://中断 赛程
                        text_time.setText("中断");
                        break;

                    case "-14"://推迟 赛程
                        text_time.setText("推迟");
                        break;
                }
            } else if ("2".equals(data.getMatchType())) {//篮球 赛程
                // The basketball header mirrors football but puts the away team on the left and
                // shows the score as away minus home.
                barInfo.setVisibility(View.GONE);
                text_user_name.setVisibility(View.VISIBLE);
                icon_user.setVisibility(View.VISIBLE);
                layout_league.setVisibility(View.VISIBLE);
                layout_match.setVisibility(View.VISIBLE);
                text_match_name.setText(data.getLeagueDetailVO().getNameCnShort());
                text_match_time.setText(Tools.timeStamp2Date(String.valueOf(data.getMatchDetailVO().getMatchStartTime()), "MM-dd HH:mm"));
                if ("2".equals(data.getMatchType())) {//篮球

                    RequestOptions options = new RequestOptions()
                            .placeholder(R.drawable.icon_ba_unbind)
                            .fallback(R.drawable.icon_ba_unbind)
                            .error(R.drawable.icon_ba_unbind)
                            .skipMemoryCache(false)
                            .diskCacheStrategy(DiskCacheStrategy.DATA);
                    Glide.with(this).load(data.getMatchDetailVO().getAwayTeamLogo()).apply(options).into(icon_left_team);
                    Glide.with(this).load(data.getMatchDetailVO().getHomeTeamLogo()).apply(options).into(icon_right_team);
                    text_left_team.setText(data.getMatchDetailVO().getAwayTeamNameCn());
                    text_right_team.setText(data.getMatchDetailVO().getHomeTeamNameCn());
                }

                if ("1".equals(data.getUserLiveState()) && "1".equals(data.getAnimationState())) {
                    layout_live.setVisibility(View.GONE);
                    layout_flash.setVisibility(View.GONE);
                    layout_all.setVisibility(View.GONE);
                }
                // This condition reads getLiveState, while the other three read getUserLiveState.
                if ("2".equals(data.getLiveState()) && "1".equals(data.getAnimationState())) {
                    if (Config.liveShow) {
                        layout_live.setVisibility(View.VISIBLE);
                    } else {
                        layout_live.setVisibility(View.GONE);
                    }
                    layout_flash.setVisibility(View.GONE);
                    layout_all.setVisibility(View.GONE);
                }
                if ("1".equals(data.getUserLiveState()) && "2".equals(data.getAnimationState())) {//按钮 只显示flash
                    layout_live.setVisibility(View.GONE);
                    layout_flash.setVisibility(View.VISIBLE);
                    layout_all.setVisibility(View.GONE);
                }
                if ("2".equals(data.getUserLiveState()) && "2".equals(data.getAnimationState())) {//按钮
                    layout_live.setVisibility(View.GONE);
                    layout_flash.setVisibility(View.GONE);
                    if (Config.liveShow) {
                        layout_all.setVisibility(View.VISIBLE);
                    } else {
                        layout_all.setVisibility(View.GONE);
                        layout_flash.setVisibility(View.VISIBLE);
                    }
                }
                text_vs.setText(data.getMatchDetailVO().getAwayScore() + " - " + data.getMatchDetailVO().getHomeScore());
                // Basketball states: "1" not started. "2", "4", "6" and "8" are periods one to
                // four and start countdown codes 3 to 6, "9" is overtime with code 7, and "3", "5"
                // and "7" mark a finished period. "10" is the final and hides the match block and
                // buttons. For "0", the owner block is shown when there is no match id.
                switch (data.getMatchDetailVO().getMatchState()) {
                    case "1"://未开赛 赛程
                        text_time.setText("未");
                        text_vs.setText("VS");
                        text_tip.setVisibility(View.GONE);
                        break;

                    case "2"://第一节进行中 赛程
                        text_tip.setVisibility(View.VISIBLE);
                        text_tip.startAnimation(animation);
                        handler.removeMessages(3);
                        handler.sendEmptyMessage(3);
                        break;
                    case "3"://第一节完 赛程
                        text_time.setText("第一节 完");
                        text_tip.setVisibility(View.GONE);
                        break;
                    case "4"://第二节进行中 赛程
                        text_tip.setVisibility(View.VISIBLE);
                        text_tip.startAnimation(animation);
                        handler.removeMessages(4);
                        handler.sendEmptyMessage(4);
                        break;
                    case "5"://第二节完 赛程
                        text_time.setText("第二节 完");
                        text_tip.setVisibility(View.GONE);
                        break;
                    case "6"://第三节进行中 赛程
                        text_tip.setVisibility(View.VISIBLE);
                        text_tip.startAnimation(animation);
                        handler.removeMessages(5);
                        handler.sendEmptyMessage(5);
                        break;
                    case "7"://第三节完 赛程
                        text_time.setText("第三节 完");
                        text_tip.setVisibility(View.GONE);
                        break;
                    case "8"://第四节进行中 赛程
                        text_tip.setVisibility(View.VISIBLE);
                        text_tip.startAnimation(animation);
                        handler.removeMessages(6);
                        handler.sendEmptyMessage(6);
                        break;
                    case "9"://加时赛 赛程
                        text_tip.setVisibility(View.VISIBLE);
                        text_tip.startAnimation(animation);
                        handler.removeMessages(7);
                        handler.sendEmptyMessage(7);
                        break;
                    // The finished state hides the live buttons, so initPlay falls through to
                    // initLiveUrl.
                    case "10"://完场 赛程
                        text_time.setText("完场");
                        barInfo.setVisibility(View.VISIBLE);
                        text_user_names.setVisibility(View.INVISIBLE);
                        icon_user.setVisibility(View.INVISIBLE);
                        layout_league.setVisibility(View.GONE);
                        layout_match.setVisibility(View.GONE);
                        layout_live.setVisibility(View.GONE);
                        layout_flash.setVisibility(View.GONE);
                        layout_all.setVisibility(View.GONE);
                        break;

                    case "11"://中断 赛程
                        text_time.setText("中断");
                        break;

                    case "12"://取消 赛程
                        text_time.setText("取消");
                        break;
                    case "13"://延期 赛程
                        text_time.setText("延期");
                        break;
                    case "14"://腰斩 赛程
                        text_time.setText("腰斩");
                        break;
                    case "15"://待定 赛程
                        text_time.setText("待定");
                        break;

                    case "0":
                        if (data.getMatchId() == 0) {
                            barInfo.setVisibility(View.VISIBLE);
                            text_user_names.setVisibility(View.INVISIBLE);
                            icon_user.setVisibility(View.INVISIBLE);
                            layout_league.setVisibility(View.GONE);
                            layout_match.setVisibility(View.GONE);
                        }
                        break;

                }
            }
        }

        // Applied after both match branches: with no bound match everything match-related is
        // hidden and the football background is used, overriding earlier settings.
        if ("0".equals(data.getMatchType()) || data.getMatchId() == 0) {

            barInfo.setVisibility(View.VISIBLE);
            text_user_names.setVisibility(View.INVISIBLE);
            icon_user.setVisibility(View.INVISIBLE);
            layout_league.setVisibility(View.GONE);
            layout_match.setVisibility(View.GONE);
            layout_live.setVisibility(View.GONE);
            layout_flash.setVisibility(View.GONE);
            layout_all.setVisibility(View.GONE);
            bg_bar.setImageResource(R.drawable.bg_chat_ft);


        }

        // A finished match of either type switches to the unbound background.
        if ("1".equals(data.getMatchType()) && "-1".equals(data.getMatchDetailVO().getMatchState())) {
            bg_bar.setImageResource(R.drawable.bg_bar_unbind);
        }

        if ("2".equals(data.getMatchType()) && "10".equals(data.getMatchDetailVO().getMatchState())) {
            bg_bar.setImageResource(R.drawable.bg_bar_unbind);
        }


        // Must stay last, because initPlay decides from the visibilities set above.
        initPlay();


    }

    /**
     * Builds the two-image share card, with the video frame on top and the chat capture below,
     * plus owner name, heat and follower count. With no QR address it renders and shares at once;
     * otherwise it waits until Glide delivers the QR bitmap.
     */
    private void executeB() {
        View shareView = LayoutInflater.from(getBaseContext()).inflate(R.layout.share_roll_ball_layout_b, null);

        ImageView top_imageView = shareView.findViewById(R.id.top_imageView);
        CircleImageView innerUserIcon = shareView.findViewById(R.id.innerUserIcon);
        TextView innerText = shareView.findViewById(R.id.innerBarUserName);
        TextView et_gzrs = shareView.findViewById(R.id.text_gzrs);
        ImageView chatView = shareView.findViewById(R.id.chatView);
        CircleImageView barUserIcon = shareView.findViewById(R.id.barUserIcon);
        TextView barUserName = shareView.findViewById(R.id.barUserName);
        ImageView img_qr = shareView.findViewById(R.id.img_qr);
        TextView hotNum = shareView.findViewById(R.id.hotNum);

        barUserName.setText(gbBarBean.getData().getUserNickName());
        innerText.setText(gbBarBean.getData().getUserNickName());
        hotNum.setText("" + gbBarBean.getData().getHeat());
        et_gzrs.setText("关注人数： " + gbBarBean.getData().getAttentionCount());

        // Avatar addresses use the same rule as the header: a value containing "http" is used as
        // is, any other value gets the avatar host prefix.
        if (gbBarBean.getData().getUserPic().contains("http")) {
            Glide.with(AppAplication.getInstance()).load(gbBarBean.getData().getUserPic()).into(barUserIcon);
            Glide.with(AppAplication.getInstance()).load(gbBarBean.getData().getUserPic()).into(innerUserIcon);
        } else {
            Glide.with(AppAplication.getInstance()).load("https://avatar-store.example/avatar" + gbBarBean.getData().getUserPic()).into(barUserIcon);
            Glide.with(AppAplication.getInstance()).load("https://avatar-store.example/avatar" + gbBarBean.getData().getUserPic()).into(innerUserIcon);
        }
        top_imageView.setImageBitmap(videoBitmap);
        chatView.setImageBitmap(mBgImage);
        if (TextUtils.isEmpty(mImageUlr)) {
            Bitmap bitmap = ImageUtils.view2Bitmap(shareView);
            AppTools.showShareDialog(this, bitmap);
        } else {
            // The card is turned into a bitmap only inside the callback, so the QR image is
            // already set on the view when it is drawn.
            Glide.with(AppAplication.getInstance()).asBitmap().load(mImageUlr).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    img_qr.setImageBitmap(resource);
                    Bitmap bitmap = ImageUtils.view2Bitmap(shareView);
                    AppTools.showShareDialog(ChatBallActivity.this, bitmap);
                }
            });
        }
    }

    /**
     * Single-image version of the share card, with the chat or screen capture on top plus owner
     * name, heat and optional QR image, rendered the same way as executeB.
     */
    private void executeA() {
        View shareView = LayoutInflater.from(getBaseContext()).inflate(R.layout.share_roll_ball_layout_a, null);
        ImageView top_imageView = shareView.findViewById(R.id.top_imageView);
        CircleImageView barUserIcon = shareView.findViewById(R.id.barUserIcon);
        TextView barUserName = shareView.findViewById(R.id.barUserName);
        ImageView img_qr = shareView.findViewById(R.id.img_qr);
        TextView hotNum = shareView.findViewById(R.id.hotNum);
        barUserName.setText(gbBarBean.getData().getUserNickName());
        hotNum.setText("" + gbBarBean.getData().getHeat());
        if (gbBarBean.getData().getUserPic().contains("http")) {
            Glide.with(AppAplication.getInstance()).load(gbBarBean.getData().getUserPic()).into(barUserIcon);
        } else {
            Glide.with(AppAplication.getInstance()).load("https://avatar-store.example/avatar" + gbBarBean.getData().getUserPic()).into(barUserIcon);
        }
        top_imageView.setImageBitmap(mBgImage);
        if (TextUtils.isEmpty(mImageUlr)) {
            Bitmap bitmap = ImageUtils.view2Bitmap(shareView);
            AppTools.showShareDialog(this, bitmap);
        } else {
            Glide.with(AppAplication.getInstance()).asBitmap().load(mImageUlr).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    img_qr.setImageBitmap(resource);
                    Bitmap bitmap = ImageUtils.view2Bitmap(shareView);
                    AppTools.showShareDialog(ChatBallActivity.this, bitmap);
                }
            });
        }
    }

    /**
     * Sends a follow or unfollow request off the main thread and applies the reply on it. Code
     * 1000 means success: unfollow shows the follow button again, follow hides it, and each
     * direction sends three broadcasts. Any other code shows the server's msg text.
     */
    private class SetlikeTask extends AsyncTask {

        private String value;
        private String info;
        private FormBody.Builder builder;
        private String opts;

        private SetlikeTask(String opt) {
            opts = opt;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected String doInBackground(Object[] objects) {

            try {
                // On a network error value stays null. Parsing it in onPostExecute then throws
                // into the catch, which shows a failure notice.
                value = new Netutils().getInfo(opts);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return value;
        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
            try {
                // The reply is read from the value field that doInBackground stored, not from the
                // task result parameter.
                if (1000 == new org.json.JSONObject(value).getInt("code")) {
                    if (1 == status) {
                        isLike = false;
                        ToastUtils.toastLong("取消关注成功");
                        layout_like.setVisibility(View.VISIBLE);
                        text_like.setText("+ 关注");
                        text_like.setTextColor(getResources().getColor(R.color.color_white));
                        layout_like.setBackgroundResource(R.drawable.background_btn_corners8_bg);
                        //通知吧列表更新
                        Intent intent = new Intent();
                        // The local "update" broadcast with type 5 reaches this screen's receiver
                        // and lowers the follower count by one; the follow branch sends type 4,
                        // which raises it.
                        intent.setAction("update");
                        intent.putExtra("type", "5");
                        LocalBroadcastManager.getInstance(ChatBallActivity.this).sendBroadcast(intent);

                        //通知聊天界面更新
                        intent = new Intent();
                        intent.setAction("updateLike");
                        intent.putExtra("type", "2");
                        LocalBroadcastManager.getInstance(ChatBallActivity.this).sendBroadcast(intent);

                        //更新我点击的吧的状态
                        intent = new Intent();
                        intent.setAction("updateFloat");
                        intent.putExtra("type", "cancel");
                        // Unlike the two local broadcasts, this one goes through the context's
                        // sendBroadcast, so it is not limited to LocalBroadcastManager receivers.
                        sendBroadcast(intent);
                    } else {
                        ToastUtils.toastLong("成功关注球吧");
                        isLike = true;
                        layout_like.setVisibility(View.GONE);

                        //通知吧列表更新
                        Intent intent = new Intent();
                        intent.setAction("update");
                        intent.putExtra("type", "4");
                        LocalBroadcastManager.getInstance(ChatBallActivity.this).sendBroadcast(intent);

                        //通知聊天界面更新
                        intent = new Intent();
                        intent.setAction("updateLike");
                        intent.putExtra("type", "1");
                        LocalBroadcastManager.getInstance(ChatBallActivity.this).sendBroadcast(intent);

                        //更新我点击的吧的状态
                        intent = new Intent();
                        intent.setAction("updateFloat");
                        intent.putExtra("type", "like");
                        sendBroadcast(intent);
                    }

                } else {
                    // The reply is parsed a second time to show its msg text; a reply without msg
                    // throws into the catch, which shows the generic failure toast.
                    Toast.makeText(ChatBallActivity.this, new org.json.JSONObject(value).getString("msg"), Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.toastShort("操作失败，请稍后重试");

            }
        }
    }

    /**
     * Loads the user's followed bars and sets isLike and the follow button from whether this bar
     * is among them; replies without code 1000 change nothing.
     */
    private class GetLikeListTask extends AsyncTask {

        private String value;
        private String info;
        private Dialog dialog;
        private FormBody.Builder builder;
        private String opts;

        private GetLikeListTask(String opt) {
            opts = opt;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected String doInBackground(Object[] objects) {
            try {
                value = new Netutils().getInfo(opts);

            } catch (Exception e) {
                e.printStackTrace();
            }
            return value;
        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
            try {
                Log.e("获取关注的list", "获取关注的list" + value);
                if (1000 == new org.json.JSONObject(value).getInt("code")) {
                    barLikeListBean = JSON.parseObject(value, BarLikeListBean.class);
                    // A followed bar hides the follow button and the full-screen prompt; otherwise
                    // the button is reset to its default follow text and style.
                    if (isBarFollowed()) {
                        isLike = true;
                        layout_like.setVisibility(View.GONE);
                        text_guanzhu.setVisibility(View.GONE);
                    } else {
                        isLike = false;
                        text_like.setText("+ 关注");
                        text_like.setTextColor(getResources().getColor(R.color.color_white));
                        layout_like.setBackgroundResource(R.drawable.background_btn_corners8_bg);
                    }
                }


            } catch (Exception e) {
                e.printStackTrace();


            }
        }
    }

    /**
     * Scans the followed list for an entry whose bar id matches barId parsed as a number; an empty
     * list gives false.
     */
    private boolean isBarFollowed() {
        boolean flag = false;
        for (int i = 0; i < barLikeListBean.getData().size(); i++) {
            if (Integer.valueOf(barId) == barLikeListBean.getData().get(i).getBarId()) {
                flag = true;
                break;
            }
        }
        return flag;
    }

    /**
     * Fetches the followed bars for the stored USERID; the task applies the result when it
     * finishes.
     */
    public void getLikeList() {
        try {
            new GetLikeListTask("rollball-bar/bar/myAttentionList?userId=" + DataUtils.getData(this, "USERID")).execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The value is stored in status before the task starts, so the reply handler knows the
     * direction: 1 unfollows and 2 follows, as the follow click chooses from the button text. The
     * same value is sent as the state parameter.
     */
    public void setlike(int state) {
        try {
            status = state;
            new SetlikeTask("rollball-bar/bar/attention?barId=" + barId + "&userIds=" + DataUtils.getData(this, "USERID") + "&state=" + state).execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches the animation page address off the main thread. This service signals success with
     * code 1, not the 1000 used by the bar services.
     */
    public class InitFlashTask extends AsyncTask {

        private String value;
        private boolean isFirst;
        private Dialog dialog;
        private String opts;

        private InitFlashTask(String opt) {
            opts = opt;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected String doInBackground(Object[] objects) {
            try {
                value = new Netutils().getOldInfo(opts);

            } catch (Exception e) {
                e.printStackTrace();
            }
            return value;
        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
            try {
                if (1 == (new org.json.JSONObject(value)).getInt("code")) {
                    flashUrl = (new org.json.JSONObject(value)).getString("data");
                    Log.e("直播动画", "直播动画" + flashUrl);
                    // With an address, the player and chat are hidden and the web layout is shown.
                    // A previous AgentWeb is destroyed and its views removed first, so only one
                    // page stays in the container.
                    if (Tools.notEmpty(flashUrl) && ali_player != null) {

                        ali_player.setVisibility(View.GONE);
                        main_content.setVisibility(View.GONE);

                        layout_webview.setVisibility(View.VISIBLE);
                        webView.setVisibility(View.VISIBLE);
                        layout_ali.setVisibility(View.VISIBLE);
                        if (agentWeb != null) {
                            agentWeb.getWebLifeCycle().onDestroy();
                            webView.removeAllViews();
                        }
                        agentWeb = AgentWeb.with(ChatBallActivity.this)
                                .setAgentWebParent(webView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                                .useDefaultIndicator()
                                .createAgentWeb()
                                .ready()
                                .go(flashUrl);
                    } else {
                        Toast.makeText(ChatBallActivity.this, "暂无动画直播", Toast.LENGTH_LONG).show();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Requests the animation page for the bound match. Football sends the source id, team logos
     * and names with class1 set to 1. Basketball sends the source id parsed as a number with
     * class1 set to 2.
     */
    private void initFlashData() {
        Log.v("devlog", "====== = = == ==initFlashData()= ==== ");
        if ("1".equals(gbBarBean.getData().getMatchType())) {//足球
            Log.v("devlog", "gbBarBean.getData().getMatchDetailVO().getHomeTeamNameCn() ====== " + gbBarBean.getData().getMatchDetailVO().getHomeTeamNameCn());
            ChatBallActivity.InitFlashTask task = new ChatBallActivity.InitFlashTask("https://anim.example:442/api-live/livestv/getAnimationLiveUrl?gqId=" + gbBarBean.getData().getMatchDetailVO().getSourceId()
                    + "&homeLogo=" + gbBarBean.getData().getMatchDetailVO().getHomeTeamLogo()
                    + "&home=" + gbBarBean.getData().getMatchDetailVO().getHomeTeamNameCn()
                    + "&away=" + gbBarBean.getData().getMatchDetailVO().getAwayTeamNameCn()
                    + "&awayLogo=" + gbBarBean.getData().getMatchDetailVO().getAwayTeamLogo()
                    + "&class1=1");
            task.execute();
        } else {
            Log.v("devlog", "]]]]]]]]]");
            ChatBallActivity.InitFlashTask task = new ChatBallActivity.InitFlashTask("https://anim.example:442/api-live/livestv/getAnimationLiveUrl?lsId=" + Integer.valueOf(gbBarBean.getData().getMatchDetailVO().getSourceId())
                    + "&class1=2");
            task.execute();
        }
    }

    /**
     * Fetches signal entries for the bar's gtvId and decides between the player and the chat, used
     * when no live button is visible.
     */
    public class InitLiveUrlTask extends AsyncTask {

        private String value;
        private boolean isFirst;
        private Dialog dialog;
        private String opts;

        private InitLiveUrlTask(String opt) {
            opts = opt;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();


        }

        @Override
        protected String doInBackground(Object[] objects) {

            try {
                value = new Netutils().getOldInfo(opts);

            } catch (Exception e) {
                e.printStackTrace();
            }
            return value;
        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
            try {
                Log.e("获取地址", "获取地址" + value);

                if (1 == new org.json.JSONObject(value).getInt("code")) {
                    //添加到数据中
                    liveBean = JSON.parseObject(value, LiveBean.class);

                    if (liveBean.getData().size() != 0) {
                        List<LiveBean.Data> list = new ArrayList<>();
                        list.clear();
                        for (int i = 0; i < liveBean.getData().size(); i++) {
                            // The entries with content type "1" or "3" only decide whether
                            // anything plays: when there are none, or when the first entry of the
                            // full list has state "1", the chat stays.
                            if ("1".equals(liveBean.getData().get(i).getContentType()) || "3".equals(liveBean.getData().get(i).getContentType())) {
                                list.add(liveBean.getData().get(i));
                            }
                        }
                        if (list.size() == 0 || "1".equals(liveBean.getData().get(0).getState())) {
                            ali_player.setVisibility(View.GONE);
                            layout_ali.setVisibility(View.GONE);
                            main_content.setVisibility(View.VISIBLE);
                        } else {
                            // The player starts only when the owner's live state is "2" and the
                            // live method is not 2; the address comes from the first entry of the
                            // full list.
                            if ("2".equals(gbBarBean.getData().getUserLiveState()) && 2 != gbBarBean.getData().getLiveMethod()) {
                                ali_player.setVisibility(View.VISIBLE);
                                layout_ali.setVisibility(View.VISIBLE);
                                mVideoUrl = AppTools.decodeUrl(liveBean.getData().get(0).getLiveUrl());
                                playVideo(mVideoUrl);
                                LogUtil.e("信号源1 = " + mVideoUrl);
                                main_content.setVisibility(View.GONE);
                            } else {
                                ali_player.setVisibility(View.GONE);
                                layout_ali.setVisibility(View.GONE);
                                main_content.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }


            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Fallback from initPlay when no live button is visible; it asks for signals with source 4 and
     * live type 3 for the bar's gtvId.
     */
    private void initLiveUrl() {
        ChatBallActivity.InitLiveUrlTask task = new ChatBallActivity.InitLiveUrlTask("https://signal.example:442/signal-front/live/matchLiveInfoUseForAppClient?gtvId=" + gbBarBean.getData().getGtvId() + "&source=4&liveType=3");
        task.execute();
    }


    /**
     * Refuses to start a stream while a voice session is open and tells the user so.
     */
    public void initMatchLiveUrl(String matchType) {
        if (AliRTCUtil.getInstanse().isOpenRtc()) {
            ToastUtils.toastLong("您已经在语音直播了");
            return;
        }
        initMatchLiveUrl2(matchType);
    }

    /**
     * Requests the stream list through RequestUtils. The parameters go into a TreeMap, so they are
     * kept sorted by key.
     */
    private void initMatchLiveUrl2(String matchType) {
        Map<String, String> map = new TreeMap<>();
        map.put("gtvId", gbBarBean.getData().getGtvId().toString());
        map.put("source", "4");
        map.put("liveType", "3");

        RequestUtils.getMatchLiveUrl(this, map, new BaseObserver<List<LiveBean.Data>>() {
            @Override
            public void onSuccess(List<LiveBean.Data> data) {
                liveUrlBean.setData(data);
                if (data != null) {

                    // An empty list, or a first entry with state "1", means no signal and only
                    // shows a toast. Otherwise the chat and web layouts are hidden, the player is
                    // shown with the owner online or offline icon, and the first entry's decoded
                    // address is played.
                    if (liveUrlBean.getData().size() == 0) {
                        Toast.makeText(ChatBallActivity.this, "暂无信号源", Toast.LENGTH_LONG).show();
                    } else {
                        if ("1".equals(liveUrlBean.getData().get(0).getState())) {
                            Toast.makeText(ChatBallActivity.this, "暂无信号源", Toast.LENGTH_LONG).show();
                        } else {
                            main_content.setVisibility(View.GONE);
                            layout_webview.setVisibility(View.GONE);
                            if (ali_player !=null){
                                ali_player.setVisibility(View.VISIBLE);
                                layout_ali.setVisibility(View.VISIBLE);
                            }

                            if (iconLiveStatus) {
                                icon_live_status_video.setImageResource(R.drawable.icon_bar_online);
                            } else {
                                icon_live_status_video.setImageResource(R.drawable.icon_bar_unline);
                            }
                            mVideoUrl = AppTools.decodeUrl(liveUrlBean.getData().get(0).getLiveUrl());
                            LogUtil.e("信号源 = " + mVideoUrl);
                            playVideo(mVideoUrl);
                        }
                    }
                }
            }

            // A failed request leaves the screen as it was, without a message.
            @Override
            public void onFailure(Throwable e, String errorMsg) {
            }

        });
    }

    /**
     * Wraps the address in a UrlSource with a fixed cover and title and hands it to the player
     * view. Both branches of the prefix check set the maximum delay to 0, so the check does not
     * change the result.
     */
    private void playVideo(String url) {
        Log.e("获取拉流地址", "获取拉流地址" + url);
        UrlSource urlSource = new UrlSource();
        urlSource.setCoverPath("http://cover.example/image/course/course/5cf047c0-ba7d-11e9-b949-23e7199f12a0.jpg");
        urlSource.setTitle("小窗口视频测试");
        urlSource.setUri(url);

        if (ali_player != null) {
            PlayerConfig conf = ali_player.getPlayerConfig();
            boolean lowLatencyRequierd = PlayParameter.PLAY_PARAM_URL.startsWith("artp");
            if (lowLatencyRequierd ) {
                conf.mMaxDelayTime = 0;
            }else{
                conf.mMaxDelayTime = 0;
            }
            ali_player.setPlayerConfig(conf);
            ali_player.setLocalSource(urlSource);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMessage(MsgBean msgBean) {
        Log.e("获取传过来的数据", "获取传过来的数据" + JSON.toJSON(msgBean));
        if (AppTools.isBarUser(this, barUserId)) {
            Dialog mDialog = new Dialog(this, R.style.single_dialog);
            mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            View view;
            view = LayoutInflater.from(this).inflate(R.layout.dialog_bar_stop, null);
            TextView tv_service = view.findViewById(R.id.tv_service);
            TextView textView = view.findViewById(R.id.text_close);
            TextView text_info = view.findViewById(R.id.text_info);
            TextView text_sure = view.findViewById(R.id.text_sure);
            // The service contact comes from the stored WECHAT_SERVICE value.
            tv_service.setText("微信客服：" + DataUtils.getData(this, "WECHAT_SERVICE"));


            if (4 == msgBean.getContentType()) {
                text_info.setText(getResources().getString(R.string.text_bar_stop1));
            } else if (5 == msgBean.getContentType()) {
                text_info.setText(getResources().getString(R.string.text_bar_stop2));
            }
            mDialog.setContentView(view);
            mDialog.setCanceledOnTouchOutside(false);
            mDialog.show();

            // The width is applied to the window after show(); the dialog is 80 percent of the
            // screen width, so 1080 px gives 864 px.
            DisplayMetrics dm = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(dm);
            Window dialogWindow = mDialog.getWindow();
            dialogWindow.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = (int) (dm.widthPixels * 0.8); // 宽度
            dialogWindow.setAttributes(lp);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mDialog.dismiss();
                }
            });

            text_sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Copies the service contact through AppTools.copyText before closing the
                    // dialog.
                    AppTools.copyText(ChatBallActivity.this);
                    mDialog.dismiss();
                }
            });
        } else {
            Dialog mDialog = new Dialog(this, R.style.single_dialog);
            mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            View view;
            view = LayoutInflater.from(this).inflate(R.layout.dialog_bar_user_stop, null);
            TextView text_info = view.findViewById(R.id.text_info);
            TextView text_sure = view.findViewById(R.id.text_sure);

            if (4 == msgBean.getContentType()) {
                text_info.setText(getResources().getString(R.string.text_bar_user_stop1));
            } else if (5 == msgBean.getContentType()) {
                text_info.setText(getResources().getString(R.string.text_bar_user_stop2));
            }
            mDialog.setContentView(view);
            mDialog.setCanceledOnTouchOutside(false);
            mDialog.show();

            DisplayMetrics dm = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(dm);
            Window dialogWindow = mDialog.getWindow();
            dialogWindow.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = (int) (dm.widthPixels * 0.8); // 宽度
            dialogWindow.setAttributes(lp);
            text_sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mDialog.dismiss();
                }
            });
        }
    }

    /**
     * Reports the owner's online state for this bar; 1 means offline. On code 1000 it updates
     * iconLiveStatus and shows a toast, and a failure is only logged.
     */
    public void upBarlineStatus(int onlineState) {
        Map<String, Object> params = new TreeMap<>();
        params.put("barId", Integer.valueOf(barId));
        params.put("onlineState", onlineState);

        new BaseTask<>(this, RServices.get(this).sendBarLineStatus(params)).handleNoBaseResponse(new BaseTask.ResponseListener<MessageMo>() {
            @Override
            public void onSuccess(MessageMo result) {
                Log.e("下线成功", "下线成功");
                // The flag is taken from onlineState, where 1 means offline.
                if (result != null && 1000 == result.getCode()) {
                    if (1 == onlineState) {
                        iconLiveStatus = false;
                        ToastUtils.toastLong("你已成功离线");
                    } else {
                        iconLiveStatus = true;
                        ToastUtils.toastLong("你已成功上线");
                    }
                }
            }

            @Override
            public void onFail() {
                Log.e("下线失败", "下线失败");
            }
        });
    }

    /**
     * Polled every 10 seconds through Handler code 10 while an owner is on this screen. State "1"
     * shows the offline icon and clears both live flags; any other non-empty state shows the
     * online icon and sets them. An empty state changes nothing.
     */
    public void getBarUserLiveState() {
        Map<String, Object> params = new TreeMap<>();
        params.put("barId", Integer.valueOf(barId));

        new BaseTask<>(this, RServices.get(this).getBarUserLiveStatus(params)).handleNoBaseResponse(new BaseTask.ResponseListener<BarUserLiveStatusMo>() {
            @Override
            public void onSuccess(BarUserLiveStatusMo result) {
                Log.e("开始检测", "开始检测" + JSON.toJSON(result));
                if (result != null && 1000 == result.getCode()) {
                    if (Tools.isEmpty(result.getData().getUserLiveState())) {
                        return;
                    }
                    if ("1".equals(result.getData().getUserLiveState())) {
                        icon_live_status.setImageResource(R.drawable.icon_bar_unline);
                        iconLiveStatus = false;
                        liveStatus = false;
                    } else {
                        icon_live_status.setImageResource(R.drawable.icon_bar_online);
                        iconLiveStatus = true;
                        liveStatus = true;
                    }
                }
            }

            @Override
            public void onFail() {
                Log.e("下线失败", "下线失败");
            }
        });
    }

    private void setLister() {
        // Touching the overlay hides the keyboard; returning false lets the touch continue to the
        // views underneath.
        layout_view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                Utils.hideKeyboard(ChatBallActivity.this);
                return false;
            }
        });
        //ali 回调
        ali_player.setScreenModeChangeListener(screeMode -> {
            // Full screen sets the window fullscreen flag, hides the chat list, counters, actions
            // and gift overlays, stops the large gift animation, and makes the player fill its
            // parent. Leaving it restores these and sets the player height back to 210 dp.
            if (screeMode == AliyunScreenMode.Full) {
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                layout_msg_list.setVisibility(View.GONE);
                text_user_name_title.setVisibility(View.VISIBLE);
                text_gzrs.setVisibility(View.GONE);
                layout_member.setVisibility(View.GONE);
                layout_setting.setVisibility(View.GONE);
                layout_second_gift1.setVisibility(View.GONE);
                layout_second_gift2.setVisibility(View.GONE);
                three_gift.setVisibility(View.GONE);
                threeGiftShowUtil.stopSVGA();
                RelativeLayout.LayoutParams localLayoutParams = (RelativeLayout.LayoutParams) layout_ali.getLayoutParams();
                localLayoutParams.height = RelativeLayout.LayoutParams.MATCH_PARENT;
                layout_ali.setLayoutParams(localLayoutParams);
                // The follow prompt appears over the full-screen player only when the user does
                // not follow the bar.
                text_guanzhu.setVisibility(isLike ? View.GONE : View.VISIBLE);
            } else {
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                layout_msg_list.setVisibility(View.VISIBLE);
                text_user_name_title.setVisibility(View.GONE);
                text_gzrs.setVisibility(View.VISIBLE);
                layout_second_gift1.setVisibility(View.VISIBLE);
                layout_second_gift2.setVisibility(View.VISIBLE);
                three_gift.setVisibility(View.VISIBLE);
                RelativeLayout.LayoutParams localLayoutParams = (RelativeLayout.LayoutParams) layout_ali.getLayoutParams();
                localLayoutParams.height = DisplayUtils.dp2px(getBaseContext(), 210);
                layout_ali.setLayoutParams(localLayoutParams);
                text_guanzhu.setVisibility(View.GONE);

            }
        });
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(EventMessage message) {
        if ("QUIT_BAR".equals(message.getMsgKey())) {
            layout_like.setVisibility(View.VISIBLE);
        } else if ("MATCH_RELATION_UPDATE".equals(message.getMsgKey())) {
            getBarNewInfo();
        }
    }

    /**
     * Owner page, page 0, recreated on every page rebuild.
     */
    private MineBarLikeFragement mineBarLikeFragement;

    /**
     * Fetches the basketball base info for matchId and always ends in initViewPager, with hasData
     * false when the answer is null or the request fails.
     */
    public void getBBUseiInfo() {
        Map<String, Object> params = new TreeMap<>();
        params.put("matchId", matchId);

        new BaseTask<>(this, RServices.get(this).getBBUserInfo(params)).handleNoBaseResponse(new BaseTask.ResponseListener<BaBaseInfoBean>() {
            @Override
            public void onSuccess(BaBaseInfoBean result) {
                if (result != null) {
                    initViewPager(result, true);
                } else {
                    initViewPager(result, false);
                }
            }

            @Override
            public void onFail() {
                //展示不显示数据的情况
                initViewPager(null, false);
            }
        });
    }


    /**
     * Saves a new bar title. Any reply dismisses the title dialog, and a non-null reply shows its
     * message; a failure does nothing.
     */
    public void setBarTitle(String title) {
        Map<String, Object> params = new TreeMap<>();
        params.put("barId", barId);
        params.put("title", title);

        new BaseTask<>(this, RServices.get(this).setBarTitle(params)).handleNoBaseResponse(new BaseTask.ResponseListener<BaseBean>() {
            @Override
            public void onSuccess(BaseBean result) {
                if (setBarTitleDialog != null) {
                    setBarTitleDialog.dismiss();
                }
                if (result != null) {
                    ToastUtils.toastShort(result.getMsg());
                }

            }

            @Override
            public void onFail() {
            }
        });
    }

    /**
     * Central refresh of the bar. It stores the new info, updates matchId, matchType, the clock
     * values and the Config ids, starts the guess-list chain that rebuilds the pages, lays out the
     * header with initView, and schedules the header refresh. Null data and failures change
     * nothing.
     */
    public void getBarNewInfo() {
        Map<String, String> params = new TreeMap<>();
        params.put("barId", barId);

        RequestUtils.getBarInfo(this, params, new BaseObserver<GbBarSettingBean.Data>() {
            @Override
            public void onSuccess(GbBarSettingBean.Data data) {
                if (data == null) {
                    return;
                }
                gbBarBean = new GbBarSettingBean();
                gbBarBean.setData(data);
                text_title.setText(gbBarBean.getData().getBarTitle());
                Glide.with(AppAplication.getInstance()).load(gbBarBean.getData().getUserPic()).into(icon_bar_user);
                matchId = String.valueOf(gbBarBean.getData().getMatchId());
                matchType = gbBarBean.getData().getMatchType();

                // The bar's match time replaces any time from the intent, which the clock cases
                // then count from.
                time = gbBarBean.getData().getMatchDetailVO().getMatchTime();
                updateTime = gbBarBean.getData().getMatchDetailVO().getMatchStartTime();
                // Runs asynchronously, so initView below finishes before the pages are built from
                // the guess-list answer.
                getGuessMatchListId();
                des = gbBarBean.getData().getBarIntroduction();
                Config.barTipId = gbBarBean.getData().getBarId();
                Config.barId = gbBarBean.getData().getBarId() + "";
                // From here on the owner check uses the owner id from the server rather than the
                // intent value.
                barUserId = gbBarBean.getData().getUserId() + "";
                Config.barUserId = barUserId;
                initView(gbBarBean);
                // Removing code 13 first means quick successive refreshes lead to one header
                // update.
                handler.removeMessages(13);
                handler.sendEmptyMessageDelayed(13, 100);
                // An owner whose bar has no title is asked to set one, and cancelling that dialog
                // closes the screen.
                if (AppTools.isBarUser(ChatBallActivity.this, barUserId)
                        && (gbBarBean.getData().getBarTitle() == null
                        || gbBarBean.getData().getBarTitle().isEmpty() || "".equals(gbBarBean.getData().getBarTitle()))) {
                    showSetBarTitle();
                }
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {

            }
        });
    }

    /**
     * Set by update() and read by initViewPager to decide whether to refresh the adapters after
     * rebuilding the pages.
     */
    boolean isUpdateFragment = false;

    /**
     * Removes every fragment known to the support FragmentManager, not only the pager's pages, in
     * one transaction that tolerates state loss, then empties mFragments. The removal happens only
     * once an adapter is attached; the list is always cleared.
     */
    public void update() {
        if (mViewPager.getAdapter() != null) {
            FragmentManager fmanager = getSupportFragmentManager();
            FragmentTransaction transaction = fmanager.beginTransaction();
            List<Fragment> list = fmanager.getFragments();
            if (list != null && list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    transaction.remove(list.get(i));
                }
            }
            transaction.commitAllowingStateLoss();
            isUpdateFragment = true;
        }
        mFragments.clear();
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Back is handled by finishActivity, and returning true keeps the default back handling
        // from running as well.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            finishActivity();
            Log.e("重新赋值", "重新赋值" + Config.enterBarId);
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cancels the delayed login prompt and the live state polling.
        handler.removeCallbacks(mStartLoginRunnable);
        handler.removeMessages(10);
    }

    @Override
    protected void onDestroy() {
        // Stops and releases the player and its danmaku, stops the gift animation, unregisters the
        // receiver and EventBus, resets Config.barTipId, removes the clock, login, hide and
        // polling callbacks, and ends the web page.
        super.onDestroy();
        if (ali_player != null) {
            ali_player.onStop();
            ali_player.onDestroy();
            if (ali_player.getPlayerDanmakuView() != null) {
                ali_player.getPlayerDanmakuView().clearDanmaList();
                ali_player.getPlayerDanmakuView().release();
            }
            ali_player = null;
        }
        if (threeGiftShowUtil != null) {
            threeGiftShowUtil.stopSVGA();
        }
        LocalBroadcastManager.getInstance(this).unregisterReceiver(updateMessageReceiver);
        Config.barTipId = -1;
        EventBus.getDefault().unregister(this);
        handler.removeCallbacks(mStartLoginRunnable);
        handler.removeCallbacks(hidAnimRunnable);
        // Clears clock codes 1 to 7 in one loop, so no countdown keeps firing after the views are
        // gone.
        for (int what = 1; what <= 7; what++) {
            handler.removeMessages(what);
        }
        handler.removeMessages(10);
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onDestroy();
        }
        // The static reference is cleared only when it still points at this instance, so a newer
        // screen that already replaced it keeps its reference.
        if (chatBallActivity == this) {
            chatBallActivity = null;
        }
    }

    /**
     * Leaves the screen. Full screen only shrinks the player and returns. A playing stream posts
     * the floating-window event one second later, unless the intent disabled it. Owners and
     * visitors without a voice session then destroy the voice session, release the player and
     * finish.
     */
    private void finishActivity() {
        if (ali_player != null && ali_player.getScreenMode() != null && ali_player.getScreenMode() == AliyunScreenMode.Full) {
            ali_player.changeScreenMode(AliyunScreenMode.Small, false);
            return;
        }
        if (ali_player != null && ali_player.isPlaying() && !TextUtils.isEmpty(mVideoUrl)
                && !mNoOpenFloatingLive) {
            // 播放中返回时开启悬浮窗直播
            handler.postDelayed(() -> {
                EventBus.getDefault().post(new EventMessage<>("OPEN_FLOATING_WINDOW_VIDEO",
                        new FloatingVideoBean(barId, ChatBallActivity.class, mVideoUrl)));
            }, 1000);
        }

        if (AppTools.isBarUser(this, barUserId)) {
            AliRTCUtil.getInstanse().destroy();
            if (ali_player != null) {
                ali_player.onStop();
                ali_player.onDestroy();
                ali_player = null;
            }
            finish();
        } else {
            // A visitor in a voice session gets a one-time tip on the first back press and stays;
            // the RTC_FLOATING_ISSHOW flag then lets a later back press close everything and
            // finish.
            if (AliRTCUtil.getInstanse().isOpenRtc()) {
                if (!"1".equals(DataUtils.getData(this, "RTC_FLOATING_ISSHOW"))) {
                    AppTools.initTipDialog(this, false);
                    DataUtils.setData(this, "RTC_FLOATING_ISSHOW", "1");
                } else {
                    AliRTCUtil.getInstanse().destroy();
                    if (ali_player != null) {
                        ali_player.onStop();
                        ali_player.onDestroy();
                        ali_player = null;
                    }
                    finish();
                }
            } else {
                AliRTCUtil.getInstanse().destroy();
                if (ali_player != null) {
                    ali_player.onStop();
                    ali_player.onDestroy();
                    ali_player = null;
                }
                finish();
            }
        }
    }

    private void initDanmaku() {

    }

    private void initWebview() {

    }

    public void dialogShow(MsgBean msgBean) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1000 comes from checkFloatingVideo and records the floating video
        // permission as "1" or "0"; code 100 records the older floating window keys the same way.
        if (requestCode == 1000) {
            if (AppTools.checkFloatPermission(this)) {
                DataUtils.setData(this, "FLOATING_VIDEO_WINDOW", "1");
            } else {
                DataUtils.setData(this, "FLOATING_VIDEO_WINDOW", "0");
            }
        } else if (requestCode == 100) {
            if (AppTools.checkFloatPermission(this)) {
                DataUtils.setData(this, "FLOATWINDOW", "1");
                DataUtils.setData(this, "FLOATWINDOWSHOW", "1");
            } else {
                DataUtils.setData(this, "FLOATWINDOW", "0");
                DataUtils.setData(this, "FLOATWINDOWSHOW", "0");
            }
        }
    }

    /**
     * Asks whether the current match has a guess entry. Every outcome continues to getBBUseiInfo,
     * and mIsRelationMatch changes only when the list is non-empty, so otherwise it keeps its
     * previous value.
     */
    private void getGuessMatchListId() {
        RequestUtils.getGuessMatchListMatchId(this, new BaseObserver<GuessMatchList>() {
            @Override
            public void onSuccess(GuessMatchList result) {
                if (result != null && result.getMatchIdList() != null && result.getMatchIdList().size() > 0) {
                    mIsRelationMatch = result.getMatchIdList().contains(matchId);
                    getBBUseiInfo();
                } else {
                    getBBUseiInfo();
                }
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                getBBUseiInfo();
            }
        });
    }

    /**
     * Handles local "update" broadcasts by their type extra. Types 1 and 2 are score pushes, 3
     * leaves the video, and 4 and 5 move the follower count. 6 and 7 hide or restore the follow
     * button, 8 finishes the screen, 9 and 10 set liveStatus, and 11 opens match binding.
     */
    private class UpdateMessageReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String type = intent.getStringExtra("type");
            Log.e("用户开始返回视频", "用户开始返回视频" + intent.getStringExtra("type"));
            if ("1".equals(type)) {
                FtScorePushBean ftScorePushBean = JSON.parseObject(intent.getStringExtra("value"), FtScorePushBean.class);
                if (ftScorePushBean.getSourceId().equals((gbBarBean.getData().getMatchDetailVO().getSourceId()) + "")) {
                    text_vs.setText(ftScorePushBean.getHomeScore() + " - " + ftScorePushBean.getAwayScore());
                }
            } else if ("2".equals(type)) {
                // The basketball push here updates only the score; setUi also updates the
                // remaining time.
                BaScorePushBean baScorePushBean = JSON.parseObject(intent.getStringExtra("value"), BaScorePushBean.class);
                if (baScorePushBean.getMatchId().equals(gbBarBean.getData().getMatchDetailVO().getMatchId() + "")) {
                    text_vs.setText(baScorePushBean.getAwayScore() + " - " + baScorePushBean.getHomeScore());
                }
            } else if ("3".equals(type)) {//返回按钮
                Log.e("返回按钮", "返回按钮");
                // Leaving the video first offers the floating-window permission, then opens the
                // floating video while a stream plays, and finally stops the player and shows the
                // chat again.
                checkFloatingVideo();
                if (ali_player != null && ali_player.isPlaying() && !TextUtils.isEmpty(mVideoUrl)
                        && !mNoOpenFloatingLive) {
                    EventBus.getDefault().post(new EventMessage<>("OPEN_FLOATING_WINDOW_VIDEO",
                            new FloatingVideoBean(barId, ChatBallActivity.class, mVideoUrl)));
                }
                ali_player.onStop();
                ali_player.setVisibility(View.GONE);
                layout_ali.setVisibility(View.GONE);
                main_content.setVisibility(View.VISIBLE);
            } else if ("4".equals(type)) {//关注
                Log.e("数据", "数据" + String.valueOf(likeShow));
                // Follow and unfollow move the local count by one instead of refetching, and both
                // set Config.isLike to true.
                likeShow = likeShow + 1;
                text_gzrs.setText("关注人数： " + String.valueOf(likeShow));
                text_gzrss.setText("关注人数： " + String.valueOf(likeShow));
                text_gzrs_webview.setText("关注人数： " + String.valueOf(likeShow));
                mLikeNum.setText("关注人数： " + String.valueOf(likeShow));
                Config.isLike = true;
            } else if ("5".equals(type)) {//取消关注
                Log.e("取消", "取消" + String.valueOf(likeShow));

                likeShow = likeShow - 1;
                text_gzrs.setText("关注人数： " + String.valueOf(likeShow));
                text_gzrss.setText("关注人数： " + String.valueOf(likeShow));
                text_gzrs_webview.setText("关注人数： " + String.valueOf(likeShow));
                mLikeNum.setText("关注人数： " + String.valueOf(likeShow));
                Config.isLike = true;
            } else if ("6".equals(type)) {
                layout_like.setVisibility(View.GONE);
            } else if ("7".equals(type)) {
                //恢复关注按钮
                text_like.setText("+ 关注");
                text_like.setTextColor(getResources().getColor(R.color.color_white));
                layout_like.setBackgroundResource(R.drawable.background_btn_corners8_bg);
                layout_like.setVisibility(View.VISIBLE);
            } else if ("8".equals(type)) {
                finish();
            } else if ("9".equals(type)) {//开播
                liveStatus = true;
            } else if ("10".equals(type)) {//关播
                liveStatus = false;
            } else if ("11".equals(type)) {
                // Opens the match binding sheet, the same as tapping a relation label.
                openRelationMatch();
            }
        }
    }


    /**
     * Created in doRegisterReceiver and unregistered in onDestroy.
     */
    private UpdateMessageReceiver updateMessageReceiver;

    @OnClick({R.id.layout_user, R.id.layout_back, R.id.layout_setting, R.id.layout_webview_member, R.id.layout_chat_setting,
            R.id.layout_flash, R.id.layout_all_flash, R.id.layout_like, R.id.layout_all_live, R.id.layout_back_webview,
            R.id.layout_live, R.id.layout_webview_user, R.id.icon_live_status_video, R.id.icon_live_status, R.id.icon_live_status_webview,
            R.id.layout_chat_share_lr, R.id.layout_webview_share_lr, R.id.layout_webview_setting, R.id.layout_chat_member,
            R.id.layout_member, R.id.layout_ali_share, R.id.text_guanzhu, R.id.bar_icon, R.id.showqi, R.id.relation_match,
            R.id.web_relation_match})
    public void onClick(View view) {
        // Taps that come too soon after the previous one, as ClickUtil judges, are ignored for
        // every button below.
        if (ClickUtil.isFastDoubleClick()) return;
        switch (view.getId()) {
            // The bar icon jumps to page 0, the owner page.
            case R.id.bar_icon:
                mViewPager.setCurrentItem(0);
                break;
            case R.id.layout_back:
                finishActivity();
                break;
            case R.id.text_guanzhu:
            case R.id.layout_like:
                if (!AppTools.Login()) {
                    Intent intent = new Intent();
                    intent.setClass(ChatBallActivity.this, LoginActivity.class);
                    startActivity(intent);
                    Toast.makeText(this, "请先登录", Toast.LENGTH_LONG).show();
                    return;
                }
                // The direction comes from the button's current text: the followed label unfollows
                // with 1, and any other text follows with 2.
                if ("已关注".equals((text_like.getText().toString().trim()))) {
                    setlike(1);
                } else {
                    setlike(2);
                }
                break;
            case R.id.layout_back_webview:
                //webview返回
                layout_webview.setVisibility(View.GONE);
                // Returning from the web view hides the web layout and the player and shows the
                // chat.
                ali_player.setVisibility(View.GONE);
                layout_ali.setVisibility(View.GONE);
                main_content.setVisibility(View.VISIBLE);
                break;
            case R.id.layout_all_live:
            case R.id.layout_live:
                initMatchLiveUrl(matchType);
                break;
            case R.id.layout_flash:
            case R.id.layout_all_flash:
                initFlashData();
                break;

            case R.id.relation_match:
            case R.id.web_relation_match:
                openRelationMatch();
                break;
            // Toggles the overlay controls. Showing them also schedules Handler case 0 five
            // seconds later to hide them; the live icon stays hidden in both owner and visitor
            // branches.
            case R.id.layout_user:
                if (webviewUserInfoShow) {
                    Log.e("隐藏数据", "隐藏数据");
                    layout_back_webview.setVisibility(View.GONE);
                    layout_webview_user.setVisibility(View.GONE);
                    layout_webview_setting.setVisibility(View.GONE);
                    layout_webview_share_lr.setVisibility(View.GONE);
                    icon_live_status_webview.setVisibility(View.GONE);
                    layout_webview_member.setVisibility(View.GONE);
                    webviewUserInfoShow = false;
                } else {
                    Log.e("显示数据", "显示数据");
                    layout_user.setVisibility(View.VISIBLE);
                    layout_back_webview.setVisibility(View.VISIBLE);
                    layout_webview_user.setVisibility(View.VISIBLE);
                    layout_webview_share_lr.setVisibility(View.VISIBLE);
                    if (AppTools.isBarUser(ChatBallActivity.this, barUserId)) {
                        icon_live_status_webview.setVisibility(View.GONE);
                    } else {
                        icon_live_status_webview.setVisibility(View.GONE);
                    }
                    webviewUserInfoShow = true;
                    handler.sendEmptyMessageDelayed(0, 5000);
                }
                break;

            case R.id.layout_ali_share:
            case R.id.layout_chat_share_lr:
            case R.id.layout_webview_share_lr:
                // Sharing needs a logged-in user; otherwise the login screen opens and the click
                // stops.
                if (!AppTools.Login()) {
                    Intent intent = new Intent();
                    intent.setClass(ChatBallActivity.this, LoginActivity.class);
                    startActivity(intent);
                    Toast.makeText(this, "请先登录", Toast.LENGTH_LONG).show();
                    return;
                }

                // Skipped while a share is already in progress. From full screen the player first
                // returns to small mode and the capture waits 500 ms for the layout to settle.
                if (!isShare) {
                    if (ali_player != null && ali_player.getScreenMode() != null && ali_player.getScreenMode() == AliyunScreenMode.Full) {
                        ali_player.changeScreenMode(AliyunScreenMode.Small, false);
                        handler.postDelayed(() -> doShare(), 500);
                    } else {
                        doShare();
                    }
                }
                break;
            case R.id.layout_chat_setting:
            case R.id.layout_webview_setting:
            case R.id.layout_setting:
                // Settings need the bar info; without it only an error toast is shown. The owner
                // opens the owner settings screen and a visitor the visitor one, both with the
                // same extras.
                if (gbBarBean == null) {
                    Toast.makeText(this, "数据异常", Toast.LENGTH_LONG).show();
                    return;
                }
                if (AppTools.isBarUser(ChatBallActivity.this, barUserId)) {
                    MobclickAgentUtil.onEventObject(getApplicationContext(), "bar_set");

                    Intent intent = new Intent();
                    intent.putExtra("like", String.valueOf(gbBarBean.getData().getAttentionCount()));
                    intent.putExtra("name", gbBarBean.getData().getUserNickName());
                    intent.putExtra("url", gbBarBean.getData().getUserPic());
                    intent.putExtra("title", gbBarBean.getData().getBarTitle());
                    intent.putExtra("barId", barId);
                    intent.setClass(this, BallBarSettingActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("like", String.valueOf(gbBarBean.getData().getAttentionCount()));
                    intent.putExtra("name", gbBarBean.getData().getUserNickName());
                    intent.putExtra("url", gbBarBean.getData().getUserPic());
                    intent.putExtra("title", gbBarBean.getData().getBarTitle());
                    intent.putExtra("barId", barId);
                    intent.setClass(this, UserBallBarSettingActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.layout_chat_member:
            case R.id.layout_webview_member:
            case R.id.layout_member:
                // All three member buttons open the member list with type "2", the bar id and the
                // owner id.
                Intent intent = new Intent();
                intent.setClass(this, BallUserListActivity.class);
                intent.putExtra("barId", barId);
                intent.putExtra("type", "2");
                intent.putExtra("barUserId", barUserId);
                startActivity(intent);
                break;
            case R.id.icon_live_status_webview:
            case R.id.icon_live_status_video:
            case R.id.icon_live_status:
                // The live icons only warn when a broadcast is already running; otherwise they do
                // nothing.
                if (liveStatus) {
                    Toast.makeText(this, "您已经在直播了,请先关闭直播", Toast.LENGTH_LONG).show();
                }
                break;

            // The handle slides the like panel back in.
            case R.id.showqi:
                showAnim();
                break;
        }
    }

    /**
     * Opens the match binding sheet with bind type 0.
     */
    private void openRelationMatch() {
        BarBindMatchFragement fragement = new BarBindMatchFragement();
        fragement.setBindType(0);
        fragement.show(getSupportFragmentManager(), "");
    }


    /**
     * Prepares the share capture. Gift overlays and chat panels are hidden so they stay out of the
     * image, and the player takes a snapshot. After 200 ms the capture is taken, the overlays are
     * restored, and the QR request leads through case 8 to the share card.
     */
    private void doShare() {
        showLoadingDialog();
        isShare = true;
        layout_second_gift1.setVisibility(View.GONE);
        layout_second_gift2.setVisibility(View.GONE);
        three_gift.setVisibility(View.GONE);
        Utils.hideKeyboard(this);
        if (chatFragement != null) {
            chatFragement.hideGiftPanel();
            chatFragement.hideEmojiPanel();
            chatFragement.showMsgPanel();
        }
        ali_player.snapShot();
        handler.postDelayed(() -> {
            // With the player visible, the frame is copied into videoBitmap asynchronously and the
            // message list becomes mBgImage; otherwise the whole screen is captured and no new
            // frame is taken.
            if (ali_player != null && ali_player.getVisibility() == View.VISIBLE) {
                takePhoto();
                mBgImage = ConvertUtils.view2Bitmap(layout_msg_list);
            } else {
                mBgImage = ScreenUtils.screenShot(this);
            }
            three_gift.setVisibility(View.VISIBLE);
            layout_second_gift1.setVisibility(View.VISIBLE);
            layout_second_gift2.setVisibility(View.VISIBLE);
            // The QR request's network round trip gives the frame copy time to finish before case
            // 8 reads videoBitmap.
            getBBUserScanInfo();
        }, 200);
    }

    /**
     * Copies the player view's pixels into a bitmap of the same size with PixelCopy. The result
     * arrives on a Handler created on the calling thread, and only a SUCCESS result replaces
     * videoBitmap.
     */
    private void takePhoto() {
        Handler handler = new Handler();
        Bitmap bitmap = Bitmap.createBitmap(ali_player.getPlayerView().getWidth(), ali_player.getPlayerView().getHeight(), Bitmap.Config.ARGB_8888);
        handler.removeCallbacksAndMessages(null);
        PixelCopy.request(ali_player.getPlayerView(), bitmap, copyResult -> {
            if (copyResult == PixelCopy.SUCCESS) {
                videoBitmap = bitmap;
            }
        }, handler);
    }

    /**
     * Offers the floating-window permission at most once. After the first popup, the
     * CHECK_FLOATING_VIDEO value "show" is stored, and later calls return at once. The popup
     * appears only while the permission is missing, and its action requests it with code 1000,
     * which onActivityResult records.
     */
    private void checkFloatingVideo() {
        String floatingNoDialog = DataUtils.getData(this, "CHECK_FLOATING_VIDEO");
        if ("show".equals(floatingNoDialog)) {
            return;
        }
        if (!AppTools.checkFloatPermission(this)) {
            CheckVideoFloatingPop content = new CheckVideoFloatingPop(this);
            content.setOnClickAction(new CheckVideoFloatingPop.OnClickAction() {
                @Override
                public void Jump() {
                    AppTools.requestFloatPermission(ChatBallActivity.this, 1000);
                }
            });
            new XPopup.Builder(this)
                    .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                    .hasShadowBg(true)
                    .asCustom(content).show();
            DataUtils.setData(this, "CHECK_FLOATING_VIDEO", "show");
        }
    }
}
