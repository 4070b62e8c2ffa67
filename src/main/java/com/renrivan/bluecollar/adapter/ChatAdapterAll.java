/*
 * Adapts a list of community topic posts into rows of a list view. Each row inflates one layout
 * and caches its views in a ViewHolder, which getView finds again through the row tag. bindData
 * fills the row and sets click handlers for the avatar, share, praise, comment and delete
 * controls, and each handler works on the ChatBean captured for that row. Praise, comment and
 * delete send their request through HttpMainModuleMgr, then change local state where needed and
 * call updateData to fetch the list again. All rows share chatList, the action string and the last
 * bound position held in the adapter.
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
import com.renrivan.bluecollar.ui.activity.huanxin.ChatActivity;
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

/**
 * Holds a reference to the caller's post list. It is not a copy, so deleting a post here removes
 * it from the caller's list as well.
 */
public class ChatAdapterAll extends BaseAdapter {
    /**
     * The list also sets how many items updateData asks for, since the reload request uses its
     * current size.
     */
    private List<ChatBean> chatList = new ArrayList<>();
    /**
     * Static, so setType on any instance changes the value for every ChatAdapterAll.
     */
    private static int Type = 1;
    private String peopleId;
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Action names for list requests. updateData always resets action to ACTION_LIST before it
     * sends a request.
     */
    private static String ACTION_LIST = "List";
    private static String ACTION_ITEM = "Item";
    private static String ACTION_MY = "listselfforcreate";
    private static String ACTION_PARTICIPATE = "listselfforvisit";
    private String action = ACTION_LIST;
    private String mPositionId;
    /**
     * Starts at 3 and changes only through setchoose_Type.
     */
    private int choose_type = 3;


    /**
     * Shared by every getView call and reassigned on each one. The click listeners capture the
     * row's ChatBean, not this field, so later rebinding does not change what an earlier listener
     * acts on.
     */
    ViewHolder holder = null;

    /**
     * The context starts activities, shows toasts and is cast to Activity for sharing, so the
     * share button needs an Activity context.
     */
    public ChatAdapterAll(Context context) {
        mContext = context;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }


    /**
     * Only swaps the reference; the caller must still call notifyDataSetChanged for the list to
     * redraw.
     */
    public void setData(List<ChatBean> chatList) {
        this.chatList = chatList;
    }

    public void setType(int type) {
        Type = type;
    }

    public void setchoose_Type(int chpose_type) {
        choose_type = chpose_type;
    }

    public void setPeople(String people) {
        this.peopleId = people;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows.
        return chatList != null ? chatList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Returns null for a position past the end instead of throwing.
        return chatList.size() > position ? chatList.get(position) : null;
    }


    @Override
    public long getItemId(int arg0) {
        // The position doubles as the id, so ids are not stable once rows are removed or
        // reordered.
        return arg0;
    }


    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {

        if (view == null) {
            view = mInflater.inflate(R.layout.item_chat_list2, viewGroup, false);
            holder = new ViewHolder(view);
        } else {
            holder = (ViewHolder) view.getTag();
            holder.showViews();
        }

        ChatBean data = chatList.get(i);
        holder.bindData(data, i);
        holder.showViews();
        return view;
    }

    /**
     * Each holder belongs to one inflated row, and its slot lists are filled in layout order so
     * that index j maps to the j-th avatar or comment view.
     */
    private class ViewHolder {
        private RelativeLayout rl_user_btn;
        private CircleImageView iv_avatar;
        private TextView tv_nickName, tv_dateTime, tv_chatContent, tv_comments_num, tv_praise_num, locationShow, showother, show_lacation;
        private ImageView gv_praise_avater_icon, sexIcon, praiseImage, commentImage;
        private GridView gv_chatPics;
        private RelativeLayout rlCommentBar;
        private LinearLayout ll_praise_btn, ll_comment_btn, ll_share_btn, ll_praises_list_btn, ll_comments_list_btn, linearLayout1;
        private ImageButton deleButton;
        /**
         * Six praise avatar slots, so at most six voters are shown.
         */
        private List<CircleImageView> gv_praise_avaders = new ArrayList<>();
        /**
         * Five comment slots, so at most five comments are shown.
         */
        private List<MyTextView> commentViews = new ArrayList<>();

