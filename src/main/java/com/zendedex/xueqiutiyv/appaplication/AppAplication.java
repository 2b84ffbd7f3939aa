package com.zendedex.xueqiutiyv.appaplication;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.blankj.utilcode.util.Utils;
import com.kingja.loadsir.core.LoadSir;
import com.liulishuo.filedownloader.FileDownloader;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.commonsdk.UMConfigure;
import com.zendedex.xueqiutiyv.config.Config;
import com.zendedex.xueqiutiyv.config.DataUtils;
import com.zendedex.xueqiutiyv.utils.share.WXShareManager;
import com.zendedex.xueqiutiyv.view.callback.EmptyCallback;

/**
 * The application: keeps the app context for code that has none, and starts the SDKs that no
 * screen starts (WeChat, Umeng, Bugly, FileDownloader, LoadSir, utilcode) with the channel the
 * manifest names; Umeng and Bugly wait for the agreement.
 */
public class AppAplication extends Application {

    //友盟、Bugly 的应用 key，与 WXShareManager 的微信 id 一样在发布时填入
    private static final String UMENG_APPKEY = "YOUR_UMENG_APPKEY";
    private static final String UMENG_MESSAGE_SECRET = "YOUR_UMENG_MESSAGE_SECRET";
    private static final String BUGLY_APP_ID = "YOUR_BUGLY_APP_ID";

    private static AppAplication instance;

    public static AppAplication getInstance() {
        return instance;
    }

    public static Context getAppContext() {
        return instance.getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        initChannel();
        Utils.init(this);
        WXShareManager.get().init(this);
        // On a start before the agreement was accepted, SplashFragment starts them on acceptance
        if ("1".equals(DataUtils.getData(this, "USERSERVER"))) {
            initReporting();
        }
        FileDownloader.setup(this);
        LoadSir.beginBuilder()
                .addCallback(new EmptyCallback())
                .commit();
    }

    /**
     * Umeng and Bugly, which report about the device, start only once the agreement is accepted.
     */
    public void initReporting() {
        UMConfigure.init(this, UMENG_APPKEY, Config.channel, UMConfigure.DEVICE_TYPE_PHONE, UMENG_MESSAGE_SECRET);
        CrashReport.initCrashReport(getApplicationContext(), BUGLY_APP_ID, false);
    }

    /**
     * 渠道：清单 meta-data UMENG_CHANNEL
     */
    private void initChannel() {
        try {
            ApplicationInfo info = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            if (metaData != null && metaData.getString("UMENG_CHANNEL") != null) {
                Config.channel = metaData.getString("UMENG_CHANNEL");
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }
}
