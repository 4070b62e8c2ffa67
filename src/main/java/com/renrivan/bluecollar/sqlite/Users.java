/*
 * Carries one contact row of the users table: id, peopleid, icon, typle, last chat text, display
 * name, IsCompany, State and zhiwei. The constructors each fill a different subset and leave the
 * rest null or 0. UserService's finders start from the no-argument constructor and call setters
 * for the columns they read. toString prints every field, which shows what a given path filled.
 */
package com.renrivan.bluecollar.sqlite;

import java.io.Serializable;

/**
 * 聊天界面与所有联系人绑定的类
 */
public class Users implements Serializable {
	private int id;
	private String peopleid;
	private String icon;
	private int typle;
	private String chattext;
	private String peoplename;
	private String IsCompany;
	private String State;
	private String zhiwei;
	private static final long serialVersionUID = 1L;
	
	
	public String getZhiwei() {
		return zhiwei;
	}
	public void setZhiwei(String zhiwei) {
		this.zhiwei = zhiwei;
	}
	public String getIsCompany() {
		return IsCompany;
	}
	public void setIsCompany(String isCompany) {
		IsCompany = isCompany;
	}
	public String getState() {
		return State;
	}
	public void setState(String state) {
		State = state;
	}
	public String getPeoplename() {
		return peoplename;
	}
	public void setPeoplename(String peoplename) {
		this.peoplename = peoplename;
	}
	/**
	 * Takes every field except id, so objects built here keep id 0 until setId is called.
	 */
	public Users(String peopleid, String icon, String peoplename,
			String chattext, int typle, String isCompany, String state, String zhiwei) {
		super();
		this.peopleid = peopleid;
		this.icon = icon;
		this.typle = typle;
		this.chattext = chattext;
		this.peoplename = peoplename;
		IsCompany = isCompany;
		State = state;
		this.zhiwei = zhiwei;
	}
	/**
	 * typle comes before chattext here, while the six-argument constructor further down takes
	 * IsCompany in place of typle. Both start with an int, so arguments are matched only by
	 * position and type.
	 */
	public Users(int id, String peopleid, String icon, int typle,
			String chattext, String peoplename) {
		super();
		this.peopleid = peopleid;
		this.id = id;
		this.icon = icon;
		this.typle = typle;
		this.chattext = chattext;
		this.peoplename = peoplename;
	}
	public Users(String peopleid, String icon, String peoplename) {
		super();
		this.peopleid = peopleid;
		this.icon = icon;
		this.peoplename = peoplename;
	
	}
	
	
	public String getIcon() {
		return icon;
	}
	public void setIcon(String icon) {
		this.icon = icon;
	}
	public int getTyple() {
		return typle;
	}
	public void setTyple(int typle) {
		this.typle = typle;
	}
	public String getChattext() {
		return chattext;
	}
	public void setChattext(String chattext) {
		this.chattext = chattext;
	}
	/**
	 * The constructor findAll uses; typle, State and zhiwei stay unset.
	 */
	public Users(int id, String peopleid, String icon, String peoplename, String chattext,String IsCompany) {
		super();
		this.peopleid = peopleid;
		this.id = id;
		this.icon = icon;
		this.peoplename = peoplename;
		this.chattext = chattext;
		this.IsCompany = IsCompany;
	}
	public Users(String peopleid) {
		super();
		this.peopleid = peopleid;
	}
	/**
	 * Leaves every field null or 0 so the finders can set only the columns they select.
	 */
	public Users() {
		super();
	}
	@Override
	public String toString() {
		return "Users [id=" + id + ", peopleid=" + peopleid + ", icon=" + icon
				+ ", typle=" + typle + ", chattext=" + chattext
				+ ", peoplename=" + peoplename + ", IsCompany=" + IsCompany+ ", State=" + State+ ", zhiwei=" + zhiwei+ "]";
	}
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public String getPeopleid() {
		return peopleid;
	}
	public void setPeopleid(String peopleid) {
		this.peopleid = peopleid;
	}
	
	
	
}
