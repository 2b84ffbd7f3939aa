// Stand-in for the number-auth SDK's exception formatter: the stack trace as text.
package com.mobile.auth.gatewayauth.utils;

import android.util.Log;

public class ExceptionUtils {

    public static String format(Exception e) {
        return Log.getStackTraceString(e);
    }
}
