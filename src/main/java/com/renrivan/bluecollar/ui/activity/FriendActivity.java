/*
 * Shows a forum page passed as the "url" intent extra in a WebView with JavaScript enabled and
 * file access disabled. The page is loaded only when its scheme is http or https.
 */
package com.renrivan.bluecollar.ui.activity;

import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.renrivan.bluecollar.R;
import com.renrivan.bluecollar.base.BaseActivty;

public class FriendActivity extends BaseActivty {

    private WebView webview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_list);
        setTitle("论坛");
        initView();
    }

    private void initView() {
        webview = (WebView) findViewById(R.id.webview_show);
        // Assumes the launching intent carries extras; without them getExtras() is null and this
        // line throws.
        String url = getIntent().getExtras().getString("url");
        WebSettings webSettings = webview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(false);
        webview.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                lodurl(view, url);
                // Returning false lets the WebView load each clicked link itself.
                return false;
            }
        });
        if (isWebUrl(url)) {
            webview.loadUrl(url);
        }
    }

    /**
     * Null gives false, and the scheme check ignores case: a URL with an "HTTPS" scheme passes,
     * while file: or javascript: URLs are rejected.
     */
    private static boolean isWebUrl(String url) {
        if (url == null) {
            return false;
        }
        String scheme = Uri.parse(url).getScheme();
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
    }

    // The thread is created but never started.
    public void lodurl(WebView webView, final String url) {
        new Thread(new Runnable() {
            public void run() {
                webView.loadUrl(url);
            }
        });
    }
}
