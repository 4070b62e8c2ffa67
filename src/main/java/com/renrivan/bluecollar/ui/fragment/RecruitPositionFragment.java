/*
 * Shows one company's recruiting positions as a paged list inside CompanyProfileActivity, which
 * supplies the company id. Pull-to-refresh and load-more call companyInfoRequest. The reply
 * arrives as a CompanyInfoBean event with flag 2, and the positions of its first data entry are
 * shown. currentPage decides between replacing and extending the adapter and is advanced after
 * each usable reply.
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
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.renrivan.bluecollar.R;
import com.renrivan.bluecollar.adapter.RecruitPositionAdapter;
import com.renrivan.bluecollar.base.BaseV4Fragment;
import com.renrivan.bluecollar.http.api.HttpMainModuleMgr;
import com.renrivan.bluecollar.http.api.bean.CompanyInfoBean;
import com.renrivan.bluecollar.ui.activity.CompanyProfileActivity;
import com.renrivan.bluecollar.utils.EmptyUtils;
import com.renrivan.bluecollar.utils.ToastUtils;
import com.renrivan.bluecollar.widget.RecyclerViewDivider;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 招聘职位页面
 */

public class RecruitPositionFragment extends BaseV4Fragment {

    /**
     * Set by the explicit bind in onCreateView and released in onDestroy.
     */
    Unbinder unbinder;
    @BindView(R.id.recycler_view)
    XRecyclerView recyclerView;
    @BindView(R.id.tv_no_recruit_position)
    TextView tvNoRecruitPosition;

    private RecruitPositionAdapter recruitPositionAdapter;
    private View mView;
    /**
     * Page for load-more; reset to 1 by page-1 requests and incremented after each usable reply.
     */
    private int currentPage = 1;
    private String companyId;
    /**
     * Every position received since the view was created. It is never cleared here and only
     * decides whether the empty-state text shows.
     */
    private ArrayList<CompanyInfoBean.DataBean.PositionInfoBean> lstPositionInfo;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, mView);
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        // The cast requires this fragment to be hosted by CompanyProfileActivity; any other host
        // throws ClassCastException. The id is read once per view.
        companyId = ((CompanyProfileActivity) getActivity()).getCompanyId();
        lstPositionInfo = new ArrayList<>();
        initRecyclerView();
        return mView;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_recruit_position;
    }

    @Override
    protected void getData() {
        recyclerView.refresh();
        recyclerView.setPullRefreshEnabled(true);
        recyclerView.setLoadingMoreEnabled(true);
    }

    private void initRecyclerView() {
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recruitPositionAdapter = new RecruitPositionAdapter(getActivity());
        recyclerView.setAdapter(recruitPositionAdapter);
        // Draws a divider between rows; it is added only once, when the view is created.
        recyclerView.addItemDecoration(new RecyclerViewDivider(getActivity(), LinearLayoutManager.VERTICAL));
        initLoadingListener();
    }

    private void initLoadingListener() {
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                companyInfoRequest(1, 10);
            }

            @Override
            public void onLoadMore() {
                companyInfoRequest(currentPage, 10);
            }
        });
    }

    private void companyInfoRequest(int pageIndex, int pageSize) {
        // Resetting before the reply arrives makes the handler take the refresh path.
        if (pageIndex == 1)
            currentPage = 1;
        // The last argument, 2, is the flag the reply carries back and that the handler checks.
        HttpMainModuleMgr.getInstance().getCompanyInfo("getcompanyinfo", companyId, pageIndex, pageSize, 2);
    }

    /**
     * EventBus calls this on the main thread for every CompanyInfoBean posted. The indicator is
     * stopped before the success check, so it also stops on failure.
     */
    public void onEventMainThread(CompanyInfoBean companyInfoBean) {
        if (currentPage == 1) {
            recyclerView.refreshComplete();
        } else {
            recyclerView.loadMoreComplete();
        }
        if (companyInfoBean.isSucceed()) {
            // A reply must have flag 2, a non-empty data list and a non-empty first entry.
            // Otherwise nothing changes, not even currentPage, so the next load-more asks for the
            // same page.
            if (2 == companyInfoBean.getFlag() && !EmptyUtils.isEmpty(companyInfoBean.getData()) && !EmptyUtils.isEmpty(companyInfoBean.getData().get(0))) {
                List<CompanyInfoBean.DataBean.PositionInfoBean> positionInfo = companyInfoBean.getData().get(0).getPositionInfo();
                for (CompanyInfoBean.DataBean.PositionInfoBean positionInfoBean : positionInfo) {
                    lstPositionInfo.add(positionInfoBean);
                }
                // The empty text shows only when this reply has no positions and none were
                // collected before. For example, an empty page 2 after 10 positions keeps it
                // hidden.
                if (positionInfo.size() > 0) {
                    tvNoRecruitPosition.setVisibility(View.GONE);
                } else {
                    if (lstPositionInfo.size() == 0) {
                        tvNoRecruitPosition.setVisibility(View.VISIBLE);
                    } else {
                        tvNoRecruitPosition.setVisibility(View.GONE);
                    }
                }
                // Page 1 clears the adapter before setting data; later pages call setDatas without
                // clearing.
                if (currentPage == 1) {
                    notifyDataSetChanged(positionInfo);
                } else {
                    recruitPositionAdapter.setDatas(positionInfo);
                    recruitPositionAdapter.notifyDataSetChanged();
                }
                // Example: after page 1 arrives, currentPage becomes 2, so the next onLoadMore
                // requests page 2.
                currentPage++;
                initLoadingListener();
            }
        } else {
            // A failure shows the server message, and currentPage stays as it was.
            ToastUtils.showShort(getActivity(), companyInfoBean.msg);
        }
    }

    public void notifyDataSetChanged(List<CompanyInfoBean.DataBean.PositionInfoBean> data) {
        recruitPositionAdapter.clear();
        recruitPositionAdapter.setDatas(data);
        recruitPositionAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the view bindings made in onCreateView, then stops receiving events.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

}
