/*
 * Collects a new user's profile details and submits them, then routes to a follow-up screen. The
 * details are name, sex, birthday, education, work years, expected position, head picture and a
 * daily push count. Each row opens a picker whose select listener writes both the visible text and
 * a backing field (birthdayValue, educationValue, workYearValue, industryValue), and saveFun
 * copies those backing fields into an EditPeopleInfoRequest. Server replies arrive as EventBus
 * events in the onEventMainThread overloads; the PersonInfoResponse2 one picks the next screen
 * from the positionId, code, action and topicId extras read in onCreate. Head pictures pass
 * through onActivityResult, where a picked or captured image is cropped, loaded, shown and
 * uploaded.
 */
package com.renrivan.bluecollar.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.magicwindow.MLinkAPIFactory;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.renrivan.bluecollar.R;
import com.renrivan.bluecollar.base.BaseApi;
import com.renrivan.bluecollar.base.BaseSecondActivty;
import com.renrivan.bluecollar.bean.ScoreBean;
import com.renrivan.bluecollar.database.DictionaryTypeBean;
import com.renrivan.bluecollar.database.PositionBean;
import com.renrivan.bluecollar.database.PositionTypeBean;
import com.renrivan.bluecollar.database.manger.PositionDbManger;
import com.renrivan.bluecollar.friends.DynamicDetailsActivity;
import com.renrivan.bluecollar.http.api.HttpMainModuleMgr;
import com.renrivan.bluecollar.http.api.bean.DayRecommendedNumBean;
import com.renrivan.bluecollar.http.api.bean.PersonInfoResponse2;
import com.renrivan.bluecollar.http.api.bean.UploadResponse;
import com.renrivan.bluecollar.http.api.bean.request.EditPeopleInfoRequest;
import com.renrivan.bluecollar.manager.DictionaryDataManager;
import com.renrivan.bluecollar.manager.UserManager;
import com.renrivan.bluecollar.rongyun.UserData;
import com.renrivan.bluecollar.utils.EmptyUtils;
import com.renrivan.bluecollar.utils.IntentUtils;
import com.renrivan.bluecollar.utils.PhotoPickHelperUtil;
import com.renrivan.bluecollar.utils.SPUtils;
import com.renrivan.bluecollar.utils.ToastUtils;
import com.renrivan.bluecollar.widget.CircleImageView;
import com.renrivan.bluecollar.widget.ConfirmDialog;
import com.renrivan.bluecollar.widget.DarkBgPopupWindow;
import com.renrivan.bluecollar.widget.options.DictionaryOptionsPopupWindow;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.suke.widget.SwitchButton;

import de.greenrobot.event.EventBus;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 完善信息页面
 */
public class PerfectInfoActivity extends BaseSecondActivty {

    @BindView(R.id.edit_user_name)
    EditText editUserName; //用户名
    @BindView(R.id.rb_boy)
    RadioButton rbBoy;
    @BindView(R.id.rb_girl)
    RadioButton rbGirl;
    @BindView(R.id.radio_group)
    RadioGroup radioGroup;
    @BindView(R.id.tv_birth_day)
    TextView tvBirthDay;
    @BindView(R.id.tv_birth_day_value)
    TextView tvBirthDayValue; //出生年月日
    @BindView(R.id.tv_highest_education)
    TextView tvHighestEducation; //最高学历
    @BindView(R.id.tv_highest_education_value)
    TextView tvHighestEducationValue; //最高学历值
    @BindView(R.id.tv_working_life)
    TextView tvWorkingLife; //工作年限
    @BindView(R.id.tv_working_life_value)
    TextView tvWorkingLifeValue; //工作年限值
    @BindView(R.id.tv_expected_position)
    TextView tvExpectedPosition; //期望职位
    @BindView(R.id.tv_expected_position_value)
    TextView tvExpectedPositionValue; //期望职位值
    @BindView(R.id.img_head_portrait)
    CircleImageView imgHeadPortrait; //头像
    @BindView(R.id.switch_button)
    SwitchButton switchButton;  //开关
    @BindView(R.id.tv_daily_recommended_number)
    TextView tvDailyRecommendedNumber; //每日推荐人数
    @BindView(R.id.btn_enter_immediately)
    Button btnEnterImmediately; //立即进入
    @BindView(R.id.view_01)
    View view01;
    @BindView(R.id.rl_daily_recommended_number)
    RelativeLayout rlDailyRecommendedNumber; //每日推荐人数部分

    private Unbinder unbinder;

