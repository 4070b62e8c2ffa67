// Stand-in for RongCloud IMKit's ConversationFragment (not served by any registry): the messages of the conversation its activity's rong:// Uri names, and an input bar to send text; views built in code.
package io.rong.imkit.fragment;

import android.content.Context;
import android.database.DataSetObserver;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Patterns;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;

public class ConversationFragment extends Fragment {

    private Conversation.ConversationType mConversationType = Conversation.ConversationType.PRIVATE;
    private String mTargetId;
    private final List<Message> mMessages = new ArrayList<>();
    private MessageAdapter mAdapter;
    private ListView mListView;

    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            if (isResumed()) {
                reload();
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        Uri uri = getActivity() == null ? null : getActivity().getIntent().getData();
        if (uri != null) {
            mTargetId = uri.getQueryParameter("targetId");
            String typeName = uri.getLastPathSegment();
            for (Conversation.ConversationType type : Conversation.ConversationType.values()) {
                if (type.getName().equals(typeName)) {
                    mConversationType = type;
                }
            }
        }

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);

        mListView = new ListView(context);
        mListView.setTranscriptMode(ListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
        mAdapter = new MessageAdapter();
        mListView.setAdapter(mAdapter);
        root.addView(mListView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        // The input bar carries the id the app's R names rc_extension, when the app has one.
        LinearLayout inputBar = new LinearLayout(context);
        inputBar.setOrientation(LinearLayout.HORIZONTAL);
        int extensionId = context.getResources().getIdentifier("rc_extension", "id", context.getPackageName());
        if (extensionId != 0) {
            inputBar.setId(extensionId);
        }
        // Only text can be typed and sent; IMKit's input bar also offers voice, emoji and plugins.
        final EditText input = new EditText(context);
        inputBar.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        Button send = new Button(context);
        send.setText("发送");
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = input.getText().toString().trim();
                if (text.length() > 0 && mTargetId != null) {
                    RongIM.getInstance().sendMessage(mConversationType, mTargetId, TextMessage.obtain(text));
                    input.setText("");
                }
            }
        });
        inputBar.addView(send, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(inputBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        RongIM.getInstance().registerObserver(mObserver);
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        reload();
    }

    @Override
    public void onDestroyView() {
        RongIM.getInstance().unregisterObserver(mObserver);
        super.onDestroyView();
    }

    /** Shows the conversation's messages; being shown, the target's messages count as read. */
    private void reload() {
        if (mAdapter == null || mTargetId == null) {
            return;
        }
        RongIMClient.getInstance().clearMessagesUnreadStatus(mConversationType, mTargetId);
        mMessages.clear();
        mMessages.addAll(RongIMClient.getInstance().getHistoryMessages(mConversationType, mTargetId));
        mAdapter.notifyDataSetChanged();
    }

    private static String textOf(Message message) {
        // Any content other than a TextMessage shows as an empty line, whereas IMKit draws images,
        // voice and other kinds with their own views.
        return message.getContent() instanceof TextMessage ? ((TextMessage) message.getContent()).getContent() : "";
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
            final Context context = parent.getContext();
            final Message message = mMessages.get(position);
            final RongIM rongIM = RongIM.getInstance();
            boolean mine = message.getSenderUserId() != null
                    && message.getSenderUserId().equals(RongIMClient.getInstance().getCurrentUserId());
            int padding = (int) (8 * context.getResources().getDisplayMetrics().density);

            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.VERTICAL);
            row.setGravity(mine ? Gravity.END : Gravity.START);
            row.setPadding(padding, padding, padding, padding);

            // The sender's name stands in for the portrait that IMKit shows, so its taps go to
            // onUserPortraitClick and onUserPortraitLongClick.
            TextView name = new TextView(context);
            final String senderName = rongIM.getDisplayName(message.getSenderUserId(), message.getContent());
            name.setText(senderName);
            name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RongIM.ConversationClickListener listener = rongIM.getConversationClickListener();
                    if (listener != null) {
                        listener.onUserPortraitClick(context, mConversationType, senderOf(message, senderName), mTargetId);
                    }
                }
            });
            name.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    RongIM.ConversationClickListener listener = rongIM.getConversationClickListener();
                    return listener != null
                            && listener.onUserPortraitLongClick(context, mConversationType, senderOf(message, senderName), mTargetId);
                }
            });
            row.addView(name);

            TextView content = new TextView(context);
            final String text = textOf(message);
            content.setText(text);
            content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RongIM.ConversationClickListener listener = rongIM.getConversationClickListener();
                    if (listener == null) {
                        return;
                    }
                    // A tap anywhere on the text reports the first web link found in it, if any;
                    // IMKit reports the link that was actually tapped.
                    Matcher link = Patterns.WEB_URL.matcher(text);
                    if (link.find()) {
                        listener.onMessageLinkClick(context, link.group(), message);
                    } else {
                        listener.onMessageClick(context, v, message);
                    }
                }
            });
            content.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    RongIM.ConversationClickListener listener = rongIM.getConversationClickListener();
                    return listener != null && listener.onMessageLongClick(context, v, message);
                }
            });
            row.addView(content);
            return row;
        }

        /** The sender's known info, else the info attached to the message, else its id and shown name. */
        private UserInfo senderOf(Message message, String senderName) {
            String senderId = message.getSenderUserId();
            UserInfo info = RongIM.getInstance().getUserInfo(senderId);
            if (info == null && message.getContent().getUserInfo() != null
                    && senderId != null && senderId.equals(message.getContent().getUserInfo().getUserId())) {
                info = message.getContent().getUserInfo();
            }
            return info != null ? info : new UserInfo(senderId, senderName, null);
        }
    }
}
