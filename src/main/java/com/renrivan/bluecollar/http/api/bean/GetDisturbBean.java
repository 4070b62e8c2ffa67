/*
 * A response carrying one DisturbBean in result, next to the inherited code and msg.
 */
package com.renrivan.bluecollar.http.api.bean;

import com.renrivan.bluecollar.base.BaseResponse;

public class GetDisturbBean extends BaseResponse {
    public DisturbBean result;
}
