/*
 * Shows a pull-to-refresh feed of posts under a three-page header pager of activities, with both
 * filled by asynchronous requests whose responses arrive as EventBus events on the main thread.
 * onCreateView inflates the root view once, and doCreateView builds the header, the popup menu,
 * the adapter and the listeners, then sends the first requests through getdata. The
 * ChatResponse_sex handler replaces or appends chatList and hands it to ChatAdapter3.
 * ActionResponse3 fills up to three header pages and records the activity ids their click handlers
 * read. The appendTime counter ties the scroll listener to the feed handler so that a page fetched
 * by scrolling is appended instead of replacing the list.
 */
package com.renrivan.bluecollar.ui.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.animation.AnimationUtils;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.renrivan.bluecollar.R;
import com.renrivan.bluecollar.adapter.ChatAdapter3;
import com.renrivan.bluecollar.chatBean.ChatBean;
import com.renrivan.bluecollar.database.DictionaryTypeBean;
import com.renrivan.bluecollar.database.FragmentBean;
import com.renrivan.bluecollar.event.ChangeType;
import com.renrivan.bluecollar.http.api.HttpMainModuleMgr;
import com.renrivan.bluecollar.http.api.bean.ActionBean;
import com.renrivan.bluecollar.http.api.bean.ActionResponse3;
import com.renrivan.bluecollar.http.api.bean.ChatResponse_sex;
import com.renrivan.bluecollar.http.api.bean.CreateTopicsResponse;
import com.renrivan.bluecollar.http.api.bean.PersonInfoModel;
import com.renrivan.bluecollar.http.api.bean.PersonInfoResponse;
import com.renrivan.bluecollar.http.api.bean.deleteCommentResponse;
import com.renrivan.bluecollar.http.api.bean.deleteTopicResponse;
import com.renrivan.bluecollar.http.api.bean.postCommentResponse;
import com.renrivan.bluecollar.http.api.bean.request.EditPeopleInfoRequest;
import com.renrivan.bluecollar.http.api.bean.voteResponse;
import com.renrivan.bluecollar.manager.DictionaryDataManager;
import com.renrivan.bluecollar.manager.UserManager;
import com.renrivan.bluecollar.ui.activity.ActionAddActivity;
import com.renrivan.bluecollar.ui.activity.ActionDetailActivity;
import com.renrivan.bluecollar.ui.activity.ActionPeople;
import com.renrivan.bluecollar.ui.activity.ChatAddActivity;
import com.renrivan.bluecollar.ui.activity.ChatDetailActivity;
import com.renrivan.bluecollar.ui.activity.GamesActivity;
import com.renrivan.bluecollar.ui.activity.MoreActionActivity;
import com.renrivan.bluecollar.ui.activity.PersonalInfoActivityVer2;
import com.renrivan.bluecollar.ui.activity.UserLoginActivity;
import com.renrivan.bluecollar.utils.StringUtil;
import com.nostra13.universalimageloader.core.ImageLoader;

import de.greenrobot.event.EventBus;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

public class ChatFragment extends Fragment {

	private Context mContext;
	/**
	 * The action value sent with each feed request; getdata(int, int) resets the action field to
	 * it before every call.
	 */
	private static String ACTION_LIST = "List";
	private static String ACTION_ITEM = "Item";
	/** 我举办的活动 */
	private static String ACTION_MY = "listselfforcreate";
	/** 我参与的活动 */
	private static String ACTION_PARTICIPATE = "listselfforvisit";
	private PtrFrameLayout mPtrFrameLayout;
	private ListView chatsListView;
	private ImageView comment_text;

	private ChatAdapter3 chatAdapter;

	/**
	 * Backing list for the adapter; feed responses replace or append to it, and toChatDetailPage
	 * indexes into it with the header-adjusted list position.
	 */
	private List<ChatBean> chatList = new ArrayList<ChatBean>();

	/**
	 * Positive means the next feed response is a scrolled page to append; zero or below means
	 * replace. Each feed response decrements it. Trace: 0, scroll to the end sets 1, response
	 * appends and leaves 0, so the next scroll may load again; a plain refresh response instead
	 * goes 0 to -1 and replaces.
	 */
	private int appendTime = 0;
	/**
	 * Passed to the adapter once in doCreateView; a ChangeType event with type 2 sets it to 1
	 * again before reloading.
	 */
	private int type = 1;
	String action = ACTION_LIST;

