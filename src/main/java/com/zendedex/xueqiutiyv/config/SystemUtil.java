/*
 * Returns an identifier for the device, preferring ANDROID_ID and otherwise falling back to a
 * random value kept through DataUtils.
 */
package com.zendedex.xueqiutiyv.config;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

/**
 * Device information sent with requests.
 */
public class SystemUtil {

    /**
     * 设备码：ANDROID_ID；设备没有时用一次生成并保存的随机码
     */
    public static String ID(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (TextUtils.isEmpty(id)) {
            id = DataUtils.getData(context, "DEVICEID");
            if (TextUtils.isEmpty(id)) {
                // A UUID without dashes is 32 hex characters. Storing it under DEVICEID lets later
                // calls read it back instead of generating a new one.
                id = UUID.randomUUID().toString().replace("-", "");
                DataUtils.setData(context, "DEVICEID", id);
            }
        }
        return id;
    }
}
