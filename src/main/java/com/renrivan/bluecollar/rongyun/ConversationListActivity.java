package com.renrivan.bluecollar.rongyun;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renrivan.bluecollar.R;

import io.rong.imkit.fragment.ConversationListFragment;
import io.rong.imlib.model.Conversation;

/**
 * 私信：融云的单聊会话列表（消息页的第三页，是 Fragment）
 */
public class ConversationListActivity extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_private_conversation, container, false);
        if (getChildFragmentManager().findFragmentById(R.id.fl_private_conversation) == null) {
            ConversationListFragment listFragment = new ConversationListFragment();
            Uri uri = Uri.parse("rong://" + getActivity().getApplicationInfo().packageName).buildUpon()
                    .appendPath("conversationlist")
                    .appendQueryParameter(Conversation.ConversationType.PRIVATE.getName(), "false")
                    .build();
            listFragment.setUri(uri);
            getChildFragmentManager().beginTransaction().add(R.id.fl_private_conversation, listFragment).commit();
        }
        return view;
    }
}
