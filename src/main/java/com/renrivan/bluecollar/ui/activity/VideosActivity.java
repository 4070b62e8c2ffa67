/*
 * Lists the user's applications whose position offers a video interview. A single request fetches
 * the first 50 applications, and the reply arrives on the EventBus as a MyInterApplyResponse. Only
 * entries with VideoState "1" reach the adapter, and an empty result shows the empty text. A
 * successful MeetIdResponse2 reloads the list.
 */
package com.renrivan.bluecollar.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.renrivan.bluecollar.R;
import com.renrivan.bluecollar.adapter.DiscoveryApplyAdapter;
import com.renrivan.bluecollar.base.BaseSecondActivty;
import com.renrivan.bluecollar.http.api.HttpMainModuleMgr;
import com.renrivan.bluecollar.http.api.bean.MeetIdResponse2;
import com.renrivan.bluecollar.http.api.bean.MyInterApplyModel;
import com.renrivan.bluecollar.http.api.bean.MyInterApplyResponse;
import com.renrivan.bluecollar.http.api.bean.request.InterApplyRequest;
import com.renrivan.bluecollar.utils.ToastUtils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频面试：我的投递中开通了视频面试的职位，点"视频面试"进入该职位的面试排队（VideoActivity）
 */
public class VideosActivity extends BaseSecondActivty {

    /** myInterApply 的响应标记，区分其他页面发出的同一请求 */
    private static final int FLAG_VIDEOS = 3;

    private ListView mListView;
    private TextView mEmptyView;
    private DiscoveryApplyAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_videos);
        setTitle("视频面试");
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mListView = (ListView) findViewById(R.id.videos_list);
        mEmptyView = (TextView) findViewById(R.id.videos_empty);
        mAdapter = new DiscoveryApplyAdapter(this);
        mListView.setAdapter(mAdapter);
        requestVideos();
    }

    private void requestVideos() {
        InterApplyRequest request = new InterApplyRequest();
        request.type = "1";
        request.pageIndex = 1;
        // Only this one page is requested, so applications beyond the first 50 are never
        // considered.
        request.pageSize = 50;
        HttpMainModuleMgr.getInstance().myInterApply(request, FLAG_VIDEOS);
    }

    public void onEventMainThread(MyInterApplyResponse response) {
        // Replies carrying any other flag are left to the screens that sent them.
        if (response.type != FLAG_VIDEOS) {
            return;
        }
        if (response.isSucceed() && response.data != null) {
            List<MyInterApplyModel> videos = new ArrayList<>();
            // Filtering happens on the client: for example, 50 applications with 4 marked "1" give
            // 4 rows.
            for (MyInterApplyModel model : response.data) {
                if ("1".equals(model.VideoState)) {
                    videos.add(model);
                }
            }
            mAdapter.setDatas(videos, true);
            // The empty text shows exactly when no entry passed the filter, including when data
            // was present but empty.
            mEmptyView.setVisibility(videos.size() > 0 ? View.GONE : View.VISIBLE);
        } else {
            ToastUtils.showShort(mContext, response.msg);
        }
    }

    /**
     * 列表中点"入职"后刷新
     */
    public void onEventMainThread(MeetIdResponse2 response) {
        // A failed reply is ignored here and nothing is shown.
        if (response.isSucceed()) {
            requestVideos();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
