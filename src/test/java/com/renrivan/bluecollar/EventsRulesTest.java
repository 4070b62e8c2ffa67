/*
 * Checks the rules that guard events. A visitor on the 附近 page is asked to log in. The create
 * screen refuses to publish until a title, text, a picture and a start earlier than the end are
 * given. nearbyPage and openCreate are the path to the create screen, and EventsTest uses
 * openCreate as well; openCreate needs nearbyPage to have shown the page first.
 */
package com.renrivan.bluecollar;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v4.app.Fragment;
import android.view.View;

import com.renrivan.bluecollar.ui.activity.ActionAddActivity;
import com.renrivan.bluecollar.ui.activity.MainActivity;
import com.renrivan.bluecollar.ui.activity.UserLoginActivity;
import com.renrivan.bluecollar.ui.fragment.ChatSquareFragment2;
import com.renrivan.bluecollar.ui.fragment.NearbyFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The rules the events jobs rest on: a visitor logs in first; an event needs content, a picture, a start before its end. */
@RunWith(RobolectricTestRunner.class)
public class EventsRulesTest {

    /** The community tab's 附近 page as shown (the tab's pager holds the other pages too). */
    static View nearbyPage(MainActivity main) {
        // Selects the community tab on 附近, then taps 附近 so its page is shown; idle() runs the work
        // queued on the main looper.
        MiscSteps.tab(main, "社区", "附近");
        AppHost.tap(main, "附近");
        ResumeHost.idle();
        // The page's fragment is a child of ChatSquareFragment2, so the activity's fragments are
        // searched first and then that tab's children; the first NearbyFragment found wins.
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            if (tab instanceof ChatSquareFragment2) {
                for (Fragment page : tab.getChildFragmentManager().getFragments()) {
                    if (page instanceof NearbyFragment) {
                        return page.getView();
                    }
                }
            }
        }
        // Reached only when no ChatSquareFragment2 holds a NearbyFragment, which fails the test.
        throw new AssertionError("no 附近 page");
    }

    /** 附近 page, the add button's popup, 发活动: the screen for a new event. */
    static Activity openCreate(MainActivity main) {
        // comment_text is the page's add button; it opens a popup from which 发活动 is chosen.
        nearbyPage(main).findViewById(R.id.comment_text).performClick();
        ResumeHost.tapIn(JobsHost.popup(), "发活动");
        Activity add = AppHost.follow(main);
        assertEquals(ActionAddActivity.class, add.getClass());
        return add;
    }

    @Test
    public void aVisitorOnTheNearbyPageIsAskedToLogIn() {
        MainActivity main = AccountFlows.start();
        nearbyPage(main);
        // the page shows its loading dialog over the one asking to log in
        AlertDialog ask = JobsHost.dialog();
        assertEquals("请先登录！", shadowOf(ask).getMessage().toString());
        // Agreeing to the dialog opens the login screen.
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(UserLoginActivity.class, AppHost.follow(main).getClass());
    }

    @Test
    public void anEventNeedsContentAPictureAndAStartBeforeItsEnd() {
        MainActivity main = MiscSteps.login("13800072001");
        Activity add = openCreate(main);
        // Only the title is typed, so the content text is still empty.
        AccountFlows.type(add, R.id.action_add_input_title, "周末聚餐");
        AppHost.tap(add, "发布");
        // Empty content is reported in a dialog, not a toast; the negative button closes it and
        // leaves the create screen open.
        assertEquals("您输入的内容为空，请从新输入...", shadowOf(JobsHost.dialog()).getMessage().toString());
        JobsHost.answer(DialogInterface.BUTTON_NEGATIVE);

        AccountFlows.type(add, R.id.chat_add_input_text, "周末一起去吃火锅吧");
        AppHost.tap(add, "发布");
        assertEquals("请添加至少一张图片", ShadowToast.getTextOfLatestToast());
        // Start at 12/27 18:00 and end at 12/27 09:00, so the start is after the end.
        AppHost.tap(add, "开始时间");
        ResumeHost.pickValues(12, 27, 18, 0);
        AppHost.tap(add, "结束时间");
        ResumeHost.pickValues(12, 27, 9, 0);
        AppHost.tap(add, "发布");
        // With both times set, the order check is reported before the picture check, although
        // there is still no picture.
        assertEquals("开始时间不能大于结束时间!", shadowOf(JobsHost.dialog()).getMessage().toString());
        JobsHost.answer(DialogInterface.BUTTON_NEGATIVE);

        AppHost.tap(add, "结束时间");
        // The end becomes 21:00, later than the start, so only the picture is missing.
        ResumeHost.pickValues(12, 27, 21, 0);
        AppHost.tap(add, "发布");
        assertEquals("请添加至少一张图片", ShadowToast.getTextOfLatestToast());
        ResumeHost.settle();
        // No row has this title, so nothing was published.
        assertEquals(0, MiscSteps.count("activities", "Title", "周末聚餐"));
    }
}
