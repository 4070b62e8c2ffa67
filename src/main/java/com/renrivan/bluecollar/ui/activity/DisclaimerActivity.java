/*
 * Shows a page in a WebView under a fixed title: a bundled asset page by default, or the WEB_URL
 * extra of the launching intent when it carries one. initIntent must run before initView, because
 * loadUrl reads the URL field at that moment.
 */
package com.renrivan.bluecollar.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import com.renrivan.bluecollar.R;
import com.renrivan.bluecollar.base.BaseActivty;

public class DisclaimerActivity extends BaseActivty {
    private WebView webView;
    private String URL="file:///android_asset/www/mianze.html";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_disclaimer);
        setTitle("服务条款");
        initIntent();
        initView();
    }

    private void initIntent() {
        Intent intent = getIntent();
        if (intent!=null) {
            if (intent.hasExtra("WEB_URL")){
                URL = intent.getStringExtra("WEB_URL");
            }
        }
    }

    private void initView() {
        webView = (WebView) findViewById(R.id.wv);
        webView.loadUrl(URL);
    }
}
