/*
 * Shows a worker's résumé summary, opens the editors for its sections, and lets a non-type-2 user
 * send a notice about an interview reply. onCreate registers for EventBus, reads the extras, loads
 * dictionary lists on a worker thread and then requests the profile. The PersonInfoResponse
 * handler stores it in mPersoninfo and fills the status and completeness labels. The section click
 * handlers read mPersoninfo and do nothing until it has loaded. Work-status edits and notice sends
 * are fire-and-forget requests, and the notice result comes back through the InterReplyResponse
 * handler.
 */
package com.renrivan.bluecollar.ui.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bigkoo.pickerview.OptionsPickerView;
import com.renrivan.bluecollar.R;
import com.renrivan.bluecollar.base.BaseActivty;
import com.renrivan.bluecollar.base.BaseApi;
import com.renrivan.bluecollar.database.DictionaryTypeBean;
import com.renrivan.bluecollar.http.api.HttpMainModuleMgr;
import com.renrivan.bluecollar.http.api.bean.InterReplyResponse;
import com.renrivan.bluecollar.http.api.bean.PersonInfoModel;
import com.renrivan.bluecollar.http.api.bean.PersonInfoResponse;
import com.renrivan.bluecollar.http.api.bean.request.EditPeopleInfoRequest;
import com.renrivan.bluecollar.manager.DictionaryDataManager;
import com.renrivan.bluecollar.manager.UserManager;
import com.renrivan.bluecollar.utils.StringUtil;
import com.renrivan.bluecollar.widget.DarkBgPopupWindow;
import com.renrivan.bluecollar.widget.options.DictionaryOptionsPopupWindow;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

/**
 * 简历信息编辑页
 */

public class ResumeActivityVer2 extends BaseActivty implements View.OnClickListener{
    private RelativeLayout mTvWork;
    private RelativeLayout jobStatusBtn;
    private View personInfoLay;
    private View resumePositioLay;
    private RelativeLayout skillDescribeBtn;
    private View extraPersonInfoLay;
    private RelativeLayout mTvIntroduce;
    /**
     * Created only by initmPopupWindow, so it stays null unless the send-notice action was set up;
     * both places that dismiss it check for null first.
     */
    private DarkBgPopupWindow mPopupWindow;
    private TextView mTvSendNotice;

    /**
     * 是否已经修改
     */
    private boolean isModify = false;
    /**
     * True until a profile has loaded once. Failure dialogs that close the page appear only while
     * it is true, so a later failed refresh leaves the shown data in place.
     */
    private boolean isFirst = true;
    private TextView hopeinfo;
    private TextView hopeinfo2;
    /**
     * Taken from the reply_id extra. When it is non-empty, and the user type is not 2, the
     * send-notice title action is added.
     */
    private String replyId;
    private TextView jobText;
    private DictionaryOptionsPopupWindow mNormalPopupWindow;

