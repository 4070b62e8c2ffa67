/*
 * Displays a list of chat posts (ChatBean) as rows, each showing the author, text, pictures, up to
 * six voter avatars and up to five comments. getView inflates or reuses a row, and a ViewHolder
 * caches that row's subviews and fills them in bindData. The click handlers in bindData change the
 * bound ChatBean or the adapter's list in place, send the matching request through
 * HttpMainModuleMgr, and then call updateData. updateData re-requests the list using the saved
 * coordinates and the current row count. setData must supply the list before rows can appear,
 * because chatList starts out empty.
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
import com.renrivan.bluecollar.utils.StringUtil;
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

/**
 * Each row is read from chatList by position. The list can be replaced as a whole through setData,
 * and the delete button removes from it directly.
 */
public class ChatAdapter2 extends BaseAdapter {

	private List<ChatBean> chatList = new ArrayList<ChatBean>();
	private LayoutInflater mInflater;
	private Context mContext;
	private String mPositionId;
	/**
	 * This field is static, so setType writes a value that every instance of this adapter shares.
	 */
	private static int Type = 1;
	private String peopleId;
	private static String ACTION_LIST =  "List";	
	private static String ACTION_ITEM =  "Item";
	private static String ACTION_MY =  "listselfforcreate";
	/**
	 * updateData resets this to ACTION_LIST before every reload request.
	 */
	private String action = ACTION_LIST;	
	private static String ACTION_PARTICIPATE = "listselfforvisit";
	private int choose_type = 3;

	public ChatAdapter2(Context context){
		this.mContext = context;
		this.mInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}
	
	/**
	 * Stores the caller's list reference without copying it, so a delete in a row also removes the
	 * post from the caller's list. It does not notify the view; the caller must call
	 * notifyDataSetChanged.
	 */
	public void setData(List<ChatBean> chatList2){
		this.chatList = chatList2;
	}
	
	public void setType(int type){
		this.Type = type;
	}
	
	public void setchoose_Type(int type){
		this.choose_type = type;
	}
	
	public void setPeople(String str){
		this.peopleId = str;
	}
	
	@Override
	public int getCount() {
		
		return chatList.size();
	}

	@Override
	public Object getItem(int position) {
		
		// Returns null when the position is out of range instead of throwing; for example, with 3
		// posts, position 3 gives null.
		return chatList.size()>position?
				chatList.get(position):null;
	}

	@Override
	public long getItemId(int arg0) {
		
		// The position doubles as the id, so ids shift whenever posts are added or removed.
		return arg0;
	}

	/**
	 * getView assigns this adapter-wide holder before calling bindData, and bindData calls
	 * holder.showViews() through this field, so that order must be kept.
	 */
	ViewHolder holder = null;
	@Override
	public View getView(final int i, View view, ViewGroup arg2) {
		// A new row is inflated without being attached, and the ViewHolder constructor stores
		// itself as the view's tag. A reused row gets its holder back from that tag.
		if (view == null) {
			view = mInflater.inflate(R.layout.item_chat_list2, arg2, false);
			holder = new ViewHolder(view);
		}else{
			 holder = (ViewHolder) view.getTag();
			 holder.showViews();
		}
		
		final ChatBean data = chatList.get(i);
		holder.bindData(data,i);
		holder.showViews();
		
		return view;
	}

	/**
	 * Built once per inflated row, while bindData runs again on every reuse. Every view that
	 * bindData changes must therefore be set for each post, or a recycled row keeps the previous
	 * post's state.
	 */
	private class ViewHolder{
		
