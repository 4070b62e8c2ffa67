/*
 * Pairs a customer type string with an int isDisturb setting.
 */
package com.renrivan.bluecollar.http.api.bean;

public class DisturbBean {
    public String customerType;
    public int isDisturb;
}
