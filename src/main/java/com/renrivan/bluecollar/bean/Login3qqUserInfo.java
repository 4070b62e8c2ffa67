/*
 * Public string fields for a third-party login profile: id, nickname, sex, locale, avatar URL,
 * union id and token.
 */
package com.renrivan.bluecollar.bean;

public class Login3qqUserInfo {
	public String openid;
	public String nickname;
	public String sex;
	public String language;
	public String city;
	public String province;
	public String headimgurl;
	public String unionid;
	public String access_token;
}
