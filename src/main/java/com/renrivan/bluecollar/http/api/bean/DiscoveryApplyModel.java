/*
 * Describes one application, with every field a string.
 */
package com.renrivan.bluecollar.http.api.bean;

public class DiscoveryApplyModel {
	
	public String id;
	public String positionId;
	public String companyName;
	public String positionName;
	public String submitDate; 
	/**
	 * Starts as fixed text, so the status shows it until something overwrites it.
	 */
	public String status = "等待公司回复";
	public String salaryString;
	




	/**
	 * Prints all seven fields in one bracketed line.
	 */
	@Override
	public String toString() {
		return "DiscoveryApplyModel [id=" + id + ", positionId=" + positionId + ", companyName=" + companyName
				+ ", positionName=" + positionName + ", submitDate=" + submitDate + ", status=" + status
				+ ", salaryString=" + salaryString + "]";
	}
	
	
}
