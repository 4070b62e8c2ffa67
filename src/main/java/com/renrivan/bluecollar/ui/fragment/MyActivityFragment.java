/*
 * Shows a pull-to-refresh list of activities, either those the user takes part in or those they
 * created, chosen by an integer type from the fragment arguments. Requests go out through
 * HttpMainModuleMgr, and results come back as EventBus events handled by the onEventMainThread
 * methods, which fill chatList and pass it to MyActivityAdapter. The fragment registers with
 * EventBus in onCreateView, onStart and onResume and unregisters in onPause, so events posted
 * while it is paused are not handled here. Scrolling to the bottom loads more pages, and the
 * appendTime counter decides whether a response is appended or replaces the list.
 */
package com.renrivan.bluecollar.ui.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.renrivan.bluecollar.R;
import com.renrivan.bluecollar.adapter.MyActivityAdapter;
import com.renrivan.bluecollar.event.ChangeType;
import com.renrivan.bluecollar.http.api.HttpMainModuleMgr;
import com.renrivan.bluecollar.http.api.bean.ActionBean;
import com.renrivan.bluecollar.http.api.bean.ActionResponse;
import com.renrivan.bluecollar.http.api.bean.CreateTopicsResponse;
import com.renrivan.bluecollar.http.api.bean.deleteCommentResponse;
import com.renrivan.bluecollar.http.api.bean.deleteTopicResponse;
import com.renrivan.bluecollar.http.api.bean.postCommentResponse;
import com.renrivan.bluecollar.http.api.bean.voteResponse;
import com.renrivan.bluecollar.manager.UserManager;
import com.renrivan.bluecollar.ui.activity.ActionDetailActivity;
import com.renrivan.bluecollar.ui.activity.ChatAddActivity;
import com.renrivan.bluecollar.ui.activity.GamesActivity;
import com.renrivan.bluecollar.ui.activity.UserLoginActivity;
import com.google.gson.Gson;

import de.greenrobot.event.EventBus;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

public class MyActivityFragment extends Fragment {

    private View mRootView;
    private Context mContext;
    private PtrFrameLayout mPtrFrameLayout;
    private ImageButton ibAddChat; // 到达添加聊天 页面
    private ImageButton iv_game; // 到达游戏列表页面
    private ImageView comment_text;
    private TextView titleText;
    private RelativeLayout rl_title_lay;

    private ListView chatsListView;
    private MyActivityAdapter chatAdapter;
    /**
     * Backing list for the adapter; each ActionResponse either replaces or extends it, and
     * toChatDetailPage indexes it by row position, so its order must match the adapter's rows.
     */
    private List<ActionBean> chatList = new ArrayList<ActionBean>();

    private ProgressDialog progressDialog; //加载数据中

    /**
     * getdata treats any value other than 1 as the created list.
     */
    private int type = 1; //1为我参与的，2为我创建的
    /**
     * Passed to the adapter with each non-empty response; it is read only from the arguments, so
     * it stays null when that key is absent.
     */
    private String peopleId;

