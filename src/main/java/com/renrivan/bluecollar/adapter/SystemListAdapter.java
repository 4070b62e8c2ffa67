/*
 * Backs a list view of system messages. setDatas either replaces or extends the backing list and
 * then redraws the list. getView reuses each row through a holder kept in the row's tag. Each row
 * shows a title, a send date and a marker that is visible only while the item is unread.
 */
package com.renrivan.bluecollar.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.renrivan.bluecollar.R;
import com.renrivan.bluecollar.http.api.bean.SystemBean;

import java.util.ArrayList;
import java.util.List;

public class SystemListAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    /**
     * Never null and never reassigned. setDatas copies the caller's elements into this list, so
     * later changes to the caller's list do not reach the adapter.
     */
    private List<SystemBean> mData = new ArrayList<>();
    private Context mContext;

    public SystemListAdapter(Context context) {
        mContext = context;
        mInflater=(LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * When isRefresh is true the old items are dropped first. When it is false the new items are
     * appended, so 10 items plus a page of 5 gives 15 rows. A null list makes addAll throw.
     */
    public void setDatas(List<SystemBean> datas, boolean isRefresh) {
        if (isRefresh) {
            mData.clear();
        }
        mData.addAll(datas);
        Log.i("适配器中的数据：","数据为："+mData.size()+"   "+mData.toString());
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object getItem(int position) {
        // A position past the end returns null instead of throwing. getView does not go through
        // this method.
        return mData.size() > position ? mData.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A fresh row gets a holder, and the holder's constructor stores itself as the row's tag.
        // The else branch depends on that tag when it reuses a row.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.system_item, parent, false);
            holder = new ViewHolder(convertView);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.bindData(mData.get(position), position);
        return convertView;
    }


    //内部类
    private class ViewHolder {
        private TextView system_title;
        private TextView system_date;
        private  TextView showbutton;

        public ViewHolder(View convertView) {
            system_title = (TextView) convertView.findViewById(R.id.system_title);
            system_date = (TextView) convertView.findViewById(R.id.system_date);
            showbutton=(TextView)convertView.findViewById(R.id.showbutton);
            convertView.setTag(this);
        }

        public void bindData(SystemBean item,int position) {
            system_title.setText(item.title);
            system_date.setText(item.sendDate);
            // Both branches set the visibility, so a recycled row never keeps the marker state of
            // the item it showed before.
            if(item.isReaded==true){
                showbutton.setVisibility(View.GONE);
                //读过消息则消息读取标示被设置为true
            }else {
                showbutton.setVisibility(View.VISIBLE);
                //没有则保持原来的false值，小红点会一直显示
            }
        }
    }

}
