/*
 * Shows a list of DynamicBean posts, one inflated row per item, recycled through a holder kept in
 * the view's tag. setDatas replaces or extends the list and notifies the list view. bindData fills
 * in the author photo, name, date and text, then shows either the topic text or an image,
 * depending on whether TopicDetail is empty.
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
import com.renrivan.bluecollar.base.BaseApi;
import com.renrivan.bluecollar.http.api.bean.DynamicBean;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class DynamicListAdapter extends BaseAdapter {

    private Context mContext;
    private LayoutInflater mInflater;
    private List<DynamicBean> mData;
    public DynamicListAdapter(Context context) {
        mData = new ArrayList<DynamicBean>();

        mContext = context;
        mInflater = (LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * With isRefresh true the old items are dropped first; otherwise the new ones are appended
     * after them. datas must not be null.
     */
    public void setDatas(List<DynamicBean> datas, boolean isRefresh) {
        if(isRefresh){
            this.mData.clear();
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
        // Returns null for a position at or past the end instead of throwing.
        return mData.size()>position?mData.get(position):null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if(convertView == null){
            convertView = mInflater.inflate(R.layout.activity_dongtai, parent, false);
            holder = new ViewHolder(convertView);
        }else {
            holder = (ViewHolder)convertView.getTag();
        }
        // Unlike getItem, this indexes mData directly, so position must be below getCount(), which
        // the list view keeps to when asking for rows.
        holder.bindData(mData.get(position), position);
        return convertView;
    }

    private class ViewHolder{
        private ImageView dongtai_icon;
        private TextView dongtai_name;
        private TextView dongtai_date;
        private TextView dongtai_text;
        private TextView dongtai_textview;
        private ImageView dongtai_imageview;

        public ViewHolder(View view) {
            dongtai_icon = (ImageView) view.findViewById(R.id.dongtai_icon);
            dongtai_name = (TextView) view.findViewById(R.id.dongtai_name);
            dongtai_date = (TextView) view.findViewById(R.id.dongtai_date);
            dongtai_text = (TextView) view.findViewById(R.id.dongtai_text);
            dongtai_textview = (TextView) view.findViewById(R.id.dongtai_textView1);
            dongtai_imageview = (ImageView) view.findViewById(R.id.dongtai_imageView1);

            view.setTag(this);
        }

        public void bindData(DynamicBean data,int pos) {

            // An empty PeoplePhoto loads a default picture whose URL is built by
            // BaseApi.serverUrl; otherwise the photo URL goes to ImageLoader as is. PeoplePhoto
            // and TopicDetail must be non-null, because equals is called on them.
            if(data.PeoplePhoto.equals("")){
                ImageLoader.getInstance().displayImage(BaseApi.serverUrl("http://203.0.113.10:93/img/defaultPeople.png"), dongtai_icon);
            }else{
                ImageLoader.getInstance().displayImage(data.PeoplePhoto, dongtai_icon);
            }
            dongtai_name.setText(data.Name);
            dongtai_date.setText(data.CreateDate);
            dongtai_text.setText(data.Content);
            // Exactly one of the two bottom views is visible per row, and both visibilities are
            // set on every bind so a recycled row does not keep the previous item's state; with no
            // topic text, the image view shows the author photo.
            if(data.TopicDetail.equals("")){
                dongtai_textview.setVisibility(View.GONE);
                dongtai_imageview.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().displayImage(data.PeoplePhoto, dongtai_imageview);
            }else{
                dongtai_imageview.setVisibility(View.GONE);
                dongtai_textview.setVisibility(View.VISIBLE);
                dongtai_textview.setText(data.TopicDetail);
            }
        }
    }
}
