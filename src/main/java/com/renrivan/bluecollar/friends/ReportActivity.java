/*
 * Shows a screen where the user picks one of six report reasons for a topic and submits it. The
 * topic id and a mode flag arrive through the launching intent's extras, which putData builds.
 * Checking a radio button stores a reason code in lawType and restyles the list and the submit
 * button. Submitting with flag 0 hands a ReportRequest to HttpMainModuleMgr. The result comes back
 * later as a ReportResponse over EventBus, which shows a toast and closes the screen. EventBus
 * registration in onCreate is paired with unregistration in onDestroy.
 */
package com.renrivan.bluecollar.friends;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.renrivan.bluecollar.R;
import com.renrivan.bluecollar.base.BaseSecondActivty;
import com.renrivan.bluecollar.http.api.HttpMainModuleMgr;
import com.renrivan.bluecollar.http.api.bean.ReportResponse;
import com.renrivan.bluecollar.http.api.bean.request.ReportRequest;
import com.renrivan.bluecollar.utils.EmptyUtils;

import de.greenrobot.event.EventBus;

public class ReportActivity extends BaseSecondActivty {


    @BindView(R.id.rb_first)
    RadioButton rbFirst;
    @BindView(R.id.rb_second)
    RadioButton rbSecond;
    @BindView(R.id.rb_third)
    RadioButton rbThird;
    @BindView(R.id.rb_fourth)
    RadioButton rbFourth;
    @BindView(R.id.rb_fifth)
    RadioButton rbFifth;
    @BindView(R.id.rb_sixth)
    RadioButton rbSixth;
    @BindView(R.id.radio_group)
    RadioGroup radioGroup;

