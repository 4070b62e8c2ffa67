/*
 * Backs a list of MyInterApplyModel messages in which each row shows the time, position, company
 * and content, and hides each text view whose value is empty. setDatas replaces or extends the
 * list, and getView recycles rows through a ViewHolder stored as the row's tag. Text colours
 * follow appIsReaded: read items use one colour for company and content, while unread items use
 * two other colours.
 */
package com.renrivan.bluecollar.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.renrivan.bluecollar.R;
import com.renrivan.bluecollar.http.api.bean.MyInterApplyModel;
import com.renrivan.bluecollar.utils.StringUtil;
import com.renrivan.bluecollar.utils.TimeUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 发现职位列表
 */
public class DiscoveryJobAdapter extends BaseAdapter {
    private Context mcontext;
    private List<MyInterApplyModel> datas = new ArrayList<MyInterApplyModel>();

    public DiscoveryJobAdapter(Context context) {
        this.mcontext = context;
    }

    /**
     * A null list leaves the contents unchanged, apart from the clear when reflash is true, and
     * still notifies the view.
     */
    public void setDatas(List<MyInterApplyModel> datas, boolean reflash) {
        if (reflash) {
            this.datas.clear();
        }
        if (datas != null) {
            for (MyInterApplyModel obj : datas) {
                this.datas.add(obj);
            }
        }

        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public Object getItem(int position) {
        return datas.size() > position ? datas.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = View.inflate(mcontext, R.layout.item_discover_lv_job, null);
            holder = new ViewHolder();
            holder.timeView = (TextView) convertView.findViewById(R.id.discover_item_time);
            holder.positionView = (TextView) convertView.findViewById(R.id.discover_item_position);
            holder.companyView = (TextView) convertView.findViewById(R.id.discover_item_company);
            holder.contentView = (TextView) convertView.findViewById(R.id.discover_item_content);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        MyInterApplyModel msgBean = datas.get(position);
        String time = TimeUtil.getDateFormatByDate(msgBean.submitDate);
        // Each field is both hidden and cleared when empty, and shown again when present, because
        // a recycled row may still carry the previous item's visibility and text.
        if (StringUtil.isEmpty(time)) {
            holder.timeView.setVisibility(View.GONE);
            holder.timeView.setText("");
        } else {
            holder.timeView.setVisibility(View.VISIBLE);
            holder.timeView.setText(time);
        }
        if (StringUtil.isEmpty(msgBean.positionName)) {
            holder.positionView.setVisibility(View.GONE);
            holder.positionView.setText("");
        } else {
            holder.positionView.setVisibility(View.VISIBLE);
            holder.positionView.setText(msgBean.positionName);
        }
        if (StringUtil.isEmpty(msgBean.companyName)) {
            holder.companyView.setVisibility(View.GONE);
            holder.companyView.setText("");
        } else {
            holder.companyView.setVisibility(View.VISIBLE);
            holder.companyView.setText(msgBean.companyName);
        }
        if (StringUtil.isEmpty(msgBean.content)) {
            holder.contentView.setVisibility(View.GONE);
            holder.contentView.setText("");
        } else {
            holder.contentView.setVisibility(View.VISIBLE);
            holder.contentView.setText(msgBean.content);
        }
        // A new listener is created on every bind, so flag starts at true each time a row is
        // rebound. The first click turns off ellipsizing and single-line mode, showing all of
        // content. The second click restores a single line with an end ellipsis, and later clicks
        // alternate between the two.
        holder.contentView.setOnClickListener(new View.OnClickListener() {
            boolean flag = true;

            @Override
            public void onClick(View v) {
                if (flag) {
                    flag = false;
                    ((TextView) v).setEllipsize(null); // 展开
                    ((TextView) v).setSingleLine(flag);
                } else {
                    flag = true;
                    ((TextView) v).setSingleLine(flag);
                    ((TextView) v).setEllipsize(TextUtils.TruncateAt.END); // 收缩
                }
            }
        });
        // Read items use text_color_02 for both company and content. Unread items use
        // text_color_01 for company and text_color_03 for content. Both branches set the colours,
        // so a recycled row does not keep the other state.
        if(msgBean.appIsReaded){
            int color = mcontext.getResources().getColor(R.color.text_color_02);
            holder.companyView.setTextColor(color);
            holder.contentView.setTextColor(color);
        }else{
            holder.companyView.setTextColor(mcontext.getResources().getColor(R.color.text_color_01));
            holder.contentView.setTextColor(mcontext.getResources().getColor(R.color.text_color_03));
        }
        return convertView;
    }

    /**
     * Plain holder, filled once per inflated row and stored as its tag.
     */
    class ViewHolder {
        TextView timeView;
        TextView positionView;
        TextView companyView;
        TextView contentView;
    }

}
