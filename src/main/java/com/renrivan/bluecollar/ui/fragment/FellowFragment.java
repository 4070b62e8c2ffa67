/*
 * Builds a community feed screen: a pull-to-refresh list of posts with a swipeable three-page
 * header of activities above it. Requests go through HttpMainModuleMgr with the longitude and
 * latitude saved in shared preferences, and results arrive through the EventBus onEventMainThread
 * overloads, which fill the list and header on the main thread. Scrolling to the bottom loads the
 * next page, and the shared appendTime counter decides whether a reply replaces or extends
 * chatList. When GPS is off, the list is swapped for a button that opens location settings. If the
 * loaded profile has no household, a three-level area picker sends the chosen area ids back to the
 * server.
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
import android.view.animation.AnimationUtils;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bigkoo.pickerview.OptionsPickerView;
import com.renrivan.bluecollar.R;
import com.renrivan.bluecollar.adapter.ChatAdapter4;
import com.renrivan.bluecollar.chatBean.ChatBean;
import com.renrivan.bluecollar.database.AreaBean;
import com.renrivan.bluecollar.database.FragmentBean;
import com.renrivan.bluecollar.event.ChangeType;
import com.renrivan.bluecollar.http.api.HttpMainModuleMgr;
import com.renrivan.bluecollar.http.api.bean.ActionBean;
import com.renrivan.bluecollar.http.api.bean.ActionResponse4;
import com.renrivan.bluecollar.http.api.bean.ChatResponse_laoxiang;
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
import com.renrivan.bluecollar.ui.activity.UserLoginActivity;
import com.renrivan.bluecollar.utils.StringUtil;
import com.renrivan.bluecollar.widget.options.AreaOptionsPopupWindow;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.ImageLoader;

import de.greenrobot.event.EventBus;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * 社区
 */
public class FellowFragment extends Fragment {

