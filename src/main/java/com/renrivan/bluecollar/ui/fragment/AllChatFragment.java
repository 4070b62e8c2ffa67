/*
 * Shows a pull-to-refresh list of chat posts under a header of three link rows. Pages of ten are
 * requested from HttpMainModuleMgr, and the results come back as EventBus events on the main
 * thread, along with the outcomes of comment, vote, topic and activity calls. Requests go out in
 * getdata, but the list is only filled later in the ChatResponse_zonghe handler, which uses the
 * shared appendTime counter to decide whether a page replaces or extends chatList, the same list
 * the adapter is given. setviewpager builds a three-page activities pager whose widgets the
 * ActionResponse handler fills, so it must run before that event arrives. Init builds a popup for
 * choosing between posting a chat and an activity.
 */
package com.renrivan.bluecollar.ui.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.renrivan.bluecollar.R;
import com.renrivan.bluecollar.adapter.ChatAdapterAll;
import com.renrivan.bluecollar.chatBean.ChatBean;
import com.renrivan.bluecollar.database.FragmentBean;
import com.renrivan.bluecollar.event.ChangeType;
import com.renrivan.bluecollar.http.api.HttpMainModuleMgr;
import com.renrivan.bluecollar.http.api.bean.ActionBean;
import com.renrivan.bluecollar.http.api.bean.ActionResponse;
import com.renrivan.bluecollar.http.api.bean.ChatResponse_zonghe;
import com.renrivan.bluecollar.http.api.bean.CreateTopicsResponse;
import com.renrivan.bluecollar.http.api.bean.deleteCommentResponse;
import com.renrivan.bluecollar.http.api.bean.deleteTopicResponse;
import com.renrivan.bluecollar.http.api.bean.postCommentResponse;
import com.renrivan.bluecollar.http.api.bean.voteResponse;
import com.renrivan.bluecollar.manager.UserManager;
import com.renrivan.bluecollar.ui.activity.ActionAddActivity;
import com.renrivan.bluecollar.ui.activity.ActionDetailActivity;
import com.renrivan.bluecollar.ui.activity.ActionPeople;
import com.renrivan.bluecollar.ui.activity.ChatAddActivity;
import com.renrivan.bluecollar.ui.activity.ChatDetailActivity;
import com.renrivan.bluecollar.ui.activity.FriendActivity;
import com.renrivan.bluecollar.ui.activity.GamesActivity;
import com.renrivan.bluecollar.ui.activity.MoreActionActivity;
import com.renrivan.bluecollar.ui.activity.UserLoginActivity;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.ImageLoader;

import de.greenrobot.event.EventBus;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

public class AllChatFragment extends Fragment {

	private View parentView;
	/** 下拉刷新控件 **/
	private PtrFrameLayout mPtrFrameLayout;
	/** 列表显示 **/
	private ListView chatsListView;
	/** 发说说按钮 **/
	private ImageButton ibAddChat;
	/** 适配器 **/
	private ChatAdapterAll chatAdapter;
	private TextView titleText;
	/** 数据来源 **/
	private List<ChatBean> chatList = new ArrayList<ChatBean>();
	private ProgressDialog progressDialog;
	/**
	 * Positive only between a scroll-triggered page request and its response, which then appends
	 * instead of replacing; each response decrements it, so otherwise it sits at zero or below.
	 */
	private int appendTime = 0;//大于0时追加数据
	RelativeLayout rl_title_lay;
	private int type = 1;
	String action = ACTION_LIST;
	private Context mContext;
	private View mRootView;
	/**
	 * Ids of the up to three activities last shown in the pager; the click listeners read them at
	 * click time, so they stay null until an ActionResponse fills them.
	 */
	private String activityid1,activityid2,activityid3;
	public static String nums;
	private String peopleId;
	private static String ACTION_LIST = "List";
	private static String ACTION_ITEM = "Item";
	private static String ACTION_MY = "listselfforcreate";
	protected boolean isVisible;
	private static String ACTION_PARTICIPATE = "listselfforvisit";
	/**
	 * Passed as the "choose" extra when opening ChatAddActivity; it stays null until a
	 * FragmentBean event sets it to "1".
	 */
	private String choose_type;
	private TextView tianya_boke,xinlang_boke,xinlang_weibo;
	private ImageButton iv_game;
	private ImageView comment_text;
	/**
	 * Starts as the link header from doCreateView, but setviewpager replaces it with the pager
	 * header, and the ActionResponse handler shows or hides whichever one is current.
	 */
	View headerView;//头布局
	private LinearLayout ll_popup;
	View view1, view2,view3,view4, view5;
	ViewPager pager;
	private ImageView myaction_image, myaction_image2, myaction_image3;
	private TextView myaction_text,myaction_title,myaction_time,myaction_people,myaction_nums,action_more;
	private TextView  myaction_text2,myaction_title2,myaction_time2,myaction_people2,myaction_nums2,action_more2;
	private TextView  myaction_text3,myaction_title3,myaction_time3,myaction_people3,myaction_nums3,action_more3;
	MyPagerAdapter adapter;
	private PopupWindow pop = null;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		mContext = getActivity();//通过这个方法可以获得activity。（fragment获取当前含有它们的activity时就用这个方法）
		// onCreateView can run again for the same fragment, so it registers only when not yet
		// registered; the matching unregister is in onDestroy.
		if(!EventBus.getDefault().isRegistered(this)){
			EventBus.getDefault().register(this);
		}

