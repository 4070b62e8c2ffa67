/*
 * A JianZhiActivity variant that lists cashback-referral jobs: it supplies its own title, adds
 * nothing to the shared request, and sends the query to a separate endpoint.
 */
package com.renrivan.bluecollar.ui.activity;

import com.renrivan.bluecollar.http.api.HttpMainModuleMgr;
import com.renrivan.bluecollar.http.api.bean.request.JobReappearanceRequest;
import com.renrivan.bluecollar.http.api.bean.request.JobsRequest;

/**
 * 推荐返现职位列表
 */
public class FreeActivity extends JianZhiActivity {

    @Override
    protected String getListTitle() {
        return "推荐返现";
    }

    @Override
    protected void presetRequest(JobsRequest req) {
    }

    @Override
    protected void requestJobs(JobsRequest req) {
        // Each field of the JobsRequest is copied one by one into a JobReappearanceRequest,
        // including pageIndex and pageSize that drive paging. A field added to JobsRequest reaches
        // this endpoint only if it is also copied here.
        JobReappearanceRequest request = new JobReappearanceRequest();
        request.industryId = req.industryId;
        request.positionType = req.positionType;
        request.workType = req.workType;
        request.salary = req.salary;
        request.keyWord = req.keyWord;
        request.companyorposition = req.companyorposition;
        request.isFree = req.isFree;
        request.city = req.city;
        request.county = req.county;
        request.pageIndex = req.pageIndex;
        request.pageSize = req.pageSize;
        request.orderKey = req.orderKey;
        request.orderby = req.orderby;
        request.industrnode = req.industrnode;
        request.positionnode = req.positionnode;
        request.companyName = req.companyName;
        request.positionName = req.positionName;
        HttpMainModuleMgr.getInstance().getJobReappearance(request);
    }
}
