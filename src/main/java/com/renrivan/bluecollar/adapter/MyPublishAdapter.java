/*
 * Lists a user's published topics in a RecyclerView with the same avatar, name, time, text and
 * photo-grid binding as the participation list, plus a delete icon on each row. peopleId decides
 * whether the icon appears: it shows for the current user's own list or when no id is set. Tapping
 * the icon asks for confirmation before a delete request for that topic is sent. Tapping a row
 * opens DynamicDetailsActivity. Callers fill the list with setDatas and reset it with clear.
 */
package com.renrivan.bluecollar.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.renrivan.bluecollar.R;
import com.renrivan.bluecollar.chatBean.ChatBean;
import com.renrivan.bluecollar.friends.DynamicDetailsActivity;
import com.renrivan.bluecollar.http.api.HttpMainModuleMgr;
import com.renrivan.bluecollar.manager.UserManager;
import com.renrivan.bluecollar.utils.DialogUtil;
import com.renrivan.bluecollar.utils.EmptyUtils;
import com.renrivan.bluecollar.utils.IntentUtils;
import com.renrivan.bluecollar.utils.TimeUtil;
import com.renrivan.bluecollar.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe: 我发布的话题列表适配器
 */
public class MyPublishAdapter extends RecyclerView.Adapter<MyPublishAdapter.MyPublishHolder> {


    private List<ChatBean> datas = new ArrayList<>();
    private Context context;
    /**
     * Id of the user whose topics are listed. Null or empty is treated like the current user when
     * delete visibility is decided. The field is public, so it can be set directly as well as
     * through setPeopleId.
     */
    public String peopleId;

    public static class MyPublishHolder extends RecyclerView.ViewHolder {


        LinearLayout llDetail = null;
        CircleImageView imgHeadPortrait = null;
        TextView tvName = null;
        TextView tvTime = null;
        TextView tvContent = null;
        GridView gridViewPhoto = null;
        ImageView imgDelete = null;


        private MyPublishHolder(View view) {
            super(view);

            llDetail = (LinearLayout) view.findViewById(R.id.ll_detail);
            imgHeadPortrait = (CircleImageView) view.findViewById(R.id.img_head_portrait);
            tvName = (TextView) view.findViewById(R.id.tv_name);
            tvTime = (TextView) view.findViewById(R.id.tv_time);
            tvContent = (TextView) view.findViewById(R.id.tv_content);
            gridViewPhoto = (GridView) view.findViewById(R.id.grid_view_photo);
            imgDelete = (ImageView) view.findViewById(R.id.img_delete);
        }
    }

    public MyPublishAdapter(Context context) {
        this.context = context;
    }

    public void clear() {
        datas.clear();
    }

    public String getPeopleId() {
        return peopleId;


    }

    public void setPeopleId(String peopleId) {
        this.peopleId = peopleId;
    }

    /**
     * Appends to the existing list, so clear() must run first to replace the contents. The
     * RecyclerView is not notified here.
     */
    public void setDatas(List<ChatBean> datas) {
        this.datas.addAll(datas);
    }


    @Override
    public MyPublishHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_my_publish, parent, false);

        MyPublishHolder viewHolder = new MyPublishHolder(view);


        return viewHolder;
    }


    @Override
    public void onBindViewHolder(MyPublishHolder holder, int position) {

        // Binding follows MyParticipatesAdapter: avatar with a placeholder, a name fallback, the
        // timestamp, the text, then the photo grid.
        final ChatBean chatBean = datas.get(position);
        Glide.with(context).load(chatBean.UserAvatar).transition(new DrawableTransitionOptions().crossFade(500))
                .apply(new RequestOptions().placeholder(R.drawable.head_default)).into(holder.imgHeadPortrait);
        if (EmptyUtils.isEmpty(chatBean.UserName))
            holder.tvName.setText("###");
        else
            holder.tvName.setText(chatBean.UserName);
        // Three zeros appended to the trimmed timestamp text scale it by 1000 before formatting,
        // e.g. "1600000000" becomes "1600000000000".
        holder.tvTime.setText(TimeUtil.getDateFormatByDate(chatBean.CreateDateTime.trim() + "000"));
        holder.tvContent.setText(chatBean.TopicDetail);
        // The grid is hidden when the list is empty or when the first image has neither ThumbUrl
        // nor Url. Otherwise a new ImageAdapter fills it.
        if (EmptyUtils.isEmpty(chatBean.TopicImages)) {
            holder.gridViewPhoto.setVisibility(View.GONE);
        } else {
            if (EmptyUtils.isEmpty(chatBean.TopicImages.get(0).ThumbUrl) && EmptyUtils.isEmpty(chatBean.TopicImages.get(0).Url)) {
                holder.gridViewPhoto.setVisibility(View.GONE);


            } else {
                holder.gridViewPhoto.setVisibility(View.VISIBLE);
                ImageAdapter ciAdapter = new ImageAdapter(chatBean.TopicImages, context, (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
                holder.gridViewPhoto.setAdapter(ciAdapter);
                holder.gridViewPhoto.setFocusable(false);
            }

        }
        holder.llDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtils.intent(context, DynamicDetailsActivity.class, DynamicDetailsActivity.putData(chatBean), false);

            }
        });
        // Delete is hidden only when peopleId is set and differs from the logged-in user. For
        // example, peopleId "42" with current user "42" shows it, "7" with current user "42" hides
        // it, and null shows it. Both branches set visibility, so a recycled row never keeps the
        // previous row's state.
        if (!EmptyUtils.isEmpty(peopleId) && !UserManager.getInstance().getCurrentUserId().equals(peopleId)) {
            holder.imgDelete.setVisibility(View.GONE);
        } else {
            holder.imgDelete.setVisibility(View.VISIBLE);
        }
        // The listener is attached whether or not the icon is visible; a GONE view receives no
        // taps.
        holder.imgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The confirmation dialog is shown first, then the callback is registered through
                // DialogUtil.TipMsg's static setter. The callback uses the chatBean captured from
                // this bind.
                DialogUtil.TipMsg.tipDialog(context, "删除提示", "是否删除该条说说！", "确认", "取消", true);
                DialogUtil.TipMsg.setCallBack(new DialogUtil.TipMsg.CallBack() {
                    @Override
                    public void call(int state) {
                        // Only state 0 sends the delete request, and any other state does nothing.
                        // The adapter itself does not remove the row from datas.
                        switch (state) {
                            case 0:
                                HttpMainModuleMgr.getInstance().deleteChat(chatBean.TopicId);
                                break;
                        }


                    }
                });

            }
        });
    }


    @Override
    public int getItemCount() {

        return datas != null ? datas.size() : 0;
    }

}
