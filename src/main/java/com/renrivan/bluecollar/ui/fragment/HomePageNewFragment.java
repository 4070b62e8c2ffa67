/*
 * Runs the home screen of a job-listing app: a banner of cached adverts, a four-column grid of
 * twelve category shortcuts, a job list, a VIP job list, a search box and a city picker. One
 * shared JobsRequest (req) holds the city, page size, search term and filters. getData builds req
 * when it is null and hands it to HttpMainModuleMgr, and results come back through the EventBus
 * onEventMainThread handlers, which refill the two adapters and stop the refresh spinner. City and
 * filter choices made in other activities return through onActivityResult, which edits or discards
 * req and refreshes. onCreate starts a fetch before any view exists; onCreateView then binds the
 * views, registers for events and wires the listeners.
 */
package com.renrivan.bluecollar.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.StrictMode;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chat.utils.GuideViewUtil;
import com.renrivan.bluecollar.BCApplication;
import com.renrivan.bluecollar.R;
import com.renrivan.bluecollar.adapter.BannerHomePageAdapter;
import com.renrivan.bluecollar.adapter.HomePageTypesAdapter;
import com.renrivan.bluecollar.adapter.JobsAdapter;
import com.renrivan.bluecollar.adapter.VipJobsAdapter;
import com.renrivan.bluecollar.base.BaseApi;
import com.renrivan.bluecollar.base.BaseFragment;
import com.renrivan.bluecollar.bean.CityChoiceBean;
import com.renrivan.bluecollar.bean.HomePageTypeBean;
import com.renrivan.bluecollar.constant.SpConstant;
import com.renrivan.bluecollar.friends.DatingCommunityActivity;
import com.renrivan.bluecollar.http.api.HttpMainModuleMgr;
import com.renrivan.bluecollar.http.api.bean.JobModel;
import com.renrivan.bluecollar.http.api.bean.JobsResponse;
import com.renrivan.bluecollar.http.api.bean.LauncherResponse;
import com.renrivan.bluecollar.http.api.bean.VipJobBean;
import com.renrivan.bluecollar.http.api.bean.request.JobsRequest;
import com.renrivan.bluecollar.manager.UserManager;
import com.renrivan.bluecollar.rongyun.UserData;
import com.renrivan.bluecollar.ui.activity.AllActivity;
import com.renrivan.bluecollar.ui.activity.CityChoiceActivity;
import com.renrivan.bluecollar.ui.activity.FreeActivity;
import com.renrivan.bluecollar.ui.activity.GamesActivity;
import com.renrivan.bluecollar.ui.activity.JianZhiActivity;
import com.renrivan.bluecollar.ui.activity.MakeActivity;
import com.renrivan.bluecollar.ui.activity.ScoreDetailActivity;
import com.renrivan.bluecollar.ui.activity.ServiceActivity;
import com.renrivan.bluecollar.ui.activity.SowingActivity;
import com.renrivan.bluecollar.ui.activity.TimeActivity;
import com.renrivan.bluecollar.ui.activity.UserLoginActivity;
import com.renrivan.bluecollar.ui.activity.WebPageActivity;
import com.renrivan.bluecollar.utils.EmptyUtils;
import com.renrivan.bluecollar.utils.IntentUtils;
import com.renrivan.bluecollar.utils.NetManager;
import com.renrivan.bluecollar.utils.SPUtils;
import com.renrivan.bluecollar.utils.ToastUtils;
import com.google.gson.Gson;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页
 */

public class HomePageNewFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {
    /**
     * Views injected by ButterKnife.bind in onCreateView. They stay null until then, which is why
     * setRefresh checks refreshHomepage before touching it.
     */
    @BindView(R.id.rv_homepage_positions)
    RecyclerView rvHomepagePositions;
    @BindView(R.id.recycler_view_vip)
    RecyclerView recyclerViewVip;
    @BindView(R.id.refresh_homepage)
    SwipeRefreshLayout refreshHomepage;

    @BindView(R.id.search_button)
    TextView searchButton;
    @BindView(R.id.tv_search2)
    EditText tvSearch2;
    @BindView(R.id.rv_homepage_types)
    RecyclerView rvHomepageTypes;

