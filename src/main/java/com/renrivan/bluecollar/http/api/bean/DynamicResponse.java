/*
 * A response whose only payload is a result string.
 */
package com.renrivan.bluecollar.http.api.bean;

import com.renrivan.bluecollar.base.BaseResponse;

public class DynamicResponse extends BaseResponse {

    public String result;
}
