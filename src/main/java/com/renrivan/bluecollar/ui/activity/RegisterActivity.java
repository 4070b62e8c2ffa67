/*
 * Runs the job-seeker sign-up screen: it checks the form, requests an SMS code, sends the
 * registration with a hash-derived device UUID, and handles the server replies that EventBus
 * delivers. Both requests go out through HttpMainModuleMgr, and their results come back as
 * MobileCodeResponse and RegisterResponse events to the two onEventMainThread methods. A
 * successful code request starts a 60-second countdown on the code button. A successful
 * registration stores a UserBean, and for type "2" also binds a push alias and connects RongIM.
 * Either registration path then opens PerfectInfoActivity with the four extras received from
 * putData.
 */
package com.renrivan.bluecollar.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.telephony.TelephonyManager;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.renrivan.bluecollar.R;
import com.renrivan.bluecollar.base.BaseApi;
import com.renrivan.bluecollar.base.BaseSecondActivty;
import com.renrivan.bluecollar.database.UserBean;
import com.renrivan.bluecollar.database.manger.UserDbManger;
import com.renrivan.bluecollar.event.UserStateChangedEvent;
import com.renrivan.bluecollar.http.api.HttpMainApi;
import com.renrivan.bluecollar.http.api.HttpMainModuleMgr;
import com.renrivan.bluecollar.http.api.bean.EnterpriseInfoModel;
import com.renrivan.bluecollar.http.api.bean.LoginRegisterModel;
import com.renrivan.bluecollar.http.api.bean.MobileCodeResponse;
import com.renrivan.bluecollar.http.api.bean.PersonInfoModel;
import com.renrivan.bluecollar.http.api.bean.RegisterResponse;
import com.renrivan.bluecollar.http.api.bean.request.RegisterRequest;
import com.renrivan.bluecollar.manager.UserManager;
import com.renrivan.bluecollar.rongyun.GetToken;
import com.renrivan.bluecollar.rongyun.RongCloudEvent;
import com.renrivan.bluecollar.rongyun.UserData;
import com.renrivan.bluecollar.utils.EmptyUtils;
import com.renrivan.bluecollar.utils.IntentUtils;
import com.renrivan.bluecollar.utils.StringUtil;
import com.renrivan.bluecollar.utils.ToastUtils;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;

import de.greenrobot.event.EventBus;

import io.rong.imkit.RongIM;
import io.rong.imkit.fragment.ConversationListFragment;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

import java.util.UUID;

/**
 * 注册页面
 */

