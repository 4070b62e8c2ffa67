package com.renrivan.bluecollar.http.api.bean;

import com.renrivan.bluecollar.base.BaseResponse;

/**
 * 推荐人申请的结果
 */
public class RefereeApplyResponse extends BaseResponse {
}
