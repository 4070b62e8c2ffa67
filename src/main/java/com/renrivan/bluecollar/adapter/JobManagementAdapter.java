/*
 * Lists the employer's job postings as rows that expand like an accordion. Tapping a row's top
 * area slides its bottom action panel open and closes the one that was open before.
 * lastSelectedItem and currentSelectedItem record which row closes and which opens. isNeedAnimator
 * makes only the first rebind after a tap animate. Each bind picks the row's role from these
 * fields, sets the panel height and arrow rotation to match, and wires the detail, inventory and
 * modify buttons, which open activities with the posting's positionId.
 */
package com.renrivan.bluecollar.adapter;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.renrivan.bluecollar.R;
import com.renrivan.bluecollar.base.MyBaseAdapter;
import com.renrivan.bluecollar.http.api.bean.PositionListModel;
import com.renrivan.bluecollar.ui.activity.JobDetailsActivity;
import com.renrivan.bluecollar.ui4Enterprise.activity.ApplyDetailsActivity;
import com.renrivan.bluecollar.ui4Enterprise.activity.JobModifyActivity;
import com.renrivan.bluecollar.utils.TimeUtil;

import java.util.List;

public class JobManagementAdapter extends MyBaseAdapter<PositionListModel> {
    private Context mContext;
    /**
     * Both selection fields start at 0, so until a different row is tapped they are equal and the
     * first bind branch applies.
     */
    private int lastSelectedItem;//上一次点击的ITEm
    private int currentSelectedItem;//当前点击的ITEm
    /**
     * The constructor replaces this default with twice the common_space_double dimension in
     * pixels.
     */
    private int bootomHeight = 100;//下方布局高度
    /**
     * Set by setSelectedItem and cleared by the expand animation, so later rebinds of the open row
     * set its height directly instead of replaying the animation.
     */
    private boolean isNeedAnimator = false;

    public JobManagementAdapter(Context context, List<PositionListModel> data, int xmlId) {
        super(context, data, xmlId);
        mContext = context;
        bootomHeight = context.getResources().getDimensionPixelSize(R.dimen.common_space_double) * 2;
    }

