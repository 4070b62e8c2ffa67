/*
 * Shows the details of one job application for the current user. onCreate reads a position id from
 * the extras built by putData, registers on EventBus and asks HttpMainModuleMgr for the details.
 * The screen is filled only when a SelectDetailBean event reaches onEventMainThread.
 * initWorkDetail then copies the first record's fields into the ButterKnife-bound views, turning
 * coded interview types and states into text and showing the onboarding row only for later states.
 * onDestroy releases the bindings and the EventBus registration.
 */
package com.renrivan.bluecollar.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.renrivan.bluecollar.R;
import com.renrivan.bluecollar.base.BaseActivty;
import com.renrivan.bluecollar.http.api.HttpMainModuleMgr;
import com.renrivan.bluecollar.http.api.bean.SelectDetailBean;
import com.renrivan.bluecollar.manager.UserManager;
import com.renrivan.bluecollar.utils.EmptyUtils;
import com.renrivan.bluecollar.utils.TimeUtil;
import com.renrivan.bluecollar.utils.ToastUtils;

import de.greenrobot.event.EventBus;

public class WorkDetailActivity extends BaseActivty {

    @BindView(R.id.img_company_logo)
    ImageView imgCompanyLogo;
    @BindView(R.id.tv_position_name)
    TextView tvPositionName;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_company_address)
    TextView tvCompanyAddress;
    @BindView(R.id.tv_apply_time)
    TextView tvApplyTime;
    @BindView(R.id.ll_apply_time)
    LinearLayout llApplyTime;
    @BindView(R.id.tv_interview_method)
    TextView tvInterviewMethod;
    @BindView(R.id.ll_interview_method)
    LinearLayout llInterviewMethod;
    @BindView(R.id.tv_interview_time)
    TextView tvInterviewTime;
    @BindView(R.id.ll_interview_time)
    LinearLayout llInterviewTime;
    @BindView(R.id.tv_interview_state)
    TextView tvInterviewState;
    @BindView(R.id.ll_interview_state)
    LinearLayout llInterviewState;
    @BindView(R.id.tv_interview_result)
    TextView tvInterviewResult;
    @BindView(R.id.ll_interview_result)
    LinearLayout llInterviewResult;
    @BindView(R.id.tv_inauguration)
    TextView tvInauguration;
    @BindView(R.id.ll_inauguration)
    LinearLayout llInauguration;

    private String positionId;
    /**
     * First record of the last successful response; it is set before initWorkDetail reads it.
     */
    private SelectDetailBean.DataBean dataBean;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_detail);
        unbinder = ButterKnife.bind(this);
        // Registers before the request is sent so that a reply posted soon after is not missed.
        // The isRegistered check keeps the same instance from registering twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        setTitle("工作详情");

        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            // Without extras no request is made, and the views keep their layout defaults.
            if (bundle != null) {
                positionId = bundle.getString("POSITIONID");
                HttpMainModuleMgr.getInstance().myInterApply("VIEWDETAILS", UserManager.getInstance().getCurrentUserId(), positionId);
            }

        }
    }

    /**
     * Builds the extras that onCreate expects, so the "POSITIONID" key matches on both sides.
     */
    public static Bundle putData(String positionId) {
        Bundle bundle = new Bundle();
        bundle.putString("POSITIONID", positionId);
        return bundle;
    }

    /**
     * Delivered on the main thread, so views can be set directly here.
     */
    public void onEventMainThread(SelectDetailBean selectDetailBean) {
        if (selectDetailBean.isSucceed()) {

            // A successful response must hold at least one record; only the first one is shown.
            dataBean = selectDetailBean.getData().get(0);
            initWorkDetail();
        } else {
            // A failure only shows the server's message and leaves the views untouched.
            ToastUtils.showShort(WorkDetailActivity.this, selectDetailBean.msg);
        }
    }

    private void initWorkDetail() {
        // The logo fades in over 500 ms, with a placeholder drawable shown while it loads.
        Glide.with(WorkDetailActivity.this).load(dataBean.getCompanyLogo()).transition(new DrawableTransitionOptions().crossFade(500)).apply(new RequestOptions().placeholder(R.drawable.action_del)).into(imgCompanyLogo);
        // Empty fields are skipped rather than cleared, so the layout's default text stays in
        // place.
        if (!EmptyUtils.isEmpty(dataBean.getPositionName())) {
            tvPositionName.setText(dataBean.getPositionName());
        }
        if (!EmptyUtils.isEmpty(dataBean.getCompanyName())) {
            tvCompanyName.setText(dataBean.getCompanyName());
        }
        if (!EmptyUtils.isEmpty(dataBean.getWorkCity())) {
            tvCompanyAddress.setText(dataBean.getWorkCity());
        }
        if (!EmptyUtils.isEmpty(dataBean.getSubmitDate())) {
            // Concatenating with "" turns the submit date into a string before formatting,
            // whatever type the getter returns.
            tvApplyTime.setText(TimeUtil.getDateFormatByDate("" + dataBean.getSubmitDate()));
        }
        // Code "1" means video and "2" means on-site; any other value leaves the text unchanged.
        if ("1".equals(dataBean.getInterviewtype())) {
            tvInterviewMethod.setText("视频面试");
        } else if ("2".equals(dataBean.getInterviewtype())) {
            tvInterviewMethod.setText("公司面试");
        }
        tvInterviewTime.setText(dataBean.getInterviewtime());


        // States 1 to 6 hide the onboarding row. States 8, 10, 11 and 12 show it, and only 11
        // reads "已入职". Codes not listed here, such as 7 or 9, change neither the state text nor
        // the row.
        if ("1".equals(dataBean.getInterviewstate())) {
            tvInterviewState.setText("未同意面试");
            llInauguration.setVisibility(View.GONE);
        } else if ("2".equals(dataBean.getInterviewstate())) {
            tvInterviewState.setText("未面试");
            llInauguration.setVisibility(View.GONE);
        } else if ("3".equals(dataBean.getInterviewstate())) {
            tvInterviewState.setText("已面试");
            llInauguration.setVisibility(View.GONE);
        } else if ("4".equals(dataBean.getInterviewstate())) {
            tvInterviewState.setText("已面试");
            llInauguration.setVisibility(View.GONE);
        } else if ("5".equals(dataBean.getInterviewstate())) {
            tvInterviewState.setText("已面试");
            llInauguration.setVisibility(View.GONE);
        } else if ("6".equals(dataBean.getInterviewstate())) {
            tvInterviewState.setText("已拒绝");
            llInauguration.setVisibility(View.GONE);
        } else if ("8".equals(dataBean.getInterviewstate())) {
            tvInterviewState.setText("已面试");
            llInauguration.setVisibility(View.VISIBLE);
            tvInauguration.setText("未入职");
        } else if ("10".equals(dataBean.getInterviewstate())) {
            tvInterviewState.setText("已面试");
            llInauguration.setVisibility(View.VISIBLE);
            tvInauguration.setText("未入职");
        } else if ("11".equals(dataBean.getInterviewstate())) {
            tvInterviewState.setText("已面试");
            llInauguration.setVisibility(View.VISIBLE);
            tvInauguration.setText("已入职");
        } else if ("12".equals(dataBean.getInterviewstate())) {
            tvInterviewState.setText("已面试");
            llInauguration.setVisibility(View.VISIBLE);
            tvInauguration.setText("未入职");
        }
        if (!EmptyUtils.isEmpty(dataBean.getPriacontent())) {
            // Shows the text starting five characters past the start of "面试地点". The marker is four
            // characters long, so one separator after it is dropped as well. Example: "备注面试地点：XX路"
            // finds the marker at index 2 and shows "XX路" from index 7. At least one character
            // must follow the marker for substring to accept that start.
            if (dataBean.getPriacontent().indexOf("面试地点") != -1) {
                int i = dataBean.getPriacontent().indexOf("面试地点");
                String left = dataBean.getPriacontent().substring(0, i);
                String right = dataBean.getPriacontent().substring(i + 5, dataBean.getPriacontent().length());
                tvInterviewResult.setText(right);
            } else {
                // With no marker the result is cleared; with an empty field it is left as it was.
                tvInterviewResult.setText("");
            }

        }
    }

    @OnClick(R.id.rl_first)
    public void onViewClicked() {
    }

    @Override
    protected void onDestroy() {
        // Unbinding clears the view fields, and unregistering stops events from reaching the
        // destroyed activity.
        super.onDestroy();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }
}
