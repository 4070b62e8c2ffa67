/*
 * Runs the login screen, where a user signs in with phone and password or through a third-party
 * OAuth platform and is then sent on to the next screen. Password login calls
 * HttpMainModuleMgr.userLogin, and the answer comes back as a LoginResponse posted on EventBus to
 * onEventMainThread. That method stores a UserBean and then routes using the extras that onCreate
 * read: it returns to the screen that opened login, or connects to RongIM through InRongYun or
 * InRongYunNew. A successful RongIM connect may report scores and, one second later, has RongyunBQ
 * post the user's tags on a background thread. Third-party login runs doOauthVerify, fetches the
 * platform profile and sends a ThirdpartRequest to thirdPartlogin. EventBus registration in
 * onCreate and unregistration in onDestroy bound the time in which results can arrive.
 */
package com.renrivan.bluecollar.ui.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.magicwindow.MLinkAPIFactory;

import com.alibaba.fastjson.JSON;
import com.renrivan.bluecollar.R;
import com.renrivan.bluecollar.base.BaseApi;
import com.renrivan.bluecollar.base.BaseSecondActivty;
import com.renrivan.bluecollar.bean.Login3sinaUserInfo;
import com.renrivan.bluecollar.bean.Login3weixinUserInfo;
import com.renrivan.bluecollar.bean.ScoreBean;
import com.renrivan.bluecollar.constant.AppConstant;
import com.renrivan.bluecollar.database.UserBean;
import com.renrivan.bluecollar.database.manger.UserDbManger;
import com.renrivan.bluecollar.event.UserStateChangedEvent;
import com.renrivan.bluecollar.friends.DynamicDetailsActivity;
import com.renrivan.bluecollar.http.api.HttpMainApi;
import com.renrivan.bluecollar.http.api.HttpMainModuleMgr;
import com.renrivan.bluecollar.http.api.bean.EnterpriseInfoModel;
import com.renrivan.bluecollar.http.api.bean.LoginRegisterModel;
import com.renrivan.bluecollar.http.api.bean.LoginResponse;
import com.renrivan.bluecollar.http.api.bean.PersonInfoModel;
import com.renrivan.bluecollar.http.api.bean.request.ThirdpartRequest;
import com.renrivan.bluecollar.manager.UserManager;
import com.renrivan.bluecollar.rongyun.ExtensionModule;
import com.renrivan.bluecollar.rongyun.GetToken;
import com.renrivan.bluecollar.rongyun.RongCloudEvent;
import com.renrivan.bluecollar.rongyun.UserData;
import com.renrivan.bluecollar.utils.EmptyUtils;
import com.renrivan.bluecollar.utils.IntentUtils;
import com.renrivan.bluecollar.utils.SPUtils;
import com.renrivan.bluecollar.utils.StringUtil;
import com.renrivan.bluecollar.utils.ToastUtils;
import com.google.gson.Gson;
import com.tencent.connect.UserInfo;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.exception.SocializeException;
import com.umeng.socialize.sso.QZoneSsoHandler;
import com.umeng.socialize.sso.SinaSsoHandler;
import com.umeng.socialize.sso.UMQQSsoHandler;
import com.umeng.socialize.sso.UMSsoHandler;
import com.umeng.socialize.weixin.controller.UMWXHandler;

import de.greenrobot.event.EventBus;

import io.rong.imkit.DefaultExtensionModule;
import io.rong.imkit.IExtensionModule;
import io.rong.imkit.RongExtensionManager;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONObject;

/**
 * 显示登录的页面
 */

public class UserLoginActivity extends BaseSecondActivty {

    /**
     * Passed to CipherCenterActivity when the forget-password button is tapped, so that screen
     * receives this value as its source.
     */
    public static final String SOURCE_TYPE = "USER_LOGIN";
    @BindView(R.id.edit_user_name)
    EditText editUserName;//手机号
    @BindView(R.id.edit_password)
    EditText editPassword;//密码
    @BindView(R.id.btn_login)
    Button btnLogin;//登录
    @BindView(R.id.btn_forget_password)
    Button btnForgetPassword;//忘记密码
    @BindView(R.id.tv_register)
    TextView tvRegister;//注册/
    @BindView(R.id.img_login_qq)
    ImageView imgLoginQq;//qq登录
    @BindView(R.id.img_login_wb)
    ImageView imgLoginWb;//微博登录
    @BindView(R.id.img_login_wx)
    ImageView imgLoginWx;//微信登录
    /**
     * Returned by ButterKnife.bind in onCreate and released in onDestroy; the bound views are only
     * usable between those two calls.
     */
    private Unbinder unbinder;

