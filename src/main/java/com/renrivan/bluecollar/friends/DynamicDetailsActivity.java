/*
 * Shows one post in full: author avatar, name and time, text, image grid, comment list and vote
 * count, and lets the user vote, comment, share or report it. The launching intent carries either
 * a serialized ChatBean, which is drawn at once and then re-fetched, or only a topicId, in which
 * case the screen stays empty until the detail response arrives. Each successful comment, vote or
 * delete response calls getChatDetail again, and the resulting ChatDetailResponse event replaces
 * chat and commentList and redraws through initDetail. EventBus registration in onCreate and
 * unregistration in onDestroy limit event delivery to the activity's lifetime.
 */
package com.renrivan.bluecollar.friends;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.renrivan.bluecollar.R;
import com.renrivan.bluecollar.adapter.ImageAdapter;
import com.renrivan.bluecollar.adapter.SpanableTextAdapter;
import com.renrivan.bluecollar.base.BaseApi;
import com.renrivan.bluecollar.base.BaseSecondActivty;
import com.renrivan.bluecollar.chatBean.ChatBean;
import com.renrivan.bluecollar.chatBean.CommetBean;
import com.renrivan.bluecollar.chatBean.VoteBean;
import com.renrivan.bluecollar.http.api.HttpMainModuleMgr;
import com.renrivan.bluecollar.http.api.bean.ChatDetailResponse;
import com.renrivan.bluecollar.http.api.bean.deleteCommentResponse;
import com.renrivan.bluecollar.http.api.bean.postCommentResponse;
import com.renrivan.bluecollar.http.api.bean.voteResponse;
import com.renrivan.bluecollar.manager.ShareManager;
import com.renrivan.bluecollar.manager.UserManager;
import com.renrivan.bluecollar.utils.EmptyUtils;
import com.renrivan.bluecollar.utils.IntentUtils;
import com.renrivan.bluecollar.utils.TimeUtil;
import com.renrivan.bluecollar.utils.ToastUtils;
import com.renrivan.bluecollar.widget.CircleImageView;
import com.renrivan.bluecollar.utils.MyGridView;
import com.renrivan.bluecollar.utils.MyListview;
import com.mob.moblink.ActionListener;
import com.mob.moblink.MobLink;
import com.mob.moblink.Scene;
import com.mob.moblink.SceneRestorable;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DynamicDetailsActivity extends BaseSecondActivty implements SceneRestorable {

    @BindView(R.id.img_head_portrait)
    CircleImageView imgHeadPortrait;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.grid_view_photo)
    MyGridView gridViewPhoto;
    @BindView(R.id.ll_comment)
    LinearLayout llComment;
    @BindView(R.id.ll_good)
    LinearLayout llGood;
    @BindView(R.id.ll_share)
    LinearLayout llShare;
    @BindView(R.id.img_good)
    ImageView imgGood;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.tv_good)
    TextView tvGood;
    @BindView(R.id.lv_comment)
    MyListview lvComment;
    @BindView(R.id.tv_not_more)
    TextView tvNotMore;
    @BindView(R.id.edit_comment)
    EditText editComment;
    @BindView(R.id.btn_send)
    Button btnSend;
    /**
     * Filled by onReturnSceneData when a MobLink scene is restored; paramStr keeps appending one
     * "key : value" line per parameter.
     */
    public String path = "";
    public String paramStr = "";
    private static String ACTION_ITEM = "Item";
    /**
     * Set inside the MobLink callback just before sharing, so it is empty until a share has
     * resolved a mobID.
     */
    public String shareUrl = "";
    private Unbinder unbinder;
    private SpanableTextAdapter commentAdapter;
    private List<CommetBean> commentList = new ArrayList<>();
    /**
     * Starts as an empty bean so the click handlers have an object to read before any detail
     * response has replaced it.
     */
    private ChatBean chat = new ChatBean();

    /**
     * -1 means no tab position came in the intent; any other value makes both back paths reopen
     * DatingCommunityActivity with that position.
     */
    private int tabposition = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dynamic_details);
        unbinder = ButterKnife.bind(this);


        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra("TABPOSITION")) {
                // The default of 0 is never used, because hasExtra has already confirmed the key
                // exists.
                tabposition = intent.getIntExtra("TABPOSITION", 0);
            }

            if (intent.hasExtra("CHATBEAN")) {
                Bundle bundle = intent.getExtras();
                if (bundle != null) {
                    chat = (ChatBean) bundle.getSerializable("CHATBEAN");
                    // The request is asynchronous, so the serialized bean is drawn first and the
                    // server copy replaces it later through onEventMainThread(ChatDetailResponse).
                    HttpMainModuleMgr.getInstance().getChatDetail(chat.TopicId, ACTION_ITEM);
                    // The adapter must exist before initDetail on the next line, which calls
                    // setData on it.
                    commentAdapter = new SpanableTextAdapter(commentList, mContext, getLayoutInflater(), chat.TopicId);
                    initDetail(chat);
                }
            }

            if (intent.hasExtra("topicId")) {
                Bundle bundle = intent.getExtras();
                if (bundle != null) {
                    String topicId = bundle.getString("topicId");
                    HttpMainModuleMgr.getInstance().getChatDetail(topicId, ACTION_ITEM);
                    // There is no initDetail call on this path, so the views stay blank until the
                    // detail response sets chat and draws it.
                    commentAdapter = new SpanableTextAdapter(commentList, mContext, getLayoutInflater(), topicId);
                }
            }
        }
        initTitle();
    }

    /**
     * The keys written by these builders match the ones onCreate reads.
     */
    public static Bundle putData(ChatBean chatBean) {
        Bundle data = new Bundle();
        data.putSerializable("CHATBEAN", chatBean);
        return data;
    }

    /**
     * Adding TABPOSITION switches back navigation from finishing to reopening
     * DatingCommunityActivity.
     */
    public static Bundle putData(ChatBean chatBean,int tabPosition) {
        Bundle data = new Bundle();
        data.putSerializable("CHATBEAN", chatBean);
        data.putInt("TABPOSITION", tabPosition);
        return data;
    }

    public static Bundle putData(String topicId) {
        Bundle data = new Bundle();
        data.putString("topicId", topicId);
        return data;
    }
    /**
     * The default back button is hidden and replaced by a custom left image whose click follows
     * the same rule as onBackPressed.
     */
    private void initTitle() {
        hideBackBtnOnTitle();
        ImageView imageView = new ImageView(this);
        imageView.setPadding(5, 0, 5, 0);
        imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        imageView.setImageResource(R.mipmap.back_grey);
        addViewToTitleLeft(imageView, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tabposition == -1) {
                    DynamicDetailsActivity.this.finish();
                } else {
                    IntentUtils.intent(DynamicDetailsActivity.this, DatingCommunityActivity.class, DatingCommunityActivity.putData(tabposition), true);
                }
            }
        });
        setTitle("动态详情");
        ImageView imageView2 = new ImageView(this);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        imageView2.setLayoutParams(lp);
        imageView2.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView2.setImageResource(R.mipmap.aboutmoreicon);
        addViewToTitleRight(imageView2, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Reads chat.TopicId at click time, so on the topicId launch path it holds the
                // empty bean's value until the detail response has arrived.
                IntentUtils.intent(DynamicDetailsActivity.this, ReportActivity.class, ReportActivity.putData(chat.TopicId, 0), false);
            }
        });
    }

    private void initDetail(ChatBean chatBean) {
        // While the avatar loads, Glide shows head_default and then cross-fades to the loaded
        // image over 500 ms.
        Glide.with(this).load(chatBean.UserAvatar)
                .transition(new DrawableTransitionOptions().crossFade(500)).apply(new RequestOptions().placeholder(R.drawable.head_default))
                .into(imgHeadPortrait);
        if (EmptyUtils.isEmpty(chatBean.UserName)) {
            tvName.setText("###");
        } else {
            tvName.setText(chatBean.UserName);
        }
        // Appending "000" to the trimmed string multiplies its decimal value by 1000 before
        // TimeUtil formats it, e.g. "12" becomes "12000".
        tvTime.setText(TimeUtil.getDateFormatByDate(chatBean.CreateDateTime.trim() + "000"));
        tvContent.setText(chatBean.TopicDetail);
        // Only the first image is tested: if it has neither a thumbnail nor a full URL, the whole
        // grid is hidden. With no images at all, the grid's visibility is left as it was.
        if (!EmptyUtils.isEmpty(chatBean.TopicImages)) {
            if (EmptyUtils.isEmpty(chatBean.TopicImages.get(0).ThumbUrl) && EmptyUtils.isEmpty(chatBean.TopicImages.get(0).Url)) {
                gridViewPhoto.setVisibility(View.GONE);
            } else {
                gridViewPhoto.setVisibility(View.VISIBLE);
                ImageAdapter ciAdapter = new ImageAdapter(chatBean.TopicImages,this, (LayoutInflater) getSystemService
                        (Context.LAYOUT_INFLATER_SERVICE));
                gridViewPhoto.setAdapter(ciAdapter);
                gridViewPhoto.setFocusable(false);
            }
        }
        tvComment.setText(Integer.toString(chatBean.CommentsTotalRecords));
        // On the first call from onCreate this is the still-empty list; after a detail response it
        // is the response's Comments list.
        commentAdapter.setData(commentList);
        lvComment.setAdapter(commentAdapter);
        commentAdapter.notifyDataSetChanged();

        // Only the value 1 gives the highlighted icon and orange text; any other value gives the
        // plain icon and grey text.
        if (chatBean.IsSelfVote == 1) {
            imgGood.setImageResource(R.mipmap.praiseicondo);
            tvGood.setTextColor(getResources().getColor(R.color.color_f18402));
        } else {
            imgGood.setImageResource(R.mipmap.praiseicon);
            tvGood.setTextColor(getResources().getColor(R.color.color_7f7f7f));
        }
        tvGood.setText(Integer.toString(chatBean.VoteTotalRecords));
    }


    /**
     * A null result keeps the previous chat and leaves the screen as it is.
     */
    public void onEventMainThread(ChatDetailResponse info) {
        if (info.result != null) {
            chat = info.result;
        } else {
            Log.i("获取说说的数据", "内容为空");
            return;
        }
        commentList.clear();
        // commentList now refers to the response's own list, and initDetail hands it to the
        // adapter through setData.
        commentList = chat.Comments;
        initDetail(chat);
    }

    /**
     * EventBus calls onEventMainThread methods on the main thread. A successful post clears the
     * input and re-fetches, so the new comment appears only after the ChatDetailResponse arrives.
     */
    public void onEventMainThread(postCommentResponse info) {
        if (info.isSucceed()) {
            editComment.setText("");
            HttpMainModuleMgr.getInstance().getChatDetail(chat.TopicId, ACTION_ITEM);
        } else {
            ToastUtils.showShort(this, "评论发表失败:" + info.msg);
        }
    }

    /**
     * A successful vote re-fetches the detail, and the server's copy replaces the local changes
     * made in onViewClicked.
     */
    public void onEventMainThread(voteResponse info) {
        if (info.isSucceed()) {

            HttpMainModuleMgr.getInstance().getChatDetail(chat.TopicId, ACTION_ITEM);

        } else {
            ToastUtils.showShort(this, "点赞失败:" + info.msg);
        }
    }

    /**
     * A successful delete is shown the same way, by re-fetching the whole detail.
     */
    public void onEventMainThread(deleteCommentResponse info) {
        if (info.isSucceed()) {
            HttpMainModuleMgr.getInstance().getChatDetail(chat.TopicId, ACTION_ITEM);
        } else {
            ToastUtils.showShort(this, "评论删除失败:" + info.msg);
        }
    }


    @OnClick({R.id.ll_share, R.id.ll_good, R.id.btn_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.ll_share:
                // Sharing first asks MobLink for a mobID for this scene path and its fixed
                // parameters. The share itself runs only in onResult, so when onError fires the
                // failure is logged and nothing is shared.
                HashMap<String, Object> senceParams = new HashMap<String, Object>();
                //自定义参数
                senceParams.put("key1", "value1");
                senceParams.put("key2", "value2");
                senceParams.put("key3", "value3");
                Scene s = new Scene();
                s.path = "/bluecollar/dynamicdetailsactivity";
                s.params = senceParams;


                MobLink.getMobID(s, new ActionListener<String>() {
                    @Override
                    public void onResult(String mobID) {
                        String baseUrl = "https://a9zu.ulml.mob.cnm/";
                        shareUrl = baseUrl + mobID;
                        Log.i("Moblink", "MoblinkmobID: " + shareUrl);

                        // The share link is SHEQU_URL followed by the topic id and the full mobID
                        // URL as its mobID parameter.
                        ShareManager.getInstance().share(DynamicDetailsActivity.this, "",
                                chat.TopicDetail, chat.UserName, BaseApi.SHEQU_URL +
                                chat.TopicId + "&mobID=" + shareUrl);
                        // Reports the share to the server with the post owner's user id and the
                        // topic id.
                        HttpMainModuleMgr.getInstance().share("topicShareInfo", chat.UserId, chat.TopicId);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        Log.i("Moblink", "MoblinkThrowable: " + throwable.getMessage());
                        Log.i("Moblink", "MoblinkThrowable: " + throwable.toString());
                    }
                });

                break;

            case R.id.ll_good:
                // The vote request is sent, and then the local state is toggled without waiting
                // for a reply. These changes are not drawn here; views update only when initDetail
                // runs after the re-fetch.
                HttpMainModuleMgr.getInstance().vote(chat.TopicId);
                if (chat.IsSelfVote == 1) {
                    chat.IsSelfVote = 0;
                    chat.VoteTotalRecords = chat.VoteTotalRecords - 1;
                    // Drops the current user's entries from VoteAmounts, comparing each VoteUserId
                    // with the current user id.
                    for (int i = 0; i < chat.VoteAmounts.size(); i++) {
                        if (chat.VoteAmounts.get(i).VoteUserId.equals(UserManager.getInstance().getCurrentUserId()))
                            chat.VoteAmounts.remove(i);
                    }

                } else {
                    chat.IsSelfVote = 1;
                    chat.VoteTotalRecords = chat.VoteTotalRecords + 1;
                    VoteBean myVote = new VoteBean();
                    myVote.VoteUserId = UserManager.getInstance().getCurrentUserId();
                    chat.VoteAmounts.add(myVote);
                }
                // HometownGroupActivity listens for this action and reloads its first page.
                Intent intent = new Intent();
                intent.setAction("action.DatingCommunity");
                sendBroadcast(intent);
                break;

            case R.id.btn_send:
                // The trimmed text is posted, and the result comes back as a postCommentResponse
                // event.
                HttpMainModuleMgr.getInstance().postComment(this, chat.TopicId, editComment.getText().toString().trim(), null);
                break;
        }
    }

    @Override
    public void onReturnSceneData(Scene scene) {
        Log.i("MobLinkTest", " ****** onReturnSceneData ******");
        if (scene != null) {
            path = scene.path;
            if (scene.path != null) {

                for (Map.Entry<String, Object> entry : scene.params.entrySet()) {
                    paramStr += entry.getKey() + " : " + entry.getValue() + "\r\n";
                }
            }
            Log.i("MobLinkSSSS", "onReturnSceneData: " + paramStr);
        }


    }

    @Override
    protected void onDestroy() {
        // Unregistering stops EventBus from delivering responses to a destroyed activity with
        // unbound views.
        super.onDestroy();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onBackPressed() {
       super.onBackPressed();
        if (tabposition == -1) {
            DynamicDetailsActivity.this.finish();
        } else {
            IntentUtils.intent(DynamicDetailsActivity.this, DatingCommunityActivity.class, DatingCommunityActivity.putData(tabposition), true);
        }
    }
}
