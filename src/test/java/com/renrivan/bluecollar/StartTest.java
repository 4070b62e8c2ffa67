/*
 * Covers start-up through AppHost.launch. A first launch is expected to land on the guide, and
 * leaving its last page opens MainActivity. A later launch goes straight to main, and its home tab
 * must list every backend job flagged vip.
 */
package com.renrivan.bluecollar;

import android.app.Activity;
import android.support.v4.view.ViewPager;

import com.renrivan.bluecollar.base.BaseApi;
import com.renrivan.bluecollar.ui.activity.MainActivity;
import com.renrivan.bluecollar.ui.welcome.WelcomeGuideActivity;
import com.renrivan.bluecollar.utils.StringUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The start: SplashActivity, the first-run guide, MainActivity and its home tab. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void firstLaunchGoesThroughTheGuideIntoMain() {
        Activity guide = AppHost.launch();
        assertEquals(WelcomeGuideActivity.class, guide.getClass());

        ViewPager pager = (ViewPager) guide.findViewById(R.id.vp_guide);
        // The pager is moved to its last page first, where the test expects to find the 立即体验
        // button.
        pager.setCurrentItem(pager.getAdapter().getCount() - 1);
        AppHost.tap(guide, "立即体验");
        assertEquals(MainActivity.class, AppHost.follow(guide).getClass());
    }

    @Test
    public void secondLaunchListsTheStandInsJobsOnTheHomeTab() {
        AppHost.launch();
        // Waits until the first launch has filled BaseApi.HTTP_serve_URL before launching again;
        // the result of the wait is ignored.
        AppHost.await(new Callable<Boolean>() {
            public Boolean call() {
                return !StringUtil.isEmpty(BaseApi.HTTP_serve_URL);
            }
        });

        final Activity main = AppHost.launch();
        assertEquals(MainActivity.class, main.getClass());
        final List<String> vip = new ArrayList<>();
        for (Map<String, Object> job : AppHost.backend().rows("jobs")) {
            // Only rows whose vip value is exactly Boolean.TRUE are collected.
            if (Boolean.TRUE.equals(job.get("vip"))) {
                vip.add((String) job.get("positionName"));
            }
        }
        // Polls until the window's texts contain every vip job title.
        assertTrue(AppHost.await(new Callable<Boolean>() {
            public Boolean call() {
                return AppHost.texts(main.getWindow().getDecorView()).containsAll(vip);
            }
        }));
    }
}
