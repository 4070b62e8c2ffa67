/*
 * Extends BaseResponse with a list of JobModel entries in data, initialised to an empty list until
 * something replaces it.
 */
package com.renrivan.bluecollar.http.api.bean;

import com.renrivan.bluecollar.base.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class JobsResponse extends BaseResponse {


    public List<JobModel> data = new ArrayList<>();


}
