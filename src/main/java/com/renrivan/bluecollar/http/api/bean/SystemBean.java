/*
 * One system message; isReaded is a boxed Boolean, so it can be null.
 */
package com.renrivan.bluecollar.http.api.bean;

public class SystemBean {
    public String id;
    public String title;
    public String sendDate;
    public String sendObjType;
    public Boolean isReaded;
}
