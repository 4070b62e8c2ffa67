/*
 * Collects job-search filters and returns them to the activity that started this one as a result.
 * onCreate reads earlier filter values from the launching intent and builds the form in initViews.
 * It then calls initJobOptions, which fills the position, industry and job type labels by matching
 * the passed ids against lists from PositionDbManger, IndustryDbManger and DictionaryDataManager.
 * Each pickable field has two parts: the label shown and an id or code that is sent. Each picker's
 * select listener updates both parts, and each delete button clears both. searchFun checks the
 * company name, packs every id and label under the same keys initIntentData reads, and finishes; a
 * PersonInfoResponse from EventBus supplies the residence used to preselect the address picker.
 */
package com.renrivan.bluecollar.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.bigkoo.pickerview.OptionsPickerView;
import com.renrivan.bluecollar.R;
import com.renrivan.bluecollar.base.BaseActivty;
import com.renrivan.bluecollar.database.AreaBean;
import com.renrivan.bluecollar.database.DictionaryTypeBean;
import com.renrivan.bluecollar.database.IndustryBean;
import com.renrivan.bluecollar.database.IndustryTypeBean;
import com.renrivan.bluecollar.database.PositionBean;
import com.renrivan.bluecollar.database.PositionTypeBean;
import com.renrivan.bluecollar.database.manger.IndustryDbManger;
import com.renrivan.bluecollar.database.manger.PositionDbManger;
import com.renrivan.bluecollar.http.api.HttpMainModuleMgr;
import com.renrivan.bluecollar.http.api.bean.PersonInfoModel;
import com.renrivan.bluecollar.http.api.bean.PersonInfoResponse;
import com.renrivan.bluecollar.manager.DictionaryDataManager;
import com.renrivan.bluecollar.utils.StringUtil;
import com.renrivan.bluecollar.widget.options.AreaOptionsPopupWindow;
import com.renrivan.bluecollar.widget.options.DictionaryOptionsPopupWindow;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Also serves as the click listener for every picker field, delete button and the search button;
 * onClick routes each click by view id.
 */
public class SearchActivity extends BaseActivty implements View.OnClickListener {

    /**
     * Set to the activity itself in onCreate before initViews uses it for preferences, popups and
     * colors.
     */
    private Context mContext;

    private EditText mEtCompanyName;

    private EditText mEtJobName;

    /**
     * These three are filled only by pickers: address from chooseAddress, salary from chooseMoney,
     * and the label in mEtJobNum from chooseMoney1.
     */
    private TextView mEtJobAddress;
    private TextView mEtJobMoney;
    private TextView mEtJobNum;

    private TextView mEtPositionType;

    private TextView mEtIndustryType;

    private TextView mEtJobType;

    private Button mBtnSearch;

    /**
     * One popup is shared by the salary and the mEtJobNum pickers; each opening calls setPicker
     * and setOnoptionsSelectListener again, replacing the previous list and listener.
     */
    private DictionaryOptionsPopupWindow mNormalPopupWindow;
    private AreaOptionsPopupWindow mAreaOptionsPopupWindow;

    /**
     * Address text saved in preferences, shown when no address label was passed in.
     */
    String deatilAddress;
    private OptionsPickerView positionOptins;
    private OptionsPickerView industryOptins;
    private OptionsPickerView jobOptins;

    /**
     * jobItem1 holds top-level position names and jobItem2 holds one list of child names per entry
     * at the same index, even an empty one. This keeps picker indexes aligned with mPositionBeans.
     */
    private ArrayList<String> jobItem1 = new ArrayList<>();
    private ArrayList<ArrayList<String>> jobItem2 = new ArrayList<>();

    /**
     * Same layout as jobItem1/jobItem2, for industries, aligned with mIndustryBeans.
     */
    private ArrayList<String> industryItem1 = new ArrayList<>();
    private ArrayList<ArrayList<String>> industryItem2 = new ArrayList<>();

    /**
     * Three area levels, refetched each time chooseAddress runs; the select listener reads these
     * fields when a pick is made.
     */
    private ArrayList<AreaBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<AreaBean>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<AreaBean>>> options3Items = new ArrayList<>();

    /**
     * Job type names in the same order as mDictionaryTypeBeans_Woke, so a picker index maps
     * straight into that list.
     */
    private ArrayList<String> jobType = new ArrayList<>();


    private List<PositionBean> mPositionBeans;
    /**
     * Child lists per position in the same order as mPositionBeans; an entry is null when getType
     * returned null.
     */
    private ArrayList<List<PositionTypeBean>> mPositionTypeBeans;
    private PositionBean mPositionBean;
    private PositionTypeBean mPositionTypeBean;