		private RelativeLayout rl_user_btn;
		private LinearLayout ll_comment_btn;
		private LinearLayout ll_praise_btn;
		private LinearLayout ll_share_btn;
		private CircleImageView iv_avatar;
		private TextView tv_nickName;
		private TextView tv_dateTime;
		private TextView tv_chatContent;
		private GridView gv_chatPics;
		private TextView tv_comments_num;
		private TextView tv_praise_num;
		private LinearLayout ll_comments_list_btn;
		private LinearLayout ll_praises_list_btn;
		private LinearLayout linearLayout1;
		private ImageView gv_praise_avater_icon;
		private ImageView sexIcon;
		/**
		 * Fixed avatar slots, filled in list order; at most these six voter avatars are ever
		 * shown.
		 */
		private List<CircleImageView> gv_praise_avaders = new ArrayList<CircleImageView>();
		/**
		 * Five fixed comment slots, filled in order by bindData.
		 */
		private List<MyTextView> commentViews = new ArrayList<MyTextView>();
		private ImageButton deleButton;
		private ImageView praiseImage;
		private ImageView commentImage;
		private TextView show_xingzuo;
		private TextView fromAddress;
		private RelativeLayout rlCommentBar;
		private TextView locationShow;
		private TextView showother;
		private TextView show_lacation;
		
		
		public ViewHolder(View view){
			
			rl_user_btn = (RelativeLayout) view.findViewById(R.id.chat_list_item_person_info);
			iv_avatar = (CircleImageView) view.findViewById(R.id.chat_list_item_portrait);
			tv_nickName = (TextView) view.findViewById(R.id.chat_list_nick_name);
			tv_dateTime = (TextView) view.findViewById(R.id.chat_list_time);
			tv_chatContent = (TextView) view.findViewById(R.id.chat_list_chat_text);
			gv_chatPics = (GridView) view.findViewById(R.id.chat_list_chat_image);
			
			ll_comment_btn = (LinearLayout) view.findViewById(R.id.chat_list_comment);
			tv_comments_num = (TextView) view.findViewById(R.id.chat_list_comment_num);
			ll_praise_btn = (LinearLayout) view.findViewById(R.id.chat_list_praise);
			tv_praise_num = (TextView) view.findViewById(R.id.chat_list_praise_num);
			ll_share_btn = (LinearLayout) view.findViewById(R.id.chat_list_share);
			
			ll_comments_list_btn = (LinearLayout) view.findViewById(R.id.chat_list_comment_list);
			ll_praises_list_btn = (LinearLayout) view.findViewById(R.id.chat_list_praises);
			linearLayout1 = (LinearLayout) view.findViewById(R.id.linearLayout1);
			
			gv_praise_avater_icon = (ImageView)view.findViewById(R.id.chat_list_praise_avader_0);
			sexIcon = (ImageView) view.findViewById(R.id.chat_list_sex);
			locationShow = (TextView) view.findViewById(R.id.chat_list_chat_location);
			showother = (TextView) view.findViewById(R.id.chat_list_show);
			show_lacation = (TextView) view.findViewById(R.id.show_lacation);
			
			
			CircleImageView gv_praise_avader_1 = (CircleImageView) view.findViewById(R.id.chat_list_praise_avader_1);
			CircleImageView gv_praise_avader_2 = (CircleImageView) view.findViewById(R.id.chat_list_praise_avader_2);
			CircleImageView gv_praise_avader_3 = (CircleImageView) view.findViewById(R.id.chat_list_praise_avader_3);
			CircleImageView gv_praise_avader_4 = (CircleImageView) view.findViewById(R.id.chat_list_praise_avader_4);
			CircleImageView gv_praise_avader_5 = (CircleImageView) view.findViewById(R.id.chat_list_praise_avader_5);
			CircleImageView gv_praise_avader_6 = (CircleImageView) view.findViewById(R.id.chat_list_praise_avader_6);
			gv_praise_avaders.add(gv_praise_avader_1);
			gv_praise_avaders.add(gv_praise_avader_2);
			gv_praise_avaders.add(gv_praise_avader_3);
			gv_praise_avaders.add(gv_praise_avader_4);
			gv_praise_avaders.add(gv_praise_avader_5);
			gv_praise_avaders.add(gv_praise_avader_6);
			
			MyTextView comment1 = (MyTextView) view.findViewById(R.id.chat_list_comment_content_1);
			MyTextView comment2 = (MyTextView) view.findViewById(R.id.chat_list_comment_content_2);
			MyTextView comment3 = (MyTextView) view.findViewById(R.id.chat_list_comment_content_3);
			MyTextView comment4 = (MyTextView) view.findViewById(R.id.chat_list_comment_content_4);
			MyTextView comment5 = (MyTextView) view.findViewById(R.id.chat_list_comment_content_5);
			commentViews.add(comment1);
			commentViews.add(comment2);
			commentViews.add(comment3);
			commentViews.add(comment4);
			commentViews.add(comment5);
			
			deleButton = (ImageButton) view.findViewById(R.id.chat_list_dele);
			praiseImage = (ImageView) view.findViewById(R.id.chat_list_praise_image);
			commentImage = (ImageView) view.findViewById(R.id.chat_list_comment_image);
			rlCommentBar = (RelativeLayout) view.findViewById(R.id.chat_list_comment_bar);			
			
			// The tag is what lets getView find this holder when the row is recycled.
			view.setTag(this);
			
		}
		
