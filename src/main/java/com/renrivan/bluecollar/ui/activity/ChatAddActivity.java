package com.renrivan.bluecollar.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.renrivan.bluecollar.R;
import com.renrivan.bluecollar.adapter.AddImageAdapter;
import com.renrivan.bluecollar.base.BaseSecondActivty;
import com.renrivan.bluecollar.chatBean.TopicImageBean;
import com.renrivan.bluecollar.friends.DatingCommunityActivity;
import com.renrivan.bluecollar.http.api.HttpMainModuleMgr;
import com.renrivan.bluecollar.http.api.bean.CreateTopicsResponse;
import com.renrivan.bluecollar.http.api.bean.UploadPicsResponse;
import com.renrivan.bluecollar.utils.IntentUtils;
import com.renrivan.bluecollar.utils.MyGridView;
import com.renrivan.bluecollar.utils.ToastUtils;
import com.renrivan.bluecollar.utils.PhotoPickHelperUtil;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 发表说说：文字和图片。先上传选中的图片，上传结果回来后再发表。
 * 社区列表页（交友社区各列表）只传 "choose"（列表类型）；论坛页用 putData 传话题参数。
 */
public class ChatAddActivity extends BaseSecondActivty {

    /** AddImageAdapter 选图时用的请求码 */
    private static final int REQUEST_IMAGE = 1;

    private EditText mInputText;
    private MyGridView mImageGrid;
    private TextView mPositionText;
    private AddImageAdapter mImageAdapter;

    private ArrayList<String> imageUrls = new ArrayList<>();//选中图片的path
    private ArrayList<String> imagesList = new ArrayList<>();//转换成屏幕上显示的uri
    private List<TopicImageBean> upFiles = new ArrayList<>();

    /** 说说类型（Type），社区列表传来的 "choose"，论坛页为 "1" */
    private String mChoose;
    /** 论坛页的参数：mold 1 老乡群，2 热门话题，3 论坛；社区列表页为 0 */
    private int mMold;
    private String mIsChosen;
    private String mTopicId;
    private int mTabPosition;
    private String mHouseHoldId;
    private String mChatText;

    /**
     * @param type        1 老乡群，2 热门话题，3 论坛
     * @param isChosen    "1" 发到精选
     * @param topicId     热门话题id
     * @param tabPosition 论坛页当前的tab，发表或返回后论坛页回到这个tab
     * @param houseHoldId 老乡群（户籍地）id
     */
    public static Bundle putData(int type, String isChosen, String topicId, int tabPosition, String houseHoldId) {
        Bundle bundle = new Bundle();
        bundle.putInt("TYPE", type);
        bundle.putString("ISCHOSEN", isChosen);
        bundle.putString("TOPICID", topicId);
        bundle.putInt("TABPOSITION", tabPosition);
        bundle.putString("HOUSEHOLDID", houseHoldId);
        return bundle;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_add);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mChoose = bundle.getString("choose");
            mMold = bundle.getInt("TYPE");
            mIsChosen = bundle.getString("ISCHOSEN");
            mTopicId = bundle.getString("TOPICID");
            mTabPosition = bundle.getInt("TABPOSITION");
            mHouseHoldId = bundle.getString("HOUSEHOLDID");
        }
        if (mChoose == null) {
            mChoose = "1";
        }
        initViews();
    }

    private void initViews() {
        setTitle("发表说说");
        mInputText = (EditText) findViewById(R.id.chat_add_edit);
        mImageGrid = (MyGridView) findViewById(R.id.chat_add_grid);
        mPositionText = (TextView) findViewById(R.id.chat_add_position);
        mImageAdapter = new AddImageAdapter(imagesList, mContext);
        mImageGrid.setAdapter(mImageAdapter);

        SharedPreferences sp = getSharedPreferences("getLocation1", Context.MODE_PRIVATE);
        mPositionText.setText(sp.getString("detailAddress", ""));

        Button button = new Button(mContext);
        button.setText("发布");
        button.setTextColor(Color.parseColor("#ffffff"));
        button.setTextSize(14);
        button.setBackgroundColor(Color.parseColor("#00000000"));
        addViewToTitleRight(button, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mChatText = mInputText.getText().toString().trim();
                if (mChatText.isEmpty() && imageUrls.size() <= 0) {
                    ToastUtils.showShort(mContext, "您输入的内容为空，请从新输入...");
                } else {
                    sendAChat();
                }
            }
        });
    }

    /**
     * 有图片时先上传，结果在 onEventMainThread(UploadPicsResponse) 中接着发表；没有图片直接发表
     */
    private void sendAChat() {
        showProgressDialog("正在提交说说，请稍后...");
        int fs = imageUrls.size();
        if (fs > 0) {
            File[] imageFiles = new File[fs];
            for (int i = 0; i < fs; i++) {
                imageFiles[i] = new File(imageUrls.get(i));
            }
            HttpMainModuleMgr.getInstance().uploadChatPicture(mContext, imageFiles);
        } else {
            upFiles = new ArrayList<>();
            sendTopic();
        }
    }

    /**
     * 提交说说
     */
    private void sendTopic() {
        SharedPreferences sp = getSharedPreferences("getLocation1", Context.MODE_PRIVATE);
        String ln = sp.getString("longitude", "");
        String la = sp.getString("latitude", "");
        String position = mPositionText.getText().toString();
        if (mMold == 0) {
            HttpMainModuleMgr.getInstance().createTopics(mContext, mChatText, upFiles, position, mChoose, ln, la);
        } else {
            HttpMainModuleMgr.getInstance().createTopics(mContext, mChatText, upFiles, position, mChoose, ln, la,
                    mMold, mIsChosen, mTopicId, mHouseHoldId);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_IMAGE && resultCode == RESULT_OK && data != null) {
            imageUrls = PhotoPickHelperUtil.pickedFiles(this, data);
            imagesList = getUriStringList(imageUrls);
            mImageAdapter.setData(imagesList);
            mImageAdapter.notifyDataSetChanged();
        }
    }

    private ArrayList<String> getUriStringList(ArrayList<String> paths) {
        ArrayList<String> data = new ArrayList<>();
        for (String path : paths) {
            data.add(Uri.fromFile(new File(path)).toString());
        }
        return data;
    }

    /**
     * 接收上传图片响应结果
     */
    public void onEventMainThread(UploadPicsResponse response) {
        if (response.isSucceed()) {
            upFiles = response.paths == null ? new ArrayList<TopicImageBean>() : response.paths;
            sendTopic();
        } else {
            dismissProgressDialog();
            ToastUtils.showShort(mContext, "说说图片添加失败:" + response.msg);
        }
    }

    /**
     * 接收发表说说响应结果；各列表页也收到这个结果并刷新，论坛各页靠 "action.DatingCommunity" 广播刷新
     */
    public void onEventMainThread(CreateTopicsResponse response) {
        dismissProgressDialog();
        if (response.isSucceed()) {
            ToastUtils.showShort(mContext, "发表成功");
            Intent intent = new Intent();
            intent.setAction("action.DatingCommunity");
            sendBroadcast(intent);
            onBackPressed();
        } else {
            ToastUtils.showShort(mContext, "说说添加失败:" + response.msg);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // 论坛页打开本页时已关闭自己，这里让它回到原来的tab
        if (mMold == 3) {
            IntentUtils.intent(this, DatingCommunityActivity.class, DatingCommunityActivity.putData(mTabPosition), true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