    private List<IndustryBean> mIndustryBeans;
    private ArrayList<List<IndustryTypeBean>> mIndustryTypeBeans;
    private IndustryBean mIndustryBean;
    private IndustryTypeBean mIndustryTypeBean;
    private ArrayList<DictionaryTypeBean> mDictionary_salary;
    private DictionaryTypeBean dictionaryTypeBean;

    /**
     * Id of the chosen position as a string, plus its level: node "1" for a top-level position,
     * "2" for a child type. Both are empty when nothing is chosen.
     */
    private String positionTypeValue = "";
    private String positionNodeValue = "";

    /**
     * Same id and level pair for industry, with the same "1"/"2" meaning.
     */
    private String industryTypeValue = "";
    private String industryNodeValue = "";

    private String jobTypeValue = "";

    /**
     * The plain fields hold the ids or codes that are sent. The "2" fields hold the labels, which
     * are used only to refill the fields when the values come back in.
     */
    private String jobAddress = "";
    private String jobMoney = "";
    private String jobNumber = "";
    private String jobAddress2 = "";
    private String jobMoney2 = "";
    private String jobNumber2 = "";

    private String mCompanyName;
    private String mJobName;
    private View companyNameDelete;
    private View jobNameDelete;
    private View positionTypeDelete;
    private View industryTypeDelete;
    private View jobTypeDelete;
    private View addressDelete;
    private View moneyDelete;
    private View jobNumDelete;

    /**
     * Each key is used both to read the launching intent and to write the result, so a result fed
     * back in restores the form.
     */
    public static final String INTENT_JOB_TYPE_VALUE = "INTENT_JOB_TYPE_VALUE";

    public static final String INTENT_POSITION_TYPE_VALUE = "INTENT_POSITION_TYPE_VALUE";
    public static final String INTENT_POSITION_TYPE_NODE = "INTENT_POSITION_TYPE_NODE";

    public static final String INTENT_INDUSTRY_TYPE_VALUE = "INTENT_INDUSTRY_TYPE_VALUE";
    public static final String INTENT_INDUSTRY_TYPE_NODE = "INTENT_INDUSTRY_TYPE_NODE";
    public static final String INTENT_COMPANY_NAME = "INTENT_COMPANY_NAME";
    public static final String INTENT_JOB_NAME = "INTENT_JOB_NAME";
    public static final String INTENT_JOB_ADDRESS = "INTENT_JOB_ADDRESS";
    public static final String INTENT_JOB_MONEY = "INTENT_JOB_MONEY";
    public static final String INTENT_JOB_NUMBER = "INTENT_JOB_NUMBER";
    public static final String INTENT_JOB_ADDRESS2 = "INTENT_JOB_ADDRESS2";
    public static final String INTENT_JOB_MONEY2 = "INTENT_JOB_MONEY2";
    public static final String INTENT_JOB_NUMBER2 = "INTENT_JOB_NUMBER2";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus rejects a second registration of the same subscriber, so registration only
        // happens when this instance is not yet registered.
        if (!EventBus.getDefault().isRegistered(this)) {

            EventBus.getDefault().register(this);
        }
        setContentView(R.layout.activity_search);
        setTitle("搜索");
        mContext = this;

