/*
 * A popup that dims its host window while it is showing. Both show methods set the window alpha to
 * half, and dismiss sets it back to 1. The dimming is applied only when the context passed in is
 * an Activity; with any other context the popup works without it.
 */
package com.renrivan.bluecollar.widget;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * 弹出时把所在窗口调暗，关闭后恢复的PopupWindow
 */
public class DarkBgPopupWindow extends PopupWindow {

    /**
     * Half alpha dims the whole host window behind the popup.
     */
    private static final float DARK_ALPHA = 0.5f;

    private Context mContext;

    public DarkBgPopupWindow(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        setBackgroundAlpha(DARK_ALPHA);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        super.showAsDropDown(anchor, xoff, yoff);
        setBackgroundAlpha(DARK_ALPHA);
    }

    /**
     * 点击外部或返回键关闭时也会调用这里
     */
    @Override
    public void dismiss() {
        super.dismiss();
        setBackgroundAlpha(1f);
    }

    private void setBackgroundAlpha(float alpha) {
        // Only an Activity has a window whose attributes can be changed here, so any other context
        // leaves the alpha untouched.
        if (!(mContext instanceof Activity)) {
            return;
        }
        Activity activity = (Activity) mContext;
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        activity.getWindow().setAttributes(lp);
    }
}
