/*
 * Shows who the call is with, taken from the "sendId" extra. When the end button is clicked, it
 * calls HttpMainModuleMgr's Endpush with that id and then closes the screen. The end button's
 * clicks come through BaseActivity's shared listener into onUserInteraction.
 */
package com.renrivan.bluecollar.video;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.renrivan.bluecollar.R;
import com.renrivan.bluecollar.http.api.HttpMainModuleMgr;

/**
 * 视频通话页（来电页接听后进入）：显示通话对象，挂断时通知服务端结束通话。
 * 音视频本身需要设备和视频服务，这里不建立。extras："sendId" 企业id，"" 频道（本人id）
 */
public class ChannelActivity4 extends BaseActivity {

    private String sendId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The window feature must be requested before setContentView, so this comes first.
        super.requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_channel4);
        sendId = getIntent().getStringExtra("sendId");
        TextView callee = (TextView) findViewById(R.id.channel_callee);
        // A missing extra leaves only the prefix text, so a null id is never shown as "null".
        callee.setText("视频面试通话中：" + (sendId == null ? "" : sendId));
        findViewById(R.id.channel_end).setOnClickListener(getViewClickListener());
    }

    @Override
    public void onUserInteraction(View v) {
        if (v.getId() == R.id.channel_end) {
            // The same sendId read in onCreate is passed on, and it may be null if the extra was
            // absent.
            HttpMainModuleMgr.getInstance().Endpush(sendId);
            finish();
        }
    }
}
