/*
 * Shows a web page in a WebView with JavaScript on, taking the address from the "webpage_url"
 * intent extra or a built-in default. Links clicked in the page that use a custom scheme or point
 * to a job are routed by the WebViewClient to native screens, with a login check where needed.
 * Other links keep loading in the same view. Downloads are handed to an outside app, and the page
 * can close the screen through a JavaScript bridge. When the address ends in "pId=1", opening the
 * page also runs a daily sign-in that adds points, lowers a stored counter and moves on to the
 * ChouJiang screen.
 */
package com.renrivan.bluecollar.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.renrivan.bluecollar.R;
import com.renrivan.bluecollar.base.BaseActivty;
import com.renrivan.bluecollar.bean.ScoreBean;
import com.renrivan.bluecollar.friends.DatingCommunityActivity;
import com.renrivan.bluecollar.manager.UserManager;
import com.renrivan.bluecollar.utils.IntentUtils;
import com.renrivan.bluecollar.utils.SPUtils;
import com.renrivan.bluecollar.utils.ToastUtils;

//自定义webview界面
public class WebPageActivity extends BaseActivty {

    WebView webView;
    /**
     * Default address, also used when the extra is an empty string.
     */
    String url = "http://portal.example/shop/rule.html";      //定义网址

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_list);
        setTitleViewVisibility(View.GONE);
        webView = (WebView) findViewById(R.id.webview_show);

        // The intent must carry a "webpage_url" extra, because equals is called on it directly; an
        // empty value selects the default address.
        if (getIntent().getStringExtra("webpage_url").equals("")) {
            url = "http://portal.example/shop/rule.html";
        } else {
            url = getIntent().getStringExtra("webpage_url");         //接收intent传来的网址
        }
        // Installs the clients and then loads, so links in the very first page already go through
        // the routing below.
        setSettings(url);
        // Pages reach MyObject under the name "test", so a script calling test.goScore() closes
        // this screen.
        webView.addJavascriptInterface(new MyObject(), "test"); //添加js监听 这样html就能调用客户端
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                //使用intent启动外部浏览器下载
                Uri uri = Uri.parse(url);
                // Download links are not fetched here; the address is passed to whichever app
                // handles ACTION_VIEW for it.
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        });

        //以下为签到 跳转到签到活动
        String subUrl = url.substring(url.length() - 5, url.length());  //截取https://...后面的 pId=1 类似的字符串
        // Only the last five characters are compared, ignoring case. An address ending in "?pId=1"
        // gives "pId=1" and triggers sign-in, while one ending in "pId=12" gives "Id=12" and does
        // not. The address must be at least five characters long for the substring.
        if ("pId=1".equalsIgnoreCase(subUrl)) {                         //判断为签到
            if (!UserManager.getInstance().isLogin()) {                 //检测是否已登录
                IntentUtils.intent(this, UserLoginActivity.class, null, true);
            } else {
                // "scoreSignFinite" holds how many sign-ins remain, and at zero or below no points
                // are given. Example: a stored 1 adds 30 points and writes back 0, so a second
                // visit only logs and skips the reward.
                int scoreSignFinite = SPUtils.getInt(this, "scoreSignFinite");
                //签到 加积分
                if ((scoreSignFinite <= 0)) {
                    Log.i("今天已经签过了", "签到错误，签过了就不会显示签到标签");
                } else {
                    ScoreBean.getInstance(this).scoreIncreament(30, 5, false);                                      //签到积分+30
                    Log.i("签到后的积分", "签后积分长为：" + ScoreBean.getInstance(this).getScore());
                    scoreSignFinite--;
                    SPUtils.putInt(this, "scoreSignFinite", scoreSignFinite);
                }
                // Runs whether or not points were added, so a signed-in user always moves on to
                // ChouJiang.
                IntentUtils.intent(this, ChouJiang.class, ChouJiang.putData("MyCopyFragment"), true);
            }
        }
    }

    private void setSettings(String url) {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebChromeClient(new WebChromeClient() {});
        // Returning true from shouldOverrideUrlLoading tells the WebView that the link was handled
        // natively and must not be navigated to.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if ("lbscheme://API.activity.DragonBoatFestival".equals(url)) {
                    if (!UserManager.getInstance().isLogin()) {
                        IntentUtils.intent(WebPageActivity.this, UserLoginActivity.class, null, false);
                        ToastUtils.showShort(WebPageActivity.this, "请登录");
                    } else {
                        IntentUtils.intent(WebPageActivity.this, DatingCommunityActivity.class, null, false);
                    }

                } else if ("lbzpscheme://?action=aidun&positionId=19e334ad99794f1d88434b3e32d9c1f3".equals(url)) {
                    // This link carries a fixed position id, which is passed to JobDetailsActivity
                    // under "positionId".
                    if (!UserManager.getInstance().isLogin()) {
                        IntentUtils.intent(WebPageActivity.this, UserLoginActivity.class, null, false);
                        ToastUtils.showShort(WebPageActivity.this, "请登录");
                    } else {
                        Intent intent = new Intent(WebPageActivity.this, JobDetailsActivity.class);
                        intent.putExtra("positionId", "19e334ad99794f1d88434b3e32d9c1f3");
                        startActivity(intent);
                    }
                } else if (url.contains("name=Jobinfo") && url.contains("positionId=")) {
                    Log.e("-------job", url + "");
                    // Everything after the first "positionId=" becomes the id.
                    // "...name=Jobinfo&action=job&positionId=abc" gives "abc", and any parameters
                    // written after it would stay attached to the id.
                    String[] s1 = url.split("positionId=");
                    String positionId = s1[1];
                    Log.e("-------job01", positionId + "");
                    // JobDetailsActivity.Checked is a static field set just before the activity
                    // starts. "action=job" selects "岗位", and any other link selects "介绍".
                    if (url.contains("action=job")) {
                        Intent intent = new Intent(WebPageActivity.this, JobDetailsActivity.class);
                        intent.putExtra("positionId", positionId);
                        JobDetailsActivity.Checked = "岗位";
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(WebPageActivity.this, JobDetailsActivity.class);
                        intent.putExtra("positionId", positionId);
                        JobDetailsActivity.Checked = "介绍";
                        startActivity(intent);
                    }
                } else {
                    // Any other link loads in this same view, and the default decision is then
                    // returned.
                    view.loadUrl(url);
                    return super.shouldOverrideUrlLoading(view, url);
                }
                return true;
            }
        });
        webView.loadUrl(url);
    }

    class MyObject {
        @JavascriptInterface
        public void goScore() {
            finish();
        }
    }
}
