/*
 * First-run guide built entirely in code: one page per entry of GUIDE_TEXTS, each a centered label
 * in color_ff790d. The last page also has a button that opens MainActivity. The pages are built
 * once in onCreate and handed to a small PagerAdapter, which only attaches and detaches those same
 * views.
 */
package com.renrivan.bluecollar.ui.welcome;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renrivan.bluecollar.R;
import com.renrivan.bluecollar.ui.activity.MainActivity;
import com.renrivan.bluecollar.utils.IntentUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 首次启动的引导页（SplashActivity 在首次启动时打开，首次启动的标记由 SplashActivity 记下）
 */
public class WelcomeGuideActivity extends AppCompatActivity {

    private static final String[] GUIDE_TEXTS = new String[]{"海量蓝领职位，找工作更轻松", "推荐好友入职，还能赚取返现", "社区交友互动，职播在线看企业"};

    private ViewPager mViewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome_guide);
        mViewPager = (ViewPager) findViewById(R.id.vp_guide);

        List<View> views = new ArrayList<>();
        // Adding a text to GUIDE_TEXTS adds a page. The button always goes on whichever page is
        // last, for example index 2 of 3.
        for (int i = 0; i < GUIDE_TEXTS.length; i++) {
            LinearLayout page = new LinearLayout(this);
            page.setOrientation(LinearLayout.VERTICAL);
            page.setGravity(Gravity.CENTER);
            TextView tvGuide = new TextView(this);
            tvGuide.setText(GUIDE_TEXTS[i]);
            // The single-argument setTextSize is in sp.
            tvGuide.setTextSize(20);
            tvGuide.setTextColor(getResources().getColor(R.color.color_ff790d));
            tvGuide.setGravity(Gravity.CENTER);
            page.addView(tvGuide);
            // 最后一页进入主页面
            if (i == GUIDE_TEXTS.length - 1) {
                Button btnEnter = new Button(this);
                btnEnter.setText("立即体验");
                btnEnter.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        IntentUtils.intent(WelcomeGuideActivity.this, MainActivity.class, null, true);
                    }
                });
                page.addView(btnEnter);
            }
            views.add(page);
        }
        mViewPager.setAdapter(new GuidePagerAdapter(views));
    }

    private static class GuidePagerAdapter extends PagerAdapter {

        /**
         * Holds every page view for the pager's lifetime; pages are never rebuilt, only re-added.
         */
        private List<View> mViews;

        GuidePagerAdapter(List<View> views) {
            mViews = views;
        }

        @Override
        public int getCount() {
            return mViews.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Works because instantiateItem returns the page view itself as its key.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The same view instance is added each time. This relies on destroyItem having removed
            // it first, since a view can have only one parent.
            container.addView(mViews.get(position));
            return mViews.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
