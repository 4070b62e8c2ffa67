/*
 * Lists work experience entries (WorkBean) in a RecyclerView, each row showing company, a
 * shortened entry-to-leave range and job name. Tapping a row opens AddWorkExperienceActivity for
 * that entry. When setShowDeleteButton(true) is called before binding, rows also show a delete
 * button and answer a long press with a confirmation dialog. Both paths hand the entry's JobId to
 * the registered CallBack, which owns the actual removal. clear and setDatas change the list
 * without notifying the RecyclerView.
 */
package com.renrivan.bluecollar.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renrivan.bluecollar.R;
import com.renrivan.bluecollar.http.api.bean.WorkBean;
import com.renrivan.bluecollar.ui.activity.AddWorkExperienceActivity;
import com.renrivan.bluecollar.utils.DialogUtil;
import com.renrivan.bluecollar.utils.EmptyUtils;
import com.renrivan.bluecollar.utils.IntentUtils;

import java.util.ArrayList;
import java.util.List;

public class WorkExperienceAdapter extends RecyclerView.Adapter<WorkExperienceAdapter.WorkExperienceHolder> {
    private List<WorkBean> datas = new ArrayList<>();
    private Context context;
    public CallBack callBack = null;

    /**
     * Read during each bind, so a change only affects rows bound afterwards, and the caller must
     * refresh the list to apply it to rows already shown.
     */
    private boolean isShowDeleteButton = false;


    public WorkExperienceAdapter(Context context) {
        this.context = context;
    }


    public void setShowDeleteButton(boolean showDeleteButton) {
        isShowDeleteButton = showDeleteButton;
    }


    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }


    public void clear() {
        datas.clear();
    }

    /**
     * Appends; call clear first to replace the contents.
     */
    public void setDatas(List<WorkBean> datas) {
        this.datas.addAll(datas);
    }


    @Override
    public WorkExperienceHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_work_experience, parent, false);
        WorkExperienceHolder viewHolder = new WorkExperienceHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(WorkExperienceHolder holder, int position) {
        final WorkBean workBean = datas.get(position);
        holder.tvCompanyName.setText(workBean.JobComName);

        // Each date keeps only its first seven characters and expects at least that many. An empty
        // value leaves its side blank, so with no leave value the text ends at the tilde.
        String jobEntry = "";
        if (!EmptyUtils.isEmpty(workBean.JobEntry)) {
            jobEntry = workBean.JobEntry.substring(0, 7);
        }

        String jobGraduaction = "";
        if (!EmptyUtils.isEmpty(workBean.JobGraduaction)) {
            jobGraduaction = workBean.JobGraduaction.substring(0, 7);
        }
        holder.tvTime.setText(jobEntry + "~" + jobGraduaction);
        holder.tvCompanyPosition.setText(workBean.JobName);

        // Passes the bound WorkBean and the flag true to AddWorkExperienceActivity.putData, which
        // builds the extras for the screen it opens.
        holder.llWorkExperience.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                IntentUtils.intent(context,
                        AddWorkExperienceActivity.class,
                        AddWorkExperienceActivity.putData(workBean, true),
                        false);

            }
        });

        //长按删除
        if (isShowDeleteButton) {
            holder.btnDelete.setVisibility(View.VISIBLE);
            holder.llWorkExperience.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    DialogUtil.CommonTipDialog.showCommonTipDialog(context,
                            "删除提示",
                            "您确定删除该条工作经历？");
                    // The delete callback runs from the tip dialog's callback, not from the long
                    // press itself, so nothing is handed over until the dialog reports back.
                    DialogUtil.CommonTipDialog.setCallBack(new DialogUtil.CommonTipDialog.CallBack() {
                        @Override
                        public void call(DialogInterface dialog, int which) {
                            // callBack may be unset, in which case confirming does nothing.
                            if (callBack != null) callBack.call(workBean.JobId);
                        }
                    });
                    // Returning true consumes the long press, so the click listener does not run
                    // after it.
                    return true;
                }
            });
        } else {
            holder.btnDelete.setVisibility(View.GONE);
        }

        // Set on every bind even when the button is GONE. A GONE view receives no clicks, so this
        // matters only in delete mode. Unlike the long press, this path hands over the JobId with
        // no confirmation.
        holder.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null) callBack.call(workBean.JobId);
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas != null ? datas.size() : 0;
    }


    //viewholder静态类
    public static class WorkExperienceHolder extends RecyclerView.ViewHolder {
        LinearLayout llWorkExperience = null;
        TextView tvCompanyName = null;
        TextView tvTime = null;
        TextView tvCompanyPosition = null;
        Button btnDelete = null;

        private WorkExperienceHolder(View view) {
            super(view);
            llWorkExperience = (LinearLayout) view.findViewById(R.id.ll_work_experience);
            tvCompanyName = (TextView) view.findViewById(R.id.tv_company_name);
            tvTime = (TextView) view.findViewById(R.id.tv_time);
            tvCompanyPosition = (TextView) view.findViewById(R.id.tv_company_position);
            btnDelete = (Button) view.findViewById(R.id.btn_delete);
        }
    }

    /**
     * Receives the JobId of the entry the user chose to delete. The adapter does not remove the
     * row itself.
     */
    public interface CallBack {
        void call(String jobId);
    }

}
