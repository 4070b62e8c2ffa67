/*
 * Binds job listings to list rows through MyBaseAdapter, filling each row in setData from one
 * JobModel. Text fields, the Glide-loaded logo and three markers (refresh, award, applied) are set
 * from the item, and each marker is driven by a "1" string flag. On every bind, up to five tags
 * are built as new TextViews inside a LinearLayout, after the previous bind's tags are removed. A
 * null item blanks the text fields and leaves every other view as it was.
 */
package com.renrivan.bluecollar.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.renrivan.bluecollar.R;
import com.renrivan.bluecollar.base.MyBaseAdapter;
import com.renrivan.bluecollar.http.api.bean.JobModel;
import com.renrivan.bluecollar.utils.EmptyUtils;
import com.renrivan.bluecollar.utils.TimeUtil;

import java.util.List;

public class HomePageJobAdapter extends MyBaseAdapter<JobModel> {
    Context mContext;

    /**
     * The caller's list is emptied in place right after the base class receives it, so whatever it
     * held at construction is discarded and the adapter starts with no rows.
     */
    public HomePageJobAdapter(Context context, List<JobModel> data, int LayoutResId) {
        super(context, data, LayoutResId);
        mContext = context;
        data.clear();
    }

    /**
     * Returns the position itself, so every row index reports its own view type.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    protected void setData(int pos, final View convertView, JobModel itemData) {

        ImageView ivIcon = getViewFromHolder(convertView, R.id.iv_job_icon);
        TextView tvType = getViewFromHolder(convertView, R.id.tv_job_type);
        TextView tvAddress = getViewFromHolder(convertView, R.id.tv_job_address);
        TextView tvWage = getViewFromHolder(convertView, R.id.tv_job_wage);
        TextView tvCommanyName = getViewFromHolder(convertView, R.id.tv_company_name);
        TextView tvJobTime = getViewFromHolder(convertView, R.id.tv_job_time);
        ImageView show_jiaji = getViewFromHolder(convertView, R.id.show_jiaji);
        LinearLayout ll_add_tags = getViewFromHolder(convertView, R.id.ll_job_tags);
        ImageView imgHaveSubmit = getViewFromHolder(convertView, R.id.img_have_submit);
        TextView tv_company12 = getViewFromHolder(convertView, R.id.tv_company12);


        // Only the five text fields are reset for a null item; icon, markers, award label and tags
        // keep the state from the row's previous bind.
        if (itemData == null) {
            tvType.setText("");
            tvAddress.setText("");
            tvWage.setText("");
            tvCommanyName.setText("");
            tvJobTime.setText("");
        } else {

            // The refresh marker shows only for the exact string "1"; GONE also removes its space
            // from the layout.
            if (itemData.ReFreshsState.equals("1")) {
                show_jiaji.setVisibility(View.VISIBLE);
            } else {
                show_jiaji.setVisibility(View.GONE);
            }

            // Only the first award entry is shown. The text is set only when AWardinfo is
            // non-null and non-empty; otherwise the label is hidden.
            if (itemData.IsAWardRecord.equals("1")) {
                tv_company12.setVisibility(View.VISIBLE);
                if (itemData.AWardinfo != null && !itemData.AWardinfo.isEmpty()) {
                    // Award type "2" shows the amount from the getter followed by a per-month
                    // suffix, while any other type shows the raw field with no suffix.
                    if (itemData.AWardinfo.get(0).AwardType.equals("2")) {
                        tv_company12.setText("返" + itemData.AWardinfo.get(0).getAwardAmount() + "/月");
                    } else {
                        tv_company12.setText("返" + itemData.AWardinfo.get(0).AwardAmount);
                    }
                } else {
                    // INVISIBLE, not GONE, keeps the label's space, so rows with and without an
                    // award keep the same layout.
                    tv_company12.setVisibility(View.INVISIBLE);
                }
            } else {
                tv_company12.setVisibility(View.INVISIBLE);
            }

            if (itemData.isApply.equals("1")) {
                imgHaveSubmit.setVisibility(View.VISIBLE);
            } else {
                imgHaveSubmit.setVisibility(View.GONE);
            }

            // Glide shows the placeholder drawable until the logo loads, then cross-fades it in
            // over 500 ms.
            Glide.with(mContext).load(itemData.logo)
                    .transition(new DrawableTransitionOptions().crossFade(500))
                    .apply(new RequestOptions().placeholder(R.drawable.action_del))
                    .into(ivIcon);
            // Concatenating with an empty string turns each value into its String form, so a null
            // field appears as the text null instead of throwing.
            tvType.setText("" + itemData.positionName);
            tvAddress.setText("" + itemData.companyAddress);
            tvWage.setText("" + itemData.salary);
            tvCommanyName.setText("" + itemData.companyName);

            // The update time is preferred; an empty value or the string "0" falls back to the add
            // time, which is also turned into a string before formatting.
            if (!TextUtils.isEmpty(itemData.updateDate)
                    && !"0".equals(itemData.updateDate)) {
                tvJobTime.setText(TimeUtil.getDateFormatByDate(itemData.updateDate));
            } else {
                tvJobTime.setText(TimeUtil.getDateFormatByDate("" + itemData.addDate));
            }

            ll_add_tags.clearDisappearingChildren();
            // One LayoutParams instance with 5 px side margins is shared by every tag view created
            // below.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            lp.setMargins(5, 0, 5, 0);
            if (itemData.tags == null) {
                ll_add_tags.setVisibility(View.GONE);
                ll_add_tags.removeAllViews();
            } else {
                int showNum = itemData.tags.size();
                if (showNum == 0) {
                    ll_add_tags.setVisibility(View.GONE);
                    ll_add_tags.removeAllViews();
                } else {
                    // At most five tags are shown; with seven tags, showNum is cut to 5 and the
                    // sixth and seventh are dropped.
                    if (showNum >= 5) showNum = 5;
                    // The container still holds the tag views added at its previous bind, so they
                    // are removed before new ones are added.
                    ll_add_tags.removeAllViews();
                    ll_add_tags.setVisibility(View.VISIBLE);
                    for (int i = 0; i < showNum; i++) {
                        // An empty tag hides the whole tag row, even if earlier tags were already
                        // added, and the loop still adds any later non-empty tags into the hidden
                        // container.
                        if (EmptyUtils.isEmpty(itemData.tags.get(i))) {
                            ll_add_tags.setVisibility(View.GONE);
                        } else {
                            TextView tv_tag = new TextView(mContext);
                            tv_tag.setLayoutParams(lp);
                            tv_tag.setBackgroundResource(R.drawable.circle_bg_with_border_tags);
                            tv_tag.setPadding(12, 3, 12, 3);
                            tv_tag.setText(itemData.tags.get(i));
                            tv_tag.setTextColor(mContext.getResources().getColor(R.color.color_f08300));
                            tv_tag.setTextSize(10);
                            ll_add_tags.addView(tv_tag);
                        }
                    }
                }
            }
        }
    }
}
