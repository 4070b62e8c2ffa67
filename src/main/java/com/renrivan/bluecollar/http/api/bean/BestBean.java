/*
 * One ranked person entry with a row number, nickname, photo, monthly count and total amount. It
 * implements Serializable, so instances can go through Java serialization; every field except
 * rowId is a string.
 */
package com.renrivan.bluecollar.http.api.bean;

import java.io.Serializable;

public class BestBean implements Serializable {
    public int rowId;
    public String NickName;
    public String PeoplePhoto;
    public String MonthCount;
    public String totolAmount;
    public String IsForbid;
    public String PeopleId;
    public String SpecialCode;//特长code
    public String phone;
}