	/**
	 * Set from getActivity() on every onCreateView. It serves as context for dialogs, intents and
	 * inflaters, and is cast to Activity in setviewpager and Init.
	 */
	private Context mContext;
	/**
	 * Inflated once and kept across view recreations. The widget fields below therefore stay bound
	 * to this same tree for the fragment's lifetime.
	 */
	private View mRootView;
    private AreaOptionsPopupWindow mAreaOptionsPopupWindow;
	private PtrFrameLayout mPtrFrameLayout;
	private ListView chatsListView;
	private Button btn_gps;
	private ImageButton ibAddChat, iv_game;
	private TextView titleText;
	private ProgressDialog progressDialog;
	private RelativeLayout rl_title_lay;
	/**
	 * Three-level area data for the picker: options1Items[p] is a top-level area,
	 * options2Items[p][c] its children, options3Items[p][c][d] theirs. The empty lists are
	 * replaced in doCreateView.
	 */
	private ArrayList<AreaBean> options1Items = new ArrayList<AreaBean>();
	private ArrayList<ArrayList<AreaBean>> options2Items = new ArrayList<ArrayList<AreaBean>>();
	private ArrayList<ArrayList<ArrayList<AreaBean>>> options3Items = new ArrayList<ArrayList<ArrayList<AreaBean>>>();
	private ChatAdapter4 chatAdapter;
	private List<ChatBean> chatList = new ArrayList<ChatBean>();
	/**
	 * Load state shared by the scroll loader and the list reply handler. A value above zero means
	 * the next reply is appended. Zero or below means it replaces the list and another load-more
	 * may start.
	 */
	private int appendTime = 0;
	private int type = 1;// 说说 or 活动
    protected boolean isVisible;
    /**
     * Stays null until a FragmentBean event with msg 4 sets it to "2". It is forwarded as the
     * "choose" extra by toAddChatPage.
     */
    private String choose_type;
	LocationManager locationManager;
	/**
	 * Overwritten with ACTION_LIST by every getdata call before the request is sent.
	 */
	String action = "List";
    private static String ACTION_LIST = "List";
	private static String ACTION_ITEM = "Item";
	private static String ACTION_MY ="listselfforcreate";
    private static String ACTION_PARTICIPATE = "listselfforvisit";
    /**
     * Holds the last picked area as dash-joined ids, built in the picker callback.
     */
    private String houseHoldTemp = "";
    public String activityId;
	/**
	 * Filled by the PersonInfoResponse handler and read by the FragmentBean handler to decide
	 * whether to prompt for a home area.
	 */
	PersonInfoModel userinfo
	;
	/**
	 * Pager header that is wrapped in a LinearLayout and added as the list's only header row. The
	 * item-click and page-count math rely on that single header.
	 */
	View headerView;
	ViewPager pager;
	MyPagerAdapter adapter;
	View view1, view2, view3, view4, view5;
	/**
	 * Backing list for MyPagerAdapter; setviewpager adds the three page views in order.
	 */
	List<View> views = new ArrayList<View>();
	private ImageView myaction_image, myaction_image2, myaction_image3;
	private TextView myaction_text, myaction_text2, myaction_text3;
	private TextView myaction_title, myaction_title2, myaction_title3;
	private TextView myaction_time, myaction_time2, myaction_time3;
	private TextView myaction_people, myaction_people2, myaction_people3;
	private TextView myaction_nums, myaction_nums2, myaction_nums3;
	private TextView action_more, action_more2, action_more3;
	/**
	 * Bottom sheet for choosing what to add, built in Init and shown by the comment_text button.
	 */
	private PopupWindow pop = null;
	private LinearLayout ll_popup;
	/**
	 * Activity ids for header pages one to three, set by the ActionResponse4 handler. They are
	 * null until that reply arrives, so page clicks before then pass null extras.
	 */
	private String activityid1,activityid2,activityid3;
	private String peopleId;
	private ImageView comment_text;
	/**
	 * Returns the cached root view, building it and all widgets only on the first call.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		mContext = getActivity();
		// The guard keeps repeated onCreateView calls on the same instance from registering twice.
		// The only unregistration is in onDestroy.
		if(!EventBus.getDefault().isRegistered(this))
			EventBus.getDefault().register(this);
		if (mRootView == null) {
			mRootView = inflater.inflate(R.layout.fragment_chat_square, null);
			doCreateView();
		}

		// A retained root view may still be attached to the container from the previous view
		// creation. Detaching it first lets the framework add it again without an
		// already-has-a-parent error.
		ViewGroup parent = (ViewGroup) mRootView.getParent();
		if (parent != null) {
			parent.removeView(mRootView);
		}

		return mRootView;
	}

	/**
	 * Order matters here. setviewpager creates headerView before it is added to the list. Init
	 * builds pop and ll_popup before setListener uses them. createProgressBar must run before
	 * getdata, because getdata shows the dialog for the first page.
	 */
	private void doCreateView() {
		setviewpager();

		Init();
		// Requests the current user's profile; the PersonInfoResponse handler stores it in
		// userinfo.
		HttpMainModuleMgr.getInstance().getPeopleInfo(getActivity(), UserManager.getInstance().getCurrentUserId());
		btn_gps = (Button) mRootView.findViewById(R.id.btn_gps);
		mPtrFrameLayout = (PtrFrameLayout) mRootView.findViewById(R.id.chat_square);
		chatsListView = (ListView) mRootView.findViewById(R.id.chat_list);
		ibAddChat = (ImageButton) mRootView.findViewById(R.id.chat_sqare_add);
		comment_text=(ImageView) mRootView.findViewById(R.id.comment_text);
		iv_game = (ImageButton) mRootView.findViewById(R.id.chat_sqare_game);
		titleText = (TextView) mRootView.findViewById(R.id.chat_sqare_title);
		createProgressBar();
		rl_title_lay = (RelativeLayout) mRootView
				.findViewById(R.id.chat_sqare_title_lay);


		chatAdapter = new ChatAdapter4(mContext);
		chatsListView.setAdapter(chatAdapter);
		// The header is wrapped in a plain LinearLayout, so the ListView holds the wrapper rather
		// than the pager view itself.
		LinearLayout footerParent = new LinearLayout(mContext);
		getdata();
		footerParent.addView(headerView);
		chatsListView.addHeaderView(footerParent);
		// Passes the adapter the type value as it is at this moment; a later ChangeType event
		// changes the field but not the adapter.
		chatAdapter.setType(type);
		chatAdapter.setchoose_Type(4);

		setListener();
		locationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE); //获取GPS管理器
		//判断GPS 没打开，打开定位界面
		if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
			// With GPS off, the list is hidden and only the settings button shows. Pull-to-refresh
			// and the FragmentBean handler repeat this same check.
			btn_gps.setVisibility(View.VISIBLE);
			chatsListView.setVisibility(View.GONE);
		}
		//拿去省市县数据
		options1Items = DictionaryDataManager.getInstance().getArea1();
		options2Items = DictionaryDataManager.getInstance().getArea2();
		options3Items = DictionaryDataManager.getInstance().getArea3();
		// Created once here and reused by every houseHoldFun call.
		mAreaOptionsPopupWindow = new AreaOptionsPopupWindow(mContext);
		//定位到系统设置
		btn_gps.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Tries the location-source settings screen first. If no activity handles it, the
				// same intent is retargeted to the general settings screen, and a failure there is
				// ignored.
				Intent intent = new Intent();
				intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				try { mContext.startActivity(intent); }
				catch(ActivityNotFoundException ex) {
					// 找不到定位设置时打开系统设置
					intent.setAction(Settings.ACTION_SETTINGS);
					try { mContext.startActivity(intent); } catch (Exception e) {}
				}


			}
		});
	}
			/**
			 * Builds the header pager from three fixed page layouts. Each page gets three click
			 * targets: "more" opens MoreActionActivity with type "2", the sign-up count opens
			 * ActionPeople, and the page body opens ActionDetailActivity. The last two read the
			 * page's activity id at click time.
			 */
			public void setviewpager() {

				LayoutInflater mInflater = ((Activity) mContext).getLayoutInflater();

				headerView = mInflater.inflate(R.layout.headview_pager, null);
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

				// Sits inside a ListView under a pull-to-refresh frame, which would otherwise
				// claim horizontal and vertical drags.
				pager.setOnTouchListener(new OnTouchListener() {

					@Override
					public boolean onTouch(View v, MotionEvent event) {
						PointF downP = new PointF();
						PointF curP = new PointF();

						// For down, move and up events, the request goes to the pager, which
						// passes it up to its ancestors, so the list and refresh frame stop
						// intercepting this gesture.
						int act = event.getAction();
						if (act == MotionEvent.ACTION_DOWN
								|| act == MotionEvent.ACTION_MOVE
								|| act == MotionEvent.ACTION_UP) {
							((ViewGroup) v).requestDisallowInterceptTouchEvent(true);
							System.out.println("downP.x===" + downP.x
									+ ",downP.y===" + downP.y
									+ ",downP.x==" + downP.x
									+ ",downP.y===" + downP.y);
							if (downP.x == curP.x && downP.y == curP.y) {
							}
						}
						// Returning false leaves the event unconsumed, so the ViewPager still
						// receives it and performs the swipe.
						return false;
					}
				});
				// Page one's widgets; the ActionResponse4 handler fills them from result index 0.
				myaction_image=(ImageView) view1.findViewById(R.id.myaction_image);
				myaction_text=(TextView) view1.findViewById(R.id.myaction_text);
				myaction_title=(TextView) view1.findViewById(R.id.myaction_title);
				myaction_time=(TextView) view1.findViewById(R.id.myaction_time);
				myaction_people=(TextView) view1.findViewById(R.id.myaction_people);
				myaction_nums=(TextView) view1.findViewById(R.id.myaction_nums);
				action_more=(TextView) view1.findViewById(R.id.action_more);
				myaction_title.setVisibility(View.GONE);
				action_more.setOnClickListener( new OnClickListener(){

					@Override
					public void onClick(View v) {
						Intent intent = new Intent(mContext, MoreActionActivity.class);
						Bundle bundle = new Bundle();
						bundle.putString("type", "2");
						intent.putExtras(bundle);
						mContext.startActivity(intent);
					}
				});
				myaction_people.setOnClickListener( new OnClickListener(){

					@Override
					public void onClick(View v) {
						Intent intent = new Intent(mContext, ActionPeople.class);
						Bundle bundle = new Bundle();
						// The id is read when tapped, not when the listener is made, so it
						// reflects the latest ActionResponse4 reply.
						bundle.putString("activityId", activityid1);
						intent.putExtras(bundle);
						startActivity(intent);

					}
				});
			view1.setOnClickListener( new OnClickListener(){

				@Override
				public void onClick(View v) {
					Intent intent = new Intent(mContext, ActionDetailActivity.class);
					intent.putExtra("TopicId", activityid1);
					startActivity(intent);
				}
			});
				// Page two mirrors page one and is filled from result index 1 when the reply has
				// at least two entries.
				myaction_image2=(ImageView) view2.findViewById(R.id.myaction_image2);
				myaction_text2=(TextView) view2.findViewById(R.id.myaction_text2);
				myaction_title2=(TextView) view2.findViewById(R.id.myaction_title2);
				myaction_time2=(TextView) view2.findViewById(R.id.myaction_time2);
				myaction_people2=(TextView) view2.findViewById(R.id.myaction_people2);
				myaction_nums2=(TextView) view2.findViewById(R.id.myaction_nums2);
				action_more2=(TextView) view2.findViewById(R.id.action_more2);
				myaction_title2.setVisibility(View.GONE);
				action_more2.setOnClickListener( new OnClickListener(){

					@Override
					public void onClick(View v) {
						Intent intent = new Intent(mContext, MoreActionActivity.class);
						Bundle bundle = new Bundle();
						bundle.putString("type", "2");
						intent.putExtras(bundle);
						mContext.startActivity(intent);
						Log.e("1111111111111111", "点击了更多");

					}
				});
				myaction_people2.setOnClickListener( new OnClickListener(){

					@Override
					public void onClick(View v) {
						Intent intent = new Intent(mContext, ActionPeople.class);
						Bundle bundle = new Bundle();
						bundle.putString("activityId", activityid2);
						intent.putExtras(bundle);
						startActivity(intent);
					}
				});
				view2.setOnClickListener( new OnClickListener(){

					@Override
					public void onClick(View v) {
						Intent intent = new Intent(mContext, ActionDetailActivity.class);
						intent.putExtra("TopicId", activityid2);
						startActivity(intent);
					}
				});
				// Page three mirrors page one and is filled from result index 2 when the reply has
				// at least three entries.
				myaction_image3=(ImageView) view3.findViewById(R.id.myaction_image3);
				myaction_text3=(TextView) view3.findViewById(R.id.myaction_text3);
				myaction_title3=(TextView) view3.findViewById(R.id.myaction_title3);
				myaction_time3=(TextView) view3.findViewById(R.id.myaction_time3);
				myaction_people3=(TextView) view3.findViewById(R.id.myaction_people3);
				myaction_nums3=(TextView) view3.findViewById(R.id.myaction_nums3);
				action_more3=(TextView) view3.findViewById(R.id.action_more3);
				myaction_title3.setVisibility(View.GONE);
				action_more3.setOnClickListener( new OnClickListener(){

					@Override
					public void onClick(View v) {

						Intent intent = new Intent(mContext, MoreActionActivity.class);
						Bundle bundle = new Bundle();
						bundle.putString("type", "2");
						intent.putExtras(bundle);
						mContext.startActivity(intent);
						Log.e("1111111111111111", "点击了更多");
					}
				});
				myaction_people3.setOnClickListener( new OnClickListener(){

					@Override
					public void onClick(View v) {
						Intent intent = new Intent(mContext, ActionPeople.class);
						Bundle bundle = new Bundle();
						bundle.putString("activityId", activityid3);
						intent.putExtras(bundle);
						startActivity(intent);
					}
				});
				view3.setOnClickListener( new OnClickListener(){

					@Override
					public void onClick(View v) {
						Intent intent = new Intent(mContext, ActionDetailActivity.class);
						intent.putExtra("TopicId",  activityid3);
						startActivity(intent);
					}
				});

			}

	/**
	 * Serves the prebuilt views from the views list instead of inflating pages. Each page object
	 * is the View itself, which makes the identity check in isViewFromObject sufficient.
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
			// Adds the stored view to the pager and returns that same view as the page key.
			container.addView(views.get(position));
			return views.get(position);

		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			// Detaches the view but keeps it in views, so the same instance can be added back
			// later.
			container.removeView(views.get(position));
		}


	}

	/**
	 * 确定区域
	 */
	private void dialog1() {
		// Prompts for a home area; confirming dismisses the dialog and opens the area picker.
		AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
		builder.setTitle("提示");
		builder.setMessage("请填写家乡地址！");
		builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				// which is the clicked button's id, which for the positive button is
				// DialogInterface.BUTTON_POSITIVE (-1).
				Toast.makeText(mContext, "确认" + which, Toast.LENGTH_SHORT).show();
				houseHoldFun();
			}
		});
		builder.create().show();
	}


	/**
	 * Opens the three-level area picker with the first entry at each level preselected. On
	 * selection, it builds a household id string and sends it as a profile edit.
	 */
	private void houseHoldFun() {
		// The true flag asks the picker to link the levels, so the second and third columns follow
		// the item chosen above them.
		mAreaOptionsPopupWindow.setPicker(options1Items, options2Items, options3Items, true);
		// These stay 0, so the picker always opens on the first area at each level.
		int options1 = 0;
		int option2 = 0;
		int option3 = 0;
		try {
			for (int i = 0; i < options1Items.size(); i++) {

			}
			for (int i = 0; i < options2Items.get(options1).size(); i++) {

			}
			for (int i = 0; i < options3Items.get(options1).get(option2).size(); i++) {

			}
		} catch (Exception e1) {
			e1.printStackTrace();
		}

		{

			Log.i("对比后的数据为：", "数据为：" + options1 + "   " + option2 + "   " + option3);
			try {
				// Wrapped in try because setting a selection can fail when a level has no entries.
				mAreaOptionsPopupWindow.setSelectOptions(options1, option2, option3);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}


		//不循环
		mAreaOptionsPopupWindow.setCyclic(false);
		//显示
		mAreaOptionsPopupWindow.show();
		//点击按钮回调方法; @see OptionsPickerView.OnOptionsSelectListener
		mAreaOptionsPopupWindow.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
			// The parameters shadow the outer selection variables. Here they are the indices the
			// user actually picked.
			@Override
			public void onOptionsSelect(int options1, int option2, int options3) {

				AreaBean areaBeanTemp1 = null;
				AreaBean areaBeanTemp2 = null;
				AreaBean areaBeanTemp3 = null;
				// A lookup that throws leaves that level and any deeper ones null. For example, a
				// top-level area with no child list keeps areaBeanTemp2 and areaBeanTemp3 null.
				try {
					areaBeanTemp1 = options1Items.get(options1);
					areaBeanTemp2 = options2Items.get(options1).get(option2);
					areaBeanTemp3 = options3Items.get(options1).get(option2).get(options3);
				} catch (Exception e) {
					e.printStackTrace();

				}

				String address =
						(areaBeanTemp1 == null ? "" : areaBeanTemp1.getName())
								+ (areaBeanTemp2 == null ? "" : areaBeanTemp2.getName())
								+ (areaBeanTemp3 == null ? "" : (areaBeanTemp3.getName()))
				;

				// Ids are joined with dashes; for ids 11, 1101 and 110101 this gives
				// "11-1101-110101". If only the third level is missing, the result ends in a dash,
				// as in "11-1101-".
				houseHoldTemp =
						(areaBeanTemp1 == null ? "" : areaBeanTemp1.getId() + "-")
								+ (areaBeanTemp2 == null ? "" : areaBeanTemp2.getId() + "-")
								+ (areaBeanTemp3 == null ? "" : (areaBeanTemp3.getId()))
				;
				EditPeopleInfoRequest mEditPeopleInfoRequest = new EditPeopleInfoRequest();
				mEditPeopleInfoRequest.household = houseHoldTemp;
				// Only household is set on the request; other profile fields are left at their
				// defaults.
				HttpMainModuleMgr.getInstance().editPeopleInfo(mEditPeopleInfoRequest, false);
			}
		});
	}

	/**
	 * Built once here; getdata shows it for first-page loads and the ChatResponse_laoxiang handler
	 * dismisses it.
	 */
	public void createProgressBar() {

		progressDialog = new ProgressDialog(mContext);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progressDialog.setTitle("提示");
		progressDialog.setMessage("正在加载数据，请稍后...");
		progressDialog.setIndeterminate(false);
	}

	private void getdata() {
		// The first value here acts as the page number and the second as the item count, the same
		// order the scroll loader uses when it passes its computed page and 5.
		int pagesize = 1;
		int pagenum = 10;
		chatList.clear();
		getdata(pagesize, pagenum);
	}

	/**
	 * Sends two requests: one for the post list at the given page and count, and one for the first
	 * three activities for the header. Both carry the saved coordinates and category "2".
	 */
	private void getdata(int pagesize, int pagenum) {
		SharedPreferences sp = mContext
				.getSharedPreferences("getLocation1",
                        Context.MODE_PRIVATE);

		// If no coordinates were ever saved under "getLocation1", both are sent as empty strings.
		String longitude = sp.getString("longitude", "");
		String latitude = sp.getString("latitude", "");
		action = ACTION_LIST;
		// Only page 1 shows the blocking dialog, so scroll-triggered loads happen without
		// interrupting the list.
		if (pagesize == 1) {
			progressDialog.show();
		}
		HttpMainModuleMgr.getInstance().getlaoxiangInfo(pagesize, pagenum,
                action, "2", longitude, latitude);
		// Sent on every call, including load-more, so the header is refreshed each time the list
		// loads.
		HttpMainModuleMgr.getInstance().GetActivityInfo4(1, 3, "List", "2", longitude, latitude);
	}

	/**
	 * 未登入弹窗
	 */
	private void dialog2() {
		// Login prompt; confirming opens UserLoginActivity and cancelling simply closes it.
		AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
		builder.setTitle("提示");
		builder.setMessage("请先登录！");
		builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				toLoginPage();
			}
		});

		builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});

		builder.create().show();

	}
	/**
	 *根据数据状态变换视图
	 */

	private void setListener() {

		// On pull, reloads from page 1 when GPS is on, or swaps to the GPS button when it is off.
		mPtrFrameLayout.setPtrHandler(new PtrHandler() {
			@Override
			public void onRefreshBegin(PtrFrameLayout frame) {
				if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
					Log.e("-----------", "22");
					btn_gps.setVisibility(View.GONE);
					chatsListView.setVisibility(View.VISIBLE);

					getdata();
				} else {
					Log.e("-----------", "33");
					btn_gps.setVisibility(View.VISIBLE);
					chatsListView.setVisibility(View.GONE);
				}

				// Called right after the request is sent, so the refresh indicator closes before
				// the reply arrives. The progress dialog covers the wait instead.
				mPtrFrameLayout.refreshComplete();
			}

			@Override
			public boolean checkCanDoRefresh(PtrFrameLayout frame,
					View content, View header) {
				// Refresh is allowed only when the list content is scrolled to its top.
				return PtrDefaultHandler.checkContentCanBePulledDown(frame,
						content, header);
			}
		});
		// Plays the slide-in animation on the sheet's content and shows the popup anchored at the
		// bottom centre of the window.
		comment_text.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ll_popup.startAnimation(AnimationUtils.loadAnimation(mContext,
						R.drawable.activity_translate_in));
				pop.showAtLocation(v, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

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
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Log.i("正在跳转", "获取焦点");
				// Taps on the header wrapper are ignored.
				if (position < chatsListView.getHeaderViewsCount()) {
					return;
				}
				// Subtracting 1 converts a ListView position to a chatList index, assuming exactly
				// one header. For example, the first post at position 1 maps to index 0.
				toChatDetailPage(position - 1);
			}
		});

		// A load-more fires only once the user stops scrolling with the last row visible. The
		// appendTime check allows just one load-more in flight at a time.
		chatsListView.setOnScrollListener(new AbsListView.OnScrollListener() {
			private boolean isLastRow = false;
			private int totalNum;
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {

				// appendTime <= 0 means no appended page is pending. A pending load-more holds it
				// at 1 until its reply decrements it.
				if (isLastRow && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && appendTime <= 0) {
					Log.i("总数为", "123" + "___" + totalNum);
					// Marks the next ChatResponse_laoxiang reply as an append rather than a
					// replacement.
					appendTime = 1;
					// totalNum is ListView's totalItemCount, which counts the header row too, so
					// the header is subtracted first. With 10 chats that is ceil(10/5.0) = 2, and
					// the request goes for page 3 of size 5.
					int page = (int) (Math.ceil((totalNum - chatsListView.getHeaderViewsCount()) / 5.0) + 1);
					int pagenum = 5;
					getdata(page, pagenum);
					isLastRow = false;
				}
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
				// totalItemCount includes the header row, which the page math above subtracts.
				totalNum = totalItemCount;
				// The last row is flagged when the visible window reaches the end. The
				// totalItemCount > 0 test skips the empty-list case.
				if (firstVisibleItem + visibleItemCount == totalItemCount && totalItemCount > 0) {
					isLastRow = true;
				}
			}
		});

	}

	/**
	 * 动态加入
	 */
	private void toAddActionPage() {
		// Requires login; passes choose "2" to ActionAddActivity, otherwise opens the login screen
		// directly without the dialog.
		if (UserManager.getInstance().isLogin()){
			Intent intent = new Intent(mContext,ActionAddActivity.class );
			Bundle bundle = new Bundle();
			bundle.putString("choose", "2");
			intent.putExtras(bundle);
			startActivity(intent);
		}else {
			toLoginPage();
		}
	}

	/**
	 * Requires login; forwards choose_type, which may still be null if no FragmentBean msg 4 event
	 * has arrived yet.
	 */
	private void toAddChatPage() {
		if (UserManager.getInstance().isLogin()){
			Intent intent = new Intent(mContext, ChatAddActivity.class);
			Bundle bundle = new Bundle();
			bundle.putString("choose", choose_type);
			intent.putExtras(bundle);
			startActivity(intent);
		}else {
			toLoginPage();
		}
	}

	/**
	 * position is a chatList index, already adjusted for the header by the caller. Both the post's
	 * TopicId and the whole post are sent to the detail screen.
	 */
	private void toChatDetailPage(int position) {
		Log.i("正在跳转", "跳转到详情页");
		Intent intent = new Intent(mContext, ChatDetailActivity.class);
		intent.putExtra("position", position);
		intent.putExtra("TopicId", chatList.get(position).TopicId);
		Bundle bundle = new Bundle();
		// putSerializable takes the ChatBean itself, so ChatBean has to implement Serializable for
		// this call to compile.
		bundle.putSerializable("chatDetail", chatList.get(position));
		intent.putExtras(bundle);
		startActivity(intent);
	}

	private void toGamePage() {
		Log.i("正在跳转", "游戏列表页");
		Intent intent = new Intent(mContext, GamesActivity.class);
		startActivity(intent);
	}

	/**
	 * Opens the login screen without any prompt; dialog2 and the add-page methods both route here.
	 */
	private void toLoginPage() {
		startActivity(new Intent(mContext, UserLoginActivity.class));
	}

	// 获取到说说列表后的数据显示到UI上
	public void onEventMainThread(ChatResponse_laoxiang info) {
		// Dismissed for every reply, including load-more replies that never showed it and empty
		// replies.
		progressDialog.dismiss();
		if (info.result != null && info.result.size() > 0) {

			// 转为json字符串用于日志输出
			Gson gson = new Gson();

			String testString = gson.toJson(info);
			Log.i("获取说说的内容", "内容为：" + appendTime + testString + " " + appendTime);

			// A positive appendTime means this reply answers a load-more, so it is appended.
			// Otherwise the list is rebuilt from this reply alone.
			if (appendTime > 0) {
				chatList.addAll(chatList.size(), info.result);
			} else {
				chatList.clear();
				chatList.addAll(info.result);
			}
			// appendTime drops by one with every reply. Resetting it near Integer.MIN_VALUE stops
			// it wrapping to a large positive value, which would turn later refreshes into
			// appends.
			if (appendTime < -2147483000) {
				appendTime = -1;
			}
			// For example, after a refresh it goes 0 to -1. A load-more then sets it to 1 and its
			// reply brings it back to 0, which re-enables the scroll loader.
			appendTime--;
			Log.i("获得的数据为", "123" + "__" + chatList);
			chatAdapter.setData(chatList);
			chatAdapter.setPeople(peopleId);
			chatAdapter.notifyDataSetChanged();
		} else {
			// An empty reply leaves the list unchanged but still decrements appendTime, so a
			// load-more with no further data still clears the pending state.
			Log.i("获取说说的数据", "内容为空" + appendTime);
			if (appendTime < -2147483000) {
				appendTime = -1;
			}
			appendTime--;
		}
	}
	/**
	 * Fills the header pages from up to three activities in reply order. Pages past the result
	 * count keep whatever they showed before, and an empty reply hides the whole header.
	 */
	public void onEventMainThread(ActionResponse4 info) {
		if (info.result != null && info.result.size() > 0) {
			headerView.setVisibility(View.VISIBLE);
			// Page one is always filled when the reply is non-empty; its position label is fixed
			// text.
			ActionBean model = info.result.get(0);

			activityid1=model.ActivityId;
			myaction_text.setText(model.ActivityTitle);
			myaction_time.setText("发起人："+model.UserName+" 活动时间"+model.AcStartDate+"——"+model.AcEndDate
					+"  "+model.ActivityPosition);
			myaction_people.setText(model.SignModelTotalRecords+"人已报名");
			myaction_nums.setText("1/3");
			// Shows the first image's square URL through the shared ImageLoader, or a placeholder
			// drawable when the activity has no images.
			if (model.ActivityImages.size()>0){
			ImageLoader.getInstance().displayImage(model.ActivityImages.get(0).SquareUrl, myaction_image);}
			else myaction_image.setImageResource(R.drawable.action_del);
			// Page two is filled only when the reply has a second activity.
			if (info.result.size()>1){
				ActionBean model2 = info.result.get(1);
			activityid2=model2.ActivityId;
			myaction_text2.setText(model2.ActivityTitle);
			myaction_time2.setText("发起人："+model2.UserName+" 活动时间"+model2.AcStartDate+"——"+model2.AcEndDate
					+"  "+model2.ActivityPosition);
			myaction_people2.setText(model2.SignModelTotalRecords+"人已报名");
			myaction_nums2.setText("2/3");
				if (model2.ActivityImages.size()>0){
					ImageLoader.getInstance().displayImage(model2.ActivityImages.get(0).SquareUrl, myaction_image2);}
				else myaction_image2.setImageResource(R.drawable.action_del);}
			// Page three is filled only when the reply has a third activity.
			if (info.result.size()>2){
				ActionBean model3 = info.result.get(2);
			activityid3=model3.ActivityId;
			myaction_text3.setText(model3.ActivityTitle);
			myaction_time3.setText("发起人："+model3.UserName+" 活动时间"+model3.AcStartDate+"——"+model3.AcEndDate
					+"  "+model3.ActivityPosition);
			myaction_people3.setText(model3.SignModelTotalRecords+"人已报名");
			myaction_nums3.setText("3/3");
				if (model3.ActivityImages.size()>0){
					ImageLoader.getInstance().displayImage(model3.ActivityImages.get(0).SquareUrl, myaction_image3);}
				else myaction_image3.setImageResource(R.drawable.action_del);}

		} else headerView.setVisibility(View.GONE);
	}

	/**
	 * Stores the profile only on success; a failed reply leaves userinfo as it was, possibly null.
	 */
	public void onEventMainThread(PersonInfoResponse psInfo){
		if(psInfo.isSucceed()) {
			userinfo = psInfo.data.customer;
		}
	}



	/**
	 * Runs on msg 4. It checks login, toggles between the list and the GPS button, may prompt for
	 * a home area, then reloads from page 1.
	 */
	public void onEventMainThread(FragmentBean event) {
		if (event.getMsg() == 4) {
				// A logged-out user gets an emptied list and the login dialog, but the reload
				// below still runs.
				if (!UserManager.getInstance().isLogin()) {
					chatList.clear();
					chatAdapter.notifyDataSetChanged();
					dialog2();
				}
				if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
					Log.e("-----------", "22");
					btn_gps.setVisibility(View.GONE);
					chatsListView.setVisibility(View.VISIBLE);
					// The home-area prompt appears only when GPS is on and the profile has already
					// loaded with an empty household. If the profile reply has not arrived yet, no
					// prompt appears.
					if (userinfo != null && StringUtil.isEmpty(userinfo.household)) {
						dialog1();
					}
				} else {
					Log.e("-----------", "33");
					btn_gps.setVisibility(View.VISIBLE);
					chatsListView.setVisibility(View.GONE);
				}
				// From here on, the add-chat page receives "2" as its choose extra.
				choose_type = "2";
				chatList.clear();
				getdata();
				chatAdapter.notifyDataSetChanged();

		}
	}

	/**
	 * Success hands the refresh to the adapter's updateData; failure shows the server's msg in a
	 * long toast. The following delete, create and vote handlers use the same pattern.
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
	 * Comment deletion reply: success refreshes through the adapter, failure shows the server
	 * message.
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
	 * Post deletion reply: success refreshes through the adapter, failure shows the server
	 * message.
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
	 * Post creation reply: success refreshes through the adapter, failure shows the server
	 * message.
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
	 * Only type 2 triggers a reload from page 1; the type field is reset to 1.
	 */
	public void onEventMainThread(ChangeType ct) {
		if (ct.type == 2) {
			type = 1;
			getdata();
			Log.i("说说列表被点击：", "123___");
		}
	}

	/**
	 * Like reply: success refreshes through the adapter, failure shows the server message.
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
	 * Builds the add-content popup once. Its three actions and the close button all dismiss it and
	 * stop the slide-in animation started by comment_text.
	 */
	public void Init() {
		pop = new PopupWindow(mContext);
		LayoutInflater mInflater = ((Activity) mContext).getLayoutInflater();
		View view = mInflater.inflate(R.layout.chat_add_activity, null);
		ImageButton finish_btn =(ImageButton) view.findViewById(R.id.action_finish);
		TextView action_chat=(TextView) view.findViewById(R.id.action_chat);
		TextView action_activity=(TextView) view.findViewById(R.id.action_activity);
		ll_popup = (LinearLayout) view.findViewById(R.id.resumeview);
		finish_btn.setVisibility(View.VISIBLE);
		pop.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		pop.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		// A non-null background together with outside-touchable lets taps outside the sheet
		// dismiss it.
		pop.setBackgroundDrawable(new BitmapDrawable());
		// Focusable lets the popup take key input, so the back key closes it.
		pop.setFocusable(true);
		pop.setOutsideTouchable(true);
		pop.setContentView(view);

		finish_btn.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				pop.dismiss();
				ll_popup.clearAnimation();
			}
		});
		// Tapping the sheet's own container, not just the close button, also dismisses it.
		ll_popup.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				pop.dismiss();
				ll_popup.clearAnimation();
			}
		});
		action_chat.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				toAddChatPage();
				pop.dismiss();
				ll_popup.clearAnimation();
			}
		});
		action_activity.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				toAddActionPage();
				pop.dismiss();
				ll_popup.clearAnimation();
			}
		});

	}

	/**
	 * Pairs with the guarded registration in onCreateView. Events keep arriving while the view is
	 * detached, and the retained root view gives the handlers widgets to update.
	 */
	@Override
	public void onDestroy() {
		EventBus.getDefault().unregister(this);
		super.onDestroy();
	}
}
