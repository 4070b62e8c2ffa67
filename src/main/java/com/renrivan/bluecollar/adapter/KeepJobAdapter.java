/*
 * Backs a ListView of jobs with a BaseAdapter over an owned list of JobModel rows. setDatas either
 * replaces or appends rows and then notifies the list itself. getView reuses convertView, and the
 * ViewHolder stores itself as that view's tag. bindData loads the logo through Universal Image
 * Loader and turns addTime into a Date for TimeUtil to format.
 */
package com.renrivan.bluecollar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.renrivan.bluecollar.R;
import com.renrivan.bluecollar.http.api.bean.JobModel;
import com.renrivan.bluecollar.utils.EmptyUtils;
import com.renrivan.bluecollar.utils.TimeUtil;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class KeepJobAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater mInflater;
    private List<JobModel> mData = new ArrayList<JobModel>();

    public KeepJobAdapter(Context mContext) {
        this.mContext = mContext;
        mInflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Passing isRefresh true replaces all rows, and false appends them, as for a following page;
     * the list is notified either way.
     */
    public void setDatas(List<JobModel> list, boolean isRefresh) {
        if(isRefresh) {
            mData.clear();
        }
        mData.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mData != null ? mData.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // A position at or past the end returns null instead of throwing.
        return mData.size() > position ? mData.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // The ViewHolder constructor puts itself in the view's tag, which is why a recycled view
        // can simply read it back.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_homepage_lv_job, parent, false);
            holder = new ViewHolder(convertView);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The position must lie inside mData, because get throws otherwise.
        holder.bindData(mData.get(position));
        return convertView;
    }

    private class ViewHolder {
        private ImageView compLogo;
        private TextView jobType;
        private TextView jobTime;
        private TextView compName;
        private TextView jobWage;
        private TextView jobAddress;

        public ViewHolder(View view) {
            compLogo = (ImageView) view.findViewById(R.id.iv_job_icon);
            jobType = (TextView) view.findViewById(R.id.tv_job_type);
            jobTime = (TextView) view.findViewById(R.id.tv_job_time);
            compName = (TextView) view.findViewById(R.id.tv_company_name);
            jobWage = (TextView) view.findViewById(R.id.tv_job_wage);
            jobAddress = (TextView) view.findViewById(R.id.tv_job_address);
            view.setTag(this);
        }

        public void bindData(JobModel data) {
            // An empty logo skips loading, and any pending load is cancelled and the image cleared.
            if (!EmptyUtils.isEmpty(data.logo)) {
                ImageLoader.getInstance().displayImage(data.logo, compLogo);
            } else {
                ImageLoader.getInstance().cancelDisplayTask(compLogo);
                compLogo.setImageDrawable(null);
            }
            jobType.setText(data.positionName);
            // "HH" is the 0 to 23 hour field.
            DateFormat df = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.CHINA);

            try {
                // DateFormat.parse reads from the start of addTime and throws ParseException when
                // that start does not fit the pattern, which the catch below swallows.
                Date d = df.parse(data.addTime);
                jobTime.setText(TimeUtil.getDateFormatByDate(d));
            } catch (ParseException e) {

            }

            compName.setText(data.companyName);
            jobWage.setText(data.salary);
            jobAddress.setText(data.companyAddress);
        }
    }
}
