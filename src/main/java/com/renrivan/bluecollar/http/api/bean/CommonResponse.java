/*
 * A response whose only payload is a single result string.
 */
package com.renrivan.bluecollar.http.api.bean;

import com.renrivan.bluecollar.base.BaseResponse;

public class CommonResponse extends BaseResponse {

    public String result;
}
