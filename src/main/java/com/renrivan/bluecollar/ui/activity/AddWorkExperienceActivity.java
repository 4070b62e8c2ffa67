/*
 * Adds a new work-experience entry or edits an existing one. When a WorkBean arrives through the
 * extras built by putData, its company, position, content and dates fill the form. Dates come from
 * one shared year-month picker, and each pick is stored as the first day of that month. On save, a
 * fresh WorkBean is filled from the form. It is checked by submitCheck and sent through
 * editPeopleWork or addPeopleWork depending on the ISMODIFY flag, and then the screen closes.
 */
package com.renrivan.bluecollar.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.renrivan.bluecollar.http.api.bean.WorkBean;
import com.renrivan.bluecollar.utils.EmptyUtils;
import com.renrivan.bluecollar.utils.ToastUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 添加工作经历页面
 */

public class AddWorkExperienceActivity extends BaseSecondActivty {

    @BindView(R.id.edit_company_name)
    EditText editCompanyName;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.edit_company_position)
    EditText editCompanyPosition;
    @BindView(R.id.edit_content)
    EditText editContent;
    @BindView(R.id.tv_limit)
    TextView tvLimit;
    /**
     * ButterKnife.bind in onCreate returns this handle, and onDestroy releases the bound views
     * through it.
     */
    private Unbinder unbinder;

    private TimePickerView timePicker;
    private DateFormat dateFormat;
    /**
     * Start date picked on this screen, as "yyyy-MM-01" (for example, picking March gives
     * "…-03-01"); it stays null until the user picks a date, and at save it falls back to
     * jobEntry.
     */
    private String eduEnterValue;
    /**
     * End date picked on this screen, in the same "yyyy-MM-01" form; it stays null until picked,
     * and at save it falls back to jobGraduaction.
     */
    private String eduGraduactionValue;
    /**
     * Read from the ISMODIFY extra; true sends the save through editPeopleWork with jobId
     * attached, false sends it through addPeopleWork.
     */
    private boolean isModify = false;
    /**
     * The bean that is submitted; it is built fresh rather than reusing the passed-in bean, so
     * only jobId and the fallback dates carry over from the original.
     */
    private WorkBean works;
    private String jobId;
    /**
     * Dates exactly as they came in the passed bean; they are shown truncated, but submitted
     * unchanged if the picker is never used.
     */
    private String jobEntry;
    private String jobGraduaction;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_work_experience);
        unbinder = ButterKnife.bind(this);
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                // The key must match the one written by putData.
                WorkBean workbean = (WorkBean) bundle.getSerializable("WORKBEAN");
                editCompanyName.setText(workbean.JobComName);
                editCompanyPosition.setText(workbean.JobName);

                jobEntry = workbean.JobEntry;
                if (!EmptyUtils.isEmpty(jobEntry)) {
                    // Shows only the first seven characters, for example "2018-05" out of
                    // "2018-05-01…", to match the picker's yyyy-MM display.
                    tvStartTime.setText(jobEntry.substring(0, 7));
                }

                jobGraduaction = workbean.JobGraduaction;
                if (!EmptyUtils.isEmpty(jobGraduaction)) {
                    tvEndTime.setText(jobGraduaction.substring(0, 7));
                }
                // Stored content marks line breaks with "<newline>"; they are turned back into
                // real line breaks for editing.
                workbean.JobContent = workbean.JobContent.replace("<newline>","\n");
                editContent.setText(workbean.JobContent);
                jobId = workbean.JobId;
                isModify = bundle.getBoolean("ISMODIFY");
            }
        }
        // Created after the prefill, so it is non-null whenever the save listener runs.
        works = new WorkBean();
        initTitle();
        initTimerPicker();
    }

    /**
     * Builds the extras that onCreate reads; the two keys here and there must stay identical.
     */
    public static Bundle putData(WorkBean workBean, boolean isModify) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("WORKBEAN", workBean);
        bundle.putBoolean("ISMODIFY", isModify);
        return bundle;
    }

    private void initTitle() {
        setTitle("工作经历");
        TextView textView = new TextView(this);
        textView.setText("保存");
        textView.setTextSize(14f);
        textView.setPadding(0, 0, 10, 0);
        textView.setTextColor(getResources().getColor(R.color.color_ff790b));
        addViewToTitleRight(textView, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // If the picker was not used, the original dates from the passed bean are kept
                // instead of submitting null.
                if (EmptyUtils.isEmpty(eduEnterValue) && !EmptyUtils.isEmpty(jobEntry)) {
                    eduEnterValue = jobEntry;
                }
                if (EmptyUtils.isEmpty(eduGraduactionValue) && !EmptyUtils.isEmpty(jobGraduaction)) {
                    eduGraduactionValue = jobGraduaction;
                }
                works.JobEntry = eduEnterValue;
                works.JobGraduaction = eduGraduactionValue;
                works.JobComName = editCompanyName.getText().toString().trim();
                works.JobName = editCompanyPosition.getText().toString().trim();
                works.JobContent = editContent.getText().toString().trim();

                // Only edit mode attaches the original JobId, so the submitted record keeps its
                // identity.
                if (isModify) {
                    works.JobId = jobId;
                    if (submitCheck()) {
                        HttpMainModuleMgr.getInstance().editPeopleWork(works, 2);
                        // The screen closes as soon as the request is issued, without waiting for
                        // its result.
                        finish();
                    }
                } else {
                    if (submitCheck()) {
                        HttpMainModuleMgr.getInstance().addPeopleWork(works, 0);
                        finish();
                    }
                }
            }
        });
        // Initial counter for prefilled text; for example, 120 characters shows "120/500" with the
        // count in orange.
        tvLimit.setText(Html.fromHtml("<font color='#ff7452'>" + editContent.getText().length() + "</font>" + "/500"));
        editContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (editContent.getText() != null && !TextUtils.isEmpty(editContent.getText().toString())) {
                    tvLimit.setText(Html.fromHtml("<font color='#ff7452'>" + editContent.getText().length() + "</font>" + "/500"));
                    // Text longer than 500 characters is cut back to 500. The setText call fires
                    // this watcher again, but the length is then exactly 500, so it does not loop.
                    // The caret is moved to the end because setText resets the selection.
                    if (editContent.getText().length() > 500) {
                        editContent.setText(editContent.getText().toString().substring(0, 500));
                        ToastUtils.showShort(AddWorkExperienceActivity.this, "最多只能输入500个字");
                        try {
                            editContent.setSelection(editContent.getText().length());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    // Empty text shows a plain "0/500" without the orange colouring.
                    tvLimit.setText("0" + "/500");
                    editContent.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * Fails when the company name is blank. When both dates are set, it parses them as yyyy-MM-dd
     * and fails if the start is after the end: "2020-05-01" against "2020-03-01" fails, while
     * equal months pass because after is strict. A parse error is only printed, and the check
     * still returns true.
     */
    private boolean submitCheck() {
        if (EmptyUtils.isEmpty(editCompanyName.getText().toString().trim())) {
            ToastUtils.showShort(this, "请填写公司名称!");
            return false;
        }

        if (!EmptyUtils.isEmpty(eduEnterValue) && !EmptyUtils.isEmpty(eduGraduactionValue)) {
            // Matches the "-01" suffix added after each pick. DateFormat.parse reads from the
            // start of the string, so longer fallback strings from the bean parse by their leading
            // date.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            try {
                Date bt = sdf.parse(eduEnterValue);
                Date et = sdf.parse(eduGraduactionValue);
                if (bt.after(et)) {
                    ToastUtils.showShort(this, "入职时间不能大于结束时间!");
                    return false;
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        return true;
    }

    private void initTimerPicker() {
        timePicker = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH);
        // Formats picked dates for display; the "-01" day is appended separately in the pick
        // callbacks.
        dateFormat = new SimpleDateFormat("yyyy-MM", Locale.CHINA);
        Calendar calendar = Calendar.getInstance();
        // Allows years from 65 years before the current year up to the current year; if the
        // current year is Y, the range is Y-65 through Y.
        timePicker.setRange(calendar.get(Calendar.YEAR) - 65, calendar.get(Calendar.YEAR));
        timePicker.setCyclic(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    @OnClick({R.id.rl_start_time, R.id.rl_end_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_start_time:
                // One picker serves both rows, so its listener is replaced on each open to route
                // the pick to the row that was tapped; it always opens at today's date, not at the
                // current value.
                timePicker.setTime(new Date());
                timePicker.show();
                timePicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date) {
                        if (date != null) {
                            eduEnterValue = dateFormat.format(date);
                            tvStartTime.setText(eduEnterValue);

                            if (!EmptyUtils.isEmpty(eduEnterValue)) {
                                // The display keeps yyyy-MM, while the stored value gets the day
                                // appended so that submitCheck can parse it.
                                eduEnterValue = eduEnterValue + "-01";
                            }
                        }
                    }
                });
                break;

            case R.id.rl_end_time:
                timePicker.setTime(new Date());
                timePicker.show();
                timePicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date) {
                        if (date != null) {
                            eduGraduactionValue = dateFormat.format(date);
                            tvEndTime.setText(eduGraduactionValue);

                            if (!EmptyUtils.isEmpty(eduGraduactionValue)) {
                                eduGraduactionValue = eduGraduactionValue + "-01";
                            }
                        }
                    }
                });
                break;
            default:
                break;
        }

    }
}
