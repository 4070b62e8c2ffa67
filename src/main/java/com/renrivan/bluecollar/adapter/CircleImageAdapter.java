/*
 * Shows the avatar URLs of liking users in a grid, one CircleImageView per URL. The constructor or
 * setData supplies the list, and getView loads each URL into a reused or newly inflated cell with
 * Glide.
 */
package com.renrivan.bluecollar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.renrivan.bluecollar.R;
import com.renrivan.bluecollar.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 点赞用户头像的网格适配器
 */
public class CircleImageAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater mInflater;
    private List<String> avatarUrls = new ArrayList<>();

    /**
     * A null list keeps the empty default, so getCount returns 0 instead of failing. A non-null
     * list is held by reference.
     */
    public CircleImageAdapter(List<String> avatarUrls, Context context, LayoutInflater inflater) {
        if (avatarUrls != null) {
            this.avatarUrls = avatarUrls;
        }
        mContext = context;
        mInflater = inflater;
    }

    /**
     * 只替换列表引用，调用方需再调用notifyDataSetChanged()
     */
    public void setData(List<String> avatarUrls) {
        this.avatarUrls = avatarUrls == null ? new ArrayList<String>() : avatarUrls;
    }

    @Override
    public int getCount() {
        return avatarUrls.size();
    }

    @Override
    public Object getItem(int position) {
        return avatarUrls.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Only the layout is reused. The view lookup and the image load run on every bind.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_circle_image, parent, false);
        }
        CircleImageView civAvatar = (CircleImageView) convertView.findViewById(R.id.civ_avatar);
        // head_default is used both while loading and on failure, so a bad or missing URL still
        // shows a default avatar. Glide's into() on a recycled view replaces that view's earlier
        // request, so a fast scroll cannot leave an old avatar in place.
        Glide.with(mContext)
                .load(avatarUrls.get(position))
                .apply(new RequestOptions().placeholder(R.drawable.head_default).error(R.drawable.head_default))
                .into(civAvatar);
        return convertView;
    }
}
