/*
 * Shows a web page in a JavaScript-enabled WebView; the page's scripts or the Back key close the
 * screen, each finishing the activity and then destroying the WebView.
 */
package com.renrivan.bluecollar.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.renrivan.bluecollar.R;
import com.renrivan.bluecollar.base.BaseActivty;

public class MusicActivity extends BaseActivty {
	private WebView webView;

	@Override
	protected void onCreate(Bundle arg0) {
		super.onCreate(arg0);
		setContentView(R.layout.activity_game_list);
		setTitleViewVisibility(View.GONE);
		webView = (WebView) findViewById(R.id.webview_show);
		setSettings("http://music.example");
		// Script on the page reaches MyObject under the name test.
		webView.addJavascriptInterface(new MyObject(), "test");
		
	}
	
	@SuppressLint("SetJavaScriptEnabled")
	private void setSettings(String url) {
		webView.getSettings().setJavaScriptEnabled(true);
		
		webView.setWebChromeClient(new WebChromeClient(){});
		webView.setWebViewClient(new WebViewClient(){
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Each link is loaded in this same WebView rather than handed to another app.
				view.loadUrl(url);
				return super.shouldOverrideUrlLoading(view, url);
			}
		});
		
		webView.loadUrl(url);
	}
	
	
	/**
	 * 返回键直接关闭页面并销毁WebView
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		boolean result = false;
		// Back never steps through page history; it ends the screen, and the event is reported as
		// unhandled since result stays false.
		if(keyCode == KeyEvent.KEYCODE_BACK){
			finish();
			webView.destroy();
		}else{
			result = super.onKeyDown(keyCode, event);
		}
		return result;
	}
	
	class  MyObject{
		@JavascriptInterface
        public void goHome() {
			// JavaScript interface methods run off the UI thread, so finish and destroy are posted
			// to it.
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					finish();
					webView.destroy();
				}
			});
        }
    }

	
}
