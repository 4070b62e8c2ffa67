/*
 * Pairs a type string with a PersonInfoModel and an EnterpriseInfoModel record.
 */
package com.renrivan.bluecollar.http.api.bean;

public class LoginRegisterModel {

    public String type;

    public PersonInfoModel customer;

    public EnterpriseInfoModel enterprise;

}
