/*
 * Public fields for a third-party login profile, with uid, display name, gender, location, the
 * counts and the verified flag all stored as strings, plus the access token.
 */
package com.renrivan.bluecollar.bean;

public class Login3sinaUserInfo {
	public String uid;
	public String screen_name;
	public String gender;
	public String description;
	public String profile_image_url;
	public String friends_count;
	public String location;
	public String statuses_count;
	public String favourites_count;
	public String city;
	public String verified;
	public String usid;
	public String access_token;
}
