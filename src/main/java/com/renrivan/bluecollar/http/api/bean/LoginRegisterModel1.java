/*
 * Same shape as LoginRegisterModel: a type string, a PersonInfoModel and an EnterpriseInfoModel.
 */
package com.renrivan.bluecollar.http.api.bean;

public class LoginRegisterModel1 {

    public String type;

    public PersonInfoModel customer;

    public EnterpriseInfoModel enterprise;


}
