/*
 * Runs the sign-up screen: it checks the form input, asks for an SMS verification code and sends a
 * registration request, then reacts to the replies. Button clicks go through onClick to
 * vcodeBtnFun or registerBtnFun, which hand their data to HttpMainModuleMgr. The results come back
 * as MobileCodeResponse and RegisterResponse events on the default EventBus, handled by the two
 * onEventMainThread methods. The code button's enabled state is shared by the click handler, the
 * countdown timer and the code-reply handler. A successful registration stores a UserBean locally
 * and opens MainActivity.
 */
package com.renrivan.bluecollar.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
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
import com.renrivan.bluecollar.http.api.bean.MobileCodeResponse;
import com.renrivan.bluecollar.http.api.bean.PersonInfoModel;
import com.renrivan.bluecollar.http.api.bean.RegisterResponse;
import com.renrivan.bluecollar.http.api.bean.request.RegisterRequest;
import com.renrivan.bluecollar.utils.StringUtil;

import de.greenrobot.event.EventBus;

public class UserRegisterActivity extends BaseActivty implements View.OnClickListener{
    private EditText userNameView;
    private EditText userPhEmView;
    private EditText verifiCodeView;
    private Button btnCodeView;
    private EditText userPwdView;
    private EditText userPwdReView;
    private EditText recommendCodeView;
    private CheckBox userCheckView;
    private Button registerBtn;
    private TextView clauseView;

