/*
 * Formats dates and second counts into display text and maps a yyyy-MM-dd text to a Chinese
 * weekday name. Every format and parse uses a fresh SimpleDateFormat in the device's default
 * locale and time zone.
 */
package com.zendedex.xueqiutiyv.config;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Date texts for the lists and detail screens.
 */
public class DateUtils {

    /**
     * Indexed by Calendar.DAY_OF_WEEK minus one, because Calendar counts Sunday as 1 and Saturday
     * as 7.
     */
    private static final String[] WEEK_DAYS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    public static String formatDate(Date date, String format) {
        return new SimpleDateFormat(format).format(date);
    }

    /**
     * 毫秒转 yyyy-MM-dd HH:mm
     */
    public static String formatDateTime(long millis) {
        return formatDate(new Date(millis), "yyyy-MM-dd HH:mm");
    }

    /**
     * 秒数转 HH:mm:ss
     */
    public static String formatHHmmss(Integer seconds) {
        // Hours are not wrapped at 24: 3725 gives 01:02:05 and 90000 gives 25:00:00.
        return String.format("%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }

    /**
     * yyyy-MM-dd 是星期几，如 "周一"
     */
    public static String getWeekday(String date) {
        Calendar calendar = Calendar.getInstance();
        try {
            // If the text does not parse, the calendar keeps the current time and today's weekday
            // is returned.
            calendar.setTime(new SimpleDateFormat("yyyy-MM-dd").parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return WEEK_DAYS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }
}
