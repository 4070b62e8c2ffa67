/*
 * A response carrying one LoginRegisterModel in data.
 */
package com.renrivan.bluecollar.http.api.bean;

import com.renrivan.bluecollar.base.BaseResponse;

public class FindPassResponse extends BaseResponse {
    public LoginRegisterModel data;
}
