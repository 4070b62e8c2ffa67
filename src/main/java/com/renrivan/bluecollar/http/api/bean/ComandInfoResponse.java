/*
 * A response whose only payload is one company profile in data.
 */
package com.renrivan.bluecollar.http.api.bean;

import com.renrivan.bluecollar.base.BaseResponse;

public class ComandInfoResponse extends BaseResponse {
    public EnterpriseInfoModel data;
}
