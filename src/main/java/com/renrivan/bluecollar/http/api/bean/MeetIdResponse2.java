/*
 * Same shape as MeetIdResponse: BaseResponse plus a single string in Result.
 */
package com.renrivan.bluecollar.http.api.bean;

import com.renrivan.bluecollar.base.BaseResponse;

public class MeetIdResponse2 extends BaseResponse {

    public String Result;
}
