/*
 * Binds a new phone number to the account: the user asks for an SMS code for a number, then
 * submits the number, the code and the login password. Both requests go through HttpMainModuleMgr,
 * and their replies come back as EventBus events handled on the main thread. The "state" extra,
 * built by putData, decides whether the close control is the left image or the right text. The
 * code button is disabled when a request starts. It is enabled again when a reply fails, or when
 * the 60-second countdown started by a successful reply ends. The confirm button stays disabled
 * until a reply fails. The activity registers on EventBus in onCreate and, in onDestroy,
 * unregisters and unbinds its views.
 */
package com.renrivan.bluecollar.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.renrivan.bluecollar.R;
import com.renrivan.bluecollar.base.BaseApi;
import com.renrivan.bluecollar.http.api.HttpMainModuleMgr;
import com.renrivan.bluecollar.http.api.bean.MobileCodeResponse;
import com.renrivan.bluecollar.http.api.bean.PersonInfoModel2;
import com.renrivan.bluecollar.http.api.bean.PersonInfoResponse2;
import com.renrivan.bluecollar.http.api.bean.request.EditPeopleInfoRequest;
import com.renrivan.bluecollar.rongyun.RongCloudEvent;
import com.renrivan.bluecollar.utils.EmptyUtils;
import com.renrivan.bluecollar.utils.StringUtil;
import com.renrivan.bluecollar.utils.ToastUtils;

import de.greenrobot.event.EventBus;

public class ModifyPhoneLoginActivity extends Activity {

