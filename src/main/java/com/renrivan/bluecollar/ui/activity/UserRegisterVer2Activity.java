/*
 * Three-step sign-up held in one activity. Each step is a new fragment swapped into the same
 * container, and the fragments write the user's input into the public fields here, so values
 * survive moving back and forth. Next validates the current step before advancing, and on the last
 * step sends the registration request. The reply comes back as a RegisterResponse on the EventBus.
 * On success the user is saved locally, optional profile data goes out in a second request, and
 * the app returns to the main screen.
 */
package com.renrivan.bluecollar.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.renrivan.bluecollar.R;
import com.renrivan.bluecollar.base.BaseActivty;
import com.renrivan.bluecollar.base.BaseApi;
import com.renrivan.bluecollar.database.UserBean;
import com.renrivan.bluecollar.database.manger.UserDbManger;
import com.renrivan.bluecollar.event.UserStateChangedEvent;
import com.renrivan.bluecollar.http.api.HttpMainModuleMgr;
import com.renrivan.bluecollar.http.api.bean.EnterpriseInfoModel;
import com.renrivan.bluecollar.http.api.bean.LoginRegisterModel;
import com.renrivan.bluecollar.http.api.bean.PersonInfoModel;
import com.renrivan.bluecollar.http.api.bean.RegisterResponse;
import com.renrivan.bluecollar.http.api.bean.request.EditPeopleInfoRequest;
import com.renrivan.bluecollar.http.api.bean.request.RegisterRequest;
import com.renrivan.bluecollar.ui.fragment.UserRegisterFragment1;
import com.renrivan.bluecollar.ui.fragment.UserRegisterFragment2;
import com.renrivan.bluecollar.ui.fragment.UserRegisterFragment3;
import com.renrivan.bluecollar.utils.StringUtil;

import de.greenrobot.event.EventBus;

/**
 * 分步注册（旧流程）：UserRegisterFragment1 手机号/验证码/邀请码，2 密码，3 昵称/生日/性别。
 * 各步骤把输入写到本页的公共字段里，最后一步提交注册
 */
public class UserRegisterVer2Activity extends BaseActivty implements View.OnClickListener {
    public String phoneEm;
    public String vCodeEm;
    public String recommendEm;
    public String psw;
    public String psw2;
    public String nickname;
    public String birthday;
    public String sex;
    /**
     * A boxed Long, so null can mean no sex was chosen; that decides whether the profile update is
     * sent.
     */
    public Long sexId;

