/*
 * Hosts a MyActivityFragment in fragment_content_private_msg, and two radio buttons swap it for a
 * new instance whose type argument is 1 or 2. The title text opens DynamicActivity with type 1,
 * and the back button closes the screen. The activity stays subscribed to ChatResponse events from
 * onCreate until onDestroy, keeping the private message list on success and showing the response
 * message as a toast on failure.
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
import com.renrivan.bluecollar.ui.fragment.MyActivityFragment;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 存放共享的多个私聊片段
 */
public class MyActivity extends BaseActivty {

    /**
     * Set to this in onCreate before initView, which uses it to build the fragment and the
     * intents.
     */
    private Context mContext;

    private List<PrivateMsgBean> topics = new ArrayList<>();

    private RadioButton myChatBtn;
    private RadioButton participateButton;
    private TextView texttile;
    private ImageButton back;
    /**
     * Fragment argument read by addFragment at call time; it starts at 1, matching the first
     * button.
     */
    private int type = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityType(65537);
        setContentView(R.layout.activity_myactivity);
        // Registered only here and dropped in onDestroy, so events still arrive while the screen
        // is paused.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        // Must come before initView, since addFragment runs there and instantiates the fragment
        // with mContext.
        mContext = this;
        initView();
        setListener();
    }

    private void initView() {
        Log.i("开始加载私聊片段了..", "正在努力加载！！！");
        myChatBtn = (RadioButton) findViewById(R.id.msg_history_my_chat);
        participateButton = (RadioButton) findViewById(R.id.msg_history_participate);


        // Shows the type-1 fragment when the screen first opens.
        addFragment();

        texttile = (TextView) findViewById(R.id.histext);
        texttile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent chatIntent = new Intent(mContext, DynamicActivity.class);
                Bundle b = new Bundle();
                b.putInt("type", 1);
                chatIntent.putExtras(b);
                startActivity(chatIntent);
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

    private void addFragment() {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        // replace discards the current fragment, so every call, even a repeat tap on the same
        // button, builds a new instance with the current type.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fragment_content_private_msg,
                        Fragment.instantiate(mContext, MyActivityFragment.class.getName(), bundle))
                .commit();
    }

    private void setListener() {
        myChatBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                type = 1;
                addFragment();
            }
        });
        participateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                type = 2;
                addFragment();
            }
        });
    }

    
    public void onEventMainThread(ChatResponse chatResp) {
        if (chatResp.isSucceed()) {
            // Replaces topics with the private message list carried by the response.
            topics = chatResp.getPrivateMsgBeanData();

        } else {
            // A failed response shows its msg text.
            Toast.makeText(mContext, chatResp.msg, Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
