/*
 * Pages a fixed list of ImageViews: each view is added to the pager when its page is created and
 * removed when the page is destroyed.
 */
package com.renrivan.bluecollar.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

/**
* @describe: ImageView 分页适配器
*/
public class MyViewPagerAdapter extends PagerAdapter {

	private List<ImageView> lstIv;

	public MyViewPagerAdapter(List<ImageView> lstIv) {
		this.lstIv = lstIv;
	}

	@Override
	public int getCount() {

		return lstIv.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {

		// instantiateItem returns the ImageView itself as the page key, so an identity comparison
		// is enough.
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {


		container.addView(lstIv.get(position), 0);

		return lstIv.get(position);
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView(lstIv.get(position));
	}

}
