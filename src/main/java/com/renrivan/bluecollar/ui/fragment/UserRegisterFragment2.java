/*
 * Second registration step, holding only a password field and a confirmation field. Every
 * keystroke and every focus change copies the trimmed text into the hosting
 * UserRegisterVer2Activity's psw and psw2 fields, as well as into local fields. onCreateView binds
 * the views, attaches listeners and only then restores the text from the activity.
 */
package com.renrivan.bluecollar.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.renrivan.bluecollar.R;
import com.renrivan.bluecollar.ui.activity.UserRegisterVer2Activity;

/**
 * 注册第二个界面 只有输入密码和重复密码
 */
public class UserRegisterFragment2 extends Fragment {


    private EditText pswText,repswText;
    /**
     * Local copies, written by the listeners alongside the activity fields.
     */
    private String psw,repsw;
    private Context mContext;
    private View mRootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContext=getActivity();
        mRootView=inflater.inflate(R.layout.fragment_register_2,container,false);
        initView();
        setListener();
        // Runs after setListener, so restoring the text fires the watchers, which write the same
        // values back. TextView treats a null psw as empty text, so a null activity value becomes
        // an empty string.
        updateText();
        return mRootView;
    }

    private void initView(){
        pswText=(EditText)mRootView.findViewById(R.id.register_psw_id);
        repswText=(EditText)mRootView.findViewById(R.id.register_repsw_id);
    }

    private void updateText(){
        pswText.setText(((UserRegisterVer2Activity) getActivity()).psw);
        repswText.setText(((UserRegisterVer2Activity) getActivity()).psw2);
    }

    private void setListener(){
        pswText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Trimming means leading and trailing spaces are dropped from the stored password,
                // so " abc " is saved as "abc".
                psw=pswText.getText().toString().trim();
                ((UserRegisterVer2Activity) getActivity()).psw=psw;
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        repswText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                repsw=repswText.getText().toString().trim();
                ((UserRegisterVer2Activity) getActivity()).psw2=repsw;
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Unlike step 1, this runs on both gaining and losing focus, because hasFocus is not
        // checked.
        pswText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                psw=pswText.getText().toString().trim();
                ((UserRegisterVer2Activity) getActivity()).psw=psw;
            }
        });

        repswText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                repsw=repswText.getText().toString().trim();
                ((UserRegisterVer2Activity) getActivity()).psw2=repsw;
            }
        });
    }
}
