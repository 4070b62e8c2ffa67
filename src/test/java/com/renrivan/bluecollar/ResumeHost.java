package com.renrivan.bluecollar;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.PopupWindow;

import com.renrivan.bluecollar.base.BaseApi;
import com.renrivan.bluecollar.ui.activity.MainActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import stub.BackendStub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Helpers of the resume and messages tests: a started, logged-in app, pickers, waiting for texts. */
final class ResumeHost {

    static final String PASSWORD = "pass123";

    private ResumeHost() {
    }

    /**
     * The installed app's next run as a user logged in with the given phone: the first run (guide),
     * then a run without a known server address, as a new process makes it, which loads the
     * dictionaries and areas the resume pickers list; then MiscSteps.login.
     */
    static MainActivity login(String phone) {
        AppHost.launch();
        BaseApi.HTTP_serve_URL = "";
        return MiscSteps.login(phone);
    }

    /** The stand-in's peopleId of the user with the phone. */
    static String peopleId(String phone) {
        return (String) AppHost.backend().user(phone).get("peopleId");
    }

    /** Posts a form to the stand-in's WebAPI as the app's screens do (to give a user a resume). */
    static void post(String path, String... keyValues) throws Exception {
        StringBuilder form = new StringBuilder();
        for (int i = 0; i < keyValues.length; i += 2) {
            form.append(i == 0 ? "" : "&").append(keyValues[i]).append('=').append(URLEncoder.encode(keyValues[i + 1], "UTF-8"));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(AppHost.backend().baseUrl() + "WebAPI/" + path).openConnection();
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(form.toString().getBytes(StandardCharsets.UTF_8));
        }
        assertTrue(path, connection.getResponseCode() == 200);
        connection.getInputStream().close();
    }

    /**
     * Lets the answers still on their way (a list reloading after an answer) arrive within the test:
     * the app's event bus outlives the test, and an answer arriving while the next test sets up
     * would redraw this test's screens before the next test's application exists.
     */
    static void settle() {
        AppHost.await(new Callable<Boolean>() {
            public Boolean call() {
                return false;
            }
        }, 2000);
    }

    /** Opens a tab of MainActivity. */
    static void tab(MainActivity main, String name) {
        AppHost.tap(main, name);
        idle();
    }

    /** Runs what the main looper holds (a click's follow-ups, ButterKnife's click debounce). */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /** Waits until the activity shows all the texts. */
    static void shows(Activity activity, String... texts) {
        shows(activity.getWindow().getDecorView(), texts);
    }

    /** Waits until the views under the view show all the texts. */
    static void shows(final View view, final String... texts) {
        assertTrue(Arrays.toString(texts) + " not in " + AppHost.texts(view), AppHost.await(new Callable<Boolean>() {
            public Boolean call() {
                return AppHost.texts(view).containsAll(Arrays.asList(texts));
            }
        }));
    }

    /** Taps a text shown under the view as AppHost.tap does on a screen (the nearest view handling clicks). */
    static void tapIn(View root, String text) {
        View view = AppHost.withText(root, text);
        assertNotNull("no \"" + text + "\"", view);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    /** A finger's tap in the middle of the view (for views that act on touches, not clicks). */
    static void touch(View view) {
        long now = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /** The first view of the type under the view, or null. */
    static View first(View view, Class<? extends View> type) {
        if (type.isInstance(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = first(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static void waitFor(Callable<Boolean> condition) {
        assertTrue(AppHost.await(condition));
    }

    /**
     * In the picker dialog shown last, turns each column to the entry showing the given text, as a
     * finger does (the next columns follow), and confirms.
     */
    static void pick(String... values) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        List<NumberPicker> columns = new ArrayList<>();
        pickers(dialog.getWindow().getDecorView(), columns);
        for (int c = 0; c < values.length; c++) {
            NumberPicker column = columns.get(c);
            List<String> shown = Arrays.asList(column.getDisplayedValues());
            int index = shown.indexOf(values[c]);
            assertTrue(values[c] + " not in " + shown, index >= 0);
            ReflectionHelpers.callInstanceMethod(column, "setValueInternal",
                    ClassParameter.from(int.class, index), ClassParameter.from(boolean.class, true));
        }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /**
     * In the picker dialog shown last, turns the columns (left to right; a date's year, month, day) to
     * the values, as a finger does (the next columns follow), and confirms.
     */
    static void pickValues(int... values) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        List<NumberPicker> columns = new ArrayList<>();
        pickers(dialog.getWindow().getDecorView(), columns);
        for (int c = 0; c < values.length; c++) {
            ReflectionHelpers.callInstanceMethod(columns.get(c), "setValueInternal",
                    ClassParameter.from(int.class, values[c]), ClassParameter.from(boolean.class, true));
        }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    private static void pickers(View view, List<NumberPicker> out) {
        if (view instanceof NumberPicker) {
            out.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                pickers(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /**
     * The request the activity started last for a result under the code (a picker or the crop
     * screen: other apps, so nothing of this app is to be built for it).
     */
    static ShadowActivity.IntentForResult requested(Activity activity, int requestCode) {
        ShadowActivity.IntentForResult found = null;
        for (ShadowActivity.IntentForResult r; (r = shadowOf(activity).getNextStartedActivityForResult()) != null; ) {
            if (r.requestCode == requestCode) {
                found = r;
            }
        }
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        assertNotNull("nothing started for " + requestCode, found);
        return found;
    }

    /** Logged in with the phone, me tab, the avatar, then the popup's choice (拍照 or 从相册选择). */
    static MainActivity avatarFrom(String phone, String choice) {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        MainActivity main = login(phone);
        tab(main, "我的");
        click(main, R.id.img_head_portrait);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        AppHost.withText(popup.getContentView(), choice).performClick();
        return main;
    }

    /** The crop screen MainActivity asks for crops the picture: it writes its output file and answers. */
    static void crop(MainActivity main, Uri picture) throws Exception {
        ShadowActivity.IntentForResult crop = requested(main, 1011);
        assertEquals(picture, crop.intent.getData());
        Uri output = crop.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        picture(output, 350, 350);
        shadowOf(main).receiveResult(crop.intent, Activity.RESULT_OK, new Intent());
    }

    /** Writes a plain PNG picture of the given size, as a camera, gallery or crop app leaves one. */
    static File picture(File file, int width, int height) throws Exception {
        Files.write(file.toPath(), BackendStub.png(file.getName(), width, height));
        return file;
    }

    /** The same, written where another app is asked to write it: through the app's content provider. */
    static void picture(Uri uri, int width, int height) throws Exception {
        OutputStream out = RuntimeEnvironment.getApplication().getContentResolver().openOutputStream(uri);
        out.write(BackendStub.png(uri.getLastPathSegment(), width, height));
        out.close();
    }
}
