/*
 * Shows a company's job positions in a RecyclerView. The caller fills the list through clear() and
 * setDatas(); neither notifies the adapter, so the caller has to refresh the view after changing
 * data. Each row is inflated from item_recruit_position and filled in onBindViewHolder with name,
 * date, education and work requirements, salary, and up to five tag views built at bind time.
 * Tapping a row opens JobDetailsActivity with that position's id.
 */
package com.renrivan.bluecollar.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renrivan.bluecollar.R;
import com.renrivan.bluecollar.http.api.bean.CompanyInfoBean;
import com.renrivan.bluecollar.ui.activity.JobDetailsActivity;
import com.renrivan.bluecollar.utils.EmptyUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 这里是用于显示招聘职位
 */

public class RecruitPositionAdapter extends RecyclerView.Adapter<RecruitPositionAdapter.RecruitPositionHolder> {

    private Context context;
    /**
     * Backing list owned by the adapter. setDatas appends to it rather than replacing it, so two
     * calls without clear() in between show both batches one after the other.
     */
    private List<CompanyInfoBean.DataBean.PositionInfoBean> datas = new ArrayList<>();
    /**
     * The context is used to inflate rows, create tag TextViews, read colours and start the
     * details activity.
     */
    public RecruitPositionAdapter(Context context) {
        this.context = context;
    }

    public void clear() {
        datas.clear();
    }

    public void setDatas(List<CompanyInfoBean.DataBean.PositionInfoBean> datas) {
        // Adds every element of the given list after the existing ones; a null argument makes
        // addAll throw.
        this.datas.addAll(datas);
    }


    @Override
    public RecruitPositionHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_recruit_position, parent, false);
        RecruitPositionHolder viewHolder = new RecruitPositionHolder(view);
        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position reports its own view type, so RecyclerView only hands back a holder
        // created for the same position index.
        return position;
    }

    @Override
    public void onBindViewHolder(RecruitPositionHolder holder, int position) {
        final CompanyInfoBean.DataBean.PositionInfoBean positionInfoBean = datas.get(position);

        holder.tvPositionName.setText(positionInfoBean.getPositionName());
        holder.tvAddDate.setText(positionInfoBean.getAddDateStr());
        // When both requirements are present they are joined with " | ", e.g. "A" and "B" become
        // "A | B". When only one is present it is shown alone.
        if(!EmptyUtils.isEmpty(positionInfoBean.getEduRequire()) && !EmptyUtils.isEmpty(positionInfoBean.getWorkRequire())){
            holder.tvEduWork.setText(positionInfoBean.getEduRequire()+" | "+positionInfoBean.getWorkRequire());
        } else if(!EmptyUtils.isEmpty(positionInfoBean.getEduRequire()) && EmptyUtils.isEmpty(positionInfoBean.getWorkRequire())){
            holder.tvEduWork.setText(positionInfoBean.getEduRequire());
        } else if(EmptyUtils.isEmpty(positionInfoBean.getEduRequire()) && !EmptyUtils.isEmpty(positionInfoBean.getWorkRequire())){
            holder.tvEduWork.setText(positionInfoBean.getWorkRequire());
        }
        holder.tvSalaryRequire.setText(positionInfoBean.getSalaryRequire());

        // 职位标签，最多显示5个
        holder.llJobTags.clearDisappearingChildren();
        // This one LayoutParams object, with 5 px left and right margins, is shared by every tag
        // view added below.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.setMargins(5, 0, 5, 0);
        if(positionInfoBean.getTags() == null){
            holder.llJobTags.setVisibility(View.GONE);
            holder.llJobTags.removeAllViews();
        } else {
            // Caps the count at five: a list of 8 tags gives showNum 5, and a list of 3 gives 3.
            int showNum = positionInfoBean.getTags().size();
            if (showNum != 0){
                if (showNum >= 5){
                    showNum = 5;
                }
                // Views from an earlier bind are removed before new ones are added, so tags don't
                // pile up on a reused holder.
                holder.llJobTags.removeAllViews();
                holder.llJobTags.setVisibility(View.VISIBLE);
                for (int i=0;i<showNum;i++){
                    // An empty tag among the first five hides the whole tag row, but the loop
                    // still adds views for the other tags.
                    if(EmptyUtils.isEmpty(positionInfoBean.getTags().get(i))){
                        holder.llJobTags.setVisibility(View.GONE);
                    } else {
                        TextView tvTags = new TextView(context);
                        tvTags.setLayoutParams(lp);
                        tvTags.setBackgroundResource(R.drawable.circle_bg_with_border_tags);
                        // setPadding takes pixels, while setTextSize(10) is in scaled pixels.
                        tvTags.setPadding(15,3,15,3);
                        tvTags.setText(positionInfoBean.getTags().get(i));
                        tvTags.setTextColor(context.getResources().getColor(R.color.color_f08300));
                        tvTags.setTextSize(10);
                        holder.llJobTags.addView(tvTags);
                    }
                }
            } else {
                holder.llJobTags.setVisibility(View.GONE);
                holder.llJobTags.removeAllViews();
            }
        }

        // The listener captures this bind's bean, so the details screen gets the id of the row as
        // it is currently shown.
        holder.llRecruitPosition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(context,JobDetailsActivity.class);
                intent.putExtra("positionId",positionInfoBean.getPositionId());
                context.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        return datas != null ? datas.size() : 0;
    }

    /**
     * Caches the row's view lookups once, so binding doesn't search the layout again.
     */
    public static class RecruitPositionHolder extends RecyclerView.ViewHolder {

        LinearLayout llRecruitPosition = null;
        TextView tvPositionName = null;
        TextView tvAddDate = null;
        TextView tvEduWork = null;
        TextView tvSalaryRequire = null;
        LinearLayout llJobTags = null;

        public RecruitPositionHolder(View view) {
            super(view);
            llRecruitPosition = (LinearLayout)view.findViewById(R.id.ll_recruit_position);
            tvPositionName = (TextView)view.findViewById(R.id.tv_position_name);
            tvAddDate = (TextView)view.findViewById(R.id.tv_add_date);
            tvEduWork = (TextView)view.findViewById(R.id.tv_edu_work);
            tvSalaryRequire = (TextView)view.findViewById(R.id.tv_salary_require);
            llJobTags = (LinearLayout) view.findViewById(R.id.ll_job_tags);
        }
    }

}
