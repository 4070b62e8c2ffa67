/*
 * Keeps an in-memory copy of one conversation in mMessages, rebuilt from UserService whenever it
 * may have changed: at start, after sending, and on a NoShow event with count 2. Sending writes
 * the text to the local store first and then fires the push request, so the message shows at once;
 * a failed send is reported later through EnterpriseInfoResponse. The inner adapter reads
 * mMessages directly, so every reload must be followed by notifyDataSetChanged.
 */
package com.renrivan.bluecollar.ui.activity.huanxin;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.renrivan.bluecollar.R;
import com.renrivan.bluecollar.base.BaseSecondActivty;
import com.renrivan.bluecollar.http.api.HttpMainModuleMgr;
import com.renrivan.bluecollar.http.api.bean.EnterpriseInfoResponse;
import com.renrivan.bluecollar.http.api.bean.NoShow;
import com.renrivan.bluecollar.sqlite.Messages;
import com.renrivan.bluecollar.sqlite.UserService;
import com.renrivan.bluecollar.sqlite.Users;
import com.renrivan.bluecollar.utils.EmptyUtils;
import com.renrivan.bluecollar.utils.SPUtils;
import com.renrivan.bluecollar.utils.ToastUtils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 私信聊天（一对一）。聊天记录存在本地数据库 messages 表：收到的消息由推送（AlarmService）以
 * 类型 1 存入，自己发的以类型 2 存入；发送走文字推送接口。
 * extras："peopleId" 对方id，"username" 对方昵称，"usericon" 对方头像
 */
public class ChatActivity extends BaseSecondActivty {

    /** 收到的消息 */
    private static final int TYPE_RECEIVED = 1;
    /** 自己发的消息 */
    private static final int TYPE_SENT = 2;

    private ListView mListView;
    private EditText mInput;
    private MessageAdapter mAdapter;
    /**
     * Read directly by MessageAdapter; loadMessages clears and refills it in place.
     */
    private List<Messages> mMessages = new ArrayList<>();
    private UserService mUserService;

    private String peopleId;
    private String userName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_huanxin_chat);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mUserService = new UserService(getApplicationContext());
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            peopleId = bundle.getString("peopleId");
            userName = bundle.getString("username");
        }
        // 从通知进来时只有对方id，昵称从本地联系人中取
        if (EmptyUtils.isEmpty(userName) && peopleId != null) {
            List<Users> info = mUserService.findinfo(peopleId);
            if (info.size() > 0) {
                userName = info.get(0).getPeoplename();
            }
        }
        setTitle(EmptyUtils.isEmpty(userName) ? "聊天" : userName);

        mListView = (ListView) findViewById(R.id.huanxin_chat_list);
        mInput = (EditText) findViewById(R.id.huanxin_chat_input);
        Button send = (Button) findViewById(R.id.huanxin_chat_send);
        mAdapter = new MessageAdapter();
        mListView.setAdapter(mAdapter);
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendText();
            }
        });
        loadMessages();
    }

    private void loadMessages() {
        // A full reload rather than an append, so the list always matches the stored history in
        // its stored order.
        mMessages.clear();
        if (peopleId != null) {
            mMessages.addAll(mUserService.findchattext(peopleId));
        }
        mAdapter.notifyDataSetChanged();
        // Scrolls to the newest message at the end of the list.
        mListView.setSelection(mAdapter.getCount() - 1);
    }

    private void sendText() {
        String text = mInput.getText().toString().trim();
        // Because of trim, input of only spaces counts as empty.
        if (text.isEmpty()) {
            ToastUtils.showShort(mContext, "请输入内容");
            return;
        }
        if (peopleId == null) {
            return;
        }
        // The local row is written before the request, so the sent text stays in the history
        // whatever the request's outcome.
        mUserService.addchat(peopleId, text, TYPE_SENT);
        // Your own avatar and name are read from preferences under "myAvatar" and "myUserName" and
        // sent along with the text.
        HttpMainModuleMgr.getInstance().SendTextUser(peopleId, SPUtils.getString(mContext, "myAvatar"),
                text, SPUtils.getString(mContext, "myUserName"));
        mInput.setText("");
        loadMessages();
    }

    /**
     * 推送收到新消息并存入数据库后（count 2），刷新聊天记录
     */
    public void onEventMainThread(NoShow count) {
        if (count.getCount() == 2) {
            loadMessages();
        }
    }

    /**
     * 发给用户的文字推送失败时以此响应返回
     */
    public void onEventMainThread(EnterpriseInfoResponse response) {
        if (!response.isSucceed()) {
            ToastUtils.showShort(mContext, "消息发送失败：" + response.msg);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private class MessageAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mMessages.size();
        }

        @Override
        public Object getItem(int position) {
            return mMessages.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView textView;
            if (convertView == null) {
                textView = new TextView(mContext);
                // Converts 10 dp to pixels; at density 2.0 this gives 20 px on each side.
                int padding = (int) (10 * getResources().getDisplayMetrics().density);
                textView.setPadding(padding, padding, padding, padding);
                textView.setLayoutParams(new ListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
            } else {
                textView = (TextView) convertView;
            }
            Messages message = mMessages.get(position);
            // Gravity and text are set on every call, because a recycled view may last have shown
            // a message going the other way.
            boolean received = message.getTyple() == TYPE_RECEIVED;
            textView.setGravity(received ? Gravity.START : Gravity.END);
            // Received lines are labelled with the peer's name, or 对方 when it is unknown; sent
            // lines are labelled 我.
            textView.setText((received ? (EmptyUtils.isEmpty(userName) ? "对方" : userName) : "我")
                    + "：" + message.getChattext());
            return textView;
        }
    }
}
