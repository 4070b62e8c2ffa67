/*
 * Wraps recommendation entries in result, a list created empty so it is non-null by default.
 */
package com.renrivan.bluecollar.http.api.bean;

import com.renrivan.bluecollar.base.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class DiscoveryRecommendCompanyResp extends BaseResponse {
    public List<DiscoveryRecommendCompanyModel> result = new ArrayList<DiscoveryRecommendCompanyModel>();
}
