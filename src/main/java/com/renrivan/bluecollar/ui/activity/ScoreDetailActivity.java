/*
 * Shows the user's points page. Two radio buttons swap a mission fragment or a history fragment
 * into the detail_content frame, and the mission fragment is loaded first on create. A title-bar
 * "积分规则" action opens a rules page in WebPageActivity.
 */
package com.renrivan.bluecollar.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.renrivan.bluecollar.R;
import com.renrivan.bluecollar.base.BaseActivty;
import com.renrivan.bluecollar.manager.UserManager;
import com.renrivan.bluecollar.ui.fragment.ScoreHistoryFragment;
import com.renrivan.bluecollar.ui.fragment.ScoreMissionFragment;

/**
 * @Description: 积分详情
 **/
public class ScoreDetailActivity extends BaseActivty {

    private Context mContext;
    private LayoutInflater mLayoutInflater;

    private RadioButton scoreMisson;
    private RadioButton scoreHistory;
    private FrameLayout contentDetail;

    @Override
    protected void onCreate(Bundle arg0) {
        super.onCreate(arg0);
        setContentView(R.layout.activity_score_detail);
        // Set before initView, which needs it to build the title-bar view and instantiate the
        // first fragment.
        mContext = this;
        mLayoutInflater = LayoutInflater.from(this);
        initView();
        setListener();
    }

    private void initView() {
        scoreMisson = (RadioButton) findViewById(R.id.score_btn_score_mission);
        scoreHistory = (RadioButton) findViewById(R.id.score_btn_score_history);
        contentDetail = (FrameLayout) findViewById(R.id.detail_content);
        setTitle("我的积分");

        TextView activate = new TextView(mContext);
        activate.setText("积分规则");
        activate.setTextColor(getResources().getColor(R.color.white));
        addViewToTitleRight(activate, new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                toLotteryPage();
            }
        });

        // replace, not add, so the frame only ever holds one fragment; Fragment.instantiate builds
        // a fresh instance from the class name with no arguments.
        getSupportFragmentManager().beginTransaction().replace(R.id.detail_content,
                Fragment.instantiate(mContext, ScoreMissionFragment.class.getName())).commit();
    }

    /**
     * 跳转积分规则页面
     */
    private void toLotteryPage() {
        UserManager.getInstance().getCurrentUserId();
        // The rules page address is passed to WebPageActivity under the "webpage_url" extra.
        String lotteryUrl = "http://shop.jobsite.example/rule.html";
        Intent intent_goLottery = new Intent(mContext, WebPageActivity.class);
        intent_goLottery.putExtra("webpage_url", lotteryUrl);
        startActivity(intent_goLottery);
    }

    private void setListener() {
        // Each tap commits a new fragment instance even when that tab is already showing, so the
        // previous fragment's state is discarded.
        scoreMisson.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                getSupportFragmentManager().beginTransaction().replace(R.id.detail_content,
                        Fragment.instantiate(mContext, ScoreMissionFragment.class.getName())).commit();
            }
        });
        scoreHistory.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                getSupportFragmentManager().beginTransaction().replace(R.id.detail_content,
                        Fragment.instantiate(mContext, ScoreHistoryFragment.class.getName())).commit();
            }
        });
    }

}
