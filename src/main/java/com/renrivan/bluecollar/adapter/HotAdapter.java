/*
 * Shows community posts in a RecyclerView, one item_common_label row per ChatBean, with author,
 * time, text, an image grid, and comment and like counts. Rows are added only through setDatas and
 * removed only through clear, and neither notifies the RecyclerView, so the owner must refresh it.
 * The avatar, comment area and body open profile or detail screens with the post and the stored
 * tab position. Sharing first asks MobLink for a link id asynchronously and only then shares and
 * reports it. Liking sends a vote request, flips the post's local vote state, and announces the
 * change by broadcast instead of through the adapter.
 */
package com.renrivan.bluecollar.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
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
import com.renrivan.bluecollar.base.BaseApi;
import com.renrivan.bluecollar.chatBean.ChatBean;
import com.renrivan.bluecollar.chatBean.VoteBean;
import com.renrivan.bluecollar.friends.CommonUserInfoActivity;
import com.renrivan.bluecollar.friends.DynamicDetailsActivity;
import com.renrivan.bluecollar.http.api.HttpMainModuleMgr;
import com.renrivan.bluecollar.manager.ShareManager;
import com.renrivan.bluecollar.manager.UserManager;
import com.renrivan.bluecollar.utils.EmptyUtils;
import com.renrivan.bluecollar.utils.IntentUtils;
import com.renrivan.bluecollar.utils.TimeUtil;
import com.renrivan.bluecollar.widget.CircleImageView;
import com.mob.moblink.ActionListener;
import com.mob.moblink.MobLink;
import com.mob.moblink.Scene;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HotAdapter extends RecyclerView.Adapter<HotAdapter.HotHolder> {
    /**
     * Starts as an empty list and is never reassigned, so it is never null.
     */
    private List<ChatBean> datas = new ArrayList<>();
    private Context context;
    /**
     * Stays 0 when the single-argument constructor is used; it is only passed on to the screens
     * opened from a row.
     */
    private int tabPosition;

    public HotAdapter(Context context) {
        this.context = context;
    }

    public HotAdapter(Context context, int position) {
        this.context = context;
        this.tabPosition = position;
    }

    public void clear() {
        datas.clear();
    }

    /**
     * Appends to the current rows instead of replacing them; call clear first to replace.
     */
    public void setDatas(List<ChatBean> datas) {
        this.datas.addAll(datas);
    }

    /**
     * RecyclerView pools holders per view type, so returning the position means a holder is only
     * ever rebound to the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public HotHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_common_label, parent, false);
        HotHolder viewHolder = new HotHolder(view);
        return viewHolder;
    }

    /**
     * Overwritten each time a MobLink id arrives, so it holds the most recent share link built by
     * any row.
     */
    public String shareUrl = "";

    @Override
    public void onBindViewHolder(HotHolder holder, int position) {
        final ChatBean chatBean = datas.get(position);

        Glide.with(context).load(chatBean.UserAvatar)
                .transition(new DrawableTransitionOptions().crossFade(500))
                .apply(new RequestOptions().placeholder(R.drawable.head_default))
                .into(holder.imgHeadPortrait);
        // A missing user name is shown as the fixed text "###".
        if (EmptyUtils.isEmpty(chatBean.UserName)) {
            holder.tvName.setText("###");
        } else {
            holder.tvName.setText(chatBean.UserName);
        }
        // Three zeros are appended to the trimmed creation time before formatting, so "12" becomes
        // "12000", the same digits multiplied by 1000.
        holder.tvTime.setText(TimeUtil.getDateFormatByDate(chatBean.CreateDateTime.trim() + "000"));
        holder.tvContent.setText(chatBean.TopicDetail);

        // The grid is filled only when images exist; rows without images hide the grid.
        if (!EmptyUtils.isEmpty(chatBean.TopicImages)) {
            // Only the first image is checked; if it has neither a thumbnail nor a full URL, the
            // whole grid is hidden.
            if (EmptyUtils.isEmpty(chatBean.TopicImages.get(0).ThumbUrl)
                    && EmptyUtils.isEmpty(chatBean.TopicImages.get(0).Url)) {
                holder.gridViewPhoto.setVisibility(View.GONE);
            } else {
                holder.gridViewPhoto.setVisibility(View.VISIBLE);
                ImageAdapter ciAdapter = new ImageAdapter(chatBean.TopicImages, context, (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
                holder.gridViewPhoto.setAdapter(ciAdapter);
                // The grid is made non-focusable so it does not take focus away from the rest of
                // the row.
                holder.gridViewPhoto.setFocusable(false);
            }
        } else {
            holder.gridViewPhoto.setVisibility(View.GONE);
        }

        // A value of 1 means the current user has liked the post, which is shown with the filled
        // icon and the highlight color.
        if (chatBean.IsSelfVote == 1) {
            holder.imgGood.setImageResource(R.mipmap.praiseicondo);
            holder.tvGood.setTextColor(context.getResources().getColor(R.color.color_f18402));
        } else {
            holder.imgGood.setImageResource(R.mipmap.praiseicon);
            holder.tvGood.setTextColor(context.getResources().getColor(R.color.color_7f7f7f));
        }

        holder.tvComment.setText(Integer.toString(chatBean.CommentsTotalRecords));
        holder.tvGood.setText(Integer.toString(chatBean.VoteTotalRecords));

        holder.imgHeadPortrait.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {//headportrait
                IntentUtils.intent(context, CommonUserInfoActivity.class, CommonUserInfoActivity.putData(chatBean, tabPosition), true);

            }
        });

        holder.llShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {//分享
                HashMap<String, Object> senceParams = new HashMap<String, Object>();
                senceParams.put("key1", "value1");
                senceParams.put("key2", "value2");
                senceParams.put("key3", "value3");
                Scene s = new Scene();
                s.path = "/bluecollar/dynamicdetailsactivity";//必填，跳转页面信息
                s.params = senceParams;
                // getMobID answers asynchronously, so nothing is shared until onResult runs;
                // context must be an Activity for the cast in the share call.
                MobLink.getMobID(s, new ActionListener<String>() {
                    @Override
                    public void onResult(String mobID) {
                        String baseUrl = "https://a9zu.ulml.mob.cnm/";
                        shareUrl = baseUrl + mobID;
                        Log.i("Moblink", "MoblinkmobID: " + shareUrl);
                        // The shared link is the post URL for this TopicId, with the full MobLink
                        // URL added as the mobID parameter.
                        ShareManager.getInstance().share((Activity) context, "", chatBean.TopicDetail, chatBean.UserName, BaseApi.SHEQU_URL + chatBean.TopicId
                                + "&mobID=" + shareUrl);
                        HttpMainModuleMgr.getInstance().share("topicShareInfo", chatBean.UserId, chatBean.TopicId);

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        Log.i("Moblink", "MoblinkThrowable: " + throwable.getMessage());
                        Log.i("Moblink", "MoblinkThrowable: " + throwable.toString());
                    }
                });

            }
        });
        holder.llComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {//评论
                IntentUtils.intent(context, DynamicDetailsActivity.class, DynamicDetailsActivity.putData(chatBean, tabPosition), true);
            }
        });

        holder.llGood.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {//赞
                // The vote request is sent separately from the local change, which updates the
                // state and count at once without waiting for a response.
                HttpMainModuleMgr.getInstance().vote(chatBean.TopicId);
                if (chatBean.IsSelfVote == 1) {
                    chatBean.IsSelfVote = 0;
                    chatBean.VoteTotalRecords = chatBean.VoteTotalRecords - 1;
                    // Entries whose VoteUserId equals the current user id are removed, which takes
                    // this user's like out of the local list.
                    for (int j = 0; j < chatBean.VoteAmounts.size(); j++) {
                        if (chatBean.VoteAmounts.get(j).VoteUserId.equals(UserManager.getInstance().getCurrentUserId())) {
                            chatBean.VoteAmounts.remove(j);
                        }
                    }
                    // The row is not rebound here; the new icon and count appear only once a
                    // receiver of the broadcast refreshes the list.
                    updateData();
                } else {
                    chatBean.IsSelfVote = 1;
                    chatBean.VoteTotalRecords = chatBean.VoteTotalRecords + 1;

                    // The new vote entry carries only the current user id.
                    VoteBean myVote = new VoteBean();

                    myVote.VoteUserId = UserManager.getInstance().getCurrentUserId();
                    chatBean.VoteAmounts.add(myVote);

                    updateData();
                }
            }
        });

        holder.llDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentUtils.intent(context, DynamicDetailsActivity.class, DynamicDetailsActivity.putData(chatBean, tabPosition), true);
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas != null ? datas.size() : 0;
    }

    /**
     * Sends a broadcast with action "action.Hot" and no extras.
     */
    public void updateData() {
        Intent intent = new Intent();
        intent.setAction("action.Hot");
        context.sendBroadcast(intent);
    }

    /**
     * Holds the views of one row, looked up once when the holder is created.
     */
    public static class HotHolder extends RecyclerView.ViewHolder {
        LinearLayout llDetail = null;
        CircleImageView imgHeadPortrait = null;
        TextView tvName = null;
        TextView tvTime = null;
        TextView tvContent = null;
        GridView gridViewPhoto = null;
        LinearLayout llShare = null;
        LinearLayout llComment = null;
        LinearLayout llGood = null;
        TextView tvShare = null;
        TextView tvComment = null;
        TextView tvGood = null;
        View viewLast = null;
        TextView tvNotMore = null;
        ImageView imgGood = null;

        private HotHolder(View view) {
            super(view);
            llDetail = view.findViewById(R.id.ll_detail);
            imgHeadPortrait = view.findViewById(R.id.img_head_portrait);
            tvName = view.findViewById(R.id.tv_name);
            tvTime = view.findViewById(R.id.tv_time);
            tvContent = view.findViewById(R.id.tv_content);
            gridViewPhoto = view.findViewById(R.id.grid_view_photo);
            llShare = view.findViewById(R.id.ll_share);
            llComment = view.findViewById(R.id.ll_comment);
            llGood = view.findViewById(R.id.ll_good);
            tvShare = view.findViewById(R.id.tv_share);
            tvComment = view.findViewById(R.id.tv_comment);
            tvGood = view.findViewById(R.id.tv_good);
            imgGood = view.findViewById(R.id.img_good);
            viewLast = view.findViewById(R.id.view_last);
            tvNotMore = view.findViewById(R.id.tv_not_more);
        }
    }
}
