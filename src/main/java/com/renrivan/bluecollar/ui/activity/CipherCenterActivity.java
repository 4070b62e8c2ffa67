/*
 * Resets an account password using a phone number, an SMS verification code and a new password.
 * Button clicks validate the fields and then call HttpMainModuleMgr, whose replies come back as
 * EventBus events to the two onEventMainThread overloads; the activity registers in onCreate and
 * unregisters in onDestroy. The source_type extra decides whether the phone is fixed by the caller
 * and whether success just closes the screen or reopens MainActivity. Each request button stays
 * disabled until its reply arrives, and the countdown timer starts only after a successful code
 * request.
 */
package com.renrivan.bluecollar.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.renrivan.bluecollar.R;
import com.renrivan.bluecollar.base.BaseApi;
import com.renrivan.bluecollar.base.BaseSecondActivty;
import com.renrivan.bluecollar.database.UserBean;
import com.renrivan.bluecollar.database.manger.UserDbManger;
import com.renrivan.bluecollar.http.api.HttpMainModuleMgr;
import com.renrivan.bluecollar.http.api.bean.EnterpriseInfoModel;
import com.renrivan.bluecollar.http.api.bean.FindPassResponse;
import com.renrivan.bluecollar.http.api.bean.LoginRegisterModel;
import com.renrivan.bluecollar.http.api.bean.MobileCodeResponse;
import com.renrivan.bluecollar.http.api.bean.PersonInfoModel;
import com.renrivan.bluecollar.utils.EmptyUtils;
import com.renrivan.bluecollar.utils.StringUtil;
import com.renrivan.bluecollar.utils.ToastUtils;

import de.greenrobot.event.EventBus;

public class CipherCenterActivity extends BaseSecondActivty {

    /**
     * These views are bound by ButterKnife.bind in onCreate and are null before that call and
     * after unbinder.unbind in onDestroy.
     */
    @BindView(R.id.edit_phone_number)
    EditText editPhoneNumber;
    @BindView(R.id.edit_verification_code)
    EditText editVerificationCode;
    @BindView(R.id.btn_verification_code)
    Button btnVerificationCode;
    @BindView(R.id.edit_password)
    EditText editPassword;
    @BindView(R.id.btn_confirm_modify)
    Button btnConfirmModify;

    private Unbinder unbinder;

