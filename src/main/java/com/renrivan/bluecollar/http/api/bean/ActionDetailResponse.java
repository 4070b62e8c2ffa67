/*
 * Base response carrying a single activity object in its result field.
 */
package com.renrivan.bluecollar.http.api.bean;

import com.renrivan.bluecollar.base.BaseResponse;

/**
 * 活动
 */
public class ActionDetailResponse extends BaseResponse {
    public ActionBean result;
}
