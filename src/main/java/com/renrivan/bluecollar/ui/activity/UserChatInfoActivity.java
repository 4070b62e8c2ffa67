/*
 * Shows another user's profile, identified by the "userId" intent extra, and lets a logged-in
 * viewer open a private chat with them. Two HTTP lookups start in onCreate and their replies come
 * back as EventBus events on the main thread: the simple-info reply replaces userChatInfo and
 * redraws the top section, and the full-info reply writes the summary line using the zodiac saved
 * by the first. The private-message button asks the server for the other user's do-not-disturb
 * status. That reply decides whether the user is saved to the local SQLite table and ChatActivity
 * opens. The lower half hosts a ChatSquareFragment filtered by this person.
 */
package com.renrivan.bluecollar.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.renrivan.bluecollar.R;
import com.renrivan.bluecollar.base.BaseActivty;
import com.renrivan.bluecollar.bean.ScoreBean;
import com.renrivan.bluecollar.http.api.HttpMainModuleMgr;
import com.renrivan.bluecollar.http.api.bean.DisturbBean;
import com.renrivan.bluecollar.http.api.bean.GetDisturbBean;
import com.renrivan.bluecollar.http.api.bean.MyFragmentBean;
import com.renrivan.bluecollar.http.api.bean.PersonInfoModel;
import com.renrivan.bluecollar.http.api.bean.PersonInfoResponse;
import com.renrivan.bluecollar.http.api.bean.PersonSimpleInfoResponse;
import com.renrivan.bluecollar.manager.UserManager;
import com.renrivan.bluecollar.sqlite.UserService;
import com.renrivan.bluecollar.sqlite.Users;
import com.renrivan.bluecollar.ui.activity.huanxin.ChatActivity;
import com.renrivan.bluecollar.ui.fragment.ChatSquareFragment;
import com.renrivan.bluecollar.utils.StringUtil;
import com.renrivan.bluecollar.widget.CircleImageView;
import com.nostra13.universalimageloader.core.ImageLoader;

import de.greenrobot.event.EventBus;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 好友的资料
 */
public class UserChatInfoActivity extends BaseActivty {

	private Context mContext;

	private CircleImageView iv_portraitUser;
	private ImageView isVip;
	private ImageView sexImage;
	private TextView tv_userNickname;
	private TextView tv_leaveWords;
	private TextView tv_order;
	private TextView topicsNum;
	private TextView scoreCount;
	private FrameLayout userChatList;
	private Button priMsgBtn;
	private TextView user_chat_info;

