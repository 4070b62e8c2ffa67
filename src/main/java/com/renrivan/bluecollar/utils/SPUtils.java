/*
 * Reads and writes strings, ints and booleans in one private SharedPreferences file, so every
 * caller shares a single key space and keys must not collide. Writes use commit, which saves
 * synchronously and returns whether the write succeeded.
 */
package com.renrivan.bluecollar.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 读写，全部存放在同一个文件中
 */
public class SPUtils {

    public static final String FILE_NAME = "bluecollar_sp";

    private static SharedPreferences sp(Context context) {
        // The application context is used so the preferences are not tied to whichever Activity is
        // passed in.
        return context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static boolean putString(Context context, String key, String value) {
        return sp(context).edit().putString(key, value).commit();
    }

    public static String getString(Context context, String key) {
        // The getters without a default return "", 0 or false for a missing key.
        return getString(context, key, "");
    }

    public static String getString(Context context, String key, String defValue) {
        return sp(context).getString(key, defValue);
    }

    public static boolean putInt(Context context, String key, int value) {
        return sp(context).edit().putInt(key, value).commit();
    }

    public static int getInt(Context context, String key) {
        return getInt(context, key, 0);
    }

    public static int getInt(Context context, String key, int defValue) {
        return sp(context).getInt(key, defValue);
    }

    public static boolean putBoolean(Context context, String key, boolean value) {
        return sp(context).edit().putBoolean(key, value).commit();
    }

    public static boolean getBoolean(Context context, String key) {
        return sp(context).getBoolean(key, false);
    }
}
