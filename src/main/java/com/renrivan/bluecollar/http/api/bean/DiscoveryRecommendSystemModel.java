/*
 * Holds one system message: an id, its text and a time string.
 */
package com.renrivan.bluecollar.http.api.bean;

public class DiscoveryRecommendSystemModel {
	
	public String msgId;
	public String msgContent;
	public String dateTime;

}
