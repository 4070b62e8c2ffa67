package com.renrivan.bluecollar.http.api.bean;

import com.renrivan.bluecollar.base.BaseResponse;

import java.util.List;

/**
 * 直播间企业的招聘职位（Broadcast.ashx, posinfo_list）
 */
public class RoomCompanyPositionBean extends BaseResponse {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String positionName;
        private String salary;

        public String getPositionName() {
            return positionName;
        }

        public String getSalary() {
            return salary;
        }
    }
}
