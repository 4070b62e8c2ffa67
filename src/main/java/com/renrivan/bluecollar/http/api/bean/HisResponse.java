/*
 * A response carrying a list of RecordBean entries in result.
 */
package com.renrivan.bluecollar.http.api.bean;

import com.renrivan.bluecollar.base.BaseResponse;

import java.util.List;

public class HisResponse extends BaseResponse {
	public List<RecordBean> result;
}
