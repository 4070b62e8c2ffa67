/*
 * Screen where the user enters a phone number and an SMS verification code. The code button
 * requests a code and locks itself; a successful MobileCodeResponse starts a 60-second countdown
 * that unlocks it again. The submit button sends the phone and code through editPeopleInfo. The
 * results come back on the main thread as EventBus events: success finishes the screen, and
 * failure shows the server message or a default and re-enables submit. Opened with source_type
 * "SETTING", the phone comes prefilled and locked, and the screen closes at once if no phone is
 * given.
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
import com.renrivan.bluecollar.http.api.bean.PersonInfoResponse;
import com.renrivan.bluecollar.http.api.bean.PersonInfoResponse2;
import com.renrivan.bluecollar.http.api.bean.request.EditPeopleInfoRequest;
import com.renrivan.bluecollar.push.FcPushManger;
import com.renrivan.bluecollar.utils.StringUtil;

import de.greenrobot.event.EventBus;

public class BindPhoneActivity extends BaseActivty implements View.OnClickListener{
	private EditText userPhoneView;
	private EditText verificodeView;
	private Button vcodeBtn;
	private Button findBtn;
	private CountDownTimer countTimer=null;
	private String sourceType="";//"SETTING"表示从设置页进入
	private String sourcePhone="";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The extras must be read before the sourceType check below, which decides the title and
		// whether the phone field is locked.
		initIntentData();
		setContentView(R.layout.activity_phone_bind);
		// EventBus throws if the same subscriber registers twice, hence the guard.
		if(!EventBus.getDefault().isRegistered(this)){
			EventBus.getDefault().register(this);
		}
		initView();
		// The field starts editable; the SETTING branch undoes this once it fills in a fixed
		// phone.
		userPhoneView.setCursorVisible(true);
		userPhoneView.setFocusable(true);
 		userPhoneView.setFocusableInTouchMode(true);
		if("SETTING".equals(sourceType)){
			setTitle(getResources().getString(R.string.setting_normal));
			if(StringUtil.isEmpty(sourcePhone)){
				// finish does not end onCreate, so initData below still runs before the screen
				// closes.
				finish();
			}else{
				userPhoneView.setText(sourcePhone);
				userPhoneView.setCursorVisible(false);
				userPhoneView.setFocusable(false);
				userPhoneView.setFocusableInTouchMode(false);
			}
		}else{
			setTitle("手机号绑定");
		}
		initData();
	}
	
	private void initIntentData(){
		Intent intent=getIntent();
		// Each extra only replaces its empty-string default when present, so a missing extra
		// leaves "" and not null.
		if(intent!=null){
			if(intent.hasExtra("source_type")){
				sourceType=intent.getStringExtra("source_type");
			}
			if(intent.hasExtra("user_phone")){
				sourcePhone=intent.getStringExtra("user_phone");
			}
		}
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}
	
	private void initView(){
		userPhoneView=(EditText) findViewById(R.id.userfindpwd_user_phone);
		verificodeView=(EditText) findViewById(R.id.userfindpwd_verificode);
		vcodeBtn=(Button) findViewById(R.id.userfindpwd_btn_vcode);
		vcodeBtn.setOnClickListener(this);
		findBtn=(Button) findViewById(R.id.userfindpwd_find_btn);
		findBtn.setOnClickListener(this);
	}
	private void initData(){
		// A 60000 ms countdown with 1000 ms ticks; the label uses integer division, so 45300 ms
		// left shows 45.
		countTimer=new CountDownTimer(60000, 1000) {
			@Override
			public void onTick(long millisUntilFinished) {
				vcodeBtn.setText(millisUntilFinished/1000+"秒后重试");
				vcodeBtn.setEnabled(false);
			}
			@Override
			public void onFinish() {
				vcodeBtn.setText("获取验证码");
				vcodeBtn.setEnabled(true);
			}
		};
	}
	@Override
	public void onClick(View v) {
		// Both buttons share this listener, so the view id chooses the action.
		int id=v.getId();
		if(id==R.id.userfindpwd_btn_vcode){
			vcodeFun();
		}else if(id==R.id.userfindpwd_find_btn){
			findBtnFun();
		}
	}
	private void vcodeFun(){
		String phoneEm=userPhoneView.getText().toString().trim();
		Log.i("用户电话号码为：","123___"+phoneEm);
		if(StringUtil.isEmpty(phoneEm)){
			Toast.makeText(mContext, "请输入手机号", Toast.LENGTH_SHORT).show();
		}else{
			// The button is locked before the request so repeated taps send no extra code
			// requests. It is unlocked by a failed MobileCodeResponse or when the countdown ends.
			vcodeBtn.setEnabled(false);
			HttpMainModuleMgr.getInstance().getMobileCode(phoneEm,"updatecode");
		}
	}
	private void findBtnFun(){
		String phone=userPhoneView.getText().toString().trim();
		String code=verificodeView.getText().toString().trim();
		// Both fields are trimmed first, so input made only of spaces counts as empty and sends
		// nothing.
		if(StringUtil.isEmpty(phone)){
			Toast.makeText(mContext, "请输入手机号码", Toast.LENGTH_SHORT).show();
		}else if(StringUtil.isEmpty(code)){
			Toast.makeText(mContext, "请输入验证码", Toast.LENGTH_SHORT).show();
		}else{
			// Re-enabled in the FindPassResponse handler and on a PersonInfoResponse failure.
			findBtn.setEnabled(false);
			EditPeopleInfoRequest mEditPeopleInfoRequest=new EditPeopleInfoRequest();
			mEditPeopleInfoRequest.phone=phone;
			mEditPeopleInfoRequest.verifiCode=code;
			HttpMainModuleMgr.getInstance().editPeopleInfo(mEditPeopleInfoRequest,false);
		}
	}
	public void onEventMainThread(MobileCodeResponse mc){
		// The countdown starts only on a success code; until a response arrives, the button stays
		// disabled with its old label.
		if(BaseApi.SUCCESS_CODE.equals(mc.code)){
			countTimer.start();
		}else{
			String msg="验证码获取失败";
			if(!StringUtil.isEmpty(mc.msg)){
				msg=mc.msg;
			}
			Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
			vcodeBtn.setEnabled(true);
		}
	}
	public void onEventMainThread(PersonInfoResponse pir){
		if(pir.isSucceed()){
			finish();
		}else{
			String msg="手机号绑定失败";
			if(!StringUtil.isEmpty(pir.msg)){
				msg=pir.msg;
			}
			Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
			findBtn.setEnabled(true);
		}
	}
	// The server's answer to editPeopleInfo, a refusal included, comes as PersonInfoResponse2.
	public void onEventMainThread(PersonInfoResponse2 pir){
		if(pir.isSucceed()){
			finish();
		}else{
			Toast.makeText(this, StringUtil.isEmpty(pir.msg)?"手机号绑定失败":pir.msg, Toast.LENGTH_SHORT).show();
			findBtn.setEnabled(true);
		}
	}
	public void onEventMainThread(FindPassResponse res){
		// Submit is re-enabled before the result is checked, so a success or a failure both leave
		// it usable.
		findBtn.setEnabled(true);
		if(BaseApi.SUCCESS_CODE.equals(res.code)&&res.data!=null){
			LoginRegisterModel model=res.data;
			// Type "2" takes the id and phone from the customer model; any other type takes them
			// from the enterprise model.
			if("2".equals(model.type)){
				PersonInfoModel personInfo=model.customer;
				UserBean bean=new UserBean();
				bean.setType(model.type);
				bean.setUserId(personInfo.peopleId);
				bean.setPhone(personInfo.phone);
				UserDbManger.getInstance().insert(bean);
				if("SETTING".equals(sourceType)){
					Toast.makeText(mContext, "密码修改成功", Toast.LENGTH_SHORT).show();
					finish();
				}else{
					Toast.makeText(mContext, "密码找回成功", Toast.LENGTH_SHORT).show();
					Intent intent=new Intent(this,MainActivity.class);
					// CLEAR_TOP removes the activities above an existing MainActivity, so Back
					// does not return to this screen.
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(intent);
					finish();
				}
			}else{
				EnterpriseInfoModel enterpriseInfo=model.enterprise;
				UserBean bean=new UserBean();
				bean.setUserId(enterpriseInfo.customerID);
				bean.setType(model.type);
				bean.setPhone(enterpriseInfo.phone);
				UserDbManger.getInstance().insert(bean);
				if("SETTING".equals(sourceType)){
					Toast.makeText(mContext, "密码修改成功", Toast.LENGTH_SHORT).show();
					finish();
				}else{
					Toast.makeText(mContext, "密码找回成功", Toast.LENGTH_SHORT).show();
					Intent intent=new Intent(this,MainActivity.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(intent);
					finish();
				}
			}
		}else{
			// The default text depends on the source, and a non-empty server message replaces it.
			String msg=null;
			if("SETTING".equals(sourceType)){
				msg="密码修改失败";
			}else{
				msg="密码找回失败";
			}
			if(!StringUtil.isEmpty(res.msg)){
				msg=res.msg;
			}
			Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
		}
	}
	/**
	 * Binds the user id as the push alias, then requests the red-dot state from the server.
	 */
	private void redPush(String userId){
		FcPushManger.getInstance().addAlias(userId);
		HttpMainModuleMgr.getInstance().getRedDot();
	}
}
