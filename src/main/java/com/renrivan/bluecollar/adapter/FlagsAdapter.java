/*
 * Grid adapter over a list of tags that it owns. setDatas either replaces or extends that list and
 * refreshes the grid itself, so callers do not call notify afterwards. Each cell inflates
 * item_flags and shows the tag's TagName.
 */
package com.renrivan.bluecollar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.renrivan.bluecollar.R;
import com.renrivan.bluecollar.http.api.bean.FlagsBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 可选标签的网格适配器，每格显示标签名
 */
public class FlagsAdapter extends BaseAdapter {

    private Context mContext;
    private LayoutInflater mInflater;
    private List<FlagsBean> mData;

    public FlagsAdapter(Context context) {
        // The list is created here and only ever cleared or added to, never replaced, so it is
        // never null.
        mData = new ArrayList<FlagsBean>();
        mContext = context;
        // The inflater comes from the system service of the context passed in, so it is fixed at
        // construction time.
        mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * isRefresh为true时替换列表，否则追加到末尾
     */
    public void setDatas(List<FlagsBean> datas, boolean isRefresh) {
        if (isRefresh) {
            mData.clear();
        }
        if (datas != null) {
            // A null datas with isRefresh true still clears the grid, which leaves it empty.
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
        // Positions at or past the end return null instead of throwing.
        return mData.size() > position ? mData.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_flags, parent, false);
        }
        TextView tvFlagName = (TextView) convertView.findViewById(R.id.tv_flag_name);
        // getView does not have getItem's bounds check, so it relies on the ListView asking only
        // for positions below getCount.
        tvFlagName.setText(mData.get(position).TagName);
        return convertView;
    }
}
