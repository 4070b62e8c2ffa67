/*
 * Interview queue for one position. On creation it asks for the position's meeting room id. Every
 * reply on the EventBus then leads to a fresh queue list, and that list's isSelf flag decides
 * whether the one button joins or leaves the queue. meetId and isInQueue are the state shared
 * between the click listener and the three event handlers.
 */
package com.renrivan.bluecollar.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.renrivan.bluecollar.R;
import com.renrivan.bluecollar.adapter.VideoAdapter;
import com.renrivan.bluecollar.base.BaseSecondActivty;
import com.renrivan.bluecollar.http.api.HttpMainModuleMgr;
import com.renrivan.bluecollar.http.api.bean.AddScoreResponse;
import com.renrivan.bluecollar.http.api.bean.MeetIdResponse;
import com.renrivan.bluecollar.http.api.bean.VideoResponse;
import com.renrivan.bluecollar.utils.ToastUtils;

import de.greenrobot.event.EventBus;

/**
 * 视频面试排队：extras "position" 职位id。先取该职位的面试房间号，再取排队列表；可排队/退出排队。
 * 视频通话本身由企业发起（来电页 video.LoginActivity）。
 */
public class VideoActivity extends BaseSecondActivty {

    private TextView mMeetContent;
    private TextView mQueueCount;
    private Button mQueueButton;
    private VideoAdapter mAdapter;

    private String positionId;
    private String meetId;
    /**
     * Taken from the latest queue list. It is false until a list has arrived, so the first tap
     * sends a join.
     */
    private boolean isInQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);
        setTitle("视频面试");
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Without extras, positionId stays null and is still passed to the requests.
            positionId = bundle.getString("position");
        }
        mMeetContent = (TextView) findViewById(R.id.video_meet_content);
        mQueueCount = (TextView) findViewById(R.id.video_queue_count);
        ListView listView = (ListView) findViewById(R.id.video_queue_list);
        mQueueButton = (Button) findViewById(R.id.video_queue_btn);
        mAdapter = new VideoAdapter(this);
        listView.setAdapter(mAdapter);
        mQueueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps before the room id is known do nothing.
                if (meetId == null) {
                    return;
                }
                if (isInQueue) {
                    HttpMainModuleMgr.getInstance().GetQueueLeave(meetId);
                } else {
                    HttpMainModuleMgr.getInstance().GetQueueWait(positionId, meetId);
                }
            }
        });
        HttpMainModuleMgr.getInstance().GetQueueMeetId(positionId);
    }

    /**
     * 面试房间号（GetQueueMeetId）或退出排队（GetQueueLeave）的结果，之后刷新排队列表
     */
    public void onEventMainThread(MeetIdResponse response) {
        if (response.isSucceed()) {
            // Set only once. A later MeetIdResponse, such as the reply to leaving the queue, keeps
            // the first room id and only triggers a list refresh.
            if (meetId == null) {
                meetId = response.Result;
            }
            HttpMainModuleMgr.getInstance().GetQueueList(positionId, meetId);
        } else {
            ToastUtils.showShort(mContext, response.msg);
        }
    }

    /**
     * 进入排队（GetQueueWait）的结果；取房间号失败时也以此响应返回
     */
    public void onEventMainThread(AddScoreResponse response) {
        if (!response.isSucceed()) {
            ToastUtils.showShort(mContext, response.msg);
        } else if (meetId != null) {
            HttpMainModuleMgr.getInstance().GetQueueList(positionId, meetId);
        }
    }

    public void onEventMainThread(VideoResponse response) {
        if (response.isSucceed() && response.Result != null) {
            mMeetContent.setText(response.Result.MeetContent);
            mQueueCount.setText("排队人数：" + response.Result.totolCount);
            // A non-null ListInfo is handed to the adapter; a null one leaves the old rows on
            // screen.
            if (response.Result.ListInfo != null) {
                mAdapter.setDatas(response.Result.ListInfo, true);
            }
            // Any isSelf value other than "1", including null, counts as not in the queue.
            isInQueue = "1".equals(response.Result.isSelf);
            mQueueButton.setText(isInQueue ? "退出排队" : "排队");
        } else {
            ToastUtils.showShort(mContext, response.msg);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
