/*
 * Keeps third-party login results in static fields, which every instance shares, and returns the
 * current time as text.
 */
package com.renrivan.bluecollar.http.api.bean.request;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ThirdpartRequest {
    /**
     * 第三方返回的信息
     */
    public static String platformName = "";// 平台名称
    public static String userName = "";// 用户名字
    public static String iconURL = "";// 用户头像
    public static String accessToken = "";// accessToken
    public static String usid = "";
    /**
     * Evaluated once when the class loads, so it holds that moment in milliseconds as a String
     * until something reassigns it.
     */
    public static String expirationDate = Long.toString(System.currentTimeMillis());// 过期时间，毫秒
    public static String deviceUUID = "";



    /**
     * 获取当前时间
     */
    public String getFormatTime() {
        Date currentTime = new Date();
        // The pattern gives a 19-character timestamp on a 24-hour clock. SimpleDateFormat is not
        // thread-safe, so building one per call keeps calls independent.
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        String stringTime = df.format(currentTime);
        return stringTime;
    }
}
