/*
 * Shows a pull-to-refresh list of nearby chat posts below a swipeable header of up to three
 * activity cards, with buttons to add a post or an activity, open games and turn on GPS. Both
 * lists are requested through HttpMainModuleMgr with coordinates read from the "getLocation1"
 * preferences. The results come back as EventBus events handled on the main thread, so the
 * fragment registers in onCreateView and unregisters in onDestroy. chatList is the state the list
 * shows: a page-1 load replaces it, and reaching the last row asks for the next page, whose
 * response is appended. appendTime tells the handler which of the two to do. Other events, such as
 * login state or comment, vote and delete results, trigger a reload or an adapter update.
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
import com.renrivan.bluecollar.adapter.ChatAdapter2;
import com.renrivan.bluecollar.chatBean.ChatBean;
import com.renrivan.bluecollar.database.FragmentBean;
import com.renrivan.bluecollar.event.ChangeType;
import com.renrivan.bluecollar.http.api.HttpMainModuleMgr;
import com.renrivan.bluecollar.http.api.bean.ActionBean;
import com.renrivan.bluecollar.http.api.bean.ActionResponse2;
import com.renrivan.bluecollar.http.api.bean.ChatResponse_near;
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

/**
 * The root view and all widgets are built once and kept in fields, so later onCreateView calls and
 * the event handlers work on the same views.
 */
public class NearbyFragment extends Fragment {
	private View mRootView;
	private View parentView;
	private Context mContext;
	private PtrFrameLayout mPtrFrameLayout;
	private ListView chatsListView;
	private ChatAdapter2 chatAdapter;
	/**
	 * Rows handed to the adapter. Every page-1 load clears it, appended pages grow it, and
	 * toChatDetailPage indexes it once the header offset is taken off.
	 */
	private List<ChatBean> chatList = new ArrayList<ChatBean>();
	private LinearLayout ll_popup;
	private ImageButton ibAddChat, iv_game;
	private String choose_type;
	private RelativeLayout rl_title_lay;
	private ImageView comment_text;
	/**
	 * Load-mode flag read by the ChatResponse_near handler: above zero means append the next
	 * response, zero or below means replace the list. The scroll listener sets it to 1 before
	 * asking for another page, and every response decrements it. So the first load turns 0 into
	 * -1, and an appended page turns 1 into 0, which lets the next scroll load fire again.
	 */
	private int appendTime = 0;
	/**
	 * Passed to the adapter once in doCreateView; the ChangeType handler sets it back to 1 before
	 * reloading.
	 */
	private int type = 1;
	private String peopleId;
	private TextView titleText;
	private ProgressDialog progressDialog;
	private Button btn_gps;
	LocationManager locationManager;
	/**
	 * Bottom popup with the add-post and add-activity choices, built in Init and shown by the
	 * comment_text button.
	 */
	private PopupWindow pop = null;
	public String activityId;
	protected boolean isVisible;
	/**
	 * Ids of the activities on header pages 1 to 3, filled by the ActionResponse2 handler and read
	 * when the detail and sign-up views are clicked; they stay null until that response arrives.
	 */
	private String activityid1;
	private String activityid2;
	private String activityid3;
	
	View headerView;
	ViewPager pager;
	View view1,view2,view3,view4,view5;
	private ImageView myaction_image;
	private TextView myaction_text;
	private TextView myaction_title;
	private TextView myaction_time;
	private TextView myaction_people;
	private TextView myaction_nums;
	private TextView action_more;
	
	private ImageView myaction_image2;
	private TextView myaction_text2;
	private TextView myaction_title2;
	private TextView myaction_time2;
	private TextView myaction_people2;
	private TextView myaction_nums2;
	private TextView action_more2;
	
	private ImageView myaction_image3;
	private TextView myaction_text3;
	private TextView myaction_title3;
	private TextView myaction_time3;
	private TextView myaction_people3;
	private TextView myaction_nums3;
	private TextView action_more3;
	
