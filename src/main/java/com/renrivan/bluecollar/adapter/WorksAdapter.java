/*
 * Shows the work history on a profile page, one row per WorkBean with company, date range and
 * position. setDatas copies the caller's list into an internal list and refreshes the list view
 * itself. getView uses a tag-cached ViewHolder, so the three lookups happen only when a row is
 * first inflated.
 */
package com.renrivan.bluecollar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.renrivan.bluecollar.R;
import com.renrivan.bluecollar.http.api.bean.WorkBean;
import com.renrivan.bluecollar.utils.EmptyUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人资料页的工作经历列表适配器
 */
public class WorksAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * The adapter owns this list, so later changes to the caller's list have no effect until
     * setDatas is called again.
     */
    private List<WorkBean> mData = new ArrayList<>();

    public WorksAdapter(Context context) {
        mContext = context;
    }

    /**
     * 替换列表并刷新，位置与调用方的列表一一对应
     */
    public void setDatas(List<WorkBean> datas) {
        // The list is cleared before adding, so null input leaves an empty list rather than the
        // old rows.
        mData.clear();
        if (datas != null) {
            mData.addAll(datas);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row builds its holder and stores it in the tag. A recycled row gets the holder
        // back from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_works, parent, false);
            holder = new ViewHolder();
            holder.tvCompanyName = (TextView) convertView.findViewById(R.id.tv_company_name);
            holder.tvTime = (TextView) convertView.findViewById(R.id.tv_time);
            holder.tvCompanyPosition = (TextView) convertView.findViewById(R.id.tv_company_position);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        WorkBean work = mData.get(position);
        holder.tvCompanyName.setText(work.JobComName);
        // 入职、离职时间只显示年月，如“2018-03~2019-01”
        holder.tvTime.setText(yearMonth(work.JobEntry) + "~" + yearMonth(work.JobGraduaction));
        holder.tvCompanyPosition.setText(work.JobName);
        return convertView;
    }

    /**
     * Keeps the first seven characters, which is the year-month part of a date written as
     * yyyy-MM-dd. For example, "2018-03-15" gives "2018-03". Shorter strings are kept as they are,
     * and null or empty gives "", so both dates missing shows just "~".
     */
    private static String yearMonth(String date) {
        if (EmptyUtils.isEmpty(date)) {
            return "";
        }
        return date.length() > 7 ? date.substring(0, 7) : date;
    }

    private static class ViewHolder {
        TextView tvCompanyName;
        TextView tvTime;
        TextView tvCompanyPosition;
    }
}
