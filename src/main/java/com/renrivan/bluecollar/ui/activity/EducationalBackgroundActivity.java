/*
 * Lets the user edit one education record: school name, entry month, graduation month and major.
 * onCreate binds the views, registers for EventBus events and requests the stored profile, which
 * comes back through onEventMainThread. The entry and graduation rows share one month picker that
 * re-targets its listener on each click. The title-bar save action merges picked months with
 * loaded ones, validates them in submitCheck and submits through HttpMainModuleMgr. Registration
 * in onCreate and unregistration in onDestroy must stay paired.
 */
package com.renrivan.bluecollar.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bigkoo.pickerview.TimePickerView;
import com.renrivan.bluecollar.R;
import com.renrivan.bluecollar.base.BaseSecondActivty;
import com.renrivan.bluecollar.http.api.HttpMainModuleMgr;
import com.renrivan.bluecollar.http.api.bean.PersonInfoModel2;
import com.renrivan.bluecollar.http.api.bean.PersonInfoResponse2;
import com.renrivan.bluecollar.utils.EmptyUtils;
import com.renrivan.bluecollar.utils.ToastUtils;

import de.greenrobot.event.EventBus;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class EducationalBackgroundActivity extends BaseSecondActivty {


    @BindView(R.id.edit_school_name)
    EditText editSchoolName;
    @BindView(R.id.tv_edu_enter)
    TextView tvEduEnter;
    @BindView(R.id.tv_edu_graduaction)
    TextView tvEduGraduaction;
    @BindView(R.id.edit_edu_professional)
    EditText editEduProfessional;
    private Unbinder unbinder;
    private TimePickerView timePicker;
    private DateFormat dateFormat;
    /**
     * Months chosen in the picker, stored as "yyyy-MM-01"; they stay null until the user picks,
     * and take priority over the loaded values when saving.
     */
    private String eduEnterValue,eduGraduactionValue;
    /**
     * Dates loaded from the server profile, kept so an untouched field still submits its existing
     * value.
     */
    private String eduEnter,eduGraduaction;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_educational_background);

        unbinder=ButterKnife.bind(this);

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        initTitle();
        initTimerPicker();

        // The reply arrives asynchronously as a PersonInfoResponse2 event, so the EventBus
        // registration above must come first.
        HttpMainModuleMgr.getInstance().getPeopleInfo2(EducationalBackgroundActivity.this,null);
    }

    private void initTitle(){
        setTitle("教育背景");
        TextView textView = new TextView(this);
        textView.setText("保存");
        textView.setTextSize(14);
        textView.setPadding(0, 0, 10, 0);
        textView.setTextColor(getResources().getColor(R.color.color_ff790b));
        addViewToTitleRight(textView, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // A freshly picked month always wins; the loaded value is used only when nothing
                // was picked.
                if(EmptyUtils.isEmpty(eduEnterValue)&&!EmptyUtils.isEmpty(eduEnter)){
                    eduEnterValue=eduEnter;
                }
                if(EmptyUtils.isEmpty(eduGraduactionValue)&&!EmptyUtils.isEmpty(eduGraduaction)){
                    eduGraduactionValue=eduGraduaction;
                }
                if(submitCheck()) {
                    // Both text fields are trimmed, so whitespace-only input counts as empty in
                    // submitCheck and is never sent.
                    HttpMainModuleMgr.getInstance().editPeopleEducation(editSchoolName.getText().toString().trim(),
                            eduEnterValue, eduGraduactionValue, editEduProfessional.getText().toString().trim(),0);
                }
            }
        });
    }

    private void initTimerPicker(){
        timePicker =  new TimePickerView(this, TimePickerView.Type.YEAR_MONTH);
        dateFormat= new SimpleDateFormat("yyyy-MM", Locale.CHINA);
        Calendar calendar=Calendar.getInstance();
        // Limits the year wheel to the last 65 years: if the current year is Y, years Y-65 through
        // Y are selectable.
        timePicker.setRange(calendar.get(Calendar.YEAR)-65,calendar.get(Calendar.YEAR));
        timePicker.setCyclic(true);
    }

    @OnClick({R.id.rl_edu_enter, R.id.rl_edu_graduaction})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_edu_enter:
                // Each open resets the wheel to the current month rather than the last choice.
                timePicker.setTime(new Date());
                timePicker.show();
                // The single shared picker gets a fresh listener on every click, so a selection is
                // written to whichever row opened it last.
                timePicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date) {
                        if (date != null) {
                            eduEnterValue = dateFormat.format(date);
                            // The label shows "yyyy-MM" before the day suffix is appended, so the
                            // display and the submitted value differ on purpose.
                            tvEduEnter.setText(eduEnterValue);
                            if(!EmptyUtils.isEmpty(eduEnterValue)){
                                eduEnterValue=eduEnterValue+"-01";
                            }
                        }
                    }
                });
                break;
            case R.id.rl_edu_graduaction:
                timePicker.setTime(new Date());
                timePicker.show();
                timePicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date) {
                        if (date != null) {
                            eduGraduactionValue = dateFormat.format(date);
                            tvEduGraduaction.setText(eduGraduactionValue);
                            if(!EmptyUtils.isEmpty(eduGraduactionValue)){
                                eduGraduactionValue=eduGraduactionValue+"-01";
                            }
                        }
                    }
                });
                break;
        }
    }

    /**
     * Requires a school name. When both months are set, entry strictly after graduation is
     * rejected, while equal months pass. Missing months pass, and a ParseException is only logged,
     * so unparsable dates also pass.
     */
    private boolean submitCheck() {
        if ((EmptyUtils.isEmpty(editSchoolName.getText().toString().trim()))) {
            ToastUtils.showShort(this, "请填写学校名称!");
            return false;
        }  else {
            if ((!EmptyUtils.isEmpty(eduEnterValue))&&(!EmptyUtils.isEmpty(eduGraduactionValue))){
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                try {
                    Date bt = sdf.parse(eduEnterValue);
                    Date et = sdf.parse(eduGraduactionValue);
                    if (bt.after(et)) {
                        ToastUtils.showShort(this, "入学时间不能大于毕业时间!");
                        return false;
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }
        return true;
    }

    /**
     * One handler for both load and save replies, split by flag.
     */
    public void onEventMainThread(PersonInfoResponse2 infoResponse) {
        if (infoResponse.isSucceed()) {
            // Flag 0 shows a success toast (or the server message) and closes the screen; when
            // SourceType10 is "1" it also calls addScoreToNet after finishing.
            if(infoResponse.getFlag()==0){
                if(infoResponse.data.customer.SourceType10.equals("1")){
                    ToastUtils.showShort(this,
                            EmptyUtils.isEmpty(infoResponse.msg)?"设置教育背景成功":infoResponse.msg);
                    this.finish();
                    HttpMainModuleMgr.getInstance().addScoreToNet("10", "earn");
                }else {
                    ToastUtils.showShort(this,
                            EmptyUtils.isEmpty(infoResponse.msg)?"设置教育背景成功":infoResponse.msg);
                    this.finish();
                }
            }else {
                // Any other flag pre-fills the form from the stored education record, leaving
                // fields blank where the server has no value.
                PersonInfoModel2 personInfo = infoResponse.data.customer;
                if (!EmptyUtils.isEmpty(personInfo.educationExperience)) {
                    if (!EmptyUtils.isEmpty(personInfo.educationExperience.EduSchool)) {
                        editSchoolName.setText(personInfo.educationExperience.EduSchool);
                    }
                    eduEnter= personInfo.educationExperience.EduEnter;
                    if (!EmptyUtils.isEmpty(eduEnter)) {
                        // Assumes the stored date has at least seven characters and keeps only its
                        // "yyyy-MM" prefix for display.
                        tvEduEnter.setText(eduEnter.substring(0,7));
                    }
                    eduGraduaction=personInfo.educationExperience.EduGraduaction;
                    if (!EmptyUtils.isEmpty(eduGraduaction)) {
                        tvEduGraduaction.setText(eduGraduaction.substring(0,7));
                    }
                    if (!EmptyUtils.isEmpty(personInfo.educationExperience.EduProfessional)) {
                        editEduProfessional.setText(personInfo.educationExperience.EduProfessional);
                    }
                }
            }
        } else {
            ToastUtils.showShort(this, infoResponse.msg);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding clears the view fields and click listeners, so no event may touch the views
        // after this point.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }
}
