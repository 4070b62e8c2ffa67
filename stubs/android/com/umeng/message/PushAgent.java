// Stand-in for Umeng Push's PushAgent (not served by any registry): no push server here; accepts the settings and handlers, alias binding answers success.
package com.umeng.message;

import android.content.Context;

public class PushAgent {

    private static PushAgent instance;

    private PushAgent() {
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent();
        }
        return instance;
    }

    public void enable() {
    }

    public void onAppStart() {
    }

    public void setPushIntentServiceClass(Class<?> serviceClass) {
    }

    public void setNotificaitonOnForeground(boolean onForeground) {
    }

    public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
    }

    public void setMessageHandler(UmengMessageHandler handler) {
    }

    public void addAlias(String alias, String aliasType) {
    }

    /**
     * Reports success at once on the calling thread, whereas Umeng answers after contacting its
     * server.
     */
    public void addAlias(String alias, String aliasType, UTrack.ICallBack callBack) {
        callBack.onMessage(true, "ok");
    }

    public void removeAlias(String alias, String aliasType) {
    }
}
