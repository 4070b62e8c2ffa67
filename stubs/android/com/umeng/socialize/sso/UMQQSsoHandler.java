// Stand-in for the Umeng Social SDK's UMQQSsoHandler (not served by any registry): a platform handler; sign-in and share are not rebuilt.
package com.umeng.socialize.sso;

import android.app.Activity;

public class UMQQSsoHandler extends UMSsoHandler {

    public UMQQSsoHandler(Activity activity, String appId, String appKey) {
    }
}
