/*
 * Shows and edits the signed-in user's profile: name, sex, birthday, education, work years,
 * household area, phone, email and self-evaluation. onCreate binds the views, registers with
 * EventBus and requests the profile. The reply arrives as a PersonInfoResponse2 event in
 * onEventMainThread, which either fills the labels or, when the flag is 0, treats it as a finished
 * save, requests points and closes. Each picker popup writes both a visible label and a separate
 * value field, and the title-bar save action checks name and email before saveFun sends those
 * value fields. A share action builds a MobLink scene link and hands it to ShareManager, and
 * onReturnSceneData records the scene data passed back.
 */
package com.renrivan.bluecollar.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.renrivan.bluecollar.R;
import com.renrivan.bluecollar.base.BaseSecondActivty;
import com.renrivan.bluecollar.database.AreaBean;
import com.renrivan.bluecollar.database.DictionaryTypeBean;
import com.renrivan.bluecollar.http.api.HttpMainModuleMgr;
import com.renrivan.bluecollar.http.api.bean.PersonInfoModel2;
import com.renrivan.bluecollar.http.api.bean.PersonInfoResponse2;
import com.renrivan.bluecollar.http.api.bean.request.EditPeopleInfoRequest;
import com.renrivan.bluecollar.manager.DictionaryDataManager;
import com.renrivan.bluecollar.manager.ShareManager;
import com.renrivan.bluecollar.manager.UserManager;
import com.renrivan.bluecollar.rongyun.UserData;
import com.renrivan.bluecollar.utils.EmptyUtils;
import com.renrivan.bluecollar.utils.IntentUtils;
import com.renrivan.bluecollar.utils.ToastUtils;
import com.renrivan.bluecollar.widget.options.AreaOptionsPopupWindow;
import com.renrivan.bluecollar.widget.options.DictionaryOptionsPopupWindow;
import com.mob.moblink.ActionListener;
import com.mob.moblink.MobLink;
import com.mob.moblink.Scene;
import com.mob.moblink.SceneRestorable;

import de.greenrobot.event.EventBus;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 个人信息
 */
public class PersonInfoActivity extends BaseSecondActivty implements SceneRestorable {


    private Unbinder unbinder;
    /**
     * One popup is shared by the sex, education and work-year rows. Each opening replaces its data
     * and its listener, so the listener set by the row opened last decides which field a selection
     * updates.
     */
    private DictionaryOptionsPopupWindow mNormalPopupWindow;

    /**
     * Built once in initTimerPicker and reused on every birthday tap.
     */
    private TimePickerView timePicker;
    /**
     * Formats the picked birthday as year-month-day; a date of 5 March 1990 becomes "1990-03-05",
     * which is both shown in tvBirthday and sent as birthdayValue.
     */
    private DateFormat birthdayFormat;
    //性别
    private ArrayList<DictionaryTypeBean> mDictionaryTypeBeans_Sex;
    //学历
    private ArrayList<DictionaryTypeBean> mDictionaryTypeBeans_education;
    //工作年限
    private ArrayList<DictionaryTypeBean> mDictionaryTypeBeans_workyear;
    //省市区/县
    private AreaOptionsPopupWindow mAreaOptionsPopupWindow;
    /**
     * Dictionary id of the chosen sex. Only the sex picker's listener sets it, so it stays 0 until
     * the user picks a value on this screen, even when a sex was loaded into tvSex.
     */
    private int sexValue;
    /**
     * Only the birthday picker sets this; it stays null until a date is picked, even when a loaded
     * birthday is shown in tvBirthday.
     */
    private String birthdayValue;
    /**
     * Dictionary id from the education picker; 0 until that picker is used.
     */
    private int educationValue;
    /**
     * Dictionary id from the work-year picker; 0 until that picker is used.
     */
    private int workYearValue;
    /**
     * Area ids joined by "-", built in the household picker's listener; null until that picker is
     * used.
     */
    private String houseHoldValue;
    /**
     * Loaded profile, set in onEventMainThread; the self-evaluation row reads MyEvaluation from
     * it, so the profile must be loaded before that row is tapped.
     */
    private PersonInfoModel2 personInfo;


