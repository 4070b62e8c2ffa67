/*
 * One company room: user id, company name, address and logo, all strings.
 */
package com.renrivan.bluecollar.http.api.bean;

public class BroadRoomBean {
    public String UserId;
    public String Companyname;
    public String CompanyAddress;
    public String CompanyLogo;
}
