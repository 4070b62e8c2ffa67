/*
 * Shows a fixed return-fee notice without any network call: after the layout is set and the title
 * given, the constant text is put into the single TextView on the page.
 */
package com.renrivan.bluecollar.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.renrivan.bluecollar.R;
import com.renrivan.bluecollar.base.BaseSecondActivty;

/**
 * 返费须知（职位详情页进入）：只说明职位详情里已有的返费规则，没有接口
 */
public class ReturnFeeActivity extends BaseSecondActivty {

    /**
     * Doubled newlines leave a blank line between the three numbered points.
     */
    private static final String RETURN_FEE_NOTICE = "1. 推荐好友报名或自己申请报名返费职位，需要先成为推荐人，才能拿返费。\n\n"
            + "2. 返费金额和入职天数以职位详情中的标注为准：“入职X天”“返X”；标注“返X/月”的职位按月返费。\n\n"
            + "3. 推荐好友时需填写好友姓名和正确的手机号。";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_return_fee);
        setTitle("返费须知");
        TextView tvNotice = (TextView) findViewById(R.id.return_fee_notice);
        tvNotice.setText(RETURN_FEE_NOTICE);
    }
}