    @BindView(R.id.btn_homepage_more_position)
    Button btnHomepageMorePosition;
    @BindView(R.id.iv_homepage_more_position)
    ImageView ivHomepageMorePosition;
    @BindView(R.id.banner_homepage)
    ConvenientBanner bannerHomepage;
    @BindView(R.id.tv_city)
    public TextView tvCity;
    private JobsAdapter jobsAdapter;
    private HomePageTypesAdapter typesAdapter;
    private VipJobsAdapter vipJobsAdapter;
    /**
     * Request shared by getData, both search paths and jumpMore. When it is null, the next getData
     * call rebuilds it from mResultBean with page size 5 and no filters.
     */
    private JobsRequest req;
    private Unbinder unbinder;
    /**
     * City returned by CityChoiceActivity. While it is null, requests use an empty city and
     * launched screens get no "cityId" extra at all.
     */
    private CityChoiceBean.ResultBean mResultBean;
    private GuideViewUtil mGuideViewUtil;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A permit-all thread policy makes StrictMode flag nothing done on the calling thread,
        // including the work started by the onRefresh call below.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        // Runs before onCreateView, so refreshHomepage is still null and setRefresh(true) shows
        // nothing. getData still creates req and sends the first VIP job request.
        onRefresh();
        if(!NetManager.isNetConnected(BCApplication.getAppContext())){
            ToastUtils.showShort(getActivity(),"当前网络不可用，请检查您的网络设置");
        }
    }

    @Override
    public void onStart() {

        super.onStart();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inherited root view is inflated only once and reused whenever the fragment's view is
        // recreated, so earlier view state survives.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.fragment_homepage_3, null);
        }
        // Rebinds on every onCreateView, because onDestroyView unbinds and the next bind must
        // refill the view fields.
        unbinder = ButterKnife.bind(this, mRootView);
        // The guard prevents a second registration when the view is recreated. Unregistering
        // happens only in onDestroy, so events keep arriving across view recreations.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // A view can have only one parent. A reused root still attached to its old container must
        // be removed before it is returned, or adding it again throws.
        if (mRootView.getParent() != null) {
            ((ViewGroup) mRootView.getParent()).removeView(mRootView);
        }
        initView();
        HttpMainModuleMgr.getInstance().getPeopleInfo2(getActivity(), UserManager.getInstance().getCurrentUserId());
        initListener();
        return mRootView;
    }

    @SuppressLint("NewApi")
    private void initView() {
        refreshHomepage.setColorSchemeColors(getResources().getColor(R.color.color_ff790d), getResources().getColor(R.color.remote_user_bg));
        // Shows the guide images only when the "if" key of the "iffrist" preferences is missing or
        // "0". This code reads the flag but never writes it.
        SharedPreferences preferences = getActivity().getSharedPreferences("iffrist", 0);
        String string = preferences.getString("if", "0");
        if (string.equals("0")) {
            //添加引导页
            mGuideViewUtil = new GuideViewUtil(getActivity(), R.drawable.guide_01);
            mGuideViewUtil = new GuideViewUtil(getActivity(), R.drawable.guide_02);
        }
        // The adapters that the event handlers fill are created in these calls, so the job lists
        // can show results only after this point has run.
        initBanner();
        initTypes();
        initJobsList();
        initRecyclerView();
        HttpMainModuleMgr.getInstance().getSetGone();
        tvSearch2.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        tvSearch2.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Handles both the keyboard's search action and a hardware Enter key. Returning
                // true below consumes the event so the editor takes no default action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                        (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    req.companyorposition = tvSearch2.getText().toString();
                    Intent intentmore2 = new Intent(getActivity(), AllActivity.class);
                    Bundle bundle6 = new Bundle();
                    // The emptiness check uses the city id, but the value sent under "cityId" is
                    // the city code. An empty id sends "", and with no city chosen the extra is
                    // omitted.
                    if (mResultBean != null) {
                        if (!EmptyUtils.isEmpty(mResultBean.getCityId())) {
                            bundle6.putString("cityId", mResultBean.getCitycode());
                        } else
                            bundle6.putString("cityId", "");
                    }
                    bundle6.putSerializable("request", req);
                    bundle6.putString("search_result", "搜索结果");
                    intentmore2.putExtras(bundle6);
                    startActivity(intentmore2);
                    // Clearing the box and then copying its empty text back into req leaves the
                    // shared request without the search term for later refreshes and jumpMore.
                    tvSearch2.setText("");
                    req.companyorposition = tvSearch2.getText().toString();
                    return true;
                }
                return false;
            }
        });
    }

    private void initRecyclerView() {
        // Unlike the main job list, the VIP list keeps a normal LinearLayoutManager, so it scrolls
        // on its own.
        recyclerViewVip.setItemAnimator(new DefaultItemAnimator()); // 初始化默认动画
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false); // 布局管理器
        recyclerViewVip.setLayoutManager(layoutManager);
        vipJobsAdapter = new VipJobsAdapter(getActivity());
        recyclerViewVip.setAdapter(vipJobsAdapter);
    }

    // 初始化广告页
    private void initBanner() {
        try {
            // The launcher response is read as JSON from shared preferences. A missing value makes
            // Gson return null, which falls through to the hidden-banner branch.
            String response = SPUtils.getString(getActivity(), SpConstant.SP_LAUNCHER_INFO);
            Gson gson = new Gson();
            final LauncherResponse info = gson.fromJson(response, LauncherResponse.class);
            // The banner is shown only when the cached response carries the success code and a
            // non-empty key103 advert list. Any other shape hides it.
            if (info != null && BaseApi.SUCCESS_CODE.equals(info.code) && info.data != null
                    && info.data.key103 != null && info.data.key103.advert != null && !info.data.key103.advert.isEmpty()) {
                bannerHomepage.setVisibility(View.VISIBLE);
                bannerHomepage.setPages(
                        new CBViewHolderCreator<BannerHomePageAdapter>() {
                            @Override
                            public BannerHomePageAdapter createHolder() {
                                return new BannerHomePageAdapter();
                            }
                        }, info.data.key103.advert)
                        .setPageIndicator(new int[]{R.drawable.indiction_homepage_normal, R.drawable.indiction_homepage_focused});
                // With exactly one advert the page is shown, but it neither turns nor gets a click
                // listener. With two or more it auto-advances every 3000 ms, and the isTurning
                // check keeps a repeat call from starting the timer twice.
                if (info.data.key103.advert.size() > 1) {
                    if (!bannerHomepage.isTurning()) {
                        bannerHomepage.startTurning(3000);
                    }
                    bannerHomepage.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            // Tapping opens the tapped advert's url in WebPageActivity. An advert
                            // with an empty url does nothing.
                            if (!TextUtils.isEmpty(info.data.key103.advert.get(position).url)) {
                                Intent intent = new Intent(getActivity(), WebPageActivity.class);
                                intent.putExtra("webpage_url", info.data.key103.advert.get(position).url);
                                getActivity().startActivity(intent);
                            }
                        }
                    });
                }
            } else {
                bannerHomepage.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            bannerHomepage.setVisibility(View.GONE);
        }
    }

    //初始化首页种类
    private void initTypes() {
        // These two parallel arrays are paired by index into HomePageTypeBean items. The click
        // switch below routes by the same positions, so reordering one array means reordering the
        // other array and the switch together.
        String[] typesArray = new String[]{"电子行业", "服装生产", "机械加工", "物业服务", "餐饮业", "兼职(临时工)", "小时工", "推荐返现", "论坛互动", "职播在线", "积分商城", "娱乐"};
        int[] typeImgResourcesArray = new int[]{R.mipmap.electronic_industry_icon, R.mipmap.cloth_production_icon, R.mipmap.machinong_icon
                , R.mipmap.property_services_icon, R.mipmap.catering_icon, R.mipmap.parttime_job_icon
                , R.mipmap.hourly_work_icon, R.mipmap.recommended_icon, R.mipmap.forum_interaction_icon,
                R.mipmap.sowing_online_icon, R.mipmap.integral_mall_icon, R.mipmap.entertainment_icon};

        List<HomePageTypeBean> typesData = new ArrayList<>();
        for (int i = 0; i < typesArray.length; i++) {
            HomePageTypeBean bean = new HomePageTypeBean();
            bean.setTypeName(typesArray[i]);
            bean.setImgResourceId(typeImgResourcesArray[i]);
            typesData.add(bean);
        }
        if (typesAdapter == null) {
            typesAdapter = new HomePageTypesAdapter(typesData, getActivity());
            rvHomepageTypes.setAdapter(typesAdapter);
            // Twelve items in four columns give three rows. Nested scrolling is turned off so the
            // grid moves with its parent instead of scrolling by itself.
            rvHomepageTypes.setLayoutManager(new GridLayoutManager(getActivity(), 4));
            rvHomepageTypes.setNestedScrollingEnabled(false);
        } else {
            typesData.clear();
            typesAdapter.addData(typesData);
        }
        typesAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Positions 0 to 4 open MakeActivity or ServiceActivity with the chosen city and a
                // fixed category code. Positions 5 to 7 pass only the city, and 8 to 11 open
                // community, live, score or game screens.
                switch (position) {
                    case 0://电子行业
                        IntentUtils.intent(getActivity(), MakeActivity.class, MakeActivity.putData(mResultBean, "88"), false);
                        break;
                    case 1://服装生产
                        IntentUtils.intent(getActivity(), MakeActivity.class, MakeActivity.putData(mResultBean, "91"), false);
                        break;
                    case 2://机械加工
                        IntentUtils.intent(getActivity(), MakeActivity.class, MakeActivity.putData(mResultBean, "89"), false);
                        break;
                    case 3://物业服务
                        IntentUtils.intent(getActivity(), ServiceActivity.class, ServiceActivity.putData(mResultBean, "86"), false);
                        break;
                    case 4://餐饮业
                        IntentUtils.intent(getActivity(), ServiceActivity.class, ServiceActivity.putData(mResultBean, "56"), false);
                        break;
                    case 5://兼职临时
                        IntentUtils.intent(getActivity(), JianZhiActivity.class, JianZhiActivity.putData(mResultBean), false);
                        break;
                    case 6://小时工
                        IntentUtils.intent(getActivity(), TimeActivity.class, TimeActivity.putData(mResultBean), false);
                        break;
                    case 7://推荐返现
                        IntentUtils.intent(getActivity(), FreeActivity.class, FreeActivity.putData(mResultBean), false);
                        break;
                    case 8://论坛互动
                        // Re-fetches the current user's info before the login check. When isLogin
                        // is false, positions 8 and 9 send the user to UserLoginActivity instead.
                        HttpMainModuleMgr.getInstance().getPeopleInfo2(getActivity(), UserManager.getInstance().getCurrentUserId());
                        if (UserManager.getInstance().isLogin()) {
                            IntentUtils.intent(getActivity(), DatingCommunityActivity.class, null, false);
                        } else {
                            IntentUtils.intent(getActivity(), UserLoginActivity.class, null, false);
                        }
                        break;
                    case 9://职播在线
                        if (UserManager.getInstance().isLogin()) {
                            IntentUtils.intent(getActivity(), SowingActivity.class, null, false);
                        } else {
                            IntentUtils.intent(getActivity(), UserLoginActivity.class, null, false);
                        }
                        break;
                    case 10://积分商城
                        IntentUtils.intent(getActivity(), ScoreDetailActivity.class, null, false);
                        break;
                    case 11://娱乐
                        // When UserData.show is "0", the game entry shows a "not yet open" toast
                        // instead of opening GamesActivity.
                        if (UserData.show.equals("0")) {
                            ToastUtils.showShort(getActivity(), "暂未开放");
                        } else
                            IntentUtils.intent(getActivity(), GamesActivity.class, null, false);
                        break;
                }
            }
        });
    }

    private void initJobsList() {
        rvHomepagePositions.setItemAnimator(new DefaultItemAnimator()); // 初始化默认动画
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        }; // 布局管理器
        rvHomepagePositions.setLayoutManager(layoutManager);
        jobsAdapter = new JobsAdapter(getActivity());
        rvHomepagePositions.setAdapter(jobsAdapter);
    }

    private void initListener() {
        // All four click targets share this fragment's onClick, which tells them apart by view id.
        // The refresh gesture calls onRefresh.
        refreshHomepage.setOnRefreshListener(this);
        tvCity.setOnClickListener(this);
        btnHomepageMorePosition.setOnClickListener(this);
        ivHomepageMorePosition.setOnClickListener(this);
        searchButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The top arrow and the bottom button both run jumpMore and show the same list.
            case R.id.btn_homepage_more_position://底部更多岗位
                jumpMore();
                break;
            case R.id.iv_homepage_more_position://顶部更多岗位
                jumpMore();
                break;
            case R.id.search_button://搜索按钮
                // This path repeats the keyboard search in initView: it stores the term, opens
                // AllActivity with req and the "search results" label, and then clears the term
                // from both the box and req.
                req.companyorposition = tvSearch2.getText().toString();
                Intent intentmore2 = new Intent(getActivity(), AllActivity.class);
                Bundle bundle6 = new Bundle();
                if (mResultBean != null) {
                    if (!EmptyUtils.isEmpty(mResultBean.getCityId())) {
                        bundle6.putString("cityId", mResultBean.getCitycode());
                    } else
                        bundle6.putString("cityId", "");
                }
                bundle6.putSerializable("request", req);
                bundle6.putString("search_result", "搜索结果");
                intentmore2.putExtras(bundle6);
                startActivity(intentmore2);
                tvSearch2.setText("");
                req.companyorposition = tvSearch2.getText().toString();
                break;
            case R.id.tv_city:
                Intent it = new Intent(getActivity(), CityChoiceActivity.class);
                // Request code 100 is matched in onActivityResult, where the chosen city arrives
                // in the "city" extra.
                startActivityForResult(it, 100);
                break;
        }
    }

    private void getData() {
        // An existing req is reused as is, keeping its filters and search term. Only a null req
        // gets rebuilt, starting from city "" and page size "5" and taking the chosen city id when
        // one exists.
        if (req == null) {
            req = new JobsRequest();
            req.city = "";
            req.pageSize = "5";
            if (mResultBean != null) {
                req.city = mResultBean.getCityId();
            }
        }
        HttpMainModuleMgr.getInstance().getJobsVip(req);
    }

    /**
     * Opens the full job list with the current req and no search label. When a city is chosen but
     * its id is empty, "0512" is sent as cityId instead of the empty string the search paths send.
     */
    private void jumpMore() {
        Intent intentmore1 = new Intent(getActivity(), AllActivity.class);
        Bundle bundle = new Bundle();
        if (mResultBean != null) {
            if (!EmptyUtils.isEmpty(mResultBean.getCityId())) {
                bundle.putString("cityId", mResultBean.getCitycode());
            } else
                bundle.putString("cityId", "0512");
        }
        bundle.putSerializable("request", req);
        intentmore1.putExtras(bundle);
        startActivity(intentmore1);
    }

    /**
     * Under greenrobot EventBus, methods named onEventMainThread are delivered on the main thread
     * for posts of their parameter type. Each handler stops the spinner and then refills its list.
     */
    public void onEventMainThread(JobsResponse jobsResponse) {
        setRefresh(false);
        notifyDataSetChanged(jobsResponse.data);
    }

    public void onEventMainThread(VipJobBean jobs) {
        setRefresh(false);
        notifyDataSetChanged2(jobs.getData());
    }

    public void notifyDataSetChanged(List<JobModel> lstData) {
        // Clears the main list before setting the new rows, so each response replaces the list
        // instead of adding to it.
        jobsAdapter.clear();
        jobsAdapter.setDatas(lstData);
        jobsAdapter.notifyDataSetChanged();
    }

    public void notifyDataSetChanged2(VipJobBean.DataBean lstData) {
        // The VIP adapter takes the whole DataBean from the response rather than a list of rows.
        vipJobsAdapter.setDatas(lstData);
        vipJobsAdapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 100://选择城市
                // Ignores a missing result or one without a "city" extra. Otherwise the choice is
                // stored locally and in UserData's static fields, where onResume later reads the
                // name back.
                if (data != null) {
                    if (data.getParcelableExtra("city") != null) {
                        mResultBean = data.getParcelableExtra("city");
                        UserData.tvCity = mResultBean.getName();
                        tvCity.setText(mResultBean.getName());
                        UserData.tvCity2 = mResultBean.getCityId();
                        Log.e("区域------------首页", UserData.tvCity + "/" + mResultBean.getCityId());
                        // The cast assumes the host is the app's own MainActivity; any other host
                        // throws ClassCastException.
                        com.renrivan.bluecollar.ui.activity.MainActivity activity = (com.renrivan.bluecollar.ui.activity.MainActivity) getActivity();
                        activity.setCityId(mResultBean.getCityId());
                        // Discarding req makes the following getData rebuild it with the new city
                        // id. Any filters or search term held in the old request are dropped.
                        req = null;
                        onRefresh();
                    }
                }
                break;
            // Each filter is copied from its extra when present and otherwise reset to "". Value
            // and node extras must both be present for a position or industry filter to be kept.
            // For example, a result carrying only INTENT_JOB_MONEY leaves every field empty except
            // salary.
            case 101:
                if (data != null) {
                    if (data.hasExtra("INTENT_POSITION_TYPE_VALUE")
                            && data.hasExtra("INTENT_POSITION_TYPE_NODE")) {
                        req.positionType = data.getStringExtra("INTENT_POSITION_TYPE_VALUE");
                        req.positionnode = data.getStringExtra("INTENT_POSITION_TYPE_NODE");
                    } else {
                        req.positionType = "";
                        req.positionnode = "";
                    }
                    if (data.hasExtra("INTENT_INDUSTRY_TYPE_VALUE")
                            && data.hasExtra("INTENT_INDUSTRY_TYPE_NODE")) {
                        req.industryId = data.getStringExtra("INTENT_INDUSTRY_TYPE_VALUE");
                        req.industrnode = data.getStringExtra("INTENT_INDUSTRY_TYPE_NODE");
                    } else {
                        req.industryId = "";
                        req.industrnode = "";
                    }
                    if (data.hasExtra("INTENT_JOB_TYPE_VALUE")) {
                        req.workType = data.getStringExtra("INTENT_JOB_TYPE_VALUE");
                    } else {
                        req.workType = "";
                    }
                    if (data.hasExtra("INTENT_COMPANY_NAME")) {
                        req.companyName = data.getStringExtra("INTENT_COMPANY_NAME");
                    } else {
                        req.companyName = "";
                    }
                    if (data.hasExtra("INTENT_JOB_NAME")) {
                        req.positionName = data.getStringExtra("INTENT_JOB_NAME");
                    } else {
                        req.positionName = "";
                    }
                    if (data.hasExtra("INTENT_JOB_ADDRESS")) {
                        req.county = data.getStringExtra("INTENT_JOB_ADDRESS");
                    } else {
                        req.county = "";
                    }
                    if (data.hasExtra("INTENT_JOB_MONEY")) {
                        req.salary = data.getStringExtra("INTENT_JOB_MONEY");
                    } else {
                        req.salary = "";
                    }
                    if (data.hasExtra("INTENT_JOB_NUMBER")) {
                        req.orderby = data.getStringExtra("INTENT_JOB_NUMBER");
                    } else {
                        req.orderby = "";
                    }
                    // req is not set to null here, so the refresh keeps the city and sends the
                    // request with the new filters.
                    onRefresh();
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinding an already-cleared ButterKnife binding throws IllegalStateException.
        // onDestroyView has normally unbound already, so the exception is caught here.
        try {
            unbinder.unbind();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        // Pairs with the registration in onCreateView. After this call no more job responses reach
        // the adapters.
        EventBus.getDefault().unregister(this);
        // Stopping the banner's turning timer keeps it from advancing pages on a view that is
        // going away.
        if (bannerHomepage != null) {
            if (bannerHomepage.isTurning()) {
                bannerHomepage.stopTurning();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Ends the bindings for this view. The next onCreateView binds again against the reused
        // root view.
        unbinder.unbind();
        if (bannerHomepage != null) {
            if (bannerHomepage.isTurning()) {
                bannerHomepage.stopTurning();
            }
        }
    }

    @Override
    public void onRefresh() {
        setRefresh(true);
        getData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Always fetches with the current req. When UserData.tvCity is anything other than "无"
        // ("none"), the label is updated and req is rebuilt with a second fetch, so any filters
        // from a request-code 101 result are replaced on each resume.
        getData();
        if (!UserData.tvCity.equals("无")) {
            tvCity.setText(UserData.tvCity);
            req = null;
            onRefresh();
        }
    }

    private void setRefresh(final boolean b) {
        if (refreshHomepage != null) {
            // Posting to the view's queue runs setRefreshing on the main thread once the view is
            // ready. The null check skips calls made before the views are bound, such as the one
            // from onCreate.
            refreshHomepage.post(new Runnable() {
                @Override
                public void run() {
                    refreshHomepage.setRefreshing(b);
                }
            });
        }
    }
}
