/*
 * Follows each entry on the home tab of a first run to the screen it opens and checks that
 * screen's jobs against the backend's rows. AppHost.follow yields the screen a tap started. Lists
 * are polled through ResumeHost.waitFor or JobsHost.showsJobs because they fill after requests.
 * Expected names come from JobsHost.standIn, so the tests follow the backend's data rather than
 * fixed lists.
 */
package com.renrivan.bluecollar;

import android.app.Activity;
import android.widget.ListView;
import android.widget.TextView;

import com.renrivan.bluecollar.ui.activity.AllActivity;
import com.renrivan.bluecollar.ui.activity.CityChoiceActivity;
import com.renrivan.bluecollar.ui.activity.FreeActivity;
import com.renrivan.bluecollar.ui.activity.MainActivity;
import com.renrivan.bluecollar.ui.activity.MakeActivity;
import com.renrivan.bluecollar.ui.activity.TimeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Finding jobs from the home tab: the city, the search box, more positions, the category grid. */
@RunWith(RobolectricTestRunner.class)
public class JobsSearchTest {

    @Test
    public void choosingACityListsThatCitysJobs() {
        final MainActivity main = JobsHost.firstRun();
        main.findViewById(R.id.tv_city).performClick();
        final Activity cities = AppHost.follow(main);
        assertEquals(CityChoiceActivity.class, cities.getClass());
        ResumeHost.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return AppHost.withText(JobsHost.root(cities), "深圳") != null;
            }
        });
        AppHost.tap(cities, "深圳");
        JobsHost.returnResult(main, cities);

        final List<String> shenzhen = JobsHost.standIn("cityId", 440300);
        // The home positions are expected to hold the city's jobs flagged vip, so the two lists
        // are intersected; containsAll lets other names appear, but not 电子厂普工.
        shenzhen.retainAll(JobsHost.standIn("vip", true));
        ResumeHost.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                List<String> shown = AppHost.texts(main.findViewById(R.id.rv_homepage_positions));
                return shown.containsAll(shenzhen) && !shown.contains("电子厂普工");
            }
        });
        assertEquals("深圳", ((TextView) main.findViewById(R.id.tv_city)).getText().toString());
    }

    @Test
    public void searchingByKeywordListsTheMatchingJobs() {
        MainActivity main = JobsHost.firstRun();
        ((TextView) main.findViewById(R.id.tv_search2)).setText("普工");
        AppHost.tap(main, "搜索");
        final Activity all = AppHost.follow(main);
        assertEquals(AllActivity.class, all.getClass());
        final ListView list = (ListView) all.findViewById(R.id.lv_all_jobs);
        ResumeHost.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return !JobsHost.jobs(list).isEmpty();
            }
        });
        assertEquals(Arrays.asList("电子厂普工"), JobsHost.jobs(list));
        assertTrue(AppHost.texts(JobsHost.root(all)).contains("搜索结果"));
    }

    @Test
    public void morePositionsListsAllJobsPageByPage() {
        MainActivity main = JobsHost.firstRun();
        AppHost.tap(main, "更多岗位");
        final Activity all = AppHost.follow(main);
        assertEquals(AllActivity.class, all.getClass());
        final ListView list = (ListView) all.findViewById(R.id.lv_all_jobs);
        final int jobs = AppHost.backend().rows("jobs").size();
        // First waits until every backend job is listed, which may take several pages.
        ResumeHost.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return JobsHost.jobs(list).size() == jobs;
            }
        });
        ResumeHost.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // Each poll swipes once more until the end-of-data text shows; the count checked
                // afterwards proves the extra swipes added no repeated jobs.
                JobsHost.swipeUp(list);
                return AppHost.withText(list, "亲，没有更多数据了。") != null;
            }
        });
        assertEquals(jobs, JobsHost.jobs(list).size());
    }

    @Test
    public void aCategoryTileListsThatIndustrysJobs() {
        MainActivity main = JobsHost.firstRun();
        AppHost.tap(main, "电子行业");
        final Activity make = AppHost.follow(main);
        assertEquals(MakeActivity.class, make.getClass());
        final ListView list = (ListView) make.findViewById(R.id.lv_hp_job);
        // standIn compares as text, so "20001" also matches a numeric customerID.
        final List<String> electronics = JobsHost.standIn("customerID", "20001");
        ResumeHost.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // Containment plus equal size means the tile lists that customer's jobs and
                // nothing else.
                return JobsHost.jobs(list).containsAll(electronics) && JobsHost.jobs(list).size() == electronics.size();
            }
        });
        assertTrue(AppHost.texts(JobsHost.root(make)).contains("电子行业"));
    }

    @Test
    public void hourlyAndCashbackTilesListTheirJobs() {
        MainActivity main = JobsHost.firstRun();
        AppHost.tap(main, "小时工");
        Activity hourly = AppHost.follow(main);
        assertEquals(TimeActivity.class, hourly.getClass());
        JobsHost.showsJobs(hourly, JobsHost.standIn("workTypeId", 35));

        // main still takes taps after the first tile's screen opened, so both tiles are tried in
        // one test.
        AppHost.tap(main, "推荐返现");
        Activity cashback = AppHost.follow(main);
        assertEquals(FreeActivity.class, cashback.getClass());
        List<String> awarded = new ArrayList<>();
        for (Map<String, Object> job : AppHost.backend().rows("jobs")) {
            // Any non-null award counts, so a job with an award of zero is still expected.
            if (job.get("award") != null) {
                awarded.add((String) job.get("positionName"));
            }
        }
        JobsHost.showsJobs(cashback, awarded);
    }
}
