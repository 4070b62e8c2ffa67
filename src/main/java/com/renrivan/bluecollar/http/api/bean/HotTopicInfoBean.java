package com.renrivan.bluecollar.http.api.bean;

import com.renrivan.bluecollar.base.BaseResponse;

import java.util.List;

/**
 * 热门话题列表（Topics/getHotTopicInfo.ashx）
 */
public class HotTopicInfoBean extends BaseResponse {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {

        private int hotTopicID;
        private String hotTopDetail;

        public int getHotTopicID() {
            return hotTopicID;
        }

        public String getHotTopDetail() {
            return hotTopDetail;
        }
    }
}
