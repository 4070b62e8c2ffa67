package com.renrivan.bluecollar.http.api.bean;

/**
 * One chat contact. Name and peopleid hold either a person or a company.
 */
public class ChatBean {
    public String Name; //邀请人姓名 企业名称
    public String peopleid; //邀请人ID 企业id
    public String Phone;  //邀请人电话
    public String ProfilePhoto; //头像
    public String IsFriend;
}
