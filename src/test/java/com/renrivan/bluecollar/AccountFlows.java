package com.renrivan.bluecollar;

import android.Manifest;
import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.renrivan.bluecollar.manager.UserManager;
import com.renrivan.bluecollar.ui.activity.MainActivity;

import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;

import static org.robolectric.Shadows.shadowOf;

/**
 * Account steps through the app's own screens, for tests that need a registered or logged-in user:
 * the login screen reached from the home tab, registration with the stand-in's SMS code, the
 * profile screen after it, logging in and out.
 */
final class AccountFlows {

    private AccountFlows() {
    }

    /**
     * The app's start, on MainActivity as a guest: the app's database lives as long as the JVM, so a
     * user an earlier test left logged in is logged out through the settings.
     */
    static MainActivity start() {
        MainActivity main = AppHost.main();
        return UserManager.getInstance().isLogin() ? logOut(main) : main;
    }

    /** The start, then a new user registered with this phone and password, profile skipped: back on MainActivity, logged in. */
    static MainActivity registerAndLogIn(String phone, String password) {
        Activity perfect = register(openLogin(start()), phone, password);
        click(perfect.findViewById(R.id.btn_enter_immediately));
        return (MainActivity) AppHost.follow(perfect);
    }

    /** Home tab, 论坛互动: the tile needs a login, so a guest lands on the login screen. */
    static Activity openLogin(MainActivity main) {
        View tile = AppHost.withText(main.getWindow().getDecorView(), "论坛互动");
        while (tile.getId() != R.id.layout) {
            tile = (View) tile.getParent();
        }
        click(tile);
        return AppHost.follow(main);
    }

    /** Login screen, 注册, then the registration: phone, the code the stand-in sends, password, agreement; returns the screen the app opens next. */
    static Activity register(Activity login, String phone, String password) {
        Activity register = openRegister(login);
        type(register, R.id.edit_phone_number, phone);
        String code = requestCode(register, phone);
        return submitRegistration(register, code, password, true);
    }

    /** Login screen, 注册. */
    static Activity openRegister(Activity login) {
        click(login.findViewById(R.id.tv_register));
        return AppHost.follow(login);
    }

    /** Registration screen with the phone typed: code, password, the agreement box if asked, 注册; returns the screen reached. */
    static Activity submitRegistration(Activity register, String code, String password, boolean agree) {
        type(register, R.id.edit_verification_code, code);
        type(register, R.id.edit_password, password);
        if (agree) {
            click(register.findViewById(R.id.checkbox));
        }
        // the user allows the phone-state permission the app asks for
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        click(register.findViewById(R.id.btn_register));
        return AppHost.follow(register);
    }

    /** Login screen: phone, password, 登录; returns the screen reached. */
    static Activity logIn(Activity login, String phone, String password) {
        type(login, R.id.edit_user_name, phone);
        type(login, R.id.edit_password, password);
        click(login.findViewById(R.id.btn_login));
        return AppHost.follow(login);
    }

    /** Me tab, 设置, 退出登录; returns the MainActivity the app opens then. */
    static MainActivity logOut(MainActivity main) {
        Activity setting = openSetting(main);
        click(setting.findViewById(R.id.setting_logout));
        return (MainActivity) AppHost.follow(setting);
    }

    /** Me tab, 设置. */
    static Activity openSetting(MainActivity main) {
        click(main.findViewById(R.id.tv_main_tab_5));
        click(main.findViewById(R.id.rl_eleventh));
        return AppHost.follow(main);
    }

    /** Taps 获取验证码 (btn_verification_code) on a screen; returns the code the stand-in then sent to the phone, or null if none. */
    static String requestCode(Activity screen, final String phone) {
        final String before = AppHost.backend().smsCode(phone);
        click(screen.findViewById(R.id.btn_verification_code));
        AppHost.await(new Callable<Boolean>() {
            public Boolean call() {
                String code = AppHost.backend().smsCode(phone);
                return code != null && !code.equals(before);
            }
        });
        String code = AppHost.backend().smsCode(phone);
        return code == null || code.equals(before) ? null : code;
    }

    /**
     * A tap, then the main looper runs what it posted, as the frames before a user's next tap do.
     * ButterKnife's click listeners ignore every tap until the runnable a tap posts has run; their
     * flag is static, so a tap left unrun would also stop the taps of later tests.
     */
    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }
}
