/*
 * Launches the app twice against the backend and reports what the second launch shows. The second
 * launch starts only after the first has stored a server address. The screen is read once one of
 * its lists has rows, followed by one more wait. lists walks the view tree and turns each visible
 * list row into a line, and the same decor view is then drawn into a bitmap and written as a PNG.
 */
package com.renrivan.bluecollar;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.renrivan.bluecollar.base.BaseApi;
import com.renrivan.bluecollar.utils.StringUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The start command (see README): opens the app as a user does, twice — the first run shows the
 * guide, the next one the main screen — against the backend stand-in, prints the screen each
 * launch reaches and what it lists, and saves a picture of the last one as target/launch.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

    @Test
    public void launch() throws Exception {
        Activity screen = AppHost.launch();
        System.out.println("launch 1: " + screen.getClass().getName());
        // The second launch depends on the first having stored BaseApi.HTTP_serve_URL.
        AppHost.await(new Callable<Boolean>() {
            public Boolean call() {
                return !StringUtil.isEmpty(BaseApi.HTTP_serve_URL);
            }
        });
        final Activity main = AppHost.launch();
        AppHost.await(new Callable<Boolean>() {
            public Boolean call() {
                return !lists(main.getWindow().getDecorView()).isEmpty();
            }
        });
        // The condition never holds, so this call lasts as long as AppHost.await allows with 1000,
        // giving the lists time to fill before they are printed.
        AppHost.await(new Callable<Boolean>() {
            public Boolean call() {
                return false;
            }
        }, 1000);
        System.out.println("launch 2: " + main.getClass().getName());
        for (String line : lists(main.getWindow().getDecorView())) {
            System.out.println("  " + line);
        }

        View root = main.getWindow().getDecorView();
        // Real pixels come from the native graphics mode set on the class; the bitmap takes the
        // decor view's laid-out size.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        FileOutputStream out = new FileOutputStream("target/launch.png");
        // PNG is lossless, so the quality value 100 is ignored. The FileOutputStream above throws
        // if target does not exist.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        System.out.println("picture: target/launch.png");
    }

    /** One line per shown item of each list on the screen. */
    private static List<String> lists(View view) {
        List<String> out = new ArrayList<>();
        // A view that is not VISIBLE is skipped with all its children, so hidden tabs and lists
        // add nothing.
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (view instanceof AdapterView || view instanceof RecyclerView) {
            ViewGroup list = (ViewGroup) view;
            // Only rows laid out as children are read, not the adapter's full data. A row's texts
            // are joined as "a | b", and rows without text are left out.
            for (int i = 0; i < list.getChildCount(); i++) {
                List<String> texts = AppHost.texts(list.getChildAt(i));
                if (!texts.isEmpty()) {
                    out.add(String.join(" | ", texts));
                }
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(lists(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }
}
