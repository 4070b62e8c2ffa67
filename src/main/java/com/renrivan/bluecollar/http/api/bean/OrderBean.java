package com.renrivan.bluecollar.http.api.bean;

public class OrderBean {

    public String PeopleId;
    public String PeopleName;
    public int TopIndex;
    public int Credit;
    public String PeoplePhoto;

    /**
     * PeopleId: (string, optional) - 用户ID ,
     * PeopleName: (string, optional) - 用户名称,
     * TopIndex:(int, optional) - 积分等级 ,
     * Credit: (int, optional) - 积分 ,
     * PeoplePhoto: (string, optional) - 用户头像 ,
     */

    public OrderBean() {
        // The photo starts as an empty string rather than null, so it can be used without a null
        // check.
        PeoplePhoto = "";
    }
}