        /**
         * Avatars show head_default while loading, when the URI is empty and when loading fails,
         * and are cached in memory and on disk.
         */
        private DisplayImageOptions options = new DisplayImageOptions.Builder()
                .delayBeforeLoading(0).
                        showImageOnLoading(R.drawable.head_default)
                .showImageForEmptyUri(R.drawable.head_default)
                .showImageOnFail(R.drawable.head_default)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .imageScaleType(ImageScaleType.IN_SAMPLE_INT)
                .build();

        /**
         * Setting the tag at the end is what lets getView reuse this holder for a recycled row.
         */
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

            MyTextView comment1 = (MyTextView) view.findViewById(R.id.chat_list_comment_content_1);
            MyTextView comment2 = (MyTextView) view.findViewById(R.id.chat_list_comment_content_2);
            MyTextView comment3 = (MyTextView) view.findViewById(R.id.chat_list_comment_content_3);
            MyTextView comment4 = (MyTextView) view.findViewById(R.id.chat_list_comment_content_4);
            MyTextView comment5 = (MyTextView) view.findViewById(R.id.chat_list_comment_content_5);

            commentViews.add(comment1);
            commentViews.add(comment2);
            commentViews.add(comment3);
            commentViews.add(comment4);
            commentViews.add(comment5);

            linearLayout1 = (LinearLayout) view.findViewById(R.id.linearLayout1);

            deleButton = (ImageButton) view.findViewById(R.id.chat_list_dele);
            praiseImage = (ImageView) view.findViewById(R.id.chat_list_praise_image);
            commentImage = (ImageView) view.findViewById(R.id.chat_list_comment_image);
            rlCommentBar = (RelativeLayout) view.findViewById(R.id.chat_list_comment_bar);

            view.setTag(this);
        }

        public void showViews() {
            ll_comments_list_btn.setVisibility(View.VISIBLE);
            rlCommentBar.setVisibility(View.VISIBLE);
        }

        public void hideViews() {
            ll_comments_list_btn.setVisibility(View.GONE);
            rlCommentBar.setVisibility(View.GONE);
        }

