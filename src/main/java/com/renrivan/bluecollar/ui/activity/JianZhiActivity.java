package com.renrivan.bluecollar.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.renrivan.bluecollar.constant.ActivityCommunicationsConstant;
import com.renrivan.bluecollar.R;
import com.renrivan.bluecollar.adapter.HomePageJobAdapter;
import com.renrivan.bluecollar.adapter.PostAdapter;
import com.renrivan.bluecollar.base.BaseSecondActivty;
import com.renrivan.bluecollar.bean.CityChoiceBean;
import com.renrivan.bluecollar.constant.SpConstant;
import com.renrivan.bluecollar.database.AreaBean;
import com.renrivan.bluecollar.database.DictionaryTypeBean;
import com.renrivan.bluecollar.database.IndustryBean;
import com.renrivan.bluecollar.database.IndustryTypeBean;
import com.renrivan.bluecollar.database.PositionBean;
import com.renrivan.bluecollar.database.PositionTypeBean;
import com.renrivan.bluecollar.database.manger.AreaDbManger;
import com.renrivan.bluecollar.database.manger.IndustryDbManger;
import com.renrivan.bluecollar.database.manger.PositionDbManger;
import com.renrivan.bluecollar.http.api.HttpMainModuleMgr;
import com.renrivan.bluecollar.http.api.bean.JobModel;
import com.renrivan.bluecollar.http.api.bean.JobsResponse;
import com.renrivan.bluecollar.http.api.bean.MyDotMsgResponse;
import com.renrivan.bluecollar.http.api.bean.RedDotResponse;
import com.renrivan.bluecollar.http.api.bean.request.JobsRequest;
import com.renrivan.bluecollar.manager.DictionaryDataManager;
import com.renrivan.bluecollar.utils.EmptyUtils;
import com.renrivan.bluecollar.utils.SPUtils;
import com.renrivan.bluecollar.widget.filter.MDNavBarPopupLinkView;
import com.renrivan.bluecollar.widget.filter.MDNavBarPopupSortView;
import com.renrivan.bluecollar.widget.filter.MenuFilterView;
import com.renrivan.bluecollar.widget.filter.MenuText;
import com.renrivan.bluecollar.widget.filter.NavBarLinkModel;
import com.renrivan.bluecollar.widget.filter.NavBarSortModel;
import com.renrivan.bluecollar.widget.filter.impl.INavBarPopupView;
import com.renrivan.bluecollar.widget.filter.impl.NavBarPopupSelectListener;

