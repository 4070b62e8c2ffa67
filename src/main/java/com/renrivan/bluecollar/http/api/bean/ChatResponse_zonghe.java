/*
 * Holds a page of ChatBean posts, a total count, a CommunityInfoBean header and an int flag whose
 * known values are the constants below. getPrivateMsgBeanData maps each post to a PrivateMsgBean.
 * getPrivateMsgResponseData wraps that list in a PrivateMsgResponse that keeps this response's
 * code and msg. Both methods need result to be filled before they run.
 */
package com.renrivan.bluecollar.http.api.bean;

import com.renrivan.bluecollar.base.BaseResponse;
import com.renrivan.bluecollar.chatBean.ChatBean;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/****
 *
 *
 * 这属于社区详情信息
 */
public class ChatResponse_zonghe extends BaseResponse {
    //热帖 100 最新 101 selector 102
    public int flag = -1;
    public  final static int COMMONLABEL = 4;
    /**
     * Until setFlag runs, flag stays -1, which matches none of these constants.
     */
    public  final static int HOT = 100;
    public  final static int NEWST = 101;
    public  final static int SELECTOR = 102;


    private CommunityInfoBean CommunityInfo;
    /**
     * Must be non-null before either conversion method runs; an empty list converts to an empty
     * list.
     */
    public  List<ChatBean> result;
    public int totalcount;
    private List<?> resultX;

    /**
     * Builds one new PrivateMsgBean per post, in list order, copying name, id, avatar, detail and
     * topic id. CreateDateTime is parsed as a decimal count of milliseconds for java.util.Date, so
     * "1000" becomes one second after the epoch. A null or non-numeric value makes Long.parseLong
     * throw, which aborts the whole conversion.
     */
    public  List<PrivateMsgBean> getPrivateMsgBeanData(){
        List<PrivateMsgBean> pmList = new ArrayList<PrivateMsgBean>();
        for (int i = 0 ;i < result.size() ; i++){
            PrivateMsgBean pmb = new PrivateMsgBean();
            pmb.userName = result.get(i).UserName;
            pmb.userId = result.get(i).UserId;
            pmb.userAvaterUrl = result.get(i).UserAvatar;
            String timeString = result.get(i).CreateDateTime;
            pmb.msgTime = new Date(Long.parseLong(timeString));
            pmb.msgContent = result.get(i).TopicDetail;
            pmb.topicId = result.get(i).TopicId;
            pmList.add(pmb);
        }
        return pmList;
    }

    /**
     * Copies code and msg before converting, so the wrapper reports the same outcome as this
     * response; any exception from the conversion propagates to the caller.
     */
    public PrivateMsgResponse getPrivateMsgResponseData(){
        PrivateMsgResponse pmr = new PrivateMsgResponse();
        pmr.code = code;
        pmr.msg = msg;
        pmr.privateMsg = getPrivateMsgBeanData();
        return pmr;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public CommunityInfoBean getCommunityInfo() {
        return CommunityInfo;
    }

    public void setCommunityInfo(CommunityInfoBean CommunityInfo) {
        this.CommunityInfo = CommunityInfo;
    }

    public static class CommunityInfoBean {

        private String CommunityName;
        private String CommunityPhoto;
        private String CommunityNotice;
        private String addDate;
        private String CommunityUesrCount;

        public String getCommunityName() {
            return CommunityName;
        }

        public void setCommunityName(String CommunityName) {
            this.CommunityName = CommunityName;
        }

        public String getCommunityPhoto() {
            return CommunityPhoto;
        }

        public void setCommunityPhoto(String CommunityPhoto) {
            this.CommunityPhoto = CommunityPhoto;
        }

        public String getCommunityNotice() {
            return CommunityNotice;
        }

        public void setCommunityNotice(String CommunityNotice) {
            this.CommunityNotice = CommunityNotice;
        }

        public String getAddDate() {
            return addDate;
        }

        public void setAddDate(String addDate) {
            this.addDate = addDate;
        }

        public String getCommunityUesrCount() {
            return CommunityUesrCount;
        }

        public void setCommunityUesrCount(String CommunityUesrCount) {
            this.CommunityUesrCount = CommunityUesrCount;
        }
    }
}
