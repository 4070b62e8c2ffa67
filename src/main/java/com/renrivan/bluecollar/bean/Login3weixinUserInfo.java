/*
 * Public string fields for a third-party login profile: openid, unionid, nickname, sex, language,
 * region and avatar URL, with no token.
 */
package com.renrivan.bluecollar.bean;

public class Login3weixinUserInfo {

	public String openid;
	public String nickname;
	public String sex;
	public String language;
	public String city;
	public String province;
	public String country;
	public String headimgurl;
	public String unionid;

}
