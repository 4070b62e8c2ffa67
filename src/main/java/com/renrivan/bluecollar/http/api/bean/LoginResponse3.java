/*
 * Extends BaseResponse with a LoginRegisterModel3 in data, using the PersonInfoModel3 record.
 */
package com.renrivan.bluecollar.http.api.bean;

import com.renrivan.bluecollar.base.BaseResponse;

public class LoginResponse3 extends BaseResponse {

    public LoginRegisterModel3 data;
}
