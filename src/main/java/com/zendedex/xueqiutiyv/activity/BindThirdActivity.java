/*
 * Runs a screen that binds a phone account to a WX login: onCreate reads mobile, id and token from
 * the Intent, registers the WX API and subscribes to EventBus. Tapping the WX row stores mobile
 * and id in WXEntryActivity statics and sends an auth request. A later WX_AUTHORIZE_SUCCESS event
 * carries a map that postUserInfo posts to the server, which saves the returned user fields and
 * announces login by a broadcast and a LOGIN_SUCCESS event; that event finishes this activity.
 * Other taps go back, open nickname setup or open WebView pages.
 */
package com.zendedex.xueqiutiyv.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zendedex.xueqiutiyv.base.BaseActivity;
import com.zendedex.xueqiutiyv.bean.EventMessage;
import com.zendedex.xueqiutiyv.bean.UserInfoBean;
import com.zendedex.xueqiutiyv.config.DataUtils;
import com.zendedex.xueqiutiyv.config.ToastUtils;
import com.zendedex.xueqiutiyv.net.BaseObserver;
import com.zendedex.xueqiutiyv.net.RequestUtils;
import com.zendedex.xueqiutiyv.utils.MobclickAgentUtil;
import com.zendedex.xueqiutiyv.utils.share.WXShareManager;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.evlemex.tthc.R;
import com.evlemex.tthc.wxapi.WXEntryActivity;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BindThirdActivity extends BaseActivity {

    private String mId;

    private String mobile;

    private String token;
    /**
     * Shared WX API handle, replaced whenever an instance runs regToWx; wxLogin needs it set.
     */
    public static IWXAPI api;
    /**
     * Latest created instance, set in init; nothing here clears it.
     */
    public static BindThirdActivity bindThirdActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_third);
        ButterKnife.bind(this);
        mobile = getIntent().getStringExtra("mobile");
        mId = getIntent().getStringExtra("id");
        // init must run before any tap, as api is only set in regToWx.
        init();
        setLister();
        // Registration lets onSubscribe get events on the main thread; without it the authorize
        // result is never handled.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void init() {
        bindThirdActivity = BindThirdActivity.this;
        token = getIntent().getStringExtra("token");
        regToWx();
    }

    private void regToWx() {
        // The false argument turns off the SDK's signature check; the same app id is then
        // registered.
        api = WXAPIFactory.createWXAPI(this, WXShareManager.wx_app_id, false);
        api.registerApp(WXShareManager.wx_app_id);
    }

    private void setLister() {

    }

    public void wxLogin() {
        if (!api.isWXAppInstalled()) {
            ToastUtils.toastLong("您的设备未安装微信客户端");
        } else {
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "wechat_sdk_demo_test";
            // The bind flag, phone and id go into WXEntryActivity's statics before sendReq; mobile
            // is reset to null only after a successful user post.
            WXEntryActivity.isBindPhoneNo = true;
            WXEntryActivity.mobile = mobile;
            WXEntryActivity.userId = mId;
            api.sendReq(req);
        }
    }

    @OnClick({R.id.back,
            R.id.layout_wx_login, R.id.btn_set_name,
            R.id.text_agree, R.id.text_user_private})
    public void onClick(View view) {
        // Each of the five ids here is bound to this method in BindThirdActivity_ViewBinding.
        switch (view.getId()){
            case R.id.back:
                onBackPressed();
                break;
            case R.id.layout_wx_login:
                wxLogin();
                break;
            case R.id.btn_set_name:
                // Nickname setup gets the same mobile and token this screen received; this screen
                // stays open.
                Intent intent = new Intent();
                intent.putExtra("mobile",mobile);
                intent.setClass(BindThirdActivity.this,SetNickNameActivity.class);
                intent.putExtra("token",token);
                startActivity(intent);
                break;
            case R.id.text_agree:
                intent = new Intent();
                intent.putExtra("url", "https://mobile.app.example:442/appH5/snowball/agreement.html");
                intent.putExtra("title", getResources().getString(R.string.text_user_agree_no_sign));
                intent.setClass(BindThirdActivity.this, WebViewActivity.class);
                startActivity(intent);
                break;
            case R.id.text_user_private:
                intent = new Intent();
                intent.putExtra("url", "https://mobile.app.example:442/appH5/snowball/agreement.html");
                intent.putExtra("title", getResources().getString(R.string.text_user_private_no_sign));
                intent.setClass(BindThirdActivity.this, WebViewActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    // 添加注册监听
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSubscribe(EventMessage eventMessage) {
        // A string switch throws on a null key; keys other than these two are ignored.
        switch (eventMessage.getMsgKey()) {
            case "LOGIN_SUCCESS":
                // Also reached after this activity's own postUserInfo succeeds, since it posts
                // LOGIN_SUCCESS.
                finish();
                break;
            case "WX_AUTHORIZE_SUCCESS":
                postUserInfo(eventMessage.getData());
                break;

        }
    }

    private void postUserInfo(Object o) {
        System.out.println("日志");
        // Event data must be a Map or the cast throws ClassCastException; the map is passed to
        // rxPostUserInfo as is.
        Map hashMap = (Map) o;
        System.out.println("日志hashMap");
        RequestUtils.rxPostUserInfo(BindThirdActivity.this, hashMap, new BaseObserver<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean userInfoBean) {
                // The loading dialog is dismissed on success and failure alike.
                BindThirdActivity.this.dissLoadingDialog();
                // A null body stops here: nothing is saved and no login is announced.
                if (userInfoBean != null) {
                    WXEntryActivity.mobile = null;
                    // All user fields are stored via DataUtils before the broadcast and the event
                    // go out.
                    DataUtils.setData(BindThirdActivity.this, "USERID", userInfoBean.getId());
                    DataUtils.setData(BindThirdActivity.this, "USERNICKNAME", userInfoBean.getNickName());
                    DataUtils.setData(BindThirdActivity.this, "USERLOGO", userInfoBean.getPic());
                    DataUtils.setData(BindThirdActivity.this, "USERTOKEN", userInfoBean.getToken());
                    DataUtils.setData(BindThirdActivity.this, "MOBILE", userInfoBean.getMobile());
                    DataUtils.setData(BindThirdActivity.this, "REFRESHTOKEN", userInfoBean.getRefreshToken());
                    DataUtils.setData(BindThirdActivity.this, "OLDTOKEN", userInfoBean.getOldToken());
                    DataUtils.setData(BindThirdActivity.this,"ANALYST",userInfoBean.getAnalyst());
                    DataUtils.setData(BindThirdActivity.this,"roleType",userInfoBean.getRoleType());

                    MobclickAgentUtil.onEventObject(BindThirdActivity.this.getApplicationContext(), "login");
                    Intent intent = new Intent();
                    intent.setAction("LoginSuc");
                    BindThirdActivity.this.sendBroadcast(intent);
                    EventBus.getDefault().post(new EventMessage<>("LOGIN_SUCCESS"));
                }
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                BindThirdActivity.this.dissLoadingDialog();
                // Failure only logs; nothing is saved and the screen stays open.
                System.out.println("日志:" + errorMsg + "..." + e.getMessage());
            }
        });
    }

}
