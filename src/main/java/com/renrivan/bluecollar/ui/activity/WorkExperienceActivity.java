/*
 * Lists the user's work experience and handles the results of query, save, edit and delete
 * requests. onCreate binds the views, registers on EventBus, sets up the RecyclerView and sends a
 * query with flag 3. Each PersonInfoResponse2 then arrives in onEventMainThread, where its flag
 * picks the success or failure message. Every successful result replaces the whole list with the
 * returned customer's workExperience. Tapping delete in a row sends a delete request with flag 1,
 * and the add button opens AddWorkExperienceActivity.
 */
package com.renrivan.bluecollar.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.renrivan.bluecollar.R;
import com.renrivan.bluecollar.adapter.WorkExperienceAdapter;
import com.renrivan.bluecollar.base.BaseSecondActivty;
import com.renrivan.bluecollar.http.api.HttpMainModuleMgr;
import com.renrivan.bluecollar.http.api.bean.PersonInfoModel2;
import com.renrivan.bluecollar.http.api.bean.PersonInfoResponse2;
import com.renrivan.bluecollar.http.api.bean.WorkBean;
import com.renrivan.bluecollar.utils.EmptyUtils;
import com.renrivan.bluecollar.utils.IntentUtils;
import com.renrivan.bluecollar.utils.ToastUtils;

import de.greenrobot.event.EventBus;

import java.util.List;

public class WorkExperienceActivity extends BaseSecondActivty {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * Created in initRecyclerView, which must run before any response refreshes the list.
     */
    private WorkExperienceAdapter workExperienceAdapter;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_experience);
        unbinder = ButterKnife.bind(this);
        // Registration lasts until onDestroy, so any PersonInfoResponse2 posted in the meantime
        // reaches this screen, including the results of saves started elsewhere.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        setTitle("工作经历");

        initRecyclerView();
        // Flag 3 is the value the handler below treats as a query result.
        HttpMainModuleMgr.getInstance().getPeopleInfo2("", 3);
    }

    public void onEventMainThread(PersonInfoResponse2 infoResponse) {
        if (infoResponse.isSucceed()) {
            // Flags map to operations as the messages show: 3 is query, 0 is save, 2 is edit and 1
            // is delete.
            if (infoResponse.getFlag() == 3) {
                PersonInfoModel2 personInfo = infoResponse.data.customer;
                notifyDataSetChanged(personInfo.workExperience);
            } else if (infoResponse.getFlag() == 0) {
                // SourceType10 must be non-null here. When it is "1", a save also calls
                // addScoreToNet("10", "earn") after refreshing the list.
                if (infoResponse.data.customer.SourceType10.equals("1")) {
                    PersonInfoModel2 personInfo = infoResponse.data.customer;
                    notifyDataSetChanged(personInfo.workExperience);
                    ToastUtils.showShort(WorkExperienceActivity.this, EmptyUtils.isEmpty(infoResponse.msg) ? "保存成功" : infoResponse.msg);
                    HttpMainModuleMgr.getInstance().addScoreToNet("10", "earn");

                } else {
                    PersonInfoModel2 personInfo = infoResponse.data.customer;
                    notifyDataSetChanged(personInfo.workExperience);
                    ToastUtils.showShort(WorkExperienceActivity.this, EmptyUtils.isEmpty(infoResponse.msg) ? "保存成功" : infoResponse.msg);
                }


            } else if (infoResponse.getFlag() == 2) {
                PersonInfoModel2 personInfo = infoResponse.data.customer;
                notifyDataSetChanged(personInfo.workExperience);
                ToastUtils.showShort(WorkExperienceActivity.this, EmptyUtils.isEmpty(infoResponse.msg) ? "修改成功" : infoResponse.msg);

            } else if (infoResponse.getFlag() == 1) {
                PersonInfoModel2 personInfo = infoResponse.data.customer;
                // On delete, child views are removed first and the adapter is refilled afterwards.
                recyclerView.removeAllViews();
                notifyDataSetChanged(personInfo.workExperience);
                ToastUtils.showShort(WorkExperienceActivity.this, EmptyUtils.isEmpty(infoResponse.msg) ? "删除成功" : infoResponse.msg);
            }
        } else {
            // Failures leave the list as it is and show the server message, or a default naming
            // the operation when the message is empty.
            if (infoResponse.getFlag() == 3) {
                ToastUtils.showShort(WorkExperienceActivity.this, EmptyUtils.isEmpty(infoResponse.msg) ? "查询失败" : infoResponse.msg);
            } else if (infoResponse.getFlag() == 0) {
                ToastUtils.showShort(WorkExperienceActivity.this, EmptyUtils.isEmpty(infoResponse.msg) ? "保存失败" : infoResponse.msg);
            } else if (infoResponse.getFlag() == 2) {
                ToastUtils.showShort(WorkExperienceActivity.this, EmptyUtils.isEmpty(infoResponse.msg) ? "修改失败" : infoResponse.msg);
            } else if (infoResponse.getFlag() == 1) {
                ToastUtils.showShort(WorkExperienceActivity.this, EmptyUtils.isEmpty(infoResponse.msg) ? "删除失败" : infoResponse.msg);
            }
        }
    }

    private void initRecyclerView() {
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);

        workExperienceAdapter = new WorkExperienceAdapter(this);
        recyclerView.setAdapter(workExperienceAdapter);
        // Rows show a delete button. Its callback sends the row's jobId with flag 1, so the reply
        // is handled as a delete.
        workExperienceAdapter.setShowDeleteButton(true);
        workExperienceAdapter.setCallBack(new WorkExperienceAdapter.CallBack() {
            @Override
            public void call(String jobId) {
                HttpMainModuleMgr.getInstance().deletePeopleWork(jobId, 1);
            }
        });
    }

    public void notifyDataSetChanged(List<WorkBean> lstWorkExperience) {
        // The adapter is cleared, refilled and redrawn as a whole, with no per-row change
        // notifications.
        workExperienceAdapter.clear();
        workExperienceAdapter.setDatas(lstWorkExperience);
        workExperienceAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.btn_add_work_experience)
    public void onViewClicked(View view) {
        // Only the add button is bound to this handler.
        switch (view.getId()) {
            case R.id.btn_add_work_experience:
                IntentUtils.intent(WorkExperienceActivity.this, AddWorkExperienceActivity.class, null, false);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Releasing the bindings and the registration keeps responses from reaching the views of a
        // destroyed screen.
        super.onDestroy();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }
}