    /**
     * Created in login() through createInstance; the QQ branch of the OAuth callback puts the
     * openid and access token on it before building userInfoQQ from its token.
     */
    private Tencent mTencent;
    private IUiListener loginListener;
    /**
     * Assigned in login() right after doOauthVerify starts; it fills the field third with the QQ
     * nickname and figureurl and then sends it to thirdPartlogin.
     */
    private IUiListener userInfoListener;
    private UserInfo userInfoQQ;   //qq用户信息
    private String scope;
    /**
     * 友盟第三方登录服务
     */
    private UMSocialService mController = UMServiceFactory.getUMSocialService("com.umeng.share");

    /**
     * Filled from the launching intent's extras in onCreate and left null when absent. positionId
     * with code routes back to JobDetailsActivity, action selects the RedEnvelopes or dynamic
     * target, and all four being empty means a plain login that goes on to RongIM.
     */
    private String positionId, code, action, topicId; //跳转到登录页面时传入的参数

    /**
     * 防止快速频繁点击
     */
    private long lastClickTime = 0;// 上次点击的时间

    public String shareUrl = "";  //分享的网址

    /**
     * ThirdpartRequest's usid, platformName, userName, iconURL, expirationDate and deviceUUID are
     * assigned through the class name elsewhere in this activity, so they are static and shared by
     * every instance, this one included. A later assignment overwrites an earlier one, and a field
     * left unset keeps its last value.
     */
    ThirdpartRequest third = new ThirdpartRequest(); //第三方登录

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // super.onCreate comes first, as Activity requires, before the thread policy, layout and
        // bindings are set up.
        super.onCreate(savedInstanceState);

        //连接融云
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        // permitAll turns off StrictMode's disk and network checks for the current (UI) thread for
        // the rest of the process, not only for this screen.
        StrictMode.setThreadPolicy(policy);
        setContentView(R.layout.activity_user_login_copy);

        // Must follow setContentView so the annotated views can be found; tvRegister is used a few
        // steps later and depends on it.
        unbinder = ButterKnife.bind(this);
        // The guard matters because EventBus refuses to register the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        setTitleViewVisibility(View.GONE);       //隐藏标题栏

        // Must run before any OAuth button can be tapped, since doOauthVerify and onActivityResult
        // both look up the handlers registered here.
        configPlatforms();   //实现QQ SINA WEXIN 授权回调

        tvRegister.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //文字下划线

