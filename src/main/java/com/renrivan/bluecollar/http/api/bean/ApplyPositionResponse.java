/*
 * Base response carrying the list of applicants in its data field.
 */
package com.renrivan.bluecollar.http.api.bean;

import com.renrivan.bluecollar.base.BaseResponse;

import java.util.List;

public class ApplyPositionResponse extends BaseResponse {


    public List<ApplyPositionModel> data;


}
