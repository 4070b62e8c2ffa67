/*
 * Public string fields for a worker profile: identity, photo, education, marital status, salary,
 * residence, work type and experience, and contact details.
 */
package com.renrivan.bluecollar.bean;

public class UserInfo1 {

	public String peopleId;
	public String name;
	public String peoplePhoto;
	public String isduty;
	public String workAddress;
	public String nation;
	public String cardID;
	public String education;
	public String educationExperience;
	public String sex;
	/** 是否是户口： 农村户口、城市户口 */
	public String household;
	public String maritalStatus;
	public String salary;
	public String residence;
	public String workType;
	public String workExperience;
	public String trainingExperience;
	public String introduction;
	public String workYear;
	public String email;
	public String phone;

}
