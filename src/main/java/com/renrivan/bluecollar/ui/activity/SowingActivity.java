/*
 * Shows company videos in one tab and a preview fragment in the other, on the same screen. Videos
 * load in pages of PAGE_SIZE through HttpMainModuleMgr, and each reply arrives as a
 * UserGetVideoInfoBean on the EventBus. currentPage, isRequesting and isHasNext are the state
 * shared between the scroll listener, which starts a load, and the event handler, which consumes
 * the reply. The activity registers on the bus in onCreate and unregisters in onDestroy.
 */
package com.renrivan.bluecollar.ui.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import com.renrivan.bluecollar.R;
import com.renrivan.bluecollar.adapter.UserGetVideoInfoAdapter;
import com.renrivan.bluecollar.base.BaseSecondActivty;
import com.renrivan.bluecollar.http.api.HttpMainModuleMgr;
import com.renrivan.bluecollar.http.api.bean.UserGetVideoInfoBean;
import com.renrivan.bluecollar.manager.UserManager;
import com.renrivan.bluecollar.ui.fragment.VideoPreviewFragment;
import com.renrivan.bluecollar.utils.EmptyUtils;
import com.renrivan.bluecollar.utils.ToastUtils;

import de.greenrobot.event.EventBus;

/**
 * 职播在线：企业视频列表（职播列表）与直播预告（职播预告）
 */
public class SowingActivity extends BaseSecondActivty {

    private static final int PAGE_SIZE = 10;

    private TabLayout mTabLayout;
    private RecyclerView mRvSowing;
    private FrameLayout mFlPreview;
    private UserGetVideoInfoAdapter mVideoInfoAdapter;
    private VideoPreviewFragment mPreviewFragment;

    /**
     * The 1-based index of the next page to load; it advances only after a non-empty page arrives.
     */
    private int currentPage = 1;
    /**
     * True from sending a request until its reply is handled, which stops overlapping loads.
     */
    private boolean isRequesting = false;
    /**
     * Turns false once a page comes back empty; after that, reaching the bottom requests nothing
     * more.
     */
    private boolean isHasNext = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sowing);
        setTitle("职播在线");
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        mTabLayout = (TabLayout) findViewById(R.id.tab_layout_sowing);
        mRvSowing = (RecyclerView) findViewById(R.id.rv_sowing);
        mFlPreview = (FrameLayout) findViewById(R.id.fl_sowing_preview);

        mRvSowing.setItemAnimator(new DefaultItemAnimator());
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRvSowing.setLayoutManager(layoutManager);
        mVideoInfoAdapter = new UserGetVideoInfoAdapter(this);
        // 列表中点评论或企业头像进入职播详情
        mVideoInfoAdapter.setCommentJump(true);
        mRvSowing.setAdapter(mVideoInfoAdapter);
        mRvSowing.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // canScrollVertically(1) is false when the list is at its bottom. For example,
                // after page 1 loads, currentPage is 2, so reaching the end asks for page 2 unless
                // a load is still pending.
                if (!recyclerView.canScrollVertically(1) && !isRequesting && isHasNext) {
                    requestVideos(currentPage);
                }
            }
        });

        mTabLayout.addTab(mTabLayout.newTab().setText("职播列表"));
        mTabLayout.addTab(mTabLayout.newTab().setText("职播预告"));
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showPage(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // The tab listener was attached after the tabs were added, so the initial first-tab state
        // is set here by hand.
        showPage(0);
        requestVideos(1);
    }

    /**
     * 0：职播列表，1：职播预告（预告页第一次打开时加入）
     */
    private void showPage(int position) {
        if (position == 0) {
            mRvSowing.setVisibility(View.VISIBLE);
            mFlPreview.setVisibility(View.GONE);
        } else {
            mRvSowing.setVisibility(View.GONE);
            mFlPreview.setVisibility(View.VISIBLE);
            // The preview fragment is created and added only on the first visit; later switches
            // just toggle visibility, so the fragment stays attached.
            if (mPreviewFragment == null) {
                mPreviewFragment = new VideoPreviewFragment();
                getSupportFragmentManager().beginTransaction().add(R.id.fl_sowing_preview, mPreviewFragment).commit();
            }
        }
    }

    private void requestVideos(int pageIndex) {
        isRequesting = true;
        HttpMainModuleMgr.getInstance().userGetVideoInfo("getvideoinfo", pageIndex, PAGE_SIZE, "", UserManager.getInstance().getCurrentUserId());
    }

    /**
     * 职播详情页也收到同一事件，只处理本页发出的请求
     */
    public void onEventMainThread(UserGetVideoInfoBean userGetVideoInfoBean) {
        if (!isRequesting) {
            return;
        }
        // Cleared before the result is checked. On failure currentPage is unchanged, so the next
        // scroll to the bottom asks for the same page again.
        isRequesting = false;
        if (userGetVideoInfoBean.isSucceed()) {
            // Only the first page empties the adapter first.
            if (currentPage == 1) {
                mVideoInfoAdapter.clear();
            }
            if (!EmptyUtils.isEmpty(userGetVideoInfoBean.getData())) {
                mVideoInfoAdapter.setDatas(userGetVideoInfoBean.getData());
                currentPage++;
            } else {
                isHasNext = false;
            }
            mVideoInfoAdapter.notifyDataSetChanged();
        } else {
            ToastUtils.showShort(this, userGetVideoInfoBean.msg);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
