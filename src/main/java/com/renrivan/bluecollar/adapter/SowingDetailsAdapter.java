/*
 * Lists comments attached to a video info response in a RecyclerView. The caller replaces or
 * extends the comments through clear() and setDatas(), which don't notify the adapter. Each
 * item_sowing_details row shows the commenter's avatar, loaded by Glide, plus the name, date and
 * comment text.
 */
package com.renrivan.bluecollar.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.renrivan.bluecollar.R;
import com.renrivan.bluecollar.http.api.bean.UserGetVideoInfoBean;
import com.renrivan.bluecollar.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 招聘会的播种详情的适配器
 */

public class SowingDetailsAdapter extends RecyclerView.Adapter<SowingDetailsAdapter.SowingDetailsHolder> {

    private Context context;
    /**
     * Owned by the adapter. setDatas appends, so without clear() a second batch follows the first.
     */
    private List<UserGetVideoInfoBean.DataBean.CommentsBean> datas = new ArrayList<>();
    public SowingDetailsAdapter(Context context) {
        this.context = context;
    }

    public void clear() {
        datas.clear();
    }

    public void setDatas(List<UserGetVideoInfoBean.DataBean.CommentsBean> datas) {
        // Adds every element of the given list after the existing ones; a null argument makes
        // addAll throw.
        this.datas.addAll(datas);
    }


    @Override
    public SowingDetailsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_sowing_details, parent, false);
        SowingDetailsHolder viewHolder = new SowingDetailsHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(SowingDetailsHolder holder, int position) {
        // Glide loads the avatar URL with a 500 ms cross-fade and shows head_default until the
        // image arrives. The name, date and text are then copied from the bean as plain strings.
        final UserGetVideoInfoBean.DataBean.CommentsBean dataBean = datas.get(position);

        // 评论者的头像
       Glide.with(context).load(dataBean.getPeoplephoto())
                .transition(new DrawableTransitionOptions().crossFade(500))
                .apply(new RequestOptions().placeholder(R.drawable.head_default))
                .into(holder.imgHeadPortrait);

        holder.tvName.setText(dataBean.getCommentsBy());
        holder.tvTime.setText(dataBean.getCommentsDate());
        holder.tvContent.setText(dataBean.getCommentsDetail());



    }

    @Override
    public int getItemCount() {
        // Counts the rows from the adapter's own list, which starts empty rather than null.
        return datas != null ? datas.size() : 0;
    }

    /**
     * Looks up the avatar and the three text views once per row, so binding only sets their
     * content.
     */
    public static class SowingDetailsHolder extends RecyclerView.ViewHolder {
        CircleImageView imgHeadPortrait = null;
        TextView tvName = null;
        TextView tvTime = null;
        TextView tvContent = null;
        private SowingDetailsHolder(View view) {
            super(view);
            imgHeadPortrait = (CircleImageView) view.findViewById(R.id.img_head_portrait);
            tvName = (TextView)view.findViewById(R.id.tv_name);
            tvTime = (TextView)view.findViewById(R.id.tv_time);
            tvContent = (TextView)view.findViewById(R.id.tv_content);
        }
    }

}
