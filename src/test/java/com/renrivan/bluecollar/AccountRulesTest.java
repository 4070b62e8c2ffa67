/*
 * Checks under Robolectric that the account screens refuse bad input: a wrong SMS code, a
 * registration without the agreement, a wrong password, malformed phone numbers, a password reset
 * for an unknown phone, and leaving an unsaved profile. Each test drives the real activities
 * through AccountFlows and AppHost. It then checks three things together: which activity is
 * showing, the latest toast, and what the backend stub holds for the phone. One backend serves
 * every test in the process, so each test uses its own phone number.
 */
package com.renrivan.bluecollar;

import android.app.Activity;
import android.app.Dialog;

import com.renrivan.bluecollar.manager.UserManager;
import com.renrivan.bluecollar.ui.activity.MainActivity;
import com.renrivan.bluecollar.ui.activity.PerfectInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** The rules the account jobs rest on: codes, passwords, phone numbers, the agreement, an unsaved profile. */
@RunWith(RobolectricTestRunner.class)
public class AccountRulesTest {

    @Test
    public void aWrongSmsCodeIsRefusedAndNothingIsRegistered() {
        // This phone is used by no other test, so a user left in the shared backend by another
        // test cannot make the null checks below pass or fail by accident.
        String phone = "13800002111";
        Activity register = AccountFlows.openRegister(AccountFlows.openLogin(AccountFlows.start()));
        AccountFlows.type(register, R.id.edit_phone_number, phone);
        String code = AccountFlows.requestCode(register, phone);

        // The code sent is chosen so it can never match the issued one: if the backend issued
        // 000000, the test sends 111111, and otherwise it sends 000000.
        Activity shown = AccountFlows.submitRegistration(register, "000000".equals(code) ? "111111" : "000000", "secret111", true);

        // assertSame proves that no new activity was started and that the register screen itself
        // is still showing.
        assertSame(register, shown);
        // toastSays polls instead of reading the toast once, so a message that appears only after
        // queued main-looper work runs is still caught.
        assertTrue(toastSays("验证码错误或已过期"));
        assertNull(AppHost.backend().user(phone));
        assertFalse(UserManager.getInstance().isLogin());
    }

    @Test
    public void registeringWithoutAcceptingTheAgreementIsRefused() {
        String phone = "13800002112";
        Activity register = AccountFlows.openRegister(AccountFlows.openLogin(AccountFlows.start()));
        AccountFlows.type(register, R.id.edit_phone_number, phone);
        String code = AccountFlows.requestCode(register, phone);

        // The code is the real one and only the agreement flag is false, so the refusal can only
        // come from the agreement check.
        Activity shown = AccountFlows.submitRegistration(register, code, "secret112", false);

        assertSame(register, shown);
        // Only the start of the message is compared, so any wording after "请阅读并同意" is accepted.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("请阅读并同意"));
        assertNull(AppHost.backend().user(phone));
    }

    @Test
    public void aWrongPasswordIsRefusedWithTheServersMessage() {
        String phone = "13800002113";
        // The account is registered, logged out and the login screen reopened, so a known password
        // exists for the phone before the wrong one is tried.
        Activity login = AccountFlows.openLogin(AccountFlows.logOut(AccountFlows.registerAndLogIn(phone, "secret113")));

        Activity shown = AccountFlows.logIn(login, phone, "wrong113");

        assertSame(login, shown);
        assertTrue(toastSays("密码错误"));
        assertFalse(UserManager.getInstance().isLogin());
    }

    @Test
    public void invalidPhoneNumbersAreCaughtBeforeAnyRequest() {
        Activity login = AccountFlows.openLogin(AccountFlows.start());
        // The spaces make the phone invalid, and logIn returns the same login screen because
        // nothing new starts.
        assertSame(login, AccountFlows.logIn(login, "138 0000 2114", "secret114"));
        // The toast is compared at once without awaiting, so this message must be shown during the
        // click itself, before any request goes out.
        assertEquals("手机号格式不对，需由数字、字母、-或者_组成。请重新输入！", ShadowToast.getTextOfLatestToast());

        // eleven digits, as the server takes them, but no mobile number by the app's rule
        String phone = "12800002114";
        Activity register = AccountFlows.openRegister(login);
        AccountFlows.type(register, R.id.edit_phone_number, phone);
        AccountFlows.click(register.findViewById(R.id.btn_verification_code));
        assertEquals("手机号格式不正确", ShadowToast.getTextOfLatestToast());
        // the button is disabled only when a request goes out
        assertTrue(register.findViewById(R.id.btn_verification_code).isEnabled());
        // No code stored for this phone in the backend shows that the request never reached it.
        assertNull(AppHost.backend().smsCode(phone));
    }

    @Test
    public void aPasswordResetForAnUnregisteredPhoneIsRefused() {
        String phone = "13800002115";
        Activity login = AccountFlows.openLogin(AccountFlows.start());
        AccountFlows.click(login.findViewById(R.id.btn_forget_password));
        // follow returns the password reset screen opened by the forget-password button.
        Activity cipher = AppHost.follow(login);
        AccountFlows.type(cipher, R.id.edit_phone_number, phone);
        AccountFlows.click(cipher.findViewById(R.id.btn_verification_code));

        // The refusal is awaited, and afterwards the code button must still be enabled and no code
        // stored, the same as for the client-side check above.
        assertTrue(toastSays("该手机号尚未注册"));
        assertTrue(cipher.findViewById(R.id.btn_verification_code).isEnabled());
        assertNull(AppHost.backend().smsCode(phone));
    }

    @Test
    public void leavingTheProfileUnsavedAsksFirstAndSavesNothing() {
        String phone = "13800002116";
        // After registering, the flow lands on the profile completion screen, which the next
        // assertion pins.
        Activity perfect = AccountFlows.register(AccountFlows.openLogin(AccountFlows.start()), phone, "secret116");
        assertEquals(PerfectInfoActivity.class, perfect.getClass());
        AccountFlows.type(perfect, R.id.edit_user_name, "王强");

        // A name has been typed, so the back press counts as an unsaved change and opens a
        // confirmation dialog instead of leaving.
        perfect.onBackPressed();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(AppHost.texts(ask.getWindow().getDecorView()).contains("有修改内容没有保存，是否保存?"));
        // Choosing 放弃 discards the change. The screen then moves on to MainActivity, and the
        // backend name stays the empty string it had at registration.
        AccountFlows.click(AppHost.withText(ask.getWindow().getDecorView(), "放弃"));

        assertEquals(MainActivity.class, AppHost.follow(perfect).getClass());
        assertEquals("", AppHost.backend().user(phone).get("name"));
    }

    /**
     * Waits up to AppHost's ten-second default. It returns false on timeout instead of throwing,
     * which is why every caller wraps it in assertTrue.
     */
    private static boolean toastSays(final String text) {
        return AppHost.await(new Callable<Boolean>() {
            public Boolean call() {
                return text.equals(ShadowToast.getTextOfLatestToast());
            }
        });
    }
}