        /**
         * mPositionId is an adapter-level field, so it ends up holding the position of whichever
         * row was bound last.
         */
        public void bindData(final ChatBean data, int i) {
            mPositionId = Integer.toString(i);

            // sex & avatar & nickname
            ImageLoader.getInstance().displayImage(data.UserAvatar, iv_avatar, options);
            iv_avatar.setFocusable(false);
            tv_nickName.setText(data.UserName);
            tv_nickName.setFocusable(false);
            // Only the two sex values set the header background. For any other value the icon is
            // hidden and the background is left as it was.
            if (data.UserSex.equals("男")) {
                linearLayout1.setBackgroundColor(Color.parseColor("#8ee0ff"));
                sexIcon.setVisibility(View.VISIBLE);
                sexIcon.setImageResource(R.drawable.sex_icon_boy);
            } else if (data.UserSex.equals("女")) {
                sexIcon.setVisibility(View.VISIBLE);
                linearLayout1.setBackgroundColor(Color.parseColor("#faa3b9"));
                sexIcon.setImageResource(R.drawable.sex_icon_girl);
            } else {
                sexIcon.setVisibility(View.GONE);
            }

            // The Age text goes into the show_lacation view, and the location line below joins
            // province and topic position with a dot.
            show_lacation.setText(data.Age);
            locationShow.setText(data.UserProvince + "." + data.TopicPosition);

            //time
            Log.i("发表说说的时间", data.CreateDateTime.trim());
            Log.i("发表说说的时间2", TimeUtil.getDateFormatByDate(data.CreateDateTime.trim()));
            // Three zeros are appended before formatting, so a stamp such as 1500000000 reaches
            // TimeUtil as 1500000000000. The log line above formats the same stamp without the
            // suffix.
            tv_dateTime.setText(TimeUtil.getDateFormatByDate(data.CreateDateTime.trim() + "000"));
            tv_dateTime.setFocusable(false);
            tv_chatContent.setText(data.TopicDetail);
            tv_chatContent.setFocusable(false);

            //chat images
            List<TopicImageBean> cimage = data.TopicImages;
            // A new image adapter is built on every bind, so a recycled grid never keeps the
            // previous post's pictures.
            ImageAdapter ciAdapter = new ImageAdapter(cimage, mContext, mInflater);
            gv_chatPics.setAdapter(ciAdapter);
            gv_chatPics.setFocusable(false);

            showother.setText("");

            //comment
            String commentNumString = Integer.toString(data.CommentsTotalRecords);
            // A zero count shows a label and the gray icon instead of the number. A count of 3
            // shows "3" with the green icon.
            if (commentNumString.equals("0")) {
                commentNumString = "评论";
                commentImage.setImageResource(R.drawable.chat_comment_gray);
            } else {
                commentImage.setImageResource(R.mipmap.chat_comment_green);
            }
            tv_comments_num.setText(commentNumString);
            tv_comments_num.setFocusable(false);

            // IsSelfVote set to 1 marks that the current user has already praised this post.
            if (data.IsSelfVote == 1) {
                praiseImage.setImageResource(R.mipmap.chat_praise_green);
            } else {
                praiseImage.setImageResource(R.drawable.chat_praise_gray);
            }


            //praise
            String praiseString = Integer.toString(data.VoteTotalRecords);

            // With no votes, the count text becomes a label and the avatar strip icon is hidden.
            if (praiseString.equals("0")) {
                praiseString = "赞";
                gv_praise_avater_icon.setVisibility(View.GONE);
            } else {
                gv_praise_avater_icon.setVisibility(View.VISIBLE);
            }
            tv_praise_num.setText(praiseString);
            tv_praise_num.setFocusable(false);

            //delete
            Log.i("网络获取的UserId", "123___" + data.UserId);
            Log.i("已登录的UserId", "123___" + UserManager.getInstance().getCurrentUserId());
            // The delete button appears only on posts whose UserId matches the logged-in user.
            if (data.UserId.equals(UserManager.getInstance().getCurrentUserId())) {
                deleButton.setVisibility(View.VISIBLE);
            } else {
                deleButton.setVisibility(View.GONE);
            }
            deleButton.setFocusable(false);

            // praise people
            List<String> images = new ArrayList<>();
            // Collects voter avatar URLs in vote order.
            for (int j = 0; j < data.VoteAmounts.size(); j++) {
                images.add(data.VoteAmounts.get(j).VoteUserAvatar);
            }

            int endj1;
            // Caps the count at the six slots. With 9 votes only the first six avatars are drawn;
            // with 2 votes, slots 1–2 show and the rest stay hidden.
            if (images.size() >= 6) {
                endj1 = 6;
            } else {
                endj1 = images.size();
            }

            // Hiding every slot first matters because rows are recycled; otherwise avatars from an
            // earlier post could stay visible.
            allSetGone2(gv_praise_avaders);
            for (int j = 0; j < endj1; j++) {
                ImageLoader.getInstance().displayImage(images.get(j), gv_praise_avaders.get(j), options);
                gv_praise_avaders.get(j).setVisibility(View.VISIBLE);
                Log.e("-------------", j + "");
            }


            //comments
            List<CommetBean> comments = data.Comments;

            int endj2;
            //把五个重新设置为隐藏
            allSetGone(commentViews);

            // For example, 7 comments give endj2 = 5, and 2 comments give endj2 = 2.
            if (comments.size() >= 5) {
                endj2 = 5;
            } else {
                endj2 = comments.size();
            }

            for (int j = 0; j < endj2; j++) {

                commentViews.get(j).setVisibility(View.VISIBLE);
                // Formats the comment into its view, and the TopicId is passed along with it.
                Utility.spanText2TextView(comments.get(j), commentViews.get(j), mContext,data.TopicId);
            }


            //头像点击事件处理
            iv_avatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    toUserChatInfoPage(data);
                }
            });

            //分享事件处理
            ll_share_btn.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // The share link is BaseApi.SHEQU_URL followed by the TopicId.
                    ShareManager.getInstance().share((Activity) mContext, "", "找工作的小伙伴们都在这，来看看吧...", "示例应用", BaseApi.SHEQU_URL + data.TopicId);

                }
            });

            //点赞点击事件处理
            ll_praise_btn.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {

                    // Users who are not logged in only get a toast and no request is sent.
                    if (!UserManager.getInstance().isLogin()) {
                        Toast.makeText(mContext, "请先登录！", Toast.LENGTH_LONG).show();
                    } else {
                        // The vote request goes out first and the local state is then flipped
                        // without waiting for the response.
                        HttpMainModuleMgr.getInstance().vote(data.TopicId);

                        // Un-praising with a count of 4 leaves 3, and every vote entry whose
                        // VoteUserId matches the current user is removed.
                        if (data.IsSelfVote == 1) {
                            data.IsSelfVote = 0;
                            data.VoteTotalRecords = data.VoteTotalRecords - 1;
                            for (int j = 0; j < data.VoteAmounts.size(); j++) {
                                if (data.VoteAmounts.get(j).VoteUserId.equals(UserManager.getInstance().getCurrentUserId())) {
                                    data.VoteAmounts.remove(j);
                                }
                            }
                            // The row redraws with the local change while updateData asks the
                            // server for the list again.
                            updateData();
                            notifyDataSetChanged();

                        } else {
                            // The added VoteBean carries only the user id and no avatar URL.
                            data.IsSelfVote = 1;
                            data.VoteTotalRecords = data.VoteTotalRecords + 1;
                            VoteBean myVote = new VoteBean();
                            myVote.VoteUserId = UserManager.getInstance().getCurrentUserId();
                            data.VoteAmounts.add(myVote);
                            updateData();
                            notifyDataSetChanged();
                        }
                    }
                }
            });

            //评论点击事件处理
            ll_comment_btn.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {

                    if (!UserManager.getInstance().isLogin()) {
                        Toast.makeText(mContext, "请先登录！", Toast.LENGTH_LONG).show();
                    } else {
                        // The reload is requested as soon as addComment returns.
                        Utility.addComment(mContext, null, v, data.TopicId);
                        updateData();
                        notifyDataSetChanged();
                    }
                }
            });

            deleButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {

                    // Sends the delete request, drops the post locally, then posts a ChangeType
                    // with type 1 on the default EventBus before reloading.
                    HttpMainModuleMgr.getInstance().deleteChat(data.TopicId);
                    chatList.remove(data);
                    notifyDataSetChanged();

                    ChangeType cType = new ChangeType();
                    cType.type = 1;
                    EventBus.getDefault().post(cType);

                    updateData();
                }
            });
        }


        /**
         * Tapping your own avatar only logs. For anyone else, UserChatInfoActivity opens with the
         * target user's id, nickname and avatar plus the current user's id, name and avatar. The
         * current user's name and avatar are read from SPUtils.
         */
        protected void toUserChatInfoPage(ChatBean data) {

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

        private void toChatPage(ChatBean data) {


            if (data.UserId.equals(UserManager.getInstance().getCurrentUserId())) {
                Log.i("不能和自己聊天", "123___");
            } else {

                Intent intent = new Intent(mContext, ChatActivity.class);
            }
        }


        /**
         * Hides every comment view, so the caller shows only as many as the new post needs.
         */
        private void allSetGone(List<MyTextView> commentViews) {
            for (int i = 0; i < commentViews.size(); i++) {
                commentViews.get(i).setVisibility(View.GONE);
            }
        }

        /**
         * Hides every praise avatar slot, used the same way before the visible ones are shown
         * again.
         */
        private void allSetGone2(List<CircleImageView> gv_praise_avaders) {
            for (int i = 0; i < gv_praise_avaders.size(); i++) {
                gv_praise_avaders.get(i).setVisibility(View.GONE);
            }
        }
    }

    /**
     * Reads the coordinates saved under "getLocation1", using empty strings when none are stored.
     * It then asks for page 1 with a page size equal to the current row count, so 20 loaded rows
     * request 20 items and an empty list requests 0. The response is not handled in this method.
     */
    public void updateData() {

        SharedPreferences sp = mContext.getSharedPreferences("getLocation1", Context.MODE_PRIVATE);
        String longitude = sp.getString("longitude", "");
        String latitude = sp.getString("latitude", "");
        action = ACTION_LIST;
        HttpMainModuleMgr.getInstance().getzongheInfo(1, chatList.size(), action, "1", longitude, latitude);

    }
}
