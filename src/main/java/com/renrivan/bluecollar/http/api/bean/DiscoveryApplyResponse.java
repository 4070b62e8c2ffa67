/*
 * Wraps a list of applications that starts empty rather than null.
 */
package com.renrivan.bluecollar.http.api.bean;

import com.renrivan.bluecollar.base.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class DiscoveryApplyResponse extends BaseResponse {
    public List<DiscoveryApplyModel> data = new ArrayList<DiscoveryApplyModel>();
}
