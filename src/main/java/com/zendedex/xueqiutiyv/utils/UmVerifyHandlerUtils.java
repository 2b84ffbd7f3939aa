package com.zendedex.xueqiutiyv.utils;

import androidx.fragment.app.FragmentActivity;

import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.ResultCode;
import com.mobile.auth.gatewayauth.model.TokenRet;

/**
 * One-click login with the carrier's number authentication. The token handed to
 * onTokenSuccess is what BaseActivity.dataProcessing posts as fastToken.
 */
public class UmVerifyHandlerUtils {

    /** Milliseconds the SDK may take to open the login page and get the token. */
    private static final int TOKEN_TIMEOUT = 5000;

    private FragmentActivity mActivity;
    private PhoneNumberAuthHelper mAuthHelper;
    private TokenResultListener mTokenResultListener;

    public interface TokenResultListener {
        void onTokenSuccess(String token);

        void onTokenFailed(String json);

        void hidLoading();
    }

    public void init(FragmentActivity activity) {
        mActivity = activity;
        mAuthHelper = PhoneNumberAuthHelper.getInstance(activity.getApplicationContext(), mAuthListener);
    }

    public void setTokenResultListener(TokenResultListener tokenResultListener) {
        mTokenResultListener = tokenResultListener;
    }

    /**
     * Opens the SDK's login page. The answers come back on the main thread: the page being shown
     * only hides the caller's loading, the token closes the page and goes to onTokenSuccess, and a
     * failure or cancel closes the page and hands the SDK's JSON to onTokenFailed.
     */
    public void fastLoginView() {
        mAuthHelper.getLoginToken(mActivity, TOKEN_TIMEOUT);
    }

    private final com.mobile.auth.gatewayauth.TokenResultListener mAuthListener = new com.mobile.auth.gatewayauth.TokenResultListener() {
        @Override
        public void onTokenSuccess(String ret) {
            mActivity.runOnUiThread(() -> {
                TokenRet tokenRet = TokenRet.fromJson(ret);
                if (ResultCode.CODE_START_AUTHPAGE_SUCCESS.equals(tokenRet.getCode())) {
                    mTokenResultListener.hidLoading();
                } else if (ResultCode.CODE_SUCCESS.equals(tokenRet.getCode())) {
                    mAuthHelper.quitLoginPage();
                    mTokenResultListener.hidLoading();
                    mTokenResultListener.onTokenSuccess(tokenRet.getToken());
                }
            });
        }

        @Override
        public void onTokenFailed(String ret) {
            mActivity.runOnUiThread(() -> {
                mAuthHelper.quitLoginPage();
                mTokenResultListener.hidLoading();
                mTokenResultListener.onTokenFailed(ret);
            });
        }
    };
}
