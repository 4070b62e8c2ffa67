/*
 * Lets the user pick a service city and returns it to the caller. onCreate wires the list and its
 * row callback, shows a progress dialog and fires the city request. The result arrives later as a
 * CityChoiceBean on the EventBus and fills the adapter. Tapping a row puts the chosen ResultBean
 * under "city" with RESULT_OK and finishes. The activity stays subscribed from onCreate to
 * onDestroy, so any CityChoiceBean posted in that time refreshes the list.
 */
package com.renrivan.bluecollar.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.renrivan.bluecollar.R;
import com.renrivan.bluecollar.adapter.CityChoiceAdapter;
import com.renrivan.bluecollar.base.BaseSecondActivty;
import com.renrivan.bluecollar.bean.CityChoiceBean;
import com.renrivan.bluecollar.http.api.HttpMainModuleMgr;
import com.renrivan.bluecollar.utils.EmptyUtils;
import com.renrivan.bluecollar.utils.ToastUtils;

import de.greenrobot.event.EventBus;

/**
 * 城市选择：列出开通服务的城市，选中的城市以 "city" 返回
 */
public class CityChoiceActivity extends BaseSecondActivty {

    private RecyclerView mRvCity;
    private CityChoiceAdapter mCityChoiceAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_city_choice);
        setTitle("选择城市");
        // The isRegistered guard avoids registering the same subscriber twice, which EventBus
        // rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        mRvCity = (RecyclerView) findViewById(R.id.rv_city_choice);
        mRvCity.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mCityChoiceAdapter = new CityChoiceAdapter(this);
        mRvCity.setAdapter(mCityChoiceAdapter);
        mCityChoiceAdapter.setmCallBack(new CityChoiceAdapter.CallBack() {
            @Override
            public void call(CityChoiceBean.ResultBean resultBean) {
                Intent intent = new Intent();
                intent.putExtra("city", resultBean);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });

        // The dialog stays up until onEventMainThread receives a CityChoiceBean, and it is
        // dismissed there on both success and failure.
        showProgressDialog();
        HttpMainModuleMgr.getInstance().getCitysService();
    }

    public void onEventMainThread(CityChoiceBean cityChoiceBean) {
        dismissProgressDialog();
        if (cityChoiceBean.isSucceed()) {
            // The adapter is cleared before it is filled, so a success with an empty or null
            // result leaves an empty list instead of the old rows.
            mCityChoiceAdapter.clear();
            if (!EmptyUtils.isEmpty(cityChoiceBean.getResult())) {
                mCityChoiceAdapter.setDatas(cityChoiceBean.getResult());
            }
            mCityChoiceAdapter.notifyDataSetChanged();
        } else {
            // On failure the old rows stay in place and a toast shows the server message, or a
            // default text when msg is empty.
            ToastUtils.showShort(this, EmptyUtils.isEmpty(cityChoiceBean.msg) ? "获取城市列表失败" : cityChoiceBean.msg);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
