/*
 * Runs a three-tab discovery screen: interview and offer notices, recommended jobs with a
 * system-notice header row, and private chats read from the local database. Server lists are
 * requested through HttpMainModuleMgr, and their replies come back through EventBus to the
 * onEventMainThread overloads, which fill the adapters. The tabs share type and refreshData. type
 * picks the request that initData sends and, for the apply reply, the adapter the data goes to.
 * refreshData is passed by the list handlers to the adapters to choose between replacing and
 * appending. Each list keeps its own page index and pages by pageSize, and a no-disturb icon
 * toggles a flag that is confirmed in a dialog, stored locally and sent to the server.
 */
package com.renrivan.bluecollar.ui.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.renrivan.bluecollar.base.BaseApi;
import com.renrivan.bluecollar.R;
import com.renrivan.bluecollar.adapter.DiscoveryApplyAdapter;
import com.renrivan.bluecollar.adapter.DiscoveryPrivateMsgAdapter;
import com.renrivan.bluecollar.adapter.DiscoveryRecommendAdapter;
import com.renrivan.bluecollar.adapter.PeopleAdapter2;
import com.renrivan.bluecollar.base.BaseFragment;
import com.renrivan.bluecollar.http.api.HttpMainModuleMgr;
import com.renrivan.bluecollar.http.api.bean.DiscoveryRecommendSystemModel;
import com.renrivan.bluecollar.http.api.bean.JobModel;
import com.renrivan.bluecollar.http.api.bean.JobsGoTo;
import com.renrivan.bluecollar.http.api.bean.MeetIdResponse2;
import com.renrivan.bluecollar.http.api.bean.MyInterApplyModel;
import com.renrivan.bluecollar.http.api.bean.MyInterApplyResponse;
import com.renrivan.bluecollar.http.api.bean.PrivateMsgBean;
import com.renrivan.bluecollar.http.api.bean.SystemNumberResponse;
import com.renrivan.bluecollar.http.api.bean.request.InterApplyRequest;
import com.renrivan.bluecollar.sqlite.UserService;
import com.renrivan.bluecollar.sqlite.Users;
import com.renrivan.bluecollar.ui.activity.JobDetailsActivity;
import com.renrivan.bluecollar.ui.activity.SystemList;
import com.renrivan.bluecollar.ui.activity.WebPageActivity;
import com.renrivan.bluecollar.ui.activity.huanxin.ChatActivity;
import com.renrivan.bluecollar.utils.SPUtils;

import de.greenrobot.event.EventBus;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * 发现页面
 */
public class DiscoveryFragment4Person extends BaseFragment implements View.OnClickListener {

	/**
	 * Set to the hosting activity in onCreateView. The recommend header inflation casts it to
	 * Activity, so it must be set before initView runs.
	 */
	private Context mContext;

	/** 根视图 */
	private View mRootView;

	/** 我的面试/录用通知、推荐职位的选项卡按钮 */
	private RadioButton mTvMyJob, mTvRecJob;
	/** 私信消息的选项卡按钮 */
	private RadioButton mPrivMsg;

	/**
	 * Badge for the unread system notification count, which is requested in initView and filled in
	 * by the SystemNumberResponse handler.
	 */
	private TextView shownumber;

	/** 推荐职位数据适配器 */
	private PeopleAdapter2 peopleAdapter;
	/**
	 * Copy of the recommended jobs shown by peopleAdapter, kept so that a clicked row can be
	 * mapped back to its job's positionId.
	 */
	private List<JobModel> mJobs;

	/**
	 * Adapter of the interview/offer list. It receives applyList, and refreshData decides whether
	 * that page replaces the rows or is appended to them.
	 */
	private DiscoveryApplyAdapter mApplyAdapter;
	/** 推荐公司数据适配器 */
	private DiscoveryRecommendAdapter mRecommendAdapter;
	/** 私信消息数据适配器 */
	private DiscoveryPrivateMsgAdapter mPrivateMsgAdapter;

	/**
	 * Private chat rows loaded from the local database. The chat list has no header, so a clicked
	 * row position is used directly as an index into this list.
	 */
	private List<Users> chatdata = new ArrayList<>();
	/**
	 * Holds only the last page returned by a MyInterApplyResponse. It is replaced on each reply,
	 * and any appending is done by the adapter.
	 */
	private List<MyInterApplyModel> applyList = new ArrayList<>();
	/**
	 * Passed with applyList to the recommend adapter in updateDiscoveryRecommendCompanyView.
	 */
	private List<DiscoveryRecommendSystemModel> recommendSystemList = new ArrayList<>();

