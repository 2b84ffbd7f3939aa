package com.zendedex.xueqiutiyv.activity;

import android.content.Intent;
import android.os.Bundle;

import com.zendedex.xueqiutiyv.base.BaseActivity;
import com.zendedex.xueqiutiyv.bean.EventMessage;
import com.zendedex.xueqiutiyv.utils.UmVerifyHandlerUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * One-click login entry, opened for a guest after a minute in a bar and when the token is lost. It
 * has no page of its own: the number check shows its authorization page at once, a token goes to
 * BaseActivity's fast login, and a failed check hands over to LoginActivity.
 */
public class UmVerifyActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        UmVerifyHandlerUtils verifyHandlerUtils = new UmVerifyHandlerUtils();
        verifyHandlerUtils.init(this);
        showLoadingDialog();
        verifyHandlerUtils.setTokenResultListener(new UmVerifyHandlerUtils.TokenResultListener() {
            @Override
            public void onTokenSuccess(String token) {
                // The screen stays until LOGIN_SUCCESS, so the fast login can still open its
                // dialogs here.
                dataProcessing(token);
            }

            @Override
            public void onTokenFailed(String errorMsg) {
                startActivity(new Intent(UmVerifyActivity.this, LoginActivity.class));
                finish();
            }

            @Override
            public void hidLoading() {
                dissLoadingDialog();
            }
        });
        verifyHandlerUtils.fastLoginView();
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
