/*
 * Stores and reads strings by key in one private SharedPreferences file named "data"; every
 * setting and login key goes through these two methods.
 */
package com.zendedex.xueqiutiyv.config;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * App settings and login keys, kept as strings in the "data" preferences.
 */
public class DataUtils {

    /**
     * 设置数据
     */
    public static void setData(Context mContext, String key, String value) {
        // A null context is ignored on write, but getData has no such guard and throws
        // NullPointerException on null.
        if (mContext == null) {
            return;
        }
        SharedPreferences sharedPreferences = mContext.getSharedPreferences("data", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString(key, value);
        // commit() writes synchronously, so the value is on disk before setData returns, at the
        // cost of blocking the calling thread.
        edit.commit();
    }

    /**
     * 获取数据，没有保存过的 key 返回 ""
     */
    public static String getData(Context mContext, String key) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences("data", Context.MODE_PRIVATE);
        return sharedPreferences.getString(key, "");
    }
}
