/*
 * Shows a list of chat topics fetched five at a time, either the full list (type 1), the topics a
 * user posted (type 2) or those they took part in (type 3), chosen from the fragment arguments.
 * Requests go out through HttpMainModuleMgr and their results come back as EventBus events handled
 * by the onEventMainThread methods, so the fragment registers on create, start and resume and
 * unregisters in onPause. Pull-to-refresh reloads page one, and scrolling to the bottom asks for a
 * further page. The appendTime counter, shared by the scroll listener and the list response
 * handler, decides whether a response replaces or extends chatList. Results of comment, vote and
 * topic actions refresh the adapter or show the server's message.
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
import com.renrivan.bluecollar.adapter.ChatAdapter;
import com.renrivan.bluecollar.chatBean.ChatBean;
import com.renrivan.bluecollar.database.FragmentBean;
import com.renrivan.bluecollar.event.ChangeType;
import com.renrivan.bluecollar.http.api.HttpMainModuleMgr;
import com.renrivan.bluecollar.http.api.bean.ChatResponse;
import com.renrivan.bluecollar.http.api.bean.CreateTopicsResponse;
import com.renrivan.bluecollar.http.api.bean.deleteCommentResponse;
import com.renrivan.bluecollar.http.api.bean.deleteTopicResponse;
import com.renrivan.bluecollar.http.api.bean.postCommentResponse;
import com.renrivan.bluecollar.http.api.bean.voteResponse;
import com.renrivan.bluecollar.manager.UserManager;
import com.renrivan.bluecollar.ui.activity.ChatAddActivity;
import com.renrivan.bluecollar.ui.activity.ChatDetailActivity;
import com.renrivan.bluecollar.ui.activity.GamesActivity;
import com.renrivan.bluecollar.ui.activity.UserLoginActivity;
import com.renrivan.bluecollar.utils.StringUtil;
import com.google.gson.Gson;

import de.greenrobot.event.EventBus;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

public class ChatSquareFragment extends Fragment {
	private Context mContext;

	private View mRootView;
	private ListView chatsListView;
	/**
	 * Backing list handed to the adapter; it is cleared on every first-page load and filled only
	 * by the ChatResponse handler.
	 */
	private List<ChatBean> chatList = new ArrayList<ChatBean>();
	private PtrFrameLayout mPtrFrameLayout;
	private ImageButton ibAddChat;
	private ImageView comment_text;
	private ImageButton iv_game;
	private ProgressDialog progressDialog;
	private ChatAdapter chatAdapter;
	private TextView titleText;
	private String peopleId;
	private RelativeLayout rl_title_lay;
	/**
	 * Sent to the add page under "choose"; stays null until a FragmentBean event sets it to "1".
	 */
	private String choose_type;
	private static String ACTION_LIST = "List";
	private static String ACTION_ITEM = "Item";
	private static String ACTION_MY = "listselfforcreate";
	private static String ACTION_PARTICIPATE = "listselfforvisit";

	/**
	 * Positive only while a scroll-triggered page is pending: the scroll listener sets it to 1,
	 * and each list response decrements it, so a response appends while it is above zero and
	 * replaces the list otherwise. E.g. 0, first load replaces, -1; scroll sets 1, response
	 * appends, 0.
	 */
	private int appendTime = 0;
	private int type = 1;// 1,表示全部；2，表示我发表的；3，表示我参与的
	public static String nums;
	/**
	 * Last request kind sent, set in getdata(int, int) from type.
	 */
	String action = ACTION_LIST;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		this.mContext = getActivity();
		// Registering again in onStart and onResume covers the unregister in onPause; the isRegistered check
		// avoids a second registration, which EventBus rejects.
		if (!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this);
		}
		// The inflated view is kept across view recreation, so lookups, listeners and the first
		// load run only once per fragment instance.
		if (mRootView == null) {
			mRootView = inflater.inflate(R.layout.fragment_chat_square,
					null);
			doCreateView();
		}

		// 缓存的rootView需要判断是否已经被加过parent，如果有parent需要从parent删除，要不然会发生这个rootview已经有parent的错误。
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
		// Re-reads the arguments on each resume so a changed type reaches the adapter; the list
		// itself is not reloaded here.
		getIntentData();
	}

	private void doCreateView() {

		mPtrFrameLayout = (PtrFrameLayout) mRootView
				.findViewById(R.id.chat_square);
		chatsListView = (ListView) mRootView.findViewById(R.id.chat_list);
		ibAddChat = (ImageButton) mRootView.findViewById(R.id.chat_sqare_add);
		comment_text = (ImageView) mRootView.findViewById(R.id.comment_text);
		iv_game = (ImageButton) mRootView.findViewById(R.id.chat_sqare_game);
		titleText = (TextView) mRootView.findViewById(R.id.chat_sqare_title);
		createProgressBar();
		rl_title_lay=(RelativeLayout) mRootView.findViewById(R.id.chat_sqare_title_lay);
		// The adapter must exist before getIntentData, which calls setType on it whenever the
		// arguments carry a type.
		chatAdapter = new ChatAdapter(mContext);

		getIntentData();
		initViewContent();
		// Issues the first request before the adapter is attached; the result arrives later as a
		// ChatResponse event.
		getdata();
		chatsListView.setAdapter(chatAdapter);
		chatAdapter.setType(type);
		chatAdapter.setchoose_Type(3);
		setListener();
	}

	public void createProgressBar() {
		progressDialog = new ProgressDialog(mContext);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progressDialog.setTitle("提示");
		progressDialog.setMessage("正在加载数据，请稍后...");
		progressDialog.setIndeterminate(false);
	}

	private void getIntentData() {
		Bundle bundle = getArguments();
		if (bundle != null) {
			if (bundle.containsKey("type")) {
				type = bundle.getInt("type");
				chatAdapter.setType(type);
			}
			if (bundle.containsKey("peopleId")) {
				peopleId = bundle.getString("peopleId");
			}
		}
	}

	/**
	 * Any FragmentBean enables the "1" choice for the add page; only message 3 triggers a reload
	 * of page one.
	 */
	public void onEventMainThread(FragmentBean event) {
		choose_type = "1";
		if (event.getMsg() == 3) {
			chatList.clear();
			chatAdapter.setType(type);
			getdata();
			chatAdapter.notifyDataSetChanged();
		}
	}

	private void initViewContent() {
		// Types 2 and 3 are the user's own views, so the community title bar, game button and
		// compose icon are hidden.
		if (type != 2 && type != 3) {
			titleText.setText("交友社区");
			comment_text.setVisibility(View.VISIBLE);
		} else {
			titleText.setText("我的动态");
			iv_game.setVisibility(View.GONE);
			rl_title_lay.setVisibility(View.GONE);
			comment_text.setVisibility(View.GONE);
		}
	}

	// 拉取最新的最前面的五个数据
	private void getdata() {
		int index = 1;
		int size = 5;
		// Clearing here drops the old rows at once; the ChatResponse handler then fills the list
		// again.
		chatList.clear();
		getdata(index, size);
	}

	private void getdata(int index, int size) {
		// Coordinates come from a saved location store and default to empty strings when none were
		// saved; only the full-list request sends them.
		SharedPreferences sp = mContext.getSharedPreferences("getLocation1",
				Context.MODE_PRIVATE);
		String longitude = sp.getString("longitude", "");
		String latitude = sp.getString("latitude", "");

		if (type == 2) {
			this.action = ACTION_MY;
			// Without a peopleId the request is made for the logged-in user.
			if(StringUtil.isEmpty(peopleId)){
				HttpMainModuleMgr.getInstance().getChats(
						UserManager.getInstance().getCurrentUserId(), index,
						size, this.action);
			}else{
				HttpMainModuleMgr.getInstance().getChats(peopleId,
						index, size, this.action);
			}
		} else if (type == 3) {
			this.action = ACTION_PARTICIPATE;
			if(StringUtil.isEmpty(peopleId)){
				HttpMainModuleMgr.getInstance().getChats(
						UserManager.getInstance().getCurrentUserId(), index,
						size, this.action);
			}else{
				HttpMainModuleMgr.getInstance().getChats(peopleId,
						index, size, this.action);
			}
		} else {
			this.action = ACTION_LIST;
			if (StringUtil.isEmpty(peopleId)) {
				HttpMainModuleMgr.getInstance().getChats(index, size,
						this.action,"1",longitude,latitude);
			} else {
				HttpMainModuleMgr.getInstance().getChats(peopleId,
						index, size, this.action,"1",longitude,latitude);
				Toast.makeText(mContext, peopleId, Toast.LENGTH_SHORT).show();
			}
		}
		// Only first-page loads show the spinner; the ChatResponse handler dismisses it whether or
		// not results came back.
		if (index == 1) {
			progressDialog.show();
		}
	}

	private void setListener() {
		mPtrFrameLayout.setPtrHandler(new PtrHandler() {
			@Override
			public void onRefreshBegin(PtrFrameLayout frame) {
				getdata();
				// The header closes at once, before the response arrives; the list updates when
				// the ChatResponse event is handled.
				mPtrFrameLayout.refreshComplete();
			}

			@Override
			public boolean checkCanDoRefresh(PtrFrameLayout frame,
					View content, View header) {
				return PtrDefaultHandler.checkContentCanBePulledDown(frame,
						content, header);
			}
		});
		comment_text.setOnClickListener(new View.OnClickListener() {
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
			public void onItemClick(AdapterView<?> arg0, View arg1,
					int position, long arg3) {
				Log.i("正在跳转", "获取焦点");
				toChatDetailPage(position);
			}
		});
		// 为ListView设置OnScrollListener监听器
		chatsListView.setOnScrollListener(new AbsListView.OnScrollListener() {
			private boolean isLastRow = false; // 是否滑动到最后一行
			private int totalNum; // 总共的Item的数目
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				// Loads more only when the list rests at its last row and no appended page is
				// pending (appendTime at or below zero).
				if (isLastRow && scrollState == SCROLL_STATE_IDLE && appendTime <= 0) {
					Log.i("总数为", "123___" + totalNum);
					appendTime = 1;
					// Next page number from the rows already shown at five per page, e.g. 10 rows
					// gives ceil(2.0)+1 = 3 and 7 rows gives ceil(1.4)+1 = 3.
					int newpage=(int)(Math.ceil(totalNum/5.0)+1);
					getdata(newpage, 5);
					isLastRow = false;
				}
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem,
					int visibleItemCount, int totalItemCount) {
					totalNum= totalItemCount;
					// Flags the end when the last visible position reaches the item count; an
					// empty list never counts.
					if( (firstVisibleItem+visibleItemCount == totalItemCount)
							&& (totalItemCount > 0) ){
						isLastRow = true;
					}
			}
		});
	}

	// 跳转到登录页
	private void toLoginPage() {
		Intent intent = new Intent(mContext, UserLoginActivity.class);
		startActivity(intent);
	}

	// 跳转到发布页
	private void toAddChatPage() {
		// Posting needs a logged-in user; otherwise the login page opens instead.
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

	private void toChatDetailPage(int position) {
		Log.i("正在跳转", "跳转到详情页");
		Intent intent = new Intent(mContext, ChatDetailActivity.class);
		intent.putExtra("position", position);
		// The clicked position indexes chatList, the same list handed to the adapter through
		// setData.
		intent.putExtra("TopicId", chatList.get(position).TopicId);
		Bundle bundle = new Bundle();
		bundle.putSerializable("chatDetail", chatList.get(position));
		intent.putExtras(bundle);
		startActivity(intent);

	}

	private void toGamePage() {
		Log.i("正在跳转", "游戏列表页");
		Intent intent = new Intent(mContext, GamesActivity.class);
		startActivity(intent);
	}

	// *******************Event********************//
	// 获取说说列表
	public void onEventMainThread(ChatResponse info) {
		progressDialog.dismiss();
		if (info.result != null && info.result.size() > 0) {
			Gson gson = new Gson();
			String testString = gson.toJson(info);
			Log.i("获取说说的内容", "内容为：" + appendTime + testString + " " + appendTime);
			// Above zero means a scroll-requested page, which is added after the existing rows;
			// otherwise the response replaces the list.
			if (appendTime  > 0) {
				chatList.addAll(chatList.size(), info.result);
				
			} else {
				chatList.clear();
				chatList.addAll(info.result);
			}
			// Resets the counter near Integer.MIN_VALUE so repeated decrements cannot wrap around
			// to a positive value, which would make later first-page responses append.
			if (appendTime < -2147483000) {
				appendTime = -1;
			}
			appendTime--;
			Log.i("获得的数据为", "123__" + chatList);
			chatAdapter.setData(chatList);
			chatAdapter.setPeople(peopleId);
			chatAdapter.notifyDataSetChanged();
		} else {
			Log.i("获取说说的数据", "内容为空" + appendTime);
			if (appendTime < -2147483000) {
				appendTime = -1;
			}
			appendTime--;
		}
	}

	// 发表评论
	public void onEventMainThread(postCommentResponse info) {
		if (info.isSucceed()) {
			// Success refreshes the adapter's own data rather than refetching the list; failure
			// shows the server message.
			chatAdapter.updateData();
		} else {
			Toast.makeText(mContext, "评论发表失败：" + info.msg, Toast.LENGTH_SHORT)
					.show();
		}
	}

	// 删除评论
	public void onEventMainThread(deleteCommentResponse info) {
		if (info.isSucceed()) {
			chatAdapter.updateData();
		} else {
			Toast.makeText(mContext, "评论删除失败：" + info.msg, Toast.LENGTH_SHORT)
					.show();
		}
	}

	// 删除说说
	public void onEventMainThread(deleteTopicResponse info) {
		if (info.isSucceed()) {
			chatAdapter.updateData();
		} else {
			Toast.makeText(mContext, "说说删除失败：" + info.msg, Toast.LENGTH_SHORT)
					.show();
		}
	}

	// 说说添加
	public void onEventMainThread(CreateTopicsResponse info) {
		if (info.isSucceed()) {
			chatAdapter.updateData();
		} else {
			Toast.makeText(mContext, "添加说说失败：" + info.msg, Toast.LENGTH_SHORT)
					.show();
		}
	}

	// 切换到全部列表
	public void onEventMainThread(ChangeType ct) {
		// Type 2 switches this fragment back to the full list and reloads it; the title bar set by
		// initViewContent is left as it was.
		if (ct.type == 2) {
			type = 1;
			getdata();
			Log.i("说说列表被点击：", "123___");
		}
	}

	// 说说点赞
	public void onEventMainThread(voteResponse info) {
		if (info.isSucceed()) {
			chatAdapter.updateData();
		} else {
			Toast.makeText(mContext, "点赞失败：" + info.msg, Toast.LENGTH_SHORT)
					.show();
		}
	}

	@Override
	public void onPause() {
		// Events posted while paused are not delivered to this fragment; onResume registers it
		// again.
		EventBus.getDefault().unregister(this);
		super.onPause();
	}
}
