/*
 * Wraps one LoginRegisterModel in data, on top of the inherited fields.
 */
package com.renrivan.bluecollar.http.api.bean;

import com.renrivan.bluecollar.base.BaseResponse;

public class EnterpriseInfoResponse extends BaseResponse{

    public LoginRegisterModel data;
}
