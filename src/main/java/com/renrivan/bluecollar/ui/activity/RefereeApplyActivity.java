package com.renrivan.bluecollar.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.renrivan.bluecollar.R;
import com.renrivan.bluecollar.base.BaseSecondActivty;
import com.renrivan.bluecollar.rongyun.UserData;

/**
 * 推荐人申请（职位详情页进入）。接口里没有提交推荐人申请的方法，
 * 本页只显示当前的推荐人状态（UserData.Auditstate / Isuse）并如实说明
 */
public class RefereeApplyActivity extends BaseSecondActivty {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_referee_apply);
        setTitle("推荐人申请");
        TextView tvState = (TextView) findViewById(R.id.referee_apply_state);
        TextView tvNotice = (TextView) findViewById(R.id.referee_apply_notice);
        // 与职位详情页的判断一致："2"+"1"、"1"+"1" 可以推荐，"2"+"0" 未在使用，"0" 还不是推荐人
        String state;
        if (("2".equals(UserData.Auditstate) || "1".equals(UserData.Auditstate)) && "1".equals(UserData.Isuse)) {
            state = "您已是推荐人，可以推荐好友报名拿返费";
        } else if ("2".equals(UserData.Auditstate) && "0".equals(UserData.Isuse)) {
            state = "您的推荐人状态未在使用";
        } else {
            state = "您还不是推荐人";
        }
        tvState.setText(state);
        tvNotice.setText("推荐好友需要先成为推荐人，才能拿返费。\n\n当前版本暂不支持在应用内提交推荐人申请。");
    }
}
