/*
 * Feeds a ListView of broadcast-room entries, where each row shows a company logo (loaded by
 * Universal Image Loader) and the company name. setDatas either replaces the list or appends to
 * it, then notifies the list. getView inflates item_broadroom only when there is no view to
 * recycle. Otherwise it reuses the ViewHolder kept in the view's tag.
 */
package com.renrivan.bluecollar.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.renrivan.bluecollar.R;
import com.renrivan.bluecollar.http.api.bean.BroadRoomBean;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 广播室的适配器
 */
public class BroadRoomAdapter extends BaseAdapter{

    private Context mContext;
    private LayoutInflater mInflater;
    private List<BroadRoomBean> mData=new ArrayList<>();

    DisplayImageOptions options = null;
    public BroadRoomAdapter(Context context){

        this.mContext=context;
        mInflater= (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    /**
     * With isRefresh true the old items are dropped first; with false the new page is appended
     * after the existing items. A null list throws from addAll.
     */
    public void setDatas(List<BroadRoomBean>list,boolean isRefresh){
        if(isRefresh){
            mData.clear();
        }

        mData.addAll(list);
        Log.i("适配器中的数据：","数据为："+mData.size()+"   "+mData.toString());
        notifyDataSetChanged();

    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object getItem(int position) {
        // An index at or beyond the end returns null instead of throwing. A negative index still
        // reaches get and throws.
        return mData.size()>position?mData.get(position):null;
    }

    @Override
    public long getItemId(int position) {
       // The row position serves as the id.
       return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view=convertView;
        ViewHolder holder=null;
        // The ViewHolder constructor stores itself in the new view's tag, which is what the
        // recycled branch below reads back.
        if(view==null){
            view=mInflater.inflate(R.layout.item_broadroom,parent,false);
            holder= new ViewHolder(view);
            holder.bindData(mData.get(position),position);
        }else{
            holder= (ViewHolder) view.getTag();
            holder.bindData(mData.get(position),position);
        }
       return view;
    }
    private class ViewHolder{
        private ImageView logo;
        private TextView broadname;

        public ViewHolder(View view) {
            logo = (ImageView) view.findViewById(R.id.company_logo);
            broadname = (TextView) view.findViewById(R.id.broad_name);
            view.setTag(this);
        }

        /**
         * Puts the logo URL into the ImageView through ImageLoader and sets the company name.
         */
        public void bindData(BroadRoomBean data, int position) {
            ImageLoader.getInstance().displayImage(data.CompanyLogo,logo,options);
            broadname.setText(data.Companyname);
        }
    }

}
