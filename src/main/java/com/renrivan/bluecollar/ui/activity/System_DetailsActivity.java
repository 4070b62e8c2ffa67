/*
 * Shows one system message as a web page in a WebView, addressed by the message id from the launch
 * extras and the current user id. The page can call back into the app through a JavaScript bridge
 * named demo.
 */
package com.renrivan.bluecollar.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.renrivan.bluecollar.R;
import com.renrivan.bluecollar.base.BaseActivty;
import com.renrivan.bluecollar.manager.UserManager;

public class System_DetailsActivity extends BaseActivty {
     private WebView system_webview;
    private Handler mHandler = new Handler();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.system_details);

        // Expects launch extras holding msgid, as SystemList puts them.
        Bundle bundle = this.getIntent().getExtras(); // 接收消息id
        String msgid = bundle.getString("msgid");
         system_webview= (WebView) findViewById(R.id.system_webview);
        String url = "http://m.app.example/webapi/WebPage/sysMessage.aspx?msgId="+msgid+"&customerId="+ UserManager.getInstance().getCurrentUserId();
      system_webview.getSettings().setJavaScriptEnabled(true);
        // WebView calls @JavascriptInterface methods off the main thread, so clickOnAndroid posts
        // through mHandler before running wave() in the page.
        system_webview.addJavascriptInterface(new Object() {
                                                  @JavascriptInterface
                                                  public void clickOnAndroid() {
                                                      mHandler.post(new Runnable() {
                                                          public void run() {
                                                              system_webview.loadUrl("javascript:wave()");
                                                          }
                                                      });
                                                  }
                                              }, "demo");
        system_webview.loadUrl(url);

    }
}
