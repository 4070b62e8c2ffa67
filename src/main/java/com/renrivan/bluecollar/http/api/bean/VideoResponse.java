/*
 * Extends BaseResponse with a single Result field holding a VideoResultBean.
 */
package com.renrivan.bluecollar.http.api.bean;

import com.renrivan.bluecollar.base.BaseResponse;

public class VideoResponse extends BaseResponse {

    public VideoResultBean Result;
}
