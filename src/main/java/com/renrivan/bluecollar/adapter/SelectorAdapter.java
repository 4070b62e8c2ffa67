/*
 * Shows community posts (ChatBean) in a RecyclerView. Each row has an avatar, name, time, text, an
 * image grid, and share, comment and like actions. The caller fills the list through clear() and
 * setDatas(), which don't notify the adapter. Avatar, comment and row taps open the user info or
 * post details screen with the post and tabPosition. A like edits the bean in place, calls the
 * server and broadcasts through updateData(). A share asks MobLink for an id before building and
 * reporting the link, and onReturnSceneData records scene data that MobLink hands back.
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

/**
 * 通用标签类的适配器
 */

public class SelectorAdapter extends RecyclerView.Adapter<SelectorAdapter.SelectorHolder>implements SceneRestorable {

    private Context context;
    private List<ChatBean> datas = new ArrayList<>();
    /**
     * Passed on to the user info and details screens; it stays 0 when the one-argument constructor
     * is used.
     */
    private int tabPosition;
    /**
     * path and paramStr are filled by onReturnSceneData, and shareUrl is overwritten each time a
     * share receives a MobLink id.
     */
    public String path="";
    public String paramStr ="";
    public String shareUrl ="";


    public SelectorAdapter(Context context) {
        this.context = context;
    }

    public SelectorAdapter(Context context,int tabPosition) {
        this.context = context;
        this.tabPosition = tabPosition;
    }

    public void clear() {
        datas.clear();
    }

    public void setDatas(List<ChatBean> datas) {
        this.datas.addAll(datas);
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so a holder is only reused for the same position
        // index.
        return position;
    }

