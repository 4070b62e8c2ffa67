/*
 * Edits one profile field on a single screen, picked by the integer "code" extra. onCreate reads
 * the extras, sets the input type, the optional phone captcha row and the tag requests for that
 * code, and wires the save action. Saving checks the text for the code, writes it into the one
 * shared EditPeopleInfoRequest and sends it through HttpMainModuleMgr. Replies come back as
 * EventBus events to the onEventMainThread methods: tag lists fill the grid, a code reply starts
 * the resend countdown, and a successful profile reply closes the screen. Bus registration happens
 * in onCreate before any request, and onDestroy undoes it.
 */
package com.renrivan.bluecollar.ui.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.Html;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renrivan.bluecollar.R;
import com.renrivan.bluecollar.adapter.FlagsAdapter;
import com.renrivan.bluecollar.base.BaseApi;
import com.renrivan.bluecollar.base.BaseSecondActivty;
import com.renrivan.bluecollar.http.api.HttpMainModuleMgr;
import com.renrivan.bluecollar.http.api.bean.FlagsBean;
import com.renrivan.bluecollar.http.api.bean.FlagsResponse;
import com.renrivan.bluecollar.http.api.bean.MobileCodeResponse;
import com.renrivan.bluecollar.http.api.bean.PersonInfoModel2;
import com.renrivan.bluecollar.http.api.bean.PersonInfoResponse2;
import com.renrivan.bluecollar.http.api.bean.request.EditPeopleInfoRequest;
import com.renrivan.bluecollar.utils.EmptyUtils;
import com.renrivan.bluecollar.utils.StringUtil;
import com.renrivan.bluecollar.utils.ToastUtils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class PersonModifyActivity extends BaseSecondActivty {

    /**
     * Grid of quick tags, filled by FlagsResponse events; onCreate requests them only for codes
     * 100, 101 and 202.
     */
    private GridView choose;
    /**
     * Phone captcha row, made visible only for code 9.
     */
    private RelativeLayout mRlTelCaptcha;
    private EditText verificodeView;
    private Button vcodeBtn;
    private EditText editText;
    private String mTtitle;
    private String mHint;
    /**
     * Stays 0 unless the "lines" extra is above 1; at 0 the later setLines call is skipped and the
     * layout's own line count holds.
     */
    private int lines;
    /**
     * Created at the end of onCreate and started only by a successful MobileCodeResponse; it runs
     * 60 s in 1 s ticks.
     */
    private CountDownTimer countTimer = null;
    /**
     * One request object for the screen's whole life; each save writes only the field for the
     * current code before sending it.
     */
    private EditPeopleInfoRequest mEditPeopleInfoRequest;
    /**
     * Selects the field being edited; -1 when the extra is absent, which matches no case below.
     */
    private int code = -1;
    private FlagsAdapter flagsadapter;
    /**
     * Replaced whole by each successful FlagsResponse; the grid click reads it by position, so it
     * must be the same list the adapter shows.
     */
    private List<FlagsBean> list_flags = new ArrayList<>();
    private TextView mTvWordslimit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration comes before the requests below so their replies reach this activity.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        setContentView(R.layout.activity_commonmodify);
        // initViews needs the layout set above, and every step after it uses the views it finds.
        initViews();
        mEditPeopleInfoRequest = new EditPeopleInfoRequest();
        if (getIntent() != null) {
            code = getIntent().getIntExtra("code", -1);
            mTtitle = getIntent().getStringExtra("modify_title");
            mHint = getIntent().getStringExtra("modify_hint");
            // Values of 1 or less leave lines at 0.
            if (getIntent().getIntExtra("lines", 1) > 1) {
                lines = getIntent().getIntExtra("lines", 1);
            }
        }
        // Codes 1, 2, 102 and 103 keep default text input; 3, 4 and 11 take digits; 9 takes a
        // phone number and shows the captcha row; 100, 101 and 202 ask for tag lists of type "2",
        // "3" and "1".
        switch (code) {
            case 1:
                break;
            case 2:
                break;
            case 3:
                editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                break;
            case 4:
                editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                break;
            case 9:
                editText.setInputType(InputType.TYPE_CLASS_PHONE);
                mRlTelCaptcha.setVisibility(View.VISIBLE);
                break;
            case 11:
                editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                break;
            case 100:
                HttpMainModuleMgr.getInstance().GetFastTags("2");
                break;
            case 101:
                HttpMainModuleMgr.getInstance().GetFastTags("3");
                break;
            case 102:
                break;
            case 103:
                break;
            case 202:
                HttpMainModuleMgr.getInstance().GetFastTags("1");
                break;
        }
        //设置输入字数
        if(code >= 100)
        {
            // Codes 100 and up are long-text fields capped at 500 characters, with a live counter.
            mTvWordslimit.setVisibility(View.VISIBLE);
            mTvWordslimit.setText(Html.fromHtml("<font color='#ff7452'>0</font>/500"));
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Recounts on every change; typing a 501st character gives length 501, so the
                    // text is cut back to its first 500 and the limit is shown to the user.
                    if (editText.getText() != null && !TextUtils.isEmpty(editText.getText().toString())) {
                        mTvWordslimit.setText(Html.fromHtml("<font color='#ff7452'>" + editText.getText().length() + "</font>/500"));
                        if (editText.getText().length() > 500) {
                            // setText calls this listener again with 500 characters, which sets
                            // the counter to 500 and does not trim again.
                            editText.setText(editText.getText().toString().substring(0, 500));
                            ToastUtils.showShort(PersonModifyActivity.this, "最多只能输入500个字");
                            try {
                                // setText moves the cursor to the start, so it is put back at the
                                // end.
                                editText.setSelection(editText.getText().length());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        // Empty text shows the counter as plain 0/500 without the colour.
                        mTvWordslimit.setText("0/500");
                        editText.setEnabled(true);
                    }

                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        }
        // A default hint is set first; a passed-in value then replaces it.
        editText.setHint("快来介绍一下你的技能...");
        editText.setHintTextColor(getResources().getColor(R.color.color_bfbfbf));
        if (!TextUtils.isEmpty(mHint)) {
            // A passed value that starts with this placeholder phrase is used as the hint, not as
            // content; any other value fills the field for editing.
            if(mHint.startsWith("不少于10个字")){
                editText.setHint("不少于10个字");
            }else{
                editText.setText(mHint);
            }
        }

        try {
            // Puts the cursor after any prefilled text.
            editText.setSelection(editText.getText().length());
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (!TextUtils.isEmpty(mTtitle)) {
            setTitle(mTtitle);
        }
        if (lines != 0) {
            editText.setLines(lines);
        }

        // Save action placed at the right of the title bar.
        TextView textView = new TextView(mContext);
        textView.setText("保存");
        textView.setTextColor(getResources().getColor(R.color.color_ff790b));
        addViewToTitleRight(textView, new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Empty input is refused with a message and nothing is sent.
                if (editText.getText() != null && !TextUtils.isEmpty(editText.getText())) {
                    // These three checks refuse text containing &, ' or " for every code, before
                    // the per-code checks run.
                    if (editText.getText().toString().contains("&")) {
                        ToastUtils.showShort(PersonModifyActivity.this, "修改内容不能包含\"&\"字符");
                        return;
                    }
                    if (editText.getText().toString().contains("'")) {
                        ToastUtils.showShort(PersonModifyActivity.this, "修改内容不能包含 ' 字符");
                        return;
                    }
                    if (editText.getText().toString().contains("\"")) {
                        ToastUtils.showShort(PersonModifyActivity.this, "修改内容不能包含 \" 字符");
                        return;
                    }
                    String strTemp = editText.getText().toString();
                    String verificodeTemp = verificodeView.getText().toString();
                    // Each case checks the text and copies it into the one request field for the
                    // code; a code with no case here, such as -1 or 51's neighbours, sends the
                    // request without a new field.
                    switch (code) {
                        case 1:
                            // Codes 1 and 2 accept only Latin letters or CJK ideographs, 2 to 20
                            // characters long; "Li" passes, while "L1" or a 21-letter name is
                            // refused.
                            if (!strTemp.matches("[a-zA-Z\u4e00-\u9fa5]+")) {
                                ToastUtils.showShort(PersonModifyActivity.this, "仅支持2~20中文或英文输入");
                                return;
                            }
                            if (strTemp.length() < 2 || strTemp.length() > 20) {
                                ToastUtils.showShort(PersonModifyActivity.this, "仅支持2~20中文或英文输入");
                                return;
                            }
                            mEditPeopleInfoRequest.NickName = strTemp;
                            break;
                        case 2:
                            if (!strTemp.matches("[a-zA-Z\u4e00-\u9fa5]+")) {
                                ToastUtils.showShort(PersonModifyActivity.this, "仅支持2~20中文或英文输入");
                                return;
                            }
                            if (strTemp.length() < 2 || strTemp.length() > 20) {
                                ToastUtils.showShort(PersonModifyActivity.this, "仅支持2~20中文或英文输入");
                                return;
                            }
                            mEditPeopleInfoRequest.name = strTemp;
                            break;
                        case 3:
                            mEditPeopleInfoRequest.Height = strTemp;
                            break;
                        case 4:
                            mEditPeopleInfoRequest.Weight = strTemp;
                            break;
                        case 9:
                            // The number must be 11 characters starting with 1; a 12-digit entry
                            // fails, and the SMS code field must also be filled in.
                            if (!strTemp.matches("^1[3|4|5|6|7|8|9][0-9]{9}$")) {
                                ToastUtils.showShort(PersonModifyActivity.this, "您输入的手机号不正确");
                                return;
                            }
                            if (TextUtils.isEmpty(verificodeTemp)) {
                                ToastUtils.showShort(PersonModifyActivity.this, "短信验证码不能为空");
                                return;
                            }
                            mEditPeopleInfoRequest.phone = strTemp;
                            mEditPeopleInfoRequest.verifiCode = verificodeTemp;
                            break;
                        case 11:
                            // A non-number leaves age at 0 so it fails the range check; only 1 to
                            // 120 is accepted, so 121 is refused.
                            int age = 0;
                            try {
                                age = Integer.parseInt(strTemp);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            if (age <= 0 || age >= 121) {
                                ToastUtils.showShort(PersonModifyActivity.this, "请输入正确的年龄");
                                return;
                            }
                            mEditPeopleInfoRequest.age = age;
                            break;
                        case 51:
                            mEditPeopleInfoRequest.Signed = strTemp;
                            break;
                        case 100:
                            mEditPeopleInfoRequest.workExperience = strTemp;
                            break;
                        case 101:
                            mEditPeopleInfoRequest.introduction = strTemp;
                            break;
                        case 102:
                            mEditPeopleInfoRequest.MyEvaluation = strTemp;
                            break;
                        case 103:
                            mEditPeopleInfoRequest.trainingExperience = strTemp;
                            break;
                        case 202:
                            // Code 202 writes the same field as code 102.
                            mEditPeopleInfoRequest.MyEvaluation = strTemp;
                            break;
                    }
                    showProgressDialog("正在为您修改请稍等...");
                    // The second argument is true for codes 100 and up. The screen stays until
                    // the PersonInfoResponse2 handler has the answer.
                    HttpMainModuleMgr.getInstance().editPeopleInfo2(mEditPeopleInfoRequest, code > 99);
                    return;
                } else {
                    ToastUtils.showShort(PersonModifyActivity.this, "修改内容不能为空");
                }
            }
        });

        vcodeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String phoneEm = editText.getText().toString();
                // Uses the same phone rule as the save check before asking for a code.
                if (TextUtils.isEmpty(phoneEm) || !phoneEm.matches("^1[3|4|5|6|7|8|9][0-9]{9}$")) {
                    ToastUtils.showShort(PersonModifyActivity.this, "手机格式不正确，请重新输入...");
                    return;
                }
                // Disabled until the reply: on success the countdown keeps it off, on failure the
                // MobileCodeResponse handler turns it back on.
                vcodeBtn.setEnabled(false);
                HttpMainModuleMgr.getInstance().getMobileCode(phoneEm, "updatecode");
            }
        });
        // Counts down from 60 s in 1 s steps; with 59000 ms left the label shows 59, and onFinish
        // restores the label and enables the button.
        countTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (!EmptyUtils.isEmpty(vcodeBtn)) {
                    vcodeBtn.setText((millisUntilFinished / 1000) + "秒后重试");
                    vcodeBtn.setEnabled(false);
                }
            }

            @Override
            public void onFinish() {
                if (!EmptyUtils.isEmpty(vcodeBtn)) {
                    vcodeBtn.setText("获取验证码");
                    vcodeBtn.setEnabled(true);
                }

            }
        };
    }

    private void initViews() {
        choose = (GridView) findViewById(R.id.choose);
        mRlTelCaptcha = (RelativeLayout) findViewById(R.id.rl_tel_captcha);
        verificodeView = (EditText) findViewById(R.id.userfindpwd_verificode);
        vcodeBtn = (Button) findViewById(R.id.userfindpwd_btn_vcode);
        editText = (EditText) findViewById(R.id.et_modify);
        mTvWordslimit = (TextView) findViewById(R.id.tv_wordslimit);
        flagsadapter = new FlagsAdapter(this);
        choose.setAdapter(flagsadapter);
        // A tap appends the tag name and ";" to the current text, so taps on A then B give "A;B;";
        // for codes 100 and up the 500-character trim still applies.
        choose.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                String f = editText.getText().toString();
                editText.setText(f + list_flags.get(i).TagName + ";");
                editText.setSelection(editText.getText().length());

            }
        });
    }

    /**
     * Only a successful reply replaces the list; on failure the grid keeps what it had.
     */
    public void onEventMainThread(FlagsResponse flags) {
        if (flags.isSucceed()) {
            list_flags = flags.result;
            flagsadapter.setDatas(list_flags, true);
        }

    }


    /**
     * The progress dialog shown on save is dismissed first in every case; the screen closes only
     * when the reply succeeded and holds customer data, otherwise the server message or a default
     * failure text is shown.
     */
    public void onEventMainThread(PersonInfoResponse2 infoResponse) {
        dismissProgressDialog();
        if (infoResponse != null && infoResponse.isSucceed() && infoResponse.data != null) {
            PersonInfoModel2 infoModel = infoResponse.data.customer;
            if (infoModel == null) {
                ToastUtils.showShort(this, TextUtils.isEmpty(infoResponse.msg) ? "修改失败" : infoResponse.msg);
            } else {
                onBackPressed();
            }
        } else {
            ToastUtils.showShort(this, TextUtils.isEmpty(infoResponse.msg) ? "修改失败" : infoResponse.msg);
        }
    }


    /**
     * A code equal to BaseApi.SUCCESS_CODE starts the resend countdown; otherwise the server
     * message, or a default text when it is empty, is shown and the button is enabled again.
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
            vcodeBtn.setEnabled(true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate.
        EventBus.getDefault().unregister(this);
    }

}
