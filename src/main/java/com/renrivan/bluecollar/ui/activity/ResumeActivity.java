/*
 * Shows one person's resume, fetched by the id passed in the launching intent, and, depending on
 * the signed-in user's type, either lets the user edit resume sections or send an interview
 * notice. onCreate reads the extras, builds the views and sends the profile request. The reply
 * arrives on the main thread in the EventBus handler for PersonInfoResponse, which stores the
 * profile in mPersoninfo and fills the views. The edit click handlers read that stored profile and
 * do nothing until it has arrived. For users whose type is not 2 and who passed a reply id, a
 * bottom popup collects notice text, and the InterReplyResponse handler closes the progress dialog
 * and popup once sending ends.
 */
package com.renrivan.bluecollar.ui.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.renrivan.bluecollar.R;
import com.renrivan.bluecollar.base.BaseActivty;
import com.renrivan.bluecollar.base.BaseApi;
import com.renrivan.bluecollar.http.api.HttpMainModuleMgr;
import com.renrivan.bluecollar.http.api.bean.InterReplyResponse;
import com.renrivan.bluecollar.http.api.bean.PersonInfoModel;
import com.renrivan.bluecollar.http.api.bean.PersonInfoResponse;
import com.renrivan.bluecollar.manager.UserManager;
import com.renrivan.bluecollar.utils.StringUtil;
import com.renrivan.bluecollar.widget.DarkBgPopupWindow;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import de.greenrobot.event.EventBus;

/**
 * 简历详情页   个人信息界面
 */
public class ResumeActivity extends BaseActivty implements View.OnClickListener {

    private TextView mTvName, mTvAge, mTvIntentionCity, mTvResumeUpdateTime, mTvWork, mTvTranining, mTvEducation, mTvIntroduce;
    private TextView mtv_type, mtv_time, mtv_post, mtv_salary, mtv_address, mtv_position, mTvSendNotice;
    private ImageView mIvHead;
    private View resumePositioLay;//简历公司、职位 编辑
    private TextView mTv1, mTv2, mTv3;
    /**
     * Last profile received from the server. It is null until the first successful response, and
     * every click handler that builds an edit intent checks it first.
     */
    private PersonInfoModel mPersoninfo;
    /**
     * The inflated notice form and its popup are created only by initmPopupWindow. That runs only
     * for users whose type is not 2 when a reply id was passed, so both stay null otherwise.
     */
    private View mBottomView;
    private DarkBgPopupWindow mPopupWindow;
    /**
     * Both come from intent extras and stay null when the extra is absent. peopleId selects the
     * profile to fetch, and replyId is the target of the notice.
     */
    private String peopleId, replyId;
    private DisplayImageOptions options;
    /**
     * Once a profile has loaded, later failed responses are ignored rather than closing the
     * screen.
     */
    private boolean isFirst = true;//是否尚未成功加载过简历
    /**
     * Read from the "needToast" extra in onCreate. It only controls the result toasts; the
     * progress dialog and popup are closed regardless.
     */
    private boolean needToast = false ;//是否需要提示发送通知结果，默认false

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityType(65539);
        // The guard avoids registering twice. The matching unregister is in onDestroy, and the two
        // onEventMainThread methods only receive responses while registered.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);

        // Extras are read before initViews because initViews uses replyId to decide whether to add
        // the send-notice button.
        initIntentData();

        setContentView(R.layout.activity_resume);

        setTitle(getResources().getString(R.string.title_activity_resume));


        // Head image options show the default head drawable while loading, for an empty URL and on
        // failure. Images are cached in memory and on disk and decoded as RGB_565, which uses two
        // bytes per pixel instead of four.
        options = new DisplayImageOptions.Builder()
                .delayBeforeLoading(0)
                .showImageOnLoading(R.drawable.head_default)
                .showImageForEmptyUri(R.drawable.head_default)
                .showImageOnFail(R.drawable.head_default).cacheInMemory(true)
                .cacheOnDisk(true).considerExifParams(true)
                .imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .imageScaleType(ImageScaleType.IN_SAMPLE_INT).build();

    	needToast = getIntent().getBooleanExtra("needToast", false);

        initViews();

