/*
 * Lists the users who signed up with the invite code passed in the "scode" extra, a page at a
 * time. getData requests one page for that code, and the PeopleResponse reply is handled in
 * onEventMainThread through EventBus. Pull-to-refresh works only when the first row is at the top,
 * and it restarts at page 1. When scrolling stops on the last row, the next page number is
 * computed from the row count and fetched, throttled to once per 1500 ms. A footer message is
 * shown and removed after one second through handler.
 */
package com.renrivan.bluecollar.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.renrivan.bluecollar.R;
import com.renrivan.bluecollar.adapter.PeopleAdapter;
import com.renrivan.bluecollar.base.BaseActivty;
import com.renrivan.bluecollar.http.api.HttpMainModuleMgr;
import com.renrivan.bluecollar.http.api.bean.PeopleBean;
import com.renrivan.bluecollar.http.api.bean.PeopleResponse;

import de.greenrobot.event.EventBus;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

public class PeopleActivity extends BaseActivty {
	/**
	 * 常规属性
	 */
	private PeopleAdapter paiadapter;//适配器
	private ListView listview;
    private PtrClassicFrameLayout refreshPostion;
	
	private List<PeopleBean>date=new ArrayList<PeopleBean>();
	private boolean refreshData=true;//是否从头加载
	/**
	 * Changed on every onScroll call and read by checkCanDoRefresh, so pulling works only while
	 * the first row is at its top.
	 */
	private boolean canRefresh = true;
	/**
	 * 分页加载所需
	 */
	int pageIndex = 1;
	int pageSize = 20;
	//提示
	private TextView footerTextView;
	private View footerView;
	//计时
	long lastTime1 = 0;

	/**
	 * Set in onCreate before getData runs, and sent with every page request.
	 */
	String code;
	@Override
	protected void onCreate(Bundle arg0) {
		super.onCreate(arg0);
		if(!EventBus.getDefault().isRegistered(this)){
			EventBus.getDefault().register(this);
		}
		setContentView(R.layout.people_listview);
		//获取邀请码
		Intent intent=getIntent();
	    // getExtras() must not be null here, so the launching Intent has to carry extras with
	    // "scode".
	    code=intent.getExtras().getString("scode");
	    setTitle("我的推广用户"+"(邀请码："+code+")");
		//初始化
		inview();
		//获取数据
		getData();
		//列表的滚动
	    setListener();
	}
	//初始话
	private void inview() {
		//内部的控件
		refreshPostion=(PtrClassicFrameLayout) findViewById(R.id.fragment_position_refresh);
		listview=(ListView) findViewById(R.id.pailist);
		paiadapter=new PeopleAdapter(this);
		listview.setAdapter(paiadapter);
		//提示
		footerTextView = (TextView) findViewById(R.id.fragment_position_no_data_text);
	}
	//获取
	private void getData() {
		HttpMainModuleMgr.getInstance().GetPromotionRecordInfo(code,pageSize, pageIndex);
	}
	//列表的滚动监听响应
	private void setListener() {
		refreshPostion.setPtrHandler(new PtrHandler() {
			
			@Override
			public void onRefreshBegin(PtrFrameLayout frame) {
				pageIndex = 1;
				refreshData = true;
				getData();
			}
			
			@Override
			public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
				// Refresh needs both this screen's own top-of-list flag and the library's own pull
				// check.
				return canRefresh && PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
			}
		});
		
		//监听当拖动到最后一个条目
		listview.setOnScrollListener(new AbsListView.OnScrollListener() {
			// Last row index from the most recent onScroll, which is totalItemCount minus one.
			private  int totalNum;
			private boolean isLastRow = false;//标记
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				if (isLastRow) {
					if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {//停止滚动
						refreshData = false;
						// For example, with pageSize 20, 20 rows give totalNum 19 and the page is
						// ceil(20/20.0 + 1) = 2. With 60 rows it is ceil(3.0 + 1) = 4.
						pageIndex = (int) Math.ceil((totalNum + 1) / ((pageSize)/1.0) + 1);
						long now = System.currentTimeMillis();
				        if(now - lastTime1 > 1500){//1500毫秒之内不重复请求
				        	//加载数据
				            getData();
				            lastTime1 = now;
				        }
				        // The loading text is shown even when the 1500 ms check skipped the
				        // request.
				        showFooterView(1);
				        // Cleared so that another idle state does not count until onScroll sees
				        // the last row again.
				        isLastRow = false;
					}
				}
				
			}
			
			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
					int totalItemCount) {
				totalNum = totalItemCount - 1;
				if((firstVisibleItem+visibleItemCount==totalItemCount)&&(totalItemCount>0)){
					isLastRow = true;
				}
				//当拖到第一条条目的时
				canRefresh = false;
				if (firstVisibleItem == 0) {
					View firstVisibleItemView = listview.getChildAt(0);
					if (firstVisibleItemView != null && firstVisibleItemView.getTop() == 0) {
						canRefresh = true;
					}
				}
				
			}
		});
	
	}
	//显示底部提示
	private void showFooterView(int typeid) {
		String typeString="";
		if (typeid==1) {//加载数据
			typeString="正在加载数据...";
		}else if (typeid==2) {//没有数据了
			typeString="已经是最后一条记录了...";
		}
		footerTextView.setText(typeString);
		footerTextView.setVisibility(View.VISIBLE);
		// The background thread only posts message 1 with a one-second delay. handleMessage then
		// hides the footer on the main thread.
		new Thread(new Runnable() {
			
			@Override
			public void run() {
				Message msgMessage = handler.obtainMessage(1);
				handler.sendMessageDelayed(msgMessage, 1000);
				
			}
		}).start();
	}
	//隐藏
	private void dismissFooterView(int requesttypeid) {
		footerTextView.setVisibility(View.GONE);
	}
	public void onEventMainThread(PeopleResponse res){
		// Called for every outcome, so the spinner never stays open after a reply.
		refreshPostion.refreshComplete();
		if (res.isSucceed()) {
			// Replaced with just this page's rows; the adapter decides from refreshData whether
			// they replace or add to the list.
			date=res.result;
			paiadapter.setDatas(date, refreshData);
			int counts = paiadapter.getCount();
			if (counts>0) {
				refreshPostion.setVisibility(View.VISIBLE);
				// An empty page while earlier rows remain shows the end-of-list text.
				if (date.isEmpty()) {
					showFooterView(2);
				}
				
			}else {
				// With an empty adapter, the list area is hidden and canRefresh is forced true.
				canRefresh = true;
				refreshPostion.setVisibility(View.GONE);
			}
		}
	}
	//处理一些
	Handler handler = new Handler(){

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1: //tips
				dismissFooterView(1);
				break;
			default:
				break;
			}
		}
		
	};
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}
}
