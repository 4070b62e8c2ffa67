/*
 * Shows the newest posts as a paged list and sends the stored location with each request. The
 * location is read once from SharedPreferences when the view is created. Pull-to-refresh,
 * load-more and two broadcast actions all lead to requestInfo, whose reply arrives as a
 * ChatResponse_zonghe event tagged with flag 101. The reply handler uses currentPage to decide
 * between replacing and extending the adapter, then advances it. The EventBus subscription and the
 * broadcast receiver are set up in onCreateView and both released in onDestroy.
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
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.renrivan.bluecollar.R;
import com.renrivan.bluecollar.adapter.NewestAdapter;
import com.renrivan.bluecollar.base.BaseV4Fragment;
import com.renrivan.bluecollar.chatBean.ChatBean;
import com.renrivan.bluecollar.http.api.HttpMainModuleMgr;
import com.renrivan.bluecollar.http.api.bean.ChatResponse_zonghe;
import com.renrivan.bluecollar.utils.ToastUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 最新页面-页面逻辑处理
 */

public class NewestFragment extends BaseV4Fragment {

    @BindView(R.id.recycler_view)
    XRecyclerView recyclerView;
    @BindView(R.id.tv_no_dynamic)
    TextView tvNoDynamic;
    private NewestAdapter newstAdapter;
    private View mView;
    /**
     * Action name sent with every request made by this screen.
     */
    private static String ACTION_LIST = "List";

    /**
     * Page to ask for on load-more. requestInfo resets it to 1 for page-1 requests, and each
     * successful flag-101 reply increments it.
     */
    private int currentPage = 1;


    /**
     * Empty strings when no location has been stored. They are not read again, so a location saved
     * after the view is created is used only once the view is rebuilt.
     */
    private String longitude;
    private String latitude;

    /**
     * Collects every post received and is never cleared in this class; it only decides whether the
     * empty-state text shows.
     */
    private List<ChatBean> lstChatBean;

    /**
     * 刷新列表--广播
     */
    private BroadcastReceiver mRefreshBroadcastReceiver = new BroadcastReceiver() {
        // Both actions reload page 1 by calling requestInfo directly, not recyclerView.refresh(),
        // so no pull header appears. MyPublishFragment sends "action.DatingCommunity" after a
        // successful delete.
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if(action.equals("action.DatingCommunity")){
                //界面数据发生改变
                requestInfo(1,10);
            }else if(action.equals("action.Newest")){
                requestInfo(1,10);
            }

        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.fragment_common_label;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = super.onCreateView(inflater, container, savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        lstChatBean = new ArrayList<>();
        // Must run before any request, because requestInfo sends longitude and latitude.
        initLocation();
        initRecyclerView();
        initReceiver();
        return mView;
    }

    @Override
    protected void getData() {
        recyclerView.refresh();
        recyclerView.setPullRefreshEnabled(true);
        recyclerView.setLoadingMoreEnabled(true);
    }

    private void initLocation() {
        SharedPreferences sp = getActivity().getSharedPreferences("getLocation1", Context.MODE_PRIVATE);
        longitude = sp.getString("longitude", "");
        latitude = sp.getString("latitude", "");
    }

    private void initRecyclerView() {
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        newstAdapter = new NewestAdapter(getActivity(), 1);
        recyclerView.setAdapter(newstAdapter);
        initLoadingListener();
    }

    private void initReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("action.DatingCommunity");
        intentFilter.addAction("action.Newest");
        // The receiver is registered on the host activity, so onDestroy has to unregister it from
        // that same activity.
        getActivity().registerReceiver(mRefreshBroadcastReceiver, intentFilter);
    }

    private void initLoadingListener() {
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                requestInfo(1, 10);
            }

            @Override
            public void onLoadMore() {
                requestInfo(currentPage, 10);
            }
        });
    }

    /**
     * The trailing 101 is the flag the reply carries back and that onEventMainThread checks. The
     * other fixed arguments are sent as they stand. A page-1 request first resets currentPage, so
     * its reply takes the refresh path.
     */
    private void requestInfo(int pageIndex, int pageSize) {
        if (pageIndex == 1)
            currentPage = 1;
        //获取最新说说
        HttpMainModuleMgr.getInstance().getzongheInfo(pageIndex, pageSize, ACTION_LIST, "1", longitude, latitude, 3, "", "", "2", "",101);
    }

    /**
     * EventBus calls this on the main thread for every ChatResponse_zonghe posted. The indicator
     * is stopped before the success check, so it also stops when the request fails.
     */
    public void onEventMainThread(ChatResponse_zonghe info) {
        Log.i("获取说说返回070", "内容为：" + info.isSucceed());
        if (currentPage == 1) {
            recyclerView.refreshComplete();
        } else {
            recyclerView.loadMoreComplete();
        }
        if (info.isSucceed()) {
            // Replies with any other flag are ignored and leave currentPage unchanged.
            if (info.getFlag() == 101) {
                for (ChatBean chatBean : info.result) {
                    lstChatBean.add(chatBean);
                }
                // The empty text shows only when this reply is empty and no post has been
                // collected yet.
                if (info.result.size() > 0) {
                    tvNoDynamic.setVisibility(View.GONE);
                } else {
                    if (lstChatBean.size() == 0) {
                        tvNoDynamic.setVisibility(View.VISIBLE);
                    } else {
                        tvNoDynamic.setVisibility(View.GONE);
                    }
                }
                // Page 1 clears the adapter before setting data; later pages call setDatas without
                // clearing.
                if (currentPage == 1) {
                    notifyDataSetChanged(info.result);
                } else {
                    newstAdapter.setDatas(info.result);
                    newstAdapter.notifyDataSetChanged();
                }
                // Example: after page 1 arrives, currentPage becomes 2, and the next load-more
                // asks for page 2.
                currentPage++;
                initLoadingListener();
            }
        } else {
            // A failed reply leaves currentPage as it was, so the next load-more asks for the same
            // page again.
            ToastUtils.showShort(getActivity(), info.msg);
        }
    }

    public void notifyDataSetChanged(List<ChatBean> lstChat) {
        newstAdapter.clear();
        newstAdapter.setDatas(lstChat);
        newstAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // unregisterReceiver throws if the receiver is not registered; it pairs with initReceiver.
        getActivity().unregisterReceiver(mRefreshBroadcastReceiver);
    }

}
