/*
 * Walks the info rows and tiles of the 我的 and home tabs: each test logs in, taps a row by its text
 * and checks the activity started, the page its WebView last loaded, its intent extra or the dial
 * intent. The platform screen stays open while its child screens are followed, so several rows can
 * be tapped on it in turn.
 */
package com.renrivan.bluecollar;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;

import com.renrivan.bluecollar.ui.activity.AboutActivity;
import com.renrivan.bluecollar.ui.activity.DisclaimerActivity;
import com.renrivan.bluecollar.ui.activity.FeedBackActivity;
import com.renrivan.bluecollar.ui.activity.GamesActivity;
import com.renrivan.bluecollar.ui.activity.MainActivity;
import com.renrivan.bluecollar.ui.activity.PlatformDescibeActivity;
import com.renrivan.bluecollar.ui.activity.WebPageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Settings and misc: the platform info menu, feedback, customer service, games. */
@RunWith(RobolectricTestRunner.class)
public class MiscSettingsTest {

    @Test
    public void platformInfoMenuOpensAboutDisclaimerAndHelp() {
        MainActivity main = MiscSteps.login("13800090801");
        MiscSteps.tab(main, "我的", "平台说明");
        AppHost.tap(main, "平台说明");
        Activity platform = AppHost.follow(main);
        assertEquals(PlatformDescibeActivity.class, platform.getClass());
        // 2.1 must appear as a whole shown text on the platform screen, and again on the about
        // screen.
        assertTrue(MiscSteps.shows(platform, "2.1"));

        AppHost.tap(platform, "关于我们");
        Activity about = AppHost.follow(platform);
        assertEquals(AboutActivity.class, about.getClass());
        assertTrue(MiscSteps.shows(about, "2.1"));

        AppHost.tap(platform, "免责声明");
        Activity disclaimer = AppHost.follow(platform);
        assertEquals(DisclaimerActivity.class, disclaimer.getClass());
        assertEquals("file:///android_asset/www/mianze.html",
                shadowOf((WebView) disclaimer.findViewById(R.id.wv)).getLastLoadedUrl());

        AppHost.tap(platform, "使用帮助");
        Activity help = AppHost.follow(platform);
        assertEquals(WebPageActivity.class, help.getClass());
        // WebPageActivity is built, but only the address handed to it in the webpage_url extra is
        // checked.
        assertEquals("http://www.jobsite.example", help.getIntent().getStringExtra("webpage_url"));
    }

    @Test
    public void feedbackIsSentKeptAndThanked() {
        String phone = "13800090901";
        MainActivity main = MiscSteps.login(phone);
        String id = (String) AppHost.backend().user(phone).get("peopleId");
        MiscSteps.tab(main, "我的", "平台说明");
        AppHost.tap(main, "平台说明");
        Activity platform = AppHost.follow(main);
        AppHost.tap(platform, "意见反馈");
        Activity feedback = AppHost.follow(platform);
        assertEquals(FeedBackActivity.class, feedback.getClass());

        ((EditText) feedback.findViewById(R.id.feedback_et_modify)).setText("希望多一些苏州的夜班岗位");
        ((EditText) feedback.findViewById(R.id.feedback_tv_phone)).setText(phone);
        AppHost.tap(feedback, "提交");
        // holds polls, so the submission may finish after the tap returns.
        assertTrue(MiscSteps.holds("feedback", "UserId", id, "Phone", phone, "Content", "希望多一些苏州的夜班岗位"));
        // A second on the main looper runs the posts due after the answer, which the toast and the
        // finish checked below depend on.
        MiscSteps.pass(1000);
        assertEquals("提交成功，感谢您的宝贵意见，我们会认真采纳！", ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void customerServiceRowDialsTheHotline() {
        MainActivity main = MiscSteps.login("13800091001");
        MiscSteps.tab(main, "我的", "客服电话");
        AppHost.tap(main, "客服电话");
        // The dial goes to another app, so nextStarted returns its intent and nothing is built.
        Intent call = MiscSteps.nextStarted();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:400-000-0000", call.getDataString());
    }

    @Test
    public void entertainmentTileOpensTheGames() {
        String phone = "13800091101";
        MainActivity main = MiscSteps.login(phone);
        String id = (String) AppHost.backend().user(phone).get("peopleId");
        AppHost.tap(main, "娱乐");
        Activity games = AppHost.follow(main);
        assertEquals(GamesActivity.class, games.getClass());
        // The games page must be loaded with this user's peopleId as uid; only the end of the
        // address is compared.
        assertTrue(shadowOf((WebView) games.findViewById(R.id.webview_show)).getLastLoadedUrl().endsWith("game.html?uid=" + id));
    }
}
