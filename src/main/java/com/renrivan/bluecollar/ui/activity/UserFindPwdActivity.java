/*
 * Lets a user reset a forgotten password or, when opened with source_type "SETTING", change the
 * current one. In the SETTING case the phone comes from the "user_phone" extra and is locked;
 * without it the activity closes. Requesting a code disables the button; a successful
 * MobileCodeResponse starts a 60-second countdown that keeps it disabled, and a failure re-enables
 * it. Submitting checks the inputs locally, disables the submit button and sends the request.
 * FindPassResponse re-enables it, saves the returned account locally and either finishes or
 * returns to MainActivity.
 */
package com.renrivan.bluecollar.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.renrivan.bluecollar.R;
import com.renrivan.bluecollar.base.BaseActivty;
import com.renrivan.bluecollar.base.BaseApi;
import com.renrivan.bluecollar.database.UserBean;
import com.renrivan.bluecollar.database.manger.UserDbManger;
import com.renrivan.bluecollar.http.api.HttpMainModuleMgr;
import com.renrivan.bluecollar.http.api.bean.EnterpriseInfoModel;
import com.renrivan.bluecollar.http.api.bean.FindPassResponse;
import com.renrivan.bluecollar.http.api.bean.LoginRegisterModel;
import com.renrivan.bluecollar.http.api.bean.MobileCodeResponse;
import com.renrivan.bluecollar.http.api.bean.PersonInfoModel;
import com.renrivan.bluecollar.utils.StringUtil;

import de.greenrobot.event.EventBus;

/**
 * 用户找回密码
 *
 */
