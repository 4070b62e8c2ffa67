package com.renrivan.bluecollar.base;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏着色
 */
public class SystemBarTintManager {

    private Activity mActivity;
    private boolean mStatusBarTintEnabled;

    public SystemBarTintManager(Activity activity) {
        mActivity = activity;
    }

    public void setStatusBarTintEnabled(boolean enabled) {
        mStatusBarTintEnabled = enabled;
    }

    /**
     * 用颜色资源给状态栏着色，需要Android 5.0及以上
     */
    @TargetApi(21)
    public void setStatusBarTintResource(int res) {
        if (!mStatusBarTintEnabled || Build.VERSION.SDK_INT < 21) {
            return;
        }
        Window window = mActivity.getWindow();
        // 半透明状态栏上不能设置颜色
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(mActivity.getResources().getColor(res));
    }
}
