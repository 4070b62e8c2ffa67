// Stand-in for RongCloud IMLib's RongIMClient (not served by any registry): no IM server here; the connection is local and messages are kept on the device (in memory).
package io.rong.imlib;

import android.os.Handler;
import android.os.Looper;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RongIMClient {

    private static final RongIMClient sInstance = new RongIMClient();

    /** Every message sent on this device, oldest first, and those their target has not read yet. */
    private final List<Message> mMessages = new ArrayList<>();
    private final List<Message> mUnread = new ArrayList<>();
    private String mCurrentUserId;
    private OnReceiveMessageListener mOnReceiveMessageListener;
    private ConnectionStatusListener mConnectionStatusListener;

    public abstract static class ConnectCallback {
        public abstract void onTokenIncorrect();

        public abstract void onSuccess(String userId);

        public abstract void onError(ErrorCode errorCode);
    }

    /** No connection error can happen without a server, so there are no codes. */
    public enum ErrorCode {
    }

    public interface OnReceiveMessageListener {
        boolean onReceived(Message message, int left);
    }

    public interface ConnectionStatusListener {
        enum ConnectionStatus {
            CONNECTED, DISCONNECTED, KICKED_OFFLINE_BY_OTHER_CLIENT
        }

        void onChanged(ConnectionStatus connectionStatus);
    }

    private RongIMClient() {
    }

    public static RongIMClient getInstance() {
        return sInstance;
    }

    /**
     * The token names the user: it is the id of the user who connects. Answers on the main thread;
     * the messages waiting for that user then reach the receive listener.
     */
    public static void connect(final String token, final ConnectCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (token == null || token.length() == 0) {
                    callback.onTokenIncorrect();
                    return;
                }
                sInstance.setCurrentUser(token);
                callback.onSuccess(token);
                List<Message> waiting = sInstance.unreadFor(token);
                for (int i = 0; i < waiting.size(); i++) {
                    sInstance.deliver(waiting.get(i), waiting.size() - 1 - i);
                }
            }
        });
    }

    public void disconnect() {
        setCurrentUser(null);
    }

    public void logout() {
        // Same as disconnect here, whereas RongCloud's logout also stops push notifications after
        // disconnecting.
        setCurrentUser(null);
    }

    private void setCurrentUser(String userId) {
        boolean changed = userId == null ? mCurrentUserId != null : !userId.equals(mCurrentUserId);
        mCurrentUserId = userId;
        if (changed && mConnectionStatusListener != null) {
            // Only CONNECTED or DISCONNECTED is ever reported, each only when the user changes;
            // KICKED_OFFLINE_BY_OTHER_CLIENT never is, while the library reports it when another
            // client logs in as the same user.
            mConnectionStatusListener.onChanged(userId == null
                    ? ConnectionStatusListener.ConnectionStatus.DISCONNECTED
                    : ConnectionStatusListener.ConnectionStatus.CONNECTED);
        }
    }

    public String getCurrentUserId() {
        return mCurrentUserId;
    }

    public void setOnReceiveMessageListener(OnReceiveMessageListener listener) {
        mOnReceiveMessageListener = listener;
    }

    public void setConnectionStatusListener(ConnectionStatusListener listener) {
        mConnectionStatusListener = listener;
    }

    /**
     * Keeps a sent message; it stays unread until its target opens the conversation.
     */
    public synchronized void insertMessage(Message message) {
        mMessages.add(message);
        mUnread.add(message);
        if (message.getTargetId() != null && message.getTargetId().equals(mCurrentUserId)) {
            // Messages never travel to another device: one sent to the connected user reaches the
            // receive listener at once, with left 0.
            deliver(message, 0);
        }
    }

    private void deliver(Message message, int left) {
        if (mOnReceiveMessageListener != null) {
            mOnReceiveMessageListener.onReceived(message, left);
        }
    }

    /** The messages between the current user and the target, oldest first. */
    public synchronized List<Message> getHistoryMessages(Conversation.ConversationType type, String targetId) {
        // Returns the whole history at once; the library's method pages by an oldest message id
        // and a count.
        List<Message> result = new ArrayList<>();
        for (Message message : mMessages) {
            if (message.getConversationType() == type && otherSide(message) != null && otherSide(message).equals(targetId)) {
                result.add(message);
            }
        }
        return result;
    }

    /** The current user's conversations, the most recently active first. */
    public synchronized List<Conversation> getConversationList() {
        Map<String, Conversation> byTarget = new LinkedHashMap<>();
        for (int i = mMessages.size() - 1; i >= 0; i--) {
            Message message = mMessages.get(i);
            String other = otherSide(message);
            String key = message.getConversationType().getName() + "/" + other;
            if (other != null && !byTarget.containsKey(key)) {
                byTarget.put(key, new Conversation(message.getConversationType(), other, message,
                        unreadCount(message.getConversationType(), other)));
            }
        }
        return new ArrayList<>(byTarget.values());
    }

    public synchronized int getUnreadCount(Conversation.ConversationType... types) {
        int count = 0;
        for (Conversation.ConversationType type : types) {
            for (Message message : unreadFor(mCurrentUserId)) {
                if (message.getConversationType() == type) {
                    count++;
                }
            }
        }
        return count;
    }

    /** The current user has read what the target sent in this conversation. */
    public synchronized void clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId) {
        for (Message message : unreadFor(mCurrentUserId)) {
            if (message.getConversationType() == type && message.getSenderUserId() != null
                    && message.getSenderUserId().equals(targetId)) {
                mUnread.remove(message);
            }
        }
    }

    private int unreadCount(Conversation.ConversationType type, String targetId) {
        int count = 0;
        for (Message message : unreadFor(mCurrentUserId)) {
            if (message.getConversationType() == type && targetId.equals(message.getSenderUserId())) {
                count++;
            }
        }
        return count;
    }

    private synchronized List<Message> unreadFor(String userId) {
        List<Message> result = new ArrayList<>();
        if (userId != null) {
            for (Message message : mUnread) {
                if (userId.equals(message.getTargetId())) {
                    result.add(message);
                }
            }
        }
        return result;
    }

    /** The other user of a message the current user sent or received; null for others' messages. */
    private String otherSide(Message message) {
        if (mCurrentUserId == null) {
            return null;
        }
        if (mCurrentUserId.equals(message.getSenderUserId())) {
            return message.getTargetId();
        }
        if (mCurrentUserId.equals(message.getTargetId())) {
            return message.getSenderUserId();
        }
        return null;
    }
}
