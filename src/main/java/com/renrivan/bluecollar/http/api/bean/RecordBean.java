package com.renrivan.bluecollar.http.api.bean;

/**
 * SpecialCode, LastCount and IsDeal are ints here, while PersonInfoModel stores SpecialCode as a
 * String.
 */
public class RecordBean {
    public int SpecialCode;
    public String ApplyDate;
    public String PeopleId;
    public int LastCount;
    public String Content;
    public int IsDeal;
    public String TelFare;
    public String phone;
}