public class RegisterActivity extends BaseSecondActivty {
    /**
     * ButterKnife fills these views in onCreate and releases them through unbinder in onDestroy,
     * so they are only usable between those two calls.
     */
    @BindView(R.id.edit_password)
    EditText editPassword;
    @BindView(R.id.edit_verification_code)
    EditText editVerificationCode;
    @BindView(R.id.edit_phone_number)
    EditText editPhoneNumber;
    @BindView(R.id.edit_recommendation_code)
    EditText editRecommendationCode;
    @BindView(R.id.btn_verification_code)
    Button btnVerificationCode;
    @BindView(R.id.btn_register)
    Button btnRegister;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.tv_user_protocol)
    TextView tvUserProtocol;


    private Unbinder unbinder;
    /**
     * Built once in initCountDownTimer and started only after a successful code response; onFinish
     * re-enables the code button.
     */
    private CountDownTimer countTimer = null;
    /**
     * positionId, topicId, code and action are read from the launch extras and passed unchanged to
     * PerfectInfoActivity.putData after registration succeeds.
     */
    private String positionId;
    private String topicId;// 专题  id
    private String code; //岗位 id
    private String action;

    /**
     * 构造传给注册页面的参数
     */
    public static Bundle putData(String positionId, String code, String action, String topicId) {
        // The keys here must match the ones onCreate reads back; each value may be null, and a
        // null is forwarded to PerfectInfoActivity as is.
        Bundle bundle = new Bundle();
        bundle.putString("positionId", positionId);
        bundle.putString("code", code);
        bundle.putString("action", action);
        bundle.putString("topicId", topicId);
        return bundle;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        unbinder = ButterKnife.bind(this);
        // The guard stops a second registration with EventBus, which would throw; onDestroy
        // unregisters it again.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        setTitle("");
        // Must run after ButterKnife.bind, because it reads tvUserProtocol.
        initUserAgreement();
        initCountDownTimer();
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                // With no extras, all four fields stay null.
                positionId = bundle.getString("positionId");
                code = bundle.getString("code");
                action = bundle.getString("action");
                topicId = bundle.getString("topicId");

            }
        }
    }


    /**
     * 初始化倒计时
     */
    private void initCountDownTimer() {
        // Runs for 60 seconds and ticks once a second; start() is called only from the
        // MobileCodeResponse handler.
        countTimer = new CountDownTimer(60000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (!EmptyUtils.isEmpty(btnVerificationCode)) {
                    // Integer division drops the fraction, so 42300 ms left shows 42.
                    btnVerificationCode.setText(millisUntilFinished / 1000L + "秒后重试");
                    btnVerificationCode.setEnabled(false);
                    btnVerificationCode.setTextColor(getResources().getColor(R.color.color_b9b9b9));
                }
            }

            @Override
            public void onFinish() {
                // Restores the label, the enabled state and the orange colour that onTick changed.
                if (!EmptyUtils.isEmpty(btnVerificationCode)) {
                    btnVerificationCode.setText("获取验证码");
                    btnVerificationCode.setEnabled(true);
                    btnVerificationCode.setTextColor(getResources().getColor(R.color.color_ff790b));
                }
            }
        };

    }

    /**
     * 初始化用户协议
     */
    private void initUserAgreement() {
        // The trimmed layout text needs at least 18 characters, because setSpan throws when the
        // range goes past the end.
        SpannableStringBuilder styleAgreeSpanner = new SpannableStringBuilder(tvUserProtocol.getText().toString().trim());
        // Characters at index 8 up to 17 get the colour; the same range is made clickable below.
        styleAgreeSpanner.setSpan(
                new ForegroundColorSpan(getResources().getColor(R.color.color_ff790d)),
                8,
                18,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A tap on that range opens DisclaimerActivity.
        styleAgreeSpanner.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                IntentUtils.intent(RegisterActivity.this, DisclaimerActivity.class, null, false);
            }
        }, 8, 18, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvUserProtocol.setText(styleAgreeSpanner);
        // Without LinkMovementMethod the ClickableSpan receives no clicks.
        tvUserProtocol.setMovementMethod(LinkMovementMethod.getInstance());
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
        // Unregisters the EventBus registration made in onCreate, so events are no longer
        // delivered to this destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 注册验证
     */
    private boolean submitCheck() {
        // Checks run in a fixed order, and only the first failing one shows a toast before
        // returning false: phone empty, phone format, code empty, password empty, password length,
        // agreement box.
        if (EmptyUtils.isEmpty(editPhoneNumber.getText().toString().trim())) {
            ToastUtils.showShort(this, "请输入手机号码");
            return false;
        } else if (!StringUtil.isMobileNumber(editPhoneNumber.getText().toString().trim())) {
            ToastUtils.showShort(this, "手机号格式不正确");
            return false;
        } else if (EmptyUtils.isEmpty(editVerificationCode.getText().toString().trim())) {
            ToastUtils.showShort(this, "请输入短信验证码");
            return false;
        } else if (EmptyUtils.isEmpty(editPassword.getText().toString().trim())) {
            ToastUtils.showShort(this, "请输入密码");
            return false;
        } else if (!(editPassword.getText().toString().trim().length() >= 6 &&
                editPassword.getText().toString().trim().length() <= 20)) {
            // The limits are inclusive after trimming: 6 or 20 characters pass, while 5 or 21
            // fail.
            ToastUtils.showShort(this, "密码需为6到20位");
            return false;
        } else if (checkbox.isChecked() == false) {
            ToastUtils.showShort(this, "请阅读并同意萝卜招聘用户协议");
            return false;
        }
        return true;
    }

    /**
     * 获取验证码验证
     */
    private boolean verificationCodeCheck() {
        // Runs only the two phone checks from submitCheck, so a code can be requested before the
        // rest of the form is filled in.
        if (EmptyUtils.isEmpty(editPhoneNumber.getText().toString().trim())) {
            ToastUtils.showShort(this, "请输入手机号码");
            return false;
        } else if (!StringUtil.isMobileNumber(editPhoneNumber.getText().toString().trim())) {
            ToastUtils.showShort(this, "手机号格式不正确");
            return false;
        }
        return true;
    }

    /**
     * Handles both buttons; a button stays enabled in the layout only if no earlier step disabled
     * it.
     */
    @OnClick({R.id.btn_register, R.id.btn_verification_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_register:// 注册
                // If READ_PHONE_STATE is not granted, the click ends here: no request is sent and
                // no toast is shown.
                if (submitCheck() == true) {
                    //-----------------手机串号---------------
                    TelephonyManager tm = (TelephonyManager) getBaseContext()
                            .getSystemService(Context.TELEPHONY_SERVICE);
                    // 没有读取手机状态的权限时不注册
                    if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                        // Concatenating with "" turns a null result into the text "null", so the
                        // hashCode calls below never get a null.
                        String tmDevice = "" + tm.getDeviceId();
                        String tmSerial = "" + tm.getSimSerialNumber();
                        String androidId = ""
                                + Settings.Secure.getString(
                                getContentResolver(),
                                Settings.Secure.ANDROID_ID);
                        // The ANDROID_ID hash forms the high 64 bits; the device-id hash shifted
                        // left 32 bits is OR-ed with the SIM serial hash to form the low bits. For
                        // example, hashes 1 and 2 give a low word of 0x0000000100000002.
                        UUID deviceUuid = new UUID(androidId.hashCode(), (long) tmDevice.hashCode() << 32 | tmSerial.hashCode());
                        String uniqueId = deviceUuid.toString();
                        //-----------------手机串号---------------

                        RegisterRequest req = new RegisterRequest();
                        // The phone number is sent both as userName and as phone.
                        req.userName = editPhoneNumber.getText().toString().trim();
                        req.userPass = editPassword.getText().toString().trim();
                        req.phone = editPhoneNumber.getText().toString().trim();
                        req.verifiCode = editVerificationCode.getText().toString().trim();
                        req.recommendCode = editRecommendationCode.getText().toString().trim();
                        req.type = "2";//2是用户端
                        req.deviceUUID = uniqueId;//手机串号
                        // The reply arrives as a RegisterResponse in onEventMainThread below.
                        HttpMainModuleMgr.getInstance().userRegister(req);
                    }
                }
                break;
            case R.id.btn_verification_code:// 获取验证码
                if (verificationCodeCheck() == true) {
                    // Disabling the button before the request blocks repeat taps until
                    // MobileCodeResponse arrives; on success the countdown takes over the button.
                    btnVerificationCode.setEnabled(false);
                    HttpMainModuleMgr.getInstance().getMobileCode(editPhoneNumber.getText().toString().trim(), "");
                }
                break;
        }
    }


    /**
     * 获取验证码结果
     */
    public void onEventMainThread(MobileCodeResponse response) {
        // Delivered on the main thread because of the onEventMainThread method name in greenrobot
        // EventBus, so views can be changed directly.
        if (BaseApi.SUCCESS_CODE.equals(response.code)) {
            countTimer.start();
        } else {
            // A non-empty server msg replaces this default text.
            String message = "验证码获取失败";
            if (!StringUtil.isEmpty(response.msg))
                message = response.msg;
            ToastUtils.showShort(this, message);
            // Re-enables the button disabled in onViewClicked, since no countdown runs after a
            // failure.
            btnVerificationCode.setEnabled(true);
        }
    }


    /**
     * 用户注册完成
     */
    public void onEventMainThread(RegisterResponse response) {

        // Success needs both the success code and a non-null data; a failure shows the server msg
        // or a default text.
        if (BaseApi.SUCCESS_CODE.equals(response.code) && null != response.data) {
            Log.e("-------获取用户注册22", response.code + "/" + response.data.type);
            LoginRegisterModel dataModel = response.data;
            // Type "2" reads the customer model; any other type reads the enterprise model, and
            // that branch skips the push alias and RongIM.
            if ("2".equals(dataModel.type)) {
                PersonInfoModel infoModel = dataModel.customer;
                UserBean userBean = new UserBean();
                userBean.setType(dataModel.type);
                userBean.setUserId(infoModel.peopleId);
                userBean.setPhone(infoModel.phone);
                // The stored user is used when connecting to RongIM below, since InRongYun looks
                // up the current user id through UserManager.
                UserDbManger.getInstance().insert(userBean);
                ToastUtils.showShort(this, "注册成功");

                /**
                 * 友盟推送
                 * **/
                PushAgent mPushAgent = PushAgent.getInstance(this);
                // The push alias is set from the new user's id.
                mPushAgent.addAlias(String.valueOf(infoModel.peopleId), "luo_bo_zhaopin", new UTrack.ICallBack() {
                    @Override
                    public void onMessage(boolean b, String s) {
                        Log.e("===========绑定别名Login", s);
                    }
                });
                InRongYun();
                Log.i("-------用户注册跳完善页面01", code + "/" + action + "/" + topicId);
                // Both branches end with the same jump, so the extras received in onCreate reach
                // the next screen on either path.
                IntentUtils.intent(this, PerfectInfoActivity.class, PerfectInfoActivity.putData(positionId, code, action, topicId), true);
            } else {
                EnterpriseInfoModel enterpriseInfo = dataModel.enterprise;
                UserBean userBean = new UserBean();
                userBean.setUserId(enterpriseInfo.customerID);
                userBean.setType(dataModel.type);
                userBean.setPhone(enterpriseInfo.phone);
                UserDbManger.getInstance().insert(userBean);
                ToastUtils.showShort(this, "注册成功");
                IntentUtils.intent(this, PerfectInfoActivity.class, PerfectInfoActivity.putData(positionId, code, action, topicId), true);
            }
            // Posted after the branch, so it fires for both user types.
            EventBus.getDefault().post(new UserStateChangedEvent(true, false));
        } else {
            String message = "注册失败";
            if (!StringUtil.isEmpty(response.msg))
                message = response.msg;
            Log.e("-------获取用户注册011", message);
            ToastUtils.showShort(this, message);
        }

    }

    /**
     * 连接融云并设置当前用户信息
     */
    private void InRongYun() {
        // The info request is sent with the id of the user just stored; its result is not awaited
        // here.
        HttpMainModuleMgr.getInstance().getPeopleInfo2(mContext, UserManager.getInstance().getCurrentUserId());
        // GetRongCloudToken returns the token directly, which is stored in UserData.token and then
        // passed to RongIM.connect.
        UserData.token = GetToken.GetRongCloudToken();
        Log.e("融云---Register02", StringUtil.isEmpty(UserData.token) + "/");
        RongIM.connect(UserData.token, new RongIMClient.ConnectCallback() {
            @Override
            public void onSuccess(String s) {
                Log.e("------登录成功UserLogin", s + "----" + UserData.YHname + "----" + UserData.YHpeoplePhoto);
                // Everything in onSuccess runs only after the IM connection succeeds; s is the
                // connected user id.
                RongCloudEvent.init(RegisterActivity.this);

                Log.e("登录成功", s + "----" + UserData.YHname + "----" + UserData.YHpeoplePhoto);
                // The provider first requests the name and photo for userId, then returns whatever
                // HttpMainApi.userInfo currently holds; the true flag lets RongIM cache the
                // returned info.
                RongIM.setUserInfoProvider(new RongIM.UserInfoProvider() {
                    @Override
                    public UserInfo getUserInfo(final String userId) {
                        Log.e("登录成功----ura", userId);
                        HttpMainModuleMgr.getInstance().getUserNamePhoto(mContext, userId);
                        return HttpMainApi.userInfo;
                    }
                }, true);
                // Name and photo come from UserData.YHname and UserData.YHpeoplePhoto as they are
                // at connect time.
                RongIM.getInstance().setCurrentUserInfo(new UserInfo(s, UserData.YHname, Uri.parse(UserData.YHpeoplePhoto)));
                RongIM.getInstance().setMessageAttachedUserInfo(true);
                ConversationListFragment listFragment = (ConversationListFragment) ConversationListFragment.instantiate(mContext, ConversationListFragment.class.getName());
                // Each "false" parameter makes that conversation type show as separate entries
                // rather than one grouped entry in the list.
                Uri uri = Uri.parse("rong://" + mContext.getApplicationInfo().packageName).buildUpon()
                        .appendPath("conversationlist")
                        .appendQueryParameter(Conversation.ConversationType.PRIVATE.getName(), "false") //会话列表界面，设置私聊会话是否聚合显示
                        .appendQueryParameter(Conversation.ConversationType.GROUP.getName(), "false")//会话列表界面，设置群组会话是否聚合显示
                        .appendQueryParameter(Conversation.ConversationType.DISCUSSION.getName(), "false")//会话列表界面，设置讨论组会话是否聚合显示
                        .appendQueryParameter(Conversation.ConversationType.PUBLIC_SERVICE.getName(), "false")//会话列表界面，设置已关注的公众服务是否聚合显示
                        .appendQueryParameter(Conversation.ConversationType.SYSTEM.getName(), "false")//会话列表界面，设置系统会话是否聚合显示。
                        .build();
                // The URI is set on a fragment created right here and never attached to a screen
                // in this class.
                listFragment.setUri(uri);
                // Only private-chat unread messages are counted into UserData.Unread.
                UserData.Unread = RongIM.getInstance().getUnreadCount(Conversation.ConversationType.PRIVATE);
                Log.e("---------Unreaura", UserData.Unread + "");
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                // A failed connection is only logged; the jump to PerfectInfoActivity has already
                // been requested.
                Log.e("登录失败", errorCode + "");
            }

            // An incorrect token is ignored: no reconnect and no new token request.
            @Override
            public void onTokenIncorrect() {
            }
        });
    }

}
