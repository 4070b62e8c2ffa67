// Stand-in for the Umeng Social SDK's QZoneSsoHandler (not served by any registry): a platform handler; sign-in and share are not rebuilt.
package com.umeng.socialize.sso;

import android.app.Activity;

public class QZoneSsoHandler extends UMSsoHandler {

    public QZoneSsoHandler(Activity activity, String appId, String appKey) {
    }
}