        // The dialog stays up until onEventMainThread(PersonInfoResponse) dismisses it when the
        // profile response arrives.
        showProgressDialog();
        HttpMainModuleMgr.getInstance().getPeopleInfo2(mContext, peopleId);
    }

    private void initIntentData() {
        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra("peopleId")) {
                peopleId = intent.getStringExtra("peopleId");
            }
            if (intent.hasExtra("reply_id")) {
                replyId = intent.getStringExtra("reply_id");
            }
        }
    }

    /**
     * Handles the profile response on the main thread. A success without a customer, or a failure,
     * shows a non-cancelable dialog whose only button finishes the activity. This happens only
     * while no profile has ever loaded; after that, such responses leave the current views
     * untouched.
     */
    public void onEventMainThread(PersonInfoResponse res) {
        dismissProgressDialog();

        if (res != null && res.isSucceed() && res.data != null) {
            this.mPersoninfo = res.data.customer;

            if (this.mPersoninfo == null) {
                if (isFirst) {
                    new AlertDialog.Builder(this)
                            .setTitle("提示")
                            .setMessage(TextUtils.isEmpty(res.msg) ? "获取简历信息失败，请稍候再试" : res.msg)
                            .setPositiveButton("确定",
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            finish();
                                        }
                                    }).setCancelable(false).show();
                }
            } else {
                // Cleared here so later failures no longer close the screen.
                isFirst = false;
                mTvEducation.setText(mPersoninfo.educationExperience + "");
                mTvTranining.setText(mPersoninfo.trainingExperience + "");
                mTvWork.setText(mPersoninfo.workExperience + "");
                mTvIntroduce.setText(mPersoninfo.introduction + "");
                mTvName.setText(mPersoninfo.name + "");
                // The age badge is hidden when age is empty. Otherwise its background, which must
                // be a GradientDrawable for the cast to succeed, is tinted by sex.
                if (!TextUtils.isEmpty(mPersoninfo.age)) {
                    mTvAge.setVisibility(View.VISIBLE);
                    mTvAge.setText(mPersoninfo.age);
                    GradientDrawable myGrad = (GradientDrawable) mTvAge.getBackground();

                    // Only the exact value 女 selects the pink tint and girl icon. Any other value,
                    // including empty, falls to the blue tint and boy icon.
                    if(!TextUtils.isEmpty(mPersoninfo.sex)&&mPersoninfo.sex.equals("女")){
                        myGrad.setColor(Color.parseColor("#FF87A5"));//设置背景颜色
                        Drawable drawable= getResources().getDrawable(R.drawable.gril_icon);
                        // 这一步必须要做,否则不会显示.
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(),drawable.getMinimumHeight());
                        mTvAge.setCompoundDrawables(null,null,drawable,null);//只放右边
                        mTvAge.setCompoundDrawablePadding(getResources().getDimensionPixelSize(R.dimen.common_space_half));//设置跟文本的距离
                    }else{
                        myGrad.setColor(Color.parseColor("#74BDFD"));//设置背景颜色
                        Drawable drawable= getResources().getDrawable(R.drawable.boy_icon);
                        // 这一步必须要做,否则不会显示.
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(),drawable.getMinimumHeight());
                        mTvAge.setCompoundDrawables(null,null,drawable,null);//只放右边
                        mTvAge.setCompoundDrawablePadding(getResources().getDimensionPixelSize(R.dimen.common_space_half));//设置跟文本的距离
                    }
                } else {
                    mTvAge.setVisibility(View.GONE);
                }
                // When household is empty, the view keeps whatever text the layout gave it.
                if (!TextUtils.isEmpty(mPersoninfo.household)) {
                    mTvIntentionCity.setText(mPersoninfo.household);
                }

                // Joins nation, marital status and work years with " - ", skipping empty parts.
                // For example, an empty nation, marital status A and work years B give "A - B". If
                // all three are empty, the view's text is left unchanged.
                String strTemp = "";
                if (!TextUtils.isEmpty(mPersoninfo.nation)) {
                    strTemp = mPersoninfo.nation;
                }

                if (!TextUtils.isEmpty(mPersoninfo.maritalStatus)) {
                    if (TextUtils.isEmpty(strTemp)) {
                        strTemp = mPersoninfo.maritalStatus;
                    } else {
                        strTemp = strTemp + " - " + mPersoninfo.maritalStatus;
                    }
                }
                if (!TextUtils.isEmpty(mPersoninfo.workYear)) {
                    if (TextUtils.isEmpty(strTemp)) {
                        strTemp = mPersoninfo.workYear;
                    } else {
                        strTemp = strTemp + " - " + mPersoninfo.workYear;
                    }
                }
                if (!TextUtils.isEmpty(strTemp)) {
                    mTvResumeUpdateTime.setText(strTemp);
                }


                // Tag row: each tag is only overwritten when its value is non-empty.
                if (!TextUtils.isEmpty(mPersoninfo.industryId)) {
                    mTv1.setText(mPersoninfo.industryId);
                }
                if (!TextUtils.isEmpty(mPersoninfo.isduty)) {
                    mTv2.setText(mPersoninfo.isduty);
                }
                if (!TextUtils.isEmpty(mPersoninfo.workType)) {
                    mTv3.setText(mPersoninfo.workType);
                }

                // industryId is used here as the displayed position name, and the edit intent
                // passes it as positionName.
                mtv_position.setText(mPersoninfo.industryId);// 职位

                if (TextUtils.isEmpty(mPersoninfo.workAddress)) {
                    mtv_address.setVisibility(View.GONE);
                } else {
                    mtv_address.setVisibility(View.VISIBLE);
                    mtv_address.setText(mPersoninfo.workAddress);// 工作地点
                }

                mtv_salary.setText(mPersoninfo.salary);
                // mtv_time shows isduty and is hidden when that is empty, while salary and type
                // are set even when empty.
                if (TextUtils.isEmpty(mPersoninfo.isduty)) {
                    mtv_time.setVisibility(View.GONE);
                } else {
                    mtv_time.setVisibility(View.VISIBLE);
                    mtv_time.setText(mPersoninfo.isduty);
                }
                mtv_type.setText(mPersoninfo.workType);

                // Without a photo URL, the image view keeps its layout image.
                if (!TextUtils.isEmpty(mPersoninfo.peoplePhoto)) {
                    ImageLoader.getInstance().displayImage(mPersoninfo.peoplePhoto,
                            mIvHead, options);
                }
            }

        } else {
            if (isFirst) {
                // Same closing dialog as the missing-customer case, shown only before any profile
                // has loaded.
                new AlertDialog.Builder(this)
                        .setTitle("提示")
                        .setMessage(TextUtils.isEmpty(res.msg) ? "获取简历信息失败，请稍候再试" : res.msg)
                        .setPositiveButton("确定",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        finish();
                                    }
                                }).setCancelable(false).show();
            }
        }
    }

    /**
     * Finds the views and wires them by user type. Type 2 gets a right arrow on the four section
     * views, click-to-edit handlers and the position editor. Other types get no arrow and, when a
     * reply id is present, a 发送通知 button in the title bar.
     */
    private void initViews() {

        // Stays null for other user types, so setCompoundDrawables below clears any right drawable
        // instead of adding an arrow.
        Drawable drawable = null;
        if (UserManager.getInstance().getUserType() == 2) {
            drawable = getResources().getDrawable(R.drawable.arow_right);
            // 这一步必须要做,否则不会显示.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                    drawable.getMinimumHeight());
            findViewById(R.id.resume_position_right).setVisibility(View.VISIBLE);
        }

        mTvEducation = (TextView) findViewById(R.id.tv_education);
        mTvEducation.setCompoundDrawables(null, null, drawable, null);// 只放右边
        mTvTranining = (TextView) findViewById(R.id.tv_training);
        mTvTranining.setCompoundDrawables(null, null, drawable, null);// 只放右边
        mTvWork = (TextView) findViewById(R.id.tv_work);
        mTvWork.setCompoundDrawables(null, null, drawable, null);// 只放右边
        mTvIntroduce = (TextView) findViewById(R.id.et_introduce);
        mTvIntroduce.setCompoundDrawables(null, null, drawable, null);// 只放右边
        mIvHead = (ImageView) findViewById(R.id.iv_head);
        mTvName = (TextView) findViewById(R.id.tv_name);
        mTvAge = (TextView) findViewById(R.id.tv_age);
        mTvIntentionCity = (TextView) findViewById(R.id.tv_intention_city);
        mTvResumeUpdateTime = (TextView) findViewById(R.id.tv_resume_updatetime);
        mTv1 = (TextView) findViewById(R.id.tv_1);
        mTv2 = (TextView) findViewById(R.id.tv_2);
        mTv3 = (TextView) findViewById(R.id.tv_3);

        // The notice popup is built before the title button, so mPopupWindow and mBottomView exist
        // when the button is clicked.
        if (UserManager.getInstance().getUserType() != 2) {
            if (!StringUtil.isEmpty(replyId)) {
                initmPopupWindow();
                /** 为该界面增加标题右侧点击文本  */
                mTvSendNotice = new TextView(mContext);
                mTvSendNotice.setText("发送通知");
                mTvSendNotice.setTextColor(getResources().getColor(R.color.color_ff790d));
                addViewToTitleRight(mTvSendNotice, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        ((EditText) mBottomView.findViewById(R.id.send_notice_context)).setText("");

                        // The text field is cleared just before this so each notice starts empty.
                        // The popup is then shown at the bottom of the root layout.
                        mPopupWindow.setContentView(mBottomView);

                        mPopupWindow.showAtLocation((View) findViewById(R.id.ll_root),
                                Gravity.BOTTOM, 0, 0);

                    }
                });
            }
        }


        mtv_position = (TextView) findViewById(R.id.tv_position);//职位
        mtv_address = (TextView) findViewById(R.id.tv_address);//工作地点
        mtv_salary = (TextView) findViewById(R.id.tv_salary);//期望薪资
        mtv_post = (TextView) findViewById(R.id.tv_post);
        mtv_time = (TextView) findViewById(R.id.tv_time);//工作性质
        mtv_type = (TextView) findViewById(R.id.tv_type);//职位类型
        resumePositioLay = findViewById(R.id.resume_position_lay);

        if (UserManager.getInstance().getUserType() == 2) {
            mTvEducation.setOnClickListener(this);
            mTvTranining.setOnClickListener(this);
            mTvWork.setOnClickListener(this);
            mTvIntroduce.setOnClickListener(this);

            // Opens ResumePropertyActivity with the current salary, work type, position and city
            // as value/name pairs, turning nulls into empty strings. Nothing happens before the
            // profile has loaded.
            resumePositioLay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mPersoninfo != null) {
                        //包括期望薪资，工作性质、地点、行业
                        Intent intent = new Intent(ResumeActivity.this, ResumePropertyActivity.class);
                        intent.putExtra("salaryValue", mPersoninfo.salaryId == null ? "" : mPersoninfo.salaryId);
                        intent.putExtra("salaryName", mPersoninfo.salary == null ? "" : mPersoninfo.salary);
                        intent.putExtra("worktypeValue", mPersoninfo.workTypeId == null ? "" : mPersoninfo.workTypeId);
                        intent.putExtra("worktypeName", mPersoninfo.workType == null ? "" : mPersoninfo.workType);

                        intent.putExtra("positionName", mPersoninfo.industryId == null ? "" : mPersoninfo.industryId);
                        // positionValue is only added when the industry list has an entry, and
                        // then only its first item.
                        if (mPersoninfo.industry != null && mPersoninfo.industry.size() > 0) {
                            intent.putExtra("positionValue", mPersoninfo.industry.get(0));//只传第一个数值
                        }
                        intent.putExtra("cityValue", mPersoninfo.workAddressId == null ? "" : mPersoninfo.workAddressId);
                        intent.putExtra("cityName", mPersoninfo.workAddress == null ? "" : mPersoninfo.workAddress);

                        startActivity(intent);
                    }
                }
            });

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the guarded register in onCreate so this activity stops receiving responses
        // once destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Builds the notice form and its popup. The send button rejects empty text and text containing
     * &, ' or ", each with its own toast, and leaves the popup open. Valid text closes the popup,
     * shows a progress dialog and sends the notice for replyId.
     */
    private void initmPopupWindow() {
        mBottomView = LayoutInflater.from(mContext).inflate(R.layout.item_send_interview, null);
        mBottomView.findViewById(R.id.btn_send_notice_1).setVisibility(View.GONE);
        mBottomView.findViewById(R.id.btn_send_notice_2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String notContext = ((EditText) mBottomView.findViewById(R.id.send_notice_context)).getText().toString();
                if (StringUtil.isEmpty(notContext)) {
                    Toast.makeText(mContext, "请您输入通知内容", Toast.LENGTH_SHORT)
                            .show();
                } else if (notContext.contains("&")) {
                    Toast.makeText(ResumeActivity.this, "修改内容不能包含\"&\"字符", Toast.LENGTH_SHORT).show();
                } else if (notContext.contains("'")) {
                    Toast.makeText(ResumeActivity.this, "修改内容不能包含 ' 字符", Toast.LENGTH_SHORT).show();
                } else if (notContext.contains("\"")) {
                    Toast.makeText(ResumeActivity.this, "修改内容不能包含 \" 字符", Toast.LENGTH_SHORT).show();
                } else {
                    if (mPopupWindow != null && mPopupWindow.isShowing()) {
                        mPopupWindow.dismiss();
                    }
                    showProgressDialog("正在发送，请稍等...");
                    // The outcome is handled in onEventMainThread(InterReplyResponse), which
                    // closes the progress dialog.
                    HttpMainModuleMgr.getInstance().myInterReply(replyId + "", notContext);
                }
            }
        });
        // The popup fills the screen and is focusable so the EditText can take input. It has a
        // transparent background and resize mode, so the keyboard shrinks the window rather than
        // covering the form.
        mPopupWindow = new DarkBgPopupWindow(this);
        // 设置弹出窗体的宽和高
        mPopupWindow.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setAnimationStyle(R.style.AnimBottom);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
        mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    /**
     * Ends the send started from the popup. Calling equals on the constant makes a null code count
     * as failure, and the progress dialog and popup are closed whether or not a toast is shown.
     */
    public void onEventMainThread(InterReplyResponse res) {
    	if (needToast) {
    		if (BaseApi.SUCCESS_CODE.equals(res.code)) {
                Toast.makeText(mContext, "发送通知成功", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(mContext, "发送通知失败，请稍后再试", Toast.LENGTH_SHORT)
                        .show();
            }
		}
        dismissProgressDialog();
    
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
        }
    }

    /**
     * Opens PersonModifyActivity for one of the four resume sections of a type-2 user, passing the
     * section title, the current text as hint and a line count of 10. Each section has its own
     * request code (100 work, 101 introduction, 102 education, 103 training) so results can be
     * told apart. An unmatched view id leaves the code at 0 and no title.
     */
    @Override
    public void onClick(View v) {
        String title = "";
        String hint = "";
        // content stays empty in every case, so modify_content is never added.
        String content = "";
        int lines = 10;

        Intent intent = new Intent(this, PersonModifyActivity.class);

        int requestCode = 0;
        // Clicks before the profile has loaded are ignored.
        if (mPersoninfo == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_work:
                requestCode = 100;
                title = "工作经历";
                hint = mPersoninfo.workExperience + "";
                break;
            case R.id.tv_training:
                requestCode = 103;
                title = "培训经历";
                hint = mPersoninfo.trainingExperience;
                break;
            case R.id.tv_education:
                requestCode = 102;
                title = "教育经历";
                hint = mPersoninfo.educationExperience + "";
                break;

            case R.id.et_introduce:
                requestCode = 101;
                title = "自我介绍";
                hint = mPersoninfo.introduction;
                break;

        }
        if (!TextUtils.isEmpty(title)) {
            intent.putExtra("modify_title", title);
        }
        // An empty hint is left out, so the editor gets no modify_hint extra.
        if (!TextUtils.isEmpty(hint)) {
            intent.putExtra("modify_hint", hint);
        }
        if (!TextUtils.isEmpty(content)) {
            intent.putExtra("modify_content", content);
        }
        intent.putExtra("code", requestCode);
        intent.putExtra("lines", lines);
        startActivityForResult(intent, requestCode);
    }
}
