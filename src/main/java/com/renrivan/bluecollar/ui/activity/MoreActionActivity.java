/*
 * Lists activities of the type given in the launching intent, loading page 1 (10 items) on
 * creation and on pull-to-refresh through HttpMainModuleMgr, along with the longitude and latitude
 * stored in the getLocation1 preferences. Responses arrive as ActionResponse events on the main
 * thread. A scroll to the bottom requests a further page of 5, and the shared appendTime counter
 * makes that response append instead of replacing the list. Tapping a row opens its detail page,
 * and the search icon opens FindActionActivity with the same type.
 */
package com.renrivan.bluecollar.ui.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import com.renrivan.bluecollar.R;
import com.renrivan.bluecollar.adapter.MoreActivityAdapter;
import com.renrivan.bluecollar.base.BaseActivty;
import com.renrivan.bluecollar.http.api.HttpMainModuleMgr;
import com.renrivan.bluecollar.http.api.bean.ActionBean;
import com.renrivan.bluecollar.http.api.bean.ActionResponse;
import com.google.gson.Gson;

import de.greenrobot.event.EventBus;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

public class MoreActionActivity extends BaseActivty {

    private List<ActionBean> chatList = new ArrayList<>();

    private ImageView more_back, more_find;
    private ListView actionListView;
    private MoreActivityAdapter chatAdapter;

    private PtrFrameLayout mPtrFrameLayout;
    private ProgressDialog progressDialog;
    
    /**
     * Read from the intent extras in inview; it is sent with every list request and passed on to
     * the search screen.
     */
    private String type;
    
    /**
     * Above zero only between a next-page request and its response; each response decrements it,
     * so later responses replace the list.
     */
    private int appendTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        setContentView(R.layout.moreaction);
        // Order matters: getdata needs the dialog from createProgressBar and the adapter and type
        // set up in inview.
        createProgressBar();
        inview();
        getdata();
        setListener();
    }
    private void inview() {
        setTitleViewVisibility(View.GONE);
        // getExtras() is used without a check, so whoever starts this screen must supply an extras
        // Bundle holding type.
        Bundle b = getIntent().getExtras();
        type=b.getString("type");
        mPtrFrameLayout = (PtrFrameLayout) findViewById(R.id.action_square);
        actionListView = (ListView) findViewById(R.id.action_list);
        chatAdapter = new MoreActivityAdapter(mContext);
        actionListView.setAdapter(chatAdapter);
        more_back=(ImageView)findViewById(R.id.more_back);
        more_find=(ImageView)findViewById(R.id.more_find);
    }


    /**
     * 获取活动列表，默认获取第1页内容
     */
    private void getdata() {
        final int PAGE = 1;
        final int PAGE_SIZE = 10;
        // Emptying first leaves a blank list until page 1 arrives and replaces it.
        chatList.clear();
        chatAdapter.notifyDataSetChanged();
        getdata(PAGE, PAGE_SIZE);
    }

    /**
     * 获得第page页的内容
     */
    private void getdata(int page, int pageSize) {
    	SharedPreferences sp = mContext.getSharedPreferences("getLocation1",Activity.MODE_PRIVATE);
        String longitude=sp.getString("longitude", "");
        String latitude=sp.getString("latitude", "");  
        // "List" is sent here where the search screen sends "Search" together with a query.
        HttpMainModuleMgr.getInstance().GetActivityInfo(page, pageSize,"List",type,longitude,latitude);
        // Only first-page loads show the spinner; every response dismisses it.
        if (page == 1)
            progressDialog.show();
    }


    public void createProgressBar() {

        progressDialog = new ProgressDialog(mContext);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setTitle("提示");
        progressDialog.setMessage("正在加载数据，请稍后...");
        progressDialog.setIndeterminate(false);

    }

    private void setListener() {
        mPtrFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
                getdata();
                // refreshComplete runs right after the request is sent, so the pull header closes
                // before data arrives.
                mPtrFrameLayout.refreshComplete();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }
        });
        actionListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Log.i("正在跳转", "获取焦点");
                toChatDetailPage(position);
            }
        });
        actionListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            private int totalNum;
            private boolean isLastRow = false;

            @Override
            public void onScrollStateChanged(
                    AbsListView arg0, int status) {
                // A load fires once the last row has been reached and scrolling stops; isLastRow
                // is reset so another reach of the bottom is needed for the next load.
                if (isLastRow && status == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    Log.i("总数为", "123___" + totalNum);
                    appendTime=1;
                    // Page numbers assume pages of 5: with 15 rows shown, ceil(15 / 5.0) + 1 = 4,
                    // so page 4 of size 5 is requested, covering rows 16 to 20.
                    getdata((int) (Math.ceil(totalNum / 5.0) + 1),5);
                    isLastRow = false;
                }
            }

            @Override
            public void onScroll(AbsListView arg0, int num, int num2,
                                 int totalNum) {
                this.totalNum = totalNum;
                // First visible row plus visible count equals the total only when the last row is
                // on screen; an empty list never counts.
                if (((num + num2) == totalNum) && (totalNum > 0)) {
                    isLastRow = true;

                }

            }

        });
        more_back.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                finish();
            }
        });
        more_find.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
            	// Both screens subscribe to ActionResponse; because this one unregisters in
            	// onPause, it is not subscribed while the search screen is in front.
            	Intent intent2 = new Intent(mContext, FindActionActivity.class);
            	Bundle b = new Bundle();  
            	b.putString("type",type);  
            	intent2.putExtras(b);
                startActivity(intent2);
            }
        });
    }

    /**
     * 跳转到话题的详情页面
     */
    private void toChatDetailPage(int position) {
        Log.i("正在跳转", "跳转到详情页");
        Intent toDetailPage = new Intent(mContext, ActionDetailActivity.class);
        // The row position is used directly as an index into chatList to pick the ActivityId sent
        // under the TopicId key.
        toDetailPage.putExtra("position", position);
        toDetailPage.putExtra("TopicId", chatList.get(position).ActivityId);
        startActivity(toDetailPage);
    }

    /**
     * 获取网络请求结果
     */
    public void onEventMainThread(ActionResponse info) {
        // Closed before the result is checked, so empty responses also close it.
        progressDialog.dismiss();
        if (info.result != null && info.result.size() > 0) {
            Gson gson = new Gson();
            String httpst = gson.toJson(info);
            Log.i("获取说说的内容", "内容为：" + appendTime + httpst + " " + appendTime);
            // Appends only right after a bottom-of-list load; any other response replaces the
            // list.
            if (appendTime > 0) {
                chatList.addAll(chatList.size(), info.result);
            } else {
                chatList.clear();
                chatList.addAll(info.result);
            }
            // 防止appendTime持续递减溢出
            if (appendTime < -2147483000) {
                appendTime = -1;
            }
            appendTime--;
            Log.i("获得的数据为", "123__" + chatList);
            chatAdapter.setData(chatList);
            chatAdapter.notifyDataSetChanged();
        } else {
            Log.i("获取说说的数据", "内容为空" + appendTime);
            // Empty responses still decrement the flag, so the next response replaces the list.
            if (appendTime < -2147483000) {
                appendTime = -1;
            }
            appendTime--;
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-registers after onPause; the check avoids a second registration right after onCreate.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onPause() {
        // Registration is restored in onResume; while paused, this screen does not receive
        // responses.
        EventBus.getDefault().unregister(this);
        super.onPause();
    }

}
