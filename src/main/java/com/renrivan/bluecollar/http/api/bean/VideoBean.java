/*
 * Plain holder of five public string fields, with no logic.
 */
package com.renrivan.bluecollar.http.api.bean;

public class VideoBean {

    public String peopleId;
    public String peoplePic;
    public String Name;
    public String Signed;
    public String QueueStatueName;
}
