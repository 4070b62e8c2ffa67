// Stand-in for RongCloud IMLib's Message (not served by any registry): a message kept on the device, from a sender to a target user.
package io.rong.imlib.model;

public class Message {

    public enum SentStatus {
        /**
         * RongCloud's SentStatus also has SENDING, RECEIVED and READ, among others; this stub has
         * only these two.
         */
        SENT, FAILED
    }

    private final Conversation.ConversationType conversationType;
    private final String senderUserId;
    private final String targetId;
    private final MessageContent content;
    private final long sentTime = System.currentTimeMillis();
    private SentStatus sentStatus;

    public Message(Conversation.ConversationType conversationType, String senderUserId, String targetId, MessageContent content) {
        this.conversationType = conversationType;
        this.senderUserId = senderUserId;
        this.targetId = targetId;
        this.content = content;
    }

    public Conversation.ConversationType getConversationType() {
        return conversationType;
    }

    public String getSenderUserId() {
        return senderUserId;
    }

    public String getTargetId() {
        return targetId;
    }

    public MessageContent getContent() {
        return content;
    }

    public long getSentTime() {
        return sentTime;
    }

    public SentStatus getSentStatus() {
        return sentStatus;
    }

    public void setSentStatus(SentStatus sentStatus) {
        this.sentStatus = sentStatus;
    }
}
