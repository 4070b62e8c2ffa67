package com.renrivan.bluecollar.http.api.bean;

/**
 * TopIndex and TopicCount are strings here, whereas OrderBean holds TopIndex as an int.
 */
public class PeoleSimpleModel {

    /**
     * NickName: (string, optional) - 人才姓名 ,
     * PeopleId: (string, optional) - 人才ID ,
     * PeoplePhoto: (string, optional) - 人才头像
     * Sex:
     * Signed:
     * Credit:
     * TopIndex:
     * TopicCount:
     */
    public String NickName;
    public String PeopleId;
    public String PeoplePhoto;
    public String Sex;
    public String Signed;
    public String TopIndex;
    public String TopicCount;
    public int Credit;
}
