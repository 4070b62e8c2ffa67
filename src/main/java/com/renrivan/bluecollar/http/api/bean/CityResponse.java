/*
 * Pairs a version string with the province list in one response.
 */
package com.renrivan.bluecollar.http.api.bean;

import com.renrivan.bluecollar.base.BaseResponse;

import java.util.List;

public class CityResponse extends BaseResponse {
    public String version;
    public List<ProvinceBean> data;
}
