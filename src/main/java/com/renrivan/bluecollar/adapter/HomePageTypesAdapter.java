/*
 * Shows home-page category entries, each with a name and a local drawable, in the
 * item_homepage_type layout.
 */
package com.renrivan.bluecollar.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renrivan.bluecollar.R;
import com.renrivan.bluecollar.bean.HomePageTypeBean;

import java.util.List;

public class HomePageTypesAdapter extends BaseQuickAdapter<HomePageTypeBean, BaseViewHolder> {

    private Context context;

    public HomePageTypesAdapter(@Nullable List<HomePageTypeBean> data, Context context) {
        super(R.layout.item_homepage_type, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomePageTypeBean item) {
        helper.setText(R.id.tv_name, item.getTypeName());
        ImageView img = helper.getView(R.id.iv_img);
        // getImgResourceId must return a valid drawable resource id, or the lookup throws.
        img.setImageDrawable(context.getResources().getDrawable(item.getImgResourceId()));
        // The click on the layout child is only registered here; it is handled by whatever
        // child-click listener is set on the adapter.
        helper.addOnClickListener(R.id.layout);
    }
}
