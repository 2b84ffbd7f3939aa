/*
 * Turns each chat message's createTime, a count of seconds, into a display label and decides which
 * messages show it. getTimeString formats a timestamp relative to the device's current date.
 * dealMsgTime stores that text on the bean with a bucket flag from 1 (another year) to 5 (today).
 * The list form of runDateRule then labels only the messages that open a new time gap within their
 * bucket. The two-message form compares one new message with the one before it. Beans are changed
 * in place, and resultTime is only ever set here, never cleared.
 */
package com.zendedex.xueqiutiyv.utils;

import android.util.Log;

import com.zendedex.xueqiutiyv.bean.MsgBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * description: 聊天时间显示规则
 */
public class ChatDateShowUtil {
    /**
     * Wraps dealTime so that any failure, such as a createTime that is not a number, returns the
     * input list instead. Beans handled before the failure keep the flags and labels already
     * written to them.
     */
    public static List<MsgBean> runDateRule(List<MsgBean> listData) {
        long start = System.currentTimeMillis();
        try {
            return dealTime(listData);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("runDateRule", Log.getStackTraceString(e));
            Log.d("runDateRule", "all times:" + (System.currentTimeMillis() - start));
            return listData;
        }
    }
    public static void runDateRule(MsgBean newMsg,  MsgBean preMsg) {
        dealMsgTime(newMsg);
        long preTime = 0L;
        if (preMsg != null) {
            // createTime is in seconds, so it is scaled to milliseconds. With no previous message
            // preTime stays 0, the gap is the whole epoch offset, and the new message always gets
            // a label.
            preTime = Long.parseLong(preMsg.getCreateTime()) * 1000;
        }
        long currentTime = Long.parseLong(newMsg.getCreateTime()) * 1000;
        // Unlike the list form, this uses a 5-minute gap for every bucket. For example, messages
        // at 10:00 and 10:04 leave the second without a label, while 10:00 and 10:06 give it one.
        if (Math.abs(preTime - currentTime) > 5L * 60 * 1000) {
            newMsg.setResultTime(newMsg.getDealTime());
        }
    }
    private static void dealMsgTime(MsgBean msgBean) {
        String mTime = getTimeString(Long.parseLong(msgBean.getCreateTime()) * 1000);
        // The order of these checks matters because the text decides the bucket. A full date holds
        // both 年 and 月, so 年 must be tested first. Weekday labels hold 星期, yesterday labels hold
        // 昨天, and a plain HH:mm falls through to 5.
        if (mTime.contains("年")) {
            msgBean.setFlagTime((byte) 1);
        } else if (mTime.contains("月")) {
            msgBean.setFlagTime((byte) 2);
        } else if (mTime.contains("星期")) {
            msgBean.setFlagTime((byte) 3);
        } else if (mTime.contains("昨天")) {
            msgBean.setFlagTime((byte) 4);
        } else {
            msgBean.setFlagTime((byte) 5);
        }
        msgBean.setDealTime(mTime);
    }
    private static List<MsgBean> dealTime(List<MsgBean> listData) {
        // Messages are bucketed by flag, and each bucket keeps its input order. The buckets are
        // joined in HashMap iteration order, so the result is grouped by flag rather than kept in
        // the caller's order.
        Map<Byte, List<MsgBean>> tempData = new HashMap<>();
        for (MsgBean msg : listData) {
            dealMsgTime(msg);
            List<MsgBean> keyData = tempData.get(msg.getFlagTime());
            if (keyData == null) {
                keyData = new ArrayList<>();
                tempData.put(msg.getFlagTime(), keyData);
            }
            keyData.add(msg);
        }
        List<MsgBean> temp = new ArrayList<>();
        Set<Map.Entry<Byte, List<MsgBean>>> all = tempData.entrySet();
        for (Map.Entry<Byte, List<MsgBean>> res : all) {
            List<MsgBean> msgBeen = res.getValue();
            //今天时间的分组时间设定为5分钟
            if (res.getKey() == 5) {
                // The first message of a bucket is always labeled, so this starting value is never
                // compared. After that preTime holds the time of the last labeled message, not the
                // last message, because continue skips the update. For example, 10:00, 10:03 and
                // 10:06 label 10:00 and 10:06.
                long preTime = Calendar.getInstance().getTimeInMillis();
                for (int i = 0; i < msgBeen.size(); i++) {
                    MsgBean msg = msgBeen.get(i);
                    long currentTime = Long.parseLong(msg.getCreateTime()) * 1000;
                    if (i == 0) {
                        msg.setResultTime(msg.getDealTime());
                    } else {
                        if (Math.abs(preTime - currentTime) < 5L * 60 * 1000) {
                            continue;
                        }
                        msg.setResultTime(msg.getDealTime());
                    }
                    preTime = currentTime;
                }
            } else if (res.getKey() == 4 || res.getKey() == 3 || res.getKey() == 2 || res.getKey() == 1) {
                //其他天时间的分组时间设定为10分钟
                long preTime = Calendar.getInstance().getTimeInMillis();
                for (int i = 0; i < msgBeen.size(); i++) {
                    MsgBean msg = msgBeen.get(i);
                    long currentTime = Long.parseLong(msg.getCreateTime()) * 1000;
                    if (i == 0) {
                        msg.setResultTime(msg.getDealTime());
                    } else {
                        // Older buckets use a 10-minute gap instead of 5, with the same skip rule.
                        if (Math.abs(preTime - currentTime) < 10L * 60 * 1000) {
                            continue;
                        }
                        msg.setResultTime(msg.getDealTime());
                    }
                    preTime = currentTime;
                }
            }
            temp.addAll(msgBeen);
        }
        return temp;
    }
    public static String getTimeString(Long dateLong) {
        String mTime = "";
        String[] week = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
        try {
            Calendar cNow = Calendar.getInstance();
            Calendar cData = Calendar.getInstance();
            cData.setTimeInMillis(dateLong);
            // Calendar days back from today, counted across a month or a year end too.
            int reduceData = cNow.get(Calendar.DAY_OF_YEAR) - cData.get(Calendar.DAY_OF_YEAR)
                    + (cNow.get(Calendar.YEAR) - cData.get(Calendar.YEAR)) * cData.getActualMaximum(Calendar.DAY_OF_YEAR);
            // Dates in the same year, or 1 to 6 days back across a year end, get a short format.
            // Anything else shows the year.
            if (cNow.get(Calendar.YEAR) == cData.get(Calendar.YEAR) || reduceData > 0 && reduceData < 7) {
                // Only dates in this month or the month before reach the relative labels.
                // reduceData 0 is today (HH:mm), 1 is yesterday, 2 to 6 show the weekday, and
                // larger values fall to month and day. For example, three days before a Friday
                // gives 星期二 plus the time.
                if (cNow.get(Calendar.MONTH) - cData.get(Calendar.MONTH) <= 1) {
                    switch (reduceData) {
                        case 0:
                            mTime = getTime(dateLong, "HH:mm");
                            break;
                        case 1:
                            mTime = "昨天 " + getTime(dateLong, "HH:mm");
                            break;
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                            // DAY_OF_WEEK runs from 1 (Sunday) to 7, so subtracting 1 indexes
                            // week, which starts with Sunday.
                            mTime = week[cData.get(Calendar.DAY_OF_WEEK) - 1] + " " + getTime(dateLong, "HH:mm");
                            break;
                        default:
                            mTime = getTime(dateLong, "M月d日 HH:mm");
                            break;
                    }
                } else {
                    mTime = getTime(dateLong, "M月d日 HH:mm");
                }
            } else {
                mTime = getTime(dateLong, "yyyy年M月d日 HH:mm");
            }
        } catch (Exception e) {
            Log.e("getTimeString", e.getMessage());
            return "";
        }
        return mTime;
    }
    private static String getTime(long dateLong, String format) {
        Date date = new Date(dateLong);
        return dateFormat(date, format);
    }
    /**
     * 格式化输出日期
     */
    private static String dateFormat(Date date, String dateFormat) {
        // A new SimpleDateFormat is built on each call, using the default locale and time zone.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(dateFormat);
        return simpleDateFormat.format(date);
    }
}
