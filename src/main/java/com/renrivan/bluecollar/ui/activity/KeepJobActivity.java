/*
 * Lists the user's favourite jobs page by page and opens JobDetailsActivity with the tapped job's
 * positionId. Requests go out through getKeepListdata and replies come back as KeepJobsResponse on
 * the EventBus. In the handler, refreshData decides whether the adapter starts over, and hasMore
 * decides whether scrolling may fetch another page. Three paths start a request: onResume and
 * pull-to-refresh both reset to page one, and stopping a scroll on the last row asks for the next
 * page. The activity stays subscribed from onCreate to onDestroy.
 */
package com.renrivan.bluecollar.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.renrivan.bluecollar.R;
import com.renrivan.bluecollar.adapter.KeepJobAdapter;
import com.renrivan.bluecollar.base.BaseSecondActivty;
import com.renrivan.bluecollar.http.api.HttpMainModuleMgr;
import com.renrivan.bluecollar.http.api.bean.JobModel;
import com.renrivan.bluecollar.http.api.bean.KeepJobsResponse;
import com.renrivan.bluecollar.utils.StringUtil;
import com.renrivan.bluecollar.utils.ToastUtils;

import de.greenrobot.event.EventBus;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收藏：收藏的职位列表，点击进入职位详情（在详情页取消收藏）
 */
public class KeepJobActivity extends BaseSecondActivty {
    private PtrClassicFrameLayout mRefresh;
    private ListView mListView;
    private TextView mTvNoData;
    private KeepJobAdapter mAdapter;

    /**
     * The page currently requested, starting at 1. It moves forward on load-more, steps back when
     * a load-more fails, and resets to 1 on resume or refresh.
     */
    private int pageIndex = 1;
    private int pageSize = 20;
    private boolean refreshData = true;//是否从头加载
    private boolean canRefresh = true;
    /**
     * Set from each successful reply: a full page, such as 20 rows with pageSize 20, keeps it
     * true, while 15 rows turns it false and stops load-more.
     */
    private boolean hasMore = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        setContentView(R.layout.activity_keep_job);
        setTitle("我的收藏");
        initView();
        // No request is sent here because onResume always follows onCreate and loads page one.
        setListener();
    }

    /**
     * 每次回到本页都从第一页重新加载，详情页里取消的收藏随之消失
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Resetting pageIndex also drops any pages loaded by scrolling, so after returning from
        // details only the first page is shown again.
        pageIndex = 1;
        refreshData = true;
        getData();
    }

    private void initView() {
        mRefresh = (PtrClassicFrameLayout) findViewById(R.id.keep_job_refresh);
        mListView = (ListView) findViewById(R.id.keep_job_list);
        mTvNoData = (TextView) findViewById(R.id.keep_job_no_data);
        mAdapter = new KeepJobAdapter(this);
        mListView.setAdapter(mAdapter);
    }

    private void getData() {
        HttpMainModuleMgr.getInstance().getKeepListdata(pageIndex, pageSize);
    }

    private void setListener() {
        mRefresh.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                pageIndex = 1;
                refreshData = true;
                getData();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull is allowed only when the scroll listener has seen the list at its top and
                // the library's own content check also agrees.
                return canRefresh && PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }
        });
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The item is cast to JobModel and a null item is ignored, so a tap that finds no
                // data does nothing.
                JobModel jobModel = (JobModel) mAdapter.getItem(position);
                if (jobModel != null) {
                    Intent intent = new Intent(KeepJobActivity.this, JobDetailsActivity.class);
                    intent.putExtra("positionId", jobModel.positionId);
                    startActivity(intent);
                }
            }
        });
        //拖到最后一条时加载下一页
        mListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            private boolean isLastRow = false;

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // The next page loads only once scrolling settles with the last row visible and
                // the previous reply was a full page. isLastRow is then cleared, so one gesture
                // triggers at most one request.
                if (isLastRow && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && hasMore) {
                    refreshData = false;
                    pageIndex++;
                    getData();
                }
                isLastRow = false;
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if ((firstVisibleItem + visibleItemCount == totalItemCount) && (totalItemCount > 0)) {
                    isLastRow = true;
                }
                // canRefresh starts each callback as false. It becomes true only when the first
                // row is visible with its top at 0, or when no child view exists yet.
                canRefresh = false;
                if (firstVisibleItem == 0) {
                    View firstVisibleItemView = mListView.getChildAt(0);
                    if (firstVisibleItemView == null || firstVisibleItemView.getTop() == 0) {
                        canRefresh = true;
                    }
                }
            }
        });
    }

    public void onEventMainThread(KeepJobsResponse res) {
        mRefresh.refreshComplete();
        if (res.isSucceed()) {
            // A null result is treated as an empty page, so hasMore turns false and a refresh
            // empties the list.
            List<JobModel> list = res.result == null ? new ArrayList<JobModel>() : res.result;
            hasMore = list.size() >= pageSize;
            mAdapter.setDatas(list, refreshData);
        } else {
            // Only a failed load-more rolls pageIndex back; a failed refresh stays at page one and
            // keeps whatever rows were already shown.
            if (!refreshData && pageIndex > 1) {
                pageIndex--;
            }
            ToastUtils.showShort(this, StringUtil.isEmpty(res.msg) ? "获取收藏失败" : res.msg);
        }
        // Visibility follows the adapter after the update, so the empty text appears both for an
        // empty result and for a failed first load with no rows.
        mTvNoData.setVisibility(mAdapter.getCount() > 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