	/** 面试/录用通知数据接口的请求参数实体类 */
	private InterApplyRequest mInterApplyRequest;
	/** 推荐公司数据接口的请求参数实体类 */
	private InterApplyRequest mInterRecommendRequest;

	/**
	 * Shows the no-disturb state: pic_01 when disturbStatute is 1, pic_02 otherwise.
	 */
	private ImageView noDisturbButton;

	/** 分别是面试/录用通知，推荐公司，私信消息的下拉刷新控件 */
	private PtrFrameLayout applyCenHp, recommendCenHp, privateMsgHp;
	/** 分别是面试/录用通知，推荐公司，私信消息的列表对象 */
	private ListView applyListView, recommendListView, privateMsgListView;

	/**
	 * Page of the interview/offer list to request next. Pull-to-refresh resets it to 1, and
	 * scrolling to the end of the list raises it by one.
	 */
	private int pageIndexApply = 1;
	/**
	 * Set true by applyRequest and set false by both list reply handlers.
	 */
	private boolean isApplyRequest = true;
	/**
	 * Cleared when an interview/offer reply comes back with no rows.
	 */
	private boolean isApplyHasNext = true;

	/**
	 * Page of the recommended jobs list, reset and raised by that list's own refresh and scroll
	 * handlers in the same way as pageIndexApply.
	 */
	private int pageIndexRecommend = 1;
	private boolean isRecommendRequest = true;
	private boolean isRecommendHasNext = true;

	private Fragment privateMsgView;
	private TextView privateMsgFooter;

	/**
	 * pageSize of 10 is sent as the page length in both list requests. pageIndex is reset to 1 by
	 * the apply and recommend refreshes.
	 */
	private int pageIndex = 1, pageSize = 10;

	/**
	 * true:刷新，直接赋值，false：加载，添加值
	 */
	private boolean refreshData = true;

	/** 私信中列表 */
	private int pageIndexPrivateMsg = 1;
	/**
	 * Set true by privateMsgRequest.
	 */
	private boolean isPrivateMsgRequest = true;
	private boolean isPrivateMsgHasNext = true;

	/** 勿扰模式确认对话框 */
	private Dialog dialog;
	/** 默认选择我的工作 */
	private int type = 1;

	/** 更新消息免打扰的状态Flag 1可以被发送 0不能被发送 */
	private int disturbStatute = 1;
	/**
	 * Dialog title and message, chosen by the no-disturb click handler before showalert reads
	 * them.
	 */
	private String titlename;
	private String texttitle;

