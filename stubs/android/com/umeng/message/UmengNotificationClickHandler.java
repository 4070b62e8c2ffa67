// Stand-in for Umeng Push's UmengNotificationClickHandler (not served by any registry): handles a click on a push notification; no custom action by default.
package com.umeng.message;

import android.content.Context;

import com.umeng.message.entity.UMessage;

public class UmengNotificationClickHandler {

    public void dealWithCustomAction(Context context, UMessage msg) {
    }
}
