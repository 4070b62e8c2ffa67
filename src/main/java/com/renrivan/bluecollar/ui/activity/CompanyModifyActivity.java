/*
 * Lets the user edit one company-profile field and submit it to the server, with the field chosen
 * by the integer extra "code" from the launching Intent. onCreate first reads the extras and
 * prefills the input, then sets per-field length limits and input modes. It then wires the
 * title-bar "完成" button to validate the text and fill one field of a shared
 * EditCompanyInfoRequest, and wires a verification-code button for the phone case. Server replies
 * arrive as EventBus events: a code reply starts the resend countdown, and a successful edit reply
 * closes the screen.
 */
package com.renrivan.bluecollar.ui.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.renrivan.bluecollar.R;
import com.renrivan.bluecollar.base.BaseActivty;
import com.renrivan.bluecollar.base.BaseApi;
import com.renrivan.bluecollar.http.api.HttpMainModuleMgr;
import com.renrivan.bluecollar.http.api.bean.EditCompanyInfoResponse;
import com.renrivan.bluecollar.http.api.bean.EnterpriseInfoModel;
import com.renrivan.bluecollar.http.api.bean.MobileCodeResponse;
import com.renrivan.bluecollar.http.api.bean.request.EditCompanyInfoRequest;
import com.renrivan.bluecollar.utils.StringUtil;

import de.greenrobot.event.EventBus;

public class CompanyModifyActivity extends BaseActivty{

