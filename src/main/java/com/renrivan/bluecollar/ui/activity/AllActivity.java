package com.renrivan.bluecollar.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.renrivan.bluecollar.R;
import com.renrivan.bluecollar.adapter.HomePageJobAdapter;
import com.renrivan.bluecollar.base.BaseSecondActivty;
import com.renrivan.bluecollar.database.AreaBean;
import com.renrivan.bluecollar.database.manger.AreaDbManger;
import com.renrivan.bluecollar.http.api.HttpMainModuleMgr;
import com.renrivan.bluecollar.http.api.bean.JobModel;
import com.renrivan.bluecollar.http.api.bean.JobsResponse;
import com.renrivan.bluecollar.http.api.bean.request.JobsRequest;
import com.renrivan.bluecollar.utils.EmptyUtils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 职位列表：首页搜索结果与“更多岗位”
 */
public class AllActivity extends BaseSecondActivty {

    private ListView mListView;
    private TextView mTvEmpty;
    private TextView mTvFooter;
    private HomePageJobAdapter mJobListAdapter;
    private List<JobModel> mJobs;

    private JobsRequest req;
    private int currentPageIndex = 1;
    private final int requestSize = 20;
    private boolean isRequesting = false;
    private boolean isHasNext = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_jobs);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        String title = null;
        String cityCode = null;
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            title = bundle.getString("search_result");
            cityCode = bundle.getString("cityId");
            req = (JobsRequest) bundle.getSerializable("request");
        }
        setTitle(TextUtils.isEmpty(title) ? "全部职位" : title);
        if (req == null) {
            req = new JobsRequest();
        }
        // "cityId" 是城市区号，请求里还没有城市时按区号找城市
        if (EmptyUtils.isEmpty(req.city) && !EmptyUtils.isEmpty(cityCode)) {
            AreaBean city = AreaDbManger.getInstance().getCityByCityCode(cityCode);
            if (city != null) {
                req.city = city.getId() + "";
            }
        }
        req.pageSize = requestSize + "";

        initViews();
        requestDate(1);
    }

    private void initViews() {
        mTvEmpty = (TextView) findViewById(R.id.tv_all_empty);
        mListView = (ListView) findViewById(R.id.lv_all_jobs);

        mTvFooter = new TextView(this);
        mTvFooter.setText("正在加载数据...");
        mTvFooter.setGravity(Gravity.CENTER);
        mTvFooter.setTextColor(getResources().getColor(R.color.text_color_06));
        mTvFooter.setPadding(0, getResources().getDimensionPixelSize(R.dimen.common_space), 0, getResources().getDimensionPixelSize(R.dimen.common_space));
        mTvFooter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("点击加载更多".equals(mTvFooter.getText().toString()) && !isRequesting) {
                    requestDate(currentPageIndex);
                }
            }
        });
        mListView.addFooterView(mTvFooter);

        mJobs = new ArrayList<>();
        mJobListAdapter = new HomePageJobAdapter(this, mJobs, R.layout.item_homepage_lv_job);
        mListView.setAdapter(mJobListAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position < mJobs.size()) {
                    Intent intent = new Intent(AllActivity.this, JobDetailsActivity.class);
                    intent.putExtra("positionId", mJobs.get(position).positionId);
                    startActivity(intent);
                }
            }
        });
        mListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (mListView.getLastVisiblePosition() == mListView.getCount() - 1 && !isRequesting && isHasNext) {
                    requestDate(currentPageIndex);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
    }

    private void requestDate(int pageIndex) {
        isRequesting = true;
        req.pageIndex = pageIndex + "";
        mTvFooter.setVisibility(View.VISIBLE);
        mTvFooter.setText("正在加载数据...");
        HttpMainModuleMgr.getInstance().getJobs(req);
    }

    /**
     * Event响应方法(职位列表请求返回的信息)
     */
    public void onEventMainThread(JobsResponse jobsResponse) {
        if (!isRequesting) {
            return;
        }
        isRequesting = false;
        if (!jobsResponse.isSucceed()) {
            mTvFooter.setText("点击加载更多");
            Toast.makeText(this, TextUtils.isEmpty(jobsResponse.msg) ? "获取职位列表失败" : jobsResponse.msg, Toast.LENGTH_LONG).show();
            return;
        }
        if (jobsResponse.data != null && !jobsResponse.data.isEmpty()) {
            if ("1".equals(req.pageIndex)) {
                mJobs.clear();
            }
            mJobs.addAll(jobsResponse.data);
            currentPageIndex = Integer.parseInt(req.pageIndex) + 1;
            mTvFooter.setVisibility(View.GONE);
        } else {
            isHasNext = false;
            mTvFooter.setText("亲，没有更多数据了。");
        }
        mJobListAdapter.notifyDataSetChanged();
        mTvEmpty.setVisibility(mJobs.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
