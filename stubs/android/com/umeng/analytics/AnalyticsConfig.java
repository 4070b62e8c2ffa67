// Stand-in for Umeng Analytics' AnalyticsConfig (the served 8.0.0 lacks this member): accepts the setting.
package com.umeng.analytics;

public class AnalyticsConfig {

    public static void enableEncrypt(boolean enable) {
    }
}