    @Override
    public SelectorHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_common_label, parent, false);
        SelectorHolder viewHolder = new SelectorHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(SelectorHolder holder, int position) {
        // The time text is built by trimming CreateDateTime and appending three zeros before
        // TimeUtil formats it, so "1500000000" is passed on as "1500000000000".
        final ChatBean chatBean = datas.get(position);

        /***
         * 用户的头像
         */
        Glide.with(context).load(chatBean.UserAvatar)
                .transition(new DrawableTransitionOptions().crossFade(500))
                .apply(new RequestOptions().placeholder(R.drawable.head_default))
                .into(holder.imgHeadPortrait);

        /***
         * 用户的姓名
         */
        if(EmptyUtils.isEmpty(chatBean.UserName)){
            holder.tvName.setText("###");
        } else {
            holder.tvName.setText(chatBean.UserName);
        }

        /***
         * 用户的时间
         */
        holder.tvTime.setText(TimeUtil.getDateFormatByDate(chatBean.CreateDateTime.trim()+"000"));
        /***
         * 这里是"说说"内容
         */
        holder.tvContent.setText(chatBean.TopicDetail);

        /***
         * 这里是"说说"图片
         */

        if(!EmptyUtils.isEmpty(chatBean.TopicImages)){
            // Whether any images are shown depends only on the first image having a thumb or full
            // URL. If TopicImages is empty, the grid is hidden.
            if(EmptyUtils.isEmpty(chatBean.TopicImages.get(0).ThumbUrl) && EmptyUtils.isEmpty(chatBean.TopicImages.get(0).Url)){
                holder.gridViewPhoto.setVisibility(View.GONE);
            } else {
                holder.gridViewPhoto.setVisibility(View.VISIBLE);
                    // A new ImageAdapter over the post's TopicImages is created on every bind.
                    // Making the grid non-focusable keeps it from taking focus within the row.
                    ImageAdapter ciAdapter = new ImageAdapter(chatBean.TopicImages,
                            context,
                            (LayoutInflater) context.getSystemService(
                                    Context.LAYOUT_INFLATER_SERVICE));
                    holder.gridViewPhoto.setAdapter(ciAdapter);
                    holder.gridViewPhoto.setFocusable(false);
            }
        } else {
            holder.gridViewPhoto.setVisibility(View.GONE);
        }
        /*************************上面是基本显示数据****************************/

        /**************************点赞***************************************/
        //判断是否点赞

        if (chatBean.IsSelfVote == 1){
            //点赞
            holder.imgGood.setImageResource(R.mipmap.praiseicondo);
            // An IsSelfVote of 1 shows the filled icon and the highlight colour; any other value
            // takes the unliked branch.
            holder.tvGood.setTextColor(context.getResources().getColor(R.color.color_f18402));
        } else {
            //未点赞
            holder.imgGood.setImageResource(R.mipmap.praiseicon);
            holder.tvGood.setTextColor(context.getResources().getColor(R.color.color_7f7f7f));
        }

        // Both counts are read from the bean, which the like handler below changes in place.
        holder.tvComment.setText(Integer.toString(chatBean.CommentsTotalRecords));
        holder.tvGood.setText(Integer.toString(chatBean.VoteTotalRecords));


        /***用户的头像的点击事件***/
        holder.imgHeadPortrait.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // CommonUserInfoActivity.putData packs the post and tabPosition, and the final
                // true is passed through to IntentUtils.
                IntentUtils.intent(context, CommonUserInfoActivity.class, CommonUserInfoActivity.putData(chatBean,tabPosition), true);
            }
        });

        /***
         * 分享的点击事件
         */
        holder.llShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // These fixed key/value pairs travel with the scene; they don't depend on the
                // post.
                HashMap<String, Object> senceParams = new HashMap<String, Object>();
                senceParams.put("key1", "value1");
                senceParams.put("key2", "value2");
                senceParams.put("key3", "value3");
                Scene s = new Scene();
                s.path="/bluecollar/dynamicdetailsactivity";
                s.params=senceParams; //需要传递的其他参数
                // MobLink returns the id asynchronously. Only onResult builds the link, opens the
                // share and reports it to the server, so on error nothing is shared and the
                // failure is only logged.
                MobLink.getMobID(s,new ActionListener<String>(){
                @Override
                public void onResult(String mobID) {//获取短链
                    String baseUrl ="https://a9zu.ulml.mob.cnm/";
                    // The full short link is then appended as the mobID query parameter after
                    // SHEQU_URL and the topic id.
                    shareUrl = baseUrl+mobID;
                    Log.i("Moblink", "MoblinkmobID: " + shareUrl);
                    // The cast needs the adapter's context to be an Activity.
                    ShareManager.getInstance().share((Activity) context, "", chatBean.TopicDetail, chatBean.UserName, BaseApi.SHEQU_URL + chatBean.TopicId+"&mobID="+shareUrl);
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

        /***
         * 点击详情传递一个数据
         */
        holder.llComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                IntentUtils.intent(context, DynamicDetailsActivity.class, DynamicDetailsActivity.putData(chatBean,tabPosition), true);
            }
        });

        /***
         //点赞功能
         */
        holder.llGood.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {

                // The server vote call is made first, whatever the current state. The bean is then
                // flipped locally: a liked post with 7 votes becomes unliked with 6, and the
                // current user's VoteBean is taken out of VoteAmounts.
                HttpMainModuleMgr.getInstance().vote(chatBean.TopicId);
                if (chatBean.IsSelfVote == 1){
                    //取消点赞
                    chatBean.IsSelfVote = 0;
                    chatBean.VoteTotalRecords -= 1;
                    for (int j = 0; j<chatBean.VoteAmounts.size();j++) {
                        if(chatBean.VoteAmounts.get(j).VoteUserId.equals(UserManager.getInstance().getCurrentUserId())){
                            chatBean.VoteAmounts.remove(j);
                        }
                    }
                    updateData();
                } else {
                    //点赞
                    chatBean.IsSelfVote = 1;
                    chatBean.VoteTotalRecords += 1;
                    // A VoteBean holding only the current user id is added, so VoteAmounts
                    // reflects the new liked state.
                    VoteBean myVote = new VoteBean();
                    myVote.VoteUserId = UserManager.getInstance().getCurrentUserId();
                    chatBean.VoteAmounts.add(myVote);
                    updateData();
                }
            }
        });

        /***
         * 点击条目事件
         */
        holder.llDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentUtils.intent(context, DynamicDetailsActivity.class, DynamicDetailsActivity.putData(chatBean, tabPosition), true);
            }
        });
    }


    @Override
    public void onReturnSceneData(Scene scene) {
        Log.i("MobLinkTest", " ****** onReturnSceneData ******");
        // Each call appends the scene's params to paramStr as one "key : value" line per entry, so
        // text from earlier calls is kept.
        if(scene!=null){
            path = scene.path;
            // Params are read only when the scene carries a path.
            if(scene.path!=null){
                for (Map.Entry<String, Object> entry :scene.params.entrySet()) { //Map.Entry<String, Object>为键值对类型
                    paramStr +=entry.getKey()+" : "+entry.getValue()+"\r\n";
                }
            }
            Log.i("MobLinkSSSS", "onReturnSceneData: " +paramStr );
        }
    }

    @Override
    public int getItemCount() {
        // Counts the rows from the adapter's own list, which starts empty rather than null.
        return datas != null ? datas.size() : 0;
    }

    /**
     * 发送广播，更新数据
     */
    public void updateData() {
        // Sends a broadcast with action "action.Selector" and no extras; refreshing is left to
        // receivers registered for that action.
        Intent intent = new Intent();
        intent.setAction("action.Selector");
        context.sendBroadcast(intent);
    }

    /**
     * Looks up each row view once when the holder is created; onBindViewHolder then uses these
     * fields directly.
     */
    public static class SelectorHolder extends RecyclerView.ViewHolder {

        LinearLayout llDetail = null;
        CircleImageView imgHeadPortrait = null;
        TextView tvName = null;
        TextView tvTime = null;
        TextView tvContent = null;
        GridView gridViewPhoto = null;

        LinearLayout llShare = null;   //分享
        LinearLayout llComment = null;  //评论
        LinearLayout llGood = null;   //点赞

        TextView tvShare = null;
        TextView tvComment = null;
        TextView tvGood = null;

        View viewLast = null;
        TextView tvNotMore = null;

        ImageView imgGood =null;

        private SelectorHolder(View view) {
            super(view);
            llDetail = (LinearLayout)view.findViewById(R.id.ll_detail);
            imgHeadPortrait = (CircleImageView) view.findViewById(R.id.img_head_portrait);
            tvName = (TextView)view.findViewById(R.id.tv_name);
            tvTime = (TextView)view.findViewById(R.id.tv_time);
            tvContent = (TextView)view.findViewById(R.id.tv_content);
            gridViewPhoto = (GridView)view.findViewById(R.id.grid_view_photo);

            llShare = (LinearLayout)view.findViewById(R.id.ll_share);
            llComment = (LinearLayout)view.findViewById(R.id.ll_comment);
            llGood = (LinearLayout)view.findViewById(R.id.ll_good);

            tvShare = (TextView)view.findViewById(R.id.tv_share);
            tvComment = (TextView)view.findViewById(R.id.tv_comment);
            tvGood = (TextView)view.findViewById(R.id.tv_good);
            imgGood =  (ImageView)view.findViewById(R.id.img_good);

            viewLast = view.findViewById(R.id.view_last);
            tvNotMore = (TextView)view.findViewById(R.id.tv_not_more);
        }
    }
}
