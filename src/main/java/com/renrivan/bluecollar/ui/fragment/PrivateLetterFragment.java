/*
 * Lists the private-message contacts stored in the local SQLite database through UserService, and
 * opens a chat screen for the tapped contact. The list loads when the view is created and again on
 * each pull-to-refresh. chatdata holds the same list the adapter shows, and item clicks read it by
 * position.
 */
package com.renrivan.bluecollar.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.renrivan.bluecollar.R;
import com.renrivan.bluecollar.adapter.DiscoveryPrivateMsgAdapter;
import com.renrivan.bluecollar.sqlite.UserService;
import com.renrivan.bluecollar.sqlite.Users;
import com.renrivan.bluecollar.ui.activity.huanxin.ChatActivity;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * 发现页面-私信
 */

public class PrivateLetterFragment extends Fragment {

    private View mRootView;
    private PtrFrameLayout privateMsgHp;
    private ListView privateMsgListView;
    private DiscoveryPrivateMsgAdapter mPrivateMsgAdapter;
    /**
     * Must stay in step with the adapter's data, because clicks index into it; the code replaces
     * the two together.
     */
    private List<Users> chatdata = new ArrayList<Users>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_private_letter, container, false);
        privateMsgHp = (PtrFrameLayout) mRootView.findViewById(R.id.discovery_private_msg_hp);
        privateMsgHp.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                UserService userservice = new UserService(getActivity());
                List<Users> result = userservice.findAll();
                // An empty query keeps the previous list on screen instead of clearing it.
                if (result.size() > 0) {
                    chatdata = result;
                    mPrivateMsgAdapter.setData(chatdata, true);
                }
                // Called whether or not rows were found, so the pull header always closes.
                privateMsgHp.refreshComplete();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Allows a pull only when the list is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }
        });

        //查询数据库中保存的私信联系人
        UserService userservice = new UserService(getActivity());
        chatdata = userservice.findAll();
        privateMsgListView = (ListView) mRootView.findViewById(R.id.discovery_private_msg_lay);
        mPrivateMsgAdapter = new DiscoveryPrivateMsgAdapter(getActivity());
        privateMsgListView.setAdapter(mPrivateMsgAdapter);
        // With no stored contacts, the adapter is given no data.
        if (chatdata.size() > 0) {
            mPrivateMsgAdapter.setData(chatdata, true);
        }
        privateMsgListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // ChatActivity receives the contact's id, name and icon under these keys.
                Intent intent = new Intent(getActivity(), ChatActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("peopleId", chatdata.get(position).getPeopleid());
                bundle.putString("username", chatdata.get(position).getPeoplename());
                bundle.putString("usericon", chatdata.get(position).getIcon());
                intent.putExtras(bundle);
                getActivity().startActivity(intent);
            }
        });
        return mRootView;
    }
}
