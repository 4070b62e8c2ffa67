/*
 * Writes debug and error logs under one tag; String.valueOf turns a null message into "null"
 * instead of failing.
 */
package com.renrivan.bluecollar.utils;

import android.util.Log;

/**
 * 日志输出（统一 TAG）
 */
public class Logg {

    private static final String TAG = "BlueCollar";

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
