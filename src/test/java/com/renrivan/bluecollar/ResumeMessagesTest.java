/*
 * Drives the messages tab under Robolectric against the backend reached through AppHost.backend(),
 * using a distinct phone number in every test. A job is first applied for through the UI with
 * apply, which returns the stored application id. Work messages are then injected on the server
 * with sendWorkMessage, which returns a replyId, and they are answered by tapping buttons in their
 * rows. page finds a child fragment's view and row polls the RecyclerView until one row holds
 * every given text. answer taps a button in that row, and message reads the backend row back by
 * replyId to check the state that was recorded.
 */
package com.renrivan.bluecollar;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.renrivan.bluecollar.constant.MainTabConstant;
import com.renrivan.bluecollar.push.PushIntentService;
import com.renrivan.bluecollar.ui.activity.JobDetailsActivity;
import com.renrivan.bluecollar.ui.activity.MainActivity;
import com.renrivan.bluecollar.ui.fragment.ApplyRecordFragment;
import com.renrivan.bluecollar.ui.fragment.WorkMsgFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.Callable;

import static com.renrivan.bluecollar.ResumeHost.idle;
import static com.renrivan.bluecollar.ResumeHost.login;
import static com.renrivan.bluecollar.ResumeHost.peopleId;
import static com.renrivan.bluecollar.ResumeHost.post;
import static com.renrivan.bluecollar.ResumeHost.shows;
import static com.renrivan.bluecollar.ResumeHost.tab;
import static com.renrivan.bluecollar.ResumeHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The messages tab: my application records, the company's work messages (interview, offer, report for work), pushes. */
@RunWith(RobolectricTestRunner.class)
public class ResumeMessagesTest {

    /**
     * Title of the job that apply taps on the home tab; the records list and the work-message
     * tests expect the same title.
     */
    static final String JOB = "电子厂普工";

    @After
    public void settle() {
        ResumeHost.settle();
    }

    @Test
    public void applicationRecordsListTheJobIApplied() throws Exception {
        MainActivity main = login("13800051201");
        // apply presses back after the success toast, so main is in front again when the messages
        // tab is selected.
        apply(main, "13800051201");

        tab(main, "消息");
        View records = page(main, ApplyRecordFragment.class);
        // The row must show the title, company, salary range and the state label 已投递 together,
        // because row matches on all of them.
        shows(records, JOB, "苏州华创电子科技有限公司", "5000-6000元/月", "已投递");
        ResumeHost.tapIn(records, JOB);
        // getNextStartedActivity pops the last recorded start, so this is the intent fired by
        // tapping the record row.
        Intent details = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(JobDetailsActivity.class.getName(), details.getComponent().getClassName());
        // This position id is the same one apply looks for in the stored applications.
        assertEquals("30001", details.getStringExtra("positionId"));
    }

    @Test
    public void eachPushGetsItsOwnNotification() {
        AccountFlows.start();
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // The shadow records every notify call, so the notifications that were posted can be
        // counted and searched.
        final ShadowNotificationManager notifications = shadowOf(manager);
        String[] texts = {"新职位：电子厂普工", "新职位：包装工"};
        for (int i = 0; i < texts.length; i++) {
            final String text = texts[i];
            // Each push gets its own message_id, m0 then m1; the text is joined into the JSON
            // without escaping, so it must hold no quote or backslash.
            Intent push = new Intent().putExtra("body", "{\"message_id\":\"m" + i + "\",\"title\":\"蓝领\",\"text\":\"" + text + "\"}");
            // Android makes a new service for a push that comes after the last one was handled
            ServiceController<PushIntentService> service = Robolectric.buildService(PushIntentService.class, push).create().startCommand(0, 1);
            // Polls until some posted notification carries exactly this push's text;
            // String.valueOf turns a missing EXTRA_TEXT into "null", which never matches.
            waitFor(new Callable<Boolean>() {
                public Boolean call() {
                    for (Notification shown : notifications.getAllNotifications()) {
                        if (text.equals(String.valueOf(shown.extras.getCharSequence(Notification.EXTRA_TEXT)))) {
                            return true;
                        }
                    }
                    return false;
                }
            });
            service.destroy();
        }
        // Two entries prove that the second push added a notification instead of replacing the
        // first, which a shared id and tag would have done.
        assertEquals(2, notifications.size());
    }

