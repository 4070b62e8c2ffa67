/*
 * BaseResponse carrying a list of PositionListModel rows in data, plus a sourceType string.
 */
package com.renrivan.bluecollar.http.api.bean;

import com.renrivan.bluecollar.base.BaseResponse;

import java.util.List;

public class PositionListResponse  extends BaseResponse {

    public String sourceType;
    public List<PositionListModel> data;
}
