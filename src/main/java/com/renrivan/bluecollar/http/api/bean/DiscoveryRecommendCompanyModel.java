/*
 * Describes one company recommendation, with every field, salary range included, held as a string.
 */
package com.renrivan.bluecollar.http.api.bean;

public class DiscoveryRecommendCompanyModel {

	public String companyName;
	public String peopleLeftMore;
	public String dateTime;
	public String msgContent;
	public String positionName;
	public String positionId;
	public String salaryRange;
	
}
