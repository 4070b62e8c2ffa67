/*
 * Holds the steps the misc tests share: logging in, preparing a user with invitees, opening tabs,
 * catching started activities and checking the backend's tables. Waits go through AppHost.await,
 * which polls a condition and gives false on timeout; the callers here turn that into an
 * AssertionError or a boolean for assertTrue.
 */
package com.renrivan.bluecollar;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.support.design.widget.TabLayout;

import com.renrivan.bluecollar.ui.activity.MainActivity;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Map;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Small steps the misc area's tests share (credits, promotion, chat, videos, settings). */
final class MiscSteps {

    private MiscSteps() {
    }

    /** The start as a guest (AccountFlows.start), then a login as a user does (AppHost.login; ResumeHost.PASSWORD). */
    static MainActivity login(String phone) {
        return AppHost.login(AccountFlows.start(), phone, ResumeHost.PASSWORD);
    }

    /**
     * A new user with the given number of invitees (users registered with the user's invite code,
     * phones counting up from firstInvitee), logged in, on 我的推广 showing the invite code.
     */
    static Activity promotion(String phone, long firstInvitee, int invitees) {
        // Invitees are added before the login below, so the promotion screen finds them all when
        // first shown; their phones count up, e.g. three from N are N, N+1 and N+2.
        AppHost.backend().addUser(phone, ResumeHost.PASSWORD);
        String code = (String) AppHost.backend().user(phone).get("SpecialCode");
        for (int i = 0; i < invitees; i++) {
            AppHost.backend().addUser(String.valueOf(firstInvitee + i), ResumeHost.PASSWORD, code);
        }
        MainActivity main = login(phone);
        tab(main, "我的", "平台说明");
        AppHost.tap(main, "我的推广");
        Activity promotion = AppHost.follow(main);
        assertTrue(shows(promotion, code));
        return promotion;
    }

    /** Opens a tab of MainActivity (首页, 职位, 社区, 消息, 我的) and waits for its page. */
    static void tab(MainActivity main, String tab, String shownOnIt) {
        AppHost.tap(main, tab);
        // Waiting for a text on the new page makes sure it has loaded before the caller taps on
        // it.
        if (!shows(main, shownOnIt)) {
            throw new AssertionError("no \"" + shownOnIt + "\" on the " + tab + " tab");
        }
    }

    /** Taps a TabLayout's tab by its text (a tab's view handles the tap in performClick, without a listener). */
    static void select(TabLayout tabs, String text) {
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // String.valueOf keeps a tab without text from throwing; the first tab whose text
            // equals wins, and select() notifies the TabLayout's listeners.
            if (text.equals(String.valueOf(tabs.getTabAt(i).getText()))) {
                tabs.getTabAt(i).select();
                return;
            }
        }
        throw new AssertionError("no tab " + text);
    }

    /** The next activity the app starts (waited for), not yet built. */
    static Intent nextStarted() {
        final Intent[] next = new Intent[1];
        AppHost.await(new Callable<Boolean>() {
            public Boolean call() {
                // getNextStartedActivity takes the intent off Robolectric's record, so the one
                // found here is not seen again by a later call.
                next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                return next[0] != null;
            }
        });
        if (next[0] == null) {
            throw new AssertionError("no activity started");
        }
        return next[0];
    }

    /** Builds the activity of an implicit intent the app started, as the manifest's intent filters resolve it. */
    static Activity startResolved(Intent intent) {
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        if (info == null) {
            throw new AssertionError("nothing handles " + intent);
        }
        // Setting the resolved class makes the intent explicit so AppHost.start can build it; the
        // caller's intent is changed in place.
        intent.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        return AppHost.start(intent);
    }

    /** Waits until a view under the activity shows the text; false when it never does. */
    static boolean shows(final Activity activity, final String text) {
        return AppHost.await(new Callable<Boolean>() {
            public Boolean call() {
                return AppHost.texts(activity.getWindow().getDecorView()).contains(text);
            }
        });
    }

    /** Lets time pass on the main looper (for the app's delayed posts), taking answers meanwhile. */
    static void pass(long millis) {
        // An always-false condition makes await run its whole span, so answers in flight arrive
        // before the clock moves.
        AppHost.await(new Callable<Boolean>() {
            public Boolean call() {
                return false;
            }
        }, 300);
        // idleFor moves the main looper's clock by millis and runs every post that falls due
        // within that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Waits until the stand-in holds a row of the table with the given key/value pairs. */
    static boolean holds(final String table, final Object... keyValues) {
        return AppHost.await(new Callable<Boolean>() {
            public Boolean call() {
                return count(table, keyValues) > 0;
            }
        });
    }

    /** How many rows of the stand-in's table have the given key/value pairs (compared as text). */
    static int count(String table, Object... keyValues) {
        int n = 0;
        for (Map<String, Object> row : AppHost.backend().rows(table)) {
            boolean match = true;
            // keyValues alternates key and value, and every pair must match, so with no pairs
            // every row counts; an odd length fails at keyValues[i + 1].
            for (int i = 0; i < keyValues.length; i += 2) {
                // Both sides go through String.valueOf, so 5 matches a stored "5", and a missing
                // column reads as "null".
                match &= String.valueOf(keyValues[i + 1]).equals(String.valueOf(row.get(keyValues[i])));
            }
            if (match) {
                n++;
            }
        }
        return n;
    }
}
