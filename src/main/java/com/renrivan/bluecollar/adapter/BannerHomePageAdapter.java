/*
 * ConvenientBanner page holder. The banner calls createView once to build the ImageView, and then
 * UpdateUI for each advert it shows on that page. UpdateUI loads into the view that createView
 * stored, so both calls must be made on the same holder instance.
 */
package com.renrivan.bluecollar.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.renrivan.bluecollar.R;
import com.renrivan.bluecollar.http.api.bean.Advert;

/**
 * 首页广告轮播的一页：显示广告图片
 */
public class BannerHomePageAdapter implements Holder<Advert> {

    private ImageView mImageView;

    @Override
    public View createView(Context context) {
        mImageView = new ImageView(context);
        mImageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return mImageView;
    }

    @Override
    public void UpdateUI(Context context, int position, Advert data) {
        // Glide shows the placeholder until data.pic loads, then cross-fades over 500 ms. Loading
        // into a reused view replaces its earlier request.
        Glide.with(context).load(data.pic)
                .transition(new DrawableTransitionOptions().crossFade(500))
                .apply(new RequestOptions().placeholder(R.drawable.action_del))
                .into(mImageView);
    }
}
