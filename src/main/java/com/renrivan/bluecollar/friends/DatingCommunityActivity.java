/*
 * A community screen that stacks a collapsible header (user avatar and name, a horizontal row of
 * groups, a two-column hot-topic grid) above three tabbed fragment pages. onCreate binds the
 * views, registers with EventBus, builds each section and then asks HttpMainModuleMgr for hot
 * topics. Server replies come back as EventBus events to the onEventMainThread methods, which fill
 * adapters or open further screens. Joining a community takes two calls in order: isEnterCommunity
 * stores houseHoldId, and that stored id is then used when the enterCommunity reply opens the
 * group screen. A MobLink scene callback can instead forward straight to a topic or to login and
 * close this screen.
 */
package com.renrivan.bluecollar.friends;

import android.animation.LayoutTransition;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.renrivan.bluecollar.R;
import com.renrivan.bluecollar.adapter.FragmentAdapter;
import com.renrivan.bluecollar.adapter.GroupAdapter;
import com.renrivan.bluecollar.adapter.HotTopicAdapter;
import com.renrivan.bluecollar.base.BaseSecondActivty;
import com.renrivan.bluecollar.bean.GroupBean;
import com.renrivan.bluecollar.http.api.HttpMainModuleMgr;
import com.renrivan.bluecollar.http.api.bean.EnterCommunityBean;
import com.renrivan.bluecollar.http.api.bean.HotTopicInfoBean;
import com.renrivan.bluecollar.http.api.bean.IsEnterCommunityBean;
import com.renrivan.bluecollar.http.api.bean.PersonInfoModel;
import com.renrivan.bluecollar.http.api.bean.PersonInfoResponse;
import com.renrivan.bluecollar.manager.UserManager;
import com.renrivan.bluecollar.rongyun.UserData;
import com.renrivan.bluecollar.ui.activity.ChatAddActivity;
import com.renrivan.bluecollar.ui.activity.EnterMyStateActivity;
import com.renrivan.bluecollar.ui.activity.ModifyPhoneLoginActivity;
import com.renrivan.bluecollar.ui.activity.PersonInfoActivity;
import com.renrivan.bluecollar.ui.activity.UserLoginActivity;
import com.renrivan.bluecollar.ui.fragment.HotFragment;
import com.renrivan.bluecollar.ui.fragment.NewestFragment;
import com.renrivan.bluecollar.ui.fragment.SelectorFragment;
import com.renrivan.bluecollar.utils.DialogUtil;
import com.renrivan.bluecollar.utils.EmptyUtils;
import com.renrivan.bluecollar.utils.IntentUtils;
import com.renrivan.bluecollar.utils.ToastUtils;
import com.renrivan.bluecollar.widget.CircleImageView;
import com.renrivan.bluecollar.widget.GridItemDecoration;
import com.mob.moblink.Scene;
import com.mob.moblink.SceneRestorable;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 相亲社区
 */

