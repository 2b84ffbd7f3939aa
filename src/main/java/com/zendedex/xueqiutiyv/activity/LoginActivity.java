package com.zendedex.xueqiutiyv.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zendedex.xueqiutiyv.base.BaseActivity;
import com.zendedex.xueqiutiyv.bean.EventMessage;
import com.zendedex.xueqiutiyv.config.ToastUtils;
import com.zendedex.xueqiutiyv.utils.UmVerifyHandlerUtils;
import com.zendedex.xueqiutiyv.utils.share.WXShareManager;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.evlemex.tthc.R;
import com.evlemex.tthc.wxapi.WXEntryActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Login screen opened by the not-logged-in guards. It logs in with the phone number (one-click
 * login, stored by BaseActivity's fast login) or with WeChat (WXEntryActivity), and leads to
 * registration and password reset. Any login that posts LOGIN_SUCCESS closes it, so the user is
 * back on the guarded screen.
 */
public class LoginActivity extends BaseActivity {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        regToWx();
        EventBus.getDefault().register(this);
    }

    private void regToWx() {
        api = WXAPIFactory.createWXAPI(this, WXShareManager.wx_app_id, false);
        api.registerApp(WXShareManager.wx_app_id);
    }

    @OnClick({R.id.layout_close, R.id.layout_fast_login, R.id.layout_wx_login,
            R.id.text_register, R.id.text_forget, R.id.text_agree, R.id.text_user_private})
    public void onClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.layout_close:
                finish();
                break;
            case R.id.layout_fast_login:
                fastLogin();
                break;
            case R.id.layout_wx_login:
                wxLogin();
                break;
            case R.id.text_register:
                intent.setClass(LoginActivity.this, RegisterActivity.class);
                startActivity(intent);
                break;
            case R.id.text_forget:
                intent.setClass(LoginActivity.this, ForgetActivity.class);
                startActivity(intent);
                break;
            case R.id.text_agree:
                intent.putExtra("url", "https://mobile.app.example:442/appH5/snowball/agreement.html");
                intent.putExtra("title", getResources().getString(R.string.text_user_agree_no_sign));
                intent.setClass(LoginActivity.this, WebViewActivity.class);
                startActivity(intent);
                break;
            case R.id.text_user_private:
                intent.putExtra("url", "https://mobile.app.example:442/appH5/snowball/agreement.html");
                intent.putExtra("title", getResources().getString(R.string.text_user_private_no_sign));
                intent.setClass(LoginActivity.this, WebViewActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * The token of the number check goes to BaseActivity's umengFastLogin, which stores the user
     * and posts LOGIN_SUCCESS, or opens registration for an unknown number.
     */
    private void fastLogin() {
        UmVerifyHandlerUtils verifyHandlerUtils = new UmVerifyHandlerUtils();
        verifyHandlerUtils.init(this);
        showLoadingDialog();
        verifyHandlerUtils.setTokenResultListener(new UmVerifyHandlerUtils.TokenResultListener() {
            @Override
            public void onTokenSuccess(String token) {
                dataProcessing(token);
            }

            @Override
            public void onTokenFailed(String errorMsg) {
                ToastUtils.toastLong("本机号码登录失败，请使用其他方式登录");
            }

            @Override
            public void hidLoading() {
                dissLoadingDialog();
            }
        });
        verifyHandlerUtils.fastLoginView();
    }

    /**
     * Without the bind flag WXEntryActivity treats the answer as a login: a known account is
     * stored at once, a new one goes on to BindPhoneActivity.
     */
    private void wxLogin() {
        if (!api.isWXAppInstalled()) {
            ToastUtils.toastLong("您的设备未安装微信客户端");
        } else {
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "wechat_sdk_demo_test";
            WXEntryActivity.isBindPhoneNo = false;
            api.sendReq(req);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSubscribe(EventMessage eventMessage) {
        if ("LOGIN_SUCCESS".equals(eventMessage.getMsgKey())) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
