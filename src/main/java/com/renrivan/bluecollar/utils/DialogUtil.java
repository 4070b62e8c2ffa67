/*
 * Builds three kinds of AlertDialog: a confirm tip, a two-button tip and a single-line input, each
 * reporting clicks through its own static callback. Every show method first clears that callback,
 * so callers must call setCallBack after showing. The button listeners read the field only when
 * clicked. Because the field is static, one callback serves every open dialog of that kind, and
 * showing a second dialog drops the callback set for the first.
 */
package com.renrivan.bluecollar.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.EditText;

/**
 * 通用对话框。回调在显示之后设置，点击时读取当前的回调。
 */
public class DialogUtil {

    /**
     * 确认提示框：“确定”时回调，“取消”只关闭
     */
    public static class CommonTipDialog {

        /**
         * Shared by all confirm tips and read at click time, not when the dialog is built.
         */
        private static CallBack mCallBack;

        public interface CallBack {
            void call(DialogInterface dialog, int which);
        }

        public static void setCallBack(CallBack callBack) {
            mCallBack = callBack;
        }

        public static void showCommonTipDialog(Context context, String title, String msg) {
            // Clearing here stops a callback left from an earlier dialog firing for this one; a
            // setCallBack made before this call is lost.
            mCallBack = null;
            new AlertDialog.Builder(context)
                    .setTitle(title)
                    .setMessage(msg)
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The dismiss comes first, so the callback runs while the dialog is
                            // already closing; which is passed on unchanged as the positive-button
                            // constant.
                            dialog.dismiss();
                            if (mCallBack != null) {
                                mCallBack.call(dialog, which);
                            }
                        }
                    })
                    .setNegativeButton("取消", null)
                    .show();
        }
    }

    /**
     * 两个按钮的提示框：确认回调 0，取消回调 1
     */
    public static class TipMsg {

        private static CallBack mCallBack;

        public interface CallBack {
            void call(int id);
        }

        public static void setCallBack(CallBack callBack) {
            mCallBack = callBack;
        }

        public static void tipDialog(Context context, String title, String msg, String okText,
                                     String cancelText, boolean cancelable) {
            // Same reset rule as the confirm tip: set the callback after tipDialog returns.
            mCallBack = null;
            AlertDialog.Builder builder = new AlertDialog.Builder(context)
                    .setMessage(msg)
                    .setCancelable(cancelable)
                    .setPositiveButton(okText, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            if (mCallBack != null) {
                                // 0 means the positive button and 1 the negative; closing a
                                // cancelable dialog with back or an outside touch calls neither.
                                mCallBack.call(0);
                            }
                        }
                    })
                    .setNegativeButton(cancelText, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            if (mCallBack != null) {
                                mCallBack.call(1);
                            }
                        }
                    });
            // A blank title (null, empty or only spaces) leaves the dialog without a title rather
            // than with an empty one.
            if (!StringUtil.isEmpty(title)) {
                builder.setTitle(title);
            }
            builder.show();
        }
    }

    /**
     * 输入框：确认回调 (0, 输入内容)，取消回调 (1, "")
     */
    public static class EditMsg {

        private static CallBack mCallBack;

        public interface CallBack {
            void call(int position, String data);
        }

        public static void setCallBack(CallBack callBack) {
            mCallBack = callBack;
        }

        public static void tipDialog(Context context, String title, String okText, String cancelText,
                                     boolean cancelable) {
            mCallBack = null;
            // The EditText is final so the click listener can read what the user typed; each call
            // creates a new one for its own dialog.
            final EditText editText = new EditText(context);
            editText.setSingleLine(true);
            AlertDialog.Builder builder = new AlertDialog.Builder(context)
                    .setView(editText)
                    .setCancelable(cancelable)
                    .setPositiveButton(okText, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            if (mCallBack != null) {
                                // Input is trimmed, so "  abc " arrives as "abc" and input of only
                                // spaces arrives as "".
                                mCallBack.call(0, editText.getText().toString().trim());
                            }
                        }
                    })
                    .setNegativeButton(cancelText, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            if (mCallBack != null) {
                                // Cancel always passes an empty string, whatever was typed.
                                mCallBack.call(1, "");
                            }
                        }
                    });
            if (!StringUtil.isEmpty(title)) {
                builder.setTitle(title);
            }
            builder.show();
        }
    }
}
