/*
 * Shows a list of strings in a dialog and reports which row was picked. onCreate inflates the
 * layout, binds its views with ButterKnife and puts the list into a vertical RecyclerView through
 * CommonDialogAdapter. A child-view click on a row passes the row's position to the registered
 * listener and then closes the dialog. The cancel button and the bgHide view only close it.
 */
package com.renrivan.bluecollar.widget;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renrivan.bluecollar.R;
import com.renrivan.bluecollar.adapter.CommonDialogAdapter;

import java.util.List;

/**
 * 该Dialog的特点是，自定义RecyclerView显示数据，取消按钮绑定事件。
 */

public class CommonDialog extends Dialog {
    @BindView(R.id.bg_hide)
    RelativeLayout bgHide;
    @BindView(R.id.rv_common_dialog)
    RecyclerView rvCommonDialog;
    @BindView(R.id.btn_cancle)
    Button btnCancle;

    private Activity activity;
    private List<String> data;

    CommonDialogItemClickListener commonClickListener;

    public CommonDialog(@NonNull Activity activity, List<String> data) {
        super(activity, R.style.dialog_normal);
        this.activity = activity;
        this.data = data;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RelativeLayout dialogView = (RelativeLayout) LayoutInflater.from(activity).inflate(R.layout.dialog_common, null);
        setContentView(dialogView);
        // Binding has to follow setContentView on the inflated root, because the bound fields stay
        // null until this call and initView uses them right after.
        ButterKnife.bind(this, dialogView);
        setCancelable(true);

        initView();
    }

    private void initView() {
        CommonDialogAdapter commonDialogAdapter = new CommonDialogAdapter(data);
        rvCommonDialog.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        rvCommonDialog.setAdapter(commonDialogAdapter);
        // The listener field is read when a click happens, not here. It can therefore be set after
        // the dialog is shown, but it must be set before the first row click because it is called
        // without a null check.
        commonDialogAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                commonClickListener.onItemClick(position);
                dismiss();
            }
        });
        btnCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // Clicking bgHide also dismisses the dialog without calling the listener.
        bgHide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    //设置监听回调接口
    public void setCommonDialogClick(CommonDialogItemClickListener commonClickListener) {
        this.commonClickListener = commonClickListener;
    }

    public interface CommonDialogItemClickListener {
        void onItemClick(int position);
    }
}
