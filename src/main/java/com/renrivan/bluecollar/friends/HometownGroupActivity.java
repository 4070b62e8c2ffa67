/*
 * Shows a hometown group: a header with photo, name, member count and notice above a paged post
 * list in an XRecyclerView. requestInfo asks getzongheInfo for the group of the household id. The
 * ChatResponse_zonghe event with flag 4 fills the header and list, advances currentPage and
 * reinstalls the refresh and load-more listener. The "action.DatingCommunity" broadcast, sent by
 * DynamicDetailsActivity after a vote, and "action.CommonLabel" both reload page one. The receiver
 * and the EventBus registration are set up in onCreate and released in onDestroy.
 */
package com.renrivan.bluecollar.friends;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.renrivan.bluecollar.R;
import com.renrivan.bluecollar.adapter.CommonLabelAdapter;
import com.renrivan.bluecollar.base.BaseSecondActivty;
import com.renrivan.bluecollar.chatBean.ChatBean;
import com.renrivan.bluecollar.http.api.HttpMainModuleMgr;
import com.renrivan.bluecollar.http.api.bean.ChatResponse_zonghe;
import com.renrivan.bluecollar.rongyun.UserData;
import com.renrivan.bluecollar.ui.activity.ChatAddActivity;
import com.renrivan.bluecollar.ui.activity.ModifyPhoneLoginActivity;
import com.renrivan.bluecollar.utils.EmptyUtils;
import com.renrivan.bluecollar.utils.IntentUtils;
import com.renrivan.bluecollar.utils.ToastUtils;
import com.renrivan.bluecollar.widget.CircleImageView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.ms.square.android.expandabletextview.ExpandableTextView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 老乡群
 */
public class HometownGroupActivity extends BaseSecondActivty {

    @BindView(R.id.img_community_photo)
    CircleImageView imgCommunityPhoto;
    @BindView(R.id.tv_community_name)
    TextView tvCommunityName;
    @BindView(R.id.tv_community_user_count)
    TextView tvCommunityUserCount;
    @BindView(R.id.img_bg)
    ImageView imgBg;
    @BindView(R.id.tv_no_dynamic)
    TextView tvNoDynamic;
    @BindView(R.id.recycler_view)
    XRecyclerView recyclerView;
    private static String ACTION_LIST = "List";
    private Unbinder unbinder;
    /**
     * The next page to request: requesting page 1 resets it to 1, and each accepted response
     * increments it. The response handler also uses it to tell a refresh from a load-more.
     */
    private int currentPage = 1;
    private CommonLabelAdapter commonLabelAdapter;
    /**
     * Collects every post received so far; it is used only to decide whether the empty-list label
     * shows.
     */
    private List<ChatBean> lstChatBean;
    private String longitude;//获取经度
    private String latitude;//获取纬度
    private String houseHoldId;//获取房号id
    @BindView(R.id.expandable_text)
    TextView expandableText;
    @BindView(R.id.expand_collapse)
    ImageButton expandCollapse;
    @BindView(R.id.expand_text_view)
    ExpandableTextView expandTextView;

