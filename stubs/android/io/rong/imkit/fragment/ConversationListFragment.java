// Stand-in for RongCloud IMKit's ConversationListFragment (not served by any registry): lists the current user's conversations kept on the device; a tap opens the conversation; views built in code.
package io.rong.imkit.fragment;

import android.content.Context;
import android.database.DataSetObserver;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.List;

public class ConversationListFragment extends Fragment {

    private Uri mUri;
    private final List<Conversation> mConversations = new ArrayList<>();
    private ConversationAdapter mAdapter;

    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            reload();
        }
    };

    /**
     * The conversation types named as query parameters of the Uri are the ones listed (each one by
     * one); a Uri without such parameters lists every type.
     */
    public void setUri(Uri uri) {
        mUri = uri;
        reload();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView listView = new ListView(inflater.getContext());
        mAdapter = new ConversationAdapter();
        listView.setAdapter(mAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Conversation conversation = mConversations.get(position);
                // Every conversation opens as a private chat whatever its type, unlike IMKit,
                // which opens it with its own conversation type.
                RongIM.getInstance().startPrivateChat(getActivity(), conversation.getTargetId(),
                        RongIM.getInstance().getDisplayName(conversation.getTargetId(), conversation.getLatestMessage().getContent()));
            }
        });
        RongIM.getInstance().registerObserver(mObserver);
        return listView;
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

    private void reload() {
        if (mAdapter == null) {
            return;
        }
        mConversations.clear();
        for (Conversation conversation : RongIMClient.getInstance().getConversationList()) {
            if (isListed(conversation.getConversationType())) {
                mConversations.add(conversation);
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    private boolean isListed(Conversation.ConversationType type) {
        if (mUri == null || mUri.getQueryParameterNames().isEmpty()) {
            return true;
        }
        // Only the presence of the parameter counts; its value, which in IMKit says whether that
        // type is folded into one entry, is ignored.
        return mUri.getQueryParameter(type.getName()) != null;
    }

    private class ConversationAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mConversations.size();
        }

        @Override
        public Object getItem(int position) {
            return mConversations.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Context context = parent.getContext();
            Conversation conversation = mConversations.get(position);
            Message latest = conversation.getLatestMessage();
            int padding = (int) (12 * context.getResources().getDisplayMetrics().density);

            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.VERTICAL);
            row.setPadding(padding, padding, padding, padding);

            TextView title = new TextView(context);
            String name = RongIM.getInstance().getDisplayName(conversation.getTargetId(), latest.getContent());
            int unread = conversation.getUnreadMessageCount();
            // The unread count is appended to the name as text; IMKit shows it as a badge by the
            // portrait.
            title.setText(unread > 0 ? name + " (" + unread + ")" : name);
            row.addView(title);

            TextView text = new TextView(context);
            text.setText(latest.getContent() instanceof TextMessage ? ((TextMessage) latest.getContent()).getContent() : "");
            row.addView(text);
            return row;
        }
    }
}
