/*
 * Runs once per start command and never binds. It cancels the tapped notification, then opens
 * either a chat screen or the app's launch activity. Finally it stops itself.
 */
package com.example.location;

import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import com.renrivan.bluecollar.ui.activity.huanxin.ChatActivity;

/**
 * 点击 AlarmService 的新消息通知时启动：清除该通知，有发送人（"username" 为其id）时打开与他的私信，
 * 否则打开应用
 */
public class LauncherService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            // If the intent has no "notifyID" extra, the default of 0 cancels the notification
            // with id 0.
            notificationManager.cancel(intent.getIntExtra("notifyID", 0));
            String peopleId = intent.getStringExtra("username");
            Intent open;
            if (peopleId != null) {
                open = new Intent(this, ChatActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("peopleId", peopleId);
                open.putExtras(bundle);
            } else {
                // getLaunchIntentForPackage can return null, which is why the start below is
                // guarded.
                open = getPackageManager().getLaunchIntentForPackage(getPackageName());
            }
            if (open != null) {
                // The caller here is a Service context, not an Activity, so NEW_TASK is needed to
                // start an activity.
                open.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(open);
            }
        }
        // stopSelf(startId) stops the service only if no newer start has arrived. START_NOT_STICKY
        // means the system will not restart it with a null intent after it is killed.
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
