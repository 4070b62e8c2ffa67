/*
 * Holds a company's profile, contact, location, type and audit details, all as strings except
 * imageList, which is a list of strings.
 */
package com.renrivan.bluecollar.http.api.bean;

import java.util.List;

public class EnterpriseInfoModel {
    public String companyId;
    public String companyName;
    public String companyProfile;
    public String companylicence;
    public String companyUrl;
    public String addDate;
    public String phone;
    public String email;
    public String customerID;
    public String companyLogo;
    public String companyState;
    public String companyContact;
    public String customerName;
    public String companyFax;
    public String companyCode;
    public String companyCity;
    public String companyCounty;
    public String companyAddress;
    public String companyProvince;
    public String companyType;
    public String industryId;
    public String companyTypeName;
    public String auditState;
    public String auditDate;
    public String auditPerson;
    /**
     * A list of strings, null until assigned; no size limit is kept here.
     */
    public List<String> imageList;
    public String shortCompanyName;
    /**
     * These four unprefixed fields sit apart from companyCounty, companyProvince and companyCity;
     * nothing here ties their values together.
     */
    public String county;
    public String province;
    public String city;
    public String industry;


}