	private String mTtitle;
	private String mHint;
	private EditText editText;
	private final static int CNT_INTERVAL = 1000;
	/**
	 * Sixty seconds in milliseconds; with the 1000 ms tick interval the countdown ticks about once
	 * per second.
	 */
	private final static int MAX_TIME = 1000 * 60;//一分钟
	private CountDownTimer countTimer = null;
	/**
	 * Created once per activity and reused on every submit, so only the field matching the current
	 * code is set before sending.
	 */
	private EditCompanyInfoRequest mEditCompanyInfoRequest;
	private RelativeLayout mRlTelCaptcha;
	private EditText verificodeView;
	private Button vcodeBtn;
	private TextView mTvWordslimit;
	/**
	 * Stays -1 when the Intent has no "code" extra, which falls through every switch to the
	 * default branch and applies no field-specific rule.
	 */
	private int code = -1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Registration must happen before any request is sent so the reply events handled below
		// are not missed; it is undone in onDestroy.
		if(!EventBus.getDefault().isRegistered(this)){
			EventBus.getDefault().register(this);
		}
		setContentView(R.layout.activity_commonmodify);
		// Must run before the switch below, because it is what reads the code extra that the
		// switch branches on.
		initViews();
		mEditCompanyInfoRequest = new EditCompanyInfoRequest();
		switch (code) {
			case 1:
				// The typing cap matches the 80-character check repeated on submit, so input that
				// slips past the watcher is still rejected there.
				limitMaxWords(editText, 80);

				break;
			case 2:
				limitMaxWords(editText, 30);
				break;
			case 5://公司代码
				limitMaxWords(editText, 15);
				break;
			case 9:
				editText.setLines(10);
				mTvWordslimit.setVisibility(View.VISIBLE);
				// Keeps the live counter under the input, for example "12/1000", and cuts pasted
				// text back to 1000 characters with a toast.
				editText.addTextChangedListener(new TextWatcher() {
					@Override
					public void onTextChanged(CharSequence s, int start, int before, int count) {
						if (editText.getText() != null && !TextUtils.isEmpty(editText.getText().toString())) {
							mTvWordslimit.setText(editText.getText().length()+"/1000");
							if (editText.getText().length() > 1000) {
								//二次截取，以防粘贴超出范围
								editText.setText(editText.getText().toString().substring(0, 1000));
								Toast.makeText(CompanyModifyActivity.this,"最多只能输入1000个字", Toast.LENGTH_SHORT).show();
								try {
									editText.setSelection(editText.getText().length());
								} catch (Exception e) {
									e.printStackTrace();
								}
							}
						}else{
							mTvWordslimit.setText("0/1000");
							editText.setEnabled(true);
						}
					}
					@Override
					public void beforeTextChanged(CharSequence s, int start, int count, int after) {

					}
					@Override
					public void afterTextChanged(Editable s) {
					}
				});
				break;
			case 12:
				editText.setInputType(InputType.TYPE_CLASS_PHONE);
				// Reveals the verification-code row; the submit path for this code requires that
				// row's code to be non-empty.
				mRlTelCaptcha.setVisibility(View.VISIBLE);
				break;
			default:
				break;
		}
		TextView textView = new TextView(mContext);
		textView.setText("完成");
		textView.setTextColor(getResources().getColor(R.color.color_ff790d));
		addViewToTitleRight(textView, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Empty input is rejected before any check below, so no field can be sent blank.
				if(editText.getText() != null && !TextUtils.isEmpty(editText.getText())) {
					// The checks run in order and stop at the first forbidden character found, so
					// text with both & and ' only reports the &.
					if(editText.getText().toString().contains("&")){
						Toast.makeText(CompanyModifyActivity.this, "修改内容不能包含\"&\"字符", Toast.LENGTH_SHORT).show();
						return;
					}else if (editText.getText().toString().contains("'")){
						Toast.makeText(CompanyModifyActivity.this, "修改内容不能包含 ' 字符", Toast.LENGTH_SHORT).show();
						return;
					}else if (editText.getText().toString().contains("\"")){
						Toast.makeText(CompanyModifyActivity.this, "修改内容不能包含 \" 字符", Toast.LENGTH_SHORT).show();
						return;
					}
					String strTemp = editText.getText().toString();
					// Read for every code but only stored in the request for the phone case.
					String verificodeTemp = verificodeView.getText().toString();//验证码
					switch (code) {
						case 1:
							if (strTemp.length() > 80) {
								Toast.makeText(CompanyModifyActivity.this,"企业名称不能超过80个字符，请重新输入...", Toast.LENGTH_SHORT).show();
								return;
							}
							mEditCompanyInfoRequest.companyName = strTemp;
							break;
						case 2:
							if (strTemp.length() > 30) {
								Toast.makeText(CompanyModifyActivity.this,"企业简称不能超过30个字符，请重新输入...", Toast.LENGTH_SHORT).show();
								return;
							}
							mEditCompanyInfoRequest.shortCompanyName = strTemp;
							break;
						case 5:
							mEditCompanyInfoRequest.companyCode = strTemp;
							break;
						case 6:
							// matches() requires the whole string to be digits or hyphens, so
							// "010-1234" passes and "010 1234" fails; an empty string would also
							// pass, but empty input was already rejected above.
							if (!strTemp.matches("[0-9-]*$")) {
								Toast.makeText(CompanyModifyActivity.this,"传真格式不正确，请重新输入...", Toast.LENGTH_SHORT).show();
								return;
							}
							mEditCompanyInfoRequest.companyFax = strTemp;
							break;
						case 7:
							mEditCompanyInfoRequest.companyContact = strTemp;
							break;
						case 9:
							if (strTemp.length() > 1000) {
								Toast.makeText(CompanyModifyActivity.this,"字数不能超过1000，请重新输入...", Toast.LENGTH_SHORT).show();
								return;
							}
							mEditCompanyInfoRequest.companyProfile = strTemp;
							break;
						case 10:
							if (!strTemp.matches("^([a-zA-Z0-9_\\-\\.]+)@((\\[[0-9]{1,3}\\." +
									"[0-9]{1,3}\\.[0-9]{1,3}\\.)|(([a-zA-Z0-9\\-]+\\.)+))" +
									"([a-zA-Z]{2,4}|[0-9]{1,3})(\\]?)$")) {
								Toast.makeText(CompanyModifyActivity.this,"邮箱格式不正确，请重新输入...", Toast.LENGTH_SHORT).show();
								return;
							}
							mEditCompanyInfoRequest.email = strTemp;
							break;
						case 11:
							mEditCompanyInfoRequest.companyUrl = strTemp;
							break;
						case 12:
							// Accepts an 11-character value: a 1, then one character from the
							// bracket class, then nine digits, for example "13812345678".
							if(!strTemp.matches("^1[3|4|5|6|7|8|9][0-9]{9}$")){
								Toast.makeText(CompanyModifyActivity.this,"手机格式不正确，请重新输入...", Toast.LENGTH_SHORT).show();
								return;
							}else if(TextUtils.isEmpty(verificodeTemp)){
								Toast.makeText(CompanyModifyActivity.this, "短信验证码不能为空", Toast.LENGTH_SHORT).show();
								return;
							}
							mEditCompanyInfoRequest.phone = strTemp;
							mEditCompanyInfoRequest.verifiCode = verificodeTemp;
							break;
						default:
							break;
					}
					// The dialog is dismissed only in the EditCompanyInfoResponse handler, so it
					// stays up until that event arrives.
					showProgressDialog("正在为您修改请稍等...");
					HttpMainModuleMgr.getInstance().editCompanyInfo(mEditCompanyInfoRequest);
				}else{
					Toast.makeText(CompanyModifyActivity.this, "修改内容不能为空", Toast.LENGTH_SHORT).show();
				}
			}
		});
		//获取验证码
		vcodeBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String phoneEm = editText.getText().toString();
				if(TextUtils.isEmpty(phoneEm) || !phoneEm.matches("^1[3|4|5|6|7|8|9][0-9]{9}$")){
					Toast.makeText(CompanyModifyActivity.this,"手机格式不正确，请重新输入...", Toast.LENGTH_SHORT).show();
					return;
				}
				// Disabled at once to block repeat requests; it is re-enabled by the failure
				// branch of the MobileCodeResponse handler or by the countdown's onFinish.
				vcodeBtn.setEnabled(false);
				HttpMainModuleMgr.getInstance().getMobileCode(phoneEm, "updatecode");
			}
		});
		// Built here but started only after a successful code reply, so the button shows the
		// countdown only when a code was actually sent.
		countTimer = new CountDownTimer(MAX_TIME,CNT_INTERVAL) {
			@Override
			public void onTick(long millisUntilFinished) {
				// Whole seconds left, truncated: 59400 ms remaining shows 59.
				vcodeBtn.setText(millisUntilFinished / 1000 + "秒后重试");
				vcodeBtn.setEnabled(false);
			}
			@Override
			public void onFinish() {
				vcodeBtn.setText("获取验证码");
				vcodeBtn.setEnabled(true);
			}
		};
	}

	/**
	 * Finds the shared views, reads code, title and prefill text from the Intent, and puts the
	 * cursor at the end of the prefilled text.
	 */
	private void initViews() {
		mRlTelCaptcha = (RelativeLayout) findViewById(R.id.rl_tel_captcha);
		verificodeView = (EditText) findViewById(R.id.userfindpwd_verificode);
		vcodeBtn = (Button) findViewById(R.id.userfindpwd_btn_vcode);
		editText = (EditText) findViewById(R.id.et_modify);

		if (getIntent() != null) {
			code = getIntent().getIntExtra("code", -1);
			mTtitle = getIntent().getStringExtra("modify_title");
			mHint = getIntent().getStringExtra("modify_hint");
		}
		// The modify_hint extra becomes the editable starting text, while the grey hint is
		// replaced by a fixed "请输入..." below.
		editText.setText(mHint);
		try {
			editText.setSelection(editText.getText().length());
		} catch (Exception e) {
			e.printStackTrace();
		}
		editText.setHint("请输入...");
		setTitle(mTtitle+"");
		mTvWordslimit = (TextView) findViewById(R.id.tv_wordslimit);
		// Counts the prefilled text; the counter view is only made visible for code 9.
		mTvWordslimit.setText(editText.getText().length() + "/1000");
	}

	/**
	 * Closes the screen only when the reply succeeded and carries an enterprise object; otherwise
	 * the progress dialog goes away and the user stays on the page with no message.
	 */
	public void onEventMainThread(EditCompanyInfoResponse infoResponse) {
		dismissProgressDialog();
		if(infoResponse != null && infoResponse.isSucceed() && infoResponse.data != null){
			EnterpriseInfoModel infoModel = infoResponse.data.enterprise;
			if(infoModel != null){
				finish();
			}
		}
	}

	/**
	 * 获取短信验证码
	 * @param mc
	 */
	public void onEventMainThread(MobileCodeResponse mc){
		// On any non-success code the button is re-enabled and the server message is shown,
		// falling back to a fixed text when it is empty.
		if (BaseApi.SUCCESS_CODE.equals(mc.code)) {
			countTimer.start();
		} else {
			String msg = "验证码获取失败";
			if (!StringUtil.isEmpty(mc.msg)) {
				msg = mc.msg;
			}
			Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
			vcodeBtn.setEnabled(true);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}

	/**
	 * 限制输入字数
	 *
	 * @param editText  输入框
	 * @param maxLength 最大长度
	 */
	private void limitMaxWords(final EditText editText, final int maxLength) {
		editText.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

				if (editText.getText() != null && !TextUtils.isEmpty(editText.getText().toString())) {
					if (editText.getText().length() > maxLength) {
						//二次截取，以防粘贴超出范围
						editText.setText(editText.getText().toString().substring(0, maxLength));
						try {
							editText.setSelection(editText.getText().length());
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}else{
					editText.setEnabled(true);
				}
			}
			@Override
			public void afterTextChanged(Editable s) {

			}
		});
	}
}
