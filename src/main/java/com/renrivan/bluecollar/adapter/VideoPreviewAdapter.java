/*
 * Shows VideoPreviewBean.DataBean entries in a RecyclerView, one item_video_preview row per entry
 * with release time, company name, bulletin title and announcement text. clear and setDatas edit
 * the backing list in place, and neither one notifies the RecyclerView, so the caller triggers the
 * redraw after changing data.
 */
package com.renrivan.bluecollar.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renrivan.bluecollar.R;
import com.renrivan.bluecollar.http.api.bean.VideoPreviewBean;

import java.util.ArrayList;
import java.util.List;

public class VideoPreviewAdapter extends RecyclerView.Adapter<VideoPreviewAdapter.VideoPreviewHolder> {
    private List<VideoPreviewBean.DataBean> datas = new ArrayList<>();
    private Context context;

    public VideoPreviewAdapter(Context context) {
        this.context = context;
    }

    public void clear() {
        datas.clear();
    }

    /**
     * Appends rather than replaces; to reload, call clear, then this, then one of the adapter's
     * notify methods.
     */
    public void setDatas(List<VideoPreviewBean.DataBean> datas) {
        this.datas.addAll(datas);
    }


    @Override
    public VideoPreviewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_video_preview, parent, false);
        VideoPreviewHolder viewHolder = new VideoPreviewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(VideoPreviewHolder holder, int position) {
        // Binding only sets text, and all four fields are overwritten on each bind, so a recycled
        // holder never shows the previous entry's values.
        final VideoPreviewBean.DataBean dataBean = datas.get(position);
        holder.tvCompanyName.setText(dataBean.getCompanyName());
        holder.tvBulletinTheme.setText(dataBean.getBulletinTheme());
        holder.tvReleaseTime.setText(dataBean.getReleaseTime());
        holder.tvAnnouncement.setText(dataBean.getAnnouncement());
    }

    @Override
    public int getItemCount() {
        return datas != null ? datas.size() : 0;
    }

    //viewholder静态类
    public static class VideoPreviewHolder extends RecyclerView.ViewHolder {
        TextView tvReleaseTime = null;
        TextView tvCompanyName = null;
        TextView tvAnnouncement = null;
        TextView tvBulletinTheme = null;

        /**
         * Looks up the four TextViews once per inflated view so that binding avoids repeated
         * findViewById calls.
         */
        public VideoPreviewHolder(View view) {
            super(view);
            tvReleaseTime = (TextView) view.findViewById(R.id.tv_release_time);//发布时间
            tvCompanyName = (TextView) view.findViewById(R.id.tv_company_name);//企业名称
            tvAnnouncement = (TextView) view.findViewById(R.id.tv_announcement);//文章
            tvBulletinTheme = (TextView) view.findViewById(R.id.tv_bulletin_theme);//文章标题
        }
    }
}
