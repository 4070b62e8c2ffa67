package com.renrivan.bluecollar.http.api.bean;

import com.renrivan.bluecollar.base.BaseResponse;

import java.util.List;

/**
 * 职播预告列表（UsersGetVideoInfo.ashx）
 */
public class VideoPreviewBean extends BaseResponse {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String companyName;
        private String BulletinTheme;//标题
        private String ReleaseTime;//发布时间
        private String Announcement;//内容

        public String getCompanyName() {
            return companyName;
        }

        public String getBulletinTheme() {
            return BulletinTheme;
        }

        public String getReleaseTime() {
            return ReleaseTime;
        }

        public String getAnnouncement() {
            return Announcement;
        }
    }
}
