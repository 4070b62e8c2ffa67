/*
 * Renders posts held as ChatBean objects in a RecyclerView using the item_common_label row, and
 * wires avatar, share, comment, like and detail clicks for each row. clear and setDatas change
 * only the backing list, so callers notify the adapter afterwards. With no view type override all
 * rows share one type and holders move between rows, so each bind sets the text, images, grid
 * visibility and listeners again. The like button edits the bound ChatBean in place and reports it
 * by broadcast. Sharing waits for an asynchronous MobLink ID, and scenes handed back are recorded
 * in path and paramStr.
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
import com.mob.moblink.SceneRestorable;


import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommonLabelAdapter extends RecyclerView.Adapter<CommonLabelAdapter.CommonLabelHolder> implements SceneRestorable {

    /**
     * The share callback casts this to Activity, so the adapter must be built with an Activity
     * context.
     */
    private Context context;
    /**
     * Assigned only in the constructor; later calls only clear it or add to it.
     */
    private List<ChatBean> datas;
    /**
     * path and paramStr are filled only by onReturnSceneData.
     */
    public String path = "";
    public String paramStr = "";
    /**
     * Overwritten by each successful share from any row, so it keeps only the latest link.
     */
    public String shareUrl = "";
    public CommonLabelAdapter(Context context) {
        this.datas = new ArrayList<>();
        this.context = context;
    }

    /**
     * Does not notify the adapter; follow with notifyDataSetChanged before the next layout.
     */
    public void clear() {
        this.datas.clear();
    }

    /**
     * Adds to the current posts instead of replacing them, so clear must run first for a reload; a
     * null list makes addAll throw.
     */
    public void setDatas(List<ChatBean> datas) {
        this.datas.addAll(datas);
    }


    @Override
    public CommonLabelHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot false leaves adding the row to the RecyclerView while keeping the parent's
        // layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_common_label, parent, false);
        CommonLabelHolder viewHolder = new CommonLabelHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final CommonLabelHolder holder, final int position) {
        // Captured by the click listeners below, which read and change this bean directly.
        final ChatBean chatBean = datas.get(position);

        // Shows head_default while the avatar loads, then cross-fades in over 500 ms.
        Glide.with(context).load(chatBean.UserAvatar)
                .transition(new DrawableTransitionOptions().crossFade(500))
                .apply(new RequestOptions().placeholder(R.drawable.head_default))
                .into(holder.imgHeadPortrait);
        // An empty or missing user name is shown as a fixed placeholder.
        if (EmptyUtils.isEmpty(chatBean.UserName)) {
            holder.tvName.setText("###");
        } else {
            holder.tvName.setText(chatBean.UserName);
        }
        // The trimmed digits get three zeros appended, a factor of a thousand, so "1600000000" is
        // passed to TimeUtil as "1600000000000".
        holder.tvTime.setText(TimeUtil.getDateFormatByDate(chatBean.CreateDateTime.trim() + "000"));
        holder.tvContent.setText(chatBean.TopicDetail);


        //图片
        if (!EmptyUtils.isEmpty(chatBean.TopicImages)) {
            if (EmptyUtils.isEmpty(chatBean.TopicImages.get(0).ThumbUrl)
                    && EmptyUtils.isEmpty(chatBean.TopicImages.get(0).Url)) {
                holder.gridViewPhoto.setVisibility(View.GONE);
            } else {
                holder.gridViewPhoto.setVisibility(View.VISIBLE);
                // Rebuilt on every bind because holders are recycled across rows and must not keep
                // another post's images.
                ImageAdapter ciAdapter = new ImageAdapter(chatBean.TopicImages, context, (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
                holder.gridViewPhoto.setAdapter(ciAdapter);
                // Stops the grid from taking focus from the row's clickable areas.
                holder.gridViewPhoto.setFocusable(false);
            }
        } else {
            holder.gridViewPhoto.setVisibility(View.GONE);
        }

        // Only 1 counts as liked by the current user; every other value shows the plain icon and
        // grey count.
        if (chatBean.IsSelfVote == 1) {
            holder.imgGood.setImageResource(R.mipmap.praiseicondo);
            holder.tvGood.setTextColor(context.getResources().getColor(R.color.color_f18402));
        } else {
            holder.imgGood.setImageResource(R.mipmap.praiseicon);
            holder.tvGood.setTextColor(context.getResources().getColor(R.color.color_7f7f7f));
        }
        // Integer.toString avoids setText's int overload, which expects a string resource ID.
        holder.tvComment.setText(Integer.toString(chatBean.CommentsTotalRecords));
        holder.tvGood.setText(Integer.toString(chatBean.VoteTotalRecords));

        //头像
        holder.imgHeadPortrait.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Opens the author's profile via CommonUserInfoActivity with this bean and 0;
                // unlike the other buttons, this call passes true to IntentUtils.
                IntentUtils.intent(context, CommonUserInfoActivity.class, CommonUserInfoActivity.putData(chatBean, 0), true);
            }
        });

        //分享
        holder.llShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                //分享数据
                HashMap<String, Object> senceParams = new HashMap<>();
                // Fixed pairs shared by every post; the post itself is identified only by the
                // topic ID in the shared link.
                senceParams.put("key1", "value1");
                senceParams.put("key2", "value2");
                senceParams.put("key3", "value3");

                Scene s = new Scene();
                s.path = "/bluecollar/dynamicdetailsactivity";
                s.params = senceParams;

                //获取mobID后分享
                MobLink.getMobID(s,new ActionListener<String>() {
                    @Override
                    public void onResult(String mobID) {
                        String baseUrl = "https://a9zu.ulml.mob.cnm/";
                        shareUrl = baseUrl + mobID;
                        Log.i("Moblink", "MoblinkmobID: " + shareUrl);
                        // The link is BaseApi.SHEQU_URL, the topic ID, then a mobID parameter
                        // whose value is the whole shareUrl; the topic text and author name go
                        // with it and the title is empty.
                        ShareManager.getInstance().share((Activity) context, "", chatBean.TopicDetail, chatBean.UserName, BaseApi.SHEQU_URL + chatBean.TopicId +"&mobID="+shareUrl);
                        // Records the share on the server under "topicShareInfo" with the author's
                        // and topic's IDs.
                        HttpMainModuleMgr.getInstance().share("topicShareInfo", chatBean.UserId, chatBean.TopicId);

                    }

                    // Logs only; no share is attempted and shareUrl is left as it was.
                    @Override
                    public void onError(Throwable throwable) {

                        Log.i("Moblink", "MoblinkThrowable: " + throwable.getMessage());
                        Log.i("Moblink", "MoblinkThrowable: " + throwable.toString());
                    }

                });


            }
        });

        //评论
        holder.llComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // The comment button and the detail area both open DynamicDetailsActivity with
                // this bean's data.
                IntentUtils.intent(context, DynamicDetailsActivity.class, DynamicDetailsActivity.putData(chatBean), false);
            }
        });

        //点赞
        holder.llGood.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // The vote is sent before the local toggle, and the toggle does not wait for or
                // depend on the server's answer.
                HttpMainModuleMgr.getInstance().vote(chatBean.TopicId);
                // Unliking sets the flag to 0, lowers the count by one and drops the current
                // user's vote entry.
                if (chatBean.IsSelfVote == 1) {
                    chatBean.IsSelfVote = 0;
                    chatBean.VoteTotalRecords--;
                    for (int j = 0; j < chatBean.VoteAmounts.size(); j++) {
                        if (chatBean.VoteAmounts.get(j).VoteUserId
                                .equals(UserManager.getInstance().getCurrentUserId())) {
                            chatBean.VoteAmounts.remove(j);
                        }
                    }

                    // Only a broadcast goes out; nothing here calls notify, so the row changes on
                    // screen once the broadcast's receiver refreshes the list.
                    updateData();
                } else {
                    // Liking sets the flag to 1, raises the count and adds a VoteBean holding just
                    // the current user's ID.
                    chatBean.IsSelfVote = 1;
                    chatBean.VoteTotalRecords++;
                    VoteBean myVote = new VoteBean();
                    myVote.VoteUserId = UserManager.getInstance().getCurrentUserId();
                    chatBean.VoteAmounts.add(myVote);

                    updateData();
                }
            }
        });


        //跳转详情
        holder.llDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtils.intent(context, DynamicDetailsActivity.class, DynamicDetailsActivity.putData(chatBean), false);
            }
        });
    }

    /**
     * 监听来自MobLink系统的SCENE调回
     */
    @Override
    public void onReturnSceneData(Scene scene) {
        Log.i("MobLinkTest", " ****** onReturnSceneData ******");
        // Null scenes are skipped, leaving path and paramStr as they were.
        if (scene != null) {
            path = scene.path;
            if (scene.path != null) {
                // Runs only when the path is present and appends one "key : value" line per
                // parameter, for example "key1 : value1".
                for (Map.Entry<String, Object> entry : scene.params.entrySet()) {
                    // paramStr keeps growing across calls since nothing in this class resets it.
                    paramStr += entry.getKey() + " : " + entry.getValue() + "\r\n";
                }
            }
            Log.i("MobLinkSSSS", "onReturnSceneData: " + paramStr);
        }


    }

    @Override
    public int getItemCount() {
        // Returns the post count; the null check yields 0 rather than throwing.
        return datas != null ? datas.size() : 0;
    }

    /**
     * Sends "action.CommonLabel" with no extras so that its receivers can refresh the list after a
     * like change.
     */
    public void updateData(){
        Intent intent = new Intent();
        intent.setAction("action.CommonLabel");
        context.sendBroadcast(intent);
    }

    /**
     * Holds the child views of one item_common_label row, found once when the row is inflated.
     */
    public static class CommonLabelHolder extends RecyclerView.ViewHolder {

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

        /**
         * Private, so holders are created only by this adapter.
         */
        private CommonLabelHolder(View view) {
            super(view);
            llDetail = (LinearLayout) view.findViewById(R.id.ll_detail);
            // The avatar is a CircleImageView; the cast fails if the layout declares another
            // widget type.
            imgHeadPortrait = (CircleImageView) view.findViewById(R.id.img_head_portrait);
            tvName = (TextView) view.findViewById(R.id.tv_name);
            tvTime = (TextView) view.findViewById(R.id.tv_time);
            tvContent = (TextView) view.findViewById(R.id.tv_content);
            gridViewPhoto = (GridView) view.findViewById(R.id.grid_view_photo);

            llShare = (LinearLayout) view.findViewById(R.id.ll_share);
            llComment = (LinearLayout) view.findViewById(R.id.ll_comment);
            llGood = (LinearLayout) view.findViewById(R.id.ll_good);
            tvShare = (TextView) view.findViewById(R.id.tv_share);
            tvComment = (TextView) view.findViewById(R.id.tv_comment);
            tvGood = (TextView) view.findViewById(R.id.tv_good);
            imgGood = (ImageView) view.findViewById(R.id.img_good);
            viewLast = view.findViewById(R.id.view_last);
            tvNotMore = (TextView) view.findViewById(R.id.tv_not_more);
        }
    }
}
