package com.renrivan.bluecollar.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.renrivan.bluecollar.R;
import com.renrivan.bluecollar.utils.StringUtil;

/**
 * Wraps a plain Dialog that holds an edit box with cancel and confirm buttons, all built in the
 * constructor. Confirm stores the trimmed text in inputString and closes the dialog, while cancel
 * only closes it. There is no callback, so callers read getText() after the dialog has closed.
 */
public class InputDialog {
    private Context mContext;

    private Dialog dialog;

    private EditText inputEdit;

    private Button cancle;

    private Button confirm;

    public String inputString;

    private String checkType;

    public InputDialog(Context context) {
        mContext = context;
        dialog = new Dialog(mContext);
        dialog.setContentView(R.layout.dialog_input);
        inputEdit = (EditText) dialog.findViewById(R.id.dialog_input_editText);
        cancle = (Button) dialog.findViewById(R.id.dialog_cancle_btn);
        confirm = (Button) dialog.findViewById(R.id.dialog_comfirm_btn);
        dialog.setTitle("数据输入");
        // The dialog is not cancelable, so the back key and outside touches leave it open; only
        // the two buttons or dismiss() close it.
        dialog.setCancelable(false);
        cancle.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                dialog.dismiss();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                if (StringUtil.isEmpty(checkType)) {
                    inputString = inputEdit.getText().toString().trim();
                    dialog.dismiss();
                } else {
                    inputString = inputEdit.getText().toString().trim();
                    dialog.dismiss();
                }

            }
        });
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public String getText() {
        // Returns null until confirm is first pressed. A cancel keeps the value from the previous
        // confirm.
        return this.inputString;
    }

    public void setTitle(String title) {
        dialog.setTitle(title);
    }

    /**
     * Fills the edit box, not the title.
     */
    public void setText(String text) {
        inputEdit.setText(text);
    }

}
