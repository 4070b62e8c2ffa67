/*
 * Shows a paged list of work messages and turns taps on its rows into server actions. Every
 * request goes out through HttpMainModuleMgr, and results come back as MyInterApplyResponse events
 * on the main thread. The handler branches on the response's type, which it compares against the
 * same numbers the requests pass as flag: 2 for the list, 3 to 8 for actions. After most
 * successful actions it reloads page 1. The request builder, the loading listener and the response
 * handler share currentPage to tell a refresh from a load-more.
 */
package com.renrivan.bluecollar.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.renrivan.bluecollar.R;
import com.renrivan.bluecollar.adapter.WorkMsgAdapter;
import com.renrivan.bluecollar.http.api.HttpMainModuleMgr;
import com.renrivan.bluecollar.http.api.bean.MeetIdResponse2;
import com.renrivan.bluecollar.http.api.bean.MyInterApplyModel;
import com.renrivan.bluecollar.http.api.bean.MyInterApplyResponse;
import com.renrivan.bluecollar.http.api.bean.request.InterApplyRequest;
import com.renrivan.bluecollar.utils.ToastUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 名称：WorkMsgFragment
 * 描述：工作消息
 */
public class WorkMsgFragment extends Fragment {

    private View view;
    Unbinder unbinder;
    private WorkMsgAdapter workMsgAdapter;
    @BindView(R.id.recycler_view)
    XRecyclerView recyclerView;
    /**
     * Next page to ask for on load-more. Any page-1 request built here resets it to 1, and each
     * successful list response advances it by one.
     */
    private int currentPage = 1;
    @BindView(R.id.tv_no_work_msg)
    TextView tvNoWorkMsg;
    /**
     * Every list item received since the view was created, across all pages. It is only used to
     * decide whether the empty-message text shows.
     */
    private ArrayList<MyInterApplyModel> lstMyInterApplyModels;
    /**
     * Adapter position of the row whose action was last tapped.
     */
    private int mPosition;

