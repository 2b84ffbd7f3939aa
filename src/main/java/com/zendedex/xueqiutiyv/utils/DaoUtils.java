/*
 * Supplies the common request parameters. A shared instance, created on first use, fills a
 * caller's map with fixed platform fields, the device id and the app version. It also hands out
 * the current Unix time in seconds and the fr constant.
 */
package com.zendedex.xueqiutiyv.utils;

import com.zendedex.xueqiutiyv.appaplication.AppAplication;
import com.zendedex.xueqiutiyv.config.AppTools;
import com.zendedex.xueqiutiyv.config.Config;
import com.zendedex.xueqiutiyv.config.SystemUtil;

import java.util.Map;

/**
 * 描述:访问接口的公共参数
 */

public class DaoUtils {
    private static final String fr = "huomao";//huomao
    public static DaoUtils daoUtil;

    /**
     * Created on the first call and reused on every later one.
     */
    public static DaoUtils getInstance() {
        if (daoUtil == null) {
            daoUtil = new DaoUtils();
        }
        return daoUtil;
    }

    /**
     * 公共参数
     */
    public Map<String, Object> getMapPub(Map map) {
        // Writes into the map passed in and returns that same object, overwriting any of these
        // keys the caller already set.
        map.put("platform", "0");
        map.put("deviceId", SystemUtil.ID(AppAplication.getInstance()));
        map.put("ggchannel", Config.channel);
        map.put("channel", "1");
        map.put("device", "android");
        map.put("getData", "1");
        map.put("product", "xq");
        map.put("pkg", "xqty");
        map.put("appVersion", AppTools.getVersion(AppAplication.getInstance()));
        return map;
    }

    private String currentTime;

    public String CurrentTime() {
        // Seconds, not milliseconds, as a decimal string; the field only keeps the last value
        // returned.
        currentTime = String.valueOf(System.currentTimeMillis() / 1000);
        return currentTime;
    }

    public String getCurrentTime() {
        return CurrentTime();
    }

    public String getFr() {
        return fr;
    }
}
