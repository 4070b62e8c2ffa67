package com.renrivan.bluecollar.http.api.bean;

import com.renrivan.bluecollar.base.BaseResponse;

import java.util.List;

/**
 * 投递详情（myInterApply.ashx）
 */
public class SelectDetailBean extends BaseResponse {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String positionName;
        private String companyName;
        private String companyLogo;
        private String workCity;
        private String submitDate;//投递时间
        private String interviewtype;//面试方式
        private String interviewtime;
        private String interviewstate;//面试状态
        private String priacontent;//通知内容

        public String getPositionName() {
            return positionName;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getCompanyLogo() {
            return companyLogo;
        }

        public String getWorkCity() {
            return workCity;
        }

        public String getSubmitDate() {
            return submitDate;
        }

        public String getInterviewtype() {
            return interviewtype;
        }

        public String getInterviewtime() {
            return interviewtime;
        }

        public String getInterviewstate() {
            return interviewstate;
        }

        public String getPriacontent() {
            return priacontent;
        }
    }
}
