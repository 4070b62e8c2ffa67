/*
 * Shows a RecyclerView list of job application records. Each row shows the delivery state, submit
 * date, company logo (loaded by Glide), position, company, city and salary, plus at most five tag
 * chips. Tapping a row opens JobDetailsActivity for that record's positionId. setDatas appends and
 * clear empties the backing list. Neither call notifies the RecyclerView, so the caller must call
 * a notify method after changing the data.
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
import com.renrivan.bluecollar.http.api.bean.MyInterApplyModel;
import com.renrivan.bluecollar.ui.activity.JobDetailsActivity;
import com.renrivan.bluecollar.utils.EmptyUtils;
import com.renrivan.bluecollar.utils.TimeUtil;

import java.util.ArrayList;
import java.util.List;

public class ApplyRecordAdapter extends RecyclerView.Adapter<ApplyRecordAdapter.ApplyRecordHolder> {

    /**
     * Starts empty and is only cleared or appended to in this class. It is never replaced.
     */
    private List<MyInterApplyModel> datas = new ArrayList<>();
    private Context context;

    public ApplyRecordAdapter(Context context) {
        this.context = context;
    }

    /**
     * Does not notify the RecyclerView; the caller must refresh the list after calling this.
     */
    public void clear() {
        datas.clear();
    }

    /**
     * Adds to the current items instead of replacing them, so a refresh needs clear() first. A
     * null list makes ArrayList.addAll throw a NullPointerException.
     */
    public void setDatas(List<MyInterApplyModel> datas) {
        this.datas.addAll(datas);
    }


    @Override
    public ApplyRecordHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_apply_record, parent, false);
        ApplyRecordHolder viewHolder = new ApplyRecordHolder(view);
        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {

        // Each position becomes its own view type, so a holder is only reused for the same
        // position. onCreateViewHolder ignores viewType and inflates the same layout for every
        // type.
        return position;
    }

    @Override
    public void onBindViewHolder(ApplyRecordHolder holder, int position) {
        final MyInterApplyModel myInterApplyModel=datas.get(position);

        // Only the two known states set the text and colour. An empty state, or any other value,
        // leaves tvState as the layout or an earlier binding left it.
        if(!EmptyUtils.isEmpty(myInterApplyModel.deliveryState)) {

            if("HR已看过".equals(myInterApplyModel.deliveryState)) {

                holder.tvState.setText("HR已看过");
                holder.tvState.setTextColor(context.getResources().getColor(R.color.color_eb1648));

            }else if("已投递".equals(myInterApplyModel.deliveryState)) {

                holder.tvState.setText("已投递");
                holder.tvState.setTextColor(context.getResources().getColor(R.color.color_55c7ec));
            }
        }

        holder.tvDeliveryTime.setText(TimeUtil.getDateFormatByDate(myInterApplyModel.submitDate));
        // Cross-fades the logo in over 500 ms and shows action_del as the placeholder while it
        // loads.
        Glide.with(context)
                .load(myInterApplyModel.companyLogo)
                .transition(new DrawableTransitionOptions().crossFade(500))
                .apply(new RequestOptions().placeholder(R.drawable.action_del))
                .into(holder.imgCompanyLogo);
        holder.tvPositionName.setText(myInterApplyModel.positionName);
        holder.tvCompanyName.setText(myInterApplyModel.companyName);
        holder.tvCompanyAddress.setText(myInterApplyModel.workCity);
        holder.tvSalary.setText(myInterApplyModel.salary);
        // This only drops children that are still animating out. The old tag chips are actually
        // removed by the removeAllViews calls below.
        holder.llJobTags.clearDisappearingChildren();
        LinearLayout.LayoutParams lp;
        // One LayoutParams object is shared by every chip in this row. Its 5-unit side margins are
        // raw pixels, not dp.
        lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.setMargins(5, 0, 5, 0);
        // Three cases. Null or no tags: all chips are removed. A single empty tag: the chip row is
        // hidden but not emptied. Otherwise the row is rebuilt and made visible.
        if (myInterApplyModel.tags == null || myInterApplyModel.tags.size() == 0) {
            holder.llJobTags.removeAllViews();
        } else {
            if (myInterApplyModel.tags.size() == 1 && myInterApplyModel.tags.get(0).equals("")) {
                holder.llJobTags.setVisibility(View.GONE);
            } else {
                int showNum = myInterApplyModel.tags.size();
                if (showNum != 0) {
                    // Caps the chips at five; for example, seven tags produce chips for the first
                    // five only.
                    if (showNum >= 5) {
                        showNum = 5;
                    }
                    holder.llJobTags.removeAllViews();
                    holder.llJobTags.setVisibility(View.VISIBLE);
                    for (int i = 0; i < showNum; i++) {
                        TextView tv_tag = new TextView(context);
                        tv_tag.setLayoutParams(lp);
                        tv_tag.setBackgroundResource(R.drawable.circle_bg_with_border_tags);
                        // Padding is in pixels; setTextSize(10) is in sp.
                        tv_tag.setPadding(15, 3, 15, 3);
                        tv_tag.setText(myInterApplyModel.tags.get(i));
                        tv_tag.setTextColor(context.getResources().getColor(R.color.color_ff790d));
                        tv_tag.setTextSize(10);
                        holder.llJobTags.addView(tv_tag);
                    }
                } else {
                    holder.llJobTags.removeAllViews();
                }

            }
        }


        // The listener is re-created on every bind and captures this row's model, so a tap always
        // opens the position shown in the row.
        holder.llApplyRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, JobDetailsActivity.class);
                intent.putExtra("positionId", myInterApplyModel.positionId);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {

        return datas != null ? datas.size() : 0;
    }

    /**
     * Looks up each child view once when a row is inflated, so binding does not repeat
     * findViewById.
     */
    public static class ApplyRecordHolder extends RecyclerView.ViewHolder {

        LinearLayout llApplyRecord = null;
        TextView tvState = null;
        TextView tvDeliveryTime = null;
        ImageView imgCompanyLogo = null;
        TextView tvPositionName = null;
        TextView tvCompanyName = null;
        TextView tvCompanyAddress = null;
        TextView tvSalary = null;
        LinearLayout llJobTags = null;




        public ApplyRecordHolder(View view) {
            super(view);

            llApplyRecord = (LinearLayout) view.findViewById(R.id.ll_apply_record);
            tvState = (TextView) view.findViewById(R.id.tv_state);
            tvDeliveryTime = (TextView) view.findViewById(R.id.tv_delivery_time);
            imgCompanyLogo = (ImageView) view.findViewById(R.id.img_company_logo);
            tvPositionName = (TextView) view.findViewById(R.id.tv_position_name);
            tvCompanyName = (TextView) view.findViewById(R.id.tv_company_name);
            tvCompanyAddress = (TextView) view.findViewById(R.id.tv_company_address);
            tvSalary = (TextView) view.findViewById(R.id.tv_salary);
            llJobTags = (LinearLayout) view.findViewById(R.id.ll_job_tags);


        }
    }
}
