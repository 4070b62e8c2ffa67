package com.renrivan.bluecollar;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import com.renrivan.bluecollar.manager.UserManager;
import com.renrivan.bluecollar.ui.activity.MainActivity;
import com.renrivan.bluecollar.ui.welcome.WelcomeGuideActivity;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Map;
import java.util.concurrent.Callable;

import static org.robolectric.Shadows.shadowOf;

/** Small steps the misc area's tests share (credits, promotion, chat, videos, settings). */
final class MiscSteps {

    private MiscSteps() {
    }

    /**
     * A launch as far as MainActivity: through the guide on a first run. A later test in the same
     * process keeps the server address an earlier one fetched, and the splash of a first run with
     * the address known opens nothing; the next launch opens MainActivity.
     */
    static MainActivity main() {
        Activity first = AppHost.launch();
        if (first instanceof WelcomeGuideActivity) {
            ViewPager pager = (ViewPager) first.findViewById(R.id.vp_guide);
            pager.setCurrentItem(pager.getAdapter().getCount() - 1);
            AppHost.tap(first, "立即体验");
            return (MainActivity) AppHost.follow(first);
        }
        return (MainActivity) (first instanceof MainActivity ? first : AppHost.launch());
    }

    /**
     * A launch, then a login as a user does (AppHost.login; password pass123). A user an earlier
     * test in this process logged in is logged out first as a user does it: me tab, 设置, 退出登录.
     */
    static MainActivity login(String phone) {
        MainActivity main = main();
        if (UserManager.getInstance().isLogin()) {
            tab(main, "我的", "设置");
            AppHost.tap(main, "设置");
            Activity settings = AppHost.follow(main);
            AppHost.tap(settings, "退出登录");
            main = (MainActivity) AppHost.follow(settings);
            tab(main, "首页", "论坛互动");
        }
        return AppHost.login(main, phone, "pass123");
    }

    /** Opens a tab of MainActivity (首页, 职位, 社区, 消息, 我的) and waits for its page. */
    static void tab(MainActivity main, String tab, String shownOnIt) {
        AppHost.tap(main, tab);
        if (!shows(main, shownOnIt)) {
            throw new AssertionError("no \"" + shownOnIt + "\" on the " + tab + " tab");
        }
    }

    /** Taps a TabLayout's tab by its text (a tab's view handles the tap in performClick, without a listener). */
    static void select(TabLayout tabs, String text) {
        for (int i = 0; i < tabs.getTabCount(); i++) {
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
        AppHost.await(new Callable<Boolean>() {
            public Boolean call() {
                return false;
            }
        }, 300);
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
            for (int i = 0; i < keyValues.length; i += 2) {
                match &= String.valueOf(keyValues[i + 1]).equals(String.valueOf(row.get(keyValues[i])));
            }
            if (match) {
                n++;
            }
        }
        return n;
    }
}
