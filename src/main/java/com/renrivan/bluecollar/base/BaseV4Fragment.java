/*
 * Gives subclasses a fixed order: onCreateView inflates getLayoutId(), ButterKnife binds it,
 * onActivityCreated then calls getData, and onDestroy unbinds. Because onActivityCreated runs
 * after onCreateView returns, getData can rely on the bound views. Views stay bound until
 * onDestroy, not onDestroyView.
 */
package com.renrivan.bluecollar.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * 带布局和数据加载的Fragment基类：onCreateView加载getLayoutId()的布局并绑定控件，
 * 子类的onCreateView执行完后调用getData()请求数据
 */
public abstract class BaseV4Fragment extends Fragment {

    private Unbinder mUnbinder;

    /**
     * 布局id
     */
    public abstract int getLayoutId();

    /**
     * 请求数据，在控件初始化完成后调用
     */
    protected abstract void getData();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        // The Unbinder is kept so the bindings can be released later in onDestroy.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // 子类在onCreateView中初始化列表等控件，之后再请求数据
        getData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 子类在onDestroy前仍可能收到EventBus事件，所以在这里才解绑
        if (mUnbinder != null) {
            mUnbinder.unbind();
            // It is cleared to null so a second call cannot unbind twice.
            mUnbinder = null;
        }
    }
}
