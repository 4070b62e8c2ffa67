package com.renrivan.bluecollar.http.api.bean;

import com.renrivan.bluecollar.base.BaseResponse;

import java.util.List;

/**
 * 首页置顶（VIP）职位：data 是单个职位
 */
public class VipJobBean extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String positionId;
        private String positionName;
        private String companyName;
        private String companyAddress;
        private String salary;
        private String logo;
        private String IsAWardRecord;//"1" 有奖励
        private List<String> tags;
        public List<AWardinfo> AWardinfo;

        public String getPositionId() {
            return positionId;
        }

        public String getPositionName() {
            return positionName;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getCompanyAddress() {
            return companyAddress;
        }

        public String getSalary() {
            return salary;
        }

        public String getLogo() {
            return logo;
        }

        public String getIsAWardRecord() {
            return IsAWardRecord;
        }

        public List<String> getTags() {
            return tags;
        }
    }
}
