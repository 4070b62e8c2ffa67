/*
 * Lists dynamic records with pull-to-refresh and load-on-scroll paging. Requests go out through
 * HttpMainModuleMgr, and the answers come back as EventBus events handled in onEventMainThread.
 * For that reason, registration in onCreate must come before the first getData and be undone in
 * onDestroy. The type extra picks one of two record feeds, and refreshData tells the adapter
 * whether a response replaces the list or adds to it.
 */
package com.renrivan.bluecollar.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageButton;
import android.widget.ListView;

import com.renrivan.bluecollar.R;
import com.renrivan.bluecollar.adapter.DynamicListAdapter;
import com.renrivan.bluecollar.base.BaseActivty;
import com.renrivan.bluecollar.database.FragmentBean;
import com.renrivan.bluecollar.http.api.HttpMainModuleMgr;
import com.renrivan.bluecollar.http.api.bean.AddScoreResponse;
import com.renrivan.bluecollar.http.api.bean.DynamicBean;
import com.renrivan.bluecollar.http.api.bean.DynamicDataResponse;
import com.umeng.socialize.utils.Log;

import de.greenrobot.event.EventBus;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DynamicActivity extends BaseActivty implements View.OnClickListener{
	private PtrClassicFrameLayout refreshPostion;
	private DynamicListAdapter systemadapter ;
	/**
	 * Holds only the latest page; each successful response replaces it before it goes to the
	 * adapter.
	 */
	private List<DynamicBean> date = new ArrayList<DynamicBean>();
	/**
	 * True for a first load or a pull-down and false once scroll paging starts; passed to setDatas
	 * with each response.
	 */
	private boolean refreshData = true;
	/**
	 * Kept up to date by onScroll so that a pull-down only starts when the list sits at its very
	 * top.
	 */
	private boolean canRefresh = true;
	int pageIndex = 1;
	int pageSize = 10;
	int type;
	/**
	 * Time of the last scroll-triggered request, used to keep paging calls at least 1500 ms apart.
	 */
	long lastTime1 = 0;
	/**
	 * Collects one DynamicID object per record from type-0 responses, to be sent back in a second
	 * request.
	 */
	JSONArray js = new JSONArray();
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// EventBus rejects a second registration of the same subscriber, hence the check.
		if (!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this);
		}
		setContentView(R.layout.activity_dynamic);
		/**
		 * 初始化组件
		 */
		setTitle("动态记录");
		inview();
		setListener();
		// Read before getData because it selects the endpoint.
		type = getIntent().getExtras().getInt("type");
		getData();
	}

	private void inview()
	{
		refreshPostion = (PtrClassicFrameLayout)findViewById(R.id.dynamic_square);
		listview =  (ListView)findViewById(R.id.dynamic_list);
		systemadapter = new DynamicListAdapter(mContext);
		listview.setAdapter(systemadapter);

	}
	private void getData()
	{
		// Type 0 calls GetDynamicInfo and any other value calls GetDynamicHisInfo, both with the
		// current page and a page size of 10.
		if (type==0){
			HttpMainModuleMgr.getInstance().GetDynamicInfo(pageIndex,pageSize);
		}else {
			HttpMainModuleMgr.getInstance().GetDynamicHisInfo(pageIndex,pageSize);
		}

	}


	private void setListener()
	{
		refreshPostion.setPtrHandler(new PtrHandler() {
			@Override
			public void onRefreshBegin(PtrFrameLayout frame) {
				// A pull-down always restarts at page 1 and marks the result as a replacement.
				pageIndex = 1;
				refreshData = true;
				getData();
			}

			@Override
			public boolean checkCanDoRefresh(PtrFrameLayout frame,
											 View content, View header) {
				// While canRefresh is false the pull gesture is refused, whatever the library's
				// own check says.
				return canRefresh ? PtrDefaultHandler
						.checkContentCanBePulledDown(frame, content, header)
						: false;
			}
		});
		listview.setOnScrollListener(new AbsListView.OnScrollListener() {
			private boolean isLastRow = false;
			private int totalNum;

			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				// A page is requested only once scrolling stops with the last row in view.
				if (isLastRow && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
					refreshData = false;
					// Next page is worked out from the rows shown rather than kept as a counter,
					// e.g. 10 rows give totalNum 9, ceil((9+1)/10)=1, so page 2 is requested.
					pageIndex = (int) (Math.ceil((totalNum + 1) / (pageSize / 1.0)) + 1);
					long current1 = System.currentTimeMillis();
					// For example, a stop at 10.0 s after a request at 9.0 s is ignored. A stop at
					// 10.6 s goes through and becomes the new mark.
					if (current1 - lastTime1 > 1500) {
						getData();
						lastTime1 = current1;
					}
					// Reset so that the next load needs the user to reach the end again.
					isLastRow = false;
				}
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem,
								 int visibleItemCount, int totalItemCount) {

				// Index of the last row, used above to work out the next page.
				totalNum = totalItemCount - 1;
				// For example, first row 5 with 5 rows visible out of 10 means the last row is on
				// screen. An empty list never counts.
				if (firstVisibleItem + visibleItemCount == totalItemCount
						&& totalItemCount > 0) {
					isLastRow = true;
				}
				// Cleared on every scroll and set again only when the first row's top is flush
				// with the list, so a partly scrolled first row blocks pull-down.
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
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
        
		}
	}
	/**
	 * Only ends the refresh spinner and posts FragmentBean(8) for other subscribers; the list is
	 * left as it is.
	 */
	public void onEventMainThread(AddScoreResponse res)
	{
		refreshPostion.refreshComplete();
		EventBus.getDefault().post(new FragmentBean(8));
	}
	public void onEventMainThread(DynamicDataResponse res) throws JSONException {
		// The spinner stops first, whether or not the request succeeded.
		refreshPostion.refreshComplete();

		if(res.isSucceed())
		{
			date = res.result;
			// For feed 0, the IDs of the received records are sent back through the string
			// overload of GetDynamicInfo.
			if(type==0){
				for (DynamicBean d:date){
					JSONObject jb = new JSONObject();
					jb.put("DynamicID",d.DynamicId);
					js.put(jb);
					Log.e("sdfsdf",js.toString());
				}
				HttpMainModuleMgr.getInstance().GetDynamicInfo(js.toString());
			}
			// refreshData decides whether the page replaces or extends the list. Visibility then
			// follows the adapter's total count, not this page alone.
			systemadapter.setDatas(date, refreshData);
			int counts = systemadapter.getCount();
			if (counts > 0)
			{
				refreshPostion.setVisibility(View.VISIBLE);
				if(date.isEmpty())
				{
				}
			}
			else
			{
				// With nothing to show, the refresh layout is hidden and canRefresh is forced on.
				canRefresh = true;
				refreshPostion.setVisibility(View.GONE);
			}
		}
	}
	private ListView listview;
	private ImageButton button_back;
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Matches the registration in onCreate so that no further events reach a finished
		// activity.
		EventBus.getDefault().unregister(this);
	}

}
