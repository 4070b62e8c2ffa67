/*
 * Lets the user edit a profile's name, education, work-year choice, contact number and a
 * recommendation switch, with a verification-code step when the contact number changes. onCreate
 * registers the activity on EventBus, builds the views, prefills shown text and the values to send
 * from Intent extras, and creates the resend countdown. Pickers and input dialogs change only
 * local fields. saveFun sends them through HttpMainModuleMgr, and replies arrive as EventBus
 * events in the two onEventMainThread methods. A success reply to a save closes the screen.
 */
package com.renrivan.bluecollar.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import com.bigkoo.pickerview.OptionsPickerView;
import com.renrivan.bluecollar.R;
import com.renrivan.bluecollar.base.BaseActivty;
import com.renrivan.bluecollar.base.BaseApi;
import com.renrivan.bluecollar.database.AreaBean;
import com.renrivan.bluecollar.database.DictionaryTypeBean;
import com.renrivan.bluecollar.database.PositionBean;
import com.renrivan.bluecollar.database.PositionTypeBean;
import com.renrivan.bluecollar.http.api.HttpMainModuleMgr;
import com.renrivan.bluecollar.http.api.bean.MobileCodeResponse;
import com.renrivan.bluecollar.http.api.bean.PersonInfoResponse2;
import com.renrivan.bluecollar.http.api.bean.request.EditPeopleInfoRequest;
import com.renrivan.bluecollar.manager.DictionaryDataManager;
import com.renrivan.bluecollar.utils.StringUtil;
import com.renrivan.bluecollar.widget.options.AreaOptionsPopupWindow;
import com.renrivan.bluecollar.widget.options.DictionaryOptionsPopupWindow;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class ResumeIdentifyActivity extends BaseActivty implements View.OnClickListener {
    private TextView nameView,enducationalView,workyearView,houseHoldView_new1;
    private View lay01,lay02,lay04,lay05_new1;
    private RelativeLayout verifyLay;
    private Button vCodeBtn;
    private Button buttonView;
    private String mpeopleid;
    private ArrayList<List<PositionTypeBean>> mPositionTypeBeans;
    private List<PositionBean> mPositionBeans;
    private PositionTypeBean mPositionTypeBean;
    private PositionBean mPositionBean;
    private OptionsPickerView positionOptins;//岗位popupwindow
    private EditText veriCodeInput;
    private CountDownTimer countTimer = null;
    private boolean isBindedPhone;//用户是否绑定了手机号
    /**
     * Values as first shown or last confirmed. inputString holds the most recent trimmed text from
     * the input dialog.
     */
    private String nameString,enducationalString,workyearString,contactString,inputString;
    //临时存放ta
    private String nameTempString="";
    private int enducationalInt,workyearInt;
    /**
     * enducationalTemp and workyearTempString are the ids saveFun sends. They default to 1 until
     * an extra or a picker selection replaces them.
     */
    private int enducationalTemp=1;
    private int workyearTempString=1;
    private Dialog dialog;
    private DictionaryOptionsPopupWindow mNormalPopupWindow;
    private ArrayList<DictionaryTypeBean> enducationalData,workyearData;
    private Switch switch1;
    /**
     * Set to "1" or "0" only by the switch listener. setChecked notifies the listener only when
     * the checked state actually changes, so it can stay "" when sent.
     */
    private String openorClose="";
    private ArrayList<String> jobItem1 = new ArrayList<String>();
    private ArrayList<ArrayList<String>> jobItem2 = new ArrayList<ArrayList<String>>();
    //省市区三级popupwindow
    private AreaOptionsPopupWindow mAreaOptionsPopupWindow;
    private ArrayList<AreaBean> options1Items = new ArrayList<AreaBean>();
    private ArrayList<ArrayList<AreaBean>> options2Items = new ArrayList<ArrayList<AreaBean>>();
    private ArrayList<ArrayList<ArrayList<AreaBean>>> options3Items = new ArrayList<ArrayList<ArrayList<AreaBean>>>();

    /**
     * Only contactFun sets this, to 1, and nothing resets it. Once it is 1, saveFun also sends a
     * phone-and-code request.
     */
    private int tag=0;//0表示没有验证码框，1表示有验证码框
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resume_indentify);
        // Registers only if not already subscribed, since EventBus rejects a second registration
        // of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }

        setTitle("完善身份信息");
        TextView textView = new TextView(mContext);
        textView.setText("保存");
        textView.setTextColor(getResources().getColor(R.color.white));
        addViewToTitleRight(textView, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveFun();
            }
        });
        setTitleBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnBackClick();
            }
        });
        // initViews must run first, because initIntentData writes into the views and the switch it
        // looks up. initData creates countTimer, which the MobileCodeResponse handler starts.
        initViews();
        initIntentData();
        initData();

    }

    /**
     * Each extra sets both the shown text and the value saveFun sends. Education and work year are
     * read only when both their id and text extras are present. An id that does not parse becomes
     * 0: "3" gives 3, "abc" gives 0.
     */
    private void initIntentData() {
        Intent intent=getIntent();
        if(intent!=null){
            // 名字
            if(intent.hasExtra("name")){
                nameString=intent.getStringExtra("name");
                nameTempString=nameString;
                nameView.setText(nameString);
            }
            if(intent.hasExtra("peopleid")){
                mpeopleid=intent.getStringExtra("peopleid");
                // The second button, which saves and then calls interviewJob, is shown only when a
                // people id is supplied.
                buttonView.setVisibility(View.VISIBLE);
            }
            //学历
            if(intent.hasExtra("educationalId")&&intent.hasExtra("educationalString")){
                enducationalString=intent.getStringExtra("educationalString");
                try {
                    enducationalInt=Integer.parseInt(intent.getStringExtra("educationalId"));

                }catch (Exception e) {
                    enducationalInt=0;
                }
                enducationalTemp=enducationalInt;
                enducationalView.setText(enducationalString);
            }
            // 工作经验
            if(intent.hasExtra("workyearId")&&intent.hasExtra("workyearString")){
                workyearString=intent.getStringExtra("workyearString");
                try {
                    workyearInt=Integer.parseInt(intent.getStringExtra("workyearId"));

                }catch (Exception e) {
                    workyearInt=0;
                }
                workyearTempString=workyearInt;
                workyearView.setText(workyearString);
            }
            if(intent.hasExtra("open_close")){
                if(intent.getStringExtra("open_close").equals("1")){
                    switch1.setChecked(true);
                }else {
                    switch1.setChecked(false);
                }

            }
            if(intent.hasExtra("contact")){//联系方式
                contactString=intent.getStringExtra("contact");
                houseHoldView_new1.setText(contactString);
                // A supplied contact hides the verification row, overriding what updateVCodeLay
                // chose in initViews.
                verifyLay.setVisibility(View.GONE);
            }
        }
    }

    private void initViews() {
        lay01 = findViewById(R.id.resumeidenti_lay01);
        lay01.setOnClickListener(this);
        nameView = (TextView) findViewById(R.id.person_identi_name);
        lay02=findViewById(R.id.resumeidenti_lay02);
        lay02.setOnClickListener(this);
        enducationalView = (TextView) findViewById(R.id.person_identi_educational);
        lay04=findViewById(R.id.resumeidenti_lay04);
        lay04.setOnClickListener(this);
        workyearView = (TextView) findViewById(R.id.person_identi_workyear);
        lay05_new1=findViewById(R.id.resumeidenti_lay05_new1);
        lay05_new1.setOnClickListener(this);
        houseHoldView_new1 = (TextView) findViewById(R.id.person_identi_houseHold_new1);
        verifyLay = (RelativeLayout) findViewById(R.id.phone_bind_lay_new1);
        veriCodeInput = (EditText) findViewById(R.id.userfindpwd_verificode_new1);
        vCodeBtn = (Button) findViewById(R.id.userfindpwd_btn_vcode_new1);
        vCodeBtn.setOnClickListener(this);
        // isBindedPhone is not assigned anywhere in this class, so it is false here and the
        // verification row starts visible.
        updateVCodeLay();
        buttonView = (Button) findViewById(R.id.btn_search1);
        buttonView.setOnClickListener(this);

        mNormalPopupWindow=new DictionaryOptionsPopupWindow(this);
        positionOptins = new OptionsPickerView<PositionTypeBean>(this);
        mAreaOptionsPopupWindow=new AreaOptionsPopupWindow(this);
        switch1= (Switch) findViewById(R.id.switch1);
        // The background drawable and openorClose follow each state change, so the value sent
        // matches what the switch shows.
        switch1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {
                if (isChecked) {
                    switch1.setBackgroundResource(R.drawable.open_icon);
                    openorClose="1";

                } else {
                    switch1.setBackgroundResource(R.drawable.close_icon);
                    openorClose="0";

                }

            }
        });
    }

    /**
     * 控制验证码部分UI显现
     */
    private void updateVCodeLay() {

        // 显示验证码
        if(!isBindedPhone){
            verifyLay.setVisibility(View.VISIBLE);
        } else {
            verifyLay.setVisibility(View.GONE);
        }

    }
    /**
     * 初始化显示数据
     */
    private void initData() {

        // Counts down 60 s in 1 s ticks and keeps the button disabled. With 45000 ms left the
        // label reads "45秒后重试". onFinish restores the label and re-enables the button.
        countTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                vCodeBtn.setText(millisUntilFinished / 1000 + "秒后重试");
                vCodeBtn.setEnabled(false);
            }

            @Override
            public void onFinish() {
                vCodeBtn.setText("获取验证码");
                vCodeBtn.setEnabled(true);
            }
        };

        // Shows and immediately dismisses the progress dialog.
        showProgressDialog();
        dismissProgressDialog();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.resumeidenti_lay01:
                nameFun();
                break;
            case R.id.resumeidenti_lay02:
                enducationFun();
                break;
            case R.id.resumeidenti_lay04:
                workyearFun();
                break;
            case R.id.resumeidenti_lay05_new1:
                contactFun();
                break;

            case R.id.userfindpwd_btn_vcode_new1:
                vCodeFun();
                break;
            // Saves first, then calls interviewJob with the people id. That id is set only when
            // the "peopleid" extra was present.
            case R.id.btn_search1:
                saveFun();
                HttpMainModuleMgr.getInstance().interviewJob(mpeopleid);
                break;
        }
    }

    /**
     * Reuses the shared dictionary popup. Each call reloads its data and replaces its listener, so
     * a selection always indexes the list loaded by this call.
     */
    private void workyearFun() {
        workyearData=DictionaryDataManager.getInstance().getDictionaryDateByType(7);
        mNormalPopupWindow.setPicker(workyearData);
        // Preselects the entry whose name equals the current text, if any. Any exception from the
        // lookup is printed and the picker still opens.
        try {
            for(int i=0;i<workyearData.size();i++){
                if(workyearView.getText().toString().equals(workyearData.get(i).getName())){
                    mNormalPopupWindow.setSelectOptions(i);
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        mNormalPopupWindow.setCyclic(false);
        mNormalPopupWindow.show();
        mNormalPopupWindow.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                // Stores the picked id in workyearTempString rather than workyearInt, so the next
                // saveFun sends the new choice.
                workyearTempString =workyearData.get(options1).getId().intValue();
                workyearView.setText(workyearData.get(options1).getName());
            }
        });
    }

    /**
     * Same flow as workyearFun, loading dictionary type 6 and writing the choice into
     * enducationalTemp and the education view.
     */
    private void enducationFun() {
        enducationalData=DictionaryDataManager.getInstance().getDictionaryDateByType(6);
        mNormalPopupWindow.setPicker(enducationalData);

        try {
            for(int i=0;i<enducationalData.size();i++){
                if(enducationalView.getText().toString().equals(enducationalData.get(i).getName())){
                    mNormalPopupWindow.setSelectOptions(i);
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        mNormalPopupWindow.setCyclic(false);
        mNormalPopupWindow.show();
        mNormalPopupWindow.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                enducationalTemp=enducationalData.get(options1).getId().intValue();
                enducationalView.setText(enducationalData.get(options1).getName());
            }
        });
    }

    /**
     * 姓名
     */
    private void nameFun() {
        // Type 2 makes updateView write the confirmed text into the name fields.
        String titleString="修改名字";
        getDialogInputString(nameString,titleString,2);
    }
    /**
     * 联系方式
     */
    private void contactFun() {
        // Type 6 routes the confirmed text into contactString.
        String titleString="修改联系方式";
        getDialogInputString(contactString,titleString,6);
        // The verification row is shown and tag is set as soon as the dialog opens, whether or not
        // it is later confirmed.
        verifyLay.setVisibility(View.VISIBLE);
        tag=1;
    }
    /**
     * 验证码
     */
    private void vCodeFun() {
        // Requests a code for contactString, which holds either the "contact" extra or the last
        // confirmed dialog text.
        String phoneEm = contactString;
        Log.i("用户电话号码为：","123___"+phoneEm);
        // The button stays disabled until the reply arrives: success starts the countdown, failure
        // re-enables it at once.
        vCodeBtn.setEnabled(false);
        HttpMainModuleMgr.getInstance().getMobileCode(phoneEm,
                "updatecode");

    }
    /**
     * Sends name, education id, work-year id and switch value in one request. The progress dialog
     * shown here is dismissed by the PersonInfoResponse2 handler.
     */
    private void saveFun() {
        EditPeopleInfoRequest mEditPeopleInfoRequest=new EditPeopleInfoRequest();
        mEditPeopleInfoRequest.name=nameTempString;
        mEditPeopleInfoRequest.education=enducationalTemp;
        mEditPeopleInfoRequest.workYear=workyearTempString;
        mEditPeopleInfoRequest.isrecommand=openorClose;
        showProgressDialog();
        HttpMainModuleMgr.getInstance().editPeopleInfo(mEditPeopleInfoRequest,false);
        // When the contact was edited, a second request carries only the phone and the typed code.
        // Each request produces its own reply event.
        if(tag==1){
            EditPeopleInfoRequest mEditPeopleInfoRequest1=new EditPeopleInfoRequest();
            mEditPeopleInfoRequest1.phone=contactString;
            mEditPeopleInfoRequest1.verifiCode=veriCodeInput.getText().toString();
            HttpMainModuleMgr.getInstance().editPeopleInfo(mEditPeopleInfoRequest1,false);
        }

    }

    public void btnBackClick() {
        finish();
    }

    @Override
    public void onBackPressed() {
        btnBackClick();
    }
    /**
     * 解析验证码
     *
     * @param mc
     */
    public void onEventMainThread(MobileCodeResponse mc) {
        // Success starts the resend countdown. Otherwise the server message, or a default text
        // when it is empty, is toasted and the button is re-enabled.
        if (BaseApi.SUCCESS_CODE.equals(mc.code)) {
            countTimer.start();
        } else {
            String msg = "验证码获取失败";
            if (!StringUtil.isEmpty(mc.msg)) {
                msg = mc.msg;
            }

            Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
            Log.e("sipeng", msg);
            vCodeBtn.setEnabled(true);
        }
    }

    /**
     * Handles every edit reply. It dismisses progress, toasts the server message or a default, and
     * on success finishes the activity, so the first success reply closes the screen.
     */
    public void onEventMainThread(PersonInfoResponse2 infoResponse) {
        dismissProgressDialog();
        if (BaseApi.SUCCESS_CODE.equals(infoResponse.code)) {//修改成功
            Toast.makeText(ResumeIdentifyActivity.this,
                    TextUtils.isEmpty(infoResponse.msg) ? "修改成功" : infoResponse.msg,
                    Toast.LENGTH_SHORT).show();
            btnBackClick();
            Log.i("正在返回到原页","123___"+"ResumeIdentifyActivity");
        } else {
            Toast.makeText(ResumeIdentifyActivity.this,
                    TextUtils.isEmpty(infoResponse.msg) ? "修改失败" : infoResponse.msg,
                    Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate so no events reach the destroyed activity.
        EventBus.getDefault().unregister(this);
    }
    /**
     * 修改输入框
     * @param type (修改项目的类型)
     */
    private String getDialogInputString(String text, String title, final int type) {
        dialog = new Dialog(mContext);
        dialog.setContentView(R.layout.dialog_input);
        final EditText inputEdit=(EditText) dialog.findViewById(R.id.dialog_input_editText);
        Button cancle=(Button) dialog.findViewById(R.id.dialog_cancle_btn);
        Button confirm=(Button) dialog.findViewById(R.id.dialog_comfirm_btn);
        inputEdit.setText(text);
        dialog.setTitle(title);
        dialog.setCancelable(false);
        cancle.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Which branch runs depends on StringUtil.isEmpty(""). Both store the trimmed
                // text, but only the first applies it through updateView(type).
                if (StringUtil.isEmpty("")) {
                    inputString = inputEdit.getText().toString().trim();
                    dialog.dismiss();
                    updateView(type);
                } else {
                    inputString = inputEdit.getText().toString().trim();
                    dialog.dismiss();
                }
            }
        });
        dialog.show();
        return inputString;

    }
    /**
     * Type 2 updates nameTempString, nameString and the name view, so the next name dialog opens
     * with the new text. For example, "  abc " confirmed becomes "abc". Type 6 updates
     * contactString and its view. Other types change nothing.
     */
    protected void updateView(int type) {
        switch (type){
            case 2:
                nameTempString=inputString;
                nameString=nameTempString;
                nameView.setText(nameTempString);
                break;
            case 6:
                contactString=inputString;
                houseHoldView_new1.setText(contactString);
                break;

        }

    }
}
