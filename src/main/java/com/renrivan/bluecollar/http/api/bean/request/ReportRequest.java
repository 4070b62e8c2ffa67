/*
 * Report body whose constructor fills peopleId from the signed-in user, or "" when nobody is
 * logged in, leaving topicId and lawType to the caller.
 */
package com.renrivan.bluecollar.http.api.bean.request;

import com.renrivan.bluecollar.manager.UserManager;

public class ReportRequest {
    /**用户id*/
    public String peopleId;
    /**话题或经验id*/
    public String topicId;
    /**举报类型*/
    public String lawType;

    public ReportRequest() {
        peopleId=  UserManager.getInstance().getCurrentUserId();
    }
}
