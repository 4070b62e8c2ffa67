package com.renrivan.bluecollar.http.api.bean;

import com.renrivan.bluecollar.base.BaseResponse;

/**
 * 代表举报
 */

public class ReportResponse extends BaseResponse {
}
