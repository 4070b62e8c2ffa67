/*
 * Shows the platform information screen: the app version and four rows that each open another
 * screen, namely about, feedback, disclaimer, and a site page shown in WebPageActivity. onCreate
 * sets the layout, initView then finds the rows and fills in the version, and setListener attaches
 * the clicks; this order matters because the listeners are set on the views initView finds.
 */
package com.renrivan.bluecollar.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renrivan.bluecollar.R;
import com.renrivan.bluecollar.base.BaseSecondActivty;
import com.renrivan.bluecollar.constant.AppConstant;

public class PlatformDescibeActivity extends BaseSecondActivty {
    /**
     * Holds this activity; the click listeners use it as the Intent context.
     */
    private Context mContext;
    private RelativeLayout platformRl2;
    private RelativeLayout platformRl3;
    private RelativeLayout platformRl4;
    private RelativeLayout platformRl5;
    private TextView verText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.activity_platform_describe);
        initView();
        setListener();

    }

    private void initView() {
        setTitle("平台说明");
        platformRl2 = (RelativeLayout) findViewById(R.id.platform_rl_2);
        platformRl3 = (RelativeLayout) findViewById(R.id.platform_rl_3);
        platformRl4 = (RelativeLayout) findViewById(R.id.platform_rl_4);
        platformRl5 = (RelativeLayout) findViewById(R.id.platform_rl_5);
        verText = (TextView) findViewById(R.id.plateform_current_version);
        verText.setText(AppConstant.getVersion());

    }

    private void setListener() {
        platformRl2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(mContext, AboutActivity.class));
            }
        });
        platformRl3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(mContext, FeedBackActivity.class));
            }
        });
        platformRl4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(mContext, DisclaimerActivity.class));
            }
        });
        platformRl5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The fixed site address is passed to WebPageActivity under the "webpage_url"
                // extra.
                String mainUrl = "http://www.jobsite.example";
                Intent intent = new Intent(mContext, WebPageActivity.class);
                intent.putExtra("webpage_url", mainUrl);
                startActivity(intent);
            }
        });
    }
}
