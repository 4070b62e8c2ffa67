/*
 * Runs the user's profile tab. It inflates the layout once, sends taps to other screens, and fills
 * the header (avatar, name, score, profile completeness) from a MyFragmentBean. Data loads
 * asynchronously: initData shows the progress bar and sends two HttpMainModuleMgr requests, and
 * the EventBus handlers for PersonSimpleInfoResponse and DynamicResponse apply the results.
 * onStart, pull-to-refresh, a downward swipe, a ChangeType event of type 1 and a ScoreChanged
 * event all call initData again. Avatar changes go from a popup through PhotoPickHelperUtil to
 * onActivityResultMy, which UploadImageEvent feeds, and end in an upload.
 */
package com.renrivan.bluecollar.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.ant.liao.GifView;
import com.renrivan.bluecollar.R;
import com.renrivan.bluecollar.base.BaseFragment;
import com.renrivan.bluecollar.bean.ScoreBean;
import com.renrivan.bluecollar.database.FragmentBean;
import com.renrivan.bluecollar.event.ChangeType;
import com.renrivan.bluecollar.event.ScoreChanged;
import com.renrivan.bluecollar.event.UploadImageEvent;
import com.renrivan.bluecollar.event.UserStateChangedEvent;
import com.renrivan.bluecollar.http.api.HttpMainModuleMgr;
import com.renrivan.bluecollar.http.api.bean.DynamicResponse;
import com.renrivan.bluecollar.http.api.bean.MyFragmentBean;
import com.renrivan.bluecollar.http.api.bean.PersonSimpleInfoResponse;
import com.renrivan.bluecollar.http.api.bean.request.EditPeopleInfoRequest;
import com.renrivan.bluecollar.manager.UserManager;
import com.renrivan.bluecollar.ui.activity.BinaryActivity;
import com.renrivan.bluecollar.ui.activity.ChatList;
import com.renrivan.bluecollar.ui.activity.ChouJiang;
import com.renrivan.bluecollar.ui.activity.DynamicActivity;
import com.renrivan.bluecollar.ui.activity.KeepJobActivity;
import com.renrivan.bluecollar.ui.activity.MoneyCountActivity;
import com.renrivan.bluecollar.ui.activity.MyActivity;
import com.renrivan.bluecollar.ui.activity.PersonInfo;
import com.renrivan.bluecollar.ui.activity.PersonalInfoActivityVer2;
import com.renrivan.bluecollar.ui.activity.PlatformDescibeActivity;
import com.renrivan.bluecollar.ui.activity.PrivateMsgActivity;
import com.renrivan.bluecollar.ui.activity.PromotionActivity;
import com.renrivan.bluecollar.ui.activity.ResumeActivityVer2;
import com.renrivan.bluecollar.ui.activity.ScoreDetailActivity;
import com.renrivan.bluecollar.ui.activity.SettingActivity;
import com.renrivan.bluecollar.ui.activity.UserLoginActivity;
import com.renrivan.bluecollar.ui.activity.VideosActivity;
import com.renrivan.bluecollar.utils.IntentUtils;
import com.renrivan.bluecollar.utils.PhotoPickHelperUtil;
import com.renrivan.bluecollar.utils.SPUtils;
import com.renrivan.bluecollar.utils.StringUtil;
import com.renrivan.bluecollar.utils.UnitConversionUtil;
import com.renrivan.bluecollar.utils.Utility;
import com.renrivan.bluecollar.widget.DarkBgPopupWindow;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import de.greenrobot.event.EventBus;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

/**
 * Implements OnClickListener so that one switch in onClick handles every view registered with
 * setOnClickListener(this), including the options in the avatar popup inflated later.
 */
public class MyFragment extends BaseFragment implements View.OnClickListener {
	private View mViewChangeHead;
	private View mRootView;
	private LinearLayout ll_root_lay;
	private ImageView iv_portraitUser;
	private TextView tv_userNickname;
	private TextView contactView;// 客服电话
	private TextView scoreCount;// 积分
	private Context mContext;
	private PtrClassicFrameLayout mPtr;
	/**
	 * Shown in contactView by setViewContent and passed to Utility.doCalling when rl_6 is tapped.
	 */
	private String costumerServerPhone = "0000-00000000";
	private LinearLayout scoreBtn;
	private LinearLayout orderBtn;
	private LinearLayout topicBtn;
	// 个人信息Item
	private LinearLayout mLLLogin;
	private Button mBtnLogin;
	// 签到Btn
	private TextView topicsNum;
	private TextView signButton;

