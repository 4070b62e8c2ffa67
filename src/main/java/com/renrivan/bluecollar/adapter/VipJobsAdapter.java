/*
 * Shows a single VIP job in a RecyclerView. The adapter holds one VipJobBean.DataBean instead of a
 * list, so it reports one item once setDatas has given it data and none before. Binding fills the
 * item_homepage_job row with title, company, address, salary and logo. It then decides whether to
 * show a reward label and a tag strip, and makes a tap open JobDetailsActivity for the job's
 * position id.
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
import com.renrivan.bluecollar.http.api.bean.VipJobBean;
import com.renrivan.bluecollar.ui.activity.JobDetailsActivity;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

public class VipJobsAdapter extends RecyclerView.Adapter<VipJobsAdapter.VipJobsHolder> {
    private VipJobBean.DataBean datas;
    private Context context;

    /**
     * Replaces the held job without notifying the RecyclerView; passing null makes getItemCount
     * return 0.
     */
    public void setDatas(VipJobBean.DataBean datas) {
        this.datas = datas;
    }

    public VipJobsAdapter(Context context) {
        this.context = context;
    }


    @Override
    public VipJobsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_homepage_job, parent, false);
        VipJobsHolder viewHolder = new VipJobsHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(VipJobsHolder holder, int position) {
        // position is ignored because there is only one item, and every bind reads the same held
        // job.
        final VipJobBean.DataBean jobModel = datas;
        holder.tv_title.setText(jobModel.getPositionName());
        // The hot marker is hidden on every bind; nothing in this adapter shows it.
        holder.iv_hot.setVisibility(View.GONE);
        holder.tv_company_name.setText(jobModel.getCompanyName());
        holder.tv_company_loc.setText(jobModel.getCompanyAddress());
        holder.tv_pay.setText(jobModel.getSalary());
        // Glide fades the logo in over 500 ms and shows action_del as the placeholder while
        // loading, which also replaces any image left on a recycled holder.
        Glide.with(context)
                .load(jobModel.getLogo())
                .transition(new DrawableTransitionOptions().crossFade(500))
                .apply(new RequestOptions().placeholder(R.drawable.action_del))
                .into(holder.iv_job_icon);
        // When AWardinfo is null or empty, tv_company12 is hidden so a recycled holder shows no
        // stale reward.
        if (jobModel.AWardinfo != null && !jobModel.AWardinfo.isEmpty()) {
            // The label needs both a non-empty AWardinfo and an IsAWardRecord of "1", and only the
            // first reward entry is read. INVISIBLE keeps the label's space in the layout, unlike
            // GONE.
            if (jobModel.getIsAWardRecord().equals("1")) {
                holder.tv_company12.setVisibility(View.VISIBLE);
                // With AwardType "2" and an amount of 300 the label reads 返300/月; any other type
                // gives 返300.
                if (jobModel.AWardinfo.get(0).AwardType.equals("2")) {
                    //2:月奖励
                    holder.tv_company12.setText("返" + jobModel.AWardinfo.get(0).getAwardAmount() + "/月");
                } else {
                    //一次性奖励
                    holder.tv_company12.setText("返" + jobModel.AWardinfo.get(0).AwardAmount);
                }
            } else {
                holder.tv_company12.setVisibility(View.INVISIBLE);
            }
        } else {
            holder.tv_company12.setVisibility(View.INVISIBLE);
        }
        //如果对象集合不存在，隐藏标签容器
        holder.flowLayout.setVisibility((jobModel.getTags() == null || jobModel.getTags().size() == 0) ? View.GONE : View.VISIBLE);
        // Reading the visibility back reuses the decision just made, so a TagAdapter is built only
        // when there is at least one tag.
        if (holder.flowLayout.getVisibility() == View.VISIBLE) {
            holder.flowLayout.setAdapter(new TagAdapter<String>(jobModel.getTags()) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    // Each tag is inflated from textview_jobs_tag with the flow layout as parent
                    // for its layout params but not attached, so the returned view is free for the
                    // TagFlowLayout to place.
                    TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.textview_jobs_tag, holder.flowLayout, false);
                    tv.setText(jobModel.getTags().get(position));
                    return tv;
                }
            });
        }
        // The listener is reset on every bind so a recycled row opens the job it now shows.
        // needApplyBtn is always true from this adapter.
        holder.ll_homepage_job.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, JobDetailsActivity.class);
                intent.putExtra("positionId", jobModel.getPositionId());
                intent.putExtra("needApplyBtn", true);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas != null ? 1 : 0;
    }

    //viewholder静态类
    public static class VipJobsHolder extends RecyclerView.ViewHolder {
        TextView tv_company12 = null;
        TextView tv_title = null;
        ImageView iv_hot = null;
        TextView tv_company_name = null;
        TextView tv_company_loc = null;
        TextView tv_pay = null;
        ImageView iv_job_icon = null;
        TagFlowLayout flowLayout = null;
        LinearLayout ll_homepage_job = null;

        private VipJobsHolder(View view) {
            super(view);
            tv_title = (TextView) view.findViewById(R.id.tv_title);
            iv_hot = (ImageView) view.findViewById(R.id.iv_hot);
            tv_company_name = (TextView) view.findViewById(R.id.tv_company_name);
            tv_company_loc = (TextView) view.findViewById(R.id.tv_company_loc);
            tv_pay = (TextView) view.findViewById(R.id.tv_pay);
            iv_job_icon = (ImageView) view.findViewById(R.id.iv_job_icon);
            flowLayout = (TagFlowLayout) view.findViewById(R.id.rfl_tags);
            ll_homepage_job = (LinearLayout) view.findViewById(R.id.ll_homepage_job);
            tv_company12 = (TextView) view.findViewById(R.id.tv_company12);
        }
    }
}