import de.greenrobot.event.EventBus;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class JianZhiActivity extends BaseSecondActivty implements View.OnClickListener {

    private TextView mTvCity;
    private TextView mEtSearch;
    private ImageView mIVNoticeUnread;

    private ListView mListView;
    private HomePageJobAdapter mJobListAdapter;
    private TextView mTvFooter;
    private View mEmptyView;
    private PtrFrameLayout mPtrFrameLayout;
    private TextView mTvRefreshNotice;

    private int currentPageIndex = 1;
    private final int requestSize = 20;
    private boolean isRequesting = false;
    private boolean isHasNext = true;
    private boolean isFromeRefresh = false;
    private boolean isRefreshPending = false;
    private JobsRequest req;
    private List<JobModel> mJobs;
    private CityChoiceBean.ResultBean resultbean;


    private View mViewBlack;
    private MenuFilterView menuView;


    private List<IndustryBean> mIndustryBeans;
    private List<PositionBean> mPositionBeans;
    private Timer mUpdateTimer;
    private TimerTask mTimerTask;
    private Handler mHandler = new Handler();

    RecyclerView recyclerView;
    private PostAdapter postAdapter;
    private HashMap<String, Long> mapIndustry;
    private ArrayList<List<IndustryTypeBean>> mIndustryTypeBeans;

    @Override
    protected void onCreate(Bundle arg0) {
        super.onCreate(arg0);

        setContentView(R.layout.activity_all);

        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);

        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                resultbean = bundle.getParcelable("RESULTBEAN");
            }
        }
        doOnCreateView();
        timeTask();
    }

    public static Bundle putData(CityChoiceBean.ResultBean resultBean) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("RESULTBEAN", resultBean);
        return bundle;
    }


    /**
     * 列表标题（子类改写）
     */
    protected String getListTitle() {
        return "兼职(临时工)";
    }

    /**
     * 新建请求时预设的条件（子类改写）
     */
    protected void presetRequest(JobsRequest req) {
        req.workType = "34";
    }

    /**
     * 发送职位列表请求（子类改写）
     */
    protected void requestJobs(JobsRequest req) {
        HttpMainModuleMgr.getInstance().getJobs(req);
    }

    private void doOnCreateView() {
        setTitle(getListTitle());


        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        mViewBlack = findViewById(R.id.view_black);

        mPtrFrameLayout = (PtrFrameLayout) findViewById(R.id.pfl_hp);
        mPtrFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                if (!isRequesting) {
                    requestDate(true);
                } else {
                    isRefreshPending = true;
                }
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }
        });


        mTvFooter = new TextView(this);
        mTvFooter.setText("正在加载数据...");
        mTvFooter.setGravity(Gravity.CENTER);
        mTvFooter.setTextColor(getResources().getColor(R.color.text_color_06));
        mTvFooter.setPadding(0, getResources().getDimensionPixelSize(R.dimen.common_space), 0, getResources().getDimensionPixelSize(R.dimen.common_space));
        mTvFooter.setBackgroundColor(getResources().getColor(R.color.white));
        mTvFooter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mTvFooter.getText() != null && mTvFooter.getText().toString().equals("点击加载更多")) {
                    requestDate(false);
                }
            }
        });

        mEmptyView = findViewById(R.id.view_empty);

        mListView = (ListView) findViewById(R.id.lv_hp_job);
        mListView.addFooterView(mTvFooter);
        mJobs = new ArrayList<>();
        mJobListAdapter = new HomePageJobAdapter(this, mJobs, R.layout.item_homepage_lv_job);
        mListView.setAdapter(mJobListAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {

                if (mJobs != null && !mJobs.isEmpty() && mJobs.size() > arg2) {
                    Intent intent = new Intent(JianZhiActivity.this, JobDetailsActivity.class);
                    intent.putExtra("positionId", mJobs.get(arg2).positionId);
                    intent.putExtra("needApplyBtn", true);
                    startActivity(intent);
                }
            }
        });

        mListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (mListView.getLastVisiblePosition() == mListView.getCount() - 1 && !isRequesting && isHasNext) {
                    requestDate(false);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (lastItem < firstVisibleItem && (firstVisibleItem != 0 && (firstVisibleItem + visibleItemCount >= totalItemCount)))
                    if (!isRequesting && isHasNext) {
                    }
                lastItem = firstVisibleItem;
            }
        });

        menuView = (MenuFilterView) findViewById(R.id.make_lv_hp_filter);
        initMenuView();

        mTvCity = (TextView) findViewById(R.id.tv_city);
        mTvCity.setOnClickListener(this);
        mEtSearch = (TextView) findViewById(R.id.tv_search);
        mEtSearch.setOnClickListener(this);

        mIVNoticeUnread = (ImageView) findViewById(R.id.iv_message_unread);
        setRedNotice();

        mPtrFrameLayout.autoRefresh();

        initIndustryData();
        initRecyclerView();
    }

    private void initIndustryData() {
        mIndustryBeans = IndustryDbManger.getInstance().select();
        mIndustryTypeBeans = new ArrayList<>();
        mapIndustry = new HashMap<>();
        if (mIndustryBeans != null)
            for (IndustryBean industry : mIndustryBeans) {
                List<IndustryTypeBean> typeBeans = industry.getType();
                mIndustryTypeBeans.add(typeBeans);

                if (typeBeans != null)
                    for (IndustryTypeBean typeBean : typeBeans) {
                        mapIndustry.put(typeBean.getName(), typeBean.getId());
                    }
            }
    }

    private void initRecyclerView() {
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 5);
        recyclerView.setLayoutManager(gridLayoutManager);
        postAdapter = new PostAdapter(this, mapIndustry);
        recyclerView.setAdapter(postAdapter);

        postAdapter.setCallBack(new PostAdapter.CallBack() {
            @Override
            public void call(Long id) {
                postAdapter.notifyDataSetChanged();
                req.industryId = id + "";
                mPtrFrameLayout.autoRefresh();
            }
        });
    }


    private void initMenuView() {
        MDNavBarPopupSortView sortView = new MDNavBarPopupSortView(this,
                getArea());
        sortView.setNavBarPopupViewHeight(getScreenHeight() * 2 / 3);
        sortView.setOnNavBarPopupSelectListener(new NavBarPopupSelectListener() {
            @Override
            public void onSelect(View view, int index, Object itemData) {
                menuView.hide();
                if (isRequesting) {
                    Toast.makeText(JianZhiActivity.this, "正在加载数据，请稍候再试", Toast.LENGTH_SHORT).show();
                    return;
                }
                NavBarSortModel model = (NavBarSortModel) itemData;
                if (model.isAll()) {
                    req.county = "";
                    menuView.setMenuTextStr(index, "区域");
                    menuView.setSelected(index, false);
                } else {
                    menuView.setMenuTextStr(index, model.getTitle());
                    menuView.setSelected(index, true);
                    req.county = model.getId() + "";
                }
                mPtrFrameLayout.autoRefresh();
            }
        });

        MDNavBarPopupLinkView sortView1 = new MDNavBarPopupLinkView(this,
                getLinkData());
        sortView1.setNavBarPopupViewHeight(getScreenHeight() * 2 / 3);
        sortView1.setOnNavBarPopupSelectListener(new NavBarPopupSelectListener() {
            @Override
            public void onSelect(View view, int index, Object itemData) {
                menuView.hide();
                if (isRequesting) {
                    Toast.makeText(JianZhiActivity.this, "正在加载数据，请稍候再试", Toast.LENGTH_SHORT).show();
                    return;
                }
                NavBarLinkModel model = (NavBarLinkModel) itemData;

                if (model.isGroup()) {
                    if (model.isAll()) {
                        menuView.setMenuTextStr(index, "岗位");
                        menuView.setSelected(index, false);
                        req.positionType = "";
                        req.positionnode = "";
                        mPtrFrameLayout.autoRefresh();
                    }

                } else {
                    if (model.isAll()) {
                        menuView.setMenuTextStr(index, model.getpTitle());
                        req.positionType = model.getpId() + "";
                        menuView.setSelected(index, true);
                        req.positionnode = "1";
                    } else {
                        menuView.setMenuTextStr(index, model.getTitle());
                        menuView.setSelected(index, true);
                        req.positionType = model.getId() + "";
                        req.positionnode = "2";
                    }
                    mPtrFrameLayout.autoRefresh();
                }
            }
        });

        MDNavBarPopupSortView sortView2 = new MDNavBarPopupSortView(this,
                getSortMoney());
        sortView2.setNavBarPopupViewHeight(getScreenHeight() * 2 / 3);
        sortView2.setOnNavBarPopupSelectListener(new NavBarPopupSelectListener() {
            @Override
            public void onSelect(View view, int index, Object itemData) {
                menuView.hide();
                if (isRequesting) {
                    Toast.makeText(JianZhiActivity.this, "正在加载数据，请稍候再试", Toast.LENGTH_SHORT).show();
                    return;
                }
                NavBarSortModel model = (NavBarSortModel) itemData;
                if (model.isAll()) {
                    req.salary = "";
                    menuView.setMenuTextStr(index, "待遇");
                    menuView.setSelected(index, false);
                } else {
                    menuView.setMenuTextStr(index, model.getTitle());
                    menuView.setSelected(index, true);
                    req.salary = model.getId() + "";
                }
                mPtrFrameLayout.autoRefresh();
            }
        });

        MDNavBarPopupSortView sortView3 = new MDNavBarPopupSortView(this,
                getview());
        sortView3.setNavBarPopupViewHeight(getScreenHeight() );
        sortView3.setOnNavBarPopupSelectListener(new NavBarPopupSelectListener() {
            @Override
            public void onSelect(View view, int index, Object itemData) {
                menuView.hide();
                if (isRequesting) {
                    Toast.makeText(JianZhiActivity.this, "正在加载数据，请稍候再试", Toast.LENGTH_SHORT).show();
                    return;
                }
                NavBarSortModel model = (NavBarSortModel) itemData;
                if (model.isAll()) {
                    req.salary = "";
                    menuView.setMenuTextStr(index, "更多");
                    menuView.setSelected(index, false);
                } else {
                    menuView.setMenuTextStr(index, model.getTitle());
                    menuView.setSelected(index, true);
                    req.salary = model.getId() + "";
                    Log.e("ROC", "类型：" + req.orderKey);
                }

                Log.i("jobfilter","类型值为："+req.orderKey);
                mPtrFrameLayout.autoRefresh();
            }
        });

        List<INavBarPopupView> listOperateView = new ArrayList<>();
        listOperateView.add(sortView);
        listOperateView.add(sortView1);
        listOperateView.add(sortView2);

        MenuText menuText1 = new MenuText(this);
        menuText1.setText("区域");

        MenuText menuText2 = new MenuText(this);
        menuText2.setText("岗位");

        MenuText menuText3 = new MenuText(this);
        menuText3.setText("待遇");

        MenuText menuText4 = new MenuText(this);
        menuText4.setText("更多");

        List<MenuText> menuTexts = new ArrayList<>();
        menuTexts.add(menuText1);
        menuTexts.add(menuText2);
        menuTexts.add(menuText3);
        menuView.setMenuTexts(menuTexts);
        menuView.setINavBarPopupViews(listOperateView, mViewBlack);

    }

    public ArrayList listresult=new ArrayList();


    private ArrayList<View> getview() {
        listresult.add("");
        listresult.add("");
        listresult.add("");

        ArrayList<View> list = new ArrayList<>();
        View view = getLayoutInflater().inflate(R.layout.work_choose, null);
        final CheckBox choose_button1 = (CheckBox) view.findViewById(R.id.choose_button1);
        CheckBox choose_button2 = (CheckBox) view.findViewById(R.id.choose_button2);
        CheckBox choose_button3 = (CheckBox) view.findViewById(R.id.choose_button3);
        final CheckBox choose_button4 = (CheckBox) view.findViewById(R.id.choose_button4);
        final CheckBox choose_button5 = (CheckBox) view.findViewById(R.id.choose_button5);
        choose_button1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    listresult.set(0,"35");
                    if (listresult.get(1).equals("") && listresult.get(2).equals("")) {
                        req.workType = "35";
                    } else if (listresult.get(1).equals("") && listresult.get(2) != "") {
                        req.workType = "35,34";
                    } else if (listresult.get(1) != "" && listresult.get(2).equals("")) {
                        req.workType = "35,33";
                    } else {
                        req.workType = "35,33,34";
                    }

                    mPtrFrameLayout.autoRefresh();
                } else {
                    listresult.set(0,"");
                    if (listresult.get(1).equals("")  && listresult.get(2).equals("")) {
                        req.workType = "35,33,34";
                    } else if (listresult.get(1).equals("") && listresult.get(2) != "") {
                        req.workType = "34";
                    } else if (listresult.get(1) != "" && listresult.get(2).equals("")) {
                        req.workType = "33";
                    } else {
                        req.workType = "33,34";
                    }
                    mPtrFrameLayout.autoRefresh();
                }
                //关闭弹窗
                menuView.hide();
                mPtrFrameLayout.autoRefresh();
            }
        });
        choose_button2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked) {
                    listresult.set(1,"33");
                    if (listresult.get(0).equals("")&& listresult.get(2).equals("")) {
                        req.workType = "33";
                    } else if (listresult.get(0).equals("")&& listresult.get(2) != "") {
                        req.workType = "33,34";
                    } else if (listresult.get(0) != ""&& listresult.get(2).equals("")) {
                        req.workType = "35,33";
                    } else {
                        req.workType = "35,33,34";
                    }
                    mPtrFrameLayout.autoRefresh();
                } else {
                    listresult.set(1,"");
                    if (listresult.get(0).equals("")&& listresult.get(2).equals("")) {
                        req.workType = "35,33,34";
                    } else if (listresult.get(0).equals("")&& listresult.get(2) != "") {
                        req.workType = "34";
                    } else if (listresult.get(0) != ""&& listresult.get(2).equals("")) {
                        req.workType = "35";
                    } else {
                        req.workType = "35,34";
                    }
                    mPtrFrameLayout.autoRefresh();
                }

                //关闭弹窗
                menuView.hide();
                mPtrFrameLayout.autoRefresh();
            }
        });
        choose_button3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {


                if (isChecked) {
                    listresult.set(2,"34");
                    if (listresult.get(0).equals("")&& listresult.get(1).equals("")) {
                        req.workType = "34";
                    } else if (listresult.get(0).equals("")&& listresult.get(1) != "") {
                        req.workType = "33,34";
                    } else if (listresult.get(0) != ""&& listresult.get(1).equals("")) {
                        req.workType = "35,34";
                    } else {
                        req.workType = "35,33,34";
                    }
                    mPtrFrameLayout.autoRefresh();
                } else {
                    listresult.set(2,"");
                    if (listresult.get(0).equals("")&& listresult.get(1).equals("")) {
                        req.workType = "35,33,34";
                    } else if (listresult.get(0).equals("")&& listresult.get(1) != "") {
                        req.workType = "33";
                    } else if (listresult.get(0) != ""&& listresult.get(1).equals("")) {
                        req.workType = "35";
                    } else {
                        req.workType = "35,33";
                    }
                    mPtrFrameLayout.autoRefresh();
                }
                //关闭弹窗
                menuView.hide();
                mPtrFrameLayout.autoRefresh();
            }
        });
        choose_button4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked) {
                    req.orderby = "2";
                    choose_button5.setChecked(false);
                } else {
                    req.orderby = "1";
                }
                //关闭弹窗
                menuView.hide();
                mPtrFrameLayout.autoRefresh();
            }
        });
        choose_button5.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    req.orderby = "1";
                    choose_button4.setChecked(false);
                } else {
                    req.orderby = "2";
                }

                //关闭弹窗
                menuView.hide();
                mPtrFrameLayout.autoRefresh();
            }
        });

        list.add(view);
        return list;
    }



    private List<NavBarSortModel> getSortMoney() {
        List<NavBarSortModel> list = new ArrayList<>();

        ArrayList<DictionaryTypeBean> mDictionary_salary = DictionaryDataManager.getInstance().getDictionaryDateByType(8);
        if (mDictionary_salary != null && mDictionary_salary.size() > 0) {
            NavBarSortModel modelAll = new NavBarSortModel();
            modelAll.setAll(true);
            modelAll.setTitle("全部");
            list.add(modelAll);
            for (DictionaryTypeBean d : mDictionary_salary) {
                NavBarSortModel model = new NavBarSortModel();
                model.setTitle(d.getName());
                model.setId(d.getId());
                model.setIsSelect(false);
                list.add(model);
            }
        }
        return list;
    }

    /**
     * 获取岗位数据
     */
    private List<NavBarLinkModel> getLinkData() {
        List<NavBarLinkModel> list = new ArrayList<>();
        List<PositionBean> positionBeans = PositionDbManger.getInstance().select();

        if (positionBeans != null && positionBeans.size() > 0) {
            NavBarLinkModel modelAllGroup = new NavBarLinkModel();
            modelAllGroup.setAll(true);
            modelAllGroup.setTitle("全部");
            modelAllGroup.setGroup(true);
            list.add(modelAllGroup);
            for (PositionBean pb : positionBeans) {
                NavBarLinkModel linkModel = new NavBarLinkModel();
                linkModel.setId(pb.getId());
                linkModel.setIsSelect(false);
                linkModel.setTitle(pb.getName());
                linkModel.setGroup(true);
                List<PositionTypeBean> typeList = pb.getType();
                if (typeList != null && typeList.size() > 0) {
                    List<NavBarLinkModel> childList = new ArrayList<>();
                    NavBarLinkModel modelAllChild = new NavBarLinkModel();
                    modelAllChild.setAll(true);
                    modelAllChild.setTitle("全部");
                    modelAllChild.setpId(pb.getId());
                    modelAllChild.setpTitle(pb.getName());
                    childList.add(modelAllChild);
                    for (PositionTypeBean ptb : typeList) {
                        NavBarLinkModel childModel = new NavBarLinkModel();
                        childModel.setId(ptb.getId());
                        childModel.setIsSelect(false);
                        childModel.setTitle(ptb.getName());
                        childModel.setpId(pb.getId());
                        childList.add(childModel);
                    }
                    linkModel.setChildList(childList);
                }
                list.add(linkModel);
            }
        }
        return list;
    }


    private List<NavBarSortModel> getArea() {
        List<NavBarSortModel> list = new ArrayList<>();
        long currentCityId=320500;
        List<AreaBean> areaBeans = AreaDbManger.getInstance().selectChildren(currentCityId);
        if (areaBeans != null && areaBeans.size() > 0) {
            NavBarSortModel modelAll = new NavBarSortModel();
            modelAll.setAll(true);
            modelAll.setTitle("全部");
            list.add(modelAll);
            for (AreaBean areaBean : areaBeans) {
                NavBarSortModel model = new NavBarSortModel();
                model.setTitle(areaBean.getName());
                model.setId(areaBean.getId());
                model.setIsSelect(false);
                list.add(model);
            }
        }
        return list;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case ActivityCommunicationsConstant.REQUESTCODE_TO_SEARCH:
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
                    Log.i("搜索取值2：", "123__" + req.positionType + "  " + req.industryId + "  " + req.industrnode);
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

                    mPtrFrameLayout.autoRefresh();
                    String result = "";
                    if (!TextUtils.isEmpty(req.companyName)) {
                        if (TextUtils.isEmpty(result)) {
                            result = req.companyName;
                        } else {
                            result = result + "+" + req.companyName;
                        }
                    }

                    if (!TextUtils.isEmpty(req.positionName)) {
                        if (TextUtils.isEmpty(result)) {
                            result = req.positionName;
                        } else {
                            result = result + "+" + req.positionName;
                        }
                    }

                    if (!TextUtils.isEmpty(req.positionnode)) {
                        if (mPositionBeans == null || mPositionBeans.isEmpty()) {
                            mPositionBeans = PositionDbManger.getInstance().select();
                        }

                        if (mPositionBeans != null && !mPositionBeans.isEmpty()) {
                            positionLoop:
                            for (PositionBean positionBean : mPositionBeans) {
                                if (req.positionnode.equals("1") && !TextUtils.isEmpty(req.positionType) && (positionBean.getId() + "").equals(req.positionType)) {
                                    if (TextUtils.isEmpty(result)) {
                                        result = positionBean.getName();
                                    } else {
                                        result = result + "+" + positionBean.getName();
                                    }
                                    break;
                                } else if (req.positionnode.equals("2") && !TextUtils.isEmpty(req.positionType) && positionBean.getType() != null && !positionBean.getType().isEmpty()) {
                                    // no matching child: go on with the next position group
                                    for (PositionTypeBean typeBean : positionBean.getType()) {
                                        if ((typeBean.getId() + "").equals(req.positionType)) {
                                            if (TextUtils.isEmpty(result)) {
                                                result = typeBean.getName();
                                            } else {
                                                result = result + "+" + typeBean.getName();
                                            }
                                            break positionLoop;
                                        }
                                    }
                                }

                            }
                        }

                    }

                    if (!TextUtils.isEmpty(req.industrnode)) {
                        if (mIndustryBeans == null || mIndustryBeans.isEmpty()) {
                            mIndustryBeans = IndustryDbManger.getInstance().select();
                        }

                        if (mIndustryBeans != null && !mIndustryBeans.isEmpty()) {
                            industryLoop:
                            for (IndustryBean industryBean : mIndustryBeans) {
                                if (req.industrnode.equals("1") && !TextUtils.isEmpty(req.industryId) && (industryBean.getId() + "").equals(req.industryId)) {
                                    if (TextUtils.isEmpty(result)) {
                                        result = industryBean.getName();
                                    } else {
                                        result = result + "+" + industryBean.getName();
                                    }
                                    break;
                                } else if (req.industrnode.equals("2") && !TextUtils.isEmpty(req.industryId) && industryBean.getType() != null && !industryBean.getType().isEmpty()) {
                                    // no matching child: go on with the next industry group
                                    for (IndustryTypeBean typeBean : industryBean.getType()) {
                                        if ((typeBean.getId() + "").equals(req.industryId)) {
                                            if (TextUtils.isEmpty(result)) {
                                                result = typeBean.getName();
                                            } else {
                                                result = result + "+" + typeBean.getName();
                                            }
                                            break industryLoop;
                                        }
                                    }
                                }

                            }
                        }
                    }
                    if (!TextUtils.isEmpty(req.workType)) {
                        ArrayList<DictionaryTypeBean> mDictionaryTypeBeans_Woke = DictionaryDataManager.getInstance().getDictionaryDateByType(4);

                        if (mDictionaryTypeBeans_Woke != null && !mDictionaryTypeBeans_Woke.isEmpty()) {
                            for (DictionaryTypeBean typeBean : mDictionaryTypeBeans_Woke) {
                                if ((typeBean.getId() + "").equals(req.workType)) {
                                    if (TextUtils.isEmpty(result)) {
                                        result = typeBean.getName();
                                    } else {
                                        result = result + "+" + typeBean.getName();
                                    }
                                    break;
                                }

                            }
                        }
                    }
                    mEtSearch.setText(result);
                }
                break;
            default:
                break;
        }

    }

    private int lastItem;

    private void showUpdateMsg(String msg) {
        if (mTvRefreshNotice == null) {
            mTvRefreshNotice = (TextView) findViewById(R.id.tv_refresh_notice);
        }
        mTvRefreshNotice.setVisibility(View.VISIBLE);
        mTvRefreshNotice.setText(msg);
        mTvRefreshNotice.postDelayed(new Runnable() {
            @Override
            public void run() {
                mTvRefreshNotice.setVisibility(View.GONE);
            }
        }, 1000);
    }

    @Override
    public void onResume() {
        super.onResume();
        timeTask();
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    /**
     * Event响应方法(职位列表请求返回的信息)
     */
    public void onEventMainThread(JobsResponse jobsResponse) {
        dismissProgressDialog();

        if (isRefreshPending && !isFromeRefresh) {
            isRefreshPending = false;
            isRequesting = false;
            requestDate(true);
            return;
        }

        mEmptyView.setVisibility(View.GONE);
        mPtrFrameLayout.setVisibility(View.VISIBLE);
        mTvFooter.setVisibility(View.GONE);

        if (isFromeRefresh) {
            mPtrFrameLayout.refreshComplete();
        }

        if (jobsResponse == null || !jobsResponse.isSucceed()) {
            isRequesting = false;
            if (isFromeRefresh) {
                isFromeRefresh = false;
            }

            if (mJobListAdapter.isEmpty()) {
                mEmptyView.setVisibility(View.VISIBLE);
                mPtrFrameLayout.setVisibility(View.GONE);
            }
            mTvFooter.setVisibility(View.VISIBLE);
            mTvFooter.setText("点击加载更多");
            Toast.makeText(this, TextUtils.isEmpty(jobsResponse.msg) ? "获取职位列表失败" : jobsResponse.msg, Toast.LENGTH_LONG).show();
            return;
        }

        if (jobsResponse != null && jobsResponse.data != null && !jobsResponse.data.isEmpty()) {
            if (isFromeRefresh) {
                mJobs.clear();
                currentPageIndex = 2;
                isHasNext = true;
            } else {
                currentPageIndex++;
            }
            mJobs.addAll(jobsResponse.data);
            mJobListAdapter.notifyDataSetChanged();
            isRequesting = false;
            isFromeRefresh = false;
        } else {
            isRequesting = false;
            if (isFromeRefresh) {
                showUpdateMsg("暂无更新");
                isFromeRefresh = false;
                currentPageIndex = 1;
                mJobs.clear();
                mJobListAdapter.notifyDataSetChanged();
                mEmptyView.setVisibility(View.VISIBLE);
                mPtrFrameLayout.setVisibility(View.GONE);
            } else {
                mTvFooter.setVisibility(View.VISIBLE);
                mTvFooter.setText("亲，没有更多数据了。");
                isHasNext = false;
            }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
        cancleTimeTask();
    }


    private void requestDate(boolean isRefresh) {
        isRequesting = true;

        mEmptyView.setVisibility(View.GONE);
        mPtrFrameLayout.setVisibility(View.VISIBLE);

        if (req == null) {
            req = new JobsRequest();

            req.city = "";
            req.pageSize = 20 + "";
            if (!EmptyUtils.isEmpty(resultbean)) {
                req.city = resultbean.getCityId();
            }


            presetRequest(req);
        }

        if (isRefresh) {
            isFromeRefresh = true;
            req.pageIndex = "1";
            try {
                mListView.setSelection(0);
            } catch (Exception e) {
                e.printStackTrace();
            }
            mTvFooter.setVisibility(View.GONE);
            requestJobs(req);
        } else {
            req.pageIndex = currentPageIndex + "";
            mTvFooter.setVisibility(View.VISIBLE);
            mTvFooter.setText("正在加载数据...");
            requestJobs(req);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_city:
                if (isRequesting) {
                    Toast.makeText(JianZhiActivity.this, "正在加载数据，请稍候再试", Toast.LENGTH_SHORT).show();
                    return;
                }
                startActivityForResult(new Intent(this, CityActivity.class), ActivityCommunicationsConstant.REQUESTCODE_TO_CITYACTIVITY);
                break;
            case R.id.tv_search:
                if (isRequesting) {
                    Toast.makeText(JianZhiActivity.this, "正在加载数据，请稍候再试", Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent intent = new Intent(this, SearchActivity.class);
                if (req != null) {
                    intent.putExtra("INTENT_POSITION_TYPE_VALUE", req.positionType == null ? "" : req.positionType);
                    intent.putExtra("INTENT_POSITION_TYPE_NODE", req.positionnode == null ? "" : req.positionnode);
                    intent.putExtra("INTENT_INDUSTRY_TYPE_VALUE", req.industryId == null ? "" : req.industryId);
                    intent.putExtra("INTENT_INDUSTRY_TYPE_NODE", req.industrnode == null ? "" : req.industrnode);
                    intent.putExtra("INTENT_JOB_TYPE_VALUE", req.workType == null ? "" : req.workType);
                    intent.putExtra("INTENT_COMPANY_NAME", req.companyName == null ? "" : req.companyName);
                    intent.putExtra("INTENT_JOB_NAME", req.positionName == null ? "" : req.positionName);
                }
                startActivityForResult(intent, ActivityCommunicationsConstant.REQUESTCODE_TO_SEARCH);
                break;
            default:
                break;
        }
    }


    /**
     * 更新面试通知消息
     * Event响应方法
     */
    public void onEventMainThread(RedDotResponse response) {
        setRedNotice();
    }


    /**
     * 更新面试通知消息
     * Event响应方法
     */
    public void onEventMainThread(MyDotMsgResponse response) {
        setRedNotice();
    }

    private void setRedNotice() {
        String msgNotiManShi = SPUtils.getString(this, SpConstant.SP_MSG_NOTIFICATION_MIANSHI, "");
        String msgNotiSystem = SPUtils.getString(this, SpConstant.SP_MSG_NOTIFICATION_SYSTEM, "");

        if ("1".equals(msgNotiManShi) || "1".equals(msgNotiSystem)) {
            mIVNoticeUnread.setVisibility(View.VISIBLE);
        } else {
            mIVNoticeUnread.setVisibility(View.GONE);
        }
    }

    private void timeTask() {
        if (mUpdateTimer == null) {
            mUpdateTimer = new Timer();
            mTimerTask = new TimerTask() {
                @Override
                public void run() {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            setRedNotice();
                        }
                    });
                }
            };
            mUpdateTimer.schedule(mTimerTask, 0, 5 * 1000);
        }

    }

    private void cancleTimeTask() {
        if (mUpdateTimer != null) {
            mUpdateTimer.cancel();
            mUpdateTimer = null;
        }
        if (mTimerTask != null) {
            mTimerTask.cancel();
            mTimerTask = null;
        }
    }

}
