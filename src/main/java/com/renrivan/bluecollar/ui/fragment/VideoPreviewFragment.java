/*
 * Shows a paged, pull-to-refresh list of live video previews. After the base class supplies the
 * view, onCreateView registers with EventBus and wires the XRecyclerView with an adapter and
 * loading listener. getData starts a refresh, which triggers onRefresh and then requestComment for
 * page 1, 10 items at a time. Results arrive as VideoPreviewBean events. currentPage decides which
 * loading indicator to stop and whether the page replaces or feeds the adapter. lstDataBean
 * collects every item received and is used to decide whether to show the empty-list text.
 */
package com.renrivan.bluecollar.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.renrivan.bluecollar.R;
import com.renrivan.bluecollar.adapter.VideoPreviewAdapter;
import com.renrivan.bluecollar.base.BaseV4Fragment;
import com.renrivan.bluecollar.http.api.HttpMainModuleMgr;
import com.renrivan.bluecollar.http.api.bean.VideoPreviewBean;
import com.renrivan.bluecollar.utils.ToastUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Description : 视频直播预告
 */
public class VideoPreviewFragment extends BaseV4Fragment {

    private View mView;
    private VideoPreviewAdapter videoPreviewAdapter;
    @BindView(R.id.recycler_view)
    XRecyclerView recyclerView;
    @BindView(R.id.tv_no_dynamic)
    TextView tvNoDynamic;
    /**
     * Next page to request. requestComment resets it to 1 for a refresh, and each successful
     * response increments it.
     */
    private int currentPage = 1;
    /**
     * Only used to count received items for the empty-text decision.
     */
    private List<VideoPreviewBean.DataBean> lstDataBean;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_video_preview;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = super.onCreateView(inflater, container, savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initRecyclerView();
        lstDataBean = new ArrayList<>();
        return mView;
    }

    @Override
    protected void getData() {
        // Puts the list into refresh state, which leads to onRefresh and a page-1 request.
        recyclerView.refresh();
        recyclerView.setPullRefreshEnabled(true);
        recyclerView.setLoadingMoreEnabled(true);
    }


    /**
     * 实例化RecyclerView等
     */
    private void initRecyclerView() {
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        videoPreviewAdapter = new VideoPreviewAdapter(getActivity());
        recyclerView.setAdapter(videoPreviewAdapter);
        initLoadingListener();
    }

    /**
     * 发起请求
     *
     * @param _pager    请求页数
     * @param _pageSize 每页数量
     */
    public void requestComment(int _pager, int _pageSize) {

        // Resetting here makes the coming response be handled as a first page: it stops the
        // refresh indicator and replaces the adapter content.
        if (_pager == 1) {
            currentPage = 1;
        }
        // The first argument is passed through as an action name, and page and size go through
        // unchanged.
        HttpMainModuleMgr.getInstance().getVideoPreview("getannouncement", _pager, _pageSize);
    }

    /**
     * 初始化加载监听
     */

    private void initLoadingListener() {

        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {

                requestComment(1, 10);
            }

            @Override
            public void onLoadMore() {

                // currentPage already points past the last loaded page; after the first successful
                // response it is 2.
                requestComment(currentPage, 10);
            }
        });
    }

    /**
     * EventBus监听
     */

    public void onEventMainThread(VideoPreviewBean videoPreviewBean) {
        // Still 1 during the first load, so the refresh header is stopped; later pages stop the
        // load-more footer.
        if (currentPage==1){
            recyclerView.refreshComplete();
        }else {
            recyclerView.loadMoreComplete();
        }
        // On failure, currentPage is not advanced, so the next load-more asks for the same page
        // again.
        if (videoPreviewBean.isSucceed()) {
            for (VideoPreviewBean.DataBean dataBean : videoPreviewBean.getData()) {
                lstDataBean.add(dataBean);
            }
            // A non-empty page always hides the hint. An empty page shows it only when nothing has
            // been received so far, so an empty later page keeps the existing list without the
            // hint.
            if (videoPreviewBean.getData().size() > 0) {
                tvNoDynamic.setVisibility(View.GONE);
            } else {
                if (lstDataBean.size() == 0) {
                    tvNoDynamic.setVisibility(View.VISIBLE);
                } else {
                    tvNoDynamic.setVisibility(View.GONE);
                }
            }
            // Page 1 clears the adapter before setting the data. Later pages go to setDatas
            // without clearing, and how they merge depends on the adapter.
            if (currentPage == 1) {
                notifyDataSetChanged(videoPreviewBean.getData());
            } else {
                videoPreviewAdapter.setDatas(videoPreviewBean.getData());
                videoPreviewAdapter.notifyDataSetChanged();
            }
            currentPage++;
            // Installs a new listener with the same behaviour as the one set in initRecyclerView.
            initLoadingListener();
        } else {
            ToastUtils.showShort(getActivity(), videoPreviewBean.msg);
        }


    }

    /**
     * 刷新重载
     *
     * @param data 预告列表
     */
    public void notifyDataSetChanged(List<VideoPreviewBean.DataBean> data) {

        // Clears the adapter first, so a refresh drops the previously shown items before the new
        // page is set.
        videoPreviewAdapter.clear();
        videoPreviewAdapter.setDatas(data);
        videoPreviewAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreateView.
        EventBus.getDefault().unregister(this);
    }
}
