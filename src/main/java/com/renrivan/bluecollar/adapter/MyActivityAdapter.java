/*
 * Backs a list of activity entries: setData supplies ActionBean items, and getView inflates or
 * recycles item_myactivity rows, binding each through a ViewHolder kept as the row's tag. The
 * static Type set through setType drives both the rows and the reload. With Type 2, rows show an
 * edit button and the sign-up count opens the participant page. updateData picks the request
 * action from Type and a code from choose_type, then asks HttpMainModuleMgr for chats, with or
 * without a peopleId.
 */
package com.renrivan.bluecollar.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.renrivan.bluecollar.R;
import com.renrivan.bluecollar.chatBean.ChatBean;
import com.renrivan.bluecollar.http.api.HttpMainModuleMgr;
import com.renrivan.bluecollar.http.api.bean.ActionBean;
import com.renrivan.bluecollar.manager.UserManager;
import com.renrivan.bluecollar.ui.activity.ActionPeople;
import com.renrivan.bluecollar.ui.activity.ActionUpdateActivity;
import com.renrivan.bluecollar.ui.activity.UserChatInfoActivity;
import com.renrivan.bluecollar.utils.SPUtils;
import com.renrivan.bluecollar.utils.StringUtil;
import com.renrivan.bluecollar.utils.TimeUtil;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class MyActivityAdapter extends BaseAdapter{
	
	private Context mContext;
	private LayoutInflater mInflater;
	
	/**
	 * Starts empty so getCount returns 0 before setData is called.
	 */
	private List<ActionBean> chatList = new ArrayList<ActionBean>();
	
	private String mPositionId;
	
	private static String ACTION_LIST = "List";
	private static String ACTION_ITEM = "Item";
	private static String ACTION_MY = "listselfforcreate";
	private static String ACTION_PARTICIPATE = "listselfforvisit";
	/**
	 * Static, so setType on any instance changes rows and requests for every instance of this
	 * class.
	 */
	private static int Type = 1;
	private String action = ACTION_LIST;
	/**
	 * Defaults to 3, which updateData maps to the code "1".
	 */
	private int choose_type = 3;
	private String peopleId;
	/**
	 * Reassigned on every getView call, so it only ever refers to the last bound row's holder.
	 */
	ViewHolder holder = null;
	
	public MyActivityAdapter(Context context) {
		this.mContext = context;
		mInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}
	
	/**
	 * Keeps the caller's list itself, not a copy; a null list makes getCount throw.
	 */
	public void  setData(List<ActionBean> chatList) {
		this.chatList = chatList;
	}
	
	public void setType(int Type){
		this.Type = Type;
	}
	
	public void setchoose_Type(int type){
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
		// Positions at or past the end give null; a negative one still throws.
		return chatList.size() > position ? chatList.get(position) : null;
	}
	

	@Override
	public long getItemId(int arg0) {
		return arg0;
	}

	@Override
	public View getView(final int i, View view, ViewGroup viewGroup) {

		// With no row to reuse, one is inflated and given a holder that tags itself onto it;
		// otherwise the tagged holder is recovered.
		if (view == null) {
			view = mInflater.inflate(R.layout.item_myactivity, viewGroup, false);
			holder = new ViewHolder(view);
		} else {
			holder = (ViewHolder) view.getTag();
		}

		// Indexes the list directly, so i must be a valid position.
		holder.bindData(chatList.get(i), i);
		
		if (Type != 2) {
		}else {
			
		}
		
		return view;
	}
	
	/**
	 * Location comes from the getLocation1 preferences, as empty strings when never saved. Type 2
	 * selects ACTION_MY, Type 3 ACTION_PARTICIPATE, and any other value ACTION_LIST.
	 */
	public void updateData(){
		String t = "";
		SharedPreferences sp = mContext.getSharedPreferences(
				"getLocation1", Context.MODE_PRIVATE);
		String longitude = sp.getString("longitude", "");
		String latitude = sp.getString("latitude", "");
		if (Type == 2) {
			action = ACTION_MY;
		}else if (Type == 3) {
			action = ACTION_PARTICIPATE;
		}else {
			action =ACTION_LIST;
		}
		// choose_type values 1, 2, 3 and 4 map to codes "4", "3", "1" and "2"; any other value
		// leaves t empty. For example, choose_type 2 sends "3".
		if (choose_type == 1) {
			t = "4";
		}else if (choose_type == 2) {
			t = "3";
		}else if (choose_type == 3) {
			t = "1";
		}else if (choose_type == 4) {
			t = "2";
		}
		// The overload without a user argument is used when StringUtil.isEmpty reports peopleId
		// empty; both calls pass 1 and the current list size as the numeric arguments.
		if (StringUtil.isEmpty(peopleId)) {
			HttpMainModuleMgr.getInstance().getChats(1, chatList.size(), action, t,longitude,latitude);
		}else {
			HttpMainModuleMgr.getInstance().getChats(peopleId,1, chatList.size(), action, t,longitude,latitude);

		}
	}

	
	private class ViewHolder {
		
		private ImageView icon;
    	private TextView title;
    	private TextView  action_text;
    	private TextView action_flag;
    	private TextView action_nums;
    	private Button action_edit;
    	private ImageView action_weigui;

		public ViewHolder(View view) {
			
			icon = (ImageView) view.findViewById(R.id.myaction_icon);
			title = (TextView) view.findViewById(R.id.myaction_title);
			action_text = (TextView) view.findViewById(R.id.myaction_text);
			action_flag = (TextView) view.findViewById(R.id.myaction_flag);
			action_nums = (TextView) view.findViewById(R.id.myaction_nums);
			action_edit = (Button) view.findViewById(R.id.action_edit);
			action_weigui = (ImageView) view.findViewById(R.id.action_weigui);

			view.setTag(this);
		}

		public void bindData(final ActionBean data, int i) {
			// Overwritten on each bind, so it only holds the last bound index.
			mPositionId = Integer.toString(i);
			
			// Uses the first image's square URL; entries without images fall back to action_del.
			// ActivityImages must not be null.
			if (data.ActivityImages.size()>0) {
			ImageLoader.getInstance().displayImage(data.ActivityImages.get(0).SquareUrl, icon);
			}else {
				icon.setImageResource(R.drawable.action_del);
			}
			
			// Initiator, start-end dates and position share one line; any null field shows as the
			// text null.
			action_flag.setText("发起人："+data.UserName+"  活动时间："+data.AcStartDate+"-"+
					data.AcEndDate+"  "+data.ActivityPosition);
			// CreateDateTime is only logged, but trim() means a null value makes binding throw.
			Log.i("发表说说的时间",data.CreateDateTime.trim());
			Log.i("发表说说的时间2",TimeUtil.getDateFormatByDate(data.CreateDateTime.trim()));
			action_nums.setText(data.SignModelTotalRecords+"人报名");
			action_text.setText("           "+data.ActivityTitle);
			title.setText(data.SourceTypeName);
			
			// The marker image appears only for entries whose IsVisible flag is false.
			if (data.IsVisible) {
				action_weigui.setVisibility(View.GONE);
			}else {
				action_weigui.setVisibility(View.VISIBLE);
			}
			
			// Set on every bind so a recycled row never keeps the previous entry's visibility.
			if (Type == 2 ) {
				action_edit.setVisibility(View.VISIBLE);
			}else {
				action_edit.setVisibility(View.GONE);
			}
			
            // Listeners are replaced on every bind so a recycled row acts on its current entry;
            // the click only opens ActionPeople if Type is 2 when it happens.
            action_nums.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					if (Type == 2) {
						Intent intent = new Intent(mContext, ActionPeople.class);	
						Bundle bundle = new Bundle();
						bundle.putString("activityId", data.ActivityId);
						intent.putExtras(bundle);
		                mContext.startActivity(intent);						
					}
				}
			});
            action_edit.setOnClickListener(new View.OnClickListener() {
            	// Belongs to this listener and is cleared on every click, so repeated clicks send
            	// the current URLs once instead of appending again; two images give a two-entry
            	// list.
            	ArrayList<String> imaglist = new ArrayList<String>() ;
				@Override
				public void onClick(View v) {
					imaglist.clear();
					for (int i = 0; i < data.ActivityImages.size(); i++) {
						imaglist.add(data.ActivityImages.get(i).SquareUrl);
					}
					Intent intent = new Intent(mContext, ActionUpdateActivity.class);	
					Bundle bundle = new Bundle();
					
					bundle.putString("ActivityId", data.ActivityId);
					bundle.putString("title", data.ActivityTitle);
					bundle.putString("detail", data.ActivityDetail);
					bundle.putStringArrayList("icon", imaglist);
					bundle.putString("start", data.AcStartDate);
					bundle.putString("end", data.AcEndDate);
					// The psotion key carries ActivityAddress, not ActivityPosition.
					bundle.putString("psotion", data.ActivityAddress);
					intent.putExtras(bundle);
					mContext.startActivity(intent);						
				}
			});
			// A focusable button inside a ListView row can keep row clicks from reaching the list,
			// so focus is turned off.
			action_edit.setFocusable(false);
			
		}

		protected void toUserChatInfoPage(ChatBean data) {
			// For the current user's own entry nothing opens and only a log line is written;
			// data.UserId must be non-null.
			if (data.UserId.equals(UserManager.getInstance().getCurrentUserId())
					) {
				// 是自己，不跳转
				Log.i("不能跳自己页面", "123___");
			} else {
				// Carries the target user's id, nickname and avatar, plus the current user's id
				// and the stored name and avatar.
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
