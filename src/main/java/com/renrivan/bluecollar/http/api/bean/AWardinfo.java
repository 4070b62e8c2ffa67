/*
 * Holds award point figures as strings: a total, two amounts each paired with a day, and a type
 * field. Each value is reachable both as a public field and through a getter and setter.
 */
package com.renrivan.bluecollar.http.api.bean;

/**
 * 历史奖励点金额等信息
 */

public class AWardinfo {
    /**
     * Amounts and days stay strings, so callers must parse them themselves; each setter simply
     * replaces its field, null included.
     */
    public String SecondAmount; //第二个金额
    public String AwardAmount; //奖励点总金额
    public String FirstAmount; //第一个金额
    public String AwardType; //用户状态
    public String SecondDay; //第二个日期
    public String FirstDay; //第一个日期

    public String getSecondAmount() {
        return SecondAmount;
    }

    public void setSecondAmount(String secondAmount) {
        SecondAmount = secondAmount;
    }

    public String getAwardAmount() {
        return AwardAmount;
    }

    public void setAwardAmount(String awardAmount) {
        AwardAmount = awardAmount;
    }

    public String getFirstAmount() {
        return FirstAmount;
    }

    public void setFirstAmount(String firstAmount) {
        FirstAmount = firstAmount;
    }

    public String getAwardType() {
        return AwardType;
    }

    public void setAwardType(String awardType) {
        AwardType = awardType;
    }

    public String getSecondDay() {
        return SecondDay;
    }

    public void setSecondDay(String secondDay) {
        SecondDay = secondDay;
    }

    public String getFirstDay() {
        return FirstDay;
    }

    public void setFirstDay(String firstDay) {
        FirstDay = firstDay;
    }

}