    public WorkMsgFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_work_msg, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Guarded because onCreateView can run again on the same instance while it is still
        // registered, and EventBus throws on a second registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initRecyclerView();
        // Created before the first request so the response handler has a list to append to.
        lstMyInterApplyModels = new ArrayList<>();
        // Asks for the first page of ten items, with flag 2 marking it as a list load.
        WorkMsgRequest(1, 10, "PUSHINFO", "", "",2);
        return view;
    }

    private void initRecyclerView() {
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        workMsgAdapter = new WorkMsgAdapter(getActivity());
        recyclerView.setAdapter(workMsgAdapter);
        // State 1 agrees to an interview with flag 4 and carries the interview type. State 2
        // refuses it with flag 3. Other states do nothing.
        workMsgAdapter.setCallBack(new WorkMsgAdapter.CallBack() {
            @Override
            public void call(int state, String InterID,int position,String interviewtype) {
                switch (state) {
                    case 1:
                        mPosition = position;
                        WorkMsgRequest(1, 10, "AGREEINTERVIEW", InterID,interviewtype, 4);
                        break;
                    case 2:
                        mPosition = position;
                        WorkMsgRequest(1, 10, "REFUSEINTERVIEW", InterID,"", 3);
                        break;
                }
            }
        });
        // Offer answers. State 3 confirms with "1" under flag 6, and state 4 declines with "0"
        // under flag 5.
        workMsgAdapter.setConfirmOfferCallBack(new WorkMsgAdapter.ConfirmOfferCallBack() {
            @Override
            public void call(int state, String replyId, int position) {
                switch (state) {
                    case 3:
                        mPosition = position;
                        HttpMainModuleMgr.getInstance().confirmOffer("OFFERCONFIRM", replyId, "1", 6);
                        break;
                    case 4:
                        mPosition = position;
                        HttpMainModuleMgr.getInstance().confirmOffer("OFFERCONFIRM", replyId, "0", 5);
                        break;
                }
            }
        });
        // Entry answers use the same call with action ENTRYCONFIRM. State 5 sends "1" under flag
        // 8, and state 6 sends "0" under flag 7.
        workMsgAdapter.setConfirmReportCallBack(new WorkMsgAdapter.ConfirmReportCallBack() {
            @Override
            public void call(int state, String replyId, int position) {
                switch (state) {
                    case 5:
                        mPosition = position;
                        HttpMainModuleMgr.getInstance().confirmOffer("ENTRYCONFIRM", replyId, "1", 8);
                        break;
                    case 6:
                        mPosition = position;
                        HttpMainModuleMgr.getInstance().confirmOffer("ENTRYCONFIRM", replyId, "0", 7);
                        break;
                }
            }
        });
    }

    /**
     * Installed after each successful list load, so pull-to-refresh and load-more only respond
     * once a first page has arrived.
     */
    private void initLoadingListener() {
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                WorkMsgRequest(1, 10, "PUSHINFO", "", "",2);
            }

            @Override
            public void onLoadMore() {
                // Uses currentPage, which the last successful list response has already advanced,
                // e.g. page 2 right after the first load.
                WorkMsgRequest(currentPage, 10, "PUSHINFO", "","", 2);
            }
        });
    }

    /**
     * Builds an InterApplyRequest with type "1" and the given paging, action and ids. The result
     * arrives later as an event, not as a return value.
     */
    private void WorkMsgRequest(int pageIndex, int pageSize, String action, String replyId,String interviewtype,int flag) {
        InterApplyRequest mInterApplyRequest = new InterApplyRequest();
        // A page-1 request makes the next response be handled as a refresh.
        if (pageIndex == 1)
            currentPage = 1;
        mInterApplyRequest.type = "1";
        mInterApplyRequest.pageIndex = pageIndex;
        mInterApplyRequest.pageSize = pageSize;
        mInterApplyRequest.action = action;
        mInterApplyRequest.replyId = replyId;
        mInterApplyRequest.interviewtype =interviewtype;
        HttpMainModuleMgr.getInstance().myInterApply(mInterApplyRequest, flag);
    }

    /**
     * On success, page 1 is fetched again so the list shows the change.
     */
    public void onEventMainThread(MeetIdResponse2 dar) {
        if (dar.isSucceed()) {
            WorkMsgRequest(1, 10, "PUSHINFO", "","", 2);
        } else {
            ToastUtils.showShort(getActivity(), dar.msg);
        }
    }

    /**
     * currentPage decides which XRecyclerView spinner to stop: 1 means refresh, anything higher
     * means load-more. Action requests sent through WorkMsgRequest reset it to 1, while the
     * confirmOffer calls leave it as it was.
     */
    public void onEventMainThread(MyInterApplyResponse dar) {
        if (currentPage == 1) {
            recyclerView.refreshComplete();
        } else {
            recyclerView.loadMoreComplete();
        }
        if (dar.isSucceed()) {
            if (dar.type == 2) {
                for (MyInterApplyModel myInterApplyModel : dar.data) {
                    lstMyInterApplyModels.add(myInterApplyModel);
                }
                // A non-empty page hides the empty text. An empty page shows it only when nothing
                // has been received at all, e.g. an empty page 3 after two full pages keeps it
                // hidden.
                if (dar.data.size() > 0) {
                    tvNoWorkMsg.setVisibility(View.GONE);
                } else if (lstMyInterApplyModels.size() == 0) {
                    tvNoWorkMsg.setVisibility(View.VISIBLE);
                } else {
                    tvNoWorkMsg.setVisibility(View.GONE);
                }

                // Page 1 replaces the adapter contents, while later pages go to setDatas without
                // clearing first.
                if (currentPage == 1) {
                    notifyDataSetChanged(dar.data);
                } else {
                    workMsgAdapter.setDatas(dar.data);
                    workMsgAdapter.notifyDataSetChanged();
                }
                // Advanced after the data is applied, so a first load leaves currentPage at 2 and
                // the next load-more asks for page 2.
                currentPage++;
                initLoadingListener();

            } else if (dar.type == 3) {
                ToastUtils.showShort(getActivity(), dar.msg);
                notifyDataSetChanged(dar.data);
                WorkMsgRequest(1, 10, "PUSHINFO", "","", 2);
            } else if (dar.type == 4) {
                ToastUtils.showShort(getActivity(), dar.msg);
                notifyDataSetChanged(dar.data);
                WorkMsgRequest(1, 10, "PUSHINFO", "","", 2);
            } else if (dar.type == 5) {
                ToastUtils.showShort(getActivity(), dar.msg);
                notifyDataSetChanged(dar.data);
                WorkMsgRequest(1, 10, "PUSHINFO", "","", 2);
            } else if (dar.type == 6) {
                ToastUtils.showShort(getActivity(), dar.msg);
                notifyDataSetChanged(dar.data);
                WorkMsgRequest(1, 10, "PUSHINFO", "","", 2);
            } else if (dar.type == 7) {
                ToastUtils.showShort(getActivity(), dar.msg);

            } else if (dar.type == 8) {
                ToastUtils.showShort(getActivity(), dar.msg);
                notifyDataSetChanged(dar.data);
                WorkMsgRequest(1, 10, "PUSHINFO", "","", 2);
            }
        } else {
            ToastUtils.showShort(getActivity(), dar.msg);
        }
    }

    /**
     * Replaces rather than appends, because the adapter is cleared before it receives the new
     * list.
     */
    public void notifyDataSetChanged(List<MyInterApplyModel> data) {
        workMsgAdapter.clear();
        workMsgAdapter.setDatas(data);
        workMsgAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the ButterKnife bindings and stops EventBus delivery to this fragment.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }


}
