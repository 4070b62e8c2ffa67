/*
 * Search criteria covering user, industry, type, salary, keyword, area, paging and sort fields,
 * all Strings that stay null until set; Serializable so the query can be passed as one object.
 */
package com.renrivan.bluecollar.http.api.bean.request;

import java.io.Serializable;

public class JobsRequest  implements Serializable{

    //    [PeopleId]：用户ID
    //[IndustryId]：行业ID
    //[PositionType]:职位类型
    //[WorkType]:工作类型
    //[Salary]：薪资范围
    public String peopleId;
    public String industryId;
    public String positionType;
    public String workType;
    public String salary;

    //[KeyWord]：关键字
    //[CompanyorPosition]:进行公司或者职位搜索
    //[IsFree]:是否限定在免费简历内搜索
    public String keyWord;
    public String companyorposition;
    public String isFree;

    //    [City]：城市ID
    //[County]：县ID
    public String city;
    public String county;

/*    [PageIndex]：当前页
    [PageSize]：每页数量
    [OrderKey]：排序字段
    [Orderby]:排序方式*/

    public String pageIndex;
    public String pageSize;
    public String orderKey;
    public String orderby;
//    [Industrnode]:行业
//[Positionnode]：职位
    public String industrnode;
    public String positionnode;
    public String companyName;
    public String positionName;
}
