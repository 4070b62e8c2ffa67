/*
 * Lists hot topics as single text rows in a RecyclerView. Rows are appended through setDatas and
 * removed through clear, and neither call notifies the RecyclerView. Tapping a row's text passes
 * that topic's id to the registered CallBack, which decides what happens next.
 */
package com.renrivan.bluecollar.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renrivan.bluecollar.R;
import com.renrivan.bluecollar.http.api.bean.HotTopicInfoBean;

import java.util.ArrayList;
import java.util.List;

public class HotTopicAdapter extends RecyclerView.Adapter<HotTopicAdapter.HotTopicHolder> {
    private List<HotTopicInfoBean.ResultBean> datas = new ArrayList<>();
    private Context context;

    public HotTopicAdapter(Context context) {
        this.context = context;
    }

    /**
     * Stays null until setCallBack runs, and taps made before then are ignored.
     */
    CallBack callBack = null;

    /**
     * Receives the HotTopicID of the tapped row.
     */
    public interface CallBack {
        void call(int id);
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public void clear() {
        datas.clear();
    }

    /**
     * Adds to the rows already held instead of replacing them.
     */
    public void setDatas(List<HotTopicInfoBean.ResultBean> datas) {
        this.datas.addAll(datas);
    }

    @Override
    public HotTopicHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_hot_topic, parent, false);
        HotTopicHolder viewHolder = new HotTopicHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(HotTopicHolder holder, int position) {
        final HotTopicInfoBean.ResultBean resultBean = datas.get(position);

        holder.tvHotTopic.setText(resultBean.getHotTopDetail());

        // The listener reads callBack at click time, so a callback set after binding still
        // receives later taps.
        holder.tvHotTopic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null)
                    callBack.call(resultBean.getHotTopicID());
            }
        });

    }

    @Override
    public int getItemCount() {
        return datas != null ? datas.size() : 0;
    }

    public static class HotTopicHolder extends RecyclerView.ViewHolder {
        TextView tvHotTopic = null;

        private HotTopicHolder(View view) {
            super(view);
            tvHotTopic = view.findViewById(R.id.tv_hot_topic);
        }
    }
}
