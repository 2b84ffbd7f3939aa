package com.zendedex.xueqiutiyv.view;

import com.zendedex.xueqiutiyv.appaplication.AppAplication;

import java.io.File;

/**
 * Where the screen shot for sharing is kept: one file in the app's cache directory.
 */
public class ViewShotUtils {

    public static String getPath() {
        return new File(AppAplication.getAppContext().getCacheDir(), "view_shot.png").getPath();
    }
}
