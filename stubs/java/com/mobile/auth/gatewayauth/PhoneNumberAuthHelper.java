// Stand-in for the number-auth (one-click login) SDK: there is no SIM or carrier gateway here, so every token request fails with the environment unavailable.
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class PhoneNumberAuthHelper {

    private final TokenResultListener listener;

    private PhoneNumberAuthHelper(TokenResultListener listener) {
        this.listener = listener;
    }

    public static PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        return new PhoneNumberAuthHelper(listener);
    }

    public void getLoginToken(Context context, int timeout) {
        Map<String, String> ret = new HashMap<>();
        ret.put("code", ResultCode.CODE_ERROR_ENV_UNAVAILABLE);
        ret.put("msg", "no SIM card, number authentication unavailable");
        String json = new JSONObject(ret).toString();
        new Handler(Looper.getMainLooper()).post(() -> listener.onTokenFailed(json));
    }

    public void quitLoginPage() {
        // No login page is ever shown.
    }
}
