/*
 * Plain data holder for one user's name, photo, type, Customerid and nickname, all kept as
 * strings.
 */
package com.renrivan.bluecollar.rongyun;

public class BaseUserNamePhotoInfo {
    public String Name;
    public String Photo;
    public String Type;
    public String Customerid;
    public String NickName;

}
