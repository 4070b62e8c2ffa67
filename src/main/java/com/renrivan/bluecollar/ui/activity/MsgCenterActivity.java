/*
 * Message centre with two lists switched by radio buttons. Interview notices are fetched page by
 * page from the server, while system notices are read once from the local MsgPushDbManger table.
 * Interview requests go through myInterApply tagged 5, and the reply arrives as a
 * MyInterApplyResponse event checked against that tag. pageIndex, isHasNext and isRequesting are
 * shared by pull-to-refresh, the scroll listener and the reply handler. Refresh resets to page 1,
 * reaching the end of the list loads the next page, and each reply either moves paging on or stops
 * it. One empty-view TextView serves both lists, and its text follows whichever list is visible.
 */
package com.renrivan.bluecollar.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.renrivan.bluecollar.R;
import com.renrivan.bluecollar.adapter.MsgCenterMsAdapter;
import com.renrivan.bluecollar.adapter.MsgCenterPushAdapter;
import com.renrivan.bluecollar.base.BaseActivty;
import com.renrivan.bluecollar.base.BaseApi;
import com.renrivan.bluecollar.constant.SpConstant;
import com.renrivan.bluecollar.database.MsgPushBean;
import com.renrivan.bluecollar.database.manger.MsgPushDbManger;
import com.renrivan.bluecollar.database.manger.MyInterApplyMsReadDbManger;
import com.renrivan.bluecollar.http.api.HttpMainModuleMgr;
import com.renrivan.bluecollar.http.api.bean.MyInterApplyModel;
import com.renrivan.bluecollar.http.api.bean.MyInterApplyResponse;
import com.renrivan.bluecollar.http.api.bean.request.InterApplyRequest;
import com.renrivan.bluecollar.utils.SPUtils;

import de.greenrobot.event.EventBus;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息中心：消息通知
 */
public class MsgCenterActivity extends BaseActivty implements View.OnClickListener {

    /**
     * 在没数据的情况下显示当List显示空数据的时候，会显示.
     */
    private TextView mTvMsgEmptyView;
    /**
     * Pull-to-refresh container; its handler restarts paging at page 1.
     */
    private PtrFrameLayout mPtrFrameLayout;
    private MsgCenterMsAdapter adapterMs;
    private MsgCenterPushAdapter adapterPush;
    private Context mcontext;
    private ListView listviewMs;
    private ListView listviewPush;
    private RadioButton butMs;
    private RadioButton butPush;
    private TextView mTvFooter;

    /**
     * The page to request next. It starts at 1 and goes up only after a full page arrives.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    /**
     * Starts as true so the scroll listener cannot start a second load before the first reply
     * comes. requestDate sets it and the reply clears it.
     */
    private boolean isRequesting = true;
    /**
     * Set to false once a short, empty or failed page arrives; only a refresh resets it.
     */
    private boolean isHasNext = true;

    /**
     * Empty-view text for interview notices. A failed reply replaces it with the server message
     * until the next reply resets it.
     */
    private String erroMsg1 = "暂无面试通知";
    // 报错提示：系统通知
    private String erroMsg2 = "暂无系统通知";