    @SuppressLint("NewApi")
    @Override
    protected void setData(int pos, View convertView, PositionListModel itemData) {
        // Binds one posting and picks which of four cases applies: initial state, row being
        // opened, row being closed, or any other row.
        RelativeLayout rlTop = getViewFromHolder(convertView, R.id.ll_top);
        final RelativeLayout llBottm = getViewFromHolder(convertView, R.id.ll_bottom);
        TextView tvJobType = getViewFromHolder(convertView, R.id.tv_job_type);
        tvJobType.setText("" + itemData.positionName);
        TextView tvPeopleNumber = getViewFromHolder(convertView, R.id.tv_people_numb);
        tvPeopleNumber.setText("应聘数:" + itemData.applyCount);
        TextView tvPeopleNumberTotal = getViewFromHolder(convertView, R.id.tv_people_numb_total);
        tvPeopleNumberTotal.setText("招聘数:" + itemData.positionCount);
        TextView tvTime = getViewFromHolder(convertView, R.id.tv_job_time);
        tvTime.setText("截至日期：" + TimeUtil.getTimeTypeByMil03(itemData.endDate));
        TextView tvDetail = getViewFromHolder(convertView, R.id.tv_jobdetail);//职位详情
        TextView tvInventory = getViewFromHolder(convertView, R.id.tv_jobinventory);//职位盘点
        TextView tvModify = getViewFromHolder(convertView, R.id.tv_jobmodify);//职位修改
        final ImageView iVarrow = getViewFromHolder(convertView, R.id.iv_arrow);
        // Equal fields can only be the starting state, since setSelectedItem never makes them
        // equal. In that state row 0 is shown open and every other row closed.
        if (lastSelectedItem == currentSelectedItem) {
            if (pos == 0) {
                // The panel gets LinearLayout.LayoutParams, so its parent is expected to be a
                // LinearLayout.
                llBottm.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, bootomHeight));
            } else {
                llBottm.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0));
            }
            llBottm.setTag(null);
        } else if (pos == currentSelectedItem) {
            // The tag marks which row this view is bound to now. If the view is recycled for
            // another row, the tag changes and the running animator stops resizing it.
            llBottm.setTag("current");
            if (isNeedAnimator == false) {
                llBottm.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, bootomHeight));
            } else {
                // Grows the panel from 0 to bootomHeight over 400 ms while the arrow turns from 90
                // to 270 degrees.
                ValueAnimator animator = ValueAnimator.ofInt(0, bootomHeight);
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        if (llBottm.getTag() != null && llBottm.getTag().toString().equals("current")) {
                            llBottm.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (Integer) animation.getAnimatedValue()));
                            // Reaching full height clears the flag, so later scrolling that
                            // rebinds this row sets the height with no animation.
                            if ((Integer) animation.getAnimatedValue() == bootomHeight) {
                                isNeedAnimator = false;
                            }
                        } else {
                            // The view now belongs to a different row, so the expansion is dropped
                            // and no later rebind animates.
                            isNeedAnimator = false;
                        }
                    }
                });
                animator.setDuration(400);
                animator.start();
                ObjectAnimator animator2 = ObjectAnimator.ofFloat(iVarrow, "rotation", 90, 270);
                animator2.setDuration(400);
                animator2.start();
            }
        } else if (pos == lastSelectedItem) {
            llBottm.setTag("last");
            // A height of 0 means the panel is already collapsed or not yet laid out, so it is set
            // closed without animating.
            if (llBottm.getHeight() == 0) {
                llBottm.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0));
            } else {
                // Shrinks the panel from bootomHeight to 0 over 400 ms, and only while the view
                // still carries the "last" tag.
                ValueAnimator animator = ValueAnimator.ofInt(bootomHeight, 0);
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        if (llBottm.getTag() != null && llBottm.getTag().toString().equals("last")) {
                            llBottm.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (Integer) animation.getAnimatedValue()));
                        }
                    }
                });
                animator.setDuration(400);
                animator.start();
            }

            // An arrow left at 270 by the expand animation turns from -90 to 90, ending where a
            // closed row's arrow rests. Otherwise it is snapped to 90.
            if (iVarrow.getRotation() == 270) {
                ObjectAnimator animator3 = ObjectAnimator.ofFloat(iVarrow, "rotation", -90, 90);
                animator3.setDuration(400);
                animator3.start();
            } else {
                iVarrow.setRotation(90);
            }
        } else {
            // Every row other than the opening and closing ones is closed with its arrow at 90,
            // and its tag is cleared so no older animator resizes it.
            iVarrow.setRotation(90);
            llBottm.setTag(null);
            llBottm.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0));
        }

        // The listener captures this bind's pos, so a recycled row reports its current position.
        rlTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelectedItem(pos);
            }
        });
//        职位详情
        tvDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, JobDetailsActivity.class);
                intent.putExtra("positionId", itemData.positionId);
                // Starts a copy of the intent that already holds positionId.
                mContext.startActivity(new Intent(intent));
            }
        });
//        职位盘点
        tvInventory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: an applyCount of "0" or an empty one shows the "no applicants" toast
                // instead of opening ApplyDetailsActivity.
                if (TextUtils.isEmpty(itemData.applyCount) || itemData.applyCount.equals("0")) {
                    Toast.makeText(getContext(), "暂无应聘人员", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent(mContext, ApplyDetailsActivity.class);
                    intent.putExtra("positionId", itemData.positionId);
                    mContext.startActivity(intent);
                }
            }
        });
//        职位修改
        tvModify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, JobModifyActivity.class);
                intent.putExtra("positionId", itemData.positionId);
                mContext.startActivity(intent);
            }
        });
    }

    /**
     * 获取当前选择的position
     */
    private
    int getSelectedItem() {
        return currentSelectedItem;
    }

    /**
     * 当用户选择的表项发生变化时，调用此方法设置目标表项
     */
    private void setSelectedItem(int selectedItem) {
        // Tapping the row that is already open does nothing, because the fields only change when
        // the position differs. Example: with row 2 open, tapping row 5 sets last to 2 and current
        // to 5, so row 5 animates open and row 2 closes on the redraw.
        if (currentSelectedItem != selectedItem) {
            lastSelectedItem = currentSelectedItem;
            currentSelectedItem = selectedItem;
            isNeedAnimator = true;
            notifyDataSetChanged();
        }
    }
}
