/*
 * Message screen with three tabs held in a ViewPager and linked to a TabLayout: application
 * records, work messages and private messages. initTabLayout builds the pages and titles once per
 * view. onStart picks the open tab from BCApplication.count01: 0 opens the first tab, and any
 * other value opens the private-message tab.
 */
package com.renrivan.bluecollar.ui.fragment;

import android.os.Bundle;
import android.os.StrictMode;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.renrivan.bluecollar.BCApplication;
import com.renrivan.bluecollar.R;
import com.renrivan.bluecollar.adapter.FragmentAdapter;
import com.renrivan.bluecollar.rongyun.ConversationListActivity;
import com.umeng.socialize.utils.Log;

import java.util.ArrayList;

/**
 * 消息页面
 */

public class NewsFragment extends Fragment {

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.vp_pager)
    ViewPager vpPager;
    private Unbinder unbinder;
    private View view;
    private FragmentAdapter fAdapter;
    private ArrayList<Fragment> lstFragment;
    private ArrayList<String> lstTitle;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_news, container, false);
        // Sets the calling thread's StrictMode policy to permit everything. The policy stays in
        // force for that thread after this fragment is gone.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        unbinder = ButterKnife.bind(this, view);
        initTabLayout();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        //进入页面默认第一页
        if (BCApplication.count01 == 0) {
            tabLayout.getTabAt(0).select();
            Log.e("-------Unr1111", BCApplication.count01 + "/");
        } else {
            //否则默认显示私信页
            tabLayout.getTabAt(2).select();
            Log.e("-------Unr2222", BCApplication.count01 + "/");
        }
    }

    private void initTabLayout() {
        // Pages and titles pair up by index, so both lists must keep the same order and length.
        lstFragment = new ArrayList<>();
        lstFragment.add(new ApplyRecordFragment());
        lstFragment.add(new WorkMsgFragment());
        lstFragment.add(new ConversationListActivity());
        lstTitle = new ArrayList<>();
        lstTitle.add("申请记录");
        lstTitle.add("工作信息");
        lstTitle.add("私信");
        // Uses the child fragment manager because the pages are nested inside this fragment.
        fAdapter = new FragmentAdapter(getChildFragmentManager(), lstFragment, lstTitle);
        vpPager.setAdapter(fAdapter);
        //绑定tabLayout和viewPager
        tabLayout.setupWithViewPager(vpPager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
