/*
 * Extends BaseResponse with a JobModel list held in result rather than data, initialised empty.
 */
package com.renrivan.bluecollar.http.api.bean;

import com.renrivan.bluecollar.base.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class KeepJobsResponse extends BaseResponse {

    public List<JobModel> result = new ArrayList<>();
}
