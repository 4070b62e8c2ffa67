/*
 * Shows whether the current user is a referee, from UserData.Auditstate and Isuse, and sends a
 * referee application with UserData.YHname and YHphone. The reply arrives as a
 * RefereeApplyResponse on the EventBus and replaces the notice text with a success message or the
 * server's message.
 */
package com.renrivan.bluecollar.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.renrivan.bluecollar.R;
import com.renrivan.bluecollar.base.BaseSecondActivty;
import com.renrivan.bluecollar.http.api.HttpMainModuleMgr;
import com.renrivan.bluecollar.http.api.bean.RefereeApplyResponse;
import com.renrivan.bluecollar.rongyun.UserData;

import de.greenrobot.event.EventBus;

/**
 * 推荐人申请（职位详情页进入）。显示当前的推荐人状态（UserData.Auditstate / Isuse），
 * 并以当前用户的姓名和手机号提交申请，审核由平台完成
 */
public class RefereeApplyActivity extends BaseSecondActivty {

    private TextView tvNotice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_referee_apply);
        setTitle("推荐人申请");
        EventBus.getDefault().register(this);
        TextView tvState = (TextView) findViewById(R.id.referee_apply_state);
        tvNotice = (TextView) findViewById(R.id.referee_apply_notice);
        // 与职位详情页的判断一致："2"+"1"、"1"+"1" 可以推荐，"2"+"0" 未在使用，"0" 还不是推荐人
        String state;
        // Any other pair falls to the last branch: Auditstate "1" with Isuse "0" matches neither
        // test and shows "您还不是推荐人".
        if (("2".equals(UserData.Auditstate) || "1".equals(UserData.Auditstate)) && "1".equals(UserData.Isuse)) {
            state = "您已是推荐人，可以推荐好友报名拿返费";
        } else if ("2".equals(UserData.Auditstate) && "0".equals(UserData.Isuse)) {
            state = "您的推荐人状态未在使用";
        } else {
            state = "您还不是推荐人";
        }
        tvState.setText(state);
        tvNotice.setText("推荐好友需要先成为推荐人，才能拿返费。");
        findViewById(R.id.referee_apply_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Name and phone are read from UserData at the moment of the tap, and each tap
                // sends its own request.
                HttpMainModuleMgr.getInstance().applyReferee(UserData.YHname, UserData.YHphone);
            }
        });
    }

    public void onEventMainThread(RefereeApplyResponse info) {
        // On failure the server's msg replaces the notice exactly as received.
        tvNotice.setText(info.isSucceed() ? "申请已提交，请等待平台审核" : info.msg);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
