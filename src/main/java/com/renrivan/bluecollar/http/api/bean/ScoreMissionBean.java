/*
 * One credit task's daily progress; all four values are ints, zero by default.
 */
package com.renrivan.bluecollar.http.api.bean;

public class ScoreMissionBean {

    public int CreditType;  // 加分项
    public int Completed;  // 一天内完成的次数
    public int Total;      // 一天内最多完成的次数
    public int Credit;     // 加一次分加多少分

}
