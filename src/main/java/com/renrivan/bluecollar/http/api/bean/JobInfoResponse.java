/*
 * Extends BaseResponse with a single JobModel in data for one job's details.
 */
package com.renrivan.bluecollar.http.api.bean;

import com.renrivan.bluecollar.base.BaseResponse;

public class JobInfoResponse extends BaseResponse {

    public JobModel data;
}
