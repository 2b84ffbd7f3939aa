/*
 * Converts dp and sp sizes to whole pixels using the display metrics of the given context; dp2px
 * is the same conversion as dip2px.
 */
package com.zendedex.xueqiutiyv.config;

import android.content.Context;

/**
 * dp / sp to pixel conversion, rounded to the nearest pixel.
 */
public class DisplayUtils {

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive sizes to the nearest pixel, e.g. 10dp at
        // density 2.75 is 27.5 + 0.5 = 28px.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int dp2px(Context context, float dpValue) {
        return dip2px(context, dpValue);
    }

    public static int sp2px(Context context, float spValue) {
        // scaledDensity also includes the user's font size setting, so the same value in sp can
        // give more pixels than in dp.
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }
}
