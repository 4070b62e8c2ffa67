/*
 * Holds a list of Users for a RecyclerView of item_private_letter rows, and the row count follows
 * the list's size. clear and setDatas change the list without notifying, so callers must call a
 * notify method afterwards.
 */
package com.renrivan.bluecollar.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renrivan.bluecollar.R;
import com.renrivan.bluecollar.sqlite.Users;

import java.util.ArrayList;
import java.util.List;

public class PrivateLetterAdapter extends RecyclerView.Adapter<PrivateLetterAdapter.PrivateLetterHolder> {

    private Context context;
    private List<Users> datas = new ArrayList<>();

    public PrivateLetterAdapter(Context context) {
        this.context = context;
    }

    public void clear() {
        datas.clear();
    }

    /**
     * Appends to the current items; call clear first to replace them. The argument must be
     * non-null.
     */
    public void setDatas(List<Users> datas) {
        this.datas.addAll(datas);
    }

    @Override
    public PrivateLetterAdapter.PrivateLetterHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_private_letter, parent, false);
        PrivateLetterHolder viewHolder = new PrivateLetterHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(PrivateLetterAdapter.PrivateLetterHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return datas != null ? datas.size() : 0;
    }

    /**
     * Keeps no view references; it only wraps the inflated row.
     */
    public static class PrivateLetterHolder extends RecyclerView.ViewHolder {

        public PrivateLetterHolder(View view) {
            super(view);
        }
    }
}