    /**
     * 分享场景回传的数据
     */
    public String path = "";
    public String paramStr = "";
    /**
     * Built from the MobLink ID in the share callback and embedded as the mobID parameter of the
     * shared link.
     */
    public String shareUrl = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_info);
        // Binding runs right after setContentView so the layout's views exist and the @BindView
        // fields are filled before initTitle or any handler touches them.
        unbinder = ButterKnife.bind(this);
        // Registration comes before getPeopleInfo2 so that this activity is already listening when
        // the reply event arrives; the isRegistered check keeps it from registering twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }


        initTitle();
        initTimerPicker();
        // Both popups are created once and reconfigured on every tap, so their data and listeners
        // always reflect the row that was tapped last.
        mNormalPopupWindow = new DictionaryOptionsPopupWindow(this);
        mAreaOptionsPopupWindow = new AreaOptionsPopupWindow(this);
        // The three dictionary lists are read once here and reused every time a picker opens.
        mDictionaryTypeBeans_Sex = DictionaryDataManager.getInstance().getDictionaryDateByType(5);//获取性别数据
        mDictionaryTypeBeans_education = DictionaryDataManager.getInstance().getDictionaryDateByType(6);//学历
        mDictionaryTypeBeans_workyear = DictionaryDataManager.getInstance().getDictionaryDateByType(7);//工作年限

        // Asynchronous; the result comes back through EventBus to onEventMainThread.
        HttpMainModuleMgr.getInstance().getPeopleInfo2(this, null);

        /**
         * 判断是否有绑定手机号，有就直接到修改手机号页面，没有就到绑定手机号页面
         */
        TextView tv_phone = findViewById(R.id.tv_phone);
        tv_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the same routing as the phone-number row in onViewClicked. An empty stored
                // phone passes a hand-built bundle holding "state"; otherwise
                // ModifyPhoneLoginActivity.putData builds the extras.
                if (UserData.YHphone.equals("")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("state", "state");
                    IntentUtils.intent(PersonInfoActivity.this, ModifyPhoneLoginActivity.class, bundle, false);
                } else {
                    IntentUtils.intent(PersonInfoActivity.this, ModifyPhoneLoginActivity.class, ModifyPhoneLoginActivity.putData("state"), false);
                }
            }
        });


    }

    private void initTitle() {
        setTitle("个人信息");
        TextView tvRight = new TextView(this);
        tvRight.setText("保存");
        tvRight.setTextSize(14);
        tvRight.setPadding(0, 0, 10, 0);//pading右边向内缩进10像素
        tvRight.setTextColor(getResources().getColor(R.color.color_ff790b));

        addViewToTitleRight(tvRight, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // saveFun runs only when submitCheck returns true; a failed check has already
                // shown its own toast.
                if (submitCheck()) {
                    saveFun();
                }
            }
        });
    }

    private void initTimerPicker() {
        timePicker = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
        birthdayFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Calendar calendar = Calendar.getInstance();
        // If the current year is Y, the wheel spans Y-65 to Y.
        timePicker.setRange(calendar.get(Calendar.YEAR) - 65, calendar.get(Calendar.YEAR));
        // Cyclic wheels let scrolling wrap from the last entry back to the first.
        timePicker.setCyclic(true);
    }

    @BindView(R.id.rl_sex)
    RelativeLayout rlSex;
    @BindView(R.id.rl_birthday)
    RelativeLayout rlBirthday;
    @BindView(R.id.tv_highest_education)
    TextView tvHighestEducation;
    @BindView(R.id.rl_work_year)
    RelativeLayout rlWorkYear;
    @BindView(R.id.tv_house_hold)
    TextView tvHouseHold;
    @BindView(R.id.tv_share)
    TextView tvShare;

    /**
     * Handles both the initial load and the save reply. A failure shows the server message. On
     * success, a flag of 0 counts as a completed save: the toast falls back to a fixed success
     * text when msg is empty, and the screen finishes. Any other flag fills each label only when
     * its field is non-empty, so a blank field leaves that label at its layout default.
     */
    public void onEventMainThread(PersonInfoResponse2 infoResponse) {
        if (infoResponse.isSucceed()) {
            if (infoResponse.getFlag() == 0) {

                // Only one score request is sent per reply. SourceType15 is checked first, so when
                // both flags are "1" only "15" goes out. finish only schedules closing, so the
                // request on the following line still runs.
                if (infoResponse.data.customer.SourceType15.equals("1")) {
                    ToastUtils.showShort(this, EmptyUtils.isEmpty(infoResponse.msg) ? "设置个人信息成功" : infoResponse.msg);
                    finish();
                    HttpMainModuleMgr.getInstance().addScoreToNet("15", "earn");
                } else if (infoResponse.data.customer.SourceType10.equals("1")) {
                    ToastUtils.showShort(this, EmptyUtils.isEmpty(infoResponse.msg) ? "设置个人信息成功" : infoResponse.msg);
                    finish();
                    HttpMainModuleMgr.getInstance().addScoreToNet("10", "earn");
                } else {
                    ToastUtils.showShort(this, EmptyUtils.isEmpty(infoResponse.msg) ? "设置个人信息成功" : infoResponse.msg);
                    finish();
                }
            } else {

                // Kept for later use by the self-evaluation row.
                personInfo = infoResponse.data.customer;
                if (!EmptyUtils.isEmpty(personInfo.name)) {
                    editName.setText(personInfo.name);
                    // Moves the cursor to the end of the loaded name so that typing appends to it.
                    editName.setSelection(editName.getText().length());
                }
                if (!EmptyUtils.isEmpty(personInfo.sex)) {
                    // sexId is checked only when sex is non-empty; a sexId of "36" replaces the
                    // server's name with the not-filled text.
                    if (personInfo.sexId.equals("36")) {
                        tvSex.setText("未填写");
                    } else {
                        tvSex.setText(personInfo.sex);
                    }
                }
                if (!EmptyUtils.isEmpty(personInfo.Birthday)) {
                    tvBirthday.setText(personInfo.Birthday);
                }
                if (!EmptyUtils.isEmpty(personInfo.education)) {
                    tvHighestEducation.setText(personInfo.education);
                }
                if (!EmptyUtils.isEmpty(personInfo.workYear)) {
                    tvWorkYear.setText(personInfo.workYear);
                }
                if (!EmptyUtils.isEmpty(personInfo.household)) {
                    tvHouseHold.setText(personInfo.household);
                }
                if (!EmptyUtils.isEmpty(personInfo.phone)) {
                    tvPhone.setText(personInfo.phone);
                }
                if (!EmptyUtils.isEmpty(personInfo.email)) {
                    editEmail.setText(personInfo.email);
                }
                if (!EmptyUtils.isEmpty(personInfo.MyEvaluation)) {
                    tvMyEvaluation.setText(personInfo.MyEvaluation);
                }
                if (!EmptyUtils.isEmpty(personInfo.SpecialCode)) {
                    tvSpecialCode.setText(personInfo.SpecialCode);
                }

            }

        } else {
            ToastUtils.showShort(this, infoResponse.msg);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding and unregistering keep view references and event delivery from outliving the
        // activity.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.tv_work_year)
    TextView tvWorkYear;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.edit_name)
    EditText editName;
    @BindView(R.id.edit_email)
    EditText editEmail;
    @BindView(R.id.tv_my_evaluation)
    TextView tvMyEvaluation;
    @BindView(R.id.tv_special_code)
    TextView tvSpecialCode;

    /**
     * One handler serves every tappable row, and the view id picks the branch. Name and email have
     * no entry because they are EditTexts edited inline.
     */
    @OnClick({R.id.rl_birthday, R.id.rl_sex, R.id.rl_work_year, R.id.rl_highest_education,
            R.id.rl_house_hold, R.id.rl_phone_number, R.id.rl_my_evaluation, R.id.tv_share
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_share:
                // Fixed key/value pairs attached to the scene; onReturnSceneData logs whatever
                // params a returned scene carries.
                HashMap<String, Object> senceParams = new HashMap<String, Object>();
                senceParams.put("key1", "value1");
                senceParams.put("key2", "value2");
                senceParams.put("key3", "value3");

                Scene scene = new Scene();
                scene.path = "/bluecollar/jobdetailsactivity";
                scene.params = senceParams;

                // MobLink resolves an ID for this scene asynchronously. The share sheet opens,
                // with the ID appended to a base link, and the "14" score request is sent only
                // after the ID arrives; a failed lookup just logs and shares nothing.
                MobLink.getMobID(scene, new ActionListener<String>() {
                    @Override
                    public void onResult(String mobID) {
                        String baseUrl = "https://a9zu.ulml.mob.cnm/";
                        shareUrl = baseUrl + mobID;
                        Log.i("Moblink", "Moblink" + "mobID: " + shareUrl);

                        ShareManager.getInstance().share(PersonInfoActivity.this, "", "一款包含工作，社交，游戏的神奇app", "蝶停招聘APP推荐", "http://shop.recruit.example/share.html?uid=" + UserManager.getInstance().getCurrentUserId() + "&mobID=" + shareUrl);
                        Log.i("分享友盟分享显示实现----", "ShareManager01");
                        HttpMainModuleMgr.getInstance().addScoreToNet("14", "earn");

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        Log.i("Moblink", "Moblink" + "Throwable: " + throwable.getMessage());
                        Log.i("Moblink", "Moblink" + "Throwable: " + throwable.toString());
                    }
                });


                break;

            case R.id.rl_birthday:

                // The picker resets to today's date on every opening rather than to the loaded
                // birthday; the listener ignores a null date.
                timePicker.setTime(new Date());
                timePicker.show();
                // Registered after show; each tap replaces the previous listener.
                timePicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date) {
                        if (date != null) {
                            birthdayValue = birthdayFormat.format(date);
                            tvBirthday.setText(birthdayValue);
                        }
                    }
                });
                break;
            case R.id.rl_sex://性别

                mNormalPopupWindow.setPicker(mDictionaryTypeBeans_Sex);
                // Preselects the entry whose name equals the current label text; if none matches,
                // no index is set. The try only guards this loop.
                try {
                    for (int i = 0; i < mDictionaryTypeBeans_Sex.size(); i++) {
                        if (tvSex.getText().toString().equals(mDictionaryTypeBeans_Sex.get(i).getName())) {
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
                        // options1 indexes the same list passed to setPicker above, so the id and
                        // the name come from one entry.
                        sexValue = mDictionaryTypeBeans_Sex.get(options1).getId().intValue();
                        tvSex.setText(mDictionaryTypeBeans_Sex.get(options1).getName());
                    }
                });

                break;
            case R.id.rl_work_year://工作年限
                mNormalPopupWindow.setPicker(mDictionaryTypeBeans_workyear);
                try {
                    for (int i = 0; i < mDictionaryTypeBeans_workyear.size(); i++) {
                        if (tvWorkYear.getText().toString().equals(mDictionaryTypeBeans_workyear.get(i).getName())) {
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
                        // Same pattern as the sex row, writing workYearValue and tvWorkYear from
                        // the work-year list.
                        workYearValue = mDictionaryTypeBeans_workyear.get(options1).getId().intValue();
                        tvWorkYear.setText(mDictionaryTypeBeans_workyear.get(options1).getName());
                    }
                });
                break;

            case R.id.rl_highest_education://最高学历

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
                        // Same pattern, writing educationValue and tvHighestEducation from the
                        // education list.
                        educationValue = mDictionaryTypeBeans_education.get(options1).getId().intValue();
                        tvHighestEducation.setText(mDictionaryTypeBeans_education.get(options1).getName());
                    }
                });

                break;

            case R.id.rl_house_hold://户口省市区/县
                // The three area lists are fetched again on each opening and kept in fields so the
                // selection listener can index them.
                options1Items = DictionaryDataManager.getInstance().getArea1();
                options2Items = DictionaryDataManager.getInstance().getArea2();
                options3Items = DictionaryDataManager.getInstance().getArea3();

                mAreaOptionsPopupWindow.setPicker(options1Items, options2Items, options3Items, true);
                int tempOptions1 = 0;
                int tempOptions2 = 0;
                int tempOptions3 = 0;
                try {
                    // Preselection works on prefixes of the shown text. For a label "P1C2D3",
                    // province P1 matches by startsWith, then the city whose name joined after
                    // "P1" is a prefix, then the district whose full "P1C2D3" is a prefix; any
                    // level with no match stays at index 0.
                    for (int i = 0; i < options1Items.size(); i++) {
                        if (tvHouseHold.getText().toString().trim().startsWith(options1Items.get(i).getName())) {
                            tempOptions1 = i;
                            break;
                        }
                    }

                    for (int i = 0; i < options2Items.get(tempOptions1).size(); i++) {
                        if (tvHouseHold.getText().toString().trim().startsWith(options1Items.get(tempOptions1).getName() + options2Items.get(tempOptions1).get(i).getName())) {
                            tempOptions2 = i;
                            break;
                        }
                    }

                    // If a lookup throws, for example on an empty city list, the indices already
                    // found are kept and the rest stay 0 before setSelectOptions runs.
                    for (int i = 0; i < options3Items.get(tempOptions1).get(tempOptions2).size(); i++) {
                        if (tvHouseHold.getText().toString().trim().startsWith(options1Items.get(tempOptions1).getName() + options2Items.get(tempOptions1).get(tempOptions2).getName() + options3Items.get(tempOptions1).get(tempOptions2).get(i).getName())) {
                            tempOptions3 = i;
                            break;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    mAreaOptionsPopupWindow.setSelectOptions(tempOptions1, tempOptions2, tempOptions3);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                mAreaOptionsPopupWindow.setCyclic(false);
                mAreaOptionsPopupWindow.show();
                mAreaOptionsPopupWindow.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3) {
                        // Levels are read in order. If a get throws, the levels already read
                        // remain and later ones stay null, so both the label and the id string
                        // hold only the resolved levels.
                        AreaBean areaBeanTemp1 = null;
                        AreaBean areaBeanTemp2 = null;
                        AreaBean areaBeanTemp3 = null;
                        try {
                            areaBeanTemp1 = options1Items.get(options1);
                            areaBeanTemp2 = options2Items.get(options1).get(options2);
                            areaBeanTemp3 = options3Items.get(options1).get(options2).get(options3);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        String result = (areaBeanTemp1 == null ? "" : areaBeanTemp1.getName())
                                + (areaBeanTemp2 == null ? "" : areaBeanTemp2.getName())
                                + (areaBeanTemp3 == null ? "" : areaBeanTemp3.getName());

                        // An id of 0 becomes "000000". With ids 11, 1101 and 110102 the value is
                        // "11-1101-110102". With the district missing it is "11-1101-", because
                        // only the first two parts carry a trailing dash.
                        houseHoldValue = (areaBeanTemp1 == null ? "" : (areaBeanTemp1.getId() == 0 ? "000000" : areaBeanTemp1.getId()) + "-")
                                + (areaBeanTemp2 == null ? "" : (areaBeanTemp2.getId() == 0 ? "000000" : areaBeanTemp2.getId()) + "-")
                                + (areaBeanTemp3 == null ? "" : (areaBeanTemp3.getId() == 0 ? "000000" : areaBeanTemp3.getId() + ""));
                        tvHouseHold.setText(result);
                    }
                });

                break;

            case R.id.rl_phone_number://手机号

                if (UserData.YHphone.equals("")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("state", "state");
                    IntentUtils.intent(PersonInfoActivity.this, ModifyPhoneLoginActivity.class, bundle, false);
                } else {
                    IntentUtils.intent(PersonInfoActivity.this, ModifyPhoneLoginActivity.class, ModifyPhoneLoginActivity.putData("state"), false);
                }

                break;

            case R.id.rl_my_evaluation://自我评价

                // Opens the editor screen for the self-evaluation with request code 202, the
                // current text as hint, empty starting content and 10 lines. The same code is also
                // passed as the "code" extra.
                Intent intent = new Intent(this, PersonModifyActivity.class);
                int requestCode = 202;

                intent.putExtra("modify_title", "自我评价");
                intent.putExtra("modify_hint", personInfo.MyEvaluation);

                intent.putExtra("modify_content", "");
                intent.putExtra("code", requestCode);
                intent.putExtra("lines", 10);

                startActivityForResult(intent, requestCode);

                break;
        }
    }


    @Override
    public void onReturnSceneData(Scene scene) {
        Log.i("MobLinkTest", " ****** onReturnSceneData ******");

        if (scene != null) {
            // path is stored even when null, and params are read only when path is non-null. Each
            // entry is appended as "key : value" plus CRLF; paramStr is not cleared here, so
            // repeated calls keep appending.
            this.path = scene.path;
            if (scene.path != null) {
                for (Map.Entry<String, Object> entry : scene.params.entrySet()) {
                    paramStr += (entry.getKey() + " : " + entry.getValue()) + "\r\n";
                }
            }
            Log.i("MobLinkSSSS", "onReturnSceneData: " + paramStr);
        }
    }

    /**
     * options2Items.get(p) holds the cities of province p, and options3Items.get(p).get(c) holds
     * the districts of that city. The three lists must share these indices for the preselection
     * and the listener lookups to line up.
     */
    private ArrayList<AreaBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<AreaBean>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<AreaBean>>> options3Items = new ArrayList<>();


    //校验邮箱格式
    public boolean isEmail(String strEmail) {
        // Accepts a local part of letters, digits, underscore, dash or dot, then '@', then either
        // dot-terminated labels or a bracket followed by three dotted numbers, and finally 2–4
        // letters or 1–3 digits with an optional closing bracket. A domain with no dot fails, and
        // matches() requires the whole string to fit.
        String strPattern = "^([a-zA-Z0-9_\\-\\.]+)@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.)|(([a-zA-Z0-9\\-]+\\.)+))([a-zA-Z]{2,4}|[0-9]{1,3})(\\]?)$";
        Pattern p = Pattern.compile(strPattern);
        Matcher m = p.matcher(strEmail);
        return m.matches();
    }

    //验证提交
    private boolean submitCheck() {
        // Name is required. Email is optional, but a non-empty email must pass isEmail. Each
        // failure shows a toast and leaves the result false.
        boolean bFlag = false;
        if (EmptyUtils.isEmpty(editName.getText().toString().trim())) {
            ToastUtils.showShort(this, "请填写姓名");
        } else if (EmptyUtils.isEmpty(editEmail.getText().toString().trim())) {
            bFlag = true;
        } else if (!isEmail(editEmail.getText().toString().trim())) {
            ToastUtils.showShort(this, "邮箱格式不正确");
        } else {
            bFlag = true;
        }

        return bFlag;
    }

    private void saveFun() {
        // Sex, birthday, education, work year and household are sent from the value fields, not
        // the labels, so any of these not picked on this screen goes as 0 or null. Name, email and
        // self-evaluation are read from the views, trimmed.
        EditPeopleInfoRequest mEditPeopleInfoRequest = new EditPeopleInfoRequest();
        mEditPeopleInfoRequest.name = editName.getText().toString().trim();
        mEditPeopleInfoRequest.sex = sexValue;
        mEditPeopleInfoRequest.Birthday = birthdayValue;
        mEditPeopleInfoRequest.education = educationValue;
        mEditPeopleInfoRequest.workYear = workYearValue;
        mEditPeopleInfoRequest.household = houseHoldValue;
        mEditPeopleInfoRequest.email = editEmail.getText().toString().trim();
        mEditPeopleInfoRequest.MyEvaluation = tvMyEvaluation.getText().toString().trim();
        HttpMainModuleMgr.getInstance().editPeopleInfo3(mEditPeopleInfoRequest, "", 0);
    }
}
