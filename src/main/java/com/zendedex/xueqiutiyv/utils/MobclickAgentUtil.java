/*
 * Sends analytics events with the user's id, mobile number and nickname attached. The caller's map
 * is copied in after those three, so its entries override keys with the same name. A null map
 * sends only the user fields.
 */
package com.zendedex.xueqiutiyv.utils;

import android.content.Context;

import com.zendedex.xueqiutiyv.config.DataUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

public class MobclickAgentUtil {


    public static void onEventObject(Context context, String eventID){
        onEventObject(context,eventID,null);
    }
    public static void onEventObject(Context context, String eventID, Map<String,Object> hashMap){
        Map<String,Object> eventMap = new HashMap<>();
        eventMap.put("userId", DataUtils.getData(context,"USERID"));
        eventMap.put("mobile", DataUtils.getData(context,"MOBILE"));
        eventMap.put("nickName", DataUtils.getData(context,"USERNICKNAME"));
        if(hashMap!=null){
            eventMap.putAll(hashMap);
        }
        MobclickAgent.onEventObject(context, eventID, eventMap);
    }
}
