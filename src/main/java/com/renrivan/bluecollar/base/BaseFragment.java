/*
 * Base fragment that adds a field for caching the root view and a helper for the screen height in
 * pixels.
 */
package com.renrivan.bluecollar.base;

import android.support.v4.app.Fragment;
import android.util.DisplayMetrics;
import android.view.View;

/**
 * 普通Fragment的基类，子类自己创建并缓存根布局
 */
public class BaseFragment extends Fragment {

    /**
     * 子类的根布局，可在onCreateView中复用
     */
    protected View mRootView;

    public int getScreenHeight() {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        return dm.heightPixels;
    }
}