	/** view */
	private ImageButton ibAddChat;
	private ImageButton iv_game;
	PersonInfoModel userinfo;
	private TextView titleText;
	private RelativeLayout rl_title_lay;
	/**
	 * Kept across onCreateView calls so the views, listeners and pager are built only once per
	 * fragment instance.
	 */
	private View mRootView;
	private ProgressDialog progressDialog;
	private Button btn_gps;
	LocationManager locationManager;
	/**
	 * Null until a FragmentBean event with msg 2 sets it to "3"; sent as the "choose" extra when
	 * opening ChatAddActivity.
	 */
	private String choose_type;

	private View parentView;
    /**
     * Dictionary entries of type 3; dialog2 picks an entry by the tapped item's index, so its
     * first two entries must be in the same order as the dialog items.
     */
    private ArrayList<DictionaryTypeBean> maritalData;
	private TextView myaction_text, myaction_title, myaction_time,
			myaction_people, myaction_nums;
	private ImageView myaction_image;
	private TextView action_more;

	private TextView myaction_text2, myaction_title2, myaction_time2,
			myaction_people2, myaction_nums2;
	private ImageView myaction_image2;
	private TextView action_more2;

	private TextView myaction_text3, myaction_title3, myaction_time3,
			myaction_people3, myaction_nums3;
	private ImageView myaction_image3;
	private TextView action_more3;
	View headerView;
	/**
	 * Set from ActionResponse3 and read when a header page or its people label is clicked; each
	 * stays null until a response holds enough entries to fill that page.
	 */
	private String activityid1, activityid2, activityid3;
	ViewPager pager;
	MyPagerAdapter adapter;
	View view1, view2, view3, view4, view5;
	/**
	 * The three header pages in display order; MyPagerAdapter serves pages straight from this
	 * list.
	 */
	List<View> views = new ArrayList<View>();
	private LinearLayout ll_popup;
	/**
	 * Built in Init and shown from the comment_text click; its buttons dismiss it and stop the
	 * slide-in animation.
	 */
	private PopupWindow pop = null;
	public String activityId;
	private String peopleId;

