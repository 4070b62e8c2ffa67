/*
 * Binds the fresh-news topic feed. Each row shows the author, time, text, photo grid and share,
 * comment and like counters. Its listeners open the author's profile or the topic's detail screen,
 * toggle likes and create share links. A like is sent to the server and copied at once into the
 * row's ChatBean, then updateData broadcasts "action.Newest" so receivers can refresh. Sharing
 * first asks MobLink for a scene id asynchronously and builds the share URL in the callback.
 * tabPosition is passed to the screens that are opened, and onReturnSceneData stores MobLink scene
 * data in public fields.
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
 * @describe: 新鲜事适配器
 */
public class NewestAdapter extends RecyclerView.Adapter<NewestAdapter.NewstHolder> implements SceneRestorable {


    private List<ChatBean> datas = new ArrayList<>();
    private Context context;
    /**
     * Tab index handed to CommonUserInfoActivity and DynamicDetailsActivity. It stays 0 when the
     * one-argument constructor is used.
     */
    private int tabPosition;
    /**
     * path and paramStr are filled by onReturnSceneData, and shareUrl is filled by the share
     * callback. All three are public, so other classes can read them.
     */
    public String path = "";
    public String paramStr = "";
    public String shareUrl = "";

    /**
     * Looks up every view of a feed row once for each inflated row.
     */
    public static class NewstHolder extends RecyclerView.ViewHolder {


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


        private NewstHolder(View view) {
            super(view);

            llDetail = (LinearLayout) view.findViewById(R.id.ll_detail);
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

    public NewestAdapter(Context context) {
        this.context = context;
    }

    public NewestAdapter(Context context, int tabPosition) {
        this.context = context;
        this.tabPosition = tabPosition;
    }

    public void clear() {
        datas.clear();
    }

    /**
     * Appends to what is already loaded; call clear() first to replace it. The RecyclerView is not
     * notified here.
     */
    public void setDatas(List<ChatBean> datas) {
        this.datas.addAll(datas);
    }


    @Override
    public NewstHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_common_label, parent, false);
        NewstHolder viewHolder = new NewstHolder(view);
        return viewHolder;
    }

    /**
     * MobLink calls this with a restored scene. It records the path and adds each parameter to
     * paramStr as a "key : value" line. Parameters are read only when the path is non-null, and a
     * null scene is ignored. paramStr is added to and never reset here, so repeated calls build up
     * text.
     */
    @Override
    public void onReturnSceneData(Scene scene) {
        Log.i("MobLinkTest", " ****** onReturnSceneData ******");
        if (scene != null) {
            path = scene.path;

            if (scene.path != null) {
                for (Map.Entry<String, Object> entry : scene.params.entrySet()) {
                    paramStr += (entry.getKey() + " : " + entry.getValue() + "\r\n");
                }
            }

            Log.i("MobLinkSSSS", "onReturnSceneData: " + paramStr);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type. RecyclerView therefore reuses
        // a holder only for the same position, and onCreateViewHolder runs for each new position.
        return position;
    }

    @Override
    public void onBindViewHolder(NewstHolder holder, int position) {


        final ChatBean chatBean = datas.get(position);
        Glide.with(context).load(chatBean.UserAvatar).transition(new DrawableTransitionOptions().crossFade(500))
                .apply(new RequestOptions().placeholder(R.drawable.head_default)).into(holder.imgHeadPortrait);
        if (EmptyUtils.isEmpty(chatBean.UserName))
            holder.tvName.setText("###");
        else
            holder.tvName.setText(chatBean.UserName);
        // The timestamp text gets three zeros appended, scaling it by 1000, e.g. "1500000000"
        // becomes "1500000000000", before TimeUtil formats it.
        holder.tvTime.setText(TimeUtil.getDateFormatByDate(chatBean.CreateDateTime.trim() + "000"));
        holder.tvContent.setText(chatBean.TopicDetail);
        // The grid is hidden for an empty list or when the first image has neither ThumbUrl nor
        // Url. Later images are not checked.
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
        // IsSelfVote 1 marks the topic as liked by the current user: a filled icon and the
        // highlight color. Any other value shows the plain state. Both branches set the icon and
        // the color, so a rebind after a toggle shows the new state.
        if (chatBean.IsSelfVote == 1) {
            holder.imgGood.setImageResource(R.mipmap.praiseicondo);
            holder.tvGood.setTextColor(context.getResources().getColor(R.color.color_f18402));
        } else {
            holder.imgGood.setImageResource(R.mipmap.praiseicon);
            holder.tvGood.setTextColor(context.getResources().getColor(R.color.color_7f7f7f));
        }
        // The comment and like totals are shown as plain integers taken from the bean.
        holder.tvComment.setText(Integer.toString(chatBean.CommentsTotalRecords));
        holder.tvGood.setText(Integer.toString(chatBean.VoteTotalRecords));

        holder.imgHeadPortrait.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                IntentUtils.intent(context, CommonUserInfoActivity.class, CommonUserInfoActivity.putData(chatBean, tabPosition), true);
            }
        });
        holder.llShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // These fixed key/value params go into the scene and come back as Scene.params
                // when a link restores the app.
                HashMap<String, Object> senceParams = new HashMap<>();
                senceParams.put("key1", "value1");
                senceParams.put("key2", "value2");
                senceParams.put("key3", "value3");
                //Scene即场景对象，附带的有效载荷data就是场景数据
                Scene s = new Scene();
                //设置场景参数对象，是键值对表示。在重新拉起场景时，这些参数会被反序列化为Scene对象的参数。
                s.path = "/bluecollar/dynamicdetailsactivity";
                s.params = senceParams;
