package com.renrivan.bluecollar;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.PopupWindow;

import com.renrivan.bluecollar.base.BaseApi;
import com.renrivan.bluecollar.database.manger.AreaDbManger;
import com.renrivan.bluecollar.database.manger.DictionaryDbManger;
import com.renrivan.bluecollar.database.manger.IndustryDbManger;
import com.renrivan.bluecollar.database.manger.MsgPushDbManger;
import com.renrivan.bluecollar.database.manger.MyInterApplyMsReadDbManger;
import com.renrivan.bluecollar.database.manger.PositionDbManger;
import com.renrivan.bluecollar.database.manger.UserDbManger;
import com.renrivan.bluecollar.http.api.bean.JobModel;
import com.renrivan.bluecollar.manager.DictionaryDataManager;
import com.renrivan.bluecollar.ui.activity.MainActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedLooper;
import org.robolectric.shadows.ShadowSystemClock;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Helpers of the job-search tests: starting the app as a new process does, lists, popups. */
final class JobsHost {

    private JobsHost() {
    }

    /**
     * The first launch after installing, in a new process. The test JVM keeps the app's static
     * state from earlier tests, so what a new process would not have is dropped first: the server
     * address, which lives only in memory, and the open database with the managers and caches
     * built on it (a fresh install has an empty one: no user, no dictionaries).
     */
    static MainActivity firstRun() {
        BaseApi.HTTP_serve_URL = "";
        forget(BCApplication.class, "mDaoSession");
        for (Class<?> type : new Class<?>[]{AreaDbManger.class, DictionaryDbManger.class, IndustryDbManger.class,
                PositionDbManger.class, UserDbManger.class, MsgPushDbManger.class, MyInterApplyMsReadDbManger.class}) {
            forget(type, "manger");
        }
        forget(DictionaryDataManager.class, "instance");
        return AppHost.main();
    }

    private static void forget(Class<?> type, String staticField) {
        try {
            Field field = type.getDeclaredField(staticField);
            field.setAccessible(true);
            field.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The app's next start in a new process: the splash screen loads the dictionaries then. */
    static MainActivity nextRun() {
        BaseApi.HTTP_serve_URL = "";
        final Activity main = AppHost.launch();
        assertTrue(AppHost.await(new Callable<Boolean>() {
            public Boolean call() {
                return !DictionaryDbManger.getInstance().getDictionaryById4person(8).isEmpty();
            }
        }));
        return (MainActivity) main;
    }

    static void await(Callable<Boolean> condition) {
        assertTrue(run(condition, 10000));
    }

    /**
     * Runs the main looper as a device does, with time passing: the pull-to-refresh lists animate
     * by re-posting a step at once until their scroller ends, which never happens on a clock that
     * stands still while the looper idles. Takes the stand-in's answers as they arrive; once the
     * condition holds, lets running animations end.
     */
    static boolean run(Callable<Boolean> condition, long millis) {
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
                Thread.sleep(5);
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

    /** As AppHost.follow: builds each activity the app starts next; returns the last one. */
    static Activity follow(Activity current) {
        while (true) {
            final Intent[] next = new Intent[1];
            run(new Callable<Boolean>() {
                public Boolean call() {
                    next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                    return next[0] != null;
                }
            }, 3000);
            if (next[0] == null) {
                return current;
            }
            current = AppHost.start(next[0]);
        }
    }

    /** The position names a list of jobs holds (its footer left out). */
    static List<String> jobs(AdapterView<?> list) {
        List<String> out = new ArrayList<>();
        ListAdapter adapter = (ListAdapter) list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            Object item = adapter.getItem(i);
            if (item instanceof JobModel) {
                out.add(((JobModel) item).positionName);
            }
        }
        return out;
    }

    /** The stand-in's position names of the jobs matching a field's value (e.g. cityId 440300). */
    static List<String> standIn(String key, Object value) {
        List<String> out = new ArrayList<>();
        for (Map<String, Object> job : AppHost.backend().rows("jobs")) {
            if (String.valueOf(value).equals(String.valueOf(job.get(key)))) {
                out.add((String) job.get("positionName"));
            }
        }
        return out;
    }

    /** Taps the row of a ListView (under root) that shows the text, as a finger does. */
    static void tapRow(View root, String text) {
        View view = AppHost.withText(root, text);
        if (view == null) {
            throw new AssertionError("no row \"" + text + "\"");
        }
        while (!(view.getParent() instanceof ListView)) {
            view = (View) view.getParent();
        }
        ListView list = (ListView) view.getParent();
        int position = list.getPositionForView(view);
        list.performItemClick(view, position, list.getItemIdAtPosition(position));
    }

    /** Drags a list upwards with a finger, slowly, so that it stops where the finger lifts. */
    static void swipeUp(View list) {
        long down = SystemClock.uptimeMillis();
        float x = list.getWidth() / 2f;
        float from = list.getHeight() * 0.9f;
        float to = list.getHeight() * 0.1f;
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, from, 0));
        for (int i = 1; i <= 20; i++) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(50));
            list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE,
                    x, from + (to - from) * i / 20, 0));
        }
        ShadowSystemClock.advanceBy(Duration.ofMillis(200));
        list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, to, 0));
    }

    /** The content of the popup window shown now, or null. */
    static View popup() {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup != null && popup.isShowing() ? popup.getContentView() : null;
    }

    /** The alert dialog shown now, progress dialogs left out (waits for it). */
    static AlertDialog dialog() {
        final AlertDialog[] shown = new AlertDialog[1];
        await(new Callable<Boolean>() {
            public Boolean call() {
                shown[0] = ShadowAlertDialog.getLatestAlertDialog();
                return shown[0] != null && shown[0].isShowing() && !(shown[0] instanceof ProgressDialog);
            }
        });
        return shown[0];
    }

    /** Taps a button of the alert dialog shown now. */
    static void answer(int which) {
        dialog().getButton(which).performClick();
        run(new Callable<Boolean>() {
            public Boolean call() {
                return true;
            }
        }, 1000);
    }

    /** Turns the option picker shown now to the value and confirms it. */
    static void choose(String value) {
        AlertDialog picker = dialog();
        NumberPicker column = find(picker.getWindow().getDecorView(), NumberPicker.class);
        column.setValue(Arrays.asList(column.getDisplayedValues()).indexOf(value));
        answer(DialogInterface.BUTTON_POSITIVE);
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Hands the result a finished screen set back to the screen that started it for a result. */
    static void returnResult(Activity caller, Activity called) {
        assertTrue(called.isFinishing());
        Intent data = shadowOf(called).getResultIntent();
        if (data != null) {
            Parcel parcel = Parcel.obtain();
            data.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            data = Intent.CREATOR.createFromParcel(parcel);
            parcel.recycle();
        }
        shadowOf(caller).receiveResult(called.getIntent(), shadowOf(called).getResultCode(), data);
    }

    static ViewGroup root(Activity activity) {
        return (ViewGroup) activity.getWindow().getDecorView();
    }
}