    private Button mBtnPrev, mBtnNext;
    /**
     * Index of the visible step, 0 to 2; Prev and Next move it by one.
     */
    private int step = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        setContentView(R.layout.activity_user_register_steps);
        setTitle("用户注册");
        mBtnPrev = (Button) findViewById(R.id.register_steps_prev);
        mBtnPrev.setOnClickListener(this);
        mBtnNext = (Button) findViewById(R.id.register_steps_next);
        mBtnNext.setOnClickListener(this);
        showStep(0);
    }

    private void showStep(int index) {
        step = index;
        Fragment fragment;
        if (step == 0) {
            fragment = new UserRegisterFragment1();
        } else if (step == 1) {
            fragment = new UserRegisterFragment2();
        } else {
            fragment = new UserRegisterFragment3();
        }
        // replace discards the previous step's fragment, so each visit builds a new one, and input
        // is kept only through this activity's fields.
        getSupportFragmentManager().beginTransaction().replace(R.id.register_steps_content, fragment).commit();
        mBtnPrev.setVisibility(step == 0 ? View.GONE : View.VISIBLE);
        // On the last step, Next becomes the submit button.
        mBtnNext.setText(step == 2 ? "注册" : "下一步");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.register_steps_prev:
                if (step > 0) {
                    showStep(step - 1);
                }
                break;
            case R.id.register_steps_next:
                // A failed check leaves step unchanged, because neither later branch matches; the
                // check methods show their own toast.
                if (step == 0 && checkStep1()) {
                    showStep(1);
                } else if (step == 1 && checkStep2()) {
                    showStep(2);
                } else if (step == 2) {
                    register();
                }
                break;
        }
    }

    private boolean checkStep1() {
        // 手机号在输入框失去焦点时才写入 phoneEm，这里用每次输入都会更新的 phoneTemp
        if (!StringUtil.isEmpty(UserRegisterFragment1.phoneTemp)) {
            phoneEm = UserRegisterFragment1.phoneTemp;
        }
        // Checks run in order and only the first failure is shown: empty phone, then invalid
        // number, then missing code.
        if (StringUtil.isEmpty(phoneEm)) {
            Toast.makeText(mContext, "请输入手机号", Toast.LENGTH_SHORT).show();
        } else if (!StringUtil.isMobileNumber(phoneEm)) {
            Toast.makeText(mContext, "请输入有效手机号", Toast.LENGTH_SHORT).show();
        } else if (StringUtil.isEmpty(vCodeEm)) {
            Toast.makeText(mContext, "请输入验证码", Toast.LENGTH_SHORT).show();
        } else {
            // 第三步的昵称默认是手机号
            if (StringUtil.isEmpty(UserRegisterFragment3.phonenum)) {
                UserRegisterFragment3.phonenum = phoneEm;
            }
            return true;
        }
        return false;
    }

    private boolean checkStep2() {
        if (StringUtil.isEmpty(psw)) {
            Toast.makeText(mContext, "请输入密码", Toast.LENGTH_SHORT).show();
        } else if (psw.length() < 6 || psw.length() > 20) {
            Toast.makeText(mContext, "密码需为6到20位", Toast.LENGTH_SHORT).show();
        } else if (StringUtil.isEmpty(psw2)) {
            Toast.makeText(mContext, "请再次输入密码", Toast.LENGTH_SHORT).show();
        } else if (!psw.equals(psw2)) {
            Toast.makeText(mContext, "两次密码不相同", Toast.LENGTH_SHORT).show();
        } else {
            return true;
        }
        return false;
    }

    private void register() {
        RegisterRequest req = new RegisterRequest();
        // An empty nickname falls back to the phone number as the user name.
        req.userName = StringUtil.isEmpty(nickname) ? phoneEm : nickname;
        req.userPass = psw;
        req.phone = phoneEm;
        req.verifiCode = vCodeEm;
        req.recommendCode = recommendEm;
        // The dialog stays until the RegisterResponse handler dismisses it, which happens on both
        // success and failure.
        showProgressDialog("正在注册，请稍等...");
        HttpMainModuleMgr.getInstance().userRegister(req);
    }

    public void onEventMainThread(RegisterResponse registerResponse) {
        dismissProgressDialog();
        // Success needs both the success code and a data body; if either is missing, the failure
        // toast is shown.
        if (BaseApi.SUCCESS_CODE.equals(registerResponse.code) && registerResponse.data != null) {
            LoginRegisterModel registerModel = registerResponse.data;
            UserBean userBean = new UserBean();
            userBean.setType(registerModel.type);
            // Type "2" takes the id and phone from the customer part; any other type takes them
            // from the enterprise part.
            if ("2".equals(registerModel.type)) {
                PersonInfoModel userModel = registerModel.customer;
                userBean.setUserId(userModel.peopleId);
                userBean.setPhone(userModel.phone);
            } else {
                EnterpriseInfoModel entModel = registerModel.enterprise;
                userBean.setUserId(entModel.customerID);
                userBean.setPhone(entModel.phone);
            }
            // The local user row is inserted before the state-change event is posted below.
            UserDbManger.getInstance().insert(userBean);
            Toast.makeText(mContext, "注册成功", Toast.LENGTH_SHORT).show();
            // 第三步填写的性别、生日在注册请求里没有字段，注册成功后再保存到个人资料
            if ("2".equals(registerModel.type) && (sexId != null || !StringUtil.isEmpty(birthday))) {
                EditPeopleInfoRequest req = new EditPeopleInfoRequest();
                if (sexId != null) {
                    // Birthday is always copied, even when empty and only a sex was chosen.
                    req.sex = sexId.intValue();
                }
                req.Birthday = birthday;
                HttpMainModuleMgr.getInstance().editPeopleInfo2(req, false);
            }
            EventBus.getDefault().post(new UserStateChangedEvent(true, false));
            Intent intent = new Intent(this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        } else {
            // The server message replaces the generic failure text when it is not empty.
            String msg = "注册失败";
            if (!StringUtil.isEmpty(registerResponse.msg)) {
                msg = registerResponse.msg;
            }
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
