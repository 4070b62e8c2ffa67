/*
 * Feeds a ListView of item_history rows from RecordBean records, showing each record's apply date,
 * amount, content and whether it has been handled. setDatas replaces or appends records and
 * notifies the list. getView recycles rows through a ViewHolder kept in the view's tag.
 */
package com.renrivan.bluecollar.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.renrivan.bluecollar.R;
import com.renrivan.bluecollar.http.api.bean.RecordBean;

import java.util.ArrayList;
import java.util.List;

public class PromotionhisAdapter  extends BaseAdapter {
	private Context mContext;
	private LayoutInflater mInflater;
	private List<RecordBean> mData = new ArrayList<RecordBean>();
	

public PromotionhisAdapter(Context mContext) {
	this.mContext = mContext;
	this.mInflater = (LayoutInflater) mContext
			.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

}

/**
 * With isRefresh true the list is replaced; otherwise the records are appended. date must be
 * non-null. The notify call makes the ListView redraw.
 */
public void setDatas(List<RecordBean> date, boolean isRefresh) {

	if (isRefresh) {
		mData.clear();
	}
	mData.addAll(date);
	Log.i("适配器中的数据：", "数据为：" + mData.size() + "   " + mData.toString());
	this.notifyDataSetChanged();

}

@Override
public int getCount() {
	return mData.size();
}

@Override
public Object getItem(int position) {
	// Returns null past the end instead of throwing.
	return mData.size() > position ? mData.get(position) : null;
}

@Override
public long getItemId(int position) {
	return position;
}

@Override
public View getView(int i, View view, ViewGroup viewGroup) {
	ViewHolder viewHolder = null;

	if (view == null) {
		view = mInflater.inflate(R.layout.item_history, viewGroup, false);
		viewHolder = new ViewHolder(view);
	} else {
		viewHolder = (ViewHolder) view.getTag();
	}

	viewHolder.bindData(mData.get(i), i);

	return view;
}

/**
 * Finds the four text views once per inflated row and stores itself as the row's tag for reuse.
 */
private class ViewHolder {
	private TextView his_time1;

	private TextView his_money1;
	private TextView his_text1;
	private TextView his_statue1;
	public ViewHolder(View view) {
		his_time1 = (TextView) view.findViewById(R.id.his_time1);
		his_money1 = (TextView) view.findViewById(R.id.his_money1);
		his_text1 = (TextView) view.findViewById(R.id.his_text1);
		his_statue1 = (TextView) view.findViewById(R.id.his_statue1);
		view.setTag(this);
	}

	 

	public void bindData(RecordBean data, int i) { 
		  
		     his_time1.setText(data.ApplyDate);
			 his_money1.setText(data.TelFare);
			 // Prefixing with "" shows a null Content as the text "null".
			 his_text1.setText(""+data.Content);
			
			 // Only an IsDeal of 0 shows the in-progress text "处理中"; any other value shows "已处理".
			 if(data.IsDeal==0){
				 his_statue1.setText("处理中");
			 }else{
				 his_statue1.setText("已处理");
			 }
		 
	}
}

}
