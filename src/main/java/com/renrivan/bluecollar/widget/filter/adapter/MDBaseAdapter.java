/*
 * A base adapter for filter lists over a raw List. A null list counts as empty. Item ids are the
 * positions. getConvertView gives subclasses view reuse when they build rows in getView.
 */
package com.renrivan.bluecollar.widget.filter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * 筛选列表适配器基类，子类实现getView
 */
public abstract class MDBaseAdapter extends BaseAdapter {

    private List mList;
    private LayoutInflater mInflater;

    public MDBaseAdapter(Context context, List list) {
        mList = list;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * convertView为空时加载layoutId的布局，否则复用
     */
    public View getConvertView(int layoutId, View convertView, ViewGroup parent) {
        // The row is inflated against the parent for its layout params but not attached, because
        // the list view attaches it.
        if (convertView == null) {
            convertView = mInflater.inflate(layoutId, parent, false);
        }
        return convertView;
    }
}
