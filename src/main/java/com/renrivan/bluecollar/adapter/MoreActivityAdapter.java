/*
 * Backs a list of activity entries: a caller hands in ActionBean items through setData, and
 * getView inflates or recycles item_moreaction rows, binding each entry through a ViewHolder kept
 * as the row's tag. Each row shows the first activity image or a fallback drawable, the poster's
 * avatar, the title, the source type name, and like, sign-up and comment counts.
 */
package com.renrivan.bluecollar.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.renrivan.bluecollar.R;
import com.renrivan.bluecollar.http.api.bean.ActionBean;
import com.renrivan.bluecollar.manager.UserManager;
import com.renrivan.bluecollar.ui.activity.UserChatInfoActivity;
import com.renrivan.bluecollar.utils.SPUtils;
import com.renrivan.bluecollar.widget.CircleImageView;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class MoreActivityAdapter extends BaseAdapter {

	private Context mContext;
	private LayoutInflater mInflater;

	/**
	 * Starts as an empty list so getCount returns 0 before setData is ever called.
	 */
	private List<ActionBean> chatList = new ArrayList<ActionBean>();

	private String mPositionId;

	private static String ACTION_LIST = "List";
	private static String ACTION_ITEM = "Item";
	private static String ACTION_MY = "listselfforcreate";
	private static String ACTION_PARTICIPATE = "listselfforvisit";
	/**
	 * Static, so a value set through setType on any instance is seen by every instance of this
	 * class.
	 */
	private static int Type = 1;
	private String action = ACTION_LIST;
	private int choose_type = 3;
	private String peopleId;
	/**
	 * Reassigned on every getView call, so between calls it refers only to the holder of the most
	 * recently bound row.
	 */
	ViewHolder holder = null;

	public MoreActivityAdapter(Context context) {
		this.mContext = context;
		mInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	/**
	 * Keeps the caller's list itself rather than a copy, so later changes to that list show up
	 * here; a null list makes getCount throw.
	 */
	public void setData(List<ActionBean> chatList) {
		this.chatList = chatList;
	}

	public void setType(int Type) {
		this.Type = Type;
	}

	public void setchoose_Type(int type) {
		this.choose_type = type;
	}

	public void setPeople(String people) {
		this.peopleId = people;

	}

	@Override
	public int getCount() {
		return chatList.size();
	}

	@Override
	public Object getItem(int position) {
		// Positions at or past the end give null instead of throwing; a negative position still
		// reaches get and throws.
		return chatList.size() > position ? chatList.get(position) : null;
	}

	@Override
	public long getItemId(int arg0) {
		// The row position doubles as its id, so an entry's id changes whenever entries before it
		// are added or removed.
		return arg0;
	}

	@Override
	public View getView(final int i, View view, ViewGroup viewGroup) {

		// A null view means no row is free for reuse, so one is inflated and given a new holder;
		// otherwise the holder stored as the tag is recovered.
		if (view == null) {
			view = mInflater.inflate(R.layout.item_moreaction, viewGroup, false);
			holder = new ViewHolder(view);
		} else {
			holder = (ViewHolder) view.getTag();
		}

		// Indexes the list directly, so i must lie within 0 to size-1.
		holder.bindData(chatList.get(i), i);

		return view;
	}

	private class ViewHolder {

		private ImageView more_img;
		private CircleImageView more_icon;
		private TextView more_text;
		private TextView more_flag;
		private TextView more_zan;
		private TextView more_join;
		private TextView more_commend;

		public ViewHolder(View view) {

			more_img = (ImageView) view.findViewById(R.id.more_image);
			more_icon = (CircleImageView) view.findViewById(R.id.more_icon);
			more_text = (TextView) view.findViewById(R.id.more_text);
			more_flag = (TextView) view.findViewById(R.id.more_flag);
			more_zan = (TextView) view.findViewById(R.id.more_zan);
			more_join = (TextView) view.findViewById(R.id.more_join);
			more_commend = (TextView) view.findViewById(R.id.more_commend);

			// Storing the holder as the tag is what lets getView recover it when this row is
			// recycled.
			view.setTag(this);
		}

		public void bindData(final ActionBean data, int i) {
			// Overwritten on every bind, so it holds the index of the last row bound, not of any
			// particular row.
			mPositionId = Integer.toString(i);

			// Only the first image is shown; entries without images get the action_del drawable so
			// a recycled row does not keep the previous entry's picture. ActivityImages must not
			// be null.
			if (data.ActivityImages.size()>0) {
				ImageLoader.getInstance().displayImage(data.ActivityImages.get(0).RectangleUrl, more_img);
			}else {
				more_img.setImageResource(R.drawable.action_del);
			}

			ImageLoader.getInstance().displayImage(data.UserAvatar, more_icon);
			// The title is shown behind a run of leading spaces.
			more_text.setText("                  "+data.ActivityTitle);
			more_flag.setText(data.SourceTypeName);
			// Each counter is shown after a label, e.g. a VoteTotalRecords of 5 appears as the
			// like label followed by 5.
			more_zan.setText("点赞  "+data.VoteTotalRecords);
			more_join.setText("报名  "+data.SignModelTotalRecords);
			more_commend.setText("评论  "+data.CommentsTotalRecords);

		}

		protected void toUserChatInfoPage(ActionBean data) {
			// For the current user's own entry nothing opens and only a log line is written;
			// data.UserId must be non-null since equals is called on it.
			if (data.UserId.equals(UserManager.getInstance().getCurrentUserId())
					) {
				// 是自己，不跳转
				Log.i("不能跳自己页面", "123___");
			} else {
				// The intent carries the target user's id, nickname and avatar, plus the current
				// user's id and the name and avatar saved under myUserName and myAvatar.
				Intent intent = new Intent(mContext, UserChatInfoActivity.class);

				intent.putExtra("userId", data.UserId);
				intent.putExtra("toChatNickName", data.UserName);
				intent.putExtra("toChatAvatar", data.UserAvatar);
				intent.putExtra("userIdMe", UserManager.getInstance()
						.getCurrentUserId());
				Log.i("传递给ChatActivity 1", "123___"
						+ UserManager.getInstance().getCurrentUserId());
				intent.putExtra("userName", SPUtils.getString(mContext,
						"myUserName"));
				Log.i("传递给ChatActivity 2 ", "123___"
						+ SPUtils.getString(mContext, "myUserName"));
				intent.putExtra("avatar",
						SPUtils.getString(mContext, "myAvatar"));
				Log.i("传递给ChatActivity 3",
						"123___" + SPUtils.getString(mContext, "myAvatar"));
				mContext.startActivity(intent);
			}
		}
	}

}
