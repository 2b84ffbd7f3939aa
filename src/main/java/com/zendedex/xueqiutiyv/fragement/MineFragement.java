/*
 * Builds the user's profile tab and keeps it in step with the login state saved in DataUtils
 * preferences. On first view creation it binds the layout and starts four things: a token refresh,
 * a query for whether the account-cancel option should show, an install-parameter lookup 3 seconds
 * later, and a first-order check. Each resume redraws the header for the logged-in or logged-out
 * state and reloads the balance; for logged-in users it also reloads the bar-application state and
 * the coupon count. A "LoginSuc" broadcast and a LOGIN_SUCCESS event repeat parts of this after a
 * login made elsewhere. Preference keys such as USERID, USERTOKEN, LEVEL and BARID carry state
 * between these requests and the click handler.
 */
package com.zendedex.xueqiutiyv.fragement;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.fm.openinstall.OpenInstall;
import com.google.gson.Gson;
import com.zendedex.xueqiutiyv.activity.ActivityIncomeActivity;
import com.zendedex.xueqiutiyv.activity.BallBarSettingActivity;
import com.zendedex.xueqiutiyv.activity.ChatBallActivity;
import com.zendedex.xueqiutiyv.activity.CouponCenterActivity;
import com.zendedex.xueqiutiyv.activity.EditUserActivity;
import com.zendedex.xueqiutiyv.activity.FeedbackActivity;
import com.zendedex.xueqiutiyv.activity.InviteActivity;
import com.zendedex.xueqiutiyv.activity.LoginActivity;
import com.zendedex.xueqiutiyv.activity.MainActivity;
import com.zendedex.xueqiutiyv.activity.MessageActivity;
import com.zendedex.xueqiutiyv.activity.MoreSettingActivity;
import com.zendedex.xueqiutiyv.activity.MyForecastActivity;
import com.zendedex.xueqiutiyv.activity.MyLikeActivity;
import com.zendedex.xueqiutiyv.activity.NewUserBalanceActivity;
import com.zendedex.xueqiutiyv.activity.OrderListActivity;
import com.zendedex.xueqiutiyv.activity.PurchaseListActivity;
import com.zendedex.xueqiutiyv.activity.WebViewActivity;
import com.zendedex.xueqiutiyv.base.BaseFragement;
import com.zendedex.xueqiutiyv.bean.BarApplyInfoBean;
import com.zendedex.xueqiutiyv.bean.CouponBean;
import com.zendedex.xueqiutiyv.bean.EventMessage;
import com.zendedex.xueqiutiyv.bean.FirstOrderData;
import com.zendedex.xueqiutiyv.bean.LevelImageBean;
import com.zendedex.xueqiutiyv.bean.LoginOutBtnMo;
import com.zendedex.xueqiutiyv.bean.RelevanceBarBean;
import com.zendedex.xueqiutiyv.bean.ResultNewVo;
import com.zendedex.xueqiutiyv.bean.TokenBean;
import com.zendedex.xueqiutiyv.bean.UserAssetBean;
import com.zendedex.xueqiutiyv.bean.UserBean;
import com.zendedex.xueqiutiyv.config.AppTools;
import com.zendedex.xueqiutiyv.config.Config;
import com.zendedex.xueqiutiyv.config.DataUtils;
import com.zendedex.xueqiutiyv.config.ToastUtils;
import com.zendedex.xueqiutiyv.config.Tools;
import com.zendedex.xueqiutiyv.net.BaseObserver;
import com.zendedex.xueqiutiyv.net.BaseTask;
import com.zendedex.xueqiutiyv.net.HttpUtil;
import com.zendedex.xueqiutiyv.net.Netutils;
import com.zendedex.xueqiutiyv.net.RServices;
import com.zendedex.xueqiutiyv.net.RequestUtils;
import com.zendedex.xueqiutiyv.utils.ClickUtil;
import com.zendedex.xueqiutiyv.utils.MobclickAgentUtil;
import com.zendedex.xueqiutiyv.utils.UmVerifyHandlerUtils;
import com.zendedex.xueqiutiyv.utils.Utils;
import com.zendedex.xueqiutiyv.view.CircleImageView;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.evlemex.tthc.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.FormBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends BaseFragement, whose showLoadingDialog and dissLoadingDialog frame the quick-login flow
 * in onClick.
 */
public class MineFragement extends BaseFragement {

    @BindView(R.id.text_nickname)
    TextView text_nickname;

    @BindView(R.id.icon_user_tx)
    CircleImageView icon_user_tx;

    @BindView(R.id.layout_user_info)
    RelativeLayout layout_user_info;

    @BindView(R.id.text_edit)
    TextView text_edit;

    @BindView(R.id.layout_edit)
    LinearLayout layout_edit;

    @BindView(R.id.layout_guanzhu)
    RelativeLayout layout_guanzhu;

    @BindView(R.id.layout_zhmx)
    RelativeLayout layout_zhmx;

    @BindView(R.id.layout_gmjl)
    RelativeLayout layout_gmjl;

