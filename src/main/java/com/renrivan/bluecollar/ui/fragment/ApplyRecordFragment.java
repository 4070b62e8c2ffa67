/*
 * Shows the user's application records as a paged list with pull-to-refresh and load-more.
 * ApplyRecordRequest builds an InterApplyRequest and hands it to HttpMainModuleMgr. The answer
 * arrives as a MyInterApplyResponse on EventBus and is handled in onEventMainThread, which fills
 * ApplyRecordAdapter and toggles the empty-state text. The two halves share currentPage: a page-1
 * request resets it, and each handled reply advances it. The ButterKnife bindings and the EventBus
 * registration both last until onDestroy.
 */
package com.renrivan.bluecollar.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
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
import com.renrivan.bluecollar.adapter.ApplyRecordAdapter;
import com.renrivan.bluecollar.http.api.HttpMainModuleMgr;
import com.renrivan.bluecollar.http.api.bean.MyInterApplyModel;
import com.renrivan.bluecollar.http.api.bean.MyInterApplyResponse;
import com.renrivan.bluecollar.http.api.bean.request.InterApplyRequest;
import com.renrivan.bluecollar.utils.ToastUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class ApplyRecordFragment extends Fragment {

    private View view;
    @BindView(R.id.recycler_view)
    XRecyclerView recyclerView;
    Unbinder unbinder;
    /**
     * Accumulates every record received across pages; it is only read for the empty-state
     * decision.
     */
    private ArrayList<MyInterApplyModel> lstMyInterApplyModels;
    @BindView(R.id.tv_no_apply_record)
    TextView tvNoApplyRecord;
    private ApplyRecordAdapter applyRecordAdapter;
    /**
     * Next page to request. A value of 1 also marks a reply as belonging to a refresh rather than
     * a load-more.
     */
    private int currentPage = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle
            savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_apply_record, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Skips registering again if this instance is already registered, since EventBus throws on
        // a repeated register.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initRecyclerView();
        initLoadingListener();
        lstMyInterApplyModels = new ArrayList<>();
        // The first page is requested here, after the loading listener is set; the listener is
        // installed again after each successful response.
        ApplyRecordRequest(1, 10, "");
        return view;
    }

    private void initRecyclerView() {
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        applyRecordAdapter = new ApplyRecordAdapter(getActivity());
        recyclerView.setAdapter(applyRecordAdapter);
    }

    private void initLoadingListener() {
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                ApplyRecordRequest(1, 10, "");

            }

            @Override
            public void onLoadMore() {
                ApplyRecordRequest(currentPage, 10, "");
            }
        });
    }

    /**
     * Every caller in this file passes an empty action. The request's type is fixed to "1", and
     * myInterApply always receives 1 as its second argument.
     */
    private void ApplyRecordRequest(int pageIndex, int pageSize, String action) {
        InterApplyRequest mInterApplyRequest = new InterApplyRequest();
        if (pageIndex == 1) {
            currentPage = 1;
        }
        mInterApplyRequest.type = "1";
        mInterApplyRequest.pageIndex = pageIndex;
        mInterApplyRequest.pageSize = pageSize;
        mInterApplyRequest.action = action;
        HttpMainModuleMgr.getInstance().myInterApply(mInterApplyRequest, 1);
    }

    public void onEventMainThread(MyInterApplyResponse dar) {
        // Ends the refresh or load-more spinner first, so the spinner stops even when the reply
        // fails or is ignored below.
        if (currentPage == 1) {
            recyclerView.refreshComplete();
        } else {
            recyclerView.loadMoreComplete();
        }
        if (dar.isSucceed()) {
            // Only replies whose type is 1 are handled. Because the subscription is by event
            // class, a reply with another type stops the spinner but changes neither the list nor
            // currentPage.
            if (dar.type == 1) {
                for (MyInterApplyModel myInterApplyModel : dar.data) {
                    lstMyInterApplyModels.add(myInterApplyModel);
                }
                if (dar.data.size() > 0) {
                    tvNoApplyRecord.setVisibility(View.GONE);
                } else {
                    // When a page comes back empty, the text shows only if no record has arrived
                    // at all.
                    if (lstMyInterApplyModels.size() == 0) {
                        tvNoApplyRecord.setVisibility(View.VISIBLE);
                    } else {
                        tvNoApplyRecord.setVisibility(View.GONE);
                    }
                }
                // A page-1 reply clears the adapter first, so a refresh replaces the rows; later
                // pages are passed to setDatas without clearing.
                if (currentPage == 1) {
                    notifyDataSetChanged(dar.data);
                } else {
                    applyRecordAdapter.setDatas(dar.data);
                    applyRecordAdapter.notifyDataSetChanged();
                }
                // Example: a refresh resets the counter to 1, its reply makes it 2, and the next
                // load-more asks for page 2. It stays unchanged on failure, so that page is
                // requested again.
                currentPage++;
                initLoadingListener();
            }
        } else {
            ToastUtils.showShort(getActivity(), dar.msg);
        }
    }

    public void notifyDataSetChanged(List<MyInterApplyModel> data) {
        applyRecordAdapter.clear();
        applyRecordAdapter.setDatas(data);
        applyRecordAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The bindings are released here in onDestroy rather than in onDestroyView.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }
}
