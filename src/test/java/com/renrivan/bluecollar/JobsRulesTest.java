/*
 * Checks that a visitor, with no user after firstRun, is sent to the login screen when collecting,
 * applying or opening 职播在线, and gets a toast instead of the 更多 menu. The collections and applies
 * rows of the backend keep their counts, so nothing was written for the visitor.
 */
package com.renrivan.bluecollar;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import com.renrivan.bluecollar.ui.activity.MainActivity;
import com.renrivan.bluecollar.ui.activity.UserLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The rules the job screens rest on: what a visitor may do. */
@RunWith(RobolectricTestRunner.class)
public class JobsRulesTest {

    @Test
    public void aVisitorIsSentToTheLoginScreenToCollectApplyOrWatchVideos() {
        final MainActivity main = JobsHost.firstRun();
        int collections = AppHost.backend().rows("collections").size();
        int applies = AppHost.backend().rows("applies").size();

        Activity details = JobsDetailTest.open(main, "SMT操作工");
        ((ViewGroup) details.findViewById(R.id.base_title_ll_right)).getChildAt(1).performClick();
        assertEquals(UserLoginActivity.class.getName(), MiscSteps.nextStarted().getComponent().getClassName());

        details.findViewById(R.id.rl_apply).performClick();
        Intent login = MiscSteps.nextStarted();
        assertEquals(UserLoginActivity.class.getName(), login.getComponent().getClassName());
        // The login screen gets the job's positionId, and the details screen finishes itself.
        assertEquals("30003", login.getStringExtra("positionId"));
        assertTrue(details.isFinishing());

        AppHost.tap(main, "职播在线");
        assertEquals(UserLoginActivity.class.getName(), MiscSteps.nextStarted().getComponent().getClassName());

        AppHost.tap(main, "职位");
        // 更多 appears only once the jobs tab has drawn its filter bar, so it is awaited before the
        // tap.
        ResumeHost.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return AppHost.withText(JobsHost.root(main), "更多") != null;
            }
        });
        AppHost.tap(main, "更多");
        assertEquals("该选项需要先登录,请先登录", ShadowToast.getTextOfLatestToast());
        // No popup may be showing, which shows the toast came in place of the menu.
        assertEquals(null, JobsHost.popup());

        assertEquals(collections, AppHost.backend().rows("collections").size());
        assertEquals(applies, AppHost.backend().rows("applies").size());
    }
}
