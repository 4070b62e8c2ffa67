/*
 * Serializable record row; SpecialCode, LastCount and IsDeal are ints, while dates, ids and
 * TelFare stay strings.
 */
package com.renrivan.bluecollar.http.api.bean;

import java.io.Serializable;

public class RecordBean implements Serializable {
    public int SpecialCode;
    public String ApplyDate;
    public String PeopleId;
    public int LastCount;
    public String Content;
    public int IsDeal;
    public String TelFare;
    public String phone;
}
