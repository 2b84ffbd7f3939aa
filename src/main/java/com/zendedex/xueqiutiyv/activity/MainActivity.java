/*
 * Main screen of the app, which ties together startup, the live push channel and the four-page tab
 * navigation. onCreate adds a splash fragment, seeds default alert preferences, registers a local
 * broadcast receiver and EventBus, and binds and starts JWebSocketClientService. When the splash
 * posts SPLASH_FINISH, it builds the ViewPager and runs the version-control and update checks.
 * Those checks lead on to verifyLogin and then to the promotional popup. Push messages reach the
 * receiver as broadcasts and are routed by sport and event type to static screen instances; any
 * screen that is null is skipped. EventBus events open floating video, invite and coupon popups,
 * switch pages or handle an expired token.
 */
package com.zendedex.xueqiutiyv.activity;

import android.app.ActivityManager;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
import com.fm.openinstall.OpenInstall;
import com.google.gson.JsonIOException;
import com.zendedex.xueqiutiyv.adapter.BaseFragmentPagerAdapter;
import com.zendedex.xueqiutiyv.appaplication.AppAplication;
import com.zendedex.xueqiutiyv.base.BaseActivity;
import com.zendedex.xueqiutiyv.bean.BaLiveMsgPushBean;
import com.zendedex.xueqiutiyv.bean.BaMatchTotalPushBean;
import com.zendedex.xueqiutiyv.bean.BaPBsDataPushBean;
import com.zendedex.xueqiutiyv.bean.BaPOzDataPushBean;
import com.zendedex.xueqiutiyv.bean.BaPYpDataPushBean;
import com.zendedex.xueqiutiyv.bean.BaPushJsBean;
import com.zendedex.xueqiutiyv.bean.BaScorePushBean;
import com.zendedex.xueqiutiyv.bean.BaScoreStopPushBean;
import com.zendedex.xueqiutiyv.bean.CouponPushBean;
import com.zendedex.xueqiutiyv.bean.EventMessage;
import com.zendedex.xueqiutiyv.bean.FloatingVideoBean;
import com.zendedex.xueqiutiyv.bean.FtScoreEventPushBean;
import com.zendedex.xueqiutiyv.bean.FtScorePushBean;
import com.zendedex.xueqiutiyv.bean.InvitePopBean;
import com.zendedex.xueqiutiyv.bean.MsgBean;
import com.zendedex.xueqiutiyv.bean.NewBean;
import com.zendedex.xueqiutiyv.bean.PresentedBean;
import com.zendedex.xueqiutiyv.bean.ServiceWeChatBean;
import com.zendedex.xueqiutiyv.bean.StatisticsBean;
import com.zendedex.xueqiutiyv.bean.UpdateVersionInfo;
import com.zendedex.xueqiutiyv.bean.VersionBean;
import com.zendedex.xueqiutiyv.config.AppTools;
import com.zendedex.xueqiutiyv.config.Config;
import com.zendedex.xueqiutiyv.config.DataUtils;
import com.zendedex.xueqiutiyv.config.DisplayUtils;
import com.zendedex.xueqiutiyv.config.SystemUtil;
import com.zendedex.xueqiutiyv.config.ToastUtils;
import com.zendedex.xueqiutiyv.config.Tools;
import com.zendedex.xueqiutiyv.fragement.BaBsScoreFragement;
import com.zendedex.xueqiutiyv.fragement.BaLetScoreFragement;
import com.zendedex.xueqiutiyv.fragement.BaLiveFragement;
import com.zendedex.xueqiutiyv.fragement.BaTotalFragement;
import com.zendedex.xueqiutiyv.fragement.BallBarAllFragement;
import com.zendedex.xueqiutiyv.fragement.BallBarFragement;
import com.zendedex.xueqiutiyv.fragement.BasketBallTodayFragement;
import com.zendedex.xueqiutiyv.fragement.ChatBallFragement;
import com.zendedex.xueqiutiyv.fragement.ChatFragement;
import com.zendedex.xueqiutiyv.fragement.FootBallLikeFragement;
import com.zendedex.xueqiutiyv.fragement.FootBallTodayFragement;
import com.zendedex.xueqiutiyv.fragement.MainFragement;
import com.zendedex.xueqiutiyv.fragement.MatchFragement;
import com.zendedex.xueqiutiyv.fragement.MineFragement;
import com.zendedex.xueqiutiyv.fragement.OzScoreFragement;
import com.zendedex.xueqiutiyv.fragement.RankFragement;
import com.zendedex.xueqiutiyv.fragement.WebviewFragement;
import com.zendedex.xueqiutiyv.im.PushClient;
import com.zendedex.xueqiutiyv.net.BaseObserver;
import com.zendedex.xueqiutiyv.net.HttpUtil;
import com.zendedex.xueqiutiyv.net.Netutils;
import com.zendedex.xueqiutiyv.net.RServices;
import com.zendedex.xueqiutiyv.net.RequestUtils;
import com.zendedex.xueqiutiyv.pop.CouponPop;
import com.zendedex.xueqiutiyv.pop.CustomAdvertisingPopup;
import com.zendedex.xueqiutiyv.pop.CustomInviteNoticePopup;
import com.zendedex.xueqiutiyv.pop.UpdateVersionPop;
import com.zendedex.xueqiutiyv.utils.LiveUtils;
import com.zendedex.xueqiutiyv.utils.MEIZU;
import com.zendedex.xueqiutiyv.utils.MIUI;
import com.zendedex.xueqiutiyv.utils.PermissionUtils;
import com.zendedex.xueqiutiyv.utils.UmVerifyHandlerUtils;
import com.zendedex.xueqiutiyv.utils.Utils;
import com.zendedex.xueqiutiyv.view.bottombar.BottomBarItem;
import com.zendedex.xueqiutiyv.view.bottombar.BottomBarLayout;
import com.zendedex.xueqiutiyv.websocket.JWebSocketClientService;
import com.lxj.xpopup.XPopup;
import com.opensource.svgaplayer.SVGAParser;
import com.umeng.analytics.MobclickAgent;
import com.evlemex.tthc.R;
import com.yhao.floatwindow.FloatWindow;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * Hosts the four tab fragments in a ViewPager driven by a MagicIndicator. The BottomBarLayout
 * listener callback is empty, so all page switching goes through the pager.
 */
public class MainActivity extends BaseActivity implements BottomBarLayout.OnItemSelectedListener {
    @BindView(R.id.bottomBar)
    BottomBarLayout mBottomBar;
    @BindView(R.id.fl_content_container)
    FrameLayout fl_content_container;
    /**
     * Declared but never assigned in this class; the four pages are the main, ball bar, match and
     * mine fragments created in initViewPager.
     */
    private RankFragement dataFragement;
    private MatchFragement matchFragement;
    private MineFragement mineFragement;
    private BallBarFragement socialFragement;
    private MainFragement mainFragement;
    /**
     * Page list for the pager adapter. Its order sets page indices: 0 main, 1 ball bar, 2 match, 3
     * mine. That order must match titleList and both icon lists, which the indicator reads by the
     * same index.
     */
    private ArrayList<Fragment> mFragments;
    private FragmentTransaction transaction;

