/*
 * Shows one activity post in detail. The id from the launching intent drives a detail request, and
 * the reply arrives later over EventBus as an ActionDetailResponse on the main thread. That
 * handler replaces the shared chat bean, binds views and adapters through initView, rebuilds the
 * voter and comment lists, and paints everything through updateViewContent. Sign-up, vote, comment
 * and delete clicks send requests through HttpMainModuleMgr. Success events for sign-up, vote and
 * comments call updateData, which refetches and repaints the whole screen. The subscription starts
 * in onCreate and ends in onDestroy, so replies are received only between them.
 */
package com.renrivan.bluecollar.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.renrivan.bluecollar.R;
import com.renrivan.bluecollar.adapter.ActionImageAdapter;
import com.renrivan.bluecollar.adapter.ActionTextAdapter;
import com.renrivan.bluecollar.adapter.CircleImageAdapter;
import com.renrivan.bluecollar.base.BaseActivty;
import com.renrivan.bluecollar.base.BaseApi;
import com.renrivan.bluecollar.http.api.HttpMainModuleMgr;
import com.renrivan.bluecollar.http.api.bean.ActionBean;
import com.renrivan.bluecollar.http.api.bean.ActionCommentBean;
import com.renrivan.bluecollar.http.api.bean.ActionDetailResponse;
import com.renrivan.bluecollar.http.api.bean.ActionImgBean;
import com.renrivan.bluecollar.http.api.bean.JoinActionResponse;
import com.renrivan.bluecollar.http.api.bean.deleteCommentResponse;
import com.renrivan.bluecollar.http.api.bean.postCommentResponse;
import com.renrivan.bluecollar.http.api.bean.voteResponse;
import com.renrivan.bluecollar.manager.ShareManager;
import com.renrivan.bluecollar.manager.UserManager;
import com.renrivan.bluecollar.utils.MyListview;
import com.renrivan.bluecollar.utils.SPUtils;
import com.renrivan.bluecollar.utils.TimeUtil;
import com.renrivan.bluecollar.utils.Utility2;
import com.renrivan.bluecollar.widget.CircleImageView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

public class ActionDetailActivity extends BaseActivty {

    /**
     * Mode strings for the detail request; this screen passes ACTION_ITEM.
     */
    private static String ACTION_LIST = "List";
    private static String ACTION_ITEM = "Item";

    private Context mContext;

    /**
     * Id read from the TopicId extra; every detail request and the share link use it.
     */
    private String topicId;
    private int position;

    /**
     * Starts empty and is replaced wholesale by each detail response. Click listeners read this
     * field when they are clicked, not when they are attached, so they act on the newest bean.
     */
    private ActionBean chat = new ActionBean();

    private CircleImageView iv_avatar;
    private TextView tv_nickName;
    private TextView tv_chatContent;

    private GridView gv_chatPics;
    private GridView gv_praise_avaters;
    private MyListview commentListView;

    private LinearLayout ll_praise_btn;
    private LinearLayout ll_share_btn;
    private LinearLayout ll_comment_btn;

    private LinearLayout ll_praises_list_btn;
    private LinearLayout ll_comments_list_btn;

    private TextView tv_praise_num;
    private TextView tv_comments_num;
    private ImageButton deleButton;
    private ImageView returnButton;

    private ImageView sexIcon;
    private ImageView avaterIcon;

    private TextView locationShow;
    private ImageView locationIcon;

    private ImageButton ib_report;
    private Button b_report;

    /**
     * Gate checked by updateData; this class never sets it false, so every call refetches.
     */
    private boolean isgetDataFromNet = true;

    /**
     * Avatar URLs of voters in VoteAmounts order, rebuilt by getListData.
     */
    private List<String> praiseAvatersList = new ArrayList<String>();
    /**
     * getListData reassigns this to the response's Comments list, so the adapter must be handed it
     * again through setData before it shows new comments.
     */
    private List<ActionCommentBean> commentList = new ArrayList<ActionCommentBean>();

    private CircleImageAdapter avaterAdapter;
    private ActionTextAdapter commentAdapter;
    private ActionImageAdapter ciAdapter;

    private ImageView commentImageView;
    private ImageView praiseImageView;
    private Button action_join;

    private TextView action_name;
    private TextView action_times;
    private TextView action_position;
    private TextView action_peoples;

