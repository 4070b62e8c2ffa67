/*
 * Edits an education entry: two text fields, an education level, and start and end dates, all
 * pre-filled from the launching intent. The level is chosen in a dictionary popup. The dates use
 * one shared year-month-day picker whose listener is replaced on every tap, so a pick always lands
 * in the row tapped last. Choices only update the fields on screen; the title-bar save button
 * shows a progress dialog and closes the screen.
 */
package com.renrivan.bluecollar.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.renrivan.bluecollar.R;
import com.renrivan.bluecollar.base.BaseActivty;
import com.renrivan.bluecollar.database.DictionaryTypeBean;
import com.renrivan.bluecollar.http.api.bean.request.EditPeopleInfoRequest;
import com.renrivan.bluecollar.manager.DictionaryDataManager;
import com.renrivan.bluecollar.widget.options.DictionaryOptionsPopupWindow;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class UserEducationActivity extends BaseActivty implements View.OnClickListener{
    private TextView user_text_startTime;
    private TextView user_endTime;


    /**
     * Writes picked dates as year/month/day with slashes, with month and day padded to two digits.
     */
    private DateFormat birthdayFormat;
    /**
     * Shared by both date rows; whichever row was tapped last installs the listener that gets the
     * pick.
     */
    private TimePickerView timePicker;
    private DictionaryOptionsPopupWindow mNormalPopupWindow;
    private ArrayList<DictionaryTypeBean> mDictionaryTypeBeans_education;
    private ArrayList<DictionaryTypeBean> mDictionaryTypeBeans_WokeStates;
    private ArrayList<DictionaryTypeBean> mDictionaryTypeBeans_Nationality;
    private ArrayList<DictionaryTypeBean> mDictionaryTypeBeans_MarriageStates;
    private ArrayList<DictionaryTypeBean> mDictionaryTypeBeans_workyear;
    private ArrayList<DictionaryTypeBean> mDictionaryTypeBeans_salary;
    private TextView userEducation;
    private EditText schoolName;
    private EditText school;
    private ArrayList<DictionaryTypeBean> mDictionaryTypeBeans_Sex;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.usereducation);
        setTitle("教育背景");
        inview();
    }

    private void inview() {
        schoolName = (EditText) findViewById(R.id.user_schoolName);
        school = (EditText) findViewById(R.id.user_school);
                mNormalPopupWindow = new DictionaryOptionsPopupWindow(this);
        userEducation = (TextView) findViewById(R.id.userEducation);
        findViewById(R.id.user_work_education).setOnClickListener(this);
        findViewById(R.id.user_work_startTime).setOnClickListener(this);
        findViewById(R.id.user_work_endTime).setOnClickListener(this);
        //时间选择器
        timePicker = new TimePickerView(mContext, TimePickerView.Type.YEAR_MONTH_DAY);
        birthdayFormat = new SimpleDateFormat("yyyy/MM/dd", Locale.CHINA);
        initTimerPicker();
        user_text_startTime = (TextView) findViewById(R.id.user_text_startTime);
        user_endTime = (TextView) findViewById(R.id.user_endtime);
        //保存
        TextView textView = new TextView(mContext);
        textView.setText("保存");
        textView.setTextSize(16);
        textView.setTextColor(getResources().getColor(R.color.white));
        // The save text is added to the title bar; its handler shows a progress dialog and then
        // finishes the activity.
        addViewToTitleRight(textView, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showProgressDialog("正在为您修改请稍等...");
                finish();
            }
        });
        // The caller supplies the starting values under the keys name, start, end and
        // EduProfessional.
        Intent intent =getIntent();
        schoolName.setText(intent.getStringExtra("name"));
        user_text_startTime.setText(intent.getStringExtra("start"));
        user_endTime.setText(intent.getStringExtra("end"));
        school.setText(intent.getStringExtra("EduProfessional"));

    }


    /**
     * Loads the dictionary entries of type 6 into the popup and pre-selects the entry whose name
     * equals the text shown. On selection, it writes the chosen name back to that text.
     */
    private void enducationFun() {
        mDictionaryTypeBeans_education = DictionaryDataManager.getInstance().getDictionaryDateByType(6);
        mNormalPopupWindow.setPicker(mDictionaryTypeBeans_education);
        try {

            // If no name matches, no selection is set and the popup opens at its default entry.
            for (int i = 0; i < mDictionaryTypeBeans_education.size(); i++) {
                if (userEducation.getText().toString().equals(mDictionaryTypeBeans_education.get(i).getName())) {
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
                EditPeopleInfoRequest mEditPeopleInfoRequest = new EditPeopleInfoRequest();
                // options1 indexes the same list given to setPicker, so the id and the name both
                // come from the entry the user chose.
                mEditPeopleInfoRequest.education = mDictionaryTypeBeans_education.get(options1).getId().intValue();
                userEducation.setText(mDictionaryTypeBeans_education.get(options1).getName());
            }
        });
    }

    /**
     * 初始化时间控件
     */
    private void initTimerPicker() {
        Calendar calendar = Calendar.getInstance();
        // Limits the year wheel to the current year and the 65 years before it; for current year
        // Y, the range is Y - 65 to Y.
        timePicker.setRange(calendar.get(Calendar.YEAR) - 65, calendar.get(Calendar.YEAR));
        timePicker.setCyclic(true);


    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.user_work_education:
                enducationFun();
                break;
            case R.id.user_work_endTime:
                // Each opening starts at today's date, not at the date already shown in the field.
                timePicker.setTime(new Date());
                timePicker.show();

                timePicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {

                    @Override
                    public void onTimeSelect(Date date) {
                        // A null pick leaves the field unchanged and shows a toast instead.
                        if (date != null) {
                            Date nowDate = new Date();

                            user_endTime.setText(birthdayFormat.format(date));


                        } else {
                            Toast.makeText(mContext, "非常抱歉，您输入的数据为空", Toast.LENGTH_SHORT).show();
                        }

                    }

                });
                break;

            // Same flow as the end date, but the result goes to the start field.
            case R.id.user_work_startTime:
                timePicker.setTime(new Date());
                timePicker.show();
                timePicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {

                    @Override
                    public void onTimeSelect(Date date) {
                        if (date != null) {
                            Date nowDate = new Date();

                            user_text_startTime.setText(birthdayFormat.format(date));

                        } else {
                            Toast.makeText(mContext, "非常抱歉，您输入的数据为空", Toast.LENGTH_SHORT).show();
                        }

                    }
                });
                break;
        }
    }
}
