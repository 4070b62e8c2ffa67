package com.renrivan.bluecollar.http.api.bean.request;

/**
 * Request body for editing company details; the int fields default to 0 when left unset.
 */
public class EditCompanyInfoRequest {

    /** 验证码 */
    public String verifiCode;
    /** 公司类型 */
    public int companyType;
    /** 所属企业id */
    public String companyCode;
    /** 公司名称 */
    public String companyName;
    public String shortCompanyName;
    /** 联系人 */
   public String companyContact;
    //* 联系电话
   public String phone;
    //* 邮箱
    public String email;
    //* 传真
    public String companyFax;
    //* 公司网址
    public String companyUrl;
    //* 省id
    public String companyProvince;
    //* 市id
    public String companyCity;
    //* 县id
    public String companyCounty;
    //* 公司地址
    public String companyAddress;
    //* 公司简介
    public String companyProfile;
    //* 行业
    public int industry;
}
