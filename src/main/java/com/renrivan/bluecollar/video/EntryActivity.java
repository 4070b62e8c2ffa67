/*
 * Shows the entry screen without a title bar and, while it is being created, schedules a task to
 * run two seconds later on the creating thread.
 */
package com.renrivan.bluecollar.video;

import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;

import com.renrivan.bluecollar.R;

public class EntryActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The title feature is requested before the content view is set, because window features
        // cannot be requested after that point.
        super.requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_entry);
        enterAppWithDelay(2000);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    private void enterAppWithDelay(long delayInMillis) {
        // A Handler built with no arguments posts to the current thread's Looper, which is the
        // main thread here because onCreate runs there.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
            }
        }, delayInMillis);
    }
}
