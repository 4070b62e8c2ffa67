/*
 * Shows groups in a RecyclerView, each as an image resource with a caption. The data is managed
 * from outside: clear empties the list and setDatas appends to it. Neither method calls a notify
 * method on the adapter.
 */
package com.renrivan.bluecollar.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renrivan.bluecollar.R;
import com.renrivan.bluecollar.bean.GroupBean;

import java.util.ArrayList;
import java.util.List;

public class GroupAdapter extends RecyclerView.Adapter<GroupAdapter.GroupHolder> {
    private Context context;
    private List<GroupBean> datas = new ArrayList<>();

    public GroupAdapter(Context context) {
        this.context = context;
    }

    public void clear(){
        datas.clear();
    }

    /**
     * Appends rather than replaces; call clear first to start over. datas must not be null.
     */
    public void setDatas(List<GroupBean> datas) {
        this.datas.addAll(datas);
    }

    @Override
    public GroupHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_group,parent,false);
        GroupHolder viewHolder = new GroupHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(GroupHolder holder, int position) {
        GroupBean groupBean = datas.get(position);
        // getImgID is used as a drawable resource id and getImgDetail as the caption text.
        holder.imgGroup.setImageResource(groupBean.getImgID());
        holder.tvGroupName.setText(groupBean.getImgDetail());
    }

    @Override
    public int getItemCount() {
        return datas != null ? datas.size() : 0;
    }

    public static class GroupHolder extends RecyclerView.ViewHolder{
        ImageView imgGroup = null;
        TextView tvGroupName = null;

        private GroupHolder(View view) {
            super(view);
            imgGroup = (ImageView) view.findViewById(R.id.img_group);
            tvGroupName = (TextView) view.findViewById(R.id.tv_group_name);
        }
    }
}
