/*
 * Holds one person's profile as plain public fields with no methods, so nothing is checked,
 * defaulted or derived here; whatever fills or reads an instance works on the fields directly.
 * Almost every value, including ids, ages, heights, dates and flags, is a String, so callers have
 * to parse them themselves. Work history is a list of WorkBean entries, while education is a
 * single SchoolBean.
 */
package com.renrivan.bluecollar.http.api.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Implementing Serializable lets the object go through Java serialization; with no
 * serialVersionUID declared, the runtime derives one from the class shape, so adding or removing
 * fields changes it.
 */
public class PersonInfoModel implements Serializable{
    public String name;
    public String sex;
    public String sexId;
    public String nation;
    public String nationId;
    public String cardID;
    public String phone;
    public String workYear;
    public String maritalStatus;
    public String workYearId;
    public String marital;
    public String age;
    public String Weight;
    public String Birthday;
    public String Height;
    public String residence;
    public String residenceId;
    public String workAddress;
    public String workAddressId;
    public String workType;
    public String workTypeId;
    public String isduty;
    public String isdutyId;
    public String Isuse;
    public String Signed;
    public String ExpireTime;
    public String updateTime;
    public String educationId;
    public String education;
    public String salaryId;
    public String salary;
    public String email;
    public String household;
    public String househo;
    public String peoplePhoto;
    public String peopleId;
    public String IsVip;
    public String ProfilePhoto;
    public String NickName;
    public String SpecialCode;
    public String customerName;
    public List<WorkBean> workExperience;
    public List<String> industry;
    public SchoolBean educationExperience;
    public String industryId;
    public String credit;
    public String IsRecommand;
    public String Recommend;
    public String skillDescribe;
    public String trainingExperience;
    public String Auditstate;
    public String introduction;
    public String SourceType9;
    public String SourceType10;
    public String SourceType15;
}
