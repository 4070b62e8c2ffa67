/*
 * Feeds a ListView with ranking rows built from OrderBean items. setDatas fills the adapter's own
 * list and tells the view to redraw. getView inflates a row only when no recycled view is passed
 * in, and caches the row's child views in a ViewHolder stored as the view's tag. It then binds the
 * item at that position, showing a medal image for the top ranks and the rank number as text for
 * the rest.
 */
package com.renrivan.bluecollar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.renrivan.bluecollar.R;
import com.renrivan.bluecollar.http.api.bean.OrderBean;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class OrderListAdapter extends BaseAdapter {

	private Context mContext;
	private List<OrderBean> mData=new ArrayList<OrderBean>();
	private LayoutInflater mInflater;

	public OrderListAdapter(Context c) {
		mContext = c;
		mInflater = (LayoutInflater) mContext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	/**
	 * With clearOld true the list is replaced; with false the new items are appended after the
	 * existing ones. The items are copied into mData, so later changes to the caller's list are
	 * not seen. A null datas makes ArrayList.addAll throw a NullPointerException.
	 */
	public void setDatas(List<OrderBean> datas, boolean clearOld) {
		if (clearOld) {
			mData.clear();
		}
		mData.addAll(datas);
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return mData.size();
	}

	@Override
	public Object getItem(int position) {
		// A position at or past the end returns null instead of throwing; a negative position
		// still reaches get and throws.
		if (mData.size() > position) {
			return mData.get(position);
		}
		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.item_activity_order, parent,
					false);
			holder = new ViewHolder(convertView);
		} else {
			// Recycled rows carry the ViewHolder that its constructor attached with setTag, so the
			// findViewById lookups are skipped.
			holder = (ViewHolder) convertView.getTag();
		}
		holder.bindData(mData.get(position));
		return convertView;
	}

	private class ViewHolder {
		private ImageView imageAvater;
		private TextView  lvUserName,tvScore,tvOrder;
		private ImageView ivOrderTop3;
		private TextView lvLeaveMsg;
		public ViewHolder(View view) {
			imageAvater = (ImageView) view.findViewById(R.id.order_my_avater);
			lvUserName=(TextView) view.findViewById(R.id.order_user_name);
			tvScore=(TextView) view.findViewById(R.id.order_score);
				
			ivOrderTop3 = (ImageView) view.findViewById(R.id.order_order_icon_top3);
			
			tvOrder=(TextView) view.findViewById(R.id.order_order_icon_other);
			view.setTag(this);
		}

		public void bindData(OrderBean data) {
			ImageLoader.getInstance().displayImage(data.PeoplePhoto, imageAvater);
			lvUserName.setText(data.PeopleName);
			// Credit is turned into a String first, because setText(int) would read the number as
			// a resource id.
			tvScore.setText(Integer.toString( data.Credit));
			// For example, TopIndex 2 shows the order_2 drawable and hides the number text, while
			// TopIndex 7 takes the else branch and shows "7".
			if (data.TopIndex<=3) {
				ivOrderTop3.setVisibility(View.VISIBLE);
				tvOrder.setVisibility(View.GONE);
				if (data.TopIndex==1) {
					ivOrderTop3.setImageResource(R.drawable.order_1);
				}else if(data.TopIndex==2){
					ivOrderTop3.setImageResource(R.drawable.order_2);			
				}else if(data.TopIndex==3){
					ivOrderTop3.setImageResource(R.drawable.order_3);
				}
			}else {
				ivOrderTop3.setVisibility(View.GONE);
				tvOrder.setVisibility(View.VISIBLE);
				tvOrder.setText(Integer.toString(data.TopIndex));
			}
		}
	}
}
