/*
 * Salary calculator screen: loads a web page whose URL carries the current user's id, and exposes
 * a "test" object through which the page can close the activity by calling goHome.
 */
package com.renrivan.bluecollar.ui.activity;

import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.renrivan.bluecollar.R;
import com.renrivan.bluecollar.base.BaseSecondActivty;
import com.renrivan.bluecollar.manager.UserManager;

//薪酬计算器界面
public class MoneyCountActivity extends BaseSecondActivty {
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_list);
        setTitle("薪酬计算器");
        webView = (WebView) findViewById(R.id.webview_show);
        // The current user id is appended as the peopleid query parameter.
        setSettings("http://jobsite.example/pay/phonepay.html?peopleid="+UserManager.getInstance().getCurrentUserId());
        webView.addJavascriptInterface(new MyObject(), "test");
    }

    private void setSettings(String url) {
        //支持javascript
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebChromeClient(new WebChromeClient());
        // Each link the page follows is loaded again in this same WebView through loadUrl.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
        //加载需要显示的网页
        webView.loadUrl(url);
    }

    class MyObject {

        @JavascriptInterface
        public void pay(String data) {
        }

        @JavascriptInterface
        public void goHome() {
            // Called from page script; finish closes the calculator screen.
            MoneyCountActivity.this.finish();
        }
    }

}
