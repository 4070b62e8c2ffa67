/*
 * Checks that three actions refuse or ignore input they should not accept: a second check-in on
 * the same day, a cash-out request under fifty invitees, and feedback with empty or blank content.
 * Each test reaches the screen by tapping shown texts. It then proves the refusal twice, once
 * through a toast or screen state and once through a count of rows in the backend's credits,
 * promotions or feedback tables.
 */
package com.renrivan.bluecollar;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.EditText;

import com.renrivan.bluecollar.ui.activity.ChouJiang;
import com.renrivan.bluecollar.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The rules the credits, promotion and feedback jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class MiscRulesTest {

    @Test
    public void signingInAgainTheSameDayAddsNothing() {
        String phone = "13800091201";
        MainActivity main = MiscSteps.login(phone);
        String id = (String) AppHost.backend().user(phone).get("peopleId");
        MiscSteps.tab(main, "我的", "平台说明");
        AppHost.tap(main, "签到");
        AppHost.follow(main).finish();
        // The first 签到 stores one credits row for this user; the screen it opened is closed before
        // the app starts again.
        assertTrue(MiscSteps.holds("credits", "PeopelId", id, "SourceType", 5));

        // the next start of the app the same day
        main = AppHost.main();
        MiscSteps.tab(main, "我的", "30分");
        // MiscSteps.pass gives replies still on their way time to arrive before the next tap or
        // check.
        MiscSteps.pass(500);
        AppHost.tap(main, "签到");
        Activity draw = AppHost.follow(main);
        assertEquals(ChouJiang.class, draw.getClass());
        assertTrue(MiscSteps.shows(draw, "当前积分：30"));
        MiscSteps.pass(500);
        // Still one row and still 30 credits: the second tap opened the draw screen but added
        // nothing.
        assertEquals(1, MiscSteps.count("credits", "PeopelId", id, "SourceType", 5));
        assertEquals("30", String.valueOf(AppHost.backend().user(phone).get("credit")));
    }

    @Test
    public void exchangeIsRefusedWithFewerThanFiftyInvitees() {
        String phone = "13800091301";
        Activity promotion = MiscSteps.promotion(phone, 13800091310L, 3);
        String id = ResumeHost.peopleId(phone);

        AppHost.tap(promotion, "申请提现");
        assertEquals("推广人数不能小于50！", ShadowToast.getTextOfLatestToast());
        AlertDialog latest = ShadowAlertDialog.getLatestAlertDialog();
        // A null latest dialog also passes, since then no cash-out dialog was ever shown.
        assertTrue(latest == null || !"申请话费奖励".equals(String.valueOf(shadowOf(latest).getTitle())));
        // Proves on the backend side that no promotions row was stored.
        assertEquals(0, MiscSteps.count("promotions", "PeopleId", id));
    }

    @Test
    public void feedbackWithoutContentIsNotSent() {
        String phone = "13800091401";
        MainActivity main = MiscSteps.login(phone);
        String id = (String) AppHost.backend().user(phone).get("peopleId");
        MiscSteps.tab(main, "我的", "平台说明");
        AppHost.tap(main, "平台说明");
        Activity platform = AppHost.follow(main);
        AppHost.tap(platform, "意见反馈");
        Activity feedback = AppHost.follow(platform);

        ((EditText) feedback.findViewById(R.id.feedback_tv_phone)).setText(phone);
        AppHost.tap(feedback, "提交");
        // Only the phone is filled in, so the missing opinion is caught on the screen before
        // anything is sent.
        assertEquals("请输入您的宝贵意见", ShadowToast.getTextOfLatestToast());
        MiscSteps.pass(1000);
        assertEquals(0, MiscSteps.count("feedback", "UserId", id));

        // one thanked, then one of blanks alone, which the server refuses: no thanks for that one
        ((EditText) feedback.findViewById(R.id.feedback_et_modify)).setText("夜班多一些");
        AppHost.tap(feedback, "提交");
        MiscSteps.pass(1000);
        // A real opinion is sent and the screen finishes, leaving one feedback row.
        assertTrue(feedback.isFinishing());
        AppHost.tap(platform, "意见反馈");
        Activity again = AppHost.follow(platform);
        ((EditText) again.findViewById(R.id.feedback_et_modify)).setText("   ");
        ((EditText) again.findViewById(R.id.feedback_tv_phone)).setText(phone);
        AppHost.tap(again, "提交");
        MiscSteps.pass(1000);
        assertEquals("反馈内容不能为空", ShadowToast.getTextOfLatestToast());
        // After the refusal the screen stays open, and the count stays at the one row from the
        // earlier submission.
        assertFalse(again.isFinishing());
        assertEquals(1, MiscSteps.count("feedback", "UserId", id));
    }
}
