/*
 * BaseResponse whose payload is a single string in its result field.
 */
package com.renrivan.bluecollar.http.api.bean;

import com.renrivan.bluecollar.base.BaseResponse;

public class ResultResponse extends BaseResponse {

    public String result;
}
