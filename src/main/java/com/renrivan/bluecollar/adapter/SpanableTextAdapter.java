/*
 * ListView adapter for topic comments. It inflates or reuses one row per comment and hands the
 * actual text styling and click handling to Utility.spanText2TextView, together with the comment,
 * the TextView, the context and topicId. The comment list comes from the constructor or setData
 * and is read directly.
 */
package com.renrivan.bluecollar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.renrivan.bluecollar.R;
import com.renrivan.bluecollar.chatBean.CommetBean;
import com.renrivan.bluecollar.utils.Utility;

import java.util.ArrayList;
import java.util.List;

/**
 * 说说评论列表适配器：每行显示“名字 回复 名字: 内容”，点击可回复或删除
 */
public class SpanableTextAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater mInflater;
    private List<CommetBean> comments = new ArrayList<>();
    /**
     * 评论所属说说的id，回复时使用
     */
    private String topicId;

    /**
     * A null list keeps the empty default. A non-null list is shared with the caller, so the
     * caller's later changes show after notifyDataSetChanged.
     */
    public SpanableTextAdapter(List<CommetBean> comments, Context context, LayoutInflater inflater, String topicId) {
        if (comments != null) {
            this.comments = comments;
        }
        mContext = context;
        mInflater = inflater;
        this.topicId = topicId;
    }

    /**
     * 只替换列表引用，调用方需再调用notifyDataSetChanged()
     */
    public void setData(List<CommetBean> comments) {
        this.comments = comments == null ? new ArrayList<CommetBean>() : comments;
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
        // Only the inflated layout is reused. All content is written again by spanText2TextView on
        // every bind.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_comment_text, parent, false);
        }
        TextView tvComment = (TextView) convertView.findViewById(R.id.tv_comment_text);
        // Every row of this adapter passes the same topicId, so all comments are treated as
        // belonging to one topic.
        Utility.spanText2TextView(comments.get(position), tvComment, mContext, topicId);
        return convertView;
    }
}
