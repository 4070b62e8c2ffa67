/*
 * Edits the job seeker's intended position, work city, salary and work type, then sends them to
 * the server. Starting values come in as Intent extras. Each field keeps a pair of values: the
 * original, and a "Temp" copy that its picker overwrites. Back navigation compares each pair to
 * decide whether to offer saving. Position choices are built once from the local database in
 * initData, while the salary, work type and area lists are reloaded from DictionaryDataManager
 * each time their picker opens. saveFun packs the Temp values into an EditPeopleInfoRequest, and
 * the reply arrives as a PersonInfoResponse2 event through EventBus, registered in onCreate and
 * unregistered in onDestroy.
 */
package com.renrivan.bluecollar.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.bigkoo.pickerview.OptionsPickerView;
import com.renrivan.bluecollar.base.BaseApi;
import com.renrivan.bluecollar.R;
import com.renrivan.bluecollar.base.BaseActivty;
import com.renrivan.bluecollar.database.AreaBean;
import com.renrivan.bluecollar.database.DictionaryTypeBean;
import com.renrivan.bluecollar.database.PositionBean;
import com.renrivan.bluecollar.database.PositionTypeBean;
import com.renrivan.bluecollar.database.manger.PositionDbManger;
import com.renrivan.bluecollar.http.api.HttpMainModuleMgr;
import com.renrivan.bluecollar.http.api.bean.PersonInfoResponse2;
import com.renrivan.bluecollar.http.api.bean.request.EditPeopleInfoRequest;
import com.renrivan.bluecollar.manager.DictionaryDataManager;
import com.renrivan.bluecollar.widget.ConfirmDialog;
import com.renrivan.bluecollar.widget.options.AreaOptionsPopupWindow;
import com.renrivan.bluecollar.widget.options.DictionaryOptionsPopupWindow;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 个人信息编辑
 */
public class ResumePropertyActivity extends BaseActivty implements View.OnClickListener {

    private EditText positionName;//意向岗位

    private TextView positionView;//岗位

    private TextView cityView;//工作城市

    private TextView worktypeView;//工作性质

    private TextView salaryView;//薪金

    private Button buttonView;//保存

    private View lay01;
    private View lay02;
    private View lay03;
    private View lay04;

    /**
     * One popup is shared by the salary and work type rows; each opening resets its data and
     * listener, so the row opened last decides which field a selection writes to.
     */
    private DictionaryOptionsPopupWindow mNormalPopupWindow;
    private ArrayList<DictionaryTypeBean> mDictionary_worktype;
    private ArrayList<DictionaryTypeBean> mDictionary_salary;

    /**
     * Each original value is compared with its Temp copy in btnBackClick; both start as "" so a
     * field with no incoming extra counts as unchanged until picked.
     */
    private String salaryValue = "";// 原来的月薪配置值
    private String salaryValueTemp = "";// 选择后的月薪配置值

    private String worktypeValue = "";// 原来的工作性质的配置值
    private String worktypeValueTemp = "";// 选择后的工作性质的配置值

    private OptionsPickerView positionOptins;
    /**
     * jobItem1 holds top-level position names and jobItem2 the sub-type names of each,
     * index-aligned with mPositionBeans, so picker index options1 maps straight to
     * mPositionBeans.get(options1).
     */
    private ArrayList<String> jobItem1 = new ArrayList<String>();
    private ArrayList<ArrayList<String>> jobItem2 = new ArrayList<ArrayList<String>>();

    /**
     * 本地数据库岗位总的集合
     */
    private List<PositionBean> mPositionBeans;

    /**
     * Sub-type lists in the same order as mPositionBeans; an entry is null when a position has no
     * types.
     */
    private ArrayList<List<PositionTypeBean>> mPositionTypeBeans;

    private PositionBean mPositionBean;

    private PositionTypeBean mPositionTypeBean;

    /**
     * This id may belong either to a top-level position or to a sub-type, since initData and the
     * picker listener use ids from both levels.
     */
    private String positionValue = "";// 原来的岗位的机构ID
    private String positionValueTemp = "";// 选择后的岗位的机构ID
    private String positionN = "";

    private AreaOptionsPopupWindow mAreaOptionsPopupWindow;
    /**
     * Three index-aligned area levels; cityFun replaces them with lists from DictionaryDataManager
     * and may prepend an "all" entry at each level.
     */
    private ArrayList<AreaBean> options1Items = new ArrayList<AreaBean>();
    private ArrayList<ArrayList<AreaBean>> options2Items = new ArrayList<ArrayList<AreaBean>>();
    private ArrayList<ArrayList<ArrayList<AreaBean>>> options3Items = new ArrayList<ArrayList<ArrayList<AreaBean>>>();
    private AreaBean areaAll;

