/*
 * Shows one topic post in full: author, time, text, images, comment count, comment list and praise
 * count. onCreate reads a parcelled summary from the intent, draws it at once and asks the HTTP
 * manager for the full detail. Replies arrive as EventBus events on the main thread; the detail
 * reply stores a ChatBean in chat and redraws through the second initDetail overload. A successful
 * comment, vote or comment delete each starts a new detail fetch, so the screen is refreshed from
 * the server. onReturnSceneData handles a restored MobLink scene by sending its topicId on to
 * another detail screen or to login.
 */
package com.renrivan.bluecollar.friends;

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
import com.renrivan.bluecollar.adapter.ImageSecondAdapter;
import com.renrivan.bluecollar.adapter.SpanableTextAdapter;
import com.renrivan.bluecollar.base.BaseApi;
import com.renrivan.bluecollar.base.BaseSecondActivty;
import com.renrivan.bluecollar.chatBean.ChatBean;
import com.renrivan.bluecollar.chatBean.CommetBean;
import com.renrivan.bluecollar.chatBean.VoteBean;
import com.renrivan.bluecollar.http.api.HttpMainModuleMgr;
import com.renrivan.bluecollar.http.api.bean.ChatDetailResponse;
import com.renrivan.bluecollar.http.api.bean.HotTopicBean;
import com.renrivan.bluecollar.http.api.bean.deleteCommentResponse;
import com.renrivan.bluecollar.http.api.bean.postCommentResponse;
import com.renrivan.bluecollar.http.api.bean.voteResponse;
import com.renrivan.bluecollar.manager.ShareManager;
import com.renrivan.bluecollar.manager.UserManager;
import com.renrivan.bluecollar.ui.activity.UserLoginActivity;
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

/**
 * 热门动态详情页面
 */