        // Extras are read once, at creation; a new intent delivered to an existing instance would
        // not update them.
        Intent intent = getIntent();
        if (intent != null) {   //得到传递过来的参数
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                positionId = bundle.getString("positionId");
                code = bundle.getString("code");
                action = bundle.getString("action");
                topicId = bundle.getString("topicId");
            }
        }
    }

    /**
     * 配置第三方登录平台参数
     */
    private void configPlatforms() {
        // The Sina handler is set directly on the controller config, while the QQ, QZone and
        // WeChat handlers register themselves through addToSocialSDK.
        Log.i("免登陆开始1", "第一步：免登陆初始化");
        //集成sina新浪微博
        mController.getConfig().setSsoHandler(new SinaSsoHandler());

        // 添加QQ、QZone平台
        addQQQZonePlatform();

        // 添加微信、微信朋友圈平台
        addWXPlatform();
    }

    /**
     * 添加QQ、QQ空间平台支持
     */
    private void addQQQZonePlatform() {
        //集成QQ空间登录授权

        String appId = "YOUR_QQ_APP_ID";

        String appKey = "YOUR_QQ_APP_KEY";

        Log.i("免登陆开始2", "第2步：QQ免登陆初始化" + appId);
        // One appId and appKey pair is used for both the QQ and the QZone handler.
        UMQQSsoHandler qqSsoHandler = new UMQQSsoHandler(UserLoginActivity.this, appId,
                appKey);
        qqSsoHandler.addToSocialSDK();

        QZoneSsoHandler qZoneSsoHandler = new QZoneSsoHandler(UserLoginActivity.this, appId,
                appKey);
        qZoneSsoHandler.addToSocialSDK();
    }

    /**
     * 添加微信、微信朋友圈平台支持
     */
    private void addWXPlatform() {
        // One appId and appSecret pair is used for both WeChat handlers registered below.
        String appId = "YOUR_WX_APP_ID";
        String appSecret = "YOUR_WX_APP_SECRET";
        // 添加微信平台
        UMWXHandler wxHandler = new UMWXHandler(UserLoginActivity.this, appId,
                appSecret);
        // 支持刷新接口
        wxHandler.setRefreshTokenAvailable(true);
        wxHandler.addToSocialSDK();

        // 支持微信朋友圈
        UMWXHandler wxCircleHandler = new UMWXHandler(UserLoginActivity.this,
                appId, appSecret);
        // Registered with the same constructor arguments as wxHandler; the existing comment marks
        // it as the Moments entry.
        wxCircleHandler.addToSocialSDK();
    }

    /**
     * 把授权结果交给对应平台的SSO处理器
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only after the superclass has seen the result is it handed to the social SDK handler.
        super.onActivityResult(requestCode, resultCode, data);
        Log.i("免登陆开始3", "第3步：QQ免登陆回调获得处理器");
        /**使用SSO授权必须添加如下代码 */
        UMSsoHandler ssoHandler = mController.getConfig().getSsoHandler(requestCode);
        // The requestCode picks the handler; results for requests no registered handler started
        // give null and are ignored here.
        if (ssoHandler != null) {
            ssoHandler.authorizeCallBack(requestCode, resultCode, data);
        }
        Log.i("免登陆开始4", "第4步：QQ免登陆处理器为：" + ssoHandler);
    }

    @OnClick({R.id.btn_login, R.id.btn_forget_password, R.id.tv_register, R.id.img_login_qq, R.id.img_login_wx, R.id.img_login_wb})
    public void onViewClicked(View view) {
        // All four login entries share one lastClickTime with a 3000 ms window. For example,
        // tapping login at t=10000 and QQ at t=12000 drops the QQ tap (2000 is not > 3000), while
        // a tap at t=13001 goes through. A gap of exactly 3000 ms is also dropped.
        switch (view.getId()) {
            case R.id.btn_login: //登录
                long currentTime = System.currentTimeMillis();
                if ((currentTime - lastClickTime) > 3000) {
                    lastClickTime = currentTime;
                    loginFun();
                }
                break;
            case R.id.img_login_qq: //qq
                currentTime = System.currentTimeMillis();
                if ((currentTime - lastClickTime) > 3000) {
                    lastClickTime = currentTime;
                    login(SHARE_MEDIA.QQ); //qq登录
                }
                break;
            case R.id.img_login_wx: //微信
                currentTime = System.currentTimeMillis();
                if ((currentTime - lastClickTime) > 3000) {
                    lastClickTime = currentTime;
                    login(SHARE_MEDIA.WEIXIN); //微信登录
                }
                break;
            case R.id.img_login_wb: //微博
                currentTime = System.currentTimeMillis();
                if ((currentTime - lastClickTime) > 3000) {
                    lastClickTime = currentTime;
                    login(SHARE_MEDIA.SINA); //微博登录
                }
                break;
            case R.id.tv_register: //注册
                // With no extras the register screen opens without data; otherwise all four values
                // are forwarded with putData, and the boolean passed to IntentUtils.intent differs
                // between the two cases.
                if (EmptyUtils.isEmpty(positionId) && EmptyUtils.isEmpty(code) && EmptyUtils.isEmpty(action) && EmptyUtils.isEmpty(topicId)) {
                    IntentUtils.intent(this, RegisterActivity.class, null, false);  //跳转到注册页面
                } else {
                    IntentUtils.intent(this, RegisterActivity.class, RegisterActivity.putData(positionId, code, action, topicId), true);
                }
                break;
            case R.id.btn_forget_password: //忘记密码  修改密码
                IntentUtils.intent(this, CipherCenterActivity.class, CipherCenterActivity.putData(SOURCE_TYPE), false);  //跳转到设置登录密码界面
                break;

        }
    }


    /**
     * 登录请求
     */
    private void loginFun() {
        // Both inputs are trimmed, so whitespace-only entries count as empty.
        String tel = editUserName.getText().toString().trim();
        String pwd = editPassword.getText().toString().trim();
        // Checks run in a fixed order (empty phone, empty password, then format), and only the
        // first failure is shown.
        if (EmptyUtils.isEmpty(tel)) {
            ToastUtils.showShort(this, "请输入手机号");
            return;
        }
        if (EmptyUtils.isEmpty(pwd)) {
            ToastUtils.showShort(this, "请输入密码");
            return;
        }

        if (!StringUtil.checkUserName(tel.trim())) {
            ToastUtils.showShort(this, "手机号格式不对，需由数字、字母、-或者_组成。请重新输入！");
            return;
        }

        // The dialog stays until onEventMainThread dismisses it, which it does first for every
        // LoginResponse, success or not.
        showProgressDialog("正在登录，请稍等...");
        // No result is returned here; the outcome arrives later as a LoginResponse event.
        HttpMainModuleMgr.getInstance().userLogin(this, tel, pwd);
    }

    /**
     * Under EventBus's naming convention, a method called onEventMainThread receives every posted
     * LoginResponse on the main thread while this activity is registered.
     */
    public void onEventMainThread(LoginResponse loginResponse) {
        dismissProgressDialog();
        Log.e("登录成功回调", loginResponse.code);
        // Success needs both the success code and a non-null data object; anything else goes to
        // the error toast.
        if (BaseApi.SUCCESS_CODE.equals(loginResponse.code) && null != loginResponse.data) {
            LoginRegisterModel loginRegisterModel = loginResponse.data;

            // Read from customer for both account types, before the type check. customer and its
            // phone must therefore be non-null on every successful response, because
            // phone.isEmpty() is later called with no null check.
            String phone = loginRegisterModel.customer.phone;
            // Only type "2" takes the personal branch; any other value, null included, is handled
            // as an enterprise account.
            if ("2".equals(loginRegisterModel.type)) {  //个人用户登录
                PersonInfoModel personInfoModel = loginRegisterModel.customer;
                UserBean userBean = new UserBean();
                userBean.setType(loginRegisterModel.type);
                userBean.setUserId(personInfoModel.peopleId);
                userBean.setPhone(personInfoModel.phone);
                // The user record is saved before any routing, so it exists whichever screen opens
                // next.
                UserDbManger.getInstance().insert(userBean);
                // With no action, positionId plus code reopens the job details and closes this
                // screen; otherwise the RongIM connect path decides the next screen.
                if (EmptyUtils.isEmpty(action)) {
                    if (!EmptyUtils.isEmpty(positionId) && !EmptyUtils.isEmpty(code)) { //是职位详情页面跳转到登录页面，如果登录成功则跳转到职位详情页面
                        //（需跳转到详情页面）
                        Intent intent = new Intent(this, JobDetailsActivity.class);
                        intent.putExtra("positionId", positionId);
                        intent.putExtra("code", code);
                        startActivity(intent);
                        finish();
                    } else {
                        Log.e("登录phone",""+phone);
                        // An empty phone goes to InRongYunNew, which ends on
                        // ModifyPhoneLoginActivity; a non-empty one goes to InRongYun, which ends
                        // on MainActivity.
                        if (phone.isEmpty()){
                            InRongYunNew();
                        }else {
                            InRongYun();
                        }
                    }
                } else {
                    if ("RedEnvelopes".equals(action)) {
                        // scoreSignFinite limits the reward. At 1 the score is increased and 0 is
                        // stored, so the next RedEnvelopes login only logs. ChouJiang opens in
                        // either case.
                        int scoreSignFinite = SPUtils.getInt(this, "scoreSignFinite");
                        if (scoreSignFinite <= 0) {
                            Log.i("今天已经签过了", "签到错误，签过了就不会显示签到标签");
                        } else {
                            ScoreBean.getInstance(UserLoginActivity.this).scoreIncreament(30, 5, false); //签到成功奖励积分
                            Log.i("签到后的积分", "签后积分长为：" + ScoreBean.getInstance(this).getScore());
                            scoreSignFinite--;
                            SPUtils.putInt(this, "scoreSignFinite", scoreSignFinite);
                        }
                        IntentUtils.intent(this, ChouJiang.class, null, true);
                    } else if ("dynamic".equals(action)) {
                        IntentUtils.intent(this, DynamicDetailsActivity.class, DynamicDetailsActivity.putData(topicId), true);
                    }
                    // Runs for every non-empty action, including values that match neither
                    // RedEnvelopes nor dynamic.
                    MLinkAPIFactory.createAPI(this).deferredRouter();
                }
            } else {//是企业用户登录
                // Mirrors the personal branch; only the user id source (enterprise.customerID) and
                // the model read differ.
                EnterpriseInfoModel enterpriseInfoModel = loginRegisterModel.enterprise;
                UserBean userBean = new UserBean();
                userBean.setUserId(enterpriseInfoModel.customerID);
                userBean.setType(loginRegisterModel.type);
                userBean.setPhone(enterpriseInfoModel.phone);
                UserDbManger.getInstance().insert(userBean);
                if (EmptyUtils.isEmpty(action)) {

                    if (!EmptyUtils.isEmpty(positionId) && !EmptyUtils.isEmpty(code)) { //是职位详情页面跳转到登录页面，如果登录成功则跳转到职位详情页面
                        //（需跳转到详情页面）
                        Intent intent = new Intent(this, JobDetailsActivity.class);
                        intent.putExtra("positionId", positionId);
                        intent.putExtra("code", code);
                        startActivity(intent);
                        finish();
                    } else {
                        if (phone.isEmpty()){
                            InRongYunNew();
                        }else {
                            InRongYun();
                        }
                    }
                } else {
                    if ("RedEnvelopes".equals(action)) {
                        int scoreSignFinite = SPUtils.getInt(this, "scoreSignFinite");
                        if (scoreSignFinite <= 0) {
                            Log.i("今天已经签过了", "签到错误，签过了就不会显示签到标签");
                        } else {
                            ScoreBean.getInstance(UserLoginActivity.this).scoreIncreament(30, 5, false); //签到成功奖励积分
                            Log.i("签到后的积分", "签后积分长为：" + ScoreBean.getInstance(this).getScore());
                            scoreSignFinite--;
                            SPUtils.putInt(this, "scoreSignFinite", scoreSignFinite);
                        }
                        IntentUtils.intent(this, ChouJiang.class, null, true);
                    } else if ("dynamic".equals(action)) {
                        IntentUtils.intent(this, DynamicDetailsActivity.class, DynamicDetailsActivity.putData(topicId), true);
                    }
                    MLinkAPIFactory.createAPI(this).deferredRouter();
                }
            }
            // Posted right after routing starts. Because RongIM.connect reports back
            // asynchronously, this event goes out before any connect callback runs.
            EventBus.getDefault().post(new UserStateChangedEvent(true, false));
        } else {
            String errorStr = "登录失败";
            // The server message replaces the default text only when it is non-empty.
            if (!StringUtil.isEmpty(loginResponse.msg)) {
                errorStr = loginResponse.msg;
            }
            ToastUtils.showShort(UserLoginActivity.this, errorStr);
        }
    }
    private void InRongYunNew() {
        // The token is stored in UserData.token before connecting.
        UserData.token = GetToken.GetRongCloudToken();
        RongIM.connect(UserData.token, new RongIMClient.ConnectCallback() {//与融云服务器建立连接
            @Override
            public void onTokenIncorrect() {//连接失败
                Log.i("----", "本体错误");
            }

            @Override
            public void onSuccess(String s) {    //连接成功
                // The extension module is swapped and RongCloudEvent initialised only after a
                // successful connect.
                setMyExtensionModule();
                RongCloudEvent.init(UserLoginActivity.this); //初始化融云
                ToastUtils.showShort(UserLoginActivity.this, "登录成功");
                Bundle bundle=new Bundle();
                bundle.putString("state","state01");
                // state01 tells ModifyPhoneLoginActivity how it was opened; this path is taken for
                // accounts with an empty phone.
                IntentUtils.intent(UserLoginActivity.this, ModifyPhoneLoginActivity.class,bundle,true);
                // Each flag must be non-null, since equals is called on it. Each flag equal to "1"
                // sends its own addScoreToNet with that number and "earn", so all three can fire
                // in one login.
                if (UserData.SourceType9.equals("1")) {
                    HttpMainModuleMgr.getInstance().addScoreToNet("9", "earn");
                }
                if (UserData.SourceType15.equals("1")) {
                    HttpMainModuleMgr.getInstance().addScoreToNet("15", "earn");
                }

                if (UserData.SourceType10.equals("1")) {
                    HttpMainModuleMgr.getInstance().addScoreToNet("10", "earn");
                }
                // Tagging waits 1000 ms after the connect succeeds; RongyunBQ then moves itself
                // off the main thread if needed.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        RongyunBQ();//为添加标签用的
                    }
                }, 1000);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                //连接失败
                Log.e("登录失败", errorCode + "");
            }
        });
    }

    /**
     * Same connect sequence as InRongYunNew, but it also sets a user info provider and ends on
     * MainActivity.
     */
    private void InRongYun() {
        UserData.token = GetToken.GetRongCloudToken();
        RongIM.connect(UserData.token, new RongIMClient.ConnectCallback() {//与融云服务器建立连接
            @Override
            public void onTokenIncorrect() {//连接失败

            }

            @Override
            public void onSuccess(String s) {    //连接成功
                setMyExtensionModule();
                RongCloudEvent.init(UserLoginActivity.this); //初始化融云
                ToastUtils.showShort(UserLoginActivity.this, "登录成功");
                Log.e("登录成功", s + "----" + UserData.YHname + "----" + UserData.YHpeoplePhoto);

                // For each id RongIM asks about, the provider starts getUserNamePhoto and at once
                // returns whatever HttpMainApi.userInfo holds at that moment, without waiting for
                // that request.
                RongIM.setUserInfoProvider(new RongIM.UserInfoProvider() {   //设置头像和昵称
                    @Override
                    public io.rong.imlib.model.UserInfo getUserInfo(String id) {    //根据用户ID得到名字和头像
                        Log.e("登录成功----bca", id);
                        HttpMainModuleMgr.getInstance().getUserNamePhoto(mContext, id);
                        return HttpMainApi.userInfo;
                    }

                }, true);

                // Opens MainActivity before the score reports and the delayed tagging are started.
                IntentUtils.intent(UserLoginActivity.this, MainActivity.class, null, true);


                if (UserData.SourceType9.equals("1")) {
                    HttpMainModuleMgr.getInstance().addScoreToNet("9", "earn");
                }
                if (UserData.SourceType15.equals("1")) {
                    HttpMainModuleMgr.getInstance().addScoreToNet("15", "earn");
                }

                if (UserData.SourceType10.equals("1")) {
                    HttpMainModuleMgr.getInstance().addScoreToNet("10", "earn");
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        RongyunBQ();//为添加标签用的
                    }
                }, 1000);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                //连接失败
                Log.e("登录失败", errorCode + "");
            }
        });
    }

    private void RongyunBQ() {
        // Called on the main looper, the method restarts itself on a new thread and returns, so
        // the blocking HTTP call below never runs on the UI thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    RongyunBQ();
                }
            }).start();
            return;
        }
        StringBuffer res = new StringBuffer();
        // The tag endpoint goes through BaseApi.serverUrl rather than being used as written.
        String url = BaseApi.serverUrl("https://api-cn.ronghub.com/user/tag/set.json");
        String workAddress = UserData.workAddress;
        Log.i("添加用户标签接口----00", workAddress + "/");
        String region;
        // workAddress must be non-null. When non-empty it must contain at least one "-", because
        // the second piece is taken as the region; "A-B-C" gives "B", and a value with no "-"
        // would throw on index 1.
        if (workAddress.isEmpty()) {
            region = "";
        } else {
            region = workAddress.split("-")[1];
        }
        // The region comes first when present, and "client1" is always added, e.g. ["B",
        // "client1"] or just ["client1"].
        List<String> tags = new ArrayList<>();
        if (!(region.isEmpty())) {
            tags.add(region);
        }
        tags.add("client1");
        Map<String, Object> params = new HashMap<>();
        String App_Key = "YOUR_RONGCLOUD_APP_KEY";
        String App_Secret = "YOUR_RONGCLOUD_APP_SECRET";
        // Timestamp is in seconds. Nonce is the string form of a double, such as "123456.0",
        // because Math.floor returns double. The signature input is secret + nonce + timestamp in
        // that order, and the same Nonce and Timestamp strings go into the headers.
        String Timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        String Nonce = String.valueOf(Math.floor(Math.random() * 1000000));
        String Signature = GetToken.sha1(App_Secret + Nonce + Timestamp);
        //  userId
        params.put("userId", UserManager.getInstance().getCurrentUserId());
        //  tags
        params.put("tags", tags);
        // The body is {"userId": current user id, "tags": [...]}, built by fastjson from the map.
        String result = JSON.toJSONString(params);

        try {
            HttpClient httpClient = new DefaultHttpClient();
            HttpPost httpPost = new HttpPost(url);
            httpPost.setHeader("App-Key", App_Key);
            httpPost.setHeader("Timestamp", Timestamp);
            httpPost.setHeader("Nonce", Nonce);
            httpPost.setHeader("Signature", Signature);
            httpPost.setHeader("Content-Type", "application/json");
            StringEntity se = new StringEntity(result);
            httpPost.setEntity(se);

            HttpResponse httpResponse = httpClient.execute(httpPost);
            // The response body is read line by line into res, with line breaks dropped.
            BufferedReader br = new BufferedReader(new InputStreamReader(httpResponse.getEntity().getContent()));

            String line = null;

            while ((line = br.readLine()) != null) {
                res.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 登陆前的第三方验证
     *
     * @param plat
     */
    private void login(final SHARE_MEDIA plat) {
        Log.i("免登陆5", "开始登陆QQ：" + plat.toString());
        // doOauthVerify reports back later through the listener. mTencent and userInfoListener are
        // assigned below, after this call returns, and the QQ branch relies on them being set by
        // then.
        mController.doOauthVerify(UserLoginActivity.this, plat,
                new SocializeListeners.UMAuthListener() {
                    @Override
                    public void onStart(SHARE_MEDIA platform) {
                        Toast.makeText(UserLoginActivity.this.mContext, "授权开始",
                                Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onError(SocializeException e,
                                        SHARE_MEDIA platform) {
                        Toast.makeText(UserLoginActivity.this.mContext, "授权失败",
                                Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete(Bundle value, SHARE_MEDIA platform) {
                        // The platform uid gates everything: an empty one only shows the failure
                        // toast.
                        String uid = value.getString("uid");
                        Log.e("-------1value", value.toString());
                        /**得到用户信息*/
                        Log.i("-------12", platform.toString() + "登陆获取uid为：" + uid);
                        if (!TextUtils.isEmpty(uid)) {
                            switch (platform) {
                                case QQ:      //得到QQ的用户信息
                                    // The local instance is used only for getFormatTime. The
                                    // static fields it fills are the same ones the field third
                                    // sends once userInfoListener adds the name and icon.
                                    ThirdpartRequest third = new ThirdpartRequest();
                                    ThirdpartRequest.usid = uid;
                                    ThirdpartRequest.platformName = platform.toString();
                                    ThirdpartRequest.expirationDate = third.getFormatTime();
                                    ThirdpartRequest.deviceUUID = AppConstant.getDeviceUUid(mContext);
                                    mTencent.setOpenId(value.getString("openid"));
                                    mTencent.setAccessToken(value.getString("access_token"), value.getString("expires_in"));
                                    userInfoQQ = new UserInfo(UserLoginActivity.this, mTencent.getQQToken());

                                    // The profile result arrives in userInfoListener, which makes
                                    // the actual thirdPartlogin call for QQ.
                                    userInfoQQ.getUserInfo(userInfoListener);
                                    break;
                                case WEIXIN:      //得到微信的用户信息
                                    getUserInfoWEIXIN(platform);
                                    break;
                                case SINA:      //得到新浪的用户信息
                                    getUserInfoSINA(platform, uid);
                                    break;
                                default:
                                    break;
                            }
                        } else {
                            Toast.makeText(UserLoginActivity.this.mContext, "授权失败...",
                                    Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA platform) {
                        Toast.makeText(UserLoginActivity.this.mContext, "授权取消",
                                Toast.LENGTH_SHORT).show();
                    }
                });

        // createInstance is a static factory, so calling it through the field works even while
        // mTencent is still null.
        mTencent = mTencent.createInstance("YOUR_QQ_APP_ID", UserLoginActivity.this);
        scope = "all";

        userInfoListener = new IUiListener() {

            @Override
            public void onComplete(Object response) {
                if (response == null) {
                    return;
                }
                try {
                    // The response must be a JSONObject. If ret, gender, nickname or figureurl is
                    // missing, the getter throws, the empty catch swallows it, and thirdPartlogin
                    // is never called.
                    JSONObject jsonResponse = (JSONObject) response;
                    int ret = jsonResponse.getInt("ret");
                    String sex = jsonResponse.getString("gender");
                    System.out.println("json=" + jsonResponse);

                    // Written through the field third, but these are the shared static fields, so
                    // every ThirdpartRequest sees them.
                    third.userName = jsonResponse.getString("nickname");
                    third.iconURL = jsonResponse.getString("figureurl");

                    HttpMainModuleMgr.getInstance().thirdPartlogin(third);
                } catch (Exception e) {
                }
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onError(UiError arg0) {
            }
        };
    }

    /**
     * @功能描述 : 获取QQ平台的用户资料
     */
    private void getUserInfoQQ(final SHARE_MEDIA platform) {

        mController.getPlatformInfo(UserLoginActivity.this, platform, new SocializeListeners.UMDataListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onComplete(int status, Map<String, Object> info) {
                if (info != null) {
                    Log.e("-------1" + String.valueOf(platform), info.toString());
                    JSONObject obj = new JSONObject(info);
                    Gson gson = new Gson();
                    Login3weixinUserInfo wxUserId = gson.fromJson(obj.toString(), Login3weixinUserInfo.class);//将JSONObject对象转换成用户信息对象
                    ThirdpartRequest third = new ThirdpartRequest();
                    ThirdpartRequest.usid = wxUserId.unionid;
                    ThirdpartRequest.userName = wxUserId.nickname;
                    ThirdpartRequest.iconURL = wxUserId.headimgurl;
                    ThirdpartRequest.platformName = platform.toString();
                    ThirdpartRequest.expirationDate = third.getFormatTime();
                    ThirdpartRequest.deviceUUID = AppConstant.getDeviceUUid(mContext);
                    HttpMainModuleMgr.getInstance().thirdPartlogin(third);
                }
            }
        });
    }

    /**
     * @功能描述 : 获取微信平台的用户资料
     */
    private void getUserInfoWEIXIN(final SHARE_MEDIA platform) {

        mController.getPlatformInfo(UserLoginActivity.this, platform, new SocializeListeners.UMDataListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onComplete(int status, Map<String, Object> info) {
                // A null info map means nothing is sent and no message is shown.
                if (info != null) {
                    Log.e("-------1" + String.valueOf(platform), info.toString());
                    JSONObject obj = new JSONObject(info);
                    Gson gson = new Gson();
                    // The map is turned into JSON and parsed by Gson. unionid becomes usid, while
                    // nickname and headimgurl give the name and icon.
                    Login3weixinUserInfo wxUserId = gson.fromJson(obj.toString(), Login3weixinUserInfo.class);//将JSONObject对象转换成用户信息对象
                    ThirdpartRequest third = new ThirdpartRequest();
                    ThirdpartRequest.usid = wxUserId.unionid;
                    ThirdpartRequest.userName = wxUserId.nickname;
                    ThirdpartRequest.iconURL = wxUserId.headimgurl;
                    ThirdpartRequest.platformName = platform.toString();
                    ThirdpartRequest.expirationDate = third.getFormatTime();
                    ThirdpartRequest.deviceUUID = AppConstant.getDeviceUUid(mContext);
                    HttpMainModuleMgr.getInstance().thirdPartlogin(third);
                }
            }
        });
    }


    /**
     * @功能描述 : 获取新浪平台的用户资料
     */
    private void getUserInfoSINA(final SHARE_MEDIA platform, final String uid) {

        mController.getPlatformInfo(UserLoginActivity.this, platform, new SocializeListeners.UMDataListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onComplete(int status, Map<String, Object> info) {


                // Unlike WEIXIN, SINA always sends a request: profile fields when info is present,
                // otherwise just the uid from OAuth.
                Log.i("-------1", info + "/" + status);
                if (info != null) {
                    Log.e("-------11" + String.valueOf(platform), info.toString());
                    JSONObject obj = new JSONObject(info);
                    Gson gson = new Gson();
                    Login3sinaUserInfo sinaUserId = gson.fromJson(obj.toString(), Login3sinaUserInfo.class);//将JSONObject对象转换成用户信息对象
                    ThirdpartRequest third = new ThirdpartRequest();
                    // Maps uid, screen_name and profile_image_url from the Sina profile.
                    third.usid = sinaUserId.uid;
                    third.userName = sinaUserId.screen_name;
                    third.iconURL = sinaUserId.profile_image_url;
                    third.platformName = platform.toString();
                    third.expirationDate = third.getFormatTime();
                    ThirdpartRequest.deviceUUID = AppConstant.getDeviceUUid(mContext);
                    HttpMainModuleMgr.getInstance().thirdPartlogin(third);
                } else {
                    // The fallback leaves userName and iconURL unset, so the shared static fields
                    // keep whatever an earlier login put in them.
                    ThirdpartRequest third = new ThirdpartRequest();
                    third.usid = uid;
                    third.platformName = platform.toString();
                    third.expirationDate = third.getFormatTime();
                    ThirdpartRequest.deviceUUID = AppConstant.getDeviceUUid(mContext);
                    HttpMainModuleMgr.getInstance().thirdPartlogin(third);
                }
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides the keyboard through the password field's window token whenever the screen loses
        // focus.
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editPassword.getWindowToken(), 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Undoes the binding and EventBus registration made in onCreate; after this no
        // LoginResponse reaches the activity.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    private void setMyExtensionModule() {
        // Only the first DefaultExtensionModule is replaced by ExtensionModule. If none is found,
        // for example because an earlier login already replaced it, nothing is registered, so
        // repeated logins do not add more modules.
        List<IExtensionModule> moduleList = RongExtensionManager.getInstance().getExtensionModules();
        IExtensionModule moduleToBeRemove = null;
        if (moduleList != null) {
            for (IExtensionModule module : moduleList) {
                if (module instanceof DefaultExtensionModule) {
                    moduleToBeRemove = module;
                    break;
                }
            }
            if (moduleToBeRemove != null) {
                RongExtensionManager.getInstance().unregisterExtensionModule(moduleToBeRemove);
                RongExtensionManager.getInstance().registerExtensionModule(new ExtensionModule());
            }
        }
    }
}
