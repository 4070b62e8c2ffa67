package com.renrivan.bluecollar.widget.filter.impl;

import android.view.View;

/**
 * 筛选项选中回调
 */
public interface NavBarPopupSelectListener {

    /**
     * @param index    顶部条目序号
     * @param itemData 选中的数据
     */
    void onSelect(View view, int index, Object itemData);
}
