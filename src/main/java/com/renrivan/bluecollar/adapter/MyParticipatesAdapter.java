/*
 * Binds a list of ChatBean topics into RecyclerView rows that show an avatar, a name, a time, the
 * text and an optional photo grid. Tapping a row opens DynamicDetailsActivity with that topic. All
 * rows come from one list that the adapter owns: callers fill it with setDatas and empty it with
 * clear, and the RecyclerView reads it through getItemCount and onBindViewHolder.
 */
package com.renrivan.bluecollar.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.renrivan.bluecollar.R;
import com.renrivan.bluecollar.chatBean.ChatBean;
import com.renrivan.bluecollar.friends.DynamicDetailsActivity;
import com.renrivan.bluecollar.utils.EmptyUtils;
import com.renrivan.bluecollar.utils.IntentUtils;
import com.renrivan.bluecollar.utils.TimeUtil;
import com.renrivan.bluecollar.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe: 我参与的话题列表适配器
 */
public class MyParticipatesAdapter extends RecyclerView.Adapter<MyParticipatesAdapter.MyParticipatesHolder> {


    /**
     * Backing list for every row. It is created here, so setDatas and clear can work on it
     * straight after construction.
     */
    private List<ChatBean> datas = new ArrayList<>();
    private Context context;

    /**
     * Looks up the row's child views once for each inflated row, so binding does not repeat
     * findViewById calls.
     */
    public static class MyParticipatesHolder extends RecyclerView.ViewHolder {


        LinearLayout llDetail = null;
        CircleImageView imgHeadPortrait = null;
        TextView tvName = null;
        TextView tvTime = null;
        TextView tvContent = null;
        GridView gridViewPhoto = null;


        private MyParticipatesHolder(View view) {
            super(view);

            llDetail = (LinearLayout) view.findViewById(R.id.ll_detail);
            imgHeadPortrait = (CircleImageView) view.findViewById(R.id.img_head_portrait);
            tvName = (TextView) view.findViewById(R.id.tv_name);
            tvTime = (TextView) view.findViewById(R.id.tv_time);
            tvContent = (TextView) view.findViewById(R.id.tv_content);
            gridViewPhoto = (GridView) view.findViewById(R.id.grid_view_photo);
        }
    }

    public MyParticipatesAdapter(Context context) {
        this.context = context;
    }

    public void clear() {
        datas.clear();
    }

    /**
     * Appends rather than replaces, so paged loads add up; call clear() first to start over.
     * Neither method notifies the RecyclerView, so the caller has to refresh it afterwards.
     */
    public void setDatas(List<ChatBean> datas) {
        this.datas.addAll(datas);
    }


    @Override
    public MyParticipatesHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflating with the parent but attachToRoot false gives the row layout params from the
        // RecyclerView and leaves attaching the row to the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_my_participates, parent, false);

        MyParticipatesHolder viewHolder = new MyParticipatesHolder(view);


        return viewHolder;
    }


    @Override
    public void onBindViewHolder(MyParticipatesHolder holder, int position) {

        final ChatBean chatBean = datas.get(position);
        // Glide shows the default head image until the avatar loads, then cross-fades to it over
        // 500 ms.
        Glide.with(context).load(chatBean.UserAvatar).transition(new DrawableTransitionOptions().crossFade(500))
                .apply(new RequestOptions().placeholder(R.drawable.head_default)).into(holder.imgHeadPortrait);
        // A missing or empty user name falls back to a fixed placeholder text.
        if (EmptyUtils.isEmpty(chatBean.UserName))
            holder.tvName.setText("###");
        else
            holder.tvName.setText(chatBean.UserName);
        // Appending three zeros multiplies the numeric timestamp text by 1000 before TimeUtil
        // formats it, e.g. "1500000000" becomes "1500000000000". Trim stops surrounding whitespace
        // from sitting between the digits and the zeros.
        holder.tvTime.setText(TimeUtil.getDateFormatByDate(chatBean.CreateDateTime.trim() + "000"));
        holder.tvContent.setText(chatBean.TopicDetail);
        // The grid is hidden when there are no images, and also when the first image has neither
        // ThumbUrl nor Url. Only the first entry is checked, so later entries never change
        // visibility.
        if (EmptyUtils.isEmpty(chatBean.TopicImages)) {
            holder.gridViewPhoto.setVisibility(View.GONE);
        } else {
            if (EmptyUtils.isEmpty(chatBean.TopicImages.get(0).ThumbUrl) && EmptyUtils.isEmpty(chatBean.TopicImages.get(0).Url)) {
                holder.gridViewPhoto.setVisibility(View.GONE);


            } else {
                holder.gridViewPhoto.setVisibility(View.VISIBLE);
                // A new ImageAdapter is built on every bind, so a recycled row never keeps another
                // topic's images.
                ImageAdapter ciAdapter = new ImageAdapter(chatBean.TopicImages, context, (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
                holder.gridViewPhoto.setAdapter(ciAdapter);
                holder.gridViewPhoto.setFocusable(false);
            }

        }
        // The listener captures this bind's chatBean, so the detail screen receives the topic the
        // row showed when it was bound.
        holder.llDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtils.intent(context, DynamicDetailsActivity.class, DynamicDetailsActivity.putData(chatBean), false);

            }
        });
    }


    @Override
    public int getItemCount() {

        return datas != null ? datas.size() : 0;
    }

}
