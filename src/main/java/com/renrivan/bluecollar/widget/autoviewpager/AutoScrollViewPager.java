/*
 * A ViewPager that turns to the next page on a timer. It cycles back to the first page after the
 * last. A single Runnable on a main-thread Handler advances one page and then reposts itself.
 * startAutoScroll and stopAutoScroll toggle a flag and add or remove that Runnable. The flag is
 * checked on each run, so one still pending after a stop does nothing.
 */
package com.renrivan.bluecollar.widget.autoviewpager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * 自动轮播的ViewPager：startAutoScroll后每隔一段时间翻到下一页，最后一页之后回到第一页
 */
public class AutoScrollViewPager extends ViewPager {

    /**
     * 默认翻页间隔(毫秒)
     */
    public static final int DEFAULT_INTERVAL = 3000;

    /**
     * The delay in milliseconds between page turns and before the first turn.
     */
    private long mInterval = DEFAULT_INTERVAL;
    private boolean mIsAutoScroll = false;
    private Handler mHandler = new Handler(Looper.getMainLooper());

    private final Runnable mScrollTask = new Runnable() {
        @Override
        public void run() {
            // The chain ends here when auto scroll has been stopped, because nothing is reposted.
            if (!mIsAutoScroll) {
                return;
            }
            PagerAdapter adapter = getAdapter();
            int count = adapter == null ? 0 : adapter.getCount();
            // With 0 or 1 pages nothing moves, but the task keeps rescheduling so it starts
            // turning once more pages exist. For example, with 3 pages and current page 2, it goes
            // to (2 + 1) % 3 = 0.
            if (count > 1) {
                setCurrentItem((getCurrentItem() + 1) % count, true);
            }
            mHandler.postDelayed(this, mInterval);
        }
    };

    public AutoScrollViewPager(Context context) {
        super(context);
    }

    public AutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startAutoScroll() {
        mIsAutoScroll = true;
        // Removing any pending run first keeps repeated calls from starting a second, faster
        // chain.
        mHandler.removeCallbacks(mScrollTask);
        mHandler.postDelayed(mScrollTask, mInterval);
    }

    public void stopAutoScroll() {
        mIsAutoScroll = false;
        mHandler.removeCallbacks(mScrollTask);
    }

    @Override
    protected void onDetachedFromWindow() {
        // 离开窗口后不再翻页，避免持有页面
        stopAutoScroll();
        super.onDetachedFromWindow();
    }
}
