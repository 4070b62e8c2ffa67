/*
 * Shows a list of strings as buttons in a dialog, using BaseQuickAdapter. A divider appears under
 * every button except the last. Clicks on a button are reported through the library's child-click
 * listener, which is registered in convert.
 */
package com.renrivan.bluecollar.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renrivan.bluecollar.R;

import java.util.List;

/**
 * 需要继承BaseQuickAdapter,并实现实现BaseQuickAdapter的抽象方法convert
 */

public class CommonDialogAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public CommonDialogAdapter(@Nullable List<String> data) {
        // 绑定item布局
        super(R.layout.item_common_dialog, data);
    }

    /**
     * The divider is hidden only when the holder's position equals the last data index. For
     * example, with three items, dividers show under the first two only.
     */
    @Override
    protected void convert(BaseViewHolder helper, String item) {

        // 初始化item布局控件
        Button button = helper.getView(R.id.btn);
        // 设置值
        button.setText(item);

        // 初始化分割线
        View line = helper.getView(R.id.view_line);
        // 设置显示或隐藏
        line.setVisibility(helper.getPosition() == getData().size() - 1 ? View.GONE : View.VISIBLE);

        // 添加点击事件 id:为控件的id
        helper.addOnClickListener(R.id.btn);

    }

    /**
     * Passes the listener straight to the base class.
     */
    @Override
    public void setOnItemClickListener(@Nullable OnItemClickListener listener) {
        super.setOnItemClickListener(listener);

    }
}