		// The root view is inflated and wired only once and reused on later calls, which keeps
		// loaded data and listeners when the view is recreated.
		if (mRootView == null) {
			mRootView = inflater.inflate(R.layout.fragment_chat_square, null);
			doCreateView();
		}

		// A reused root may still be attached to the previous container; it is detached first
		// because a view can have only one parent, and the framework attaches the returned view
		// itself.
		ViewGroup parent = (ViewGroup) mRootView.getParent();
		if (parent != null) {
			parent.removeView(mRootView);
		}
		return mRootView;
	}



	@Override
	public void onResume() {
		super.onResume();

	}

	/**
	 * Binds widgets, builds the adapter and link header, starts the first load and installs
	 * listeners; createProgressBar has to come before getdata, because loading the first page
	 * shows the dialog.
	 */
	private void doCreateView() {
		mPtrFrameLayout = (PtrFrameLayout) mRootView
				.findViewById(R.id.chat_square);
		chatsListView = (ListView) mRootView.findViewById(R.id.chat_list);
		ibAddChat = (ImageButton) mRootView.findViewById(R.id.chat_sqare_add);
		comment_text = (ImageView) mRootView.findViewById(R.id.comment_text);
		iv_game = (ImageButton) mRootView.findViewById(R.id.chat_sqare_game);
		titleText = (TextView) mRootView.findViewById(R.id.chat_sqare_title);
		createProgressBar();
		rl_title_lay = (RelativeLayout) mRootView.findViewById(R.id.chat_sqare_title_lay);
		chatAdapter = new ChatAdapterAll(mContext);
		getdata();


		// The link header is wrapped in a LinearLayout and added as the list's only header, so
		// list position 0 is the header and every chat is shifted down by one.
		LinearLayout footerParent = new LinearLayout(mContext);
		headerView = ((Activity) mContext).getLayoutInflater()
				.inflate(R.layout.headerview_friend, null);
		footerParent.addView(headerView);
		xinlang_boke=(TextView) headerView.findViewById(R.id.xinlang_boke);
		xinlang_weibo=(TextView) headerView.findViewById(R.id.xinlang_weibo);
		tianya_boke=(TextView) headerView.findViewById(R.id.tianya_boke);

		// Each of the three header links opens FriendActivity with a fixed page address in the
		// "url" extra.
		xinlang_boke.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent=new Intent(mContext, FriendActivity.class);
				Bundle bundle=new Bundle();
				bundle.putString("url", "http://blog.example/u/1000000001");
				intent.putExtras(bundle);
				startActivity(intent);
			}
		});

		xinlang_weibo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent=new Intent(mContext, FriendActivity.class);
				Bundle bundle=new Bundle();
				bundle.putString("url", "http://weibo.example/u/1000000001?topnav=1&wvr=6&topsug=1&is_hot=1");
				intent.putExtras(bundle);
				startActivity(intent);
			}
		});

		tianya_boke.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent=new Intent(mContext, FriendActivity.class);
				Bundle bundle=new Bundle();
				bundle.putString("url", "http://forum.example/1000000002");
				intent.putExtras(bundle);
				startActivity(intent);
			}
		});

		chatsListView.addHeaderView(footerParent);

		chatsListView.setAdapter(chatAdapter);
		/**
		 * 判断选择的是哪个fragment界面
		 */
		chatAdapter.setType(type);
		chatAdapter.setchoose_Type(3);


		setListener();
	}

	/**
	 * Builds the activities pager header: three inflated pages go into views for MyPagerAdapter,
	 * and their widgets are bound to the myaction_* fields that the ActionResponse handler writes.
	 * It replaces headerView but does not add it to the list.
	 */
	public void setviewpager(){
		headerView = ((Activity) mContext).getLayoutInflater()
				.inflate(R.layout.headview_pager, null);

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

		// Asking the parent not to intercept DOWN, MOVE and UP keeps the enclosing list from
		// taking horizontal swipes; the listener always returns false, so the ViewPager still
		// handles each event itself.
		pager.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				PointF downP = new PointF();
				PointF curP = new PointF();
				int act = event.getAction();
				if (act == MotionEvent.ACTION_DOWN || act == MotionEvent.ACTION_MOVE|| act == MotionEvent.ACTION_UP) {
					((ViewGroup) v).requestDisallowInterceptTouchEvent(true);
					System.out.println("downP.x===" + downP.x + ",downP.y==="
							+ downP.y + ",downP.x==" + downP.x
							+ ",downP.y===" + downP.y);
					if (downP.x == curP.x && downP.y == curP.y) {
						return false;
					}
				}
				return false;
			}
		});

		myaction_image = (ImageView) view1.findViewById(R.id.myaction_image);
		myaction_text = (TextView) view1.findViewById(R.id.myaction_text);
		myaction_title=(TextView) view1.findViewById(R.id.myaction_title);
		myaction_title.setVisibility(View.VISIBLE);
		myaction_time=(TextView) view1.findViewById(R.id.myaction_time);
		myaction_people=(TextView) view1.findViewById(R.id.myaction_people);
		myaction_nums=(TextView) view1.findViewById(R.id.myaction_nums);
		action_more=(TextView) view1.findViewById(R.id.action_more);

		// Each page's more link opens MoreActionActivity with type "1"; the pages' other listeners
		// differ only in which activity id they pass.
		action_more.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(mContext, MoreActionActivity.class);
				Bundle bundle = new Bundle();
				bundle.putString("type", "1");
				intent.putExtras(bundle);
				mContext.startActivity(intent);

			}
		});
		// The sign-up count opens the participant list for this page's activity, using activityid1
		// as it stands when clicked.
		myaction_people.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(mContext,ActionPeople.class);
				Bundle bundle = new Bundle();
				bundle.putString("activityId", activityid1); // 这里导入次activityID
				intent.putExtras(bundle);
				startActivity(intent);
			}
		});
		// A tap elsewhere on the page opens the activity's detail screen, with its id passed as
		// TopicId.
		view1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(mContext,ActionDetailActivity.class);
				intent.putExtra("TopicId", activityid1);
				startActivity(intent);
			}
		});

		myaction_image2 = (ImageView) view2.findViewById(R.id.myaction_image2);
		myaction_text2 = (TextView) view2.findViewById(R.id.myaction_text2);
		myaction_title2=(TextView) view2.findViewById(R.id.myaction_title2);
		myaction_title2.setVisibility(View.VISIBLE);
		myaction_time2=(TextView) view2.findViewById(R.id.myaction_time2);
		myaction_people2=(TextView) view2.findViewById(R.id.myaction_people2);
		myaction_nums2=(TextView) view2.findViewById(R.id.myaction_nums2);
		action_more2=(TextView) view2.findViewById(R.id.action_more2);
		action_more2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(mContext, MoreActionActivity.class);
				Bundle bundle = new Bundle();
				bundle.putString("type", "1");
				intent.putExtras(bundle);
				mContext.startActivity(intent);
				Log.e("1111111111111111", "点击了更多");

			}
		});
		myaction_people2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(mContext,ActionPeople.class);
				Bundle bundle = new Bundle();
				bundle.putString("activityId", activityid2); // 这里导入次activityID
				intent.putExtras(bundle);
				startActivity(intent);
			}
		});
		view2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(mContext,ActionDetailActivity.class);
				intent.putExtra("TopicId", activityid2);
				startActivity(intent);
			}
		});

		myaction_image3 = (ImageView) view3.findViewById(R.id.myaction_image3);
		myaction_text3 = (TextView) view3.findViewById(R.id.myaction_text3);
		myaction_title3=(TextView) view3.findViewById(R.id.myaction_title3);
		myaction_title3.setVisibility(View.VISIBLE);
		myaction_time3=(TextView) view3.findViewById(R.id.myaction_time3);
		myaction_people3=(TextView) view3.findViewById(R.id.myaction_people3);
		myaction_nums3=(TextView) view3.findViewById(R.id.myaction_nums3);
		action_more3=(TextView) view3.findViewById(R.id.action_more3);
		action_more3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(mContext, MoreActionActivity.class);
				Bundle bundle = new Bundle();
				bundle.putString("type", "1");
				intent.putExtras(bundle);
				mContext.startActivity(intent);
				Log.e("1111111111111111", "点击了更多");

			}
		});
		myaction_people3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(mContext,ActionPeople.class);
				Bundle bundle = new Bundle();
				bundle.putString("activityId", activityid3); // 这里导入次activityID
				intent.putExtras(bundle);
				startActivity(intent);
			}
		});
		view3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(mContext,ActionDetailActivity.class);
				intent.putExtra("TopicId", activityid3);
				startActivity(intent);
			}
		});
	}

	/**
	 * Only configures the dialog; getdata shows it for the first page and the ChatResponse_zonghe
	 * handler dismisses it.
	 */
	public void createProgressBar() {
		progressDialog=new ProgressDialog(mContext);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER );
		progressDialog.setTitle("提示");
		progressDialog.setMessage("正在加载数据，请稍后...");
		progressDialog.setIndeterminate(false);
	}


	/*
	 * 接收关于说说事件
	 */
	public void onEventMainThread(FragmentBean event) {
		// Any FragmentBean sets choose_type, but only message 3 reloads: the list is cleared and
		// the adapter notified at once, so the screen is empty until the first page arrives.
		choose_type = "1";
		if(event.getMsg()==3) {
			chatList.clear();
			chatAdapter.setType(type);
			getdata();
			chatAdapter.notifyDataSetChanged();
		}
	}

	/**
	 * 获取所有数据
	 */
	private void getdata() {
		// The first page is page 1 with 10 items; because the list is cleared first, a response
		// that arrives while appendTime is still positive appends to an empty list, with the same
		// result as a replace.
		int index=1;
		int size=10;
		chatList.clear();
		getdata(index, size);
	}

	private void getdata( int index,int size) {
		// Location comes from the "getLocation1" preferences; when nothing has been stored, both
		// coordinates are sent as empty strings.
		SharedPreferences sp = mContext.getSharedPreferences("getLocation1", Activity.MODE_PRIVATE);
		String longitude = sp.getString("longitude", "");
		String latitude = sp.getString("latitude", "");
		action = ACTION_LIST;
		// This call only starts the request; the result comes back as a ChatResponse_zonghe event
		// handled further down.
		HttpMainModuleMgr.getInstance().getzongheInfo(index,size,action,"1",longitude,latitude);

		// Only a first-page load shows the blocking dialog; later pages load quietly while the
		// user scrolls.
		if(index==1){
			progressDialog.show();//刷新数据
		}
	}


	private void setListener() {
		mPtrFrameLayout.setPtrHandler(new  PtrHandler() {

			@Override
			public void onRefreshBegin(PtrFrameLayout frame) {
				// refreshComplete runs right after the request is sent, so the pull indicator
				// closes at once and the progress dialog covers the wait instead.
				getdata();
				mPtrFrameLayout.refreshComplete();
			}

			@Override
			public boolean checkCanDoRefresh(PtrFrameLayout frame, View content,
					View header) {
				// 自定义在何种情况下能刷新列表
				return PtrDefaultHandler.checkContentCanBePulledDown(frame, content,
						header);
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
			public void onItemClick(AdapterView<?> parent, View arg1, int position,
					long arg3) {
				Log.i("正在跳转", "获取焦点");
				// 第0项是头布局
				if (position < 1) {
					return;
				}
				// Subtracting one turns the list position into a chatList index; for example, the
				// first chat at position 1 maps to index 0.
				toChatDetailPage(position - 1);
			}
		});


		// Loads the next page when scrolling stops with the last row visible. onScroll records
		// reaching the end, onScrollStateChanged acts on it when idle, and an appendTime above
		// zero blocks a second request until a response arrives.
		chatsListView.setOnScrollListener(new AbsListView.OnScrollListener() {
			private int   totalNum ;

						private boolean isLastRow = false; //当ListView最后一行Item是整个ListView里最后一个条目时为true
			 public void onScrollStateChanged(AbsListView view, int scrollState) {
			       if (isLastRow && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && appendTime <= 0) { //当滚动到最后一行时
			         Log.i("总数为","123___"+ totalNum);
			    	 // Setting appendTime to 1 makes the next response append, and keeps further
			    	 // scroll stops from sending another request until that response decrements
			    	 // it.
			    	 appendTime=1;//以改变初始值
			    	 // The next page follows from the chats already loaded, with the same size of
			    	 // 10 as the first page; a short last page means there is nothing more to fetch.
			    	 if (chatList.size() % 10 == 0) {
			    		 // For example, with 20 chats loaded this asks for page 3 of 10; with 23
			    		 // nothing is requested, and appendTime stays at 1 until some later
			    		 // response arrives.
			    		 getdata(chatList.size() / 10 + 1, 10);
			    	 }
			    	 isLastRow = false;
			       }
			 }

			 public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
			        totalNum  = totalItemCount;//总共多少条数据
			       // The last item is on screen when the first visible index plus the visible
			       // count reaches the total, which includes the header row; an empty list never
			       // sets the flag.
			       if (firstVisibleItem+ visibleItemCount == totalItemCount && totalItemCount > 0) {
			                         isLastRow = true;
			          }
			 }
			});
	}

	/*
	 * 跳转到添加说说页面
	 */
	private void toAddChatPage() {
		// Both add pages require a login; without one, the login screen opens instead and nothing
		// is passed along.
		if (!UserManager.getInstance().isLogin()) {
			toLoginPage();
		} else {
			Intent intent = new Intent(mContext, ChatAddActivity.class);
			Bundle bundle=new Bundle();
			bundle.putString("choose", choose_type);
			intent.putExtras(bundle);
			startActivity(intent);
		}
	}

	private void toAddActionPage() {
		if (!UserManager.getInstance().isLogin()) {
			toLoginPage();
		} else {
			Intent intent = new Intent(mContext, ActionAddActivity.class);
			Bundle bundle=new Bundle();
			bundle.putString("choose", "1");
			intent.putExtras(bundle);
			startActivity(intent);
		}
	}

	//跳转到详情页面
	private void toChatDetailPage(int position) {
		Log.i("正在跳转", "跳转到详情页");
		Intent intent = new Intent(mContext, ChatDetailActivity.class);
		// The detail screen gets both the list index and the whole ChatBean, the bean travelling
		// as a Serializable extra.
		intent.putExtra("position", position);
		intent.putExtra("TopicId", chatList.get(position).TopicId);
		Bundle bundle = new Bundle();
		bundle.putSerializable("chatDetail", chatList.get(position));
		intent.putExtras(bundle);
		startActivity(intent);
	}

	//跳转到游戏列表
	private void toGamePage() {
		Log.i("正在跳转", "游戏列表页");
		Intent intent = new Intent(mContext,GamesActivity.class);
		startActivity(intent);
	}

	//登陆跳转
	private void toLoginPage() {
		startActivity(new Intent(mContext, UserLoginActivity.class));
	}
	/**
	 * Fills up to three pager pages from the first three results and stores each id for that
	 * page's listeners; with fewer results, the later pages keep their previous content. A null or
	 * empty result hides headerView. Because it writes the myaction_* widgets, setviewpager must
	 * already have run.
	 */
	public void onEventMainThread(ActionResponse info) {


		if (info.result != null && info.result.size() > 0) {
			headerView.setVisibility(View.VISIBLE);
			ActionBean model = info.result.get(0);
			activityid1 = model.ActivityId;
			// The leading tabs indent the title text; the page counter below is fixed at n of 3,
			// whatever the number of results.
			myaction_text.setText("\t\t\t\t\t\t\t"+model.ActivityTitle);
			myaction_title.setText(model.SourceTypeName);
			myaction_time.setText("发起人："+model.UserName+" 活动时间"+model.AcStartDate+"\u2014\u2014"+model.AcEndDate+"  "+model.ActivityPosition);
			myaction_people.setText(model.SignModelTotalRecords+"人已报名");
			myaction_nums.setText( "1"+"/"+"3");
			// Shows the first image's SquareUrl through ImageLoader, or the action_del drawable
			// when the activity has no images.
			if(model.ActivityImages.size()>0){
				ImageLoader.getInstance().displayImage(model.ActivityImages.get(0).SquareUrl, myaction_image);
			}else {
				myaction_image.setImageResource(R.drawable.action_del);
			}

			if(info.result.size()>1) {
				ActionBean model2 = info.result.get(1);
				activityid2 = model2.ActivityId;
				myaction_text2.setText("\t\t\t\t\t\t\t"+model2.ActivityTitle);
				myaction_title2.setText(model2.SourceTypeName);
				myaction_time2.setText("发起人："+model2.UserName+" 活动时间"+model2.AcStartDate+"\u2014\u2014"+model2.AcEndDate+"  "+model2.ActivityPosition);
				myaction_people2.setText(model2.SignModelTotalRecords+"人已报名");
				myaction_nums2.setText( "2"+"/"+"3");
				if(model2.ActivityImages.size()>0){
					ImageLoader.getInstance().displayImage(model2.ActivityImages.get(0).SquareUrl,myaction_image2);
				}
				else {
					myaction_image2.setImageResource(R.drawable.action_del);
				}
			}

			if(info.result.size()>2) {
				ActionBean model3 = info.result.get(2);
				activityid3 = model3.ActivityId;
				myaction_text3.setText("\t\t\t\t\t\t\t"+model3.ActivityTitle);
				myaction_title3.setText(model3.SourceTypeName);
				myaction_time3.setText("发起人："+model3.UserName+" 活动时间"+model3.AcStartDate+"\u2014\u2014"+model3.AcEndDate+"  "+model3.ActivityPosition);
				myaction_people3.setText(model3.SignModelTotalRecords+"人已报名");
				myaction_nums3.setText( "3"+"/"+"3");
				if(model3.ActivityImages.size()>0){
					ImageLoader.getInstance().displayImage(model3.ActivityImages.get(0).SquareUrl,myaction_image3);
				}else {
					myaction_image3.setImageResource(R.drawable.action_del);
				}
			}

		} else {
		headerView.setVisibility(View.GONE);
		}
	}
	public void onEventMainThread(ChatResponse_zonghe info) {
		// The dialog is dismissed before the result is checked, so an empty page still clears it.
		progressDialog.dismiss();
		if (info.result != null && info.result.size() > 0) {
			Gson gson=new Gson();
			String testString=gson.toJson(info);

            Log.i("获取说说的内容", "内容为：" + appendTime+testString+" "+appendTime);
			// A positive appendTime means this response answers a scroll request and extends the
			// list; otherwise it replaces the list, as for refreshes and the first load. For
			// example, the first load goes from 0 to a replace and then -1, and a scroll sets 1,
			// appends, then drops to 0.
			if (appendTime > 0 ) {
				chatList.addAll(chatList.size(), info.result);
			}else {
				chatList.clear();
				chatList.addAll(info.result);
			}
			// Every response decrements appendTime, so it keeps falling after each replace; past
			// -2147483000 it is reset to -1 before the decrement, so it never wraps to a positive
			// value that would turn the next replace into an append.
			if(appendTime<-2147483000){
				appendTime=-1;
			}
			appendTime--;
			Log.i("获得的数据为", "123__"+chatList);
			// The adapter is handed the same list instance and then told to redraw.
			chatAdapter.setData(chatList);
			chatAdapter.setPeople(peopleId);
			chatAdapter.notifyDataSetChanged();
		}else {
            // An empty page still decrements appendTime, which ends a pending append and lets the
            // next scroll stop request again.
            Log.i("获取说说的数据", "内容为空" + appendTime);
			if(appendTime<-2147483000){
				appendTime=-1;
			}
			appendTime--;
		}
	}
	public void onEventMainThread(postCommentResponse info) {
		// The comment, delete, topic and vote handlers share one pattern: on success the adapter
		// refreshes its own data, and on failure the server's message is shown in a toast.
		if (info.isSucceed()) {
			chatAdapter.updateData();
		}
		else {
			Toast.makeText(mContext,
					"评论发表失败：" + info.msg, Toast.LENGTH_SHORT)
					.show();
		}
	}
	public void onEventMainThread(deleteCommentResponse info) {
		if (info.isSucceed()) {
			chatAdapter.updateData();
		}
		else {
			Toast.makeText(mContext,
					"评论删除失败：" + info.msg, Toast.LENGTH_SHORT)
					.show();
		}
	}
	public void onEventMainThread(deleteTopicResponse info) {
		if (info.isSucceed()) {
			chatAdapter.updateData();
		}
		else {
			Toast.makeText(mContext, "说说删除失败：" + info.msg,
					Toast.LENGTH_SHORT).show();
		}
	}
	public void onEventMainThread(CreateTopicsResponse info) {
		if (info.isSucceed()) {
			chatAdapter.updateData();
		}
		else {
			Toast.makeText(mContext,
					"添加说说失败：" + info.msg, Toast.LENGTH_SHORT)
					.show();
		}
	}

	public void onEventMainThread(ChangeType ct){
		// Only type 2 sets type to 1 and reloads the first page; the new type is not passed to the
		// adapter here.
		if(ct.type==2){
			type=1;
			getdata();
			Log.i("说说列表被点击：","123___");
		}
	}
	public void onEventMainThread(voteResponse info) {
		if (info.isSucceed()) {//点赞成功
			chatAdapter.updateData();
		}
		else {
			Toast.makeText(mContext,
					"点赞失败：" + info.msg, Toast.LENGTH_SHORT)
					.show();
		}
	}

	/**
	 * Builds a full-width popup offering a new chat or a new activity; it is only configured here,
	 * not shown. The empty BitmapDrawable background, together with outside-touchable, lets a
	 * touch outside the popup dismiss it.
	 */
	public void Init() {

		pop = new PopupWindow(mContext);

		View view = ((Activity) mContext).getLayoutInflater().inflate(
				R.layout.chat_add_activity, null);

		final ImageButton button = (ImageButton) view
				.findViewById(R.id.action_finish);
		final TextView chat = (TextView) view.findViewById(R.id.action_chat);
		final TextView action = (TextView) view
				.findViewById(R.id.action_activity);

		ll_popup = (LinearLayout) view.findViewById(R.id.resumeview);

		button.setVisibility(View.VISIBLE);
		pop.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		pop.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		pop.setBackgroundDrawable(new BitmapDrawable());
		pop.setFocusable(true);
		pop.setOutsideTouchable(true);
		pop.setContentView(view);

		// The close button and a tap on the popup's layout both dismiss it and clear any animation
		// running on that layout.
		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				pop.dismiss();
				ll_popup.clearAnimation();
			}

		});
		ll_popup.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				pop.dismiss();
				ll_popup.clearAnimation();
			}

		});
		chat.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				toAddChatPage();
				pop.dismiss();
				ll_popup.clearAnimation();
			}
		});
		// Each choice opens its add page first, which does its own login check, and then closes
		// the popup.
		action.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				toAddActionPage();
				pop.dismiss();
				ll_popup.clearAnimation();
			}
		});

	}

	/**
	 * Serves the views list as pages: each page object is the View itself, which is why
	 * isViewFromObject compares identity and destroyItem removes the view at that position.
	 */
	class MyPagerAdapter extends PagerAdapter {

		@Override
		public int getCount() {
			return views.size();
		}

		@Override
		public boolean isViewFromObject(View arg0, Object arg1) {
			return arg0 == arg1;
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			container.addView(views.get(position));
			return views.get(position);
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView(views.get(position));
		}
	}
	/**
	 * Filled by setviewpager; getCount reads its size, so the pager has no pages until that runs.
	 */
	List<View> views = new ArrayList<View>();

	@Override
	public void onDestroy() {
		// Unregistering here rather than when the view is destroyed keeps events arriving while
		// the fragment outlives its view, in step with the cached root view.
		EventBus.getDefault().unregister(this);
		super.onDestroy();
	}
}
