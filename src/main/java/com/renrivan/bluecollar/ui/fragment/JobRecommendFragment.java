/*
 * Shows recommended jobs in a paged XRecyclerView. Refresh and load-more call jobRecommendRequest,
 * which builds a JobsRequest and sends it through HttpMainModuleMgr. The JobsResponse comes back
 * through EventBus in onEventMainThread, which updates the adapter and the empty-state label.
 * currentPage is shared by both: the request resets it to 1 for the first page, and the handler
 * reads it to choose the completion call before advancing it after each success.
 */
package com.renrivan.bluecollar.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.renrivan.bluecollar.R;
import com.renrivan.bluecollar.adapter.JobsAdapter;
import com.renrivan.bluecollar.base.BaseV4Fragment;
import com.renrivan.bluecollar.http.api.HttpMainModuleMgr;
import com.renrivan.bluecollar.http.api.bean.JobModel;
import com.renrivan.bluecollar.http.api.bean.JobsResponse;
import com.renrivan.bluecollar.http.api.bean.request.JobsRequest;
import com.renrivan.bluecollar.utils.ToastUtils;
import com.renrivan.bluecollar.widget.RecyclerViewDivider;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class JobRecommendFragment extends BaseV4Fragment {
    @BindView(R.id.tv_no_recommend_position)
    TextView tvNoRecommendPosition;
    @BindView(R.id.recycler_view)
    XRecyclerView recyclerView;

    private JobsAdapter jobsAdapter;

    private View mView;
    /**
     * Next page to load. After the first successful reply it is 2, so load-more asks for page 2
     * with ten items.
     */
    private int currentPage = 1;
    /**
     * Gathers all jobs received so far; used only to decide whether the empty label shows.
     */
    private List<JobModel> lstJobModel;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_job_recommend;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = super.onCreateView(inflater, container, savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);

        }
        initRecyclerView();
        lstJobModel = new ArrayList<>();
        return mView;
    }

    @Override
    protected void getData() {
        // Triggers the listener's onRefresh, which asks for page 1.
        recyclerView.refresh();
        // 如果不想要下拉刷新或者上拉加载的话设置这两个属性
        recyclerView.setPullRefreshEnabled(true);
        recyclerView.setLoadingMoreEnabled(true);
    }

    private void initRecyclerView() {
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);

        jobsAdapter = new JobsAdapter(getActivity());
        recyclerView.setAdapter(jobsAdapter);
        // Adds a vertical divider between job rows.
        recyclerView.addItemDecoration(new RecyclerViewDivider(getActivity(), LinearLayoutManager.VERTICAL));
        initLoadingListener();

    }

    private void jobRecommendRequest(int page, int per_page) {
        JobsRequest req = new JobsRequest();
        // The request takes page and size as strings, so page 3 is sent as "3".
        req.pageIndex = "" + page;
        req.pageSize = "" + per_page;
        // 请求第一页时重置页码
        if (page == 1) currentPage = 1;
        // An empty city is sent with every request.
        req.city = "";
        HttpMainModuleMgr.getInstance().getJobs(req);
    }

    private void initLoadingListener() {
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                jobRecommendRequest(1, 10);
            }

            @Override
            public void onLoadMore() {
                // Uses the counter the reply handler advanced after the previous page.
                jobRecommendRequest(currentPage, 10);
            }
        });
    }

    /**
     * 为了防止下拉刷新时出现重复数据，所以先将数据源清空
     */
    public void notifyDataSetChanged(List<JobModel> data) {
        // Emptying the adapter first means a refresh replaces the list instead of adding the same
        // jobs again.
        jobsAdapter.clear();
        jobsAdapter.setDatas(data);
        jobsAdapter.notifyDataSetChanged();
    }

    public void onEventMainThread(JobsResponse res) {
        // Because requests reset currentPage to 1, a page-1 reply ends the refresh header and any
        // other page ends the load-more footer.
        if (currentPage == 1) {
            recyclerView.refreshComplete();
        } else {
            recyclerView.loadMoreComplete();
        }
        // Unlike the post list, no flag is checked, so any successful JobsResponse on the bus is
        // applied here.
        if (res.isSucceed()) {
            for (JobModel jobModel : res.data) {
                lstJobModel.add(jobModel);
            }
            // An empty page shows the label only when no job has ever arrived; otherwise the
            // earlier rows stay and the label stays hidden.
            if (res.data.size() > 0) {
                tvNoRecommendPosition.setVisibility(View.GONE);
            } else {
                if (lstJobModel.size() == 0) {
                    tvNoRecommendPosition.setVisibility(View.VISIBLE);
                } else {
                    tvNoRecommendPosition.setVisibility(View.GONE);
                }
            }
            /**
             * 第一页用notifyDataSetChanged，
             * 否则用jobsAdapter.notifyDataSetChanged();
             */
            if (currentPage == 1) {
                notifyDataSetChanged(res.data);
            } else {
                jobsAdapter.setDatas(res.data);
                jobsAdapter.notifyDataSetChanged();
            }

            // Only successful replies advance the page, so a failed load-more retries the same
            // page.
            currentPage++;
            initLoadingListener();
        } else {
            // Both spinners are stopped on failure, whichever kind of load was running.
            recyclerView.refreshComplete();
            recyclerView.loadMoreComplete();

            ToastUtils.showShort(getActivity(), res.msg);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops EventBus from delivering job replies once the fragment is destroyed.
        EventBus.getDefault().unregister(this);

    }
}
