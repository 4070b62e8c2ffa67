/*
 * BaseResponse with an int type, zero by default, and a string data payload.
 */
package com.renrivan.bluecollar.http.api.bean;

import com.renrivan.bluecollar.base.BaseResponse;

public class UploadResponse extends BaseResponse {
    public int type;
    public String data;
}
