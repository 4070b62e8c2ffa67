/*
 * Pages through system messages in a list with pull-down refresh and load-more at the bottom.
 * Requests go through HttpMainModuleMgr, and each page comes back as a SystemResponse event. The
 * shared refreshData and pageIndex fields, set just before each request, tell the handler whether
 * to replace the list or append to it. Scroll callbacks decide both when load-more fires and
 * whether pull-down is allowed. A short-lived footer text reports loading or the end of the list,
 * and tapping a row opens its detail page.
 */
package com.renrivan.bluecollar.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.renrivan.bluecollar.R;
import com.renrivan.bluecollar.adapter.SystemListAdapter;
import com.renrivan.bluecollar.base.BaseActivty;
import com.renrivan.bluecollar.http.api.HttpMainModuleMgr;
import com.renrivan.bluecollar.http.api.bean.SystemBean;
import com.renrivan.bluecollar.http.api.bean.SystemResponse;

import de.greenrobot.event.EventBus;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

public class SystemList extends BaseActivty {
    private ListView listview;
    private List<SystemBean> date = new ArrayList<>();
    private SystemListAdapter systemadapter;
    private boolean refreshData = true; // 是否刷新数据，上啦刷新为false，下拉刷新为true
    private PtrClassicFrameLayout refreshPostion;
    private boolean canRefresh = true;// 标识是否可以下拉刷新
    private TextView footerTextView;
    private View footerView;

    /**
     * Starts at 1 and is reset to 1 by pull-down and by onRestart; the scroll listener computes
     * the next value for load-more.
     */
    int pageIndex = 1;// 当前页索引
    int pageSize = 20;// 每页条数
    /**
     * Time in milliseconds of the last load-more request, used to drop requests that come less
     * than 1.5 seconds apart.
     */
    long lastTime1 =0;
    /**
     * Message 1, sent one second after showFooterView, hides the footer text again.
     */
    Handler handler =new Handler(){
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case 1:
                    dismissFooterView(1);
                    break;
                default:
                    break;
            }
        };
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        setContentView(R.layout.system_listview);
        setTitle("系统消息");
        inview();
        getData();
        setListener();
    }
// chushihua
    private void inview() {
       refreshPostion= (PtrClassicFrameLayout) findViewById(R.id.fragment_position_refresh);
        listview = (ListView) findViewById(R.id.pailist);
        systemadapter = new SystemListAdapter(SystemList.this);
        listview.setAdapter(systemadapter);
        footerTextView = (TextView) findViewById(R.id.fragment_position_no_data_text);

    }

    private void getData() {
       // Whether the reply replaces or extends the list depends on refreshData at the moment the
       // reply is handled.
       HttpMainModuleMgr.getInstance().getSysMsg(pageSize, pageIndex);
    }
//点击跳转详情的监听
    private void setListener() {
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(mContext,System_DetailsActivity.class);
               Bundle bundle = new Bundle();
                // Passes the tapped message id under the key System_DetailsActivity reads;
                // position indexes date, which the response handler fills in the same order as the
                // adapter.
                bundle.putString("msgid",date.get(position).id);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        //下啦刷新
        refreshPostion.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Pull-down always reloads from page 1 and marks the reply as replacing the list.
                pageIndex = 1;
                refreshData = true;
                getData();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Pull-down is allowed only when onScroll has seen the list at its very top and
                // the library also finds the content can be pulled.
                return canRefresh && PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }
        });
//上啦刷新
        listview.setOnScrollListener(new AbsListView.OnScrollListener() {
            private boolean isLastRow = false;
            private int totalNum;
            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {
                //如果滑动到最后一行
                if (isLastRow && scrollState == SCROLL_STATE_IDLE) {
                    refreshData = false;
                    // Worked example: with 20 rows loaded, totalNum is 19, so ceil(20 / 20.0) + 1
                    // = 2; with 25 rows, ceil(25 / 20.0) + 1 = 3.
                    pageIndex = (int) (Math.ceil((totalNum + 1) / (pageSize / 1.0)) + 1);
                    long nowTime1 = System.currentTimeMillis();
                    // Requests within 1500 ms of the last one are skipped, but the loading footer
                    // is still shown.
                    if (nowTime1- lastTime1 > 1500) {
                        getData();
                        lastTime1 = nowTime1;
                    }
                    showFooterView(1);//底部显示加载布局
                    // Cleared so one stop at the bottom triggers a single load until onScroll sees
                    // the last row again.
                    isLastRow = false;
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Index of the last row, which the page formula above turns back into a count.
                totalNum = totalItemCount - 1;
                if (firstVisibleItem + visibleItemCount == totalItemCount && totalItemCount > 0) {
                    isLastRow = true;
                }
                // Stays true only when the first row is visible and its top is flush with the top
                // of the list.
                canRefresh = false;
                if (firstVisibleItem == 0) {
                    View firstVisibleItemView = listview.getChildAt(0);
                    if (firstVisibleItemView != null && firstVisibleItemView.getTop() == 0) {
                        canRefresh = true;
                    }

                }
            }
        });

    }

    /**
     * Type 1 shows the loading text and type 2 the end-of-list text; any other type shows empty
     * text. In every case the footer is hidden one second later.
     */
    private void showFooterView(int type) {
        String content = "";

        if (type == 1) {
            content = "正在加载数据...";
        } else if (type == 2) {
            content = "已经是最后一条记录了...";
        }

        footerTextView.setText(content);
        footerTextView.setVisibility(View.VISIBLE);
        // The thread only queues a delayed message; the hiding itself runs in the handler.
        new Thread(new Runnable() {

            @Override
            public void run() {
                Message msgMessage = handler.obtainMessage(1);
                handler.sendMessageDelayed(msgMessage, 1000);
            }
        }).start();
    }

    private void dismissFooterView(int type) {
        footerTextView.setVisibility(View.GONE);
    }

    public void onEventMainThread(SystemResponse res) {
        // Ends the pull-down animation whether or not the request succeeded.
        refreshPostion.refreshComplete();
        if(res.isSucceed()){
            // On a refresh the backing list starts over; on load-more the new page is appended,
            // matching the flag passed to setDatas.
            if (refreshData) {
                date = new ArrayList<>();
            }
            date.addAll(res.result);
            systemadapter.setDatas(res.result, refreshData);
            int counts = systemadapter.getCount();
            if (counts > 0) {
                refreshPostion.setVisibility(View.VISIBLE);
                // An empty page while rows are already shown means nothing more exists, so the
                // end-of-list text appears.
                if (res.result.isEmpty()) {
                    showFooterView(2);
                }

            } else {
                // With no rows at all, the list area is hidden and pull-down is enabled again.
                canRefresh = true;
                refreshPostion.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Coming back to this screen resets paging and reloads both the first page and the unread
        // count.
        canRefresh=true;
        pageIndex = 1;
        refreshData = true;
        HttpMainModuleMgr.getInstance().getSysMsgNoReadCount();
        HttpMainModuleMgr.getInstance().getSysMsg(pageSize, pageIndex);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
