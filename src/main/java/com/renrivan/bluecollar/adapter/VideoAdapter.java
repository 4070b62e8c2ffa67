/*
 * Feeds a list of VideoBean rows to an AdapterView. Each row is inflated from video_item and shows
 * a circular picture, a name, a signature line and a queue status. Callers push data through
 * setDatas, which either replaces or extends the one backing list and then asks the view to
 * redraw. getView recycles row views through a ViewHolder kept as each view's tag.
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
import com.renrivan.bluecollar.http.api.bean.VideoBean;
import com.renrivan.bluecollar.widget.CircleImageView;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class VideoAdapter extends BaseAdapter {

    private Context mContext;
    private LayoutInflater mInflater;
    private List<VideoBean> mData = new ArrayList<>();

    public VideoAdapter(Context context) {
        this.mContext = context;
        mInflater = (LayoutInflater) mContext.getSystemService(mContext.LAYOUT_INFLATER_SERVICE);
    }


    /**
     * With isRefresh true the old rows are dropped first, so 10 rows followed by a refresh with 3
     * leaves 3 rows; with isRefresh false the same call leaves 13. notifyDataSetChanged runs after
     * the change so the view reads the new count.
     */
    public void setDatas(List<VideoBean> lists, boolean isRefresh) {
        if (isRefresh) {
            mData.clear();
        }
        mData.addAll(lists);
        Log.i("适配器中的数据：", "数据为：" + mData.size() + "   " + mData.toString());
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object getItem(int position) {
        // Positions at or past the end return null instead of throwing, while a negative position
        // still reaches List.get.
        return mData.size() > position ? mData.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id names a slot, not a particular VideoBean, once
        // setDatas changes the list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // A row is inflated only when there is no view to recycle. The ViewHolder constructor
        // stores itself as the view's tag, which the else branch reads back.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.video_item, parent, false);
            viewHolder = new ViewHolder(convertView);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.bindData(mData.get(position), position);
        return convertView;
    }

    private class ViewHolder {
        private CircleImageView video_icon;
        private TextView video_name;
        private TextView video_sig;
        private TextView video_statue;

        public ViewHolder(View tag) {
            video_icon = (CircleImageView) tag.findViewById(R.id.video_icon);
            video_name = (TextView) tag.findViewById(R.id.video_name);
            video_sig = (TextView) tag.findViewById(R.id.video_sig);
            video_statue = (TextView) tag.findViewById(R.id.video_statue);
            tag.setTag(this);
        }

        public void bindData(VideoBean data, int position) {
            // When peoplePic is empty the icon is cleared, so a recycled row does not keep the
            // previous row's image.
            if (!data.peoplePic.isEmpty()) {
                ImageLoader.getInstance().displayImage(data.peoplePic, video_icon);

            } else {
                ImageLoader.getInstance().cancelDisplayTask(video_icon);
                video_icon.setImageDrawable(null);
            }
            video_name.setText(data.Name);
            video_sig.setText(data.Signed);
            video_statue.setText(data.QueueStatueName);
        }
    }

}
