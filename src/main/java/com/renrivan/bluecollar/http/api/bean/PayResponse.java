/*
 * Extends BaseResponse with result, orderCode and signedStr strings for a payment call.
 */
package com.renrivan.bluecollar.http.api.bean;

import com.renrivan.bluecollar.base.BaseResponse;

public class PayResponse extends BaseResponse {
    public String result;
    public String orderCode;
    public String signedStr;
}
