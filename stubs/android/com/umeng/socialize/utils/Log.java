// Stand-in for the Umeng Social SDK's utils.Log (not served by any registry): forwards to android.util.Log.
package com.umeng.socialize.utils;

public class Log {

    public static void i(String tag, String msg) {
        android.util.Log.i(tag, msg);
    }

    public static void e(String tag, String msg) {
        android.util.Log.e(tag, msg);
    }
}
