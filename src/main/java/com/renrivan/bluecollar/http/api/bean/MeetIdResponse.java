/*
 * Extends BaseResponse with one string value in the capitalised field Result.
 */
package com.renrivan.bluecollar.http.api.bean;

import com.renrivan.bluecollar.base.BaseResponse;

public class MeetIdResponse extends BaseResponse {

    public String Result;
}
