package com.renrivan.bluecollar.http.api.bean;

public class PeopleDetail {

    /**
     * CreateTime: (string, optional) - 创建时间 ,
     * NickName: (string, optional) - 呢称 ,
     * Phone: (string, optional) - 手机号码 ,
     * PeoplePhoto: (string, optional) - 人才头像
     */

    public String CreateTime;
    /**
     * These are the same kind of fields as PeopleBean, but the phone field here is capitalised as
     * Phone.
     */
    public String NickName;
    public String Phone;
    public String PeoplePhoto;
}