    /**
     * Built once in initData, so onCreate must run before any MobileCodeResponse arrives or
     * start() would hit null.
     */
    private CountDownTimer countTimer = null;
    private String huanXinPw = "<HUANXIN_PASSWORD>";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_register_ver2);
        setTitle("用户注册");
        // The guard stops a second register call if this instance is already subscribed; the
        // onEventMainThread methods get no events until this runs.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unsubscribing here stops replies from reaching an activity that has been destroyed.
        EventBus.getDefault().unregister(this);
    }

    private void initView(){
        userNameView = (EditText)findViewById(R.id.userregister_user_name);
        userPhEmView = (EditText)findViewById(R.id.userregister_user_ph_em);
        verifiCodeView = (EditText)findViewById(R.id.userregister_verificode);
        btnCodeView = (Button)findViewById(R.id.userregister_btn_vcode);
        btnCodeView.setOnClickListener(this);
        userPwdView = (EditText)findViewById(R.id.userregister_user_pwd);
        userPwdReView = (EditText)findViewById(R.id.userregister_user_pwd_re);
        recommendCodeView = (EditText)findViewById(R.id.userregister_recommend_code);
        userCheckView = (CheckBox)findViewById(R.id.userregister_user_check);
        registerBtn = (Button)findViewById(R.id.userregister_register_btn);
        registerBtn.setOnClickListener(this);
        clauseView = (TextView) findViewById(R.id.userregister_user_clause);
        clauseView.setOnClickListener(this);
    }

    private void initData(){
        // Counts down 60 seconds in one-second ticks, starting only after the server accepts a
        // code request.
        countTimer = new CountDownTimer(60000,1000){
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division rounds down, so 59,500 ms left shows as 59. Disabling on each
                // tick keeps the button off for the whole countdown.
                btnCodeView.setText(millisUntilFinished/1000 + "秒后重试");
                btnCodeView.setEnabled(false);

            }

            @Override
            public void onFinish() {
                // Only the end of the countdown re-enables the button after a successful code
                // request.
                btnCodeView.setText("获取验证码");
                btnCodeView.setEnabled(true);
            }
        };
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.userregister_register_btn:
                registerBtnFun();
                break;

            case R.id.userregister_btn_vcode:
                vcodeBtnFun();
                break;

            case R.id.userregister_user_clause:
                Intent intent = new Intent(this,DisclaimerActivity.class);
                intent.putExtra("WEB_URL", "file:///android_asset/www/clause.html");
                startActivity(intent);
                break;
        }
    }

    /**
     * Validates the phone field and only then requests a code. An empty or invalid number shows a
     * toast and leaves the button as it is.
     */
    private void vcodeBtnFun(){
        String phoneEm = userPhEmView.getText().toString().trim();
        if(StringUtil.isEmpty(phoneEm)){
            Toast.makeText(mContext,"请输入手机号",Toast.LENGTH_SHORT).show();
        }else if(!StringUtil.isMobileNumber(phoneEm)) {
            Toast.makeText(mContext,"请输入有效手机号",Toast.LENGTH_SHORT).show();
        }else {
            // Disabled before the request to block repeat taps while it is pending. A failed reply
            // turns it back on, and a successful one starts the timer, which keeps it off.
            btnCodeView.setEnabled(false);
            HttpMainModuleMgr.getInstance().getMobileCode(phoneEm,"");
        }
    }

    /**
     * Checks fields in a fixed order and stops at the first failure with a toast, so only one
     * problem is shown per tap. The request is sent only if every check passes.
     */
    private void registerBtnFun(){
        String userName = userNameView.getText().toString().trim();
        String phoneEm = userPhEmView.getText().toString().trim();
        String code = verifiCodeView.getText().toString().trim();
        String pwd = userPwdView.getText().toString().trim();
        String rePwd = userPwdReView.getText().toString().trim();
        String recommendCode = recommendCodeView.getText().toString().trim();

        // Without a user name the phone number is used as the user name
        if(StringUtil.isEmpty(userName)){
            userName = phoneEm;
        }
        // Length must be 6 to 20 inclusive after trimming, so "abc" (3) or a 21-character name
        // fails. The fallback phone number must pass the same check.
        if(!StringUtil.checkUserName(userName) ||
                userName.length() < 6 || userName.length() >20){
            Toast.makeText(mContext,"用户名格式不对，需由6到20位的数字、字母、-或_组成。请重新输入！",Toast.LENGTH_SHORT).show();
            return;
        }
        if(StringUtil.isEmpty(phoneEm)){
            Toast.makeText(mContext,"请输入手机号",Toast.LENGTH_SHORT).show();
            return;
        }else if(!StringUtil.isMobileNumber(phoneEm)) {
            Toast.makeText(mContext,"请输入有效手机号",Toast.LENGTH_SHORT).show();
            return;
        }
        if(StringUtil.isEmpty(code)){
            Toast.makeText(mContext,"请输入验证码",Toast.LENGTH_SHORT).show();
            return;
        }

        if(StringUtil.isEmpty(pwd)){
            Toast.makeText(mContext,"请输入密码",Toast.LENGTH_SHORT).show();
            return;
        }else if(pwd.length() < 6 || pwd.length() >20){
            Toast.makeText(mContext,"密码需为6到20位",Toast.LENGTH_SHORT).show();
            return;
        }

        if(StringUtil.isEmpty(rePwd)){
            Toast.makeText(mContext,"请再次输入密码",Toast.LENGTH_SHORT).show();
            return;
        }else if(!pwd.equals(rePwd)){
            Toast.makeText(mContext,"两次密码不相同",Toast.LENGTH_SHORT).show();
            return;
        }

        // The terms checkbox is checked last, so all field errors are reported before it.
        if(!userCheckView.isChecked()){
            Toast.makeText(mContext,"请选择注册协议",Toast.LENGTH_SHORT).show();
            return;
        }

        RegisterRequest req = new RegisterRequest();
        req.userName = userName;
        req.userPass = pwd;
        req.phone = phoneEm;
        req.verifiCode = code;
        req.recommendCode = recommendCode;

        HttpMainModuleMgr.getInstance().userRegister(req);


    }

    /**
     * Success needs both the success code and a non-null data body; otherwise the server message
     * is shown, or a default failure text when it is empty.
     */
    public void onEventMainThread(RegisterResponse registerResponse) {

        if(BaseApi.SUCCESS_CODE.equals(registerResponse.code) && registerResponse.data != null) {
            String msg = "注册成功";

            LoginRegisterModel registerModel = registerResponse.data;
            // Type "2" reads the customer person record. Any other type, including null, reads the
            // enterprise record, so that record must be present.
            if("2".equals(registerModel.type)) {
                PersonInfoModel userModel = registerModel.customer;

                UserBean userBean = new UserBean();
                userBean.setType(registerModel.type);
                userBean.setUserId(userModel.peopleId);
                userBean.setPhone(userModel.phone);
                UserDbManger.getInstance().insert(userBean);
                Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(this, MainActivity.class);
                // CLEAR_TOP removes activities above an existing MainActivity in the task. The
                // enterprise branch starts MainActivity without these flags.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                                        Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            }else {
                EnterpriseInfoModel entModel = registerModel.enterprise;
                UserBean userBean = new UserBean();
                userBean.setUserId(entModel.customerID);
                userBean.setType(registerModel.type);
                userBean.setPhone(entModel.phone);
                UserDbManger.getInstance().insert(userBean);
                Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
                startActivity(new Intent(this, MainActivity.class));
                finish();
            }
            // finish() does not end this method, so the login-state event is still posted on both
            // success paths.
            EventBus.getDefault().post(new UserStateChangedEvent(true,false));
        }else {
            String msg = "注册失败";
            if(!StringUtil.isEmpty(registerResponse.msg)){
                msg = registerResponse.msg;
            }
            Toast.makeText(this,msg,Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * A successful code reply starts the countdown, which keeps the button disabled. A failure
     * re-enables it at once so the user can retry.
     */
    public void onEventMainThread(MobileCodeResponse mobileCodeResponse) {
        if (BaseApi.SUCCESS_CODE.equals(mobileCodeResponse.code)) {
            countTimer.start();
        }else {
            String msg = "验证码获取失败";
            if(!StringUtil.isEmpty(mobileCodeResponse.msg)){
                msg = mobileCodeResponse.msg;
            }
            Toast.makeText(this,msg,Toast.LENGTH_SHORT).show();
            btnCodeView.setEnabled(true);
        }
    }

}
