/*
 * Renders hot-topic posts in a RecyclerView, one item_common_label row per
 * HotTopicBean.ResultBean, and wires each row's share, comment, like and detail buttons. Callers
 * fill the list with clear and setDatas, which change only the backing list, so they must notify
 * the adapter themselves. Binding copies the post's author, time, text, images and vote state into
 * a CommonLabelHolder. The like button changes that same bean in place and reports the change by
 * broadcast rather than by notifying the adapter. Sharing waits for an asynchronous MobLink ID,
 * and onReturnSceneData stores any scene handed back in the public path and paramStr fields.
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
import com.renrivan.bluecollar.chatBean.VoteBean;
import com.renrivan.bluecollar.friends.HotDynamicDetailsActivity;
import com.renrivan.bluecollar.http.api.HttpMainModuleMgr;
import com.renrivan.bluecollar.http.api.bean.HotTopicBean;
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

public class CommonHotTopicAdapter extends RecyclerView.Adapter<CommonHotTopicAdapter.CommonLabelHolder> implements SceneRestorable {

    /**
     * Used to inflate rows, load images, read colors and send broadcasts; the share callback casts
     * it to Activity, so it must be one.
     */
    private Context context;
    /**
     * Created empty in the constructor and never reassigned, only cleared or appended to.
     */
    private List<HotTopicBean.ResultBean> datas;
    /**
     * path and paramStr are written only by onReturnSceneData.
     */
    public String path = "";
    public String paramStr = "";
    /**
     * Holds the link built by the most recent successful share from any row.
     */
    public String shareUrl = "";
    public CommonHotTopicAdapter( Context context) {
        this.datas = new ArrayList<>();
        this.context = context;

    }

    /**
     * Empties the list without notifying the adapter; call notifyDataSetChanged afterwards so the
     * RecyclerView does not bind positions that are gone.
     */
    public void clear() {
        this.datas.clear();
    }

    /**
     * Appends rather than replaces, so a full refresh needs clear first; a null argument makes
     * addAll throw.
     */
    public void setDatas(List<HotTopicBean.ResultBean> datas) {
        this.datas.addAll(datas);
    }

    /**
     * Each position is its own view type, so a holder is reused only for a row at that same
     * position; onCreateViewHolder ignores the type.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public CommonHotTopicAdapter.CommonLabelHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With attachToRoot false the RecyclerView adds the row itself while the parent still
        // supplies its layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_common_label, parent, false);
        CommonHotTopicAdapter.CommonLabelHolder viewHolder = new CommonHotTopicAdapter.CommonLabelHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final CommonHotTopicAdapter.CommonLabelHolder holder, final int position) {
        // Final so the click listeners below can capture it; they mutate this bean directly.
        final HotTopicBean.ResultBean resultBean = datas.get(position);

        // Cross-fades over 500 ms and shows head_default while the avatar loads.
        Glide.with(context).load(resultBean.getUserAvatar())
                .transition(new DrawableTransitionOptions().crossFade(500))
                .apply(new RequestOptions().placeholder(R.drawable.head_default))
                .into(holder.imgHeadPortrait);
        // An empty or missing name is replaced by a fixed placeholder text.
        if (EmptyUtils.isEmpty(resultBean.getUserName())) {
            holder.tvName.setText("###");
        } else {
            holder.tvName.setText(resultBean.getUserName());
        }
        // Appending three zeros scales the digit string by a thousand, so "1600000000" becomes
        // "1600000000000" before TimeUtil formats it; trimming first keeps the zeros attached to
        // the digits.
        holder.tvTime.setText(TimeUtil.getDateFormatByDate(resultBean.getCreateDateTime().trim() + "000"));
        holder.tvContent.setText(resultBean.getTopicDetail());


        //图片
        final List<HotTopicBean.ResultBean.TopicImagesBean> url = resultBean.getTopicImages();
        // The grid is shown only when the list has at least one image and the first one has a
        // thumbnail or full URL; later images are not checked.
        if (!EmptyUtils.isEmpty(url)) {
            if (EmptyUtils.isEmpty(resultBean.getTopicImages().get(0).getThumbUrl())
                    && EmptyUtils.isEmpty(resultBean.getTopicImages().get(0).getUrl())) {
                holder.gridViewPhoto.setVisibility(View.GONE);
            } else {
                holder.gridViewPhoto.setVisibility(View.VISIBLE);
                // A new ImageSecondAdapter is built on each bind, so the grid shows this row's
                // images even when the holder is reused.
                ImageSecondAdapter ciAdapter = new ImageSecondAdapter(resultBean.getTopicImages(), context, (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
                holder.gridViewPhoto.setAdapter(ciAdapter);
                // Keeps the grid from taking focus away from the row's own clickable areas.
                holder.gridViewPhoto.setFocusable(false);
            }
        } else {
            holder.gridViewPhoto.setVisibility(View.GONE);
        }
        // A value of 1 means the current user has liked the post and gets the praiseicondo icon
        // and color_f18402 text; any other value gets the plain icon and color_7f7f7f.
        if (resultBean.IsSelfVote == 1) {
            holder.imgGood.setImageResource(R.mipmap.praiseicondo);
            holder.tvGood.setTextColor(context.getResources().getColor(R.color.color_f18402));
        } else {
            holder.imgGood.setImageResource(R.mipmap.praiseicon);
            holder.tvGood.setTextColor(context.getResources().getColor(R.color.color_7f7f7f));
        }
        // Counts go through Integer.toString because setText with a bare int would treat it as a
        // string resource ID.
        holder.tvComment.setText(Integer.toString(resultBean.getCommentsTotalRecords()));
        holder.tvGood.setText(Integer.toString(resultBean.getVoteTotalRecords()));

        //分享
        holder.llShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                //分享数据
                HashMap<String, Object> senceParams = new HashMap<>();
                // These parameters are the same fixed pairs for every post; only the topic ID in
                // the shared link tells posts apart.
                senceParams.put("key1", "value1");
                senceParams.put("key2", "value2");
                senceParams.put("key3", "value3");

                Scene s = new Scene();
                s.path = "/bluecollar/dynamicdetailsactivity";
                s.params = senceParams;

                //获取mobID后分享
                MobLink.getMobID(s,new ActionListener<String>() {
                    // Runs once MobLink returns an ID; nothing is shared before then.
                    @Override
                    public void onResult(String mobID) {
                        String baseUrl = "https://a9zu.ulml.mob.cnm/";
                        // Written to the adapter-wide field, so each success overwrites the link
                        // from the previous share.
                        shareUrl = baseUrl + mobID;
                        Log.i("Moblink", "MoblinkmobID: " + shareUrl);
                        // The shared link is BaseApi.SHEQU_URL plus the topic ID plus a mobID
                        // parameter holding the full link built above; the title is empty and the
                        // topic text and author name are passed alongside.
                        ShareManager.getInstance().share((Activity) context, "", resultBean.getTopicDetail(), resultBean.getUserName(), BaseApi.SHEQU_URL + resultBean.getTopicId() +"&mobID="+shareUrl);
                        // The share is then reported to the server under "topicShareInfo" with the
                        // author's user ID and the topic ID.
                        HttpMainModuleMgr.getInstance().share("topicShareInfo", resultBean.getUserId(), resultBean.getTopicId());

                    }

                    // On failure the message and exception are only logged; no share starts and
                    // shareUrl keeps its previous value.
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
                // The comment button and the row body both open HotDynamicDetailsActivity with the
                // same bean data.
                IntentUtils.intent(context, HotDynamicDetailsActivity.class, HotDynamicDetailsActivity.putData(resultBean), false);
            }
        });

        //点赞
        holder.llGood.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // The vote request goes out first and the local state is toggled without waiting
                // for the reply, so the change shows at once.
                HttpMainModuleMgr.getInstance().vote(resultBean.getTopicId());
                // Unliking clears the flag, lowers the count by one and drops the current user's
                // entry from VoteAmounts.
                if (resultBean.IsSelfVote == 1) {
                    resultBean.IsSelfVote = 0;
                    resultBean.VoteTotalRecords--;
                    for (int j = 0; j < resultBean.VoteAmounts.size(); j++) {
                        if (resultBean.VoteAmounts.get(j).VoteUserId
                                .equals(UserManager.getInstance().getCurrentUserId())) {
                            resultBean.VoteAmounts.remove(j);
                        }
                    }

                    // updateData only sends a broadcast; this adapter calls no notify method, so
                    // the new icon and count appear once a receiver of that broadcast refreshes
                    // the list.
                    updateData();
                } else {
                    // Liking sets the flag, raises the count by one and appends a VoteBean
                    // carrying only the current user's ID.
                    resultBean.IsSelfVote = 1;
                    resultBean.VoteTotalRecords++;
                    VoteBean myVote = new VoteBean();
                    myVote.VoteUserId = UserManager.getInstance().getCurrentUserId();
                    resultBean.VoteAmounts.add(myVote);

                    updateData();
                }
            }
        });


        //跳转详情
        holder.llDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtils.intent(context, HotDynamicDetailsActivity.class, HotDynamicDetailsActivity.putData(resultBean), false);
            }
        });
    }

    /**
     * 监听来自MobLink系统的SCENE调回
     */
    @Override
    public void onReturnSceneData(Scene scene) {
        Log.i("MobLinkTest", " ****** onReturnSceneData ******");
        // A null scene leaves path and paramStr unchanged.
        if (scene != null) {
            path = scene.path;
            if (scene.path != null) {
                // Parameters are read only when the path is non-null; each entry adds one "key :
                // value" line, so a scene with the three share parameters adds lines such as "key1
                // : value1".
                for (Map.Entry<String, Object> entry : scene.params.entrySet()) {
                    // paramStr is never reset here, so text from successive scenes accumulates.
                    paramStr += entry.getKey() + " : " + entry.getValue() + "\r\n";
                }
            }
            Log.i("MobLinkSSSS", "onReturnSceneData: " + paramStr);
        }


    }

    @Override
    public int getItemCount() {
        // With the list made in the constructor this returns the number of loaded posts; the null
        // check returns 0 instead of throwing.
        return datas != null ? datas.size() : 0;
    }

    /**
     * Broadcasts the "action.HotTopic" action with no extras, leaving any redraw to its receivers.
     */
    public void updateData(){
        Intent intent = new Intent();
        intent.setAction("action.HotTopic");
        context.sendBroadcast(intent);
    }

    /**
     * Looks up the row's child views once per inflated row so each bind can use them without
     * calling findViewById again.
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
         * Private, so only this adapter creates holders.
         */
        private CommonLabelHolder(View view) {
            super(view);
            llDetail = (LinearLayout) view.findViewById(R.id.ll_detail);
            // Each cast must match the widget type in item_common_label, or construction throws
            // ClassCastException.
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
