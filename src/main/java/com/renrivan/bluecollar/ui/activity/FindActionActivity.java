/*
 * Searches activities by keyword: submitting the search field requests page 1 (10 items) through
 * HttpMainModuleMgr, sending the intent's type and the longitude and latitude stored in the
 * getLocation1 preferences. Results come back as ActionResponse events on the main thread.
 * Scrolling to the bottom asks for a further page of 5, and the shared appendTime counter tells
 * the event handler whether to append that page or replace the list. Pull-to-refresh reruns the
 * last submitted query, and the cancel button empties the list. Responses are received only while
 * registered with EventBus, from onCreate or onResume until onPause.
 */
package com.renrivan.bluecollar.ui.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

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

public class FindActionActivity extends BaseActivty {

    /**
     * Backing list for the adapter; it is handed to chatAdapter in onEventMainThread and indexed
     * by row position when a detail page is opened.
     */
    private List<ActionBean> chatList = new ArrayList<>();

    private EditText action_find;
    private TextView action_canel;
    private ListView actionListView;
    private MoreActivityAdapter chatAdapter;
    private ImageView more_back;

    private PtrFrameLayout mPtrFrameLayout;
    private ProgressDialog progressDialog;
    
    /**
     * type comes from the launching intent's extras and is sent with every request; find_text is
     * the last query submitted from the keyboard and stays null until the first search.
     */
    private String type, find_text;
    
    /**
     * Append flag shared by the scroll listener and onEventMainThread: set to 1 before a next-page
     * request and decremented after every response, so a value above zero means the next response
     * is appended, otherwise it replaces the list.
     */
    private int appendTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        setContentView(R.layout.findaction);
        // The dialog has to exist before any getdata call, because the page-1 path shows it.
        createProgressBar();
        inview();
        setListener();
    }
    private void inview() {
        setTitleViewVisibility(View.GONE);
        // getExtras() is used without a check, so the launcher must supply an extras Bundle;
        // MoreActionActivity passes the type string this way.
        Bundle b = getIntent().getExtras();
        type=b.getString("type");
        mPtrFrameLayout = (PtrFrameLayout) findViewById(R.id.action_square);
        actionListView = (ListView) findViewById(R.id.action_list);
        chatAdapter = new MoreActivityAdapter(mContext);
        actionListView.setAdapter(chatAdapter);
        more_back=(ImageView)findViewById(R.id.more_back);
        action_find=(EditText)findViewById(R.id.action_find);
        action_canel=(TextView)findViewById(R.id.action_canel);
    }


    /**
     * 搜索内容，默认获取第1页
     */
    private void getdata(String find) {
        final int PAGE = 1;
        final int PAGE_SIZE = 10;
        // Clearing here empties the screen at once; the response then fills the list, replacing it
        // while appendTime is not positive.
        chatList.clear();
        chatAdapter.notifyDataSetChanged();
        getdata(PAGE, PAGE_SIZE,find);
    }

    /**
     * 获得第page页的内容
     */
    private void getdata(int page, int pageSize, String find) {
    	// Coordinates are read from the getLocation1 preferences on each request and are sent as
    	// empty strings when none are stored.
    	SharedPreferences sp = mContext.getSharedPreferences("getLocation1",Activity.MODE_PRIVATE);
        String longitude=sp.getString("longitude", "");
        String latitude=sp.getString("latitude", "");  
        HttpMainModuleMgr.getInstance().FindActivityInfo(page, pageSize,"Search",type,longitude,latitude,find);
        // Only first-page requests show the spinner; onEventMainThread dismisses it on every
        // response, whether or not it has results.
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
                // Reruns the last submitted query from page 1; refreshComplete is called right
                // away, so the pull header closes without waiting for the response.
                getdata(find_text);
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
                // A load fires once the last row has been reached and the list comes to rest;
                // isLastRow is then reset, so the next load needs another reach of the bottom.
                if (isLastRow && status == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    Log.i("总数为", "123___" + totalNum);
                    appendTime=1;
                    // The next page number assumes pages of 5: with 10 rows loaded, ceil(10 / 5.0)
                    // + 1 = 3, so page 3 of size 5 is requested, covering rows 11 to 15. Setting
                    // appendTime to 1 makes that response append rather than replace.
                    getdata((int) (Math.ceil(totalNum / 5.0) + 1),5, find_text);
                    isLastRow = false;
                }
            }

            @Override
            public void onScroll(AbsListView arg0, int num, int num2,
                                 int totalNum) {
                this.totalNum = totalNum;
                // num is the first visible row and num2 the visible count, so their sum equals the
                // total only when the last row is on screen; totalNum > 0 keeps an empty list from
                // counting.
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
        action_find.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                // Either the keyboard's send action or an Enter key event submits the query;
                // returning true consumes the action.
                if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() ==
                        KeyEvent.KEYCODE_ENTER)) {
                    find_text=action_find.getText().toString();
                    getdata(find_text);
                    handled = true;
                }
                return handled;
            }
        });
        action_canel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the shown rows are cleared; find_text is kept, so a later pull-to-refresh
                // reruns the same query.
                chatList.clear();
                chatAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 跳转到话题的详情页面
     */
    private void toChatDetailPage(int position) {
        Log.i("正在跳转", "跳转到详情页");
        // The detail screen gets the row position and that row's ActivityId under the TopicId key;
        // the position indexes chatList directly, so chatList must match the adapter's row order.
        Intent toDetailPage = new Intent(mContext, ActionDetailActivity.class);
        toDetailPage.putExtra("position", position);
        toDetailPage.putExtra("TopicId", chatList.get(position).ActivityId);
        startActivity(toDetailPage);
    }

    /**
     * 获取网络请求结果
     */
    public void onEventMainThread(ActionResponse info) {
        // Dismissed before the result is checked, so the spinner also closes on empty responses.
        progressDialog.dismiss();
        if (info.result != null && info.result.size() > 0) {
            Gson gson = new Gson();
            // The Gson serialization feeds only the log line below.
            String httpst = gson.toJson(info);
            Log.i("获取说说的内容", "内容为：" + appendTime + httpst + " " + appendTime);
            // Above zero only right after a bottom-of-list load; that page then goes to the end of
            // the list, and any other response replaces the contents.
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
            // An empty response still uses up the append flag, so the next response replaces the
            // list.
            if (appendTime < -2147483000) {
                appendTime = -1;
            }
            appendTime--;
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Restores the registration dropped in onPause; the check avoids registering twice right
        // after onCreate.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onPause() {
        // Unregistered while paused and registered again in onResume when returning from
        // another screen.
        EventBus.getDefault().unregister(this);
        super.onPause();
    }

}