    @BindView(R.id.layout_xxzx)
    RelativeLayout layout_xxzx;

    @BindView(R.id.layout_wdsr)
    View layout_wdsr;

    @BindView(R.id.text_money)
    TextView text_money;

    /**
     * Shown only when the last bar apply-detail reply met all three display conditions checked in
     * GetUserBarIdTask, or hidden directly in onResume for logged-out users. Its visibility also
     * decides which income screen layout_wdsr opens.
     */
    @BindView(R.id.layout_bar_setting)
    RelativeLayout layout_bar_setting;

    @BindView(R.id.layout_setting)
    RelativeLayout layout_setting;

    @BindView(R.id.layout_recharge)
    LinearLayout layout_recharge;

    @BindView(R.id.layout_yjfk)
    RelativeLayout layout_yjfk;

    @BindView(R.id.btn_login)
    TextView btn_login;

    /**
     * Grade badge image. It is loaded by Glide from the level image list and hidden when logged
     * out.
     */
    @BindView(R.id.iv_level)
    ImageView ivLevel;

    /**
     * Shows the count of usable coupons followed by the used_count string. It is cleared to ""
     * when logged out.
     */
    @BindView(R.id.used_count)
    TextView usedCount;


    /**
     * Cached root view. Keeping it means a second onCreateView returns the same tree instead of
     * inflating, binding and registering again.
     */
    private View view;
    private String message1, message2, message3, message4, message5;

    /**
     * Created and registered once in doRegisterReceiver, and unregistered in onDestroy.
     */
    private LoginReceiver loginReceiver;
    /**
     * Bar id from the apply-detail reply, passed to BallBarSettingActivity. It is null until that
     * reply arrives.
     */
    private String barId;

    private long startTime;
    private long time1;
    private long time2;
    private long authTime;
    private long aunthDeltTime;
    private long loginTime;

    /**
     * Dictionary value for key CANCEL, forwarded to MoreSettingActivity as the loginShow extra. It
     * stays null unless getLoginOutBtn gets a non-null reply with code 1000.
     */
    private String loginoutShow;
    /**
     * Compared with 1022 in the avatar click: with that value a logged-out tap goes to
     * startAuthorityPage instead of LoginActivity.
     */
    private int syCode = 0;

