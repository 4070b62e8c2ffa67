/*
 * A screen for choosing an address from a three-level region picker plus a free-text detail field.
 * On save, it posts an AddressBean carrying the region text followed by the detail text over
 * EventBus, then finishes. A background thread loads the dictionary and area lists. After that,
 * the UI thread requests person info, whose response event stores the customer model in
 * mPersoninfo. When the picker opens, it uses that model's residence string to preselect the
 * matching province, city and district.
 */
package com.renrivan.bluecollar.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.OptionsPickerView;
import com.renrivan.bluecollar.R;
import com.renrivan.bluecollar.base.BaseActivty;
import com.renrivan.bluecollar.database.AddressBean;
import com.renrivan.bluecollar.database.AreaBean;
import com.renrivan.bluecollar.database.DictionaryTypeBean;
import com.renrivan.bluecollar.http.api.HttpMainModuleMgr;
import com.renrivan.bluecollar.http.api.bean.PersonInfoModel;
import com.renrivan.bluecollar.http.api.bean.PersonInfoResponse;
import com.renrivan.bluecollar.manager.DictionaryDataManager;
import com.renrivan.bluecollar.widget.options.AreaOptionsPopupWindow;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

/**
 * 活动地址选择
 *
 */
public class AddressActivity extends BaseActivty {


    /**
     * The activity itself, used to build the title view and to issue the person-info request.
     */
    private Context mContext;
    private AreaOptionsPopupWindow mAreaOptionsPopupWindow;
    private ArrayList<DictionaryTypeBean> mDictionaryTypeBeans_Sex;
    private ArrayList<DictionaryTypeBean> mDictionaryTypeBeans_MarriageStates;
    private ArrayList<DictionaryTypeBean> mDictionaryTypeBeans_WokeStates;
    private ArrayList<DictionaryTypeBean> mDictionaryTypeBeans_Nationality;
    private ArrayList<DictionaryTypeBean> mDictionaryTypeBeans_education;
    private ArrayList<DictionaryTypeBean> mDictionaryTypeBeans_workyear;
    private ArrayList<DictionaryTypeBean> mDictionaryTypeBeans_salary;
    /**
     * Three parallel levels: options2Items.get(i) holds the cities of province i, and
     * options3Items.get(i).get(j) holds the districts of city j. They start empty so the picker
     * can open before the background load replaces them.
     */
    private ArrayList<AreaBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<AreaBean>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<AreaBean>>> options3Items = new ArrayList<>();
    private RelativeLayout button_choose_address;
    private TextView text_choose_address;
    private EditText edit_address;
    private PersonInfoModel mPersoninfo;//用户保存当前修改的值

    @Override
    protected void onCreate(Bundle arg0) {
        super.onCreate(arg0);
        mContext = this;
        setContentView(R.layout.action_choose_address);
        setTitle("活动地址");
        inview();
    }

