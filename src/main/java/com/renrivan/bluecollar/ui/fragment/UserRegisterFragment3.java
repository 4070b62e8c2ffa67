/*
 * Third registration step, collecting the nickname, birthday and sex into the hosting
 * UserRegisterVer2Activity. The nickname is prefilled from the static phonenum that step 1 sets,
 * and it is copied to the activity on creation, on each edit and on focus change. A background
 * thread loads the sex dictionary list. Picking male or female stores the label in the activity's
 * sex field, swaps the icons and copies the id of the dictionary entry with the same name into
 * sexId. The birthday comes from a year-month-day TimePickerView and is stored as a formatted
 * string.
 */
package com.renrivan.bluecollar.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.TimePickerView;
import com.renrivan.bluecollar.R;
import com.renrivan.bluecollar.database.DictionaryTypeBean;
import com.renrivan.bluecollar.manager.DictionaryDataManager;
import com.renrivan.bluecollar.ui.activity.UserRegisterVer2Activity;
import com.renrivan.bluecollar.utils.StringUtil;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 注册第三个界面 昵称、出生、性别选择
 */
public class UserRegisterFragment3 extends Fragment {


    /**
     * Written by step 1 when its phone field loses focus; it is read only once, in initView.
     */
    public static String phonenum;
    private EditText nickText;
    private LinearLayout boyLay,girlLay;
    private ImageView boyImage,girlImage;
    private TextView birthText;
    private View mRootView;
    private Context mContext;

    /**
     * Written by the worker thread started in initView and read on the UI thread by getSexId and
     * getSexId2; volatile makes the write visible across threads.
     */
    private volatile ArrayList<DictionaryTypeBean> mDictionaryTypeBeans_Sex;

    private TimePickerView pvTime;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContext=getActivity();
        mRootView=inflater.inflate(R.layout.fragment_register_3,container,false);
        initView();
        setListener();
        // Shows a previously chosen birthday, but only when it is non-empty.
        updateBirthText();
        return mRootView;
    }

    private void initView(){
        nickText=(EditText)mRootView.findViewById(R.id.register_nickname);
        // Defaults the nickname to the phone number from step 1; the next line saves it so the
        // default is kept even if the user never edits the field.
        nickText.setText(phonenum);
        birthText=(TextView)mRootView.findViewById(R.id.register_birthday);
        boyLay=(LinearLayout)mRootView.findViewById(R.id.register_tag_1);
        girlLay=(LinearLayout)mRootView.findViewById(R.id.register_tag_2);
        boyImage=(ImageView)mRootView.findViewById(R.id.register_image_boy);
        girlImage=(ImageView)mRootView.findViewById(R.id.register_image_girl);
        ((UserRegisterVer2Activity) getActivity()).nickname=nickText.getText().toString().trim();
        // The lookup runs off the UI thread, and the list field stays unset until it finishes.
        new Thread(new Runnable() {
            @Override
            public void run() {
                //获取性别列表数据
                mDictionaryTypeBeans_Sex = DictionaryDataManager.getInstance().getDictionaryDateByType(5);
            }
        }).start();
    }

    private void setListener(){
        nickText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                ((UserRegisterVer2Activity) getActivity()).nickname=nickText.getText().toString().trim();
                // Any focus change on the nickname also refreshes the birthday text from the
                // activity.
                updateBirthText();
            }
        });
        nickText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                ((UserRegisterVer2Activity) getActivity()).nickname=nickText.getText().toString().trim();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        birthText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePicker();
            }
        });
        boyLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((UserRegisterVer2Activity) getActivity()).sex="男";
                updateSexView();
            }
        });
        girlLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((UserRegisterVer2Activity) getActivity()).sex="女";
                updateSexView();
            }
        });


    }

    private void updateBirthText(){
        if(!StringUtil.isEmpty(((UserRegisterVer2Activity) getActivity()).birthday)) {
            birthText.setText(((UserRegisterVer2Activity) getActivity()).birthday);
        }
    }
    private void updateSexView(){
        // Three cases: a male label selects the boy icon, a female label selects the girl icon,
        // and anything else, including null, shows both as unselected.
        if("男".equals(((UserRegisterVer2Activity) getActivity()).sex)){
            boyImage.setImageDrawable(getResources().getDrawable(R.drawable.register_boy_sel));
            girlImage.setImageDrawable(getResources().getDrawable(R.drawable.register_girl_unsel));
            getSexId();
        }else if("女".equals(((UserRegisterVer2Activity) getActivity()).sex)){
            boyImage.setImageDrawable(getResources().getDrawable(R.drawable.register_boy_unsel));
            girlImage.setImageDrawable(getResources().getDrawable(R.drawable.register_girl_sel));
            getSexId2();
        }else{
            boyImage.setImageDrawable(getResources().getDrawable(R.drawable.register_boy_unsel));
            girlImage.setImageDrawable(getResources().getDrawable(R.drawable.register_girl_unsel));
        }
    }

    private void getSexId(){

        // A linear scan with no break, so if several entries share the name, the last one's id
        // wins. If none match, sexId keeps its previous value.
        for(int  i=0; i<mDictionaryTypeBeans_Sex.size(); i++){
            Log.i("devtag","性别列表数据："+mDictionaryTypeBeans_Sex.get(i).getName());
            if("男".equals(mDictionaryTypeBeans_Sex.get(i).getName())){
                ((UserRegisterVer2Activity) getActivity()).sexId=mDictionaryTypeBeans_Sex.get(i).getId();
                Log.i("devtag","性别列表数据："+mDictionaryTypeBeans_Sex.get(i).getName()+"---"+mDictionaryTypeBeans_Sex.get(i).getId());
            }
        }
    }
    private void getSexId2(){

        // Same scan as getSexId, matching the female label instead.
        for(int  i=0; i<mDictionaryTypeBeans_Sex.size(); i++){
            Log.i("devtag","性别列表数据："+mDictionaryTypeBeans_Sex.get(i).getName());
            if("女".equals(mDictionaryTypeBeans_Sex.get(i).getName())){
                ((UserRegisterVer2Activity) getActivity()).sexId=mDictionaryTypeBeans_Sex.get(i).getId();
                Log.i("devtag","性别列表数据："+mDictionaryTypeBeans_Sex.get(i).getName()+"---"+mDictionaryTypeBeans_Sex.get(i).getId());
            }
        }
    }
    private void showDatePicker(){
        // 格式化出生时间
        final DateFormat birthdayFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);

        // A new picker is built on every tap, so it always opens at today's date rather than at
        // the previous choice.
        pvTime = new TimePickerView(mContext, TimePickerView.Type.YEAR_MONTH_DAY);
        Calendar calendar = Calendar.getInstance();
        int currentYear = calendar.get(Calendar.YEAR);
        // Allows years from 100 years before the current year up to the current year; for a
        // current year Y, that is Y-100 to Y.
        pvTime.setRange(currentYear - 100, currentYear);
        pvTime.setTime(new Date());
        pvTime.setCyclic(false);
        pvTime.setCancelable(false);
        pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                ((UserRegisterVer2Activity) getActivity()).birthday=birthdayFormat.format(date);
                updateBirthText();
            }
        });
        pvTime.show();
    }
}