// 生成MobLink，并设置回调监听
                MobLink.getMobID(s, new ActionListener<String>() {

                    // Runs once MobLink returns the id. shareUrl becomes the short-link base plus
                    // the id, and the topic is shared with a URL built from BaseApi.SHEQU_URL, the
                    // TopicId and that link. context is cast to Activity, so the adapter must be
                    // built with an Activity context or the cast throws. After sharing, the share
                    // is reported to the server with the author's id and the topic id.
                    @Override
                    public void onResult(String mobID) {
                        String baseUrl = "https://a9zu.ulml.mob.cnm/";
                        //baseUrl是获取短链的service端的地址。
                        shareUrl = baseUrl + mobID;
                        Log.i("Moblink", "MoblinkmobID: " + shareUrl);
                        ShareManager.getInstance().share((Activity) context, "", chatBean.TopicDetail, chatBean.UserName, BaseApi.SHEQU_URL + chatBean.TopicId + "&mobID=" + shareUrl);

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
            public void onClick(View arg0) {

                IntentUtils.intent(context, DynamicDetailsActivity.class, DynamicDetailsActivity.putData(chatBean, tabPosition), true);


            }
        });
        holder.llGood.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {

                // The vote request is sent, and the local ChatBean is toggled straight after
                // without looking at any result.
                HttpMainModuleMgr.getInstance().vote(chatBean.TopicId);


                // Unlike, e.g. IsSelfVote 1 with VoteTotalRecords 5 becomes 0 and 4. VoteAmounts
                // entries whose VoteUserId equals the current user id are removed.
                if (chatBean.IsSelfVote == 1) {
                    chatBean.IsSelfVote = 0;
                    chatBean.VoteTotalRecords = chatBean.VoteTotalRecords - 1;

                    for (int j = 0; j < chatBean.VoteAmounts.size(); j++) {
                        if (chatBean.VoteAmounts.get(j).VoteUserId.equals(UserManager.getInstance().getCurrentUserId())) {
                            chatBean.VoteAmounts.remove(j);
                        }
                    }
                    updateData();


                } else {
                    // Like, e.g. IsSelfVote 0 with VoteTotalRecords 3 becomes 1 and 4. A VoteBean
                    // that holds only the current user id is appended to VoteAmounts.
                    chatBean.IsSelfVote = 1;
                    chatBean.VoteTotalRecords = chatBean.VoteTotalRecords + 1;

                    VoteBean myVote = new VoteBean();
                    myVote.VoteUserId = UserManager.getInstance().getCurrentUserId();
                    chatBean.VoteAmounts.add(myVote);

                    updateData();
                }

            }
        });
        // A tap on the row body opens the same detail screen as the comment button, with the same
        // tabPosition.
        holder.llDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtils.intent(context, DynamicDetailsActivity.class, DynamicDetailsActivity.putData(chatBean, tabPosition), true);


            }
        });
    }


    @Override
    public int getItemCount() {

        return datas != null ? datas.size() : 0;
    }

    /**
     * Sends an "action.Newest" broadcast through the adapter's context. The adapter never calls
     * notify itself, so the rows are refreshed only by a receiver of that action.
     */
    public void updateData() {

        Intent intent = new Intent();
        intent.setAction("action.Newest");
        context.sendBroadcast(intent);
    }


}
