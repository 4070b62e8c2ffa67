/*
 * Shows an input dialog for commenting on an activity, or replying to one of its comments, and
 * posts the trimmed text through HttpMainModuleMgr.
 */
package com.renrivan.bluecollar.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import com.renrivan.bluecollar.http.api.HttpMainModuleMgr;
import com.renrivan.bluecollar.http.api.bean.ActionCommentBean;

/**
 * 活动评论
 */
public class Utility2 {

    /**
     * 弹出输入框发表活动评论；replyTo 不为 null 时回复该条评论
     */
    public static void addComment(final Context context, final ActionCommentBean replyTo, View view,
                                  final String activityId) {
        // The dialog needs an Activity window, so a non-Activity context is swapped for the view's
        // context; view is read only in that case.
        Context dialogContext = context instanceof Activity ? context : view.getContext();
        final EditText editText = new EditText(dialogContext);
        // When replying, the hint names the author of the comment being answered.
        editText.setHint(replyTo == null ? "说点什么吧..." : "回复 " + replyTo.CommentsBy + ":");
        new AlertDialog.Builder(dialogContext)
                .setView(editText)
                .setPositiveButton("发送", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String content = editText.getText().toString().trim();
                        // Blank input shows a toast and posts nothing; the dialog still closes,
                        // because AlertDialog buttons dismiss it after the listener runs.
                        if (StringUtil.isEmpty(content)) {
                            ToastUtils.showShort(context, "内容不能为空");
                            return;
                        }
                        // An empty reply id makes a top-level comment; otherwise the comment
                        // replies to replyTo.
                        HttpMainModuleMgr.getInstance().postActionComment(context, activityId, content,
                                replyTo == null ? "" : replyTo.CommentId);
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }
}
