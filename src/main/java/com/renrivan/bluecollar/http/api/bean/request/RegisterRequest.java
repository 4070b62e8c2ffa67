package com.renrivan.bluecollar.http.api.bean.request;

public class RegisterRequest {
    /**手机号*/
    public String phone;
    /**验证码*/
    public String verifiCode;
    /**密码*/
    public String userPass;
    /**昵称*/
    public String userName;
    /**类型*/
    public String type = "2";
    /**设备id*/
    public String deviceUUID;
    /**注册邀请*/
    public String recommendCode;
}
