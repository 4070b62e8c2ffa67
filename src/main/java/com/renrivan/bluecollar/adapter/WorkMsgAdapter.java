/*
 * RecyclerView adapter for the job-message list. onBindViewHolder classifies each message by which
 * fields are filled and fills in the kind-specific text and button labels. It then decides from
 * interviewstate whether to show the two answer buttons or a result text. A button tap goes
 * through answer, which turns the kind and the agree/refuse choice into a numeric state for
 * whichever of the three callbacks is set. The data list only grows through setDatas and empties
 * through clear, and neither one notifies the RecyclerView.
 */
package com.renrivan.bluecollar.adapter;

import android.content.Context;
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
import com.renrivan.bluecollar.utils.EmptyUtils;
import com.renrivan.bluecollar.utils.TimeUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 工作信息列表适配器：面试邀请、录用通知、入职报到三类消息。
 * 有报到时间的是入职报到，有入职日期的是录用通知，其余是面试邀请；
 * 面试状态同工作详情页：面试邀请 1 未同意、2 已同意、6 已拒绝；录用通知 8 待答复、10 已接受、6 已拒绝；
 * 入职报到 10 待确认、11 已入职、12 未入职。未答复时显示同意/拒绝按钮，答复后显示结果。
 */
public class WorkMsgAdapter extends RecyclerView.Adapter<WorkMsgAdapter.WorkMsgHolder> {

    /**
     * These are the internal kinds used to pick labels, state codes and callbacks. They are never
     * returned as view types.
     */
    private static final int KIND_INTERVIEW = 0;
    private static final int KIND_OFFER = 1;
    private static final int KIND_REPORT = 2;

    /**
     * The list is owned by the adapter and never replaced. Callers' lists are copied into it.
     */
    private List<MyInterApplyModel> datas = new ArrayList<>();
    private Context context;
    private CallBack callBack;
    private ConfirmOfferCallBack confirmOfferCallBack;
    private ConfirmReportCallBack confirmReportCallBack;

