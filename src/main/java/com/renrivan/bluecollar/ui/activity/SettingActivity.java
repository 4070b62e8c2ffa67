/*
 * Settings screen with two actions: change password and log out, both handled by one click handler
 * keyed by view id. The logout button is shown only while a user is logged in. Changing the
 * password needs both a login and a stored phone number. Logging out tears down the chat
 * connection and the local user, then returns to the main screen.
 */
package com.renrivan.bluecollar.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.renrivan.bluecollar.R;
import com.renrivan.bluecollar.base.BaseSecondActivty;
import com.renrivan.bluecollar.manager.UserManager;
import com.renrivan.bluecollar.rongyun.UserData;
import com.renrivan.bluecollar.utils.IntentUtils;
import com.renrivan.bluecollar.utils.StringUtil;
import com.renrivan.bluecollar.utils.ToastUtils;

import io.rong.imlib.RongIMClient;

/**
 * 设置：修改密码、退出登录
 */
public class SettingActivity extends BaseSecondActivty implements View.OnClickListener {
    private TextView mTvChangePwd;
    private Button mBtnLogout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        setTitle("设置");
        mTvChangePwd = (TextView) findViewById(R.id.setting_change_pwd);
        mTvChangePwd.setOnClickListener(this);
        mBtnLogout = (Button) findViewById(R.id.setting_logout);
        mBtnLogout.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked in onResume rather than onCreate, so the button appears when the user logs in
        // from this page and comes back.
        mBtnLogout.setVisibility(UserManager.getInstance().isLogin() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.setting_change_pwd://修改密码
                if (!UserManager.getInstance().isLogin()) {
                    // When not logged in, the user goes to login instead, and break skips the
                    // phone check below.
                    IntentUtils.intent(this, UserLoginActivity.class, null, false);
                    break;
                }
                // 修改模式下手机号由本页传入，没有手机号时 CipherCenterActivity 会直接关闭
                String phone = UserManager.getInstance().getUserPhone();
                if (StringUtil.isEmpty(phone)) {
                    ToastUtils.showShort(this, "请先绑定手机号");
                } else {
                    IntentUtils.intent(this, CipherCenterActivity.class, CipherCenterActivity.putData("SETTING", phone), false);
                }
                break;
            case R.id.setting_logout://退出登录
                // The chat client is disconnected and logged out before the local user is cleared.
                RongIMClient.getInstance().disconnect();
                RongIMClient.getInstance().logout();
                // loginOut 清空本地用户并发送 UserStateChangedEvent
                UserManager.getInstance().loginOut();
                UserData.YHphone = "";
                ToastUtils.showShort(this, "已退出登录");
                Intent intent = new Intent(this, MainActivity.class);
                // CLEAR_TOP finishes any activities above an existing MainActivity in the task, so
                // Back does not lead to pages opened under the old account.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
                break;
        }
    }
}
