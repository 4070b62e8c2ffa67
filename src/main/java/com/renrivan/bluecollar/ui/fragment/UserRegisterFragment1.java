/*
 * Collects the phone number, verification code and referral code for the first registration step.
 * Each value is mirrored into the public fields of the hosting UserRegisterVer2Activity (phoneEm,
 * vCodeEm, recommendEm), so the fragment must be hosted by that activity or the casts throw
 * ClassCastException. onCreateView registers with EventBus, binds the views, restores saved
 * values, attaches listeners and then builds the countdown timer. Tapping the code button checks
 * the phone number and sends a request through HttpMainModuleMgr. The MobileCodeResponse comes
 * back as an EventBus event, which either starts the 60-second countdown or re-enables the button.
 * The phone number is also written to static fields that step 3 reads.
 */
package com.renrivan.bluecollar.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.renrivan.bluecollar.R;
import com.renrivan.bluecollar.base.BaseApi;
import com.renrivan.bluecollar.http.api.HttpMainModuleMgr;
import com.renrivan.bluecollar.http.api.bean.MobileCodeResponse;
import com.renrivan.bluecollar.ui.activity.UserRegisterVer2Activity;
import com.renrivan.bluecollar.utils.StringUtil;

import de.greenrobot.event.EventBus;

/**
 * 注册第一个界面：输入手机号、验证码和推荐码
 */
public class UserRegisterFragment1 extends Fragment {

    /**
     * Static, so it is shared by every instance; it is refreshed with the trimmed phone text on
     * each edit and on focus loss.
     */
    public static String phoneTemp;
    private String reCommendTemp;
    private String vCodeTemp;
    private EditText phoneText,vCodeText,recommondText;
    private Button btnCodeView;
    private Context mContext;
    private View mRootView;
    /**
     * Built by initData and started by onEventMainThread when the code request succeeds.
     */
    private CountDownTimer countTimer = null;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContext=getActivity();
        mRootView=inflater.inflate(R.layout.fragment_register_1,container,false);
        //EventBus
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initView();
        // Runs before setListener, so the restored setText calls do not fire the watchers and
        // write back into the activity.
        updateView();
        setListener();
        initData();
        return mRootView;
    }

    private void initView(){
        btnCodeView=(Button)mRootView.findViewById(R.id.register_verify_code);
        phoneText=(EditText)mRootView.findViewById(R.id.register_phone);
        vCodeText=(EditText)mRootView.findViewById(R.id.register_vCode);
        recommondText=(EditText)mRootView.findViewById(R.id.register_recommond_code);
    }

    private void updateView(){
        // Only non-empty saved values are copied, so an empty activity field leaves the layout's
        // own text in place.
        if(!StringUtil.isEmpty(((UserRegisterVer2Activity) getActivity()).phoneEm)){
            phoneText.setText(((UserRegisterVer2Activity) getActivity()).phoneEm);
        }
        if(!StringUtil.isEmpty(((UserRegisterVer2Activity) getActivity()).vCodeEm)){
            vCodeText.setText(((UserRegisterVer2Activity) getActivity()).vCodeEm);
        }
        if(!StringUtil.isEmpty(((UserRegisterVer2Activity) getActivity()).recommendEm)){
            recommondText.setText(((UserRegisterVer2Activity) getActivity()).recommendEm);
        }
    }

    private void setListener(){
        btnCodeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vcodeBtnFun();
            }
        });
        phoneText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the static copy is updated per keystroke; the activity's phoneEm is updated
                // only on focus loss or when the code button is tapped.
                phoneTemp = phoneText.getText().toString().trim();
            }
        });
        phoneText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // When the field loses focus, a non-empty invalid number only triggers a warning
                // toast. It is still stored in the activity and passed to step 3, and an empty
                // value skips the check.
                if(!hasFocus){
                    phoneTemp = phoneText.getText().toString().trim();
                    if(!StringUtil.isEmpty(phoneTemp)){
                        if(!StringUtil.isMobileNumber(phoneTemp)) {
                            Toast.makeText(mContext, "手机号码有误", Toast.LENGTH_SHORT).show();
                        }
                    }
                    ((UserRegisterVer2Activity) getActivity()).phoneEm=phoneTemp;
                    // Step 3 reads this in its initView to prefill the nickname with the phone
                    // number.
                    UserRegisterFragment3.phonenum =phoneTemp;

                }
            }
        });

        vCodeText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                ((UserRegisterVer2Activity) getActivity()).vCodeEm=vCodeText.getText().toString().trim();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        vCodeText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(!hasFocus){
                    ((UserRegisterVer2Activity) getActivity()).vCodeEm=vCodeText.getText().toString().trim();
                }
            }
        });
        recommondText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                ((UserRegisterVer2Activity) getActivity()).recommendEm=recommondText.getText().toString().trim();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        recommondText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(!hasFocus){
                    ((UserRegisterVer2Activity) getActivity()).recommendEm=recommondText.getText().toString().trim();
                }
            }
        });
    }


    /**
     * EventBus 2 delivers onEventMainThread methods on the UI thread, so views can be touched
     * here. Calling equals on the constant sends a null code down the failure branch.
     */
    public void onEventMainThread(MobileCodeResponse mc){
        if( BaseApi.SUCCESS_CODE.equals(mc.code)){
            // The button stays disabled from vcodeBtnFun; onTick keeps it disabled and onFinish
            // re-enables it.
            countTimer.start();
        }else{
            // Fallback text, replaced by the server's msg when that is non-empty.
            String _str="验证码获取失败";
            if(!StringUtil.isEmpty(mc.msg)){
                _str=mc.msg;
            }
            Toast.makeText(mContext,_str,Toast.LENGTH_SHORT).show();
            // Re-enabled only on failure, so the user can ask again right away.
            btnCodeView.setEnabled(true);
        }
    }
    private void initData(){
        // Runs for 60000 ms and ticks every 1000 ms. A tick with 59998 ms left shows 59 (integer
        // division) followed by the retry suffix.
        countTimer = new CountDownTimer(1000*60, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                btnCodeView.setText(millisUntilFinished / 1000 + "秒后重试");
                btnCodeView.setEnabled(false);
            }
            @Override
            public void onFinish() {
                btnCodeView.setText("获取验证码");
                btnCodeView.setEnabled(true);
            }
        };

    }
    /**
     * Saves the trimmed phone number to the activity first, then checks it: empty or invalid input
     * shows a toast. Otherwise the button is disabled before the request is sent, with an empty
     * string as the second argument, which blocks repeated taps until the response event arrives.
     */
    private void vcodeBtnFun(){
        ((UserRegisterVer2Activity) getActivity()).phoneEm=phoneText.getText().toString().trim();
        if(StringUtil.isEmpty(((UserRegisterVer2Activity) getActivity()).phoneEm)) {
            Toast.makeText(mContext, "请输入手机号", Toast.LENGTH_SHORT).show();
        } else if(!StringUtil.isMobileNumber(((UserRegisterVer2Activity) getActivity()).phoneEm)) {
            Toast.makeText(mContext, "请输入有效手机号", Toast.LENGTH_SHORT).show();
        } else {
            btnCodeView.setEnabled(false);
            HttpMainModuleMgr.getInstance().getMobileCode( ((UserRegisterVer2Activity) getActivity()).phoneEm,"");
        }
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in onCreateView.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
