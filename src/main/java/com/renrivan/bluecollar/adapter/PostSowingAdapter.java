/*
 * Backs a RecyclerView of item_post_sowing cards with a list of PostSowingBean. clear and setDatas
 * change the list without notifying, so a caller must call one of the notify methods afterwards
 * for the RecyclerView to see the change. Each card's views are looked up once, in
 * PostSowingHolder. Binding attaches a click listener to the card's outer layout.
 */
package com.renrivan.bluecollar.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.renrivan.bluecollar.R;
import com.renrivan.bluecollar.http.api.bean.PostSowingBean;
import com.renrivan.bluecollar.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class PostSowingAdapter extends RecyclerView.Adapter<PostSowingAdapter.PostSowingHolder> {

    private Context context;
    /**
     * The adapter owns this list: setDatas copies elements in, so later changes to the caller's
     * list are not seen here.
     */
    private List<PostSowingBean> datas = new ArrayList<>();

    public PostSowingAdapter(Context context) {
        this.context = context;
    }

    /**
     * Empties the list without notifying the RecyclerView.
     */
    public void clear() {
        datas.clear();
    }

    /**
     * Appends to the current items rather than replacing them; call clear first to replace. The
     * argument must not be null, since addAll throws on null.
     */
    public void setDatas(List<PostSowingBean> datas) {
        this.datas.addAll(datas);
    }

    @Override
    public PostSowingAdapter.PostSowingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_post_sowing, parent, false);
        PostSowingHolder viewHolder = new PostSowingHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(PostSowingAdapter.PostSowingHolder holder, int position) {
        // Set on every bind, replacing the listener a recycled holder carried.
        holder.llPostSowing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return datas != null ? datas.size() : 0;
    }

    /**
     * Keeps the card's views so binding never searches the layout again. The layout must declare
     * img_head_portrait as a CircleImageView and video_view as a VideoView, or the casts throw.
     */
    public static class PostSowingHolder extends RecyclerView.ViewHolder {
        CircleImageView imgHeadPortrait = null;
        TextView tvName = null;
        TextView tvJobName = null;
        TextView tvResume = null;
        VideoView videoView = null;
        TextView tvTime = null;
        LinearLayout llShare = null;
        LinearLayout llComment = null;
        LinearLayout llGood = null;
        TextView tvShare = null;
        TextView tvComment = null;
        TextView tvGood = null;
        LinearLayout llPostSowing = null;

        private PostSowingHolder(View view) {
            super(view);
            imgHeadPortrait = (CircleImageView) view.findViewById(R.id.img_head_portrait);
            tvName = (TextView) view.findViewById(R.id.tv_name);
            tvJobName = (TextView) view.findViewById(R.id.tv_job_name);
            tvResume = (TextView) view.findViewById(R.id.tv_resume);
            videoView = (VideoView) view.findViewById(R.id.video_view);
            tvTime = (TextView) view.findViewById(R.id.tv_time);
            llShare = (LinearLayout) view.findViewById(R.id.ll_share);
            llComment = (LinearLayout) view.findViewById(R.id.ll_comment);
            llGood = (LinearLayout) view.findViewById(R.id.ll_good);
            tvShare = (TextView) view.findViewById(R.id.tv_share);
            tvComment = (TextView) view.findViewById(R.id.tv_comment);
            tvGood = (TextView) view.findViewById(R.id.tv_good);
            llPostSowing = (LinearLayout) view.findViewById(R.id.ll_post_sowing);
        }
    }
}
