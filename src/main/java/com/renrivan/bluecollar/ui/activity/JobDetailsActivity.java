/*
 * Shows one job posting. The position id, source page and code come from the launching intent, or
 * from a MobLink scene in onReturnSceneData. The activity asks HttpMainModuleMgr for the job and,
 * when the JobInfoResponse arrives, fills two switchable scroll panes: job info and company info.
 * Network results arrive as EventBus events in the onEventMainThread overloads, which share
 * jobModel, keep, isApply and fragmentBean with the click listeners, so most listeners depend on
 * the job info having been handled first. Title-bar icons toggle the favorite and share a MobLink
 * link. Body controls call the contact, open a map app, start an IM private chat, or run apply and
 * recommend-a-friend flows that branch on the referee fields cached in UserData.
 */
package com.renrivan.bluecollar.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.support.v4.app.ActivityCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import com.renrivan.bluecollar.R;
import com.renrivan.bluecollar.adapter.JobDetailsAdapter;
import com.renrivan.bluecollar.base.BaseSecondActivty;
import com.renrivan.bluecollar.http.api.HttpMainModuleMgr;
import com.renrivan.bluecollar.http.api.bean.InterviewJobResponse;
import com.renrivan.bluecollar.http.api.bean.JobInfoResponse;
import com.renrivan.bluecollar.http.api.bean.JobModel;
import com.renrivan.bluecollar.http.api.bean.MyFragmentBean;
import com.renrivan.bluecollar.http.api.bean.PersonInfoModel;
import com.renrivan.bluecollar.http.api.bean.PersonInfoResponse;
import com.renrivan.bluecollar.http.api.bean.PersonSimpleInfoResponse;
import com.renrivan.bluecollar.http.api.bean.cancleKeepResponese;
import com.renrivan.bluecollar.http.api.bean.keepResponese;
import com.renrivan.bluecollar.manager.ShareManager;
import com.renrivan.bluecollar.manager.UserManager;
import com.renrivan.bluecollar.rongyun.GetToken;
import com.renrivan.bluecollar.rongyun.UserData;
import com.renrivan.bluecollar.utils.DialogUtil;
import com.renrivan.bluecollar.utils.EmptyUtils;
import com.renrivan.bluecollar.utils.IntentUtils;
import com.renrivan.bluecollar.utils.StringUtil;
import com.renrivan.bluecollar.utils.TimeUtil;
import com.renrivan.bluecollar.utils.ToastUtils;
import com.renrivan.bluecollar.widget.TagsView;
import com.renrivan.bluecollar.widget.autoviewpager.AutoScrollViewPager;
import com.github.lzyzsd.circleprogress.DonutProgress;
import com.mob.moblink.ActionListener;
import com.mob.moblink.MobLink;
import com.mob.moblink.Scene;
import com.mob.moblink.SceneRestorable;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import de.greenrobot.event.EventBus;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.UserInfo;

import java.io.File;
import java.net.URISyntaxException;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

/**
 * Also implements SceneRestorable so MobLink can hand back a shared link's scene through
 * onReturnSceneData. It implements View.OnClickListener for the apply row, the referee button and
 * the banner close icon that initVies registers with this.
 */
public class JobDetailsActivity extends BaseSecondActivty implements View.OnClickListener, SceneRestorable {
    /**
     * 页面间传值标志，如果上个页面传值为“介绍”，就切换到公司介绍；否则显示岗位信息
     */
    public static String Checked = "岗位";
    /**
     * 工作信息
     */
    private ScrollView position_info;
    /**
     * 公司信息
     */
    private ScrollView company_info;
    /**
     * view切换
     */
    private RadioGroup radioGroup_info;
    private RadioButton choose_work_info;
    private RadioButton choose_company_info;
    /**
     * 工作地图显示器
     */
    private ImageView mapImageView;
    /**
     * 拨打联系电话布局
     */
    private LinearLayout phoneBtn;
    private LinearLayout avp_job_details1;
    /**
     * 设备的宽高
     */
    int width;

    private Button chat_button;
    private RelativeLayout rlApply;
    int height;
    private TagsView tags;
    private LinearLayout job_01;
    private ImageView job_02;
    private LinearLayout job_03;
    private ImageView tv_apply1;
    private ImageView tv_apply2;
    private TextView tv_job3;
    private RelativeLayout rlRecommendPrize;
    /**
     * Source page from the "from" extra; when it equals "welcome", back navigation opens
     * MainActivity instead of returning normally.
     */
    private String from;
    private PersonInfoModel personInfoModel;
    /**
     * Extra named "code", or a scene's "code" param. It is sent with every interviewJob request
     * and handed to the login screen as an extra when the user must log in first.
     */
    private String code;
    private TextView tv_job_1;
    private TextView tv_job_2;
    private TextView tv_job_3;
    private ImageView start_video1;
    private VideoView videoview1;
    private DonutProgress donutProgress;
    private ImageView company_icons;
    private TextView company_Name;
    private TextView company_Position;
    private AutoScrollViewPager company_Icon;
    private VideoView videoview;
    private ImageView start_video;
    private TextView tagsView;
    /**
     * Path of the last scene handed back by onReturnSceneData.
     */
    public String path = "";//路径
    /**
     * Collects scene params other than code and positionid as "key : value" lines. Each restored
     * scene appends to it.
     */
    public String paramStr = "";//参数
    /**
     * Result of the simple person info requested in initVies; sharing stops while it is null
     * because the shared link needs its SpecialCode.
     */
    private MyFragmentBean fragmentBean;
    /**
     * Set in getMobid to the MobLink base address joined with the returned id, then embedded in
     * the shared link.
     */
    public String shareUrl="";

    /**
     * Extras must be read before initVies, because that method uses mPositionId to decide whether
     * the share and favorite icons show and to request the job info.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_job_details);
        // Screen size in pixels; width becomes the width of both image pagers in initVies.
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        width = wm.getDefaultDisplay().getWidth();
        height = wm.getDefaultDisplay().getHeight();
        // Permits every operation on the main thread, so blocking work started from handlers in
        // this page is not flagged by StrictMode.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);


        // The guard avoids registering the same subscriber twice; no onEventMainThread handler
        // receives anything until this runs.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        setTitle("职位详情");
        Intent intent = getIntent();
        if (null != intent) {
            Bundle bundle = intent.getExtras();

            if (null != bundle) {
                // Each value is null when its extra is absent. A null or empty mPositionId hides
                // the share and favorite icons but is still passed to getJobInfo.
                mPositionId = bundle.getString("positionId");
                from = bundle.getString("from");
                code = bundle.getString("code");
            }
        }
        initVies();
        setListener();
        // Looked up after initVies; the job info handler sets its progress from jobModel.matching.
        donutProgress = (DonutProgress) findViewById(R.id.donut_progress);


    }

    /**
     * 岗位图片
     */
    private AutoScrollViewPager mVpImages;

    /**
     * Toggles the favorite. A logged-out user goes to login. Otherwise the icon is swapped at once
     * and cancelKeep or Keep is sent for jobModel.positionId, which needs the job info loaded. The
     * keep flag itself changes only when the keep or cancel response reports success.
     */
    private void keepJobs() {
        if (!UserManager.getInstance().isLogin()) {
            startActivity(new Intent(this, UserLoginActivity.class));
        } else {
            if (keep) {
                keepbtn.setImageResource(R.mipmap.collect_icon);
                showProgressDialog();
                HttpMainModuleMgr.getInstance().cancelKeep(jobModel.positionId);
            } else {
                keepbtn.setImageResource(R.mipmap.collect_pick_icon);
                showProgressDialog();
                HttpMainModuleMgr.getInstance().Keep(jobModel.positionId);
            }

        }
    }