    /**
     * Set only in onServiceConnected; it is the in-process binder used to reach the service
     * instance.
     */
    private JWebSocketClientService.JWebSocketClientBinder binder;
    /**
     * True once bindService has been called and false after an unbind, so unbindService is not
     * called twice from the receiver and onDestroy. It records that a bind was requested, not that
     * the connection arrived.
     */
    private boolean serviceBound;

    /**
     * Null until onServiceConnected runs. Callers such as the receiver's closeSocket branch must
     * check it before use.
     */
    public JWebSocketClientService jWebSClientService;
    private FragmentManager fragmentManager;

    private PushClient pushClient;
    private FootBallLikeFragement likeFragement;
    /**
     * Cleared in onDestroy when the app is no longer in the foreground.
     */
    public boolean isAppActive = true;
    /**
     * Reused by fragment tag in showSplash so that a recreated activity finds the existing splash
     * instead of adding a second one.
     */
    private SplashFragment mSplashFragment;
    /**
     * Time of the last back press that showed the exit hint. It starts at 0, so the first press
     * always shows the hint, because the current time minus 0 is far above 2000 ms.
     */
    private long mExitTime;
    private PopupWindow initSelectGamePopupWindow;
    BaseFragmentPagerAdapter baseFragmentPagerAdapter;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.right_layout)
    RelativeLayout rightLayout;
    @BindView(R.id.magic_indicator1)
    MagicIndicator magicIndicator1;
    /**
     * Tab labels. The four entries line up by index with imageunList, imageList and mFragments.
     */
    private List<String> titleList = Arrays.asList("首页", "球吧", "赛事", "我的");
    /**
     * Unselected tab icons, read by tab index in getTitleView and in onDeselected.
     */
    private List<Integer> imageunList = Arrays.asList(R.mipmap.home_icon_unsel, R.mipmap.icon_message_unselect, R.mipmap.icon_match_unselect, R.mipmap.icon_mine_unselect);
    /**
     * Selected tab icons, read by tab index in onSelected.
     */
    private List<Integer> imageList = Arrays.asList(R.mipmap.home_icon_sel, R.mipmap.icon_messge_select, R.mipmap.icon_match_select, R.mipmap.icon_mine_select);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Startup order matters: the layout must be set before ButterKnife binds views, and
        // mFragments must exist before SPLASH_FINISH triggers initViewPager.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Initialises the OpenInstall SDK with this activity before anything else runs.
        initOpenInstall();
        ButterKnife.bind(this);
        // Only the splash is shown here; the pager and the version checks wait for the
        // SPLASH_FINISH event in onMessage.
        showSplash();
        mFragments=new ArrayList<Fragment>();

        // The receiver is registered before the socket service starts, so broadcasts sent once the
        // connection is up are not missed.
        doRegisterReceiver();
        // The three preference seeders only write when their keys are empty, so settings the user
        // has changed survive a restart.
        initFtTipSetting();
        initBATipSetting();
        initFloatSound();
        // Binding with BIND_AUTO_CREATE creates the service and delivers its binder. The following
        // startService keeps it running on its own terms as well, independent of this binding.
        bindService();
        startJWebSClientService();
        checkNotifySetting();
        // Registering also delivers any sticky CouponPushBean already posted, through the sticky
        // subscriber below.
        EventBus.getDefault().register(this);
        // Static flag that other code can read without an instance. It is true from here until
        // onDestroy.
        isRuning = true;
        // The shared SVGA animation parser needs a context before any animation is parsed.
        SVGAParser.Companion.shareParser().init(this);
        initWeChatService();
        getLevelImage();
        // An invite popup can arrive as a serialized launch extra as well as through the
        // INVITE_ALERT event; both paths end in showInvitePop.
        InvitePopBean invitePopBean = (InvitePopBean) getIntent().getSerializableExtra("INVITE_ALERT");
        if (invitePopBean != null) {
            showInvitePop(invitePopBean);
        }
        // Reports this launch at most once per app version; see postNewVersionDetail.
        postNewVersionDetail();
    }

    /**
     * Makes sure a user session is tried before the promotional popup is fetched. Every branch
     * ends in getListNew: already logged in, one-tap token success, or token failure. The popup
     * request therefore runs whatever the login result.
     */
    private void verifyLogin() {
        if (AppTools.Login()) {
            getListNew();
            return;
        }

        // The one-tap verification helper is built fresh on each call and needs init with this
        // activity before its listener and login view are used.
        UmVerifyHandlerUtils verifyHandlerUtils = new UmVerifyHandlerUtils();
        verifyHandlerUtils.init(this);
        verifyHandlerUtils.setTokenResultListener(new UmVerifyHandlerUtils.TokenResultListener() {
            @Override
            public void onTokenSuccess(String accessToken) {
                // dataProcessing handles the access token before the popup list is requested.
                dataProcessing(accessToken);
                getListNew();
            }

            @Override
            public void onTokenFailed(String errorMsg) {
                // When the one-tap flow fails, the regular login screen is opened. The popup
                // request still goes out behind it.
                startActivity(new Intent(MainActivity.this, LoginActivity.class));
                getListNew();
            }

            @Override
            public void hidLoading() {
            }
        });

        verifyHandlerUtils.fastLoginView();
    }

    private void getLevelImage() {
        // Stores the level image list in AppTools for later use. Errors are ignored, so the stored
        // list stays as it was when the request fails.
        HttpUtil.postNew(this, RServices.get(this).getImageBean(), (result) -> {
            AppTools.setLevelImageList(result);
        }, (error) -> {});
    }

    private void initWeChatService() {
        // TreeMap keeps the query parameters sorted by key; the only parameter is dictType 12.
        final Map<String, String> query = new TreeMap<>();
        query.put("dictType", "12");
        HttpUtil.postNew(this, RServices.get(this).getServiceWeChat(query),(List<ServiceWeChatBean> result) -> {
            // Only the first entry's dictValue is saved, under WECHAT_SERVICE. A null or empty
            // result leaves any earlier saved value in place, and a request error is shown as a
            // long toast.
            if (result != null && result.size() != 0) DataUtils.setData(this, "WECHAT_SERVICE", result.get(0).getDictValue());
        }, (e) -> ToastUtils.toastLong(e));
    }

    /**
     * 判断当前是否为主进程
     */
    public boolean isMainProcess() {
        // 取得当前进程的ID
        int pid = android.os.Process.myPid();
        // 取得活动管理器空间
        ActivityManager manager = (ActivityManager) getSystemService(
                Context.ACTIVITY_SERVICE);
        // The running-process list can come back null or empty; the next check treats that as "not
        // the main process".
        List<ActivityManager.RunningAppProcessInfo> runningAppProcessInfoList = manager.getRunningAppProcesses();

        if (runningAppProcessInfoList == null || runningAppProcessInfoList.size() < 1) {
            return false;
        }

        // Finds this process by pid and compares its name with the package name. The default
        // process of an app is named after its package, so a secondary process such as
        // "pkg:remote" returns false.
        for (ActivityManager.RunningAppProcessInfo processInfo : runningAppProcessInfoList) {
            if (processInfo.pid == pid) {
                return getApplicationInfo().packageName.equals(processInfo.processName);
            }
        }
        // Also reached when this pid is not in the list at all.
        return false;
    }

    private void initOpenInstall() {

        OpenInstall.init(this);
    }

    private void showSplash() {
        // Looks up an existing splash by its class-name tag so a recreated activity does not stack
        // a second splash over the first.
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        mSplashFragment = (SplashFragment) getSupportFragmentManager().findFragmentByTag(SplashFragment.class.getSimpleName());
        if (mSplashFragment != null) {
            if (mSplashFragment.isAdded()) {
                // commitAllowingStateLoss lets the transaction go through even if the activity
                // state was already saved, instead of throwing.
                ft.show(mSplashFragment).commitAllowingStateLoss();
            } else {
                ft.remove(mSplashFragment).commitAllowingStateLoss();
                mSplashFragment = SplashFragment.newInstance();
                ft.add(R.id.fl_content, mSplashFragment, SplashFragment.class.getSimpleName()).commitAllowingStateLoss();
            }
        } else {
            // First launch case: a new splash goes into fl_content under its class-name tag.
            mSplashFragment = SplashFragment.newInstance();
            ft.add(R.id.fl_content, mSplashFragment, SplashFragment.class.getSimpleName()).commitAllowingStateLoss();
        }
    }
    /**
     * Builds the tab pager; it runs when SPLASH_FINISH arrives. The null checks add each fragment
     * to mFragments only once, so a repeat call does not duplicate pages, though it does create a
     * new adapter and navigator each time.
     */
    public void initViewPager() {
        if(mainFragement==null){
            mainFragement=new MainFragement();
            mFragments.add(mainFragement);
        }
        if(socialFragement==null){
            socialFragement=new BallBarFragement();
            mFragments.add(socialFragement);
        }
        if(matchFragement==null){
            matchFragement= new MatchFragement();
            mFragments.add(matchFragement);

        }
        if(mineFragement==null){
            mineFragement = new MineFragement();
            mFragments.add(mineFragement);
        }

        // The adapter takes the same list object, so the page order is the order of the adds
        // above.
        baseFragmentPagerAdapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(),mFragments);
        viewPager.setAdapter(baseFragmentPagerAdapter);
        // Keeping every page alive (limit 4 with four fragments) means switching tabs never
        // destroys a fragment or reloads its data.
        viewPager.setOffscreenPageLimit(mFragments.size());
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the tabs evenly across the indicator's width instead of letting them
        // scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                // The tab count comes from titleList, which must stay the same length as
                // mFragments or the two would disagree about page indices.
                return titleList == null ? 0 : titleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);

                // Each tab is a custom icon-plus-label layout wrapped in a CommonPagerTitleView;
                // it starts in the unselected look.
                View customLayout = LayoutInflater.from(context).inflate(R.layout.item_bottom_bar, null);
                final ImageView titleImg = customLayout.findViewById(R.id.iv_icon);
                final TextView titleText = customLayout.findViewById(R.id.tv_text);
                titleImg.setImageResource(imageunList.get(index));
                titleText.setText(titleList.get(index));
                commonPagerTitleView.setContentView(customLayout);

                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {

                    @Override
                    public void onSelected(int index, int totalCount) {
                        // Selection swaps in the selected icon for this index and the highlight
                        // text colour; onDeselected reverses both.
                        titleText.setTextColor(getResources().getColor(R.color.color_text_select));
                        titleImg.setImageResource(imageList.get(index));
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        titleText.setTextColor(getResources().getColor(R.color.color_tab_unselect));
                        titleImg.setImageResource(imageunList.get(index));
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                        // While the pager scrolls away from a tab, its icon is scaled by the leave
                        // fraction reported by the navigator.
                        titleImg.setScaleX(leavePercent * 1.0f);
                        titleImg.setScaleY(leavePercent * 1.0f);
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                        // The entering tab's icon is scaled up to 1.1 times the enter fraction, so
                        // it ends slightly larger than the others; for example, a fraction of 0.5
                        // gives a scale of 0.55.
                        titleImg.setScaleX(enterPercent * 1.1f);
                        titleImg.setScaleY(enterPercent * 1.1f);
                    }
                });

                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap only moves the pager. The indicator then follows through the
                        // page-change listener registered below.
                        viewPager.setCurrentItem(index);
                    }
                });

                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // No indicator line is drawn; the selected state shows only through the icon and
                // text colour.
                return null;
            }
        });
        magicIndicator1.setNavigator(commonNavigator);

        // MagicIndicator does not watch the ViewPager itself, so each scroll, selection and state
        // callback is forwarded to keep the tabs in step with swipes.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                magicIndicator1.onPageScrolled(i, v, i1);
            }

            @Override
            public void onPageSelected(int i) {
                magicIndicator1.onPageSelected(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
                magicIndicator1.onPageScrollStateChanged(i);
            }
        });
        // The start page depends on the build channel: for two specific channel values the pager
        // opens on page 1 (ball bar), and for all others on page 0 (main). The indicator is told
        // first so the tab highlight matches the page.
        if(!"vivo".equals(Config.channel)&&!"huawei".equals(Config.channel)){
            magicIndicator1.onPageSelected(0);
            viewPager.setCurrentItem(0);
        }else {
            magicIndicator1.onPageSelected(1);
            viewPager.setCurrentItem(1);
        }
    }
    /**
     * Opens the system notification settings for this app. The intent carries the package and uid
     * under several extra keys so that it works across platform versions that read different keys.
     */
    private void initPush() {
        try {
            Intent intent = new Intent();
            //这里的packageName就是我们应用的包名
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("android.provider.extra.APP_PACKAGE", this.getPackageName());
            // 直接跳转到该应用通知设置项
            intent.putExtra("android.intent.extra.CHANNEL_ID", this.getApplicationInfo().uid);
            intent.putExtra("app_package", this.getPackageName());
            intent.putExtra("app_uid", this.getApplicationInfo().uid);
            // If no activity handles this action, startActivity throws. The catch then falls back
            // to the app's general details screen in Settings.
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            Intent intent = new Intent();
            // 跳转到应用详情设置页
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.fromParts("package", this.getPackageName(), null));
            startActivity(intent);
        }
    }

    /**
     * The tip dialog appears only when notifications are off and PUSHTIPDIALOG has never been
     * written. Either dialog button writes that key, so the tip shows at most once unless the
     * stored data is cleared.
     */
    private void checkNotifySetting() {
        NotificationManagerCompat notification = NotificationManagerCompat.from(this);
        boolean isOpened = notification.areNotificationsEnabled();
        Log.e("checkNotifySetting", "areNotificationsEnabled,isOpened:" + isOpened);
        if (!isOpened && Tools.isEmpty(DataUtils.getData(this, "PUSHTIPDIALOG"))) {
            initTipDialog();
        }
    }

    public void initTipDialog() {
        final Dialog mDialog;

//        初始化Dialog
        mDialog = new Dialog(this, R.style.single_dialog);
//        隐藏Dialog的标题栏
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
//        获取dialog的控件
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_push_tip, null);
        LinearLayout layout_cancel = (LinearLayout) view.findViewById(R.id.layout_cancel);
        LinearLayout layout_open = (LinearLayout) view.findViewById(R.id.layout_open);