	/**
	 * Registers for EventBus only when not yet registered, because onDestroy is the only place
	 * that unregisters and the view may be recreated several times in between. The root view is
	 * inflated once and reused.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		mContext = getActivity();
		if (!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this);
		}
		if (mRootView == null) {
			mRootView = inflater.inflate(R.layout.fragment_chat_square, null);
			doCreateView();
		}
		// 缓存的rootView需要判断是否已经被加过parent，
		// 如果有parent需要从parent删除，要不然会发生这个rootview已经有parent的错误。
		ViewGroup parent = (ViewGroup) mRootView.getParent();
		if (parent != null) {
			parent.removeView(mRootView);
		}
		return mRootView;
	}

	public ChatFragment() {
	}

	/**
	 * Records visibility in isVisible and calls the onVisible or onInvisible hook, both of which
	 * are empty here.
	 */
	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		if (getUserVisibleHint()) {
			isVisible = true;
			onVisible();
		} else {
			isVisible = false;
			onInvisible();
		}
	}

	protected boolean isVisible;

	/**
	 * 判断是否可见的方法
	 * */
	protected void onVisible() {
	}

	protected void onInvisible() {
	}

	/**
	 * Keeps the customer record from a successful profile response; the FragmentBean handler reads
	 * its marital status.
	 */
	public void onEventMainThread(PersonInfoResponse psInfo) {
		if (psInfo.isSucceed()) {
			userinfo = psInfo.data.customer;
		}
	}

	/** 判断婚姻状况 */
	private void dialog2() {
		// Lists two statuses and sends the one chosen as an edit request. The tapped index selects
		// the dictionary entry: tapping the second item (which = 1) sends the id of
		// maritalData.get(1).
		String[] items = { "单身", "已婚" };
		AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
		builder.setTitle("请先填写情感状态！");
		builder.setItems(items, new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				int maritalTemp =  maritalData.get(which).getId().intValue();
				EditPeopleInfoRequest mEditPeopleInfoRequest = new EditPeopleInfoRequest();
				mEditPeopleInfoRequest.maritalStatus = maritalTemp;
				HttpMainModuleMgr.getInstance().editPeopleInfo(mEditPeopleInfoRequest, false);
			}
		});
		builder.create().show();
	}

	/**
	 * Prompts for the marital status; the negative button opens PersonalInfoActivityVer2 and the
	 * positive button only closes the dialog.
	 */
	private void showdialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setMessage("请先填写情感状态！");
		builder.setCancelable(true);
		builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface arg0, int arg1) {
				Intent intent = new Intent(getActivity(),
						PersonalInfoActivityVer2.class);
				startActivity(intent);
			}
		});
		builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface arg0, int arg1) {
				arg0.dismiss();
			}
		});
		AlertDialog alert = builder.create();
		alert.show();
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	// ========================================== 界面处理 ==================================================//

	/**
	 * 界面整体处理
	 */
	private void doCreateView() {
		// Order matters: setviewpager must create headerView before it is added to the list, Init
		// must create pop before setListener wires the button that shows it, and createProgressBar
		// and the adapter must exist before getdata, which shows the dialog and notifies the
		// adapter.
		setviewpager();
		Init();
		maritalData = DictionaryDataManager.getInstance().getDictionaryDateByType(3);// 婚姻状况
		btn_gps = (Button) mRootView.findViewById(R.id.btn_gps);
		mPtrFrameLayout = (PtrFrameLayout) mRootView
				.findViewById(R.id.chat_square);
		chatsListView = (ListView) mRootView.findViewById(R.id.chat_list);
		ibAddChat = (ImageButton) mRootView.findViewById(R.id.chat_sqare_add);
		comment_text = (ImageView) mRootView.findViewById(R.id.comment_text);
		iv_game = (ImageButton) mRootView.findViewById(R.id.chat_sqare_game);
		titleText = (TextView) mRootView.findViewById(R.id.chat_sqare_title);

		// #set# 设置progressBar
		createProgressBar();

		rl_title_lay = (RelativeLayout) mRootView
				.findViewById(R.id.chat_sqare_title_lay);

		// 设置说说列表
		chatAdapter = new ChatAdapter3(mContext);

		getdata();
		chatsListView.setAdapter(chatAdapter);
		// The header sits inside a wrapper layout, so ActionResponse3 can hide headerView while
		// the list still holds exactly one header row.
		LinearLayout footerParent = new LinearLayout(mContext);
		footerParent.addView(headerView);
		chatsListView.addHeaderView(footerParent);
		chatAdapter.setType(type);
		chatAdapter.setchoose_Type(2);
		setListener();
		// 获取系统服务
		locationManager = (LocationManager) mContext
				.getSystemService(Context.LOCATION_SERVICE);
		// With GPS off, the settings button replaces the list; the pull-to-refresh handler and the
		// FragmentBean handler check again and may swap them back.
		if (!locationManager
				.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
			btn_gps.setVisibility(View.VISIBLE);
			chatsListView.setVisibility(View.GONE);
		}
		// Opens the location settings screen, falls back to the general settings screen if none
		// exists, and ignores a failure of the fallback.
		btn_gps.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				try {
					mContext.startActivity(intent);
				} catch (ActivityNotFoundException ex) {
					// The location settings screen appears to be missing.
					intent.setAction(Settings.ACTION_SETTINGS);
					try {
						mContext.startActivity(intent);
					} catch (Exception e) {
					}
				}
			}
		});
	}

	/**
	 * Inflates the header and its three pages and wires each page the same way: "more" opens
	 * MoreActionActivity with type "3", the people label opens ActionPeople and a tap on the page
	 * opens ActionDetailActivity. The activity ids are read at click time, so a click before the
	 * header response arrives passes null.
	 */
	public void setviewpager() {
		headerView = ((Activity) mContext).getLayoutInflater().inflate(
				R.layout.headview_pager, null);
		pager = (ViewPager) headerView.findViewById(R.id.view_pager);

		LayoutInflater mLi = LayoutInflater.from(mContext);
		view1 = mLi.inflate(R.layout.view1, null);
		view2 = mLi.inflate(R.layout.view2, null);
		view3 = mLi.inflate(R.layout.view3, null);

		views.add(view1);
		views.add(view2);
		views.add(view3);
		adapter = new MyPagerAdapter();
		pager.setAdapter(adapter);
		// Asks the parents of the pager not to intercept down, move and up events, so horizontal
		// swipes reach the pager instead of the list or the refresh layout; returning false leaves
		// the pager's own handling intact.
		pager.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				PointF downP = new PointF();
				PointF curP = new PointF();
				int act = event.getAction();
				if (act == MotionEvent.ACTION_DOWN
						|| act == MotionEvent.ACTION_MOVE
						|| act == MotionEvent.ACTION_UP) {
					((ViewGroup) v).requestDisallowInterceptTouchEvent(true);

					System.out.println("downP.x===" + downP.x + ",downP.y==="
							+ downP.y + ",downP.x==" + downP.x
							+ ",downP.y===" + downP.y);
					if (downP.x == curP.x && downP.y == curP.y) {
					}
				}
				return false;
			}

		});
		myaction_image = (ImageView) view1.findViewById(R.id.myaction_image);
		myaction_text = (TextView) view1.findViewById(R.id.myaction_text);
		myaction_title = (TextView) view1.findViewById(R.id.myaction_title);
		myaction_time = (TextView) view1.findViewById(R.id.myaction_time);
		myaction_people = (TextView) view1.findViewById(R.id.myaction_people);
		myaction_nums = (TextView) view1.findViewById(R.id.myaction_nums);
		action_more = (TextView) view1.findViewById(R.id.action_more);
		// The title view is hidden on each page; only text, time, people and counter are shown.
		myaction_title.setVisibility(View.GONE);
		action_more.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(mContext, MoreActionActivity.class);
				Bundle bundle = new Bundle();
				bundle.putString("type", "3");
				intent.putExtras(bundle);
				mContext.startActivity(intent);
			}
		});
		myaction_people.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(mContext, ActionPeople.class);
				Bundle bundle = new Bundle();
				bundle.putString("activityId", activityid1);
				intent.putExtras(bundle);
				startActivity(intent);
			}
		});
		view1.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(mContext, ActionDetailActivity.class);
				intent.putExtra("TopicId", activityid1);
				startActivity(intent);
			}
		});

		myaction_image2 = (ImageView) view2.findViewById(R.id.myaction_image2);
		myaction_text2 = (TextView) view2.findViewById(R.id.myaction_text2);
		myaction_title2 = (TextView) view2.findViewById(R.id.myaction_title2);
		myaction_time2 = (TextView) view2.findViewById(R.id.myaction_time2);
		myaction_people2 = (TextView) view2.findViewById(R.id.myaction_people2);
		myaction_nums2 = (TextView) view2.findViewById(R.id.myaction_nums2);

		action_more2 = (TextView) view2.findViewById(R.id.action_more2);
		myaction_title2.setVisibility(View.GONE);
		action_more2.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(mContext, MoreActionActivity.class);
				Bundle bundle = new Bundle();
				bundle.putString("type", "3");
				intent.putExtras(bundle);
				mContext.startActivity(intent);
				Log.e("1111111111111111", "点击了更多");
			}
		});
		myaction_people2.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(mContext, ActionPeople.class);
				Bundle bundle = new Bundle();
				bundle.putString("activityId", activityid2);
				intent.putExtras(bundle);
				startActivity(intent);
			}
		});
		view2.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(mContext, ActionDetailActivity.class);
				intent.putExtra("TopicId", activityid2);
				startActivity(intent);
			}
		});

		myaction_image3 = (ImageView) view3.findViewById(R.id.myaction_image3);
		myaction_text3 = (TextView) view3.findViewById(R.id.myaction_text3);
		myaction_title3 = (TextView) view3.findViewById(R.id.myaction_title3);
		myaction_time3 = (TextView) view3.findViewById(R.id.myaction_time3);
		myaction_people3 = (TextView) view3.findViewById(R.id.myaction_people3);
		myaction_nums3 = (TextView) view3.findViewById(R.id.myaction_nums3);

		action_more3 = (TextView) view3.findViewById(R.id.action_more3);
		myaction_title3.setVisibility(View.GONE);
		action_more3.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(mContext, MoreActionActivity.class);
				Bundle bundle = new Bundle();
				bundle.putString("type", "3");
				intent.putExtras(bundle);
				mContext.startActivity(intent);
				Log.e("1111111111111111", "点击了更多");
			}
		});
		myaction_people3.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(mContext, ActionPeople.class);
				Bundle bundle = new Bundle();
				bundle.putString("activityId", activityid3);
				intent.putExtras(bundle);
				startActivity(intent);
			}
		});
		view3.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(mContext, ActionDetailActivity.class);
				intent.putExtra("TopicId", activityid3);
				startActivity(intent);
			}
		});
	}

	/**
	 * #set# 设置progressBar
	 */
	public void createProgressBar() {
		// Built once here; getdata shows it for first-page loads and the feed response handler
		// dismisses it.
		progressDialog = new ProgressDialog(mContext);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progressDialog.setTitle("提示");
		progressDialog.setMessage("正在加载数据，请稍后...");
		progressDialog.setIndeterminate(false);
	}

	// ========================================== 数据处理 ==================================================//

	/**
	 * 获取数据
	 */
	private void getdata() {
		// 刷新时清除全部数据
		int index = 1;
		// A refresh requests page 1 with 5 rows per page and empties the list at once, so old
		// posts disappear before the response arrives.
		int size = 5;
		chatList.clear();
		chatAdapter.notifyDataSetChanged();
		getdata(index, size);
	}

	/**
	 * 获取数据
	 * 
	 * @param index
	 *            数据的序号
	 * @param size
	 *            一次加载的条数
	 */
	private void getdata(int index, int size) {
		// Coordinates come from the "getLocation1" preferences; if none were stored, empty strings
		// are sent.
		SharedPreferences sp = mContext.getSharedPreferences("getLocation1",
				Context.MODE_PRIVATE);
		String longitude = sp.getString("longitude", "");
		String latitude = sp.getString("latitude", "");
		action = ACTION_LIST;
		// Only first-page loads show the blocking spinner, so loading more by scrolling does not
		// interrupt the user.
		if (index == 1) {
		progressDialog.show();
		}
		// Both requests go out on every call, so a scroll-triggered page load also fetches the
		// header activities again.
		HttpMainModuleMgr.getInstance().getsexInfo(index, size, action, "3",
				longitude, latitude);
		// Asks for page 1 with 3 activities, one for each header page.
		HttpMainModuleMgr.getInstance().GetActivityInfo3(1, 3, "List", "3",
				longitude, latitude);
	}

	private void setListener() {

		// Each pull re-checks GPS to choose between the list and the settings button, then
		// reloads. refreshComplete is called right away because the responses arrive later as
		// events; the spinner dialog covers the wait.
		mPtrFrameLayout.setPtrHandler(new PtrHandler() {

			@Override
			public void onRefreshBegin(PtrFrameLayout frame) {
				if (locationManager
						.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
					Log.e("-----------", "22");
					btn_gps.setVisibility(View.GONE);
					chatsListView.setVisibility(View.VISIBLE);
				} else {
					Log.e("-----------", "33");
					btn_gps.setVisibility(View.VISIBLE);
					chatsListView.setVisibility(View.GONE);

				}
				getdata();
				mPtrFrameLayout.refreshComplete();
			}

			@Override
			public boolean checkCanDoRefresh(PtrFrameLayout frame, View content,
					View header) {

				// Allows a pull only when the content is scrolled to its top.
				return PtrDefaultHandler.checkContentCanBePulledDown(frame,
						content, header);
			}
		});

		// Shows the add menu at the bottom of the screen and slides its content in.
		comment_text.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				ll_popup.startAnimation(AnimationUtils.loadAnimation(
						mContext, R.drawable.activity_translate_in));
				pop.showAtLocation(v, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
			}
		});

		ibAddChat.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				toAddChatPage();
			}
		});
		iv_game.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				toGamePage();
			}
		});
		chatsListView.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Log.i("正在跳转", "获取焦点");
				// The list has one header row (the pager wrapper added in doCreateView), so the
				// adapter position is shifted by one to index chatList. A tap on the header gives
				// -1, which is ignored.
				if (position < 1) {
					return;
				}
				toChatDetailPage(position - 1);
			}
		});
		// 加载更多
		chatsListView.setOnScrollListener(new OnScrollListener() {
			// Last totalItemCount reported by onScroll, header row included.
			private int totalNum;
			private boolean isLastRow = false;

			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				// Loads only when the last row was reached, scrolling has stopped and no scrolled
				// page is pending (appendTime at or below zero). Setting appendTime to 1 before
				// the request blocks further loads until the response decrements it.
				if (isLastRow && scrollState == SCROLL_STATE_IDLE && appendTime <= 0) {
					Log.i("总数为", "123___" + totalNum);
					appendTime = 1;
					// The next page number is derived from the row count reported by the list.
					// The row count includes the header row that wraps the pager, so it is one
					// more than chatList holds and the header rows are subtracted first. With 5
					// rows per page and 11 rows, ceil(10 / 5) + 1 = 3.
					getdata((int) (Math.ceil((totalNum - chatsListView.getHeaderViewsCount()) / 5d) + 1), 5);
					// Cleared so another load needs the end of the list to be reached again.
					isLastRow = false;
				}
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem,
					int visibleItemCount, int totalItemCount) {
				totalNum = totalItemCount;
				// The last row is visible when first plus visible count equals the total: first 7,
				// visible 4, total 11.
				if ((firstVisibleItem + visibleItemCount == totalItemCount)
						&& totalItemCount > 0) {
					isLastRow = true;
				}

			}
		});

	}

	/**
	 * Opens the login page instead when no user is logged in.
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
	 * Same login gate as toAddChatPage, with the "choose" extra fixed to "3".
	 */
	private void toAddActionPage() {
		if (!UserManager.getInstance().isLogin()) {
			toLoginPage();
		} else {
			Intent intent = new Intent(mContext, ActionAddActivity.class);
			Bundle bundle = new Bundle();
			bundle.putString("choose", "3");
			intent.putExtras(bundle);
			startActivity(intent);
		}
	}

	/**
	 * 跳转到说说详情页
	 */
	private void toChatDetailPage(int position) {
		// position must be a chatList index; the detail screen gets it, the post's TopicId and the
		// whole post as a Serializable under "chatDetail".
		Log.i("正在跳转", "跳转到详情页");
		Intent intent = new Intent(mContext, ChatDetailActivity.class);
		intent.putExtra("position", position);
		intent.putExtra("TopicId", chatList.get(position).TopicId);
		Bundle bundle = new Bundle();
		bundle.putSerializable("chatDetail", chatList.get(position));
		intent.putExtras(bundle);
		startActivity(intent);
	}

	/**
	 * 跳转到游戏列表页
	 */
	private void toGamePage() {
		Log.i("正在跳转", "游戏列表页");
		Intent intent = new Intent(mContext, GamesActivity.class);
		startActivity(intent);
	}

	/**
	 * 跳转到登录页
	 */
	private void toLoginPage() {
		startActivity(new Intent(mContext, UserLoginActivity.class));
	}

	// ========================================== 返回结果处理
	// ==================================================//

	public void onEventMainThread(ChatResponse_sex info) {
		// Dismissed for any page, including when the result is empty.
		progressDialog.dismiss();
		// A null or empty result keeps the current list but still decrements appendTime, which
		// unblocks further scroll loads.
		if (info.result != null && info.result.size() > 0) {
			// Only a response to a scroll load (appendTime above zero) appends; every other
			// response replaces the list.
			if (appendTime > 0) {
				chatList.addAll(chatList.size(), info.result);
			} else {
				chatList.clear();
				chatList.addAll(info.result);
			}
			// Each refresh pushes the counter further below zero. Near the int minimum it is reset
			// to -1 and then decremented to -2, so it can never wrap to a large positive value
			// that would make a refresh append.
			if (appendTime < -2147483000) {
				appendTime = -1;
			}
			appendTime--;
			Log.i("获得的数据为", "123__" + chatList);
			// The adapter is handed the same list object after each change and then redrawn.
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

	/**
	 * Fills page 1 when at least one activity arrives, and pages 2 and 3 only when the result
	 * holds a second or third entry; otherwise those pages keep their earlier text and ids.
	 * Example: two results update pages 1 and 2, and page 3 keeps whatever an earlier response
	 * set, or its layout defaults and a null id.
	 */
	public void onEventMainThread(ActionResponse3 info) {
		if (info.result != null && info.result.size() > 0) {
			headerView.setVisibility(View.VISIBLE);
			ActionBean model = info.result.get(0);
			activityid1 = model.ActivityId;
			myaction_text.setText(model.ActivityTitle);
			myaction_time.setText("发起人：" + model.UserName
					+ " 活动时间" + model.AcStartDate 
					+ "——" + model.AcEndDate + "  "
					+ model.ActivityPosition);
			myaction_people.setText(model.SignModelTotalRecords + "人已报名");
			// The page counters are fixed strings, whatever the result size.
			myaction_nums.setText("1/3");
			// Shows the first image's square URL, or a local placeholder if the activity has no
			// images.
			if (model.ActivityImages.size() > 0) {
				ImageLoader.getInstance().displayImage(
						model.ActivityImages.get(0).SquareUrl,
						myaction_image);
			} else {
				myaction_image.setImageResource(R.drawable.action_del);
			}
			if (info.result.size() > 1) {
				ActionBean model2 = info.result.get(1);
				activityid2 = model2.ActivityId;
				myaction_text2.setText(model2.ActivityTitle);
				myaction_time2.setText("发起人：" + model2.UserName
						+ " 活动时间" + model2.AcStartDate 
						+ "——" + model2.AcEndDate + "  "
						+ model2.ActivityPosition);
				myaction_people2.setText(model2.SignModelTotalRecords + "人已报名");
				myaction_nums2.setText("2/3");
				if (model2.ActivityImages.size() > 0) {
					ImageLoader.getInstance().displayImage(
							model2.ActivityImages.get(0).SquareUrl,
							myaction_image2);
				} else {
					myaction_image2.setImageResource(R.drawable.action_del);
				}
			}
			if (info.result.size() > 2) {
				ActionBean model3 = info.result.get(2);
				activityid3 = model3.ActivityId;
				myaction_text3.setText(model3.ActivityTitle);
				myaction_time3.setText("发起人：" + model3.UserName
						+ " 活动时间" + model3.AcStartDate 
						+ "——" + model3.AcEndDate + "  "
						+ model3.ActivityPosition);
				myaction_people3.setText(model3.SignModelTotalRecords + "人已报名");
				myaction_nums3.setText("3/3");
				if (model3.ActivityImages.size() > 0) {
					ImageLoader.getInstance().displayImage(
							model3.ActivityImages.get(0).SquareUrl,
							myaction_image3);
				} else {
					myaction_image3.setImageResource(R.drawable.action_del);
				}
			}
		} else {
			// With no activities the header is hidden, but its wrapper row stays in the list.
			headerView.setVisibility(View.GONE);
		}

	}

	/**
	 * Login prompt: confirm opens the login page, cancel only closes the dialog.
	 */
	private void dialog3() {

		AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
		builder.setTitle("提示");
		builder.setMessage("请先登录！");
		builder.setPositiveButton("确定",
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						toLoginPage();
					}
				});

		builder.setNegativeButton("取消",
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();

					}
				});
		builder.create().show();

	}

	/**
	 * For msg 2 this clears the list and prompts for login when logged out, switches between the
	 * list and the GPS button, and asks for the marital status when a loaded profile lacks it. It
	 * then sets choose_type and reloads, even when logged out or with GPS off.
	 */
	public void onEventMainThread(FragmentBean event) {
		if (event.getMsg() == 2) {
			if (!UserManager.getInstance().isLogin()) {
				// 判断是否登录
				// 清空现有数据
				chatList.clear();
				chatAdapter.notifyDataSetChanged();
				dialog3();
			}
			if (locationManager
					.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
				Log.e("-----------", "22");
				btn_gps.setVisibility(View.GONE);
				chatsListView.setVisibility(View.VISIBLE);
				// userinfo is set only by a successful PersonInfoResponse. Until then it is null,
				// and the list is shown without asking for the marital status.
				if (userinfo != null && StringUtil.isEmpty(userinfo.maritalStatus)) {
					chatsListView.setVisibility(View.GONE);
					dialog2();
				} else {
					chatsListView.setVisibility(View.VISIBLE);
				}
			} else {
				Log.e("-----------", "33");
				btn_gps.setVisibility(View.VISIBLE);
				chatsListView.setVisibility(View.GONE);
			}
			choose_type = "3";
			chatList.clear();
			getdata();
			chatAdapter.notifyDataSetChanged();
		}

	}

	/**
	 * Comment post result: success refreshes the adapter, failure shows the server message.
	 */
	public void onEventMainThread(postCommentResponse info) {
		if (info.isSucceed()) {
			chatAdapter.updateData();
		} else {
			Toast.makeText(mContext, "评论发表失败：" + info.msg, Toast.LENGTH_LONG)
					.show();
		}
	}

	/**
	 * Comment delete result: success refreshes the adapter, failure shows the server message.
	 */
	public void onEventMainThread(deleteCommentResponse info) {
		if (info.isSucceed()) {
			chatAdapter.updateData();
		} else {
			Toast.makeText(mContext, "评论删除失败：" + info.msg, Toast.LENGTH_LONG)
					.show();
		}
	}

	/**
	 * Post delete result: success refreshes the adapter, failure shows the server message.
	 */
	public void onEventMainThread(deleteTopicResponse info) {
		if (info.isSucceed()) {
			chatAdapter.updateData();
		} else {
			Toast.makeText(mContext, "说说删除失败：" + info.msg, Toast.LENGTH_LONG)
					.show();
		}
	}

	/**
	 * Post creation result: success refreshes the adapter, failure shows the server message.
	 */
	public void onEventMainThread(CreateTopicsResponse info) {
		if (info.isSucceed()) {
			chatAdapter.updateData();
		} else {
			Toast.makeText(mContext, "添加说说失败：" + info.msg, Toast.LENGTH_LONG)
					.show();
		}
	}

	/**
	 * Only type 2 resets the list type to 1 and reloads from page 1.
	 */
	public void onEventMainThread(ChangeType ct) {
		if (ct.type == 2) {
			type = 1;
			getdata();
			Log.i("说说列表被点击：", "123___");
		}
	}

	/**
	 * Like result: success refreshes the adapter, failure shows the server message.
	 */
	public void onEventMainThread(voteResponse info) {
		if (info.isSucceed()) {
			chatAdapter.updateData();
		} else {
			Toast.makeText(mContext, "点赞失败：" + info.msg, Toast.LENGTH_LONG)
					.show();
		}
	}

	/**
	 * Serves the fixed views list; instantiateItem returns the page view itself as its key, which
	 * is why isViewFromObject compares identities and destroyItem removes the view by position.
	 */
	class MyPagerAdapter extends PagerAdapter {

		@Override
		public int getCount() {
			return views.size();// 获取页卡数
		}

		@Override
		public boolean isViewFromObject(View arg0, Object arg1) {
			return arg0 == arg1;
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			container.addView(views.get(position));// 添加页卡
			return views.get(position); // 返回页卡
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView(views.get(position));// 删除页卡
		}
	}

	/**
	 * Builds the add menu popup once. A background drawable is set so that touches outside the
	 * popup dismiss it; each button closes the popup and clears the slide-in animation started by
	 * the comment_text click.
	 */
	public void Init() {
		pop = new PopupWindow(mContext);
		View view = ((Activity) mContext).getLayoutInflater().inflate(
				R.layout.chat_add_activity, null);
		ImageButton finish = (ImageButton) view
				.findViewById(R.id.action_finish);

		TextView chat = (TextView) view.findViewById(R.id.action_chat);
		TextView action = (TextView) view.findViewById(R.id.action_activity);

		ll_popup = (LinearLayout) view.findViewById(R.id.resumeview);

		finish.setVisibility(View.VISIBLE);

		pop.setWidth(LayoutParams.MATCH_PARENT);
		pop.setHeight(LayoutParams.WRAP_CONTENT);
		pop.setBackgroundDrawable(new BitmapDrawable());
		pop.setFocusable(true);
		pop.setOutsideTouchable(true);
		pop.setContentView(view);

		finish.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				pop.dismiss();
				ll_popup.clearAnimation();
			}
		});
		ll_popup.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				pop.dismiss();
				ll_popup.clearAnimation();
			}
		});
		chat.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				toAddChatPage();
				pop.dismiss();
				ll_popup.clearAnimation();
			}
		});
		action.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				toAddActionPage();
				pop.dismiss();
				ll_popup.clearAnimation();
			}
		});

	}

	/**
	 * Unregisters from EventBus only here, matching the guarded registration in onCreateView, so
	 * the fragment keeps receiving events while its view is torn down and rebuilt.
	 */
	@Override
	public void onDestroy() {
		EventBus.getDefault().unregister(this);
		super.onDestroy();
	}

}
