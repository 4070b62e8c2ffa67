package com.renrivan.bluecollar;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renrivan.bluecollar.ui.activity.MainActivity;
import com.renrivan.bluecollar.ui.welcome.WelcomeGuideActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedLooper;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

import de.greenrobot.event.EventBus;
import stub.BackendStub;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part under Robolectric: the backend stand-in on localhost (the app's server setting
 * points at it), the launcher intent, and the activities the app starts, built as Android builds them.
 */
public final class AppHost {

    private static BackendStub backend;

    /** The activities built in this process, until a later test takes them off the EventBus. */
    private static final List<Activity> built = new ArrayList<>();

    private AppHost() {
    }

    /** One stand-in per process; the app reads the setting when BaseApi loads. */
    public static synchronized BackendStub backend() {
        if (backend == null) {
            backend = BackendStub.start();
            System.setProperty("bluecollar.server", backend.baseUrl());
        }
        return backend;
    }

    /** Taps the launcher icon: the launcher intent to SplashActivity, then the screens it opens. */
    public static Activity launch() {
        backend();
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity splash = start(intent);
        return follow(splash);
    }

    /**
     * A launch as far as MainActivity: through the guide's last page on a first run. A later test in
     * the same process keeps the server address an earlier one fetched, and the splash of a first run
     * with the address known opens nothing; the next launch opens MainActivity.
     */
    public static MainActivity main() {
        Activity first = launch();
        if (first instanceof WelcomeGuideActivity) {
            ViewPager pager = (ViewPager) first.findViewById(R.id.vp_guide);
            pager.setCurrentItem(pager.getAdapter().getCount() - 1);
            tap(first, "立即体验");
            return (MainActivity) follow(first);
        }
        return (MainActivity) (first instanceof MainActivity ? first : launch());
    }

    /**
     * Logs a user in as a user does: the home tab's 论坛互动 tile asks a visitor to log in; the login
     * screen takes the phone and password and returns to MainActivity. Creates the account in the
     * stand-in first when it has none for that phone.
     */
    public static MainActivity login(MainActivity main, String phone, String password) {
        if (backend().user(phone) == null) {
            backend().addUser(phone, password);
        }
        tap(main, "论坛互动");
        Activity login = follow(main);
        ((TextView) login.findViewById(R.id.edit_user_name)).setText(phone);
        ((TextView) login.findViewById(R.id.edit_password)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        return (MainActivity) follow(login);
    }

    /**
     * Starts the activity an intent names. The screens an earlier test in this process left open
     * first leave the app's EventBus, as a device runs the app once at a time: else each of them
     * still answers its posts, and asks the server again on each tab event. (They are not destroyed:
     * their receivers went with that test's application.)
     */
    public static Activity start(Intent intent) {
        for (Iterator<Activity> it = built.iterator(); it.hasNext(); ) {
            Activity earlier = it.next();
            if (earlier.getApplication() != RuntimeEnvironment.getApplication()) {
                leaveEventBus(earlier);
                it.remove();
            }
        }
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            built.add(activity);
            return activity;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Unregisters a screen or fragment, and the fragments it holds, from the app's EventBus. */
    private static void leaveEventBus(Object screen) {
        if (EventBus.getDefault().isRegistered(screen)) {
            EventBus.getDefault().unregister(screen);
        }
        FragmentManager fragments = screen instanceof FragmentActivity ? ((FragmentActivity) screen).getSupportFragmentManager()
                : screen instanceof Fragment && ((Fragment) screen).isAdded() ? ((Fragment) screen).getChildFragmentManager() : null;
        if (fragments != null) {
            for (Fragment fragment : fragments.getFragments()) {
                leaveEventBus(fragment);
            }
        }
    }

    /**
     * Builds each activity the app starts, until none is started within a few seconds; returns the
     * last. A screen that finished is destroyed once the next one shows, as Android does, so it no
     * longer takes the EventBus answers meant for the screens after it.
     */
    public static Activity follow(Activity current) {
        while (true) {
            final Intent[] next = new Intent[1];
            await(new Callable<Boolean>() {
                public Boolean call() {
                    next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                    return next[0] != null;
                }
            }, 3000);
            if (next[0] == null) {
                return current;
            }
            Activity started = start(next[0]);
            if (current.isFinishing() && !current.isDestroyed()) {
                ActivityController<?> controller = ReflectionHelpers.getField(shadowOf(current), "controller");
                controller.close();
            }
            current = started;
        }
    }

    /**
     * Runs the main looper as a device does, with time passing, taking the stand-in's answers as they
     * arrive, until the condition holds; then lets running animations end. The pull-to-refresh lists
     * animate by re-posting a step at once until their scroller ends, which never happens on a clock
     * that stands still while the looper idles.
     */
    public static boolean await(Callable<Boolean> condition, long millis) {
        ShadowPausedLooper looper = (ShadowPausedLooper) shadowOf(Looper.getMainLooper());
        long end = System.currentTimeMillis() + millis;
        try {
            while (true) {
                step(looper);
                if (condition.call()) {
                    for (int i = 0; i < 120 && step(looper); i++) {
                    }
                    return true;
                }
                if (System.currentTimeMillis() > end) {
                    return false;
                }
                looper.poll(5);
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the tasks due now, then lets a frame's time pass; says whether any task ran. */
    private static boolean step(ShadowPausedLooper looper) {
        int ran = 0;
        while (!looper.isIdle() && ran < 1000) {
            looper.runOneTask();
            ran++;
        }
        ShadowSystemClock.advanceBy(Duration.ofMillis(16));
        return ran > 0;
    }

    public static boolean await(Callable<Boolean> condition) {
        return await(condition, 10000);
    }

    /** Taps the shown text as a finger does: the click goes to the nearest view that handles clicks. */
    public static void tap(Activity activity, String text) {
        View view = withText(activity.getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" on " + activity.getClass().getSimpleName());
        }
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** The first shown TextView (Buttons included) under a view whose text is exactly the given one, or null. */
    public static TextView withText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = withText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The text a TextView of the activity shows. */
    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The texts of the shown TextViews under a view, in layout order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
