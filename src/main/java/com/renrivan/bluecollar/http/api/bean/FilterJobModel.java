/*
 * Holds one job filter, pairing most display values, such as salary, region, education and nation,
 * with a matching id field.
 */
package com.renrivan.bluecollar.http.api.bean;

public class FilterJobModel {
	
	public String positionId;
	public String salary;//薪资
	public String cityId;
	public String county;//区县
	public String countyId;
	public String provinceId;
	public String province;
	public String worktype;//工种（岗位名字）
	public String salaryId;
	public String workyear;
	public String worktypeId;
	public String city;//市
	public String sexRatio;//性别比例
	public String state;
	public String workyearId;
	public String education;
	public String nationId;
	/**
	 * Counts and rates such as peopleCount and peopleRate are strings, so callers must parse them
	 * before use.
	 */
	public String peopleCount;
	public String filterState;
	public String peopleRate;
	public String addDate;
	public String nation;
	public String educationId;
	
}
