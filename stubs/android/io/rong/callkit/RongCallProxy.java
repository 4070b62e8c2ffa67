// Stand-in for RongCloud CallKit's RongCallProxy (not served by any registry): audio/video calls cannot be placed here, so the screen closes at once.
package io.rong.callkit;

import android.app.Activity;
import android.os.Bundle;

public class RongCallProxy extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
