/*
 * Two-button confirmation dialog with an optional title, message and button labels. A constructor
 * stores the texts and the listener. onCreate sets the layout, lets a touch outside close the
 * dialog, and calls initView to fill the views. initView hides the title or message when
 * StringUtil.isEmpty reports its text empty, and keeps the layout's own button labels when no
 * label is given. Each button click calls the matching listener method, if a listener exists, and
 * then dismisses the dialog.
 */
package com.renrivan.bluecollar.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.renrivan.bluecollar.R;
import com.renrivan.bluecollar.utils.StringUtil;

public class ConfirmDialog extends Dialog implements View.OnClickListener {
    // 默认标题
    private String mtitle = "";
    // 默认内容
    private String mcontent = "";
    // 默认左按钮文字
    private String mleftButText = "";
    // 默认右按钮文字
    private String mrightButText = "";
    // 按钮回调事件
    private OnClickConfirmDialogListener mlistener;
    // 上下文
    private Context mcontext;
    // 标题
    private TextView titleView;
    // 内容
    private TextView contentView;
    // 确定按钮
    private TextView confirmBut;
    // 取消按钮
    private TextView cancelBut;

    // 默认提示窗口（标题改写）
    public ConfirmDialog(Context context, String title, String content,
                         OnClickConfirmDialogListener listener) {
        // This constructor leaves both button-label fields at their initial empty strings, so the
        // buttons keep the texts from the layout.
        super(context, R.style.commonConfirmDialog);
        mcontext = context;
        mtitle = title;
        mcontent = content;
        mlistener = listener;
    }

    // 默认提示窗口（标题和左右按钮文字改写）
    public ConfirmDialog(Context context, String title, String content,
                         String leftButText, String rightButText,
                         OnClickConfirmDialogListener listener) {
        super(context, R.style.commonConfirmDialog);
        mcontext = context;
        mtitle = title;
        mcontent = content;
        mlistener = listener;
        mleftButText = leftButText;
        mrightButText = rightButText;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_confirm);
        // 设置点击对话框之外，对话框消失
        setCanceledOnTouchOutside(true);
        initView();
    }

    private void initView() {
        // 标题
        titleView = (TextView) findViewById(R.id.dialog_confirm_title);
        if (StringUtil.isEmpty(mtitle)) {
            titleView.setText("");
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setText(mtitle);
            titleView.setVisibility(View.VISIBLE);
        }
        // 内容
        contentView = (TextView) findViewById(R.id.dialog_confirm_content);
        if (StringUtil.isEmpty(mcontent)) {
            contentView.setText("");
            contentView.setVisibility(View.GONE);
        } else {
            contentView.setText(mcontent);
            contentView.setVisibility(View.VISIBLE);
        }
        // 取消
        cancelBut = (TextView) findViewById(R.id.dialog_confirm_cancel);
        cancelBut.setOnClickListener(this);
        // An empty label leaves the cancel button with whatever text the layout gives it; the
        // confirm button below follows the same rule.
        if (!StringUtil.isEmpty(mleftButText)) {
            cancelBut.setText(mleftButText);
        }
        // 确认
        confirmBut = (TextView) findViewById(R.id.dialog_confirm_confirm);
        confirmBut.setOnClickListener(this);
        if(!StringUtil.isEmpty(mrightButText)){
                confirmBut.setText(mrightButText);
        }
    }

    @Override
    public void onClick(View view) {
        // Left maps to cancel and right maps to confirm. The cancel view calls onleftClick and the
        // confirm view calls onrightClick, and each click is followed by dismiss even when there
        // is no listener.
        switch (view.getId()) {
            case R.id.dialog_confirm_cancel:// 取消
                if (mlistener != null) {
                    mlistener.onleftClick();
                }
                this.dismiss();
                break;
            case R.id.dialog_confirm_confirm:// 确定
                if (mlistener != null) {
                    mlistener.onrightClick();
                }
                this.dismiss();
                break;
        }
    }

    public interface OnClickConfirmDialogListener {
        public void onrightClick();

        public void onleftClick();
    }
}