//        添加布局文件到Dialog
        mDialog.setContentView(view);
//        设置dialog不可取消
        mDialog.setCancelable(false);
//        显示Dialog
        mDialog.show();
//        设置dialog宽度
        WindowManager manager = getWindowManager();
        // The width is set after show() so the window attributes apply to the live window. It is
        // 80% of the screen width; for example, 1080 px gives 864 px.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        manager.getDefaultDisplay().getMetrics(displayMetrics);
        Window dialogWindow = mDialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (displayMetrics.widthPixels * 0.8);
        dialogWindow.setAttributes(lp);
//        点击取消
        layout_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
//                关闭dialog
                mDialog.cancel();
                // Value "0" records a dismissal; any non-empty value stops checkNotifySetting from
                // showing the tip again.
                DataUtils.setData(MainActivity.this, "PUSHTIPDIALOG", "0");
            }
        });

//        点击开启
        layout_open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //关闭dialog
                mDialog.cancel();
                // Value "1" records that the user chose to open settings; then the settings screen
                // is launched.
                DataUtils.setData(MainActivity.this, "PUSHTIPDIALOG", "1");
                initPush();
            }
        });
    }

    private void bindService() {
        // Used at startup and again by the openSocket broadcast after a closeSocket unbind.
        Intent bindIntent = new Intent(this, JWebSocketClientService.class);
        bindService(bindIntent, serviceConnection, BIND_AUTO_CREATE);
        // Set right after the request, without waiting for onServiceConnected.
        serviceBound = true;
    }

    private void startJWebSClientService() {
        Intent intent = new Intent(this, JWebSocketClientService.class);
        // Starting the service on its own keeps the socket service running even while it is
        // unbound after a closeSocket message.
        startService(intent);
    }

    /**
     * Seeds the football alert defaults only on a fresh install, when all five keys are empty. If
     * any one key is already set, none is overwritten, so a partly customised setup is left alone.
     */
    private void initFtTipSetting() {
        if (Tools.isEmpty(DataUtils.getData(this, "FTSOUND")) && Tools.isEmpty(DataUtils.getData(this, "FTZD")) && Tools.isEmpty(DataUtils.getData(this, "FTWEINDOWS")) &&
                Tools.isEmpty(DataUtils.getData(this, "FTSOUNDTYPE")) && Tools.isEmpty(DataUtils.getData(this, "FTLIKEMATCH"))) {
            DataUtils.setData(this, "FTSOUND", "1");
            DataUtils.setData(this, "FTZD", "1");
            DataUtils.setData(this, "FTWEINDOWS", "1");
            DataUtils.setData(this, "FTSOUNDTYPE", "1");
            DataUtils.setData(this, "FTLIKEMATCH", "1");
        }
    }

    private void initBATipSetting() {
        // Same fresh-install rule for the basketball keys. Here sound and vibration-style flags
        // default to "1" but BALIKEMATCH defaults to "0", unlike the football counterpart.
        if (Tools.isEmpty(DataUtils.getData(this, "BASOUND")) && Tools.isEmpty(DataUtils.getData(this, "BAZD"))
                && Tools.isEmpty(DataUtils.getData(this, "BALIKEMATCH"))) {
            DataUtils.setData(this, "BASOUND", "1");
            DataUtils.setData(this, "BAZD", "1");
            DataUtils.setData(this, "BALIKEMATCH", "0");
        }
    }

    private void initFloatSound() {
        // The floating-window preference defaults to "1" only when unset.
        if (Tools.isEmpty(DataUtils.getData(this, "FLOATWINDOW"))) {
            DataUtils.setData(this, "FLOATWINDOW", "1");
        }
    }

    /**
     * Receives the service binder. The cast to JWebSocketClientBinder works because the service
     * runs in this process and returns its local binder.
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // On disconnect only a log line is written; jWebSClientService keeps its last value.
            Log.e("MainActivity", "服务与活动成功断开");
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.e("MainActivity", "服务与活动成功绑定");
            binder = (JWebSocketClientService.JWebSocketClientBinder) service;
            jWebSClientService = binder.getService();
        }
    };

    /**
     * Required by OnItemSelectedListener but empty: tab navigation is handled by the
     * MagicIndicator and ViewPager, not the bottom bar.
     */
    @Override
    public void onItemSelected(BottomBarItem bottomBarItem, int previousPosition, int currentPosition) {
    }

    private void doRegisterReceiver() {
        // The null check stops a second registration of the same receiver.
        if (updateMessageReceiver == null) {
            updateMessageReceiver = new UpdateMessageReceiver();
            // Listens for the app-wide com.snowball.msg action. The TOKEN_INVALID handler below
            // sends on the same action.
            IntentFilter filter = new IntentFilter("com.snowball.msg");
            // RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app.
            ContextCompat.registerReceiver(this, updateMessageReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
        }
    }

    private UpdateMessageReceiver updateMessageReceiver;

    /**
     * Central push router. A "message" extra containing closeSocket or openSocket controls the
     * socket service. Anything else is parsed as JSON and dispatched to whichever static screen
     * instances are alive. Any parsing or dispatch exception, including a missing message extra,
     * is caught at the bottom and the message is dropped.
     */
    private class UpdateMessageReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                String msg = intent.getStringExtra("message");
                Log.d("获取事件", "获取事件" + msg);
                // The control words are matched with contains, so they take priority over JSON
                // parsing for any message that includes them.
                if (msg.contains("closeSocket")) {
                    Log.e("关闭长连接", "关闭长连接");
                    // Unbinds only when still bound, which keeps this in step with the same guard
                    // in onDestroy. serviceConnection is null after onDestroy, which also skips
                    // the unbind.
                    if (serviceConnection != null && serviceBound) {
                        unbindService(serviceConnection);
                        serviceBound = false;
                    }
                    if (jWebSClientService != null) {
                        jWebSClientService.closeConnect();
                    }
                } else if (msg.contains("openSocket")) {
                    Log.e("打开长连接", "打开长连接");
                    // Re-binds and re-starts the service so the socket reconnects after an earlier
                    // closeSocket.
                    bindService();
                    startJWebSClientService();
                } else {
                    // The payload is nested: the outer JSON's "data" string is itself JSON holding
                    // type, eventType, time and detail. A missing field throws JSONException, and
                    // the whole message is dropped by the outer catch. For example, data
                    // {"type":3,"eventType":2,...} goes to the basketball handicap branch.
                    msg = new JSONObject(msg).getString("data");
                    int code = new JSONObject(msg).getInt("type");
                    int eventType = new JSONObject(msg).getInt("eventType");
                    Integer time = new JSONObject(msg).getInt("time");
                    // detail stays a raw string here and is parsed later into the bean class that
                    // each branch expects.
                    String detail = new JSONObject(msg).getString("detail");
                    // Outer type 1 is football, 3 is basketball, and 4 is a chat room message.
                    // Any other type is ignored.
                    switch (code) {
                        case 1:
                            // Football eventType 1 is a score update. It goes to the today list
                            // together with the push time, and as raw detail to the chat-ball
                            // activity and the ball-bar list, where tag "1" marks football.
                            if (1 == eventType) {
                                FtScorePushBean ftScoreBean = JSON.parseObject(detail, FtScorePushBean.class);
                                Log.e("验证足球首页的数据", "验证足球首页的数据" + FootBallTodayFragement.footBallTodayFragement);
                                if (FootBallTodayFragement.footBallTodayFragement != null) {
                                    FootBallTodayFragement.footBallTodayFragement.refreshUi(ftScoreBean, time);
                                }
                                if (ChatBallActivity.chatBallActivity != null) {
                                    ChatBallActivity.chatBallActivity.setUi("1",detail);
                                }
                                if (BallBarAllFragement.ballBarAllFragement != null) {
                                    BallBarAllFragement.ballBarAllFragement.setUi("1",detail);
                                }
                            } else if (9 == eventType) {
                                // The inner try keeps a malformed event payload, such as empty
                                // eventData, from reaching the outer catch; it only logs.
                                try {
                                    FtScoreEventPushBean scoreEventPushBean = JSON.parseObject(detail, FtScoreEventPushBean.class);
                                    // Only the first entry of eventData decides the action: type
                                    // "2" triggers the red-card tip, type "14" updates the match
                                    // score, and other types are ignored.
                                    if ("2".equals(scoreEventPushBean.getEventData().get(0).getType())) {
                                        if (FootBallTodayFragement.footBallTodayFragement != null) {
                                            FootBallTodayFragement.footBallTodayFragement.redCardTip(scoreEventPushBean);
                                        }
                                    } else if ("14".equals(scoreEventPushBean.getEventData().get(0).getType())) {
                                        if (FootBallTodayFragement.footBallTodayFragement != null) {
                                            FootBallTodayFragement.footBallTodayFragement.upDataUiJq(scoreEventPushBean.getSourceId(), scoreEventPushBean.getHomeScore(), scoreEventPushBean.getAwayScore());
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                // Any other football eventType is passed on as the whole inner
                                // data JSON, not just detail, to the web view fragment.
                                if (WebviewFragement.webviewFragement != null) {
                                    WebviewFragement.webviewFragement.SetUI(msg);
                                }
                            }
                            break;
                        case 3:
                            // 篮球推送
                            if (1 == eventType) {
                                Log.e("首页推送", "首页推送");
                                BaScorePushBean baScorePushBean = JSON.parseObject(detail, BaScorePushBean.class);
                                if (BasketBallTodayFragement.basketBallTodayFragement != null) {
                                    BasketBallTodayFragement.basketBallTodayFragement.refreshUi(baScorePushBean);
                                }
                                if (BaLiveFragement.baLiveFragement != null) {
                                    Log.e("技术统计", "技术统计");
                                    BaLiveFragement.baLiveFragement.freshScoreUi(baScorePushBean);
                                }
                                if (ChatBallActivity.chatBallActivity != null) {
                                    Log.e("篮球开始","");
                                    ChatBallActivity.chatBallActivity.setUi("2",detail);
                                }
                                if (BallBarAllFragement.ballBarAllFragement != null) {
                                    BallBarAllFragement.ballBarAllFragement.setUi("2",detail);
                                }
                            } else if (2 == eventType) {
                                // eventType 2 is parsed into BaPYpDataPushBean for the let-score
                                // fragment. The ComPanyActivity check that follows does nothing.
                                BaPYpDataPushBean baPYpDataPushBean = JSON.parseObject(detail, BaPYpDataPushBean.class);
                                if (BaLetScoreFragement.baLetScoreFragement != null) {
                                    Log.e("亚盘指数", "亚盘指数");
                                    BaLetScoreFragement.baLetScoreFragement.refreshUi(baPYpDataPushBean);
                                }
                                if (ComPanyActivity.comPanyActivity != null) {
                                }
                            } else if (6 == eventType) {
                                // eventType 6 is parsed into BaPBsDataPushBean for the big/small
                                // score fragment.
                                BaPBsDataPushBean baPSdDataPushBean = JSON.parseObject(detail, BaPBsDataPushBean.class);
                                if (BaBsScoreFragement.baBsScoreFragement != null) {
                                    Log.e("大小球", "大小球");
                                    BaBsScoreFragement.baBsScoreFragement.refreshUi(baPSdDataPushBean);
                                }
                                if (ComPanyActivity.comPanyActivity != null) {
                                }
                            } else if (7 == eventType) {
                                // eventType 7 is parsed into BaPOzDataPushBean for
                                // OzScoreFragement.
                                BaPOzDataPushBean baPOzDataPushBean = JSON.parseObject(detail, BaPOzDataPushBean.class);
                                if (OzScoreFragement.ozScoreFragement != null) {
                                    Log.e("欧指", "欧指");
                                    OzScoreFragement.ozScoreFragement.refreshUi(baPOzDataPushBean);
                                }
                                if (ComPanyActivity.comPanyActivity != null) {
                                }
                            } else if (3 == eventType) {
                                // eventType 3 carries a JSON array, so it is parsed with
                                // parseArray into a list of live text messages.
                                List<BaLiveMsgPushBean> baLiveMsgPushBeans = JSON.parseArray(detail, BaLiveMsgPushBean.class);
                                if (BaLiveFragement.baLiveFragement != null) {
                                    Log.e("文字直播", "文字直播");
                                    BaLiveFragement.baLiveFragement.refreshUi(baLiveMsgPushBeans);
                                }
                            } else if (5 == eventType) {
                                // eventType 5 carries technical statistics for the live fragment;
                                // eventType 8 below carries team totals for BaTotalFragement.
                                BaPushJsBean baPushJsBean = JSON.parseObject(detail, BaPushJsBean.class);
                                if (BaLiveFragement.baLiveFragement != null) {
                                    Log.e("技术统计", "技术统计");
                                    BaLiveFragement.baLiveFragement.freshJsUI(baPushJsBean);
                                }
                            } else if (8 == eventType) {
                                BaMatchTotalPushBean baMatchTotalPushBean = JSON.parseObject(detail, BaMatchTotalPushBean.class);
                                if (BaTotalFragement.baTotalFragement != null) {
                                    Log.e("球队统计", "球队统计");
                                    BaTotalFragement.baTotalFragement.refreshUI(baMatchTotalPushBean);
                                }
                            } else if (10 == eventType) {
                                // eventType 10 signals that score pushes for a match have stopped,
                                // and goes to the live fragment.
                                BaScoreStopPushBean scoreStopPushBean = JSON.parseObject(detail, BaScoreStopPushBean.class);
                                if (BaLiveFragement.baLiveFragement != null) {
                                    BaLiveFragement.baLiveFragement.stopPushUi(scoreStopPushBean);
                                }
                            }

                            break;
                        case 4:
                            // Chat messages are sorted by sourceType. Only sourceType 1 with
                            // contentType 4 or 5 does anything beyond logging.
                            MsgBean chatRoomBean = JSON.parseObject(detail, MsgBean.class);
                            if (1 == chatRoomBean.getSourceType()) {
                                if (4 == chatRoomBean.getContentType()) {
                                    Log.e("吧下架", "吧下架");
                                    // contentType 4 shows a dialog only on API 29 and above, and
                                    // only when the chat-ball activity exists and is in the
                                    // foreground.
                                    if (Build.VERSION.SDK_INT >= 29) {
                                        if (ChatBallActivity.chatBallActivity != null) {
                                            if (AppTools.isForeground(ChatBallActivity.chatBallActivity, ChatBallActivity.class.getName())) {
                                                ChatBallActivity.chatBallActivity.dialogShow(chatRoomBean);
                                            }
                                        }
                                    }
                                    // Returning here ends onReceive early; the remaining lines
                                    // only log.
                                    return;
                                } else if (5 == chatRoomBean.getContentType()) {
                                    return;
                                }
                                if (ChatFragement.chatFragement != null) {
                                    Log.e("聊天室信息", "聊天室信息" + detail);
                                }
                            } else if (2 == chatRoomBean.getSourceType()) {
                                if (ChatBallFragement.chatBallFragement != null) {
                                    Log.e("足球聊天室信息", "足球聊天室信息" + detail);
                                }
                            } else if (3 == chatRoomBean.getSourceType()) {
                                if (ChatBallFragement.chatBallFragement != null) {
                                    Log.e("足球聊天室信息", "足球聊天室信息" + detail);
                                }
                            }
                            break;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Cleanup order: EventBus and the receiver are unregistered first so no callback reaches
        // this activity after destruction, then the service is unbound.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (updateMessageReceiver != null) {
            unregisterReceiver(updateMessageReceiver);
        }
        if (serviceConnection != null) {
            if (serviceBound) {
                unbindService(serviceConnection);
                serviceBound = false;
            }
            // Clearing the connection also makes the receiver's closeSocket branch skip unbinding
            // from now on.
            serviceConnection = null;
        }
        // When the app is no longer in the foreground, the floating window is hidden and
        // isAppActive ends false. Throwable is caught because the floating-window library may not
        // have been set up.
        if (!isAppOnForeground()) {
            try {
                if (FloatWindow.get() != null) {
                    FloatWindow.get().hide();
                    isAppActive = true;
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
            Log.e("APP进入后台", "111APP进入后台1111");
            isAppActive = false;
        }
        if (pushClient != null) {
            pushClient.stopClient();
        }
        // Removes any floating live video window tied to this activity.
        LiveUtils.remove();
        isRuning = false;
    }

    /**
     * Read from elsewhere to tell whether the main screen is alive; set in onCreate and cleared in
     * onDestroy.
     */
    public static boolean isRuning = false;

    /**
     * 友盟计算分析时间
     */
    public void onResume() {
        super.onResume();
        // onResume and onPause are paired so the analytics SDK can time each visit to this screen.
        MobclickAgent.onResume(this);
    }

    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * Builds a two-state drawable: the selected state shows the first image (nor_img) and every
     * other state shows the second (press_img). StateListDrawable uses the first matching entry,
     * so the empty catch-all state must be added last.
     */
    public static Drawable CreatPressedSelector(Context mContext, int nor_img, int press_img) {
        StateListDrawable btbg = new StateListDrawable();
        // 选中状态
        btbg.addState(new int[]{android.R.attr.state_selected},
                ContextCompat.getDrawable(mContext, nor_img));
        // 默认状态
        btbg.addState(new int[]{},
                ContextCompat.getDrawable(mContext, press_img));
        // Selection changes cross-fade over 400 ms on both enter and exit.
        if (Build.VERSION.SDK_INT > 10) {
            btbg.setEnterFadeDuration(400);
            btbg.setExitFadeDuration(400);
        }
        return btbg;
    }

    /**
     * Shows one toast per entry in eventData, all using the same team names and scores from the
     * bean.
     */
    public void FtEventShow(FtScoreEventPushBean bean) {
        for (int i = 0; i < bean.getEventData().size(); i++) {
            toastEventShow(bean.getEventData().get(i).getType(), bean.getEventData().get(i).getHappenTime(), bean.getHomeTeamNameCn(), bean.getAwayTeamNameCn(), bean.getHomeScore(), bean.getAwayScore(), bean.getEventData().get(i).getKind());
        }
    }

    /**
     * Builds a custom score toast. kind "1" highlights the home side in red and any other kind
     * highlights the away side. status "1" means goal, "2" red card, and anything else is shown as
     * a cancelled goal.
     */
    private void toastEventShow(String status, String time, String homeTeamName, String awayTeamName, String homeScore, String awayScore, String kind) {
        View view = LayoutInflater.from(MainActivity.this).inflate(R.layout.layout_toast_score, null);
        TextView text_time = view.findViewById(R.id.text_time);
        ImageView icon_status = view.findViewById(R.id.icon_status);
        TextView text_home_team = view.findViewById(R.id.text_home_team);
        TextView text_away_team = view.findViewById(R.id.text_away_team);
        TextView text_status = view.findViewById(R.id.text_status);
        TextView text_home_score = view.findViewById(R.id.text_home_score);
        TextView text_away_score = view.findViewById(R.id.text_away_swcore);
        text_home_team.setText(homeTeamName);
        text_away_team.setText(awayTeamName);
        text_home_score.setText(homeScore);
        text_away_score.setText(awayScore);
        // Adds a minute mark to the time; for example, "45" is shown as "45'".
        text_time.setText(time + "\'");
        if ("1".equals(kind)) {
            text_home_team.setTextColor(getResources().getColor(R.color.text_red));
            text_home_score.setTextColor(getResources().getColor(R.color.text_red));
        } else {
            text_away_team.setTextColor(getResources().getColor(R.color.text_red));
            text_away_score.setTextColor(getResources().getColor(R.color.text_red));
        }
        if ("1".equals(status)) {
            icon_status.setImageResource(R.mipmap.icon_go);
            text_status.setText("进球");
        } else if ("2".equals(status)) {
            icon_status.setImageResource(R.mipmap.icon_reds);
            text_status.setText("红牌");
        } else {
            icon_status.setImageResource(R.mipmap.icon_ungo_ball);
            text_status.setText("取消进球");
        }
        // The toast is placed 200 dp from the reference edge, converted to pixels for the current
        // screen density.
        ToastUtils.toastLong(view, Toast.LENGTH_LONG, 0, DisplayUtils.dip2px(MainActivity.this, 200));
    }

    private void initVersionData() {
        // The query carries product, device, channel and app version; the channel comes from
        // Utils.getChannelReplace.
        String channelUrl = "";
        channelUrl = "&channel=" + Utils.getChannelReplace();
        String opts = "https://api.scoreapp.example:442/control/all?&product=xq&device=android" + channelUrl + "&version=3.0.4";
        // The version-control task runs in the background, and the update check starts at once
        // without waiting for it, so the two proceed in parallel.
        new VersionControlask(opts).execute();
        checkVersionUpdate();
    }

    /**
     * Fetches remote module switches off the main thread, then turns off Config display flags in
     * onPostExecute on the main thread.
     */
    public class VersionControlask extends AsyncTask {
        private String opts;

        private String value;
        private boolean isFirst;
        private Dialog dialog;

        private VersionControlask(String opts) {
            this.opts = opts;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(Object[] params) {
            try {
                // On failure value stays null. onPostExecute then throws inside its try while
                // building the JSONObject and only logs.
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
                JSONObject jsonObject = new JSONObject(value);
                int code = jsonObject.getInt("code");
                // Only code 1000 is acted on; any other code leaves the Config flags unchanged.
                if (1000 == code) {
                    Log.d("版本", value + "");
                    VersionBean vBean = JSON.parseObject(value, VersionBean.class);
                    if (vBean == null) {
                        return;
                    }
                    VersionBean.Data vData = vBean.getData();
                    if (vData == null) {
                        return;
                    }
                    VersionBean.Data.Module module = vData.getModule();
                    if (module != null) {
                        if (module.getHideModule() != null) {
                            // The hidden-module list is matched as one string with contains. Each
                            // matching keyword turns a flag off, and none is ever turned back on
                            // here. Both "lottery" and "index" clear lottoryShow.
                            String hideStr = module.getHideModule().toString();
                            if (hideStr.contains("lottery")) {
                                Config.lottoryShow = false;
                            }
                            if (hideStr.contains("index")) {
                                Config.lottoryShow = false;
                            }
                            if (hideStr.contains("live")) {
                                Config.liveShow = false;
                            }
                            if (hideStr.contains("recomment")) {
                                Config.recommentShow = false;
                            }
                            if (hideStr.contains("gb_publish")) {
                                Config.gb_publishShow = false;
                            }
                            if (hideStr.contains("recommendAndPlan")) {
                                Config.recommendAndPlan = false;
                            }
                            if (hideStr.contains("sendEmotionButton")) {
                                Config.sendEmotionButton = false;
                            }
                        }
                    }

                    VersionBean.Data.Upgrade upgrade = vData.getUpgrade();
                    if (upgrade != null) {
                        upgrade.isPopup();
                    }
                }
            } catch (Exception e) {
                Log.e("versionControl", Log.getStackTraceString(e));
            }
        }
    }

    /**
     * When the server marks the update as a popup (1), only the update dialog is shown and
     * verifyLogin is not called. When it does not, or when the request fails, startup continues to
     * verifyLogin.
     */
    private void checkVersionUpdate() {
        RequestUtils.getUpdateInfo(this, new BaseObserver<UpdateVersionInfo>() {
            @Override
            public void onSuccess(UpdateVersionInfo updateVersionInfo) {
                if (updateVersionInfo.getPopup() == 1) {
                    //升级
                    initVersionDialog(updateVersionInfo);
                } else {
                    verifyLogin();
                }
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                verifyLogin();
            }
        });
    }

    private void getListNew() {
        // A non-empty result leads to the popup, and an empty list shows nothing; request errors
        // are ignored.
        HttpUtil.postNew(this, RServices.get(this).getListNew(1),(List<NewBean> result) -> {
            if (result.size() != 0) {
                showNewPop(result);
            }
        }, (error) -> {});
    }

    private void showNewPop(List<NewBean> result) {
        // Only the first item is shown even when several are returned.
        NewBean newBean = result.get(0);
        CustomAdvertisingPopup customAdvertisingPopup = new CustomAdvertisingPopup(this, newBean.getAdvertisingPic());
        // The popup is shown 3000 ms later on the looper of the calling thread.
        Handler handler = new Handler(Looper.myLooper());
        handler.postDelayed(() -> {
            new XPopup.Builder(MainActivity.this)
                    .isDestroyOnDismiss(true)
                    .hasShadowBg(true)
                    .asCustom(customAdvertisingPopup)
                    .show();
        }, 3000);

        // The click handler opens a target chosen by skipWay. 1 opens the football match screen, 2
        // the basketball match screen with the id as a string, 3 a bar, 6 the invite screen, 7 the
        // link in an external viewer and 8 the link in the in-app web view. Any other value does
        // nothing.
        customAdvertisingPopup.setOnClickAction(new CustomAdvertisingPopup.OnClickAction() {
            @Override
            public void Jump() {
                Intent intent = new Intent();
                switch (newBean.getSkipWay()) {
                    case 1:
                        intent.setClass(MainActivity.this, FtMatchInfoActivity.class);
                        intent.putExtra("matchId", newBean.getRelevanceData());
                        startActivity(intent);
                        break;
                    case 2:
                        intent.putExtra("matchId",String.valueOf(newBean.getRelevanceData()));
                        intent.setClass(MainActivity.this, BasketBallMatchinfoActivity.class);
                        startActivity(intent);
                        break;
                    case 3:
                        intent.putExtra("barId", newBean.getRelevanceData());
                        intent.setClass(MainActivity.this, ChatBallActivity.class);
                        startActivity(intent);
                        break;
                    case 6:
                        intent.setClass(MainActivity.this, InviteActivity.class);
                        startActivity(intent);
                        break;
                    case 7:
                        Uri uri = Uri.parse(newBean.getLinkUrl());
                        intent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intent);
                        break;
                    case 8:
                        intent.setClass(MainActivity.this, WebViewActivity.class);
                        intent.putExtra("url", newBean.getLinkUrl());
                        intent.putExtra("title", newBean.getTitle());
                        startActivity(intent);
                        break;
                }
            }
        });
    }

    private void initVersionDialog(UpdateVersionInfo updateVersionInfo) {
        try {
            // The update popup gets an empty callback, so closing it starts nothing else.
            UpdateVersionPop updateVersionPop = new UpdateVersionPop(this, updateVersionInfo, () -> {});

            // Back press and outside taps are disabled, so the user can leave the update popup
            // only through its own controls.
            new XPopup.Builder(this)
                    .isDestroyOnDismiss(true)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .hasShadowBg(true)
                    .asCustom(updateVersionPop)
                    .show();
        } catch (JsonIOException e) {
            e.printStackTrace();
            LogUtils.e("版本升级JSON错误");
        }
    }


    /**
     * Routes app-wide EventBus messages by key on the main thread. SPLASH_FINISH is what builds
     * the pager and starts the version checks.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(EventMessage msg) {
        if ("OPEN_FLOATING_WINDOW_VIDEO".equals(msg.getMsgKey())) {
            FloatingVideoBean floatingVideoBean = (FloatingVideoBean) msg.getData();
            // A floating video opens only when both the bar id and the video URL are non-empty.
            if (!TextUtils.isEmpty(floatingVideoBean.getBarId()) && !TextUtils.isEmpty(floatingVideoBean.getVideoUrl())) {
                showLiveWindow(floatingVideoBean);
            }
        } else if ("CLOSE_FLOATING_WINDOW_VIDEO".equals(msg.getMsgKey())) {
            LiveUtils.remove();
        } else if ("INVITE_ALERT".equals(msg.getMsgKey())) {
            InvitePopBean invitePopBean = (InvitePopBean) msg.getData();
            showInvitePop(invitePopBean);
        } else if ("CHANGE_PAGE".equals(msg.getMsgKey())) {
            // The data must be an Integer page index from 0 to 3; any other type fails the cast.
            int page = (int) msg.getData();
            viewPager.setCurrentItem(page);
        } else if ("SPLASH_FINISH".equals(msg.getMsgKey())) {
            initVersionData();
            initViewPager();
        } else if ("TOKEN_INVALID".equals(msg.getMsgKey())) {
            Intent intent = new Intent();
            intent.setClass(this, UmVerifyActivity.class);
            startActivity(intent);
            DataUtils.setData(this, "USERID","");
            DataUtils.setData(this, "OLDTOKEN","");
            Intent intentMsg = new Intent();
            intentMsg.setAction("com.snowball.msg");
            intentMsg.putExtra("message", "closeSocket");
            sendBroadcast(intentMsg);
        }
    }

    private void showInvitePop(InvitePopBean invitePopBean) {
        // Each invite notice is a new popup that is destroyed when dismissed.
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .hasShadowBg(true)
                .asCustom(new CustomInviteNoticePopup(this, invitePopBean))
                .show();
    }

    /**
     * Opens the floating live window. It requires the FLOATING_VIDEO_WINDOW preference to be "1",
     * no window already showing and overlay permission. Without permission it shows a hint and
     * opens the settings screen instead, and nothing is shown in this call.
     */
    private void showLiveWindow(FloatingVideoBean floatingVideoBean) {
        if (!"1".equals(DataUtils.getData(this, "FLOATING_VIDEO_WINDOW"))) {
            return;
        }
        if (LiveUtils.isShowFloating()) {
            return;
        }
        final MainActivity activity = MainActivity.this;
        // From API 23 on, overlay permission is checked with canDrawOverlays. One ROM family gets
        // the settings intent without a package URI, and all others get it with this app's
        // package.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(activity)) {
                Toast.makeText(getApplicationContext(), "请开启悬浮窗权限", Toast.LENGTH_LONG).show();
                if (MEIZU.isMeizuFlymeOS()) {
                    startActivityForResult(
                            new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION),
                            0);
                } else {
                    startActivityForResult(
                            new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                    Uri.parse("package:" + getPackageName())),
                            0);
                }
            } else {
                LiveUtils.initLive(activity, floatingVideoBean);
            }
        } else {
            // Below API 23 there is no platform check, so one ROM family is asked through its own
            // permission helper and all others open the window directly.
            if (MIUI.rom()) {
                if (PermissionUtils.hasPermission(activity)) {
                    LiveUtils.initLive(activity, floatingVideoBean);
                } else {
                    MIUI.req(activity);
                }
            } else {
                LiveUtils.initLive(activity, floatingVideoBean);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Two back presses within 2000 ms exit. For example, with mExitTime at 10000, a press at
        // 11500 gives a gap of 1500, so the activity finishes and System.exit ends the whole
        // process. A press at 12500 shows the hint again and resets the timer.
        if (System.currentTimeMillis() - mExitTime > 2000) {
            ToastUtils.toastShort(getResources().getString(R.string.tip_exsit_app));
            mExitTime = System.currentTimeMillis();
        } else {
            super.onBackPressed();
            System.exit(0);
        }
    }

    /**
     * Sticky, so a coupon push posted before this activity registered is still delivered on
     * registration.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessage(CouponPushBean bean) {
        // Acts only when logged in and the push targets the stored USERID. Recharge-type pushes
        // ("rechargeActivity" or "12") pass an empty account result, first-order pushes
        // ("firstOrderActivity" or "13") pass the bean's account result, and other types are
        // ignored.
        if (AppTools.Login()&&DataUtils.getData(this,"USERID").equals(bean.getUserId())) {
            if ("rechargeActivity".equals(bean.getType()) || "12".equals(bean.getType())) {
                getPresentedList(bean.getReceiveIds(), "");
            } else if ("firstOrderActivity".equals(bean.getType()) || "13".equals(bean.getType())) {
                getPresentedList(bean.getReceiveIds(), bean.getAccountResult());
            }
        }
    }
    private void getPresentedList(String id,String accountResult) {
        // Fetches the granted items by the receive ids and shows CouponPop only when the list is
        // non-empty; failures are only logged.
        RequestUtils.getPresentedList(this,id,new BaseObserver<List<PresentedBean>>() {
            @Override
            public void onSuccess(List<PresentedBean> list) {
                if(list!=null&&list.size()>0){
                    CouponPop couponPop = new CouponPop(MainActivity.this, list, accountResult);
                    new XPopup.Builder(MainActivity.this)
                            .isDestroyOnDismiss(true)
                            .hasShadowBg(true)
                            .asCustom(couponPop).show();
                }
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                LogUtils.e("赠送优惠券请求错误 ：" + e.getMessage() + ".." + errorMsg);
            }
        });
    }

    //启动成功 上传信息
    private void postNewVersionDetail() {
        // Reports the launch once per app version. VERSION_CHANGED is written only when the server
        // answers "1", so a failed or rejected upload is tried again on the next launch.
        if (!"3.0.4".equals(DataUtils.getData(this, "VERSION_CHANGED"))) {
            // The user id is sent only when logged in and is empty otherwise; the device id comes
            // from SystemUtil.
            StatisticsBean statisticsBean = new StatisticsBean("product_xq", 1, Config.channel, "3.0.4", SystemUtil.ID(AppAplication.getInstance()), AppTools.Login() ? DataUtils.getData(this, "USERID") : "");
            RequestUtils.postNewVersionDetail(this, statisticsBean, new BaseObserver<String>() {
                @Override
                public void onSuccess(String s) {
                    if ("1".equals(s)) {
                        DataUtils.setData(MainActivity.this, "VERSION_CHANGED", "3.0.4");
                    }
                }

                // Failures are ignored on purpose here, because the unwritten VERSION_CHANGED key
                // already triggers a retry on the next launch.
                @Override
                public void onFailure(Throwable e, String errorMsg) {
                }
            });
        }
    }

}
