package com.renrivan.bluecollar.http.api.bean;

import com.renrivan.bluecollar.base.BaseResponse;

/**
 * 是否可进入家乡社区（Topics/getTopic.ashx）
 */
public class IsEnterCommunityBean extends BaseResponse {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        /**
         * 0 未填家乡，1/2 可加入，3 禁止进入，4 已加入，9 社区不存在
         */
        private String userstate;
        private String householdname;
        private String householdid;

        public String getUserstate() {
            return userstate;
        }

        public String getHouseholdname() {
            return householdname;
        }

        public String getHouseholdid() {
            return householdid;
        }
    }
}
