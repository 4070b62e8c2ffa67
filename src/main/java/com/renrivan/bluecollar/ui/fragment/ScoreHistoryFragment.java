/*
 * Shows a paged list of score history records. onCreateView binds the list and its adapter,
 * attaches a scroll listener and requests page 1 through HttpMainModuleMgr. The answer arrives
 * later as a ScoreHistoryResponse event on the main thread. When the list settles at its bottom,
 * the listener derives the next page number from the row count and requests that page with
 * refreshData cleared. The event handler hands each page and that flag to the adapter, then sets
 * the flag back. The fragment stays registered on the default EventBus from view creation until
 * onDestroy.
 */
package com.renrivan.bluecollar.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.Toast;

import com.renrivan.bluecollar.R;
import com.renrivan.bluecollar.adapter.ScoreHistoryAdapter;
import com.renrivan.bluecollar.http.api.HttpMainModuleMgr;
import com.renrivan.bluecollar.http.api.bean.ScoreHistoryBean;
import com.renrivan.bluecollar.http.api.bean.ScoreHistoryResponse;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 *    此Fragment 为积分的历史记录的 Fragment
 */

public class ScoreHistoryFragment extends Fragment {

    private View mRootView;
    private Context mContext;
    private ScoreHistoryAdapter scoreHistoryAdapter;

    /**
     * pageIndex starts at 1 and is recomputed before every scroll-triggered request; pageSize is
     * sent with each request and is also used in that computation.
     */
    int pageIndex = 1;      //页码
    int pageSize = 20;      //页面数量
    /**
     * False only between a scroll-triggered request and the next successful response, and passed
     * to the adapter together with that page.
     */
    boolean refreshData = true;  //标识刷新的Bool类型

    private ListView mListView;


    //用于存放对象的泛型
    private List<ScoreHistoryBean> shbl = new ArrayList<ScoreHistoryBean>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContext = this.getActivity();
        mRootView = inflater.inflate(R.layout.fragment_score_history,container,false);

        // EventBus rejects registering the same subscriber twice, and onCreateView can run again
        // for one fragment instance, so registration is checked first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Order matters: initView creates mListView, which setListener needs, and both run before
        // the first request.
        initView();
        setListener();
        getDatas();
        return mRootView;
    }

    private void setListener() {
        //加载更多
        mListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            private boolean isLastRow = false;
            private int totalNum;
            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {

                // Loads only once scrolling has stopped after the last row was reached, not on
                // every scroll frame.
                if (isLastRow&&scrollState== AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    Log.i("总数为","123___"+totalNum);

                    // The next page follows the rows already shown: with 20 rows ceil(20/20.0)+1 =
                    // 2, and with 25 rows ceil(1.25)+1 = 3. Dividing by pageSize/1.0 keeps the
                    // division in floating point so that ceil can round up.
                    pageIndex=(int)(Math.ceil((totalNum/(pageSize/1.0))))+1;
                    refreshData = false;
                    getDatas();
                    isLastRow=false;
                }

            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Records the count for the page computation and marks the bottom when the last
                // item is visible; an empty list never counts as the bottom.
                totalNum=totalItemCount;
                if (firstVisibleItem+visibleItemCount==totalItemCount&&totalItemCount>0){
                    //说明到底部了
                    isLastRow=true;
                }
            }
        });

    }

    /**
     *    用于获取积分的历史数据
     */
    private void getDatas() {
        Log.i("正在获取积分的历史数据：","123___"+pageIndex+"   "+pageSize);
        HttpMainModuleMgr.getInstance().getScoreHistory(Integer.toString(pageIndex),Integer.toString(pageSize));
    }

    private void initView() {
        mListView = (ListView) mRootView.findViewById(R.id.score_history);
        scoreHistoryAdapter = new ScoreHistoryAdapter(mContext);
        mListView.setAdapter(scoreHistoryAdapter);
    }


    @SuppressWarnings("unused")
    public void onEventMainThread(ScoreHistoryResponse sr) {
        if (sr.isSucceed()) {
            // The field is replaced by this page, not added to.
            shbl = sr.result;
            scoreHistoryAdapter.setDatas(shbl,refreshData);
            refreshData = true;
            Log.i("积分的历史数据为：","123___"+shbl.size());

        } else {
            // On failure the server message is shown, and refreshData keeps its value.
            Toast.makeText(mContext, sr.msg, Toast.LENGTH_SHORT).show();
            Log.i("积分的历史数据错误：","123___"+sr.msg);
        }
    }


    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