	private TextView tv_leaveWords;
	private TextView tv_order;
	private DisplayImageOptions avatarImageoptions;
	// PopupWindow
	private DarkBgPopupWindow mPopupWindow;
	/**
	 * Created again on every initViews run; case 1011 of onActivityResultMy reads the crop file
	 * from whichever instance is current.
	 */
	private PhotoPickHelperUtil mPhotoPick;// 照片获取
	private Button dynamic_button;

	/**
	 * Built from the context in onCreateView, then replaced whole by the server result each time a
	 * successful PersonSimpleInfoResponse arrives.
	 */
	private MyFragmentBean fragmentData;
	// 获得签名限制抽奖
	private int scoreSignFinite;
	// 进度条
	private ProgressBar dataProgress;
	private EditPeopleInfoRequest mEditPeopleInfoRequest;
	// vip标志
	private ImageView ivVip;
	private ImageView sexImage;
	// 签到状态：剩余签到次数用完为0，否则为1
	private int signState;

	private Bitmap mBitmapHeadTemp;
	private TextView textView_1;
	/**
	 * Private preference file "test"; its boolean key "if" records that rl_8 was tapped, which
	 * hides textView_1 from then on.
	 */
	SharedPreferences mySharedPreferences;
	SharedPreferences.Editor editor;
	private TextView user_infos;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		mContext = getActivity();
		// Recreated on every onCreateView call, even when the cached root view is reused, so the
		// header keeps its old text until setViewContent runs again.
		fragmentData = new MyFragmentBean(mContext);
		mySharedPreferences = mContext.getSharedPreferences("test", Activity.MODE_PRIVATE); 
		// onCreateView can run more than once for the same instance, and EventBus rejects a second
		// register call for a subscriber that is already registered.
		if (!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this);
		}
		// The view tree is inflated once and cached, so later calls reuse the existing views and
		// listeners and skip doOnCreateView.
		if (null == mRootView) {
			mRootView = inflater.inflate(R.layout.fragment_my_vertion3, null);

			doOnCreateView();
		}
		// The cached root may still be attached to the container from an earlier creation;
		// detaching it lets the framework add it again without a "child already has a parent"
		// error.
		ViewGroup parent = (ViewGroup) mRootView.getParent();
		if (parent != null) {
			parent.removeView(mRootView);
		}
		return mRootView;
	}

	/**
	 * The order matters: the image options must exist before setViewContent uses them, and
	 * initViews must find the views before initData touches dataProgress. A FragmentBean event
	 * with msg 8 runs this again on the same root view.
	 */
	private void doOnCreateView() {
		// The second imageScaleType call replaces the first in the builder. Corners are rounded
		// with a 36dp radius converted to pixels, and RGB_565 drops alpha to use half the memory
		// of ARGB_8888.
		avatarImageoptions = new DisplayImageOptions.Builder().delayBeforeLoading(0)
				.showImageOnLoading(R.drawable.head_default).showImageForEmptyUri(R.drawable.head_default)
				.showImageOnFail(R.drawable.head_default).cacheInMemory(true).cacheOnDisk(true).considerExifParams(true)
				.imageScaleType(ImageScaleType.EXACTLY_STRETCHED).bitmapConfig(Bitmap.Config.RGB_565)
				.imageScaleType(ImageScaleType.IN_SAMPLE_INT).displayer(new RoundedBitmapDisplayer(UnitConversionUtil.dpToPx(getActivity(),36)))
				.build();
		
		initViews();
		initData();
		setViewContent();
		setListener();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Ends any refresh indicator that is still showing when the fragment comes back to the
		// foreground.
		mPtr.refreshComplete();
	}

	@Override
	public void onStart() {
		super.onStart();
		// Requests fresh data each time the fragment starts. On first creation this follows the
		// initData call inside doOnCreateView, so both requests go out twice.
		initData();
	}

	/**
	 * Also runs again after login and on the first rl_8 tap. Each run recreates
	 * mEditPeopleInfoRequest, mPhotoPick and the popup, and reads scoreSignFinite again.
	 */
	private void initViews() {
		mEditPeopleInfoRequest = new EditPeopleInfoRequest();
		iv_portraitUser = (ImageView) mRootView
				.findViewById(R.id.fragment_my_user_portrait);
		iv_portraitUser.setOnClickListener(this);
		tv_userNickname = (TextView) mRootView
				.findViewById(R.id.fragment_my_nick_name);
		tv_userNickname.setOnClickListener(this);
		scoreCount = (TextView) mRootView
				.findViewById(R.id.fragment_my_score_count);
		ll_root_lay = (LinearLayout) mRootView
				.findViewById(R.id.Fragment_my_lay);
		contactView = (TextView) mRootView.findViewById(R.id.tv_contact_phone);
		dataProgress = (ProgressBar) mRootView
				.findViewById(R.id.fragment_my_progress_bar);
		ivVip = (ImageView) mRootView.findViewById(R.id.fragment_my_vip);
		
		mBtnLogin = (Button) mRootView.findViewById(R.id.btn_login);

		signButton = (TextView) mRootView.findViewById(R.id.fragment_my_sign_in);
		// The remaining sign-in count is stored through SPUtils under "scoreSignFinite"; the
		// sign-in tap lowers it by one.
		scoreSignFinite=SPUtils.getInt(mContext, "scoreSignFinite");
		Log.i("获得签名限制","123____"+scoreSignFinite);
		signButton.setOnClickListener(this);

		mRootView.findViewById(R.id.rl_1).setOnClickListener(this);
		mRootView.findViewById(R.id.rl_2).setOnClickListener(this);
		mRootView.findViewById(R.id.rl_3).setOnClickListener(this);
		mRootView.findViewById(R.id.rl_4).setOnClickListener(this);
		mRootView.findViewById(R.id.rl_5).setOnClickListener(this);
		mRootView.findViewById(R.id.rl_6).setOnClickListener(this);
		mRootView.findViewById(R.id.rl_8).setOnClickListener(this);
		mRootView.findViewById(R.id.rl_9).setOnClickListener(this);
		mRootView.findViewById(R.id.rl_12).setOnClickListener(this);
		mRootView.findViewById(R.id.rl_16).setOnClickListener(this);
		mRootView.findViewById(R.id.rl_17).setOnClickListener(this);
		mRootView.findViewById(R.id.rl_10).setOnClickListener(this);
		mRootView.findViewById(R.id.rl_11).setOnClickListener(this);
		//我的界面设置
		mRootView.findViewById(R.id.fragment_my_setting).setOnClickListener(this);
		mPhotoPick = new PhotoPickHelperUtil(mContext);
		mRootView.findViewById(R.id.edit_PeopleInfo).setOnClickListener(this);
		mPtr = (PtrClassicFrameLayout) mRootView
				.findViewById(R.id.fragment_my_lay_hp);

		initmPopupWindow();
		textView_1=(TextView)mRootView.findViewById(R.id.textView_1);
		// The "if" key defaults to false, so textView_1 shows until rl_8 is first tapped.
		if(mySharedPreferences.getBoolean("if", false)){
			textView_1.setVisibility(View.GONE);
		}
		dynamic_button=(Button)mRootView.findViewById(R.id.dynamic_button);
		dynamic_button.setOnClickListener(this);
		
		//我的用户信息
		user_infos=(TextView)mRootView.findViewById(R.id.user_info_data);
	}

	// 初始化登录数据
	private void initData() {
		// Only the PersonSimpleInfoResponse handler hides the bar again; the DynamicResponse
		// handler leaves it alone.
		dataProgress.setVisibility(View.VISIBLE);
		// Neither call returns data here; this fragment picks up the results in the matching
		// onEventMainThread handlers.
		HttpMainModuleMgr.getInstance().getSimplepeopleInfo();
		HttpMainModuleMgr.getInstance().getdynamic();
	}

	// 设置控件的内容
	private void setViewContent() {
		// 显示用户头像
		ImageLoader.getInstance().displayImage(fragmentData.PeoplePhoto,
				iv_portraitUser, avatarImageoptions);
		// 显示用户名字
		if (!StringUtil.isEmpty(fragmentData.Name)) {
			// An empty or null name leaves the current text in place, so a blank value from the
			// server does not clear the shown name.
			tv_userNickname.setText(fragmentData.Name);
		}
		// 设置积分
		scoreCount.setText(Integer.toString(fragmentData.getScore()));
		contactView.setText(costumerServerPhone);
		//设置用户信息完善度
		if(fragmentData.PersionResume==null||fragmentData.PersionResume.equals("")){
			user_infos.setText("完善度"+" 0%");
		}else{
			user_infos.setText("完善度"+(fragmentData.PersionResume));
		}	
		
		// Sets signState from scoreSignFinite, which was last read in initViews or changed by the
		// sign-in tap.
		updateSign();
	}

	private void setListener() {
		// checkCanDoRefresh uses the library default, so a pull starts a refresh only when the
		// content is scrolled to its top.
		mPtr.setPtrHandler(new PtrHandler() {

			@Override
			public boolean checkCanDoRefresh(PtrFrameLayout frame,
					View content, View header) {
				return PtrDefaultHandler.checkContentCanBePulledDown(frame,
						content, header);
			}

			@Override
			public void onRefreshBegin(PtrFrameLayout frame) {
				initData();
			}
		});

		// Decides the swipe direction when the finger lifts, from its offset to the down point.
		// Example: down at (100,200), up at (103,260) gives offsetX 3 and offsetY 60, so the move
		// counts as vertical; 60 > 5 means "down" and starts a reload.
		ll_root_lay.setOnTouchListener(new View.OnTouchListener() {

			private float startX;
			private float startY;
			private float offsetX;
			private float offsetY;

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					startX = event.getX();
					startY = event.getY();
					break;
				case MotionEvent.ACTION_MOVE:
					break;
				case MotionEvent.ACTION_UP:
					offsetX = event.getX() - startX;
					offsetY = event.getY() - startY;
					// When both offsets have equal size, the vertical branch is taken; offsets
					// within 5 pixels of zero do nothing.
					if (Math.abs(offsetX) > Math.abs(offsetY)) {
						// 左右滑动
						if (offsetX < -5) {
							System.out.println("left");

						} else if (offsetX > 5) {
							System.out.println("right");
						}
					} else {
						// 上下滑动
						if (offsetY < -5) {
							System.out.println("up");
						} else if (offsetY > 5) {
							System.out.println("down");
							initData();
						}
					}

					break;
				}
				// Returning true claims the gesture from ACTION_DOWN, so ACTION_UP is delivered to
				// this listener.
				return true;
			}
		});
	}

	/**
	 * 根据偏移量放大图像
	 * 
	 * @param offsetY
	 *            偏移量
	 */
	private void resizeView(float offsetY) {
		// Whatever the offset, the portrait plays the fragment_my_scale animation loaded from
		// resources.
		Log.i("开始刷新页面", "偏移量" + offsetY);
		int newHeight;
		if (UnitConversionUtil.pxToDp(mContext,offsetY) >= 50) {
			newHeight = 50;
			newHeight = UnitConversionUtil.dpToPx(mContext, newHeight);
		}
		Animation ani1 = AnimationUtils.loadAnimation(mContext, R.anim.fragment_my_scale);
		iv_portraitUser.startAnimation(ani1);
	}

	protected void resetAnima() {

	}

	/**
	 * The popup fills the screen and takes focus. A non-null transparent background lets it close
	 * on an outside touch or the back key.
	 */
	private void initmPopupWindow() {
		mPopupWindow = new DarkBgPopupWindow(mContext);
		mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		mPopupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
		mPopupWindow.setFocusable(true);
		mPopupWindow.setAnimationStyle(R.style.AnimBottom);
		mPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
	}

	@Override
	public void onClick(View v) {
		// The fragment_my_leave_words case falls through to the nickname case, so both open
		// PersonalInfoActivityVer2.
		switch (v.getId()) {
		case R.id.fragment_my_leave_words:
		case R.id.fragment_my_nick_name:
			startActivity(new Intent(getActivity(),
					PersonalInfoActivityVer2.class));
			break;
		case R.id.fragment_my_setting:
			startActivity(new Intent(getActivity(), SettingActivity.class));
			break;
		case R.id.btn_login:
			// 登录注册
			startActivity(new Intent(getActivity(), UserLoginActivity.class));
			break;
		case R.id.dynamic_button:
			Intent intent=new Intent(getActivity(),DynamicActivity.class);
			Bundle bundle = new Bundle();  
			// DynamicActivity receives a "type" extra of 0; its meaning is decided by that
			// activity.
			bundle.putInt("type", 0);
			intent.putExtras(bundle);
			startActivity(intent);
			break;
		case R.id.edit_PeopleInfo:// 完善信息
			startActivity(new Intent(getActivity(), PersonInfo.class));
			break;
		case R.id.fragment_my_sign_in:
		   
		//我的签到
		scoreSignFinite=SPUtils.getInt(mContext, "scoreSignFinite");
			// Reads the stored count again rather than the cached field. A value of zero or less
			// skips the score increment; otherwise one sign-in is used. For example, stored 1
			// gives a score increase, stored 0 and signState 0.
			if(scoreSignFinite<=0){
				Log.i("今天已经签过了", "签到错误，签过了就不会显示签到标签");
			}else{
				ScoreBean.getInstance(mContext).scoreIncreament(30, 5, false);
			 Log.i("签到后的积分","签后积分长为："+ScoreBean.getInstance(mContext).getScore());
			scoreSignFinite--;
			SPUtils.putInt(mContext, "scoreSignFinite", scoreSignFinite);
			Log.i("正在签到","签到到了尾声，下一步弹出提示框");
			updateSign();
			}
			
			//跳转抽奖界面
				Intent intent_chou=new Intent(getActivity(),ChouJiang.class);
				 // The lottery screen opens after every sign-in tap, whether or not a sign-in was
				 // counted.
				 startActivity(intent_chou);
			break;
		case R.id.fragment_my_user_portrait:
			// 点击图像出现popwendow
			if (null == mViewChangeHead) {
				// Inflated once and reused; its cancel, album and photo options route their taps
				// back into this onClick.
				mViewChangeHead = LayoutInflater.from(mContext).inflate(
						R.layout.view_usercenter_change_head, null);
				mViewChangeHead.findViewById(R.id.tv_change_head_cancel)
						.setOnClickListener(this);
				mViewChangeHead.findViewById(R.id.tv_change_head_album)
						.setOnClickListener(this);
				mViewChangeHead.findViewById(R.id.tv_change_head_photo)
						.setOnClickListener(this);
			}
			mPopupWindow.setContentView(mViewChangeHead);
			// The anchor is looked up in the host activity; showAtLocation uses it only for its
			// window, and the popup sits at the bottom.
			mPopupWindow.showAtLocation((View) ((Activity) mContext).findViewById(
					R.id.fragment_my_user_portrait), Gravity.BOTTOM, 0, 0);
			break;
		case R.id.tv_change_head_album:
			// The popup closes before the picker starts, so it is not left over the next screen.
			if (mPopupWindow.isShowing()) {
				mPopupWindow.dismiss();
			}
			// Album and camera both need mounted external storage; without it a toast is shown and
			// nothing else happens.
			if (Environment.MEDIA_MOUNTED.equals(Environment
					.getExternalStorageState())) {

				mPhotoPick.getPicFromContent();
			} else {
				Toast.makeText(mContext, "未检测到SD卡，无法读取照片！！", Toast.LENGTH_SHORT)
						.show();
			}

			break;
		case R.id.tv_change_head_cancel:
			if (mPopupWindow.isShowing()) {
				mPopupWindow.dismiss();
			}
			break;
		case R.id.tv_change_head_photo:
			if (mPopupWindow.isShowing()) {
				mPopupWindow.dismiss();
			}
			if (Environment.MEDIA_MOUNTED.equals(Environment
					.getExternalStorageState())) {

				mPhotoPick.getPicFromCapture();
			} else {
				Toast.makeText(mContext, "未检测到SD卡，无法进行拍照！！", Toast.LENGTH_SHORT)
						.show();
			}
			break;
		case R.id.rl_1:
			startActivity(new Intent(getActivity(),PersonalInfoActivityVer2.class));
			break;
		case R.id.rl_2:
			// 求职意向
			startActivity(new Intent(getActivity(), ResumeActivityVer2.class));
			break;
		case R.id.rl_3:
			// 私信
			startActivity(new Intent(getActivity(), PrivateMsgActivity.class));
			break;
		case R.id.rl_4:
			// 平台说明
			startActivity(new Intent(getActivity(),
					PlatformDescibeActivity.class));
			break;
		case R.id.rl_5:
			// 我关注的
			    startActivity(new Intent(mContext, KeepJobActivity.class));
			break;
		case R.id.rl_6:
			// 客服电话
			Utility.doCalling(mContext, costumerServerPhone);
			break;
		case R.id.rl_8:
			// The first tap stores "if" as true and reruns initViews, which hides textView_1;
			// later taps just hide it again. Both paths then open PromotionActivity.
			if(mySharedPreferences.getBoolean("if", false)){
				textView_1.setVisibility(View.GONE);
			}else{
				 editor = mySharedPreferences.edit();
				editor.putBoolean("if", true);
				editor.commit();
				initViews();
			}
		
			// 推广
			startActivity(new Intent(getActivity(), PromotionActivity.class));
			break;
		case R.id.rl_9:
			// 我的活动
			startActivity(new Intent(getActivity(), MyActivity.class));
			break;
		case R.id.rl_12:
			// 视频面试
			if (!UserManager.getInstance().isLogin()) {
				Toast.makeText(getActivity(), "请先登录！", Toast.LENGTH_SHORT).show();
				break;
			}
			Intent intentvideo = new Intent(getActivity(), VideosActivity.class);
			startActivity(intentvideo); 
			break;
		case R.id.rl_16:
			// 聊天列表
			startActivity(new Intent(getActivity(), ChatList.class));
			break;
		case R.id.rl_17:
			Intent intentbook = new Intent(getActivity(), PromotionActivity.class);
			startActivity(intentbook);
			break;
		case R.id.rl_10:
			// 二进制
			IntentUtils.intent(getActivity(), BinaryActivity.class,
					BinaryActivity.putData(fragmentData.SpecialCode), false);
			break;
		case R.id.rl_11:
			// 离线工资
	    	Intent intents = new Intent(getActivity(),
					MoneyCountActivity.class);
			startActivity(intents);
			break;
		default:
			break;
		}
	}

	public void onEventMainThread(FragmentBean event) {
		// Only msg 8 rebuilds the screen; any other FragmentBean message is ignored.
		if (event.getMsg() == 8) {
			doOnCreateView();
		}
	}

	/**
	 * 改变当前的签名状态
	 */
	private void updateSign() {
		Log.i("获得签名限制","123____"+scoreSignFinite);
		// A count of zero or less maps to state 0, and any positive count maps to state 1.
		if (scoreSignFinite<= 0) {
			signState = 0;
		} else {
			signState = 1;
		}
	}

	/**
	 * 跳转到私信主页
	 */
	private void toPrivateMsgPage() {
		Intent intent = new Intent(mContext, PrivateMsgActivity.class);
		startActivity(intent);
	}

	/**
	 * 跳转到积分详情
	 */
	private void toScoreDetailPage() {
		Intent intent = new Intent(mContext, ScoreDetailActivity.class);
		startActivity(intent);
	};

	/**
	 * 签到动画
	 */
	private void signPopupWindow() {
		// Builds a wrap-content popup that shows the sign GIF, has a close button that dismisses
		// it, and is placed at the bottom of signButton's window.
		View contentView = LayoutInflater.from(mContext).inflate(
				R.layout.fragment_my_sign_animate, null);
		PopupWindow popupWindow = new PopupWindow(contentView, 
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT, true);
		ImageButton sign_animate_close_pop=(ImageButton)contentView.findViewById(R.id.fragment_sign_animate_close);
		sign_animate_close_pop.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Toast.makeText(mContext, "签到动画要关闭 is pressed", Toast.LENGTH_SHORT).show();
				popupWindow.dismiss();
				
			}
		});
		GifView gf1 = (GifView) contentView.findViewById(R.id.fragment_my_gif1);
		gf1.setGifImage(R.drawable.sign);
		popupWindow.setTouchable(true);
		popupWindow.setBackgroundDrawable(getResources().getDrawable(
				R.drawable.btn_back));
		// 设置好参数之后再show
		popupWindow.setFocusable(true);
		popupWindow.showAtLocation(signButton, Gravity.BOTTOM, 0, 0); // 设置layout在PopupWindow中显示的位置
	}

	public void onEventMainThread(
			UserStateChangedEvent userStateChangedEvent) {
			// Only a change to logged-in reruns initViews; a logout leaves the views as they are.
			if (userStateChangedEvent.isLogin) {
				initViews();
			}
	}

	public void onEventMainThread(UploadImageEvent ue) {
		// Carries the request code, result code and data from an UploadImageEvent into the avatar
		// result handling.
		this.onActivityResultMy(ue.requestCode, ue.resultCode, ue.data);
	}

	public void onEventMainThread(ChangeType ct) {
		if (ct.type == 1) {
			initData();
			Log.i("我的被点击：","123___");
		}
	}

	public void onEventMainThread(DynamicResponse ct) {
		if (ct.isSucceed()) {
			Log.e("re==========",ct.result);
			// result holds a numeric string: a count above zero shows the dynamic button, and zero
			// or less hides it. A failed response leaves the button as it was.
			int i=Integer.parseInt(ct.result);
			if(i>0){
				dynamic_button.setVisibility(View.VISIBLE);
			}else{
				dynamic_button.setVisibility(View.GONE);
			}
		}
	}
	public void onEventMainThread(ScoreChanged scoreChanged) {
		if(scoreChanged.isScoreChanged()){
			initData();
		}
	}
	public void onEventMainThread(PersonSimpleInfoResponse psInfo) {

		// The refresh indicator and progress bar end on success and on failure alike; only success
		// replaces fragmentData and redraws.
		mPtr.refreshComplete();
		dataProgress.setVisibility(View.GONE);
		if (psInfo.isSucceed()) {
			fragmentData = psInfo.result;

			setViewContent();
		}
	}

	public void onActivityResultMy(int requestCode, int resultCode, Intent data) {
		Log.i("传头像接受到的参数为：","123__"+requestCode+"   "+resultCode+"  "+Activity.RESULT_OK);
		// Any result other than RESULT_OK is ignored for every request code.
		if (resultCode == Activity.RESULT_OK) {
			switch (requestCode) {
			case 1010:

				// Request 1010 goes straight to the helper's crop step, with the arguments 1, 350
				// and 350.
				mPhotoPick.doCropPhoto(1, 350, 350);

				break;
			case 1012:

				// Request 1012 takes the picked Uri and starts the crop intent through the
				// activity with code 1011, so the crop result comes back under case 1011; if
				// building the intent fails, a toast is shown.
				final Uri uri = data.getData();
				try {
					Intent intent = mPhotoPick.getCropImageIntent(uri, 1, 350,
							350);
					getActivity().startActivityForResult(intent, 1011);
				} catch (Exception e) {
					Toast.makeText(mContext, "失败", Toast.LENGTH_LONG).show();
				}
				break;
			case 1011:// 剪切完成后

				// 获取到裁剪的照片
				if (mPhotoPick.getCropFIle() != null) {
					if (mPhotoPick.getCropFIle().exists()) {

						ImageLoader.getInstance().loadImage(
								mPhotoPick.getCropFIle().getPath()
										.startsWith("file://") ? mPhotoPick
										.getCropFIle().getPath() : "file://"
										+ mPhotoPick.getCropFIle().getPath(),
								new SimpleImageLoadingListener() {

									@Override
									public void onLoadingComplete(
											String imageUri, View view,
											Bitmap loadedImage) {

										super.onLoadingComplete(imageUri, view,
												loadedImage);
										// The cropped bitmap is shown at once and then uploaded
										// through HttpMainModuleMgr.
										mBitmapHeadTemp = loadedImage;
										iv_portraitUser
												.setImageBitmap(mBitmapHeadTemp);
										HttpMainModuleMgr
												.getInstance()
												.uploadPicture(mBitmapHeadTemp, 3);
									}

									@Override
									public void onLoadingFailed(
											String imageUri, View view,
											FailReason failReason) {

										// On a load failure the previous avatar stays in place and
										// nothing is uploaded.
										super.onLoadingFailed(imageUri, view,
												failReason);
									}

								});
					}
				}
				break;
			default:
				break;
			}
		}

	}

	@Override
	public void onDestroy() {
		// Unregistering in onDestroy rather than onDestroyView matches the guarded register call,
		// so events still reach the fragment while its cached view is detached.
		EventBus.getDefault().unregister(this);
		super.onDestroy();
	}
}
