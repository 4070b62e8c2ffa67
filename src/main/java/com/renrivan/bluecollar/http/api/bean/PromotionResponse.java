/*
 * BaseResponse carrying one PromotionBean payload in its result field.
 */
package com.renrivan.bluecollar.http.api.bean;

import com.renrivan.bluecollar.base.BaseResponse;

public class PromotionResponse extends BaseResponse {

    public PromotionBean result;
}
