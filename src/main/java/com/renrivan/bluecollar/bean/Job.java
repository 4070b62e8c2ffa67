/*
 * Job posting record whose fields are all public strings, covering the position, company, areas,
 * requirements, dates and counts; the constructor fills only five of them.
 */
package com.renrivan.bluecollar.bean;

public class Job
{
	/**
	 * The argument names differ from the fields: icon goes to companyLogo, type to positionName,
	 * address to companyAddress and wage to salaryRequire; all other fields stay null until they
	 * are set directly.
	 */
	public Job(String icon, String type, String address, String wage,
			String companyName)
	{
		super();
		this.companyLogo = icon;
		this.positionName = type;
		this.companyAddress = address;
		this.salaryRequire = wage;
		this.companyName = companyName;
	}

	public String positionId;
	public String companyId;
	public String companyLogo;
	public String positionName;
	public String positionType;
	public String positionRequire;
	public String salaryRequire;
	public String endDate;
	public String positionState;
	public String companyName;
	public String companyAddress;
	public String companyArea;
	public String workAddress;
	public String workArea;
	public String phone;
	public String contact;
	public String workType;
	public String sexRequire;
	public String stayRequire;
	public String eduRequire;
	public String workRequire;
	public String startDate;
	public String positionCount;
	public String positionRecCount;
	@Override
	public String toString()
	{
		// Prints only the five constructor fields, labelled with the constructor's argument names
		// rather than the field names.
		return "Job [icon=" + companyLogo + ", type=" + positionName + ", address="
				+ companyAddress + ", wage=" + salaryRequire + ", companyName="
				+ companyName + "]";
	}

}