    /**
     * Used for the poster's avatar; the same placeholder shows while loading, for an empty URL and
     * on failure.
     */
    private DisplayImageOptions options = new DisplayImageOptions.Builder()
            .delayBeforeLoading(0)
            .showImageOnLoading(R.drawable.head_default) // 设置图片在下载期间显示的图片
            .showImageForEmptyUri(R.drawable.head_default) // 设置图片Uri为空或是错误的时候显示的图片
            .showImageOnFail(R.drawable.head_default) // 设置图片加载或解码过程中发生错误显示的图片
            .cacheInMemory(true) // 设置下载的图片是否缓存在内存中
            .cacheOnDisk(true) // 设置下载的图片是否缓存在SD卡中
            .considerExifParams(true) // 是否考虑JPEG图像EXIF参数（旋转，翻转）
            .imageScaleType(ImageScaleType.EXACTLY_STRETCHED) // 设置图片缩放方式
            .bitmapConfig(Bitmap.Config.RGB_565) // 设置图片的解码类型
            .imageScaleType(ImageScaleType.IN_SAMPLE_INT) // 设置图片缩放方式
            .build();// 构建完成

    private TextView fromAddress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.action_detail);
        setTitleViewVisibility(View.GONE);

        // The check keeps the subscription single if onCreate runs on an instance that is already
        // registered; onDestroy undoes it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        mContext = this;
        // Starts the first fetch; views stay unbound until its response arrives.
        getIntentData();
    }

    private void getIntentData() {

        // A missing extra leaves topicId null, and the request is still sent with it.
        this.topicId = this.getIntent().getStringExtra("TopicId");
        Log.i("position", "___" + this.position);
        updateData();
    }

    /**
     * Only sends the request; the result comes back as an ActionDetailResponse event, and its
     * handler repaints the screen.
     */
    private void updateData() {
        if (isgetDataFromNet) {
            int position = this.position;
            HttpMainModuleMgr.getInstance().getActionDetail(topicId, ACTION_ITEM);
            Log.i("topicId", "说说说Id为——————" + topicId);
        }
    }

    /**
     * Must run after chat is replaced. It needs a non-null VoteAmounts, while a null Comments
     * leaves the just-cleared list in place. Example: three votes give three avatar URLs in the
     * same order.
     */
    private void getListData() {
        // 用来放置头像
        this.praiseAvatersList.clear();
        this.commentList.clear();
        if (this.chat.VoteAmounts.size() > 0) {
            for (int j = 0; j < this.chat.VoteAmounts.size(); j++) {
                this.praiseAvatersList.add(this.chat.VoteAmounts.get(j).VoteUserAvatar);
            }
        }
        if (this.chat.Comments != null) {
            // Points at the bean's own list instead of copying into the cleared one; the next
            // getListData clears that list before replacing it.
            this.commentList = this.chat.Comments;
        }
    }

    /**
     * Runs on every successful detail response, so views are looked up, adapters rebuilt and
     * listeners reattached each time. Adapters are built over the current list fields, which
     * getListData refreshes only afterwards; the caller's second updateViewContent shows the new
     * lists.
     */
    private void initView() {

        setTitleViewVisibility(View.GONE);
        action_name = (TextView) findViewById(R.id.action_name);
        action_peoples = (TextView) findViewById(R.id.action_peoples);
        action_times = (TextView) findViewById(R.id.action_times);
        action_position = (TextView) findViewById(R.id.action_position);
        action_join = (Button) findViewById(R.id.action_join);
        //举报相关控件
        ib_report = (ImageButton) findViewById(R.id.chat_sqare_report_ib);
        b_report = (Button) findViewById(R.id.chat_sqare_repor_b);
        iv_avatar = (CircleImageView) findViewById(R.id.chat_list_item_portrait);
        tv_nickName = (TextView) findViewById(R.id.chat_list_nick_name);
        tv_chatContent = (TextView) findViewById(R.id.chat_list_chat_text);
        gv_chatPics = (GridView) findViewById(R.id.chat_list_chat_image);
        ll_comment_btn = (LinearLayout) findViewById(R.id.chat_list_comment);
        tv_comments_num = (TextView) findViewById(R.id.chat_list_comment_num);
        ll_praise_btn = (LinearLayout) findViewById(R.id.chat_list_praise);

        tv_praise_num = (TextView) findViewById(R.id.chat_list_praise_num);
        ll_share_btn = (LinearLayout) findViewById(R.id.chat_list_share);
        ll_comments_list_btn = (LinearLayout) findViewById(R.id.chat_list_comment_list);
        ll_praises_list_btn = (LinearLayout) findViewById(R.id.chat_list_praises);
        avaterIcon = (ImageView) findViewById(R.id.chat_detail_praise_avader_0);
        gv_praise_avaters = (GridView) findViewById(R.id.chat_list_praise_avader);
        commentListView = (MyListview) findViewById(R.id.chat_list_comment_content);
        commentImageView = (ImageView) findViewById(R.id.chat_list_comment_image);
        deleButton = (ImageButton) findViewById(R.id.chat_detail_dele);
        praiseImageView = (ImageView) findViewById(R.id.chat_list_praise_image);
        returnButton = (ImageView) findViewById(R.id.chat_detail_return_btn);

        locationShow = (TextView) findViewById(R.id.chat_detail_chat_location);
        locationIcon = (ImageView) findViewById(R.id.chat_detail_chat_location_icon);

        avaterAdapter = new CircleImageAdapter(praiseAvatersList, mContext, getLayoutInflater());
        // The comment adapter gets the ActivityId of the bean just received.
        commentAdapter = new ActionTextAdapter(commentList, mContext, getLayoutInflater(), chat.ActivityId);
        ciAdapter = new ActionImageAdapter(mContext);

        setListenner();
        // First paint uses the new bean but the previous lists; on the first response those lists
        // are still empty.
        updateViewContent(chat);

        //在事件里面写的是跳转到百度地图的代码
        action_position.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Origin coordinates come from saved preferences; missing keys give empty
                    // strings, and the URI is still built.
                    SharedPreferences sp = mContext.getSharedPreferences("getLocation1", MODE_PRIVATE);
                    String ln = sp.getString("longitude", "");
                    String la = sp.getString("latitude", "");
                    // Parses an intent URI asking the map app for directions from the saved
                    // coordinates to the shown address text; a malformed result lands in the catch
                    // below.
                    Intent intent = Intent.getIntent("intent://map/direction?origin=latlng:"+la+","+ln+"|name:我的位置&destination="+action_position.getText().toString().trim()+"" +
                            "&referer=Autohome|GasStation#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end");
                    // If the package is absent, nothing starts and only a log line is written.
                    if (isInstallByread("com.baidu.BaiduMap")) {
                        startActivity(intent); //启动调用
                        Log.e("GasStation", "百度地图客户端已经安装");
                    } else {
                        Log.e("GasStation", "没有安装百度地图客户端");
                    }

                } catch (URISyntaxException e) {
                    e.printStackTrace();
                }
            }
        });



    }

    /**
     * Treats the package as installed when its data directory exists, e.g. "com.x" checks
     * "/data/data/com.x".
     */
    private boolean isInstallByread(String packageName) {
        return new File("/data/data/" + packageName).exists();
    }

    @SuppressWarnings("deprecation")
    private void updateViewContent(ActionBean chat) {

        ImageLoader.getInstance().displayImage(chat.UserAvatar, iv_avatar, options);
        tv_nickName.setText(chat.UserName);

        tv_chatContent.setText(chat.ActivityDetail);
        action_name.setText(chat.ActivityTitle);
        action_peoples.setText(chat.SignModelTotalRecords + "人已报名");
        action_times.setText(chat.AcStartDate + "——" + chat.AcEndDate);
        // Concatenation appends three zeros to the value's text before formatting, e.g. 1500000000
        // becomes "1500000000000".
        locationShow.setText(TimeUtil.getDateFormatByDate(chat.CreateDateTime + "000"));

        action_position.setText(chat.ActivityAddress);

        // The background reflects sign-up state: 1 shows the cancel image and any other value the
        // commit image, matching the request the join click sends.
        if(chat.IsSelfSign==1)
        {
            action_join.setBackgroundResource(R.drawable.action_canel);
        }
        else {
            action_join.setBackgroundResource(R.drawable.action_commit);
        }

        List<ActionImgBean> images = new ArrayList<>();
        List<ActionImgBean> cimage = chat.ActivityImages;
        // Images go straight to the adapter; the adapter is reattached and notified so the grid
        // redraws.
        this.ciAdapter.setData(cimage);
        gv_chatPics.setAdapter(this.ciAdapter);
        this.ciAdapter.notifyDataSetChanged();

        // 说说的评论 数目
        String commentNum = chat.CommentsTotalRecords;

        // A count of "0" is replaced by the word label and a gray icon; any other text is shown as
        // is, with a green icon.
        if (commentNum.equals("0")) {
            commentNum = "评论";
            commentImageView.setImageResource(R.drawable.chat_comment_gray);
        } else {
            commentImageView.setImageResource(R.mipmap.chat_comment_green);
        }
        tv_comments_num.setText(commentNum);

        // Hands over commentList again because getListData may have replaced the list object the
        // adapter was built with.
        this.commentAdapter.setData(this.commentList);
        commentListView.setAdapter(commentAdapter);
        this.commentAdapter.notifyDataSetChanged();

        if (chat.IsSelfVote == 1) {
            praiseImageView.setImageResource(R.mipmap.chat_praise_green);
        } else {
            praiseImageView.setImageResource(R.drawable.chat_praise_gray);
        }

        // VoteTotalRecords is numeric, and concatenating it with "" gives text to compare with
        // "0". For example, 0 becomes "0", which shows the word label and hides the first avatar
        // icon.
        String praiseString = "" + chat.VoteTotalRecords;

        if (praiseString.equals("0")) {
            praiseString = "赞";
            avaterIcon.setVisibility(View.GONE);
        } else {
            avaterIcon.setVisibility(View.VISIBLE);
        }
        tv_praise_num.setText(praiseString);

        this.avaterAdapter.setData(this.praiseAvatersList);
        gv_praise_avaters.setAdapter(this.avaterAdapter);
        this.avaterAdapter.notifyDataSetChanged();

    }

    /**
     * Called from initView on each response; each setOnClickListener replaces the listener set on
     * that view before.
     */
    private void setListenner() {
        //报名活动或取消报名
        action_join.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends cancel when already signed up and Sign otherwise; the screen changes only
                // when the JoinActionResponse succeeds and triggers a refetch.
                if(chat.IsSelfSign==1)
                {
                    HttpMainModuleMgr.getInstance().SetSignInfo("cancel",chat.ActivityId);
                }
                else
                {
                    HttpMainModuleMgr.getInstance().SetSignInfo("Sign",chat.ActivityId);
                }
            }
        });

        iv_avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                toUserChatInfoPage(chat);
            }
        });
        ib_report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
            }
        });
        b_report.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                toReportPage();
            }
        });
        ll_praise_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Logged-out users only get a toast, and no request is sent.
                if (!UserManager.getInstance().isLogin()) {
                    Toast.makeText(mContext, "请先登录！", Toast.LENGTH_SHORT).show();
                } else {
                    // The request goes first, then the local state flips at once so the icon and
                    // count change before the reply. A successful voteResponse then refetches and
                    // repaints from the server.
                    HttpMainModuleMgr.getInstance().Actionvote(chat.ActivityId);

                    // Example: a count of 5 with own vote 1 becomes 4 with a gray icon, and the
                    // user's entries are dropped from VoteAmounts. Otherwise 5 becomes 6 with a
                    // green icon, and no avatar is added until the refetch.
                    if (chat.IsSelfVote == 1) {
                        chat.IsSelfVote = 0;
                        chat.VoteTotalRecords--;
                        for (int j = 0; j < chat.VoteAmounts.size(); j++) {
                            if (chat.VoteAmounts.get(j).VoteUserId.equals(
                                    UserManager.getInstance().getCurrentUserId())) {
                                chat.VoteAmounts.remove(j);
                            }
                        }
                        praiseImageView.setImageResource(R.drawable.chat_praise_gray);
                        tv_praise_num.setText(Integer.toString(chat.VoteTotalRecords));

                    } else {
                        chat.IsSelfVote = 1;
                        chat.VoteTotalRecords++;
                        praiseImageView.setImageResource(R.mipmap.chat_praise_green);
                        tv_praise_num.setText(Integer.toString(chat.VoteTotalRecords));
                    }
                }
            }

        });

        ll_share_btn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // The link ends with the id of the activity shown.
                ShareManager.getInstance().share((Activity) mContext,
                        "",
                        "找工作的小伙伴们都在这，来看看吧...",
                        "萝卜招聘",
                        BaseApi.SHEQU_URL + topicId);
            }
        });

        ll_comment_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Logged-out taps do nothing; the outcome of posting a comment comes back as a
                // postCommentResponse.
                if (UserManager.getInstance().isLogin()) {
                    Utility2.addComment(mContext, null, arg0, chat.ActivityId);
                }
            }
        });

        deleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                    // Deletion is requested and the screen closes at once, without waiting for a
                    // reply.
                    HttpMainModuleMgr.getInstance().deleteAction(chat.ActivityId);
                returnPage();

            }
        });

        returnButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                ActionDetailActivity.this.onBackPressed();
            }
        });
    }

    /**
     * Same as the return button: leaves through onBackPressed.
     */
    private void returnPage() {

        ActionDetailActivity.this.onBackPressed();
    }

    private void toReportPage() {

        // The activity's id travels under the key topicId, with flag "1".
        Intent intent = new Intent(mContext, ChatReportActivity.class);
        intent.putExtra("topicId", chat.ActivityId);
        intent.putExtra("flag", "1");
        startActivity(intent);
    }

    private void toChatPage() {

        if (chat.UserId.equals(UserManager.getInstance().getCurrentUserId())) {
            Log.i("不能和自己聊天", "123___");

        }
    }

    /**
     * Tapping your own avatar only logs. For anyone else it opens the user page with the poster's
     * id, name and avatar, plus your own id and the name and avatar stored under myUserName and
     * myAvatar.
     */
    protected void toUserChatInfoPage(ActionBean data) {

        if (data.UserId.equals(UserManager.getInstance().getCurrentUserId())) {
            Log.i("不能跳自己页面", "123___");

        } else {

            Intent intent = new Intent(mContext, UserChatInfoActivity.class);

            intent.putExtra("userId", data.UserId);
            intent.putExtra("toChatNickName", data.UserName);
            intent.putExtra("toChatAvatar", data.UserAvatar);

            intent.putExtra("userIdMe", UserManager.getInstance().getCurrentUserId());
            Log.i("传递给ChatActivity 1", "123___" + UserManager.getInstance().getCurrentUserId());
            intent.putExtra("userName", SPUtils.getString(mContext, "myUserName"));
            Log.i("传递给ChatActivity 2 ", "123___" + SPUtils.getString(mContext, "myUserName"));
            intent.putExtra("avatar", SPUtils.getString(mContext, "myAvatar"));
            Log.i("传递给ChatActivity 3", "123___" + SPUtils.getString(mContext, "myAvatar"));
            mContext.startActivity(intent);
        }
    }

    /**
     * EventBus calls this on the main thread when a detail reply is posted. A null result keeps
     * the previous bean, and the lists and views are still refreshed from it.
     */
    public void onEventMainThread(ActionDetailResponse info) {
        if (info.result != null) {
            chat = info.result;
            initView();
        } else {
            Log.i("获取说说的数据", "内容为空");
        }
        // Lists are rebuilt after initView so the second paint shows the new voters and comments.
        getListData();
        updateViewContent(chat);
    }

    //报名结果回调
    public void onEventMainThread(JoinActionResponse info) {
        // A success refetches the detail so the sign-up button and count repaint, then shows the
        // server message.
        if (info.isSucceed()) {
            updateData();
            Toast.makeText(mContext, info.msg, Toast.LENGTH_SHORT).show();
        }
    }
    public void onEventMainThread(voteResponse info) {
        // A success refetches; the icon and count were already flipped locally in the click
        // handler.
        if (info.isSucceed()) {
            updateData();
        } else {
            Toast.makeText(mContext, "点赞失败：" + info.msg, Toast.LENGTH_SHORT).show();
        }
    }

    public void onEventMainThread(postCommentResponse info) {
        // Success refetches so the comment list and count match the server; failure shows the
        // server message.
        if (info.isSucceed()) {
            updateData();
        } else {
            Toast.makeText(mContext, "评论发表失败：" + info.msg, Toast.LENGTH_SHORT).show();
        }
    }

    public void onEventMainThread(deleteCommentResponse info) {
        // Success refetches so the deleted comment disappears and the count drops; failure shows
        // the server message.
        if (info.isSucceed()) {
            updateData();
        } else {
            Toast.makeText(mContext, "评论删除失败：" + info.msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDestroy() {
        // mContext is this activity, so this undoes the registration from onCreate before
        // teardown.
        EventBus.getDefault().unregister(mContext);
        super.onDestroy();
    }

}