    /**
     * Both actions lead to the same reload of the first page with 10 items.
     */
    private BroadcastReceiver mRefreshBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals("action.DatingCommunity")) {
                requestInfo(1, 10);
            }  else if (action.equals("action.CommonLabel")) {
                requestInfo(1, 10);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hometown_group);
        unbinder = ButterKnife.bind(this);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        setTitle("老乡群");


        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                houseHoldId = bundle.getString("HOUSEHOLDID");
                // This first request runs before initLocation, so it passes the longitude and
                // latitude fields while they are still null. No request is made when the intent
                // has no extras.
                requestInfo(1, 10);
            }
        }
        lstChatBean = new ArrayList<>();
        initLocation();
        initRecyclerView();
        initReceiver();
    }
    public static Bundle putData(String houseHoldId) {
        Bundle data = new Bundle();
        data.putString("HOUSEHOLDID", houseHoldId);
        return data;
    }

    private void initLocation() {
        // Missing saved values become empty strings, which later requests then send.
        SharedPreferences sp = getSharedPreferences("getLocation1", MODE_PRIVATE);
        longitude = sp.getString("longitude", "");
        latitude = sp.getString("latitude", "");
    }

    private void initRecyclerView() {
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(
                this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        commonLabelAdapter = new CommonLabelAdapter(this);
        recyclerView.setAdapter(commonLabelAdapter);
    }

    private void initReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("action.DatingCommunity");//监听广播，刷新点赞
        intentFilter.addAction("action.CommonLabel");//监听广播
        this.registerReceiver(this.mRefreshBroadcastReceiver, intentFilter);
    }

    private void requestInfo(int pageIndex, int pagesize) {
        // Resetting here makes the response handler treat the reply as a refresh (refreshComplete
        // and a cleared adapter) and not as a load-more.
        if (pageIndex == 1) {
            currentPage = 1;
        }
        // The handler accepts only responses whose getFlag() is 4, the same value passed as the
        // last argument here.
        HttpMainModuleMgr.getInstance().getzongheInfo(pageIndex, pagesize,
                ACTION_LIST, "1", longitude, latitude, 1, "", "", "", houseHoldId,
                4);
    }

    public void onEventMainThread(ChatResponse_zonghe info) {
        // Ends whichever spinner is running, based on the page being loaded. E.g. after the first
        // load currentPage is 2, so a load-more reply calls loadMoreComplete.
        if (currentPage == 1) {
            recyclerView.refreshComplete();
        } else {
            recyclerView.loadMoreComplete();
        }
        if (info.isSucceed()) {
            if (info.getFlag() == 4) {
                initHomeTownGroup(info.getCommunityInfo());
                // Posts are added to lstChatBean before the empty check, so a later empty page
                // still counts earlier posts.
                for (ChatBean chatBean : info.result) {
                    lstChatBean.add(chatBean);
                }
                if (info.result.size() > 0) {
                    tvNoDynamic.setVisibility(View.GONE);
                } else {
                    // The empty label shows only when this page is empty and no earlier page
                    // brought any posts.
                    if (lstChatBean.size() == 0) {
                        tvNoDynamic.setVisibility(View.VISIBLE);
                    } else {
                        tvNoDynamic.setVisibility(View.GONE);
                    }
                }
                // A page-1 reply clears the adapter before setting data, while later pages only
                // call setDatas.
                if (currentPage == 1) {
                    notifyDataSetChanged(info.result);
                } else {
                    commonLabelAdapter.setDatas(info.result);
                    commonLabelAdapter.notifyDataSetChanged();
                }
                currentPage++;
                // The loading listener is installed only after the first accepted response, and it
                // is set again after each one.
                initLoadingListener();
            }
        } else {
            ToastUtils.showShort(this, info.msg);
        }
    }

    private void initHomeTownGroup(ChatResponse_zonghe.CommunityInfoBean communityInfo) {
        // The header is filled only when EmptyUtils finds the community info non-empty; otherwise
        // it keeps its previous content.
        if (!EmptyUtils.isEmpty(communityInfo)) {
            Glide.with(this).load(communityInfo.getCommunityPhoto())
                    .transition(new DrawableTransitionOptions().crossFade(500)).apply(new RequestOptions().placeholder(R.mipmap.unloadpic))
                    .into(imgCommunityPhoto);
            imgBg.setAlpha(0.4f);
            tvCommunityName.setText(communityInfo.getCommunityName());
            tvCommunityUserCount.setText("群成员：" + communityInfo.getCommunityUesrCount() + "人");
            expandTextView.setText("群公告：" + communityInfo.getCommunityNotice());
        }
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

    public void notifyDataSetChanged(List<ChatBean> lstChat) {
        commonLabelAdapter.clear();
        commonLabelAdapter.setDatas(lstChat);
        commonLabelAdapter.notifyDataSetChanged();
    }

    @OnClick(2131231180)
    public void onViewClicked() {
        // Users with an empty YHphone are sent to ModifyPhoneLoginActivity with a "state" extra.
        // Everyone else opens ChatAddActivity with this household id.
        if (UserData.YHphone.equals("")) {
            Bundle bundle=new Bundle();
            bundle.putString("state","state");
            IntentUtils.intent(this, ModifyPhoneLoginActivity.class, bundle, false);
        } else {
            IntentUtils.intent(this, ChatAddActivity.class, ChatAddActivity.putData(1, "", "", 0, houseHoldId), false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
        // The receiver registered in initReceiver has to be unregistered here along with EventBus,
        // or it would outlive the activity.
        unregisterReceiver(mRefreshBroadcastReceiver);
        EventBus.getDefault().unregister(this);
    }
}
