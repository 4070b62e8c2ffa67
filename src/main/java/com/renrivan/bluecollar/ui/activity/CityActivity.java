/*
 * Lets the user pick a city and returns it to the calling activity. City and province rows are
 * loaded from AreaDbManger on a worker thread and bound to two lists: a flat list with a letter
 * index and an expandable grouped list, with a radio group choosing which one is visible. A header
 * row shows the located city name read from the "getLocation1" preferences, which the GetLocation
 * callback refreshes; tapping it looks up that name among the cities. Every selection goes through
 * setResultAndBack, which returns the AreaBean and finishes.
 */
package com.renrivan.bluecollar.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.renrivan.bluecollar.constant.ActivityCommunicationsConstant;
import com.renrivan.bluecollar.R;
import com.renrivan.bluecollar.adapter.CityEListAdapter;
import com.renrivan.bluecollar.adapter.CityListAdapter;
import com.renrivan.bluecollar.base.BaseActivty;
import com.renrivan.bluecollar.database.AreaBean;
import com.renrivan.bluecollar.database.manger.AreaDbManger;
import com.renrivan.bluecollar.widget.MyLetterListView;
import com.example.getlocationbygaode.GetLocation;
import com.example.getlocationbygaode.GetLocationListener;
import com.example.getlocationbygaode.ModifyLocationListener;

import java.util.List;

public class CityActivity extends BaseActivty {

    private View mViewShowAsLetter;
    private ListView mLvCitys;
    private GetLocation gl;
    private ExpandableListView mElvCitys;
    private MyLetterListView mLvLetter;
    private View mHeadViewLocation;
    private RadioGroup mRGShowType;
    private TextView mTvHeadTitle;
    private TextView mTvHeadName;
    /**
     * Written on the worker thread and read on the UI thread only after runOnUiThread posts; index
     * 0 of the flat list is the header, so item positions are offset by one.
     */
    private List<AreaBean> mCitys;
    private List<AreaBean> mECitys;
    private AreaBean mLoctionAreaBean;
    private CityListAdapter mCityListAdapter;
    private CityEListAdapter mECityListAdapter;
    /**
     * The saved location name, or null while none is stored; the header click selects nothing
     * while it is null.
     */
    private String cityname;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_city);
        setTitle("城市选择");
        initViews();
        initDatas();


    }

    private void initViews() {
        // Read at start so a previously saved city can be matched before a new location fix
        // arrives.
        SharedPreferences spf = mContext.getSharedPreferences("getLocation1", Context.MODE_PRIVATE);
        cityname = spf.getString("addressname", null);

        mViewShowAsLetter = findViewById(R.id.rl_show_as_letter);
        mLvCitys = (ListView) findViewById(R.id.lv_citys);
        mElvCitys = (ExpandableListView) findViewById(R.id.elv_citys);
        mElvCitys.setGroupIndicator(null);
        mLvLetter = (MyLetterListView) findViewById(R.id.lv_letters);


        mLvLetter.setOnTouchingLetterChangedListener(new MyLetterListView.OnTouchingLetterChangedListener() {

            @Override
            public void onTouchingLetterChanged(String s) {
                try {
                    // Before the data loads the adapter is still null, so the resulting exception
                    // is caught and the touch does nothing.
                    mLvCitys.setSelection(mCityListAdapter.getPositionByLetter(s));
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

        // Inflated from the same layout as a city row, so it looks like a list entry that holds
        // the location status.
        mHeadViewLocation = LayoutInflater.from(this).inflate(R.layout.item_city_list, null);
        mTvHeadTitle = (TextView) mHeadViewLocation.findViewById(R.id.tv_city_title);
        mTvHeadTitle.setText("当前定位城市");
        mTvHeadName = (TextView) mHeadViewLocation.findViewById(R.id.tv_city_name);
        mTvHeadName.setText("正在定位...");
        mRGShowType = (RadioGroup) findViewById(R.id.rg_city_show_type);
        mRGShowType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // rb_city_area shows the grouped list and hides the letter view, and
                // rb_city_letter does the reverse.
                switch (checkedId) {
                    case R.id.rb_city_area:
                        mViewShowAsLetter.setVisibility(View.GONE);
                        mElvCitys.setVisibility(View.VISIBLE);
                        break;
                    case R.id.rb_city_letter:
                        mViewShowAsLetter.setVisibility(View.VISIBLE);
                        mElvCitys.setVisibility(View.GONE);
                        break;
                }
            }
        });

    }

    private void initDatas() {
        // Both queries run off the main thread, and each result is posted separately, so the flat
        // list can appear before the provinces finish loading.
        new Thread(new Runnable() {
            @Override
            public void run() {


                //查询所有城市
                mCitys = AreaDbManger.getInstance().select(2);


                //在UI线程上显示
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mCityListAdapter = new CityListAdapter(mContext, mCitys, R.layout.item_city_list);
                        // The header is added before setAdapter, which older Android versions
                        // require, and it takes position 0.
                        mLvCitys.addHeaderView(mHeadViewLocation);
                        mLvCitys.setAdapter(mCityListAdapter);
                        //设置mLvCitys的条目点击事件
                        mLvCitys.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                                // The loop records the 1-based position of the last city whose
                                // name matches cityname; for example, a match at the third entry
                                // gives y = 3 and selects mCitys.get(2), while no match leaves y
                                // at 0 and nothing happens.
                                if (i == 0) {

                                    int y = 0;
                                    int h = 0;
                                    for (AreaBean ar : mCitys) {
                                        h++;
                                        if (ar.getName().equals(cityname)){
                                            y = h;
                                        }
                                    }
                                    if (cityname != null && y > 0) {
                                        setResultAndBack(mCitys.get(y - 1));
                                    }
                                } else
                                    setResultAndBack(mCitys.get(i - 1));
                            }
                        });
                    }
                });


                //获取省份
                mECitys = AreaDbManger.getInstance().select(1);
                //在UI线程上显示省份信息
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mECityListAdapter = new CityEListAdapter(mECitys, CityActivity.this);
                        mElvCitys.setAdapter(mECityListAdapter);
                        //条目点击事件
                        mElvCitys.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {

                            @Override
                            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {

                                // Returns the tapped child's AreaBean and closes the picker.
                                setResultAndBack(mECityListAdapter.getChild(groupPosition, childPosition));


                                return false;
                            }
                        });
                    }
                });
            }
        }).start();

        // On each location update modifyUI reads the saved name again; cityname keeps a null
        // default, so the header click stays inert, while the header text falls back to an empty
        // string.
        gl = new GetLocation(new GetLocationListener(getApplicationContext(), new ModifyLocationListener() {
            @Override
            public void modifyUI() throws Exception {
                SharedPreferences spf = mContext.getSharedPreferences("getLocation1", Context.MODE_PRIVATE);
                cityname = spf.getString("addressname", null);
                mTvHeadName.setText(spf.getString("addressname",""));
            }
        }), getApplicationContext());
    }



    /**
     * 用户点击某条城市后，通过setResult返回所选城市
     */

    private void setResultAndBack(AreaBean areaBean) {
        // The chosen bean is packed as a Serializable under "city" with RESULTCODE_CITYACTIVITY,
        // which the caller must use to read it.
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("city", areaBean);
        intent.putExtras(bundle);
        setResult(ActivityCommunicationsConstant.RESULTCODE_CITYACTIVITY, intent);
        finish();
    }
}
