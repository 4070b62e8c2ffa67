/*
 * Shows a screen with two fixed paragraphs of descriptive text and the app's version string,
 * reusing the contact-us layout. onCreate sets the layout, then initView looks up the three text
 * views, and initData fills them with text.
 */
package com.renrivan.bluecollar.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.renrivan.bluecollar.R;
import com.renrivan.bluecollar.base.BaseActivty;
import com.renrivan.bluecollar.constant.AppConstant;

public class AboutActivity extends BaseActivty {

    /**
     * The four leading tabs indent the first line of each paragraph when displayed.
     */
    private static final String DEFAULT_ABOUT01 = "\t\t\t\t示例网络服务集团（简称“示例集团”）成立于2015年5月，注册资金1000万元，示例集团致力于打造中国最大的蓝领人群的移动互联网企业，通过蓝领就业服务平台，为企业提供更便捷，更高效的直招模式，平台将通过用户职场大数据的匹配，智能算法数据的处理，提供用户高效率，高体验的应聘方式，并以此为基础将延伸到蓝领群体的娱乐生活服务。";
    private static final String DEFAULT_ABOUT02 = "\t\t\t\t公司核心团队成员来源于从事二十多年人力资源公司业务、Netflix Inc、Linkedin Inc等互联网公司，项目发起人与中科院相关院所、南京大学商学院、苏州大学合作。前期在苏南地区以劳动用工和劳动者就业为课题与政府对接，获得了政府支持，并搭建了项目与企业的交流平台。";

    private TextView mTvAbout1, mTvAbout2, mTvVersion;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contactus);
        setTitle("关于我们");
        // initView must run before initData, or the TextView fields are still null when setText is
        // called.
        initView();
        initData();
    }

    private void initData() {
        String about1 = DEFAULT_ABOUT01;
        String about2 = DEFAULT_ABOUT02;
        // The version is read from AppConstant each time the screen is created.
        String version = AppConstant.getVersion();

        mTvAbout1.setText(about1);
        mTvAbout2.setText(about2);
        mTvVersion.setText(version);
    }

    private void initView() {
        mTvVersion = (TextView) findViewById(R.id.version_text);
        mTvAbout1 = (TextView) findViewById(R.id.contactusinfo1);
        mTvAbout2 = (TextView) findViewById(R.id.contactusinfo2);
    }
}
