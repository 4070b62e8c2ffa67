/*
 * Edits the current user's job-seeking preferences. These are a typed position name, plus work
 * type, work address, industry, salary and duty status chosen from pickers, and a daily
 * recommendation switch with a count. onCreate loads dictionary and position lists, then asks the
 * server for the push setting and the profile. Both answers come back through EventBus
 * onEventMainThread handlers that fill the views. Each picker either preselects the entry whose
 * name matches its row's label text or opens without preselection, and its listener writes both
 * the label and a value field. The title-bar button sends those value fields in one request, and a
 * reply with flag 0 shows a toast and closes the screen.
 */
package com.renrivan.bluecollar.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bigkoo.pickerview.OptionsPickerView;
import com.renrivan.bluecollar.R;
import com.renrivan.bluecollar.base.BaseApi;
import com.renrivan.bluecollar.base.BaseSecondActivty;
import com.renrivan.bluecollar.database.AreaBean;
import com.renrivan.bluecollar.database.DictionaryTypeBean;
import com.renrivan.bluecollar.database.PositionBean;
import com.renrivan.bluecollar.database.PositionTypeBean;
import com.renrivan.bluecollar.database.manger.PositionDbManger;
import com.renrivan.bluecollar.http.api.HttpMainModuleMgr;
import com.renrivan.bluecollar.http.api.bean.DayRecommendedNumBean;
import com.renrivan.bluecollar.http.api.bean.PersonInfoModel2;
import com.renrivan.bluecollar.http.api.bean.PersonInfoResponse2;
import com.renrivan.bluecollar.http.api.bean.request.EditPeopleInfoRequest;
import com.renrivan.bluecollar.manager.DictionaryDataManager;
import com.renrivan.bluecollar.manager.UserManager;
import com.renrivan.bluecollar.utils.EmptyUtils;
import com.renrivan.bluecollar.utils.ToastUtils;
import com.renrivan.bluecollar.widget.options.AreaOptionsPopupWindow;
import com.renrivan.bluecollar.widget.options.DictionaryOptionsPopupWindow;
import com.suke.widget.SwitchButton;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Relies on BaseSecondActivty for the title bar through setTitle and addViewToTitleRight, and on
 * EventBus for server replies. It is registered in onCreate and unregistered in onDestroy.
 */
public class JobIntentActivity extends BaseSecondActivty {

    @BindView(R.id.edit_position_name)
    EditText editPositionName;
    @BindView(R.id.rl_work_type)
    RelativeLayout rlWorkType;
    @BindView(R.id.rl_work_address)
    RelativeLayout rlWorkAddress;
    @BindView(R.id.rl_industry)
    RelativeLayout rlIndustry;
    @BindView(R.id.rl_salary)
    RelativeLayout rlSalary;
    @BindView(R.id.rl_isduty)
    RelativeLayout rlIsduty;
    @BindView(R.id.tv_work_type)
    TextView tvWorkType;
    @BindView(R.id.tv_work_address)
    TextView tvWorkAddress;
    @BindView(R.id.tv_industry)
    TextView tvIndustry;
    @BindView(R.id.tv_salary)
    TextView tvSalary;
    @BindView(R.id.tv_isduty)
    TextView tvIsduty;
    @BindView(R.id.switch_button)
    SwitchButton switchButton;
    @BindView(R.id.view_00)
    View view00;
    @BindView(R.id.view_01)
    View view01;
    @BindView(R.id.tv_daily_recommended_number)
    TextView tvDailyRecommendedNumber;
    @BindView(R.id.rl_daily_recommended_number)
    RelativeLayout rlDailyRecommendedNumber;

    private Unbinder unbinder;

    /**
     * Three-level area lists kept in parallel: options2Items.get(i) holds the children of
     * options1Items.get(i), and options3Items.get(i).get(j) holds the children of
     * options2Items.get(i).get(j). All three are replaced from DictionaryDataManager each time the
     * address picker opens.
     */
    private ArrayList<AreaBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<AreaBean>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<AreaBean>>> options3Items = new ArrayList<>();
    /**
     * Names for the two-column industry picker, built by initIndustry; jobItem2.get(i) lists the
     * type names under jobItem1.get(i).
     */
    private ArrayList<String> jobItem1 = new ArrayList<>();
    private ArrayList<ArrayList<String>> jobItem2 = new ArrayList<>();

