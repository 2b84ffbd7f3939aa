package com.zendedex.xueqiutiyv.utils;

import android.os.Build;

public class MEIZU {

    /**
     * Flyme names itself in the build display string, e.g. "Flyme 8.1.5.0A".
     */
    public static boolean isMeizuFlymeOS() {
        return (Build.DISPLAY != null && Build.DISPLAY.toLowerCase().contains("flyme"))
                || "meizu".equalsIgnoreCase(Build.MANUFACTURER);
    }
}