	private static String ACTION_LIST = "List";
	private static String ACTION_ITEM = "Item";
	private static String ACTION_MY = "listselfforcreate";
	private static String ACTION_PARTICIPATE = "listselfforvisit";
	/**
	 * getdata sets this to ACTION_LIST before each chat request.
	 */
	String action=ACTION_LIST;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// mContext is the host activity; setviewpager and Init cast it to Activity to get its
		// layout inflater.
		mContext = getActivity();
		
		// The check avoids a second registration, because onCreateView runs again whenever the
		// view is recreated while this fragment instance stays registered.
		if(!EventBus.getDefault().isRegistered(this)){
			EventBus.getDefault().register(this);
		}
		// The view tree is inflated and wired only the first time; later calls reuse it, so the
		// list, the header and the fetched data survive.
		if (mRootView == null) {
			mRootView = inflater.inflate(R.layout.fragment_chat_square, null);
			doCreateView();
		}
		// A reused root may still be attached to the container from the previous call, and a view
		// can have only one parent, so it is detached before being returned.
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
	 * Order matters. The header and the popup must exist before the listeners use them, the
	 * progress dialog before getdata shows it, and the adapter before getdata notifies it.
	 */
	private void doCreateView() {
		setviewpager();
		//初始化
		Init();
		btn_gps = (Button) mRootView.findViewById(R.id.btn_gps);
		mPtrFrameLayout = (PtrFrameLayout) mRootView
				.findViewById(R.id.chat_square);
		chatsListView = (ListView) mRootView.findViewById(R.id.chat_list);
		ibAddChat = (ImageButton) mRootView.findViewById(R.id.chat_sqare_add);
		comment_text = (ImageView) mRootView.findViewById(R.id.comment_text);
		iv_game = (ImageButton) mRootView.findViewById(R.id.chat_sqare_game);
		titleText = (TextView) mRootView.findViewById(R.id.chat_sqare_title);
		
		createProgressBar();
		rl_title_lay = (RelativeLayout) mRootView.findViewById(R.id.chat_sqare_title_lay);
		chatAdapter = new ChatAdapter2(mContext);
		getdata();
		chatsListView.setAdapter(chatAdapter);
		// Adding the header makes it row 0, so chat rows start at position 1; the item click
		// listener and the paging math both allow for this one header row.
		LinearLayout footerParent =new LinearLayout(mContext);
		
		footerParent.addView(headerView);
		chatsListView.addHeaderView(footerParent);
		chatAdapter.setType(type);
		chatAdapter.setchoose_Type(1);
		setListener();
		
		 /** 判断是否开启了GPS */
        locationManager = (LocationManager) mContext.getSystemService(mContext.LOCATION_SERVICE);
        // When GPS is off, the list is hidden and the settings button is shown instead; the
        // pull-to-refresh and FragmentBean handlers repeat this check and can switch back.
        if (!locationManager.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER)) {
       	 btn_gps.setVisibility(View.VISIBLE);
       	chatsListView.setVisibility(View.GONE);
        }

	}

	/**
	 * Builds the header: three inflated pages in views, shown by MyPagerAdapter, each with its own
	 * click targets. It must run before doCreateView adds headerView to the list and before the
	 * ActionResponse2 handler fills these widgets.
	 */
	public void setviewpager()
	{
		headerView =((Activity) mContext).getLayoutInflater().inflate(R.layout.headview_pager,null);
		pager=(ViewPager)headerView.findViewById(R.id.view_pager);
		LayoutInflater mLi = LayoutInflater.from(mContext);  
        view1 = mLi.inflate(R.layout.view1, null);  
        view2 = mLi.inflate(R.layout.view2, null);  
        view3 = mLi.inflate(R.layout.view3, null);  
 
        views.add(view1);
        views.add(view2);
        views.add(view3);
		adapter = new MyPagerAdapter();
		pager.setAdapter(adapter);
		// The pager sits inside a vertically scrolling list within a pull-to-refresh frame, so on
		// down, move and up it asks its parents not to intercept, keeping horizontal swipes for
		// the pager.
		pager.setOnTouchListener(new OnTouchListener() {
			 //定义手指开始触摸的坐标  
            PointF downP = new PointF();  
            //定义手指滑动时的坐标  
            PointF curP = new PointF();  

            @Override  
           public boolean onTouch(View v, MotionEvent event) {  

               int act=event.getAction();
            		   switch(act)
            		   {
            		   case MotionEvent.ACTION_DOWN:  
                        ((ViewGroup) v).requestDisallowInterceptTouchEvent(true);
                        break;  
            		   case MotionEvent.ACTION_MOVE:
                        ((ViewGroup) v).requestDisallowInterceptTouchEvent(true);
            		   break;
            		   case MotionEvent.ACTION_UP:
                        ((ViewGroup) v).requestDisallowInterceptTouchEvent(true);
                        break;  
            		   default:
            			// Other actions, such as cancel, are passed on without blocking the
            			// parents.
            			return false;
                    }  
            		System.out.println("downP.x===" + downP.x + ",downP.y===" + downP.y + ",downP.x==" + downP.x + ",downP.y===" + downP.y);
                    if (downP.x == curP.x && downP.y == curP.y) {  
                        return false;  
                    }  
                     // Every path returns false, so the listener never consumes the event and the
                     // pager still does its own scrolling.
                     return false;  
                }  
 
        });
		 //第一页面
        myaction_image=(ImageView)view1.findViewById(R.id.myaction_image);
		myaction_text=(TextView)view1.findViewById(R.id.myaction_text);
		myaction_title=(TextView)view1.findViewById(R.id.myaction_title);
		myaction_time=(TextView)view1.findViewById(R.id.myaction_time);
		myaction_people=(TextView)view1.findViewById(R.id.myaction_people);
		myaction_nums=(TextView)view1.findViewById(R.id.myaction_nums);
		action_more=(TextView)view1.findViewById(R.id.action_more);
		// The title row is hidden on every page; the ActionResponse2 handler fills only the text,
		// time, sign-up count and image.
		myaction_title.setVisibility(view1.GONE);
		// More opens the full list with type "4", the same value getdata passes to the activity
		// request.
		action_more.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				//点击了更多 跳转到更多页
				Intent intent=new Intent(mContext,MoreActionActivity.class);
				Bundle bundle=new Bundle();
				bundle.putString("type","4");
				intent.putExtras(bundle);
				mContext.startActivity(intent);
			}
		});
		// The sign-up count opens the participant list for this page's activity; the id is read at
		// click time, so it reflects the latest ActionResponse2.
		myaction_people.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				//点击了报名人数 跳转到报名人员页
				Intent intent=new Intent(mContext,ActionPeople.class);
				Bundle bundle=new Bundle();
				bundle.putString("activityId", activityid1);
				intent.putExtras(bundle);
				startActivity(intent);
			}
		});
		
		// Tapping anywhere else on the page opens the activity detail, passing the id under the
		// key TopicId.
		view1.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				//点击了热点
				Intent intent=new Intent(mContext, ActionDetailActivity.class);
				intent.putExtra("TopicId", activityid1);
				startActivity(intent);
			}
		});
		
		
		//第二页面
		myaction_image2=(ImageView)view2.findViewById(R.id.myaction_image2);
		myaction_text2=(TextView)view2.findViewById(R.id.myaction_text2);
		myaction_title2=(TextView)view2.findViewById(R.id.myaction_title2);
		myaction_time2=(TextView)view2.findViewById(R.id.myaction_time2);
		myaction_people2=(TextView)view2.findViewById(R.id.myaction_people2);
		myaction_nums2=(TextView)view2.findViewById(R.id.myaction_nums2);
		action_more2=(TextView)view2.findViewById(R.id.action_more2);
		myaction_title2.setVisibility(view2.GONE);
		action_more2.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				//点击了更多 跳转到更多页
				Intent intent=new Intent(mContext,MoreActionActivity.class);
				Bundle bundle=new Bundle();
				bundle.putString("type",4+"");
				intent.putExtras(bundle);
				mContext.startActivity(intent);
				Log.e("1111111111111111", "点击了更多");
			}
		});
		myaction_people2.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				//点击了报名人数 跳转到报名人员页
				Intent intent=new Intent(mContext,ActionPeople.class);
				Bundle bundle=new Bundle();
				bundle.putString("activityId", activityid2);
				intent.putExtras(bundle);
				startActivity(intent);
			}
		});
		
		view2.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				//点击了热点
				Intent intent=new Intent(mContext, ActionDetailActivity.class);
				intent.putExtra("TopicId", activityid2);
				startActivity(intent);
			}
		});
		
		//第三页
        myaction_image3=(ImageView)view3.findViewById(R.id.myaction_image3);
		myaction_text3=(TextView)view3.findViewById(R.id.myaction_text3);
		myaction_title3=(TextView)view3.findViewById(R.id.myaction_title3);
		myaction_time3=(TextView)view3.findViewById(R.id.myaction_time3);
		myaction_people3=(TextView)view3.findViewById(R.id.myaction_people3);
		myaction_nums3=(TextView)view3.findViewById(R.id.myaction_nums3);
		action_more3=(TextView)view3.findViewById(R.id.action_more3);
		myaction_title3.setVisibility(view3.GONE);
		action_more3.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				//点击了更多 跳转到更多页
				Intent intent=new Intent(mContext,MoreActionActivity.class);
				Bundle bundle=new Bundle();
				bundle.putString("type",4+"");
				intent.putExtras(bundle);
				mContext.startActivity(intent);
				Log.e("1111111111111111", "点击了更多");
			}
		});
		myaction_people3.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				//点击了报名人数 跳转到报名人员页
				Intent intent=new Intent(mContext,ActionPeople.class);
				Bundle bundle=new Bundle();
				bundle.putString("activityId", activityid3);
				intent.putExtras(bundle);
				startActivity(intent);
			}
		});
		
		view3.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				//点击了热点
				Intent intent=new Intent(mContext, ActionDetailActivity.class);
				intent.putExtra("TopicId", activityid3);
				startActivity(intent);
			}
		});
	}
	
	/**
	 * One dialog is created per fragment view and reused: getdata shows it for each page-1
	 * request, and the ChatResponse_near handler dismisses it.
	 */
	public void createProgressBar() {
		// step 1: create a ProgressDialog
		progressDialog = new ProgressDialog(mContext);

		// make a spinner progress bar
		progressDialog
				.setProgressStyle(ProgressDialog.STYLE_SPINNER);

		// set a title for it
		progressDialog.setTitle("提示");

		// set message
		progressDialog.setMessage("正在加载数据，请稍后...");

		progressDialog.setIndeterminate(false);
	}

	/**
	 * Full reload: empties the list and notifies the adapter right away so the old rows disappear,
	 * then requests page 1 with 5 rows. appendTime is left as it is, so the response replaces the
	 * list only while it is zero or below.
	 */
	private void getdata() {
		int index = 1;
		int size = 5;
		chatList.clear();
		chatAdapter.notifyDataSetChanged();
		getdata(index, size);
	}

	/**
	 * Sends two requests whose results arrive as EventBus events: the chat page, as
	 * ChatResponse_near, and the first three activities for the header, as ActionResponse2. The
	 * activity request goes out on every call, including pages triggered by scrolling.
	 */
	private void getdata(int pageIndex, int pageSize) {
		// 请求网络进行网络分页
		SharedPreferences sp=mContext.getSharedPreferences("getLocation1", Context.MODE_PRIVATE);					
    	String longitude=sp.getString("longitude", "");
    	String latitude=sp.getString("latitude", "");
    	action=ACTION_LIST;
    	// Only a full reload shows the dialog, so appending a page while scrolling does not block
    	// the screen.
    	if(pageIndex==1)
    	{
    		progressDialog.show();
    	}
		HttpMainModuleMgr.getInstance().getnearInfo(pageIndex, pageSize,action,"4",longitude,latitude);
		HttpMainModuleMgr.getInstance().GetActivityInfo2(1, 3,"List","4",longitude,latitude);
	}

	private void setListener() {
//列表刷新
       mPtrFrameLayout.setPtrHandler(new PtrHandler() {
			
			@Override
			public void onRefreshBegin(PtrFrameLayout arg0) {
				  // GPS state is checked again on each pull, so turning it on in settings and then
				  // pulling down brings the list back.
				  if (locationManager.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER)) {
			        	Log.e("-----------", "22");
			        	btn_gps.setVisibility(View.GONE);
			        	chatsListView.setVisibility(View.VISIBLE);
			        } else {
			        	Log.e("-----------", "33");
			        	 btn_gps.setVisibility(View.VISIBLE);
			        	 chatsListView.setVisibility(View.GONE);
			        }
				getdata();
				// The pull header closes right after the requests are sent, not when data arrives;
				// the page-1 progress dialog covers the wait.
				mPtrFrameLayout.refreshComplete();
			}
			
			@Override
			public boolean checkCanDoRefresh(PtrFrameLayout arg0, View arg1, View arg2) {
				// A refresh may start only when the list content is scrolled to its top.
				return PtrDefaultHandler.checkContentCanBePulledDown(arg0, arg1, arg2);
			}
		});
		comment_text.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// The slide-in animation runs on the popup's inner layout, and the popup is
				// anchored to the bottom of the window; pop must already exist from Init.
				ll_popup.startAnimation(AnimationUtils.loadAnimation(mContext, R.drawable.activity_translate_in));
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
				// 跳转到游戏列表
				toGamePage();
			}

		});

		// Position 0 is the header, so position - 1 maps to chatList. Tapping the header gives -1,
		// which toChatDetailPage rejects.
		chatsListView.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {
				Log.i("正在跳转", "获取焦点");
				// 减去列表头部
				toChatDetailPage(arg2 - 1);
			}

		});

		// Loads the next page when the user stops scrolling at the last row; appendTime lets only
		// one append be pending at a time.
		chatsListView.setOnScrollListener(new OnScrollListener() {

			// Last totalItemCount seen by onScroll, header row included.
			private int totalNum;

			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {

				// appendTime above zero means an earlier append has not come back yet, so no
				// second request is sent.
				if (isLastRow && scrollState == SCROLL_STATE_IDLE && appendTime <= 0) {
					Log.i("总数为", "123___" + totalNum);
					// Set before the request so that the response handler appends instead of
					// replacing.
					appendTime = 1;
					// Next page number is derived from the row count, assuming pages of 5: 10 rows
					// gives ceil(10/5.0)+1 = 3. The list header rows are not counted, so 10
					// topics plus the header still gives page 3.
					double index = Math.ceil(((totalNum - chatsListView.getHeaderViewsCount()) / 5.0)) + 1;
					getdata((int) index, 5);
					// Cleared so that the next load needs onScroll to see the last row again.
					isLastRow = false;
				}
			}

			private boolean isLastRow = false;

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem,
					int visibleItemCount, int totalItemCount) {

				totalNum = totalItemCount;
				// Example: first visible 8 with 3 visible out of 11 total gives 8 + 3 = 11, so the
				// last row is on screen; an empty list never counts.
				if (firstVisibleItem + visibleItemCount == totalItemCount
						&& totalItemCount > 0) {
					isLastRow = true;
				}
			}
		});
	
		// Opens the location settings screen. If no activity handles that, it falls back to the
		// general settings, and a failure there is ignored.
		btn_gps.setOnClickListener(new OnClickListener() {

			 @Override
			 public void onClick(View v) {
			  Intent intent = new Intent();
			  intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
			  intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			  try {
				  mContext.startActivity(intent);
			  } catch(ActivityNotFoundException e) {
			   // Fall back to the general settings
			   intent.setAction(Settings.ACTION_SETTINGS);
			   try {
				   mContext.startActivity(intent);
			   } catch (Exception e1) {

			   }
			  }
			 }
			});
	}

	// 选择类型
	private void toAddChatPage() {
		// Creating a post needs a login, otherwise the login screen opens. choose_type is null
		// until a FragmentBean event with msg 1 sets it to "4".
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

	// 选择类型
		private void toAddActionPage() {
			// Same login gate as toAddChatPage, but the choice sent is always "4".
			if (!UserManager.getInstance().isLogin()) {
				toLoginPage();
			} else {
				Intent intent = new Intent(mContext, ActionAddActivity.class);
				Bundle bundle = new Bundle();
				bundle.putString("choose", "4");
				intent.putExtras(bundle);
				startActivity(intent);
			}
		}
	/**
	 * index is the chatList index, already corrected for the header row.
	 */
	private void toChatDetailPage(int index) {
		Log.i("正在跳转", "跳转到详情页");
		// Rejects the header (-1) and any row past the data, such as a tap that lands after a
		// reload has cleared the list.
		if (index < 0 || index >= chatList.size()) {
			return;
		}
		// The row is passed three ways: its position, its TopicId and the whole bean as a
		// Serializable.
		Intent intent = new Intent(mContext, ChatDetailActivity.class);
		intent.putExtra("position", index);
		intent.putExtra("TopicId", chatList.get(index).TopicId);
		Bundle bundle2 = new Bundle();
		bundle2.putSerializable("chatDetail", chatList.get(index));
		intent.putExtras(bundle2);
		startActivity(intent);
	}

	// 跳转到游戏页
	private void toGamePage() {
		Log.i("正在跳转", "游戏列表页");
		Intent intent = new Intent(mContext, GamesActivity.class);
		startActivity(intent);
	}

	private void toLoginPage() {
		Intent intent = new Intent(mContext, UserLoginActivity.class);
		startActivity(intent);
	}

	// 说说列表
	public void onEventMainThread(ChatResponse_near info) {
		// Every chat response closes the dialog, even an empty one or an appended page for which
		// it was never shown.
		progressDialog.dismiss();
		if ((info.result != null) && (info.result.size() > 0)) {
			Gson gson = new Gson();
			String testString = gson.toJson(info);
			Log.i("获取说说的内容", "内容为：" + appendTime + testString + " "
					+ appendTime);
			// appendTime is above zero only after the scroll listener asked for another page;
			// otherwise this is a reload and replaces the list.
			if (appendTime > 0) {
				// 追加数据
				chatList.addAll(chatList.size(), info.result);
			} else {
				chatList.clear();
				chatList.addAll(info.result);
			}
			// Guards against int overflow. Empty responses keep decrementing appendTime, and
			// wrapping past Integer.MIN_VALUE would make it large and positive, so the next reload
			// would append. Clamping to -1 keeps it negative.
			if (appendTime < -2147483000) {
				appendTime = -1;
			}
			// Decrement after use: an appended page turns 1 into 0, and a reload leaves it below
			// zero, so either way the next scroll load is allowed.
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
	// 活动列表
		public void onEventMainThread(ActionResponse2 info) {
			// Fills the header pages from the first three activities in the result. The pager
			// keeps its three pages whatever the count, and a page with no matching entry keeps
			// what it showed before.
			if ((info.result != null) && (info.result.size() > 0)) {
				
				headerView.setVisibility(View.VISIBLE);
				ActionBean model=info.result.get(0);
				activityid1=model.ActivityId;
				myaction_text.setText(model.ActivityTitle);
				
					
				myaction_time.setText("发起人："+model.UserName+" 活动时间"+model.AcStartDate+"——"+model.AcEndDate+"  "+model.ActivityPosition);
				myaction_people.setText(model.SignModelTotalRecords+"人已报名");
				// Page labels are fixed at 1/3, 2/3 and 3/3, whatever the result size.
				myaction_nums.setText("1/3");
				// The first image's square URL is loaded through the shared ImageLoader; an
				// activity with no images shows the local placeholder.
				if(model.ActivityImages.size()>0){
					ImageLoader.getInstance().displayImage(model.ActivityImages.get(0).SquareUrl, myaction_image);
				}
				else {
					myaction_image.setImageResource(R.drawable.action_del);
				}
				
				// The size check keeps a result of one or two activities from indexing past the
				// list.
				if(info.result.size()>1)
				{

					ActionBean model2=info.result.get(1);
					activityid2=model2.ActivityId;
					myaction_text2.setText(model2.ActivityTitle);
					myaction_time2.setText("发起人："+model2.UserName+" 活动时间"+model2.AcStartDate+"——"+model2.AcEndDate+"  "+model2.ActivityPosition);
					myaction_people2.setText(model2.SignModelTotalRecords+"人已报名");
					myaction_nums2.setText("2/3");
					if(model2.ActivityImages.size()>0){
						ImageLoader.getInstance().displayImage(model2.ActivityImages.get(0).SquareUrl, myaction_image2);
					}
					else {
						myaction_image2.setImageResource(R.drawable.action_del);
					}
				}
				if(info.result.size()>2)
				{

					ActionBean model3=info.result.get(2);
					activityid3=model3.ActivityId;
					myaction_text3.setText(model3.ActivityTitle);
					myaction_time3.setText("发起人："+model3.UserName+" 活动时间"+model3.AcStartDate+"——"+model3.AcEndDate+"  "+model3.ActivityPosition);
					myaction_people3.setText(model3.SignModelTotalRecords+"人已报名");
					myaction_nums3.setText("3/3");
					if(model3.ActivityImages.size()>0){
						ImageLoader.getInstance().displayImage(model3.ActivityImages.get(0).SquareUrl, myaction_image3);
					}
					else {
						myaction_image3.setImageResource(R.drawable.action_del);
					}
				}
					
				}
				else
				{
					// An empty or missing result hides the whole header.
					headerView.setVisibility(View.GONE);
				}
			}

//未登录点击提示
		private void dialog2() {
			// Asks the user to log in: confirming opens the login page, and cancel just closes the
			// dialog.
			android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(
					mContext);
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

	// 主界面跳转传值
	public void onEventMainThread(FragmentBean event) {
		// Message 1 triggers a full refresh of this tab; other values are ignored.
		if (event.getMsg() == 1) {
			// Logged-out users get an empty list and a login prompt, but the GPS check and the
			// reload below still run.
			if (!UserManager.getInstance().isLogin()) {
				chatList.clear();
				chatAdapter.notifyDataSetChanged();
				dialog2();
			}
			 if (locationManager.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER)) {
		        	Log.e("-----------", "22");
		        	btn_gps.setVisibility(View.GONE);
		        	chatsListView.setVisibility(View.VISIBLE);
		        } else {
		        	Log.e("-----------", "33");
		        	 btn_gps.setVisibility(View.VISIBLE);
		        	 chatsListView.setVisibility(View.GONE);
		        }
			// From here on, toAddChatPage sends "4" as the choice.
			choose_type = "4";
			chatList.clear();
			getdata();
			 chatAdapter.notifyDataSetChanged();
		}
	}

	// 评论或回复发表后
	public void onEventMainThread(postCommentResponse info) {
		// Result of a post action: on success the adapter refreshes its own data, and on failure a
		// toast shows the server message. The delete, new-post and vote handlers below follow the
		// same pattern.
		if (info.isSucceed()) {
			chatAdapter.updateData();
		} else {
			Toast.makeText(mContext, "评论发表失败：" + info.msg, Toast.LENGTH_LONG)
					.show();
		}
	}

	// 评论或回复删除后
	public void onEventMainThread(deleteCommentResponse info) {
		if (info.isSucceed()) {
			chatAdapter.updateData();
		} else {
			Toast.makeText(mContext, "评论删除失败：" + info.msg, Toast.LENGTH_LONG)
					.show();
		}
	}

	// 说说删除后
	public void onEventMainThread(deleteTopicResponse info) {
		if (info.isSucceed()) {
			chatAdapter.updateData();
		} else {
			Toast.makeText(mContext, "说说删除失败：" + info.msg, Toast.LENGTH_LONG)
					.show();
		}
	}

	// 发表说说后刷新列表
	public void onEventMainThread(CreateTopicsResponse info) {
		if (info.isSucceed()) {
			chatAdapter.updateData();
		} else {
			Toast.makeText(mContext, "添加说说失败：" + info.msg, Toast.LENGTH_LONG)
					.show();
		}
	}

	// 跳转页面点击刷新
	public void onEventMainThread(ChangeType ct) {
		// Only type 2 reloads, and type is reset to 1 first.
		if (ct.type==2) {
			type=1;
			getdata();
			Log.i("说说列表被点击：", "123___");
		}
	}

	// 点赞
	public void onEventMainThread(voteResponse info) {
		if (info.isSucceed()) {
			chatAdapter.updateData();
		} else {
			Toast.makeText(mContext, "点赞失败：" + info.msg, Toast.LENGTH_LONG)
					.show();
		}
	}
	 /**
	  * Builds the add popup once, and it must run before comment_text is clicked. Each choice and
	  * the close button dismiss the popup and clear the slide-in animation so that it can run
	  * again the next time the popup is shown.
	  */
	 public void Init(){
	        pop = new PopupWindow(mContext);
	        View view = ((Activity) mContext).getLayoutInflater().inflate(R.layout.chat_add_activity, null);
	   
	        ImageButton button = (ImageButton)view.findViewById(R.id.action_finish);
	        TextView chat = (TextView)view.findViewById(R.id.action_chat);
	        // This local TextView hides the String field named action within Init.
	        TextView action=(TextView)view.findViewById(R.id.action_activity);
	        ll_popup = (LinearLayout)view.findViewById(R.id.resumeview);

	        button.setVisibility(View.VISIBLE);

	        pop.setWidth(LayoutParams.MATCH_PARENT);
	        pop.setHeight(LayoutParams.WRAP_CONTENT);
	        // A background drawable together with focusable and outside-touchable lets a tap
	        // outside the popup or the back key dismiss it.
	        pop.setBackgroundDrawable(new BitmapDrawable());
	        pop.setFocusable(true);
	        pop.setOutsideTouchable(true);
	        pop.setContentView(view);
	        button.setOnClickListener(new OnClickListener() {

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
	        // Login is checked inside toAddChatPage; the popup closes whether the add page or the
	        // login page opens.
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
	 @Override
	public void onDestroy() {
		// Paired with the register in onCreateView; after this, no response events reach the
		// fragment.
		EventBus.getDefault().unregister(this);
		super.onDestroy();
	}
	/**
	 * Set by setviewpager. views is created with the fragment and filled there with the three
	 * header pages before the adapter is attached.
	 */
	MyPagerAdapter adapter;
	List<View> views = new ArrayList<View>(); 
	/**
	 * Pager adapter over the fixed views list; each page's key object is its view.
	 */
	class MyPagerAdapter extends PagerAdapter{

		@Override
		public int getCount() {
			return views.size();
		}

		@Override
		public boolean isViewFromObject(View arg0, Object arg1) {
			// instantiateItem returns the page view as its key, so an identity comparison is
			// enough.
			return arg0==arg1;
		}
		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			// Pages are added to the container on demand and removed in destroyItem, so each view
			// has at most one parent at a time.
			container.addView(views.get(position));
			return views.get(position);
		}
		
		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView(views.get(position));
		}

		
	}
}
