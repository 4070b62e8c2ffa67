/*
 * Shows one hot topic, chosen by the id in the launch extras, as a header with its text, counts
 * and picture above a paged list of its posts. onCreate reads the id, loads the saved coordinates,
 * sets up the list and a refresh receiver, then asks for page 1. The request returns nothing here;
 * the reply arrives as a HotTopicBean through EventBus in onEventMainThread. That handler ends the
 * list's spinner, fills the header, feeds the adapter, toggles the empty text and moves
 * currentPage on. Pull-to-refresh and the two broadcasts reload page 1, load-more asks for
 * currentPage, and onDestroy undoes what onCreate registered.
 */
package com.renrivan.bluecollar.friends;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.renrivan.bluecollar.R;
import com.renrivan.bluecollar.adapter.CommonHotTopicAdapter;
import com.renrivan.bluecollar.base.BaseSecondActivty;
import com.renrivan.bluecollar.http.api.HttpMainModuleMgr;
import com.renrivan.bluecollar.http.api.bean.HotTopicBean;
import com.renrivan.bluecollar.rongyun.UserData;
import com.renrivan.bluecollar.ui.activity.ChatAddActivity;
import com.renrivan.bluecollar.ui.activity.ModifyPhoneLoginActivity;
import com.renrivan.bluecollar.utils.IntentUtils;
import com.renrivan.bluecollar.utils.ToastUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.ms.square.android.expandabletextview.ExpandableTextView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class CommonLabelActivity extends BaseSecondActivty {
    @BindView(R.id.fab_comment)
    FloatingActionButton fabComment;
    @BindView(R.id.img_topic_pic_url)
    ImageView imgTopicPicUrl;
    @BindView(R.id.tv_hot_top_detail)
    TextView tvHotTopDetail;
    @BindView(R.id.tv_click_rate)
    TextView tvClickRate;
    @BindView(R.id.tv_people_count)
    TextView tvPeopleCount;
    @BindView(R.id.recycler_view)
    XRecyclerView recyclerView;
    @BindView(R.id.tv_no_dynamic)
    TextView tvNoDynamic;
    @BindView(R.id.img_bg)
    ImageView imgBg;
    @BindView(R.id.expandable_text)
    TextView expandableText;
    @BindView(R.id.expand_collapse)
    ImageButton expandCollapse;
    @BindView(R.id.expand_text_view)
    ExpandableTextView expandTextView;

    private Unbinder unbinder;
    private String longitude;
    private String latitude;
    private int hotTopicId;
    /**
     * Action name sent with every hot-topic request.
     */
    private static String ACTION_LIST = "List";

    private CommonHotTopicAdapter commonHotTopicAdapter;
    /**
     * Gathers every item received while this screen lives; it is only read to decide whether the
     * empty text shows.
     */
    private List<HotTopicBean.ResultBean> lstResult;
    /**
     * Page the next load-more asks for: reset to 1 by a page-1 request and raised by one after
     * each successful reply, so page 1 succeeding gives 2, then 3.
     */
    private int currentPage = 1;


    /**
     * Either broadcast action reloads the first page of 10 items.
     */
    private BroadcastReceiver mRefreshBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals("action.DatingCommunity")) {
                requestHotTopic(1, 10);
            } else if (action.equals("action.HotTopic")) {
                requestHotTopic(1, 10);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_label);
        unbinder = ButterKnife.bind(this);
        // EventBus refuses to register the same subscriber twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        setTitle("热门话题");

        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                // Falls back to 0 when the key is absent.
                hotTopicId = bundle.getInt("HOTTOPICID");
            }
        }
        // Created before the first request so the reply handler has a list to add to.
        lstResult = new ArrayList<>();
        initLocation();
        initRecyclerView();
        initReceiver();
        requestHotTopic(1, 10);
    }

    public static Bundle putData(int int_index) {
        Bundle bundle = new Bundle();
        bundle.putInt("HOTTOPICID", int_index);
        return bundle;
    }

    private void initLocation() {
        // Coordinates default to empty strings when none were stored, and are sent as they are.
        SharedPreferences sp02 = getSharedPreferences("getLocation1", Context.MODE_PRIVATE);
        longitude = sp02.getString("longitude", "");
        latitude = sp02.getString("latitude", "");
    }

    private void initRecyclerView() {
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, OrientationHelper.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        commonHotTopicAdapter = new CommonHotTopicAdapter(this);
        recyclerView.setAdapter(commonHotTopicAdapter);
    }

    private void initReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("action.DatingCommunity");
        intentFilter.addAction("action.HotTopic");
        registerReceiver(mRefreshBroadcastReceiver, intentFilter);
    }

    /**
     * Sends the request only; the reply comes back as a HotTopicBean event. Resetting currentPage
     * for page 1 makes the handler treat that reply as a refresh.
     */
    private void requestHotTopic(int page, int pageSize) {
        if (page == 1) {
            currentPage = 1;
        }
        HttpMainModuleMgr.getInstance().hotTopic(page, pageSize, ACTION_LIST, "1", longitude, latitude, 2, "", "" + hotTopicId, "");
    }

    /**
     * EventBus calls this on the main thread because of its name. The spinner to stop is chosen by
     * currentPage before it is raised: 1 ends refresh, anything else ends load-more.
     */
    public void onEventMainThread(HotTopicBean info) {
        if (currentPage == 1) {
            recyclerView.refreshComplete();
        } else {
            recyclerView.loadMoreComplete();
        }
        if (info.isSucceed()) {

            initHotTopicInfo(info.getHottopicinfo());
            for (HotTopicBean.ResultBean result : info.getResult()) {
                lstResult.add(result);
            }
            // The empty text shows only when this reply has no items and none were gathered
            // before.
            if (info.getResult().size() > 0) {
                tvNoDynamic.setVisibility(View.GONE);
            } else {
                if (lstResult.size() == 0) {
                    tvNoDynamic.setVisibility(View.VISIBLE);
                } else {
                    tvNoDynamic.setVisibility(View.GONE);
                }
            }
            // Page 1 replaces the adapter's contents; later pages go to setDatas without a clear
            // first.
            if (currentPage == 1) {
                notifyDataSetChanged(info.getResult());
            } else {
                commonHotTopicAdapter.setDatas(info.getResult());
                commonHotTopicAdapter.notifyDataSetChanged();
            }
            // Raised only on success, so a failed load-more asks for the same page again.
            currentPage += 1;
            // The listener is set after the first success, so refresh and load-more gestures act
            // only once data has arrived; each success sets a new one.
            initLoadingListener();
        } else {
            // On failure the server message is shown and currentPage stays as it was.
            ToastUtils.showShort(this, info.msg);
        }
    }

    private void initLoadingListener() {
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                requestHotTopic(1, 10);
            }

            @Override
            public void onLoadMore() {
                requestHotTopic(currentPage, 10);
            }
        });
    }

    private void initHotTopicInfo(HotTopicBean.HottopicinfoBean hottopicinfoBean) {
        tvHotTopDetail.setText(hottopicinfoBean.getHotTopDetail());
        expandTextView.setText(hottopicinfoBean.getTopicDescription());
        tvClickRate.setText(hottopicinfoBean.getClickRate() + "次");
        tvPeopleCount.setText(hottopicinfoBean.getPeopleCount() + "人");
        // The topic picture cross-fades in over 500 ms, with a placeholder while it loads.
        Glide.with(this)
                .load(hottopicinfoBean.getTopicPicUrl())
                .transition(new DrawableTransitionOptions().crossFade(500))//设置过度时期动画
                .apply(new RequestOptions().placeholder(R.mipmap.unloadpic))
                .into(imgTopicPicUrl);
        // The background is dimmed to 40% opacity.
        imgBg.setAlpha(0.4f);
    }

    /**
     * Clears the adapter before handing it the new list, then redraws.
     */
    public void notifyDataSetChanged(List<HotTopicBean.ResultBean> lst_result) {
        commonHotTopicAdapter.clear();
        commonHotTopicAdapter.setDatas(lst_result);
        commonHotTopicAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.fab_comment)
    public void onViewClicked() {
        // With no phone stored in UserData, the phone login screen opens with a state extra;
        // otherwise ChatAddActivity opens with this topic id.
        if (UserData.YHphone.equals("")) {
            Bundle data = new Bundle();
            data.putString("state", "state");
            IntentUtils.intent(this, ModifyPhoneLoginActivity.class, data, false);
        } else {
            IntentUtils.intent(this, ChatAddActivity.class, ChatAddActivity.putData(2, "", "" + hotTopicId, 0, ""), false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the receiver, view bindings and EventBus registration made in onCreate.
        unregisterReceiver(mRefreshBroadcastReceiver);
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }
}