    public WorkMsgAdapter(Context context) {
        this.context = context;
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public void setConfirmOfferCallBack(ConfirmOfferCallBack confirmOfferCallBack) {
        this.confirmOfferCallBack = confirmOfferCallBack;
    }

    public void setConfirmReportCallBack(ConfirmReportCallBack confirmReportCallBack) {
        this.confirmReportCallBack = confirmReportCallBack;
    }

    /**
     * clear和setDatas都不刷新列表，调用方需再调用notify方法
     */
    public void clear() {
        datas.clear();
    }

    /**
     * 追加到末尾；重新加载时先调用clear
     */
    public void setDatas(List<MyInterApplyModel> datas) {
        // Items are appended, so calling this twice without clear duplicates rows.
        if (datas != null) {
            this.datas.addAll(datas);
        }
    }

    @Override
    public WorkMsgHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_work_msg, parent, false);
        return new WorkMsgHolder(view);
    }

    @Override
    public void onBindViewHolder(WorkMsgHolder holder, final int position) {
        final MyInterApplyModel model = datas.get(position);

        Glide.with(context)
                .load(model.companyLogo)
                .transition(new DrawableTransitionOptions().crossFade(500))
                .apply(new RequestOptions().placeholder(R.drawable.action_del))
                .into(holder.imgCompanyLogo);
        holder.tvPositionName.setText(model.positionName);
        holder.tvCompanyName.setText(model.companyName);
        // submitDate is formatted by TimeUtil. The time shown is when the message was submitted,
        // not the interview or report time.
        holder.tvTime.setText(TimeUtil.getDateFormatByDate(model.submitDate));
        holder.tvContent.setText(EmptyUtils.isEmpty(model.content) ? "" : model.content);

        final int kind;
        String detail;
        // The checks run in order, so a message with both a report time and a start date counts as
        // a report.
        if (!EmptyUtils.isEmpty(model.ConfReportTime)) {
            kind = KIND_REPORT;
            detail = "报到时间：" + model.ConfReportTime;
            if (!EmptyUtils.isEmpty(model.ReportAddress)) {
                detail += "\n报到地点：" + model.ReportAddress;
            }
            // The contact line appears if either field is set, and a missing part becomes an empty
            // string. For example, with only a phone number the line reads "联系人： " followed by the
            // number.
            if (!EmptyUtils.isEmpty(model.LinkPerson) || !EmptyUtils.isEmpty(model.LinkPhone)) {
                detail += "\n联系人：" + nonNull(model.LinkPerson) + " " + nonNull(model.LinkPhone);
            }
            holder.btnAgree.setText("确认到岗");
            holder.btnRefuse.setText("不能到岗");
        } else if (!EmptyUtils.isEmpty(model.AccedeDate)) {
            kind = KIND_OFFER;
            detail = "入职日期：" + model.AccedeDate;
            holder.btnAgree.setText("接受录用");
            holder.btnRefuse.setText("拒绝");
        } else {
            kind = KIND_INTERVIEW;
            if ("1".equals(model.interviewtype)) {
                detail = "面试方式：视频面试";
            } else if ("2".equals(model.interviewtype)) {
                detail = "面试方式：公司面试";
            } else {
                // An unknown or missing interview type leaves detail empty, and the next lines
                // then hide tvDetail.
                detail = "";
            }
            holder.btnAgree.setText("接受面试");
            holder.btnRefuse.setText("拒绝");
        }
        holder.tvDetail.setText(detail);
        // Text, labels and visibility are all set on every bind because RecyclerView reuses
        // holders across different kinds.
        holder.tvDetail.setVisibility(EmptyUtils.isEmpty(detail) ? View.GONE : View.VISIBLE);

        // 未答复时显示按钮，否则显示答复结果
        String waiting = kind == KIND_REPORT ? "10" : kind == KIND_OFFER ? "8" : "1";
        // An empty state also counts as unanswered. For example, an offer with state "8" or no
        // state shows the buttons, while one with state "10" hides them and shows "已接受录用".
        boolean unanswered = EmptyUtils.isEmpty(model.interviewstate) || waiting.equals(model.interviewstate);
        int operateVisibility = unanswered ? View.VISIBLE : View.GONE;
        holder.llOperate.setVisibility(operateVisibility);
        holder.btnAgree.setVisibility(operateVisibility);
        holder.btnRefuse.setVisibility(operateVisibility);
        if (unanswered) {
            holder.tvState.setVisibility(View.GONE);
        } else {
            holder.tvState.setVisibility(View.VISIBLE);
            // The accepted codes are "11" for a report, "10" for an offer and "2" for an
            // interview.
            if ((kind == KIND_REPORT ? "11" : kind == KIND_OFFER ? "10" : "2").equals(model.interviewstate)) {
                holder.tvState.setText(kind == KIND_REPORT ? "已确认到岗" : kind == KIND_OFFER ? "已接受录用" : "已接受面试");
            } else if ((kind == KIND_REPORT ? "12" : "6").equals(model.interviewstate)) {
                holder.tvState.setText(kind == KIND_REPORT ? "已确认不到岗" : kind == KIND_OFFER ? "已拒绝录用" : "已拒绝面试");
            } else {
                // Any other answered state shows an empty result text rather than hiding it.
                holder.tvState.setText("");
            }
        }

        // kind, model and position are captured when the row is bound and passed to answer as they
        // were at that moment.
        holder.btnAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answer(kind, true, model, position);
            }
        });
        holder.btnRefuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answer(kind, false, model, position);
            }
        });
    }

    /**
     * 面试邀请：1 接受、2 拒绝；录用通知：3 接受、4 拒绝；入职报到：5 到岗、6 不到岗
     */
    private void answer(int kind, boolean agree, MyInterApplyModel model, int position) {
        // When the callback for the message's kind is not set, a tap does nothing. The other
        // callbacks are never used as a fallback.
        if (kind == KIND_INTERVIEW) {
            if (callBack != null) {
                // Only interview answers also pass interviewtype on to the callback.
                callBack.call(agree ? 1 : 2, model.replyId, position, model.interviewtype);
            }
        } else if (kind == KIND_OFFER) {
            if (confirmOfferCallBack != null) {
                confirmOfferCallBack.call(agree ? 3 : 4, model.replyId, position);
            }
        } else {
            if (confirmReportCallBack != null) {
                confirmReportCallBack.call(agree ? 5 : 6, model.replyId, position);
            }
        }
    }

    /**
     * Keeps "null" from appearing as text when strings are joined for the contact line.
     */
    private static String nonNull(String s) {
        return s == null ? "" : s;
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * Caches every row view once per holder, so binding never calls findViewById.
     */
    public static class WorkMsgHolder extends RecyclerView.ViewHolder {
        ImageView imgCompanyLogo;
        TextView tvPositionName;
        TextView tvCompanyName;
        TextView tvTime;
        TextView tvContent;
        TextView tvDetail;
        LinearLayout llOperate;
        TextView btnAgree;
        TextView btnRefuse;
        TextView tvState;

        public WorkMsgHolder(View view) {
            super(view);
            imgCompanyLogo = (ImageView) view.findViewById(R.id.img_company_logo);
            tvPositionName = (TextView) view.findViewById(R.id.tv_position_name);
            tvCompanyName = (TextView) view.findViewById(R.id.tv_company_name);
            tvTime = (TextView) view.findViewById(R.id.tv_time);
            tvContent = (TextView) view.findViewById(R.id.tv_content);
            tvDetail = (TextView) view.findViewById(R.id.tv_detail);
            llOperate = (LinearLayout) view.findViewById(R.id.ll_operate);
            btnAgree = (TextView) view.findViewById(R.id.btn_agree);
            btnRefuse = (TextView) view.findViewById(R.id.btn_refuse);
            tvState = (TextView) view.findViewById(R.id.tv_state);
        }
    }

    /**
     * 面试邀请的答复：state 1 接受、2 拒绝
     */
    public interface CallBack {
        /**
         * interID receives the message's replyId.
         */
        void call(int state, String interID, int position, String interviewType);
    }

    /**
     * 录用通知的答复：state 3 接受、4 拒绝
     */
    public interface ConfirmOfferCallBack {
        void call(int state, String replyId, int position);
    }

    /**
     * 入职报到的答复：state 5 到岗、6 不到岗
     */
    public interface ConfirmReportCallBack {
        void call(int state, String replyId, int position);
    }
}
