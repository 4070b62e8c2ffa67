/*
 * Builds one styled line per activity comment in a ListView. getView reuses convertView and
 * rebuilds a SpannableStringBuilder from the comment's author, optional reply target and text,
 * with each name colored. Each row's click handler passes the comment and activityId to
 * Utility2.addComment, but only while the user is logged in. The list reference comes from the
 * constructor or from setData, and the adapter reads it directly.
 */
package com.renrivan.bluecollar.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.renrivan.bluecollar.R;
import com.renrivan.bluecollar.http.api.bean.ActionCommentBean;
import com.renrivan.bluecollar.manager.UserManager;
import com.renrivan.bluecollar.utils.Utility2;

import java.util.ArrayList;
import java.util.List;

/**
 * 活动评论列表适配器：每行显示“名字 回复 名字: 内容”，登录后点击可回复
 */
public class ActionTextAdapter extends BaseAdapter {
    /**
     * 评论中人名的颜色
     */
    private static final int NAME_COLOR = Color.parseColor("#576B95");

    private Context mContext;
    private LayoutInflater mInflater;
    private List<ActionCommentBean> comments = new ArrayList<>();
    /**
     * 评论所属活动的id，回复时使用
     */
    private String activityId;

    /**
     * A null list is ignored and the field's empty list is kept, so getCount is always safe. A
     * non-null list is shared with the caller, not copied.
     */
    public ActionTextAdapter(List<ActionCommentBean> comments, Context context, LayoutInflater inflater, String activityId) {
        if (comments != null) {
            this.comments = comments;
        }
        mContext = context;
        mInflater = inflater;
        this.activityId = activityId;
    }

    /**
     * 只替换列表引用，调用方需再调用notifyDataSetChanged()
     */
    public void setData(List<ActionCommentBean> comments) {
        this.comments = comments == null ? new ArrayList<ActionCommentBean>() : comments;
    }

    @Override
    public int getCount() {
        return comments.size();
    }

    @Override
    public Object getItem(int position) {
        return comments.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled rows are reused as they are, so every field below is set again on each call.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_comment_text, parent, false);
        }
        TextView tvComment = (TextView) convertView.findViewById(R.id.tv_comment_text);
        final ActionCommentBean comment = comments.get(position);

        // For a comment by A replying to B with text "hi", the result is "A 回复 B: hi", with A and
        // B colored. Without a reply target it is "A: hi". A null detail leaves the line ending at
        // ": ".
        SpannableStringBuilder builder = new SpannableStringBuilder();
        appendName(builder, comment.CommentsBy);
        if (!TextUtils.isEmpty(comment.CommentTo)) {
            builder.append(" 回复 ");
            appendName(builder, comment.CommentTo);
        }
        builder.append(": ");
        builder.append(comment.CommentsDetail == null ? "" : comment.CommentsDetail);
        tvComment.setText(builder);

        // The listener is replaced on every bind, so a recycled row always refers to the comment
        // currently shown in it.
        tvComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 与活动详情页的评论按钮一样，只有登录用户可以回复
                if (UserManager.getInstance().isLogin()) {
                    Utility2.addComment(mContext, comment, v, activityId);
                }
            }
        });
        return convertView;
    }

    private static void appendName(SpannableStringBuilder builder, String name) {
        // The start index is taken before appending, so the span covers only the newly added name
        // and none of the separators before it.
        int start = builder.length();
        builder.append(name == null ? "" : name);
        builder.setSpan(new ForegroundColorSpan(NAME_COLOR), start, builder.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
