/*
 * Feeds a RecyclerView of home page jobs from a list of JobModel rows that the adapter owns and
 * fills through clear and setDatas, neither of which notifies. Each bind sets the title, company,
 * address and salary and loads the logo with Glide. It also shows a hot icon, an award line built
 * from the first award entry, and a TagFlowLayout of tags. Tapping any row opens
 * JobDetailsActivity with the job's positionId.
 */
package com.renrivan.bluecollar.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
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
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class JobsAdapter extends RecyclerView.Adapter<JobsAdapter.JobsHolder> {

    private List<JobModel> datas = new ArrayList<>();

    private Context context;

    public JobsAdapter(Context context) {
        this.context = context;
    }

    public void clear()
    {
        datas.clear();
    }

    /**
     * Appends to the current rows; call clear first to replace them, then notify the adapter.
     */
    public void setDatas(List<JobModel> datas) {
        this.datas.addAll(datas);
    }

    @Override
    public JobsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_homepage_job, parent, false);
        JobsHolder viewHolder = new JobsHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final JobsHolder holder, int position) {
        final JobModel jobModel = datas.get(position);
        holder.tv_title.setText(jobModel.positionName);
        // The hot icon shows only when ReFreshsState equals "1"; that field must be non-null or
        // equals throws.
        holder.iv_hot.setVisibility(jobModel.ReFreshsState.equals("1") ? View.VISIBLE : View.GONE);
        holder.tv_company_name.setText(jobModel.companyName);
        holder.tv_company_loc.setText(jobModel.companyAddress);
        holder.tv_pay.setText(jobModel.salary);
        Glide.with(context)
                .load(jobModel.logo)
                .transition(new DrawableTransitionOptions().crossFade(500))
                .apply(new RequestOptions().placeholder(R.drawable.action_del))
                .into(holder.iv_job_icon);
        // When AWardinfo is null or empty the reward view is hidden.
        if (jobModel.AWardinfo!= null && !jobModel.AWardinfo.isEmpty()) {
            // Uses only the first award entry; IsAWardRecord must also be non-null.
            if(jobModel.IsAWardRecord.equals("1")){
                holder.tv_company12.setVisibility(View.VISIBLE);
                // Award type "2" reads the amount through getAwardAmount and adds the "/月" suffix;
                // any other type shows the AwardAmount field as it is.
                if(jobModel.AWardinfo.get(0).AwardType.equals("2")){
                    holder.tv_company12.setText("返" + jobModel.AWardinfo.get(0).getAwardAmount() + "/月");
                }else{
                    holder.tv_company12.setText("返" + jobModel.AWardinfo.get(0).AwardAmount);
                }
            }else{
                // INVISIBLE rather than GONE keeps the award line's space, so rows keep the same
                // layout whether or not they show an award.
                holder.tv_company12.setVisibility(View.INVISIBLE);
            }
        } else {
            holder.tv_company12.setVisibility(View.INVISIBLE);
        }

        // A null or empty tag list hides the flow layout, and the check below then skips creating
        // its adapter.
        holder.flowLayout.setVisibility(jobModel.tags == null || jobModel.tags.size() == 0 ? View.GONE : View.VISIBLE);
        if (holder.flowLayout.getVisibility() == View.VISIBLE) {
            // A new TagAdapter on each bind replaces the tags from whatever row the holder showed
            // before.
            holder.flowLayout.setAdapter(new TagAdapter(jobModel.tags) {
                @Override
                public View getView(FlowLayout parent, int position, Object o) {
                    // Inflating against the flow layout without attaching gives the chip layout
                    // params from that parent, while the TagFlowLayout adds the view itself.
                    TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.textview_jobs_tag, holder.flowLayout, false);
                    tv.setText(jobModel.tags.get(position));
                    return tv;
                }
            });
        }

        holder.ll_homepage_job.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every row, including the first, opens the details screen; the extras match those
                // used by the recommend list.
                Intent intent = new Intent(context, JobDetailsActivity.class);
                intent.putExtra("positionId", jobModel.positionId);
                intent.putExtra("needApplyBtn", true);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas != null ? datas.size() : 0;
    }

    /**
     * Caches the row's views once per holder; rfl_tags must be a TagFlowLayout and ll_homepage_job
     * a LinearLayout.
     */
    public static class JobsHolder extends RecyclerView.ViewHolder {
        TextView tv_company12 = null;
        TextView tv_title = null;
        ImageView iv_hot = null;
        TextView tv_company_name = null;
        TextView tv_company_loc = null;
        TextView tv_pay = null;
        ImageView iv_job_icon = null;
        TagFlowLayout flowLayout = null;
        LinearLayout ll_homepage_job = null;


        private JobsHolder(View view) {
            super(view);
            tv_company12 = (TextView) view.findViewById(R.id.tv_company12);
            tv_title = (TextView) view.findViewById(R.id.tv_title);
            iv_hot = (ImageView) view.findViewById(R.id.iv_hot);
            tv_company_name = (TextView) view.findViewById(R.id.tv_company_name);
            tv_company_loc = (TextView) view.findViewById(R.id.tv_company_loc);
            tv_pay = (TextView) view.findViewById(R.id.tv_pay);
            iv_job_icon = (ImageView) view.findViewById(R.id.iv_job_icon);
            flowLayout = (TagFlowLayout) view.findViewById(R.id.rfl_tags);
            ll_homepage_job = (LinearLayout) view.findViewById(R.id.ll_homepage_job);

        }
    }

}