public class DatingCommunityActivity extends BaseSecondActivty implements SceneRestorable {
    /**
     * Filled from a restored MobLink scene in onReturnSceneData; paramStr collects printable "key
     * : value" lines that are only logged.
     */
    public String path = "";
    public String paramStr = "";
    /**
     * action and topicId come from the scene params and are forwarded to the next screen; they
     * stay null when no scene supplied them.
     */
    String action;
    String topicId;
    private Unbinder unbinder;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.vp_pager)
    ViewPager vpPager;
    @BindView(R.id.fab_comment)
    FloatingActionButton fabComment;
    @BindView(R.id.tv_join_immediately)
    TextView tvJoinImmediately;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.recycler_view_first)
    RecyclerView recyclerViewFirst;
    @BindView(R.id.img_head_portrait)
    CircleImageView imgHeadPortrait;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.collapsing_toolbar_layout)
    CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_into_my_state)
    TextView tvIntoMyState;
    @BindView(R.id.rl_enter)
    RelativeLayout rlEnter;
    private HotTopicAdapter hotTopicAdapter;
    private ArrayList<GroupBean> lstData = new ArrayList<>();
    private GroupAdapter groupAdapter;
    /**
     * Index of the page to show first, read from the "TABPOSITION" extra; 0 selects the first
     * page.
     */
    private int tabposition = 0;

    /**
     * lstFragment and lstTitle are parallel lists, so fragment i is shown under title i.
     */
    private ArrayList<Fragment> lstFragment;
    private FragmentAdapter fAdapter;

    private ArrayList<String> lstTitle;
    /**
     * Sent to ChatAddActivity; set to "1" when the compose button is pressed while the third tab
     * is selected.
     */
    public String ischosen="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dating_community);
        // Binding must come before any init method, since each of them touches the @BindView
        // fields.
        unbinder = ButterKnife.bind(this);
        // The isRegistered check stops a second register call, which EventBus rejects for a
        // subscriber that is already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        Intent intent = getIntent();
        if (null != intent) {
            Bundle bundle = intent.getExtras();
            if (null != bundle) {
                // getInt returns 0 when the key is absent, so a bundle without it opens the first
                // tab.
                tabposition = bundle.getInt("TABPOSITION");
            }
        }
        initTitle();

        // initGroup and initHotTopic create the adapters that the notifyDataSetChanged methods
        // use, so they have to run before the hot-topic request below can deliver its reply.
        initGroup();
        initHotTopic();
        initTabLayout();
        initAppBarLayout();
        // The result arrives asynchronously as a HotTopicInfoBean event and is handled by
        // onEventMainThread(HotTopicInfoBean).
        HttpMainModuleMgr.getInstance().getHotTopicInfo();
    }

    /**
     * Builds the extras this screen reads in onCreate; the key has to match the "TABPOSITION" used
     * there.
     */
    public static Bundle putData(int tabPosition) {
        Bundle bundle = new Bundle();
        bundle.putInt("TABPOSITION", tabPosition);
        return bundle;
    }
    @Override
    public void onReturnSceneData(Scene scene) {
        Log.i("MobLinkTest01", " ****** onReturnSceneData ******");
        if (scene!=null){
            path = scene.path;
            // When path is null the params loop is skipped, so action and topicId keep their
            // earlier values, which are null on a fresh instance.
            if (scene.path!= null){
                for (Map.Entry<String, Object> entry : scene.params.entrySet()) {
                    if (entry.getKey().equals("action")){
                        action=""+entry.getValue();
                    }else if (entry.getKey().equals("topicId")){
                        topicId=""+entry.getValue();
                    }else {
                        paramStr += entry.getKey() + " : " + entry.getValue() + "\r\n";
                    }
                    paramStr += entry.getKey() + " : " + entry.getValue() + "\r\n";
                }
            }
            if (UserManager.getInstance().isLogin()) {
                Intent intent = new Intent(this, DynamicDetailsActivity.class);
                intent.putExtra("topicId",topicId);
                // NEW_TASK with CLEAR_TOP means an existing instance of the target in the task is
                // brought forward and the activities above it are cleared, rather than a copy
                // being stacked.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            }else {
                Intent intent = new Intent(this, UserLoginActivity.class);
                intent.putExtra("action", action);
                intent.putExtra("topicId",topicId);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            }

            Log.i("MobLinkSSSS01", "onReturnSceneData: "+paramStr);
        }
    }

    /**
     * 初始化标题栏
     */
    private void initTitle() {
        setTitle("萝卜田");
        // The right-hand title icon is built in code and handed to addViewToTitleRight together
        // with a listener that opens MyParticipatesActivity.
        ImageView imageView = new ImageView(this);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(5, 0, 5, 0);
        imageView.setLayoutParams(params);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setImageResource(R.mipmap.messageno);
        addViewToTitleRight(imageView, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtils.intent(DatingCommunityActivity.this, MyParticipatesActivity.class, null, false);
            }
        });
        Log.e("----------用户",UserData.YHpeoplePhoto+"/"+UserData.YHnickName);
        // Fills the header from the cached UserData values first; a later PersonInfoResponse event
        // overwrites the avatar and name with server data.
        Glide.with(this).load(UserData.YHpeoplePhoto)
                .transition(new DrawableTransitionOptions().crossFade(500))
                .apply(new RequestOptions().placeholder(R.drawable.head_default))
                .into(imgHeadPortrait);
        // "###" is shown when the cached nickname is empty.
        if (EmptyUtils.isEmpty(UserData.YHnickName)) {
            tvName.setText("###");
        }else {
            tvName.setText(UserData.YHnickName);
        }

    }

    private void initTabLayout() {
        lstFragment = new ArrayList<>();
        lstFragment.add(new HotFragment());
        lstFragment.add(new NewestFragment());
        lstFragment.add(new SelectorFragment());

        lstTitle = new ArrayList<>();
        lstTitle.add("热门");
        lstTitle.add("最新");
        lstTitle.add("精选");

        fAdapter = new FragmentAdapter(getSupportFragmentManager(), lstFragment, lstTitle);
        vpPager.setAdapter(fAdapter);
        // ViewPager clamps an index outside the page range to the nearest page, so a bad
        // TABPOSITION still shows a valid page.
        vpPager.setCurrentItem(tabposition);

        // Called after the adapter is set so the tabs are built from the pager's pages and stay in
        // sync with swipes.
        tabLayout.setupWithViewPager(vpPager);
    }

    private void initAppBarLayout() {
        LayoutTransition mTransition = new LayoutTransition();
        // The null target is allowed here because LayoutTransition applies the animator to each
        // appearing child itself; the duration copies the transition's default APPEARING duration.
        ObjectAnimator addAnimator = ObjectAnimator.ofFloat(null, "translationY", 0f, 1f)
                .setDuration(mTransition.getDuration(LayoutTransition.APPEARING));
        mTransition.setAnimator(LayoutTransition.APPEARING, addAnimator);

        // Measuring with UNSPECIFIED gives the header's full natural height before layout has run;
        // that height is captured once in headerHeight and reused by the listener.
        appBarLayout.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        final int headerHeight = appBarLayout.getMeasuredHeight();
        appBarLayout.setLayoutTransition(mTransition);
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

                // verticalOffset is zero or negative while the bar collapses. For example, with
                // headerHeight 600, an offset of -502 gives 502 + 98 = 600, which meets the
                // threshold. From then on the back image is shown and the collapsing layout is
                // locked and hidden.
                if (Math.abs(verticalOffset) + 98 >= headerHeight) {
                    imgBack.setVisibility(View.VISIBLE);
                    // A new runnable is posted on every offset callback past the threshold; the
                    // 100 ms delay lets the back image show before the scroll flags change.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            AppBarLayout.LayoutParams mParams = (AppBarLayout.LayoutParams) collapsingToolbarLayout.getLayoutParams();
                            // Scroll flags 0 pin the collapsing layout so it no longer moves with
                            // scrolling, and GONE then removes it from the header's layout. The
                            // img_back click undoes both steps.
                            mParams.setScrollFlags(0);// 0表示完全不响应滑动；
                            collapsingToolbarLayout.setLayoutParams(mParams);
                            collapsingToolbarLayout.setVisibility(View.GONE);
                        }
                    }, 100);
                }
            }
        });
    }

    /**
     * Horizontal list of groups. The adapter is created before initData because initData ends in
     * notifyDataSetChanged, which uses groupAdapter.
     */
    private void initGroup() {
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL
                , false);
        recyclerView.setLayoutManager(linearLayoutManager);
        groupAdapter = new GroupAdapter(this);
        recyclerView.setAdapter(groupAdapter);
        initData();
    }

    /**
     * The group list is a fixed set of six entries built locally; no server data is used.
     */
    private void initData() {
        lstData.add(new GroupBean(R.mipmap.villager_default_head, "苏州老乡群"));
        lstData.add(new GroupBean(R.mipmap.villager_default_head, "上海老乡群"));
        lstData.add(new GroupBean(R.mipmap.villager_default_head, "北京老乡群"));
        lstData.add(new GroupBean(R.mipmap.company_default_head, "中科天地"));
        lstData.add(new GroupBean(R.mipmap.company_default_head, "肯德基"));
        lstData.add(new GroupBean(R.mipmap.company_default_head, "麦丹劳"));
        notifyDataSetChanged();
    }

    /**
     * Two-column grid for hot topics. It starts empty and is filled by notifyDataSetChanged2 when
     * the HotTopicInfoBean reply arrives.
     */
    private void initHotTopic() {
        recyclerViewFirst.addItemDecoration(new GridItemDecoration(this));
        recyclerViewFirst.setLayoutManager(new GridLayoutManager(this, 2));
        hotTopicAdapter = new HotTopicAdapter(this);
        recyclerViewFirst.setAdapter(hotTopicAdapter);
        hotTopicAdapter.setCallBack(new HotTopicAdapter.CallBack() {
            @Override
            public void call(int id) {
                // Ids 1 to 4 each open CommonLabelActivity with that same id passed on; any other
                // id does nothing.
                switch (id) {
                    case 1:
                        IntentUtils.intent(DatingCommunityActivity.this, CommonLabelActivity.class, CommonLabelActivity.putData(id), false);

                        break;
                    case 2:
                        IntentUtils.intent(DatingCommunityActivity.this, CommonLabelActivity.class, CommonLabelActivity.putData(id), false);

                        break;
                    case 3:
                        IntentUtils.intent(DatingCommunityActivity.this, CommonLabelActivity.class, CommonLabelActivity.putData(id), false);

                        break;
                    case 4:
                        IntentUtils.intent(DatingCommunityActivity.this, CommonLabelActivity.class, CommonLabelActivity.putData(id), false);

                        break;
                }
            }
        });
    }

    /**
     * Replaces the adapter's content with the whole lstData list: clear first, then set, then
     * redraw.
     */
    public void notifyDataSetChanged() {
        groupAdapter.clear();
        groupAdapter.setDatas(lstData);
        groupAdapter.notifyDataSetChanged();
    }

    /**
     * Same replace-and-redraw pattern for the hot-topic grid, using the server result list.
     */
    public void notifyDataSetChanged2(List<HotTopicInfoBean.ResultBean> lstResult) {
        hotTopicAdapter.clear();
        hotTopicAdapter.setDatas(lstResult);
        hotTopicAdapter.notifyDataSetChanged();
    }

    /**
     * EventBus calls each onEventMainThread method on the main thread for events of its parameter
     * type, so views can be updated directly. On success this replaces the cached avatar and name
     * set in initTitle.
     */
    public void onEventMainThread(PersonInfoResponse psInfo) {
        // When the response is not a success, the header keeps the values it already shows.
        if (psInfo.isSucceed()) {
            personInfoModel = psInfo.data.customer;
            Log.e("登录-----------",personInfoModel+"/"+personInfoModel.NickName);
            Glide.with(this).load(personInfoModel.peoplePhoto)
                    .transition(new DrawableTransitionOptions().crossFade(500))
                    .apply(new RequestOptions().placeholder(R.drawable.head_default))
                    .into(imgHeadPortrait);
            if (EmptyUtils.isEmpty(personInfoModel.NickName)) {
                tvName.setText("###");
            }else {
                tvName.setText(personInfoModel.NickName);
            }

        }
    }

    private PersonInfoModel personInfoModel;
    /**
     * Reply to the getHotTopicInfo request sent from onCreate; on failure the grid keeps its
     * previous content and the server message is shown as a toast.
     */
    public void onEventMainThread(HotTopicInfoBean info) {
        if (info.isSucceed()) {
            notifyDataSetChanged2(info.getResult());
        } else {
            ToastUtils.showShort(this, info.msg);
        }
    }

    /**
     * Reply to enterCommunity. It opens HometownGroupActivity with houseHoldId, which was stored
     * by the earlier IsEnterCommunityBean reply, so that reply has to arrive first.
     */
    public void onEventMainThread(EnterCommunityBean info) {
        if (info.isSucceed()) {
            IntentUtils.intent(DatingCommunityActivity.this, HometownGroupActivity.class, HometownGroupActivity.putData(houseHoldId), false);
        } else {
            ToastUtils.showShort(this, info.msg);
        }
    }

    /**
     * Set from each IsEnterCommunityBean result and read when the enterCommunity reply arrives.
     */
    private String houseHoldId;

    /**
     * Reply to the isEnterCommunity check started by the join button. The user state in the result
     * picks what happens next. "0" opens PersonInfoActivity with a prompt, "1" and "2" ask for
     * confirmation before joining, "3" and "9" only show a toast, and "4" joins at once. Any other
     * value does nothing.
     */
    public void onEventMainThread(IsEnterCommunityBean enterCommunityBean) {
        if (enterCommunityBean.isSucceed()) {

            IsEnterCommunityBean.ResultBean result = enterCommunityBean.getResult();

            if (!EmptyUtils.isEmpty(result)) {
                // Stored before the branch so that every path ending in enterCommunity sends the
                // same id.
                houseHoldId = result.getHouseholdid();
                if ("0".equals(result.getUserstate())) {
                    IntentUtils.intent(this, PersonInfoActivity.class, null, false);
                    ToastUtils.showShort(this, "请填写你的家乡");
                } else if ("1".equals(result.getUserstate())) {
                    DialogUtil.TipMsg.tipDialog(this, "", "检测到您的家乡为:" + result.getHouseholdname() + "。是否立即加入该社区?", "确认", "取消", true);
                    // Confirm (id 0) shows a success toast and sends the enterCommunity request;
                    // cancel (id 1) does nothing. The toast is shown before the server has
                    // replied.
                    DialogUtil.TipMsg.setCallBack(new DialogUtil.TipMsg.CallBack() {
                        @Override
                        public void call(int id) {
                            switch (id) {
                                case 0:
                                    ToastUtils.showShort(DatingCommunityActivity.this, "加入" + result.getHouseholdname() + "社区成功!");
                                    HttpMainModuleMgr.getInstance().enterCommunity("entercommunity", UserManager.getInstance().getCurrentUserId(), houseHoldId);
                                    break;
                                case 1:
                                    break;
                            }
                        }
                    });
                } else if ("2".equals(result.getUserstate())) {
                    DialogUtil.TipMsg.tipDialog(this, "", "检测到您的家乡为:" + result.getHouseholdname() + "。是否立即加入该社区?", "确认", "取消", true);
                    DialogUtil.TipMsg.setCallBack(new DialogUtil.TipMsg.CallBack() {
                        @Override
                        public void call(int id) {
                            switch (id) {
                                case 0:
                                    ToastUtils.showShort(DatingCommunityActivity.this, "加入" + result.getHouseholdname() + "社区成功!");
                                    HttpMainModuleMgr.getInstance().enterCommunity("entercommunity", UserManager.getInstance().getCurrentUserId(), houseHoldId);
                                    break;
                                case 1:
                                    break;
                            }
                        }
                    });
                } else if ("3".equals(result.getUserstate())) {
                    ToastUtils.showShort(this, "当前用户已被禁止进入社区");
                } else if ("4".equals(result.getUserstate())) {
                    // Joins without asking; the reply then opens the group screen through
                    // onEventMainThread(EnterCommunityBean).
                    HttpMainModuleMgr.getInstance().enterCommunity("entercommunity", UserManager.getInstance().getCurrentUserId(), houseHoldId);
                } else if ("9".equals(result.getUserstate())) {
                    ToastUtils.showShort(this, "不存在该社区");
                }
            }
        } else {
            ToastUtils.showShort(this, enterCommunityBean.msg);
        }
    }

    @OnClick({R.id.fab_comment, R.id.tv_join_immediately, R.id.img_back, R.id.rl_enter})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fab_comment:
                // Tab index 2 is the third page. The value stays "1" for later clicks, because
                // nothing here resets it.
                if (tabLayout.getSelectedTabPosition() ==2){
                    ischosen="1";
                }
                // A user with no stored phone is sent to the phone login screen with a "state"
                // extra instead of the compose screen.
                if (UserData.YHphone.equals("")){
                    Bundle bundle = new Bundle();
                    bundle.putString("state","state");
                    IntentUtils.intent(this,ModifyPhoneLoginActivity.class,bundle,false);
                }else {
                    // Opens ChatAddActivity with the selected tab index and ischosen.
                    IntentUtils.intent(this, ChatAddActivity.class, ChatAddActivity.putData(3,ischosen,"",tabLayout.getSelectedTabPosition(),""), true);
                }
                break;
            case R.id.tv_join_immediately:
                // Only sends the check; the outcome is handled in
                // onEventMainThread(IsEnterCommunityBean).
                HttpMainModuleMgr.getInstance().isEnterCommunity("isentercommunity", UserManager.getInstance().getCurrentUserId());
                break;
            case R.id.img_back:
                // Reverses the collapse done in initAppBarLayout. The layout is made visible
                // first, and 300 ms later its scroll flags are set to 3 so it moves with scrolling
                // again, and the back image is hidden.
                collapsingToolbarLayout.setVisibility(View.VISIBLE);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        AppBarLayout.LayoutParams mParams = (AppBarLayout.LayoutParams) collapsingToolbarLayout.getLayoutParams();
                        mParams.setScrollFlags(3);
                        collapsingToolbarLayout.setLayoutParams(mParams);
                        imgBack.setVisibility(View.GONE);
                    }
                }, 300);
                break;
            case R.id.rl_enter:
                // Opens EnterMyStateActivity with no extras.
                IntentUtils.intent(this, EnterMyStateActivity.class, null, false);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Views are unbound and the subscription removed so that later events and clicks no longer
        // reach this destroyed activity.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }
}