    /**
     * Filled by ModifyPhoneLoginActivity_ViewBinding; the same button takes clicks and also shows
     * the countdown.
     */
    @BindView(R.id.btn_verification_code)
    Button btnVerificationCode;
    @BindView(R.id.edit_phone_number)
    EditText editPhoneNumber;
    @BindView(R.id.edit_phone_pass)
    EditText editPhonePass;
    @BindView(R.id.edit_verification_code)
    EditText editVerificationCode;
    private Unbinder unbinder;
    private TextView base_center;
    /**
     * Built once in onCreate and started only when a code request reports success.
     */
    private CountDownTimer countTimer = null;
    private TextView base_right;
    private ImageView base_lift;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_login_phone);
        // Fills the @BindView fields and routes both button clicks to onViewClicked; before this
        // line those fields are null.
        unbinder = ButterKnife.bind(this);
        // The guard avoids a second registration, which would deliver each reply twice to the
        // onEventMainThread methods.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The activity expects this extra to be present; putData builds a bundle that holds it.
        final String state = getIntent().getExtras().getString("state");
        initCountDownTimer();
        base_right = (TextView) findViewById(R.id.base_right);
        base_center = (TextView) findViewById(R.id.base_center);
        base_lift = (ImageView) findViewById(R.id.base_lift);
        base_center.setText("绑定手机号");
        // "state" 显示左侧返回，"state01" 显示右侧按钮

        if (state.equals("state")) {
            base_right.setVisibility(View.INVISIBLE);
            base_right.setOnClickListener(null);
            base_lift.setVisibility(View.VISIBLE);
            base_lift.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        } else if (state.equals("state01")) {
            base_lift.setVisibility(View.INVISIBLE);
            base_lift.setOnClickListener(null);
            base_right.setVisibility(View.VISIBLE);
            base_right.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
        RongCloudEvent.init(ModifyPhoneLoginActivity.this);
    }

    /**
     * "state" 显示左侧返回，"state01" 显示右侧按钮
     */
    public static Bundle putData(String state) {
        Bundle bundle = new Bundle();
        bundle.putString("state", state);
        return bundle;
    }

    private void initCountDownTimer() {
        // Counts down 60,000 ms in 1,000 ms steps. With 42,300 ms left, integer division puts 42
        // into the label. The EmptyUtils check skips updates once the button is treated as empty.
        countTimer = new CountDownTimer(60 * 1000, 1000) {
            public void onTick(long millisUntilFinished) {
                if (!EmptyUtils.isEmpty(btnVerificationCode)) {
                    btnVerificationCode.setText(millisUntilFinished / 1000 + "秒后重试");
                    btnVerificationCode.setEnabled(false);
                    btnVerificationCode.setTextColor(getResources().getColor(R.color.color_b9b9b9));
                }
            }

            // Restores the idle label, colour and enabled state so that a new code can be
            // requested.
            public void onFinish() {
                if (!EmptyUtils.isEmpty(btnVerificationCode)) {
                    btnVerificationCode.setText("获取验证码");
                    btnVerificationCode.setEnabled(true);
                    btnVerificationCode.setTextColor(getResources().getColor(R.color.color_ff790b));
                }
            }
        };
    }

    @OnClick({R.id.btn_verification_code, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The password is checked before submitCheck, so an empty password shows its own toast
            // even when the phone or the code is also missing.
            case R.id.btn_confirm://确定

                if (EmptyUtils.isEmpty(editPhonePass.getText().toString().trim())) {
                    ToastUtils.showShort(ModifyPhoneLoginActivity.this, "请输入登录密码");
                    break;
                }
                if (submitCheck()) {
                    // Disabling the button blocks repeat submits. Only a failed
                    // PersonInfoResponse2 enables it again, and a success closes the screen.
                    view.setEnabled(false);
                    EditPeopleInfoRequest mEditPeopleInfoRequest = new EditPeopleInfoRequest();
                    mEditPeopleInfoRequest.phone = editPhoneNumber.getText().toString().trim();
                    mEditPeopleInfoRequest.verifiCode = editVerificationCode.getText().toString().trim();
                    mEditPeopleInfoRequest.CustomerPass = editPhonePass.getText().toString().trim();
                    HttpMainModuleMgr.getInstance().editPeopleInfo2(mEditPeopleInfoRequest, false);

                }
                break;
            case R.id.btn_verification_code://验证码
                if (verificationCodeCheck()) {
                    // Stays disabled until MobileCodeResponse arrives. The number is sent together
                    // with the code type "updatecode".
                    btnVerificationCode.setEnabled(false);
                    HttpMainModuleMgr.getInstance().getMobileCode(editPhoneNumber.getText().toString().trim(), "updatecode");
                }
                break;
            default:
                break;
        }
    }

    /**
     * On success the countdown keeps the button disabled for a minute. On failure the server
     * message, or a default text, is shown and the button is enabled at once.
     */
    public void onEventMainThread(MobileCodeResponse mc) {
        if (BaseApi.SUCCESS_CODE.equals(mc.code)) {
            countTimer.start();
        } else {
            String msg = "验证码获取失败";
            if (!StringUtil.isEmpty(mc.msg)) {
                msg = mc.msg;
            }
            ToastUtils.showShort(this, msg);
            btnVerificationCode.setEnabled(true);
        }

    }

    /**
     * Success closes the activity. Failure shows the server message or a default text and enables
     * confirm again, looked up by id because it has no bound field.
     */
    public void onEventMainThread(PersonInfoResponse2 pir) {
        if (pir.isSucceed()) {
            PersonInfoModel2 customer = pir.data.customer;
            finish();
        } else {
            String msg = "手机号绑定失败";
            if (!StringUtil.isEmpty(pir.msg)) {
                msg = pir.msg;
            }
            findViewById(R.id.btn_confirm).setEnabled(true);
            ToastUtils.showShort(this, msg);
        }

    }

    //判断是否符合验证码要求
    private boolean verificationCodeCheck() {
        // Returns true only for a non-empty phone number that passes StringUtil.isMobileNumber;
        // each failure shows one toast and returns false.
        if (EmptyUtils.isEmpty(editPhoneNumber.getText().toString().trim())) {
            ToastUtils.showShort(this, "请输入手机号码");
        } else if (!StringUtil.isMobileNumber(editPhoneNumber.getText().toString().trim())) {
            ToastUtils.showShort(this, "手机号格式不正确");
        } else {
            return true;
        }
        return false;
    }


    //判断符不符合确定要求
    private boolean submitCheck() {
        // Runs the same phone checks as verificationCodeCheck and also requires a non-empty SMS
        // code; the caller has already checked the password.
        if (EmptyUtils.isEmpty(editPhoneNumber.getText().toString().trim())) {
            ToastUtils.showShort(this, "请输入手机号码");
        } else if (!StringUtil.isMobileNumber(editPhoneNumber.getText().toString().trim())) {
            ToastUtils.showShort(this, "手机号格式不正确");
        } else if (EmptyUtils.isEmpty(editVerificationCode.getText().toString().trim())) {
            ToastUtils.showShort(this, "请输入短信验证码");
        } else {
            return true;
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unbind clears the bound fields, which the countdown callbacks check before they touch
        // the button.
        unbinder.unbind();
        // After this, network replies no longer reach the destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
