/*
 * Formats timestamps for display: server time strings become relative phrases, and chat dates
 * become compact labels depending on day and year.
 */
package com.jalnomex.qtrunningbang.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 友好的时间显示
 */
public class PrettyTime {

    private static final long MINUTE = 60 * 1000;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    /**
     * 服务器时间 "yyyy-MM-dd HH:mm:ss" 转成 刚刚 / N分钟前 / N小时前 / N天前，30 天以上显示日期；
     * 解析不了的原样返回
     */
    public static String getTime(String time) {
        if (time == null) {
            return "";
        }
        Date date;
        try {
            // Parsed in the device's default time zone; a string that does not fit the pattern is
            // returned unchanged.
            date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time);
        } catch (ParseException e) {
            return time;
        }
        // A future timestamp gives a negative diff, which falls into the first branch. Integer
        // division floors, so 90 minutes shows as 1 hour ago.
        long diff = System.currentTimeMillis() - date.getTime();
        if (diff < MINUTE) {
            return "刚刚";
        } else if (diff < HOUR) {
            return diff / MINUTE + "分钟前";
        } else if (diff < DAY) {
            return diff / HOUR + "小时前";
        } else if (diff < 30 * DAY) {
            return diff / DAY + "天前";
        }
        return new SimpleDateFormat("yyyy-MM-dd").format(date);
    }

    /**
     * 聊天时间：今天 "HH:mm"，昨天 "昨天 HH:mm"，今年 "MM-dd HH:mm"，更早 "yyyy-MM-dd HH:mm"
     */
    public static String getChatTime(Date date) {
        Calendar today = Calendar.getInstance();
        // Moves today back to local midnight so that start marks the beginning of the current day.
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        long start = today.getTimeInMillis();
        String hm = new SimpleDateFormat("HH:mm").format(date);
        if (date.getTime() >= start) {
            return hm;
        } else if (date.getTime() >= start - DAY) {
            return "昨天 " + hm;
        }
        Calendar then = Calendar.getInstance();
        then.setTime(date);
        // today still holds the current year after its time fields were cleared, so it serves for
        // the year comparison.
        if (then.get(Calendar.YEAR) == today.get(Calendar.YEAR)) {
            return new SimpleDateFormat("MM-dd HH:mm").format(date);
        }
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(date);
    }
}
