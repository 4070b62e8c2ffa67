package com.renrivan.bluecollar.http.api.bean;

import java.util.Date;

/**
 * msgTime is a Date, unlike the String dates in the other beans.
 */
public class PrivateMsgBean {
    public String userId;//用户编号
    public String userName;//用户名
    public String userAvaterUrl;//用户头像路径
    public String topicId;//详情编号
    public String msgContent;//私信内容
    public Date msgTime;//私信发送时间
}
