/*
 * Formats epoch-millisecond timestamps for display.
 */
package com.example.getlocationbygaode;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 定位结果显示用的工具
 */
public class AMapUtil {

    /**
     * 毫秒时间转 yyyy-MM-dd HH:mm:ss
     */
    public static String convertToTime(long time) {
        // A new formatter is built on each call, so no SimpleDateFormat, which is not thread-safe,
        // is shared between threads.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(time));
    }
}
