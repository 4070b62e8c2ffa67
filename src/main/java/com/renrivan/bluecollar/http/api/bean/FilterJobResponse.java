/*
 * A response carrying one FilterJobModel in data.
 */
package com.renrivan.bluecollar.http.api.bean;

import com.renrivan.bluecollar.base.BaseResponse;

public class FilterJobResponse extends BaseResponse {
    public FilterJobModel data;
}
