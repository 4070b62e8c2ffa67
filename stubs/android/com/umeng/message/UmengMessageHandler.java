// Stand-in for Umeng Push's UmengMessageHandler (not served by any registry): handles an incoming push message; the default notification shows its title and text.
package com.umeng.message;

import android.app.Notification;
import android.content.Context;

import com.umeng.message.entity.UMessage;

public class UmengMessageHandler {

    public void dealWithCustomMessage(Context context, UMessage msg) {
    }

    public Notification getNotification(Context context, UMessage msg) {
        return new Notification.Builder(context)
                .setContentTitle(msg.title)
                .setContentText(msg.text)
                .setSmallIcon(context.getApplicationInfo().icon)
                .setAutoCancel(true)
                .build();
    }
}
