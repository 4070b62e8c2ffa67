package com.renrivan.bluecollar.rongyun;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.renrivan.bluecollar.R;
import com.renrivan.bluecollar.base.SystemBarTintManager;
import com.renrivan.bluecollar.chatBean.ChatBean;
import com.renrivan.bluecollar.friends.CommonUserInfoActivity;
import com.renrivan.bluecollar.manager.UserManager;
import com.renrivan.bluecollar.ui.activity.JobDetailsActivity;
import com.renrivan.bluecollar.ui.activity.MainActivity;
import com.renrivan.bluecollar.utils.IntentUtils;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.ImageMessage;
import io.rong.message.LocationMessage;
import io.rong.message.VoiceMessage;

import java.util.ArrayList;
import java.util.List;

public class ConversationActivity extends FragmentActivity implements RongIM.ConversationClickListener {
    private List<ChatBean> datas = new ArrayList<>();
    private TextView tv_title;
    private ImageView im_back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //透明状态栏
            setTranslucentStatus(true);
            //设置状态栏颜色
            SystemBarTintManager tintManager = new SystemBarTintManager(this);
            tintManager.setStatusBarTintEnabled(true);
            tintManager.setStatusBarTintResource(R.color.color_ff790d);//通知栏所需颜色
        }
        setContentView(R.layout.rong_conversation);

        //设置监听，拦截点击事件
        RongIM.getInstance().setConversationClickListener(this);
        String sName = getIntent().getData().getQueryParameter("title");

        //判断当前会话是否为客服会话，是则隐藏输入扩展栏
        if (getIntent().getData().getQueryParameter("targetId").equals("3ba58c22ceb74f84baad207d80560d58")) {
            findViewById(R.id.rc_extension).setVisibility(View.GONE);
        }

        tv_title = (TextView) findViewById(R.id.tv_title);
        im_back = (ImageView) findViewById(R.id.im_back);
        tv_title.setText(sName);
        im_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UserData.Unread >= 1) {
                    MainActivity.Unread.setVisibility(View.VISIBLE);
                    MainActivity.Unread.setText(UserData.Unread + "");
                }
                //退出会话重新获取所有单聊对话的未读消息数
                UserData.Unread = RongIM.getInstance().getUnreadCount(Conversation.ConversationType.PRIVATE);//获取所有单聊未读消息

                Log.e("---------Unreadcla01", UserData.Unread + "");

                finish();
            }
        });

        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri.parse("rong://" + getPackageName()).buildUpon();

        View decorView = getWindow().getDecorView();
        View view = findViewById(android.R.id.content);
        ViewTreeObserver vto = decorView.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(getGlobalLayoutListener(decorView, view));
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private void setTranslucentStatus(boolean on) {
        Window win = getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    public void setDatas(List<ChatBean> datas) {
        this.datas.addAll(datas);
    }

    /**
     * 点击聊天界面头像时执行，打开对方的用户资料页。
     */
    @Override
    public boolean onUserPortraitClick(Context context, Conversation.ConversationType conversationType, UserInfo user, String targetId) {
        Log.e("-----------targetId", user.getUserId() + "------" + UserManager.getInstance().getCurrentUserId());
        //客服和自己不能打开
        if (!user.getUserId().equals(UserManager.getInstance().getCurrentUserId())
                && !targetId.equals("3ba58c22ceb74f84baad207d80560d58")) {
            IntentUtils.intent(context, CommonUserInfoActivity.class, CommonUserInfoActivity.putData1(
                    user.getUserId(), user.getPortraitUri(), user.getName()), false);
        }
        return true;
    }

    /**
     * 长按聊天界面头像时执行。
     */
    @Override
    public boolean onUserPortraitLongClick(Context context, Conversation.ConversationType conversationType, UserInfo userInfo, String targetId) {
        return false;
    }

    /**
     * 点击消息时执行。
     *
     * @param context 上下文。
     * @param view    触发点击的 View。
     * @param message 被点击的消息。
     * @return true 拦截点击事件，进行 Rong 已实现功能。false 未拦截点击事件。 Rong 会执行已实现的点击操作。 Rong
     * 的已实现功能可以查看 {@link RongIM.ConversationBehaviorListener}。
     */
    @Override
    public boolean onMessageClick(Context context, View view, Message message) {
        MessageContent mContent = message.getContent();
        //如果为图片，语音，位置，不再进行监听
        if (mContent instanceof VoiceMessage
                || mContent instanceof LocationMessage
                || mContent instanceof ImageMessage) {
            return false;
        } else {
            //其他需要自定义的消息，在这里处理
            return true;
        }
    }

    @Override
    public boolean onMessageLongClick(Context context, View view, Message message) {
        return false;
    }

    /**
     * 当点击消息中的链接时执行。
     *
     * @param context 上下文。
     * @param link    消息中的超链接字符串。
     * @param message 被点击的消息。
     * @return true 拦截点击事件，进行 Rong 已实现功能。false 未拦截点击事件。 Rong 会执行已实现的点击操作。 Rong
     * 的已实现功能可以查看 {@link RongIM.ConversationBehaviorListener}。
     */
    @Override
    public boolean onMessageLinkClick(Context context, String link, Message message) {
        if (link.contains("https://www.jobsite.example/job/index.html?positionid=")) {
            String s[] = link.split("=");//以"="为拆分标记，拆分为一个数组，第二项为岗位ID
            String ADDRESShttpstr = s[0];
            String positionId = s[1];
            Intent intent = new Intent(ConversationActivity.this, JobDetailsActivity.class);
            intent.putExtra("positionId", positionId);
            JobDetailsActivity.Checked = "岗位";
            startActivity(intent);
        }

        //返回true拦截点击事件，进行Rong默认操作。false未拦截消息，Rong默认不操作
        return true;
    }

    private ViewTreeObserver.OnGlobalLayoutListener getGlobalLayoutListener(final View decorView, final View view) {
        return new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                Rect r = new Rect();
                //获取当前界面可视部分
                decorView.getWindowVisibleDisplayFrame(r);
                //获取屏幕的高度
                int screenHeight = decorView.getContext().getResources().getDisplayMetrics().heightPixels;
                //此处就是用来获取键盘的高度的， 在键盘没有弹出的时候 此高度为0

                int heightDifference = screenHeight - r.bottom;

                if (heightDifference != 0) {
                    if (view.getPaddingBottom() != heightDifference) {
                        view.setPadding(0, 0, 0, heightDifference);
                    }
                } else {
                    if (view.getPaddingBottom() != 0) {
                        view.setPadding(0, 0, 0, 0);
                    }
                }

            }
        };
    }

}
