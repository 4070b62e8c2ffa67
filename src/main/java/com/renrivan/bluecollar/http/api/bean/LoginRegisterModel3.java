/*
 * Pairs a type string with a PersonInfoModel3 record and an EnterpriseInfoModel record.
 */
package com.renrivan.bluecollar.http.api.bean;

public class LoginRegisterModel3 {

    public String type;
    public PersonInfoModel3 customer;
    public EnterpriseInfoModel enterprise;
}
