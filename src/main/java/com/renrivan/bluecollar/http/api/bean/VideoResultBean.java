/*
 * Holds three string fields and a list of VideoBean entries, with no logic.
 */
package com.renrivan.bluecollar.http.api.bean;

import java.util.List;

public class VideoResultBean {

    public String MeetContent;
    public String totolCount;
    public String isSelf;
    public List<VideoBean> ListInfo;
}
