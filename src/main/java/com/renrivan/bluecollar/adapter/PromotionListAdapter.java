/*
 * Feeds a ListView of paihang rows from BestBean items. Each row shows a rank, a photo, a
 * shortened nickname and two count fields. setDatas replaces or appends items and notifies the
 * list. getView recycles rows through a ViewHolder kept in the view's tag, and bindData fills that
 * holder. Photos load through the shared ImageLoader with options built once in the constructor.
 */
package com.renrivan.bluecollar.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.renrivan.bluecollar.R;
import com.renrivan.bluecollar.http.api.bean.BestBean;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import java.util.ArrayList;
import java.util.List;

public class PromotionListAdapter extends BaseAdapter {
	 
	private List<BestBean> mData = new ArrayList<BestBean>();
	 
	DisplayImageOptions options = null;
	private Context mContext;
	private LayoutInflater mInflater;
	public PromotionListAdapter(Context mContext) {
		this.mContext = mContext;
		this.mInflater = (LayoutInflater) mContext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// One drawable covers loading, an empty URI and a failed load. Images are cached in memory
		// and on disk and decoded as RGB_565. The later imageScaleType call overrides the earlier
		// one, so IN_SAMPLE_INT applies.
		options = new DisplayImageOptions.Builder()
		.delayBeforeLoading(0)
		.showImageOnLoading(R.drawable.action_del)
		.showImageForEmptyUri(R.drawable.action_del)
		.showImageOnFail(R.drawable.action_del)
		.cacheInMemory(true)
		.cacheOnDisk(true)
		.considerExifParams(true)
		.imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
		.bitmapConfig(Bitmap.Config.RGB_565)  
		.imageScaleType(ImageScaleType.IN_SAMPLE_INT)
		.build();

	}

	/**
	 * With isRefresh true the list is replaced; otherwise the items are appended. date must be
	 * non-null. The notify call triggers a redraw.
	 */
	public void setDatas(List<BestBean> date, boolean isRefresh) {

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
		// Positions at or past the end give null.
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
			view = mInflater.inflate(R.layout.paihang, viewGroup, false);
			viewHolder = new ViewHolder(view);
		} else {
			viewHolder = (ViewHolder) view.getTag();
		}

		// ListView calls getView only for positions below getCount, so the direct get stays in
		// range.
		viewHolder.bindData(mData.get(i), i);

		return view;
	}

	private class ViewHolder {
		private ImageView pai_icon1;
		private TextView pai_number;
		private TextView pai_name1;
		private TextView pai_number1;
		private TextView pai_phone1;

		public ViewHolder(View view) {
			pai_icon1 = (ImageView) view.findViewById(R.id.pai_icon1);
			pai_number = (TextView) view.findViewById(R.id.pai_number);
			pai_name1 = (TextView) view.findViewById(R.id.pai_name1);
			pai_number1 = (TextView) view.findViewById(R.id.pai_number1);
			pai_phone1 = (TextView) view.findViewById(R.id.pai_phone1);

			view.setTag(this);
		}

		 

		public void bindData(BestBean data, int i) {
			// PeoplePhoto needs no check here: an empty or failing URI shows the placeholder set
			// in options.
			ImageLoader.getInstance().displayImage(data.PeoplePhoto, pai_icon1,options);
			pai_number.setText(Integer.toString(i + 1));
			// NickName must be non-null. Names longer than three characters become three plus
			// "..", so "ABCDE" shows "ABC..".
			if (data.NickName.length() > 3) {
				String shortName = data.NickName.substring(0, 3) + "..";
				pai_name1.setText(shortName);
			} else {
				pai_name1.setText(data.NickName);
			}
			// MonthCount goes into pai_number1 and totolAmount into pai_phone1.
			pai_number1.setText(data.MonthCount);
			pai_phone1.setText(data.totolAmount);
		}
	}

}
