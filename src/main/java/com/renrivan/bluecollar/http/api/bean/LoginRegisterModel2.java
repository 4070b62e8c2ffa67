/*
 * Pairs a type string with a PersonInfoModel2 record and an EnterpriseInfoModel record.
 */
package com.renrivan.bluecollar.http.api.bean;

public class LoginRegisterModel2 {

    public String type;

    public PersonInfoModel2 customer;

    public EnterpriseInfoModel enterprise;
}
