/*
 * Shows the user's promotion reward records as a paged list. getData requests page pageIndex of
 * size pageSize, and the reply comes back as a HisResponse on the EventBus. Pull-to-refresh resets
 * to page one with refreshData true. Stopping a scroll on the last row loads the next page with
 * refreshData false. The handler passes that flag to the adapter and uses hasMore to stop paging.
 * The scroll listener also keeps canRefresh current, so a pull starts a refresh only when the list
 * is at its very top.
 */
package com.renrivan.bluecollar.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.renrivan.bluecollar.R;
import com.renrivan.bluecollar.adapter.PromotionhisAdapter;
import com.renrivan.bluecollar.base.BaseActivty;
import com.renrivan.bluecollar.http.api.HttpMainModuleMgr;
import com.renrivan.bluecollar.http.api.bean.HisResponse;
import com.renrivan.bluecollar.http.api.bean.RecordBean;

import de.greenrobot.event.EventBus;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * 推广历史记录（话费奖励申请记录）
 */
public class HistoryActivity extends BaseActivty {
	private PromotionhisAdapter hisadapter;
	private ListView listview;
	private PtrClassicFrameLayout refreshPostion;
	private TextView footerTextView;

	/**
	 * Shared between the code that starts requests and the reply handler: the adapter receives it
	 * with each reply to choose between starting over and adding a page.
	 */
	private boolean refreshData = true;//是否重新加载
	private boolean canRefresh = true;
	/**
	 * Set from each successful reply; a page shorter than pageSize stops load-more until a refresh
	 * brings back a full page.
	 */
	private boolean hasMore = true;
	//页码index,分页的长度
	int pageIndex = 1;
	int pageSize = 20;

	@Override
	protected void onCreate(Bundle arg0) {
		super.onCreate(arg0);
		if (!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this);
		}
		setContentView(R.layout.activity_history);
		setTitle("推广历史记录");
		inview();
		// The first request is sent before the listeners are attached; its reply arrives later
		// through the event handler.
		getData();
		setListener();
	}

	private void inview() {
		refreshPostion = (PtrClassicFrameLayout) findViewById(R.id.history_refresh);
		listview = (ListView) findViewById(R.id.history_list);
		hisadapter = new PromotionhisAdapter(this);
		listview.setAdapter(hisadapter);
		footerTextView = (TextView) findViewById(R.id.history_no_data_text);
	}

	private void getData() {
		HttpMainModuleMgr.getInstance().GetPromotionRecordInfo2(pageSize, pageIndex);
	}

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
				return canRefresh && PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
			}
		});

		//拖到最后一个条目时加载下一页
		listview.setOnScrollListener(new AbsListView.OnScrollListener() {
			private boolean isLastRow = false;

			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				// onScroll sets isLastRow and every state change clears it, so a page loads only
				// when scrolling comes to rest with the last row in view, and never while hasMore
				// is false.
				if (isLastRow && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && hasMore) {
					refreshData = false;
					pageIndex++;
					getData();
				}
				isLastRow = false;
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
					int totalItemCount) {
				if ((firstVisibleItem + visibleItemCount == totalItemCount) && (totalItemCount > 0)) {
					isLastRow = true;
				}
				// canRefresh is worked out again on every scroll. It is true only when the first
				// item is shown with its top flush to the list; a first item whose top sits at -12
				// px keeps the pull from starting.
				canRefresh = false;
				if (firstVisibleItem == 0) {
					View firstVisibleItemView = listview.getChildAt(0);
					if (firstVisibleItemView == null || firstVisibleItemView.getTop() == 0) {
						canRefresh = true;
					}
				}
			}
		});
	}

	//请求数据回调
	public void onEventMainThread(HisResponse res) {
		refreshPostion.refreshComplete();
		if (res.isSucceed()) {
			// A null result counts as an empty page, so hasMore becomes false (0 < 20) and the
			// adapter receives an empty list.
			List<RecordBean> date = res.result == null ? new ArrayList<RecordBean>() : res.result;
			hasMore = date.size() >= pageSize;
			hisadapter.setDatas(date, refreshData);
		} else if (!refreshData && pageIndex > 1) {
			pageIndex--;
		}
		// The empty text follows the adapter's count after the update, so it also shows when a
		// first load fails and nothing was loaded.
		if (hisadapter.getCount() > 0) {
			footerTextView.setVisibility(View.GONE);
		} else {
			footerTextView.setText("暂无记录");
			footerTextView.setVisibility(View.VISIBLE);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}
}
