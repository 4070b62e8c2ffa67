/*
 * Reuses the JianZhiActivity job list, changing only its title and presetting workType on the
 * JobsRequest it is handed.
 */
package com.renrivan.bluecollar.ui.activity;

import com.renrivan.bluecollar.http.api.bean.request.JobsRequest;

/**
 * 小时工职位列表
 */
public class TimeActivity extends JianZhiActivity {

    @Override
    protected String getListTitle() {
        return "小时工";
    }

    @Override
    protected void presetRequest(JobsRequest req) {
        req.workType = "35";
    }
}
