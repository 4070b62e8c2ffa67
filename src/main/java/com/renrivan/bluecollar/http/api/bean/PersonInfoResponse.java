/*
 * Wraps a BaseResponse whose payload is a LoginRegisterModel held in data.
 */
package com.renrivan.bluecollar.http.api.bean;

import com.renrivan.bluecollar.base.BaseResponse;

public class PersonInfoResponse extends BaseResponse {

    public LoginRegisterModel data;
}
