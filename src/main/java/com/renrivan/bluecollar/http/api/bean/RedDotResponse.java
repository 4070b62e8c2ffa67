/*
 * BaseResponse whose data holds a RedDotBean; data stays null until assigned.
 */
package com.renrivan.bluecollar.http.api.bean;

import com.renrivan.bluecollar.base.BaseResponse;

public class RedDotResponse extends BaseResponse {
    public RedDotBean data;
}
