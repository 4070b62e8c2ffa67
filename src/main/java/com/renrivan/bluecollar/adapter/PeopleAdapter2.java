/*
 * Feeds a ListView of job postings from JobModel items, one item_homepage_lv_job row each.
 * setDatas fills the backing list, and getView recycles rows through a ViewHolder kept in the
 * view's tag. The holder's bindData writes the job's title, address, wage, company, time and logo,
 * rebuilds up to five tag labels and makes the row open the job detail screen. Logos load through
 * the shared ImageLoader with options built once in the constructor.
 */
package com.renrivan.bluecollar.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renrivan.bluecollar.R;
import com.renrivan.bluecollar.http.api.bean.JobModel;
import com.renrivan.bluecollar.ui.activity.JobDetailsActivity;
import com.renrivan.bluecollar.utils.TimeUtil;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import java.util.ArrayList;
import java.util.List;

public class PeopleAdapter2 extends BaseAdapter {
	private Context mContext;
	private LayoutInflater mInflater;
	private List<JobModel> mData = new ArrayList<JobModel>();

	/**
	 * Built once in the constructor and reused on every row bind.
	 */
	DisplayImageOptions options = null;
	
	public PeopleAdapter2(Context mContext) {
		this.mContext = mContext;
		this.mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// The same drawable is shown while loading, for an empty URI and on failure. Images are
		// cached in memory and on disk and decoded as RGB_565. The second imageScaleType call
		// replaces the first, so IN_SAMPLE_INT is the scale type that applies.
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
	 * non-null for addAll. The notify call makes the ListView rebind its visible rows.
	 */
	public void setDatas(List<JobModel> date, boolean isRefresh) {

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
			view = mInflater.inflate(R.layout.item_homepage_lv_job, viewGroup, false);
			viewHolder = new ViewHolder(view);
		} else {
			viewHolder = (ViewHolder) view.getTag();
		}

		viewHolder.bindData(mData.get(i), i);

		return view;
	}

	private class ViewHolder {
		ImageView ivIcon;
		TextView tvType;
		TextView tvAddress;
		TextView tvWage;
		TextView tvCommanyName;
		TextView tvJobTime;
		ImageView show_jiaji;
		LinearLayout ll_job_tags;
		LinearLayout makell;

		public ViewHolder(View view) {
			ivIcon = (ImageView) view.findViewById(R.id.iv_job_icon);
			tvType = (TextView) view.findViewById(R.id.tv_job_type);
			tvAddress = (TextView) view.findViewById(R.id.tv_job_address);
			tvWage = (TextView) view.findViewById(R.id.tv_job_wage);
			tvCommanyName = (TextView) view.findViewById(R.id.tv_company_name);
			tvJobTime = (TextView) view.findViewById(R.id.tv_job_time);
			show_jiaji = (ImageView) view.findViewById(R.id.show_jiaji);
			ll_job_tags = (LinearLayout) view.findViewById(R.id.ll_job_tags);
			makell = (LinearLayout) view.findViewById(R.id.makell);

			view.setTag(this);
		}

		
		/**
		 * A null item clears the five text fields. It also requests an empty URI, so the loader
		 * falls back to the empty-URI drawable from options.
		 */
		public void bindData(final JobModel data, int i) {
			if (data == null) {
				this.tvType.setText("");
				this.tvAddress.setText("");
				this.tvWage.setText("");
				this.tvCommanyName.setText("");
				this.tvJobTime.setText("");
				ImageLoader.getInstance().displayImage("", this.ivIcon, options);
			} else {
				// ReFreshsState must be non-null. Only the exact string "1" shows show_jiaji; any
				// other value hides it with GONE, so it takes no space.
				if (data.ReFreshsState.equals("1")) {
					show_jiaji.setVisibility(View.VISIBLE);
				} else {
					show_jiaji.setVisibility(View.GONE);
				}
				ImageLoader.getInstance().displayImage(data.logo, ivIcon, options);
				// Prefixing with "" turns a null field into the text "null" instead of throwing.
				this.tvType.setText("" + data.positionName);
				this.tvAddress.setText("" + data.companyAddress);
				this.tvWage.setText("" + data.salary);

				this.tvCommanyName.setText("" + data.companyName);
				// updateDate is used when it is set and not "0". Otherwise addDate is formatted,
				// and a null addDate reaches TimeUtil as the string "null".
				if (!TextUtils.isEmpty(data.updateDate) && !"0".equals(data.updateDate)) {
					this.tvJobTime.setText(TimeUtil.getDateFormatByDate(data.updateDate));
				} else {
					this.tvJobTime.setText(TimeUtil.getDateFormatByDate("" + data.addDate));
				}
				// 标签
				int showNum = 0;
				// Drops views that are still animating out of the tag container before it is
				// rebuilt.
				ll_job_tags.clearDisappearingChildren();
				// 给每一个标签设置宽高
				LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				// 设置间距
				lp.setMargins(5, 0, 5, 0);
				// Rows are recycled, so every branch empties the container before labels are
				// added; otherwise tags from an earlier job would stay visible. The single lp
				// instance is shared by all labels and gives each a 5 px margin on both sides.
				if (data.tags == null) {
					ll_job_tags.removeAllViews();
				} else {
					showNum = data.tags.size();
					if (showNum != 0) {
						// At most five labels are shown: seven tags give five TextViews, and three
						// tags give three.
						showNum = showNum < 5 ? showNum : 5;
						ll_job_tags.removeAllViews();

						for (int i1 = 0; i1 < showNum; i1++) {
							TextView tv_tag = new TextView(mContext);
							tv_tag.setLayoutParams(lp);
							tv_tag.setBackgroundResource(R.drawable.circle_bg_with_border_tags);
							// Padding is in pixels, while setTextSize(12) is in sp.
							tv_tag.setPadding(12, 3, 12, 3);
							tv_tag.setText(data.tags.get(i1));
							tv_tag.setTextColor(mContext.getResources().getColor(R.color.color_ff790d));
							tv_tag.setTextSize(12);
							ll_job_tags.addView(tv_tag);
						}
					} else {
						ll_job_tags.removeAllViews();
					}
				}

				// Each bind sets a new listener, replacing the one a recycled row had. The
				// listener captures this row's data, so a tap opens JobDetailsActivity with this
				// job's positionId and needApplyBtn set to true.
				makell.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// 跳转到职位详情页
						final Intent intent = new Intent(mContext, JobDetailsActivity.class);
						intent.putExtra("positionId", data.positionId);
						intent.putExtra("needApplyBtn", true);
						mContext.startActivity(intent);
					}
				});

			}

		}
	}

}
