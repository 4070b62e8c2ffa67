/*
 * Holds one tag: its id, type, name and add time, all strings.
 */
package com.renrivan.bluecollar.http.api.bean;

public class FlagsBean {

    public String TagType;
    public String AddTime;
    public String Id;
    public String TagName;
}
