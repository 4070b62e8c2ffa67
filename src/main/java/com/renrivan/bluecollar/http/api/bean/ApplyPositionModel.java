/*
 * One applicant for a position: applicant and position ids, phone, name, age, sex and sex id,
 * nation and photo, all held as strings.
 */
package com.renrivan.bluecollar.http.api.bean;

public class ApplyPositionModel {

    public String id;
    public String positionName;
    public String peopleId;
    public String phone;
    public String name;
    public String age;
    public String sexId;
    public String sex;
    public String nation;
    public String positionId;
    public String photo;

}
