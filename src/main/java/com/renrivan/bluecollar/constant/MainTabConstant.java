/*
 * String keys "1" to "5" identifying five main tabs.
 */
package com.renrivan.bluecollar.constant;

public class MainTabConstant {

    public static final String TAB_KEY_1 = "1";
    public static final String TAB_KEY_2 = "2";
    public static final String TAB_KEY_3 = "3";
    public static final String TAB_KEY_4 = "4";
    public static final String TAB_KEY_5 = "5";
}
