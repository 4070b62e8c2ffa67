/*
 * Generic ListView adapter. It inflates one layout for every row and passes each row view and item
 * to the subclass's setData. Subclasses find their views through getViewFromHolder, which caches
 * lookups per row in a SparseArray stored as the row's tag, so subclasses must not use the tag for
 * anything else.
 */
package com.renrivan.bluecollar.base;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * ListView适配器基类：每行使用同一个布局，子类在setData中填充数据
 */
public abstract class MyBaseAdapter<T> extends BaseAdapter {

    private List<T> mData;
    private int mLayoutResId;
    private LayoutInflater mInflater;

    /**
     * @param data        数据列表，持有调用方的同一个列表
     * @param layoutResId 每行的布局
     */
    public MyBaseAdapter(Context context, List<T> data, int layoutResId) {
        // The caller's list is held by reference, so changes to it show after
        // notifyDataSetChanged.
        mData = data;
        mLayoutResId = layoutResId;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list gives zero rows, so getItem is never called.
        return mData == null ? 0 : mData.size();
    }

    @Override
    public T getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = mInflater.inflate(mLayoutResId, parent, false);
        }
        // setData runs on every bind, for both new and reused rows, so it must set every field.
        setData(position, convertView, getItem(position));
        return convertView;
    }

    /**
     * 填充一行的数据
     */
    protected abstract void setData(int pos, View convertView, T itemData);

    /**
     * 从行布局中查找控件，查找结果缓存在convertView的tag中
     */
    @SuppressWarnings("unchecked")
    protected <V extends View> V getViewFromHolder(View convertView, int id) {
        // The tag is cast to a SparseArray without a check, so any other tag object set on the row
        // makes this throw.
        SparseArray<View> holder = (SparseArray<View>) convertView.getTag();
        if (holder == null) {
            holder = new SparseArray<>();
            convertView.setTag(holder);
        }
        View view = holder.get(id);
        // The first lookup of an id calls findViewById and caches the result, and later lookups
        // return the cached view. A result of null is not treated as cached, so the search is
        // repeated each time.
        if (view == null) {
            view = convertView.findViewById(id);
            holder.put(id, view);
        }
        return (V) view;
    }
}
