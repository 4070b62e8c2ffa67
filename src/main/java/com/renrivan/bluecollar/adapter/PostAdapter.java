/*
 * Shows the entries of a name-to-id HashMap as a RecyclerView of item_post labels and records
 * which label was last tapped. A tap marks that row in isClicks and reports the row's id through
 * CallBack. onBindViewHolder colours the marked row the next time that row is bound.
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

public class PostAdapter extends RecyclerView.Adapter<PostAdapter.PostHolder> {

    private Context context;
    private HashMap<String, Long> datas;
    /**
     * Holds one flag per map entry and is sized when the adapter is built. After a tap, exactly
     * one flag is true.
     */
    private List<Boolean> isClicks;
    public interface CallBack{
        void call(Long dutyId);
    }

    /**
     * While this is null, taps are ignored and no flag changes.
     */
    public CallBack callBack;

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public PostAdapter(Context context, HashMap<String, Long> datas) {
        this.context = context;
        this.datas = datas;
        isClicks = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++) {
            isClicks.add(false);
        }
    }

    /**
     * Keys and ids are collected from the map in its iteration order, so the rows follow HashMap
     * order rather than any sort.
     */
    ArrayList<String> lstName = new ArrayList<>();
    ArrayList<Long> lstID = new ArrayList<>();

    @Override
    public PostAdapter.PostHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_post, parent, false);
        PostHolder viewHolder = new PostHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final PostHolder holder, int position) {
        // Both lists come from the same key iteration, so the same index gives a matching name and
        // id.
        for (String key : datas.keySet()) {
            lstName.add(key);
            lstID.add(datas.get(key));
        }

        final String name = lstName.get(position);
        final Long id = lstID.get(position);
        holder.tvTags.setText(name);
        holder.tvTags.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null) {
                    // Uses the holder's current layout position, not the position captured at bind
                    // time.
                    final int position = holder.getLayoutPosition();
                    for (int i = 0; i < isClicks.size(); i++) {
                        isClicks.set(i, false);
                    }
                    // The new colour appears only when the row is bound again.
                    isClicks.set(position, true);
                    callBack.call(id);
                }
            }
        });
        holder.itemView.setTag(holder.tvTags);

        // A marked row gets color_f08300 at size 16. An unmarked row only gets its colour set to
        // color_4d4d4d.
        if (isClicks.get(position)) {
            holder.tvTags.setTextColor(context.getResources().getColor(R.color.color_f08300));
            holder.tvTags.setTextSize(16);
        } else {
            holder.tvTags.setTextColor(context.getResources().getColor(R.color.color_4d4d4d));
        }
    }

    @Override
    public int getItemCount() {
        // A null map gives zero rows.
        return datas != null ? datas.size() : 0;
    }

    public static class PostHolder extends RecyclerView.ViewHolder {
        TextView tvTags = null;

        private PostHolder(View view) {
            super(view);
            tvTags = (TextView) view.findViewById(R.id.tv_tags);
        }
    }
}