    //日期选择相关
    private TimePickerView timePicker; //时间选择器
    /**
     * Formats picked dates as yyyy-MM-dd. It is built in initTimerPicker, so that must run before
     * any date can be picked.
     */
    private DateFormat birthdayFormat; //生日日期格式化
    /**
     * Stays null until the first pick, so saveFun sends a null Birthday if no date was ever
     * chosen. btnBackClick also compares the shown date text against it.
     */
    private String birthdayValue; //生日日期（用于访问服务器）
    /**
     * Shared by the education, work-year and daily-count rows. Each opening calls setPicker and
     * replaces the select listener, so a selection is handled by whichever row opened the window
     * last.
     */
    private DictionaryOptionsPopupWindow mNormalPopupWindow; //单项选择器
    private ArrayList<DictionaryTypeBean> mDictionaryTypeBeans_education; //学历数据
    private ArrayList<DictionaryTypeBean> mDictionaryTypeBeans_workyear; //工作年限数据
    /**
     * Two-level picker fed with jobItem1 and jobItem2. The third level is unused, so preselection
     * always passes 0 as its third index.
     */
    private OptionsPickerView positionOptins; //期望职位选择器
    /**
     * First-level names, one per PositionBean and in the same order as mPositionBeans, so a picker
     * index here is used directly as an index into mPositionBeans.
     */
    private ArrayList<String> jobItem1 = new ArrayList<>();
    /**
     * Second-level names, one inner list per PositionBean, kept parallel to jobItem1. An inner
     * list is empty when that bean has no types.
     */
    private ArrayList<ArrayList<String>> jobItem2 = new ArrayList<>();
    /**
     * Set by the position picker listener to the chosen first-level bean. It stays null when the
     * picked index is out of range.
     */
    private PositionBean mPositionBean;
    private PositionTypeBean mPositionTypeBean;
    /**
     * Loaded once from PositionDbManger in initExpectedPositionData. When it is null, both name
     * lists stay empty and the picker has nothing to show.
     */
    private List<PositionBean> mPositionBeans;
    /**
     * Type lists gathered in the same order as mPositionBeans. An entry can be null when a
     * position has no types.
     */
    private ArrayList<List<PositionTypeBean>> mPositionTypeBeans;
    /**
     * Stays 0 until a value is picked. saveFun treats 0 as not filled when it decides whether to
     * award score, and workYearValue follows the same rule.
     */
    private int educationValue; //最高学历值
    private int workYearValue; //工作年限值
    /**
     * The id of the chosen position type as a string, or the id of the first-level position when
     * no type could be resolved.
     */
    private String industryValue; //期望职位——职业值
    private PhotoPickHelperUtil mPhotoPick; //拍照工具类
    /**
     * Last cropped head picture delivered by ImageLoader; it is shown and uploaded as soon as it
     * arrives.
     */
    private Bitmap mBitmapHeadTemp; //头像的临时bitmap
    /**
     * Inflated lazily on the first head-portrait click and reused as the content of mPopupWindow
     * on every later open.
     */
    private View mViewChangeHead; //修改头像的界面
    private DarkBgPopupWindow mPopupWindow;
    private LinearLayout ll_birth_day; //包裹出生日期的线性布局
    private LinearLayout ll_highest_education; //包裹最高学历的线性布局
    private LinearLayout ll_working_life; //包裹工作年限的线性布局
    private LinearLayout ll_expected_position; //包裹期望职位的线性布局
    /**
     * These four extras are read in onCreate under the keys written by putData. After a successful
     * save they decide which screen opens next.
     */
    private String positionId; //传入的职位id
    private String code; //传入的职位code
    private String action; //传入的来源动作
    private String topicId; //传入的动态id
    /**
     * Empty until the switch is first turned on. It is then filled either with the default 5 or
     * with postPushCountValue.
     */
    private String postPushCount; //开启之后， 设置发布送推荐人数，上次本地记录下的数值 定义的变量
    /**
     * Written only when the user picks from lstTest, so it survives the switch being turned off
     * and on again within this screen.
     */
    private String postPushCountValue; //关闭之后，再开启，调接口时把自己记录的数值传过去，定义的变量
    /**
     * Fixed choices 5, 10, 15 and 20, filled in onCreate and offered by the daily-count row.
     */
    private ArrayList<String> lstTest; //每日推荐人数的list

