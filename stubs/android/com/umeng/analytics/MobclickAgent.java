// Stand-in for Umeng Analytics' MobclickAgent (the served 8.0.0 lacks these members): accepts the calls; nothing is reported.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }

    public static void onEvent(Context context, String eventId) {
    }

    public static void onEvent(Context context, String eventId, String label) {
    }

    public static void updateOnlineConfig(Context context) {
    }

    /**
     * No online configuration is fetched here, so every parameter is empty.
     */
    public static String getConfigParams(Context context, String key) {
        return "";
    }
}
