/*
 * Shows one company's header (logo, name, industry and type, address) above two swipeable tabs for
 * the introduction and the open positions. onCreate binds the views, registers for EventBus, and
 * requests company data for the COMPANYID extra, which callers build with putData. The reply
 * arrives as a CompanyInfoBean event that fills the header, stores images, description and video
 * fields behind public getters, and only then builds the tabs. Until that reply succeeds the
 * getters return null and no tabs exist.
 */
package com.renrivan.bluecollar.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.renrivan.bluecollar.R;
import com.renrivan.bluecollar.adapter.FragmentAdapter;
import com.renrivan.bluecollar.base.BaseSecondActivty;
import com.renrivan.bluecollar.http.api.HttpMainModuleMgr;
import com.renrivan.bluecollar.http.api.bean.CompanyInfoBean;
import com.renrivan.bluecollar.ui.fragment.CompanyIntroduceFragment;
import com.renrivan.bluecollar.ui.fragment.RecruitPositionFragment;
import com.renrivan.bluecollar.utils.EmptyUtils;
import com.renrivan.bluecollar.utils.ToastUtils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 公司信息类
 */
public class CompanyProfileActivity extends BaseSecondActivty {
    @BindView(R.id.img_company_logo)
    ImageView imgCompanyLogo;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_company_address)
    TextView tvCompanyAddress;
    @BindView(R.id.tv_make)
    TextView tvMake;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.vp_pager)
    ViewPager vpPager;

    /**
     * The adapter, fragment list and title list are created together in initTabLayout and pair
     * fragments with titles by index.
     */
    private FragmentAdapter fAdapter;
    private ArrayList<Fragment> lstFragment;
    private ArrayList<String> lstTitle;
    private Unbinder unbinder;
    private List<String> imageList;
    private String companyDescript;
    private String companyVideo;
    private String companyVideoPic;

    /**
     * These getters expose values copied from the first company record; they stay null until a
     * successful reply is handled.
     */
    public List<String> getImageList() {
        return imageList;
    }

    public String getCompanyDescript() {
        return companyDescript;
    }

    public String getCompanyVideo() {
        return companyVideo;
    }

    public String getCompanyVideoPic() {
        return companyVideoPic;
    }

    public String getCompanyId() {
        return companyId;
    }

    private String companyId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_profile);
        unbinder = ButterKnife.bind(this);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        //传值接收
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                companyId = bundle.getString("COMPANYID");
                // The request is sent only when the Intent carries extras; without them no data is
                // requested and the page stays empty.
                HttpMainModuleMgr.getInstance().getCompanyInfo("getcompanyinfo", companyId, 1, 10, 1);
            }
        }
    }

    /**
     * 传值
     */
    public static Bundle putData(String companyId) {
        Bundle bundle = new Bundle();
        bundle.putString("COMPANYID", companyId);
        return bundle;
    }

    /**
     * 滑动tab标签
     */
    private void initTabLayout() {
        //公司详情滑动标签
        lstFragment = new ArrayList<>();
        lstFragment.add(new CompanyIntroduceFragment());//公司介绍
        lstFragment.add(new RecruitPositionFragment());//招聘职位
        lstTitle = new ArrayList<>();
        lstTitle.add("公司介绍");
        lstTitle.add("招聘职位");
        fAdapter = new FragmentAdapter(getSupportFragmentManager(), lstFragment, lstTitle);
        vpPager.setAdapter(fAdapter);
        // Links the tabs to the pager so tab titles come from the adapter and selecting a tab
        // pages the pager.
        tabLayout.setupWithViewPager(vpPager);
    }

    /**
     * 公司信息返回
     *
     * @param companyInfoBean
     */
    public void onEventMainThread(CompanyInfoBean companyInfoBean) {
        // A failed reply shows the server message; a successful reply with a flag other than 1 or
        // an empty data list changes nothing on screen.
        if (companyInfoBean.isSucceed()) {
            if (1 == companyInfoBean.getFlag()) {
                if (!EmptyUtils.isEmpty(companyInfoBean.getData())) {
                    // Only the first record of the list is shown.
                    CompanyInfoBean.DataBean dataBean = companyInfoBean.getData().get(0);
                    if (!EmptyUtils.isEmpty(dataBean)) {
                        //公司名称
                        if (EmptyUtils.isEmpty(dataBean.getCompanyName())) {
                            // An empty company name falls back to "###" as the title, and the name
                            // text view keeps its layout text.
                            setTitle("###");
                        } else {
                            setTitle(dataBean.getCompanyName());
                        }
                        if (!EmptyUtils.isEmpty(dataBean.getCompanyName()))
                            tvCompanyName.setText(dataBean.getCompanyName());
                        // Fades the logo in over 500 ms and shows the placeholder drawable until
                        // it loads.
                        Glide.with(this).load(dataBean.getLogo())
                                .transition(DrawableTransitionOptions.withCrossFade(500))
                                .apply(new RequestOptions().placeholder(R.drawable.action_del)).into(imgCompanyLogo);
                        // Joins industry and type with " | ", for example "A | B"; if only one is
                        // present it is shown alone, and if both are empty the view keeps its
                        // previous text.
                        if (!EmptyUtils.isEmpty(dataBean.getIndustry()) && !EmptyUtils.isEmpty(dataBean.getCompanyType())) {
                            tvMake.setText(dataBean.getIndustry() + " | " + dataBean.getCompanyType());
                        } else if (!EmptyUtils.isEmpty(dataBean.getIndustry()) && EmptyUtils.isEmpty(dataBean.getCompanyType())) {
                            tvMake.setText(dataBean.getIndustry());
                        } else if (EmptyUtils.isEmpty(dataBean.getIndustry()) && !EmptyUtils.isEmpty(dataBean.getCompanyType())) {
                            tvMake.setText(dataBean.getCompanyType());
                        }
                        if (EmptyUtils.isEmpty(dataBean.getCompanyAddress())) {
                            tvCompanyAddress.setText("暂无");
                        } else {
                            tvCompanyAddress.setText(dataBean.getCompanyAddress());
                        }
                    }
                    // Stored before the tabs are built so the tab fragments can read them through
                    // the getters above.
                    imageList = dataBean.getImageList();
                    companyDescript = dataBean.getCompanyDescript();
                    companyVideo = dataBean.getCompanyVideo();
                    companyVideoPic = dataBean.getCompanyVideoPic();
                    initTabLayout();
                }
            }
        } else {
            ToastUtils.showShort(this, companyInfoBean.msg);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the ButterKnife bindings and stops event delivery, so a reply that arrives
        // after the screen is destroyed is not handled.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }
}
