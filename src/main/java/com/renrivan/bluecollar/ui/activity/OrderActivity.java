/*
 * Ranking screen that requests ranking data on create and shows it when the OrderResponse event
 * arrives on the main thread. The event hands TopData.Top5 to the list adapter, replacing any
 * earlier rows. It also fills the header with the user's own credit and rank from TopData.Self.
 */
package com.renrivan.bluecollar.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.widget.ListView;
import android.widget.TextView;

import com.renrivan.bluecollar.R;
import com.renrivan.bluecollar.adapter.OrderListAdapter;
import com.renrivan.bluecollar.base.BaseActivty;
import com.renrivan.bluecollar.http.api.HttpMainModuleMgr;
import com.renrivan.bluecollar.http.api.bean.OrderBean;
import com.renrivan.bluecollar.http.api.bean.OrderDataBean;
import com.renrivan.bluecollar.http.api.bean.OrderResponse;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class OrderActivity extends BaseActivty {
	private List<OrderBean>orderListData=new ArrayList<OrderBean>();
	private TextView myScore;
	private TextView myOrder;
	private ListView orderList;
	private OrderBean myOrderData;
	private OrderListAdapter ola;
	private Context mContext;
	private OrderDataBean topData;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_order);
		// mContext must be set before initView, because the adapter constructor uses it to get the
		// layout inflater.
		mContext=this;
		// EventBus throws on a second registration of the same subscriber, hence the guard.
		if(!EventBus.getDefault().isRegistered(this)){
			EventBus.getDefault().register(this);
		}
		initView();
		// The request is sent after initView, so the adapter already exists when the response
		// event arrives.
		getData();
		
	}
	private void getData(){
		HttpMainModuleMgr.getInstance().getOrderData();
	}
	private void initView(){
		setTitle("排行");
		myScore= (TextView) findViewById(R.id.activity_order_my_score);
		myOrder=(TextView) findViewById(R.id.activity_order_order);
		orderList=(ListView) findViewById(R.id.order_info_list);
		
		myOrderData=new OrderBean();
		ola=new OrderListAdapter(mContext);
		orderList.setAdapter(ola);
	}
	private void updateContent(){
		// If Self is null, the header keeps whatever text it showed before.
		if(myOrderData!=null){
			myScore.setText(Integer.toString( myOrderData.Credit));
			myOrder.setText(Integer.toString(myOrderData.TopIndex));
		}
	}
	//排行数据
	public void onEventMainThread(OrderResponse or){
		Log.i("收到的历史排行数据：","排行数为："+or.toString());
		// When TopData or Top5 is missing the screen keeps its current content.
		topData=or.TopData;
		if(topData==null||topData.Top5==null){
			return;
		}
		List<OrderBean>obl=new ArrayList<OrderBean>();
		obl=topData.Top5;
		myOrderData=topData.Self;
		Log.i("收到的历史排行数据：","排行数为："+obl.size()+obl.toString());
		// orderListData is the same list object as Top5, while the adapter copies the items into
		// its own list, so the two lists do not share later changes.
		orderListData=obl;
		updateContent();
		ola.setDatas(orderListData, true);
		Log.i("收到的历史排行：","排行数为："+orderListData.size()+"   "+orderListData.toString());
	}
	@Override
	protected void onDestroy() {
		// Unregistered before super.onDestroy, so no event reaches the screen while it is being
		// torn down.
		EventBus.getDefault().unregister(this);
		super.onDestroy();
	}
}
