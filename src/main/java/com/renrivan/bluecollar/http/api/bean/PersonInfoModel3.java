/*
 * Holds a person's profile as public fields with no methods or checks. It is like PersonInfoModel1
 * but without Isuse and Auditstate, and it adds trainingExperience; as there, workExperience is a
 * single String.
 */
package com.renrivan.bluecollar.http.api.bean;

import java.util.List;

/**
 * Not Serializable, unlike PersonInfoModel, so an instance can't go through Java serialization as
 * it stands; nearly every field, counts and dates included, is a String.
 */
public class PersonInfoModel3 {
    public String name;
    public String sex;
    public String sexId;
    public String nation;
    public String nationId;
    public String cardID;
    public String phone;
    public String maritalStatus;
    public String workYear;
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
    public String MyEvaluation;
    public String PersionResume;
    public String CompanyName;
    public String PositionName;
    public String IsDisturb;
    public List<String> industry;
    public String industryId;
    public String credit;
    public String IsRecommand;
    public String Recommend;
    public String skillDescribe;
    public String introduction;
    public String browseResume;
    public String workExperience;
    public SchoolBean educationExperience;
    /**
     * trainingExperience is plain text, while schooling stays in the structured SchoolBean above.
     */
    public String trainingExperience;
}
