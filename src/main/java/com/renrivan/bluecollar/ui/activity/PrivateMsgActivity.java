/*
 * Shows a chat-history screen that hosts a ChatSquareFragment in a container, with two radio
 * buttons switching between list types 2 and 3. Each switch stores the new type and replaces the
 * fragment with a fresh instance that receives the type as an argument. The title text opens
 * DynamicActivity with type 1, and the back button finishes the activity. ChatResponse events from
 * EventBus either store the private-message list or show the server message as a toast.
 */
package com.renrivan.bluecollar.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.renrivan.bluecollar.R;
import com.renrivan.bluecollar.base.BaseActivty;
import com.renrivan.bluecollar.http.api.bean.ChatResponse;
import com.renrivan.bluecollar.http.api.bean.PrivateMsgBean;
import com.renrivan.bluecollar.ui.fragment.ChatSquareFragment;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class PrivateMsgActivity extends BaseActivty {

    private Context mContext;
    private ImageButton back;
    private TextView texttile;
    private RadioButton myChatBtn, participateButton;
    /**
     * List type passed to the fragment: 2 for the "my chat" button, which is also the starting
     * value, and 3 for the "participate" button.
     */
    private int type = 2;

    /**
     * Holds the private messages from the last successful ChatResponse; the list is kept but not
     * drawn by this activity.
     */
    private List<PrivateMsgBean> topics = new ArrayList<PrivateMsgBean>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityType(65537);
        setContentView(R.layout.activity_private_msg);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mContext = this;
        initView();
        setListener();
    }

    private void initView() {
        Log.i("开始加载私聊片段了..", "正在努力加载！！！");

        myChatBtn = (RadioButton) findViewById(R.id.msg_history_my_chat);
        participateButton = (RadioButton) findViewById(R.id.msg_history_participate);
        // Must run after mContext is set in onCreate, because the fragment is instantiated with
        // that context.
        addFragment();



        texttile = (TextView) findViewById(R.id.histext);
        texttile.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, DynamicActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        back = (ImageButton) findViewById(R.id.button_back);
        back.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Replaces whatever fragment is in the container with a new ChatSquareFragment that carries
     * the current type in its "type" argument. Nothing is added to the back stack, so back does
     * not return to the previous list.
     */
    private void addFragment() {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_content_private_msg, Fragment.instantiate(mContext, ChatSquareFragment.class.getName(), bundle)).commit();
    }

    private void setListener() {

        myChatBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                type = 2;
                addFragment();
            }
        });
        participateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                type = 3;
                addFragment();
            }
        });
    }

    /**
     * Delivered on the main thread by EventBus. On success the private-message list replaces
     * topics; otherwise the response's msg is shown in a short toast.
     */
    public void onEventMainThread(ChatResponse chatResp) {
        if (chatResp.isSucceed()) {
            topics = chatResp.getPrivateMsgBeanData();
        } else {
            Toast.makeText(mContext, chatResp.msg, Toast.LENGTH_SHORT).show();
        }
    }
    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops any further events being delivered to the
        // finishing activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
