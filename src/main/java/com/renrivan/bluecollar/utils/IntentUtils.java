/*
 * Starts an activity from any Context, copies optional extras onto the Intent and can finish the
 * calling Activity afterwards.
 */
package com.renrivan.bluecollar.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * 页面跳转
 */
public class IntentUtils {

    /**
     * 打开页面
     *
     * @param context      当前上下文
     * @param cls          目标页面
     * @param bundle       参数，可为 null
     * @param finishCaller 是否关闭当前页面
     */
    public static void intent(Context context, Class<?> cls, Bundle bundle, boolean finishCaller) {
        Intent intent = new Intent(context, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // Starting an activity from a non-Activity context, such as the application, needs
        // FLAG_ACTIVITY_NEW_TASK; without it startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        // finishCaller has no effect for a non-Activity context, since there is no page to close.
        if (finishCaller && context instanceof Activity) {
            ((Activity) context).finish();
        }
    }
}
