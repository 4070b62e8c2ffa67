/*
 * Binds JobModel items to the item_homepage_job layout in BaseQuickAdapter's convert callback,
 * filling text fields, a hot marker, a logo and a tag flow layout for each row. Tapping a row
 * opens JobDetailsActivity for that job's positionId and requests the apply button.
 */
package com.renrivan.bluecollar.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renrivan.bluecollar.R;
import com.renrivan.bluecollar.http.api.bean.JobModel;
import com.renrivan.bluecollar.ui.activity.JobDetailsActivity;
import com.renrivan.bluecollar.widget.RoundNetImageView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

// 首页招聘信息adapter
public class HomePageJobsAdapter extends BaseQuickAdapter<JobModel, BaseViewHolder> {
    private Context context;

    public HomePageJobsAdapter(@Nullable List<JobModel> data, Context context) {
        super(R.layout.item_homepage_job, data);
        this.context = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, JobModel item) {
        helper.setText(R.id.tv_title, item.positionName);
        // The hot marker appears only when ReFreshsState is exactly "1".
        helper.getView(R.id.iv_hot).setVisibility(item.ReFreshsState.equals("1") ? View.VISIBLE : View.GONE);
        helper.setText(R.id.tv_company_name, item.companyName);
        helper.setText(R.id.tv_company_loc, item.companyAddress);
        helper.setText(R.id.tv_pay, item.salary);
        RoundNetImageView logo = helper.getView(R.id.iv_job_icon);
        logo.setUrl(item.logo);
        TagFlowLayout flowLayout = helper.getView(R.id.rfl_tags);
        // A null or empty tag list hides the flow layout, and a new TagAdapter is attached only
        // while it is visible.
        flowLayout.setVisibility(item.tags == null || item.tags.size() == 0 ? View.GONE : View.VISIBLE);
        if (flowLayout.getVisibility() == View.VISIBLE)
            flowLayout.setAdapter(new TagAdapter(item.tags) {
                @Override
                public View getView(FlowLayout parent, int position, Object o) {
                    // Passing the flow layout with attach set to false gives the inflated tag its
                    // layout params without adding it to the parent here.
                    TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.textview_jobs_tag, flowLayout, false);
                    tv.setText(item.tags.get(position));
                    return tv;
                }
            });
        // The listener is replaced on every bind, so a reused row always opens the job it
        // currently shows.
        helper.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, JobDetailsActivity.class);
                intent.putExtra("positionId", item.positionId);
                intent.putExtra("needApplyBtn", true);
                context.startActivity(intent);
            }
        });


    }
}