    @BindView(R.id.btn_submit)
    Button btnSubmit;
    private Unbinder unbinder;
    /**
     * Defaults to -1 when the activity starts without extras. Only the value 0 leads to a network
     * request in onViewClicked.
     */
    private int flag = -1;
    /**
     * Holds a reason code from "1" to "6", set by the radio listener. It stays null until a button
     * is checked, and onViewClicked treats null as no selection.
     */
    private String lawType;
    /**
     * Read from the "TOPICID" extra and sent as is in the request. It is null if the extra was not
     * supplied.
     */
    private String topicId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report);
        unbinder = ButterKnife.bind(this);
        // Guarded because EventBus register throws if this instance is already subscribed.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            topicId = bundle.getString("TOPICID");
            // Bundle.getInt returns 0 for a missing key, so extras without "FLAG" still allow
            // submission. No extras at all keep the default -1.
            flag = bundle.getInt("FLAG");
        }
        setTitle("举报");
        initCheckedChangeListener();
    }

    /**
     * Builds the extras that onCreate reads, so these keys must match the ones read there. For
     * example, putData("42", 0) gives a bundle that makes submit send a report for topic "42".
     */
    public static Bundle putData(String topicId, int flag) {
        Bundle bundle = new Bundle();
        bundle.putString("TOPICID", topicId);
        bundle.putInt("FLAG", flag);
        return bundle;
    }


    private void initCheckedChangeListener() {
        // One drawable instance is shared by all six buttons. Only one button shows it at a time
        // because every branch clears the other five.
        final Drawable rightDrawable = getResources().getDrawable(R.drawable.chat_report_beselected);
        // setCompoundDrawables draws using the drawable's own bounds, so they are set once here;
        // without bounds the mark would not appear.
        rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each branch marks the checked button, clears the other five, switches the submit
                // button to its active colours and stores the reason code. Checking rb_third, for
                // example, gives lawType "3". Nothing here resets the button style, so it keeps
                // the active look after the first choice.
                switch (checkedId) {
                    case R.id.rb_first:
                        rbFirst.setCompoundDrawables(null, null, rightDrawable, null);
                        rbSecond.setCompoundDrawables(null, null, null, null);
                        rbThird.setCompoundDrawables(null, null, null, null);
                        rbFourth.setCompoundDrawables(null, null, null, null);
                        rbFifth.setCompoundDrawables(null, null, null, null);
                        rbSixth.setCompoundDrawables(null, null, null, null);
                        btnSubmit.setBackgroundResource(R.color.color_f1901d);
                        btnSubmit.setTextColor(Color.WHITE);
                        lawType = "1";
                        break;
                    case R.id.rb_second:
                        rbFirst.setCompoundDrawables(null, null, null, null);
                        rbSecond.setCompoundDrawables(null, null, rightDrawable, null);
                        rbThird.setCompoundDrawables(null, null, null, null);
                        rbFourth.setCompoundDrawables(null, null, null, null);
                        rbFifth.setCompoundDrawables(null, null, null, null);
                        rbSixth.setCompoundDrawables(null, null, null, null);
                        btnSubmit.setBackgroundResource(R.color.color_f1901d);
                        btnSubmit.setTextColor(Color.WHITE);
                        lawType = "2";
                        break;
                    case R.id.rb_third:
                        rbFirst.setCompoundDrawables(null, null, null, null);
                        rbSecond.setCompoundDrawables(null, null, null, null);
                        rbThird.setCompoundDrawables(null, null, rightDrawable, null);
                        rbFourth.setCompoundDrawables(null, null, null, null);
                        rbFifth.setCompoundDrawables(null, null, null, null);
                        rbSixth.setCompoundDrawables(null, null, null, null);
                        btnSubmit.setBackgroundResource(R.color.color_f1901d);
                        btnSubmit.setTextColor(Color.WHITE);
                        lawType = "3";
                        break;
                    case R.id.rb_fourth:
                        rbFirst.setCompoundDrawables(null, null, null, null);
                        rbSecond.setCompoundDrawables(null, null, null, null);
                        rbThird.setCompoundDrawables(null, null, null, null);
                        rbFourth.setCompoundDrawables(null, null, rightDrawable, null);
                        rbFifth.setCompoundDrawables(null, null, null, null);
                        rbSixth.setCompoundDrawables(null, null, null, null);
                        btnSubmit.setBackgroundResource(R.color.color_f1901d);
                        btnSubmit.setTextColor(Color.WHITE);
                        lawType = "4";
                        break;
                    case R.id.rb_fifth:
                        rbFirst.setCompoundDrawables(null, null, null, null);
                        rbSecond.setCompoundDrawables(null, null, null, null);
                        rbThird.setCompoundDrawables(null, null, null, null);
                        rbFourth.setCompoundDrawables(null, null, null, null);
                        rbFifth.setCompoundDrawables(null, null, rightDrawable, null);
                        rbSixth.setCompoundDrawables(null, null, null, null);
                        btnSubmit.setBackgroundResource(R.color.color_f1901d);
                        btnSubmit.setTextColor(Color.WHITE);
                        lawType = "5";
                        break;
                    case R.id.rb_sixth:
                        rbFirst.setCompoundDrawables(null, null, null, null);
                        rbSecond.setCompoundDrawables(null, null, null, null);
                        rbThird.setCompoundDrawables(null, null, null, null);
                        rbFourth.setCompoundDrawables(null, null, null, null);
                        rbFifth.setCompoundDrawables(null, null, null, null);
                        rbSixth.setCompoundDrawables(null, null, rightDrawable, null);
                        btnSubmit.setBackgroundResource(R.color.color_f1901d);
                        btnSubmit.setTextColor(Color.WHITE);
                        lawType = "6";
                        break;
                }
            }

        });
    }

    /**
     * EventBus calls this on the main thread for every ReportResponse posted while the activity is
     * registered, so it may update the UI directly. On failure the server's msg is appended to the
     * toast text, and the screen closes in both cases.
     */
    public void onEventMainThread(ReportResponse info) {
        if (info.isSucceed()) {
            Toast.makeText(this, "成功举报该话题", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, "举报失败：" + info.msg, Toast.LENGTH_SHORT).show();
        }
        finish();

    }

    @OnClick(R.id.btn_submit)
    public void onViewClicked() {
        // A null or empty lawType means no reason was chosen, so the user is prompted and nothing
        // is sent.
        if (EmptyUtils.isEmpty(lawType)) {
            Toast.makeText(this, "请选择一个举报主题", Toast.LENGTH_SHORT).show();
            return;
        }
        // Only flag 0 builds and sends a request. With any other flag the click ends here with no
        // feedback.
        if (flag == 0) {
            ReportRequest report = new ReportRequest();
            report.lawType = lawType;
            report.topicId = topicId;
            // No result is returned here. The outcome arrives later as a ReportResponse in
            // onEventMainThread.
            HttpMainModuleMgr.getInstance().reportTopics(report);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases ButterKnife's view bindings and the EventBus subscription, so no later response
        // event reaches a destroyed activity.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }
}
