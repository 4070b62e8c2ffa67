/*
 * Feeds a ListView with one people_item row per PeopleBean. setDatas fills the backing list and
 * tells the list to redraw. getView reuses recycled row views through a ViewHolder stored as the
 * view's tag, then binds the bean at that position together with its 1-based rank.
 */
package com.renrivan.bluecollar.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.renrivan.bluecollar.R;
import com.renrivan.bluecollar.http.api.bean.PeopleBean;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class PeopleAdapter extends BaseAdapter {
	private Context mContext;
	private LayoutInflater mInflater;
	/**
	 * The adapter owns this list: setDatas copies the caller's elements into it rather than
	 * keeping the caller's list.
	 */
	private List<PeopleBean> mData = new ArrayList<PeopleBean>();
	 

	 

	public PeopleAdapter(Context mContext) {
		this.mContext = mContext;
		this.mInflater = (LayoutInflater) mContext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

	}

	/**
	 * With isRefresh true the current items are replaced; otherwise the new items are appended
	 * after them. date must not be null, since ArrayList.addAll throws on null. The notify call is
	 * what makes the attached ListView ask for its rows again.
	 */
	public void setDatas(List<PeopleBean> date, boolean isRefresh) {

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
		// Positions at or past the end return null instead of throwing.
		return mData.size() > position ? mData.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int i, View view, ViewGroup viewGroup) {
		ViewHolder viewHolder = null;

		// A recycled view already carries its ViewHolder as its tag, set in the ViewHolder
		// constructor, so only newly inflated views pay for the view lookups.
		if (view == null) {
			view = mInflater.inflate(R.layout.people_item, viewGroup, false);
			viewHolder = new ViewHolder(view);
		} else {
			viewHolder = (ViewHolder) view.getTag();
		}

		viewHolder.bindData(mData.get(i), i);

		return view;
	}

	private class ViewHolder {
		private ImageView pai_icon1;
		private TextView pai_number;
		private TextView pai_name1;
		private TextView pai_number1;

		public ViewHolder(View view) {
			pai_icon1 = (ImageView) view.findViewById(R.id.pai_icon2);
			pai_number = (TextView) view.findViewById(R.id.pai_number1);
			pai_name1 = (TextView) view.findViewById(R.id.pai_name2);
			pai_number1 = (TextView) view.findViewById(R.id.pai_number2);

			view.setTag(this);
		}

		public void bindData(PeopleBean data, int i) {
			 
			// PeoplePhoto and NickName must be non-null. With an empty photo no load starts, and any
			// pending load is cancelled and the image cleared.
			if (!data.PeoplePhoto.isEmpty()) {
				ImageLoader.getInstance().displayImage(data.PeoplePhoto, pai_icon1); 
			} else {
				ImageLoader.getInstance().cancelDisplayTask(pai_icon1);
				pai_icon1.setImageDrawable(null);
			}
				
			// The rank is the position plus one, so the first row shows "1".
			pai_number.setText(Integer.toString(i + 1));
			// Names longer than four characters are cut to four and followed by "..", so "ABCDEFG"
			// shows "ABCD..". Shorter names are shown whole.
			if (data.NickName.length() > 4) {
				String shortName = data.NickName.substring(0, 4) + "..";
				pai_name1.setText(shortName);
			} else {
				pai_name1.setText(data.NickName);
			}
			 
			// For values longer than ten characters, each occurrence of "0:00:00" is removed.
			// Shorter values are shown unchanged.
			if (data.AddDate.length() > 10) {
				String addDate = data.AddDate.replace("0:00:00", "");
				pai_number1.setText(addDate);
			} else {
				pai_number1.setText(data.AddDate);
			}

		}
	}

}
