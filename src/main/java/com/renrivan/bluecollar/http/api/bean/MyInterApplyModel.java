/*
 * Serializable record of one job application or interview invitation, with position, company,
 * salary, delivery and interview states, feedback flags, report details, read flag, video
 * interview state, work city and remaining feedback count. Most values are strings as received;
 * only appIsReaded and remainCount are typed. toString gives a readable summary of some of these
 * fields for logging or debugging.
 */
package com.renrivan.bluecollar.http.api.bean;

import java.io.Serializable;
import java.util.List;

public class MyInterApplyModel implements Serializable {
    /**
     * 展示数据结构如下：
     * id-投递id,positionId-职位id,positionName
     * -职位名称,companyLogo-公司logo,
     * tags-职位标签,salary-薪酬,companyName-公司名称,
     * submitDate-投递时间,deliveryState-投递状态,
     * interviewstate-面试状态,interviewtype-面试方式
     */
    public String id;
    public String positionId;
    public String positionName;
    public List<String> tags;
    public String salary;
    public String companyName;
    public String companyLogo;
    public String submitDate;
    public String deliveryState;
    public String interviewstate;
    public String interviewtype;
    public String isFeedback;//是否反馈
    public String replyId;
    public String content;//内容
    /**
     * Six string fields declared together; of these, only AccedeDate appears in toString.
     */
    public String ConfReportTime, Remarks, ReportAddress, LinkPerson,
            LinkPhone, AccedeDate;
    /**
     * Defaults to false until set.
     */
    public boolean appIsReaded;

    /**
     * 视频面试状态
     */
    public String VideoState;
    //工作地点
    public String workCity;
    //反馈剩余次数
    public int remainCount;

    /**
     * Lists a subset of the fields; tags, deliveryState, interviewstate, interviewtype and the
     * report fields other than AccedeDate are left out, and null values print as "null".
     */
    @Override
    public String toString() {
        return "MyInterApplyModel [id=" + id + ", positionId=" + positionId
                + ", companyName=" + companyName + ", positionName="
                + positionName + ", submitDate=" + submitDate + ", content="
                + content + ", VideoState=" + VideoState + ", isFeedback="
                + isFeedback + ", companyLogo=" + companyLogo + ", workCity="
                + workCity + ", salary=" + salary + ", appIsReaded=" + appIsReaded + ", remainCount="
                + remainCount + ", replyId=" + replyId + ", AccedeDate=" + AccedeDate + "]";
    }

}