	/**
	 * Inflates and initializes the root view only on the first call and returns the same view on
	 * later calls, so the adapters and list state built in initView are kept.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		mContext = getActivity();
		// Checking first keeps a repeated onCreateView from registering this subscriber a second
		// time. onDestroy undoes the registration.
		if (!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this);
		}
		if (mRootView == null) {
			mRootView = inflater.inflate(R.layout.fragment_discovery_person, null);
			initView();
			initData();
		}

		// A reused root view may still be attached to the container of an earlier call. A view can
		// have only one parent, so it is detached before being returned.
		ViewGroup vg = (ViewGroup) mRootView.getParent();
		if (vg != null) {
			vg.removeView(mRootView);
		}

		return mRootView;
	}

	@Override
	public void onDestroy() { //主要做注销的动作
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}

	/**
	 * Binds the three tabs, the no-disturb control and the three pull-to-refresh lists. The
	 * listeners read fields such as mApplyFooter, pageIndexApply and chatdata only when they fire,
	 * so those fields need only be set before the first user event.
	 */
	private void initView() {
		mTvMyJob = (RadioButton) mRootView.findViewById(R.id.discovery_but_my_job);
		mTvMyJob.setOnClickListener(this);

		mTvRecJob = (RadioButton) mRootView.findViewById(R.id.discovery_but_rec_job);
		mTvRecJob.setOnClickListener(this);

		mPrivMsg = (RadioButton) mRootView.findViewById(R.id.discovery_but_private_msg);
		mPrivMsg.setOnClickListener(this);

		shownumber = (TextView) mRootView.findViewById(R.id.shownumber);
		
		//获得未读的系统通知数目
		HttpMainModuleMgr.getInstance().getSysMsgNoReadCount();

		noDisturbButton = (ImageView) mRootView.findViewById(R.id.no_disturb_btn);
		noDisturbButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// The flag holds the pending state while the dialog is open. For example, 1
				// becomes 0, and the dialog then offers to start no-disturb mode.
				if (disturbStatute == 0) {
					disturbStatute = 1;

					titlename = "暂停勿扰模式";
					texttitle = "陌生好友将可以给你发送私聊消息";
				} else {
					disturbStatute = 0;
					titlename = "启动勿扰模式";
					texttitle = "仅限于私信列表中已存在的好友发送消息，陌生好友将无法给你发送私聊消息";
				}

				showalert();
			}
		});
		// Starts from the stored "NoDisturb" value (1 until one is saved) and sets the icon from it.
		disturbStatute = SPUtils.getInt(mContext, "NoDisturb", disturbStatute);
		updateDisturb();

		applyCenHp = (PtrFrameLayout) mRootView.findViewById(R.id.discovery_apply_cen_hp);
		applyCenHp.setPtrHandler(new PtrHandler() {
			@Override
			public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
				return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
			}

			@Override
			public void onRefreshBegin(PtrFrameLayout frame) {
				// A refresh restarts at page 1 and sets refreshData, so the reply replaces the
				// list instead of appending to it.
				pageIndexApply = 1;
				pageIndex = 1;
				type = 1;
				refreshData = true;
				applyRequest();
				Log.i("应聘中心刷新数据", "书安心中");
			}
		});
		applyListView = (ListView) mRootView.findViewById(R.id.discovery_apply_cen_lay);

		mApplyAdapter = new DiscoveryApplyAdapter(getActivity());
		applyListView.setAdapter(mApplyAdapter);
		applyListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

				MyInterApplyModel model = (MyInterApplyModel) mApplyAdapter.getItem(position);
				if (null != model) {
					Intent intent = new Intent(getActivity(), JobDetailsActivity.class);
					intent.putExtra("positionId", model.positionId);
					startActivity(intent);
				}
			}
		});
		applyListView.setOnScrollListener(new AbsListView.OnScrollListener() {

			private int totalNum;
			private boolean isLastRow = false;

			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {

				// Loading waits until scrolling stops with the last row in view, so one scroll to
				// the end requests one page. isLastRow is cleared so that the next page needs
				// another scroll to the end.
				if (isLastRow && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
					refreshData = false;
					// pageIndexApply belongs to the apply list only. Its pull-to-refresh resets
					// it to 1, so the page numbering restarts.
					pageIndexApply++;
					applyRequest();
					isLastRow = false;
					mApplyFooter.setVisibility(View.VISIBLE);
				}
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

				totalNum = totalItemCount;
				// The test counts the footer as a row. For example, with 10 items plus the footer,
				// a first visible item of 3 and 8 visible rows equal the total of 11.
				if (firstVisibleItem + visibleItemCount == totalItemCount && totalItemCount > 0) {
					isLastRow = true;
				}
			}
		});
		// The scroll listener above reads this field only when a scroll ends, by which time it has
		// been assigned here.
		mApplyFooter = new TextView(getActivity());
		mApplyFooter.setText("正在加载数据...");
		mApplyFooter.setGravity(Gravity.CENTER);
		mApplyFooter.setTextColor(getResources().getColor(R.color.text_color_06));
		mApplyFooter.setPadding(0, getResources().getDimensionPixelSize(R.dimen.common_space), 0, getResources()
				.getDimensionPixelSize(R.dimen.common_space));

		mApplyFooter.setBackgroundColor(getResources().getColor(R.color.white));
		applyListView.addFooterView(mApplyFooter);
		// Stays hidden until a load-more starts, and the MyInterApplyResponse handler hides it
		// again.
		mApplyFooter.setVisibility(View.GONE);

		/*---------------------------------*/
		recommendCenHp = (PtrFrameLayout) mRootView.findViewById(R.id.discovery_recommend_cen_hp);
		recommendCenHp.setPtrHandler(new PtrHandler() {
			@Override
			public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
				return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
			}

			@Override
			public void onRefreshBegin(PtrFrameLayout frame) {
				// Same reset as the apply refresh, here for the recommended jobs page.
				pageIndexRecommend = 1;
				pageIndex = 1;
				type = 2;
				refreshData = true;
				recommendRequest();
			}
		});

		
		//推荐职位列表
		recommendListView = (ListView) mRootView.findViewById(R.id.discovery_recommend_cen_lay);
		mJobs = new ArrayList<JobModel>();
		peopleAdapter = new PeopleAdapter2(getActivity());
		recommendListView.setAdapter(peopleAdapter);
		recommendListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Log.i("推荐消息的位置","123___"+position);
				// 位置0是列表头部，点击进入系统消息列表
				if (position == 0){
					Intent intent = new Intent(mContext, SystemList.class);  
					startActivity(intent);
				}else if (position == mJobs.size()){
					Intent intent = new Intent(getActivity(), JobDetailsActivity.class);
					intent.putExtra("positionId", mJobs.get(position-1).positionId);
					intent.putExtra("needApplyBtn", true);
					startActivity(intent);
				}
				else {
					if (null != mJobs && !mJobs.isEmpty() && mJobs.size()>position) {
						Intent intent = new Intent(getActivity(), JobDetailsActivity.class);
						intent.putExtra("positionId", mJobs.get(position-1).positionId);
						intent.putExtra("needApplyBtn", true);
						startActivity(intent);
					}
				}
			}
		});
		
		// Adding the header shifts every job row down by one, which the click handler above
		// offsets by subtracting one.
		View headerView = ((Activity)mContext).getLayoutInflater().inflate(R.layout.listview_headerview, null); 
		recommendListView.addHeaderView(headerView); 
		
		recommendListView.setOnScrollListener(new AbsListView.OnScrollListener() {

			private int totalNum;
			private boolean isLastRow = false;

			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {

				if (isLastRow && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
					refreshData = false;
					// Moves to the next page of the recommend list and requests it.
					pageIndexRecommend++;
					recommendRequest();
					isLastRow = false;
				}
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

				totalNum = totalItemCount;
				if (firstVisibleItem + visibleItemCount == totalItemCount && totalItemCount > 0) {
					isLastRow = true;
				}
			}
		});
		mRecommendFooter = new TextView(getActivity());
		mRecommendFooter.setText("正在加载数据...");
		mRecommendFooter.setGravity(Gravity.CENTER);
		mRecommendFooter.setTextColor(getResources().getColor(R.color.text_color_06));
		mRecommendFooter.setPadding(0, getResources().getDimensionPixelSize(R.dimen.common_space), 0, getResources()
				.getDimensionPixelSize(R.dimen.common_space));

		mRecommendFooter.setBackgroundColor(getResources().getColor(R.color.white));
		recommendListView.addFooterView(mRecommendFooter);

		// Starts hidden and is hidden again whenever a MyInterApplyResponse arrives.
		mRecommendFooter.setVisibility(View.GONE);

		/* 私信消息 */
		privateMsgHp = (PtrFrameLayout) mRootView.findViewById(R.id.discovery_private_msg_hp);
		privateMsgHp.setPtrHandler(new PtrHandler() {
			@Override
			public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
				return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
			}

			@Override
			public void onRefreshBegin(PtrFrameLayout frame) {
				pageIndexPrivateMsg = 1;
				type = 3;
				// The private message list is reloaded from the local database, not from the
				// server. The adapter is always updated so it matches chatdata.
				UserService userservice = new UserService(mContext);
				chatdata = userservice.findAll();
				
					mPrivateMsgAdapter.setData(chatdata, true);
				
				// The database read above runs on this thread and finishes before this line, so
				// the refresh indicator can be stopped right away.
				privateMsgHp.refreshComplete();
			}
		});

		loadChatListFragment();

		//先从本地数据库读好消息
        UserService userservice = new UserService(mContext);
        chatdata = userservice.findAll();
        privateMsgListView = (ListView) mRootView.findViewById(R.id.discovery_private_msg_lay);
        mPrivateMsgAdapter = new DiscoveryPrivateMsgAdapter(mContext);
        privateMsgListView.setAdapter(mPrivateMsgAdapter);
		// An empty database leaves the adapter without data until a pull-to-refresh.
		if (chatdata.size() > 0) {
			mPrivateMsgAdapter.setData(chatdata, true);
		}
			
        privateMsgListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //定义Intent用于启动别一activity
                Intent intent1 = new Intent(mContext, ChatActivity.class);
                //定义Bundle对象封装数据
                Bundle bundle0 = new Bundle();
                // Reads the clicked row straight from chatdata, the same list the adapter was
                // given, so positions line up with the list.
                bundle0.putString("peopleId", chatdata.get(position).getPeopleid());
                bundle0.putString("username", chatdata.get(position).getPeoplename());
                bundle0.putString("usericon", chatdata.get(position).getIcon());
                //将数据封装到intent对象
                intent1.putExtras(bundle0);
                //请求系统启动
                mContext.startActivity(intent1);

			}
        
        });
	}


	
    /**
     * Builds a new dialog on each click using the texts set by the toggle. It is not cancelable,
     * so closing it goes through one of the two buttons, and the pending flag is either kept or
     * undone.
     */
    private void showalert() {
		// 提示框
		dialog = new Dialog(mContext);
		dialog.setContentView(R.layout.dialog_input2);
		Button cancle = (Button) dialog.findViewById(R.id.dialog_cancle_btn);
		Button confirm = (Button) dialog.findViewById(R.id.dialog_comfirm_btn);
		
		TextView tt = (TextView) dialog.findViewById(R.id.dialog_input_editText01);
		 
		tt.setText(texttitle);
		
		dialog.setTitle(titlename);
		dialog.setCancelable(false);

		cancle.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// Cancel takes the flip back, so the state stays the one shown and stored.
				disturbStatute = 1 - disturbStatute;
				dialog.dismiss();
			}
		});

		confirm.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// On confirm, the icon is updated and the new state is stored locally under
				// "NoDisturb" and sent to the server.
				updateDisturb();
				SPUtils.putInt(mContext, "NoDisturb", disturbStatute);
				HttpMainModuleMgr.getInstance().setNoDisturb(disturbStatute);
				dialog.dismiss();
			}
		});

		dialog.show();
	}

	/**
	 * Must run after noDisturbButton has been found. It is called from initView with the stored
	 * value and again after a confirmed change.
	 */
	protected void updateDisturb() {

		if (disturbStatute == 1) {
			noDisturbButton.setImageResource(R.drawable.pic_01);
		} else {
			noDisturbButton.setImageResource(R.drawable.pic_02);
		}

	}


	private void loadChatListFragment() {
	}

	/**
	 * Sends the request for the tab in type: 1 is the interview/offer list and 2 is the
	 * recommended jobs. Type 3 sends nothing because the chat list is read locally, and on first
	 * creation type is 1, so only the apply list loads.
	 */
	private void initData() {
		switch (type) {
		case 1:
			applyRequest();
			break;
		case 2:
			recommendRequest();
			break;
		default:
			break;
		}
	}

	/**
	 * 面试通知数据更新
	 */
	public void onEventMainThread(MeetIdResponse2 dar) {
		// On success, reloads the interview/offer list at its current page so that a changed
		// notice shows up.
		if (dar.isSucceed()) {
			applyRequest();
		}
	}

	/**
	 * 我的面试/录用通知请求
	 */
	private void applyRequest() {
		// A new request object is built for every call, carrying pageIndexApply and
		// pageSize. Type "1" is the interview/offer list.
		isApplyRequest = true;
		mInterApplyRequest = new InterApplyRequest();
		mInterApplyRequest.type = "1";
		// pageIndexApply must already be set by the caller: 1 on refresh, or incremented on scroll.
		mInterApplyRequest.pageIndex = pageIndexApply;
		mInterApplyRequest.pageSize = pageSize;
		// Sent with an extra argument of 1, unlike the recommend request, which uses the
		// one-argument overload.
		HttpMainModuleMgr.getInstance().myInterApply(mInterApplyRequest, 1);
	}

	/**
	 * 推荐公司请求
	 */
	private void recommendRequest() {
		// On refresh, clearing here empties the list the click handler reads until the JobsGoTo
		// reply assigns a new one.
		if (refreshData) {
			mJobs.clear();
		}
		isRecommendRequest = true;
		mInterRecommendRequest = new InterApplyRequest();
		mInterRecommendRequest.type = "2";
		mInterRecommendRequest.pageIndex = pageIndexRecommend;
		mInterRecommendRequest.pageSize = pageSize;
		HttpMainModuleMgr.getInstance().myInterApply(mInterRecommendRequest);
	}

	/**
	 * 私信消息
	 */
	private void privateMsgRequest() {
		// Asks the server for page pageIndexPrivateMsg of the private message list, with a page
		// size of 10.
		isPrivateMsgRequest = true;
		HttpMainModuleMgr.getInstance().getPrivateMsgList(pageIndexPrivateMsg, 10);
		Log.i("开始请求私聊列表数据", "开始请求私聊列表数据....");
	}

	@Override
	public void onClick(View arg0) {

		// Each tab shows its own pull-to-refresh layout and hides the other two. type is set
		// before initData so that the matching request is sent, and the chat tab sends nothing.
		switch (arg0.getId()) {
		case R.id.discovery_but_my_job: // 面试/录用通知
			type = 1;
			applyCenHp.setVisibility(View.VISIBLE);
			recommendCenHp.setVisibility(View.GONE);
			privateMsgHp.setVisibility(View.GONE);
			initData();
			break;
		case R.id.discovery_but_private_msg: // 聊天
			type = 3;
			privateMsgHp.setVisibility(View.VISIBLE);
			applyCenHp.setVisibility(View.GONE);
			recommendCenHp.setVisibility(View.GONE);
			break;
		case R.id.discovery_but_rec_job: // 推荐职位
			type = 2;
			applyCenHp.setVisibility(View.GONE);
			recommendCenHp.setVisibility(View.VISIBLE);
			privateMsgHp.setVisibility(View.GONE);
			initData();
			break;
		default:
			break;
		}
	}

	private TextView mApplyFooter, mRecommendFooter;

	/**
	 * The same handler runs whichever refresh or load started the request, so both indicators are
	 * stopped and both footers hidden.
	 */
	public void onEventMainThread(MyInterApplyResponse dar) {
		isApplyRequest = false;
		applyCenHp.refreshComplete();
		recommendCenHp.refreshComplete();
		mApplyFooter.setVisibility(View.GONE);
		mRecommendFooter.setVisibility(View.GONE);
		// The response replaces applyList. Branching on the current type means that if the user
		// switches tab before the reply arrives, the data is routed to the adapter of the tab now
		// showing, if that adapter exists.
		applyList = dar.data;
		if (applyList.size() > 0) {
			if (type == 1 || mRecommendAdapter == null) {
				updateDiscoveryApplyListView();
			} else {
				updateDiscoveryRecommendCompanyView();
			}
		} else if (applyList.size() == 0) {
			// The footer is hidden at this point, so the new text shows the next time a load-more
			// makes it visible.
			mApplyFooter.setText("亲，没有更多数据了...");
			isApplyHasNext = false;
		}
	}

	/**
	 * 系统通知数目
	 */
	public void onEventMainThread(SystemNumberResponse dar) {
		if (dar.isSucceed()) {
			// result is the unread count. A value of 0 hides the badge, and any other value is
			// shown as text, for example 3 shows "3".
			if(dar.result == 0){
				shownumber.setVisibility(View.GONE);
			}else {
				shownumber.setText("" + dar.result);
			}
		}
	}

	/**
	 * 推荐公司列表
	 */
	public void onEventMainThread(JobsGoTo res) {
		// This reply fills the recommended jobs list. Here refreshData only chooses between
		// replacing and appending in the adapter. As in the apply path, it is reset to true.
		isApplyRequest = false;
		applyCenHp.refreshComplete(); // 取消刷新
		recommendCenHp.refreshComplete(); // 取消刷新
		if (res.isSucceed()) {
			// mJobs follows the adapter: replaced on refresh, appended on load more. Position
			// lookups in the click handler therefore index into the full list.
			if (refreshData) {
				mJobs = new ArrayList<JobModel>();
			}
			mJobs.addAll(res.data);
			// The adapter gets only this page, not mJobs. With refreshData false it appends, so
			// the adapter rows and mJobs stay in the same order.
			peopleAdapter.setDatas(res.data, refreshData);
			peopleAdapter.notifyDataSetChanged();
			refreshData = true;
		}
	}

	protected void toChatPage(PrivateMsgBean model) {
	}

	/**
	 * 跳转至游戏页
	 */
	protected void toGamePage() {
		// Opens the game page in WebPageActivity, passing BaseApi.URL_GAME under the webpage_url
		// extra.
		String gameUrl = BaseApi.URL_GAME;
		Intent gameIntent = new Intent(getActivity(), WebPageActivity.class);
		gameIntent.putExtra("webpage_url", gameUrl);
		getActivity().startActivity(gameIntent);
		Log.i("跳转到网页", "游戏页");
	}

	/**
	 * 面试/录用通知数据更新
	 */
	private void updateDiscoveryApplyListView() {
		// Passes the current refreshData, then resets it to true so that a later request replaces
		// the list unless a scroll sets it to false again.
		mApplyAdapter.setDatas(applyList, refreshData);
		Log.i("应聘中心数据为：", applyList.size()+ applyList.toString());
		refreshData = true;
	}

	/**
	 * 推荐公司数据更新
	 */
	private void updateDiscoveryRecommendCompanyView() {
		// Sends the same applyList together with recommendSystemList to the recommend adapter,
		// then resets refreshData as the apply path does.
		mRecommendAdapter.setDatas(applyList, recommendSystemList, refreshData);
		refreshData = true;
	}
}
