/*
 * Helpers the job-search tests share: they put the app into the state of a first or later launch,
 * read and tap lists, popups and dialogs, and hand results between screens. Every check of the
 * screen polls through ResumeHost.waitFor, since lists and popups fill after asynchronous work.
 * Expected job names come from the rows of AppHost.backend through standIn, and showsJobs compares
 * them with the JobModel items of a list. Tests call firstRun before nextRun, which launches again
 * on the state the first launch left.
 */
package com.renrivan.bluecollar;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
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
        AppHost.backend();
        BaseApi.HTTP_serve_URL = "";
        // The session and each manager's static instance are set to null, so nothing built by an
        // earlier test is reused by the launch below.
        forget(BCApplication.class, "mDaoSession");
        for (Class<?> type : new Class<?>[]{AreaDbManger.class, DictionaryDbManger.class, IndustryDbManger.class,
                PositionDbManger.class, UserDbManger.class, MsgPushDbManger.class, MyInterApplyMsReadDbManger.class}) {
            forget(type, "manger");
        }
        forget(DictionaryDataManager.class, "instance");
        return AppHost.main();
    }

    /**
     * A missing or renamed field throws IllegalStateException, so a change to those classes fails
     * the tests at once instead of leaving stale state.
     */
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
        // The launch counts as ready once the dictionary lookup used as a marker returns rows;
        // assertTrue fails the test if AppHost.await reports false.
        assertTrue(AppHost.await(new Callable<Boolean>() {
            public Boolean call() {
                return !DictionaryDbManger.getInstance().getDictionaryById4person(8).isEmpty();
            }
        }));
        return (MainActivity) main;
    }

    /** The position names a list of jobs holds (its footer left out). */
    static List<String> jobs(AdapterView<?> list) {
        List<String> out = new ArrayList<>();
        ListAdapter adapter = (ListAdapter) list.getAdapter();
        // Items other than JobModel, such as a footer row the adapter counts, are skipped.
        for (int i = 0; i < adapter.getCount(); i++) {
            Object item = adapter.getItem(i);
            if (item instanceof JobModel) {
                out.add(((JobModel) item).positionName);
            }
        }
        return out;
    }

    /** Waits until the jobs list (lv_hp_job) of the activity lists exactly the given position names. */
    static void showsJobs(final Activity activity, final List<String> expected) {
        ResumeHost.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // the jobs tab's list exists once its fragment is shown
                ListView list = (ListView) activity.findViewById(R.id.lv_hp_job);
                List<String> shown = list == null ? null : jobs(list);
                // Order is ignored but sizes must match: expected [A, B] accepts shown [B, A] and
                // rejects [A, B, C]; duplicates are not counted exactly, so [A, A, B] also accepts
                // [A, B, B].
                return shown != null && shown.size() == expected.size() && shown.containsAll(expected);
            }
        });
    }

    /** The stand-in's position names of the jobs matching a field's value (e.g. cityId 440300). */
    static List<String> standIn(String key, Object value) {
        List<String> out = new ArrayList<>();
        for (Map<String, Object> job : AppHost.backend().rows("jobs")) {
            // Both sides go through String.valueOf, so 440300 matches a stored number or string,
            // and true matches "true"; a missing field reads "null".
            if (String.valueOf(value).equals(String.valueOf(job.get(key)))) {
                out.add((String) job.get("positionName"));
            }
        }
        return out;
    }

    /** Taps the row of a list or grid (under root) that shows the text, as a finger does. */
    static void tapRow(View root, String text) {
        View view = AppHost.withText(root, text);
        if (view == null) {
            throw new AssertionError("no row \"" + text + "\"");
        }
        // Climbs from the text view to the row that is a direct child of the AdapterView, since
        // getPositionForView and performItemClick need that row; the text must sit inside an
        // AdapterView.
        while (!(view.getParent() instanceof AdapterView)) {
            view = (View) view.getParent();
        }
        AdapterView<?> list = (AdapterView<?>) view.getParent();
        int position = list.getPositionForView(view);
        list.performItemClick(view, position, list.getItemIdAtPosition(position));
    }

    /** Drags a list upwards with a finger, slowly, so that it stops where the finger lifts. */
    static void swipeUp(View list) {
        // The finger moves from 90% to 10% of the height in 20 steps of 50 ms on the virtual
        // clock: for a height of 1000, from 900 to 100 in 40 px steps.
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
        // The 200 ms rest before lifting at the last point leaves no speed for a fling.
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
        ResumeHost.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // the newest alert showing; a screen's loading dialog may have opened after it
                for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                    if (dialog instanceof AlertDialog && dialog.isShowing() && !(dialog instanceof ProgressDialog)) {
                        shown[0] = (AlertDialog) dialog;
                    }
                }
                return shown[0] != null;
            }
        });
        return shown[0];
    }

    /** Taps a button of the alert dialog shown now. */
    static void answer(int which) {
        dialog().getButton(which).performClick();
        AppHost.await(new Callable<Boolean>() {
            public Boolean call() {
                return true;
            }
        }, 1000);
    }

    /** Turns the option picker shown now to the value and confirms it. */
    static void choose(String value) {
        // dialog() is called only for its wait: the picker must be showing before ResumeHost.pick
        // turns it.
        dialog();
        ResumeHost.pick(value);
    }

    /** Hands the result a finished screen set back to the screen that started it for a result. */
    static void returnResult(Activity caller, Activity called) {
        // The called screen must be finishing. receiveResult runs the caller's onActivityResult
        // with the called intent as the request, its result code, and the data through
        // HostInstrumentation.parcelled; null data stays null.
        assertTrue(called.isFinishing());
        Intent data = shadowOf(called).getResultIntent();
        shadowOf(caller).receiveResult(called.getIntent(), shadowOf(called).getResultCode(),
                data == null ? null : HostInstrumentation.parcelled(data));
    }

    static ViewGroup root(Activity activity) {
        return (ViewGroup) activity.getWindow().getDecorView();
    }
}
