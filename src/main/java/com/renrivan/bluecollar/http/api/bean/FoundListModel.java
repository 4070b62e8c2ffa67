/*
 * Describes one person tied to a position, with sex kept both as text and as an id.
 */
package com.renrivan.bluecollar.http.api.bean;

public class FoundListModel {
	
	public String id;
	public String positionId;
	public String positionName;
	public String name;
	public String sex;
	public String sexId;
	public String age;
	public String photo;
	public String nation;
	public String peopleId;
	public String phone;


	
	
}
