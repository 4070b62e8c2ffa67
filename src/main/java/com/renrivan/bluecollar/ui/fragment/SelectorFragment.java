/*
 * Shows a paged feed of ChatBean items in a pull-to-refresh XRecyclerView. Refresh, load-more and
 * two app broadcasts all go through requestInfo, which sends a request tagged 102 together with
 * the stored location. The reply arrives as a ChatResponse_zonghe event on the main thread.
 * currentPage is the shared cursor: requestInfo resets it to 1 for a first-page request, and the
 * handler uses it to pick refresh or load-more completion and to replace or extend the adapter
 * data, then advances it after each accepted page. EventBus and the broadcast receiver stay
 * registered until onDestroy.
 */
package com.renrivan.bluecollar.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.renrivan.bluecollar.R;
import com.renrivan.bluecollar.adapter.SelectorAdapter;
import com.renrivan.bluecollar.base.BaseV4Fragment;
import com.renrivan.bluecollar.chatBean.ChatBean;
import com.renrivan.bluecollar.http.api.HttpMainModuleMgr;
import com.renrivan.bluecollar.http.api.bean.ChatResponse_zonghe;
import com.renrivan.bluecollar.utils.ToastUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class SelectorFragment extends BaseV4Fragment {
    private View mView;
    @BindView(R.id.recycler_view)
    XRecyclerView recyclerView;

    @BindView(R.id.tv_no_dynamic)
    TextView tvNoDynamic;

    /**
     * Read once from the getLocation1 preferences, empty when not stored, and sent with every
     * request.
     */
    private String longitude;
    private String latitude;
    private SelectorAdapter selectorAdapter;
    private static String ACTION_LIST = "List";
    /**
     * The next page to load; a value of 1 means the next reply is treated as a refresh.
     */
    private int currentPage=1;
    /**
     * Collects every item received since the view was created. It is used only to decide whether
     * the empty-state text shows.
     */
    private List<ChatBean> lstChatBean;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_common_label;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The bound views are used by the init steps below, so the base class's view creation
        // comes first.
        mView =  super.onCreateView(inflater, container, savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        lstChatBean = new ArrayList<>();
        initLocation();
        initRecyclerView();
        initReceiver();
        return mView;
    }

    @Override
    protected void getData() {
        //刷新
        recyclerView.refresh();
        //启用下拉刷新
        recyclerView.setPullRefreshEnabled(true);
        //启用上拉加载更多
        recyclerView.setLoadingMoreEnabled(true);
    }

    private void initLocation() {
        SharedPreferences sp = getActivity().getSharedPreferences("getLocation1", Context.MODE_PRIVATE);
        longitude =  sp.getString("longitude", "");
        latitude =  sp.getString("latitude", "");
    }

    private void initRecyclerView() {
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        selectorAdapter = new SelectorAdapter(getActivity(), 2);
        recyclerView.setAdapter(selectorAdapter);
        initLoadingListener();
    }

    private void initReceiver() {
        //注册刷新广播
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("action.DatingCommunity");
        intentFilter.addAction("action.Selector");
        // Registered on the activity, so it has to be unregistered in onDestroy, which does so.
        getActivity().registerReceiver(mRefreshBroadcastReceiver, intentFilter);
    }

    private BroadcastReceiver mRefreshBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Both actions reload from page 1.
            if (action.equals("action.DatingCommunity")) {
                //刷新精选数据
                requestInfo(1,10);
            } else if (action.equals("action.Selector")) {
                //刷新精选数据
                requestInfo(1,10);
            }
        }
    };

    private void initLoadingListener() {
        //加载监听
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                requestInfo(1, 10);
            }

            @Override
            public void onLoadMore() {
                // By this point currentPage has already been advanced past the last accepted page,
                // for example to 2 after the first refresh reply.
                requestInfo(currentPage, 10);
            }
        });
    }

    private void requestInfo(int pageIndex, int pageSize) {
        // A first-page request rewinds the cursor, so its reply replaces the list instead of
        // extending it.
        if (pageIndex == 1) {
            currentPage = 1;
        }
        // The final 102 tags the request; the handler processes only replies whose flag is 102.
        HttpMainModuleMgr.getInstance().getzongheInfo(pageIndex, pageSize, ACTION_LIST, "1", longitude, latitude,
                3, "1", "", "3", "", 102);
    }

    public void onEventMainThread(ChatResponse_zonghe info) {
        // The matching spinner is stopped for every reply, including failed ones and ones with
        // another flag.
        if (currentPage == 1) {
            recyclerView.refreshComplete();
        } else {
            recyclerView.loadMoreComplete();
        }
        if(info.isSucceed()){
            if (info.getFlag() == 102) {
                for (com.renrivan.bluecollar.chatBean.ChatBean chatBean : info.result) {
                    lstChatBean.add(chatBean);
                }
                if (info.result.size() > 0) {
                    tvNoDynamic.setVisibility(View.GONE);
                } else {
                    // The empty text shows only when this page is empty and no items were
                    // collected before.
                    if (lstChatBean.size() == 0) {
                        tvNoDynamic.setVisibility(View.VISIBLE);
                    } else {
                        tvNoDynamic.setVisibility(View.GONE);
                    }
                }
                // The first page replaces the adapter contents; later pages are handed to setDatas
                // without clearing.
                if (currentPage == 1) {
                    notifyDataSetChanged(info.result);
                } else {
                    selectorAdapter.setDatas(info.result);
                    selectorAdapter.notifyDataSetChanged();
                }

                // Cursor trace: a refresh requests page 1 and its reply moves currentPage to 2;
                // load-more then requests page 2 and its reply moves currentPage to 3.
                currentPage++;
                initLoadingListener();
            }
        }else{
            ToastUtils.showShort(getActivity(), info.msg);
        }
    }

    /**
     * Clears first, so a refresh does not keep rows from earlier pages.
     */
    public void notifyDataSetChanged(List<ChatBean> lstChat) {
        selectorAdapter.clear();
        selectorAdapter.setDatas(lstChat);
        selectorAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Unregisters the receiver added in initReceiver, which needs getActivity to still return
        // the activity here.
        getActivity().unregisterReceiver(mRefreshBroadcastReceiver);
    }
}
