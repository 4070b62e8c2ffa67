/*
 * Image carousel. Each page is a new ImageView that Glide fills from a URL in the list.
 * instantiateItem adds the view to the container and returns the view itself as the page key.
 * destroyItem removes the view again, so only the pages the ViewPager keeps alive exist at any
 * time.
 */
package com.renrivan.bluecollar.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.renrivan.bluecollar.R;

import java.util.List;

/**
 * 职位/公司图片轮播的分页适配器
 */
public class JobDetailsAdapter extends PagerAdapter {

    private Context mContext;
    private List<String> mImageList;

    public JobDetailsAdapter(Context context, List<String> imageList) {
        mContext = context;
        mImageList = imageList;
    }

    @Override
    public int getCount() {
        // A null image list gives zero pages.
        return mImageList == null ? 0 : mImageList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The key object returned by instantiateItem is the view itself, so a plain identity
        // comparison is enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(mContext);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // CENTER_CROP fills the page without distortion. The placeholder shows until the image
        // loads.
        Glide.with(mContext).load(mImageList.get(position))
                .transition(new DrawableTransitionOptions().crossFade(500))
                .apply(new RequestOptions().placeholder(R.drawable.action_del))
                .into(imageView);
        // The view must be added to the container here. The ViewPager does not attach pages on its
        // own.
        container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object passed in is the view that instantiateItem returned, so the cast always
        // holds.
        container.removeView((View) object);
    }
}
