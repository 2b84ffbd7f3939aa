/*
 * Static helpers for null-or-empty checks on strings and lists and for turning timestamps and
 * dates into text. timeStamp2Date scales seconds to milliseconds and delegates to timeStamp2Date2,
 * and getCurrentTime2 delegates to getTodayTime. All formatting uses SimpleDateFormat in the
 * default locale and time zone.
 */
package com.zendedex.xueqiutiyv.config;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Empty checks and date texts. Timestamps given to timeStamp2Date are in seconds, those given to
 * timeStamp2Date2 in milliseconds; an empty format means "yyyy-MM-dd HH:mm:ss".
 */
public class Tools {

    public static boolean isEmpty(String str) {
        // Only null and "" count as empty; a string of spaces does not.
        return str == null || str.length() == 0;
    }

    public static boolean notEmpty(String str) {
        return !isEmpty(str);
    }

    public static boolean isEmpty(List list) {
        return list == null || list.size() == 0;
    }

    /**
     * 秒级时间戳转日期
     */
    public static String timeStamp2Date(String seconds, String format) {
        // The literal text "null" is treated as missing. Non-numeric text makes Long.valueOf throw
        // NumberFormatException.
        if (isEmpty(seconds) || "null".equals(seconds)) {
            return "";
        }
        // For example "1700000000" becomes "1700000000000" before delegating. The format is passed
        // on unchanged, so an empty format gets the default there.
        return timeStamp2Date2(Long.valueOf(seconds) * 1000 + "", format);
    }

    /**
     * 毫秒级时间戳转日期
     */
    public static String timeStamp2Date2(String millis, String format) {
        if (isEmpty(millis) || "null".equals(millis)) {
            return "";
        }
        if (isEmpty(format)) {
            format = "yyyy-MM-dd HH:mm:ss";
        }
        return new SimpleDateFormat(format).format(new Date(Long.valueOf(millis)));
    }

    /**
     * 今天的日期 yyyy-MM-dd
     */
    public static String getCurrentTime2() {
        return getTodayTime("yyyy-MM-dd");
    }

    public static String getTodayTime(String format) {
        return new SimpleDateFormat(format).format(new Date());
    }

    /**
     * date (yyyy-MM-dd) 之后 (next) 或之前的第 days 天
     */
    public static String getLastDay(String date, boolean next, int days) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        try {
            // On a parse failure the calendar keeps the current time, so the offset is applied to
            // today.
            calendar.setTime(format.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Calendar.add carries across month and year ends, so stepping one day back from the first
        // of a month gives the last day of the previous month.
        calendar.add(Calendar.DAY_OF_MONTH, next ? days : -days);
        return format.format(calendar.getTime());
    }

    /**
     * 秒级时间戳距今：刚刚、x分钟前、x小时前、x天前
     */
    public static String getStandardDate(Long seconds) {
        // Integer division truncates each unit. A difference of 7300 s gives 121 minutes, 2 hours
        // and 0 days, so the result is "2小时前". A difference under 60 s, or a timestamp in the
        // future, gives "刚刚".
        long diff = System.currentTimeMillis() / 1000 - seconds;
        long minute = diff / 60;
        long hour = minute / 60;
        long day = hour / 24;
        if (day > 0) {
            return day + "天前";
        } else if (hour > 0) {
            return hour + "小时前";
        } else if (minute > 0) {
            return minute + "分钟前";
        }
        return "刚刚";
    }
}
