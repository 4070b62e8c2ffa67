/*
 * Opens the games page in a WebView with JavaScript enabled, passing the current user's id as the
 * uid query parameter. Returning false from shouldOverrideUrlLoading makes the WebView itself load
 * each link the user follows.
 */
package com.renrivan.bluecollar.ui.activity;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.renrivan.bluecollar.R;
import com.renrivan.bluecollar.base.BaseActivty;
import com.renrivan.bluecollar.manager.UserManager;

public class GamesActivity extends BaseActivty {
	
	private WebView  webview;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_game_list);
		setTitle("游戏娱乐");
		initView();
	}
	private void initView() {
		webview = (WebView) findViewById(R.id.webview_show);
		WebSettings webSettings = webview.getSettings();   
        webSettings.setJavaScriptEnabled(true);  
		webview.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
		webview.setWebViewClient(new WebViewClient(){   
            @Override  
            public boolean shouldOverrideUrlLoading(WebView view,String url){
            	lodurl(view, url);
                return false;    
            }
		});
		// The user id is appended to the query string as-is, so the page sees exactly the id that
		// UserManager returns.
		webview.loadUrl("http://portal.example/game.html?uid="+ UserManager.getInstance().getCurrentUserId());
	}

	// The thread is created but never started.
	public void lodurl(WebView webView, final String url) {
		new Thread(new Runnable(){
			public void run() {
				webView.loadUrl(url);
			}
			
		});
	}

	
}
