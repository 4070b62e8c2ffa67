/*
 * Holds one chat line of the messages table: the row id, the contact's peopleid, the integer typle
 * and the text. UserService's finders fill only the columns their query selects and leave the
 * others at null or 0.
 */
package com.renrivan.bluecollar.sqlite;

import java.io.Serializable;

public class Messages implements Serializable {
	@Override
	public String toString() {
		return "Messages [id=" + id + ", peopleid=" + peopleid + ", typle="
				+ typle + ", chattext=" + chattext + "]";
	}


	private int id;
	private String peopleid;
	private int typle;
	private String chattext;
	private static final long serialVersionUID = 1L;
	
	
	public Messages(int id, String peopleid, int typle, String chattext) {
		super();
		this.peopleid = peopleid;
		this.id = id;
		this.typle = typle;
		this.chattext = chattext;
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

	public Messages(int id, String peopleid) {
		super();
		this.peopleid = peopleid;
		this.id = id;
	}
	public Messages(String peopleid) {
		super();
		this.peopleid = peopleid;
	
	}
	/**
	 * Used by the finders, which then call setters; neither finder sets id, so it stays 0 in their
	 * results.
	 */
	public Messages() {
		super();
		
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