public class UserFindPwdActivity extends BaseActivty implements
		View.OnClickListener {

	private EditText userPhoneView;
	private EditText verificodeView;
	private Button vcodeBtn;
	private EditText userPwdView;
	private EditText userPwdReView;
	private Button findBtn;

	private CountDownTimer countTimer = null;
	private String sourceType = "";
	private String sourcePhone = "";

	@Override
	protected void onCreate(Bundle arg0) {
		super.onCreate(arg0);
		// Reads the extras before the layout is inflated; sourceType and sourcePhone are needed
		// right after initView.
		initIntentData();
		setContentView(R.layout.activity_user_find_pwd);
		if (!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this);
		}
		initView();
		// Editable by default; the SETTING branch below locks the field once a phone is supplied.
		userPhoneView.setCursorVisible(true);// 设置输入框中的光标可见
		userPhoneView.setFocusable(true);// 可获取焦点
		userPhoneView.setFocusableInTouchMode(true);// 触摸时可获取焦点
		if ("SETTING".equals(sourceType)) {
			setTitle(getResources().getString(R.string.setting_normal));
			if (StringUtil.isEmpty(sourcePhone)) {
				// finish() does not stop onCreate, so initData still runs after it.
				finish();
			} else {
				userPhoneView.setText(sourcePhone);
				userPhoneView.setCursorVisible(false);// 设置输入框中的光标不可见
				userPhoneView.setFocusable(false);// 无焦点
				userPhoneView.setFocusableInTouchMode(false);// 触摸时也得不到焦点
			}

		} else {
			setTitle("密码找回");
		}

		initData();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}

	private void initView() {

		userPhoneView = (EditText) findViewById(R.id.userfindpwd_user_phone);

		verificodeView = (EditText) findViewById(R.id.userfindpwd_verificode);

		vcodeBtn = (Button) findViewById(R.id.userfindpwd_btn_vcode);
		vcodeBtn.setOnClickListener(this);

		userPwdView = (EditText) findViewById(R.id.userfindpwd_user_pwd);

		userPwdReView = (EditText) findViewById(R.id.userfindpwd_user_pwd_re);

		findBtn = (Button) findViewById(R.id.userfindpwd_find_btn);
		findBtn.setOnClickListener(this);
	}

	private void initData() {

		// 60 s total with 1 s ticks; the label uses whole seconds by integer division, e.g. 59980
		// ms left shows "59秒后重试".
		countTimer = new CountDownTimer(60 * 1000, 1000) {

			@Override
			public void onTick(long millisUntilFinished) {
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

	private void initIntentData() {
		Intent intent = getIntent();
		if (intent != null) {
			if (intent.hasExtra("source_type")) {
				sourceType = intent.getStringExtra("source_type");
			}
			if (intent.hasExtra("user_phone")) {
				sourcePhone = intent.getStringExtra("user_phone");
			}
		}

	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.userfindpwd_btn_vcode) {
			vcodeFun();
		} else if (id == R.id.userfindpwd_find_btn) {
			findBtnFun();
		}
	}

	private void vcodeFun() {
		String phoneEm = userPhoneView.getText().toString().trim();
		Log.i("用户电话号码为：", "123___"+phoneEm);
		if (StringUtil.isEmpty(phoneEm)) {
			Toast.makeText(mContext, "请输用户名", Toast.LENGTH_SHORT).show();
		} else {
			// Disabled before the request so repeated taps cannot send several; only the failure
			// branch of the MobileCodeResponse handler or the countdown's onFinish enables it
			// again.
			vcodeBtn.setEnabled(false);
			HttpMainModuleMgr.getInstance().getMobileCode(phoneEm, "findcode");
		}
	}

	private void findBtnFun() {
		String userName = userPhoneView.getText().toString().trim();
		String code = verificodeView.getText().toString().trim();
		String pwd = userPwdView.getText().toString().trim();
		String rePwd = userPwdReView.getText().toString().trim();
		// Checks run in order and only the first failure is reported; both passwords are trimmed,
		// so leading and trailing spaces are not part of what is sent.
		if (StringUtil.isEmpty(userName)) {
			Toast.makeText(mContext, "请输入手机号码", Toast.LENGTH_SHORT).show();
		} else if (StringUtil.isEmpty(code)) {
			Toast.makeText(mContext, "请输入验证码", Toast.LENGTH_SHORT).show();
		} else if (StringUtil.isEmpty(pwd)) {
			Toast.makeText(mContext, "请输入密码", Toast.LENGTH_SHORT).show();
		} else if (StringUtil.isEmpty(rePwd)) {
			Toast.makeText(mContext, "请再次输入密码", Toast.LENGTH_SHORT).show();
		} else if (!pwd.equals(rePwd)) {
			Toast.makeText(mContext, "两次密码不相同", Toast.LENGTH_SHORT).show();
		} else {
			// click limit
			findBtn.setEnabled(false);
			HttpMainModuleMgr.getInstance().findPass(userName, pwd, code);
		}

	}

	public void onEventMainThread(MobileCodeResponse mc) {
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

	public void onEventMainThread(FindPassResponse res) {
		// Re-enabled first so the user can retry whatever the outcome.
		findBtn.setEnabled(true);
		// Success needs both the success code and non-null data; otherwise the failure branch
		// runs.
		if (BaseApi.SUCCESS_CODE.equals(res.code) && res.data != null) {
			LoginRegisterModel model = res.data;
			// Type "2" reads the customer block; any other type reads the enterprise block, and
			// both store type, id and phone in a UserBean.
			if ("2".equals(model.type)) {
				PersonInfoModel personInfo = model.customer;
				UserBean bean = new UserBean();
				bean.setType(model.type);
				bean.setUserId(personInfo.peopleId);
				bean.setPhone(personInfo.phone);
				UserDbManger.getInstance().insert(bean);
				if ("SETTING".equals(sourceType)) {
					Toast.makeText(mContext, "密码修改成功", Toast.LENGTH_SHORT).show();
					finish();
				} else {
					Toast.makeText(mContext, "密码找回成功", Toast.LENGTH_SHORT).show();
					Intent intent = new Intent(this, MainActivity.class);
					// CLEAR_TOP with NEW_TASK brings an existing MainActivity to the front and
					// drops the activities above it.
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
					startActivity(intent);
					this.finish();
				}

			} else {
				EnterpriseInfoModel enterpriseInfo = model.enterprise;
				UserBean bean = new UserBean();
				bean.setUserId(enterpriseInfo.customerID);
				bean.setType(model.type);
				bean.setPhone(enterpriseInfo.phone);
				UserDbManger.getInstance().insert(bean);
				if ("SETTING".equals(sourceType)) {
					Toast.makeText(mContext, "密码修改成功", Toast.LENGTH_SHORT).show();
					finish();
				} else {
					Toast.makeText(mContext, "密码找回成功", Toast.LENGTH_SHORT).show();
					Intent intent = new Intent(this, MainActivity.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
					startActivity(intent);
					this.finish();
				}
			}
		} else {
			// The default text depends on sourceType; a non-empty server message replaces it.
			String msg = "密码找回失败";
			if ("SETTING".equals(sourceType)) {
				msg = "密码修改失败";
			}
			if (!StringUtil.isEmpty(res.msg)) {
				msg = res.msg;
			}
			Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
		}

	}

}
