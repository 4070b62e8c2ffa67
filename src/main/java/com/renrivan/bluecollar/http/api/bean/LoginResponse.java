/*
 * Extends BaseResponse with a LoginRegisterModel in data holding the type and records.
 */
package com.renrivan.bluecollar.http.api.bean;

import com.renrivan.bluecollar.base.BaseResponse;

public class LoginResponse extends BaseResponse {

    public LoginRegisterModel data;
}