    /**
     * Order matters here: ButterKnife.bind must run before the helpers that touch bound views,
     * such as initRadioGroup and initDailyRecommendedNumber. initTimerPicker must run before any
     * birthday listener can format a date. The isRegistered check prevents a second EventBus
     * registration of this screen.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_perfect_info);
        unbinder = ButterKnife.bind(this);
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        setTitle("完善信息");
        initRadioGroup();
        initTimerPicker();
        lstTest = new ArrayList<String>();
        lstTest.add("5");
        lstTest.add("10");
        lstTest.add("15");
        lstTest.add("20");
        mNormalPopupWindow = new DictionaryOptionsPopupWindow(this);
        positionOptins = new OptionsPickerView<>(this);
        // PhotoPickHelperUtil starts the album and camera flows, and their results come back
        // through onActivityResult.
        mPhotoPick = new PhotoPickHelperUtil(this);
        mDictionaryTypeBeans_education = DictionaryDataManager.getInstance().getDictionaryDateByType(6);//取学历
        mDictionaryTypeBeans_workyear = DictionaryDataManager.getInstance().getDictionaryDateByType(7);//取工作年限
        initExpectedPositionData();
        initPopupWindow();
        initDailyRecommendedNumber();

        // Extras are optional. Any missing key leaves its field null, and the response handler
        // then falls back to its default branches.
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                positionId = bundle.getString("positionId");
                code = bundle.getString("code");
                action = bundle.getString("action");
                topicId = bundle.getString("topicId");
            }
        }

        // These rows are found by id rather than bound. Their listeners repeat the same flows as
        // the matching tv_* cases in onViewClicked, so a change to one flow belongs in both
        // places.
        ll_birth_day = (LinearLayout) findViewById(R.id.ll_birth_day);
        ll_highest_education = (LinearLayout) findViewById(R.id.ll_highest_education);
        ll_working_life = (LinearLayout) findViewById(R.id.ll_working_life);
        ll_expected_position = (LinearLayout) findViewById(R.id.ll_expected_position);

        ll_birth_day.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker opens at today's date on every open, not at a previously picked
                // birthday, and its select listener is replaced each time.
                timePicker.setTime(new Date());
                timePicker.show();
                timePicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date) {
                        if(date!=null){
                            // The formatted date is stored for saveFun and shown. The label
                            // shrinks to size 13 once a value sits beside it.
                            birthdayValue = birthdayFormat.format(date);
                            tvBirthDay.setTextSize(13);
                            tvBirthDayValue.setVisibility(View.VISIBLE);
                            tvBirthDayValue.setText(birthdayValue);
                        }
                    }
                });
            }
        });

        ll_highest_education.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The text of tvHighestEducation is compared with each dictionary name to
                // preselect a row. With no match, the picker keeps its own default position.
                mNormalPopupWindow.setPicker(mDictionaryTypeBeans_education);
                try {
                    for (int i = 0; i < mDictionaryTypeBeans_education.size(); i++) {
                        if (tvHighestEducation.getText().toString().equals(mDictionaryTypeBeans_education.get(i).getName())) {
                            mNormalPopupWindow.setSelectOptions(i);
                            break;
                        }
                    }
                } catch (Exception e) {
                    // An exception here, such as a null dictionary list, is only printed, and the
                    // picker is still shown.
                    e.printStackTrace();
                }
                mNormalPopupWindow.setCyclic(false);
                mNormalPopupWindow.show();
                mNormalPopupWindow.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3) {
                        // options1 indexes mDictionaryTypeBeans_education directly because that
                        // same list was given to setPicker. The entry's id becomes educationValue
                        // and its name is shown.
                        educationValue = mDictionaryTypeBeans_education.get(options1).getId().intValue();
                        tvHighestEducation.setTextSize(13);
                        tvHighestEducationValue.setVisibility(View.VISIBLE);
                        tvHighestEducationValue.setText(mDictionaryTypeBeans_education.get(options1).getName());
                    }
                });
            }
        });

        ll_working_life.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mNormalPopupWindow.setPicker(mDictionaryTypeBeans_workyear);
                try {
                    for (int i = 0; i < mDictionaryTypeBeans_workyear.size(); i++) {
                        if (tvWorkingLife.getText().toString().equals(mDictionaryTypeBeans_workyear.get(i).getName())) {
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
                        // Same pattern as education: options1 indexes
                        // mDictionaryTypeBeans_workyear, whose id becomes workYearValue.
                        workYearValue = mDictionaryTypeBeans_workyear.get(options1).getId().intValue();
                        tvWorkingLife.setTextSize(13);
                        tvWorkingLifeValue.setVisibility(View.VISIBLE);
                        tvWorkingLifeValue.setText(mDictionaryTypeBeans_workyear.get(options1).getName());
                    }
                });
            }
        });

        ll_expected_position.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                positionOptins.setPicker(jobItem1, jobItem2, true);
                // isSeted records whether a first-level name matched, so the second-level search
                // runs only when none did.
                boolean isSeted = false;
                try {
                    // The labelled block lets a match inside the nested loops leave both loops at
                    // once. For example, if the label text equals jobItem2.get(2).get(1), the
                    // picker is preset to (2, 1, 0).
                    L1:
                    {
                        for (int i = 0; i < jobItem1.size(); i++) {
                            if (tvExpectedPosition.getText().toString().equals(jobItem1.get(i))) {
                                positionOptins.setSelectOptions(i, 0, 0);
                                isSeted = true;
                                break L1;
                            }
                        }
                        if (!isSeted) {
                            for (int i = 0; i < jobItem2.size(); i++) {
                                for (int j = 0; j < jobItem2.get(i).size(); j++) {
                                    if (tvExpectedPosition.getText().toString().equals(jobItem2.get(i).get(j))) {
                                        positionOptins.setSelectOptions(i, j, 0);
                                        break L1;
                                    }
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                positionOptins.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3) {
                        // Both selections are cleared first, so a bean from an earlier pick never
                        // carries into this one.
                        mPositionBean = null;
                        mPositionTypeBean = null;
                        try {
                            // Bounds are checked against mPositionBeans because the picker indexes
                            // come from the parallel jobItem lists. For example, picking (2, 1)
                            // when bean 2 has types A and B selects type B; if bean 2 has no
                            // types, only the bean is kept. Any exception leaves both selections
                            // null.
                            if (mPositionBeans != null && mPositionBeans.size() > options1) {
                                mPositionBean = mPositionBeans.get(options1);
                                List<PositionTypeBean> typeBeans = mPositionBean.getType();
                                if (typeBeans != null && typeBeans.size() > option2) {
                                    mPositionTypeBean = typeBeans.get(option2);
                                }
                            }
                        } catch (Exception e) {
                        }
                        // A resolved type takes precedence over its parent position. If neither
                        // resolved, the shown text becomes empty and industryValue keeps its
                        // earlier value.
                        String result = "";
                        if (mPositionTypeBean != null) {
                            result = mPositionTypeBean.getName();
                            industryValue = mPositionTypeBean.getId() + "";
                        } else if (mPositionBean != null) {
                            result = mPositionBean.getName();
                            industryValue = mPositionBean.getId() + "";
                        }
                        tvExpectedPosition.setTextSize(13);
                        tvExpectedPositionValue.setVisibility(View.VISIBLE);
                        tvExpectedPositionValue.setText(result);
                    }
                });
                positionOptins.setCyclic(false);
                positionOptins.show();
            }
        });

    }

    /**
     * 跳转到完善信息页面时传递的值
     * @param positionId 职位id
     * @param code 职位code
     * @param action 来源动作
     * @param topicId 动态id
     */
    public static Bundle putData(String positionId, String code, String action, String topicId){
        // The keys must match those read back in onCreate. Null arguments are stored as null and
        // arrive as null fields.
        Bundle bundle = new Bundle();
        bundle.putString("positionId", positionId);
        bundle.putString("code", code);
        bundle.putString("action",action);
        bundle.putString("topicId",topicId);
        return bundle;
    }

