/*
 * Shows a paged, location-filtered list of ChatBean posts in an XRecyclerView. Pull-to-refresh,
 * load-more and two broadcast actions all call requestInfo, which fires a request through
 * HttpMainModuleMgr. The reply arrives later through EventBus in onEventMainThread, which fills
 * the adapter and advances the page counter. Both sides share currentPage: the request resets it
 * for page 1, and the handler reads it to pick the right completion call before incrementing it.
 * The EventBus registration and the broadcast receiver are set up in onCreateView and both removed
 * in onDestroy.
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
import com.renrivan.bluecollar.adapter.HotAdapter;
import com.renrivan.bluecollar.base.BaseV4Fragment;
import com.renrivan.bluecollar.chatBean.ChatBean;
import com.renrivan.bluecollar.http.api.HttpMainModuleMgr;
import com.renrivan.bluecollar.http.api.bean.ChatResponse_zonghe;
import com.renrivan.bluecollar.utils.ToastUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class HotFragment extends BaseV4Fragment {
    /**
     * Passed as the list-action argument to every request from this fragment.
     */
    private static String ACTION_LIST = "List";
    @BindView(R.id.tv_no_dynamic)
    TextView tvNoDynamic;
    @BindView(R.id.recycler_view)
    XRecyclerView recyclerView;

    private HotAdapter hotAdapter;

    private View mView;

    /**
     * Filled from stored preferences before any request and sent with each one; empty strings when
     * nothing has been saved.
     */
    private String longitude;
    private String latitude;

    /**
     * Next page to fetch. It is 1 before the first reply and goes up by one after each reply with
     * the expected flag, so after one page loads it is 2 and load-more asks for page 2.
     */
    private int currentPage = 1;
    /**
     * Gathers the items from every successful reply and is read only to decide whether the empty
     * label shows.
     */
    private List<ChatBean> lstChatBean;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_common_label;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = super.onCreateView(inflater, container, savedInstanceState);

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);

        }

        // Created before any request is sent, so the reply handler always has a list to append to.
        lstChatBean = new ArrayList<>();
        initLocation();
        initRecyclerView();
        initReceiver();
        return mView;
    }

    @Override
    protected void getData() {
        // Starts a pull-refresh; through the loading listener this requests page 1 with size 10.
        recyclerView.refresh();
        // 如果不想要下拉刷新或者上拉加载的话设置这两个属性
        recyclerView.setPullRefreshEnabled(true);
        recyclerView.setLoadingMoreEnabled(true);
    }

    private void initLocation() {
        // Reads the coordinates from the "getLocation1" preferences file that the requests will
        // carry.
        SharedPreferences sp = getActivity().getSharedPreferences("getLocation1", Context.MODE_PRIVATE);

        longitude = sp.getString("longitude", ""); //经度
        latitude = sp.getString("latitude", ""); //纬度

    }

    private void initRecyclerView() {
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);

        hotAdapter = new HotAdapter(getActivity(),0);
        recyclerView.setAdapter(hotAdapter);

        initLoadingListener();

    }

    /**
     * 接收广播后重新请求第一页数据
     */
    private BroadcastReceiver mRefreshBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Both broadcast actions do the same thing: reload page 1 with ten items.
            if (action.equals("action.DatingCommunity")) {
                requestInfo(1, 10);

            } else if (action.equals("action.Hot")) {
                requestInfo(1, 10);

            }
        }
    };

    private void initReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("action.DatingCommunity");
        intentFilter.addAction("action.Hot");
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
                // Uses the counter the reply handler advanced, not a value computed here.
                requestInfo(currentPage, 10);
            }
        });
    }

    private void requestInfo(int currentPage1, int pageSize) {

        // A page-1 request resets the shared counter, so the reply is treated as a refresh even
        // after several load-more pages.
        if (currentPage1 == 1) {
            currentPage = 1;
        }

        // The last argument, 100, is the flag value the reply handler checks before it uses the
        // result.
        HttpMainModuleMgr.getInstance().getzongheInfo(currentPage1, pageSize, ACTION_LIST, "1", longitude, latitude, 3, "", "", "1", "", 100);
    }

    public void onEventMainThread(ChatResponse_zonghe info) {
        // Ends whichever spinner matches the request: the refresh header for page 1, the load-more
        // footer for other pages.
        if (currentPage == 1) {
            recyclerView.refreshComplete();
        } else {
            recyclerView.loadMoreComplete();
        }
        if (info.isSucceed()) {
            // Replies carrying any other flag are ignored here without a toast and leave the page
            // counter unchanged.
            if (info.getFlag() == 100) {
                for (ChatBean chatBean : info.result) {
                    lstChatBean.add(chatBean);
                }

                // The label hides whenever this page has items; on an empty page it shows only if
                // nothing has been gathered so far.
                if (info.result.size() > 0) {
                    tvNoDynamic.setVisibility(View.GONE);
                } else {
                    if (lstChatBean.size() == 0) {
                        tvNoDynamic.setVisibility(View.VISIBLE);
                    } else {
                        tvNoDynamic.setVisibility(View.GONE);
                    }
                }

                /**
                 * 第一页用notifyDataSetChanged，
                 * 否则用hotAdapter.notifyDataSetChanged();
                 */
                if (currentPage == 1) {
                    // Page 1 replaces the adapter contents so that refreshed items are not shown
                    // twice.
                    notifyDataSetChanged(info.result);
                } else {
                    hotAdapter.setDatas(info.result);
                    hotAdapter.notifyDataSetChanged();
                }

                // Advanced only after a successful, matching reply, so a failed load-more asks for
                // the same page again.
                currentPage++;
                initLoadingListener();
            }
        } else {
            ToastUtils.showShort(getActivity(), info.msg);
        }
    }

    /**
     * 为了防止下拉刷新时出现重复数据，所以先将数据源清空
     */
    public void notifyDataSetChanged(List<ChatBean> lstChat) {
        hotAdapter.clear();
        hotAdapter.setDatas(lstChat);
        hotAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Matches the registration in onCreateView; without it the bus would keep delivering
        // replies to a destroyed fragment.
        EventBus.getDefault().unregister(this);

        getActivity().unregisterReceiver(mRefreshBroadcastReceiver);

    }
}
