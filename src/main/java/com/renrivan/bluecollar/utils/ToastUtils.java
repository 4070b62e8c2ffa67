/*
 * Shows a short toast through the application context so it is not tied to the calling page; a
 * null context shows nothing.
 */
package com.renrivan.bluecollar.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Toast 提示
 */
public class ToastUtils {

    public static void showShort(Context context, String msg) {
        if (context == null) {
            return;
        }
        Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
