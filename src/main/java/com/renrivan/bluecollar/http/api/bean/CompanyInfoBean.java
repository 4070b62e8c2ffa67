package com.renrivan.bluecollar.http.api.bean;

import com.renrivan.bluecollar.base.BaseResponse;

import java.util.List;

/**
 * 企业主页信息（getcompanyinfo）；flag 由请求方传入，区分是哪个页面的请求
 */
public class CompanyInfoBean extends BaseResponse {

    private int flag;
    private List<DataBean> data;

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String companyName;
        private String companyType;
        private String industry;
        private String companyAddress;
        private String logo;
        private String companyDescript;
        private String companyVideo;
        private String companyVideoPic;
        private List<String> imageList;
        private List<PositionInfoBean> positionInfo;

        public String getCompanyName() {
            return companyName;
        }

        public String getCompanyType() {
            return companyType;
        }

        public String getIndustry() {
            return industry;
        }

        public String getCompanyAddress() {
            return companyAddress;
        }

        public String getLogo() {
            return logo;
        }

        public String getCompanyDescript() {
            return companyDescript;
        }

        public String getCompanyVideo() {
            return companyVideo;
        }

        public String getCompanyVideoPic() {
            return companyVideoPic;
        }

        public List<String> getImageList() {
            return imageList;
        }

        public List<PositionInfoBean> getPositionInfo() {
            return positionInfo;
        }

        /**
         * 招聘职位
         */
        public static class PositionInfoBean {

            private String positionId;
            private String positionName;
            private String addDateStr;
            private String salaryRequire;
            private String eduRequire;
            private String workRequire;
            private List<String> tags;

            public String getPositionId() {
                return positionId;
            }

            public String getPositionName() {
                return positionName;
            }

            public String getAddDateStr() {
                return addDateStr;
            }

            public String getSalaryRequire() {
                return salaryRequire;
            }

            public String getEduRequire() {
                return eduRequire;
            }

            public String getWorkRequire() {
                return workRequire;
            }

            public List<String> getTags() {
                return tags;
            }
        }
    }
}