    //工作状态
    private ArrayList<DictionaryTypeBean> mDictionaryTypeBeans_WokeStates;
    /**
     * Last profile received. It is null before the first successful response, and every click
     * handler except the work-status picker returns early while it is null.
     */
    private PersonInfoModel mPersoninfo;
    private ArrayList<DictionaryTypeBean> mDictionaryTypeBeans_Nationality;
    private ArrayList<DictionaryTypeBean> mDictionaryTypeBeans_workyear;
    private ArrayList<DictionaryTypeBean> mDictionaryTypeBeans_MarriageStates;
    //期望薪资
    private ArrayList<DictionaryTypeBean> mDictionaryTypeBeans_salary;
    /**
     * Read from the peopleId extra. If the extra is absent it stays null and is passed to
     * getPeopleInfo2 as is.
     */
    private String peopleId;
    /**
     * Controls only whether the send-notice result is toasted; the dialog and popup are dismissed
     * either way.
     */
    private boolean needToast=false;
    /**
     * Content of the send-notice popup, inflated in initmPopupWindow and reused on every open.
     */
    private View mBottomView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityType(65539);
        // greenrobot EventBus rejects registering the same subscriber twice, hence the check.
        // Registering before initIntentData ensures the subscriber is in place before the profile
        // request is started.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        // The profile request is posted back to the UI thread from the worker, so it runs after
        // onCreate returns. By then initViews has set up jobText and the labels the response
        // handler writes to.
        initIntentData();
        setContentView(R.layout.activity_resume_version2);
        setTitle(getResources().getString(R.string.title_activity_resume));
        needToast = getIntent().getBooleanExtra("needToast",false);
        initViews();
    }
    /**
     * Reads the optional peopleId and reply_id extras, then starts the load sequence: dictionary
     * reads on a new thread, followed by the profile request on the UI thread.
     */
    private void initIntentData() {
        Intent intent = getIntent();
        if(intent!=null){
            if(intent.hasExtra("peopleId")){
                peopleId = intent.getStringExtra("peopleId");
            }
            if(intent.hasExtra("reply_id")){
                replyId = intent.getStringExtra("reply_id");
            }

        }
        // Dismissed in the PersonInfoResponse handler, whichever branch it takes.
        showProgressDialog();
        new Thread(new Runnable() {
            @Override
            public void run() {

                // Each list is fetched by a numeric type code. These fields are written on the
                // worker thread and read later, on the main thread, by the work-status picker.
                mDictionaryTypeBeans_WokeStates = DictionaryDataManager.getInstance().getDictionaryDateByType(9);
                mDictionaryTypeBeans_Nationality = DictionaryDataManager.getInstance().getDictionaryDateByType(2);
                mDictionaryTypeBeans_workyear = DictionaryDataManager.getInstance().getDictionaryDateByType(7);
                mDictionaryTypeBeans_salary = DictionaryDataManager.getInstance().getDictionaryDateByType(8);
                // The HTTP call is made from the UI thread. Its answer arrives as a
                // PersonInfoResponse event.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        HttpMainModuleMgr.getInstance().getPeopleInfo2(mContext, peopleId);
                    }
                });

            }
        }).start();

    }
    /**
     * Handles the profile reply. There are three failure paths: no customer, no data, or a null or
     * failed response. Each shows the same non-cancelable dialog, whose button finishes the
     * activity, and only while isFirst is true. It falls back to a default message when msg is
     * empty.
     */
    public void onEventMainThread(PersonInfoResponse infoResponse) {
        dismissProgressDialog();
        if (infoResponse != null && infoResponse.isSucceed()) {
            if (infoResponse.data != null) {
                mPersoninfo = infoResponse.data.customer;
                if (mPersoninfo == null) {
                    if (isFirst) {
                        new AlertDialog.Builder(this)
                                .setTitle("提示")
                                .setMessage(TextUtils.isEmpty(infoResponse.msg) ? "获取简历信息失败，请稍候再试" : infoResponse.msg)
                                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        finish();
                                    }
                                })
                                .setCancelable(false)
                                .show();
                    }
                } else {
                    // From here on, failures no longer close the page.
                    isFirst = false;
                    // Joins the non-empty parts with " - ". For example, nation "A", an empty
                    // marital status and work year "3" give "A - 3".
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
                   // Shows the raw duty text; the picker later matches this same text against
                   // dictionary names.
                   jobText.setText(mPersoninfo.isduty);
                    // The intention summary reads complete only when every test passes. Industry
                    // is turned into text with "" +, so that test is never empty, which leaves
                    // salary, work type and work address as the deciding fields.
                    if(!TextUtils.isEmpty(mPersoninfo.salary)&& !TextUtils.isEmpty(mPersoninfo.workType)&& !TextUtils.isEmpty(""+mPersoninfo.industry)&&!TextUtils.isEmpty(mPersoninfo.workAddress)){
                        hopeinfo.setText("已完善");
                    }else {
                        hopeinfo.setText("待完善");
                    }
                    // The identity summary needs name, phone, education and work year all
                    // non-empty.
                    if(!TextUtils.isEmpty(mPersoninfo.name)&&!TextUtils.isEmpty(mPersoninfo.phone)&&!TextUtils.isEmpty(mPersoninfo.education)&&!TextUtils.isEmpty(mPersoninfo.workYear)){
                        hopeinfo2.setText("已完善");
                    }else {
                        hopeinfo2.setText("待完善");
                    }
                }
            } else {
                // The reply succeeded but carried no data body.
                if (isFirst) {
                    new AlertDialog.Builder(this)
                            .setTitle("提示")
                            .setMessage(TextUtils.isEmpty(infoResponse.msg) ? "获取简历信息失败，请稍候再试" : infoResponse.msg)
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    finish();
                                }
                            })
                            .setCancelable(false)
                            .show();
                }
            }
        } else {
            // The reply is null or reports failure.
            if (isFirst) {
                new AlertDialog.Builder(this)
                        .setTitle("提示")
                        .setMessage(TextUtils.isEmpty(infoResponse.msg) ? "获取简历信息失败，请稍候再试" : infoResponse.msg)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                finish();
                            }
                        })
                        .setCancelable(false)
                        .show();
            }
        }
    }

    /**
     * Binds the views and wires the click handlers. The work-status, work-experience, remarks and
     * skill rows go to onClick; the three section rows open their editors directly.
     */
    private void initViews() {
        hopeinfo= (TextView) findViewById(R.id.hope_info);
        hopeinfo2= (TextView) findViewById(R.id.hope_info2);
        Drawable rightDrawable = getResources().getDrawable(R.drawable.arow_right);
        rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());

        mTvWork = (RelativeLayout) findViewById(R.id.rl_btn_working_experience);
        mTvIntroduce = (RelativeLayout) findViewById(R.id.rl_btn_your_experts_item);
        jobText= (TextView)findViewById(R.id.tv_work_status);
        jobStatusBtn= (RelativeLayout) findViewById(R.id.rl_btn_work_status);
        jobStatusBtn.setOnClickListener(this);
        personInfoLay= findViewById(R.id.rl_btn_personal_indentify);
        extraPersonInfoLay= findViewById(R.id.rl_btn_personal_info);
        // The popup is built before the title view because the title's click handler uses
        // mBottomView.
        if (UserManager.getInstance().getUserType() != 2 && !StringUtil.isEmpty(replyId)){
            initmPopupWindow();
            mTvSendNotice = new TextView(mContext);
            mTvSendNotice.setText("发送通知");
            mTvSendNotice.setTextColor(getResources().getColor(R.color.color_ff790d));
            addViewToTitleRight(mTvSendNotice,new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clears the previous draft each time the popup opens, then anchors it to the
                    // root layout at the bottom.
                    EditText send_notice_context = (EditText)mBottomView.findViewById(R.id.send_notice_context);
                    send_notice_context.setText("");
                    mPopupWindow.setContentView(mBottomView);
                    mPopupWindow.showAtLocation((View) findViewById(R.id.ll_root), Gravity.BOTTOM, 0, 0);
                }
            });
        }

        skillDescribeBtn= (RelativeLayout) findViewById(R.id.rl_btn_skill_describe);
        skillDescribeBtn.setOnClickListener(this);
        resumePositioLay= findViewById(R.id.rl_btn_work_intent);
        // A single picker instance is reused for every work-status tap.
        mNormalPopupWindow =new DictionaryOptionsPopupWindow(this);
        mTvWork.setOnClickListener(this);
        mTvIntroduce.setOnClickListener(this);
        // Opens the job-intention editor, passing ids and names as extras with nulls turned into
        // empty strings. Only the first industry entry is sent as positionValue, and that extra is
        // left out when the list is empty.
        resumePositioLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mPersoninfo!=null){
                    Intent intent=new Intent(ResumeActivityVer2.this,ResumePropertyActivity.class);
                    intent.putExtra("salaryValue",mPersoninfo.salaryId==null ?"":mPersoninfo.salaryId);
                    intent.putExtra("salaryName",mPersoninfo.salary==null ?"":mPersoninfo.salary);
                    intent.putExtra("worktypeValue",mPersoninfo.workTypeId==null ?"":mPersoninfo.workTypeId);
                    intent.putExtra("worktypeName",mPersoninfo.workType==null ?"":mPersoninfo.workType);
                    intent.putExtra("positionName",mPersoninfo.industryId==null ?"":mPersoninfo.industryId);
                    if(mPersoninfo.industry!=null&&mPersoninfo.industry.size()>0){
                        intent.putExtra("positionValue",mPersoninfo.industry.get(0));
                    }
                    intent.putExtra("cityValue",mPersoninfo.workAddressId==null ?"":mPersoninfo.workAddressId);
                    intent.putExtra("cityName",mPersoninfo.workAddress==null ?"":mPersoninfo.workAddress);
                    startActivity(intent);
                }
            }
        });
        // Opens the identity editor with the current name, education, work year, phone and
        // recommend flag, using empty strings for nulls.
        personInfoLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mPersoninfo!=null){
                    Intent intent=new Intent(ResumeActivityVer2.this,ResumeIdentifyActivity.class);
                    intent.putExtra("name",mPersoninfo.name==null ?"":mPersoninfo.name);
                    intent.putExtra("educationalId",mPersoninfo.educationId==null ?"":mPersoninfo.educationId);
                    intent.putExtra("educationalString",mPersoninfo.education==null ?"":mPersoninfo.education);
                    intent.putExtra("workyearId",mPersoninfo.workYearId==null ?"":mPersoninfo.workYearId);
                    intent.putExtra("workyearString",mPersoninfo.workYear==null ?"":mPersoninfo.workYear);
                    intent.putExtra("contact",mPersoninfo.phone==null ?"":mPersoninfo.phone);
                    intent.putExtra("open_close",mPersoninfo.IsRecommand==null ?"":mPersoninfo.IsRecommand);
                    startActivity(intent);
                }
            }
        });
        // Opens the extra-info editor with photo, marital, body, residence, card, household and
        // nation fields, using empty strings for nulls.
        extraPersonInfoLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mPersoninfo!=null){
                    Intent intent=new Intent(ResumeActivityVer2.this,ResumeExtraActivity.class);
                    intent.putExtra("avatar",mPersoninfo.ProfilePhoto==null ?"":mPersoninfo.ProfilePhoto);
                    intent.putExtra("maritalString",mPersoninfo.maritalStatus==null ?"":mPersoninfo.maritalStatus);
                    intent.putExtra("maritalId",mPersoninfo.marital==null ?"":mPersoninfo.marital);
                    intent.putExtra("heightString",mPersoninfo.Height==null ?"":mPersoninfo.Height);
                    intent.putExtra("weightString",mPersoninfo.Weight==null ?"":mPersoninfo.Weight);
                    intent.putExtra("residenceId",mPersoninfo.residenceId==null ?"":mPersoninfo.residenceId);
                    intent.putExtra("residenceString",mPersoninfo.residence==null ?"":mPersoninfo.residence);
                    intent.putExtra("persionCardId",mPersoninfo.cardID==null ?"":mPersoninfo.cardID);
                    intent.putExtra("houseHoldString",mPersoninfo.household==null ?"":mPersoninfo.household);
                    intent.putExtra("houseHoldId",mPersoninfo.househo==null ?"":mPersoninfo.househo);
                    intent.putExtra("nationalId",mPersoninfo.nationId==null ?"":mPersoninfo.nationId);
                    intent.putExtra("nationalString",mPersoninfo.nation==null ?"":mPersoninfo.nation);
                    startActivity(intent);
                }
            }
        });
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate, so events stop reaching a destroyed activity.
        EventBus.getDefault().unregister(this);
    }
    /**
     * Builds the send-notice popup. The first button is hidden, and the second validates the text
     * and sends it for replyId.
     */
    private void initmPopupWindow() {
        //底部栏
        mBottomView = LayoutInflater.from(mContext).inflate(R.layout.item_send_interview, null);
        mBottomView.findViewById(R.id.btn_send_notice_1).setVisibility(View.GONE);
        mBottomView.findViewById(R.id.btn_send_notice_2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order: empty text, then &, then ', then ". The first hit shows a
                // toast and stops without sending.
                EditText sendNoticeContext= (EditText) mBottomView.findViewById(R.id.send_notice_context);
                String notContext=sendNoticeContext.getText().toString();
                if(StringUtil.isEmpty(notContext)){
                    Toast.makeText(mContext, "请您输入通知内容", Toast.LENGTH_SHORT).show();
                    return;
                }else if(notContext.contains("&")){
                    Toast.makeText(ResumeActivityVer2.this, "修改内容不能包含\"&\"字符", Toast.LENGTH_SHORT).show();
                    return;
                }else if(notContext.contains("'")){
                    Toast.makeText(ResumeActivityVer2.this, "修改内容不能包含 ' 字符", Toast.LENGTH_SHORT).show();
                    return;
                }else if(notContext.contains("\"")){
                    Toast.makeText(ResumeActivityVer2.this, "修改内容不能包含 \" 字符", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The popup is closed before the progress dialog appears. The InterReplyResponse
                // handler closes the progress dialog.
                if (mPopupWindow != null && mPopupWindow.isShowing()){
                    mPopupWindow.dismiss();
                }
                showProgressDialog("正在发送，请稍等...");
                // Concatenating with "" passes a string even when replyId is null.
                HttpMainModuleMgr.getInstance().myInterReply(replyId+"",notContext);
            }
        });
        // Full-screen and focusable so the EditText can take input. The transparent background and
        // adjust-resize mode keep the bottom panel above the keyboard.
        mPopupWindow = new DarkBgPopupWindow(this);
        mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setFocusable(true);
        // 设置SelectPicPopupWindow弹出窗体动画效果
        mPopupWindow.setAnimationStyle(R.style.AnimBottom);
        // 实例化一个全透明的ColorDrawable
        ColorDrawable dw = new ColorDrawable(0);
        mPopupWindow.setBackgroundDrawable(dw);
        mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }
    /**
     * Result of the notice send. The toast appears only if needToast is set, and success means the
     * code equals BaseApi.SUCCESS_CODE.
     */
    public void onEventMainThread(InterReplyResponse res){
        if (needToast){
            if (BaseApi.SUCCESS_CODE.equals(res.code)) {
                Toast.makeText(mContext, "发送通知成功", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(mContext, "发送通知失败，请稍后再试", Toast.LENGTH_SHORT).show();
            }
        }
        dismissProgressDialog();
        if (mPopupWindow != null){
            mPopupWindow.dismiss();
        }
    }

    /**
     * The work-status row is handled first and returns. Every other id needs a loaded profile and
     * opens PersonModifyActivity with a title, a hint and a request code chosen per id.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.rl_btn_work_status:
                // Rebinds the latest work-state list on each tap.
                mNormalPopupWindow .setPicker(mDictionaryTypeBeans_WokeStates);
                // Preselects the entry whose name equals the current duty text. If isduty or the
                // list is null, the exception is caught and the picker opens on its default entry.
                try {
                    for (int i = 0; i < mDictionaryTypeBeans_WokeStates.size(); i++) {
                        if (mPersoninfo.isduty.equals(mDictionaryTypeBeans_WokeStates.get(i).getName())){
                            mNormalPopupWindow.setSelectOptions(i);
                            break;
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
                mNormalPopupWindow.setCyclic(false);
                mNormalPopupWindow.show();
                //设置选择回调
                mNormalPopupWindow.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3) {
                        // The request carries only isduty: the chosen entry's id as an int. For
                        // example, picking index 1 sends the id of the second dictionary entry.
                        EditPeopleInfoRequest mEditPeopleInfoRequest = new EditPeopleInfoRequest();
                        mEditPeopleInfoRequest.isduty= mDictionaryTypeBeans_WokeStates.get(options1).getId().intValue();
                        isModify = true;
                        showProgressDialog("正在为您修改请稍等...");
                        HttpMainModuleMgr.getInstance().editPeopleInfo(mEditPeopleInfoRequest, false);
                    }
                });
                return;

        }
        if (mPersoninfo == null) {
            return;
        }
        String title = "";
        String hint = "";
        String content = "";
        // Every editor opens with 10 lines. content is never assigned past this point, so
        // modify_content is never added.
        int lines = 10;
        Intent intent = new Intent(ResumeActivityVer2.this,PersonModifyActivity.class);
        int requestCode = 0;
        // Request codes per row are 100, 101, 102, 103 and 202. An unmatched id keeps code 0 with
        // an empty title and hint, so only code and lines are sent.
        switch (v.getId()){
            case R.id.rl_btn_working_experience:
                requestCode = 100;
                title = "工作经验";
                // The hint is the current introduction, or a sample sentence when that is empty.
                hint = mPersoninfo.introduction;
                if (StringUtil.isEmpty(hint)){
                    hint = "例如：电焊工，两年以上的工作经验";
                }
                break;
           case R.id.rl_btn_your_experts_item:
                requestCode = 101;
                title = "备注";
                hint =mPersoninfo.introduction;
                if (StringUtil.isEmpty(hint)){
                    hint = "例如：有叉车证，驾驶证，高级焊工证等";
                }
                break;
            case R.id.tv_education:
                requestCode = 102;
                title = "教育经历";
                hint =mPersoninfo.introduction;
                if (StringUtil.isEmpty(hint)){
                    hint = "";
                }
                break;
            case R.id.tv_training:
                requestCode = 103;
                title = "培训经历";
                // Training reads trainingExperience, while the other rows read introduction.
                hint =mPersoninfo.trainingExperience;
                if (StringUtil.isEmpty(hint)){
                    hint = "";
                }
                break;
            case R.id.rl_btn_skill_describe:
                requestCode = 202;
                title = "技能描述";
                hint =mPersoninfo.introduction;
                if (StringUtil.isEmpty(hint)){
                    hint = "例如：擅长手工焊和二保焊";
                }
                break;
        }
        if (!TextUtils.isEmpty(title)) {
            intent.putExtra("modify_title", title);
        }
        if (!TextUtils.isEmpty(hint)) {
            intent.putExtra("modify_hint", hint);
        }
        if (!TextUtils.isEmpty(content)) {
            intent.putExtra("modify_content", content);
        }
        // The request code is repeated as an extra so the editor can tell which field it is
        // editing.
        intent.putExtra("code", requestCode);
        intent.putExtra("lines", lines);
        startActivityForResult(intent, requestCode);

    }
}
