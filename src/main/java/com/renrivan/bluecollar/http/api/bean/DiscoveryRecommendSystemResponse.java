/*
 * Holds system messages in a list that starts empty, without extending BaseResponse.
 */
package com.renrivan.bluecollar.http.api.bean;

import java.util.ArrayList;
import java.util.List;

public class DiscoveryRecommendSystemResponse {
	public List<DiscoveryRecommendSystemModel> result = new ArrayList<DiscoveryRecommendSystemModel>();
}
