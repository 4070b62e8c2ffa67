/*
 * Intent extra key for a web page address, plus request code 3.
 */
package com.renrivan.bluecollar.constant;

public class IntentConstant {

    /**
     * 网页地址的Intent键
     */
    public static final String WEBPAGE_URL = "webpage_url";
    public static final int ADDRESSREQUEST_int = 0X000003;

}
