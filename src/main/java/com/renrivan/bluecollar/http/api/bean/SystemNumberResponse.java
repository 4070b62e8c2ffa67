/*
 * BaseResponse whose payload is one int in result, zero unless set.
 */
package com.renrivan.bluecollar.http.api.bean;

import com.renrivan.bluecollar.base.BaseResponse;

public class SystemNumberResponse extends BaseResponse{

    public int result;
}
