/*
 * Feeds a RecyclerView of recommended jobs from a list of JobModel rows that the adapter owns.
 * Callers fill the list with clear and setDatas, which only change the list, so they must notify
 * the adapter themselves. onCreateViewHolder inflates item_job_recommend into a JobRecommendHolder
 * that looks up its views once. onBindViewHolder then fills the logo, title, address, salary,
 * company, a time label and up to five tag chips. Tapping a row starts an activity: the row at
 * position 0 opens SystemList, and any other row opens JobDetailsActivity for that job's
 * positionId.
 */
package com.renrivan.bluecollar.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.renrivan.bluecollar.R;
import com.renrivan.bluecollar.http.api.bean.JobModel;
import com.renrivan.bluecollar.ui.activity.JobDetailsActivity;
import com.renrivan.bluecollar.ui.activity.SystemList;
import com.renrivan.bluecollar.utils.EmptyUtils;
import com.renrivan.bluecollar.utils.IntentUtils;
import com.renrivan.bluecollar.utils.TimeUtil;

import java.util.ArrayList;
import java.util.List;

public class JobRecommendAdapter extends RecyclerView.Adapter<JobRecommendAdapter.JobRecommendHolder> {

    /**
     * The list the adapter shows; setDatas copies elements into it, so later changes to the
     * caller's list do not reach the adapter.
     */
    private List<JobModel> datas = new ArrayList<>();

    private Context context;

    public JobRecommendAdapter(Context context) {
        this.context = context;
    }

    /**
     * Empties the list without notifying the RecyclerView, so pair it with notifyDataSetChanged or
     * the old rows stay on screen.
     */
    public void clear()
    {
        datas.clear();
    }

    /**
     * Appends rather than replaces, so a full refresh needs clear first; a null argument makes
     * addAll throw.
     */
    public void setDatas(List<JobModel> datas) {
        this.datas.addAll(datas);
    }

    @Override
    public JobRecommendHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_job_recommend, parent, false);
        JobRecommendHolder viewHolder = new JobRecommendHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(JobRecommendHolder holder, final int position) {
        // The position indexes datas directly, so the list must not change between a notify call
        // and the bind that follows.
        final JobModel jobModel = datas.get(position);

        /**
         * 图标
         */
        Glide.with(context)
                .load(jobModel.logo)
                .transition(new DrawableTransitionOptions().crossFade(500))
                .apply(new RequestOptions().placeholder(R.drawable.action_del))
                .into(holder.ivIcon);

        /**
         * 职位
         */
        holder.tvType.setText(jobModel.positionName);
        /**
         * 地址
         */
        holder.tvAddress.setText(jobModel.companyAddress);
        /**
         * 薪资
         */
        holder.tvWage.setText(jobModel.salary);
        /**
         * 公司名称
         */
        holder.tvCompanyName.setText(jobModel.companyName);
        /**
         * 更新时间
         */
        if (!TextUtils.isEmpty(jobModel.updateDate) && !"0".equals(jobModel.updateDate)) {
            // An update time that is empty or exactly "0" counts as absent, and the label falls
            // back to addDate.
            holder.tvJobTime.setText(TimeUtil.getDateFormatByDate(jobModel.updateDate));
        } else {
            holder.tvJobTime.setText(TimeUtil.getDateFormatByDate(jobModel.addDate));
        }
        /**
         * 标签
         */

        holder.ll_add_tags.clearDisappearingChildren();

        // One params object is shared by every chip of this row: wrap content both ways, with 5
        // pixel margins left and right.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.setMargins(5, 0, 5, 0);

        // A holder may be recycled from a row that had tags, so a null list both hides the
        // container and drops the old chips.
        if (jobModel.tags == null) {
            holder.ll_add_tags.setVisibility(View.GONE);
            holder.ll_add_tags.removeAllViews();

        } else {

            int showNum = jobModel.tags.size();

            if (showNum != 0) {
                // At most five tags are shown; for example, 7 tags give showNum 5 and 3 tags give
                // 3.
                if (showNum >= 5) {
                    showNum = 5;
                }
                // Chips from the previous bind are removed first, otherwise a recycled holder
                // would keep adding to them.
                holder.ll_add_tags.removeAllViews();
                holder.ll_add_tags.setVisibility(View.VISIBLE);

                for (int i = 0; i < showNum; i++) {
                    // An empty tag hides the whole container, even if other tags were already
                    // added.
                    if (EmptyUtils.isEmpty(jobModel.tags.get(i))) {
                        holder.ll_add_tags.setVisibility(View.GONE);
                    } else {
                        TextView tv_tag = new TextView(context);
                        tv_tag.setLayoutParams(lp);
                        tv_tag.setBackgroundResource(R.drawable.circle_bg_with_border_tags);
                        // Padding is in pixels, and setTextSize with a float is in scaled pixels.
                        tv_tag.setPadding(12, 3, 12, 3);
                        tv_tag.setText(jobModel.tags.get(i));
                        tv_tag.setTextColor(context.getResources().getColor(R.color.color_f08300));
                        tv_tag.setTextSize(12f);
                        holder.ll_add_tags.addView(tv_tag);
                    }
                }
            } else {
                holder.ll_add_tags.setVisibility(View.GONE);
                holder.ll_add_tags.removeAllViews();
            }
        }

        // Each bind installs a new listener that replaces the recycled holder's one and captures
        // this bind's position and jobModel.
        holder.llRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Adapter position 0 always opens SystemList, whatever job sits at that index.
                if (position == 0) {
                    IntentUtils.intent(context, SystemList.class, null,
                            false);
                } else {
                    Intent intent = new Intent(context, JobDetailsActivity.class);
                    // The details screen receives the job through the positionId extra, along with
                    // needApplyBtn set to true.
                    intent.putExtra("positionId", jobModel.positionId);
                    intent.putExtra("needApplyBtn", true);
                    context.startActivity(intent);
                }
            }
        });


    }

    @Override
    public int getItemCount() {
        // datas is set when the field is declared and is only ever cleared or appended to, so this
        // returns the list size.
        return datas != null ? datas.size() : 0;
    }

    /**
     * Looks up each child view once in the constructor; the casts require the layout to use these
     * exact view types.
     */
    public static class JobRecommendHolder extends RecyclerView.ViewHolder {

        LinearLayout llRoot = null;
        ImageView ivIcon = null;
        TextView tvType = null;
        TextView tvAddress = null;
        TextView tvWage = null;
        TextView tvCompanyName = null;
        TextView tvJobTime = null;
        LinearLayout ll_add_tags = null;

        private JobRecommendHolder(View view) {
            super(view);
            llRoot = (LinearLayout) view.findViewById(R.id.ll_root);
            ivIcon = (ImageView) view.findViewById(R.id.iv_job_icon);
            tvType = (TextView) view.findViewById(R.id.tv_job_type);
            tvAddress = (TextView) view.findViewById(R.id.tv_job_address);
            tvWage = (TextView) view.findViewById(R.id.tv_job_wage);
            tvCompanyName = (TextView) view.findViewById(R.id.tv_company_name);
            tvJobTime = (TextView) view.findViewById(R.id.tv_job_time);
            ll_add_tags = (LinearLayout) view.findViewById(R.id.ll_job_tags);
        }
    }

}
