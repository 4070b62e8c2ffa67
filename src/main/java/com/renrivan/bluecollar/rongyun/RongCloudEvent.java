/*
 * A single process-wide object that registers itself with RongIM as the receive, send and
 * connection-status listener. init must run with an Activity before getInstance returns anything,
 * and that first Activity is kept for the life of the instance. When the connection reports a
 * login from another device, the main thread logs the user out of RongIM and UserManager, clears
 * the stored phone number and asks the user whether to log in again.
 */
package com.renrivan.bluecollar.rongyun;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.renrivan.bluecollar.manager.UserManager;
import com.renrivan.bluecollar.ui.activity.UserLoginActivity;
import com.renrivan.bluecollar.utils.IntentUtils;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

/**
 * 融云相关监听事件集合类
 */
public class RongCloudEvent implements RongIMClient.OnReceiveMessageListener,
        RongIMClient.ConnectionStatusListener,
        RongIM.OnSendMessageListener {

    /**
     * This Activity is the owner of the kick-out dialog, so it must still be alive when outLog
     * runs.
     */
    private final Activity mContext;
    /**
     * Stays null until init is first called; later init calls return without replacing it or its
     * Activity.
     */
    private static RongCloudEvent mRongCloudInstance;

    /**
     * init(Context context) 方法用来初始化 RongCloudEvent。
     * <p/>
     * context 上下文，须为 Activity。
     */
    public static void init(Context context) {

        // The outer check skips the lock once the instance exists; the inner check stops a second
        // thread that passed the outer check from creating another instance.
        if (mRongCloudInstance == null) {

            synchronized (RongCloudEvent.class) {

                if (mRongCloudInstance == null) {
                    mRongCloudInstance = new RongCloudEvent(context);
                }
            }
        }
    }

    /**
     * 构造方法。
     *
     * @param context 上下文。
     */
    private RongCloudEvent(Context context) {

        // The cast throws ClassCastException if init is given a Context that is not an Activity.
        this.mContext = (Activity) context;
        // Listeners are registered once, when the single instance is built, and each setter
        // replaces any listener RongIM held before.
        initDefaultListener();
    }

    /**
     * 获取RongCloudEvent 实例。
     *
     * @return RongCloudEvent。
     */
    public static RongCloudEvent getInstance() {
        // Returns null if init has not yet run.
        return mRongCloudInstance;
    }

    /**
     * 注册融云的监听器。
     */
    private void initDefaultListener() {
        RongIM.getInstance().setOnReceiveMessageListener(this);//设置消息接收监听器。
        RongIM.getInstance().setSendMessageListener(this);//设置消息发送监听器。
        RongIM.getInstance().setConnectionStatusListener(this);// 设置连接状态变化的监听器。
    }


    /**
     * 接收到消息时执行。
     *
     * @param message     接收到的消息的实体信息。
     * @param left        剩余未拉取消息数目。
     * @return 是否处理消息。
     */
    @Override
    public boolean onReceived(Message message, int left) {
        // False means the message is not consumed here and RongIM processes it normally.
        return false;

    }

    /**
     * 连接状态通知监听器。
     *
     * @param connectionStatus 融云 SDK 连接的最新状态。
     */
    @Override
    public void onChanged(ConnectionStatus connectionStatus) {

        // Only KICKED_OFFLINE_BY_OTHER_CLIENT is handled; every other status is ignored.
        switch (connectionStatus) {
            case KICKED_OFFLINE_BY_OTHER_CLIENT: {//其它设备登录。
                Log.e("其他设备登录RongCloudEvent", "用户账户在其他设备登录，本机会被踢掉线");
                // The logout and dialog are posted to the main looper because an AlertDialog must
                // be built and shown on the UI thread.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        outLog();
                    }
                });
            }
            break;
        }
    }

    /**
     * Logs out of RongIM and UserManager before showing the dialog, so the session ends whichever
     * button the user picks.
     */
    private void outLog() {
        RongIMClient.getInstance().disconnect();
        RongIMClient.getInstance().logout();
        //退出登录
        UserManager.getInstance().loginOut();
        //清空账号手机号
        UserData.YHphone = "";
        // The Activity is logged so the log shows which screen the dialog was attached to.
        Log.e("其他设备登录RongCloudEvent02", "踢掉线" + mContext);
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("温馨提示")
                .setMessage("您的账号在其他地方登录，如需继续操作，请重新登录。")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        //退出登录
                        UserManager.getInstance().loginOut();
                        RongIMClient.getInstance().logout();
                        RongIMClient.getInstance().disconnect();
                        // Confirming repeats the logout and then opens UserLoginActivity from the
                        // stored Activity.
                        IntentUtils.intent(mContext, UserLoginActivity.class, null, true);
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        //退出登录
                        UserManager.getInstance().loginOut();
                        RongIMClient.getInstance().logout();
                        RongIMClient.getInstance().disconnect();
                        // Cancelling repeats the logout and closes only the dialog, leaving the
                        // user on the current screen.
                        dialog.dismiss();
                    }
                });
        // A finishing Activity cannot host a window, so the dialog is shown only while the
        // Activity is still active.
        if (!mContext.isFinishing()) {
            Log.e("其他设备登录RongCloudEvent02", "显示对话框");
            builder.show();
        }
    }

    /**
     * 发送消息时执行。
     *
     * @param message 消息实体。
     * @return 消息实体。
     */
    @Override
    public Message onSend(Message message) {
        //此处可以修改要发送的消息。
        //IF you modify the message, don't forget return your modify message.
        return message;
    }

    /**
     * 消息在UI展示后执行/自己的消息发出后执行。
     *
     * @param message      消息实体。
     * @param sentMessageErrorCode 发送消息的错误码。
     * @return true 表示走自己的处理方式。false 走融云默认处理方式。
     */
    @Override
    public boolean onSent(Message message, RongIM.SentMessageErrorCode sentMessageErrorCode) {

        // As in the receive path, failed sends are only classified by error code here and nothing
        // further is done.
        if (message.getSentStatus() == Message.SentStatus.FAILED) {

            if (sentMessageErrorCode == RongIM.SentMessageErrorCode.NOT_IN_CHATROOM) {
                //不在聊天室
            } else if (sentMessageErrorCode == RongIM.SentMessageErrorCode.NOT_IN_DISCUSSION) {
                //不在讨论组
            } else if (sentMessageErrorCode == RongIM.SentMessageErrorCode.NOT_IN_GROUP) {
                //不在群组
            } else if (sentMessageErrorCode == RongIM.SentMessageErrorCode.REJECTED_BY_BLACKLIST) {
                //你在他的黑名单中
            }
        }

        // False keeps RongIM's default handling for sent messages.
        return false;
    }

}
