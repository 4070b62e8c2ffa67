/*
 * Extends BaseResponse with a NoticeModel list in data and an int noticeType defaulting to 0.
 */
package com.renrivan.bluecollar.http.api.bean;

import com.renrivan.bluecollar.base.BaseResponse;

import java.util.List;

public class NoticeResponse extends BaseResponse {

    public List<NoticeModel> data;
    public int noticeType;

}
