/*
 * Stores and reads string values in the app's private shared-preferences file named "data", under
 * key constants such as the scale mode and danmu switch keys. SettingView writes the chosen scale
 * code through setData and reads it back through getData when it is shown.
 */
package com.aliyun.vodplayerview.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class DataUtils {

    public static final String SCALE_MODE = "SCALE_MODE";
    public static final String DANMU_SWITCH = "DANMU_SWITCH";

    /**
     * 设置数据
     *
     * @param mContext
     * @param key
     * @param value
     */
    public static void setData(Context mContext, String key, String value) {

        // A null context turns the write into a silent no-op.
        if (mContext == null) {
            return;
        }

        SharedPreferences sharedPreferences = mContext.getSharedPreferences("data", Context.MODE_PRIVATE);

        SharedPreferences.Editor edit = sharedPreferences.edit();

        edit.putString(key, value);
        // commit writes before returning and reports success as a boolean, which is ignored here.
        edit.commit();
    }


    /**
     * 获取数据
     *
     * @param mContext
     * @param key
     * @return
     */
    public static String getData(Context mContext, String key) {

        SharedPreferences sharedPreferences = mContext.getSharedPreferences("data", Context.MODE_PRIVATE);

        // A key that was never written yields the default "" rather than null.
        return sharedPreferences.getString(key, "");
    }


}
