// Stand-in for the number-auth SDK's logger: joins the parts and writes them to logcat.
package com.mobile.auth.gatewayauth.log;

import android.text.TextUtils;
import android.util.Log;

public class Logger {

    private static final String TAG = "NumberAuth";
    private static final Logger instance = new Logger();

    public static Logger getInstance() {
        return instance;
    }

    public void log(String... parts) {
        Log.i(TAG, TextUtils.join("", parts));
    }

    public void logError(String... parts) {
        Log.e(TAG, TextUtils.join("", parts));
    }
}
