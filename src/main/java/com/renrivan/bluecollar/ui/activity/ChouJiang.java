/*
 * Shows the user's current score read from ScoreBean, a fixed notice that no draw is running, and
 * a button that opens ScoreDetailActivity. Callers build the launch extras with putData. Back
 * navigation is overridden so that a page which is the only entry in its task returns to
 * MainActivity instead of leaving the app.
 */
package com.renrivan.bluecollar.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.renrivan.bluecollar.R;
import com.renrivan.bluecollar.base.BaseSecondActivty;
import com.renrivan.bluecollar.bean.ScoreBean;
import com.renrivan.bluecollar.utils.IntentUtils;

/**
 * 签到抽奖：签到积分由打开本页的地方加好，本页显示当前积分。
 * 程序里没有抽奖的接口或页面地址，本页如实说明，并可查看积分明细
 */
public class ChouJiang extends BaseSecondActivty {
    /**
     * @param fromTag 来源页面（如 "MyCopyFragment"）
     */
    public static Bundle putData(String fromTag) {
        Bundle bundle = new Bundle();
        bundle.putString("fromTag", fromTag);
        return bundle;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choujiang);
        setTitle("签到抽奖");
        TextView tvScore = (TextView) findViewById(R.id.choujiang_score);
        // The score is read once here, so it does not change while the page stays open; points
        // added elsewhere appear only after the page is opened again.
        tvScore.setText("当前积分：" + ScoreBean.getInstance(this).getScore());
        TextView tvNotice = (TextView) findViewById(R.id.choujiang_notice);
        tvNotice.setText("暂无抽奖活动");
        Button btnScore = (Button) findViewById(R.id.choujiang_score_detail);
        btnScore.setText("积分明细");
        btnScore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtils.intent(ChouJiang.this, ScoreDetailActivity.class, null, false);
            }
        });
    }

    /**
     * 从外部链接打开（或打开它的页面已关闭）时本页是任务里唯一的页面，返回时回到首页
     */
    @Override
    public void onBackPressed() {
        if (isTaskRoot()) {
            Intent intent = new Intent(this, MainActivity.class);
            // FLAG_ACTIVITY_CLEAR_TOP removes any activities above an existing MainActivity in its
            // task rather than stacking a second one.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
        // finish runs in both branches, so the back press never reaches super and this method
        // fully decides what happens.
        finish();
    }
}
