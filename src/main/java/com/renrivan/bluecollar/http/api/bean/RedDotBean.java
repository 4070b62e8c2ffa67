/*
 * Holds one count in num, which is zero by default as an int.
 */
package com.renrivan.bluecollar.http.api.bean;

/**
 * 小红点个数
 */

public class RedDotBean {
    public int num;
}
