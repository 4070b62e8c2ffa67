/*
 * Validates text with precompiled patterns: blank checks, mainland mobile numbers and user names.
 */
package com.renrivan.bluecollar.utils;

import java.util.regex.Pattern;

/**
 * 字符串校验
 */
public class StringUtil {

    /**
     * Exactly 11 digits: 1, then a digit from 3 to 9, then nine more digits; a number starting
     * with 12 fails.
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern USER_NAME = Pattern.compile("^[A-Za-z0-9_-]+$");

    /**
     * null、空串或只有空白时为空
     */
    public static boolean isEmpty(String str) {
        return str == null || str.trim().length() == 0;
    }

    /**
     * 大陆手机号：11位，1[3-9]开头
     */
    public static boolean isMobileNumber(String mobile) {
        // Surrounding spaces are trimmed before matching, but checkUserName matches the raw text,
        // so " abc" fails there.
        return mobile != null && MOBILE.matcher(mobile.trim()).matches();
    }

    /**
     * 手机号是否合法（同 isMobileNumber）
     */
    public static boolean isChinaPhoneLegal(String phone) {
        return isMobileNumber(phone);
    }

    /**
     * 用户名只能由数字、字母、-或_组成
     */
    public static boolean checkUserName(String userName) {
        return userName != null && USER_NAME.matcher(userName).matches();
    }
}
