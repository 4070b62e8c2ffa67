// Stand-in for RongCloud IMKit's RongIM (not served by any registry): keeps the user-info provider, the current user and the listeners; private chats open the app's conversation screen and their messages are kept on the device.
package io.rong.imkit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.net.Uri;
import android.view.View;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class RongIM {

    private static final RongIM sInstance = new RongIM();

    private UserInfoProvider mUserInfoProvider;
    private boolean mCacheUserInfo;
    private final Map<String, UserInfo> mUserInfoCache = new HashMap<>();
    /** Users the provider has been asked about, so that each is asked once. */
    private final Set<String> mAskedUserIds = new HashSet<>();
    /** Titles given to startPrivateChat, by target id. */
    private final Map<String, String> mTitles = new HashMap<>();
    private UserInfo mCurrentUserInfo;
    private boolean mMessageAttachedUserInfo;
    private ConversationClickListener mConversationClickListener;
    private OnSendMessageListener mOnSendMessageListener;
    private final DataSetObservable mObservable = new DataSetObservable();

    public interface UserInfoProvider {
        UserInfo getUserInfo(String userId);
    }

    public interface ConversationClickListener {
        boolean onUserPortraitClick(Context context, Conversation.ConversationType conversationType, UserInfo user, String targetId);

        boolean onUserPortraitLongClick(Context context, Conversation.ConversationType conversationType, UserInfo user, String targetId);

        boolean onMessageClick(Context context, View view, Message message);

        boolean onMessageLongClick(Context context, View view, Message message);

        boolean onMessageLinkClick(Context context, String link, Message message);
    }

    public interface OnSendMessageListener {
        /** @return the message to send, or null to send nothing */
        Message onSend(Message message);

        boolean onSent(Message message, SentMessageErrorCode sentMessageErrorCode);
    }

    public enum SentMessageErrorCode {
        NOT_IN_CHATROOM, NOT_IN_DISCUSSION, NOT_IN_GROUP, REJECTED_BY_BLACKLIST
    }

    private RongIM() {
    }

    public static RongIM getInstance() {
        return sInstance;
    }

    /** Nothing to set up: there is no IM server, and messages are kept in memory. */
    public static void init(Context context) {
    }

    /** See RongIMClient.connect: the token is the id of the user who connects. */
    public static void connect(String token, RongIMClient.ConnectCallback callback) {
        RongIMClient.connect(token, callback);
    }

    public static void setUserInfoProvider(UserInfoProvider provider, boolean isCacheUserInfo) {
        sInstance.mUserInfoProvider = provider;
        sInstance.mCacheUserInfo = isCacheUserInfo;
    }

    public void setCurrentUserInfo(UserInfo userInfo) {
        mCurrentUserInfo = userInfo;
        refreshUserInfoCache(userInfo);
    }

    public void setMessageAttachedUserInfo(boolean attached) {
        mMessageAttachedUserInfo = attached;
    }

    public int getUnreadCount(Conversation.ConversationType... types) {
        return RongIMClient.getInstance().getUnreadCount(types);
    }

    /**
     * Opens the app's conversation screen: ACTION_VIEW of
     * rong://&lt;package&gt;/conversation/private?targetId=&lt;id&gt;&amp;title=&lt;title&gt;.
     */
    public void startPrivateChat(Context context, String targetId, String title) {
        mTitles.put(targetId, title);
        Uri uri = Uri.parse("rong://" + context.getPackageName()).buildUpon()
                .appendPath("conversation")
                .appendPath(Conversation.ConversationType.PRIVATE.getName())
                .appendQueryParameter("targetId", targetId)
                .appendQueryParameter("title", title == null ? "" : title)
                .build();
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public void refreshUserInfoCache(UserInfo userInfo) {
        if (userInfo != null && userInfo.getUserId() != null) {
            mUserInfoCache.put(userInfo.getUserId(), userInfo);
            mObservable.notifyChanged();
        }
    }

    public void setConversationClickListener(ConversationClickListener listener) {
        mConversationClickListener = listener;
    }

    public void setOnReceiveMessageListener(RongIMClient.OnReceiveMessageListener listener) {
        RongIMClient.getInstance().setOnReceiveMessageListener(listener);
    }

    public void setSendMessageListener(OnSendMessageListener listener) {
        mOnSendMessageListener = listener;
    }

    public void setConnectionStatusListener(RongIMClient.ConnectionStatusListener listener) {
        RongIMClient.getInstance().setConnectionStatusListener(listener);
    }

    // Used by the conversation screens (io.rong.imkit.fragment).

    public ConversationClickListener getConversationClickListener() {
        return mConversationClickListener;
    }

    /**
     * The cached info of a user, else the provider's answer for that user (the provider is asked
     * once per user; a later refreshUserInfoCache fills the cache), else null.
     */
    public UserInfo getUserInfo(String userId) {
        UserInfo info = mUserInfoCache.get(userId);
        if (info == null && mUserInfoProvider != null && userId != null && mAskedUserIds.add(userId)) {
            UserInfo answer = mUserInfoProvider.getUserInfo(userId);
            if (answer != null && userId.equals(answer.getUserId())) {
                info = answer;
                if (mCacheUserInfo) {
                    mUserInfoCache.put(userId, answer);
                }
            }
        }
        return info;
    }

    /** The name shown for a user: known user info, else the info attached to a message, else the id. */
    public String getDisplayName(String userId, MessageContent attachedTo) {
        UserInfo info = getUserInfo(userId);
        if (info == null && attachedTo != null && attachedTo.getUserInfo() != null
                && userId != null && userId.equals(attachedTo.getUserInfo().getUserId())) {
            info = attachedTo.getUserInfo();
        }
        if (info != null && info.getName() != null && info.getName().length() > 0) {
            return info.getName();
        }
        String title = mTitles.get(userId);
        return title != null && title.length() > 0 ? title : userId;
    }

    /**
     * Sends from the current user through the send listener; the message is kept on the device,
     * unread for its target. Without a connected user it fails.
     */
    public Message sendMessage(Conversation.ConversationType type, String targetId, MessageContent content) {
        RongIMClient client = RongIMClient.getInstance();
        if (mMessageAttachedUserInfo) {
            content.setUserInfo(mCurrentUserInfo);
        }
        Message message = new Message(type, client.getCurrentUserId(), targetId, content);
        if (mOnSendMessageListener != null) {
            message = mOnSendMessageListener.onSend(message);
            if (message == null) {
                return null;
            }
        }
        // The outcome is final when this returns and onSent has already run; RongCloud's send goes
        // through its server and reports the result later, by callback.
        if (client.getCurrentUserId() == null) {
            message.setSentStatus(Message.SentStatus.FAILED);
        } else {
            message.setSentStatus(Message.SentStatus.SENT);
            client.insertMessage(message);
        }
        if (mOnSendMessageListener != null) {
            mOnSendMessageListener.onSent(message, null);
        }
        mObservable.notifyChanged();
        return message;
    }

    public void registerObserver(DataSetObserver observer) {
        mObservable.registerObserver(observer);
    }

    public void unregisterObserver(DataSetObserver observer) {
        mObservable.unregisterObserver(observer);
    }
}
