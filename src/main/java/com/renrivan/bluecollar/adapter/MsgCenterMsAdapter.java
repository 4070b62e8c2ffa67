/*
 * Backs the interview invitation list in the message center. setDatas copies the incoming models
 * and flags each one as read when a local read-record database holds its positionId, and then
 * notifies the list. getView reuses rows through a tagged ViewHolder. It hides any empty field and
 * colors the time, position and content by that read flag.
 */
package com.renrivan.bluecollar.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.renrivan.bluecollar.R;
import com.renrivan.bluecollar.database.manger.MyInterApplyMsReadDbManger;
import com.renrivan.bluecollar.http.api.bean.MyInterApplyModel;
import com.renrivan.bluecollar.utils.StringUtil;
import com.renrivan.bluecollar.utils.TimeUtil;

import java.util.ArrayList;
import java.util.List;

/**
 *   消息中心——面试邀请 消息列表适配器
 *
 */

public class MsgCenterMsAdapter extends BaseAdapter{

	private List<MyInterApplyModel> datas = new ArrayList<MyInterApplyModel>();
	private Context mcontext;
	
	public MsgCenterMsAdapter(Context context) {
		this.mcontext = context;
	}
	
	/**
	 * isRefresh true replaces all rows and false appends; a null list adds nothing, but the list
	 * is still notified.
	 */
	public void setDatas(List<MyInterApplyModel> list, boolean isRefresh) {
		if(isRefresh){
			datas.clear();
		}
		if (list != null) {
            for (MyInterApplyModel model : list) {
                // An empty positionId skips the database lookup, so such models keep whatever
                // appIsReaded they arrived with; the flag is set on the caller's model objects.
                if (!StringUtil.isEmpty(model.positionId) && MyInterApplyMsReadDbManger.getInstance().select(model.positionId)) {
                    model.appIsReaded = true;
                }
                datas.add(model);
            }

        }
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return datas.size();
	}

	@Override
	public Object getItem(int position) {
		// A position at or past the end returns null instead of throwing.
		return datas.size() > position ? datas.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if(convertView == null){
			// Inflating with no parent, then storing the holder as the tag so later calls can
			// reuse the lookups.
			convertView = View.inflate(mcontext, R.layout.msg_center_item_layout, null);
			holder = new ViewHolder();
			holder.timeView = (TextView)convertView.findViewById(R.id.msgcenter_item_time);
			holder.positionView = (TextView)convertView.findViewById(R.id.msgcenter_item_position);
			holder.companyView = (TextView)convertView.findViewById(R.id.msgcenter_item_company);
			holder.contentView = (TextView)convertView.findViewById(R.id.msgcenter_item_content);
			convertView.setTag(holder);
		}else{
			holder = (ViewHolder)convertView.getTag();
		}
		
		MyInterApplyModel msgBean = datas.get(position);
		
		// submitDate is converted to display text; an empty result hides the time view.
		String date = TimeUtil.getTimeTypeByMil07(msgBean.submitDate);
		if(StringUtil.isEmpty(date)){
			holder.timeView.setVisibility(View.GONE);
			holder.timeView.setText("");
		}else{
			holder.timeView.setVisibility(View.VISIBLE);
			holder.timeView.setText(date);
		}

		// Both branches set visibility and text, so a recycled row never keeps the previous
		// message's values.
		if(StringUtil.isEmpty(msgBean.positionName)){
			holder.positionView.setVisibility(View.GONE);
			holder.positionView.setText("");
		}else{
			holder.positionView.setVisibility(View.VISIBLE);
			holder.positionView.setText(msgBean.positionName);
		}
		
		if(StringUtil.isEmpty(msgBean.companyName)){
			holder.companyView.setVisibility(View.GONE);
			holder.companyView.setText("");
		}else{
			holder.companyView.setVisibility(View.VISIBLE);
			holder.companyView.setText(msgBean.companyName);
		}
		
		if(StringUtil.isEmpty(msgBean.content)){
			holder.contentView.setVisibility(View.GONE);
			holder.contentView.setText("");
		}else{
			holder.contentView.setVisibility(View.VISIBLE);
			holder.contentView.setText(msgBean.content);
		}
		// Read rows use one shared color for time, position and content, while unread rows give
		// each its own color; the company view's color is set in neither branch.
		if(msgBean.appIsReaded){
            int color = mcontext.getResources().getColor(R.color.text_color_02);
			holder.timeView.setTextColor(color);
			holder.positionView.setTextColor(color);
			holder.contentView.setTextColor(color);
		}else{
			holder.timeView.setTextColor(mcontext.getResources().getColor(R.color.title_bg));
			holder.positionView.setTextColor(mcontext.getResources().getColor(R.color.text_color_01));
			holder.contentView.setTextColor(mcontext.getResources().getColor(R.color.text_color_03));
		}
		return convertView;
	}
	
	
	/**
	 * Holds the four text views that getView looks up once per inflated row.
	 */
	class ViewHolder{
		
		TextView timeView;
		TextView positionView;
		TextView companyView;
		TextView contentView;
	}

}
