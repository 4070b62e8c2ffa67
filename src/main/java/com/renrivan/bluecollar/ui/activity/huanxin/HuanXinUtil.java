/*
 * Registers and logs in users on the Hyphenate chat service, using the given phone or user id as
 * both the account name and the password. A single instance is shared and holds the application
 * context and a Handler on the main looper, so toasts and retries run on the UI thread while
 * account creation runs on a worker thread. A successful registration starts a login, and a failed
 * login starts another registration and login, limited by a shared retry counter.
 */
package com.renrivan.bluecollar.ui.activity.huanxin;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.exceptions.HyphenateException;

public class HuanXinUtil
{
    private Context mContext;
    private static HuanXinUtil instance;

    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private HuanXinUtil(Context context)
    {
        // Keeping only the application context means the shared instance never holds on to an
        // Activity.
        mContext = context.getApplicationContext();
    }

    /**
     * The worker thread in registHuanXinUser sets this to false, and a posted main-thread task
     * sets it to true. registHuanXinUser returns it. It starts as true.
     */
    private boolean isRegistedSuccess  = true ;

    /**
     * Counts the login retries that remain. It drops by one per retry and is never reset, so one
     * instance retries at most five times in its whole life.
     */
    private int maxLoginRegist = 5;

    /**
     * Synchronized, so two threads making the first call at the same time still build one
     * instance. The context is used only on that first call.
     */
    public static synchronized HuanXinUtil getInstance(Context context)
    {
        if(instance == null)
        {
            instance = new HuanXinUtil(context);
        }
        return instance;
    }

    /**
     * 注册环信用户
     */
    public boolean registHuanXinUser(final String phone){
        // createAccount blocks, so it runs on its own thread, and this method returns before the
        // account exists.
        new Thread(new Runnable(){
            @Override
            public void run(){
                try{
                    EMClient.getInstance().createAccount(phone, phone);//同步方法
                    // The post moves the toast and the login onto the main thread. The flag
                    // becomes true only after login has started.
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(mContext, "环信聊天系统注册成功", Toast.LENGTH_SHORT).show();
                            login(phone);
                            isRegistedSuccess = true;
                        }
                    });
                }catch(final HyphenateException e){
                    // Set right on the worker thread, before anything is posted.
                    isRegistedSuccess = false;
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            e.getErrorCode();
                        }
                    });
                }
            }
        }).start();

        // The value returned is the flag as it stands when the thread starts. That is whatever an
        // earlier call left, or true on the first call, not the outcome of the registration just
        // started.
        return isRegistedSuccess;
    }

    /*******************
     * function:登录环信
     ****************************/
    public void login(final String userId)
    {
        Log.i("正在登录环信服务器","环信服务器登录中...."+userId);

        // The password is the user id, the same pair that createAccount(phone, phone) stores.
        EMClient.getInstance().login(userId, userId, new EMCallBack() {//回调
            @Override
            public void onSuccess()
            {
                // After login succeeds, all groups and conversations are loaded into the client.
                EMClient.getInstance().groupManager().loadAllGroups();
                EMClient.getInstance().chatManager().loadAllConversations();
                Log.i("xuwen", "环信登录成功");
            }
            @Override
            public void onProgress(int progress, String status) {
            }
            @Override
            public void onError(int code, String message)
            {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // A retry needs the flag returned by registHuanXinUser to be true and the
                        // counter to be above zero. For example, with the counter at 5 it becomes
                        // 4 and login runs again. A successful registration also calls login from
                        // its own posted task.
                        if(registHuanXinUser(userId) && maxLoginRegist > 0)
                        {
                            maxLoginRegist--;
                            login(userId);
                        }
                    }
                });
            }
        });
    }

    private void logout()
    {
        // Only success is logged. Progress and errors are ignored.
        EMClient.getInstance().logout(true, new EMCallBack()
        {
            @Override
            public void onSuccess()
            {
                Log.i("xuwen", "环信注销成功");
            }

            @Override
            public void onProgress(int i, String s) {

            }

            @Override
            public void onError(int i, String s) {

            }
        });
    }
}
