/*
 * Backs the push message list in the message center with a BaseAdapter over a list of MsgPushBean
 * that the adapter owns. The constructor loads the first list through setDatas, which always
 * replaces the contents and notifies. getView reuses rows through a tagged ViewHolder and hides
 * the content or time when either is empty.
 */
package com.renrivan.bluecollar.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.renrivan.bluecollar.R;
import com.renrivan.bluecollar.database.MsgPushBean;
import com.renrivan.bluecollar.utils.StringUtil;
import com.renrivan.bluecollar.utils.TimeUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息中心——推送消息 消息列表适配器
 */

public class MsgCenterPushAdapter extends BaseAdapter {

    private List<MsgPushBean> datas = new ArrayList<MsgPushBean>();
    private Context mcontext;

    public MsgCenterPushAdapter(Context context, List<MsgPushBean> list) {
        this.mcontext = context;
        // Loads the initial rows at once, so the adapter is ready before it is attached to a list.
        setDatas(list);
    }

    /**
     * Always replaces the rows; a null list leaves the adapter empty.
     */
    public void setDatas(List<MsgPushBean> list) {
        datas.clear();
        if (list != null) {
            datas.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public Object getItem(int position) {
        // With no bounds check, a position outside the list throws IndexOutOfBoundsException.
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            // Inflating with no parent, then storing the holder as the tag so later calls reuse
            // the lookups.
            convertView = View.inflate(mcontext, R.layout.msg_center_item_push_layout, null);
            holder = new ViewHolder();
            holder.contentView = (TextView) convertView.findViewById(R.id.msgcenter_item_push_content);
            holder.timeView = (TextView) convertView.findViewById(R.id.msgcenter_item_push__time);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        MsgPushBean msgBean = datas.get(position);

        // Both branches set visibility and text, so a recycled row never shows the previous
        // message's content.
        if (StringUtil.isEmpty(msgBean.getText())) {
            holder.contentView.setVisibility(View.GONE);
            holder.contentView.setText("");
        } else {
            holder.contentView.setVisibility(View.VISIBLE);
            holder.contentView.setText(msgBean.getText());
        }

        // Prefixing with an empty string turns the time value into text before it goes to the same
        // formatter the interview list uses.
        String date = TimeUtil.getTimeTypeByMil07("" + msgBean.getTime());
        if (StringUtil.isEmpty(date)) {
            holder.timeView.setVisibility(View.GONE);
            holder.timeView.setText("");
        } else {
            holder.timeView.setVisibility(View.VISIBLE);
            holder.timeView.setText(date);
        }
        return convertView;
    }


    /**
     * Holds the two text views looked up once per inflated row.
     */
    class ViewHolder {
        TextView timeView;
        TextView contentView;
    }
}