    @Test
    public void interviewOfferAndReportForWorkAreAccepted() throws Exception {
        MainActivity main = login("13800051202");
        String applyId = apply(main, "13800051202");
        // The returned id is the replyId that message later uses to find this row in the backend's
        // workmsgs.
        String interview = AppHost.backend().sendWorkMessage(applyId, "INTERVIEW", "请周一上午九点来公司面试");

        tab(main, "消息");
        AppHost.tap(main, "工作信息");
        idle();
        View messages = page(main, WorkMsgFragment.class);
        // answer finds the row by the message text, checks that the agree button reads 接受面试 and is
        // visible, then clicks it.
        answer(messages, "请周一上午九点来公司面试", R.id.btn_agree, "接受面试");
        row(messages, "请周一上午九点来公司面试", "已接受面试");
        // Accepting the interview is expected to leave interviewstate at "2" on the interview's
        // own row.
        assertEquals("2", message(interview).get("interviewstate"));

        String offer = AppHost.backend().sendWorkMessage(applyId, "OFFER", "恭喜您通过面试，欢迎加入");
        // The offer was sent after the list had loaded, so without a refresh row would poll for it
        // until it gave up.
        refresh(messages);
        answer(messages, "恭喜您通过面试，欢迎加入", R.id.btn_agree, "接受录用");
        row(messages, "恭喜您通过面试，欢迎加入", "已接受录用");
        assertEquals("1", message(offer).get("confirmstate"));
        // Accepting the offer sets two fields on the offer's row: confirmstate "1" and
        // interviewstate "10".
        assertEquals("10", message(offer).get("interviewstate"));

        String report = AppHost.backend().sendWorkMessage(applyId, "ENTRY", "请按时到公司报到");
        refresh(messages);
        answer(messages, "请按时到公司报到", R.id.btn_agree, "确认到岗");
        row(messages, "请按时到公司报到", "已确认到岗");
        // Confirming arrival is expected to store interviewstate "11" on the report message's row.
        assertEquals("11", message(report).get("interviewstate"));
    }

