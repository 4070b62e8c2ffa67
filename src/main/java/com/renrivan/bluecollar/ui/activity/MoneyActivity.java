/*
 * Shows the earnings guide page in a WebView with JavaScript turned on. It exposes an object named
 * "demo" whose clickOnAndroid method lets the page ask the app to call the page's own wave()
 * function.
 */
package com.renrivan.bluecollar.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.renrivan.bluecollar.R;
import com.renrivan.bluecollar.base.BaseActivty;

//如何赚钱界面
public class MoneyActivity extends BaseActivty {
    /**
     * Created on the UI thread, so the Runnables posted to it run there.
     */
    private Handler mHandler = new Handler();
    private WebView webview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.web_money);
        setTitle("如何赚钱");
        webview = (WebView) findViewById(R.id.webview);
        String url = "http://www.jobsite.example/profitDetailInfo.html";
        webview.getSettings().setJavaScriptEnabled(true);
        webview.addJavascriptInterface(new Object() {
            //设置供 JavaScript 调用的方法
            @JavascriptInterface
            public void clickOnAndroid() {
                // Interface methods are called on a WebView background thread, so the call back
                // into the page is posted to the UI thread.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        //在JAVA中调用JS某方法
                        webview.loadUrl("javascript:wave()");
                    }
                });

            }
        }, "demo");
        webview.loadUrl(url);
    }

}
