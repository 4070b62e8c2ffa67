/*
 * Walks the successful account paths end to end under Robolectric: login, registration, profile
 * completion, reading the agreement, password reset and change, phone change, logout, and a QQ
 * login that is not completed. Each test builds its starting MainActivity with AccountFlows
 * helpers, drives the real views by id, and follows the activities the app starts with
 * AppHost.follow. It then checks both the screen reached and the backend stub's record for the
 * phone, such as the password, peopleId and profile fields. One backend serves the whole process
 * and keeps its users, so every test uses its own phone number.
 */
package com.renrivan.bluecollar;

import android.app.Activity;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.renrivan.bluecollar.manager.UserManager;
import com.renrivan.bluecollar.ui.activity.DefaultResumeActivity;
import com.renrivan.bluecollar.ui.activity.DisclaimerActivity;
import com.renrivan.bluecollar.ui.activity.MainActivity;
import com.renrivan.bluecollar.ui.activity.ModifyPhoneLoginActivity;
import com.renrivan.bluecollar.ui.activity.PerfectInfoActivity;
import com.renrivan.bluecollar.ui.activity.PersonInfoActivity;
import com.renrivan.bluecollar.ui.activity.UserLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Scanner;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The account jobs: log in, register, complete the profile, the agreement, password reset and change, phone change, log out. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    @Test
    public void logInWithPhoneAndPassword() {
        String phone = "13800002101";
        MainActivity main = AccountFlows.logOut(AccountFlows.registerAndLogIn(phone, "secret101"));
        // The previous login time is captured before logging in again, so the assertNotEquals
        // below can show that this login updated it.
        Object lastLogin = AppHost.backend().user(phone).get("lastLogin");

        Activity login = AccountFlows.openLogin(main);
        assertEquals(UserLoginActivity.class, login.getClass());
        final Activity shown = AccountFlows.logIn(login, phone, "secret101");

        assertEquals(MainActivity.class, shown.getClass());
        Map<String, Object> user = AppHost.backend().user(phone);
        // The app's current user id must equal the peopleId the backend assigned, which proves the
        // session came from this login.
        assertEquals(user.get("peopleId"), UserManager.getInstance().getCurrentUserId());
        assertNotEquals(lastLogin, user.get("lastLogin"));
        // Opens the fifth tab and waits, because the user's display name appears only after the
        // page loads its data.
        AccountFlows.click(shown.findViewById(R.id.tv_main_tab_5));
        assertTrue(AppHost.await(new Callable<Boolean>() {
            public Boolean call() {
                return AppHost.texts(shown.getWindow().getDecorView()).contains("蓝领2101");
            }
        }));
    }

    @Test
    public void registerWithPhoneAndSmsCode() {
        String phone = "13800002102";
        Activity shown = AccountFlows.register(AccountFlows.openLogin(AccountFlows.start()), phone, "secret102");

        assertEquals(PerfectInfoActivity.class, shown.getClass());
        Map<String, Object> user = AppHost.backend().user(phone);
        assertEquals("secret102", user.get("_password"));
        assertEquals(user.get("peopleId"), UserManager.getInstance().getCurrentUserId());
    }

    @Test
    public void completeTheProfileAfterRegistering() {
        final String phone = "13800002103";
        Activity perfect = AccountFlows.register(AccountFlows.openLogin(AccountFlows.start()), phone, "secret103");
        // Each click below opens a picker, and the pickValues call after it answers that picker.
        // Education index 3 shows 中专/技校, working-life index 3 shows 3-5年, and position indexes 0
        // and 1 show 流水线操作工, as the assertions further down confirm.
        AccountFlows.type(perfect, R.id.edit_user_name, "李红");
        AccountFlows.click(perfect.findViewById(R.id.rb_girl));
        AccountFlows.click(perfect.findViewById(R.id.tv_birth_day));
        // The date is passed as year, month, day with a 1-based month: 3 is stored as 1992-03-15
        // below.
        ResumeHost.pickValues(1992, 3, 15);
        AccountFlows.click(perfect.findViewById(R.id.tv_highest_education));
        ResumeHost.pickValues(3);
        AccountFlows.click(perfect.findViewById(R.id.tv_working_life));
        ResumeHost.pickValues(3);
        AccountFlows.click(perfect.findViewById(R.id.tv_expected_position));
        ResumeHost.pickValues(0, 1);
        // The switch is toggled with a touch, not a click, and its change reaches the backend at
        // once. The await confirms postPushType became "1" before the profile is saved.
        ResumeHost.touch(perfect.findViewById(R.id.switch_button));
        assertTrue(AppHost.await(new Callable<Boolean>() {
            public Boolean call() {
                return "1".equals(AppHost.backend().user(phone).get("postPushType"));
            }
        }));
        AccountFlows.click(perfect.findViewById(R.id.rl_daily_recommended_number));
        // Index 2 of the daily-count picker ends up stored as postPushCount "15", which the last
        // assertion checks.
        ResumeHost.pickValues(2);
        assertEquals("中专/技校", AppHost.text(perfect, R.id.tv_highest_education_value));
        assertEquals("3-5年", AppHost.text(perfect, R.id.tv_working_life_value));
        assertEquals("流水线操作工", AppHost.text(perfect, R.id.tv_expected_position_value));

        // Only this button saves the profile. The backend fields below are checked after the app
        // has moved on to MainActivity.
        AccountFlows.click(perfect.findViewById(R.id.btn_enter_immediately));

        assertEquals(MainActivity.class, AppHost.follow(perfect).getClass());
        Map<String, Object> user = AppHost.backend().user(phone);
        assertEquals("李红", user.get("name"));
        // The backend stores option codes, not the labels shown, so these values pin the mapping
        // from the picked indexes to what the server receives.
        assertEquals("38", user.get("_sex"));
        assertEquals("1992-03-15", user.get("Birthday"));
        assertEquals("44", user.get("_education"));
        assertEquals("54", user.get("_workYear"));
        assertEquals("102", user.get("_industry"));
        assertEquals("15", user.get("postPushCount"));
    }

    @Test
    public void readTheUserAgreement() throws Exception {
        Activity register = AccountFlows.openRegister(AccountFlows.openLogin(AccountFlows.start()));
        TextView protocol = (TextView) register.findViewById(R.id.tv_user_protocol);
        // The agreement link is the first ClickableSpan in the protocol text. Calling its onClick
        // directly stands in for a tap on that span.
        ClickableSpan link = ((Spanned) protocol.getText()).getSpans(0, protocol.length(), ClickableSpan.class)[0];
        link.onClick(protocol);

        Activity shown = AppHost.follow(register);
        assertEquals(DisclaimerActivity.class, shown.getClass());
        String url = shadowOf((WebView) shown.findViewById(R.id.wv)).getLastLoadedUrl();
        assertEquals("file:///android_asset/www/mianze.html", url);
        try (InputStream page = shown.getAssets().open(url.substring("file:///android_asset/".length()))) {
            // The \A delimiter makes Scanner return the whole stream as one token, so the title is
            // searched across the entire page.
            assertTrue(new Scanner(page, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next().contains("<title>免责声明</title>"));
        }
    }

    @Test
    public void resetAForgottenPasswordBySmsCode() {
        String phone = "13800002105";
        Activity login = AccountFlows.openLogin(AccountFlows.logOut(AccountFlows.registerAndLogIn(phone, "secret105")));
        AccountFlows.click(login.findViewById(R.id.btn_forget_password));
        Activity cipher = AppHost.follow(login);
        AccountFlows.type(cipher, R.id.edit_phone_number, phone);
        // The code is requested through the screen's own button and typed back, so the reset uses
        // a code the backend actually issued.
        AccountFlows.type(cipher, R.id.edit_verification_code, AccountFlows.requestCode(cipher, phone));
        AccountFlows.type(cipher, R.id.edit_password, "newpass105");
        AccountFlows.click(cipher.findViewById(R.id.btn_confirm_modify));

        Activity shown = AppHost.follow(cipher);
        assertEquals(MainActivity.class, shown.getClass());
        assertEquals("newpass105", AppHost.backend().user(phone).get("_password"));
        // After the reset leaves the app at MainActivity, the test logs out and back in with the
        // new password to prove the change took effect for login as well as in storage.
        login = AccountFlows.openLogin(AccountFlows.logOut((MainActivity) shown));
        assertEquals(MainActivity.class, AccountFlows.logIn(login, phone, "newpass105").getClass());
        assertTrue(UserManager.getInstance().isLogin());
    }

    @Test
    public void changeTheLoginPhone() {
        String phone = "13800002106";
        final String newPhone = "13800002109";
        MainActivity main = AccountFlows.registerAndLogIn(phone, "secret106");
        // The peopleId is captured before the change, so the test can later show that the same
        // account moved to the new phone.
        String peopleId = (String) AppHost.backend().user(phone).get("peopleId");
        AccountFlows.click(main.findViewById(R.id.tv_main_tab_5));
        AccountFlows.click(main.findViewById(R.id.rl_second));
        Activity resume = AppHost.follow(main);
        assertEquals(DefaultResumeActivity.class, resume.getClass());
        View personInfo = resume.findViewById(R.id.ll_person_info);
        // Person info appears in one of two layouts; whichever is visible is clicked, since a view
        // that is not shown would not handle the tap.
        AccountFlows.click(personInfo.getVisibility() == View.VISIBLE ? personInfo : resume.findViewById(R.id.rl_person_info_detail));
        final Activity info = AppHost.follow(resume);
        assertEquals(PersonInfoActivity.class, info.getClass());
        AccountFlows.click(info.findViewById(R.id.rl_phone_number));
        final Activity modify = AppHost.follow(info);
        assertEquals(ModifyPhoneLoginActivity.class, modify.getClass());

        AccountFlows.type(modify, R.id.edit_phone_number, newPhone);
        AccountFlows.type(modify, R.id.edit_verification_code, AccountFlows.requestCode(modify, newPhone));
        AccountFlows.type(modify, R.id.edit_phone_pass, "secret106");
        AccountFlows.click(modify.findViewById(R.id.btn_confirm));

        // The change is complete only when the modify screen is finishing and the info screen
        // already displays the new number.
        assertTrue(AppHost.await(new Callable<Boolean>() {
            public Boolean call() {
                return modify.isFinishing() && newPhone.equals(AppHost.text(info, R.id.tv_phone));
            }
        }));
        // The account keeps its peopleId under the new phone, and the old phone no longer finds
        // any user.
        assertEquals(peopleId, AppHost.backend().user(newPhone).get("peopleId"));
        assertNull(AppHost.backend().user(phone));
    }

    @Test
    public void logOutFromTheSettings() {
        Activity setting = AccountFlows.openSetting(AccountFlows.registerAndLogIn("13800002107", "secret107"));
        AccountFlows.click(setting.findViewById(R.id.setting_logout));

        Activity shown = AppHost.follow(setting);
        assertEquals(MainActivity.class, shown.getClass());
        assertEquals("已退出登录", ShadowToast.getTextOfLatestToast());
        assertFalse(UserManager.getInstance().isLogin());
        // Opening login from the new MainActivity reaches UserLoginActivity again, so the app now
        // treats the user as a visitor.
        assertEquals(UserLoginActivity.class, AccountFlows.openLogin((MainActivity) shown).getClass());
    }

    @Test
    public void changeThePasswordFromTheSettings() {
        final String phone = "13800002108";
        Activity setting = AccountFlows.openSetting(AccountFlows.registerAndLogIn(phone, "secret108"));
        AccountFlows.click(setting.findViewById(R.id.setting_change_pwd));
        final Activity cipher = AppHost.follow(setting);
        EditText phoneField = (EditText) cipher.findViewById(R.id.edit_phone_number);
        // Coming from settings, the phone is filled in and cannot be focused, so only the code and
        // the new password are typed.
        assertEquals(phone, phoneField.getText().toString());
        assertFalse(phoneField.isFocusable());

        AccountFlows.type(cipher, R.id.edit_verification_code, AccountFlows.requestCode(cipher, phone));
        AccountFlows.type(cipher, R.id.edit_password, "newpass108");
        AccountFlows.click(cipher.findViewById(R.id.btn_confirm_modify));

        assertTrue(AppHost.await(new Callable<Boolean>() {
            public Boolean call() {
                return cipher.isFinishing();
            }
        }));
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("newpass108", AppHost.backend().user(phone).get("_password"));
    }

    @Test
    public void thirdPartyLoginThatIsNotSignedInStaysOnTheLoginScreen() {
        // The user count is taken first, so the test can show afterwards that the QQ attempt
        // created no account.
        int users = AppHost.backend().rows("users").size();
        Activity login = AccountFlows.openLogin(AccountFlows.start());
        AccountFlows.click(login.findViewById(R.id.img_login_qq));

        // follow returns the same login activity only when nothing was started within its
        // three-second wait.
        assertSame(login, AppHost.follow(login));
        assertEquals("授权取消", ShadowToast.getTextOfLatestToast());
        assertFalse(UserManager.getInstance().isLogin());
        assertEquals(users, AppHost.backend().rows("users").size());
    }
}
