/*
 * Hosts the private-message contact list: the activity only sets the layout and title, then places
 * one PrivateLetterFragment in its container, and that fragment does the listing and opens chats.
 */
package com.renrivan.bluecollar.ui.activity;

import android.os.Bundle;

import com.renrivan.bluecollar.R;
import com.renrivan.bluecollar.base.BaseSecondActivty;
import com.renrivan.bluecollar.ui.fragment.PrivateLetterFragment;

/**
 * 聊天列表：本地保存的私信联系人（PrivateLetterFragment），点开进入私信聊天
 */
public class ChatList extends BaseSecondActivty {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_list);
        setTitle("聊天列表");
        // replace removes whatever fragment is already in the container, so a recreated activity
        // still ends up with exactly one PrivateLetterFragment there.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.chat_list_container, new PrivateLetterFragment()).commitAllowingStateLoss();
    }
}
