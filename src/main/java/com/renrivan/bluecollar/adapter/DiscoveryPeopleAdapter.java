/*
 * Fills one talent row from a FoundListModel inside the row handling of MyBaseAdapter. setData
 * looks up the row's views through getViewFromHolder and writes the position, name, age, nation
 * and phone. It then tints the age badge and picks an icon by sex, and loads the photo. One set of
 * DisplayImageOptions, built in the constructor, is reused for every photo load.
 */
package com.renrivan.bluecollar.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.renrivan.bluecollar.R;
import com.renrivan.bluecollar.base.MyBaseAdapter;
import com.renrivan.bluecollar.http.api.bean.FoundListModel;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import java.util.List;

/**
 * 发现人才适配器
 */
public class DiscoveryPeopleAdapter extends MyBaseAdapter<FoundListModel> {

    private Context context;
    private DisplayImageOptions options;

    public DiscoveryPeopleAdapter(Context context, List<FoundListModel> data, int layoutRes) {
        super(context, data, layoutRes);

        this.context = context;

        // head_default is shown while loading, for an empty URI and on failure, so a recycled row
        // shows the placeholder rather than the previous person's photo until the new one arrives.
        // Images are cached in memory and on disk and decoded as RGB_565.
        options = new DisplayImageOptions.Builder()
                // 当在加载中的时候显示的图片
                .delayBeforeLoading(0)
                .showImageOnLoading(R.drawable.head_default)
                        // 当空的url
                .showImageForEmptyUri(R.drawable.head_default)
                        // 当错的时候显示的图片
                .showImageOnFail(R.drawable.head_default)
                        // 是否对图片加入缓存
                .cacheInMemory(true).cacheOnDisk(true).considerExifParams(true)
                        // 自己设置图片的样式
                .imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
                        // 图片质量
                .bitmapConfig(Bitmap.Config.RGB_565)
                        // 控制尺寸大小
                .imageScaleType(ImageScaleType.IN_SAMPLE_INT).build();
    }

    @Override
    protected void setData(int pos, View convertView, FoundListModel itemData) {
        final TextView tvJobType = (TextView) getViewFromHolder(convertView, R.id.tv_job_type);
        final TextView tvName = (TextView) getViewFromHolder(convertView, R.id.tv_name);
        final TextView tvAge = (TextView) getViewFromHolder(convertView, R.id.tv_age);
        final TextView tvMingzu = (TextView) getViewFromHolder(convertView, R.id.tv_mingzu);
        final TextView tvTel = (TextView) getViewFromHolder(convertView, R.id.tv_tel);
        final ImageView ivHead = (ImageView) getViewFromHolder(convertView, R.id.iv_head);

        // Concatenating with an empty string turns non-String fields such as age into text; a null
        // field becomes the text null.
        tvJobType.setText("" + itemData.positionName);
        tvName.setText("" + itemData.name);
        tvAge.setText("" + itemData.age);
        tvMingzu.setText("" + itemData.nation);
        tvTel.setText("" + itemData.phone);

        // The age background must be a GradientDrawable or this cast throws. The drawable is
        // mutated so a colour change stays on this row and does not show on other rows.
        final GradientDrawable myGrad = (GradientDrawable) tvAge.getBackground().mutate();

        // Only a sex equal to 女 takes this branch. Null, empty and every other value take the
        // second branch, with the other badge colour and boy_icon.
        if (!TextUtils.isEmpty(itemData.sex) && itemData.sex.equals("女")) {
            myGrad.setColor(Color.parseColor("#FF87A5"));
            Drawable drawable = context.getResources().getDrawable(R.drawable.gril_icon);
            // setCompoundDrawables draws nothing unless bounds are set, so they are set to the
            // drawable's minimum size first.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());

            tvAge.setCompoundDrawables(null, null, drawable, null);
            tvAge.setCompoundDrawablePadding(context.getResources().getDimensionPixelSize(R.dimen.common_space_half));

        } else {
            myGrad.setColor(Color.parseColor("#74BDFD"));

            Drawable drawable = context.getResources().getDrawable(R.drawable.boy_icon);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());

            tvAge.setCompoundDrawables(null, null, drawable, null);
            tvAge.setCompoundDrawablePadding(context.getResources().getDimensionPixelSize(R.dimen.common_space_half));
        }

        ImageLoader.getInstance().displayImage(itemData.photo, ivHead, options);
    }
}