public class HotDynamicDetailsActivity extends BaseSecondActivty implements SceneRestorable {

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
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.ll_comment)
    LinearLayout llComment;
    @BindView(R.id.img_good)
    ImageView imgGood;
    @BindView(R.id.tv_good)
    TextView tvGood;
    @BindView(R.id.ll_good)
    LinearLayout llGood;
    @BindView(R.id.ll_share)
    LinearLayout llShare;
    @BindView(R.id.lv_comment)
    MyListview lvComment;
    @BindView(R.id.edit_comment)
    EditText editComment;
    @BindView(R.id.btn_send)
    Button btnSend;
    @BindView(R.id.tv_not_more)
    TextView tvNotMore;


    /**
     * Set in onCreate and released in onDestroy.
     */
    private Unbinder unbinder;
    /**
     * Stays null until the first ChatDetailResponse with a non-null result. The share, praise and
     * send actions and the three reply handlers all read chat.TopicId from it.
     */
    private ChatBean chat;
    /**
     * Must be built before the first initDetail call, because both initDetail overloads call
     * setData on it and bind it to the list.
     */
    private SpanableTextAdapter commentAdapter;
    /**
     * Parcelled summary under the "RESULTBEAN" key. onCreate reads its topic id for the adapter
     * and the first draw, so the launching intent must carry it, as putData provides.
     */
    private HotTopicBean.ResultBean resultbean;
    /**
     * Action string sent with every getChatDetail request from this screen.
     */
    private static String ACTION_ITEM = "Item";

    /**
     * path, paramStr, action and topicId are filled only by onReturnSceneData; shareUrl is set
     * only in the MobLink result callback.
     */
    public String path = "";
    public String paramStr = "";
    String action;
    String topicId;
    public String shareUrl = "";

    /**
     * Handed to the adapter in initDetail. It points at chat.Comments after each detail reply.
     */
    private List<CommetBean> commentList = new ArrayList();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dynamic_details);
        unbinder = ButterKnife.bind(this);
        // The check prevents a second registration; onDestroy unregisters, so events stop once the
        // screen is gone.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);

        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                resultbean = bundle.getParcelable("RESULTBEAN");
                // The request is asynchronous. Its answer returns as a ChatDetailResponse, handled
                // by onEventMainThread below.
                HttpMainModuleMgr.getInstance().getChatDetail(resultbean.getTopicId(), ACTION_ITEM);
            }
        }
        initTitle();
        commentAdapter = new SpanableTextAdapter(commentList, mContext, this.getLayoutInflater(), resultbean.getTopicId());
        // The first draw comes from the summary, so the screen is filled before the network answer
        // arrives. commentList is still empty at this point.
        initDetail(resultbean);


    }

    /**
     * Builds the extras that onCreate expects. The key must stay "RESULTBEAN" in both places.
     */
    public static Bundle putData(HotTopicBean.ResultBean resultBean) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("RESULTBEAN", resultBean);
        return bundle;
    }

    /**
     * 初始化Title
     */
    private void initTitle() {
        setTitle("动态详情");

        ImageView imageView2 = new ImageView(this);
        // LinearLayout.LayoutParams takes pixels, so the icon is 120 by 120 pixels on every screen
        // density.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(120, 120);
        imageView2.setLayoutParams(lp);
        imageView2.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView2.setImageResource(R.mipmap.aboutmoreicon);
        addViewToTitleRight(imageView2, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Opens the report screen with this topic id and a fixed second argument of 0.
                IntentUtils.intent(HotDynamicDetailsActivity.this, ReportActivity.class, ReportActivity.putData(resultbean.getTopicId(),0), false);
            }
        });

    }

    /**
     * Draws the summary bean. It mirrors the ChatBean overload but reads getters and uses
     * ImageSecondAdapter for the photos.
     */
    private void initDetail(HotTopicBean.ResultBean chatBean) {
        //重要信息
        Glide.with(this).load(chatBean.getUserAvatar()).transition(
                new DrawableTransitionOptions().crossFade(500)).apply(
                new RequestOptions().placeholder(R.drawable.head_default)).into(imgHeadPortrait);

        if (EmptyUtils.isEmpty(chatBean.getUserName())) {
            // A missing or empty user name is shown as the literal "###".
            tvName.setText("###");
        } else {
            tvName.setText(chatBean.getUserName());
        }
        // Three zeros are appended to the trimmed value before formatting. For example, "
        // 1500000000 " becomes "1500000000000".
        tvTime.setText(TimeUtil.getDateFormatByDate(chatBean.getCreateDateTime().trim() + "000"));
        tvContent.setText(chatBean.getTopicDetail());

        if (!EmptyUtils.isEmpty(chatBean.getTopicImages())) {
            // The grid is shown only when the first image has a thumb or a full url. If the image
            // list is empty, the grid keeps the visibility set by the layout.
            if (EmptyUtils.isEmpty(chatBean.getTopicImages().get(0).getThumbUrl()) && EmptyUtils.isEmpty(chatBean.getTopicImages().get(0).getUrl())) {
                gridViewPhoto.setVisibility(View.GONE);
            } else {
                gridViewPhoto.setVisibility(View.VISIBLE);
                ImageSecondAdapter ciAdapter = new ImageSecondAdapter(chatBean.getTopicImages(), this, (LayoutInflater) this.getSystemService(this.LAYOUT_INFLATER_SERVICE));
                gridViewPhoto.setAdapter(ciAdapter);
                gridViewPhoto.setFocusable(false);
            }
        }


        tvComment.setText(Integer.toString(chatBean.getCommentsTotalRecords()));
        //评论的list
        //加载数据
        commentAdapter.setData(commentList);
        lvComment.setAdapter(commentAdapter);
        commentAdapter.notifyDataSetChanged();
        //判断是否有赞
        if (chatBean.VoteTotalRecords > 0) {
            imgGood.setImageResource(R.mipmap.praiseicondo);
            tvGood.setTextColor(getResources().getColor(R.color.color_f18402));
        } else {
            imgGood.setImageResource(R.mipmap.praiseicon);
            tvGood.setTextColor(getResources().getColor(R.color.color_7f7f7f));
        }
        tvGood.setText(Integer.toString(chatBean.VoteTotalRecords));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding drops the ButterKnife view references after the views are destroyed.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    //获取网络信息
    public void onEventMainThread(ChatDetailResponse info) {
        // When result is null, chat keeps its previous value and the screen is left as it is.
        if (info.result != null) {
            chat = info.result;
        } else {
            Log.i("获取说说的数据", "内容为空");
            return;
        }
        // The current list is emptied, and the field then points at the reply's list, which
        // initDetail passes to the adapter.
        commentList.clear();
        commentList = chat.Comments;
        // Calls the ChatBean overload, because chat has that type.
        initDetail(chat);
    }

    /**
     * Same layout steps as the summary overload, but it reads the public fields of ChatBean and
     * uses ImageAdapter for the photos.
     */
    private void initDetail(final ChatBean chatBean) {
        //重要信息
        Glide.with(this).load(chatBean.UserAvatar).transition(
                new DrawableTransitionOptions().crossFade(500)).apply(
                new RequestOptions().placeholder(R.drawable.head_default)).into(imgHeadPortrait);
        if (EmptyUtils.isEmpty(chatBean.UserName)) {
            tvName.setText("###");
        } else {
            tvName.setText(chatBean.UserName);
        }
        // Same text padding as the summary overload: a trimmed "1500000000" is formatted as
        // "1500000000000".
        tvTime.setText(TimeUtil.getDateFormatByDate(chatBean.CreateDateTime.trim() + "000"));
        tvContent.setText(chatBean.TopicDetail);

        if (!EmptyUtils.isEmpty(chatBean.TopicImages)) {
            if (EmptyUtils.isEmpty(chatBean.TopicImages.get(0).ThumbUrl) && EmptyUtils.isEmpty(chatBean.TopicImages.get(0).Url)) {
                gridViewPhoto.setVisibility(View.GONE);
            } else {
                gridViewPhoto.setVisibility(View.VISIBLE);
                ImageAdapter ciAdapter = new ImageAdapter(chatBean.TopicImages, this, (LayoutInflater) this.getSystemService(this.LAYOUT_INFLATER_SERVICE));
                gridViewPhoto.setAdapter(ciAdapter);
                gridViewPhoto.setFocusable(false);

            }
        }

        tvComment.setText(Integer.toString(chatBean.CommentsTotalRecords));
        //评论的list
        //加载数据
        commentAdapter.setData(commentList);
        lvComment.setAdapter(commentAdapter);
        // This rebinding is the only place the comment list shown on screen changes.
        commentAdapter.notifyDataSetChanged();
        //判断是否有赞
        if (chatBean.VoteTotalRecords > 0) {
            imgGood.setImageResource(R.mipmap.praiseicondo);
            tvGood.setTextColor(getResources().getColor(R.color.color_f18402));
        } else {
            imgGood.setImageResource(R.mipmap.praiseicon);
            tvGood.setTextColor(getResources().getColor(R.color.color_7f7f7f));
        }
        tvGood.setText(Integer.toString(chatBean.VoteTotalRecords));

    }

    //发表评论
    public void onEventMainThread(postCommentResponse info) {
        // On success the input is cleared and the detail is fetched again. The reply then redraws
        // the comment count and the list.
        if (info.isSucceed()) {
            //成功刷新数据
            editComment.setText("");
            //调用网络数据，并刷新页面
            HttpMainModuleMgr.getInstance().getChatDetail(chat.TopicId, ACTION_ITEM);
        } else {
            ToastUtils.showShort(this, "评论发表失败:" + info.msg);
        }
    }

    //点赞
    public void onEventMainThread(voteResponse info) {
        // On success the detail is fetched again, and the reply replaces chat, including the local
        // vote changes made in onViewClicked.
        if (info.isSucceed()) {
            //刷新数据
            HttpMainModuleMgr.getInstance().getChatDetail(chat.TopicId, ACTION_ITEM);
        } else {
            ToastUtils.showShort(this, "点赞失败:" + info.msg);
        }
    }

    //删除评论
    public void onEventMainThread(deleteCommentResponse info) {
        if (info.isSucceed()) {
            // Refetch after a delete, so the count and the list come from the server again.
            HttpMainModuleMgr.getInstance().getChatDetail(chat.TopicId, ACTION_ITEM);
        } else {
            ToastUtils.showShort(this, "评论删除失败:" + info.msg);
        }
    }


    /**
     * One handler serves the share, praise and send views, told apart by view id.
     */
    @OnClick({R.id.ll_share, R.id.ll_good, R.id.btn_send})
    public void onViewClicked(View view) {
        // Sharing, praise and sending all use chat, which is set only after the first detail
        // response has arrived; taps before that do nothing.
        if (chat == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_share:
                // 创建Scene
                HashMap<String, Object> senceParams = new HashMap<>();
                senceParams.put("key1", "value1");
                senceParams.put("key2", "value2");
                senceParams.put("key3", "value3");

                // The scene path and the fixed parameters above go into the Scene that MobLink
                // turns into an id.
                String path = "/bluecollar/dynamicdetailsactivity";
                Scene s = new Scene();
                s.path = path;
                s.params = senceParams;

                // getMobID returns at once. The share starts only in onResult, once an id is
                // known.
                MobLink.getMobID(s, new ActionListener<String>() {
                    @Override
                    public void onResult(String mobID) {
                        String baseUrl = "https://a9zu.ulml.mob.cnm/";
                        shareUrl = baseUrl + mobID;
                        Log.i("Moblink", "MoblinkmobID: " + shareUrl);
                        // The full MobLink URL is added as the mobID query value after the
                        // community link and the topic id.
                        ShareManager.getInstance().share(HotDynamicDetailsActivity.this, "", chat.TopicDetail, chat.UserName, BaseApi.SHEQU_URL + chat.TopicId + "&mobID=" + shareUrl);
                        Log.i("分享友盟分享显示实现----", "ShareManager01");
                        // Runs right after share() returns, without waiting for any result from
                        // the share.
                        HttpMainModuleMgr.getInstance().addScoreToNet("14", "earn");
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // TODO 错误处理
                        Log.i("Moblink", "MoblinkThrowable: " + throwable.getMessage());
                        // On error the failure is only logged, and no share dialog opens.
                        Log.i("Moblink", "MoblinkThrowable: " + throwable.toString());
                    }
                });
                break;
            case R.id.ll_good:
                // The vote request is sent first, then chat is changed locally. Nothing here
                // redraws the screen; the refetch after a successful voteResponse does that.
                HttpMainModuleMgr.getInstance().vote(chat.TopicId);
                if (chat.IsSelfVote == 1) {//源数据
                    // Example: IsSelfVote 1 and VoteTotalRecords 5 become 0 and 4, and VoteAmounts
                    // entries with the current user id are removed.
                    chat.IsSelfVote = 0;
                    chat.VoteTotalRecords--;
                    for (int j = 0; j < chat.VoteAmounts.size(); j++) {
                        if (chat.VoteAmounts.get(j).VoteUserId.equals(UserManager.getInstance().getCurrentUserId())) {
                            chat.VoteAmounts.remove(j);
                        }
                    }
                } else {
                    // Example: IsSelfVote 0 and VoteTotalRecords 5 become 1 and 6, and a VoteBean
                    // with the current user id is added.
                    chat.IsSelfVote = 1;
                    chat.VoteTotalRecords++;
                    VoteBean myVote = new VoteBean();
                    myVote.VoteUserId = UserManager.getInstance().getCurrentUserId();
                    chat.VoteAmounts.add(myVote);
                }
                Intent intent = new Intent();
                // Broadcasts the "action.DatingCommunity" action so that any receiver registered
                // for it can react to the vote.
                intent.setAction("action.DatingCommunity");
                sendBroadcast(intent);

                break;
            case R.id.btn_send:
                // Sends the trimmed input text. The result comes back as a postCommentResponse.
                HttpMainModuleMgr.getInstance().postComment(this, chat.TopicId, editComment.getText().toString().trim(), null);
                break;
        }
    }

    //----------------------Moblink------------------------------


    /**
     * 响应还原回来的参数
     */
    @Override
    public void onReturnSceneData(Scene scene) {
        Log.i("MobLinkTest01", " ****** onReturnSceneData ******");
        // A null scene is ignored and nothing starts.
        if (scene != null) {
            path = scene.path;
            // 获取短串内容中的参数
            // scene就是You set的Scene对象
            if (scene.path != null) {
                // If scene.path is null the loop is skipped, and action and topicId keep their
                // earlier values, which are null on a new instance.
                for (Map.Entry<String, Object> entry : scene.params.entrySet()) {
                    if (entry.getKey().equals("action")) {
                        // Concatenating with "" turns any value into a String, and a null value
                        // into "null".
                        action = entry.getValue() + "";
                    } else if (entry.getKey().equals("topicId")) {
                        topicId = entry.getValue() + "";
                    } else {
                        paramStr += entry.getKey() + " : " + entry.getValue() + "\r\n";
                    }


                    // Every entry is appended here as well, so keys from the else branch appear
                    // twice. paramStr is only logged at the end.
                    paramStr += entry.getKey() + " : " + entry.getValue() + "\r\n";
                }
            }
            //如果用户已经登录，直接跳转到动态详情页面,否则跳转到登录页面之后再跳转到动态详情页面

            if (UserManager.getInstance().isLogin()) {
                Intent intent = new Intent(HotDynamicDetailsActivity.this, DynamicDetailsActivity.class);
                intent.putExtra("topicId", topicId);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            } else {
                Intent intent = new Intent(HotDynamicDetailsActivity.this, UserLoginActivity.class);
                intent.putExtra("action", action);
                intent.putExtra("topicId", topicId);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
            Log.i("MobLinkSSSS01", "onReturnSceneData: " + paramStr);

        }
    }

}
