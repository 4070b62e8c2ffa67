/*
 * Shows a paged, filterable list of job postings. Pull-to-refresh, a four-menu filter bar (area,
 * position, salary, more) and an industry grid all write into one shared JobsRequest and then
 * start a refresh. requestDate sends that request through HttpMainModuleMgr, and the result
 * arrives later as a JobsResponse posted on EventBus to onEventMainThread. The flags isRequesting,
 * isFromeRefresh and isHasNext, together with currentPageIndex, link the two halves: requestDate
 * sets them and the event handler clears or advances them. Scrolling to the bottom or tapping the
 * footer loads the next page, and a city returned from CityChoiceActivity drops all filters and
 * refreshes.
 */
package com.chat.utils;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.renrivan.bluecollar.R;
import com.renrivan.bluecollar.adapter.GridAdapter;
import com.renrivan.bluecollar.adapter.HomePageJobAdapter;
import com.renrivan.bluecollar.base.BaseFragment;
import com.renrivan.bluecollar.bean.CityChoiceBean;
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
import com.renrivan.bluecollar.http.api.bean.request.JobsRequest;
import com.renrivan.bluecollar.manager.DictionaryDataManager;
import com.renrivan.bluecollar.rongyun.UserData;
import com.renrivan.bluecollar.ui.activity.CityChoiceActivity;
import com.renrivan.bluecollar.ui.activity.JobDetailsActivity;
import com.renrivan.bluecollar.ui.activity.MainActivity;
import com.renrivan.bluecollar.utils.EmptyUtils;
import com.renrivan.bluecollar.widget.filter.MDNavBarPopupLinkView;
import com.renrivan.bluecollar.widget.filter.MDNavBarPopupSortView;
import com.renrivan.bluecollar.widget.filter.MenuFilterView;
import com.renrivan.bluecollar.widget.filter.MenuText;
import com.renrivan.bluecollar.widget.filter.NavBarLinkModel;
import com.renrivan.bluecollar.widget.filter.NavBarSortModel;
import com.renrivan.bluecollar.widget.filter.impl.INavBarPopupView;
import com.renrivan.bluecollar.widget.filter.impl.NavBarPopupSelectListener;

import de.greenrobot.event.EventBus;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Registers itself on the default EventBus in onCreateView and unregisters in onDestroy, so job
 * responses reach onEventMainThread only between those two calls.
 */
public class HomePageFragment6 extends BaseFragment {

    @BindView(R.id.lv_hp_job)
    ListView lvHpJob;
    /**
     * Looked up by hand rather than bound. It is shown whenever nothing can be listed, and pflHp
     * is hidden at the same moment, so the two views always swap visibility together.
     */
    LinearLayout viewEmpty;
    /**
     * Wraps mJobs itself, so every change to mJobs must be followed by notifyDataSetChanged for
     * the list to match.
     */
    private HomePageJobAdapter mJobListAdapter;
    // 初始的为1，之后就是每次完成加载后 +1 了
    private int currentPageIndex = 1;
    /**
     * The same list object the adapter holds. Only a refresh clears it; a load-more appends to it.
     */
    private List<JobModel> mJobs;
    /**
     * Its text also acts as state: the click handler loads more only while the text is the
     * tap-to-load-more message, which is set after a failed response.
     */
    private TextView mTvFooter;

    /**
     * The one request that carries every filter. It is created lazily with an empty city and page
     * size "20" in requestDate or in the grid callback. The filter listeners write its fields
     * directly, and it is set to null after a new city is chosen, which discards all filters at
     * once.
     */
    private JobsRequest req;
    private final int requestSize = 20;

    /**
     * True from requestDate until a response is handled. While it is set, pull-to-refresh closes
     * at once, scroll loading is skipped, and the filter popups refuse selections with a toast.
     */
    private boolean isRequesting = false;
    /**
     * Cleared when a load-more returns no data, which stops scroll loading. Only a refresh that
     * returns data sets it back to true.
     */
    private boolean isHasNext = true;
    /**
     * Tells onEventMainThread whether the response replaces the list (refresh) or appends to it
     * (load-more). It also decides whether the pull header must be closed.
     */
    private boolean isFromeRefresh = false;
    /**
     * Used by showUpdateMsg to flash a short notice for one second.
     */
    @BindView(R.id.tv_refresh_notice)
    TextView tvRefreshNotice;
    /**
     * Passed to the filter bar together with the popups.
     */
    @BindView(R.id.view_black)
    View viewBlack;

    @BindView(R.id.lv_hp_filter)
    MenuFilterView lvHpFilter;
    /**
     * autoRefresh on this layout is the usual way to start a request: it opens the header and ends
     * in onRefreshBegin, which calls requestDate(true).
     */
    PtrClassicFrameLayout pflHp;

