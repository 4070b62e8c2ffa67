/*
 * Converts a server list of chat records into private message beans and wraps them in a private
 * message response. For each record it copies the name, id, avatar, time, content and topic id. A
 * flag field lets an instance be marked as a published or a participated conversation list; it
 * starts at -1, and the conversion methods never read it.
 */
package com.renrivan.bluecollar.http.api.bean;

import com.renrivan.bluecollar.base.BaseResponse;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ChatResponse extends BaseResponse{
    // 此值代表该类中的内容是 我发布的内容，还是我参与的内容会话
    // 默认值 -1，代表不关心此值
    // 此参数是用由于我的会话界面，我发布的内容与我参与的内容公用一个类所加的参数值
    // 为了在获取私信消息时使用，默认值为 -1
    public static final int MY_PUBLISH = 0; // 我发布的会话
    public static final int MY_PARTICIPATES = 1; // 我参与的会话
    /**
     * Holds -1, MY_PUBLISH or MY_PARTICIPATES; nothing in this class checks the value.
     */
    public int flag = -1;

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public List<com.renrivan.bluecollar.chatBean.ChatBean> result;

    public List<PrivateMsgBean> getPrivateMsgBeanData() {

        List<PrivateMsgBean> pmList = new ArrayList<>();
        // result must be non-null before this is called; an empty list gives an empty result.
        for (int i = 0; i < result.size(); i++) {
            PrivateMsgBean pmb = new PrivateMsgBean();
            pmb.userName = result.get(i).UserName;
            pmb.userId = result.get(i).UserId;
            pmb.userAvaterUrl = result.get(i).UserAvatar;
            String timeString = result.get(i).CreateDateTime;
            // CreateDateTime must be a decimal string of milliseconds since the epoch; for
            // example, "1000" gives one second past the epoch. A null or non-numeric value throws
            // NumberFormatException and ends the whole conversion.
            pmb.msgTime = new Date(Long.parseLong(timeString));
            pmb.msgContent = result.get(i).TopicDetail;
            pmb.topicId = result.get(i).TopicId;
            pmList.add(pmb);
        }
        return pmList;
    }

    public PrivateMsgResponse getPrivateMsgResponseData() {
        PrivateMsgResponse pmr = new PrivateMsgResponse();
        pmr.code = this.code;
        pmr.msg = this.msg;
        // Code and msg are copied from this response so callers see the same status next to a
        // newly built list of beans.
        pmr.privateMsg = getPrivateMsgBeanData();
        return pmr;
    }
}
