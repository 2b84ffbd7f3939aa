/*
 * Converts between dp and pixels using the display density, and reads the screen size in pixels
 * from the default display.
 */
package com.zendedex.xueqiutiyv.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class AppUtils {

    /**
     * Adds 0.5 before truncating to round: at density 2.75, 10 dp gives 27.5 + 0.5, which is 28
     * px. If reading the density fails, the value comes back unscaled.
     */
    public static int dp2px(Context context, float dpValue) {

        try {
            final float scale = context.getResources().getDisplayMetrics().density;
            return (int) (dpValue * scale + 0.5f);
        } catch (Exception e) {
            return (int) dpValue;
        }
    }

    /**
     * Rounds the same way: 100 px at density 2.75 is about 36.36, which becomes 36 dp.
     */
    public static int px2dp(Context context, float pxValue) {

        try {
            final float scale = context.getResources().getDisplayMetrics().density;
            return (int) (pxValue / scale + 0.5f);
        } catch (Exception e) {
            return (int) pxValue;
        }
    }

    public static int getPhoneWidthPixels(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        // Without a WindowManager the metrics stay unfilled, and the method returns 0.
        if (wm != null) {
            wm.getDefaultDisplay().getMetrics(dm);
        }
        return dm.widthPixels;
    }

    public static int getPhoneHeightPixels(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        if (wm != null) {
            wm.getDefaultDisplay().getMetrics(dm);
        }
        return dm.heightPixels;
    }
}