    /**
     * 初始化radioGroup
     */
    private void initRadioGroup(){
        // Swaps the background images so only the checked button shows its picked drawable. No
        // value is stored here; saveFun reads rbBoy directly.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId){
                    case R.id.rb_boy: //选中男
                        rbBoy.setBackground(getResources().getDrawable(R.mipmap.man_pick));
                        rbGirl.setBackground(getResources().getDrawable(R.mipmap.woman_default));
                        break;
                    case R.id.rb_girl: //选中女
                        rbBoy.setBackground(getResources().getDrawable(R.mipmap.man_default));
                        rbGirl.setBackground(getResources().getDrawable(R.mipmap.woman_pick));
                        break;
                }
            }
        });
    }

    /**
     * 初始化日期选择器
     */
    private void initTimerPicker(){
        //时间选择器
        timePicker = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
        // A fixed locale keeps the formatted string independent of the device's language settings.
        birthdayFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        // The selectable years run from 65 years before the current year up to the current year,
        // and the wheels wrap around.
        Calendar calendar = Calendar.getInstance();
        //设置可选时间段
        timePicker.setRange(calendar.get(Calendar.YEAR) -65, calendar.get(Calendar.YEAR));
        //循环滚动
        timePicker.setCyclic(true);
    }

    /**
     * 初始化期望职位数据
     */
    private void initExpectedPositionData(){
        // Builds the picker's name lists from the stored positions in one pass. It appends to
        // jobItem1, jobItem2 and mPositionTypeBeans in step, so index i means the same position in
        // all three. It appends rather than replaces, and onCreate calls it once.
        mPositionBeans = PositionDbManger.getInstance().select();
        mPositionTypeBeans = new ArrayList<>();
        if(mPositionBeans!=null){
            for (PositionBean position : mPositionBeans) {
                jobItem1.add(position.getName());
                // An empty list is added even when a position has no types, which keeps jobItem2
                // aligned with jobItem1.
                ArrayList<String> temp = new ArrayList<>();
                jobItem2.add(temp);
                List<PositionTypeBean> typeBeans = position.getType();
                mPositionTypeBeans.add(typeBeans);
                if(typeBeans!=null){
                    for (PositionTypeBean typeBean : typeBeans) {
                        temp.add(typeBean.getName());
                    }
                }
            }
        }
    }

    /**
     * Prepares the full-screen, focusable window that hosts the head-picture choices. A
     * transparent ColorDrawable is set as its background, which PopupWindow needs on older Android
     * versions for outside touches and back to dismiss it.
     */
    private void initPopupWindow() {
        mPopupWindow = new DarkBgPopupWindow(this);
        mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setFocusable(true); //获取焦点
        // 动画效果
        mPopupWindow.setAnimationStyle(R.style.AnimBottom);
        // 实例化一个透明的ColorDrawable
        ColorDrawable dw = new ColorDrawable(0);
        // 设置弹出窗体的背景
        mPopupWindow.setBackgroundDrawable(dw);
    }

    /**
     * 初始化每日推荐人数的相关操作
     */
    private void initDailyRecommendedNumber(){
        // Turning the switch on shows the count row and sends "1" with a count. The count is the
        // existing postPushCount if set, else the last picked postPushCountValue, else 5. For
        // example, on the first enable with nothing picked, postPushCount becomes "5" and
        // setPostPush receives "1" and "5". Turning it off hides the row and sends "0" with an
        // empty count, leaving postPushCount for the next enable.
        switchButton.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    view01.setVisibility(View.VISIBLE);
                    rlDailyRecommendedNumber.setVisibility(View.VISIBLE);
                    if (EmptyUtils.isEmpty(postPushCount)) {
                        if (EmptyUtils.isEmpty(postPushCountValue)) { //没有记录过数值时默认为5
                            postPushCount = "5";
                            tvDailyRecommendedNumber.setText("5");
                        } else {
                            postPushCount = postPushCountValue; //使用上次本地记录下的数值
                        }
                    }
                    HttpMainModuleMgr.getInstance().setPostPush(UserManager.getInstance().getCurrentUserId(), "setpostpush", "1", postPushCount);
                } else {
                    view01.setVisibility(View.GONE);
                    rlDailyRecommendedNumber.setVisibility(View.GONE);
                    HttpMainModuleMgr.getInstance().setPostPush(UserManager.getInstance().getCurrentUserId(), "setpostpush", "0", "");//关闭开关
                }
            }
        });
    }
    /**
     * EventBus calls this on the main thread for each posted DayRecommendedNumBean; it only
     * compares the result code with BaseApi.SUCCESS_CODE.
     */
    public void onEventMainThread(DayRecommendedNumBean dayRecommendedNumBean){
        if (BaseApi.SUCCESS_CODE.equals(dayRecommendedNumBean.code)){
        }
    }

    /**
     * 返回的处理
     */
    public void btnBackClick() {
        // Each shown value is compared with the field its picker wrote. Only if all four
        // comparisons hold does it go straight to MainActivity; otherwise the user is asked
        // whether to save.
        if (tvBirthDayValue.getText().toString().trim().equals(birthdayValue) && tvHighestEducationValue.getText().toString().trim().equals(educationValue)
                && tvWorkingLifeValue.getText().toString().trim().equals(workYearValue) && tvExpectedPositionValue.getText().toString().trim().equals(industryValue)) {
            Log.i("-------用户注册后完善页面03","异常用户信息到首页");
            IntentUtils.intent(this, MainActivity.class,null,true);
        } else {
            // Choosing save calls saveFun, and any navigation then happens later in the
            // PersonInfoResponse2 handler. Choosing discard goes to MainActivity.
            ConfirmDialog dialog = new ConfirmDialog(this, "提示", "有修改内容没有保存，是否保存?", "放弃", "保存", new ConfirmDialog.OnClickConfirmDialogListener() {
                @Override
                public void onrightClick() {
                    //保存用户信息
                    saveFun();
                    Log.i("-------用户注册后完善页面01","保存用户信息");
                }

                @Override
                public void onleftClick() {
                    Log.i("-------用户注册后完善页面02","取消用户信息到首页");
                    IntentUtils.intent(PerfectInfoActivity.this, MainActivity.class,null,true);
                }
            });
            dialog.show();
        }
    }

    /**
     * ButterKnife routes clicks on every listed id here. The birthday, education, work-year and
     * expected-position cases repeat the row listeners set up in onCreate.
     */
    @OnClick({R.id.btn_enter_immediately, R.id.rl_head_portrait, R.id.tv_birth_day, R.id.tv_highest_education, R.id.tv_working_life,
            R.id.tv_expected_position, R.id.rl_daily_recommended_number})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_enter_immediately: //立即进入
                saveFun();
                break;
            case R.id.rl_daily_recommended_number:
                // Picking a count stores it in both postPushCount and postPushCountValue, shows
                // it, and sends it to the server with "1" straight away.
                mNormalPopupWindow.setPicker(lstTest);
                try {
                    for (int i = 0; i < lstTest.size(); i++) {
                        if (tvDailyRecommendedNumber.getText().toString().equals(lstTest.get(i))) {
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
                        // 在开启之后，再次操作每日推荐人数，把本次选择的数字传过去，并且记录到本地
                        postPushCountValue = lstTest.get(options1);
                        postPushCount = postPushCountValue;
                        tvDailyRecommendedNumber.setText(lstTest.get(options1));
                        HttpMainModuleMgr.getInstance().setPostPush(UserManager.getInstance().getCurrentUserId(), "setpostpush", "1",
                                postPushCountValue);
                    }
                });
                break;
            case R.id.rl_head_portrait: //头像
                // The listeners below are reattached on every open. setOnClickListener replaces
                // the previous listener, so they do not pile up.
                if (mViewChangeHead == null) {
                    mViewChangeHead = LayoutInflater.from(mContext).inflate(R.layout.view_usercenter_change_head, null);
                }

                TextView tvChangeHeadCancel = (TextView) mViewChangeHead.findViewById(R.id.tv_change_head_cancel);
                TextView tvChangeHeadAlbum = (TextView) mViewChangeHead.findViewById(R.id.tv_change_head_album);
                TextView tvChangeHeadPhoto = (TextView) mViewChangeHead.findViewById(R.id.tv_change_head_photo);

                tvChangeHeadCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mPopupWindow.isShowing()) {
                            mPopupWindow.dismiss();
                        }
                    }
                });

                // “相册”监听
                tvChangeHeadAlbum.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mPopupWindow.isShowing()) {
                            mPopupWindow.dismiss();
                        }
                        // Album and camera both require mounted external storage; otherwise only a
                        // toast is shown.
                        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                            mPhotoPick.getPicFromContent();//相册选图
                        } else {
                            ToastUtils.showShort(PerfectInfoActivity.this, "未检测到SD卡，无法读取照片！");
                        }
                    }
                });

                // “拍照”监听
                tvChangeHeadPhoto.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mPopupWindow.isShowing()) {
                            mPopupWindow.dismiss();
                        }
                        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                            mPhotoPick.getPicFromCapture();
                        } else {
                            ToastUtils.showShort(PerfectInfoActivity.this, "未检测到SD卡，无法进行拍照！");
                        }
                    }
                });

                // The window is anchored to the head image but placed at the bottom of the screen
                // by Gravity.BOTTOM with zero offsets.
                mPopupWindow.setContentView(mViewChangeHead);
                mPopupWindow.showAtLocation(imgHeadPortrait, Gravity.BOTTOM, 0, 0);

                break;
            case R.id.tv_birth_day: //出生年月日
                //这个是调用选择时间的方法
                timePicker.setTime(new Date());
                timePicker.show();
                timePicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(java.util.Date date) {
                        if (date != null) {
                            birthdayValue = birthdayFormat.format(date);
                            tvBirthDay.setTextSize(13);
                            tvBirthDayValue.setVisibility(View.VISIBLE);
                            tvBirthDayValue.setText(birthdayValue);
                        }
                    }
                });
                break;
            case R.id.tv_highest_education: //最高学历
                // Same flow as the education row listener in onCreate; selection writes
                // educationValue.
                mNormalPopupWindow.setPicker(mDictionaryTypeBeans_education);
                try {
                    for (int i = 0; i < mDictionaryTypeBeans_education.size(); i++) {
                        if (tvHighestEducation.getText().toString().equals(mDictionaryTypeBeans_education.get(i).getName())) {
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
                        educationValue = mDictionaryTypeBeans_education.get(options1).getId().intValue();
                        tvHighestEducation.setTextSize(13);
                        tvHighestEducationValue.setVisibility(View.VISIBLE);
                        tvHighestEducationValue.setText(mDictionaryTypeBeans_education.get(options1).getName());
                    }
                });
                break;
            case R.id.tv_working_life: //工作年限
                mNormalPopupWindow.setPicker(mDictionaryTypeBeans_workyear);
                try {
                    for (int i = 0; i < mDictionaryTypeBeans_workyear.size(); i++) {
                        if (tvWorkingLife.getText().toString().equals(mDictionaryTypeBeans_workyear.get(i).getName())) {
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
                        workYearValue = mDictionaryTypeBeans_workyear.get(options1).getId().intValue();
                        tvWorkingLife.setTextSize(13);
                        tvWorkingLifeValue.setVisibility(View.VISIBLE);
                        tvWorkingLifeValue.setText(mDictionaryTypeBeans_workyear.get(options1).getName());
                    }
                });
                break;
            case R.id.tv_expected_position: //期望职位
                // Same preselection and selection logic as the expected-position row listener in
                // onCreate.
                positionOptins.setPicker(jobItem1, jobItem2, true);
                boolean isSeted = false;
                try { //行业
                    L1:
                    {
                        for (int i = 0; i < jobItem1.size(); i++) {
                            if (tvExpectedPosition.getText().toString().equals(jobItem1.get(i))) {
                                positionOptins.setSelectOptions(i, 0, 0);
                                isSeted = true;
                                break L1;
                            }
                        }
                        if (!isSeted) {
                            for (int i = 0; i < jobItem2.size(); i++) {
                                for (int j = 0; j < jobItem2.get(i).size(); j++) {
                                    if (tvExpectedPosition.getText().toString().equals(jobItem2.get(i).get(j))) {
                                        positionOptins.setSelectOptions(i, j, 0);
                                        break L1;
                                    }
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                positionOptins.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3) {
                        mPositionBean = null;
                        mPositionTypeBean = null;
                        try {
                            if (mPositionBeans != null && mPositionBeans.size() > options1) {
                                mPositionBean = mPositionBeans.get(options1);
                                List<PositionTypeBean> typeBeans = mPositionBean.getType();
                                if (typeBeans != null && typeBeans.size() > option2) {
                                    mPositionTypeBean = typeBeans.get(option2);
                                }
                            }
                        } catch (Exception e) {
                        }
                        String result = "";
                        if (mPositionTypeBean != null) {
                            result = mPositionTypeBean.getName();
                            industryValue = mPositionTypeBean.getId() + "";
                        } else if (mPositionBean != null) {
                            result = mPositionBean.getName();
                            industryValue = mPositionBean.getId() + "";
                        }
                        tvExpectedPosition.setTextSize(13);
                        tvExpectedPositionValue.setVisibility(View.VISIBLE);
                        tvExpectedPositionValue.setText(result);
                    }
                });
                positionOptins.setCyclic(false);
                positionOptins.show();
                break;
        }
    }

    //调用保存操作
    private void saveFun(){
        Log.i("-------用户注册后完善页面04","编辑用户信息");
        // The request is built from the backing fields rather than the shown text, so only values
        // chosen through the pickers are sent. Sex is 37 when rbBoy is checked and 38 otherwise,
        // including when neither button is checked.
        EditPeopleInfoRequest mEditPeopleInfoRequest = new EditPeopleInfoRequest();
        mEditPeopleInfoRequest.name = editUserName.getText().toString().trim(); //用户名
        if(rbBoy.isChecked()){ //性别
            mEditPeopleInfoRequest.sex = 37; //男
        }else{
            mEditPeopleInfoRequest.sex = 38; //女
        }
        mEditPeopleInfoRequest.Birthday = birthdayValue; //生日
        mEditPeopleInfoRequest.education = educationValue; //学历
        mEditPeopleInfoRequest.workYear = workYearValue; //工作年限
        mEditPeopleInfoRequest.industry = industryValue; //期望职位——职业
        // The request is sent with flag 0, and the PersonInfoResponse2 handler navigates only when
        // the response flag is 0.
        HttpMainModuleMgr.getInstance().editPeopleInfo3(mEditPeopleInfoRequest, "editpersoninfo", 0);

        //当填写完成，点击进入的时候，判断姓名，学历，工作年限，电话是否为空，不为空，给积分加15分
        if(!mEditPeopleInfoRequest.name.equals("") && mEditPeopleInfoRequest.education!=0 && mEditPeopleInfoRequest.workYear!=0 && !UserData.YHphone.equals("")){
            // Reached only when the trimmed name is non-empty, education and workYear are non-zero
            // (0 meaning never picked) and the phone is non-empty. The score request is sent right
            // after the edit request, without waiting for its reply.
            HttpMainModuleMgr.getInstance().addScoreToNet("15","earn");//完善简历里的 基本信息
            Log.i("-------用户注册后完善页面06","完善必填简历信息需要增加积分");
        }
        Log.i("-------用户注册后完善页面07","编辑用户信息后到首页");
    }

    /**
     * 编辑用户信息的回调
     * @param infoResponse
     */
    public void onEventMainThread(PersonInfoResponse2 infoResponse){
        // EventBus delivers each PersonInfoResponse2 here on the main thread. On success with flag
        // 0, an empty action opens job details when both positionId and code are present, and
        // MainActivity otherwise. RedEnvelopes grants the sign-in score and opens ChouJiang, and
        // topicId opens the dynamic detail. A success with another flag does nothing, and a
        // failure only shows a toast.
        Log.i("-------用户注册后完善页面08","编辑用户信息返回");
        if (infoResponse.isSucceed()) {
            Log.i("-------用户注册后完善页面09","编辑用户信息返回");
            if (infoResponse.getFlag()==0){
                Log.i("-------用户注册后完善页面010","编辑用户信息返回");
                if (EmptyUtils.isEmpty(action)){
                    Log.i("-------用户注册后完善页面011","编辑用户信息返回");
                    if (!EmptyUtils.isEmpty(positionId) && !EmptyUtils.isEmpty(code)) {
                        Intent intent = new Intent(this, JobDetailsActivity.class);
                        intent.putExtra("positionId",positionId);
                        intent.putExtra("code",code);
                        startActivity(intent);
                        finish();
                    }else{
                        Log.i("-------用户注册后完善页面0122","编辑用户信息返回");
                        IntentUtils.intent(this, MainActivity.class,null,true);
                    }
                }else{
                    Log.i("-------用户注册后完善页面012","编辑用户信息返回");
                    if ("RedEnvelopes".equals(action)){ //如果从红包页面跳转过来
                        // At 0 or below no score is granted, but ChouJiang still opens. Otherwise
                        // 30 is passed to scoreIncreament and the stored count drops by one; for
                        // example, a stored count of 2 becomes 1.
                        int scoreSignFinite = SPUtils.getInt(this,"scoreSignFinite"); //剩余签到次数
                        if (scoreSignFinite<=0){
                            Log.i("今天已经签过了","签到错误，签过了就不会显示签到标签");
                        }else {
                            //签到，获得30积分
                             ScoreBean.getInstance(this).scoreIncreament(30,5,false);
                            Log.i("签到后的积分","签后积分长为："+ScoreBean.getInstance(this).getScore());

                             //把剩余签到次数减一次
                            scoreSignFinite = scoreSignFinite-1;
                            SPUtils.putInt(this,"scoreSignFinite",scoreSignFinite);
                        }

                        IntentUtils.intent(this, ChouJiang.class,null,true);//进入抽奖页面
                    }else if ("topicId".equals(action)){ //如果从动态详情过来
                        IntentUtils.intent(this, DynamicDetailsActivity.class,DynamicDetailsActivity.putData(topicId),true);
                    }
                }
                Log.i("-------用户注册后完善页面013","编辑用户信息返回");
                // Runs after every flag-0 success, whichever branch above ran, including an action
                // that matched neither case.
                MLinkAPIFactory.createAPI(this).deferredRouter();
            }
        } else {
            // Falls back to a fixed message when the server message is empty.
            ToastUtils.showShort(this, EmptyUtils.isEmpty(infoResponse.msg)?"获取个人信息失败":infoResponse.msg);
        }
    }

    /**
     * 上传图片的回调--3
     * @param uploadResponse
     */
    public void onEventMainThread(UploadResponse uploadResponse){
        // Only upload type 3 is handled, matching the type passed to uploadPicture in
        // onActivityResult; other uploads are ignored.
        if (uploadResponse.type != 3)
            return;
        if (!uploadResponse.isSucceed()) {
            ToastUtils.showShort(this, TextUtils.isEmpty(uploadResponse.msg) ? "修改失败" : uploadResponse.msg);
        }
        // Glide loads the returned data into the head view with a 500 ms cross-fade, using the
        // default portrait as placeholder.
        Glide.with(this)
                .load(uploadResponse.data)
                .transition(new DrawableTransitionOptions()
                        .crossFade(500))
                .apply(new RequestOptions()
                        .placeholder(R.mipmap.profilepicture_default))
                .into(imgHeadPortrait);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The request codes chain together. 1010 starts a crop of the captured photo. 1012 turns a
        // picked gallery uri into a crop request started as 1011. 1011 loads the cropped file,
        // shows it and uploads it.
        switch (requestCode) {
            case 1010:
                mPhotoPick.doCropPhoto(1, 350, 350); //拍照图片的裁剪
                break;
            case 1011:
                if (mPhotoPick.getCropFIle() != null && mPhotoPick.getCropFIle().exists()) {
                    ImageLoader.getInstance().loadImage(mPhotoPick.getCropFIle().getPath().startsWith("file://") ?
                            mPhotoPick.getCropFIle().getPath() : "file://" + mPhotoPick.getCropFIle().getPath(),
                            new SimpleImageLoadingListener() {
                                @Override
                                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                                    super.onLoadingComplete(imageUri, view, loadedImage);
                                    mBitmapHeadTemp = loadedImage;
                                    imgHeadPortrait.setImageBitmap(mBitmapHeadTemp);
                                    // Type 3 ties this upload to the UploadResponse handler, which
                                    // ignores other types.
                                    HttpMainModuleMgr.getInstance().uploadPicture(mBitmapHeadTemp, 3);
                                }

                                @Override
                                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                                    super.onLoadingFailed(imageUri, view, failReason);
                                }
                            });
                }
                break;
            case 1012:
                // 取消选图时没有返回数据
                if (data == null) {
                    break;
                }
                Uri uri = data.getData();
                // Any failure while building or starting the crop intent shows a short toast and
                // leaves the head picture unchanged.
                try {
                    //调用图片裁剪方法，传入uri
                    Intent intent = mPhotoPick.getCropImageIntent(uri, 1, 350, 350);
                    startActivityForResult(intent, 1011);
                } catch (Exception e) {
                    ToastUtils.showShort(this, "失败");
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the bound views and unregisters from EventBus, pairing with the registration in
        // onCreate so no events reach this destroyed screen.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back does not finish the screen directly. It goes through
        // btnBackClick, which either opens MainActivity or asks whether to save.
        btnBackClick();
    }
}