    /**
     * Released in onDestroyView.
     */
    Unbinder unbinder;

    private AreaBean mCheckedAreaBean;

    /**
     * The last chosen titles of the area, position and salary menus. initlvHpFilter reads them
     * when it rebuilds the menu labels, so a rebuild keeps the visible selections.
     */
    private String firstTitle;
    private String secondTitle;
    private String thirdTitle;
    /**
     * The city returned by CityChoiceActivity with request code 100.
     */
    private CityChoiceBean.ResultBean mResultBean;
    private List<IndustryBean> mIndustryBeans;
    /**
     * Parallel to mIndustryBeans: entry i holds the type list of industry i, and a null type list
     * is stored as null so the indexes stay aligned.
     */
    private ArrayList<List<IndustryTypeBean>> mIndustryTypeBeans;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private GridAdapter gridAdapter;
    /**
     * Maps industry type name to id for the grid. If two types share a name, the one read last
     * wins.
     */
    private HashMap<String, Long> mapIndustry;

    /**
     * Created on the main thread, so the delayed autoRefresh calls posted through it run on the UI
     * thread.
     */
    private Handler mHandler = new Handler();

    /**
     * The grid position last tapped, -1 meaning none. It is handed to GridAdapter only when the
     * adapter is built; later taps update this field only.
     */
    private int mPosition = -1;

    /**
     * Copied from MainActivity in onCreateView and onResume and sent with every getJobs call,
     * separately from req.city, which stays empty.
     */
    private String cityId;



