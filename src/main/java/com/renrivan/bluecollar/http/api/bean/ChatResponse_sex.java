/*
 * Builds private message beans from the chat records in result, copying name, id, avatar, content
 * and topic id and parsing the creation time, then can wrap them with this response's code and
 * msg.
 */
package com.renrivan.bluecollar.http.api.bean;

import com.renrivan.bluecollar.base.BaseResponse;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ChatResponse_sex extends BaseResponse {
    public List<com.renrivan.bluecollar.chatBean.ChatBean> result;

    public List<PrivateMsgBean> getPrivateMsgBeanData() {

        List<PrivateMsgBean> pmList = new ArrayList<>();
        for (int i = 0; i < result.size(); i++) {
            PrivateMsgBean pmb = new PrivateMsgBean();
            pmb.userName = result.get(i).UserName;
            pmb.userId = result.get(i).UserId;
            pmb.userAvaterUrl = result.get(i).UserAvatar;
            String timeString = result.get(i).CreateDateTime;
            // CreateDateTime must parse as a long count of epoch milliseconds; otherwise
            // NumberFormatException escapes and no list is returned.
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
        // result must be non-null; an empty result still yields a response, with an empty message
        // list.
        pmr.privateMsg = getPrivateMsgBeanData();
        return pmr;
    }

}
