/*
 * Hosts four child fragments in a ViewPager below a bar of four tappable headers, each with a text
 * label and an underline image. Tapping a header moves the pager. Every page change, whether by
 * tap or by swipe, goes through MyOnPageChangeListener. It shows only that page's underline, sets
 * that page's label to 20 and the others to 18, and posts a FragmentBean numbered one above the
 * page index on the default EventBus. On pages 1 and 3 it also requests the current user's profile
 * info. onCreateView has to set up the width, then the tab views, then the pager, because picking
 * the first page already uses the tab views.
 */
package com.renrivan.bluecollar.ui.fragment;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renrivan.bluecollar.R;
import com.renrivan.bluecollar.adapter.FragmentAdapter;
import com.renrivan.bluecollar.base.BaseFragment;
import com.renrivan.bluecollar.database.FragmentBean;
import com.renrivan.bluecollar.http.api.HttpMainModuleMgr;
import com.renrivan.bluecollar.manager.UserManager;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

public class ChatSquareFragment2 extends BaseFragment {

    /**
     * Matches the four headers and the four pages in fragmentsList.
     */
    public static final int num = 4;
    /** Tab显示内容TextView */
    private TextView showtext0, showtext1,showtext2,showtext3;
    /** 页卡内容 */
    private ViewPager mPager;
    /** Tab页面列表 */
    private ArrayList<Fragment> fragmentsList;
    /**
     * ivBottomLine and iv_bottom_line both come from R.id.iv_bottom_line. ivBottomLine is only
     * used to read the underline width.
     */
    private ImageView ivBottomLine,iv_bottom_line,iv_bottom_line2,iv_bottom_line3,iv_bottom_line4;

    Resources resources;
    private LinearLayout tvTabNew, tvTabHot,tab3,tab4;

    /** ViewPager切换页面的方式的监听器 */
    public  class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageSelected(int arg0) {// 页面选择响应函数
            // arg0 is the new page index, 0 to 3. Nothing resets the earlier look, so each case
            // must set all four underlines and all four labels. Any other index only updates
            // currIndex.
            switch (arg0) {
                case 0:
                    // 显示底部的小横线，并且使其他不可见
                    iv_bottom_line .setVisibility(View.VISIBLE);
                    iv_bottom_line2 .setVisibility(View.GONE);
                    iv_bottom_line3 .setVisibility(View.GONE);
                    iv_bottom_line4 .setVisibility(View.GONE);
                    // The posted number is the page index plus one, so page 0 sends 1.
                    EventBus.getDefault().post(new FragmentBean(1));
                    showtext0.setTextSize(20);// 如果滑动到第一页将1的大小设置为20
                    showtext1.setTextSize(18);
                    showtext2.setTextSize(18);
                    showtext3.setTextSize(18);
                    break;
                case 1:
                    // Pages 1 and 3 request the current user's profile info again every time they
                    // are selected.
                    HttpMainModuleMgr.getInstance().getPeopleInfo(getActivity(), UserManager.getInstance().getCurrentUserId());


                    iv_bottom_line2 .setVisibility(View.VISIBLE);
                    iv_bottom_line .setVisibility(View.GONE);
                    iv_bottom_line3 .setVisibility(View.GONE);
                    iv_bottom_line4 .setVisibility(View.GONE);
                    EventBus.getDefault().post(new FragmentBean(2));
                    showtext0.setTextSize(18);
                    showtext1.setTextSize(20);
                    showtext2.setTextSize(18);
                    showtext3.setTextSize(18);

                    break;
                case 2:
                    iv_bottom_line3 .setVisibility(View.VISIBLE);
                    iv_bottom_line .setVisibility(View.GONE);
                    iv_bottom_line2 .setVisibility(View.GONE);
                    iv_bottom_line4 .setVisibility(View.GONE);
                    EventBus.getDefault().post(new FragmentBean(3));
                    showtext0.setTextSize(18);
                    showtext1.setTextSize(18);
                    showtext2.setTextSize(20);
                    showtext3.setTextSize(18);
                    break;

                case 3:

                    HttpMainModuleMgr.getInstance().getPeopleInfo(getActivity(), UserManager.getInstance().getCurrentUserId());

                    iv_bottom_line .setVisibility(View.GONE);
                    iv_bottom_line2 .setVisibility(View.GONE);
                    iv_bottom_line3 .setVisibility(View.GONE);
                    iv_bottom_line4 .setVisibility(View.VISIBLE);
                    EventBus.getDefault().post(new FragmentBean(4));
                    showtext0.setTextSize(18);
                    showtext1.setTextSize(18);
                    showtext2.setTextSize(18);
                    showtext3.setTextSize(20);

                    break;
            }
            // Stored after the switch, so it always holds the page that was selected last.
            currIndex=arg0;
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override
        public void onPageScrollStateChanged(int arg0) {
        }
    }

