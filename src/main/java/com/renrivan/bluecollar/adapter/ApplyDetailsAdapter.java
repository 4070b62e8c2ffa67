/*
 * Binds each ApplyPositionModel to one row of applicant details: job position, name, age, nation
 * and phone as text, plus a photo loaded through Universal Image Loader. The age text also gets a
 * badge whose colour and icon depend on sex. The base adapter calls setData once per row and
 * supplies the row's child views through getViewFromHolder. The display options are built once in
 * the constructor and reused for every photo request.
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
import com.renrivan.bluecollar.http.api.bean.ApplyPositionModel;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import java.util.List;

public class ApplyDetailsAdapter extends MyBaseAdapter<ApplyPositionModel>{
    private Context context;
    private DisplayImageOptions options;
    public ApplyDetailsAdapter(Context context, List<ApplyPositionModel> data, int layout) {
        super(context, data, layout);
        this.context=context;
        // Every photo request shows head_default while loading, for an empty URI and on failure,
        // and is cached in memory and on disk. Two imageScaleType calls appear; the builder keeps
        // the value from the later call, IN_SAMPLE_INT.
        options = new DisplayImageOptions.Builder()
                .delayBeforeLoading(0)
                .showImageOnLoading(R.drawable.head_default)
                .showImageForEmptyUri(R.drawable.head_default)
                .showImageOnFail(R.drawable.head_default)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .imageScaleType(ImageScaleType.IN_SAMPLE_INT)
                .build();
    }

    @Override
    protected void setData(int pos, View convertView, ApplyPositionModel itemData) {
        TextView tvJobType = getViewFromHolder(convertView, R.id.tv_job_type);
        TextView tvName = getViewFromHolder(convertView, R.id.tv_name);
        TextView tvAge = getViewFromHolder(convertView, R.id.tv_age);
        TextView tvMingzu = getViewFromHolder(convertView, R.id.tv_mingzu);
        TextView tvTel = getViewFromHolder(convertView, R.id.tv_tel);
        ImageView ivHead = getViewFromHolder(convertView, R.id.iv_head);
        // Appending "" turns any field type into a String, so the numeric-looking age can be set
        // directly; a null field is shown as the text "null".
        tvJobType.setText(itemData.positionName+"");
        tvName.setText(itemData.name+"");
        tvAge.setText(itemData.age+"");
        tvMingzu.setText(itemData.nation+"");
        tvTel.setText(itemData.phone+"");
        ImageLoader.getInstance().displayImage(itemData.photo,ivHead,options);



        // The cast requires the age view's background to be a GradientDrawable. mutate() gives
        // this view its own drawable state, so changing the colour does not tint other views that
        // share the same background resource.
        GradientDrawable myGrad = (GradientDrawable)tvAge.getBackground().mutate();
        // Only the exact value "女" selects the pink badge and girl icon. A null, empty or any
        // other sex value falls through to the blue badge and boy icon.
        if (!TextUtils.isEmpty(itemData.sex) &&  itemData.sex.equals("女")){

            myGrad.setColor(Color.parseColor("#FF87A5"));
            Drawable drawable = context.getResources().getDrawable(R.drawable.gril_icon);
            /// 这一步必须要做,否则不会显示.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvAge.setCompoundDrawables(null, null,drawable,null);
            tvAge.setCompoundDrawablePadding(context.getResources().getDimensionPixelSize(R.dimen.common_space_half));
        }else{
            // Both branches set the colour, icon and padding, so a recycled row never keeps the
            // badge from the previous item.
            myGrad.setColor(Color.parseColor("#74BDFD"));
            Drawable drawable = context.getResources().getDrawable(R.drawable.boy_icon);
            /// 这一步必须要做,否则不会显示.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvAge.setCompoundDrawables(null, null,drawable,null);
            tvAge.setCompoundDrawablePadding(context.getResources().getDimensionPixelSize(R.dimen.common_space_half));
        }
    }
}
