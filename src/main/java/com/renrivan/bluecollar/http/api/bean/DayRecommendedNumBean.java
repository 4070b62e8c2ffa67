package com.renrivan.bluecollar.http.api.bean;

import com.renrivan.bluecollar.base.BaseResponse;

/**
 * 每日推荐职位数设置（setUpService.ashx）
 */
public class DayRecommendedNumBean extends BaseResponse {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {

        private String postPushType;//"1" 开启
        private String postPushCount;

        public String getPostPushType() {
            return postPushType;
        }

        public String getPostPushCount() {
            return postPushCount;
        }
    }
}