    /**
     * Created once in initCountDownTimer and started only from the MobileCodeResponse success
     * branch.
     */
    private CountDownTimer countTimer = null;
    /**
     * Only the exact value "SETTING" selects the change-password flow; any other value, including
     * the empty default, follows the recovery flow.
     */
    private String sourceType = "";
    private String sourcePhone = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cipher_center);
        unbinder = ButterKnife.bind(this);

        // Registration must happen before any request is sent, or the response handlers below
        // never run; the check prevents a second register call for the same instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra("source_type")) {
                sourceType = intent.getStringExtra("source_type");
            }
            if (intent.hasExtra("user_phone")) {
                sourcePhone = intent.getStringExtra("user_phone");
            }
        }
        setTitle("");
        // In the settings flow the caller's phone is shown and the field is made non-editable, so
        // the code and the reset use that number; with no phone passed the activity is closed.
        if ("SETTING".equals(sourceType)){
            if (StringUtil.isEmpty(sourcePhone)){
                finish();
            }else {
                editPhoneNumber.setText(sourcePhone);
                editPhoneNumber.setCursorVisible(false);
                editPhoneNumber.setFocusable(false);
                editPhoneNumber.setFocusableInTouchMode(false);
            }
        }

        initCountDownTimer();
    }

    /**
     * Builds the start extras under the same keys that onCreate reads; this overload omits
     * user_phone, so the phone field stays editable.
     */
    public static Bundle putData(String sourceType) {
        Bundle bundle = new Bundle();
        bundle.putString("source_type", sourceType);
        return bundle;
    }

    /**
     * Used when the phone should be preset; with source type "SETTING" it also locks the phone
     * field.
     */
    public static Bundle putData(String sourceType, String user_phone) {
        Bundle bundle = new Bundle();
        bundle.putString("source_type", sourceType);
        bundle.putString("user_phone", user_phone);
        return bundle;
    }


    /**
     * 获取验证码倒计时
     */
    private void initCountDownTimer() {
        // Runs for 60 seconds with a tick each second; integer division truncates, so 59,400 ms
        // remaining shows 59.
        countTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // After onDestroy unbinds the views this field becomes null, so the check stops a
                // still-running timer from touching a released view.
                if (!EmptyUtils.isEmpty(btnVerificationCode)) {
                    btnVerificationCode.setText((millisUntilFinished / 1000) + "秒后重试");
                    btnVerificationCode.setEnabled(false);
                    btnVerificationCode.setTextColor(getResources().getColor(R.color.color_b9b9b9));
                }
            }

            @Override
            public void onFinish() {
                if (!EmptyUtils.isEmpty(btnVerificationCode)) {
                    btnVerificationCode.setText("获取验证码");
                    btnVerificationCode.setEnabled(true);
                    btnVerificationCode.setTextColor(getResources().getColor(R.color.color_ff790b));
                }
            }
        };
    }


    @OnClick({R.id.btn_confirm_modify, R.id.btn_verification_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm_modify:
                if (submitCheck()) {
                    // Disabled to block repeat submissions; the FindPassResponse handler enables
                    // it again for every outcome.
                    btnConfirmModify.setEnabled(false);
                    HttpMainModuleMgr.getInstance().findPass(editPhoneNumber.getText().toString().trim(), editPassword.getText().toString().trim(),
                            editVerificationCode.getText().toString().trim());
                }
                break;

            case R.id.btn_verification_code:// 发送验证码
                if (verificationCodeCheck()) {
                    btnVerificationCode.setEnabled(false);
                    // The button stays disabled until MobileCodeResponse arrives; the success path
                    // leaves re-enabling to the timer's onFinish.
                    HttpMainModuleMgr.getInstance().getMobileCode(editPhoneNumber.getText().toString().trim(), "findcode");
                }
                break;

            default:
                break;
        }
    }

    /**
     * Delivered by EventBus on the main thread; a failure shows the server message, or a default
     * text when it is empty, and enables the button again.
     */
    public void onEventMainThread(MobileCodeResponse response) {
        if (BaseApi.SUCCESS_CODE.equals(response.code)) {
            countTimer.start();
            ToastUtils.showShort(this, response.msg);
        } else {
            String str = "验证码获取失败";
            if (!StringUtil.isEmpty(response.msg)) {
                str = response.msg;
            }
            ToastUtils.showShort(this, str);
            btnVerificationCode.setEnabled(true);
        }
    }

    /**
     * 找回密码回调
     */
    public void onEventMainThread(FindPassResponse res) {
        btnConfirmModify.setEnabled(true);
        // Success needs both a matching code and non-null data; anything else falls through to the
        // failure toast.
        if (BaseApi.SUCCESS_CODE.equals(res.code) && res.data != null) {
            LoginRegisterModel loginRegisterModel = res.data;
            // Type "2" reads the customer model, and every other type reads the enterprise model;
            // both branches save a UserBean holding type, id and phone before navigating.
            if ("2".equals(loginRegisterModel.type)) {
                //个人
                PersonInfoModel personInfoModel = loginRegisterModel.customer;

                //本地存储
                UserBean userBean = new UserBean();
                userBean.setType(loginRegisterModel.type);
                userBean.setUserId(personInfoModel.peopleId);
                userBean.setPhone(personInfoModel.phone);
                UserDbManger.getInstance().insert(userBean);

                // A settings caller is returned to by finishing; otherwise MainActivity is started
                // with CLEAR_TOP, so activities above an existing MainActivity are removed.
                if ("SETTING".equals(sourceType)) {
                    ToastUtils.showShort(this, "密码修改成功");
                    finish();
                } else {
                    ToastUtils.showShort(this, "密码找回成功");
                    //首页需要刷新 清空所有的activity 设置为首页
                    Intent intent = new Intent(this, MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
                }

            } else {
                //企业
                EnterpriseInfoModel enterpriseInfoModel = loginRegisterModel.enterprise;

                //本地存储
                UserBean userBean = new UserBean();
                userBean.setUserId(enterpriseInfoModel.customerID);
                userBean.setType(loginRegisterModel.type);
                userBean.setPhone(enterpriseInfoModel.phone);
                UserDbManger.getInstance().insert(userBean);

                if ("SETTING".equals(sourceType)) {
                    ToastUtils.showShort(this, "密码修改成功");
                    finish();
                } else {
                    ToastUtils.showShort(this, "密码找回成功");
                    //首页需要刷新 清空所有的activity 设置为首页
                    Intent intent = new Intent(this, MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
                }
            }
        } else {
            // The default text depends on the flow, but a non-empty server message replaces it.
            String str = "SETTING".equals(sourceType) ? "密码修改失败" : "密码找回失败";
            if (!StringUtil.isEmpty(res.msg)) {
                str = res.msg;
            }
            ToastUtils.showShort(this, str);
        }
    }

    /* *********************************************验证************************************************/

    /**
     * 获取验证码前验证手机号
     */
    private boolean verificationCodeCheck() {
        // Checks run in order, and the first failure shows its toast and returns false; only a
        // non-empty phone that passes isMobileNumber returns true.
        boolean flag = false;
        if (EmptyUtils.isEmpty(editPhoneNumber.getText().toString().trim())) {
            ToastUtils.showShort(this, "请输入手机号码");
        } else if (!StringUtil.isMobileNumber(editPhoneNumber.getText().toString().trim())) {
            ToastUtils.showShort(this, "手机号格式不正确");
        } else {
            flag = true;
        }
        return flag;
    }

    /**
     * 提交检测
     */
    private boolean submitCheck() {
        // Checks the phone first, then the code and the password, so the user sees only the first
        // problem found.
        boolean flag = false;
        if (EmptyUtils.isEmpty(editPhoneNumber.getText().toString().trim())) {
            ToastUtils.showShort(this, "请输入手机号码");
        } else if (!StringUtil.isMobileNumber(editPhoneNumber.getText().toString().trim())) {
            ToastUtils.showShort(this, "手机号格式不正确");
        } else if (EmptyUtils.isEmpty(editVerificationCode.getText().toString().trim())) {
            ToastUtils.showShort(this, "请输入短信验证码");
        } else if (EmptyUtils.isEmpty(editPassword.getText().toString().trim())) {
            ToastUtils.showShort(this, "请输入新密码");
        } else if (editPassword.getText().toString().trim().length() < 6 || editPassword.getText().toString().trim().length() > 20) {
            ToastUtils.showShort(this, "新密码需为6到20位");
        } else {
            flag = true;
        }
        return flag;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops event delivery to this destroyed instance, and unbinding clears the
        // bound views.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }


}
