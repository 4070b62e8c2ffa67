/*
 * Lists the jobs of one industry: the code that putData stores under "CODE" sets both the screen
 * title and the request's industryId.
 */
package com.renrivan.bluecollar.ui.activity;

import android.os.Bundle;

import com.renrivan.bluecollar.bean.CityChoiceBean;
import com.renrivan.bluecollar.http.api.bean.request.JobsRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * 行业职位列表（首页分类：电子行业、服装生产、机械加工）
 */
public class MakeActivity extends JianZhiActivity {

    /**
     * Maps industry codes to titles; a code missing from the map still filters the request but
     * shows the generic title "职位列表".
     */
    private static final Map<String, String> INDUSTRY_TITLES = new HashMap<>();

    static {
        INDUSTRY_TITLES.put("88", "电子行业");
        INDUSTRY_TITLES.put("91", "服装生产");
        INDUSTRY_TITLES.put("89", "机械加工");
        INDUSTRY_TITLES.put("86", "物业服务");
        INDUSTRY_TITLES.put("56", "餐饮业");
    }

    public static Bundle putData(CityChoiceBean.ResultBean resultBean, String code) {
        Bundle bundle = JianZhiActivity.putData(resultBean);
        bundle.putString("CODE", code);
        return bundle;
    }

    private String getCode() {
        Bundle bundle = getIntent().getExtras();
        // Returns null when the activity was started without extras, which gives the generic title
        // and a null industryId.
        return bundle == null ? null : bundle.getString("CODE");
    }

    @Override
    protected String getListTitle() {
        String title = INDUSTRY_TITLES.get(getCode());
        return title == null ? "职位列表" : title;
    }

    @Override
    protected void presetRequest(JobsRequest req) {
        req.industryId = getCode();
    }
}
