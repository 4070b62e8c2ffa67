/*
 * Collects a feedback message and a phone number, keeps the message to at most 200 characters with
 * a live counter, and submits both through the HTTP module manager. onCreate inflates the layout,
 * then initView binds the views and attaches a text watcher and a submit click listener. On
 * submit, the input is checked, the request is sent, and one second later the shared static
 * UserData.mag is read to decide whether to thank the user and close the screen.
 */
package com.renrivan.bluecollar.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.renrivan.bluecollar.R;
import com.renrivan.bluecollar.base.BaseSecondActivty;
import com.renrivan.bluecollar.http.api.HttpMainModuleMgr;
import com.renrivan.bluecollar.manager.UserManager;
import com.renrivan.bluecollar.rongyun.UserData;
import com.renrivan.bluecollar.utils.StringUtil;
import com.renrivan.bluecollar.utils.ToastUtils;

/**
 * @objectives: 意见反馈
 */
public class FeedBackActivity extends BaseSecondActivty {

    private EditText feedback_et_modify;
    private EditText feedback_tv_phone;
    private TextView feedback_tv_sub;
    private TextView feedback_tv_wordslimit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback_layout);
        initView();
    }

    private void initView() {
        setTitle(getResources().getString(R.string.feedback_title_text));
        feedback_et_modify = (EditText)findViewById(R.id.feedback_et_modify);
        feedback_tv_phone = (EditText)findViewById(R.id.feedback_tv_phone);
        feedback_tv_wordslimit =(TextView)findViewById(R.id.feedback_tv_wordslimit);
        feedback_tv_sub = (TextView)findViewById(R.id.feedback_tv_sub);
        feedback_tv_wordslimit.setVisibility(View.VISIBLE);
		// The counter starts at 0 of 200 before any text is typed.
		feedback_tv_wordslimit.setText(Html.fromHtml("<font color='#ff7452'>0</font>/200"));
		feedback_et_modify.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if (feedback_et_modify.getText() != null && !TextUtils.isEmpty(feedback_et_modify.getText().toString())) {
					// The counter shows the current character count, for example 57 shows as
					// 57/200.
					feedback_tv_wordslimit.setText(Html.fromHtml("<font color='#ff7452'>" + feedback_et_modify.getText().length() + "</font>/200"));
					if (feedback_et_modify.getText().length()>200) {
						// Pasting 250 characters keeps only the first 200. This setText fires
						// onTextChanged again, now with length 200, so no second truncation
						// happens.
						feedback_et_modify.setText(feedback_et_modify.getText().toString().substring(0,200));
						ToastUtils.showShort(FeedBackActivity.this, "最多只能输入200个字");
						try {
							// setText moves the cursor to the start, so it is put back at the end
							// of the kept text.
							feedback_et_modify.setSelection(feedback_et_modify.getText().length());
						}catch (Exception e){
							e.printStackTrace();
						}
					}
				}else {
					feedback_tv_wordslimit.setText("0/200");
					feedback_et_modify.setEnabled(true);
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});
        feedback_tv_sub.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String phone = feedback_tv_phone.getText().toString();
				String modify = feedback_et_modify.getText().toString();
				if(modify.length()<1){
					ToastUtils.showShort(FeedBackActivity.this, "请输入您的宝贵意见");
				}  else{
					StringUtil.isChinaPhoneLegal(phone);
					// Only the length is checked, so any input of 11 or more characters passes.
					if(phone.length()<11){
						ToastUtils.showShort(FeedBackActivity.this, "请输入正确的手机号");
					} else {
						// Resetting the status first means a "0000" left over from an earlier call
						// cannot count as success for this submission.
						UserData.mag = "0";
						HttpMainModuleMgr.getInstance().getUserFeedback(FeedBackActivity.this,UserManager.getInstance().getCurrentUserId(),phone,modify);
						new Handler().postDelayed(new Runnable() {
							@Override
							public void run() {
								// The thanks message is shown and the screen closed only if
								// UserData.mag has become "0000" within the one-second delay.
								// Otherwise nothing happens.
								if (UserData.mag.equals("0000")) {
									ToastUtils.showShort(mContext, "提交成功，感谢您的宝贵意见，我们会认真采纳！");
									finish();
								}
							}
						}, 1000);
					}
				}
			}
		});
    }
}
