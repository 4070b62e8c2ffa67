/*
 * Formats server timestamps, given as millisecond strings, as relative times or fixed dates in the
 * Chinese locale and the device's time zone. parseMillis checks every string input first. format
 * builds a fresh SimpleDateFormat on each call, so no formatter is shared between threads.
 */
package com.renrivan.bluecollar.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 时间显示。服务端时间为毫秒数字符串（秒级时间由调用方补 "000"）。
 */
public class TimeUtil {

    /**
     * Millisecond sizes of the relative-time buckets: 60,000, 3,600,000 and 86,400,000.
     */
    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    /**
     * 毫秒字符串转为列表上显示的时间：刚刚、N分钟前、N小时前、N天前，超过 30 天显示 yyyy-MM-dd。
     * 空串返回 ""；不是数字的原样返回。
     */
    public static String getDateFormatByDate(String millis) {
        Long time = parseMillis(millis);
        if (time == null) {
            // Input that is not a positive number comes back trimmed as given, so "0" or "abc" is
            // shown as it is, and null gives "".
            return millis == null ? "" : millis.trim();
        }
        return getDateFormatByDate(new Date(time));
    }

    public static String getDateFormatByDate(Date date) {
        if (date == null) {
            return "";
        }
        // A time in the future gives a negative difference and so shows "刚刚".
        long diff = System.currentTimeMillis() - date.getTime();
        // Each bucket divides with truncation. 90 minutes is 5,400,000 ms, which is past HOUR but
        // below DAY, so it shows 1小时前; 30 days or more switches to a date.
        if (diff < MINUTE) {
            return "刚刚";
        } else if (diff < HOUR) {
            return diff / MINUTE + "分钟前";
        } else if (diff < DAY) {
            return diff / HOUR + "小时前";
        } else if (diff < 30 * DAY) {
            return diff / DAY + "天前";
        }
        return format(date.getTime(), "yyyy-MM-dd");
    }

    /**
     * 毫秒字符串转 yyyy-MM-dd HH:mm，无效时返回 ""
     */
    public static String getTimeTypeByMil07(String millis) {
        Long time = parseMillis(millis);
        return time == null ? "" : format(time, "yyyy-MM-dd HH:mm");
    }

    /**
     * 毫秒字符串转 yyyy-MM-dd，无效时返回 ""
     */
    public static String getTimeTypeByMil03(String millis) {
        Long time = parseMillis(millis);
        return time == null ? "" : format(time, "yyyy-MM-dd");
    }

    /**
     * 两个日期的间隔；type 1 为整年数（周岁），其它为整天数
     */
    public static int get2DateInterval(Date start, Date end, int type) {
        if (type == 1) {
            Calendar from = Calendar.getInstance();
            from.setTime(start);
            Calendar to = Calendar.getInstance();
            to.setTime(end);
            int years = to.get(Calendar.YEAR) - from.get(Calendar.YEAR);
            // Subtracts one year when the end has not yet reached the start's month and day. A
            // start on day 15 of a month and an end on day 14 of the same month 20 years later
            // give 19.
            if (to.get(Calendar.MONTH) < from.get(Calendar.MONTH)
                    || (to.get(Calendar.MONTH) == from.get(Calendar.MONTH)
                    && to.get(Calendar.DAY_OF_MONTH) < from.get(Calendar.DAY_OF_MONTH))) {
                years--;
            }
            return years;
        }
        // Counts whole days by truncation; an end before the start gives a negative count.
        return (int) ((end.getTime() - start.getTime()) / DAY);
    }

    private static Long parseMillis(String millis) {
        if (StringUtil.isEmpty(millis)) {
            return null;
        }
        try {
            long time = Long.parseLong(millis.trim());
            // Zero and negative values are treated as invalid.
            return time > 0 ? time : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static String format(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }
}
