/*
 * Drives the part-time list and the jobs tab through their filter menus and checks after each step
 * that the list holds exactly the backend's matching jobs. Each test calls JobsHost.firstRun and
 * then nextRun, so the dictionaries the menus are built from are loaded before any menu opens.
 * Checks poll through JobsHost.showsJobs because the lists fill after requests. The private pick
 * and tick helpers look for their rows in the newest popup window.
 */
package com.renrivan.bluecollar;

import android.app.Activity;
import android.view.View;

import com.renrivan.bluecollar.ui.activity.JianZhiActivity;
import com.renrivan.bluecollar.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;

/** The job lists with filter menus: the part-time list and the jobs tab. */
@RunWith(RobolectricTestRunner.class)
public class JobsFilterTest {

    @Test
    public void partTimeListNarrowsByDistrictPositionAndSalary() {
        JobsHost.firstRun();
        MainActivity main = JobsHost.nextRun();
        AppHost.tap(main, "兼职(临时工)");
        Activity partTime = AppHost.follow(main);
        assertEquals(JianZhiActivity.class, partTime.getClass());
        List<String> partTimeJobs = JobsHost.standIn("workTypeId", 34);
        JobsHost.showsJobs(partTime, partTimeJobs);
        // a search with nothing changed keeps the list part-time
        ResumeHost.click(partTime, R.id.tv_search);
        // follow yields the screen the tap started; its result reaches partTime only through
        // returnResult, since the test runner does not deliver it.
        Activity search = AppHost.follow(partTime);
        ResumeHost.click(search, R.id.btn_search);
        JobsHost.returnResult(partTime, search);
        ResumeHost.settle();
        JobsHost.showsJobs(partTime, partTimeJobs);

        // The district and position picks must leave the list unchanged, so every part-time job in
        // the backend has to pass them; only the salary band empties it.
        pick(partTime, "区域", "苏州工业园区");
        JobsHost.showsJobs(partTime, partTimeJobs);
        pick(partTime, "岗位", "普工/操作工", "包装工");
        JobsHost.showsJobs(partTime, partTimeJobs);
        pick(partTime, "待遇", "4000-5000元");
        JobsHost.showsJobs(partTime, Arrays.<String>asList());
        assertEquals(View.VISIBLE, partTime.findViewById(R.id.view_empty).getVisibility());
    }

    @Test
    public void jobsTabListsTheHomeCitysJobsAndNarrowsByItsFilters() {
        JobsHost.firstRun();
        final MainActivity main = JobsHost.nextRun();
        // A home city is picked first, and the jobs tab then lists only that city's jobs.
        main.findViewById(R.id.tv_city).performClick();
        Activity cities = AppHost.follow(main);
        ResumeHost.shows(cities, "苏州");
        AppHost.tap(cities, "苏州");
        JobsHost.returnResult(main, cities);

        AppHost.tap(main, "职位");
        JobsHost.showsJobs(main, JobsHost.standIn("cityId", 320500));
        pick(main, "区域", "吴中区");
        JobsHost.showsJobs(main, JobsHost.standIn("countyId", 320506));
        // 技工 brings up the second-level rows, and 焊工 is tapped in the same menu, leaving one job.
        pick(main, "岗位", "技工", "焊工");
        JobsHost.showsJobs(main, Arrays.asList("焊工"));
    }

    @Test
    public void theJobsTabsMoreMenuKeepsTheTickedWorkTypesWhenOneIsUntickedOrASortIsPicked() {
        JobsHost.firstRun();
        // A logged-in user is needed, since a visitor tapping 更多 gets a login toast and no popup.
        MainActivity main = AppHost.login(JobsHost.nextRun(), "13800062301", "pw62301");
        main.findViewById(R.id.tv_city).performClick();
        final Activity cities = AppHost.follow(main);
        ResumeHost.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return AppHost.withText(JobsHost.root(cities), "深圳") != null;
            }
        });
        AppHost.tap(cities, "深圳");
        JobsHost.returnResult(main, cities);
        AppHost.tap(main, "职位");
        JobsHost.showsJobs(main, JobsHost.standIn("cityId", 440300));

        // 深圳 has 小时工 (35) 写字楼保洁, 全职 (33) jobs and no 兼职 (34)
        tick(main, "全职");
        JobsHost.showsJobs(main, Arrays.asList("小区保安", "物业维修电工", "餐厅服务员", "后厨帮厨"));
        tick(main, "小时工");
        JobsHost.showsJobs(main, JobsHost.standIn("cityId", 440300));
        tick(main, "兼职");
        // settle lets the request started by ticking 兼职 finish before 全职 is unticked, so the two
        // changes do not overlap.
        ResumeHost.settle();
        tick(main, "全职");
        // After unticking 全职, only 小时工 and 兼职 stay ticked, and 兼职 has no jobs here, so one job is
        // left.
        JobsHost.showsJobs(main, Arrays.asList("写字楼保洁"));
        tick(main, "排序一");
        ResumeHost.settle();
        JobsHost.showsJobs(main, Arrays.asList("写字楼保洁"));
    }

    /** Opens the jobs tab's 更多 menu and ticks or unticks its box with the label. */
    private static void tick(Activity activity, final String label) {
        // The menu is reopened for every tick, and the box is clicked as a plain view rather than
        // through an item click as pick does.
        AppHost.tap(activity, "更多");
        ResumeHost.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                View popup = JobsHost.popup();
                return popup != null && AppHost.withText(popup, label) != null;
            }
        });
        AppHost.withText(JobsHost.popup(), label).performClick();
    }

    /** Opens a filter menu and taps the rows of its popup in turn. */
    private static void pick(Activity activity, String menu, String... rows) {
        // The menu opens once, and each row is awaited in the newest popup, because tapping a row
        // can open or refill the popup with the next level.
        AppHost.tap(activity, menu);
        for (final String row : rows) {
            ResumeHost.waitFor(new Callable<Boolean>() {
                public Boolean call() {
                    View popup = JobsHost.popup();
                    return popup != null && AppHost.withText(popup, row) != null;
                }
            });
            JobsHost.tapRow(JobsHost.popup(), row);
        }
    }
}
