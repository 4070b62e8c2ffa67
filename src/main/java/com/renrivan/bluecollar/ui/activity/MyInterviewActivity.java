/*
 * Lists the user's interview notices page by page. requestDate sends a paged request through
 * HttpMainModuleMgr, and the reply arrives later as a MyInterApplyResponse in onEventMainThread
 * through EventBus. That handler fills the adapter, moves pageIndex forward and updates the footer
 * text. Pulling down restarts at page 1, and scrolling to the bottom loads the next page. Tapping
 * a row marks it read in the local database and opens JobDetailsActivity for its positionId.
 */
package com.renrivan.bluecollar.ui.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.renrivan.bluecollar.R;
import com.renrivan.bluecollar.adapter.MsgCenterMsAdapter;
import com.renrivan.bluecollar.base.BaseActivty;
import com.renrivan.bluecollar.base.BaseApi;
import com.renrivan.bluecollar.database.manger.MyInterApplyMsReadDbManger;
import com.renrivan.bluecollar.http.api.HttpMainModuleMgr;
import com.renrivan.bluecollar.http.api.bean.MyInterApplyModel;
import com.renrivan.bluecollar.http.api.bean.MyInterApplyResponse;
import com.renrivan.bluecollar.http.api.bean.request.InterApplyRequest;

import de.greenrobot.event.EventBus;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.List;

public class MyInterviewActivity extends BaseActivty {

	private PtrFrameLayout mPtrFrameLayout;
	private ListView mListView;
	private MsgCenterMsAdapter mAdapter;
	private TextView mTvFooter;

	private int pageIndex = 1;
	private int pageSize = 10;
	/**
	 * Starts true because initData sends the first request at once, and only onEventMainThread
	 * clears it. Until a reply arrives, scrolling cannot start a second load.
	 */
	private boolean isRequesting = true;
	/**
	 * Set false once a page comes back short or empty. Only a pull-to-refresh sets it true again.
	 */
	private boolean isHasNext = true;
	
	@Override
	protected void onCreate(Bundle arg0) {
		super.onCreate(arg0);
		setContentView(R.layout.activity_myinterview);
		setTitle(getResources().getString(R.string.title_activity_myinterview));
		// The guard avoids a double registration; onDestroy unregisters, so events stop after the
		// screen is gone.
		if(!EventBus.getDefault().isRegistered(this)){
			EventBus.getDefault().register(this);
		}
		// The views must exist before the first request, because the reply handler uses
		// mPtrFrameLayout and mTvFooter.
		initViews();
		initData();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}
	
	private void initViews(){
		
		mPtrFrameLayout = (PtrFrameLayout) findViewById(R.id.myinterview_hp);
		mPtrFrameLayout.setPtrHandler(new PtrHandler() {
			@Override
			public void onRefreshBegin(PtrFrameLayout frame) {
				// Restarting at page 1 also matters later, because the reply handler checks
				// pageIndex == 1 to tell the adapter to replace its rows instead of adding to
				// them.
				pageIndex = 1;
				isHasNext = true;
				mTvFooter.setText("正在加载数据...");
				mTvFooter.setVisibility(View.VISIBLE);
				requestDate();
			}
			
			@Override
			public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
				return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
			}
		});
		
		mListView = (ListView) findViewById(R.id.myinterview_listview);
		mAdapter = new MsgCenterMsAdapter(this);
		mListView.setAdapter(mAdapter);
		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				MyInterApplyModel model = (MyInterApplyModel) mAdapter.getItem(position);
				if (model != null) {
					if (!model.appIsReaded) {
						// The row is marked read only if the insert reports at least one row
						// written. The detail screen opens either way.
						if (MyInterApplyMsReadDbManger.getInstance().insert(model.positionId) > 0) {
							model.appIsReaded = true;
							mAdapter.notifyDataSetChanged();
						}
					}
					Intent intent = new Intent(MyInterviewActivity.this, JobDetailsActivity.class);
					intent.putExtra("positionId", model.positionId);
					startActivity(intent);
				}
			}
		});
		mListView.setOnScrollListener(new AbsListView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem,
					int visibleItemCount, int totalItemCount) {
				// totalItemCount includes the footer row. onScroll fires many times, so
				// isRequesting stops repeat loads while one is in flight, and isHasNext stops
				// loads after the last page.
				if (firstVisibleItem + visibleItemCount >= totalItemCount
						&& !isRequesting && isHasNext) {
					requestDate();
				}
			}
		});
		
		mTvFooter = new TextView(this);
		mTvFooter.setText("正在加载数据...");
		mTvFooter.setGravity(Gravity.CENTER);
		mTvFooter.setTextColor(getResources().getColor(R.color.text_color_06));
		mTvFooter.setPadding(0, getResources().getDimensionPixelSize(R.dimen.common_space), 0, getResources().getDimensionPixelSize(R.dimen.common_space));
		mTvFooter.setBackgroundColor(getResources().getColor(R.color.white));
		mListView.addFooterView(mTvFooter);
		
	}
	
	private void initData(){
		requestDate();
	}
	
	private void requestDate(){
		isRequesting = true;
		InterApplyRequest request = new InterApplyRequest();
		request.type = "4";
		request.isFeedback = "1";
		request.pageIndex = pageIndex;
		request.pageSize = pageSize;
		// The 5 comes back as res.type and selects the case handled in onEventMainThread.
		HttpMainModuleMgr.getInstance().myInterApply(request, 5);
	}

	public void onEventMainThread(final MyInterApplyResponse res) {
		// Cleared before any checks, so a failed reply still lets scrolling request again.
		isRequesting = false;
		mPtrFrameLayout.refreshComplete();
		// On failure the dialog cannot be dismissed; its only button closes the screen.
		if(!res.isSucceed()){
			new AlertDialog.Builder(this).setTitle("提示")
			.setMessage(TextUtils.isEmpty(res.msg) ? "获取面试通知失败" : res.msg)
			.setPositiveButton("确定", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					finish();
				}
			}).setCancelable(false).show();
			return;
		}
		switch (res.type) {
		case 5:
			if(BaseApi.SUCCESS_CODE.equals(res.code) && res.data != null && res.data.size() > 0){
				// Read before pageIndex can advance, so only the first page replaces the list.
				boolean isRefresh = pageIndex == 1;
				List<MyInterApplyModel> list = res.data;
				mAdapter.setDatas(list, isRefresh);
				// A short page means there are no more. For example, with pageSize 10, a first
				// page of 7 leaves 7 rows, which is under 10, so the footer is hidden. A third
				// page of 4 after 20 rows gives 24, so the footer stays and shows the end text.
				if(list.size() < pageSize){
					if (mAdapter.getCount() < pageSize) {
						mTvFooter.setVisibility(View.GONE);
					}else{
						mTvFooter.setVisibility(View.VISIBLE);
					}
					mTvFooter.setText("亲，没有更多数据了。");
					isHasNext = false;
				}else{
					// Only a full page advances. For example, page 1 returning 10 rows makes the
					// next scroll load ask for page 2.
					pageIndex ++;
				}
			}else{
				// A success with no rows, or with a code other than BaseApi.SUCCESS_CODE, also
				// ends paging.
				mTvFooter.setText("亲，没有更多数据了。");
				isHasNext = false;
			}
			break;
		default:
			// Any other reply type is handled as a failure and closes the screen after the dialog.
			new AlertDialog.Builder(this).setTitle("提示")
			.setMessage(TextUtils.isEmpty(res.msg) ? "获取面试通知失败" : res.msg)
			.setPositiveButton("确定", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					finish();
				}
			}).setCancelable(false).show();
			break;
		}
	}
}
