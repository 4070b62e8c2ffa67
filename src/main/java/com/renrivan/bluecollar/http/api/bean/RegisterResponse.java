/*
 * BaseResponse with a LoginRegisterModel in data, the same payload shape as PersonInfoResponse.
 */
package com.renrivan.bluecollar.http.api.bean;

import com.renrivan.bluecollar.base.BaseResponse;

public class RegisterResponse extends BaseResponse {

    public LoginRegisterModel data;
}
