/*
 * Shows tag labels from a name-to-id map in a RecyclerView, with at most one tag selected. A
 * parallel list of booleans marks the selection. A click clears every flag, sets the clicked one
 * and passes that tag's id and position to the registered CallBack. The selected tag is drawn in
 * an accent colour at text size 16.
 */
package com.renrivan.bluecollar.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renrivan.bluecollar.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GridAdapter extends RecyclerView.Adapter<GridAdapter.GridHolder> {

    private Context context=null;
    /**
     * Tag names mapped to their ids; its size is the item count.
     */
    private HashMap<String, Long> datas = null;
    private List<Boolean> isClicks;

    ArrayList<String> lstName = new ArrayList<>(); //标签名

    ArrayList<Long> lstID = new ArrayList<>(); //标签IDs

    //定义接口
    public interface CallBack {
        void call(Long parameter, int pos);
    }

    //定义成员变量
    public CallBack callBack;
    //setter方法,通过setter方法把实现接口的对象传过来
    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * isClicks gets one false per map entry, and pos then selects that index; -1 means nothing is
     * preselected, and any other pos must be below datas.size().
     */
    public GridAdapter(Context context, HashMap<String, Long> datas, int pos) {
        this.context = context;
        this.datas = datas;
        isClicks = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++) {
            isClicks.add(false);
        }
        if (pos != -1)
            isClicks.set(pos, true);
    }

    @Override
    public GridHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_post,parent,false);
        GridHolder viewHolder = new GridHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final GridHolder holder, int position) {

        // Names and ids are appended in the map's key iteration order on every bind, so the name
        // and the id at one index come from the same entry.
        for(String key : datas.keySet()){
            lstName.add(key);
            lstID.add(datas.get(key));
        }

        final String name = lstName.get(position);
        final Long id = lstID.get(position);
        holder.tvTags.setText(name);
        holder.tvTags.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing happens without a callback. The position comes from getLayoutPosition at
                // click time rather than the bound position, so it matches where the row is now
                // shown; no notify call is made here after the flags change.
                if (callBack != null) {
                    int pos = holder.getLayoutPosition();
                    for (int i = 0; i < isClicks.size(); i++) {
                        isClicks.set(i, false);
                    }
                    isClicks.set(pos, true);
                    callBack.call(id,pos);
                }
            }
        });
        //将标签控件保存在itemView的Tag中
        holder.itemView.setTag(holder.tvTags);

        // Only the selected row gets the accent colour and the larger text; the others get the
        // grey colour.
        if (isClicks.get(position)) {
            holder.tvTags.setTextColor(context.getResources().getColor(R.color.color_f08300));
            holder.tvTags.setTextSize(16);
        } else {
            holder.tvTags.setTextColor(context.getResources().getColor(R.color.color_4d4d4d));
        }
    }

    @Override
    public int getItemCount() {
        return datas != null ? datas.size() : 0;
    }

    public static class GridHolder extends RecyclerView.ViewHolder{
        TextView tvTags = null;

        private GridHolder(View view){
            super(view);
            tvTags = (TextView) view.findViewById(R.id.tv_tags);
        }
    }
}