        initIntentData();
        // Runs after initIntentData. So the company, job name, address, salary and sort fields
        // are filled from the values passed in.
        initViews();
        // Must run after initViews, because it sets text on the type fields found there. Those
        // setText calls fire the watchers, so delete buttons and colors follow the restored
        // labels.
        initJobOptions();
    }

    /**
     * Each field is replaced only when its key is present, so missing extras leave the ""
     * defaults. Position and industry values are read only in pairs: a value without its node key
     * is ignored and both stay empty.
     */
    public void initIntentData() {
        Intent data = getIntent();
        if (data != null) {
            if (data.hasExtra(INTENT_POSITION_TYPE_VALUE)
                    && data.hasExtra(INTENT_POSITION_TYPE_NODE)) {
                positionTypeValue = data.getStringExtra(INTENT_POSITION_TYPE_VALUE);
                positionNodeValue = data.getStringExtra(INTENT_POSITION_TYPE_NODE);
            }

            if (data.hasExtra(INTENT_INDUSTRY_TYPE_VALUE)
                    && data.hasExtra(INTENT_INDUSTRY_TYPE_NODE)) {
                industryTypeValue = data.getStringExtra(INTENT_INDUSTRY_TYPE_VALUE);
                industryNodeValue = data.getStringExtra(INTENT_INDUSTRY_TYPE_NODE);
            }

            if (data.hasExtra(INTENT_JOB_TYPE_VALUE)) {
                jobTypeValue = data.getStringExtra(INTENT_JOB_TYPE_VALUE);
            }

            // Only when the industry extra is present without a job type extra is it written into
            // jobTypeValue. A job type id read just above is kept.
            if (data.hasExtra(INTENT_INDUSTRY_TYPE_VALUE) && !data.hasExtra(INTENT_JOB_TYPE_VALUE)) {
                jobTypeValue = data.getStringExtra(INTENT_INDUSTRY_TYPE_VALUE);
            }

            if (data.hasExtra(INTENT_COMPANY_NAME)) {
                mCompanyName = data.getStringExtra(INTENT_COMPANY_NAME);
            }

            if (data.hasExtra(INTENT_JOB_NAME)) {
                mJobName = data.getStringExtra(INTENT_JOB_NAME);
            }

            if (data.hasExtra(INTENT_JOB_ADDRESS)) {
                jobAddress = data.getStringExtra(INTENT_JOB_ADDRESS);
            }
            if (data.hasExtra(INTENT_JOB_MONEY)) {
                jobMoney = data.getStringExtra(INTENT_JOB_MONEY);
            }
            if (data.hasExtra(INTENT_JOB_NUMBER)) {
                jobNumber = data.getStringExtra(INTENT_JOB_NUMBER);
            }

            if (data.hasExtra(INTENT_JOB_ADDRESS2)) {
                jobAddress2 = data.getStringExtra(INTENT_JOB_ADDRESS2);
            }

            if (data.hasExtra(INTENT_JOB_MONEY2)) {
                jobMoney2 = data.getStringExtra(INTENT_JOB_MONEY2);
            }
            if (data.hasExtra(INTENT_JOB_NUMBER2)) {
                jobNumber2 = data.getStringExtra(INTENT_JOB_NUMBER2);
            }

        }
    }

    private void initViews() {

        // Default "" means the address field starts empty when nothing was saved.
        SharedPreferences preferences = mContext.getSharedPreferences("getLocation1", Context.MODE_PRIVATE);
        deatilAddress = preferences.getString("detailAddress", "");
        // The worker thread only posts back to the UI thread, so getPeopleInfo2 runs on the main
        // thread after the current work, here after onCreate returns.
        new Thread(new Runnable() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        HttpMainModuleMgr.getInstance().getPeopleInfo2(mContext, null);
                    }
                });
            }
        }).start();
        // Created once and reused by every opening of the salary, mEtJobNum and address pickers.
        mNormalPopupWindow = new DictionaryOptionsPopupWindow(mContext);
        mAreaOptionsPopupWindow = new AreaOptionsPopupWindow(mContext);

        // Every delete view is routed through onClick, which clears both the field text and the
        // matching value.
        companyNameDelete = findViewById(R.id.et_company_name_delete);
        companyNameDelete.setOnClickListener(this);
        jobNameDelete = findViewById(R.id.et_job_name_delete);
        jobNameDelete.setOnClickListener(this);
        jobNumDelete = findViewById(R.id.et_job_number_delete);
        jobNumDelete.setOnClickListener(this);
        addressDelete = findViewById(R.id.et_position_address_delete);
        addressDelete.setOnClickListener(this);
        positionTypeDelete = findViewById(R.id.et_position_type_delete);
        positionTypeDelete.setOnClickListener(this);
        moneyDelete = findViewById(R.id.et_position_money_delete);
        moneyDelete.setOnClickListener(this);
        industryTypeDelete = findViewById(R.id.et_industry_type_delete);
        industryTypeDelete.setOnClickListener(this);
        jobTypeDelete = findViewById(R.id.et_job_type_delete);
        jobTypeDelete.setOnClickListener(this);

        mEtCompanyName = (EditText) findViewById(R.id.et_company_name);
        // The delete button is shown only while the field has text.
        mEtCompanyName.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (StringUtil.isEmpty(s.toString())) {
                    companyNameDelete.setVisibility(View.GONE);
                } else {
                    companyNameDelete.setVisibility(View.VISIBLE);
                }
            }
        });
        // The watcher is attached first, so this setText runs afterTextChanged and the delete
        // button matches the initial text; a null name becomes "".
        mEtCompanyName.setText(mCompanyName == null ? "" : mCompanyName);

        mEtJobName = (EditText) findViewById(R.id.et_job_name);
        mEtJobName.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (StringUtil.isEmpty(s.toString())) {
                    jobNameDelete.setVisibility(View.GONE);
                } else {
                    jobNameDelete.setVisibility(View.VISIBLE);
                }
            }
        });
        mEtJobName.setText(mJobName == null ? "" : mJobName);

        mEtJobAddress = (TextView) findViewById(R.id.et_position_address);
        mEtJobAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (StringUtil.isEmpty(s.toString())) {
                    addressDelete.setVisibility(View.GONE);
                } else {
                    addressDelete.setVisibility(View.VISIBLE);
                }
            }
        });
        // With no address label passed back, the saved address is shown but jobAddress keeps its
        // passed-in value, "" by default. The shown text alone is therefore not sent as an address
        // id.
        if (jobAddress2.equals("")) {
            mEtJobAddress.setText(deatilAddress);
        } else {
            mEtJobAddress.setText(jobAddress2);
        }
        mEtJobAddress.setOnClickListener(this);
        mEtJobMoney = (TextView) findViewById(R.id.et_position_money);
        mEtJobMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (StringUtil.isEmpty(s.toString())) {
                    moneyDelete.setVisibility(View.GONE);
                } else {
                    moneyDelete.setVisibility(View.VISIBLE);
                }
            }
        });
        mEtJobMoney.setOnClickListener(this);
        // Only the label is restored here; the salary id itself came in through jobMoney.
        mEtJobMoney.setText(jobMoney2 == null ? "" : jobMoney2);


        mEtJobType = (TextView) findViewById(R.id.et_job_type);
        mEtJobType.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (StringUtil.isEmpty(s.toString())) {
                    jobTypeDelete.setVisibility(View.GONE);
                    // The four type-like fields also switch color: text_color_07 while empty,
                    // text_color_08 once filled.
                    mEtJobType.setTextColor(mContext.getResources().getColor(R.color.text_color_07));
                } else {
                    jobTypeDelete.setVisibility(View.VISIBLE);
                    mEtJobType.setTextColor(mContext.getResources().getColor(R.color.text_color_08));
                }
            }
        });
        mEtJobType.setOnClickListener(this);

        mEtPositionType = (TextView) findViewById(R.id.et_position_type);
        mEtPositionType.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (StringUtil.isEmpty(s.toString())) {
                    positionTypeDelete.setVisibility(View.GONE);
                    mEtPositionType.setTextColor(mContext.getResources().getColor(R.color.text_color_07));
                } else {
                    positionTypeDelete.setVisibility(View.VISIBLE);
                    mEtPositionType.setTextColor(mContext.getResources().getColor(R.color.text_color_08));
                }
            }
        });
        mEtPositionType.setOnClickListener(this);
        mEtJobNum = (TextView) findViewById(R.id.et_job_number);
        mEtJobNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (StringUtil.isEmpty(s.toString())) {
                    jobNumDelete.setVisibility(View.GONE);
                    mEtJobNum.setTextColor(mContext.getResources().getColor(R.color.text_color_07));
                } else {
                    jobNumDelete.setVisibility(View.VISIBLE);
                    mEtJobNum.setTextColor(mContext.getResources().getColor(R.color.text_color_08));
                }
            }
        });
        mEtJobNum.setOnClickListener(this);
        // Restores the label of the choice made in chooseMoney1; the code sent stays in jobNumber.
        mEtJobNum.setText(jobNumber2 == null ? "" : jobNumber2);

        mEtIndustryType = (TextView) findViewById(R.id.et_industry_type);
        mEtIndustryType.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (StringUtil.isEmpty(s.toString())) {
                    industryTypeDelete.setVisibility(View.GONE);
                    mEtIndustryType.setTextColor(mContext.getResources().getColor(R.color.text_color_07));
                } else {
                    industryTypeDelete.setVisibility(View.VISIBLE);
                    mEtIndustryType.setTextColor(mContext.getResources().getColor(R.color.text_color_08));
                }
            }
        });
        mEtIndustryType.setOnClickListener(this);
        mBtnSearch = (Button) findViewById(R.id.btn_search);
        mBtnSearch.setOnClickListener(this);
    }


    /**
     * Builds the name lists for the position, industry and job type pickers. While building them
     * it writes the label of any id passed in through initIntentData into its field.
     */
    private void initJobOptions() {
        positionOptins = new OptionsPickerView(this);
        jobOptins = new OptionsPickerView(this);
        industryOptins = new OptionsPickerView(this);

        // Either select() may return null, in which case its lists stay empty and its picker opens
        // with nothing to choose.
        mPositionBeans = PositionDbManger.getInstance().select();
        mPositionTypeBeans = new ArrayList<>();
        mIndustryBeans = IndustryDbManger.getInstance().select();
        mIndustryTypeBeans = new ArrayList<>();
        if (mPositionBeans != null) {
            for (PositionBean position : mPositionBeans) {
                jobItem1.add(position.getName());
                // Ids are turned into strings for the comparison. For example, node "1" with
                // positionTypeValue "12" writes the name of the position whose id is 12.
                if ("1".equals(positionNodeValue) && ("" + position.getId()).equals(positionTypeValue)) {
                    mEtPositionType.setText(position.getName());
                }
                // The inner list is added even when typeBeans is null, so jobItem2 keeps one entry
                // per position.
                ArrayList<String> itemList = new ArrayList<>();
                jobItem2.add(itemList);
                List<PositionTypeBean> typeBeans = position.getType();
                mPositionTypeBeans.add(typeBeans);
                if (typeBeans != null) {
                    for (PositionTypeBean jobChildBean : typeBeans) {
                        itemList.add(jobChildBean.getName());

                        // Node "2" is matched against child ids across all positions; if several
                        // children share the id, the last one found sets the text.
                        if ("2".equals(positionNodeValue) && ("" + jobChildBean.getId()).equals(positionTypeValue)) {
                            mEtPositionType.setText(jobChildBean.getName());
                        }
                    }
                }
            }
        }


        // Dictionary list of type 4 feeds the job type picker; a job type is matched by id alone,
        // with no level.
        mDictionaryTypeBeans_Woke = DictionaryDataManager.getInstance().getDictionaryDateByType(4);
        if (mDictionaryTypeBeans_Woke != null) {
            for (DictionaryTypeBean typeBean : mDictionaryTypeBeans_Woke) {
                jobType.add(typeBean.getName());
                if (("" + typeBean.getId()).equals(jobTypeValue)) {
                    mEtJobType.setText(typeBean.getName());
                }
            }
        }

        // Same walk as for positions, matching industryTypeValue at the level given by
        // industryNodeValue.
        if (mIndustryBeans != null) {
            for (IndustryBean industryBean : mIndustryBeans) {
                industryItem1.add(industryBean.getName());
                if ("1".equals(industryNodeValue) && ("" + industryBean.getId()).equals(industryTypeValue)) {
                    mEtIndustryType.setText(industryBean.getName());
                }
                ArrayList<String> itemList = new ArrayList<>();
                industryItem2.add(itemList);
                List<IndustryTypeBean> typeBeans = industryBean.getType();
                mIndustryTypeBeans.add(typeBeans);
                if (typeBeans != null) {
                    for (IndustryTypeBean jobChildBean : typeBeans) {
                        itemList.add(jobChildBean.getName());
                        if ("2".equals(industryNodeValue) && ("" + jobChildBean.getId()).equals(industryTypeValue)) {
                            mEtIndustryType.setText(jobChildBean.getName());
                        }
                    }
                }
            }
        }

    }

    @Override
    public void onClick(View v) {
        // Picker fields open their popups, the search button finishes with a result, and delete
        // buttons clear both the label and the value sent.
        int vId = v.getId();
        if (vId == R.id.et_position_type) {
            positionTypeFun();
        } else if (vId == R.id.et_position_address) {
            chooseAddress();
        } else if (vId == R.id.et_industry_type) {
            industryTypeFun();
        } else if (vId == R.id.et_job_type) {
            jobTypeFun();
        } else if (vId == R.id.btn_search) {
            searchFun();
        } else if (vId == R.id.et_company_name_delete) {
            mEtCompanyName.setText("");
            mCompanyName = "";
        } else if (vId == R.id.et_job_name_delete) {
            mEtJobName.setText("");
            mJobName = "";
        } else if (vId == R.id.et_position_type_delete) {
            mEtPositionType.setText("");
            // The value and its node are cleared together, so searchFun sends no stale level.
            positionTypeValue = "";
            positionNodeValue = "";
        } else if (vId == R.id.et_job_type_delete) {
            mEtJobType.setText("");
            jobTypeValue = "";
        } else if (vId == R.id.et_industry_type_delete) {
            mEtIndustryType.setText("");
            industryTypeValue = "";
            industryNodeValue = "";
        } else if (vId == R.id.et_position_address_delete) {
            // Clears the id and the label, so the next search sends no address.
            mEtJobAddress.setText("");
            jobAddress = "";
            jobAddress2 = "";
        } else if (vId == R.id.et_position_money) {
            chooseMoney();
        } else if (vId == R.id.et_position_money_delete) {
            mEtJobMoney.setText("");
            // Clears the salary id and label together.
            jobMoney = "";
            jobMoney2 = "";
        } else if (vId == R.id.et_job_number_delete) {
            mEtJobNum.setText("");
            // Clears both the code and the label chosen in chooseMoney1.
            jobNumber = "";
             jobNumber2 = "";
        } else  if (vId==R.id.et_job_number){
            // The mEtJobNum field opens the two-entry picker in chooseMoney1, not a number entry.
            chooseMoney1();
        }
    }
