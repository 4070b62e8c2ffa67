/*
 * Adds no fields to BaseResponse, so only its inherited members carry data.
 */
package com.renrivan.bluecollar.http.api.bean;

import com.renrivan.bluecollar.base.BaseResponse;

public class ReportResponse2 extends BaseResponse {
}
