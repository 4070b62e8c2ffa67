/*
 * Shows the pieces of a comma-separated address string, passed in the "AddressString" extra, as a
 * list. The tapped piece goes back to the caller under "AddressOne" with RESULT_OK. onCreate reads
 * the intent before building views because the adapter is created over addressListR, which is
 * filled there.
 */
package com.renrivan.bluecollar.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.renrivan.bluecollar.R;
import com.renrivan.bluecollar.base.BaseActivty;
import com.renrivan.bluecollar.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class AddressListActivity extends BaseActivty {
    private Context mContext;
    private String addressString;
    private List<String> addressListR;
    private ListView arrayList;
    private ArrayAdapter<String> addressAdapter;


    @Override
    protected void onCreate(Bundle arg0) {
        super.onCreate(arg0);
        setContentView(R.layout.activity_address_list);
        mContext = this;
        getIntentData();
        initViews();
        setListener();
    }

    private void getIntentData() {
        Intent intent = getIntent();
        addressString = intent.getStringExtra("AddressString");
        Log.i("传进来的地址：","123___"+addressString);
        // Pieces that StringUtil.isEmpty reports empty are dropped, so "a,,b" gives the list [a,
        // b]; String.split also discards trailing empty strings, so "a,b," gives two pieces.
        String[] addressList = addressString.split(",");
        addressListR = new ArrayList<>();
        for (int i1 = 0; i1 < addressList.length; i1++) {
            if(!StringUtil.isEmpty(addressList[i1])){
                addressListR.add(addressList[i1]);
            }
        }
        Log.i("具体地址列表：","123__"+addressListR.size()+"  "+addressListR);
    }

    private void initViews() {
        arrayList = (ListView) findViewById(R.id.activity_address_list_view);
        // The adapter is backed by addressListR in the same order, so a click position indexes
        // straight into that list.
        addressAdapter = new ArrayAdapter<String>(mContext,R.layout.item_activity_address,R.id.item_activity_address_id,addressListR);
        arrayList.setAdapter(addressAdapter);
        setTitle("选择具体地址");
    }

    private void setListener() {
        arrayList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                returnIntent(position);
            }
        });
    }

    private void returnIntent(int position) {
        String selectAddress = addressListR.get(position);
        // The launching intent is reused as the result data, so its extras, including
        // AddressString, go back along with AddressOne.
        Intent data = getIntent();
        data.putExtra("AddressOne",selectAddress);
        Log.i("你选中的地址为：","123__"+selectAddress);
        setResult(RESULT_OK,data);
        finish();
    }

}
