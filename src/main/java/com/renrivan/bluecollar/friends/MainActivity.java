/*
 * Hosts a community screen made of a ViewPager of fragments under four tab headers, each tab with
 * its own underline and label. findById binds the views and gives each tab a click listener that
 * carries its index, and init then fills the pager and attaches a page listener. When a page is
 * selected by swipe or tap, that listener shows the tab's underline, enlarges its label and posts
 * a FragmentBean on the default EventBus. A tap that leaves the page unchanged is restyled and
 * posted by the click handler itself, which uses currentIndex to avoid doing the work twice.
 */
package com.renrivan.bluecollar.friends;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renrivan.bluecollar.R;
import com.renrivan.bluecollar.adapter.FragmentAdapter;
import com.renrivan.bluecollar.base.BaseSecondActivty;
import com.renrivan.bluecollar.database.FragmentBean;
import com.renrivan.bluecollar.ui.fragment.AllChatFragment;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseSecondActivty {
    /**
     * These are the four tab underlines, and each selection makes exactly one VISIBLE and the
     * other three GONE.
     */
    private ImageView iv_bottom_line, iv_bottom_line2, iv_bottom_line3, iv_bottom_line4;
    private TextView mTabFriendTv, mTabContactsTv, mTabChatTv;
    /**
     * These are the tab labels: the selected one is sized 20 and the rest 18.
     */
    private TextView showtext0, showtext1, showtext2, showtext3;
    private LinearLayout tvTabNew, tvTabHot, tab3, tab4;
    private ViewPager mPageVp;
    private FragmentAdapter mFragmentAdapter;

    /**
     * init adds only the chat fragment, so the pager holds a single page while four tabs exist.
     */
    private List<Fragment> mFragmentList = new ArrayList<Fragment>();
    private AllChatFragment mChatFg;
    /**
     * It is written by the page listener in init and by onClick, and onClick compares against it
     * to decide whether it must restyle the tab by hand.
     */
    private int currentIndex;//当前viewPager的下标

    private ImageView mTabLineIv;
    private int screenWidth;
    /**
     * It is updated only by MyOnPageChangeListener and is kept separately from currentIndex.
     */
    private int currIndex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before findById looks up views, and findById must run before init
        // because the page listener touches the underlines and labels.
        setContentView(R.layout.choose_friends_activity);
        findById();
        setTitle("交友社区");
        init();
    }

    /**
     * Binds the pager, labels, tab containers and underlines, and gives each container a click
     * listener carrying a fixed page index from 0 to 3.
     */
    private void findById() {
        mPageVp = (ViewPager) findViewById(R.id.id_page_vp);
        showtext0 = (TextView) findViewById(R.id.showtext0);
        showtext1 = (TextView) findViewById(R.id.showtext1);
        showtext2 = (TextView) findViewById(R.id.showtext2);
        showtext3 = (TextView) findViewById(R.id.showtext3);
        tvTabNew = (LinearLayout) findViewById(R.id.tv_tab_1);
        tvTabHot = (LinearLayout) findViewById(R.id.tv_tab_2);
        tab3 = (LinearLayout) findViewById(R.id.tv_tab_3);
        tab4 = (LinearLayout) findViewById(R.id.tv_tab_4);
        // 这里实现ViewPager的点击事件
        tvTabNew.setOnClickListener(new MyOnClickListener(0));
        tvTabHot.setOnClickListener(new MyOnClickListener(1));
        tab3.setOnClickListener(new MyOnClickListener(2));
        tab4.setOnClickListener(new MyOnClickListener(3));
        iv_bottom_line = (ImageView) findViewById(R.id.iv_bottom_line);
        iv_bottom_line2 = (ImageView) findViewById(R.id.iv_bottom_line2);
        iv_bottom_line3 = (ImageView) findViewById(R.id.iv_bottom_line3);
        iv_bottom_line4 = (ImageView) findViewById(R.id.iv_bottom_line4);

    }

    /**
     * Creates the page list and adapter, then installs the listener that keeps the tab styling in
     * step with the selected page.
     */
    private void init() {
        mChatFg = new AllChatFragment();
        mFragmentList.add(mChatFg);
        mFragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), mFragmentList);
        mPageVp.setAdapter(mFragmentAdapter);
        // This runs before the listener below is attached, so the initial selection fires none of
        // its restyling or events.
        mPageVp.setCurrentItem(2);
        mPageVp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                // Each case shows that tab's underline, hides the other three, posts FragmentBean
                // with position plus one, and sets that label to 20 and the others to 18; for
                // example, position 2 reveals iv_bottom_line3, posts FragmentBean(3) and enlarges
                // showtext2.
                switch (position) {
                    case 0:
                        iv_bottom_line.setVisibility(View.VISIBLE);
                        iv_bottom_line2.setVisibility(View.GONE);
                        iv_bottom_line3.setVisibility(View.GONE);
                        iv_bottom_line4.setVisibility(View.GONE);
                        EventBus.getDefault().post(new FragmentBean(1));
                        showtext0.setTextSize(20);
                        showtext1.setTextSize(18);
                        showtext2.setTextSize(18);
                        showtext3.setTextSize(18);
                        break;
                    case 1:
                        iv_bottom_line2.setVisibility(View.VISIBLE);
                        iv_bottom_line.setVisibility(View.GONE);
                        iv_bottom_line3.setVisibility(View.GONE);
                        iv_bottom_line4.setVisibility(View.GONE);
                        EventBus.getDefault().post(new FragmentBean(2));
                        showtext0.setTextSize(18);
                        showtext1.setTextSize(20);
                        showtext2.setTextSize(18);
                        showtext3.setTextSize(18);
                        break;
                    case 2:
                        iv_bottom_line3.setVisibility(View.VISIBLE);
                        iv_bottom_line.setVisibility(View.GONE);
                        iv_bottom_line2.setVisibility(View.GONE);
                        iv_bottom_line4.setVisibility(View.GONE);
                        EventBus.getDefault().post(new FragmentBean(3));
                        showtext0.setTextSize(18);
                        showtext1.setTextSize(18);
                        showtext2.setTextSize(20);
                        showtext3.setTextSize(18);
                        break;
                    case 3:
                        iv_bottom_line.setVisibility(View.GONE);
                        iv_bottom_line2.setVisibility(View.GONE);
                        iv_bottom_line3.setVisibility(View.GONE);
                        iv_bottom_line4.setVisibility(View.VISIBLE);
                        EventBus.getDefault().post(new FragmentBean(4));
                        showtext0.setTextSize(18);
                        showtext1.setTextSize(18);
                        showtext2.setTextSize(18);
                        showtext3.setTextSize(20);
                        break;
                }
                // It is recorded here so that onClick, checking right after setCurrentItem, sees
                // the page already handled and skips its own restyle.
                currentIndex = position;
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });

    }

    /**
     * Performs the same restyling and event posting as the listener in init but records currIndex
     * instead; in the shown code it is only created inside onClick, to restyle a tab when the
     * pager did not change page.
     */
    public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageSelected(int position) {
            switch (position) {
                case 0:
                    iv_bottom_line.setVisibility(View.VISIBLE);
                    iv_bottom_line2.setVisibility(View.GONE);
                    iv_bottom_line3.setVisibility(View.GONE);
                    iv_bottom_line4.setVisibility(View.GONE);
                    EventBus.getDefault().post(new FragmentBean(1));
                    showtext0.setTextSize(20);
                    showtext1.setTextSize(18);
                    showtext2.setTextSize(18);
                    showtext3.setTextSize(18);
                    break;
                case 1:
                    iv_bottom_line2.setVisibility(View.VISIBLE);
                    iv_bottom_line.setVisibility(View.GONE);
                    iv_bottom_line3.setVisibility(View.GONE);
                    iv_bottom_line4.setVisibility(View.GONE);
                    EventBus.getDefault().post(new FragmentBean(2));
                    showtext0.setTextSize(18);
                    showtext1.setTextSize(20);
                    showtext2.setTextSize(18);
                    showtext3.setTextSize(18);
                    break;
                case 2:
                    iv_bottom_line3.setVisibility(View.VISIBLE);
                    iv_bottom_line.setVisibility(View.GONE);
                    iv_bottom_line2.setVisibility(View.GONE);
                    iv_bottom_line4.setVisibility(View.GONE);
                    EventBus.getDefault().post(new FragmentBean(3));
                    showtext0.setTextSize(18);
                    showtext1.setTextSize(18);
                    showtext2.setTextSize(20);
                    showtext3.setTextSize(18);
                    break;
                case 3:
                    iv_bottom_line.setVisibility(View.GONE);
                    iv_bottom_line2.setVisibility(View.GONE);
                    iv_bottom_line3.setVisibility(View.GONE);
                    iv_bottom_line4.setVisibility(View.VISIBLE);
                    EventBus.getDefault().post(new FragmentBean(4));
                    showtext0.setTextSize(18);
                    showtext1.setTextSize(18);
                    showtext2.setTextSize(18);
                    showtext3.setTextSize(20);
                    break;
            }
            currIndex = position;

        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override
        public void onPageScrollStateChanged(int arg0) {
        }

    }


    /**
     * Each instance is bound to one tab's index, fixed at construction in findById.
     */
    public class MyOnClickListener implements View.OnClickListener {
        private int index = 0;

        public MyOnClickListener(int i) {
            index = i;
        }

        @Override
        public void onClick(View v) {
            // An index past the adapter's page count is clamped by ViewPager, so with one page
            // every tab click stays on page 0; the tab is then restyled and its event posted here.
            mPageVp.setCurrentItem(index);
            // If setCurrentItem changed the page, the pager listener has already set currentIndex
            // to index and this branch is skipped, so only one event is posted. Otherwise
            // currentIndex still names the previous tab and the work is done here. Tapping the tab
            // that is already current posts nothing.
            if (currentIndex != index) {
                new MyOnPageChangeListener().onPageSelected(index);
                // From here on currentIndex holds the tapped tab, which can differ from the page
                // the pager is actually showing.
                currentIndex = index;
            }
        }

    }

}
