/*
 * Turns a list of ChatBean topic posts into list rows that show the author, time, text, an image
 * grid, a location or profile line, praise avatars and up to five comments. getView inflates or
 * recycles a row, and its ViewHolder binds one ChatBean and wires the click handlers. The row then
 * shows or hides its comment area by the static Type. Praise, comment and delete clicks change the
 * bound ChatBean or the list in place, send a request through HttpMainModuleMgr and call
 * updateData. updateData asks for the list again using Type, choose_type, peopleId and a location
 * saved in SharedPreferences. getView must set the adapter-level holder before bindData runs,
 * because bindData reaches the row through that field.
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
import com.renrivan.bluecollar.utils.StringUtil;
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

public class ChatAdapter extends BaseAdapter {

    private String mPositionId;

    private Context mContext;
    /**
     * Holds the list passed to setData itself, not a copy, so deleting a row also removes the item
     * from the caller's list. The size of this list is the page size that updateData asks for.
     */
    private List<ChatBean> chatList = new ArrayList<ChatBean>();
    private LayoutInflater mInflater;

    /**
     * Static, so a call to setType on any ChatAdapter changes the mode of every instance. Values 2
     * and 3 hide the comment area in getView and choose the own-post and participated actions in
     * updateData; any other value means the general list.
     */
    private static int Type = 1;
    private static String ACTION_LIST = "List";
    private static String ACTION_ITEM = "Item";
    private static String ACTION_MY = "listselfforcreate";
    private static String ACTION_PARTICIPATE = "listselfforvisit";
    /**
     * Set from Type in each updateData call before the request is sent, so the starting value only
     * holds until then.
     */
    private String action = ACTION_LIST;

    /**
     * Selects both the extra line each row shows in bindData and the filter code that updateData
     * sends; defaults to 3.
     */
    private int choose_type = 3;
    /**
     * When empty or unset, updateData uses the getChats overload that takes no person id.
     */
    private String peopleId;
    /**
     * The Context supplies the LayoutInflater for the rows. The share button later casts this same
     * Context to Activity, so it must be an Activity if sharing is used.
     */
    public ChatAdapter(Context context) {
        mContext = context;
        mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Does not call notifyDataSetChanged, so the caller must do so for the list to redraw.
     */
    public void setData(List<ChatBean> data) {
        chatList = data;
    }
    /**
     * Writes the static field, so it affects all adapters and stays set after this one is gone.
     */
    public void setType(int type) {
        Type = type;
    };

    /**
     * Takes effect on the next bind and the next updateData. Values outside 1 to 4 make bindData
     * skip the extra-line setup and make updateData send an empty filter code.
     */
    public void setchoose_Type(int choose_type) {
        this.choose_type = choose_type;
    }

    public void setPeople(String peopleId) {
        this.peopleId = peopleId;
    }

    @Override
    public int getCount() {
        return chatList.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns null for an index at or past the end instead of throwing; a negative index still
        // reaches List.get and throws.
        return chatList.size() > i ? chatList.get(i) : null;
    }

    @Override
    public long getItemId(int i) {
        // The row position doubles as its id, so an item's id changes when rows before it are
        // removed.
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        // A new row is inflated without attaching it to the parent and gets a fresh ViewHolder,
        // which stores itself as the view's tag. A recycled row reads the holder back from that
        // tag.
        if (view == null) {
            view = mInflater.inflate(R.layout.item_chat_list, viewGroup, false);
            holder = new ViewHolder(view);
        } else {
            holder = (ViewHolder) view.getTag();
            holder.showViews();
        }

        // bindData reads the adapter's holder field, which was just set to this row's holder, so
        // this call must follow that assignment.
        holder.bindData(chatList.get(i), i);
        // Runs after bindData so the Type rule wins over the showViews calls inside bindData; for
        // Type 2 or 3 the comment list and comment bar end up hidden.
        if (Type == 2 || Type == 3) {
            holder.hideViews();
        } else {
            holder.showViews();
        }

        return view;
    }

    /**
     * Shared across all rows: it only points to the holder of the row most recently handled by
     * getView.
     */
    ViewHolder holder = null;

    // Reloads the chat list
    public void updateData() {
        // The filter code t stays empty when choose_type is outside 1 to 4.
        String t="";
        // Longitude and latitude come from the getLocation1 preferences and fall back to empty
        // strings if they were never saved.
        SharedPreferences sp = mContext.getSharedPreferences("getLocation1",
        Context.MODE_PRIVATE);
        String longitude = sp.getString("longitude", "");
        String latitude = sp.getString("latitude", "");
        if(Type == 2){
            action = ACTION_MY;
        }else if (Type == 3 ) {
            action = ACTION_PARTICIPATE;
        } else {
            action = ACTION_LIST;
        }

        // Maps choose_type to the code sent as t: 1 sends 4, 2 sends 3, 3 sends 1 and 4 sends 2.
        // For example, the default choose_type 3 sends 1.
        if (choose_type == 1) {
            t = "4";
        } else if (choose_type == 2) {
            t="3";
        } else if (choose_type == 3) {
            t ="1";
        } else if (choose_type == 4) {
            t ="2";
        }

        // Both requests ask for page 1 with a size equal to the current row count, so a list
        // holding 20 rows asks again for 20. This method only sends the request and does not touch
        // chatList itself.
        if (StringUtil.isEmpty(peopleId)) {
            HttpMainModuleMgr.getInstance().getChats(1, chatList.size(), action, t,longitude,latitude);
        } else {
            HttpMainModuleMgr.getInstance().getChats(peopleId,1, chatList.size(), action,t,longitude,latitude);
        }

    }

    /**
     * Finds the views of one row once at inflation, so recycled rows are rebound without further
     * findViewById calls. Every bind must set each view it uses, since a recycled row keeps
     * whatever the previous item left.
     */
    private class ViewHolder {

        private RelativeLayout rl_user_btn;
        private CircleImageView iv_avatar;
        private TextView tv_nickName;
        private ImageView sexIcon;
        private TextView tv_dateTime;
        private TextView tv_chatContent;
        private GridView gv_chatPics;
        private ImageView locationIcon;
        private TextView locationShow;

        //显示 发表说说的地点
        private TextView show_lacation;
        private TextView showother;
        private ImageView imageView_position;
        private TextView show_xingzuo;
        private TextView fromAddress;
        private ImageView praiseImage;
        private ImageView commentImage;

        private LinearLayout ll_praises_list_btn;
        private List<CircleImageView> gv_praise_avaders = new ArrayList<CircleImageView>();
        private ImageView gv_praise_avater_icon;
        private LinearLayout ll_comment_btn;
        private TextView tv_comments_num;
        private LinearLayout ll_praise_btn;
        private TextView tv_praise_num;
        private LinearLayout ll_share_btn;
        private LinearLayout ll_comments_list_btn;
        private List<MyTextView> commentViews = new ArrayList<MyTextView>();
        private ImageButton deleButton;
        private RelativeLayout rlCommentBar;
        /**
         * Shared by the avatar and praise-avatar loads. The default head image shows while
         * loading, for an empty URI and on failure, and images are cached in memory and on disk.
         * Of the two imageScaleType calls, the later one is the value the builder keeps.
         */
        private DisplayImageOptions options = new DisplayImageOptions.Builder().delayBeforeLoading(0)
                .showImageOnLoading(R.drawable.head_default).showImageForEmptyUri(R.drawable.head_default)
                .showImageOnFail(R.drawable.head_default).cacheInMemory(true).cacheOnDisk(true).considerExifParams(true)
                .imageScaleType(ImageScaleType.EXACTLY_STRETCHED).bitmapConfig(Bitmap.Config.RGB_565)
                .imageScaleType(ImageScaleType.IN_SAMPLE_INT).build();

        /**
         * Looks up every view by id in the row passed in and tags the row with this holder so
         * getView can reuse it.
         */
        public ViewHolder(View convertView) {
            rl_user_btn = (RelativeLayout) convertView.findViewById(R.id.chat_list_item_person_info);
            iv_avatar = (CircleImageView) convertView.findViewById(R.id.chat_list_item_portrait);
            tv_nickName = (TextView) convertView.findViewById(R.id.chat_list_nick_name);
            tv_dateTime = (TextView) convertView.findViewById(R.id.chat_list_time);
            tv_chatContent = (TextView) convertView.findViewById(R.id.chat_list_chat_text);
            gv_chatPics = (GridView) convertView.findViewById(R.id.chat_list_chat_image);
            ll_comment_btn = (LinearLayout) convertView.findViewById(R.id.chat_list_comment);
            tv_comments_num = (TextView) convertView.findViewById(R.id.chat_list_comment_num);
            ll_praise_btn = (LinearLayout) convertView.findViewById(R.id.chat_list_praise);
            tv_praise_num = (TextView) convertView.findViewById(R.id.chat_list_praise_num);
            ll_share_btn = (LinearLayout) convertView.findViewById(R.id.chat_list_share);
            ll_comments_list_btn = (LinearLayout) convertView.findViewById(R.id.chat_list_comment_list);
            ll_praises_list_btn = (LinearLayout) convertView.findViewById(R.id.chat_list_praises);
            // This icon is separate from the six praise avatars below; it only marks whether the
            // post has any praise.
            gv_praise_avater_icon = (ImageView) convertView.findViewById(R.id.chat_list_praise_avader_0);
            sexIcon = (ImageView) convertView.findViewById(R.id.chat_list_sex);
            locationShow = (TextView) convertView.findViewById(R.id.chat_list_chat_location);

            locationIcon = (ImageView) convertView.findViewById(R.id.chat_list_chat_location_icon);

            fromAddress = (TextView) convertView.findViewById(R.id.chat_list_come_from);
            showother = (TextView) convertView.findViewById(R.id.chat_list_show);

            show_lacation = (TextView) convertView.findViewById(R.id.show_lacation);
            imageView_position = (ImageView) convertView.findViewById(R.id.imageView_position);
            show_xingzuo = (TextView) convertView.findViewById(R.id.show_xingzuo);

            // The six praise avatars go into a list in display order so bindData can fill them by
            // index.
            CircleImageView gv_praise_avader_1 = (CircleImageView) convertView
                    .findViewById(R.id.chat_list_praise_avader_1);
            CircleImageView gv_praise_avader_2 = (CircleImageView) convertView
                    .findViewById(R.id.chat_list_praise_avader_2);
            CircleImageView gv_praise_avader_3 = (CircleImageView) convertView
                    .findViewById(R.id.chat_list_praise_avader_3);
            CircleImageView gv_praise_avader_4 = (CircleImageView) convertView
                    .findViewById(R.id.chat_list_praise_avader_4);
            CircleImageView gv_praise_avader_5 = (CircleImageView) convertView
                    .findViewById(R.id.chat_list_praise_avader_5);
            CircleImageView gv_praise_avader_6 = (CircleImageView) convertView
                    .findViewById(R.id.chat_list_praise_avader_6);

            gv_praise_avaders.add(gv_praise_avader_1);
            gv_praise_avaders.add(gv_praise_avader_2);
            gv_praise_avaders.add(gv_praise_avader_3);
            gv_praise_avaders.add(gv_praise_avader_4);
            gv_praise_avaders.add(gv_praise_avader_5);
            gv_praise_avaders.add(gv_praise_avader_6);

            // The five comment views are listed in order, and bindData fills at most this many.
            MyTextView comment1 = (MyTextView) convertView.findViewById(R.id.chat_list_comment_content_1);
            MyTextView comment2 = (MyTextView) convertView.findViewById(R.id.chat_list_comment_content_2);
            MyTextView comment3 = (MyTextView) convertView.findViewById(R.id.chat_list_comment_content_3);
            MyTextView comment4 = (MyTextView) convertView.findViewById(R.id.chat_list_comment_content_4);
            MyTextView comment5 = (MyTextView) convertView.findViewById(R.id.chat_list_comment_content_5);

            commentViews.add(comment1);
            commentViews.add(comment2);
            commentViews.add(comment3);
            commentViews.add(comment4);
            commentViews.add(comment5);
            deleButton = (ImageButton) convertView.findViewById(R.id.chat_list_dele);
            praiseImage = (ImageView) convertView.findViewById(R.id.chat_list_praise_image);
            commentImage = (ImageView) convertView.findViewById(R.id.chat_list_comment_image);
            rlCommentBar = (RelativeLayout) convertView.findViewById(R.id.chat_list_comment_bar);
            convertView.setTag(this);

        }

        /**
         * Shows the comment list and the comment bar; getView calls it, and so does each
         * choose_type branch of bindData.
         */
        public void showViews() {
            ll_comments_list_btn.setVisibility(View.VISIBLE);
            rlCommentBar.setVisibility(View.VISIBLE);

        }

        /**
         * Hides the comment list and bar; getView calls it for Type 2 and 3.
         */
        public void hideViews() {
            ll_comments_list_btn.setVisibility(View.GONE);
            rlCommentBar.setVisibility(View.GONE);
        }

        /**
         * Fills every view of the row from one ChatBean and replaces all click listeners, so the
         * handlers act on the item now bound. UserSex, CreateDateTime, UserId, VoteAmounts and
         * Comments must not be null, since each is used without a check.
         */
        public void bindData(final ChatBean data, int i) {
            mPositionId = Integer.toString(i);
            ImageLoader.getInstance().displayImage(data.UserAvatar, iv_avatar, options);
            iv_avatar.setFocusable(false);
            tv_nickName.setText(data.UserName);
            tv_nickName.setFocusable(false);
            // Only the two exact sex values get an icon; anything else hides it so a recycled row
            // does not keep the previous icon.
            if (data.UserSex.equals("男")) {
                sexIcon.setVisibility(View.VISIBLE);
                sexIcon.setImageResource(R.drawable.boys);
            } else if (data.UserSex.equals("女")) {
                sexIcon.setVisibility(View.VISIBLE);
                sexIcon.setImageResource(R.drawable.grils);
            } else {
                sexIcon.setVisibility(View.GONE);
            }
            // An empty topic position clears the text and hides the pin icon.
            if (StringUtil.isEmpty(data.TopicPosition)) {
                locationShow.setText("");
                locationIcon.setVisibility(View.GONE);
            } else {
                locationShow.setText(data.TopicPosition);
                locationIcon.setVisibility(View.VISIBLE);
            }

            // These log lines format the raw value; only the text shown below gets the appended
            // zeros.
            Log.i("发表说说的时间",data.CreateDateTime.trim());
            Log.i("发表说说的时间2",TimeUtil.getDateFormatByDate(data.CreateDateTime.trim()));
            //服务器传回来的时间戳为10位，末尾添加000进行转换
            tv_dateTime.setText(TimeUtil.getDateFormatByDate(data.CreateDateTime.trim()+"000"));
            tv_dateTime.setFocusable(false);

            tv_chatContent.setText(data.TopicDetail);
            tv_chatContent.setFocusable(false);
            List<TopicImageBean> cimage = data.TopicImages;
            ImageAdapter ciAdapter = new ImageAdapter(cimage, mContext,mInflater);
            gv_chatPics.setAdapter(ciAdapter);
            gv_chatPics.setFocusable(false);

            // Each choose_type sets the visibility of the views it shows or hides, so a recycled
            // row does not keep what an earlier choose_type left.
            if (choose_type == 4) {
                // Shows Position with a 来自 prefix in an accent colour at size 15, and hides the
                // province, location and zodiac lines.
                fromAddress.setVisibility(View.GONE);
                showother.setVisibility(View.VISIBLE);
                showother.setText("来自" + data.Position);
                showother.setTextColor(Color.parseColor("#E9A54D"));
                showother.setTextSize(15);
                show_lacation.setVisibility(View.GONE);
                imageView_position.setVisibility(View.GONE);
                show_xingzuo.setVisibility(View.GONE);
                holder.showViews();
            } else if (choose_type == 1) {
                showother.setVisibility(View.VISIBLE);
                showother.setText(data.Position);
                showother.setTextColor(Color.parseColor("#999999"));
                showother.setTextSize(14);
                show_lacation.setVisibility(View.GONE);
                imageView_position.setVisibility(View.GONE);
                show_xingzuo.setVisibility(View.GONE);
                holder.showViews();
            }
            else if (choose_type == 3) {
                // With no province the bracketed text is blank; otherwise it reads as the province
                // wrapped in (来自 …).
                if(StringUtil.isEmpty(data.UserProvince)){
                    fromAddress.setText("");
                }else{
                    fromAddress.setText("(来自"+data.UserProvince+")");
                }

                fromAddress.setVisibility(View.VISIBLE);
                showother.setVisibility(View.GONE);
                show_lacation.setVisibility(View.GONE);
                imageView_position.setVisibility(View.GONE);
                show_xingzuo.setVisibility(View.GONE);
                holder.showViews();
            } else if (choose_type == 2) {
                show_lacation.setVisibility(View.VISIBLE);
                // The location text and pin appear only when UserProvince is non-empty, and the
                // text shown is Position. This branch also shows the marital status and the zodiac
                // line.
                if (StringUtil.isEmpty(data.UserProvince)) {
                    show_lacation.setText("");
                    imageView_position.setVisibility(View.GONE);
                } else {
                    show_lacation.setText(data.Position);
                    imageView_position.setVisibility(View.VISIBLE);
                }

                showother.setVisibility(View.VISIBLE);
                showother.setText(data.MaritalStatus);
                show_xingzuo.setVisibility(View.VISIBLE);
                show_xingzuo.setText(data.Zodiac);
                holder.showViews();
            }

            // A count of 0 shows the label 评论 and a grey icon instead of the digit; a count of 3
            // shows 3 with the green icon.
            String commentNumString = Integer.toString(data.CommentsTotalRecords);
            if (commentNumString.equals("0")) {
                commentNumString = "评论";
                commentImage.setImageResource(R.drawable.chat_comment_gray);
            } else {
                commentImage.setImageResource(R.mipmap.chat_comment_green);
            }
            tv_comments_num.setText(commentNumString);
            tv_comments_num.setFocusable(false);

            // IsSelfVote 1 means the current user has praised and is drawn green; any other value
            // is drawn grey.
            if (data.IsSelfVote == 1) {
                praiseImage.setImageResource(R.mipmap.chat_praise_green);
            } else {
                praiseImage.setImageResource(R.drawable.chat_praise_gray);
            }
            // As with comments, a count of 0 shows the label 赞 and hides the praise marker icon.
            String praiseString = Integer.toString(data.VoteTotalRecords);
            if (praiseString.equals("0")) {
                praiseString = "赞";
                gv_praise_avater_icon.setVisibility(View.GONE);
            } else {
                gv_praise_avater_icon.setVisibility(View.VISIBLE);
            }
            tv_praise_num.setText(praiseString);
            tv_praise_num.setFocusable(false);

            Log.i("网络获取的UserId", "123___" + data.UserId);
            Log.i("已登录的UserId", "123___" + UserManager.getInstance().getCurrentUserId());
            // The delete button appears only on posts whose UserId equals the logged-in user's id.
            if (data.UserId.equals(UserManager.getInstance().getCurrentUserId())) {
                deleButton.setVisibility(View.VISIBLE);
            } else {
                deleButton.setVisibility(View.GONE);
            }
            deleButton.setFocusable(false);

            // Collects every voter avatar URL in order, then shows at most six. Nine votes fill
            // all six slots with the first six avatars; two votes fill two slots.
            List<String> images = new ArrayList<String>();
            for (int j = 0; j < data.VoteAmounts.size(); j++) {
                images.add(data.VoteAmounts.get(j).VoteUserAvatar);
            }
            int endj1;
            if (images.size() >= 6) {
                endj1 = 6;
            } else {
                endj1 = images.size();
            }
            // All six slots are hidden first so slots beyond this item's count do not keep avatars
            // from a previously bound item.
            allSetGone2(gv_praise_avaders);
            for (int j = 0; j < endj1; j++) {
                ImageLoader.getInstance().displayImage(images.get(j), gv_praise_avaders.get(j), options);
                gv_praise_avaders.get(j).setVisibility(View.VISIBLE);
                Log.e("-------------", j + "");
            }
            List<CommetBean> comments = data.Comments;
            // Comments follow the same pattern with five slots: seven comments show the first
            // five, and zero comments leave every slot hidden.
            allSetGone(commentViews);
            int endj2;
            if (comments.size() >= 5) {
                endj2 = 5;
            } else {
                endj2 = comments.size();
            }
            // Each shown slot is made visible and handed, with its comment and the topic id, to
            // Utility.spanText2TextView to be filled.
            for (int j = 0; j < endj2; j++) {
                commentViews.get(j).setVisibility(View.VISIBLE);
                Utility.spanText2TextView(comments.get(j), commentViews.get(j), mContext, data.TopicId);
            }

            // Tapping the avatar opens the author's profile page, unless the author is the current
            // user.
            iv_avatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    toUserChatInfoPage(data);
                }
            });

            // Shares a link built from BaseApi.SHEQU_URL plus the topic id. mContext is cast to
            // Activity here, so a Context that is not an Activity throws ClassCastException on
            // tap.
            ll_share_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ShareManager.getInstance().share((Activity) mContext, "", "找工作的小伙伴们都在这，来看看吧...",
                            "萝卜招聘", BaseApi.SHEQU_URL + data.TopicId);
                }
            });

            // Logged-out users only get a toast. Otherwise the vote request is sent first, with
            // the same call for adding and removing praise, and then the local item is changed so
            // the row redraws without waiting for the server.
            ll_praise_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!UserManager.getInstance().isLogin()) {
                        Toast.makeText(mContext, "请先登录！", Toast.LENGTH_LONG).show();
                    } else {
                        HttpMainModuleMgr.getInstance().vote(data.TopicId);

                        // Undoing praise: the count drops by one and the current user's entries
                        // are taken out of VoteAmounts.
                        if (data.IsSelfVote == 1) {
                            data.IsSelfVote = 0;
                            data.VoteTotalRecords--;
                            for (int j = 0; j < data.VoteAmounts.size(); j++) {
                                if (data.VoteAmounts.get(j).VoteUserId
                                        .equals(UserManager.getInstance().getCurrentUserId())) {
                                    data.VoteAmounts.remove(j);
                                }
                            }
                            // updateData asks the server for the list again, while
                            // notifyDataSetChanged redraws at once from the local change.
                            updateData();
                            notifyDataSetChanged();
                        } else {
                            // Adding praise: the count rises by one and a VoteBean carrying only
                            // the current user's id is appended to VoteAmounts.
                            data.IsSelfVote = 1;
                            data.VoteTotalRecords++;
                            VoteBean myVote = new VoteBean();
                            myVote.VoteUserId = UserManager.getInstance().getCurrentUserId();
                            data.VoteAmounts.add(myVote);

                            updateData();
                            notifyDataSetChanged();

                        }

                    }
                }
            });

            // Logged-out users get a toast. Otherwise the tapped view and this topic id go to
            // Utility.addComment, and the list is requested again and redrawn.
            ll_comment_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!UserManager.getInstance().isLogin()) {
                        Toast.makeText(mContext, "请先登录！", Toast.LENGTH_LONG).show();
                    } else {
                        Utility.addComment(mContext, null, view, data.TopicId);
                        updateData();
                        notifyDataSetChanged();
                    }
                }
            });
            // Deletion sends the request, removes the item from chatList at once and redraws. It
            // then posts a ChangeType with type 1 on the default EventBus for any subscribers and
            // asks for the list again.
            deleButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    HttpMainModuleMgr.getInstance().deleteChat(data.TopicId);
                    // chatList is the caller's own list, so this removal is visible to whoever
                    // passed it to setData.
                    chatList.remove(data);
                    notifyDataSetChanged();
                    ChangeType cType = new ChangeType();
                    cType.type = 1;
                    EventBus.getDefault().post(cType);
                    updateData();
                }
            });
        }

        // 跳转到用户聊天信息
        protected void toUserChatInfoPage(ChatBean data) {
            // Opening one's own page does nothing beyond a log line.
            if (data.UserId.equals(UserManager.getInstance().getCurrentUserId())) {
                Log.i("不能跳自己页面", "123___");
            } else {
                // Passes the other user's id, name and avatar and the current user's id. It also
                // passes the current user's name and avatar, read from SPUtils under myUserName
                // and myAvatar.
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
            }
        }

        /**
         * Hides every comment view; the two hide helpers differ only in the view type of the list
         * they take.
         */
        private void allSetGone(List<MyTextView> views) {
            for (int i = 0; i < views.size(); i++) {
                views.get(i).setVisibility(View.GONE);
            }
        }

        /**
         * Hides every praise avatar slot before bindData shows the ones the current item needs.
         */
        private void allSetGone2(List<CircleImageView> views) {
            for (int i = 0; i < views.size(); i++) {
                views.get(i).setVisibility(View.GONE);
            }
        }

    }
}
