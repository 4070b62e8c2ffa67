// Stand-in for MagicWindow's Session (not served by any registry): accepts the screen life-cycle reports; nothing is reported.
package cn.magicwindow;

import android.content.Context;

public class Session {

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }

    public static void onKillProcess() {
    }
}
