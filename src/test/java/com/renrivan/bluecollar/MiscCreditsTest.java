/*
 * Checks the credit and promotion screens reached from the 我的 tab: each test logs in a new phone,
 * opens a screen by its text, follows the activity it starts and compares what it shows with the
 * rows and user fields the backend keeps. MiscSteps.promotion prepares a user with a chosen number
 * of invitees, and the exchange dialog and its toast are read through Robolectric's
 * ShadowAlertDialog and ShadowToast.
 */
package com.renrivan.bluecollar;

import android.app.Activity;
import android.app.AlertDialog;
import android.webkit.WebView;

import com.renrivan.bluecollar.ui.activity.ChouJiang;
import com.renrivan.bluecollar.ui.activity.HistoryActivity;
import com.renrivan.bluecollar.ui.activity.MainActivity;
import com.renrivan.bluecollar.ui.activity.MoneyCountActivity;
import com.renrivan.bluecollar.ui.activity.PaiActivity;
import com.renrivan.bluecollar.ui.activity.PeopleActivity;
import com.renrivan.bluecollar.ui.activity.PromotionActivity;
import com.renrivan.bluecollar.ui.activity.ScoreDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Credits and promotion: daily sign-in, score tasks and history, my promotion, earnings. */
@RunWith(RobolectricTestRunner.class)
public class MiscCreditsTest {

    @Test
    public void dailySignInEarnsTheCreditAndOpensTheDraw() {
        String phone = "13800090101";
        MainActivity main = MiscSteps.login(phone);
        String id = (String) AppHost.backend().user(phone).get("peopleId");
        // MiscSteps.tab taps 我的 and waits until 平台说明 is shown, so the sign-in row is on screen
        // before it is tapped.
        MiscSteps.tab(main, "我的", "平台说明");
        AppHost.tap(main, "签到");

        Activity draw = AppHost.follow(main);
        assertEquals(ChouJiang.class, draw.getClass());
        assertTrue(MiscSteps.shows(draw, "当前积分：30"));
        // PeopelId is the column name as the credits table spells it; count compares as text, so
        // the number 5 matches a stored 5 or "5".
        assertTrue(MiscSteps.holds("credits", "PeopelId", id, "SourceType", 5));
        // String.valueOf turns the stored credit into text whatever its type, so the check holds
        // for 30 as a number or as text.
        assertEquals("30", String.valueOf(AppHost.backend().user(phone).get("credit")));
    }

    @Test
    public void scoreDetailsShowTheTasksAndTheHistory() {
        String phone = "13800090201";
        MainActivity main = MiscSteps.login(phone);
        String id = (String) AppHost.backend().user(phone).get("peopleId");
        MiscSteps.tab(main, "我的", "平台说明");
        AppHost.tap(main, "签到");
        // The draw screen is closed so that the taps below land on the main screen again.
        AppHost.follow(main).finish();
        assertTrue(MiscSteps.holds("credits", "PeopelId", id, "SourceType", 5));

        AppHost.tap(main, "积分明细");
        Activity detail = AppHost.follow(main);
        assertEquals(ScoreDetailActivity.class, detail.getClass());
        assertTrue(MiscSteps.shows(detail, "每日签到（1/1）"));

        AppHost.tap(detail, "积分历史");
        assertTrue(MiscSteps.shows(detail, "每日签到"));
        assertTrue(MiscSteps.shows(detail, "+30"));

        // the home tile 积分商城 opens the same screen
        MiscSteps.tab(main, "首页", "积分商城");
        AppHost.tap(main, "积分商城");
        assertEquals(ScoreDetailActivity.class, AppHost.follow(main).getClass());
    }

    @Test
    public void myPromotionShowsTheInviteesAndExchangesThemForTopUp() {
        String phone = "13800090301";
        // Fifty invitees are registered under the user's invite code before login; MiscRulesTest
        // shows the exchange refused with three.
        final Activity promotion = MiscSteps.promotion(phone, 13800093100L, 50);
        assertEquals(PromotionActivity.class, promotion.getClass());
        String id = ResumeHost.peopleId(phone);
        assertTrue(MiscSteps.shows(promotion, "50"));

        AppHost.tap(promotion, "推广排行");
        Activity ranking = AppHost.follow(promotion);
        assertEquals(PaiActivity.class, ranking.getClass());
        assertTrue(MiscSteps.shows(ranking, "50"));

        promotion.findViewById(R.id.pro_selfnameber).performClick();
        final Activity invitees = AppHost.follow(promotion);
        assertEquals(PeopleActivity.class, invitees.getClass());
        assertTrue(MiscSteps.shows(invitees, "蓝领31.."));

        AppHost.tap(promotion, "申请提现");
        // The latest dialog is the exchange confirmation, which must show the user's own phone
        // among its texts.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(AppHost.texts(dialog.getWindow().getDecorView()).contains(phone));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // TelFare must be stored as 50; since count compares as text, a numeric 50 matches as
        // well.
        assertTrue(MiscSteps.holds("promotions", "PeopleId", id, "TelFare", "50", "phone", phone));
        assertTrue(MiscSteps.shows(promotion, "申请话费50元"));
        assertEquals("申请成功，话费将在3个工作日内到账", ShadowToast.getTextOfLatestToast());

        AppHost.tap(promotion, "提现记录");
        Activity history = AppHost.follow(promotion);
        assertEquals(HistoryActivity.class, history.getClass());
        assertTrue(MiscSteps.shows(history, "申请话费50元"));
    }

    @Test
    public void myEarningsOpenTheSalaryCalculatorForTheUser() {
        String phone = "13800090401";
        MainActivity main = MiscSteps.login(phone);
        String id = (String) AppHost.backend().user(phone).get("peopleId");
        MiscSteps.tab(main, "我的", "平台说明");
        AppHost.tap(main, "我的收益");

        Activity money = AppHost.follow(main);
        assertEquals(MoneyCountActivity.class, money.getClass());
        assertTrue(MiscSteps.shows(money, "薪酬计算器"));
        WebView web = (WebView) money.findViewById(R.id.webview_show);
        // Only the end of the address is compared, so the server part may differ while the page
        // name and this user's peopleId must match.
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("phonepay.html?peopleid=" + id));
    }
}