    /**
     * Steps run in a fixed order: inflate, find the unbound views, bind, read the city, wire
     * everything, then register for events. doOnCreateView uses both hand-found and bound views,
     * so it must come after both lookups.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                        Bundle savedInstanceState) {
        View mRootView = inflater.inflate(R.layout.fragment_homepage6, container, false);
        viewEmpty = (LinearLayout) mRootView.findViewById(R.id.view_empty);
        pflHp = (PtrClassicFrameLayout) mRootView.findViewById(R.id.pfl_hp);
        unbinder = ButterKnife.bind(this,mRootView);
        // The host is cast to MainActivity here and in several other methods; any other host
        // throws ClassCastException.
        MainActivity activity = (MainActivity) getActivity();
        cityId = activity.getCityId();
        Log.e("区域------------获取首页城市",UserData.CityId+"/"+UserData.tvCity2+"/"+cityId);
        doOnCreateView();
        // The check prevents a second registration, which EventBus rejects, when the view is
        // created again while the fragment lives on; unregistering happens only in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return mRootView;
    }

    /**
     * Wires the pull handler, the footer, item clicks, scroll loading and the filter bar, then
     * posts the first refresh. The posted refresh runs only after this method returns, so
     * initIndustryData and initRecyclerView have already run by then.
     */
    @SuppressLint("NewApi")
    private void doOnCreateView() {
        pflHp.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Skips the request while one is running and closes the header at once, so a pull
                // during loading sends nothing.
                if (!isRequesting) {
                    requestDate(true);
                } else {
                    frame.refreshComplete();
                }
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Pulling is allowed only when the list is scrolled to the top, so an ordinary
                // upward drag inside the list is not taken as a refresh.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }
        });

        // The footer is built in code and reused for three states: loading, no more data, and tap
        // to load more.
        mTvFooter = new TextView(getActivity());
        mTvFooter.setText("正在加载数据...");
        mTvFooter.setGravity(Gravity.CENTER);
        mTvFooter.setTextColor(getResources().getColor(R.color.text_color_06));
        mTvFooter.setPadding(0, getResources().getDimensionPixelSize(R.dimen.common_space), 0, getResources().getDimensionPixelSize(R.dimen.common_space));
        mTvFooter.setBackgroundColor(getResources().getColor(R.color.white));
        // Taps act only on the failure text; during loading or after the last page they do
        // nothing.
        mTvFooter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mTvFooter.getText() != null && mTvFooter.getText().toString().equals("点击加载更多")){
                    requestDate(false);
                }
            }
        });

        // Added before setAdapter, which older ListView versions require.
        lvHpJob.addFooterView(mTvFooter);
        mJobs = new ArrayList<JobModel>();
        mJobListAdapter = new HomePageJobAdapter(getActivity(), mJobs, R.layout.item_homepage_lv_job);
        lvHpJob.setAdapter(mJobListAdapter);

        // The position also counts the footer row, so the size check ignores taps on it: with 20
        // jobs the footer sits at position 20, and 20 > 20 fails.
        lvHpJob.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1,
                                    int arg2, long arg3) {
                if(mJobs != null && !mJobs.isEmpty() && mJobs.size() > arg2){
                    Intent intent = new Intent(getActivity(),JobDetailsActivity.class);
                    intent.putExtra("positionId", mJobs.get(arg2).positionId);
                    intent.putExtra("needApplyBtn", true);
                    startActivity(intent);
                }
            }
        });

        lvHpJob.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // 判断当List View 滑到底部时给 footer view 添加并更新信息
                if(lastItem < firstVisibleItem && firstVisibleItem != 0){
                    // Runs only when scrolling downward and off the top row. Example: 20 jobs plus
                    // the footer give totalItemCount 21; with firstVisibleItem 14 and
                    // visibleItemCount 7, 14 + 7 >= 21, so the next page loads if no request is
                    // running and more pages exist.
                    if (((firstVisibleItem + visibleItemCount) >= totalItemCount)
                            && !isRequesting && isHasNext) {
                        requestDate(false);
                    }
                }
                // Updated on every callback so the next call can tell the scroll direction.
                lastItem = firstVisibleItem;
            }
        });

        // 初始化 过滤栏
        initlvHpFilter();

        // The first automatic refresh is posted 100 ms later. The isEmpty check skips it if the
        // layout reference is gone by then.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(!EmptyUtils.isEmpty(pflHp)) {
                    pflHp.autoRefresh();
                }
            }
        },100);

        // Must run before initRecyclerView, because the grid adapter is built from mapIndustry.
        initIndustryData();
        initRecyclerView();

    }

    /**
     * Reads industries and their types from the local database. A null result leaves both
     * collections empty rather than null.
     */
    private void initIndustryData(){
        mIndustryBeans = IndustryDbManger.getInstance().select();
        mIndustryTypeBeans = new ArrayList<>();
        mapIndustry = new HashMap<>();
        if (mIndustryBeans != null) {
            for (IndustryBean industry : mIndustryBeans) {
                List<IndustryTypeBean> typeBeans = industry.getType();
                mIndustryTypeBeans.add(typeBeans);
                if(typeBeans != null){
                    for (IndustryTypeBean typeBean : typeBeans) {
                        mapIndustry.put(typeBean.getName(), typeBean.getId());
                    }
                }

            }


        }
    }

    /**
     * Lays the industry types out five per row.
     */
    private void initRecyclerView() {
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 5);
        recyclerView.setLayoutManager(gridLayoutManager);
        gridAdapter = new GridAdapter(getActivity(), mapIndustry, mPosition);
        recyclerView.setAdapter(gridAdapter);
        gridAdapter.setCallBack(new GridAdapter.CallBack() {

            @Override
            public void call(Long id, int pos) {
                gridAdapter.notifyDataSetChanged();
                mPosition = pos;
                // Builds the request with the same defaults as requestDate in case the grid is
                // tapped before any request was sent.
                if (req == null) {
                    req = new JobsRequest();
                    req.city = "";
                    req.pageSize = "20";
                }
                req.industryId = id + "";
                requestDate(true);
            }
        });
    }

    /**
     * Picks up a city changed elsewhere so the next request uses it; it does not start a request
     * by itself.
     */
    @Override
    public void onResume() {
        super.onResume();
        MainActivity activity = (MainActivity) getActivity();
        cityId = activity.getCityId();

    }

    //区域
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 100 matches the startActivityForResult call in the area menu listener. Any result
        // code is accepted as long as the intent carries a "city" parcelable.
        switch (requestCode) {
            case 100:
                if (data != null && data.getParcelableExtra("city") != null) {
                    mResultBean = data.getParcelableExtra("city");
                    // The chosen city is written to the UserData globals and to MainActivity,
                    // where getArea and later requests read it.
                    UserData.tvCity = mResultBean.getName();
                    UserData.CityId = mResultBean.getCityId();
                    MainActivity activity = (MainActivity) getActivity();
                    activity.setCityId(mResultBean.getCityId());
                    Log.e("区域------------回调",UserData.tvCity+"/"+activity.getCityId());
                    // Dropping the request clears every filter, including industry, work type and
                    // sort; the next requestDate builds a fresh one.
                    req = null;
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if(!EmptyUtils.isEmpty(pflHp)) {
                                pflHp.autoRefresh();
                            }
                        }
                    },100);

                }
        }

    }
    /**
     * Builds four popups and their labels. Each selection hides the bar, refuses with a toast
     * while a request runs, writes one req field, updates the label and highlight, then calls
     * autoRefresh. The method runs again from the area label click once a city is known,
     * rebuilding the whole bar; the saved titles restore the labels, and getChoose restores the
     * check boxes.
     */
    private void initlvHpFilter() {
        // 区域
        MDNavBarPopupSortView sortView = new MDNavBarPopupSortView(getActivity(), getArea());
        // Popup heights are fractions of the screen: 2/3 for area and salary, 1/2 for position,
        // full for more. On a 1920 px screen this gives 1280, 960 and 1920.
        sortView.setNavBarPopupViewHeight(getScreenHeight()*2/3);
        sortView.setOnNavBarPopupSelectListener(new NavBarPopupSelectListener() {
            @Override
            public void onSelect(View view, int index, Object itemData) {
                lvHpFilter.hide();
                if (isRequesting) {
                    Toast.makeText(getActivity(), "正在加载数据，请稍候再试", Toast.LENGTH_SHORT).show();
                    return;
                }

                NavBarSortModel model = (NavBarSortModel) itemData;
                // The "全部" entry clears the county filter and puts back the default label and
                // highlight.
                if (model.isAll()) {
                    req.county = "";
                    lvHpFilter.setMenuTextStr(index, "区域");
                    lvHpFilter.setSelected(index, false);
                } else {
                    firstTitle = model.getTitle();
                    lvHpFilter.setMenuTextStr(index, firstTitle);
                    lvHpFilter.setSelected(index, true);
                    req.county = model.getId() + "";
                }
                pflHp.autoRefresh();
            }
        });

        MDNavBarPopupLinkView sortView1 = new MDNavBarPopupLinkView(getActivity(), getLinkData());
        sortView1.setNavBarPopupViewHeight(getScreenHeight() / 2);
        sortView1.setOnNavBarPopupSelectListener(new NavBarPopupSelectListener() {
            @Override
            public void onSelect(View view, int index, Object itemData) {
                lvHpFilter.hide();
                if (isRequesting) {
                    Toast.makeText(getActivity(), "正在加载数据，请稍候再试", Toast.LENGTH_SHORT).show();
                    return;
                }

                NavBarLinkModel model = (NavBarLinkModel) itemData;
                // The position popup reports both group rows and child rows. Only the top "全部"
                // group clears both position fields; other group rows change nothing here.
                if(model.isGroup()) {
                    if(model.isAll()) {
                        lvHpFilter.setMenuTextStr(index, "岗位");
                        lvHpFilter.setSelected(index, false);
                        req.positionType = "";
                        req.positionnode = "";
                        pflHp.autoRefresh();
                    }
                } else {
                    // A child marked as "全部" stands for its whole parent, so the parent id and
                    // title are sent with node "1"; a specific type sends its own id with node
                    // "2".
                    if(model.isAll()) {
                        lvHpFilter.setMenuTextStr(index, model.getpTitle());
                        req.positionType = model.getpId() + "";
                        lvHpFilter.setSelected(index, true);
                        req.positionnode="1";
                    } else {
                        secondTitle = model.getTitle();
                        lvHpFilter.setMenuTextStr(index, secondTitle);
                        lvHpFilter.setSelected(index, true);
                        req.positionType = model.getId() + "";
                        req.positionnode="2";
                    }
                    pflHp.autoRefresh();
                }
            }
        });

        // Salary options come from dictionary type 8.
        MDNavBarPopupSortView sortView2 = new MDNavBarPopupSortView(getActivity(), getSortMoney());
        sortView2.setNavBarPopupViewHeight(getScreenHeight()*2/3);
        sortView2.setOnNavBarPopupSelectListener(new NavBarPopupSelectListener() {
            @Override
            public void onSelect(View view, int index, Object itemData) {
                lvHpFilter.hide();
                if (isRequesting) {
                    Toast.makeText(getActivity(), "正在加载数据，请稍候再试", Toast.LENGTH_SHORT).show();
                    return;
                }
                NavBarSortModel model = (NavBarSortModel) itemData;
                if (model.isAll()) {
                    req.salary = "";
                    lvHpFilter.setMenuTextStr(index, "待遇");
                    lvHpFilter.setSelected(index, false);
                } else {
                    thirdTitle = model.getTitle();
                    lvHpFilter.setMenuTextStr(index, thirdTitle);
                    lvHpFilter.setSelected(index, true);
                    req.salary = model.getId() + "";
                }
                pflHp.autoRefresh();
            }
        });

        // Holds the check-box view from getChoose instead of list rows. Its select listener writes
        // req.salary, the same field the salary popup writes, and relabels the fourth menu.
        MDNavBarPopupSortView sortView3 = new MDNavBarPopupSortView(getActivity(), getChoose());
        sortView3.setNavBarPopupViewHeight(getScreenHeight());
        sortView3.setOnNavBarPopupSelectListener(new NavBarPopupSelectListener() {
            @Override
            public void onSelect(View view, int index, Object itemData) {
                lvHpFilter.hide();
                if (isRequesting) {
                    Toast.makeText(getActivity(), "正在加载数据，请稍候再试", Toast.LENGTH_SHORT).show();
                    return;
                }
                NavBarSortModel model = (NavBarSortModel) itemData;
                if (model.isAll()) {
                    req.salary = "";
                    lvHpFilter.setMenuTextStr(index, "更多");
                    lvHpFilter.setSelected(index, false);
                } else {
                    lvHpFilter.setMenuTextStr(index, model.getTitle());
                    lvHpFilter.setSelected(index, true);
                    req.salary = model.getId() + "";
                }
                pflHp.autoRefresh();
            }
        });



        // Popups and labels line up by index, and the index each listener receives is used to
        // relabel that same menu, so both lists must keep the same order.
        List<INavBarPopupView> listOperateView = new ArrayList<>();
        listOperateView.add(sortView);
        listOperateView.add(sortView1);
        listOperateView.add(sortView2);
        listOperateView.add(sortView3);

        MenuText menuText1 = new MenuText(getActivity());
        if (EmptyUtils.isEmpty(firstTitle)) {
            menuText1.setText("区域");
        } else {
            // When CityId is not empty, or equals tvCity2, the label goes back to "区域", tvCity2
            // takes CityId, and a refresh is posted. The saved area title is shown only when
            // CityId is empty and differs from tvCity2.
            if (UserData.CityId.equals(UserData.tvCity2) ||  !UserData.CityId.isEmpty()) {
                menuText1.setText("区域");
                UserData.tvCity2 =UserData.CityId;

                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if(!EmptyUtils.isEmpty(pflHp)) {
                            pflHp.autoRefresh();
                        }
                    }
                }, 100);
            } else {
                menuText1.setText(firstTitle);
            }
        }

        MenuText menuText2 = new MenuText(getActivity());
        if (EmptyUtils.isEmpty(secondTitle)) {
            menuText2.setText("岗位");
        } else {
            menuText2.setText(secondTitle);
        }

        MenuText menuText3 = new MenuText(getActivity());
        if (EmptyUtils.isEmpty(thirdTitle)) {
            menuText3.setText("待遇");
        } else {
            menuText3.setText(thirdTitle);
        }

        // The fourth label always starts as "更多"; its choices are restored through the isCheck
        // flags instead.
        MenuText menuText4 = new MenuText(getActivity());
        menuText4.setText("更多");

        List<MenuText> menuTexts = new ArrayList<MenuText>();
        menuTexts.add(menuText1);
        menuTexts.add(menuText2);
        menuTexts.add(menuText3);
        menuTexts.add(menuText4);

        // Labels are set first, then the popups with viewBlack.
        lvHpFilter.setMenuTexts(menuTexts);
        lvHpFilter.setINavBarPopupViews(listOperateView, viewBlack);

        // 未选城市时，点击区域进入城市选择
        final MainActivity activity = (MainActivity) getActivity();
        Log.e("区域-------选城市01",activity.getCityId()+"/"+ UserData.tvCity);
        // The listener is installed only when no city is known while the bar is built. On tap the
        // city is checked again: still none, with tvCity "无", opens the city picker for code 100;
        // otherwise the bar is rebuilt so getArea loads the districts of the now-known city.
        if (EmptyUtils.isEmpty(activity.getCityId())) {
            menuText1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.e("区域-------选城市02",UserData.tvCity);
                    if (EmptyUtils.isEmpty(activity.getCityId()) && UserData.tvCity.equals("无")) {
                        startActivityForResult(new Intent(getActivity(), CityChoiceActivity.class), 100);
                    } else {
                        initlvHpFilter();
                    }

                }
            });
        }
    }



    /**
     * Builds a two-level list: a top "全部" group, then one group per position. Each group that has
     * types gets a child list starting with a "全部" child that carries the parent id and title,
     * followed by one child per type. Positions without types get no child list, and an empty
     * database yields an empty list with no "全部" row.
     */
    private List<NavBarLinkModel> getLinkData() {
        List<NavBarLinkModel> list = new ArrayList<>();
        List<PositionBean> positionBeans = PositionDbManger.getInstance().select();
        if(positionBeans != null && positionBeans.size() > 0) {
            NavBarLinkModel model = null;
            // 岗位的group
            model = new NavBarLinkModel();
            model.setAll(true);
            model.setTitle("全部");
            model.setGroup(true);
            list.add(model);
            for (PositionBean bean : positionBeans) {
                model = new NavBarLinkModel();
                model.setId(bean.getId());
                model.setIsSelect(false);
                model.setTitle(bean.getName());
                model.setGroup(true);
                List<PositionTypeBean> typeList = bean.getType();
                if(typeList != null && typeList.size() > 0) {
                    List<NavBarLinkModel> childList = new ArrayList<>();
                    // 岗位类型前的 全部
                    NavBarLinkModel modelAllChild = new NavBarLinkModel();
                    modelAllChild.setAll(true);
                    modelAllChild.setTitle("全部");
                    modelAllChild.setpId(bean.getId());
                    modelAllChild.setpTitle(bean.getName());
                    childList.add(modelAllChild);
                    // 添加岗位类型数据
                    for (PositionTypeBean typeBean : typeList) {
                        NavBarLinkModel childModel = new NavBarLinkModel();
                        childModel.setId(typeBean.getId());
                        childModel.setIsSelect(false);
                        childModel.setTitle(typeBean.getName());
                        childModel.setpId(bean.getId());
                        childList.add(childModel);
                    }
                    model.setChildList(childList);
                }
                list.add(model);
            }
        }
        return list;
    }



    /**
     * Lists the child areas of the current city with a leading "全部" row. When MainActivity has no
     * city, the fixed id 320500 is used instead. A non-numeric city id makes Long.valueOf throw
     * NumberFormatException.
     */
    private List<NavBarSortModel> getArea() {
        List<NavBarSortModel> list = new ArrayList<>();
        MainActivity activity = (MainActivity) getActivity();
        Log.e("区域------选择",activity.getCityId()+"/01");
        long currentCityId;
        if(EmptyUtils.isEmpty(activity.getCityId())) {
            currentCityId = 320500L;

        } else {
            currentCityId = Long.valueOf(activity.getCityId());
        }
        List<AreaBean> areaBeans = AreaDbManger.getInstance().selectChildren(currentCityId);
        // No child areas gives an empty list with no "全部" row.
        if (areaBeans != null && areaBeans.size() > 0) {
            NavBarSortModel model = new NavBarSortModel();
            model.setAll(true);
            model.setTitle("全部");
            list.add(model);

            for (AreaBean areaBean : areaBeans) {
                model = new NavBarSortModel();
                model.setTitle(areaBean.getName());
                model.setId(areaBean.getId());
                model.setIsSelect(false);
                list.add(model);
            }
        }
        return list;
    }
    /**
     * Three slots for check boxes 1 to 3, where an empty string means unchecked. Each getChoose
     * call appends three more empty strings, and the listeners read and write only slots 0 to 2.
     */
    public  ArrayList listresult = new ArrayList();
    private CheckBox choose_button1,choose_button2,choose_button3,choose_button4,choose_button5;
    /**
     * These flags outlive the inflated view, so getChoose can restore the check states each time
     * the bar is rebuilt.
     */
    private boolean isCheck1 =false,isCheck2 =false,isCheck3 =false,isCheck4 =false,isCheck5 =false;
    /**
     * Inflates the check-box panel and restores the saved states before attaching any listener, so
     * restoring fires no callback and sends no request.
     */
    private ArrayList<View> getChoose() {
        listresult.add("");
        listresult.add("");
        listresult.add("");
        ArrayList<View> list = new ArrayList<View>();
        final View view = getActivity().getLayoutInflater().inflate(R.layout.work_choose,null);
        choose_button1 = (CheckBox)view.findViewById(R.id.choose_button1);
        choose_button2 = (CheckBox)view.findViewById(R.id.choose_button2);
        choose_button3 = (CheckBox)view.findViewById(R.id.choose_button3);
        choose_button4 = (CheckBox)view.findViewById(R.id.choose_button4);
        choose_button5 = (CheckBox)view.findViewById(R.id.choose_button5);
        if(isCheck1){
            choose_button1.setChecked(true);
        }
        if(isCheck2){
            choose_button2.setChecked(true);
        }
        if(isCheck3){
            choose_button3.setChecked(true);
        }
        if(isCheck4){
            choose_button4.setChecked(true);
        }
        if(isCheck5){
            choose_button5.setChecked(true);
        }



        /**
         * 判断多选框
         * */
        choose_button1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Boxes 1, 2 and 3 write "35", "33" and "34" into slots 0, 1 and 2, and workType
                // lists the set slots in that order. Example: checking box 1 while slot 1 holds
                // "33" and slot 2 is empty gives "35,33". Unchecking the last checked box sends
                // all three codes.
                if(isChecked){
                    isCheck1 = true;
                    listresult.set(0, "35");
                    if(listresult.get(1).equals("") && listresult.get(2).equals("")){
                        req.workType="35";
                    }else if(listresult.get(1).equals("") && listresult.get(2) !=""){
                        req.workType="35,34";
                    }else if(listresult.get(1)!="" && listresult.get(2).equals("")){
                        req.workType="35,33";
                    }else{

                        req.workType="35,33,34";
                    }
                    pflHp.autoRefresh();
                }else{
                    isCheck1=false;
                    listresult.set(0, "");
                    if(listresult.get(1).equals("") && listresult.get(2).equals("")){
                        req.workType="35,33,34";
                    }else if(listresult.get(1).equals("") && listresult.get(2) !=""){
                        req.workType="34";
                    }else if(listresult.get(1)!="" && listresult.get(2).equals("")){
                        req.workType="33";
                    }else{
                        req.workType="33,34";

                    }
                    pflHp.autoRefresh();

                }
                // Every change, in either direction, hides the bar and refreshes.
                lvHpFilter.hide();
                pflHp.autoRefresh();
            }
        });
        choose_button2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Same scheme as box 1, with this box owning slot 1 and the code "33".
                if(isChecked){
                    isCheck2 = true;
                    listresult.set(1, "33");
                    if(listresult.get(0).equals("") && listresult.get(2).equals("")){
                        req.workType="33";

                    }else if(listresult.get(0).equals("") && listresult.get(2) !=""){
                        req.workType="33,34";
                    }else if(listresult.get(0)!="" && listresult.get(2).equals("")){
                        req.workType="35,33";
                    }else{

                        req.workType="35,33,34";
                    }
                    pflHp.autoRefresh();
                }else{
                    isCheck2 = false;

                    listresult.set(1, "");
                    if(listresult.get(0).equals("") && listresult.get(2).equals("")){
                        req.workType="35,33,34";

                    }else if(listresult.get(0).equals("") && listresult.get(2) !=""){


                        req.workType="34";
                    }else if(listresult.get(0)!="" && listresult.get(2).equals("")){

                        req.workType="35";
                    }else{

                        req.workType="35,34";
                    }
                    pflHp.autoRefresh();
                }
                lvHpFilter.hide();
                pflHp.autoRefresh();
            }
        });
        choose_button3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Same scheme, with this box owning slot 2 and the code "34".
                if(isChecked){
                    isCheck3 = true;
                    listresult.set(2, "34");
                    if(listresult.get(0).equals("") && listresult.get(1).equals("")){
                        req.workType="34";
                    }else if(listresult.get(0).equals("") && listresult.get(1) !=""){
                        req.workType="33,34";
                    }else if(listresult.get(0)!="" && listresult .get(1).equals("")){
                        req.workType="35,34";
                    }else{
                        req.workType="35,33,34";
                    }
                    pflHp.autoRefresh();
                }else{
                    isCheck3 =false;
                    listresult.set(2, "");
                    if(listresult.get(0).equals("") && listresult.get(1).equals("")){
                        req.workType="35,33,34";
                    }else if(listresult.get(0).equals("") && listresult.get(1) !=""){
                        req.workType="33";
                    }else if(listresult.get(0)!="" && listresult .get(1).equals("")){
                        req.workType="35";
                    }else{
                        req.workType="35,33";
                    }
                    pflHp.autoRefresh();

                }
                lvHpFilter.hide();
                pflHp.autoRefresh();

            }
        });
        choose_button4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Boxes 4 and 5 act as a pair of sort orders. Checking 4 sets orderby "2" and
                // unchecks 5; if 5 was checked, its listener then runs with false and also sets
                // "2", so the final value stays "2". Unchecking 4 alone sets "1".
                if(isChecked){
                    isCheck4 = true;
                    req.orderby="2";
                    choose_button5.setChecked(false);
                }else{
                    isCheck4 = false;
                    req.orderby="1";

                }
                lvHpFilter.hide();
                pflHp.autoRefresh();
            }
        });
        choose_button5.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Mirror of box 4: checking sets orderby "1" and unchecks box 4, whose listener
                // then also writes "1".
                if(isChecked){
                    isCheck5 = true;
                    req.orderby="1";
                    choose_button4.setChecked(false);
                }else{
                    isCheck5 = false;
                    req.orderby="2";

                }
                lvHpFilter.hide();
                pflHp.autoRefresh();
            }
        });

        // The popup gets this single panel as its only content.
        list.add(view);
        return list;
    }

    /**
     * Salary choices from dictionary type 8, led by a "全部" row; an empty or null dictionary gives
     * an empty list.
     */
    private List<NavBarSortModel> getSortMoney() {
        List<NavBarSortModel> list = new ArrayList<>();
        ArrayList<DictionaryTypeBean> mDictionary_salary = DictionaryDataManager.getInstance().getDictionaryDateByType(8);

        if (mDictionary_salary != null && mDictionary_salary.size() > 0) {
            NavBarSortModel model = new NavBarSortModel();
            model.setAll(true);
            model.setTitle("全部");
            list.add(model);

            for (DictionaryTypeBean d : mDictionary_salary) {
                model = new NavBarSortModel();
                model.setTitle(d.getName());
                model.setId(d.getId());
                model.setIsSelect(false);
                list.add(model);
            }
        }
        return list;
    }


    /**
     * Shows the message for one second. The null check returns early once the view has been
     * unbound.
     */
    private void showUpdateMsg(String msg) {
        if (tvRefreshNotice == null) {
            return;
        }
        tvRefreshNotice.setVisibility(View.VISIBLE);

        tvRefreshNotice.setText(msg);
        tvRefreshNotice.postDelayed(new Runnable() {
            @Override
            public void run() {
                tvRefreshNotice.setVisibility(View.GONE);
            }
        }, 1000);
    }

    /**
     * EventBus delivers each posted JobsResponse here on the main thread. The method always hides
     * the progress dialog, shows the list and hides the footer first, then handles three cases:
     * success with data, success with no data, and failure.
     */
    public void onEventMainThread(JobsResponse jobsResponse) {
        // 请求数据完成
        ((MainActivity) getActivity()).dismissProgressDialog();
        viewEmpty.setVisibility(View.GONE);
        pflHp.setVisibility(View.VISIBLE);
        mTvFooter.setVisibility(View.GONE);
        // Only a refresh opened the pull header, so only a refresh closes it.
        if (isFromeRefresh) {
            pflHp.refreshComplete();
        }
        if (jobsResponse != null && jobsResponse.isSucceed()) {
            if (jobsResponse.data != null && !jobsResponse.data.isEmpty()) {
                // A refresh replaces the list and sets the next page to 2; a load-more appends and
                // advances the index. Example: after a refresh the index is 2, the next load-more
                // sends "2", and success moves it to 3.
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
            }else{
                isRequesting = false;
                if (isFromeRefresh) {
                    showUpdateMsg("暂无更新");
                    isFromeRefresh = false;
                    currentPageIndex = 1;
                    mJobs.clear();
                    mJobListAdapter.notifyDataSetChanged();
                    viewEmpty.setVisibility(View.VISIBLE);
                    pflHp.setVisibility(View.GONE);
                }

                else {
                    mTvFooter.setVisibility(View.VISIBLE);
                    mTvFooter.setText("亲，没有更多数据了。");
                    isHasNext = false;
                }
            }

        } else {
            // On failure the footer offers tap to load more, which calls requestDate(false) and
            // requests the current page index again.
            isRequesting = false;
            if (isFromeRefresh) {
                isFromeRefresh = false;
            }
            // The empty view replaces the list only when there is nothing to show; rows that
            // already loaded stay visible.
            if (mJobListAdapter.isEmpty() ) {
                viewEmpty.setVisibility(View.VISIBLE);
                pflHp.setVisibility(View.GONE);
            }
            mTvFooter.setVisibility(View.VISIBLE);
            mTvFooter.setText("点击加载更多");
            // Shows the server's message when there is one, otherwise a generic failure text.
            Toast.makeText(getActivity(), jobsResponse == null || TextUtils.isEmpty(jobsResponse.msg) ? "获取职位列表失败" : jobsResponse.msg, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The first visible position from the previous scroll callback; it starts at 0.
     */
    private int lastItem;

    /**
     * Marks a request as running, shows the list and builds the request on first use. A refresh
     * asks for page 1 and scrolls to the top; a load-more asks for currentPageIndex and shows the
     * loading footer. Either way the response comes back through onEventMainThread.
     */
    private void requestDate(boolean isRefresh) {
        isRequesting = true;
        viewEmpty.setVisibility(View.GONE);
        pflHp.setVisibility(View.VISIBLE);
        if (req == null) {
            req = new JobsRequest();
            req.city = "";
            req.pageSize = "20";
        }
        if (isRefresh) {
            isFromeRefresh = true;
            req.pageIndex = "1";
            // Any exception from scrolling to the top is printed, and the request is still sent.
            try {
                lvHpJob.setSelection(0);
            } catch (Exception e) {
                e.printStackTrace();
            }
            mTvFooter.setVisibility(View.GONE);
            HttpMainModuleMgr.getInstance().getJobs(req,cityId);
        } else {
            req.pageIndex = "" + currentPageIndex;
            mTvFooter.setVisibility(View.VISIBLE);
            mTvFooter.setText("正在加载数据...");
            HttpMainModuleMgr.getInstance().getJobs(req,cityId);
        }
    }

    /**
     * Unbinding releases the views bound by ButterKnife.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


}
