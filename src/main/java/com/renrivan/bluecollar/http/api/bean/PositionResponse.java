/*
 * BaseResponse carrying a version string and a list of database PositionBean records in data.
 */
package com.renrivan.bluecollar.http.api.bean;

import com.renrivan.bluecollar.base.BaseResponse;
import com.renrivan.bluecollar.database.PositionBean;

import java.util.List;

public class PositionResponse extends BaseResponse {

    public String version;
    public List<PositionBean> data;
}
