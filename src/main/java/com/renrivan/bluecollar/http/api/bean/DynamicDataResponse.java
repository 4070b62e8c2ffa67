/*
 * A response carrying a list of DynamicBean entries in result.
 */
package com.renrivan.bluecollar.http.api.bean;

import com.renrivan.bluecollar.base.BaseResponse;

import java.util.List;

public class DynamicDataResponse extends BaseResponse {

    public List<DynamicBean> result;
}
