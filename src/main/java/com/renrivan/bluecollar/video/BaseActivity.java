/*
 * Base class for the video call screens: every clickable view gets the one shared listener, which
 * hands each click to onUserInteraction(View) for a subclass to handle by view id.
 */
package com.renrivan.bluecollar.video;

import android.app.Activity;
import android.view.View;

/**
 * 视频通话页面的基类：页面上的按钮共用一个点击监听，点击交给 onUserInteraction(View) 处理
 */
public class BaseActivity extends Activity {

    private final View.OnClickListener mViewClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            onUserInteraction(v);
        }
    };

    /**
     * Subclasses register this on their buttons so that clicks reach onUserInteraction, whose
     * default does nothing.
     */
    protected View.OnClickListener getViewClickListener() {
        return mViewClickListener;
    }

    /**
     * 子类按 v.getId() 处理点击
     */
    public void onUserInteraction(View v) {
    }
}
