/*
 * Extends BaseResponse with one count value, kept as a string rather than a number.
 */
package com.renrivan.bluecollar.http.api.bean;

import com.renrivan.bluecollar.base.BaseResponse;

public class InterviewJobResponse extends BaseResponse {

    public String count;

}