    private static String ACTION_LIST = "List";
    private static String ACTION_ITEM = "Item";
    private static String ACTION_MY = "listselfforcreate";
    private static String ACTION_PARTICIPATE = "listselfforvisit";
    public static String nums;
    String action = ACTION_LIST;
    private String choose_type;
    /**
     * Paging state: set to 1 just before a next-page request and decremented after every
     * ActionResponse. A positive value means the pending response is a next page to append, and
     * zero or below means replace and allows another page request. Example: 0, scroll to the end
     * sets 1, the page arrives and is appended, back to 0.
     */
    private int appendTime = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContext = getActivity();
        // EventBus throws if the same subscriber registers twice, so every register call is
        // guarded. Registration happens here and again in onStart and onResume, and is dropped
        // in onPause.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The inflated view is kept across view recreation, so widgets, adapter, listeners and the
        // first load are set up only once per fragment instance.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.fragment_chat_square, null);
            doCreateView();
        }
        // A cached view may still be attached to the container from the previous creation, and a
        // view can have only one parent, so it is detached before being returned.
        ViewGroup parent = (ViewGroup) mRootView.getParent();
        if (parent != null) {
            parent.removeView(mRootView);
        }
        return mRootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Re-reads the arguments on each resume so a type written back by the ChangeType handler
        // reaches the adapter; this does not reload the list.
        getIntentData();
    }

    private void doCreateView() {
        mPtrFrameLayout = (PtrFrameLayout) mRootView.findViewById(R.id.chat_square);
        chatsListView = (ListView) mRootView.findViewById(R.id.chat_list);
        ibAddChat = (ImageButton) mRootView.findViewById(R.id.chat_sqare_add);
        comment_text = (ImageView) mRootView.findViewById(R.id.comment_text);
        comment_text.setVisibility(View.GONE);
        iv_game = (ImageButton) mRootView.findViewById(R.id.chat_sqare_game);

        titleText = (TextView) mRootView.findViewById(R.id.chat_sqare_title);

        createProgressBar();
        rl_title_lay = (RelativeLayout) mRootView.findViewById(R.id.chat_sqare_title_lay);
        // The adapter must exist before getIntentData runs, because that method calls setType on
        // it.
        chatAdapter = new MyActivityAdapter(mContext);
        getIntentData();
        // Starts the first load before the adapter is attached; rows appear when the
        // ActionResponse event arrives.
        getdata();
        chatsListView.setAdapter(chatAdapter);
        chatAdapter.setType(type);
        setListener();


    }


    public void createProgressBar() {
        // getdata shows this dialog only for first-page requests, and the ActionResponse handler
        // dismisses it.
        progressDialog = new ProgressDialog(mContext);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setTitle("提示");
        progressDialog.setMessage("正在加载数据，请稍后...");
        progressDialog.setIndeterminate(false);
    }


    private void getIntentData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Both keys are optional; a missing type keeps the current value, which starts at 1.
            if (bundle.containsKey("type")) {
                type = bundle.getInt("type");
                chatAdapter.setType(type);

            }
            if (bundle.containsKey("peopleId")) {
                peopleId = bundle.getString("peopleId");
            }
        }
    }

    private void getdata() {
        int index = 1;
        int size = 10;
        // Clears the rows at once so the old list is not shown while page 1, with a size of 10,
        // loads.
        chatList.clear();
        chatAdapter.notifyDataSetChanged();
        getdata(index, size);
    }

    private void getdata(int index, int size) {
        // Coordinates are read as strings from the getLocation1 preferences, with empty strings
        // when nothing was stored.
        SharedPreferences sp = mContext.getSharedPreferences("getLocation1", Context.MODE_PRIVATE);
        String longitude = sp.getString("longitude", "");
        String latitude = sp.getString("latitude", "");
        // Type 1 requests the participated list and every other type the created list; both send
        // the same fixed "0" argument.
        if (type == 1) {
            HttpMainModuleMgr.getInstance().GetActivityInfo(index, size, ACTION_PARTICIPATE, "0", longitude, latitude);
        } else {
            HttpMainModuleMgr.getInstance().GetActivityInfo(index, size, ACTION_MY, "0", longitude, latitude);
        }
        // Only the first page shows the blocking dialog, so pages appended while scrolling keep
        // the list usable.
        if (index == 1)
            progressDialog.show();
    }

    private void setListener() {
        mPtrFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                getdata();
                // The header closes as soon as the request is sent, while the progress dialog from
                // getdata covers the wait for the response.
                mPtrFrameLayout.refreshComplete();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Refresh is allowed only when the list is scrolled to its top, as decided by the
                // library's default check.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }
        });


        comment_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toAddChatPage();
            }
        });
        ibAddChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                toAddChatPage();
            }
        });
        iv_game.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                toGamePage();
            }
        });

        chatsListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Log.i("正在跳转", "获取焦点");
                toChatDetailPage(position);
            }
        });

        chatsListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            // isLastRow is set by onScroll when the last item is visible and is cleared once a
            // page is requested; totalNum holds the item count from the latest scroll.
            private boolean isLastRow = false;
            private int totalNum;

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // More rows are loaded only after scrolling stops at the end and no page request
                // is pending, since appendTime is 1 while one is outstanding.
                if (isLastRow && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && appendTime <= 0) {
                    Log.i("总数为", "123___" + totalNum);
                    appendTime = 1;
                    // The page number treats loaded items as pages of 5: with 10 items,
                    // ceil(10/5.0)+1 = 3, which requests items 11 to 15; with 12 items it is
                    // ceil(2.4)+1 = 4.
                    getdata((int) (Math.ceil(totalNum / 5.0) + 1.0), 5);
                    isLastRow = false;
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                totalNum = totalItemCount;
                // The totalItemCount > 0 check keeps an empty list from counting as scrolled to
                // the end.
                if (firstVisibleItem + visibleItemCount == totalItemCount && totalItemCount > 0) {
                    isLastRow = true;
                }
            }
        });
    }


    /**
     * 添加聊天页面；未登录时先去登录页
     */
    private void toAddChatPage() {
        if (!UserManager.getInstance().isLogin()) {
            toLoginPage();
        } else {
            Intent intent = new Intent(mContext, ChatAddActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("choose", choose_type);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    /**
     * The row position is used directly as an index into chatList, and the activity id is sent
     * under the TopicId key together with the position.
     */
    private void toChatDetailPage(int position) {
        Log.i("正在跳转", "跳转到详情页");
        Intent intent = new Intent(mContext, ActionDetailActivity.class);
        intent.putExtra("position", position);
        intent.putExtra("TopicId", chatList.get(position).ActivityId);
        startActivity(intent);
    }

    private void toGamePage() {
        Log.i("正在跳转", "游戏列表页");
        Intent intent = new Intent(mContext, GamesActivity.class);
        startActivity(intent);
    }

    private void toLoginPage() {
        startActivity(new Intent(mContext, UserLoginActivity.class));
    }


    /**
     * Handles every activity-list response, from a refresh or a next page. When the result is null
     * or empty only the counter changes, so an empty next page still releases the paging guard.
     */
    public void onEventMainThread(ActionResponse info) {
        progressDialog.dismiss();
        if (info.result != null && info.result.size() > 0) {
            Gson gson = new Gson();
            String testString = gson.toJson(info);
            Log.i("获取说说的内容", "内容为：" + appendTime + testString + " " + appendTime);
            // A positive counter means this response answers a scroll page request, so it is
            // appended; otherwise it replaces the list.
            if (appendTime > 0) {
                chatList.addAll(chatList.size(), info.result);
            } else {
                chatList.clear();
                chatList.addAll(info.result);
            }

            // The counter keeps falling after each refresh. Near Integer.MIN_VALUE it is reset to
            // -1 so the decrement cannot wrap to a large positive value, which would make later
            // refreshes append.
            if (appendTime < -2147483000) appendTime = -1;
            appendTime--;


            Log.i("获得的数据为", "123__" + chatList);

            // The same list instance is handed over each time, and peopleId is passed along with
            // it.
            chatAdapter.setData(chatList);
            chatAdapter.setPeople(peopleId);
            chatAdapter.notifyDataSetChanged();
        } else {
            Log.i("获取说说的数据", "内容为空" + appendTime);
            if (appendTime < -2147483000) appendTime = -1;
            appendTime--;
        }
    }

    /**
     * This handler and the other result handlers below ask the adapter to update its data on
     * success and show the server message in a toast on failure.
     */
    public void onEventMainThread(postCommentResponse info) {
        if (info.isSucceed()) {
            chatAdapter.updateData();
        } else {
            Toast.makeText(mContext, "评论发表失败：" + info.msg, Toast.LENGTH_SHORT).show();
        }
    }

    public void onEventMainThread(deleteCommentResponse info) {
        if (info.isSucceed()) {
            chatAdapter.updateData();
        } else {
            Toast.makeText(mContext, "评论删除失败：" + info.msg, Toast.LENGTH_SHORT).show();
        }
    }

    public void onEventMainThread(deleteTopicResponse info) {
        if (info.isSucceed()) {
            chatAdapter.updateData();
        } else {
            Toast.makeText(mContext, "说说删除失败：" + info.msg, Toast.LENGTH_SHORT).show();
        }
    }

    public void onEventMainThread(CreateTopicsResponse info) {
        if (info.isSucceed()) {
            chatAdapter.updateData();
        } else {
            Toast.makeText(mContext, "添加说说失败：" + info.msg, Toast.LENGTH_SHORT).show();
        }
    }

    public void onEventMainThread(ChangeType ct) {
        // Only type 2 events act here: they switch to the participated list (type 1) and reload
        // from page 1.
        if (ct.type == 2) {
            type = 1;
            chatAdapter.setType(type);
            // Writing the new type back to the arguments stops getIntentData in onResume from
            // restoring the old type.
            if (getArguments() != null) getArguments().putInt("type", type);
            getdata();
            Log.i("说说列表被点击：", "123___");
        }
    }

    public void onEventMainThread(voteResponse info) {
        if (info.isSucceed()) {
            chatAdapter.updateData();
        } else {
            Toast.makeText(mContext, "点赞失败：" + info.msg, Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public void onPause() {
        // Pairs with the guarded register calls; without it the bus would keep a reference to this
        // fragment and deliver events to it after it leaves the screen.
        EventBus.getDefault().unregister(this);
        super.onPause();
    }
}
