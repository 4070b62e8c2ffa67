/*
 * Response that carries a list of industry records in data plus a version string, on top of the
 * base response fields.
 */
package com.renrivan.bluecollar.http.api.bean;

import com.renrivan.bluecollar.base.BaseResponse;
import com.renrivan.bluecollar.database.IndustryBean;

import java.util.List;

public class IndustryResponse extends BaseResponse {

    public String version;

    public List<IndustryBean> data;
}
