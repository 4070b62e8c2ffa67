/*
 * Shows the sign-up list for one activity, whose id comes from the "activityId" extra, one page
 * per request. A pull-down refresh reloads page 1, and stopping a scroll at the last row loads the
 * next page at most once every 1.5 seconds. Both paths go through getData, and the reply arrives
 * as an ActionPeopleResponse event. refreshData tells the adapter which kind of request a reply
 * answers, and canRefresh, kept by the scroll listener, allows a pull-down only when the list sits
 * at its very top. A footer line reports loading or the end of the list and hides itself about a
 * second later.
 */
package com.renrivan.bluecollar.ui.activity;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.renrivan.bluecollar.R;
import com.renrivan.bluecollar.adapter.ActionPeopleAdapter;
import com.renrivan.bluecollar.base.BaseActivty;
import com.renrivan.bluecollar.http.api.HttpMainModuleMgr;
import com.renrivan.bluecollar.http.api.bean.ActionPeopleResponse;
import com.renrivan.bluecollar.http.api.bean.PeopleDetail;

import de.greenrobot.event.EventBus;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

public class ActionPeople extends BaseActivty {

	private PtrClassicFrameLayout refreshPostion;
	private ListView listview;
	private ActionPeopleAdapter paiadapter;
	private List<PeopleDetail> date = new ArrayList<>();

	TextView people_nums;
	private boolean refreshData = true; // 判断下拉刷新与上拉刷新，true为下拉刷新
	private View footerView;
	private TextView footerTextView;
	private boolean canRefresh = true; // 记录ListView滚动到顶端后是否有下拉刷新操作

	String activityId;

	/**
	 * pageIndex is reset to 1 on a pull-down and recomputed from the row count before each
	 * next-page request; pageSize 10 is sent with every request.
	 */
	int pageIndex = 1;
	int pageSize = 10;
	/**
	 * Holds the time of the last next-page request, used for the 1.5 second throttle.
	 */
	long lastTime1 = 0;

	@Override
	protected void onCreate(Bundle arg0) {
		super.onCreate(arg0);
		if (!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this);
		}
		setContentView(R.layout.actionpeople);
		setTitle("报名情况");
		inview();
		getData();
		setListener();
	}

	private void inview() {
		activityId = this.getIntent().getExtras().getString("activityId");
		people_nums = (TextView) this.findViewById(R.id.people_nums);
		refreshPostion = (PtrClassicFrameLayout) findViewById(R.id.fragment_position_refresh);
		listview = (ListView) this.findViewById(R.id.actionlist);
		paiadapter = new ActionPeopleAdapter(this);
		listview.setAdapter(paiadapter);
		footerTextView = (TextView) this.findViewById(R.id.fragment_position_no_data_text);

	}

	private void getData() {
		// Only fires the request; the result is handled in
		// onEventMainThread(ActionPeopleResponse).
		HttpMainModuleMgr.getInstance().GetSignInfo(pageSize, pageIndex, activityId);
	}

	// 下拉刷新与ListView滚动监听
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
				// Blocks a pull-down unless the scroll listener saw the first row at the top;
				// otherwise the library's default check decides.
				if (canRefresh)
					return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
				else
					return false;
			}
		});

		listview.setOnScrollListener(new AbsListView.OnScrollListener() {
			private int totalNum;
			private boolean isLastRow = false;
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				if (isLastRow && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
					refreshData = false;
					// The next page number comes from the rows already shown. For example, 20 rows
					// give totalNum 19, ceil((19+1)/10) = 2, and the page becomes 3.
					pageIndex = (int) (Math.ceil((totalNum + 1) / (pageSize / 1d))+1);
					// 上拉刷新最多每1.5秒一次
					long now = System.currentTimeMillis();
					// When throttled, pageIndex has still changed and the footer still shows, but
					// no request is sent.
					if (now - lastTime1 > 1500) {
						getData();
						lastTime1 = now;
					}
					showFooterView(1);
					// Cleared so that the next page load needs the list to reach its last row
					// again.
					isLastRow = false;
				}
			}
			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
				// Index of the last row, used to compute the next page number.
				totalNum = totalItemCount -1 ;
				if (firstVisibleItem + visibleItemCount == totalItemCount && totalItemCount > 0) {
					isLastRow = true;
				}
				// Reset on every scroll event and set again only when the first row's top is
				// exactly at 0.
				canRefresh = false;
				if (firstVisibleItem == 0) {
					// 记录ListView滚动到顶部，可以下拉刷新
					View firstVisibleItemView = listview.getChildAt(0);
					if (firstVisibleItemView != null && firstVisibleItemView.getTop() == 0) {
						canRefresh = true;
					}
				}
			}
		});
	}

	private void showFooterView(int type) {
		String content = "";
		if (type == 1) {
			// 正在加载中
			content = "正在加载数据...";
		} else if (type == 2) {
			content = "已经是最后一条记录了...";
		}
		footerTextView.setText(content);
		footerTextView.setVisibility(View.VISIBLE);
		// The thread only posts the hide message; handler was created on the main thread, so the
		// footer is hidden there after about 1000 ms.
		new Thread(new Runnable() {
			@Override
			public void run() {
				Message msgMessage = handler.obtainMessage(1);
				handler.sendMessageDelayed(msgMessage, 1000);
			}
		}).start();
	}

	/**
	 * Hides the footer text; handler message 1 calls it.
	 */
	private void dismissFooterView(int type) {
		footerTextView.setVisibility(View.GONE);
	}

	// 隐藏Foot中的进度条与文本
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:
				dismissFooterView(1);
				break;
			}
		}
	};

	// 接收报名情况信息
	public void onEventMainThread(ActionPeopleResponse res) {
		refreshPostion.refreshComplete();
		if (res.isSucceed()) {
			ColorStateList redColors = ColorStateList.valueOf(0xffe9a54d);
			// The span covers characters 3 to 5 with size 30 and the orange color. For a count of
			// 12, "已报名12 人" colors "12"; for a count of 8, it colors "8 ".
			SpannableStringBuilder spanBuilder = new SpannableStringBuilder("已报名" + res.Result.totolCount + " 人");  
			spanBuilder.setSpan(new TextAppearanceSpan(null, 0, 30, redColors, null), 3, 5, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);  
			people_nums.setText(spanBuilder); 
			// date holds only this reply's page, while the adapter's count covers every row it
			// holds.
			date = res.Result.ListInfo;
			paiadapter.setDatas(date, refreshData);
			int counts = paiadapter.getCount();
			if (counts > 0) {
				refreshPostion.setVisibility(View.VISIBLE);
				// 若加载完成后date为空，说明已经是最后一条了，显示“已经是最后一条记录了…”
				if (date.isEmpty()) {
					showFooterView(2);
				}
			} else {
				// With no rows at all, the refresh layout is hidden and a pull-down is allowed
				// again.
				canRefresh = true;
				refreshPostion.setVisibility(View.GONE);
			}
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}

}
