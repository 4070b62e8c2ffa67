/*
 * Shows moment comments as coloured text, lets the user reply to or delete them through dialogs,
 * opens the dialer and saves the user's display name and avatar. spanText2TextView binds one
 * comment to a TextView and its click handler. A click checks login, then either confirms deletion
 * of the user's own comment through DialogUtil.TipMsg or calls addComment, which posts through
 * HttpMainModuleMgr with the comment id as the reply target.
 */
package com.renrivan.bluecollar.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.renrivan.bluecollar.BCApplication;
import com.renrivan.bluecollar.chatBean.CommetBean;
import com.renrivan.bluecollar.http.api.HttpMainModuleMgr;
import com.renrivan.bluecollar.manager.UserManager;

/**
 * 说说评论、拨号与本地保存的用户名/头像
 */
public class Utility {

    /** 评论中人名的颜色 */
    private static final int NAME_COLOR = Color.parseColor("#576B95");

    /**
     * 弹出输入框发表评论；replyTo 不为 null 时回复该条评论
     */
    public static void addComment(final Context context, final CommetBean replyTo, View view, final String topicId) {
        // An AlertDialog needs an Activity window, so a non-Activity context is swapped for the
        // view's context; view is read only in that case.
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
                        // The text is trimmed. An empty reply id posts a top-level comment;
                        // otherwise the comment answers replyTo.
                        HttpMainModuleMgr.getInstance().postComment(context, topicId, content,
                                replyTo == null ? "" : replyTo.CommentId);
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    /**
     * 显示一条评论：“名字: 内容”或“名字 回复 名字: 内容”。
     * 点击自己的评论可删除，点击别人的评论可回复。
     */
    public static void spanText2TextView(final CommetBean comment, TextView textView, final Context context,
                                         final String topicId) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // Names are coloured spans and the detail text stays plain.
        appendName(builder, comment.CommentsBy);
        // A blank CommentTo gives the form "名字: 内容"; otherwise the reply form is built.
        if (!StringUtil.isEmpty(comment.CommentTo)) {
            builder.append(" 回复 ");
            appendName(builder, comment.CommentTo);
        }
        builder.append(": ");
        builder.append(comment.CommentsDetail == null ? "" : comment.CommentsDetail);
        textView.setText(builder);
        // Each call replaces the view's click listener, so a reused list row always acts on the
        // comment bound last.
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UserManager.getInstance().isLogin()) {
                    ToastUtils.showShort(context, "请先登录！");
                    return;
                }
                // The user's own comments are matched by user id, not by name.
                if (UserManager.getInstance().getCurrentUserId().equals(comment.CommentsById)) {
                    // tipDialog must run before setCallBack, because showing the dialog clears the
                    // stored callback.
                    DialogUtil.TipMsg.tipDialog(context, "", "是否删除这条评论？", "确认", "取消", true);
                    DialogUtil.TipMsg.setCallBack(new DialogUtil.TipMsg.CallBack() {
                        @Override
                        public void call(int id) {
                            // Only the confirm button (0) deletes; cancel does nothing.
                            if (id == 0) {
                                HttpMainModuleMgr.getInstance().deleteComment(comment.CommentId);
                            }
                        }
                    });
                } else {
                    addComment(context, comment, v, topicId);
                }
            }
        });
    }

    /**
     * The span covers only the name just appended, from the old length to the new one.
     * EXCLUSIVE_EXCLUSIVE keeps text appended later, such as " 回复 " or ": ", uncoloured. A null
     * name appends nothing.
     */
    private static void appendName(SpannableStringBuilder builder, String name) {
        int start = builder.length();
        builder.append(name == null ? "" : name);
        builder.setSpan(new ForegroundColorSpan(NAME_COLOR), start, builder.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * 打开拨号界面
     */
    public static void doCalling(Context context, String phone) {
        if (StringUtil.isEmpty(phone)) {
            return;
        }
        // ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
        // needed; a blank number opens nothing.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone.trim()));
        // A non-Activity context needs FLAG_ACTIVITY_NEW_TASK to start the dialer.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * 保存当前用户的显示名（昵称，没有时用姓名）和头像，私信等页面读取 myUserName / myAvatar
     */
    public static void saveInfo(String nickName, String name, String photo) {
        Context context = BCApplication.getAppContext();
        // Uses the real name when the nickname is blank. The application context lets this run
        // without any open page.
        SPUtils.putString(context, "myUserName", StringUtil.isEmpty(nickName) ? name : nickName);
        SPUtils.putString(context, "myAvatar", photo);
    }
}