    @Test
    public void decliningAnInterviewAnOfferAndReportingForWorkRecordsEachRefusal() throws Exception {
        MainActivity main = login("13800051203");
        String applyId = apply(main, "13800051203");
        // All three messages exist before the tab opens, so one load lists them and no refresh is
        // needed; row scrolls to reach any row that is off screen.
        String interview = AppHost.backend().sendWorkMessage(applyId, "INTERVIEW", "请周二下午两点来公司面试");
        String offer = AppHost.backend().sendWorkMessage(applyId, "OFFER", "您已被录用为电子厂普工");
        String report = AppHost.backend().sendWorkMessage(applyId, "ENTRY", "请下周一到公司报到");

        tab(main, "消息");
        AppHost.tap(main, "工作信息");
        View messages = page(main, WorkMsgFragment.class);
        answer(messages, "请周二下午两点来公司面试", R.id.btn_refuse, "拒绝");
        row(messages, "请周二下午两点来公司面试", "已拒绝面试");
        // Refusing the interview stores interviewstate "6".
        assertEquals("6", message(interview).get("interviewstate"));

        answer(messages, "您已被录用为电子厂普工", R.id.btn_refuse, "拒绝");
        row(messages, "您已被录用为电子厂普工", "已拒绝录用");
        assertEquals("0", message(offer).get("confirmstate"));
        // Refusing the offer stores confirmstate "0" and the same interviewstate "6" as a refused
        // interview.
        assertEquals("6", message(offer).get("interviewstate"));

        answer(messages, "请下周一到公司报到", R.id.btn_refuse, "不能到岗");
        // For the report message the toast is checked first; the row's new label is only looked
        // for after the refresh below.
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return "已确认不到岗".equals(ShadowToast.getTextOfLatestToast());
            }
        });
        assertEquals("12", message(report).get("interviewstate"));
        refresh(messages);
        // Only after the refresh does the row show 已确认不到岗.
        row(messages, "请下周一到公司报到", "已确认不到岗");
    }

    /** Applies for the home tab's first job as the user does; the user's resume holds what applying needs. */
    static String apply(MainActivity main, String phone) throws Exception {
        String id = peopleId(phone);
        // Name, education and work-year codes are posted straight to the backend before the job is
        // opened.
        post("NewPersion/editNewPersionInfo.ashx", "peopleId", id, "name", "王五", "education", "43", "workYear", "53");
        ResumeHost.shows(main, JOB);
        AppHost.tap(main, JOB);
        // follow returns the activity that the tap on the job started, that is, the job's own
        // screen.
        Activity job = AppHost.follow(main);
        ResumeHost.shows(job, "苏州华创电子科技有限公司");
        ResumeHost.click(job, R.id.rl_apply);
        // Polls the latest toast until it reads 报名成功, so the apply request has been answered
        // before the backend is searched.
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return "报名成功".equals(ShadowToast.getTextOfLatestToast());
            }
        });
        // Going back closes the job screen, so the caller continues on main.
        job.onBackPressed();
        // Returns the id of the first stored application that matches both this person and
        // position "30001"; if none matches, an AssertionError fails the test.
        for (Map<String, Object> a : AppHost.backend().rows("applies")) {
            if (id.equals(a.get("peopleId")) && "30001".equals(a.get("positionId"))) {
                return (String) a.get("id");
            }
        }
        throw new AssertionError("no application stored");
    }

    /** A page of the messages tab (NewsFragment's pager). */
    static View page(MainActivity main, Class<? extends Fragment> type) {
        // idle runs queued main-thread work first, so the tab's child fragments are attached
        // before they are searched.
        idle();
        Fragment news = main.getSupportFragmentManager().findFragmentByTag(MainTabConstant.TAB_KEY_4);
        // Returns the view of the first child fragment of the requested type; if none is attached,
        // an AssertionError names the missing type.
        for (Fragment f : news.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The list row showing all the texts (waits for it, scrolling the list through as a user looks for it). */
    static View row(final View page, final String... texts) {
        // Single-element arrays let the anonymous Callable write results back, since it may only
        // capture final locals.
        final View[] found = new View[1];
        final int[] scrolled = new int[1];
        // If the wait fails, the message lists the wanted texts next to every text on the page.
        assertTrue(Arrays.toString(texts) + " not in a row of " + AppHost.texts(page), AppHost.await(new Callable<Boolean>() {
            public Boolean call() {
                RecyclerView list = (RecyclerView) page.findViewById(R.id.recycler_view);
                // Only laid-out children are checked, so a row that is off screen is missed until
                // a scroll brings it into view.
                for (int i = 0; i < list.getChildCount(); i++) {
                    if (AppHost.texts(list.getChildAt(i)).containsAll(Arrays.asList(texts))) {
                        found[0] = list.getChildAt(i);
                        return true;
                    }
                }
                int count = list.getAdapter().getItemCount();
                if (count > 0) {
                    // Each miss scrolls one position further, wrapping with the modulo: with 3
                    // items the polls scroll to 0, 1, 2, 0 and so on. An empty adapter is never
                    // scrolled, which also avoids a modulo by zero.
                    list.scrollToPosition(scrolled[0]++ % count);
                }
                return false;
            }
        }));
        return found[0];
    }

    /** Taps a button (showing the label) of the message's row. */
    static void answer(View page, String message, int button, String label) {
        View row = row(page, message);
        TextView tap = (TextView) row.findViewById(button);
        // Checking both the label and isShown makes a hidden or relabelled button fail here
        // instead of being clicked silently.
        assertEquals(label, tap.getText().toString());
        assertTrue(label + " not shown", tap.isShown());
        tap.performClick();
        // idle lets the click's request and the list update run before the caller checks the row.
        idle();
    }

    /** Pulls the list down (its refresh). */
    static void refresh(View page) {
        ((XRecyclerView) page.findViewById(R.id.recycler_view)).refresh();
        // The list's own refresh runs as a pull-down would, and idle lets the reload run.
        idle();
    }

    /**
     * Scans the backend's workmsgs on every call, so the fields read reflect the latest answer; an
     * unknown replyId fails with an AssertionError.
     */
    static Map<String, Object> message(String replyId) {
        for (Map<String, Object> m : AppHost.backend().rows("workmsgs")) {
            if (replyId.equals(m.get("replyId"))) {
                return m;
            }
        }
        throw new AssertionError("no message " + replyId);
    }
}