    private AreaOptionsPopupWindow mAreaOptionsPopupWindow;
    private OptionsPickerView positionOptins;
    private DictionaryOptionsPopupWindow mNormalPopupWindow;
    /**
     * Position rows read from the database; mPositionTypeBeans holds each row's type list at the
     * same index, and that list may be null.
     */
    private List<PositionBean> mPositionBeans;
    private ArrayList<DictionaryTypeBean> mDictionaryTypeBeans_WokeStates;
    private ArrayList<DictionaryTypeBean> mDictionary_worktype;
    private ArrayList<DictionaryTypeBean> mDictionary_salary;
    /**
     * Last industry pick: mPositionTypeBean is the chosen second-level entry and mPositionBean its
     * parent. Both are reset at the start of every pick.
     */
    private PositionBean mPositionBean;
    private PositionTypeBean mPositionTypeBean;
    private ArrayList<List<PositionTypeBean>> mPositionTypeBeans;

    /**
     * Values sent by saveFun, written only by the picker listeners. The ints stay 0 and the
     * Strings null until the user picks. industryValue holds the id of a type entry when one was
     * found, otherwise the id of its position.
     */
    private String workAddressValue;
    private String industryValue;
    private int salaryValue;
    private int isdutyValue;
    private int workTypeValue;
    private ArrayList<String> lstRecommend;
    /**
     * postPushCount is the count sent when the switch turns on, taken from the server reply or a
     * pick. postPushCountValue keeps only the last pick and is the fallback when postPushCount is
     * empty.
     */
    private String postPushCount;
    private String postPushCountValue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_job_intent);
        // Views must be bound before initIndustry and initDailyRecommendedNumber, which write to
        // tvIndustry and switchButton.
        unbinder = ButterKnife.bind(this);
        // Registering before the two requests below lets their replies reach the onEventMainThread
        // handlers. The isRegistered check avoids registering the same object twice, which
        // EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initTitle();
        initRecommendData();
        mDictionaryTypeBeans_WokeStates = DictionaryDataManager.getInstance().getDictionaryDateByType(9);
        mDictionary_worktype = DictionaryDataManager.getInstance().getDictionaryDateByType(4);
        mDictionary_salary = DictionaryDataManager.getInstance().getDictionaryDateByType(8);
        // One DictionaryOptionsPopupWindow serves four rows; each click case reloads its data and
        // listener before showing it.
        mNormalPopupWindow = new DictionaryOptionsPopupWindow(JobIntentActivity.this);
        mAreaOptionsPopupWindow = new AreaOptionsPopupWindow(JobIntentActivity.this);
        positionOptins = new OptionsPickerView<>(JobIntentActivity.this);
        initIndustry();
        initDailyRecommendedNumber();
        // The push setting arrives as DayRecommendedNumBean and the profile as
        // PersonInfoResponse2, and both are handled further down on the main thread.
        HttpMainModuleMgr.getInstance().getPostPush(UserManager.getInstance().getCurrentUserId(), "getpostpush");
        HttpMainModuleMgr.getInstance().getPeopleInfo2(this,null);
    }

    private void initTitle() {
        setTitle("求职意向");
        TextView textView = new TextView(this);
        textView.setText("保存");
        textView.setTextSize(14);
        textView.setPadding(0, 0, 10, 0);
        textView.setTextColor(getResources().getColor(R.color.color_ff790b));
        addViewToTitleRight(textView, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveFun();
            }
        });
    }

    private void initRecommendData() {
        lstRecommend = new ArrayList<>();
        lstRecommend.add("5");
        lstRecommend.add("10");
        lstRecommend.add("15");
        lstRecommend.add("20");
    }

    /**
     * Builds jobItem1 and jobItem2 from PositionDbManger rows with aligned indices: a position
     * with a null type list still adds an empty name list and a null entry to mPositionTypeBeans.
     * While building, it sets tvIndustry to the name of any position or type whose id, as a
     * string, equals industryValue. Types are checked after their parent, so a matching type's
     * name is the one left shown.
     */
    private void initIndustry() {
        mPositionBeans = PositionDbManger.getInstance().select();
        mPositionTypeBeans = new ArrayList<>();
        // A null result from select leaves both picker lists empty.
        if (mPositionBeans != null) {
            for (PositionBean position : mPositionBeans) {
                jobItem1.add(position.getName());
                if (("" + position.getId()).equals(industryValue)) {
                    tvIndustry.setText(position.getName());
                }

                ArrayList<String> temp = new ArrayList<>();
                jobItem2.add(temp);
                List<PositionTypeBean> typeBeans = position.getType();
                mPositionTypeBeans.add(typeBeans);
                if (typeBeans != null) {
                    for (PositionTypeBean typeBean : typeBeans) {
                        temp.add(typeBean.getName());
                        if (("" + typeBean.getId()).equals(industryValue)) {
                            tvIndustry.setText(typeBean.getName());
                        }
                    }
                }
            }
        }
    }

    /**
     * Turning the switch on shows the count row and sends push type "1" with a count. Turning it
     * off hides the row and sends "0" with an empty count.
     */
    private void initDailyRecommendedNumber() {
        switchButton.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    view00.setVisibility(View.GONE);
                    view01.setVisibility(View.VISIBLE);
                    rlDailyRecommendedNumber.setVisibility(View.VISIBLE);
                    // When no count is known, it uses the last picked postPushCountValue, then
                    // "5". For example, with no server count and an earlier pick of "15", "15" is
                    // sent.
                    if (EmptyUtils.isEmpty(postPushCount)) {
                        if (EmptyUtils.isEmpty(postPushCountValue)) {
                            postPushCount = "5";
                        } else {
                            postPushCount = postPushCountValue;
                        }
                    }
                    HttpMainModuleMgr.getInstance().setPostPush(UserManager.getInstance().getCurrentUserId(), "setpostpush", "1", postPushCount);
                } else {
                    view00.setVisibility(View.VISIBLE);
                    view01.setVisibility(View.GONE);
                    rlDailyRecommendedNumber.setVisibility(View.GONE);
                    HttpMainModuleMgr.getInstance().setPostPush(UserManager.getInstance().getCurrentUserId(), "setpostpush", "0", "");
                }
            }
        });
    }

    /**
     * 获取每日推荐数
     * @param dayRecommendedNumBean
     */
    public void onEventMainThread(DayRecommendedNumBean dayRecommendedNumBean) {
        // Applies the server's push setting only on SUCCESS_CODE with a non-empty result. The
        // count goes to postPushCount and the label, and push type "1" checks the switch while any
        // other value unchecks it.
        if (BaseApi.SUCCESS_CODE.equals(dayRecommendedNumBean.code)) {
            if (!EmptyUtils.isEmpty(dayRecommendedNumBean.getResult())) {
                postPushCount = dayRecommendedNumBean.getResult().getPostPushCount();
                tvDailyRecommendedNumber.setText(postPushCount);
                if ("1".equals(dayRecommendedNumBean.getResult().getPostPushType())) {
                    switchButton.setChecked(true);
                } else {
                    switchButton.setChecked(false);
                }
            }
        }
    }

    /**
     * Each case opens a picker for one row. Where preselection is attempted, it compares the label
     * text, trimmed except on the count row, with the option names; no match leaves the picker at
     * its default. Exceptions while preselecting are caught and printed, so the picker still
     * opens.
     */
    @OnClick({R.id.rl_work_type, R.id.rl_industry, R.id.rl_work_address, R.id.rl_salary, R.id.rl_isduty, R.id.rl_daily_recommended_number})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_work_type:
                // Receives the bean list itself, and the listener below looks the picked index up
                // in the same mDictionary_worktype list.
                mNormalPopupWindow.setPicker(mDictionary_worktype);
                try {
                    for (int i = 0; i < mDictionary_worktype.size(); i++) {
                        if (tvWorkType.getText().toString().trim().equals(mDictionary_worktype.get(i).getName())) {
                            mNormalPopupWindow.setSelectOptions(i);
                            break;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                mNormalPopupWindow.setCyclic(false);
                //显示选择器
                mNormalPopupWindow.show();
                // Setting the listener on every open replaces the one left by another row on this
                // shared window, so a pick here only updates the work type.
                mNormalPopupWindow.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3) {
                        workTypeValue = mDictionary_worktype.get(options1).getId().intValue();
                        tvWorkType.setText(mDictionary_worktype.get(options1).getName());
                    }
                });
                break;

            case R.id.rl_industry:
                positionOptins.setPicker(jobItem1, jobItem2, true);
                // Top-level names are tried first; only if none equals the label are second-level
                // names searched, stopping at the first match. Example: a label equal to
                // jobItem2.get(2).get(1) selects (2, 1, 0).
                boolean isSeted = false;
                try {
                    for (int i = 0; i < jobItem1.size(); i++) {
                        if (tvIndustry.getText().toString().trim().equals(jobItem1.get(i))) {
                            positionOptins.setSelectOptions(i, 0, 0);
                            isSeted = true;
                            break;
                        }
                    }
                    if (!isSeted) {
                        for (int i = 0; i < jobItem2.size(); i++) {
                            boolean setted = false;
                            for (int j = 0; j < jobItem2.get(i).size(); j++) {
                                if (tvIndustry.getText().toString().trim().equals(jobItem2.get(i).get(j))) {
                                    positionOptins.setSelectOptions(i, j, 0);
                                    setted = true;
                                    break;
                                }
                            }
                            if (setted) break;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                positionOptins.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener()

                {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3) {
                        // Both are cleared first, so an index out of range or a position without a
                        // type at option2 cannot keep the previous pick.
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
                        // The second-level entry is preferred, and a position with no type at
                        // option2 is used on its own. If neither was found, the label is cleared
                        // and industryValue keeps its previous value.
                        String result = "";
                        if (mPositionTypeBean != null) {
                            result = mPositionTypeBean.getName();
                            industryValue = "" + mPositionTypeBean.getId();
                        } else if (mPositionBean != null) {
                            result = mPositionBean.getName();
                            industryValue = "" + mPositionBean.getId();
                        }
                        tvIndustry.setText(result);
                    }
                });
                positionOptins.setCyclic(false);
                positionOptins.show();
                break;

            case R.id.rl_work_address:
                // The lists are fetched again on each open, so the listener below indexes the same
                // lists the picker shows.
                options1Items=DictionaryDataManager.getInstance().getArea1();
                options2Items=DictionaryDataManager.getInstance().getArea2();
                options3Items=DictionaryDataManager.getInstance().getArea3();
                mAreaOptionsPopupWindow.setPicker(options1Items, options2Items, options3Items, true);
                //设置默认选中的三级项目
                int area1 = 0, area2 = 0, area3 = 0;
                try {
                    for (int i = 0; i < options1Items.size(); i++) {
                        if (tvWorkAddress.getText().toString().trim().startsWith(options1Items.get(i).getName())) {
                            area1 = i;
                            break;
                        }
                    }
                    for (int i = 0; i < options2Items.get(area1).size(); i++) {
                        if (tvWorkAddress.getText().toString().trim().startsWith(options1Items.get(area1).getName() + options2Items.get(area1).get(i).getName())) {
                            area2 = i;
                            break;
                        }
                    }
                    for (int i = 0; i < options3Items.get(area1).get(area2).size(); i++) {
                        if (tvWorkAddress.getText().toString().trim().startsWith(options1Items.get(area1).getName() + options2Items.get(area1).get(area2).getName() + options3Items.get(area1).get(area2).get(i).getName())) {
                            area3 = i;
                            break;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Kept in its own try so a failed preselection still lets the picker show.
                try {
                    mAreaOptionsPopupWindow.setSelectOptions(area1, area2, area3);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                mAreaOptionsPopupWindow.setCyclic(false);
                mAreaOptionsPopupWindow.show();
                mAreaOptionsPopupWindow.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3) {

                        // A lookup that throws leaves that level and all deeper ones null, and
                        // they are dropped from both the text and the id string.
                        AreaBean areaBeanTemp1 = null;
                        AreaBean areaBeanTemp2 = null;
                        AreaBean areaBeanTemp3 = null;
                        try {
                            areaBeanTemp1 = options1Items.get(options1);
                            areaBeanTemp2 = options2Items.get(options1).get(option2);
                            areaBeanTemp3 = options3Items.get(options1).get(option2).get(options3);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        String resultText = (areaBeanTemp1 == null ? "" : areaBeanTemp1.getName()) +
                                (areaBeanTemp2 == null ? "" : areaBeanTemp2.getName()) +
                                (areaBeanTemp3 == null ? "" : areaBeanTemp3.getName());
                        // Each present level's id is followed by "-" except the third, and id 0 is
                        // written as "000000". Example: ids 12, 34 and 0 give "12-34-000000"; with
                        // the third level null the result is "12-34-".
                        workAddressValue = (areaBeanTemp1 == null ? "" : (areaBeanTemp1.getId() == 0 ? "000000" : areaBeanTemp1.getId()) + "-") +
                                (areaBeanTemp2 == null ? "" : (areaBeanTemp2.getId() == 0 ? "000000" : areaBeanTemp2.getId()) + "-") +
                                (areaBeanTemp3 == null ? "" : (areaBeanTemp3.getId() == 0 ? "000000" : areaBeanTemp3.getId()));
                        tvWorkAddress.setText(resultText);
                    }
                });
                break;

            case R.id.rl_salary:
                // The salary picker gets plain names built here and opens without preselection.
                // The listener maps the index back into mDictionary_salary, which keeps the same
                // order. A null dictionary is caught, leaving the list empty.
                ArrayList<String> lstSalary = new ArrayList<>();
                try {
                    for (int i = 0; i < mDictionary_salary.size(); i++) {
                        lstSalary.add(mDictionary_salary.get(i).getName());
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                mNormalPopupWindow.setPicker(lstSalary);
                mNormalPopupWindow.setCyclic(false);
                //显示选择器
                mNormalPopupWindow.show();
                mNormalPopupWindow.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3) {
                        salaryValue = mDictionary_salary.get(options1).getId().intValue();
                        tvSalary.setText(mDictionary_salary.get(options1).getName());
                    }
                });

                break;

            case R.id.rl_isduty:
                // Same pattern as the work type row, using the duty status dictionary list.
                mNormalPopupWindow.setPicker(mDictionaryTypeBeans_WokeStates);
                try {
                    for (int i = 0; i < mDictionaryTypeBeans_WokeStates.size(); i++) {
                        if (tvIsduty.getText().toString().trim().equals(mDictionaryTypeBeans_WokeStates.get(i).getName())) {
                            mNormalPopupWindow.setSelectOptions(i);
                            break;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                mNormalPopupWindow.setCyclic(false);
                //显示选择器
                mNormalPopupWindow.show();
                mNormalPopupWindow.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3) {
                        isdutyValue = mDictionaryTypeBeans_WokeStates.get(options1).getId().intValue();
                        tvIsduty.setText(mDictionaryTypeBeans_WokeStates.get(options1).getName());
                    }
                });
                break;

            case R.id.rl_daily_recommended_number:
                // Compared untrimmed, because this label is set only from these strings or from
                // the server count.
                mNormalPopupWindow.setPicker(lstRecommend);
                try {
                    for (int i = 0; i < lstRecommend.size(); i++) {
                        if (tvDailyRecommendedNumber.getText().toString().equals(lstRecommend.get(i))) {
                            mNormalPopupWindow.setSelectOptions(i);
                            break;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                mNormalPopupWindow.setCyclic(false);
                //显示选择器
                mNormalPopupWindow.show();
                mNormalPopupWindow.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3) {
                        // postPushCountValue holds the picker's choice. postPushCount is set to it
                        // as well, so turning the switch back on sends this count.
                        postPushCountValue = lstRecommend.get(options1);
                        postPushCount = postPushCountValue;
                        tvDailyRecommendedNumber.setText(lstRecommend.get(options1));
                        // A pick sends push type "1" with the chosen count straight away, without
                        // checking the switch.
                        HttpMainModuleMgr.getInstance().setPostPush(UserManager.getInstance().getCurrentUserId(), "setpostpush", "1", postPushCountValue);
                    }
                });
                break;
        }
    }



    /**
     * Builds the request from the typed name and the picker value fields, not from the label
     * texts.
     */
    private void saveFun() {
        EditPeopleInfoRequest mEditPeopleInfoRequest = new EditPeopleInfoRequest();
        mEditPeopleInfoRequest.PositionName = editPositionName.getText().toString().trim();
        mEditPeopleInfoRequest.workType = workTypeValue;
        mEditPeopleInfoRequest.workAddress = workAddressValue;
        mEditPeopleInfoRequest.industry = industryValue;
        mEditPeopleInfoRequest.salary = salaryValue;
        mEditPeopleInfoRequest.isduty = isdutyValue;
        HttpMainModuleMgr.getInstance().editPeopleInfo3(mEditPeopleInfoRequest,"",0);
    }

    /**
     * 获取简历2 回调
     * @param infoResponse
     */
    public void onEventMainThread(PersonInfoResponse2 infoResponse) {
        // A failed reply only shows its message. A successful one splits on getFlag, as the note
        // below describes.
        if (infoResponse.isSucceed()) {
            if (infoResponse.getFlag() == 0) {
                /**
                 * flag 0 //保存当前简历，flg为0时只做保存简历使用  1//获取当前简历
                 */
                if(infoResponse.data.customer.SourceType10.equals("1")){
                    // Both branches show the server message, or a default text when it is empty,
                    // and close the screen. When SourceType10 is "1", addScoreToNet is also
                    // called; it still runs after finish because finish only asks the system to
                    // close the activity.
                    ToastUtils.showShort(this, EmptyUtils.isEmpty(infoResponse.msg)?"设置求职意向成功":infoResponse.msg);
                    finish();
                    HttpMainModuleMgr.getInstance().addScoreToNet("10","earn");
                }else{
                    ToastUtils.showShort(this, EmptyUtils.isEmpty(infoResponse.msg)?"设置求职意向成功":infoResponse.msg);
                    finish();
                }
               
            } else {
                // Fetched texts go straight into the labels, and a field that is empty on the
                // server keeps its current label. These texts are what the pickers later match for
                // preselection; the value fields are not set here.
                PersonInfoModel2 personInfo = infoResponse.data.customer;
                if (!EmptyUtils.isEmpty(personInfo.PositionName)) {
                    editPositionName.setText(personInfo.PositionName);
                }
                if (!EmptyUtils.isEmpty(personInfo.workType)) {
                    tvWorkType.setText(personInfo.workType);
                }
                if (!EmptyUtils.isEmpty(personInfo.workAddress)) {
                    tvWorkAddress.setText(personInfo.workAddress);
                }
                if (!EmptyUtils.isEmpty(personInfo.industryId)) {
                    tvIndustry.setText(personInfo.industryId);
                }
                if (!EmptyUtils.isEmpty(personInfo.salary)) {
                    tvSalary.setText(personInfo.salary);
                }
                if (!EmptyUtils.isEmpty(personInfo.isduty)) {
                    tvIsduty.setText(personInfo.isduty);
                }
            }
        } else {
            ToastUtils.showShort(this, infoResponse.msg);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding releases the bound views, and unregistering stops later server replies from
        // reaching this destroyed screen.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }
}
