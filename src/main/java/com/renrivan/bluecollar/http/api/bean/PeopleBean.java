package com.renrivan.bluecollar.http.api.bean;

public class PeopleBean {

    /**
     * NickName: (string, optional) - 呢称 ,
     * phone: (string, optional) - 电话 ,
     * PeopleId: (string, optional) - 人才Id ,
     * PeoplePhoto: (string, optional) - 人才头像 ,
     * AddDate: (string, optional) - 添加时间 ,
     * SpecialCode: (string, optional) - 专属码
     */

    public String NickName;
    /**
     * The phone number is held as a string.
     */
    public String phone;
    public String PeopleId;
    public String PeoplePhoto;
    public String AddDate;
    public String SpecialCode;
}