		public void showViews(){
			ll_comments_list_btn.setVisibility(View.VISIBLE);
			rlCommentBar.setVisibility(View.VISIBLE);
		}
		
		public void hideViews(){
			ll_comments_list_btn.setVisibility(View.GONE);
			rlCommentBar.setVisibility(View.GONE);
		}
		
		public void bindData(final ChatBean data,int i){
			
			// Records the most recently bound position in an adapter-wide field; each bind
			// overwrites it.
			mPositionId = Integer.toString(i);
			ImageLoader.getInstance().displayImage(data.UserAvatar, iv_avatar,options);
			iv_avatar.setFocusable(false);
			tv_nickName.setText(data.UserName);		
			tv_nickName.setFocusable(false);
			// 男 (male) and 女 (female) each set a header color and a sex icon. Any other value only
			// hides the icon.
			if(data.UserSex.equals("男")){
				linearLayout1.setBackgroundColor(Color.parseColor("#8ee0ff"));
				sexIcon.setVisibility(View.VISIBLE);
				sexIcon.setImageResource(R.drawable.sex_icon_boy);
			}else if(data.UserSex.equals("女")){
				sexIcon.setVisibility(View.VISIBLE);
				linearLayout1.setBackgroundColor(Color.parseColor("#faa3b9"));
				sexIcon.setImageResource(R.drawable.sex_icon_girl);
			}else{
				sexIcon.setVisibility(View.GONE);
			}
			//定位数据的显示
			if (StringUtil.isEmpty(data.TopicPosition)) {
				// An empty position clears the text so a recycled row does not keep the previous
				// post's location.
				locationShow.setText("");
			}else{
				locationShow.setText(data.TopicPosition);
			}
			Log.i("发表说说的时间", data.CreateDateTime.trim() );
			Log.i("发表说说的时间2", TimeUtil.getDateFormatByDate(data.CreateDateTime.trim()) );
			// Appends "000" to the trimmed value before formatting; for example, "1500000000"
			// becomes "1500000000000".
			tv_dateTime.setText(TimeUtil.getDateFormatByDate(data.CreateDateTime.trim()+"000"));
			tv_dateTime.setFocusable(false);
			
			tv_chatContent.setText(data.TopicDetail);
			tv_chatContent.setFocusable(false);
			
			List<String> cImages = new ArrayList<String>();
			List<TopicImageBean> cimage = data.TopicImages;
			
			// Creates a fresh ImageAdapter over this post's TopicImages on every bind.
			ImageAdapter ciAdapter = new ImageAdapter(cimage,mContext,mInflater );
			gv_chatPics.setAdapter(ciAdapter);
			gv_chatPics.setFocusable(false);
			
			showother.setText(data.Position);
			showother.setTextColor(Color.parseColor("#999999"));
			showother.setTextSize(14);
			
			show_lacation.setText(data.Age);
			
			holder.showViews();
			
			String commentNumString =Integer.toString(data.CommentsTotalRecords);
			
			// A count of 0 shows the label 评论 with the gray icon. Any other count shows the number
			// with the green icon; for example, 3 shows "3".
			if(commentNumString.equals("0")){
				commentNumString = "评论";
				commentImage.setImageResource(R.drawable.chat_comment_gray);
			}else{	
				commentImage.setImageResource(R.mipmap.chat_comment_green);
			}
			tv_comments_num.setText(commentNumString);
			tv_comments_num.setFocusable(false);
			// The green praise icon marks posts the current user has voted for (IsSelfVote == 1).
			if(data.IsSelfVote == 1){
				praiseImage.setImageResource(R.mipmap.chat_praise_green);
			}else{
				praiseImage.setImageResource(R.drawable.chat_praise_gray);
			}
			String praiseString = Integer.toString(data.VoteTotalRecords);
			// Zero votes shows the label 赞 and hides the praise avatar icon; otherwise the count
			// is shown.
			if (praiseString.equals("0")) {
				praiseString="赞";
				gv_praise_avater_icon.setVisibility(View.GONE);
			}else{
				gv_praise_avater_icon.setVisibility(View.VISIBLE);
			}
			tv_praise_num.setText(praiseString);
			tv_praise_num.setFocusable(false);
			Log.i("网络获取的UserId", "123___"+data.UserId);
			Log.i("已登录的UserId", "123___"+UserManager.getInstance().getCurrentUserId());
			// The delete button appears only when the post's UserId matches the logged-in user.
			if(data.UserId.equals(UserManager.getInstance().getCurrentUserId())){
				deleButton.setVisibility(View.VISIBLE);
			}else{
				deleButton.setVisibility(View.GONE);				
			}
			deleButton.setFocusable(false);
			
			List<String> images = new ArrayList<String>();
			// Collects the voter avatar URLs in the same order as VoteAmounts.
			for(int j=0;j<data.VoteAmounts.size();j++){
				images.add(data.VoteAmounts.get(j).VoteUserAvatar);
			}
			
			int endj1;
			// endj1 is the smaller of the vote count and 6; for example, 9 votes show 6 avatars
			// and 2 votes show 2.
			if(images.size()>=6){
				endj1 = 6;
			}else{
				endj1 = images.size();
			}
			// All six slots are hidden first, so slots left over from a previous post on a
			// recycled row disappear.
			allSetGone2(gv_praise_avaders);
			for(int j=0;j< endj1;j++){
				ImageLoader.getInstance().displayImage(images.get(j),gv_praise_avaders.get(j),options);
				gv_praise_avaders.get(j).setVisibility(View.VISIBLE);
				Log.e("-------------",j+"");
			}
			
			List<CommetBean> comments = data.Comments;
			// Same reset for the comment slots before showing this post's comments.
			allSetGone(commentViews);
			int endj2;
			// At most five comments are shown; for example, 7 comments display the first 5.
			if(comments.size()>=5){
				endj2 = 5;
			}else{
				endj2 = comments.size();
			}
			for(int j=0;j<endj2;j++){
				commentViews.get(j).setVisibility(View.VISIBLE);
				// Each shown CommetBean is rendered into its slot by Utility.spanText2TextView,
				// together with the post's TopicId.
				Utility.spanText2TextView(comments.get(j), commentViews.get(j), mContext,data.TopicId);
					
			}
			
			iv_avatar.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					toUserChatInfoPage(data);
				}
			});
			
			ll_share_btn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// The context is cast to Activity, so the adapter must be built with an
					// Activity context. The shared link is SHEQU_URL followed by the TopicId.
					ShareManager.getInstance().share((Activity) mContext, "", "找工作的小伙伴们都在这，来看看吧...", "萝卜招聘",
							BaseApi.SHEQU_URL + data.TopicId);
				}
			});
			
			ll_praise_btn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					
					// A user who is not logged in only gets a toast; no vote request is sent.
					if(UserManager.getInstance().isLogin()==false){
						Toast.makeText(mContext, "请先登录！", 0).show();
						return;
					}else{
						// Sends the vote request, then toggles the local counts right away without
						// waiting for a reply.
						HttpMainModuleMgr.getInstance().vote(data.TopicId);
                       // Un-vote path: decrements the count and removes the VoteAmounts entries
                       // whose VoteUserId is the current user.
                       if(data.IsSelfVote == 1){
                    	   data.IsSelfVote = 0;
                    	   data.VoteTotalRecords--;
                    	   for(int j =0;j<data.VoteAmounts.size();j++){
								if (data.VoteAmounts.get(j).VoteUserId
										.equals(UserManager.getInstance()
												.getCurrentUserId())) {
									data.VoteAmounts.remove(j);
								}
							}
							// Reloads the list from the server and redraws with the local change
							// already applied.
							updateData();
							notifyDataSetChanged();
						}else{
							// Vote path: increments the count and appends a VoteBean that has only
							// VoteUserId set here.
							data.IsSelfVote = 1;							
							data.VoteTotalRecords++;
							VoteBean myVote = new VoteBean();
							myVote.VoteUserId=UserManager.getInstance().getCurrentUserId();
							data.VoteAmounts.add(myVote);
							updateData();
							notifyDataSetChanged();
						}
					}
				}
			});
			
			ll_comment_btn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					
					// Same login guard as the praise button.
					if(UserManager.getInstance().isLogin()==false){
						Toast.makeText(mContext, "请先登录！", 0).show();
					    return;
					}
					Utility.addComment(mContext, null, view,data.TopicId);
					updateData();
					notifyDataSetChanged();
				}
			});
			
			deleButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					
					// Sends the delete request, removes the post locally by object, and redraws.
					// It then posts ChangeType with type 1 on the default EventBus for
					// subscribers, and finally reloads.
					HttpMainModuleMgr.getInstance().deleteChat(data.TopicId);
					chatList.remove(data);
					ChatAdapter2.this.notifyDataSetChanged();
					ChangeType cType = new ChangeType();
					cType.type=1;
					EventBus.getDefault().post(cType);
					updateData();
				}
			});
			
		}
		
		/**
		 * For the user's own posts this only logs. For anyone else it opens UserChatInfoActivity
		 * with the author's id, name and avatar, plus the current user's id and the myUserName and
		 * myAvatar values from SPUtils.
		 */
		protected void toUserChatInfoPage(ChatBean data) {
			if(data.UserId.equals(UserManager.getInstance().getCurrentUserId())){
				
                Log.i("不能跳自己页面", "123___");
			}else{
				Intent intent=new Intent(mContext, UserChatInfoActivity.class);
				intent.putExtra("userId", data.UserId);
				intent.putExtra("toChatNickName", data.UserName);
				intent.putExtra("toChatAvatar", data.UserAvatar);
				intent.putExtra("userIdMe", UserManager.getInstance().getCurrentUserId());
				Log.i("传递给ChatActivity 1", "123___" + UserManager.getInstance().getCurrentUserId());
				intent.putExtra("userName", SPUtils.getString(mContext, "myUserName"));
				Log.i("传递给ChatActivity 2 ", "123___" + SPUtils.getString(mContext, "myUserName"));
				intent.putExtra("avatar", SPUtils.getString(mContext, "myAvatar"));
				Log.i("传递给ChatActivity 3", "123___" + SPUtils.getString(mContext, "myAvatar"));
				mContext.startActivity(intent);
			}
		}

		/**
		 * Logs when the post belongs to the current user and does nothing otherwise.
		 */
		private void toChatPage(ChatBean data) {

			if (data.UserId.equals(UserManager.getInstance().getCurrentUserId())) {

				Log.i("不能和自己聊天", "123___");
			}
		}

		
		/**
		 * Each holder has its own options: head_default is shown while loading and for empty or
		 * failed URIs, images are cached in memory and on disk, and bitmaps are decoded as
		 * RGB_565.
		 */
		private DisplayImageOptions options = new DisplayImageOptions.Builder()
		.delayBeforeLoading(0).showImageOnLoading(R.drawable.head_default)// 默认图片
		.showImageForEmptyUri( R.drawable.head_default).showImageOnFail(R.drawable.head_default)
		.cacheInMemory(true).cacheOnDisk(true)
		.considerExifParams(true)
		.imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
		.bitmapConfig(Bitmap.Config.RGB_565)
		.imageScaleType(ImageScaleType.IN_SAMPLE_INT)
		.build();
		
		
		/**
		 * Hides every view in the list; bindData calls it before showing the first N again.
		 */
		private void allSetGone(List<MyTextView> views){
			for(int i = 0;i<views.size();i++){
				views.get(i).setVisibility(View.GONE);
			}
		}
		
		private void allSetGone2(List<CircleImageView> views){
			for(int i = 0;i<views.size();i++){
				views.get(i).setVisibility(View.GONE);
			}
		}
	}
	/**
	 * Reads longitude and latitude from the private "getLocation1" preferences, using "" when
	 * absent. It then requests page 1 with a size equal to the current row count; for example, 20
	 * rows ask for 20, and after a delete from 20 the request asks for 19.
	 */
	public void updateData() {
		SharedPreferences sp2 = mContext.getSharedPreferences("getLocation1", 0);
		String longitude = sp2.getString("longitude", "");
		String latitude = sp2.getString("latitude", "");
		action = ACTION_LIST;
		HttpMainModuleMgr.getInstance().getnearInfo(1, chatList.size(), action, "4",longitude,latitude);
	}

}