	/**
	 * Passed to ChatSquareFragment under the "type" key; nothing in this class changes it from 2.
	 */
	private int type = 2;
	/**
	 * Starts as an empty bean, so the first updateViewUp call in onCreate shows the defaults until
	 * the simple-info reply replaces it.
	 */
	private MyFragmentBean userChatInfo = new MyFragmentBean();
	private DisturbBean disturb = new DisturbBean();
	private String peopleId;
	private String nums;
	private static String ACTION_LIST = "listselfforcreate";
	/**
	 * Zodiac text copied from the simple-info reply; it stays empty if the full-info reply is
	 * handled first, and the summary line then starts with blank spaces.
	 */
	private String xinzuo="";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_user_chat_info);
		if (!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this);
		}
		mContext = this;
		// Must run before getDataUserInfo and addFragment, both of which read peopleId.
		getIntentdata();
		// Views must be bound before updateViewUp and setListener touch them.
		initView();
		getDataUserInfo();
		updateViewUp();
		updateViewDown();
		setListener();
	}

	/**
	 * 初始化视图
	 */
	private void initView() {
		iv_portraitUser = (CircleImageView) findViewById(R.id.user_chat_info_user_portrait);
		isVip = (ImageView) findViewById(R.id.user_chat_info_vip);
		sexImage = (ImageView) findViewById(R.id.user_chat_info_sex_icon);
		tv_userNickname = (TextView) findViewById(R.id.user_chat_info_nick_name);
		tv_leaveWords = (TextView) findViewById(R.id.user_chat_info_leave_words);
		tv_order = (TextView) findViewById(R.id.user_chat_info_order_num);
		topicsNum = (TextView) findViewById(R.id.user_chat_info_topics_num);
		scoreCount = (TextView) findViewById(R.id.user_chat_info_score_count);
		userChatList = (FrameLayout) findViewById(R.id.user_chat_info_chat_content);
		priMsgBtn = (Button) findViewById(R.id.user_chat_info_private_msg);
		user_chat_info = (TextView) findViewById(R.id.user_chat_info);
	}

	/**
	 * 获取其他用户数据
	 */
	private void getDataUserInfo() {
		showProgressDialog();
		HttpMainModuleMgr.getInstance().getSimplepeopleInfo(peopleId, "1");
		HttpMainModuleMgr.getInstance().getPeopleInfo(mContext, peopleId);
	}

	/**
	 * 获取Intent传递过来的数据
	 */
	private void getIntentdata() {
		peopleId = getIntent().getStringExtra("userId");
	}

	/**
	 * 更新上部数据
	 */
	private void updateViewUp() {
		// Each field is checked for emptiness, so a reply with missing fields keeps what the view
		// already shows, except name and signature, which fall back to fixed text.
		if (!StringUtil.isEmpty(userChatInfo.PeoplePhoto)) {
			ImageLoader.getInstance().displayImage(
					userChatInfo.PeoplePhoto, iv_portraitUser);
		}
		if (!StringUtil.isEmpty(userChatInfo.Name)) {
			tv_userNickname.setText(userChatInfo.Name);
		} else
			tv_userNickname.setText("小萝卜");
		if (!StringUtil.isEmpty(userChatInfo.Signed)) {
			tv_leaveWords.setText(userChatInfo.Signed);
		} else
			tv_leaveWords.setText("");

		if(!StringUtil.isEmpty(userChatInfo.TopIndex)){
			tv_order.setText(userChatInfo.TopIndex);
		}
		if(!StringUtil.isEmpty(userChatInfo.TopicCount)){
			topicsNum.setText(userChatInfo.TopicCount);
		}
		// The VIP badge follows ScoreBean's isVip for this context, not any field of the viewed
		// user's data.
		if (ScoreBean.getInstance(mContext).isVip()) {
			isVip.setVisibility(View.VISIBLE);
		} else {
			isVip.setVisibility(View.GONE);
		}

		// Only the exact strings "男" and "女" show an icon; any other value, including an empty
		// one, hides it.
		if(StringUtil.isEmpty(userChatInfo.Sex)){
			sexImage.setVisibility(View.GONE);
		}else if(userChatInfo.Sex.equals("男")){
			sexImage.setVisibility(View.VISIBLE);
			sexImage.setImageResource(R.drawable.sex_icon_boy);
		}else if(userChatInfo.Sex.equals("女")){
			sexImage.setVisibility(View.VISIBLE);
			sexImage.setImageResource(R.drawable.sex_icon_girl);
		}else {
			sexImage.setVisibility(View.GONE);
		}

		// Written every time, so before any reply arrives it shows the empty bean's getScore
		// value.
		scoreCount.setText(Integer.toString(userChatInfo.getScore()));
	}

	/**
	 * 更新下部数据
	 */
	private void updateViewDown() {
		addFragment();
	}

	private void setListener() {
		priMsgBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// Logged-out users go to the login page; logged-in users trigger the
				// disturb-status request, whose reply is handled in
				// onEventMainThread(GetDisturbBean).
				if (UserManager.getInstance().isLogin()) {
					HttpMainModuleMgr.getInstance().getDisturbStatus(peopleId);
				} else {
					toLoginPage();
				}

			}
		});
	}

	/**
	 * 跳转到登陆页面
	 */
	private void toLoginPage() {
		Intent intent = new Intent(mContext, UserLoginActivity.class);
		startActivity(intent);
	}

	/**
	 * 添加Fragment
	 */
	private void addFragment() {
		Bundle bundle = new Bundle();
		bundle.putInt("type", type);
		bundle.putString("peopleId", peopleId);
		// replace rather than add, so a second call swaps the fragment in the container instead of
		// stacking another.
		getSupportFragmentManager()
				.beginTransaction()
				.replace(
						R.id.user_chat_info_chat_content,
						Fragment.instantiate(mContext,
								ChatSquareFragment.class.getName(), bundle))
				.commit();
	}

	public void onEventMainThread(PersonSimpleInfoResponse psInfo) {
		// Only this handler closes the progress dialog opened in getDataUserInfo, and it closes it
		// whether or not the request succeeded.
		dismissProgressDialog();
		if (psInfo.isSucceed()) {
			userChatInfo = psInfo.result;
			if(!StringUtil.isEmpty(userChatInfo.Zodiac)){
				xinzuo=userChatInfo.Zodiac;
			}
			updateViewUp();
		}
	}
	public void onEventMainThread(PersonInfoResponse psInfo) {
		if (psInfo.isSucceed()) {
			PersonInfoModel userinfo =psInfo.data.customer;
			// Example: zodiac "" with residence X and age 30 gives four spaces, then "来自X", three
			// spaces, and "30岁".
			user_chat_info.setText(xinzuo+"    来自"+userinfo.residence+"   "+userinfo.age+"岁");
		}
	}
	
	/**
	 * Parses a string in yyyy-MM-dd format into a Date
	 */
	public static Date ConverToDate(String strDate) throws Exception
	{
	 // A new formatter per call; it is lenient by default, so a month of 13 rolls into January of
	 // the next year, and unparseable text throws ParseException. The result is in the device's
	 // default time zone.
	 DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
	 return df.parse(strDate);
	}

	/**
	 * 是否处于免打扰模式
	 * 
	 * @param distrubinfo
	 */
	public void onEventMainThread(GetDisturbBean distrubinfo) {
		if (distrubinfo.isSucceed()) {
			disturb = distrubinfo.result;
			// The chat opens only when isDisturb is 1; any other value shows the toast and nothing
			// else happens.
			if (disturb.isDisturb == 1) {
				toChatPage();
			} else {
				Toast.makeText(mContext, "对方打开勿扰模式，无法发送信息",
						Toast.LENGTH_SHORT)
						.show();
			}

		}
	}

	@Override
	protected void onDestroy() {
		// Unregistered before super so no further events reach a finishing activity.
		EventBus.getDefault().unregister(this);
		super.onDestroy();
	}

	private void toChatPage() {
		List<String> peopleid = new ArrayList<String>();
		UserService userservice = new UserService(getApplicationContext());
		// Every stored row is read to test whether peopleId is already present, so the user is
		// updated in place rather than added twice.
		List<Users> data = userservice.findAll();
		for (Users u : data) {
			peopleid.add(u.getPeopleid());
		}
		if (peopleid.contains(peopleId)) {
			userservice.update_people(peopleId, userChatInfo.PeoplePhoto, userChatInfo.Name, "", 1, "0");
		} else {
			userservice
					.addpeopleid(peopleId, userChatInfo.PeoplePhoto, userChatInfo.Name, "", 1);
		}
		// Name and photo come from userChatInfo, so they are the empty bean's values if the
		// simple-info reply never succeeded.
		Intent intent = new Intent(mContext, ChatActivity.class);
		Bundle bundle = new Bundle();
		bundle.putString("peopleId", peopleId);
		bundle.putString("username", userChatInfo.Name);
		bundle.putString("usericon", userChatInfo.PeoplePhoto);
		intent.putExtras(bundle);
		mContext.startActivity(intent);

	}

}