    private String cityValue = "";// 原来的城市的机构ID
    private String cityValueTemp = "";// 选择后的城市的机构ID

    @Override
    protected void onCreate(Bundle arg0) {

        super.onCreate(arg0);
        setContentView(R.layout.activity_resume_property);

        // The guard keeps the activity from being registered twice on the default bus.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        setTitle("求职意向");

        // A title-bar text button; tapping it saves directly without the unsaved-changes check.
        TextView mSureTextView = new TextView(mContext);
        mSureTextView.setText("保存");
        mSureTextView.setTextColor(getResources().getColor(R.color.white));
        addViewToTitleRight(mSureTextView, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveFun();
            }
        });

        // The title back arrow and the system back key both go through btnBackClick, so both get
        // the unsaved-changes prompt.
        setTitleBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                btnBackClick();
            }
        });

        // initViews must run first so the views exist to be filled; initData runs after
        // initIntentData so positionValue is already known when matching position names.
        initViews();
        initIntentData();
        initData();
    }

    /**
     * Each extra pair is applied only when both its id and its name are present; otherwise that
     * field's values stay "" and its view keeps the layout text.
     */
    private void initIntentData() {
        Intent mIntent = getIntent();
        if (mIntent != null) {
            if (mIntent.hasExtra("salaryValue") && mIntent.hasExtra("salaryName")) {
                salaryValue = mIntent.getStringExtra("salaryValue");
                salaryValueTemp = salaryValue;
                salaryView.setText(mIntent.getStringExtra("salaryName"));
            }
            if (mIntent.hasExtra("newPositionName")) {
                positionN = mIntent.getStringExtra("newPositionName");
                positionName.setText(mIntent.getStringExtra("newPositionName"));
            }

            if (mIntent.hasExtra("worktypeValue") && mIntent.hasExtra("worktypeName")) {
                worktypeValue = mIntent.getStringExtra("worktypeValue");
                worktypeValueTemp = worktypeValue;
                worktypeView.setText(mIntent.getStringExtra("worktypeName"));
            }

            if (mIntent.hasExtra("positionValue") && mIntent.hasExtra("positionName")) {
                positionValue = mIntent.getStringExtra("positionValue");
                positionValueTemp = positionValue;
                positionView.setText(mIntent.getStringExtra("positionName"));
            }

            if (mIntent.hasExtra("cityValue") && mIntent.hasExtra("cityName")) {
                cityValue = mIntent.getStringExtra("cityValue");
                cityValueTemp = cityValue;
                Log.i("ResumeProperty", "意向工作地点信息：" + cityValueTemp);
                // The all-zero triple is the id cityFun builds when "全部" is picked at every level,
                // so it is shown as a single "全部" whatever name was passed in.
                if ("000000-000000-000000".equals(cityValueTemp)) {
                    cityView.setText("全部");
                } else {
                    cityView.setText(mIntent.getStringExtra("cityName"));
                }
            }
        }
    }

    private void initViews() {

        lay01 = findViewById(R.id.resumepro_lay01);
        lay01.setOnClickListener(this);

        positionView = (TextView) findViewById(R.id.person_want_position);

        lay02 = findViewById(R.id.resumepro_lay02);
        lay02.setOnClickListener(this);

        cityView = (TextView) findViewById(R.id.person_want_city);

        lay03 = findViewById(R.id.resumepro_lay03);
        lay03.setOnClickListener(this);

        salaryView = (TextView) findViewById(R.id.person_want_salary);

        lay04 = findViewById(R.id.resumepro_lay04);
        lay04.setOnClickListener(this);

        worktypeView = (TextView) findViewById(R.id.person_want_worktype);

        buttonView = (Button) findViewById(R.id.btn_search);
        positionName = (EditText) findViewById(R.id.position_name);

        mNormalPopupWindow = new DictionaryOptionsPopupWindow(this);

        positionOptins = new OptionsPickerView<String>(this);

        mAreaOptionsPopupWindow = new AreaOptionsPopupWindow(this);
    }

    /**
     * Walks every stored position once to build both picker levels. If a position or sub-type id
     * equals positionValue, the shown name is replaced by that entry's name. A sub-type is written
     * after its parent, so its name wins. When select() returns null the lists stay empty and the
     * picker has no rows.
     */
    private void initData() {
        mPositionBeans = PositionDbManger.getInstance().select();

        mPositionTypeBeans = new ArrayList<List<PositionTypeBean>>();
        if (mPositionBeans != null) {
            for (PositionBean positionBean : mPositionBeans) {
                jobItem1.add(positionBean.getName());

                if (("" + positionBean.getId()).equals(positionValue)) {
                    positionView.setText(positionBean.getName());
                }
                // The empty list is added to jobItem2 before it is filled, so a position without
                // types still keeps its slot and indices stay aligned.
                ArrayList<String> strType2 = new ArrayList<String>();
                jobItem2.add(strType2);
                List<PositionTypeBean> mPositionTypeBeans2 = positionBean.getType();
                mPositionTypeBeans.add(mPositionTypeBeans2);
                if (mPositionTypeBeans2 != null) {
                    for (PositionTypeBean positionTypeBean : mPositionTypeBeans2) {
                        strType2.add(positionTypeBean.getName());

                        if (("" + positionTypeBean.getId()).equals(positionValue)) {
                            positionView.setText(positionTypeBean.getName());
                        }
                    }
                }
            }
        }

    }

    @Override
    public void onClick(View v) {

        // Hides the soft keyboard that the position-name EditText may have opened before any
        // picker is shown.
        if (positionName.isFocusable()) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }

        switch (v.getId()) {

            case R.id.resumepro_lay01:
                positionFun();
                break;

            case R.id.resumepro_lay02:
                cityFun();
                break;

            case R.id.resumepro_lay03:
                // The salary list is reloaded on every open and kept in a field, so the listener
                // below reads the same list the picker shows.
                mDictionary_salary = DictionaryDataManager.getInstance().getDictionaryDateByType(8);

                mNormalPopupWindow.setPicker(mDictionary_salary);
                // Preselects the row whose name equals the current text; when none matches, no
                // selection call is made. The catch also covers a null list.
                try {
                    for (int i = 0; i < mDictionary_salary.size(); i++) {
                        if (salaryView.getText().toString().equals(mDictionary_salary.get(i).getName())) {
                            mNormalPopupWindow.setSelectOptions(i);
                            break;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                mNormalPopupWindow.setCyclic(false);
                mNormalPopupWindow.show();

                // The chosen id is kept as a string in salaryValueTemp and parsed back to an int
                // in saveFun; the label updates at once.
                mNormalPopupWindow.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {

                    @Override
                    public void onOptionsSelect(int options1, int option2,
                                                int options3) {
                        salaryValueTemp = "";
                        salaryValueTemp = "" + mDictionary_salary.get(options1).getId();
                        salaryView.setText(mDictionary_salary.get(options1).getName());
                    }
                });

                break;

            case R.id.resumepro_lay04:

                // Same flow as the salary row, using the dictionary list loaded for type 4.
                mDictionary_worktype = DictionaryDataManager.getInstance().getDictionaryDateByType(4);

                mNormalPopupWindow.setPicker(mDictionary_worktype);
                try {
                    for (int i = 0; i < mDictionary_worktype.size(); i++) {
                        if (worktypeView.getText().toString().equals(mDictionary_worktype.get(i).getName())) {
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
                    public void onOptionsSelect(int options1, int option2,
                                                int options3) {
                        worktypeValueTemp = "";
                        worktypeValueTemp = "" + mDictionary_worktype.get(options1).getId();
                        worktypeView.setText(mDictionary_worktype.get(options1).getName());
                    }
                });
                break;
        }

    }

    /**
     * Integer.valueOf fails on "" (nothing chosen and no extra), and the empty catch then leaves
     * workType or salary unset in the request. City, position id and typed position name are sent
     * as strings. The progress dialog stays up until onEventMainThread handles the reply.
     */
    private void saveFun() {
        EditPeopleInfoRequest mEditPeopleInfoRequest = new EditPeopleInfoRequest();

        try {
            mEditPeopleInfoRequest.workType = Integer.valueOf(worktypeValueTemp);
        } catch (Exception e) {
        }
        mEditPeopleInfoRequest.workAddress = cityValueTemp;
        mEditPeopleInfoRequest.industry = positionValueTemp;
        mEditPeopleInfoRequest.PositionName = positionName.getText().toString();
        try {
            mEditPeopleInfoRequest.salary = Integer.valueOf(salaryValueTemp);
        } catch (Exception e) {
        }

        showProgressDialog();
        HttpMainModuleMgr.getInstance().editPeopleInfo2(mEditPeopleInfoRequest, false);
    }

    /**
     * Compares the four id pairs only. If any differs, a dialog offers "放弃", which closes without
     * saving, or "保存", which calls saveFun and leaves closing to a successful reply.
     */
    public void btnBackClick() {
        if (salaryValue.equals(salaryValueTemp) && worktypeValue.equals(worktypeValueTemp)
                && positionValue.equals(positionValueTemp) && cityValue.equals(cityValueTemp)) {
            finish();
        } else {
            ConfirmDialog dialog = new ConfirmDialog(ResumePropertyActivity.this, "提示", "有修改内容没有保存，是否保存?", "放弃", "保存",
                    new ConfirmDialog.OnClickConfirmDialogListener() {

                        @Override
                        public void onrightClick() {// 保存
                            saveFun();
                        }

                        @Override
                        public void onleftClick() {
                            finish();
                        }
                    });
            dialog.show();
        }
    }

    @Override
    public void onBackPressed() {
        btnBackClick();
    }

    /**
     * Reloads all three area levels on each open. "全部" with id 0 is prepended at every level only
     * when the first province is not already named "全部", so reopening the picker does not stack
     * duplicate "all" rows on lists that already hold one.
     */
    private void cityFun() {

        options1Items = DictionaryDataManager.getInstance().getArea1();
        options2Items = DictionaryDataManager.getInstance().getArea2();
        options3Items = DictionaryDataManager.getInstance().getArea3();
        areaAll = new AreaBean();
        areaAll.setId(0L);
        areaAll.setPId(0L);
        areaAll.setName("全部");
        if (!options1Items.get(0).getName().equals("全部")) {
            options1Items.add(0, areaAll);
            options2Items.add(0, new ArrayList<AreaBean>() {
                {
                    add(areaAll);
                }
            });
            options3Items.add(0, new ArrayList<ArrayList<AreaBean>>() {
                {
                    add(new ArrayList<AreaBean>() {
                        {
                            add(areaAll);
                        }
                    });
                }
            });
        }

        mAreaOptionsPopupWindow.setPicker(options1Items, options2Items,
                options3Items, true);

        // Preselection is derived from the shown text, which is the three names joined. For
        // example, with names "P", "Q" and "R" the text "PQR" matches "P" at level one, "PQ" at
        // level two and "PQR" at level three. A level with no match stays at index 0, the "all"
        // row. The first prefix match wins.
        int options1Pos = 0;
        int options2Pos = 0;
        int options3Pos = 0;
        try {
            for (int i = 0; i < options1Items.size(); i++) {
                if (cityView.getText().toString()
                        .startsWith(options1Items.get(i).getName())) {
                    options1Pos = i;
                    break;
                }
            }
            for (int i = 0; i < options2Items.get(options1Pos).size(); i++) {
                if (cityView
                        .getText()
                        .toString()
                        .startsWith(
                                options1Items.get(options1Pos).getName()
                                        + options2Items.get(options1Pos).get(i)
                                        .getName())) {
                    options2Pos = i;
                    break;
                }
            }

            for (int i = 0; i < options3Items.get(options1Pos).get(options2Pos)
                    .size(); i++) {
                if (cityView
                        .getText()
                        .toString()
                        .startsWith(
                                options1Items.get(options1Pos).getName()
                                        + options2Items.get(options1Pos).get(options2Pos).getName()
                                        + options3Items.get(options1Pos).get(options2Pos).get(i).getName())) {
                    options3Pos = i;
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Kept in its own try so a bad position here still lets the picker open.
        try {
            mAreaOptionsPopupWindow.setSelectOptions(options1Pos, options2Pos,
                    options3Pos);
        } catch (Exception e) {
            e.printStackTrace();
        }
        mAreaOptionsPopupWindow.setCyclic(false);
        mAreaOptionsPopupWindow.show();

        mAreaOptionsPopupWindow
                .setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {

                    @Override
                    public void onOptionsSelect(int options1, int option2,
                                                int options3) {
                        // Builds the display text and an id string shaped province-city-district
                        // from the chosen beans. Ids 1, 2 and 3 give "1-2-3", and an id of 0
                        // becomes "000000", so picking "全部" everywhere gives the triple that
                        // initIntentData recognises. A bean missing at an index is left out of
                        // both strings.
                        cityValueTemp = "";
                        AreaBean areaBean1Temp = null;
                        AreaBean areaBean2Temp = null;
                        AreaBean areaBean3Temp = null;
                        try {
                            areaBean1Temp = options1Items.get(options1);
                            areaBean2Temp = options2Items.get(options1).get(
                                    option2);
                            areaBean3Temp = options3Items.get(options1).get(
                                    option2).get(options3);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        String str = ""
                                + (areaBean1Temp == null ? "" : areaBean1Temp.getName())
                                + (areaBean2Temp == null ? "" : areaBean2Temp.getName())
                                + (areaBean3Temp == null ? "" : areaBean3Temp.getName());
                        // 编号格式为 省-市-区，"全部" 用 000000 表示
                        cityValueTemp = "" + (areaBean1Temp == null ? "" : (areaBean1Temp.getId() == 0 ? "000000" : areaBean1Temp.getId()) + "-") + (areaBean2Temp == null ? "" : (areaBean2Temp.getId() == 0 ? "000000" : areaBean2Temp.getId()) + "-")
                                + (areaBean3Temp == null ? "" : (areaBean3Temp.getId() == 0 ? "000000" : areaBean3Temp.getId()));

                        // "全部" chosen at all three levels concatenates to this text, which is
                        // shown as a single "全部".
                        if ("全部全部全部".equals(str)) {
                            cityView.setText("全部");
                        } else {
                            cityView.setText(str);
                        }
                    }
                });
    }

    /**
     * Preselects by the shown text: first against top-level names, which selects sub-type 0, and
     * then, only if none matched, against every sub-type name. The labelled break leaves both
     * loops at the first sub-type hit.
     */
    private void positionFun() {

        positionOptins.setPicker(jobItem1, jobItem2, true);

        boolean isSeted = false;
        try {
            for (int i = 0; i < jobItem1.size(); i++) {
                if (positionView.getText().toString().equals(jobItem1.get(i))) {
                    positionOptins.setSelectOptions(i, 0, 0);
                    isSeted = true;
                    break;
                }
            }
            if (!isSeted) {
                outer:
                for (int i = 0; i < jobItem2.size(); i++) {
                    for (int j = 0; j < jobItem2.get(i).size(); j++) {
                        if (positionView.getText().toString().equals(jobItem2.get(i).get(j))) {
                            positionOptins.setSelectOptions(i, j, 0);
                            break outer;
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
                // Resolves the picked indices against mPositionBeans. The sub-type is preferred
                // and the top-level position is used when the sub index is out of range. If
                // neither resolves, positionValueTemp keeps its old value while the view is
                // cleared to "".
                mPositionBean = null;
                mPositionTypeBean = null;
                try {
                    if (mPositionBeans != null && mPositionBeans.size() > options1) {
                        mPositionBean = mPositionBeans.get(options1);
                        List<PositionTypeBean> mPositionTypeBeans2 = mPositionBean.getType();
                        if (mPositionTypeBeans2 != null && mPositionTypeBeans2.size() > option2) {
                            mPositionTypeBean = mPositionTypeBeans2.get(option2);
                        }
                    }
                } catch (Exception e) {
                }

                String typeStr = "";
                if (mPositionTypeBean != null) {
                    typeStr = mPositionTypeBean.getName();
                    positionValueTemp = ""
                            + mPositionTypeBean.getId();
                } else if (mPositionBean != null) {
                    typeStr = mPositionBean.getName();
                    positionValueTemp = ""
                            + mPositionBean.getId();
                }

                positionView.setText(typeStr);

            }
        });

        positionOptins.setCyclic(false);
        positionOptins.show();
    }

    /**
     * EventBus calls this on the main thread for each posted PersonInfoResponse2. Success closes
     * the screen, and failure keeps it open so the user can retry. The server's msg is shown when
     * it is not empty, otherwise a default text.
     */
    public void onEventMainThread(PersonInfoResponse2 infoResponse) {
        dismissProgressDialog();
        if (BaseApi.SUCCESS_CODE.equals(infoResponse.code)) {
            Toast.makeText(this, TextUtils.isEmpty(infoResponse.msg) ? "修改成功" : infoResponse.msg,
                    Toast.LENGTH_SHORT).show();
            finish();
        } else {
            Toast.makeText(this, TextUtils.isEmpty(infoResponse.msg) ? "修改失败" : infoResponse.msg,
                    Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate so the bus stops delivering to this finished
        // activity.
        EventBus.getDefault().unregister(this);
    }
}
