/*
 * Holds the values for editing a person's profile, with no logic: PascalCase String fields
 * followed by commented camelCase fields that callers fill in.
 */
package com.renrivan.bluecollar.http.api.bean.request;

public class EditPeopleInfoRequest {
    public String ExpireTime;
    public String IsVip;
    public String PositionName;
    public String CompanyName;
    public String ProfilePhoto;
    public String Birthday;
    public String Weight;
    public String Height;
    public String Signed;
    public String SpecialCode;
    public String NickName;
    public String isrecommand;
    public String MyEvaluation;
    public String Recommend;
    public String CustomerPass;

    /** 验证码 */
    public String verifiCode;
    /** 真实姓名 */
    public String name;
    /** 性别 */
    public int sex;
    /** 年龄 */
    public int age;
    /** 手机号码 */
    public String phone;
    /** 籍贯 */
    public String household;
    /** 住址 */
    public String residence;
    /** 信用分 */
    public String credit;
    /** 邮箱 */
    public String email;
    /** 是否上岗 */
    public int    isduty;
    /**技能描述 */
    public String skillDescribe;
    /** 培训经历 */
    public String trainingExperience;
    /** 教育经历 */
    public String educationExperience;
    /** 工作经历 */
    public String workExperience;

    /** 工作类型 */
    public int workType;

    /** 行业 */
    public String industry;

    /**工作地址 */
    public String workAddress;

    /** 民族 */
    public int nation;
    /** 学历 */
    public int education;
    /** 工作年限 */
    public int workYear;

/**工资 */
    public int salary;
    /** 婚姻状态 */
    public int maritalStatus;

    /** 身份证号 */
    public String cardID;
    /** 个人简介 */
    public String introduction;
}