    /**
     * Read once in init from the preference stored under key "1". The delayed runnable skips the
     * install lookup when the value is "1", which nonInductiveInvited writes after its post
     * succeeds.
     */
    private String isBind;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only the first call inflates. Later calls return the cached view, so ButterKnife
        // binding, init and receiver registration each happen once per fragment instance.
        if (view == null) {
            view = inflater.inflate(R.layout.fragement_mine, container, false);
            ButterKnife.bind(this, view);
            init();
            doRegisterReceiver();
        }
        return view;
    }

    public void startPreInit() {

    }

    /**
     * Starts the token refresh and the cancel-option query, reads the bind flag, schedules the
     * install lookup, then checks first-order status. The token refresh runs on an AsyncTask, so
     * requests started after it here do not wait for the new token.
     */
    private void init() {
        startPreInit();

        refreshToken();
        getLoginOutBtn();

        /**
         * 新增页面悬浮
         */
        isBind = DataUtils.getData(getActivity(), "1");
        // Delays the install lookup by 3000 ms on mHandler. onDestroy removes the callback, so it
        // does not run for a destroyed fragment.
        mHandler.postDelayed(mRunnable, 3000);

        checkIsFirstOrderUser();

    }

    private void getUsedCount() {
        // Requests the coupons of the stored USERID with the argument 0. On success it shows the
        // size of the usable list plus the used_count suffix; with 3 usable coupons the text
        // starts with "3". A failure leaves the text unchanged.
        RequestUtils.getCouponList(requireActivity(), DataUtils.getData(requireActivity(), "USERID"), 0, new BaseObserver<CouponBean>() {
            @Override
            public void onSuccess(CouponBean couponBean) {
                usedCount.setText(couponBean.getCanUseList().size() + requireActivity().getString(R.string.used_count));
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {

            }
        });
    }

    private void doRegisterReceiver() {
        // The null check keeps a repeated call from registering a second receiver, which would run
        // each login refresh twice.
        if (null == loginReceiver) {
            loginReceiver = new LoginReceiver();
            IntentFilter filter = new IntentFilter("LoginSuc");
            getContext().registerReceiver(loginReceiver, filter);
        }
    }

    /**
     * Handles the login broadcast. It redraws the header, reloads bar state with socket restart
     * enabled, registers for a push token that is then uploaded, and rechecks first-order status.
     */
    public class LoginReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            refreshUserInfo();
            // Passing true makes GetUserBarIdTask broadcast closeSocket and then openSocket after
            // a code-1000 reply, so the socket listeners react to the new account.
            GetUserBar(true);
            udateUPushToken();

            //检查用户信息
            checkIsFirstOrderUser();
        }
    }

    /**
     * 上报新登录用户的推送token
     */
    public void uploadPushToken() {
        // Returns early when no user id is stored, so no token is posted for a logged-out device.
        String userId = DataUtils.getData(getContext(), "USERID");
        if (Tools.isEmpty(userId))
            return;
        // Reads the device token that the push register callback saved just before calling this
        // method.
        String pushTokenNew = DataUtils.getData(getContext(), "UPUSHTOKEN");

        Map<String, Object> postmap = new TreeMap<String, Object>();
        postmap.put("userId", userId);
        postmap.put("uPushToken", pushTokenNew);
        Log.e("友盟", "注册成功" + pushTokenNew);
        // No result callbacks are passed, so the outcome of the upload is not checked here.
        HttpUtil.postNew(getContext(), RServices.get(getContext()).updatePush(postmap));
    }


    /**
     * Switches all header views between the two states using AppTools.Login(). For a logged-in
     * user the badge comes from the cached level image list when it has entries; otherwise
     * setLevel fetches the list from the server.
     */
    public void refreshUserInfo() {
        //已登陆
        if (AppTools.Login()) {
            LevelImageBean levelImageBean = getImageBean();
            if (levelImageBean == null) {
                setLevel();
            } else {
                Glide.with(this).load(levelImageBean.getGradeIdentify()).into(ivLevel);
            }
            Log.e("已登录", "刷新数据");
            icon_user_tx.setVisibility(View.VISIBLE);
            // Avatar and nickname come from the USERLOGO and USERNICKNAME values saved by a login,
            // such as the one in FastLoginTask.
            Utils.setCacheUserImg(getContext(), DataUtils.getData(getContext(), "USERLOGO"), icon_user_tx);
            text_nickname.setText(DataUtils.getData(getContext(), "USERNICKNAME"));
            ivLevel.setVisibility(View.VISIBLE);
            btn_login.setVisibility(View.GONE);
            text_edit.setText("编辑资料");
        } else {
            //未登录
            Log.e("未登录", "刷新数据");
            text_nickname.setText(getResources().getString(R.string.text_unlogin));
            ivLevel.setVisibility(View.GONE);
            icon_user_tx.setImageResource(R.drawable.icon_user_unlogin);
            // The logged-out branch resets the balance to "0" and clears the coupon count, so
            // values from the previous account are not left on screen.
            text_money.setText("0");
            text_edit.setText("登录/注册发现更多精彩");
            btn_login.setVisibility(View.VISIBLE);
            icon_user_tx.setVisibility(View.GONE);
            usedCount.setText("");
        }
    }


    /**
     * 设置进行匹配
     */
    private void setLevel() {
        // Fetches the level image list and picks an entry using the stored LEVEL minus one, where
        // any result of 1 or less becomes 0. LEVEL "3" gives index 2, "2" gives 1 and then 0, "1"
        // gives 0, and no LEVEL gives index 0. A null or empty list, or a failed request, leaves
        // the badge unchanged.
        HttpUtil.postNew(getActivity(), RServices.get(getActivity()).getImageBean(), imageBeanList -> {
            if (imageBeanList != null && imageBeanList.size() > 0) {
                String leve1 = DataUtils.getData(getContext(), "LEVEL");
                if (leve1 != null && !TextUtils.isEmpty(leve1)) {
                    // LEVEL must be a decimal integer string for Integer.valueOf to parse it.
                    int proposalLevel = Integer.valueOf(leve1);
                    --proposalLevel;
                    if (proposalLevel > 0) {
                        if (proposalLevel == 1) {
                            proposalLevel = 0;
                        }
                    } else {
                        proposalLevel = 0;
                    }
                    // The list must hold more entries than the computed index. For example, LEVEL
                    // "5" needs at least 5 entries to reach index 4.
                    Glide.with(this).load(imageBeanList.get(proposalLevel).getGradeIdentify()).into(ivLevel);
                } else {
                    Glide.with(this).load(imageBeanList.get(0).getGradeIdentify()).into(ivLevel);
                }
            }
        }, s -> {

        });

    }

    /**
     * 获取bean
     */
    private LevelImageBean getImageBean() {
        // Applies the same index rule as setLevel to AppTools' cached list. It returns null when
        // that list is missing or empty, which tells refreshUserInfo to fetch the list from the
        // network instead.
        if (AppTools.getLevelImageList() == null || AppTools.getLevelImageList().size() == 0) {
            return null;
        } else {
            List<LevelImageBean> list = AppTools.getLevelImageList();
            String leve1 = DataUtils.getData(getContext(), "LEVEL");
            if (leve1 != null && !TextUtils.isEmpty(leve1)) {
                int proposalLevel = Integer.valueOf(leve1);
                --proposalLevel;
                if (proposalLevel > 0) {
                    if (proposalLevel == 1) {
                        proposalLevel = 0;
                    }
                } else {
                    proposalLevel = 0;
                }
                return list.get(proposalLevel);

            } else {
                return list.get(0);
            }
        }

    }

    @Override
    public void onResume() {
        // Runs on every return to the tab, so the balance, bar state and coupon count pick up
        // changes made on other screens. For logged-out users the bar entry is hidden here,
        // because GetUserBar is not called to decide it.
        super.onResume();
        refreshUserInfo();
        // initBuyTask returns early when no USERID is stored, so a logged-out user keeps the "0"
        // set by refreshUserInfo.
        initBuyTask();
        if (AppTools.Login()) {
            GetUserBar(false);
            getUsedCount();
        } else {
            layout_bar_setting.setVisibility(View.GONE);
        }

        //检查用户信息
        checkIsFirstOrderUser();

    }

    public void startAuthorityPage() {
    }

    @OnClick({R.id.btn_login, R.id.layout_user_info, R.id.layout_guanzhu, R.id.icon_user_tx,
            R.id.layout_setting, R.id.layout_user_top, R.id.layout_gmjl, R.id.layout_xxzx, R.id.layout_wdsr,
            R.id.layout_bar_setting, R.id.layout_recharge, R.id.layout_yjfk, R.id.layout_zhmx, R.id.layout_forecast, R.id.layout_coupon, R.id.layout_invite})
    public void onClick(View v) {
        // Ignores a tap that ClickUtil treats as too soon after the previous one, so a double tap
        // does not launch two screens.
        if (ClickUtil.isFastDoubleClick()) {
            return;
        }
        Intent intent;
        // Most cases send a logged-out user to LoginActivity and return. The feedback and settings
        // entries open without a login check, and the login button starts quick login.
        switch (v.getId()) {
            case R.id.btn_login:
                // Quick login shows the loading dialog and opens the one-tap login view. A token
                // goes to MainActivity.dataProcessing, a failure opens the normal login screen,
                // and hidLoading dismisses the dialog.
                UmVerifyHandlerUtils mUmVerifyHandler = new UmVerifyHandlerUtils();
                mUmVerifyHandler.init(getActivity());
                showLoadingDialog();
                mUmVerifyHandler.setTokenResultListener(new UmVerifyHandlerUtils.TokenResultListener() {
                    @Override
                    public void onTokenSuccess(String token) {
                        ((MainActivity) getActivity()).dataProcessing(token);
                    }

                    @Override
                    public void onTokenFailed(String json) {
                        getActivity().startActivity(new Intent(getActivity(), LoginActivity.class));
                    }

                    @Override
                    public void hidLoading() {
                        dissLoadingDialog();
                    }
                });
                mUmVerifyHandler.fastLoginView();
                break;
            case R.id.layout_bar_setting:
                if (!AppTools.Login()) {
                    intent = new Intent();
                    intent.setClass(getContext(), LoginActivity.class);
                    startActivity(intent);
                    return;
                }

                intent = new Intent();
                intent.setClass(getContext(), BallBarSettingActivity.class);
                // The settings screen gets goBar "1" and the current barId, which is null if the
                // bar reply has not arrived yet.
                intent.putExtra("goBar", "1");
                intent.putExtra("barId", barId);
                startActivity(intent);
                break;
            case R.id.layout_user_info:
            case R.id.icon_user_tx:
                if (AppTools.Login()) {
                    intent = new Intent();
                    intent.setClass(getContext(), EditUserActivity.class);
                    startActivity(intent);
                } else {
                    // When syCode is 1022 the method takes the authority-page path and returns
                    // without opening LoginActivity.
                    if (1022 == syCode) {
                        startAuthorityPage();
                        return;
                    }
                    intent = new Intent();
                    intent.setClass(getContext(), LoginActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.layout_gmjl://购买记录
                if (!AppTools.Login()) {
                    intent = new Intent();
                    intent.setClass(getContext(), LoginActivity.class);
                    startActivity(intent);
                    return;
                }
                intent = new Intent();
                intent.setClass(getContext(), PurchaseListActivity.class);
                startActivity(intent);
                break;
            case R.id.layout_guanzhu://我的关注
                if (!AppTools.Login()) {
                    intent = new Intent();
                    intent.setClass(getContext(), LoginActivity.class);
                    startActivity(intent);
                    return;
                }
                intent = new Intent();
                intent.setClass(getContext(), MyLikeActivity.class);
                startActivity(intent);
                break;
            case R.id.layout_coupon:
                if (AppTools.Login()) {
                    openCoupon();
                } else {
                    intent = new Intent();
                    intent.setClass(getContext(), LoginActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.layout_zhmx:
                if (!AppTools.Login()) {
                    intent = new Intent();
                    intent.setClass(getContext(), LoginActivity.class);
                    startActivity(intent);
                    return;
                }
                intent = new Intent();
                intent.setClass(getContext(), OrderListActivity.class);
                startActivity(intent);
                break;
            // For a logged-in user this entry does nothing beyond the login check.
            case R.id.layout_user_top:
                if (!AppTools.Login()) {
                    intent = new Intent();
                    intent.setClass(getContext(), LoginActivity.class);
                    startActivity(intent);
                    return;
                }
                break;
            case R.id.layout_forecast: // 预测
                if (!AppTools.Login()) {
                    intent = new Intent();
                    intent.setClass(getContext(), LoginActivity.class);
                    startActivity(intent);
                    return;
                }
                startActivity(new Intent(getContext(), MyForecastActivity.class));
                break;
            case R.id.layout_wdsr://我的收入
                if (!AppTools.Login()) {
                    intent = new Intent();
                    intent.setClass(getContext(), LoginActivity.class);
                    startActivity(intent);
                    return;
                }
                intent = new Intent();

                // Picks the income screen from the bar entry's visibility. Visible opens
                // NewUserBalanceActivity; hidden, including before any bar reply, opens
                // ActivityIncomeActivity.
                if (layout_bar_setting.getVisibility() == View.VISIBLE) {
                    intent.setClass(getContext(), NewUserBalanceActivity.class);
                } else {
                    intent.setClass(getContext(), ActivityIncomeActivity.class);
                }

                startActivity(intent);

                break;
            case R.id.layout_xxzx://消息中心
                if (!AppTools.Login()) {
                    intent = new Intent();
                    intent.setClass(getContext(), LoginActivity.class);
                    startActivity(intent);
                    return;
                }
                intent = new Intent();
                intent.setClass(getContext(), MessageActivity.class);
                startActivity(intent);
                break;
            case R.id.layout_yjfk:
                intent = new Intent();
                intent.setClass(getContext(), FeedbackActivity.class);
                startActivity(intent);
                break;
            case R.id.layout_invite:
                if (!AppTools.Login()) {
                    intent = new Intent();
                    intent.setClass(getContext(), LoginActivity.class);
                    startActivity(intent);
                    return;
                }
                // Records the me_share analytics event before opening the invite screen.
                MobclickAgentUtil.onEventObject(getContext(), "me_share");
                intent = new Intent();
                intent.setClass(getContext(), InviteActivity.class);
                startActivity(intent);
                break;
            case R.id.layout_recharge: //充值
                if (!AppTools.Login()) {
                    intent = new Intent();
                    intent.setClass(getContext(), LoginActivity.class);
                    startActivity(intent);
                    return;
                }
                // Records the invest event, then opens the recharge page in WebViewActivity with
                // url and title extras.
                MobclickAgentUtil.onEventObject(getContext(), "invest");
                intent = new Intent(getContext(), WebViewActivity.class);
                intent.putExtra("url", "https://mobile.coinshop.example:442/appH5/snowball/buy-coin.html");
                intent.putExtra("title", "充值");
                startActivity(intent);
                break;
            case R.id.layout_setting:
                intent = new Intent();
                intent.setClass(getContext(), MoreSettingActivity.class);
                // Forwards the CANCEL dictionary value, which is null if getLoginOutBtn has not
                // succeeded.
                intent.putExtra("loginShow", loginoutShow);
                startActivity(intent);
                break;
        }
    }

    private void openCoupon() {
        startActivity(new Intent(requireActivity(), CouponCenterActivity.class));
    }

    /**
     * 获取当前用户的球吧申请信息
     */
    private void GetUserBar(boolean IsNotification) {
        try {
            // Builds the apply-detail path from the stored USERID and runs the task. Exceptions
            // thrown while starting it are only printed.
            new GetUserBarIdTask("rollball-bar/bar/applyDetail?userId=" + DataUtils.getData(getContext(), "USERID"), IsNotification).execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 是否显示注销按钮
     */
    public void getLoginOutBtn(){
        // Queries the dictionary entry with key CANCEL. Only a non-null reply with code 1000 sets
        // loginoutShow; every other outcome keeps the previous value.
        Map<String,Object> map = new TreeMap<>();
        map.put("key","CANCEL");
        new BaseTask<LoginOutBtnMo>(getContext(), RServices.get(getContext()).getLoginOutBtnStatus(map))
                .handleNoBaseResponse(new BaseTask.ResponseListener<LoginOutBtnMo>() {
                    @Override
                    public void onSuccess(LoginOutBtnMo bean) {
                        if (bean!=null) {
                            if (1000==bean.getCode()){
                                loginoutShow=bean.getData().getDictValue();
                            }
                        }
                    }

                    @Override
                    public void onFail() {

                    }
                });
    }

    private void dataProcessing(int code, String data) {
        try {
            // Reads the token field from the JSON data and posts it with fixed channel, pkg and
            // platform fields, the configured channel and the app version. The code argument is
            // only logged. A parse error, such as a missing token, is printed and no login request
            // is sent.
            Log.e("VVV", "拉起授权页code=" + code);
            String token = new JSONObject(data).getString("token");
            FormBody.Builder builder = new FormBody.Builder();
            // addEncoded treats names and values as already form-encoded and sends them without
            // further escaping.
            builder.addEncoded("fastToken", token);
            builder.addEncoded("channel", "1");
            builder.addEncoded("gqchannel", Config.channel);
            builder.addEncoded("pkg", "xqty");
            builder.addEncoded("platform", "1");
            builder.addEncoded("version", AppTools.getVersion(getContext()));
            fastLogin(builder);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void fastLogin(FormBody.Builder builder) {
        try {
            new FastLoginTask("inter-user/user/fastLogin", builder).execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*
     * 一键登录
     * */
    private class FastLoginTask extends AsyncTask {
        private String opts;
        private String value;
        private FormBody.Builder builder;
        private String msg;
        private boolean load;

        private FastLoginTask(String url, FormBody.Builder builder) {
            this.opts = url;
            this.builder = builder;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(Object[] params) {
            try {
                // If the post throws, value stays null and the parse in onPostExecute fails; that
                // exception is caught and printed.
                value = new Netutils().getPostFormData(opts, builder);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return value;
        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
            try {
                // Code 1000 means success. The user fields are saved to preferences, with LEVEL
                // stored as gradeSeq turned into a string, the login event is logged, and the
                // header is redrawn. Any other code opens LoginActivity and shows a long toast.
                if (1000 == new JSONObject(value).getInt("code")) {
                    UserBean userBeans = new Gson().fromJson(value, UserBean.class);
                    DataUtils.setData(getContext(), "USERID", userBeans.getData().getId());
                    DataUtils.setData(getContext(), "USERNICKNAME", userBeans.getData().getNickName());
                    DataUtils.setData(getContext(), "USERLOGO", userBeans.getData().getPic());
                    DataUtils.setData(getContext(), "USERTOKEN", userBeans.getData().getToken());
                    DataUtils.setData(getContext(), "MOBILE", userBeans.getData().getMobile());
                    DataUtils.setData(getContext(), "ANALYST", userBeans.getData().getAnalyst());
                    DataUtils.setData(getContext(), "roleType", userBeans.getData().getRoleType());
                    DataUtils.setData(getContext(), "LEVEL", userBeans.getData().getGradeSeq() + "");
                    MobclickAgentUtil.onEventObject(getContext(), "login");
                    refreshUserInfo();
                } else {
                    Intent intent = new Intent();
                    intent.setClass(getContext(), LoginActivity.class);
                    startActivity(intent);
                    Toast.makeText(getContext(), "一键登录失败，请选择其他方式", Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * 刷新用户token
     */
    public void refreshToken() {
        try {
            // Sends the stored REFRESHTOKEN as a query parameter. Exceptions while starting the
            // task are only printed.
            new ReFreshToken("/inter-user/token/refresh?refreshToken=" + DataUtils.getData(getContext(), "REFRESHTOKEN")).execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * On code 1000 with non-null data, this task replaces USERTOKEN, OLDTOKEN and REFRESHTOKEN
     * with the reply's values. Other codes, a missing data object or a parse error leave the
     * stored tokens as they were.
     */
    private class ReFreshToken extends AsyncTask {

        private String opts;
        private String info;
        private FormBody.Builder builder;
        private String value;


        private ReFreshToken(String url) {
            this.opts = url;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected String doInBackground(Object[] params) {
            try {
                // Posts an empty form body, because the token travels in the query string.
                value = new Netutils().getPostFormData(opts, new FormBody.Builder());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return value;
        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
            try {
                Log.e("刷新", "刷新");
                JSONObject jsonObject = new JSONObject(value);
                if (1000 == jsonObject.getInt("code")) {
                    TokenBean tokenBean = JSON.parseObject(value, TokenBean.class);
                    if (tokenBean != null) {
                        TokenBean.Data data = tokenBean.getData();

                        if (data != null) {
                            DataUtils.setData(getContext(), "USERTOKEN", data.getToken());
                            DataUtils.setData(getContext(), "OLDTOKEN", data.getOldToken());
                            DataUtils.setData(getContext(), "REFRESHTOKEN", data.getRefreshToken());
                            Log.e("获取token", "获取token");
                        }

                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 查询用户资产
     */
    private void initBuyTask() {
        // Loads the stored user's assets and shows the diamond count formatted by
        // Utils.formatPrice. A code other than 1000 shows the server message. A failed request
        // shows a query-failed toast.
        String userId = DataUtils.getData(getContext(), "USERID");
        if (TextUtils.isEmpty(userId))
            return;
        Map<String, Object> map = new TreeMap<String, Object>();
        map.put("userId", userId);

        new BaseTask<ResultNewVo<UserAssetBean>>(getContext(), RServices.get(getContext()).userAsset(map))
                .handleNoBaseResponse(new BaseTask.ResponseListener<ResultNewVo<UserAssetBean>>() {
                    @Override
                    public void onSuccess(ResultNewVo<UserAssetBean> userAssetBeanResultNewVo) {
                        try {
                            if (1000 == userAssetBeanResultNewVo.getCode()) {

                                //获取积分
                                Integer diamond = userAssetBeanResultNewVo.getData().getDiamond();

                                // A missing data object throws inside the try and is only printed,
                                // leaving the previous balance on screen.
                                text_money.setText(Utils.formatPrice(diamond));


                            } else {
                                ToastUtils.toastLong(userAssetBeanResultNewVo.getMsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFail() {
                        ToastUtils.toastLong("查询失败");
                    }
                });
    }


    @Override
    public void onDestroy() {
        // Unregisters the login receiver and removes the pending install lookup, so neither fires
        // for a destroyed fragment.
        super.onDestroy();
        if (null != loginReceiver)
            getContext().unregisterReceiver(loginReceiver);
        mHandler.removeCallbacks(mRunnable);
    }


    /**
     * Fetches the bar application with a GET on a background thread. On code 1000 it stores barId
     * in the field and under BARID, then sets the bar entry's visibility.
     */
    private class GetUserBarIdTask extends AsyncTask {

        private String opts;
        private String info;
        private FormBody.Builder builder;
        private String value;
        private Dialog dialog;
        private boolean IsNotification;

        private GetUserBarIdTask(String url, boolean IsNotification) {
            this.opts = url;
            this.IsNotification = IsNotification;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected String doInBackground(Object[] params) {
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
                Log.e("获取当前的用户ID", "获取当前的用户ID" + value);
                JSONObject json = new JSONObject(value);
                if (1000 == json.getInt("code")) {
                    BarApplyInfoBean barApplyInfoBean = JSON.parseObject(value, BarApplyInfoBean.class);
                    barId = barApplyInfoBean.getData().getBarId();
                    DataUtils.setData(getContext(), "BARID", barId);

                    // All three conditions must hold: state "2", isNotification "2" and a
                    // non-empty bar title. For example, state "2" with an empty title hides the
                    // entry.
                    if ("2".equals(barApplyInfoBean.getData().getState()) &&
                            "2".equals(barApplyInfoBean.getData().getIsNotification()) &&
                            Tools.notEmpty(barApplyInfoBean.getData().getBarTitle())) {
                        layout_bar_setting.setVisibility(View.VISIBLE);
                    } else {
                        layout_bar_setting.setVisibility(View.GONE);
                    }

                    //重启socket
                    if (IsNotification) {
                        Intent intent = new Intent();
                        intent.setAction("com.snowball.msg");
                        intent.putExtra("message", "closeSocket");
                        getContext().sendBroadcast(intent);

                        Intent intent1 = new Intent();
                        intent1.setAction("com.snowball.msg");
                        intent1.putExtra("message", "openSocket");
                        getContext().sendBroadcast(intent1);
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 更新友盟用户信息
     */
    private void udateUPushToken() {
        Log.d("友盟", "umengInitPush");
        PushAgent pushAgent = PushAgent.getInstance(getContext());
        // Registration is asynchronous. The token is stored before uploadPushToken reads it
        // back from preferences.
        pushAgent.register(new IUmengRegisterCallback() {

            @Override
            public void onSuccess(String deviceToken) {
                //注册成功会返回device token
                Log.e("友盟", "注册成功：deviceToken：-------->  " + deviceToken);
                DataUtils.setData(getContext(), "UPUSHTOKEN", deviceToken);
                uploadPushToken();
            }

            @Override
            public void onFailure(String s, String s1) {
                // On failure nothing is saved or uploaded; only the two error strings are logged.
                Log.e("友盟", "注册失败：-------->  " + "s:" + s + ",s1:" + s1);
            }
        });
    }

    /**
     * Uses the looper of the thread that constructs the fragment, so mRunnable runs on that
     * thread.
     */
    Handler mHandler = new Handler(Looper.myLooper()) {
    };


    /**
     * 新增页面悬浮
     */

    Runnable mRunnable = new Runnable() {
        // Runs once, 3 seconds after init. It skips the lookup when isBind held "1" at the time
        // init read it.
        @Override
        public void run() {
            //未绑定过时获取安装参数
            if (!"1".equals(isBind)) {
                getInstallParams();
            }
        }
    };

    private void getInstallParams() {
        // Asks OpenInstall for the install data, and stops when the result is null or its data
        // string is empty. userId and deviceId are read only when the raw text contains those
        // names; otherwise they stay empty, and nonInductiveInvited ignores an empty userId.
        OpenInstall.getInstall((appData, error) -> {
            if (appData == null) {
                return;
            }
            String data = appData.getData();
            if (!TextUtils.isEmpty(data)) {
                JSONObject jsonObject;
                try {
                    jsonObject = new JSONObject(data);

                    String userId = "";
                    if (data.contains("userId")) {
                        userId = jsonObject.getString("userId");
                    }
                    String deviceId = "";

                    if (data.contains("deviceId")) {
                        deviceId = jsonObject.getString("deviceId");
                    }
                    nonInductiveInvited(userId, deviceId);
                } catch (JSONException e) {
                    e.printStackTrace();
                    // JSON解析异常
                    System.out.println("JSON解析失败：" + e.getMessage());
                }
            }
        });
    }

    private void nonInductiveInvited(String userId, String deviceId) {
        // An empty inviter id ends here, so no invite post is made.
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        System.out.println("无感邀请发送中。。。。");
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        map.put("deviceId", deviceId);
        // On success this checks for a bar to join and writes "1" under key "1". Init reads that
        // key into isBind, so later launches skip the install lookup. No failure callback is
        // passed.
        HttpUtil.postNew(getContext(), RServices.get(getContext()).nonInductiveInvited(map), s -> {
            //请求成功，无论是否绑定成功都请求源渠道
            relevanceBar();
            //更改绑定情况
            DataUtils.setData(getActivity(), "1", "1");
        }, null);
    }


    private void relevanceBar() {
        Map<String, Object> map = new TreeMap<>();
        String userId = DataUtils.getData(getContext(), "USERID");
        // Returns without a request when no user is logged in, so the invite check needs a stored
        // USERID.
        if (android.text.TextUtils.isEmpty(userId))
            return;
        map.put("userId", userId);

        HttpUtil.postNew(getContext(), RServices.get(getContext()).relevanceBar(map), relevanceBarBean -> {
            // Shows the dialog only for a positive barId, num below 3 and receiveRemind equal to
            // 0. For example, num 3 or receiveRemind 1 shows nothing. Failures show the error text
            // as a toast.
            if (relevanceBarBean.getBarId() > 0) {
                //没有达到限制次数、没设置屏蔽、 可以被邀请进入
                if (relevanceBarBean.getNum() < 3 && relevanceBarBean.getReceiveRemind() == 0) {
                    showInviteDialog(relevanceBarBean);
                }
            }
        }, ToastUtils::toastLong);

    }

    private void showInviteDialog(RelevanceBarBean bean) {
        // Builds an untitled dialog holding the bar title, the inviter's nickname and avatar.
        // Touches outside the dialog do not close it.
        Dialog dialog = new Dialog(getContext(), R.style.single_dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_invite_bar_info, null);
        View ivClose = contentView.findViewById(R.id.iv_close);
        View layoutInvite = contentView.findViewById(R.id.layout_invite);
        TextView tvTitle = contentView.findViewById(R.id.text_title);
        TextView nikeName = contentView.findViewById(R.id.text_user_name);
        CircleImageView circleImageView = contentView.findViewById(R.id.icon_user_tx);
        tvTitle.setText(bean.getBarTitle());
        nikeName.setText(bean.getNickname());
        Utils.setCacheUserImg(getContext(), bean.getPic(), circleImageView);


        dialog.setContentView(contentView);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        Window window = dialog.getWindow();
        // Gravity is set after show, once the dialog window exists.
        window.setGravity(Gravity.CENTER);

        // Closing only records the closed event and dismisses the dialog; no request is sent.
        ivClose.setOnClickListener(view -> {
            MobclickAgentUtil.onEventObject(getContext(), "closed");
            dialog.dismiss();
        });

        layoutInvite.setOnClickListener(view -> {
            // Joining records getin and posts receiveRemind for the current user without waiting
            // for the reply. It then opens ChatBallActivity with barId, barUserId and likeBar "1"
            // as strings, and dismisses the dialog.
            MobclickAgentUtil.onEventObject(getContext(), "getin");
            Map<String, Object> map = new TreeMap<>();
            String userId = DataUtils.getData(getContext(), "USERID");
            map.put("userId", userId);

            HttpUtil.postNew(getContext(), RServices.get(getContext()).receiveRemind(map), s -> {
            }, ToastUtils::toastLong);

            Intent intent = new Intent();
            intent.putExtra("barId", bean.getBarId() + "");
            intent.putExtra("barUserId", bean.getUserId() + "");
            intent.putExtra("likeBar", "1");
            intent.setClass(getContext(), ChatBallActivity.class);
            startActivity(intent);
            dialog.dismiss();
        });
    }

    private void checkIsFirstOrderUser() {
        // Posts a sticky FirstOrderData: the server object when it has at least one recommended
        // activity, otherwise an empty one. An empty one is also posted on failure, so the
        // previous sticky value is replaced after every logged-in check. Logged-out users trigger
        // no post.
        if (AppTools.Login()) {//已登录
            RequestUtils.checkIsFirstOrderUser(requireActivity(), DataUtils.getData(getContext(), "USERID"), new BaseObserver<FirstOrderData>() {
                @Override
                public void onSuccess(FirstOrderData data) {
                    if (data != null && data.getRecommendActivity().size() > 0) {
                        EventBus.getDefault().postSticky(data);
                    } else {
                        EventBus.getDefault().postSticky(new FirstOrderData());
                    }
                }

                @Override
                public void onFailure(Throwable e, String errorMsg) {
                    EventBus.getDefault().postSticky(new FirstOrderData());
                }
            });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSubscribe(EventMessage message) {
        // Only LOGIN_SUCCESS is handled, by refreshing the coupon count; other keys do nothing. A
        // null key would make the string switch throw a NullPointerException.
        String msgKey = message.getMsgKey();
        switch (msgKey) {
            case "LOGIN_SUCCESS":
                //登录成功后更新优惠券数量
                getUsedCount();
                break;
        }
    }

}