    /**
     * Wires the phone row and the map snapshot; both handlers return early while jobModel is still
     * null, i.e. before the job info response.
     */
    private void setListener() {

        // 点击跳转拨打电话页面
        phoneBtn.setOnClickListener(new OnClickListener() {
            public void onClick(View arg0) {
                Log.i("电话按键被按", "开始打电话业务");
                if (jobModel == null) return;
                // Dials jobModel.phone even when the label shows fixedPhone; an empty phone only
                // produces a toast.
                String phoneNumString = jobModel.phone;
                if (phoneNumString.isEmpty()) {
                    Toast.makeText(mContext, "对不起，对方未提供电话号码", Toast.LENGTH_SHORT).show();
                } else {
                    doCallAffair(phoneNumString);
                }
            }
        });
        // 点击跳转到地图信息
        mapImageView.setOnClickListener(new OnClickListener() {
            /**
             * 优先跳转百度地图，未安装时尝试其他地图
             * @param arg0
             */
            public void onClick(View arg0) {

                Log.i("地图被点击", "开始用地图浏览信息");
                if (jobModel == null) return;
                try {
                    // The origin comes from latitude and longitude in the "getLocation1"
                    // preferences, each defaulting to an empty string when nothing was stored. The
                    // job address is URI-encoded so spaces and symbols survive in the query.
                    SharedPreferences sp = mContext.getSharedPreferences("getLocation1", mContext.MODE_PRIVATE);
                    // Intent.getIntent parses the intent: URI form, so the scheme and package
                    // listed after "#Intent;" are set on the Intent. A malformed string throws
                    // URISyntaxException, which is only printed.
                    Intent intent = Intent.getIntent("intent://map/direction?" +
                            "origin=latlng:"+sp.getString("latitude", "")+","+sp.getString("longitude", "")+"|name:&" +
                            "destination="+Uri.encode(jobModel.address)+"&mode=driving&referer=Autohome|GasStation#Intent;" +
                            "scheme=bdapp;package=com.baidu.BaiduMap;end");
                    // Installation is judged by isInstallByread. When the first app is absent,
                    // StartGaode tries a second map app, and that in turn falls back to
                    // StartTenxun.
                    if (isInstallByread("com.baidu.BaiduMap")) {
                        startActivity(intent); //启动调用
                        Log.e("GasStation", "百度地图客户端已经安装");
                    } else {
                        Log.e("GasStation", "没有安装百度地图客户端");
                        StartGaode();
                    }
                } catch (URISyntaxException e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * 启动高德
     */
    private void StartGaode() {
        // Builds a VIEW intent locked to a second map app's package, carrying the job address and
        // the coordinates saved from the job info. If no activity can handle it, startActivity
        // throws and the catch moves on to StartTenxun.
        try {
            Intent i = new Intent();
            i.setAction(Intent.ACTION_VIEW);
            i.addCategory(Intent.CATEGORY_DEFAULT);
            i.setPackage("com.autonavi.minimap");
            // latitude and longitude are the fields copied in the job info handler, not the device
            // location used as the origin above.
            i.setData(Uri.parse("androidamap://viewMap?sourceApplication=appname&poiname="+Uri.encode(jobModel.address)+"&lat="+latitude+"&lon="+longitude+"&dev=0"));
            startActivity(i);
        } catch (Exception e) {
            StartTenxun();
        }


    }

    /**
     * Requests the full person info on every resume. The PersonInfoResponse handler can then hide
     * the prize banner once the user's Auditstate has become "2", for example after returning from
     * the referee application.
     */
    @Override
    protected void onResume() {
        super.onResume();
        //获取用户信息
        HttpMainModuleMgr.getInstance().getPeopleInfo2(mContext, UserManager.getInstance().getCurrentUserId());
    }

    /**
     * 启动腾讯
     */
    private void StartTenxun() {
        // Last map fallback using the same pattern, with a third app's route-planning URI and the
        // destination given as the address plus latitude,longitude. If this launch throws too, the
        // user is told to install a map app.
        try {
            Intent i = new Intent();
            i.setAction(Intent.ACTION_VIEW);
            i.addCategory(Intent.CATEGORY_DEFAULT);
            i.setPackage("com.tencent.map");
            i.setData(Uri.parse("qqmap://map/routeplan?type=drive&to=" + Uri.encode(jobModel.address) + "&tocoord=" + latitude + "," + longitude));
            startActivity(i);
        } catch (Exception e) {
            Toast.makeText(getApplication(), "请先安装地图软件！", Toast.LENGTH_SHORT).show();
        }


    }

    /**
     * 检测有无安装包
     *
     * @param packagename
     * @return
     */
    private boolean isInstallByread(String packagename) {
        // Treats a package as installed when the path "/data/data/" plus its name exists; no
        // PackageManager query is made.
        return new File("/data/data/" + packagename).exists();
    }

    /**
     * Copied from jobModel when the job info arrives and read by the second and third map
     * fallbacks; both are null until then.
     */
    private String longitude;
    private String latitude;

    /**
     * 界面初始化
     */
    private void initVies() {
        // Fetches the simple person info whose result becomes fragmentBean, which sharing needs
        // later.
        HttpMainModuleMgr.getInstance().getSimplepeopleInfo();
        start_video = (ImageView) findViewById(R.id.start_video);
        start_video1 = (ImageView) findViewById(R.id.start_video1);
        // Each play icon starts its own video and hides itself. The VideoView fields are assigned
        // a few lines below, which works because the fields are read only when a click happens.
        start_video.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                videoview.start();
                start_video.setVisibility(View.GONE);
            }
        });
        start_video1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                videoview1.start();
                start_video1.setVisibility(View.GONE);
            }
        });

