/*
 * Shows one of three paged lists, chosen by the "Type" argument. Type 1 asks for private messages,
 * ten per page. Type 2 asks for private chats with "listselfforvisit", and any other type with
 * "listselfforcreate", five per page. Requests go through HttpMainModuleMgr, and the results come
 * back as PrivateMsgResponse events on the default EventBus, handled in onEventMainThread. Pulling
 * down resets to page 1. Stopping a scroll on the last row works out the next page from the
 * current item count and asks for it.
 */
package com.renrivan.bluecollar.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.renrivan.bluecollar.R;
import com.renrivan.bluecollar.adapter.DiscoveryPrivateMsgAdapter;
import com.renrivan.bluecollar.http.api.HttpMainModuleMgr;
import com.renrivan.bluecollar.http.api.bean.PrivateMsgBean;
import com.renrivan.bluecollar.http.api.bean.PrivateMsgResponse;

import de.greenrobot.event.EventBus;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

public class PrivateMsgListFragment extends Fragment {

    private Context mContext;
    private View mRootView;


     private ListView privateMsgListView;
    private PtrFrameLayout privateMsgHp;
    private TextView privateMsgFooter;

    private DiscoveryPrivateMsgAdapter mPrivateMsgAdapter;




    //存入私信列表数组
    private List<PrivateMsgBean> pm = new ArrayList<PrivateMsgBean>();




    /**
     * The page number used only by the type 1 request, which asks for 10 items per page.
     */
    private int pageIndexPrivateMsg = 1;
    private boolean isPrivateMsgRequest = true;
    private boolean isPrivateMsgHasNext = true;

    private int type;
    /**
     * The page number for types other than 1, which ask for pageSize items per page.
     */
    private int pageIndex=1;
    private int pageSize =5;


    /**
     * Pull-to-refresh sets this to true. Loading the next page at the end of the list sets it to
     * false.
     */
    private boolean refreshData=true;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContext = getActivity();
        mRootView =inflater.inflate(R.layout.fragment_private_msg, container, false);
        // The arguments must not be null. A missing "Type" key reads as 0, which picks the
        // listselfforcreate request.
        type=getArguments().getInt("Type");

        initView();
        initData();

        return mRootView;
    }



    private void initView() {
        Log.i("开始初始化私信列表页了", "私信列表页开通....");

        // The check keeps this fragment from being registered a second time if initView runs
        // again.
        if (!EventBus.getDefault().isRegistered(this))
        {
            EventBus.getDefault().register(this);
        }
        //下拉刷新
        privateMsgHp = (PtrFrameLayout)mRootView. findViewById(R.id.discovery_private_msg_hp);
        privateMsgHp.setPtrHandler(new PtrHandler()
        {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame)
            {
                // Both page numbers are reset whatever the type, and initData then picks the
                // request.
                pageIndexPrivateMsg = 1;
                pageIndex = 1;
                refreshData=true;
                initData();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header)
            {
                // Refresh is only allowed when the library's default check says the content can be
                // pulled down, which in practice means the list is at its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }
        });

        privateMsgListView = (ListView) mRootView.findViewById(R.id.discovery_private_msg_lay);
        mPrivateMsgAdapter = new DiscoveryPrivateMsgAdapter(mContext);
        privateMsgListView.setAdapter(mPrivateMsgAdapter);
        privateMsgListView.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l)
            {
                // Rows the adapter returns as null are ignored.
                PrivateMsgBean model = (PrivateMsgBean) mPrivateMsgAdapter.getItem(position);
                if (model != null)
                {
                    toChatDetailPage(model);
                }
            }
        });
        privateMsgListView.setOnScrollListener(new AbsListView.OnScrollListener()
        {
            private boolean isLastRow = false;
            private int totalNum;

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState)
            {
                 /*获取到totalNum后，开始判断是否最后一行scrollState==0,并判断到移动停止状态*/
                if (isLastRow && scrollState == 0)
                {
                    refreshData=false;
                    // Example: 12 items with pageSize 5 gives ceil(2.4) = 3 pages, so page 4 is
                    // asked for next.
                    pageIndex= (int) (Math.ceil(totalNum/(pageSize/1.0)) + 1.0);
                    // Example: 12 items gives ceil(1.2) = 2, so private messages ask for page 3.
                    pageIndexPrivateMsg = (int) (Math.ceil(totalNum/10.0) + 1.0);
                    initData();
                    // Cleared so that the next load needs the last row to be reached again.
                    isLastRow = false;
                }

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount)
            {
                 /*获取列表的总数totalItemCount，滑动时令totalNum = totalItemCount,既可以在onScollStateChanged中判断是否是最后一行*/
                totalNum = totalItemCount;
                // The last row is counted as reached when the last visible item is the final item.
                // An empty list never sets the flag.
                if (firstVisibleItem + visibleItemCount == totalItemCount && totalItemCount > 0)
                {
                    isLastRow = true;
                }
            }
        });
    }

    private void initData() {
        if(type==1){
            privateMsgRequest();
        }else if(type==2){
            myTopicsRequest();
        }else{
            myParticipateRequest();
        }
    }

    private void privateMsgRequest() {
        isPrivateMsgRequest = true;
        HttpMainModuleMgr.getInstance().getPrivateMsgList(pageIndexPrivateMsg, 10);
        Log.i("开始请求私聊列表数据", "开始请求私聊列表数据....");
    }



    private void myParticipateRequest() {
        // Uses the "listselfforcreate" action with the current page and pageSize, and passes type
        // along.
        HttpMainModuleMgr.getInstance().getPrivateChats(pageIndex,pageSize,"listselfforcreate",type);
    }
    private void myTopicsRequest() {
        // Uses the "listselfforvisit" action, with the same paging as the other request.
        HttpMainModuleMgr.getInstance().getPrivateChats(pageIndex,pageSize,"listselfforvisit",type);
    }
   //请求解析私信数据
    public void onEventMainThread(PrivateMsgResponse pr)
    {

        isPrivateMsgRequest = false;
        // Stops the pull-to-refresh indicator, whichever request caused the event.
        privateMsgHp.refreshComplete();
        // Replaces the stored list with the response list. pr.privateMsg must not be null, since
        // its size is read below.
        pm = pr.privateMsg;
        if(type==1){
            // Every type branch resets refreshData to true, so the next request counts as a
            // refresh until the end of the list is reached again.
            refreshData=true;
        }else if(type==2){
            refreshData=true;
        }else{
            refreshData=true;
        }

         if (pm.size() > 0)
        {
            Log.i("私聊的订阅数据为：", "数据：" + pm.size() +"   "+pm.toString());

       } else
        {
            // An empty page is taken to mean there is no more data. The footer text is only set if
            // a footer view is present.
            if (privateMsgFooter != null)
            {
                privateMsgFooter.setText("亲，没有更多数据了...");
            }
            isPrivateMsgHasNext = false;
        }
    }


    private void onDistroy() {
        // Removes this fragment from the default EventBus, undoing the registration done in
        // initView.
        EventBus.getDefault().unregister(this);
    }





    /**
     * Called for each tapped row whose item is not null. The body is empty, and being protected it
     * can be overridden in a subclass.
     */
    protected void toChatDetailPage(PrivateMsgBean model)
    {

    }

}
