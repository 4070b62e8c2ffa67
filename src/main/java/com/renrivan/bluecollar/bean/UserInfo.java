/*
 * Plain holder for one person's profile, covering identity, contact, personal and job-seeking
 * details; every field is a public String and stays null until assigned.
 */
package com.renrivan.bluecollar.bean;

public class UserInfo {
    public String peopleId;   //个人id
    public String name;       //姓名
    public String sex;
    public String nation;
    public String cardID;
    public String phone;
    public String residence;
    public String household;
    public String email;
    public String peoplePhoto;  //头像
    public String maritalStatus;    //婚姻状况
    public String workAddress;
    public String education;
    public String educationExperience;
    public String trainingExperience;
    public String workExperience;
    public String salary;
    public String workYear;
    public String introduction;
    public String workType;
    /**
     * The job-seeking flag is kept as text rather than a boolean, like salary and workYear.
     */
    public String isduty; //是否求职


}
