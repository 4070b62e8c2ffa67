/*
 * One position row; its counts and dates are kept as strings, not numbers.
 */
package com.renrivan.bluecollar.http.api.bean;

public class PositionListModel {

    public String positionId;
    public String positionCount;
    public String applyCount;
    public String positionName;
    public String endDate;
    public String AddDate;
}
