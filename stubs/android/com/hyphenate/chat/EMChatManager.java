// Stand-in for Hyphenate chat's EMChatManager (not served by any registry): no conversations are kept on the device.
package com.hyphenate.chat;

public class EMChatManager {

    EMChatManager() {
    }

    public void loadAllConversations() {
    }
}