    private void inview() {
        // Dictionary and area data are read off the main thread; the person-info request is then
        // started back on the UI thread, after the area lists are assigned.
        new Thread(new Runnable() {
            @Override
            public void run() {
                mDictionaryTypeBeans_Sex = DictionaryDataManager.getInstance().getDictionaryDateByType(5);//性别
                mDictionaryTypeBeans_MarriageStates = DictionaryDataManager.getInstance().getDictionaryDateByType(3);//婚姻状况
                mDictionaryTypeBeans_WokeStates = DictionaryDataManager.getInstance().getDictionaryDateByType(9);//工作状态
                mDictionaryTypeBeans_Nationality = DictionaryDataManager.getInstance().getDictionaryDateByType(2);//国籍
                mDictionaryTypeBeans_education = DictionaryDataManager.getInstance().getDictionaryDateByType(6);//学历
                mDictionaryTypeBeans_workyear = DictionaryDataManager.getInstance().getDictionaryDateByType(7);//工作年限
                mDictionaryTypeBeans_salary = DictionaryDataManager.getInstance().getDictionaryDateByType(8);//薪资
                options1Items = DictionaryDataManager.getInstance().getArea1();
                options2Items = DictionaryDataManager.getInstance().getArea2();
                options3Items = DictionaryDataManager.getInstance().getArea3();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The result is received by onEventMainThread below as a
                        // PersonInfoResponse event.
                        HttpMainModuleMgr.getInstance().getPeopleInfo2(mContext,null);
                    }
                });
            }
        }).start();

        TextView textView = new TextView(mContext);
        textView.setText("保存");
        textView.setTextColor(getResources().getColor(R.color.white));
        addViewToTitleRight(textView, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The region text and the detail text are joined with no separator.
                EventBus.getDefault().post(new AddressBean(text_choose_address.getText().toString()+edit_address.getText().toString()));
                finish();
            }
        });
        mAreaOptionsPopupWindow = new AreaOptionsPopupWindow(this);
        edit_address= (EditText) findViewById(R.id.edit_address);
        text_choose_address = (TextView) findViewById(R.id.text_choose_address);
        button_choose_address = (RelativeLayout) findViewById(R.id.button_choose_address);
        button_choose_address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The lists are passed again on every open, so the picker reflects whatever the
                // background load has assigned by then.
                mAreaOptionsPopupWindow.setPicker(options1Items, options2Items, options3Items, true);
                //设置初始停留值  显示为当前已保存值
                int options1 = 0;
                int options2 = 0;
                int options3 = 0;
                try {
                    for (int i = 0; i < options1Items.size(); i++) {
                        if (mPersoninfo.residence.startsWith(options1Items.get(i).getName())) {
                            options1 = i;
                            break;
                        }
                    }
                    for (int i = 0; i < options2Items.get(options1).size(); i++) {
                        if (mPersoninfo.residence.startsWith(options1Items.get(options1).getName() + options2Items.get(options1).get(i).getName())) {
                            options2 = i;
                            break;
                        }
                    }
                    for (int i = 0; i < options3Items.get(options1).get(options2).size(); i++) {
                        if (mPersoninfo.residence.startsWith(options1Items.get(options1).getName() + options2Items.get(options1).get(options2).getName() + options3Items.get(options1).get(options2).get(i).getName())) {
                            options3 = i;
                            break;
                        }
                    }
                    Log.i("设置初始停留值", "_" + options1 + "_" + options2 + "_" + options3);
                    mAreaOptionsPopupWindow.setSelectOptions(options1, options2, options3);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Applied again outside the first try, so if the matching threw partway, the
                // indexes found before the exception are still used.
                try {
                    mAreaOptionsPopupWindow.setSelectOptions(options1, options2, options3);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                mAreaOptionsPopupWindow.setCyclic(false);
                mAreaOptionsPopupWindow.show();
                mAreaOptionsPopupWindow.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3) {
                        AreaBean options1Temp = null;
                        AreaBean options2Temp = null;
                        AreaBean options3Temp = null;
                        //返回的分别是三个级别的选中位置
                        try {
                            options1Temp = options1Items.get(options1);
                            options2Temp = options2Items.get(options1).get(option2);
                            options3Temp = options3Items.get(options1).get(option2).get(options3);
                            Log.i("省", options1Items.toString() + "__123");
                            Log.i("市", options2Items.toString() + "__123");
                            Log.i("区", options3Items.toString() + "__123");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        String sString = (options1Temp == null ? "" : options1Temp.getName()) + (options2Temp == null ? "" : options2Temp.getName()) + (options3Temp == null ? "" : options3Temp.getName());
                        // An empty result leaves the previously shown region unchanged.
                        if (!TextUtils.isEmpty(sString)) {
                            text_choose_address.setText(sString);
                        }
                    }
                });

            }
        });
    }


    /**
     * Failed or empty responses are ignored, leaving mPersoninfo as it was; a successful one
     * supplies the residence used for preselection.
     */
    public void onEventMainThread(PersonInfoResponse mPersonInfoResponse) {
        if (mPersonInfoResponse == null || !mPersonInfoResponse.isSucceed() || mPersonInfoResponse.data == null) {
        } else {
            mPersoninfo=mPersonInfoResponse.data.customer;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
