/*
 * Binds a list of ChatBean posts to list rows, each showing the author's avatar, name, sex, age,
 * location, time, text, a picture grid, a praise count with up to six voter avatars and up to five
 * comments. getView reuses rows through the ViewHolder kept in each row's tag and calls bindData,
 * which fills every widget and installs click handlers for avatar, share, praise, comment and
 * delete. The praise, comment and delete handlers call HttpMainModuleMgr, change the bound
 * ChatBean or the list in place, then call updateData to request the list again and
 * notifyDataSetChanged to redraw. setData keeps the caller's list by reference, so removals made
 * by the delete handler are seen by the caller too.
 */
package com.renrivan.bluecollar.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.renrivan.bluecollar.R;
import com.renrivan.bluecollar.base.BaseApi;
import com.renrivan.bluecollar.chatBean.ChatBean;
import com.renrivan.bluecollar.chatBean.CommetBean;
import com.renrivan.bluecollar.chatBean.TopicImageBean;
import com.renrivan.bluecollar.chatBean.VoteBean;
import com.renrivan.bluecollar.event.ChangeType;
import com.renrivan.bluecollar.http.api.HttpMainModuleMgr;
import com.renrivan.bluecollar.manager.ShareManager;
import com.renrivan.bluecollar.manager.UserManager;
import com.renrivan.bluecollar.ui.activity.UserChatInfoActivity;
import com.renrivan.bluecollar.utils.SPUtils;
import com.renrivan.bluecollar.utils.TimeUtil;
import com.renrivan.bluecollar.utils.Utility;
import com.renrivan.bluecollar.widget.CircleImageView;
import com.renrivan.bluecollar.widget.MyTextView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class ChatAdapter4 extends BaseAdapter {
	private Context mContext;
	private LayoutInflater mInflater;
	/**
	 * Static, so setType on any adapter instance changes this value for every ChatAdapter4.
	 */
	private static int Type = 1;
	private List<ChatBean> chatList = new ArrayList<ChatBean>();
	private static String ACTION_LIST = "List";
	private static String ACTION_ITEM = "Item";
	
	private static String ACTION_MY = "listselfforcreate";
	private static String ACTION_PARTICIPATE = "listselfforvisit";
	/**
	 * Sent as the action argument of getlaoxiangInfo; updateData sets it back to ACTION_LIST
	 * before each request.
	 */
	private String action = ACTION_LIST;
	private int choose_type = 3;

	private String peopleId;
	/**
	 * Overwritten by every bindData with that row's index as text, so it holds the index of the
	 * row bound most recently.
	 */
	private String mPositionId;

	/** 装在相关数据 */
	ViewHolder holder = null;
	public ChatAdapter4(Context context) {
		this.mContext = context;
		mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	/**
	 * The list is stored, not copied; getCount and getView read it directly, and the delete
	 * handler removes items from it.
	 */
	public void setData(List <ChatBean> list) {
		this.chatList = list;
	}

	public void setType(int type) {
		this.Type = type;	
	}
	
	public void setchoose_Type(int chooseType) {
		this.choose_type= chooseType;
	}
	

	public void setPeople(String u) {
		this.peopleId = u;	
	}
	
	@Override
	public int getCount() {
		return chatList.size();
	}

	

	@Override
	public Object getItem(int position) {
		
		// Positions at or past the end give null instead of throwing.
		return (chatList.size() > position) ? chatList.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int i, View view, ViewGroup viewgroup) {
		// A fresh row is inflated without attaching it to the parent, and the ViewHolder
		// constructor stores itself in the row's tag; a recycled row gets its holder back from
		// that tag.
		if (view == null) {
			view = mInflater.inflate(R.layout.item_chat_list2, viewgroup, false);
			holder = new ViewHolder(view);
		} else {
			holder = (ViewHolder) view.getTag();
			holder.showViews();
		}
		holder.bindData(chatList.get(i),i);
		// Makes the comment list and comment bar visible again for every bound row.
		holder.showViews();
		return view;
	}

	/**
	 * Reads longitude and latitude from the "getLocation1" preferences, using empty strings when
	 * they are missing, and passes 1 and the current row count with them, so a list showing 20
	 * rows sends 1 and 20. Nothing is returned here.
	 */
	public void updateData(){
		SharedPreferences sp2 = mContext.getSharedPreferences("getLocation1", Context.MODE_PRIVATE);
		String longitude = sp2.getString("longitude", "");
		String latitude = sp2.getString("latitude", "");
		this.action = ACTION_LIST;
		HttpMainModuleMgr.getInstance().getlaoxiangInfo(1, chatList.size(), this.action,"2",longitude,latitude);
	}
	
	private class ViewHolder {
		private RelativeLayout rl_user_btn;

		private CircleImageView iv_avatar;
		private TextView tv_nickName;
		private TextView tv_dateTime;
		private TextView tv_chatContent;
		private GridView gv_chatPics;
		private LinearLayout ll_comment_btn;
		private TextView tv_comments_num;
		private LinearLayout ll_praise_btn;
		private TextView tv_praise_num;
		private LinearLayout ll_share_btn;
		private LinearLayout ll_comments_list_btn;
		private LinearLayout ll_praises_list_btn;
		private ImageView gv_praise_avater_icon;
		private TextView locationShow;
		private TextView showother;
		private TextView show_lacation;
		private CircleImageView gv_praise_avader_1;
		private CircleImageView gv_praise_avader_2;
		private CircleImageView gv_praise_avader_3;
		private CircleImageView gv_praise_avader_4;
		private CircleImageView gv_praise_avader_5;
		private CircleImageView gv_praise_avader_6;
		private List<CircleImageView> gv_praise_avaders = new ArrayList<CircleImageView>();
		private MyTextView comment_1;
		private MyTextView comment_2;
		private MyTextView comment_3;
		private MyTextView comment_4;
		private MyTextView comment_5;
		private List<MyTextView> commentViews = new ArrayList<MyTextView>();
		private ImageView sexIcon;
		private LinearLayout linearLayout1;
		private ImageButton deleButton;
		private ImageView praiseImage;
		private ImageView commentImage;
		private RelativeLayout rlCommentBar;

		
		/**
		 * Shows head_default while loading, for an empty URI and on failure, and caches in memory
		 * and on disk; imageScaleType is set twice and the later IN_SAMPLE_INT value is the one
		 * built. Used for both the poster avatar and the voter avatars.
		 */
		private DisplayImageOptions options = new DisplayImageOptions.Builder()
				.delayBeforeLoading(0)
				.showImageOnLoading(R.drawable.head_default) // 设置图片正在下载期间显示的图片
				.showImageForEmptyUri(R.drawable.head_default) // 设置图片Uri为空或是错误的时候显示的图片
				.showImageOnFail(R.drawable.head_default) // 设置图片加载或解码过程中发生错误显示的图片
				.cacheInMemory(true) // 设置下载的图片是否缓存在内存中
				.cacheOnDisk(true) // 设置下载的图片是否缓存在SD卡中
				.considerExifParams(true)
				.imageScaleType(ImageScaleType.EXACTLY_STRETCHED) // 设置图片以如何的编码方式显示
				.bitmapConfig(Bitmap.Config.RGB_565)
				// 设置图片的解码类型
				.imageScaleType(ImageScaleType.IN_SAMPLE_INT).
				build(); // 创建配置过得DisplayImageOption对象

		/**
		 * Finds every child view once per inflated row; the six voter avatars and five comment
		 * views go into lists in order so bindData can reach them by index.
		 */
		public ViewHolder(View function_view) {
			this.rl_user_btn = (RelativeLayout) function_view.findViewById(R.id.chat_list_item_person_info);

			this.iv_avatar = (CircleImageView) function_view
					.findViewById(R.id.chat_list_item_portrait);
			this.tv_nickName = (TextView) function_view
					.findViewById(R.id.chat_list_nick_name);
			this.tv_dateTime = (TextView) function_view
					.findViewById(R.id.chat_list_time);
			this.tv_chatContent = (TextView) function_view
					.findViewById(R.id.chat_list_chat_text);
			this.gv_chatPics = (GridView) function_view
					.findViewById(R.id.chat_list_chat_image);

			this.ll_comment_btn = (LinearLayout) function_view
					.findViewById(R.id.chat_list_comment);
			this.tv_comments_num = (TextView) function_view
					.findViewById(R.id.chat_list_comment_num);
			this.ll_praise_btn = (LinearLayout) function_view
					.findViewById(R.id.chat_list_praise);
			this.tv_praise_num = (TextView) function_view
					.findViewById(R.id.chat_list_praise_num);
			this.ll_share_btn = (LinearLayout) function_view
					.findViewById(R.id.chat_list_share);
			this.ll_comments_list_btn = (LinearLayout) function_view
					.findViewById(R.id.chat_list_comment_list);
			this.ll_praises_list_btn = (LinearLayout) function_view
					.findViewById(R.id.chat_list_praises);
			this.gv_praise_avater_icon = (ImageView) function_view
					.findViewById(R.id.chat_list_praise_avader_0);
			this.sexIcon = (ImageView) function_view.findViewById(R.id.chat_list_sex);
			this.locationShow = (TextView) function_view.findViewById(R.id.chat_list_chat_location);
			this.showother = (TextView) function_view.findViewById(R.id.chat_list_show);
			this.show_lacation = (TextView) function_view.findViewById(R.id.show_lacation);

			this.gv_praise_avader_1 = (CircleImageView) function_view
					.findViewById(R.id.chat_list_praise_avader_1);
			this.gv_praise_avader_2 = (CircleImageView) function_view
					.findViewById(R.id.chat_list_praise_avader_2);
			this.gv_praise_avader_3 = (CircleImageView) function_view
					.findViewById(R.id.chat_list_praise_avader_3);
			this.gv_praise_avader_4 = (CircleImageView) function_view
					.findViewById(R.id.chat_list_praise_avader_4);
			this.gv_praise_avader_5 = (CircleImageView) function_view
					.findViewById(R.id.chat_list_praise_avader_5);
			this.gv_praise_avader_6 = (CircleImageView) function_view
					.findViewById(R.id.chat_list_praise_avader_6);

			// Order matters: index j in bindData maps to avatar j+1 in the layout.
			gv_praise_avaders.add(gv_praise_avader_1);
			gv_praise_avaders.add(gv_praise_avader_2);
			gv_praise_avaders.add(gv_praise_avader_3);
			gv_praise_avaders.add(gv_praise_avader_4);
			gv_praise_avaders.add(gv_praise_avader_5);
			gv_praise_avaders.add(gv_praise_avader_6);

			this.comment_1 = (MyTextView) function_view.findViewById(R.id.chat_list_comment_content_1);
			this.comment_2 = (MyTextView) function_view.findViewById(R.id.chat_list_comment_content_2);
			this.comment_3 = (MyTextView) function_view.findViewById(R.id.chat_list_comment_content_3);
			this.comment_4 = (MyTextView) function_view.findViewById(R.id.chat_list_comment_content_4);
			this.comment_5 = (MyTextView) function_view.findViewById(R.id.chat_list_comment_content_5);

			commentViews.add(comment_1);
			commentViews.add(comment_2);
			commentViews.add(comment_3);
			commentViews.add(comment_4);
			commentViews.add(comment_5);
			
			this.linearLayout1 = (LinearLayout) function_view.findViewById(R.id.linearLayout1);

			this.deleButton = (ImageButton) function_view.findViewById(R.id.chat_list_dele);
			this.praiseImage = (ImageView) function_view.findViewById(R.id.chat_list_praise_image);
			this.commentImage = (ImageView) function_view.findViewById(R.id.chat_list_comment_image);
			this.rlCommentBar = (RelativeLayout) function_view.findViewById(R.id.chat_list_comment_bar);
			function_view.setTag(this);
		}
		
		public void showViews(){
			this.ll_comments_list_btn.setVisibility(View.VISIBLE);
			this.rlCommentBar.setVisibility(View.VISIBLE);
		}
		
		public void hideViews(){
			this.ll_comments_list_btn.setVisibility(View.GONE);
			this.rlCommentBar.setVisibility(View.GONE);
		}
		
		/**
		 * Fills every widget of the row from data and replaces the click listeners, so a recycled
		 * row never keeps handlers bound to an older post.
		 */
		public void bindData(final ChatBean data,int i) {
			mPositionId = Integer.toString(i);

			ImageLoader.getInstance().displayImage(data.UserAvatar,this.iv_avatar, options);
			iv_avatar.setFocusable(false);
			this.tv_nickName.setText(data.UserName);
			this.tv_nickName.setFocusable(false);

			// Only the two exact sex strings set a background colour and icon; any other value
			// just hides the icon and sets no background.
			if(data.UserSex.equals("男")){
				this.linearLayout1.setBackgroundColor(Color.parseColor("#8ee0ff"));
				this.sexIcon.setVisibility(View.VISIBLE);
				this.sexIcon.setImageResource(R.drawable.sex_icon_boy);
			}
			else if(data.UserSex.equals("女")){
				this.sexIcon.setVisibility(View.VISIBLE);
				this.linearLayout1.setBackgroundColor(Color.parseColor("#faa3b9"));
				this.sexIcon.setImageResource(R.drawable.sex_icon_girl);
			}else{
				this.sexIcon.setVisibility(View.GONE);
			}
				show_lacation.setText(data.Age);

			// Joins Position and TopicPosition with a dot, for example "A" and "B" give "A.B".
			locationShow.setText(data.Position+"."+data.TopicPosition);
			Log.i("发表说说的时间", data.CreateDateTime.trim());
			Log.i("发表说说的时间2", TimeUtil.getDateFormatByDate(data.CreateDateTime.trim()));
			// Three zeros are appended to the trimmed text before formatting, so a digit string
			// "1500000000" is passed as "1500000000000"; the log line above formats it without
			// them.
			this.tv_dateTime.setText(TimeUtil.getDateFormatByDate(data.CreateDateTime.trim()+"000"));
			this.tv_dateTime.setFocusable(false);
			tv_chatContent.setText(data.TopicDetail);
			tv_chatContent.setFocusable(false);

			List<TopicImageBean> cimage = data.TopicImages;
			// A new ImageAdapter is made on every bind, so the grid always shows this post's
			// TopicImages.
			ImageAdapter ciAdapter = new ImageAdapter(cimage,
					mContext, mInflater);
			gv_chatPics.setAdapter(ciAdapter);
			gv_chatPics.setFocusable(false);
			
			showother.setText("家乡："+data.Position);
			showother.setTextColor(Color.parseColor("#E9A54D"));
			showother.setTextSize(15);

			//设置评论
			String commentNumString = Integer.toString(data.CommentsTotalRecords);
			// A count of 0 shows the word "评论" with the gray icon; any other count shows the
			// number, for example 3 shows "3", with the green icon.
			if(commentNumString.equals("0")){
				commentNumString = "评论";
				commentImage.setImageResource(R.drawable.chat_comment_gray);
			}else{
				commentImage.setImageResource(R.mipmap.chat_comment_green);
			}
			this.tv_comments_num.setText(commentNumString);
			this.tv_comments_num.setFocusable(false);

			//设置点赞数
			if(data.IsSelfVote == 1){
				this.praiseImage.setImageResource(R.mipmap.chat_praise_green);
			}else{
				this.praiseImage.setImageResource(R.drawable.chat_praise_gray);
			}
			String praiseString = Integer.toString(data.VoteTotalRecords);
			// With zero votes the word "赞" replaces the number and the small praise icon is
			// hidden.
			if(praiseString.equals("0")){
				praiseString = "赞";
				gv_praise_avater_icon.setVisibility(View.GONE);
			}else{
				gv_praise_avater_icon.setVisibility(View.VISIBLE);
			}
			this.tv_praise_num.setText(praiseString);
			this.tv_praise_num.setFocusable(false);
			
			Log.i("网络获取的UserId","123___"+ data.UserId);
			Log.i("已登录的UserId","123___"+ UserManager.getInstance().getCurrentUserId());
			// The delete button is shown only when the post's UserId equals the signed-in user's
			// id.
			if(data.UserId.equals(UserManager.getInstance().getCurrentUserId())){
				this.deleButton.setVisibility(View.VISIBLE);
			}else{
				this.deleButton.setVisibility(View.GONE);
			}
			this.deleButton.setFocusable(false);
			
			//设置点赞人头像
			List<String> images = new ArrayList<String>();
			for(int j=0;j<data.VoteAmounts.size();j++){
				
				images.add(data.VoteAmounts.get(j).VoteUserAvatar);
			}
			int endj;
			// Caps the count at six: eight voters show six avatars, two voters show the first two.
			if(images.size()>=6){
				endj = 6;
			}else{
				endj = images.size();
			}
			// All six avatar views are hidden first so a recycled row drops avatars left from the
			// post it showed before.
			allSetGone2(gv_praise_avaders);
			for(int j=0; j<endj; j++){
				ImageLoader.getInstance().displayImage(images.get(j),gv_praise_avaders.get(j), options);
				gv_praise_avaders.get(j).setVisibility(View.VISIBLE);
				Log.e("-------------",""+j);
			}
			//评论
			List<CommetBean> comments = data.Comments;
			// Same pattern as the avatars: all five comment views are hidden, then at most the
			// first five comments are shown and filled through Utility.spanText2TextView with the
			// topic id.
			allSetGone(commentViews);
			int endk;
			if(comments.size()>=5){
				endk = 5;
				
			}else{
				endk = comments.size();
				
			}
			for(int k=0; k<endk; k++){
				commentViews.get(k).setVisibility(View.VISIBLE);
				Utility.spanText2TextView(comments.get(k), commentViews.get(k), mContext,data.TopicId);
			}

			// Tapping the avatar opens the poster's page through toUserChatInfoPage.
			this.iv_avatar.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					toUserChatInfoPage(data);
				}
			});

			// 分享按钮点击
			this.ll_share_btn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					
					// The cast requires the adapter to be built with an Activity context,
					// otherwise a tap throws ClassCastException; the link is BaseApi.SHEQU_URL
					// followed by the TopicId.
					ShareManager.getInstance().share((Activity)mContext,"", 
							"找工作的小伙伴们都在这，来看看吧...",
							"萝卜招聘",
							BaseApi.SHEQU_URL+data.TopicId);
				}
			});

			// 点赞按钮点击
			this.ll_praise_btn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Signed-out users only get a toast; no request is sent and nothing changes.
					if (!UserManager.getInstance().isLogin()) {
						Toast.makeText(mContext, "请先登录！", Toast.LENGTH_SHORT)
								.show();
					} else {
						// The vote request is sent first, then the local copy is toggled at once
						// so the row updates before the server replies.
						HttpMainModuleMgr.getInstance().vote(data.TopicId);						
						// Already voted: clear the flag, lower the count by one and drop the
						// signed-in user's entries from VoteAmounts.
						if(data.IsSelfVote == 1){
							data.IsSelfVote = 0;
							data.VoteTotalRecords -= 1;
							for(int j=0;j<data.VoteAmounts.size();j++){
								if(data.VoteAmounts.get(j).VoteUserId.equals(
										UserManager.getInstance().getCurrentUserId())){
									data.VoteAmounts.remove(j);
								}
							}
							updateData();
							notifyDataSetChanged();
						}
						else{
							// Not yet voted: set the flag, raise the count by one and append a
							// VoteBean carrying only the user id, so its avatar URL is left unset.
							data.IsSelfVote = 1;
							data.VoteTotalRecords += 1;
							VoteBean myVote = new VoteBean();
							myVote.VoteUserId = UserManager.getInstance().getCurrentUserId();
							data.VoteAmounts.add(myVote);
							// Both branches ask for fresh data and redraw so the counts, icon and
							// avatars reflect the toggle.
							updateData();
							notifyDataSetChanged();
						}
					}
				}
			});

			// 评论按钮点击
			this.ll_comment_btn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (!UserManager.getInstance().isLogin()) {
						Toast.makeText(mContext, "请先登录！", Toast.LENGTH_SHORT)
								.show();
					} else {
						// Passes null as the second argument together with the tapped view and
						// topic id, then asks for fresh data and redraws.
						Utility.addComment(mContext,null , v,data.TopicId);
						
						updateData();
						notifyDataSetChanged();
					}
				}
			});
			
			this.deleButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Sends the delete request, removes the post from the shared list and redraws,
					// then posts a ChangeType with type 1 on the default EventBus for subscribers
					// elsewhere, and finally requests the list with the now smaller row count.
					HttpMainModuleMgr.getInstance().deleteChat(data.TopicId);
					chatList.remove(data);
					notifyDataSetChanged();
					ChangeType cType = new ChangeType();
					cType.type = 1;
					EventBus.getDefault().post(cType);
					updateData();
				}
			});
		}
		
		/**
		 * Tapping one's own avatar only logs; for anyone else it starts UserChatInfoActivity with
		 * the poster's id, name and avatar, the signed-in user's id, and the user's own name and
		 * avatar read through SPUtils under "myUserName" and "myAvatar".
		 */
		protected void toUserChatInfoPage(ChatBean data) {
			if(data.UserId.equals(UserManager.getInstance().getCurrentUserId())){
				Log.i("不能跳自己页面","123___");
			}else{
				Intent intent = new Intent(mContext, UserChatInfoActivity.class);
				intent.putExtra("userId", data.UserId);
				intent.putExtra("toChatNickName", data.UserName);
				intent.putExtra("toChatAvatar", data.UserAvatar);
				intent.putExtra("userIdMe", UserManager.getInstance().getCurrentUserId());
				Log.i("传递给ChatActivity 1","123___"+ UserManager.getInstance().getCurrentUserId());
				intent.putExtra("userName",SPUtils.getString(mContext, "myUserName"));
				Log.i("传递给ChatActivity 2 ","123___"+SPUtils.getString(mContext, "myUserName"));
				intent.putExtra("avatar", SPUtils.getString(mContext, "myAvatar"));
				Log.i("传递给ChatActivity 3","123___"+SPUtils.getString(mContext, "myAvatar"));

				mContext.startActivity(intent);
			}
			
		}

		/**
		 * Logs only when the post belongs to the signed-in user and does nothing in any other
		 * case.
		 */
		private void toChatPage(ChatBean data) {
						if(data.UserId.equals(UserManager.getInstance().getCurrentUserId())){
							Log.i("不能和自己聊天","123___");
						}
				    }
		/**
		 * Hides every view in the list; allSetGone2 below does the same for the avatar views,
		 * since the two lists hold different element types.
		 */
		private void allSetGone(List<MyTextView> list) {
			 for (int i = 0; i < list.size(); i++) {
				 list.get(i).setVisibility(View.GONE);
	         }
		}
		
		private void allSetGone2(List<CircleImageView> list) {
			 for (int i = 0; i < list.size(); i++) {
				 list.get(i).setVisibility(View.GONE);
	         }
		}
	}
}
