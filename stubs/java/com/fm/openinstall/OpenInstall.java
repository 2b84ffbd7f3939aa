// Stand-in for the OpenInstall SDK: no install attribution here, so getInstall always answers without install data.
package com.fm.openinstall;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.fm.openinstall.listener.AppInstallListener;
import com.fm.openinstall.model.Error;

public class OpenInstall {

    public static void init(Context context) {
    }

    public static void getInstall(AppInstallListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onInstallFinish(null, new Error("no install data")));
    }
}
