/*
 * Fixed request codes, 100 and 101, and result codes, 500 and 501, for the city and search
 * screens; the two ranges keep request and result values apart.
 */
package com.renrivan.bluecollar.constant;

public class ActivityCommunicationsConstant {

    /**
     * CityActivity 请求
     */
    public static final int REQUESTCODE_TO_CITYACTIVITY = 100;

    /**
     * Search 请求
     */
    public static final int REQUESTCODE_TO_SEARCH = 101;

    /**
     * CityActivity 返回
     */
    public static final int RESULTCODE_CITYACTIVITY = 500;

    /**
     * Search 返回
     */
    public static final int RESULTCODE_SEARCH = 501;

}