    @Override
    protected void onCreate(Bundle arg0) {
        super.onCreate(arg0);
        mcontext = this;
        setContentView(R.layout.activity_msg_center);
        setTitle("消息通知");
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initView();
        initData();
        // Opening the screen counts as reading notifications: the red dot request is sent and the
        // stored system-notification value is set to empty.
        HttpMainModuleMgr.getInstance().clearRedDot();
        SPUtils.putString(this, SpConstant.SP_MSG_NOTIFICATION_SYSTEM, "");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initView() {
        mTvMsgEmptyView = (TextView) findViewById(R.id.tv_empty);
        mTvMsgEmptyView.setVisibility(View.GONE);
        mPtrFrameLayout = (PtrFrameLayout) findViewById(R.id.pfl_hp);
        mPtrFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Resetting isHasNext lets the scroll listener page again after an earlier reply
                // had stopped paging.
                pageIndex = 1;
                isHasNext = true;
                requestDate();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A refresh can start only when the content is scrolled to the top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }
        });
        // 面试通知
        listviewMs = (ListView) findViewById(R.id.msgcenter_listview_ms);
        adapterMs = new MsgCenterMsAdapter(mcontext);
        listviewMs.setAdapter(adapterMs);
        listviewMs.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                MyInterApplyModel model = (MyInterApplyModel) adapterMs.getItem(position);
                if (model != null) {
                    // The notice is marked read only when the local insert returns a positive
                    // result, so a failed insert leaves it unread. The detail screen opens either
                    // way.
                    if (!model.appIsReaded && MyInterApplyMsReadDbManger.getInstance().insert(model.positionId) > 0) {
                        model.appIsReaded = true;
                        adapterMs.notifyDataSetChanged();
                    }
                    Intent intent = new Intent(MsgCenterActivity.this, JobDetailsActivity.class);
                    intent.putExtra("positionId", model.positionId);
                    startActivity(intent);
                }
            }
        });
       
        listviewMs.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // True whenever the last row, including the footer, is visible. With rows 5 to 10
                // of 11 on screen, 5 + 6 >= 11. A load starts only when no request is pending and
                // more pages exist.
                if ((firstVisibleItem + visibleItemCount >= totalItemCount) && !isRequesting && isHasNext) {
                    requestDate();
                }

            }
        });

        // The footer shows loading text while pages remain; a reply clears the text once paging
        // ends.
        mTvFooter = new TextView(mcontext);
        mTvFooter.setText("正在加载数据...");
        mTvFooter.setGravity(Gravity.CENTER);
        mTvFooter.setPadding(0,
                getResources().getDimensionPixelSize(R.dimen.common_space), 0,
                getResources().getDimensionPixelSize(R.dimen.common_space));
        mTvFooter.setBackgroundColor(getResources().getColor(R.color.white));
        listviewMs.addFooterView(mTvFooter);

        // 系统通知
        listviewPush = (ListView) findViewById(R.id.msgcenter_listview_push);
        // System notices are read from the database only here, so they stay the same while the
        // screen is open.
        adapterPush = new MsgCenterPushAdapter(mcontext, getMsgBeans());
        adapterPush.setDatas(getMsgBeans());
        listviewPush.setAdapter(adapterPush);
        butMs = (RadioButton) findViewById(R.id.msgcenter_but_ms);
        butMs.setOnClickListener(this);
        butPush = (RadioButton) findViewById(R.id.msgcenter_but_push);
        butPush.setOnClickListener(this);

    }

    private void initData() {
        requestDate();
    }

    private void requestDate() {
        // Always asks for the current pageIndex, so callers set pageIndex before calling. The 5 is
        // the tag that the reply handler checks.
        isRequesting = true;
        // 面试通知
        InterApplyRequest request = new InterApplyRequest();
        request.type = "4";
        request.isFeedback = "1";
        request.pageIndex = pageIndex;
        request.pageSize = pageSize;
        HttpMainModuleMgr.getInstance().myInterApply(request, 5);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.msgcenter_but_ms) {
            listviewMs.setVisibility(View.VISIBLE);
            listviewPush.setVisibility(View.GONE);
            // A list with a footer returns a wrapping adapter whose isEmpty depends only on the
            // notice rows, not on the footer.
            if (listviewMs.getAdapter() == null
                    || listviewMs.getAdapter().isEmpty()) {
                mTvMsgEmptyView.setVisibility(View.VISIBLE);
                mTvMsgEmptyView.setText(erroMsg1);
            } else {
                mTvMsgEmptyView.setVisibility(View.GONE);
            }

        } else if (id == R.id.msgcenter_but_push) {
            listviewMs.setVisibility(View.GONE);
            listviewPush.setVisibility(View.VISIBLE);
            if (listviewPush.getAdapter() == null
                    || listviewPush.getAdapter().isEmpty()) {
                mTvMsgEmptyView.setVisibility(View.VISIBLE);
                mTvMsgEmptyView.setText(erroMsg2);
            } else {
                mTvMsgEmptyView.setVisibility(View.GONE);
            }

        }
    }

    public void onEventMainThread(MyInterApplyResponse res) {
        // Every reply ends the pending request and the refresh animation, including replies with
        // other type values.
        isRequesting = false;
        mPtrFrameLayout.refreshComplete();

        erroMsg1 = "暂无面试通知";
        // Replies with any other type value are ignored from this point on.
        if (res.type == 5) {
            if (BaseApi.SUCCESS_CODE.equals(res.code)
                    && (res.data != null && res.data.size() > 0)) {
                // isRefresh is true only for page 1, which tells the adapter that this page starts
                // the list.
                boolean isRefresh = pageIndex == 1;
                List<MyInterApplyModel> list = res.data;
                adapterMs.setDatas(list, isRefresh);
                // Fewer rows than pageSize marks the last page; for example, 7 rows with pageSize
                // 10 ends paging. The footer stays visible only if the list already holds at least
                // a full page, so a short first page hides it.
                if (list.size() < pageSize) {

                    if (adapterMs.getCount() < pageSize) {
                        mTvFooter.setVisibility(View.GONE);
                    } else {
                        mTvFooter.setVisibility(View.VISIBLE);

                    }
                    mTvFooter.setText("");
                    isHasNext = false;
                } else {
                    // Only a full page advances the page. If a later page comes back with no rows,
                    // the else branch stops paging.
                    pageIndex++;
                }
            } else {
            	// An empty or failed reply ends paging, and a non-empty server message becomes the
            	// empty-view text.
            	mTvFooter.setText("");
                isHasNext = false;
                // 加载数据失败
                if (!TextUtils.isEmpty(res.msg)) {
                    erroMsg1 = res.msg;
                }
            }
            // The empty view is updated only while the interview list is visible; otherwise
            // onClick updates it when the user switches tabs.
            if (listviewMs.getVisibility() == View.VISIBLE) {
                if (listviewMs.getAdapter() == null
                        || listviewMs.getAdapter().isEmpty()) {
                    mTvMsgEmptyView.setVisibility(View.VISIBLE);
                    mTvMsgEmptyView.setText(erroMsg1);
                } else {
                    mTvMsgEmptyView.setVisibility(View.GONE);
                }

            }
        }
    }


    private List<MsgPushBean> getMsgBeans() {
        // Never returns null, because a null result from the database is replaced with an empty
        // list.
        List<MsgPushBean> datas = MsgPushDbManger.getInstance().select();
        if (datas == null) {
            datas = new ArrayList<>();
        }
        return datas;
    }



}
