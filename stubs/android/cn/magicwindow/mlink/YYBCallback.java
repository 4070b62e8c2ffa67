// Stand-in for MagicWindow mLink's YYBCallback (not served by any registry): answer of the app-store deferred-link check.
package cn.magicwindow.mlink;

import android.content.Context;

public interface YYBCallback {

    void onSuccess();

    void onFailed(Context context);
}
