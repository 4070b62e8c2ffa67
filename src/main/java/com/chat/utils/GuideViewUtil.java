/*
 * Puts a full-screen image over the activity at most once per drawable, as long as the user has
 * not yet dismissed it. All the work runs from the constructor, so creating the object is what
 * shows the guide. The dismissal flag is stored through SPUtils under a key built from the
 * drawable's resource entry name. That key is checked before anything is added to the window.
 */
package com.chat.utils;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.renrivan.bluecollar.utils.SPUtils;

/**
 * 引导图：把图片盖满整个页面，点一下消失；每张图只显示一次
 */
public class GuideViewUtil {

    private Activity mActivity;
    private int mDrawableRes;
    private ImageView mGuideView;

    public GuideViewUtil(Activity activity, int drawableRes) {
        mActivity = activity;
        mDrawableRes = drawableRes;
        showGuideView();
    }

    private void showGuideView() {
        // The key comes from the resource entry name, not the int id. For example, a drawable
        // named guide_home gives "guide_view_guide_home".
        final String key = "guide_view_" + mActivity.getResources().getResourceEntryName(mDrawableRes);
        if (SPUtils.getBoolean(mActivity, key)) {
            return;
        }
        final ViewGroup decorView = (ViewGroup) mActivity.getWindow().getDecorView();
        mGuideView = new ImageView(mActivity);
        mGuideView.setScaleType(ImageView.ScaleType.FIT_XY);
        mGuideView.setImageResource(mDrawableRes);
        mGuideView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The view is removed before the flag is written, so the overlay goes away even if
                // the write fails. The flag is written only on tap, so a guide that is never
                // tapped shows again next time.
                decorView.removeView(mGuideView);
                SPUtils.putBoolean(mActivity, key, true);
            }
        });
        decorView.addView(mGuideView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    }
}
