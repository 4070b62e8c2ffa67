/*
 * Binds comment rows for a RecyclerView. Each row shows the commenter's photo, name, date and text
 * from one CommendInfoBean.DataBean. setDatas appends to the current list and clear empties it.
 * Neither call tells the RecyclerView, so a notify method must be called afterwards for the rows
 * to update.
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
import com.renrivan.bluecollar.http.api.bean.CommendInfoBean;
import com.renrivan.bluecollar.utils.EmptyUtils;
import com.renrivan.bluecollar.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 全部评论页面的适配器
 */
public class AllCommentAdapter extends RecyclerView.Adapter<AllCommentAdapter.AllCommentHolder> {

    /**
     * Starts empty and gains the elements added by setDatas. The list passed to setDatas is not
     * kept itself.
     */
    private List<CommendInfoBean.DataBean> datas = new ArrayList<>();
    private Context context;

    public AllCommentAdapter(Context context) {
        this.context = context;
    }

    public void clear() {
        datas.clear();
    }

    public void setDatas(List<CommendInfoBean.DataBean> datas) {
        // Appends rather than replaces, so to replace the rows, call clear first.
        this.datas.addAll(datas);
    }

    @Override
    public AllCommentHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_comment, parent, false);
        AllCommentHolder viewHolder = new AllCommentHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(AllCommentHolder holder, int position) {
        final CommendInfoBean.DataBean commentsBean = datas.get(position);
        // Shows head_default until the photo arrives, then fades the photo in over 500 ms.
        Glide.with(context)
                .load(commentsBean.getPeoplephoto())
                .transition(new DrawableTransitionOptions().crossFade(500))
                .apply(new RequestOptions()
                        .placeholder(R.drawable.head_default))
                .into(holder.imgHeadPortrait);
        // When EmptyUtils reports the commenter name as empty, the row shows ### instead.
        if (EmptyUtils.isEmpty(commentsBean.getCommentsBy())) {
            holder.tvCommentsBy.setText("###");
        }else{
            holder.tvCommentsBy.setText(commentsBean.getCommentsBy());
        }
        holder.tvCommentsDate.setText(commentsBean.getCommentsDate());
        holder.tvCommentsDetail.setText(commentsBean.getCommentsDetail());

    }

    @Override
    public int getItemCount() {
        // Reports 0 when datas is null. Otherwise it reports the number of comments added since
        // the last clear.
        return datas != null ? datas.size() : 0;
    }

    public static class AllCommentHolder extends RecyclerView.ViewHolder {
        //评论人头像
        CircleImageView imgHeadPortrait = null;
        //评论人
        TextView tvCommentsBy = null;
        //评论时间
        TextView tvCommentsDate = null;
        //评论内容
        TextView tvCommentsDetail = null;

        /**
         * Looks up each row view once here, so binding only has to set content.
         */
        private AllCommentHolder(View view) {
            super(view);
            imgHeadPortrait = (CircleImageView) view.findViewById(R.id.img_head_portrait);
            tvCommentsBy = (TextView) view.findViewById(R.id.tv_comments_by);
            tvCommentsDate = (TextView) view.findViewById(R.id.tv_comments_date);
            tvCommentsDetail = (TextView) view.findViewById(R.id.tv_comments_detail);
        }
    }
}
