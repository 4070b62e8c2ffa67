/*
 * Shows a paged list of posts published by one user: the user whose id arrives in the "peopleId"
 * argument or, when that is missing or empty, the logged-in user. Pull-to-refresh and load-more in
 * the XRecyclerView call requestChats, which asks HttpMainModuleMgr for a page. The reply comes
 * back as a ChatResponse event on the main thread, where currentPage decides whether the page
 * replaces or extends the adapter, and currentPage is then advanced. A successful delete event
 * reloads page 1 and broadcasts "action.DatingCommunity" so that NewestFragment reloads as well.
 */
package com.renrivan.bluecollar.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.renrivan.bluecollar.R;
import com.renrivan.bluecollar.adapter.MyPublishAdapter;
import com.renrivan.bluecollar.base.BaseV4Fragment;
import com.renrivan.bluecollar.chatBean.ChatBean;
import com.renrivan.bluecollar.http.api.HttpMainModuleMgr;
import com.renrivan.bluecollar.http.api.bean.ChatResponse;
import com.renrivan.bluecollar.http.api.bean.deleteTopicResponse;
import com.renrivan.bluecollar.manager.UserManager;
import com.renrivan.bluecollar.rongyun.UserData;
import com.renrivan.bluecollar.utils.EmptyUtils;
import com.renrivan.bluecollar.utils.Logg;
import com.renrivan.bluecollar.utils.ToastUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的发布页面
 */

public class MyPublishFragment extends BaseV4Fragment {

    @BindView(R.id.recycler_view)
    XRecyclerView recyclerView;
    @BindView(R.id.tv_no_dynamic)
    TextView tvNoDynamic;

    private MyPublishAdapter myPublishAdapter;
    private View mView;
    /**
     * Action name sent with every list request from this screen; the MY_PUBLISH flag sent
     * alongside it comes back in the reply and is checked there.
     */
    private static String ACTION_MY = "listselfforcreate";
    /**
     * Page to ask for on load-more. Any page-1 request resets it to 1, and each successful
     * MY_PUBLISH reply increments it.
     */
    private int currentPage = 1;
    /**
     * Stays null when the arguments lack "peopleId"; requests then use the current user's id.
     */
    private String peopleId;
    /**
     * Every post received since the view was created, across all pages. Only a successful delete
     * clears it, and it is used only to decide whether the empty-state text shows.
     */
    private List<ChatBean> lstChatBean;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_publish;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = super.onCreateView(inflater, container, savedInstanceState);
        // The guard matters because onCreateView can run again on the same instance, and EventBus
        // throws when an already registered subscriber registers again.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        Bundle bundle = getArguments();
        if (bundle != null && bundle.containsKey("peopleId")) {
            peopleId = bundle.getString("peopleId");
        }
        lstChatBean = new ArrayList<>();
        initRecyclerView();
        return mView;
    }

    @Override
    protected void getData() {
        // refresh() shows the pull header and calls the listener's onRefresh, so this is what
        // sends the first page-1 request.
        recyclerView.refresh();
        recyclerView.setPullRefreshEnabled(true);
        recyclerView.setLoadingMoreEnabled(true);
    }

    private void initRecyclerView() {
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        myPublishAdapter = new MyPublishAdapter(getActivity());
        recyclerView.setAdapter(myPublishAdapter);
        initLoadingListener();
    }

    public void requestChats(String peopleId, int pageIndex, int pageSize) {
        // Resetting before the reply arrives makes the reply handler take the refresh path: it
        // calls refreshComplete and replaces the adapter data.
        if (pageIndex == 1)
            currentPage = 1;
        HttpMainModuleMgr.getInstance().getChats(peopleId, pageIndex, pageSize, ACTION_MY, ChatResponse.MY_PUBLISH);
    }

    private void initLoadingListener() {
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                if (EmptyUtils.isEmpty(peopleId)) {
                    requestChats(UserManager.getInstance().getCurrentUserId(), 1, 10);
                } else {
                    requestChats(peopleId, 1, 10);
                }
            }

            @Override
            public void onLoadMore() {
                if (EmptyUtils.isEmpty(peopleId)) {
                    requestChats(UserManager.getInstance().getCurrentUserId(), currentPage, 10);
                } else {
                    requestChats(peopleId, currentPage, 10);
                }

            }

        });
    }

    /**
     * EventBus calls this for every ChatResponse posted, so the flag check keeps only MY_PUBLISH
     * replies. The refresh or load-more indicator is stopped before the success check, so it also
     * stops when the request fails.
     */
    public void onEventMainThread(ChatResponse info) {
        if (currentPage == 1) {
            recyclerView.refreshComplete();
        } else {
            recyclerView.loadMoreComplete();
        }
        if (info.isSucceed()) {
            if (info.getFlag() == ChatResponse.MY_PUBLISH) {
                // UserData.v1 and v2 are overwritten with the first item's comment and vote
                // totals. Because this happens inside the loop, an empty result leaves them
                // unchanged and never calls get(0) on an empty list.
                for (ChatBean chatBean : info.result) {
                    lstChatBean.add(chatBean);
                    UserData.v1=info.result.get(0).CommentsTotalRecords+"";
                    UserData.v2=info.result.get(0).VoteTotalRecords+"";
                }
                // The empty text shows only when this reply is empty and nothing has been
                // collected so far. An empty later page, for example page 3 after 20 posts, keeps
                // it hidden.
                if (info.result.size() > 0) {
                    tvNoDynamic.setVisibility(View.GONE);
                } else {
                    if (lstChatBean.size() == 0) {
                        tvNoDynamic.setVisibility(View.VISIBLE);
                    } else {
                        tvNoDynamic.setVisibility(View.GONE);
                    }
                }
                // Page 1 clears the adapter first; later pages call setDatas without clearing it.
                if (currentPage == 1) {
                    notifyDataSetChanged(info.result);
                } else {
                    myPublishAdapter.setDatas(info.result);
                    myPublishAdapter.setPeopleId(peopleId);
                    myPublishAdapter.notifyDataSetChanged();
                }
                // Example: a refresh sets currentPage to 1, the reply shows that page and moves
                // currentPage to 2, so the next onLoadMore asks for page 2.
                currentPage++;
                initLoadingListener();
            }
        } else {
            Logg.e(info.msg);
        }
    }

    public void onEventMainThread(deleteTopicResponse info) {
        if (info.isSucceed()) {
            // The reload always uses the current user's id, not peopleId. Because currentPage is
            // 1, its reply takes the refresh path.
            currentPage = 1;
            lstChatBean.clear();
            requestChats(UserManager.getInstance().getCurrentUserId(), currentPage, 10);
            Intent intent = new Intent();
            // NewestFragment registers a receiver for this action and reloads its first page when
            // it arrives.
            intent.setAction("action.DatingCommunity");
            getActivity().sendBroadcast(intent);
        } else {
            ToastUtils.showShort(getActivity(), "删除说说失败:" + info.msg);
        }
    }

    public void notifyDataSetChanged(List<ChatBean> lstChat) {
        myPublishAdapter.clear();
        myPublishAdapter.setDatas(lstChat);
        myPublishAdapter.setPeopleId(peopleId);
        myPublishAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreateView.
        EventBus.getDefault().unregister(this);
    }

}