/**
 * Null until onEventMainThread receives a successful response with data; chooseAddress reads its
 * residence.
 */
private PersonInfoModel mPersoninfo;
    private void chooseAddress() {
        options1Items = DictionaryDataManager.getInstance().getArea1();
        options2Items = DictionaryDataManager.getInstance().getArea2();
        options3Items = DictionaryDataManager.getInstance().getArea3();
        // The area id is only cleared here when the address field is empty. Otherwise it is kept
        // until another area is picked in this popup.
        if (mEtJobAddress.getText().length() == 0) jobAddress="";
        // The three lists are set before any selection, because setSelectOptions positions within
        // them.
        mAreaOptionsPopupWindow.setPicker(options1Items, options2Items, options3Items, true);
        int ii = 0;
        int ii2 = 0;
        int ii3 = 0;
        // Seeks the province whose name starts the residence text. If mPersoninfo is still null,
        // the call throws and the catch leaves the indices as found so far, 0 by default.
        try {
            for (int i = 0; i < options1Items.size(); i++) {
                if (mPersoninfo.residence.startsWith(options1Items.get(i).getName())) {
                    ii = i;
                    break;
                }
            }
            for (int i = 0; i < options2Items.get(ii).size(); i++) {
                if (mPersoninfo.residence.startsWith(options1Items.get(i).getName())) {
                    ii2 = i;
                    break;
                }
            }

            for (int i = 0; i < options3Items.get(ii).get(ii2).size(); i++) {
                if (mPersoninfo.residence.startsWith(options1Items.get(i).getName())) {
                    ii3 = i;
                    break;
                }
            }
            Log.i("设置初始停留值", "_" + ii + "_" + ii2 + "_" + ii3);
            mAreaOptionsPopupWindow.setSelectOptions(ii, ii2, ii3);

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs even when the lookup above threw, so the picker is still positioned at the indices
        // reached, 0 by default.
        try {
            mAreaOptionsPopupWindow.setSelectOptions(ii, ii2, ii3);
        } catch (Exception e) {
            e.printStackTrace();
        }


        mAreaOptionsPopupWindow.setCyclic(false);
        mAreaOptionsPopupWindow.show();

        // The listener is set after show; it replaces any listener from an earlier opening and
        // only fires on a later pick.
        mAreaOptionsPopupWindow.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                AreaBean tx1 = null;
                AreaBean tx2 = null;
                AreaBean tx3 = null;

                // The catch keeps whatever was found before a failure. For example, if the chosen
                // city has no district at options3, tx1 and tx2 are set, tx3 stays null, and the
                // text is province plus city.
                try {
                    tx1 = options1Items.get(options1);
                    tx2 = options2Items.get(options1).get(option2);
                    tx3 = options3Items.get(options1).get(option2).get(options3);
                    Log.i("省", options1Items.toString() + "__123");
                    Log.i("市", options2Items.toString() + "__123");
                    Log.i("区", options3Items.toString() + "__123");

                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Names are joined with no separator; a null level adds nothing.
                String tx = (tx1 == null ? "" : tx1.getName())
                        + (tx2 == null ? "" : tx2.getName())
                        + (tx3 == null ? "" : tx3.getName());
                // A non-empty tx means at least one bean is non-null, so the chain choosing the id
                // below never dereferences null.
                if (!TextUtils.isEmpty(tx)) {
                    mEtJobAddress.setText(tx);
                    // The id sent for the address is the deepest level present, the district when
                    // there is one, while jobAddress2 holds the joined text shown in the field.
                    jobAddress = (tx3 != null ? tx3 : tx2 != null ? tx2 : tx1).getId().toString();
                    jobAddress2 = tx;
                }

            }
        });
    }

    /**
     * Salary entries come from dictionary type 8; the picker is preselected only when the current
     * label equals an entry name.
     */
    private void chooseMoney() {
        mDictionary_salary = DictionaryDataManager.getInstance().getDictionaryDateByType(8);
        mNormalPopupWindow.setPicker(mDictionary_salary);
        int ii = 0;
        // As with the address, the salary id is only emptied on opening when the field is empty,
        // and is otherwise kept until a pick in this popup.
        if (mEtJobMoney.getText().length() == 0) jobMoney = "";
        try {
            for (int i = 0; i < mDictionary_salary.size(); i++) {
                // With no match, setSelectOptions is not called at all.
                if (mEtJobMoney.getText().toString().equals(mDictionary_salary.get(i).getName())) {
                    ii = i;
                    mNormalPopupWindow.setSelectOptions(ii);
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
                // Label and id are taken from the same entry, so the restored text and the sent id
                // agree.
                mEtJobMoney.setText(mDictionary_salary.get(options1).getName());
                jobMoney = mDictionary_salary.get(options1).getId().toString();
                jobMoney2 = mDictionary_salary.get(options1).getName();
            }
        });

    }
    /**
     * Offers two fixed labels; listo is final so the select listener can map the picked index back
     * to its label.
     */
    private void chooseMoney1() {
        final ArrayList<String> listo = new ArrayList<>();
    listo.add("距离从近到远");
        listo.add("时间从早到晚");
        mNormalPopupWindow.setPicker(listo);
        int ii = 0;
        try {
            for (int i = 0; i < listo.size(); i++) {
                // Preselects the entry whose label equals the field's current text.
                if (mEtJobNum.getText().toString().equals(listo.get(i))) {
                    ii = i;
                    mNormalPopupWindow.setSelectOptions(ii);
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
                // The first label, index 0, sends code "2"; the second sends "1". jobNumber2 keeps
                // the label so the field can be refilled later.
                if (options1==0){
                    jobNumber="2";
                }else {
                    jobNumber="1";
                }

                jobNumber2=listo.get(options1);
                mEtJobNum.setText(listo.get(options1));
            }
        });

    }
    // 获取岗位类型
    private void positionTypeFun() {
        // The two-level lists from initJobOptions are set before the preselection, which indexes
        // into them.
        positionOptins.setPicker(jobItem1, jobItem2, true);

        // Preselects by label: first among top-level names with the child column at 0, then among
        // child names. The inner break together with the isSeted check stops at the first match.
        try {
            boolean isSeted = false;
            for (int i = 0; i < jobItem1.size(); i++) {
                if (mEtPositionType.getText().toString().equals(jobItem1.get(i))) {
                    positionOptins.setSelectOptions(i, 0, 0);
                    isSeted = true;
                    break;
                }
            }
            if (!isSeted) {
                for (int i = 0; i < jobItem2.size(); i++) {
                    for (int j = 0; j < jobItem2.get(i).size(); j++) {
                        if (mEtPositionType.getText().toString().equals(jobItem2.get(i).get(j))) {
                            positionOptins.setSelectOptions(i, j, 0);
                            isSeted = true;
                            break;
                        }
                    }
                    if (isSeted) {
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Picked indices are mapped back to beans through mPositionBeans, which is in the same
        // order as jobItem1 and jobItem2.
        positionOptins.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                // Reset first, so a failed lookup leaves empty values rather than the previous
                // choice.
                positionTypeValue = "";
                positionNodeValue = "";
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

                String tx = "";
                // A child is preferred over its parent. For example, picking child 1 of a position
                // that has children sends that child's id with node "2"; a position with no
                // children sends its own id with node "1".
                if (mPositionTypeBean != null) {
                    tx = mPositionTypeBean.getName();
                    positionTypeValue = "" + mPositionTypeBean.getId();
                    positionNodeValue = "2";
                } else if (mPositionBean != null) {
                    tx = mPositionBean.getName();
                    positionTypeValue = "" + mPositionBean.getId();
                    positionNodeValue = "1";
                }

                if (StringUtil.isEmpty(tx)) {
                    positionTypeDelete.setVisibility(View.GONE);
                } else {
                    positionTypeDelete.setVisibility(View.VISIBLE);
                }

                mEtPositionType.setText(tx);
            }
        });

        positionOptins.setCyclic(false);
        positionOptins.show();
    }

    // 获取行业类型
    private void industryTypeFun() {
        // Same preselection and mapping as positionTypeFun, against the industry lists and
        // mIndustryBeans.
        industryOptins.setPicker(industryItem1, industryItem2, true);
        try {
            boolean isSeted = false;
            for (int i = 0; i < industryItem1.size(); i++) {
                if (mEtIndustryType.getText().toString().equals(industryItem1.get(i))) {
                    industryOptins.setSelectOptions(i, 0, 0);
                    isSeted = true;
                    break;
                }
            }
            if (!isSeted) {
                for (int i = 0; i < industryItem2.size(); i++) {
                    for (int j = 0; j < industryItem2.get(i).size(); j++) {
                        if (mEtIndustryType.getText().toString().equals(industryItem2.get(i).get(j))) {
                            industryOptins.setSelectOptions(i, j, 0);
                            isSeted = true;
                            break;
                        }
                    }
                    if (isSeted) {
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        industryOptins.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                // Reset first, so an out-of-range pick clears the industry values instead of
                // keeping the old ones.
                industryTypeValue = "";
                industryNodeValue = "";
                mIndustryBean = null;
                mIndustryTypeBean = null;
                try {
                    if (mIndustryBeans != null && mIndustryBeans.size() > options1) {
                        mIndustryBean = mIndustryBeans.get(options1);
                        List<IndustryTypeBean> typeBeans = mIndustryBean.getType();
                        if (typeBeans != null && typeBeans.size() > option2) {
                            mIndustryTypeBean = typeBeans.get(option2);
                        }
                    }
                } catch (Exception e) {
                }
                String tx = "";
                // Child preferred: node "2" with the child id, else node "1" with the top-level
                // id.
                if (mIndustryTypeBean != null) {
                    tx = mIndustryTypeBean.getName();
                    industryTypeValue = "" + mIndustryTypeBean.getId();
                    industryNodeValue = "2";
                } else if (mIndustryBean != null) {
                    tx = mIndustryBean.getName();
                    industryTypeValue = "" + mIndustryBean.getId();
                    industryNodeValue = "1";
                }
                if (StringUtil.isEmpty(tx)) {
                    industryTypeDelete.setVisibility(View.GONE);
                } else {
                    industryTypeDelete.setVisibility(View.VISIBLE);
                }
                mEtIndustryType.setText(tx);
            }
        });

        industryOptins.setCyclic(false);
        industryOptins.show();

    }

    /**
     * Loaded in initJobOptions; jobType is built from it in the same order.
     */
    private ArrayList<DictionaryTypeBean> mDictionaryTypeBeans_Woke;

    private void jobTypeFun() {

        // Single-column picker; the preselect loop below marks the entry whose name equals the
        // current label.
        jobOptins.setPicker(jobType);
        int ii = 0;
        try {
            for (int i = 0; i < jobType.size(); i++) {
                if (mEtJobType.getText().toString().equals(jobType.get(i))) {
                    ii = i;
                    jobOptins.setSelectOptions(ii);
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        jobOptins.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                jobTypeValue = "";
                dictionaryTypeBean = null;
                try {
                    // If the list is null or the index is out of range, the catch leaves
                    // jobTypeValue empty and the field is cleared below.
                    dictionaryTypeBean = mDictionaryTypeBeans_Woke.get(options1);
                    jobTypeValue = "" + dictionaryTypeBean.getId();
                } catch (Exception e) {
                }
                String tx = "";
                if (dictionaryTypeBean == null) {

                } else {
                    tx = dictionaryTypeBean.getName();
                }
                if (StringUtil.isEmpty(tx)) {
                    jobTypeDelete.setVisibility(View.GONE);
                } else {
                    jobTypeDelete.setVisibility(View.VISIBLE);
                }
                mEtJobType.setText(tx);
            }
        });
        jobOptins.setCyclic(false);
        jobOptins.show();
    }

    /**
     * Reads both text fields, then either shows a toast and stays open, or returns the result and
     * closes.
     */
    private void searchFun() {
        mCompanyName = mEtCompanyName.getText().toString();
        mJobName = mEtJobName.getText().toString();
        // Only the company name is checked; the checks run in order, so a name holding both & and
        // ' gets the & message.
        if (("" + mCompanyName).contains("&")) {
            Toast.makeText(this, "输入内容不能包含\"&\"字符", Toast.LENGTH_SHORT).show();
        } else if (("" + mCompanyName).contains("'")) {
            Toast.makeText(this, "输入内容不能包含 ' 字符", Toast.LENGTH_SHORT).show();
        } else if (("" + mCompanyName).contains("\"")) {
            Toast.makeText(this, "输入内容不能包含 \" 字符", Toast.LENGTH_SHORT).show();
        } else {

            // Every value goes out, including empty ones, under the keys initIntentData reads; ids
            // are sent alongside the labels used to refill the form.
            Intent intent = new Intent();
            intent.putExtra(INTENT_POSITION_TYPE_VALUE, positionTypeValue);
            intent.putExtra(INTENT_POSITION_TYPE_NODE, positionNodeValue);

            intent.putExtra(INTENT_INDUSTRY_TYPE_VALUE, industryTypeValue);
            intent.putExtra(INTENT_INDUSTRY_TYPE_NODE, industryNodeValue);

            intent.putExtra(INTENT_JOB_TYPE_VALUE, jobTypeValue);
            intent.putExtra(INTENT_COMPANY_NAME, mCompanyName);
            intent.putExtra(INTENT_JOB_NAME, mJobName);
            intent.putExtra(INTENT_JOB_ADDRESS, jobAddress);
            intent.putExtra(INTENT_JOB_MONEY, jobMoney);
            intent.putExtra(INTENT_JOB_NUMBER, jobNumber);
            intent.putExtra(INTENT_JOB_ADDRESS2, jobAddress2);
            intent.putExtra(INTENT_JOB_MONEY2, jobMoney2);
            intent.putExtra(INTENT_JOB_NUMBER2, jobNumber2);
            Log.i("搜索取值：", "123__" + positionTypeValue + "  " + industryTypeValue + "  " + intent.getStringExtra(INTENT_INDUSTRY_TYPE_VALUE));

            // Result code 500 carries the filters; finish closes the screen immediately after.
            setResult(500, intent);
            finish();
        }
    }
    /**
     * Called on the main thread for each PersonInfoResponse posted to EventBus; failed or empty
     * responses leave mPersoninfo as it was.
     */
    public void onEventMainThread(PersonInfoResponse infoResponse){
        if (infoResponse==null||!infoResponse.isSucceed()||infoResponse.data==null){

        }else {
            mPersoninfo =infoResponse.data.customer;
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate so the finished activity no longer receives
        // events.
        EventBus.getDefault().unregister(this);
    }
}
