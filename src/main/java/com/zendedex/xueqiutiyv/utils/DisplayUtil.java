/*
 * Converts density-independent pixels to physical pixels.
 */
package com.zendedex.xueqiutiyv.utils;

import android.content.Context;

public class DisplayUtil {

    public static int dp2px(Context context, int dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to nearest: 10 dp at density 2.75 gives 28.
        return (int) (dpValue * scale + 0.5f);
    }
}
