/*
 * Serializable record of a user's profile, counts and amounts, all stored as strings, including
 * phone number and forbid flag.
 */
package com.renrivan.bluecollar.http.api.bean;

import java.io.Serializable;

public class MyselfBean implements Serializable {

    public String IsForbid;
    public String SpecialCode;
    public String Name;
    public String PeopleId;
    public String PeoplePhoto;
    public String RemainderCount;
    public String applyAmount;//申请金额
    public String LastCount;
    public String MonthCount;
    public String totolAmount;//发送金额
    public String ApplyTotolAmount;
    public String totolCount;
    public String phone;
}
