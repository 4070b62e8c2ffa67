/*
 * Holds one game's icon, link, text and a boolean IsVaild setting.
 */
package com.renrivan.bluecollar.http.api.bean;

public class GameBean {

    public String IconUrl;
    public String GameUrl;
    public String GameDescription;
    public String GameName;
    public boolean IsVaild;
}
