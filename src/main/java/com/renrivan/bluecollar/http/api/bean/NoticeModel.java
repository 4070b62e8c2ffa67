package com.renrivan.bluecollar.http.api.bean;

public class NoticeModel {

	/**
	 * All fields are strings, including the age.
	 */
	public String sexId;//性别id
	public String acontent;//理由
	public String replyDate;
	public String nation;//民族
	public String positionId;//职位id
	public String age;
	public String positionName;//职位名称
	public String photo;//头像
	public String peopleId;
	public String sex;//性别
	public String id;//报名信息的id
	public String name;//名字

}
