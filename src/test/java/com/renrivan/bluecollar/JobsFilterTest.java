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
        main.findViewById(R.id.tv_city).performClick();
        Activity cities = AppHost.follow(main);
        ResumeHost.shows(cities, "苏州");
        AppHost.tap(cities, "苏州");
        JobsHost.returnResult(main, cities);

        AppHost.tap(main, "职位");
        JobsHost.showsJobs(main, JobsHost.standIn("cityId", 320500));
        pick(main, "区域", "吴中区");
        JobsHost.showsJobs(main, JobsHost.standIn("countyId", 320506));
        pick(main, "岗位", "技工", "焊工");
        JobsHost.showsJobs(main, Arrays.asList("焊工"));
    }

    /** Opens a filter menu and taps the rows of its popup in turn. */
    private static void pick(Activity activity, String menu, String... rows) {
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