        videoview = (VideoView) findViewById(R.id.videoview);
        videoview1 = (VideoView) findViewById(R.id.videoview1);
        company_icons = (ImageView) findViewById(R.id.company_icons);
        company_Name = (TextView) findViewById(R.id.company_Name);
        company_Position = (TextView) findViewById(R.id.company_Position);
        company_Icon = (AutoScrollViewPager) findViewById(R.id.company_Icon);
        // Pager height is 20/48 of getScreenWidth(), e.g. a 1080 px wide screen gives 1080 * 20 /
        // 48 = 450 px; integer division drops any remainder.
        company_Icon.setLayoutParams(new LinearLayout.LayoutParams(width, 20 * getScreenWidth() / 48));
        position_info = (ScrollView) findViewById(R.id.position_info);
        // Nudges the job pane 20 px down from the top when it is first built.
        position_info.smoothScrollTo(0, 20);
        rlRecommendPrize = (RelativeLayout) findViewById(R.id.rl_recommend_prize);
        btnApply = (Button) findViewById(R.id.btn_apply);
        imgClose = (ImageView) findViewById(R.id.img_close);
        imgClose.setOnClickListener(this);
        btnApply.setOnClickListener(this);
        company_info = (ScrollView) findViewById(R.id.company_info);
        radioGroup_info = (RadioGroup) findViewById(R.id.radioGroup_info);
        choose_work_info = (RadioButton) findViewById(R.id.choose_work_info);
        choose_company_info = (RadioButton) findViewById(R.id.choose_company_info);
        // Checked is static, so the starting tab follows whatever a previous page last stored
        // there. Only the exact value "介绍" opens the company tab; any other value opens the job
        // tab.
        if (!Checked.equals("介绍")) {
            choose_work_info.setChecked(true);
            choose_company_info.setChecked(false);
            position_info.setVisibility(View.VISIBLE);
            company_info.setVisibility(View.GONE);
        } else {
            choose_work_info.setChecked(false);
            choose_company_info.setChecked(true);
            position_info.setVisibility(View.GONE);
            company_info.setVisibility(View.VISIBLE);
            company_info.smoothScrollTo(0, 20);
        }
        // Keeps the two panes mutually exclusive as the user switches tabs; the company pane is
        // scrolled to y = 20 each time it is shown.
        radioGroup_info.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int Id) {
                switch (Id) {
                    case R.id.choose_work_info:
                        choose_work_info.setChecked(true);
                        choose_company_info.setChecked(false);
                        position_info.setVisibility(View.VISIBLE);
                        company_info.setVisibility(View.GONE);
                        break;
                    case R.id.choose_company_info:
                        choose_work_info.setChecked(false);
                        choose_company_info.setChecked(true);
                        position_info.setVisibility(View.GONE);
                        company_info.setVisibility(View.VISIBLE);
                        company_info.smoothScrollTo(0, 20);
                        break;
                }
            }
        });
        // chat_button gets its listener only in the job info handler, after jobModel exists.
        chat_button = (Button) findViewById(R.id.chat_button);
        rlApply = (RelativeLayout) findViewById(R.id.rl_apply);
        tvApplyNumber = (TextView) findViewById(R.id.tv_apply_number);
        rlApply.setOnClickListener(this);
        phoneBtn = (LinearLayout) findViewById(R.id.job_detail_btn_phoneNum);
        phoneNumTextView = (TextView) findViewById(R.id.job_detail_text_phoneNum);
        mapImageView = (ImageView) findViewById(R.id.job_detail_baidu_map);
        // Share icon for the title bar, hidden when no position id was passed, since the shared
        // link is built from mPositionId.
        ImageView imageView = new ImageView(mContext);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        imageView.setLayoutParams(lp);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setImageResource(R.mipmap.share_icon);
        if (!StringUtil.isEmpty(mPositionId))
            imageView.setVisibility(View.VISIBLE);
        else
            imageView.setVisibility(View.GONE);
        addViewToTitleRight(imageView, new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sharing requires login; a logged-out user only sees a toast.
                if (!UserManager.getInstance().isLogin()) {
                    Toast.makeText(mContext, "请先登录！", Toast.LENGTH_SHORT).show();
                } else {

                    getMobid();
                }
            }
        });
        // Favorite icon. Its first image follows keep, which is still false here, and the job info
        // handler redraws it from jobModel.IsCollection.
        keepbtn = new ImageView(mContext);
        LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp2.setMargins(15, 0, 5, 0);
        keepbtn.setLayoutParams(lp2);
        // 最初初始状态为没有收藏
        keepbtn.setScaleType(ImageView.ScaleType.FIT_CENTER);
        if (keep) {
            keepbtn.setImageResource(R.mipmap.collect_pick_icon);
        } else {
            keepbtn.setImageResource(R.mipmap.collect_icon);
        }
        if (!StringUtil.isEmpty(mPositionId))
            keepbtn.setVisibility(View.VISIBLE);
        else
            keepbtn.setVisibility(View.GONE);
        addViewToTitleRight(keepbtn, new OnClickListener() {
            @Override
            public void onClick(View v) {
                keepJobs();

            }
        });
        /*
         * 职位详情内容
         */
        mTvJobType = (TextView) findViewById(R.id.tv_job_type);
        mTvCompanyName = (TextView) findViewById(R.id.tv_company_name);
        mTvJobWage = (TextView) findViewById(R.id.tv_job_wage);
        mTvJobReleaseTime = (TextView) findViewById(R.id.tv_job_release_time);
        mTvCompanyAddress = (TextView) findViewById(R.id.tv_company_address);
        mTvJobAddress = (TextView) findViewById(R.id.tv_interview_address);
        mTvJobPeoplesNumbers = (TextView) findViewById(R.id.tv_jobpeoples);
        mTvJobSex = (TextView) findViewById(R.id.tv_job_sex);
        mTvWorkSeniority = (TextView) findViewById(R.id.tv_work_seniority);
        mTvWorkType = (TextView) findViewById(R.id.tv_work_type);
        mTvCompanyIntroduction = (TextView) findViewById(R.id.tv_company_introduction);
        mTvJobRequirements = (TextView) findViewById(R.id.tv_job_requirements);
        mVpImages = (AutoScrollViewPager) findViewById(R.id.avp_job_details);
        // Same 20/48 height rule as the company pager, so both pagers match.
        mVpImages.setLayoutParams(new LinearLayout.LayoutParams(width, 20 * getScreenWidth() / 48));
        // The progress dialog shown here is dismissed by the JobInfoResponse handler, which fills
        // the views looked up below.
        showProgressDialog();
        HttpMainModuleMgr.getInstance().getJobInfo(mPositionId);
        mIvErWeiMa = (ImageView) findViewById(R.id.iv_erwima);
        mIvErWeiMa.setOnClickListener(this);
        tags = (TagsView) findViewById(R.id.tv_job_tags);
        tagsView = (TextView) findViewById(R.id.tv_job_tags_title);
        tv_job_1 = (TextView) findViewById(R.id.tv_job_1);
        tv_job_2 = (TextView) findViewById(R.id.tv_job_2);

        tv_job_3 = (TextView) findViewById(R.id.tv_job_3);
        job_01 = (LinearLayout) findViewById(R.id.job_01);
        job_02 = (ImageView) findViewById(R.id.job_02);
        job_03 = (LinearLayout) findViewById(R.id.job_03);
        tv_apply1 = (ImageView) findViewById(R.id.tv_apply1);
        tv_apply2 = (ImageView) findViewById(R.id.tv_apply2);
        //返费须知
        tv_job3 = (TextView) findViewById(R.id.tv_job_4);
        // Opens the return-fee notes screen with no extras.
        tv_job3.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtils.intent(JobDetailsActivity.this, ReturnFeeActivity.class, null, false);
            }
        });

        //推荐报名
        tv_apply1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Recommend-a-friend flow keyed on UserData. Auditstate "0" first needs a bound
                // phone, then offers the referee application. "2" with Isuse "0" only toasts. "2"
                // or "1" with Isuse "1" opens the friend dialog. Any other combination, including
                // null fields, sends the user to login and closes this page.
                if ("0".equals(UserData.Auditstate)) {
                    // An empty YHphone means no phone is bound, so the binding screen opens with a
                    // "state" extra instead of the referee prompt.
                    if (UserData.YHphone.equals("")) {
                        Bundle bundle = new Bundle();
                        bundle.putString("state", "state");
                        IntentUtils.intent(JobDetailsActivity.this, ModifyPhoneLoginActivity.class, bundle, false);
                    } else {
                        new AlertDialog.Builder(JobDetailsActivity.this).setTitle("温馨提示").setMessage("推荐好友需要先成为推荐人，才能拿返费")
                                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                }).setPositiveButton("成为推荐人", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                IntentUtils.intent(JobDetailsActivity.this, RefereeApplyActivity.class, null, false);
                            }
                        }).setCancelable(false).show();
                    }
                } else if ("2".equals(UserData.Auditstate) && "0".equals(UserData.Isuse)) {
                    ToastUtils.showShort(JobDetailsActivity.this, "您的推荐人状态未在使用");
                } else if ("2".equals(UserData.Auditstate) && "1".equals(UserData.Isuse)) {
                    // The dialog and its inputs are locals, so each tap builds a fresh dialog with
                    // empty fields, sized by MyDialog to 80% by 60% of the display.
                    View view2 = getLayoutInflater().inflate(R.layout.dialog_job, null);
                    MyDialog mMyDialog = new MyDialog(JobDetailsActivity.this, 0, 0, view2, R.style.DialogTheme);
                    mMyDialog.setCancelable(true);
                    EditText job_dialog01 = (EditText) view2.findViewById(R.id.job_dialog01);
                    EditText job_dialog02 = (EditText) view2.findViewById(R.id.job_dialog02);
                    TextView job_dialog03 = (TextView) view2.findViewById(R.id.job_dialog03);
                    ImageView job_dialog01x = (ImageView) view2.findViewById(R.id.job_dialog01x);
                    ImageView job_dialog02x = (ImageView) view2.findViewById(R.id.job_dialog02x);

                    mMyDialog.show();
                    //按钮的设置
                    job_dialog01x.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            job_dialog01.setText("");
                        }
                    });
                    job_dialog02x.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            job_dialog02.setText("");
                        }
                    });
                    // The submit label takes the color_ff790b color when the input is exactly 11
                    // characters and goes back to xx1 at any other length, e.g. 10 or 12. The
                    // color is cosmetic and does not gate submission.
                    job_dialog02.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            int ishave = s.length();
                            if (ishave == 11) {
                                job_dialog03.setTextColor(getResources().getColor(R.color.color_ff790b));
                            } else {
                                job_dialog03.setTextColor(getResources().getColor(R.color.xx1));
                            }
                        }

                        @Override
                        public void afterTextChanged(Editable s) {


                        }
                    });
                    job_dialog03.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Checks the name, then the phone, for emptiness, then
                            // StringUtil.isChinaPhoneLegal. Only a phone that passes sends getJob
                            // with the current user, mPositionId, name and phone, and closes the
                            // dialog; otherwise a toast is shown and the dialog stays open.
                            if (job_dialog01.getText().toString().equals("")) {
                                ToastUtils.showShort(JobDetailsActivity.this, "请输入好友姓名");
                            } else if (job_dialog02.getText().toString().equals("")) {
                                ToastUtils.showShort(JobDetailsActivity.this, "请输入好友手机号");
                            } else {
                                String name = job_dialog01.getText().toString();
                                String phone = job_dialog02.getText().toString();
                                if (StringUtil.isChinaPhoneLegal(phone)) {
                                    //请求接口
                                    HttpMainModuleMgr.getInstance().getJob(JobDetailsActivity.this, UserManager.getInstance().getCurrentUserId(), mPositionId, name, phone);
                                    Log.e("-------推荐1", name + "/" + phone + "mPositionId=" + mPositionId);
                                    mMyDialog.dismiss();
                                } else {
                                    ToastUtils.showShort(JobDetailsActivity.this, "手机号有误");

                                }

                            }

                        }
                    });
                } else if ("1".equals(UserData.Auditstate) && "1".equals(UserData.Isuse)) {
                    // Same friend dialog as the Auditstate "2" branch, repeated for Auditstate
                    // "1"; a change to one copy needs the same change in the other.
                    View view2 = getLayoutInflater().inflate(R.layout.dialog_job, null);
                    MyDialog mMyDialog = new MyDialog(JobDetailsActivity.this, 0, 0, view2, R.style.DialogTheme);
                    mMyDialog.setCancelable(true);
                    EditText job_dialog01 = (EditText) view2.findViewById(R.id.job_dialog01);
                    EditText job_dialog02 = (EditText) view2.findViewById(R.id.job_dialog02);
                    TextView job_dialog03 = (TextView) view2.findViewById(R.id.job_dialog03);
                    ImageView job_dialog01x = (ImageView) view2.findViewById(R.id.job_dialog01x);
                    ImageView job_dialog02x = (ImageView) view2.findViewById(R.id.job_dialog02x);

                    mMyDialog.show();
                    //按钮的设置
                    job_dialog01x.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            job_dialog01.setText("");
                        }
                    });
                    job_dialog02x.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            job_dialog02.setText("");
                        }
                    });
                    job_dialog02.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            int ishave = s.length();
                            if (ishave == 11) {
                                job_dialog03.setTextColor(getResources().getColor(R.color.color_ff790b));
                            } else {
                                job_dialog03.setTextColor(getResources().getColor(R.color.xx1));
                            }
                        }

                        @Override
                        public void afterTextChanged(Editable s) {


                        }
                    });
                    job_dialog03.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (job_dialog01.getText().toString().equals("")) {
                                ToastUtils.showShort(JobDetailsActivity.this, "请输入好友姓名");
                            } else if (job_dialog02.getText().toString().equals("")) {
                                ToastUtils.showShort(JobDetailsActivity.this, "请输入好友手机号");
                            } else {
                                String name = job_dialog01.getText().toString();
                                String phone = job_dialog02.getText().toString();
                                if (StringUtil.isChinaPhoneLegal(phone)) {

                                    //请求接口
                                    HttpMainModuleMgr.getInstance().getJob(JobDetailsActivity.this, UserManager.getInstance().getCurrentUserId(), mPositionId, name, phone);
                                    Log.e("-------推荐1", name + "/" + phone + "mPositionId=" + mPositionId);
                                    mMyDialog.dismiss();
                                } else {
                                    ToastUtils.showShort(JobDetailsActivity.this, "手机号有误");

                                }

                            }

                        }
                    });

                } else {
                    // Fallback for any unknown or missing referee state: go to login and finish
                    // this page.
                    Intent intent = new Intent(JobDetailsActivity.this, UserLoginActivity.class);
                    startActivity(intent);
                    finish();
                }
            }
        });
        //申请报名
        tv_apply2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The apply flow uses the same UserData branching as the recommend button, but its
                // active branches submit the user's own application through interviewJob.
                if ("0".equals(UserData.Auditstate)) {
                    if (UserData.YHphone.equals("")) {
                        Bundle bundle = new Bundle();
                        bundle.putString("state", "state");
                        IntentUtils.intent(JobDetailsActivity.this, ModifyPhoneLoginActivity.class, bundle, false);
                    } else {
                        new AlertDialog.Builder(JobDetailsActivity.this).setTitle("温馨提示").setMessage("申请报名需要先成为推荐人，才能拿返费")
                                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                }).setPositiveButton("成为推荐人", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                IntentUtils.intent(JobDetailsActivity.this, RefereeApplyActivity.class, null, false);
                            }
                        }).setCancelable(false).show();
                    }
                } else if ("2".equals(UserData.Auditstate) && "0".equals(UserData.Isuse)) {
                    ToastUtils.showShort(JobDetailsActivity.this, "您的推荐人状态未在使用");
                } else if ("2".equals(UserData.Auditstate) && "1".equals(UserData.Isuse)) {
                    if (UserManager.getInstance().isLogin()) {
                        // Sends directly when the job's state is not "1" and no application has
                        // been sent or has succeeded here. Otherwise a confirmation asks before
                        // sending again. isApply is set before the response, so a second tap while
                        // waiting gets the confirmation instead of another direct request.
                        if (!"1".equals(jobModel.state) && !isApply) {
                            showProgressDialog("正在为您申请该职位，请稍等...");
                            isApply = true;
                            HttpMainModuleMgr.getInstance().interviewJob(mPositionId, code);
                        } else {
                            // The callback is stored in DialogUtil's static slot after the dialog
                            // is shown. When it fires, interviewJob is re-sent with the same
                            // position and code.
                            DialogUtil.CommonTipDialog.showCommonTipDialog(JobDetailsActivity.this,
                                    "提示",
                                    "您已投递过此份工作,请问需要再次投递？");
                            DialogUtil.CommonTipDialog.setCallBack(new DialogUtil.CommonTipDialog.CallBack() {
                                @Override
                                public void call(DialogInterface dialog, int which) {
                                    showProgressDialog("正在为您申请该职位，请稍等...");
                                    HttpMainModuleMgr.getInstance().interviewJob(mPositionId, code);
                                    isApply = true;
                                }
                            });
                        }

                    } else {
                        // Logged out: the position id and code go to the login screen as extras,
                        // isApply is cleared and this page finishes.
                        Intent intent = new Intent(JobDetailsActivity.this, UserLoginActivity.class);
                        intent.putExtra("positionId", mPositionId);
                        intent.putExtra("code", code);
                        startActivity(intent);
                        isApply = false;
                        finish();
                    }
                } else if ("1".equals(UserData.Auditstate) && "1".equals(UserData.Isuse)) {
                    if (UserManager.getInstance().isLogin()) {
                        if (!"1".equals(jobModel.state) && !isApply) {
                            showProgressDialog("正在为您申请该职位，请稍等...");
                            isApply = true;
                            HttpMainModuleMgr.getInstance().interviewJob(mPositionId, code);
                        } else {
                            DialogUtil.CommonTipDialog.showCommonTipDialog(JobDetailsActivity.this,
                                    "提示",
                                    "您已投递过此份工作,请问需要再次投递？");
                            DialogUtil.CommonTipDialog.setCallBack(new DialogUtil.CommonTipDialog.CallBack() {
                                @Override
                                public void call(DialogInterface dialog, int which) {
                                    showProgressDialog("正在为您申请该职位，请稍等...");
                                    HttpMainModuleMgr.getInstance().interviewJob(mPositionId, code);
                                    isApply = true;
                                }
                            });
                        }

                    } else {
                        Intent intent = new Intent(JobDetailsActivity.this, UserLoginActivity.class);
                        intent.putExtra("positionId", mPositionId);
                        intent.putExtra("code", code);
                        startActivity(intent);
                        isApply = false;
                        finish();
                    }
                } else {
                    // Unknown referee state: login screen, and this page closes.
                    Intent intent = new Intent(JobDetailsActivity.this, UserLoginActivity.class);
                    startActivity(intent);
                    finish();
                }
            }
        });


    }


    /**
     * 拨打电话
     */
    private TextView phoneNumTextView;

    private TextView mTvCompanyName;
    private TextView mTvJobType;
    private TextView mTvJobWage;
    private TextView mTvJobReleaseTime;
    private TextView mTvCompanyAddress;
    private TextView mTvJobAddress;
    private TextView mTvJobPeoplesNumbers;
    private TextView mTvJobSex;
    private TextView mTvWorkSeniority;
    private TextView mTvCompanyIntroduction;
    private TextView mTvJobRequirements;
    private TextView mTvWorkType;
    private ImageView mIvErWeiMa;
    /**
     * Position shown here, from the "positionId" extra or a scene's "positionid" param. It is sent
     * to getJobInfo, interviewJob and getJob and embedded in the share link.
     */
    private String mPositionId;
    private ImageView keepbtn;
    /**
     * Favorite state, loaded from jobModel.IsCollection and flipped only by a successful keep or
     * cancel response. keepJobs reads it to pick which request to send.
     */
    private boolean keep = false;
    private int intentstate = 0;
    /**
     * Job from the last successful JobInfoResponse; null until then and read by most click
     * handlers.
     */
    private JobModel jobModel;
    private TextView tvApplyNumber;
    private Button btnApply;
    private ImageView imgClose;
    private boolean isNeedApplyBtn = true;


    /**
     * Options for the map snapshot. It shows a placeholder while loading and the map drawable for
     * empty or failed URIs, caches in memory and on disk, and decodes RGB_565 bitmaps at two bytes
     * per pixel. imageScaleType is set twice, and the later IN_SAMPLE_INT value is the one built.
     */
    private DisplayImageOptions options = new DisplayImageOptions.Builder()

            .delayBeforeLoading(0)
            .showImageOnLoading(R.drawable.head_default)
            .showImageForEmptyUri(R.drawable.job_detail_map).showImageOnFail(R.drawable.job_detail_map)
            .cacheInMemory(true)
            .cacheOnDisk(true)
            .considerExifParams(true)
            .imageScaleType(ImageScaleType.EXACTLY_STRETCHED)// 设置图片以如何的编码方式显示
            .bitmapConfig(Bitmap.Config.RGB_565)
            .imageScaleType(ImageScaleType.IN_SAMPLE_INT)
            .build();
    /**
     * Marks that an application was sent or succeeded; while true, apply taps show the re-apply
     * confirmation. The "0002" failure and the trip to login set it back to false.
     */
    private boolean isApply = false;


    /**
     * Fills the page from the job info. A failed or empty result shows a non-cancelable alert
     * whose button finishes the page. Otherwise both panes, the title, the phone row, the map, the
     * favorite icon, the tags and the chat button are set from jobModel.
     */
    public void onEventMainThread(JobInfoResponse jobInfoResponse) {
        dismissProgressDialog();
        if (null == jobInfoResponse || !jobInfoResponse.isSucceed() || null == jobInfoResponse.data) {
            new AlertDialog.Builder(this).setTitle("提示").setMessage(TextUtils.isEmpty(jobInfoResponse.msg) ? "获取简历信息失败，请稍候再试" : jobInfoResponse.msg)
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {
                            finish();
                        }
                    }).setCancelable(false).show();
            return;
        }

        // Stored before any view is filled, which activates the click handlers guarded by jobModel
        // null checks.
        jobModel = jobInfoResponse.data;


        // Concatenating with "" turns numeric or null fields into text instead of passing them to
        // setText directly.
        mTvJobType.setText("" + jobModel.positionName);
        mTvCompanyName.setText("" + jobModel.companyName);
        mTvJobWage.setText("" + jobModel.salary);
        mTvJobReleaseTime.setText(TimeUtil.getDateFormatByDate(jobModel.updateTime));
        mTvCompanyAddress.setText("" + jobModel.companyAddress);
        // Area and address are joined with no separator.
        mTvJobAddress.setText(jobModel.area + jobModel.address);
        mTvJobPeoplesNumbers.setText("" + jobModel.positionCount);
        mTvJobSex.setText(jobModel.sexRequire);
        mTvWorkSeniority.setText(jobModel.workRequire);
        mTvJobRequirements.setText("" + jobModel.positionRequire);
        mTvWorkType.setText(jobModel.workType);
        // A non-empty fixedPhone is preferred for display, while the call button still dials
        // phone.
        if (jobModel.fixedPhone.equals("")) {
            phoneNumTextView.setText(jobModel.phone);
        } else {
            phoneNumTextView.setText(jobModel.fixedPhone);
        }


        // Progress comes straight from jobModel.matching.
        donutProgress.setProgress(jobModel.matching);
        company_Name.setText(jobModel.companyName);
        company_Position.setText(jobModel.industry);
        // Without a company video, both the player and its play icon are hidden; the URI is still
        // set below, parsing an empty string when the field is null.
        if (StringUtil.isEmpty(jobModel.CompanyVideo)) {
            videoview.setVisibility(View.GONE);
            start_video.setVisibility(View.GONE);
        } else {
            videoview.setVisibility(View.VISIBLE);
        }

        Uri uri = Uri.parse(jobModel.CompanyVideo == null ? "" : jobModel.CompanyVideo);
        videoview.setMediaController(new MediaController(this));
        videoview.setVideoURI(uri);
        videoview.requestFocus();
        if (StringUtil.isEmpty(jobModel.PositionVideo)) {
            videoview1.setVisibility(View.GONE);
            start_video1.setVisibility(View.GONE);
        } else {
            videoview1.setVisibility(View.VISIBLE);
        }

        // The position video URI is set only when there is one, unlike the company video above.
        if (!StringUtil.isEmpty(jobModel.PositionVideo)) {
            Uri uri1 = Uri.parse(jobModel.PositionVideo);
            videoview1.setMediaController(new MediaController(this));
            videoview1.setVideoURI(uri1);
            videoview1.requestFocus();
        }


        //是否显示推荐
        Log.e("-----0-1-是否推荐", jobModel.IsAWardRecord);
        // IsAWardRecord "1" marks a job with a referral reward: the reward rows appear and the
        // plain apply row is hidden. The prize banner appears only for Auditstate "0", the state
        // whose apply taps prompt for the referee application.
        if ("1".equals(jobModel.IsAWardRecord)) {
            if ("0".equals(UserData.Auditstate)) {
                rlRecommendPrize.setVisibility(View.VISIBLE);
            } else {
                rlRecommendPrize.setVisibility(View.GONE);
            }
            job_01.setVisibility(View.VISIBLE);
            job_02.setVisibility(View.VISIBLE);
            job_03.setVisibility(View.VISIBLE);
            rlApply.setVisibility(View.GONE);
        } else {
            rlRecommendPrize.setVisibility(View.GONE);
            rlApply.setVisibility(View.VISIBLE);
        }

        // Only the first reward entry is used. AwardType "2" hides the two day rows and shows a
        // monthly amount, e.g. 200 gives "返200/月". Any other type shows "入职<FirstDay>天" and
        // "返<amount>", e.g. FirstDay 30 gives "入职30天".
        if (jobModel.AWardinfo != null && !jobModel.AWardinfo.isEmpty()) {
            if (jobModel.AWardinfo.get(0).AwardType.equals("2")) {
                tv_job_1.setVisibility(View.GONE);
                tv_job_2.setVisibility(View.GONE);
                tv_job_3.setText("返" + jobModel.AWardinfo.get(0).AwardAmount + "/月");

            } else {
                tv_job_1.setVisibility(View.VISIBLE);

                tv_job_2.setVisibility(View.VISIBLE);
                tv_job_1.setText("入职" + jobModel.AWardinfo.get(0).FirstDay + "天");
                tv_job_3.setText("返" + jobModel.AWardinfo.get(0).AwardAmount);

            }

        }


        //显示icon
        ImageLoader.getInstance().displayImage(jobModel.logo, company_icons);
        // The company pager appears only when the first image URL is non-empty; it auto-scrolls
        // through JobDetailsAdapter pages.
        if (jobModel.imageList != null && !jobModel.imageList.isEmpty() && jobModel.imageList.get(0).length() > 0) {
            company_Icon.setVisibility(View.VISIBLE);
            company_Icon.setAdapter(new JobDetailsAdapter(this, jobModel.imageList));
            company_Icon.startAutoScroll();
        } else {
            company_Icon.setVisibility(View.GONE);
        }

        //简介
        mTvCompanyIntroduction.setText(jobModel.companyDescript);
        //图片
        if (jobModel.PositionImgList != null && !jobModel.PositionImgList.isEmpty()) {
            // The position pager needs only a non-empty list, without the first-entry check used
            // above.
            mVpImages.setVisibility(View.VISIBLE);
            mVpImages.setAdapter(new JobDetailsAdapter(this, jobModel.PositionImgList));
            mVpImages.startAutoScroll();
        } else {
            mVpImages.setVisibility(View.GONE);
        }

        // When applycount is empty, the label keeps its layout text.
        if (!EmptyUtils.isEmpty(jobModel.applycount))
            tvApplyNumber.setText(jobModel.applycount + "人已应聘");

        // The title prefers shortName, then companyName, each cut by subCompanyName; with both
        // empty, the title stays "职位详情" from onCreate.
        if (StringUtil.isEmpty(jobModel.shortName)) {

            if (!StringUtil.isEmpty(jobModel.companyName))
                setTitle(subCompanyName(jobModel.companyName));
        } else
            setTitle(subCompanyName(jobModel.shortName));


        // Only companyMode 2 exposes the contact: the phone row is clickable unless both numbers
        // are empty, and the chat button shows. Any other mode disables the row, greys the label
        // and replaces the number with a not-public notice.
        if (jobModel.companyMode == 2) {
            if (jobModel.phone.isEmpty() && jobModel.fixedPhone.isEmpty()) {
                phoneBtn.setClickable(false);
                phoneNumTextView.setText("暂无号码");
            } else {
                phoneBtn.setClickable(true);
            }

            chat_button.setVisibility(View.VISIBLE);
        } else {
            chat_button.setVisibility(View.GONE);

            phoneBtn.setClickable(false);
            phoneNumTextView.setTextColor(Color.parseColor("#aaaaaa"));
            phoneNumTextView.setText("此号码不对外公开");

        }


        // Saved for the second and third map fallbacks, which read these fields rather than
        // jobModel.
        longitude = jobModel.longitude;
        latitude = jobModel.latitude;


        // The map area shows a static snapshot URL; options substitutes the map drawable when it
        // is empty or fails.
        ImageLoader.getInstance().displayImage(jobModel.lngLatImg, mapImageView, options);

        // Re-syncs the favorite icon with the server's IsCollection, overriding the initial image
        // set in initVies.
        keep = jobModel.IsCollection;
        if (keep) {
            keepbtn.setImageResource(R.mipmap.collect_pick_icon);
        } else {
            keepbtn.setImageResource(R.mipmap.collect_icon);
        }

        // tags标签
        if (null == jobModel.tags || jobModel.tags.size() == 0) {
            // A null or empty tag list, or a list holding just one empty string, hides the tag
            // title and row. A list such as ["", "A"] still renders both entries, the first as an
            // empty chip.
            tagsView.setVisibility(View.GONE);
            tags.setVisibility(View.GONE);
        } else if (jobModel.tags.size() == 1 && jobModel.tags.get(0).equals("")) {
            tagsView.setVisibility(View.GONE);
            tags.setVisibility(View.GONE);
        } else {
            Log.e("--------tag标签1", jobModel.tags.get(0) + "/");
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            tagsView.setVisibility(View.VISIBLE);
            tags.setVisibility(View.VISIBLE);
            // Each tag becomes a bordered 12sp TextView with 3 px padding, appended to the
            // TagsView in list order.
            for (int i = 0; i < jobModel.tags.size(); i++) {
                TextView tv_tag = new TextView(mContext);
                tv_tag.setLayoutParams(lp);
                tv_tag.setBackgroundResource(R.drawable.circle_bg_with_border_tags);
                tv_tag.setPadding(3, 3, 3, 3);
                tv_tag.setText(jobModel.tags.get(i));
                tv_tag.setTextColor(mContext.getResources().getColor(R.color.color_ff790d));
                tv_tag.setTextSize(12);
                Log.e("--------tag标签2", tv_tag.getText().toString() + "/");
                tags.addView(tv_tag);
            }


        }

        /**
         * 进入聊天
         */
        chat_button.setOnClickListener(new NoDoubleClickListener() {
            // NoDoubleClickListener drops taps within 1000 ms of the last accepted one, so a quick
            // double tap starts a single connect.
            @Override
            public void onNoDoubleClick(View v) {
                /**
                 * 获取用户信息
                 */
                HttpMainModuleMgr.getInstance().getPeopleInfo2(JobDetailsActivity.this, UserManager.getInstance().getCurrentUserId());

                // The IM token is fetched inside the click handler and stored in UserData.token
                // before connecting.
                UserData.token = GetToken.GetRongCloudToken();
                /**
                 * 根据Token连接融云服务器
                 */
                RongIM.connect(UserData.token, new RongIMClient.ConnectCallback() {
                    // Token errors are ignored, so the chat does not open.
                    @Override
                    public void onTokenIncorrect() {
                        //Token 错误。可以重新从 APP 的服务端获取
                    }

                    @Override
                    public void onSuccess(String userId) {
                        Log.e("登录成功当前", userId + "     ----" + UserData.YHname + "     ----" + UserData.YHpeoplePhoto);
                        // Sets the local user's name and avatar from UserData and attaches user
                        // info to messages before opening the private chat with the job's
                        // CustomerID, titled with the company name.
                        RongIM.getInstance().setCurrentUserInfo(new UserInfo(userId, UserData.YHname, Uri.parse(UserData.YHpeoplePhoto)));
                        /**
                         *设置消息体内是否携带用户信息
                         */
                        RongIM.getInstance().setMessageAttachedUserInfo(true);
                        RongIM.getInstance().startPrivateChat(JobDetailsActivity.this, jobModel.CustomerID, jobModel.companyName);

                    }

                    // Connection failures are only logged.
                    @Override
                    public void onError(RongIMClient.ErrorCode e) {
                        Log.e("登录失败", e + "");
                    }

                });
            }
        });
    }

    /**
     * 公司名截取显示
     *
     * @param companyName
     * @return
     */
    private String subCompanyName(String companyName) {
        // Returns "" for an empty name, the name unchanged up to 10 characters, or its first 10
        // characters plus "..." otherwise; e.g. a 12-character name yields 13 characters.
        StringBuffer sb = new StringBuffer();
        if (!StringUtil.isEmpty(companyName)) {

            if (companyName.length() > 10) {
                sb.append(companyName.subSequence(0, 10));
                sb.append("...");
            } else {
                sb.append(companyName);
            }
        }

        return sb.toString();
    }

    /**
     * Handles an application result. Success refreshes the applicant count when one is returned,
     * awards score "1" when the job's state is not "1", toasts and marks isApply. A logged-in
     * failure with code "0002" and a message offers the resume screen and clears isApply; other
     * codes show the server message. A logged-out failure opens login.
     */
    public void onEventMainThread(InterviewJobResponse interviewJobResponse) {
        dismissProgressDialog();

        if (interviewJobResponse.isSucceed()) {
            if (!StringUtil.isEmpty(interviewJobResponse.count))
                tvApplyNumber.setText(interviewJobResponse.count + "人已应聘");

            Log.e("投", jobModel.state + "");
            if (!"1".equals(jobModel.state)) {
                HttpMainModuleMgr.getInstance().addScoreToNet("1", "earn");
            }

            ToastUtils.showShort(this, "报名成功");
            isApply = true;
        } else {
            if (UserManager.getInstance().isLogin()) {
                if ("0002".equals(interviewJobResponse.code)) {
                    if (!TextUtils.isEmpty(interviewJobResponse.msg)) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                        builder.setTitle("提示");
                        builder.setIcon(R.drawable.pic_tixing);
                        builder.setMessage("确定投递简历吗,请完善更多简历信息，会有更多好的机会推荐哦！");
                        builder.setCancelable(true);
                        // The "确定" label sits on the negative button and leads to
                        // DefaultResumeActivity; "取消" is the positive button and only dismisses.
                        builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                IntentUtils.intent(JobDetailsActivity.this, DefaultResumeActivity.class, null, false);
                            }
                        });
                        builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });

                        AlertDialog alert = builder.create();
                        alert.show();
                    }
                    // Cleared for any "0002" response, even without a message, so the next tap
                    // sends directly again.
                    isApply = false;

                } else {
                    showErrMsgDialog(interviewJobResponse.msg);
                }
            } else {
                startActivity(new Intent(this, UserLoginActivity.class));
            }
        }

    }

    /**
     * 显示消息
     *
     * @param msg
     */
    private void showErrMsgDialog(String msg) {
        // Non-cancelable alert with one dismiss button, used for server error messages; back does
        // not close it.
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setMessage(msg);
        builder.setCancelable(false);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Alert offering a retry. "去填写" shows progress and requests the person info again, and the
     * PersonInfoResponse handler dismisses that progress.
     */
    private void showApplyErrMsgDialog(String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setMessage(msg);
        builder.setCancelable(false);
        builder.setPositiveButton("去填写", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                showProgressDialog();
                HttpMainModuleMgr.getInstance().getPeopleInfo2(mContext, UserManager.getInstance().getCurrentUserId());
                // 重新获取用户信息
                dialog.dismiss();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * keep becomes true only here, matching the icon keepJobs already set. On failure the server
     * message is toasted and keep is unchanged.
     */
    public void onEventMainThread(keepResponese kr) {
        dismissProgressDialog();
        if (kr.isSucceed()) {
            Toast.makeText(mContext, "职位收藏成功", Toast.LENGTH_SHORT).show();
            keep = true;
        } else {
            Toast.makeText(mContext, kr.msg, Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Caches the simple person info for sharing; a failed response leaves the previous value.
     */
    public void onEventMainThread(PersonSimpleInfoResponse psInfo) {

        if (psInfo.isSucceed()) {
            fragmentBean = psInfo.result;

        }


    }

    /**
     * keep becomes false only on success; a failure toasts the server message.
     */
    public void onEventMainThread(cancleKeepResponese ckr) {
        dismissProgressDialog();
        if (ckr.isSucceed()) {
            Toast.makeText(mContext, "取消收藏", Toast.LENGTH_SHORT).show();
            keep = false;
        } else {
            Toast.makeText(mContext, ckr.msg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Handles the full person info from onResume or a showApplyErrMsgDialog retry. It only hides
     * the prize banner for Auditstate "2" and never shows it.
     */
    public void onEventMainThread(PersonInfoResponse pinfo) {
        dismissProgressDialog();
        if (pinfo.isSucceed()) {
            PersonInfoModel personInfo = pinfo.data.customer;
            Log.e("-------122", personInfo.Auditstate + "//");
            if (personInfo.Auditstate.equals("2")) {
                rlRecommendPrize.setVisibility(View.GONE);
            }
        }


    }

    /**
     * Shared handler for the views that initVies registered with this activity.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Plain apply row, shown for jobs without a referral reward. It uses the same
            // first-time versus re-apply check as the apply image, but the direct send here does
            // not set isApply; it becomes true when the success response arrives.
            case R.id.rl_apply:
                if (UserManager.getInstance().isLogin()) {
                    if (!"1".equals(jobModel.state) && !isApply) {
                        showProgressDialog("正在为您申请该职位，请稍等...");
                        HttpMainModuleMgr.getInstance().interviewJob(mPositionId, code);
                    } else {
                        DialogUtil.CommonTipDialog.showCommonTipDialog(JobDetailsActivity.this,
                                "提示",
                                "您已投递过此份工作,请问需要再次投递？");
                        DialogUtil.CommonTipDialog.setCallBack(new DialogUtil.CommonTipDialog.CallBack() {
                            @Override
                            public void call(DialogInterface dialog, int which) {
                                showProgressDialog("正在为您申请该职位，请稍等...");
                                HttpMainModuleMgr.getInstance().interviewJob(mPositionId, code);

                                isApply = true;
                            }
                        });
                    }

                } else {
                    Intent intent = new Intent(this, UserLoginActivity.class);
                    intent.putExtra("positionId", mPositionId);
                    intent.putExtra("code", code);
                    startActivity(intent);
                    isApply = false;
                    finish();
                }
                break;

            // Referee button on the prize banner: phone binding comes first, then login, then
            // RefereeApplyActivity.
            case R.id.btn_apply:
                Log.e("-------YHphone取013", UserData.YHphone);
                if (UserData.YHphone.equals("")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("state", "state");
                    IntentUtils.intent(this, ModifyPhoneLoginActivity.class, bundle, false);
                } else {
                    if (UserManager.getInstance().isLogin()) {
                        IntentUtils.intent(this, RefereeApplyActivity.class, null, false);//推荐人申请
                    } else {
                        IntentUtils.intent(this, UserLoginActivity.class, null, false);//登录
                    }
                }
                break;
            // Hides the prize banner until a later job info response shows it again.
            case R.id.img_close:
                rlRecommendPrize.setVisibility(View.GONE);
                break;
        }
    }


    /**
     * Unregisters from EventBus so events posted after the page closes do not reach its handlers.
     */
    @Override
    protected void onDestroy() {

        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 防止重复点击
     */
    public abstract class NoDoubleClickListener implements View.OnClickListener {

        /**
         * Minimum gap in milliseconds between accepted clicks.
         */
        public static final int MIN_CLICK_DELAY_TIME = 1000;
        /**
         * Starts at 0, so the first click passes, because the current epoch time is far above
         * 1000.
         */
        private long lastClickTime = 0;

        @Override
        public void onClick(View v) {
            long currentTime = Calendar.getInstance().getTimeInMillis();
            // The gap must be strictly greater than 1000: with the last accepted click at t, a tap
            // at t+800 is dropped and one at t+1200 runs. Dropped taps do not move lastClickTime.
            if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                lastClickTime = currentTime;
                onNoDoubleClick(v);
            }
        }

        protected abstract void onNoDoubleClick(View v);

    }

    /**
     * Asks MobLink for an id for a scene pointing at this screen. The callback then builds
     * shareUrl, shares the job through ShareManager and awards score "14". The scene params are
     * the fixed key1 to key3 pairs; positionid and code appear only in the shared link's query.
     */
    private void getMobid() {
        HashMap<String, Object> senceParams = new HashMap<String, Object>();
        senceParams.put("key1", "value1");
        senceParams.put("key2", "value2");
        senceParams.put("key3", "value3");

        Scene s = new Scene();
        s.path = "/bluecollar/jobdetailsactivity";
        s.params = senceParams;
        MobLink.getMobID(s, new ActionListener<String>() {
            @Override
            public void onResult(String mobID) {
                String S1 = "https://a9zu.ulml.mob.cnm/";
                shareUrl=S1+mobID;
                Log.i("Moblink", "MoblinkmobID: " + shareUrl); //得到mobid后自行实现分享代码

                // Without the simple person info, nothing is shared and no score is awarded,
                // although shareUrl is already set.
                if (fragmentBean == null) return;
                // The link carries positionid, the current user id, fragmentBean.SpecialCode and
                // the MobLink URL; the share title and text come from jobModel.
                ShareManager.getInstance().share(JobDetailsActivity.this, "", jobModel.companyName, "热招岗位：" + jobModel.positionName, "https://www.jobshare.example/job/index.html?positionid=" + mPositionId + "&peopleid=" + UserManager.getInstance().getCurrentUserId() + "&code=" + fragmentBean.SpecialCode+"&mobID=" + shareUrl);
                Log.i("分享友盟分享显示实现----", "ShareManager01");

                HttpMainModuleMgr.getInstance().addScoreToNet("14", "earn");

            }

            // MobLink failures are only logged, so the share tap shows nothing.
            @Override
            public void onError(Throwable throwable) {
                // 未开通时无法获取mobid，通知栏拉起等场景失效
                Log.i("Moblink", "MoblinkThrowable: " + throwable.getMessage());
                Log.i("Moblink", "MoblinkThrowable: " + throwable.toString());
            }
        });
    }

    /**
     * Called by MobLink when the page opens from a shared link. Params named "code" and
     * "positionid" replace the current code and mPositionId, others are appended to paramStr, and
     * the job info is requested again for the resulting id. The share and favorite icons keep the
     * visibility chosen in initVies.
     */
    @Override
    public void onReturnSceneData(Scene scene) {

        Log.i("MobLinkTest", " ****** onReturnSceneData ******");
        if (null != scene) {
            path = scene.path;
            if (null != scene.path){
                // Values are converted with "" + value, so a numeric param such as 42 becomes
                // "42".
                for (Map.Entry<String, Object> entry : scene.params.entrySet()) {
                    if(entry.getKey().equals("code")){
                        code =""+entry.getValue();
                    }else if(entry.getKey().equals("positionid")){
                        mPositionId =""+entry.getValue();
                    }else{
                        paramStr += entry.getKey() + " : " + entry.getValue() + "\r\n";
                    }
                }
            }
            Log.i("MobLink",code+"/"+mPositionId);
            // Requested even when no positionid param was present, in which case the id from the
            // intent is reused.
            HttpMainModuleMgr.getInstance().getJobInfo(mPositionId);


            Log.i("MobLinkSSSS", "onReturnSceneData: " + paramStr);
        }
    }

    /**
     * 进行拨打电话业务
     *
     * @param phone
     */

    private void doCallAffair(final String phone) {

        Log.i("电话按键被按", "开始打电话业务");
        // Shows the number on its own line for confirmation. The dialing button is the negative
        // one labeled "确定"; it places an ACTION_CALL only when CALL_PHONE is already granted and
        // otherwise does nothing, since no permission is requested here.
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setMessage("即将拨打\n" + phone);
        builder.setCancelable(true);
        builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
            @SuppressLint("MissingPermission")
            public void onClick(DialogInterface dialog, int which) {
                Intent all_dial = new Intent(Intent.ACTION_CALL, Uri
                        .parse("tel:" + phone));
                if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE) == PackageManager
                        .PERMISSION_GRANTED) {
                    startActivity(all_dial);
                }
            }
        });
        builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

                dialog.dismiss();
            }
        });

        AlertDialog alert = builder.create();
        alert.show();

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // No request codes are handled; results only reach the superclass.
        switch (requestCode) {
            default:
                break;
        }
    }

    /**
     * For the back key when opened from the welcome page, jumpMain runs before the event continues
     * to the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 如果是从启动页过来的，则点击返回进入主页面
            if (from != null && from.equals("welcome")) {
                jumpMain();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        // When launched from the welcome page, back opens MainActivity instead of returning to the
        // welcome screen.
        if (from != null && from.equals("welcome")) {
            jumpMain();
        } else {
            super.onBackPressed();
        }
    }

    private void jumpMain() {
        // 跳转至主界面
        Intent intent = new Intent(this, MainActivity.class);
        // CLEAR_TOP with NEW_TASK removes activities above an existing MainActivity in its task
        // instead of stacking a new copy over this page.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        this.finish();
    }

    @Override
    public void onActivityReenter(int resultCode, Intent data) {
        super.onActivityReenter(resultCode, data);
        // Only result code 10086 is handled, by logging the returned data URI.
        if (resultCode == 10086) {
            Log.i("打电话---", data.getData().toString());
        }
    }

    /**
     * 自定义提示框
     *
     */
    public class MyDialog extends Dialog {

        /**
         * Builds a dialog from the given layout and sizes its window to 80% of the display width
         * and 60% of its height, centered. For example, a 1080 by 1920 display gives 864 by 1152
         * px. The layout must contain iv_job_i.
         */
        public MyDialog(Context context, int width, int height, View layout, int style) {

            super(context, style);
            ImageView iv_job_i = (ImageView) layout.findViewById(R.id.iv_job_i);
            WindowManager m = getWindowManager();
            Display d = m.getDefaultDisplay();
            setContentView(layout);
            Window window = getWindow(); // 得到对话框
            WindowManager.LayoutParams params = window.getAttributes();
            params.height = (int) (d.getHeight() * 0.6);
            params.width = (int) (d.getWidth() * 0.8);
            // Limits iv_job_i to the computed dialog width.
            iv_job_i.setMaxWidth(params.width);

            params.gravity = Gravity.CENTER;
            window.setAttributes(params);

        }

    }
}
