/*
 * A response carrying one LoginRegisterModel in data.
 */
package com.renrivan.bluecollar.http.api.bean;

import com.renrivan.bluecollar.base.BaseResponse;

public class EditCompanyInfoResponse extends BaseResponse {
    public LoginRegisterModel data;
}
