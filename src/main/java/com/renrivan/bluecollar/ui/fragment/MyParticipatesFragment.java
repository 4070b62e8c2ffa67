/*
 * Lists the chats the current user has joined in a paging pull-to-refresh list. Pulling down
 * requests page 1, and loading more requests the next page, ten items per page. Replies arrive as
 * ChatResponse events on the main thread. Each reply stops the matching spinner and adds its items
 * to a running list that decides the empty-state label. It then replaces the adapter's data for
 * page 1, or passes the new page to the adapter otherwise, and advances the page counter.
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
import com.renrivan.bluecollar.adapter.MyParticipatesAdapter;
import com.renrivan.bluecollar.base.BaseV4Fragment;
import com.renrivan.bluecollar.chatBean.ChatBean;
import com.renrivan.bluecollar.http.api.HttpMainModuleMgr;
import com.renrivan.bluecollar.http.api.bean.ChatResponse;
import com.renrivan.bluecollar.manager.UserManager;
import com.renrivan.bluecollar.utils.Logg;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class MyParticipatesFragment extends BaseV4Fragment {

    private View mView;
    @BindView(R.id.recycler_view)
    XRecyclerView recyclerView;
    @BindView(R.id.tv_no_dynamic)
    TextView tvNoDynamic;

    private MyParticipatesAdapter myParticipatesAdapter;
    /**
     * Next page to request; a refresh resets it to 1, and each accepted reply increases it.
     */
    private int currentPage = 1;
    /**
     * Action name sent with every request from this list.
     */
    private static String ACTION_PARTICIPATE = "listselfforvisit";
    /**
     * Every item received so far, across refreshes and pages; it is used only to decide the
     * empty-state label.
     */
    private List<ChatBean> lstChatBean;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_participates;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = super.onCreateView(inflater, container, savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        initRecyclerView();
        lstChatBean = new ArrayList<>();

        return mView;
    }

    @Override
    protected void getData() {
        // Starting a refresh fires onRefresh, which requests page 1.
        recyclerView.refresh();
        recyclerView.setPullRefreshEnabled(true);
        recyclerView.setLoadingMoreEnabled(true);
    }

    private void initRecyclerView() {
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);

        myParticipatesAdapter = new MyParticipatesAdapter(getActivity());
        recyclerView.setAdapter(myParticipatesAdapter);

        initLoadingListener();

    }

    private void requestChats(int pageIndex, int pageSize) {
        // A refresh resets the counter before the request, so its reply is handled as page 1.
        if (pageIndex == 1) {
            currentPage = 1;
        }

        // The MY_PARTICIPATES flag tags the reply, so the handler can ignore ChatResponse events
        // meant for other lists.
        HttpMainModuleMgr.getInstance().getChats(UserManager.getInstance().getCurrentUserId(), pageIndex, pageSize, ACTION_PARTICIPATE, ChatResponse.MY_PARTICIPATES);
    }

    private void initLoadingListener() {
        // 设置刷新回调
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                //重置页码为1
                requestChats(1, 10);
            }

            @Override
            public void onLoadMore() {
                requestChats(currentPage, 10);
            }
        });
    }

    public void onEventMainThread(ChatResponse info) {
        // Chooses which spinner to stop from currentPage as it is when the reply arrives; after a
        // refresh it is 1, so the pull-down spinner stops.
        if (currentPage == 1) {
            recyclerView.refreshComplete();
        } else {
            recyclerView.loadMoreComplete();
        }

        if (info.isSucceed()) {

            if (info.getFlag() == ChatResponse.MY_PARTICIPATES) {
                for (ChatBean chatBean : info.result) {
                    lstChatBean.add(chatBean);
                }

                // The label shows only when this page is empty and no items have been collected
                // before.
                if (info.result.size() > 0) {
                    tvNoDynamic.setVisibility(View.GONE);
                } else {
                    if (lstChatBean.size() == 0) {
                        tvNoDynamic.setVisibility(View.VISIBLE);
                    } else {
                        tvNoDynamic.setVisibility(View.GONE);
                    }
                }

                // Page 1 clears the adapter first; later pages hand only the new items to setDatas
                // without clearing.
                if (currentPage == 1) {
                    notifyDataSetChanged(info.result);
                } else {
                    myParticipatesAdapter.setDatas(info.result);
                    myParticipatesAdapter.notifyDataSetChanged();
                }

                // Worked case: a refresh sets the counter to 1, its reply moves it to 2, and the
                // next load-more asks for page 2. A failed reply leaves it unchanged.
                currentPage++;
                // Installs a fresh loading listener after each page; the new one behaves the same
                // as the one it replaces.
                initLoadingListener();
            }
        } else {
            Logg.e(info.msg);
        }
    }

    public void notifyDataSetChanged(List<ChatBean> lstChat) {
        myParticipatesAdapter.clear();
        myParticipatesAdapter.setDatas(lstChat);
        myParticipatesAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