    /**
     * 头标点击监听
     */
    public class MyOnClickListener implements View.OnClickListener {
        /**
         * The pager page this header jumps to. The values 0 to 3 follow the header order.
         */
        private int index = 0;

        public MyOnClickListener(int i) {
            index = i;
        }

        @Override
        public void onClick(View v) {
            // setCurrentItem fires onPageSelected when the page really changes, so the tab look is
            // updated by the listener and not here. Tapping the current tab changes nothing.
            mPager.setCurrentItem(index);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With null as the parent, the root view's layout params are not resolved against the
        // container.
        final View view=inflater.inflate(R.layout.fragment_home, null);
        resources=getResources();
        // InitWidth runs first because it only needs the underline's layout width. InitViewPager
        // runs last because selecting the first page uses the views that InitTextView finds.
        InitWidth(view);
        InitTextView(view);
        InitViewPager(view);
        return view;

    }

    /**
     * 初始化头标
     */
    private void InitTextView(View v) {
        showtext0 = (TextView) v.findViewById(R.id.showtext0);
        showtext1 = (TextView) v.findViewById(R.id.showtext1);
        showtext2 = (TextView) v.findViewById(R.id.showtext2);
        showtext3 = (TextView) v.findViewById(R.id.showtext3);
        tvTabNew = (LinearLayout) v.findViewById(R.id.tv_tab_1);
        tvTabHot = (LinearLayout)  v.findViewById(R.id.tv_tab_2);
        tab3=(LinearLayout)  v.findViewById(R.id.tv_tab_3);
        tab4=(LinearLayout)  v.findViewById(R.id.tv_tab_4);

        // Header order 0 to 3 must match the order of fragments added in InitViewPager.
        tvTabNew.setOnClickListener(new MyOnClickListener(0));
        tvTabHot.setOnClickListener(new MyOnClickListener(1));
        tab3.setOnClickListener(new MyOnClickListener(2));
        tab4.setOnClickListener(new MyOnClickListener(3));
        iv_bottom_line= (ImageView) v.findViewById(R.id.iv_bottom_line);
        iv_bottom_line2= (ImageView) v.findViewById(R.id.iv_bottom_line2);
        iv_bottom_line3= (ImageView) v.findViewById(R.id.iv_bottom_line3);
        iv_bottom_line4= (ImageView) v.findViewById(R.id.iv_bottom_line4);
    }


    /**
     * 初始化ViewPager
     */
    private void InitViewPager(View v) {
        mPager = (ViewPager) v.findViewById(R.id.vPager);
        // Keeps one page on each side of the current page alive.
        mPager.setOffscreenPageLimit(1);
        fragmentsList = new ArrayList<Fragment>();
        home1=new NearbyFragment();
        home2=new ChatFragment();
        home3=new AllChatFragment();
        home4=new FellowFragment();
        fragmentsList.add(home1);
        fragmentsList.add(home2);
        fragmentsList.add(home3);
        fragmentsList.add(home4);
        // The child fragment manager is used because the pages are nested inside this fragment.
        mPager.setAdapter(new FragmentAdapter(getChildFragmentManager(), fragmentsList));
        mPager.setOnPageChangeListener(new MyOnPageChangeListener());
        // The listener is attached before this call, so starting on page 2 goes through
        // onPageSelected. That makes iv_bottom_line3 visible, sets showtext2 to 20 and posts
        // FragmentBean(3).
        mPager.setCurrentItem(2);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes this fragment from the default EventBus when it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    Fragment  home1,home2,home3,home4;
    private int bottomLineWidth;
    /**
     * Computed in InitWidth as a quarter of the space left in one tab after the underline.
     */
    private int offset = 0;// 动画图片偏移量
    /**
     * Updated by onPageSelected. It starts at 0, while the pager opens on page 2.
     */
    private int currIndex = 0;// 当前页卡编号
    private int of1 = 2;
    private int of2 = 3;
    private int position_one =1;


    /*********************
     * function: 初始化底部导航条
     *****************************/
    private void InitWidth(View v) {
        ivBottomLine = (ImageView) v.findViewById(R.id.iv_bottom_line);
        bottomLineWidth = ivBottomLine.getLayoutParams().width;
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenW = dm.widthPixels;
        // Example: with a screen 1080 px wide and an underline 60 px wide, (270 - 60) / 4 = 52 by
        // integer division, and position_one = 270 + 52 = 322.
        offset = (((screenW/4) - bottomLineWidth) / 4);
        position_one = (screenW / 4 + offset);

    }
}
