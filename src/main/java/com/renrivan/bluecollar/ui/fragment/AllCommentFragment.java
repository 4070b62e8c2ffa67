/*
 * Shows a paged list of comments for the company supplied by the hosting AllCommentActivity, with
 * pull-to-refresh and load-more. The XRecyclerView's loading listener calls commendInfoRequst,
 * which sends the request through HttpMainModuleMgr. The reply comes back as a CommendInfoBean
 * posted on EventBus and is handled in onEventMainThread, which fills AllCommentAdapter and
 * toggles the empty-state text. The field currentPage links the two halves: a page-1 request
 * resets it, and each successful reply advances it so the next load-more asks for the following
 * page. The fragment stays registered on EventBus until onDestroy so that replies reach it.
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
import com.renrivan.bluecollar.adapter.AllCommentAdapter;
import com.renrivan.bluecollar.base.BaseV4Fragment;
import com.renrivan.bluecollar.http.api.HttpMainModuleMgr;
import com.renrivan.bluecollar.http.api.bean.CommendInfoBean;
import com.renrivan.bluecollar.ui.activity.AllCommentActivity;
import com.renrivan.bluecollar.utils.ToastUtils;
import com.renrivan.bluecollar.widget.RecyclerViewDivider;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class AllCommentFragment extends BaseV4Fragment {

    private View mView;
    @BindView(R.id.recycler_view)
    XRecyclerView recyclerView;
    private AllCommentAdapter allCommentAdapter;
    /**
     * Gathers every item received across replies; it is only read to decide whether the
     * empty-state text should show.
     */
    private List<CommendInfoBean.DataBean> lstDataBean;
    @BindView(R.id.tv_no_dynamic)
    TextView tvNoDynamic;
    /**
     * Number of the next page to request. It also tells onEventMainThread whether a reply belongs
     * to a refresh (1) or to a load-more (greater than 1).
     */
    private int currentPage = 1;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_all_comment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle
            savedInstanceState) {
        mView = super.onCreateView(inflater, container, savedInstanceState);
        // The check avoids registering a second time when the view is rebuilt for the same
        // instance, because EventBus throws on a repeated register.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initRecyclerView();
        lstDataBean = new ArrayList<>();
        return mView;
    }

    @Override
    protected void getData() {
        // Triggering a refresh goes through the listener's onRefresh, so the first load is a
        // page-1 request.
        recyclerView.refresh();
        recyclerView.setPullRefreshEnabled(true);
        recyclerView.setLoadingMoreEnabled(true);
    }

    private void initRecyclerView() {
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        allCommentAdapter = new AllCommentAdapter(getActivity());
        recyclerView.setAdapter(allCommentAdapter);
        recyclerView.addItemDecoration(new RecyclerViewDivider
                (getActivity(), LinearLayoutManager.VERTICAL));
        initLoadingListener();
    }

    public void commendInfoRequst(int pageIndex, int pageSize) {
        if (pageIndex == 1) {
            currentPage = 1;
        }
        // The host activity must be AllCommentActivity, or this cast throws.
        AllCommentActivity activity = (AllCommentActivity) getActivity();
        HttpMainModuleMgr.getInstance().getCommendInfo("getcommendinfo", activity.getCompanyId(), pageIndex, pageSize);
    }

    public void onEventMainThread(CommendInfoBean commendInfoBean) {
        // Stops whichever spinner matches the pending request. This runs before the success check,
        // so a failed reply also ends the spinner.
        if (currentPage == 1) {
            recyclerView.refreshComplete();
        } else {
            recyclerView.loadMoreComplete();
        }
        if (commendInfoBean.isSucceed()) {
            for (CommendInfoBean.DataBean chatBean : commendInfoBean.getData()) {
                lstDataBean.add(chatBean);
            }
            if (commendInfoBean.getData().size() > 0) {
                tvNoDynamic.setVisibility(View.GONE);
            } else {
                // An empty page shows the text only if nothing has been received at all, so an
                // empty later page keeps the earlier rows visible.
                if (lstDataBean.size() == 0) {
                    tvNoDynamic.setVisibility(View.VISIBLE);
                } else {
                    tvNoDynamic.setVisibility(View.GONE);
                }
            }
            // Page 1 clears the adapter before setting data, so a refresh replaces the old rows;
            // later pages go to setDatas without clearing.
            if (currentPage == 1) {
                notifyDataSetChanged(commendInfoBean.getData());
            } else {
                allCommentAdapter.setDatas(commendInfoBean.getData());
                allCommentAdapter.notifyDataSetChanged();
            }
            // Example: a refresh sets currentPage to 1, its reply moves it to 2, and the next
            // load-more requests page 2. A failed reply leaves it unchanged, so the same page is
            // requested again.
            currentPage++;
            initLoadingListener();
        } else {
            ToastUtils.showShort(getActivity(), commendInfoBean.msg);
        }
    }

    private void initLoadingListener() {
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                commendInfoRequst(1, 10);

            }

            @Override
            public void onLoadMore() {
                commendInfoRequst(currentPage, 10);
            }
        });
    }

    public void notifyDataSetChanged(List<CommendInfoBean.DataBean> lstComments) {
        allCommentAdapter.clear();
        allCommentAdapter.setDatas(lstComments);
        allCommentAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
