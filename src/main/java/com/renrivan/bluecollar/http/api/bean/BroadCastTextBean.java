/*
 * One broadcast text message: sender name, send date and text, all strings.
 */
package com.renrivan.bluecollar.http.api.bean;

public class BroadCastTextBean {
    public String Name;
    public String sendDate;
    public String text;
}
