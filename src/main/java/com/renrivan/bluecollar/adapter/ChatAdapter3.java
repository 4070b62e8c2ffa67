/*
 * Feeds a list view of posts (ChatBean), one reused row layout per item. getView inflates or
 * recycles a row, the private ViewHolder caches the row's child views in the view's tag, and
 * bindData fills the row from the bean and rewires its click handlers. Praise, comment and delete
 * clicks send a request through HttpMainModuleMgr, change the bean or chatList in place, then
 * redraw with notifyDataSetChanged. updateData sends a fresh list request using a location stored
 * in SharedPreferences. The adapter-level holder and mPositionId fields are overwritten on every
 * bind, so they only reflect the row bound last.
 */
package com.renrivan.bluecollar.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.renrivan.bluecollar.R;
import com.renrivan.bluecollar.base.BaseApi;
import com.renrivan.bluecollar.chatBean.ChatBean;
import com.renrivan.bluecollar.chatBean.CommetBean;
import com.renrivan.bluecollar.chatBean.TopicImageBean;
import com.renrivan.bluecollar.chatBean.VoteBean;
import com.renrivan.bluecollar.event.ChangeType;
import com.renrivan.bluecollar.http.api.HttpMainModuleMgr;
import com.renrivan.bluecollar.manager.ShareManager;
import com.renrivan.bluecollar.manager.UserManager;
import com.renrivan.bluecollar.ui.activity.UserChatInfoActivity;
import com.renrivan.bluecollar.utils.SPUtils;
import com.renrivan.bluecollar.utils.TimeUtil;
import com.renrivan.bluecollar.utils.Utility;
import com.renrivan.bluecollar.widget.CircleImageView;
import com.renrivan.bluecollar.widget.MyTextView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class ChatAdapter3 extends BaseAdapter {
    /**
     * Used to inflate rows, start activities and show toasts; the share handler casts it to
     * Activity, so that click needs an Activity context.
     */
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * setData stores the caller's list object itself, so the delete handler's removal also changes
     * the caller's list.
     */
    private List<ChatBean> chatList = new ArrayList<>();
    /**
     * Static, so a call to setType on any instance changes the value seen by every ChatAdapter3.
     */
    private static int Type = 1;
    private static String ACTION_LIST = "List";
    private static String ACTION_ITEM = "Item";
    private static String ACTION_MY = "listselfforcreate";
    private static String ACTION_PARTICIPATE = "listselfforvisit";
    /**
     * updateData resets this to ACTION_LIST before each request, whatever it held before.
     */
    private String action = ACTION_LIST;
    private int choose_type = 3;
    private String mPositionId;
    /**
     * Reassigned in every getView call; the holder that belongs to a row is the one stored in that
     * row's tag.
     */
    ViewHolder holder = null;
    private String peopleId;

    public ChatAdapter3(Context context) {
        mContext = context;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void setData(List<ChatBean> chats) {
        chatList = chats;

    }

    public void setType(int type) {
        Type = type;


    }

    public void setchoose_Type(int type) {
        choose_type = type;


    }

    public void setPeople(String peopleId) {
        this.peopleId = peopleId;

    }

    @Override
    public int getCount() {
        return chatList.size();
    }

    @Override
    public Object getItem(int position) {
        // Out-of-range positions at the top end give null instead of throwing: with three posts,
        // position 3 returns null. A negative position still reaches get and throws.
        return chatList.size() > position ? chatList.get(position) : null;
    }

    @Override
    public long getItemId(int arg0) {
        // The position is the id, so ids follow list order and change when an earlier post is
        // removed.
        return arg0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        // A recycled row already carries its ViewHolder as its tag, set in the ViewHolder
        // constructor, so findViewById runs only once per inflated row.
        if (view == null) {
            view = mInflater.inflate(R.layout.item_chat_list2, viewGroup, false);
            holder = new ViewHolder(view);
        } else {
            holder = (ViewHolder) view.getTag();
            holder.showViews();
        }
        // Reads chatList directly, so the position must be below chatList.size().
        holder.bindData(chatList.get(i), i);

        // Runs after bindData, so the comment bar and comment list area end up visible on every
        // row.
        holder.showViews();
        return view;

    }

    public void updateData() {
        // Missing coordinates fall back to empty strings, which are still sent with the request.
        SharedPreferences sp = mContext.getSharedPreferences("getLocation1", mContext.MODE_PRIVATE);
        String longitude = sp.getString("longitude", "");
        String latitude = sp.getString("latitude", "");
        action = ACTION_LIST;

        // Passes the current number of loaded posts, so the request follows the list size at the
        // moment of the call, for example the size after a delete.
        HttpMainModuleMgr.getInstance().getsexInfo(1, chatList.size(), action,"3", longitude, latitude);
    }

    /**
     * Holds one row's child views so bindData can refill a recycled row without new lookups.
     */
    private class ViewHolder {
        private RelativeLayout rl_user_btn;
        private CircleImageView iv_avatar;
        private TextView tv_nickName;
        private TextView tv_dateTime;
        private TextView tv_chatContent;
        private GridView gv_chatPics;
        private LinearLayout ll_comment_btn;
        private TextView tv_comments_num;
        private LinearLayout ll_praise_btn;
        private TextView tv_praise_num;
        private LinearLayout ll_share_btn;
        private LinearLayout ll_comments_list_btn;
        private LinearLayout ll_praises_list_btn;
        private List<CircleImageView> gv_praise_avaders = new ArrayList<CircleImageView>();
        private List<MyTextView> commentViews = new ArrayList<MyTextView>();
        private ImageView gv_praise_avater_icon;
        private TextView showother;
        private TextView show_lacation;
        private ImageView praiseImage, commentImage;
        private ImageView sexIcon;
        private TextView locationShow;
        private RelativeLayout rlCommentBar;
        private LinearLayout linearLayout1;
        private ImageButton deleButton;

        public ViewHolder(View view) {
            rl_user_btn = (RelativeLayout) view.findViewById(R.id.chat_list_item_person_info);
            iv_avatar = (CircleImageView) view.findViewById(R.id.chat_list_item_portrait);
            tv_nickName = (TextView) view.findViewById(R.id.chat_list_nick_name);
            tv_dateTime = (TextView) view.findViewById(R.id.chat_list_time);
            tv_chatContent = (TextView) view.findViewById(R.id.chat_list_chat_text);
            gv_chatPics = (GridView) view.findViewById(R.id.chat_list_chat_image);
            ll_comment_btn = (LinearLayout) view.findViewById(R.id.chat_list_comment);
            tv_comments_num = (TextView) view.findViewById(R.id.chat_list_comment_num);
            ll_praise_btn = (LinearLayout) view.findViewById(R.id.chat_list_praise);
            tv_praise_num = (TextView) view.findViewById(R.id.chat_list_praise_num);
            ll_share_btn = (LinearLayout) view.findViewById(R.id.chat_list_share);
            ll_comments_list_btn = (LinearLayout) view.findViewById(R.id.chat_list_comment_list);
            ll_praises_list_btn = (LinearLayout) view.findViewById(R.id.chat_list_praises);
            gv_praise_avater_icon = (ImageView) view.findViewById(R.id.chat_list_praise_avader_0);
            sexIcon = (ImageView) view.findViewById(R.id.chat_list_sex);
            locationShow = (TextView) view.findViewById(R.id.chat_list_chat_location);
            showother = (TextView) view.findViewById(R.id.chat_list_show);
            show_lacation = (TextView) view.findViewById(R.id.show_lacation);
            // The order these six avatar views are added sets their index in gv_praise_avaders,
            // which bindData fills from index 0 upward.
            CircleImageView gv_praise_avader_1 = (CircleImageView) view.findViewById(R.id.chat_list_praise_avader_1);
            CircleImageView gv_praise_avader_2 = (CircleImageView) view.findViewById(R.id.chat_list_praise_avader_2);
            CircleImageView gv_praise_avader_3 = (CircleImageView) view.findViewById(R.id.chat_list_praise_avader_3);
            CircleImageView gv_praise_avader_4 = (CircleImageView) view.findViewById(R.id.chat_list_praise_avader_4);
            CircleImageView gv_praise_avader_5 = (CircleImageView) view.findViewById(R.id.chat_list_praise_avader_5);
            CircleImageView gv_praise_avader_6 = (CircleImageView) view.findViewById(R.id.chat_list_praise_avader_6);
            gv_praise_avaders.add(gv_praise_avader_1);
            gv_praise_avaders.add(gv_praise_avader_2);
            gv_praise_avaders.add(gv_praise_avader_3);
            gv_praise_avaders.add(gv_praise_avader_4);
            gv_praise_avaders.add(gv_praise_avader_5);
            gv_praise_avaders.add(gv_praise_avader_6);
            // Likewise, the five comment views are added in order, and bindData fills them from
            // index 0.
            MyTextView comment1 = (MyTextView) view.findViewById(R.id.chat_list_comment_content_1);
            MyTextView comment2 = (MyTextView) view.findViewById(R.id.chat_list_comment_content_2);
            MyTextView comment3 = (MyTextView) view.findViewById(R.id.chat_list_comment_content_3);
            MyTextView comment4 = (MyTextView) view.findViewById(R.id.chat_list_comment_content_4);
            MyTextView comment5 = (MyTextView) view.findViewById(R.id.chat_list_comment_content_5);
            commentViews.add(comment1);
            commentViews.add(comment2);
            commentViews.add(comment3);
            commentViews.add(comment4);
            linearLayout1= (LinearLayout) view.findViewById(R.id.linearLayout1);
            commentViews.add(comment5);
            deleButton = (ImageButton) view.findViewById(R.id.chat_list_dele);
            praiseImage = (ImageView) view.findViewById(R.id.chat_list_praise_image);
            commentImage = (ImageView) view.findViewById(R.id.chat_list_comment_image);

            rlCommentBar = (RelativeLayout) view.findViewById(R.id.chat_list_comment_bar);


            // Stores the holder in the row so getView can get it back when the row is recycled.
            view.setTag(this);
        }

        /**
         * Shows the comment-list area and the comment bar; hideViews below removes both from the
         * layout.
         */
        public void showViews() {
            ll_comments_list_btn.setVisibility(View.VISIBLE);

            rlCommentBar.setVisibility(View.VISIBLE);
        }

        public void hideViews() {
            ll_comments_list_btn.setVisibility(View.GONE);

            rlCommentBar.setVisibility(View.GONE);
        }

        /**
         * Built once per holder and used for the poster's avatar and the praise avatars alike; the
         * head_default drawable is shown while loading, for an empty URI and on failure, and
         * images are cached in memory and on disk.
         */
        private DisplayImageOptions options = new DisplayImageOptions.Builder()
                .delayBeforeLoading(0)
                .showImageOnLoading(R.drawable.head_default)
                .showImageForEmptyUri(R.drawable.head_default)
                .showImageOnFail(R.drawable.head_default)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .imageScaleType(ImageScaleType.IN_SAMPLE_INT)
                .build();

        public void bindData(final ChatBean data, int i) {
            // Writes the adapter-wide field, so after a scroll it holds the position of whichever
            // row was bound last.
            mPositionId = Integer.toString(i);
            ImageLoader.getInstance().displayImage(data.UserAvatar, iv_avatar, options);
            iv_avatar.setFocusable(false);

            tv_nickName.setText(data.UserName);
            tv_nickName.setFocusable(false);
            // Male posters get a blue row background and the boy icon, female posters pink and the
            // girl icon.
            if (data.UserSex.equals("男")) {
                linearLayout1.setBackgroundColor(Color.parseColor("#8ee0ff")); // 蓝色
                sexIcon.setVisibility(View.VISIBLE);
                sexIcon.setImageResource(R.drawable.sex_icon_boy);
            } else if(data.UserSex.equals("女")){
                sexIcon.setVisibility(View.VISIBLE);
                linearLayout1.setBackgroundColor(Color.parseColor("#faa3b9")); // 粉色
                sexIcon.setImageResource(R.drawable.sex_icon_girl);
            } else {
                sexIcon.setVisibility(View.GONE);

            }
            //发表说说时候填的,我的位置
            locationShow.setText(data.UserProvince + "." + data.TopicPosition);

            Log.i("发表说说的时间", data.CreateDateTime.trim());
            Log.i("发表说说的时间2", TimeUtil.getDateFormatByDate(data.CreateDateTime.trim()));
            // Three zeros are appended before formatting, so a stored value of "123" is passed as
            // "123000"; the two log lines above format the value without them.
            tv_dateTime.setText(TimeUtil.getDateFormatByDate(data.CreateDateTime.trim() + "000"));
            tv_dateTime.setFocusable(false);

            tv_chatContent.setText(data.TopicDetail);
            tv_chatContent.setFocusable(false);
            List<TopicImageBean> cimage = data.TopicImages;
            // A new ImageAdapter is created on every bind so the grid always shows the current
            // post's images.
            ImageAdapter ciAdapter = new ImageAdapter(cimage, mContext, mInflater);
            gv_chatPics.setAdapter(ciAdapter);
            gv_chatPics.setFocusable(false);
            //年龄
            show_lacation.setText(data.Age);

           //婚姻状况, 星座
            showother.setText(data.MaritalStatus + "("+data.Zodiac+")");


            // A count of 0 shows the word label with a gray icon instead of the digit; any other
            // count shows the number with a green icon.
            String commentNumString = Integer.toString(data.CommentsTotalRecords);
            if (commentNumString.equals("0")) {
                commentNumString = "评论";
                commentImage.setImageResource(R.drawable.chat_comment_gray);
            } else {
                commentImage.setImageResource(R.mipmap.chat_comment_green);

            }
            tv_comments_num.setText(commentNumString);
            tv_comments_num.setFocusable(false);
            // Only the value 1 marks the post as praised by the current user; any other value
            // gives the gray icon.
            if (data.IsSelfVote == 1) {
                praiseImage.setImageResource(R.mipmap.chat_praise_green);

            } else {

                praiseImage.setImageResource(R.drawable.chat_praise_gray);

            }
            // With no praises the label replaces the digit and the praise icon is hidden.
            String praiseString = Integer.toString(data.VoteTotalRecords);
            if (praiseString.equals("0")) {
                praiseString = "赞";
                gv_praise_avater_icon.setVisibility(View.GONE);
            } else {
                gv_praise_avater_icon.setVisibility(View.VISIBLE);
            }
            tv_praise_num.setText(praiseString);
            tv_praise_num.setFocusable(false);

            Log.i("网络获取的UserId","123___"+data.UserId);
            Log.i("已登录的UserId","123___"+UserManager.getInstance().getCurrentUserId());
            // The delete button appears only on the current user's own posts.
            if (data.UserId.equals(UserManager.getInstance().getCurrentUserId())) {
                deleButton.setVisibility(View.VISIBLE);
            } else {
                deleButton.setVisibility(View.GONE);
            }

            deleButton.setFocusable(false);
            // Collects the praisers' avatar URLs in the same order as VoteAmounts.
            List<String> images = new ArrayList<>();

            for (int j = 0; j < data.VoteAmounts.size(); j++) {
                images.add(data.VoteAmounts.get(j).VoteUserAvatar);
            }

            // 最多显示 6 个点赞头像
            int endj1;
            // Caps the count at the six avatar views: 8 praises show 6 avatars, 2 praises show 2.
            if (images.size() >= 6) {
                endj1 = 6;
            } else {
                endj1 = images.size();
            }
            // Hides all six first, so a recycled row shows no avatars left over from an earlier
            // post; the loop below shows only the first endj1.
            allSetGone2(gv_praise_avaders);
            int j;
            for (j = 0; j < endj1; j++) {
                ImageLoader.getInstance().displayImage(images.get(j), gv_praise_avaders.get(j), options);
                gv_praise_avaders.get(j).setVisibility(View.VISIBLE);
                Log.e("-------------", j + "");
            }

            List<CommetBean> comments = data.Comments;
            // Same pattern for comments: all five views are hidden, then at most five are shown,
            // so 7 comments show 5 and 3 comments leave two views hidden.
            allSetGone(commentViews);
            // 最多显示 5 条评论
            int endj2;
            if (comments.size() >= 5) {
                endj2 = 5;
            } else {
                endj2 = comments.size();
            }

            for (j = 0; j < endj2; j++) {
                commentViews.get(j).setVisibility(View.VISIBLE);
                // Utility.spanText2TextView fills each shown view from its CommetBean, with the
                // TopicId also passed in.
                Utility.spanText2TextView(comments.get(j), commentViews.get(j), mContext, data.TopicId);
            }
            // All listeners are set anew on every bind, replacing the ones from the row's earlier
            // post, so clicks act on this bean.
            iv_avatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {

                    toUserChatInfoPage(data);
                }
            });

            ll_share_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    // The shared link is BaseApi.SHEQU_URL followed by the topic id.
                    ShareManager.getInstance().share(
                            (Activity) mContext,
                            "",
                            "找工作的小伙伴们都在这，来看看吧...",
                            "示例平台",
                            BaseApi.SHEQU_URL + data.TopicId);
                }
            });

            ll_praise_btn.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {
                    if (!UserManager.getInstance().isLogin()) {
                        Toast.makeText(mContext, "请先登录！", Toast.LENGTH_SHORT).show();
                    } else {
                        // The request is sent first; the bean is then toggled locally without
                        // waiting for a response.
                        HttpMainModuleMgr.getInstance().vote(data.TopicId);
                        // 本地切换点赞状态
                        if (data.IsSelfVote == 1) {
                            data.IsSelfVote = 0;
                            data.VoteTotalRecords--;
                            // Removes the current user's entries from VoteAmounts, so the avatar
                            // list on the redrawn row matches the lowered count.
                            for (int j = 0; j < data.VoteAmounts.size(); j++) {
                                if (data.VoteAmounts.get(j).VoteUserId.equals(UserManager.getInstance().getCurrentUserId())) {
                                    data.VoteAmounts.remove(j);
                                }
                            }
                            // Sends a new list request, then redraws every visible row from the
                            // changed beans.
                            updateData();
                            notifyDataSetChanged();
                        } else {
                            data.IsSelfVote = 1;
                            data.VoteTotalRecords++;
                            // Only VoteUserId is filled in, so the avatar URL stays unset and the
                            // empty-URI placeholder from options is shown for this entry.
                            VoteBean myVote = new VoteBean();
                            myVote.VoteUserId = UserManager.getInstance().getCurrentUserId();
                            data.VoteAmounts.add(myVote);
                            updateData();
                            notifyDataSetChanged();
                        }
                    }
                }
            });

            ll_comment_btn.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {
                    if (!UserManager.getInstance().isLogin()) {
                        Toast.makeText(mContext, "请先登录！", Toast.LENGTH_SHORT).show();
                    } else {
                        // The list is refreshed right after Utility.addComment returns, in the
                        // same click.
                        Utility.addComment(mContext, null, arg0, data.TopicId);
                        updateData();
                        notifyDataSetChanged();
                    }
                }
            });
            deleButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {

                    // The post is removed from chatList right away, without waiting for the delete
                    // response, so the row disappears at once.
                    HttpMainModuleMgr.getInstance().deleteChat(data.TopicId);
                    chatList.remove(data);
                    notifyDataSetChanged();
                    // Posts a ChangeType with type 1 on the default EventBus so its subscribers
                    // learn a post was deleted.
                    ChangeType cType = new ChangeType();
                    cType.type = 1;
                    EventBus.getDefault().post(cType);

                    // Runs after the removal, so the request is sent with the reduced list size.
                    updateData();

                }
            });


        }

        /*
        * 跳转聊天详情页
        * */
        protected void toUserChatInfoPage(ChatBean data) {
            // Tapping one's own avatar only logs; no page is opened.
            if(data.UserId.equals(UserManager.getInstance().getCurrentUserId())){
                Log.i("不能跳自己页面","123___");
            }else{
                // Passes the poster's id, nickname and avatar plus the current user's id, and the
                // name and avatar read from SPUtils under "myUserName" and "myAvatar".
                Intent intent = new Intent(mContext, UserChatInfoActivity.class);
                intent.putExtra("userId", data.UserId);
                intent.putExtra("toChatNickName", data.UserName);
                intent.putExtra("toChatAvatar", data.UserAvatar);
                intent.putExtra("userIdMe", UserManager.getInstance().getCurrentUserId());
                Log.i("传递给ChatActivity 1","123___"+UserManager.getInstance().getCurrentUserId());
                intent.putExtra("userName", SPUtils.getString(mContext,"myUserName"));
                Log.i("传递给ChatActivity 2 ","123___"+SPUtils.getString(mContext,"myUserName"));
                intent.putExtra("avatar", SPUtils.getString(mContext,"myAvatar"));
                Log.i("传递给ChatActivity 3","123___"+SPUtils.getString(mContext,"myAvatar"));
                mContext.startActivity(intent);
            }
        }

        /**
         * Only logs when the post belongs to the current user; for other users it does nothing.
         */
        private void toChatPage(ChatBean data) {
            if(data.UserId.equals(UserManager.getInstance().getCurrentUserId())){
                Log.i("不能和自己聊天","123___");
            }

        }

        /**
         * Used before filling comments so that no comment view keeps text from a previously bound
         * post.
         */
        private void allSetGone(List<MyTextView> views) {
            for (int i = 0; i < views.size(); i++) {
                views.get(i).setVisibility(View.GONE);
            }

        }

        /**
         * Same as allSetGone but for the praise avatar views.
         */
        private void allSetGone2(List<CircleImageView> views) {
            for (int i = 0; i < views.size(); i++) {
                views.get(i).setVisibility(View.GONE);
            }

        }
    }
}
