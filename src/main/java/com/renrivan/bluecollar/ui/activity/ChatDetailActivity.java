/*
 * Shows one post from the chat square (author, text, pictures, likes and comments) and lets the
 * viewer like, comment on, share or report it, open the author's profile, or delete their own
 * post. onCreate registers with EventBus, reads the post and topic id from the intent, requests
 * fresh details over HTTP, and then binds the views and listeners from the ChatBean carried in the
 * intent. Results arrive as EventBus events on the main thread. A ChatDetailResponse replaces the
 * shared chat field and re-renders the screen, while a successful vote, comment post or comment
 * delete starts another detail request. A like updates the count and icon on screen before the
 * server answers.
 */
package com.renrivan.bluecollar.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.renrivan.bluecollar.R;
import com.renrivan.bluecollar.adapter.CircleImageAdapter;
import com.renrivan.bluecollar.adapter.ImageAdapter;
import com.renrivan.bluecollar.adapter.SpanableTextAdapter;
import com.renrivan.bluecollar.base.BaseActivty;
import com.renrivan.bluecollar.base.BaseApi;
import com.renrivan.bluecollar.chatBean.ChatBean;
import com.renrivan.bluecollar.chatBean.CommetBean;
import com.renrivan.bluecollar.chatBean.TopicImageBean;
import com.renrivan.bluecollar.http.api.HttpMainModuleMgr;
import com.renrivan.bluecollar.http.api.bean.ChatDetailResponse;
import com.renrivan.bluecollar.http.api.bean.deleteCommentResponse;
import com.renrivan.bluecollar.http.api.bean.postCommentResponse;
import com.renrivan.bluecollar.http.api.bean.voteResponse;
import com.renrivan.bluecollar.manager.ShareManager;
import com.renrivan.bluecollar.manager.UserManager;
import com.renrivan.bluecollar.utils.SPUtils;
import com.renrivan.bluecollar.utils.TimeUtil;
import com.renrivan.bluecollar.utils.Utility;
import com.renrivan.bluecollar.widget.CircleImageView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class ChatDetailActivity extends BaseActivty {

	private ListView commentListView;
	private GridView gv_chatPics;
	private LinearLayout linearLayout1;
	private CircleImageView iv_avatar;
	private TextView tv_nickName;
	private TextView tv_dateTime;
	private TextView tv_chatContent;
	private LinearLayout ll_praise_btn;
	private TextView tv_comments_num;
	private Context mContext;
	private GridView gv_praise_avaters;
	private SpanableTextAdapter commentAdapter;
	private LinearLayout ll_comment_btn;
	private LinearLayout ll_share_btn;
	private LinearLayout ll_comments_list_btn;
	private LinearLayout ll_praises_list_btn;
	private ImageAdapter ciAdapter;
	/**
	 * Read from the intent with a default of 1; it is only logged and copied into a local.
	 */
	private int position;
	/**
	 * Replaced first by the intent's "chatDetail" extra and later by each ChatDetailResponse
	 * result; the click listeners read this field when clicked, so they act on the latest copy.
	 */
	private ChatBean chat = new ChatBean();
	/**
	 * Gates the network request in updateData; nothing in this class sets it to false.
	 */
	private boolean isgetDataFromNet = true;
	private static String ACTION_LIST = "List";
	private static String ACTION_ITEM = "Item";
	/**
	 * Avatar URLs of the users who liked the post, rebuilt by getListData from chat.VoteAmounts;
	 * this same list object is handed to avaterAdapter.
	 */
	private List<String> praiseAvatersList = new ArrayList<>();
	/**
	 * getListData reassigns this to chat.Comments itself rather than copying it, which is why
	 * updateViewContent passes it to the adapter again on each render.
	 */
	private List<CommetBean> commentList = new ArrayList<>();
	private CircleImageAdapter avaterAdapter;
	private TextView tv_praise_num;
	private ImageButton ib_report;
	private ImageButton deleButton;
	private ImageView praiseImageView;
	private ImageView commentImageView;
	private ImageView returnButton;
	private ImageView avaterIcon;
	private ImageView chat_list_sex;
	private TextView locationShow; // 昵称后面的地址
	private TextView show_age;

	private Button b_report;

	/**
	 * Uses head_default while loading, for an empty URI and on failure, and caches in memory and
	 * on disk; the second imageScaleType call replaces the first.
	 */
	private DisplayImageOptions options = new DisplayImageOptions.Builder()
			.delayBeforeLoading(0).showImageOnLoading(R.drawable.head_default)
			.showImageForEmptyUri(R.drawable.head_default)
			.showImageOnFail(R.drawable.head_default).cacheInMemory(true)
			.cacheOnDisk(true).considerExifParams(true)
			.imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
			.bitmapConfig(Bitmap.Config.RGB_565)
			.imageScaleType(ImageScaleType.IN_SAMPLE_INT).build();
	private String topicId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.chat_detail);
		// The guard avoids registering twice; EventBus throws if a subscriber registers again.
		if (!EventBus.getDefault().isRegistered(this))
			EventBus.getDefault().register(this);
		mContext = this;
		getIntentData();
		initView();
		setListenner();

	}

	/**
	 * The "chatDetail" extra must be present, because initView and updateViewContent read its
	 * fields, such as UserSex and UserId, straight away. The detail request goes out before the
	 * views are built, and its answer is handled later as an event.
	 */
	private void getIntentData() {
		Intent intent = getIntent();
		position = intent.getIntExtra("position", 1);
		topicId = intent.getStringExtra("TopicId");
		chat = (ChatBean) intent.getSerializableExtra("chatDetail");
		Log.i("position", "___" + position);

		updateData();

	}

	/**
	 * Requests the topic's details with the "Item" action; the reply arrives as a
	 * ChatDetailResponse event. Called at start-up and after each successful vote, comment post or
	 * comment delete.
	 */
	private void updateData() {
		if (isgetDataFromNet) {
			int position = this.position;
			String action = ACTION_ITEM;
			HttpMainModuleMgr.getInstance().getChatDetail(topicId, action);
			Log.i("topicId", "说说说Id为———————" + topicId);
		}
	}

	/**
	 * Only the detail event calls this, so the first render from the intent shows empty like and
	 * comment lists until the server replies.
	 */
	private void getListData() {
		praiseAvatersList.clear();
		commentList.clear();
		for (int j = 0; j < chat.VoteAmounts.size(); j++) {
			praiseAvatersList.add(chat.VoteAmounts.get(j).VoteUserAvatar);
		}
		commentList = chat.Comments;

	}

	/**
	 * The adapters must exist before updateViewContent runs, because it calls setData on each of
	 * them.
	 */
	private void initView() {
		setTitleViewVisibility(View.GONE);
		ib_report = (ImageButton) findViewById(R.id.chat_sqare_report_ib);
		b_report = (Button) findViewById(R.id.chat_sqare_repor_b);

		iv_avatar = (CircleImageView) findViewById(R.id.chat_list_item_portrait);
		tv_nickName = (TextView) findViewById(R.id.chat_list_nick_name);
		tv_dateTime = (TextView) findViewById(R.id.chat_list_time);
		tv_chatContent = (TextView) findViewById(R.id.chat_list_chat_text);
		gv_chatPics = (GridView) findViewById(R.id.chat_list_chat_image);
		ll_comment_btn = (LinearLayout) findViewById(R.id.chat_list_comment);
		tv_comments_num = (TextView) findViewById(R.id.chat_list_comment_num);
		ll_praise_btn = (LinearLayout) findViewById(R.id.chat_list_praise);
		tv_praise_num = (TextView) findViewById(R.id.chat_list_praise_num);
		ll_share_btn = (LinearLayout) findViewById(R.id.chat_list_share);
		ll_comments_list_btn = (LinearLayout) findViewById(R.id.chat_list_comment_list);
		ll_praises_list_btn = (LinearLayout) findViewById(R.id.chat_list_praises);
		avaterIcon = (ImageView) findViewById(R.id.chat_detail_praise_avader_0);
		gv_praise_avaters = (GridView) findViewById(R.id.chat_list_praise_avader);
		commentListView = (ListView) findViewById(R.id.chat_list_comment_content);
		commentImageView = (ImageView) findViewById(R.id.chat_list_comment_image);
		deleButton = (ImageButton) findViewById(R.id.chat_detail_dele);
		praiseImageView = (ImageView) findViewById(R.id.chat_list_praise_image);
		returnButton = (ImageView) findViewById(R.id.chat_detail_return_btn);
		chat_list_sex = (ImageView) findViewById(R.id.chat_list_sex);
		locationShow = (TextView) findViewById(R.id.chat_detail_chat_location);
		show_age = (TextView) findViewById(R.id.show_age);
		linearLayout1 = (LinearLayout) findViewById(R.id.linearLayout1);
		avaterAdapter = new CircleImageAdapter(praiseAvatersList, mContext,
				getLayoutInflater());
		commentAdapter = new SpanableTextAdapter(commentList, mContext,
				getLayoutInflater(), chat.TopicId);
		ciAdapter = new ImageAdapter(mContext);
		updateViewContent(chat);

	}

	private void updateViewContent(ChatBean chat) {
		ImageLoader.getInstance().displayImage(chat.UserAvatar, iv_avatar,
				options);
		tv_nickName.setText(chat.UserName);
		// Appends three zeros to the timestamp text, so 1500000000 becomes 1500000000000 before
		// formatting.
		tv_dateTime.setText(TimeUtil.getDateFormatByDate(chat.CreateDateTime
				+ "000"));
		tv_chatContent.setText(chat.TopicDetail);

		// For "男" or "女", sets the matching background colour and sex icon; any other value hides
		// the icon and leaves the background unchanged.
		if (chat.UserSex.equals("男")) {
			linearLayout1.setBackgroundColor(Color.parseColor("#8ee0ff"));
			chat_list_sex.setVisibility(View.VISIBLE);
			chat_list_sex.setImageResource(R.drawable.sex_icon_boy);
		} else if (chat.UserSex.equals("女")) {
			chat_list_sex.setVisibility(View.VISIBLE);
			linearLayout1.setBackgroundColor(Color.parseColor("#faa3b9"));
			chat_list_sex.setImageResource(R.drawable.sex_icon_girl);
		} else {
			chat_list_sex.setVisibility(View.GONE);
		}
		show_age.setText(chat.Age);
		// 显示位置 + 发布者home地址
		locationShow.setText(chat.TopicPosition + "." + chat.UserProvince);

		List<TopicImageBean> ciArrayList = new ArrayList<>();
		List<TopicImageBean> cimage = chat.TopicImages;

		ciAdapter.setData(cimage);
		gv_chatPics.setAdapter(ciAdapter);
		ciAdapter.notifyDataSetChanged();

		String commentNum = Integer.toString(chat.CommentsTotalRecords);
		// A count of zero shows the word 评论 and the gray icon in place of the number; any other
		// count shows the number and the green icon.
		if (commentNum.equals("0")) {
			commentNum = "评论";
			commentImageView.setImageResource(R.drawable.chat_comment_gray);
		}else{
			commentImageView.setImageResource(R.mipmap.chat_comment_green);
		}
		tv_comments_num.setText(commentNum);

		// 评论列表适配器
		commentAdapter.setData(commentList);
		commentListView.setAdapter(commentAdapter);
		commentAdapter.notifyDataSetChanged();

		if (chat.IsSelfVote == 1) {
			praiseImageView.setImageResource(R.mipmap.chat_praise_green);
		} else {
			praiseImageView.setImageResource(R.drawable.chat_praise_gray);
		}
		String praiseString = Integer.toString(chat.VoteTotalRecords);
		// With no likes, shows the word 赞 and hides the first voter-avatar slot.
		if (praiseString.equals("0")) {

			praiseString = "赞";
			avaterIcon.setVisibility(View.GONE);
		} else {
			avaterIcon.setVisibility(View.VISIBLE);
		}
		tv_praise_num.setText(praiseString);
		// 点赞列表适配器
		avaterAdapter.setData(praiseAvatersList);
		gv_praise_avaters.setAdapter(avaterAdapter);
		avaterAdapter.notifyDataSetChanged();

	}

	private void setListenner() {
		iv_avatar.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				toUserChatInfoPage(chat);
			}
		});

		ib_report.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				toReportPage();
			}
		});

		b_report.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				toReportPage();
			}
		});

		// Unlike the comment button, this one tells a logged-out user to log in first.
		ll_praise_btn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// 是否登陆
				if (UserManager.getInstance().isLogin() == false) {
					Toast.makeText(mContext, "请先登录！", Toast.LENGTH_SHORT)
							.show();
				} else {
					// The vote request toggles the like on the server, so the local flag and count
					// are flipped the same way. The server's list comes back through the detail
					// refresh that a successful voteResponse triggers.
					HttpMainModuleMgr.getInstance().vote(chat.TopicId);
					if (chat.IsSelfVote == 1) {
						chat.IsSelfVote = 0;
						chat.VoteTotalRecords--;
						// Drops the current user's entries from VoteAmounts, but praiseAvatersList
						// is not touched here; the avatars change only when the detail refresh
						// comes back.
						for (int j = 0; j < chat.VoteAmounts.size(); j++) {
							if (chat.VoteAmounts
									.get(j)
									.VoteUserId
									.equals(UserManager.getInstance()
											.getCurrentUserId())) {
								chat.VoteAmounts.remove(j);
							}
						}
						praiseImageView
								.setImageResource(R.drawable.chat_praise_gray);
						tv_praise_num.setText(Integer
								.toString(chat.VoteTotalRecords));

					} else {
						chat.IsSelfVote = 1;
						chat.VoteTotalRecords++;
						praiseImageView
								.setImageResource(R.mipmap.chat_praise_green);
						tv_praise_num.setText(Integer
								.toString(chat.VoteTotalRecords));
					}
				}

			}
		});

		ll_share_btn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// The shared link is BaseApi.SHEQU_URL followed by the topic id from the intent.
				Log.e("分享按钮被点击", "分享按钮被点击:" + BaseApi.SHEQU_URL + topicId);
				ShareManager shareManager = ShareManager.getInstance();
				shareManager
						.share(
								((Activity) mContext),
								"",
								"找工作的小伙伴们都在这，来看看吧...",
								"萝卜招聘",
								BaseApi.SHEQU_URL
										+ topicId);

			}
		});
		ll_comment_btn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// A logged-out user's tap does nothing, with no message.
				if (UserManager.getInstance().isLogin()) {
					Utility.addComment(mContext, null, v, chat.TopicId);
				}
			}
		});

		// Checked once during setup against the intent's copy of the post, so a later refresh does
		// not change whether the delete button is shown.
		if (chat.UserId.equals(UserManager.getInstance().getCurrentUserId())) {
			Log.i("显示删除按钮", "123___" + chat.UserId);
			deleButton.setVisibility(View.VISIBLE);
		}

		deleButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Leaves the page right after sending the delete request, without waiting for a
				// reply.
				HttpMainModuleMgr.getInstance().deleteChat(chat.TopicId);
				returnPage();
			}
		});

		returnButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});

	}

	private void returnPage() {
		onBackPressed();

	}

	private void toReportPage() {

		Intent intent = new Intent(mContext, ChatReportActivity.class);
		intent.putExtra("topicId", chat.TopicId);
		intent.putExtra("flag", "0");
		startActivity(intent);
	}

	private void toChatPage() {
		if (chat.UserId.equals(UserManager.getInstance().getCurrentUserId())) {
			Log.i("不能和自己聊天", "123___");
		}
	}

	/**
	 * Tapping one's own avatar only logs a message. Otherwise the activity receives the author's
	 * id, name and avatar together with the viewer's id and the name and avatar saved under
	 * "myUserName" and "myAvatar".
	 */
	protected void toUserChatInfoPage(ChatBean data) {

		if (data.UserId.equals(UserManager.getInstance().getCurrentUserId())) {
			Log.i("不能跳自己页面", "123___");
		} else {
			Intent intent = new Intent(mContext, UserChatInfoActivity.class);
			intent.putExtra("userId", data.UserId);
			intent.putExtra("toChatNickName", data.UserName);
			intent.putExtra("toChatAvatar", data.UserAvatar);
			intent.putExtra("userIdMe", UserManager.getInstance()
					.getCurrentUserId());
			Log.i("传递给ChatActivity 1", "123___"
					+ UserManager.getInstance().getCurrentUserId());
			intent.putExtra("userName",
					SPUtils.getString(mContext, "myUserName"));
			Log.i("传递给ChatActivity 2 ", "123___"
					+ SPUtils.getString(mContext, "myUserName"));
			intent.putExtra("avatar", SPUtils.getString(mContext, "myAvatar"));
			Log.i("传递给ChatActivity 3", "123___"
					+ SPUtils.getString(mContext, "myAvatar"));

			mContext.startActivity(intent);
		}

	}

	/**
	 * When the result is null, the previous chat is kept, but the lists are still rebuilt and the
	 * screen re-rendered from it.
	 */
	public void onEventMainThread(ChatDetailResponse info) {
		if (info.result != null) {
			chat = info.result;
		} else {
			Log.i("获取说说的数据", "内容为空");
		}
		getListData();
		updateViewContent(chat);
	}

	/**
	 * A failed vote shows a toast with the server's message; the count and icon changed by the
	 * click stay as they were set.
	 */
	public void onEventMainThread(voteResponse info) {

		if (info.isSucceed()) {
			updateData();
		} else {
			Toast.makeText(mContext, "点赞失败：" + info.msg, Toast.LENGTH_SHORT)
					.show();
		}
	}

	public void onEventMainThread(postCommentResponse info) {

		if (info.isSucceed()) {
			updateData();
		} else {
			Toast.makeText(mContext, "评论发表失败：" + info.msg, Toast.LENGTH_SHORT)
					.show();
		}
	}

	public void onEventMainThread(deleteCommentResponse info) {
		if (info.isSucceed()) {
			updateData();
		} else {
			Toast.makeText(mContext, "评论删除失败：" + info.msg, Toast.LENGTH_SHORT)
					.show();
		}
	}

	@Override
	public void onDestroy() {
		// mContext is this activity, so this undoes the register(this) call made in onCreate.
		EventBus.getDefault().unregister(mContext);
		super.onDestroy();
	}
}
