/*
 * One like on an activity: the liking user's id and avatar, both strings.
 */
package com.renrivan.bluecollar.http.api.bean;

public class ActionZanBean {
 //点赞人ID
    public String VoteUserId;
    //点赞人头像
    public String VoteUserAvatar;


}
