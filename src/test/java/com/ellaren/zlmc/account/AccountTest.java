/*
 * Drives the login, registration, password-reset and agreement screens with Robolectric against a
 * Backend started before each test, then checks toasts, saved preferences and started intents.
 * System.out is copied into a buffer, so smsCode can read the codes the server prints and type
 * them into the forms. Each activity is built from the intent the app itself started.
 * AppTest.answered runs after every user step, so the server's answer is handled before anything
 * is asserted. The helpers type, logIn, registerPage and fillRegisterForm chain these steps in the
 * order a user takes them.
 */
package com.ellaren.zlmc.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ellaren.backend.Backend;
import com.ellaren.zlmc.AppTest;
import com.ellaren.zlmc.R;
import com.ellaren.zlmc.login.LoginActivity;
import com.ellaren.zlmc.login.forgetpassword.ForgetPasswordActivity;
import com.ellaren.zlmc.login.register.RegisterFragment;
import com.ellaren.zlmc.main.MainActivity;
import com.ellaren.zlmc.tabfragment.webviewpublic.WebviewPublicAcrivity;
import com.flyco.tablayout.CommonTabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Log in, register, forgot password and the agreement pages, as a user goes through them. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /**
     * The number used for a fresh account: the reset test expects it to be reported as
     * unregistered, the register test signs it up, and the validation test checks that no user
     * exists for it.
     */
    private static final String NEW_PHONE = "13700000003";

    private Backend backend;
    /**
     * The System.out that was in place before the test, kept so restoreOut can put it back and so
     * the copying stream still shows output on the console.
     */
    private PrintStream out;
    /** What the server printed: the SMS codes it sent. */
    private final ByteArrayOutputStream printed = new ByteArrayOutputStream();

    @Before
    public void startServer() {
        // A new backend for each test; JUnit also makes a new instance per test, so printed starts
        // empty every time.
        backend = Backend.start();
        out = System.out;
        // Each byte goes to both printed and the original stream, and autoflush is on; without
        // this copy, smsCode would find no code to type.
        System.setOut(new PrintStream(new OutputStream() {
            @Override
            public void write(int b) {
                printed.write(b);
                out.write(b);
            }
        }, true));
    }

    @After
    public void restoreOut() {
        // Without this, later tests and the runner would keep writing into this instance's buffer.
        System.setOut(out);
    }

    @Test
    public void logInFromTheHomeTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView logOn = (TextView) main.findViewById(R.id.tv_log_on);
        AppTest.click(logOn);
        // Holds the intent and request code MainActivity used, so receiveResult can later deliver
        // the login result to the same request.
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, started.intent).setup().get();

        logIn(login, "13800000001", "Wood@2024");

        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertTrue(login.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        // The login saves its token in the "zlmc" preferences; pref returns null when the key is
        // absent, so this also fails when nothing was saved.
        assertTrue(pref("token").length() > 0);
        assertNotNull(pref("encoded"));
        // Robolectric does not pass results between activities on its own, so LoginActivity's
        // result intent is handed to MainActivity here; only after this should the log-on text
        // hide and the avatar appear.
        shadowOf(main).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(login).getResultIntent());
        assertEquals(View.GONE, logOn.getVisibility());
        ImageView avatar = (ImageView) main.findViewById(R.id.iv_logon);
        assertEquals(View.VISIBLE, avatar.getVisibility());
        // the user's picture from the server, fetched with the new token, drawn as a circle
        AppTest.waitUntil(() -> avatar.getDrawable() instanceof RoundedBitmapDrawable);
    }

    @Test
    public void registerFromTheHomeTabWithTheSmsCodeThenLogIn() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppTest.click(main.findViewById(R.id.tv_log_on));
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, started.intent).setup().get();
        // Lets LoginActivity's startup request finish before the register tab is used.
        AppTest.answered();
        View page = registerPage(login);
        type(page, R.id.edit_register_PhoneNo, NEW_PHONE);
        AppTest.click(page.findViewById(R.id.checkcode_btn));
        AppTest.answered();
        assertEquals("短信验证码发送成功", ShadowToast.getTextOfLatestToast());
        // Right after a successful send, the test expects the code button to stay disabled.
        assertFalse(page.findViewById(R.id.checkcode_btn).isEnabled());

        // smsCode must run after the send was answered, because only then has the server printed
        // the code.
        type(page, R.id.et_register_code, smsCode(NEW_PHONE));
        type(page, R.id.et_register_password, "Pine#2026x");
        type(page, R.id.et_register_twice_password, "Pine#2026x");
        AppTest.click(page.findViewById(R.id.btn_register_register));
        AppTest.answered();

        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        assertTrue(login.isFinishing());
        assertTrue(pref("token").length() > 0);
        // Forwards whatever result code LoginActivity set, rather than assuming RESULT_OK, so the
        // main-screen checks below depend on what the register flow actually returned.
        shadowOf(main).receiveResult(started.intent, shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
        assertEquals(View.GONE, main.findViewById(R.id.tv_log_on).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.iv_logon).getVisibility());
        // A second, separate login shows the new password was stored on the server, not only that
        // registering returned a token.
        LoginActivity again = openLogin();
        logIn(again, NEW_PHONE, "Pine#2026x");
        assertEquals(Activity.RESULT_OK, shadowOf(again).getResultCode());
    }

    @Test
    public void resetThePasswordAfterAnUnregisteredNumberThenLogIn() {
        LoginActivity login = openLogin();
        AppTest.click(login.findViewById(R.id.tv_forgetPassword));
        ForgetPasswordActivity forget = Robolectric.buildActivity(ForgetPasswordActivity.class,
                shadowOf(login).getNextStartedActivity()).setup().get();
        AppTest.answered();
        View page = forget.getWindow().getDecorView();
        // No tap is needed: typing the number alone, followed by the answered step inside type,
        // produces the unregistered toast.
        type(page, R.id.edit_forget_password_Phone, NEW_PHONE);
        assertEquals("当前手机号未注册", ShadowToast.getTextOfLatestToast());
        assertFalse(page.findViewById(R.id.checkcode_forget_btn).isEnabled());
        // Retyping a registered number must enable the code button again.
        type(page, R.id.edit_forget_password_Phone, "13800000001");
        assertTrue(page.findViewById(R.id.checkcode_forget_btn).isEnabled());
        AppTest.click(page.findViewById(R.id.checkcode_forget_btn));
        AppTest.answered();
        assertEquals("发送成功", ShadowToast.getTextOfLatestToast());

        type(page, R.id.edit_forget_password_cod, smsCode("13800000001"));
        type(page, R.id.edit_forget_password_pass, "Oak!2027new");
        type(page, R.id.edit_forget_password_password_twi, "Oak!2027new");
        AppTest.click(page.findViewById(R.id.btn_forget_password_change));
        AppTest.answered();

        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(forget.isFinishing());
        // Uses the LoginActivity still open under the reset screen; finishing the reset screen
        // leaves it in place.
        logIn(login, "13800000001", "Oak!2027new");
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
    }

    @Test
    public void logInRegisterAndResetAfterTheKeyRequestFailedAskForTheKeyAgain() {
        // One-element arrays let the lambda below assign the activities, since captured locals
        // must be effectively final.
        final LoginActivity[] login = new LoginActivity[1];
        final ForgetPasswordActivity[] forget = new ForgetPasswordActivity[1];
        // While the runnable runs, the key endpoint throws, so both screens start without a key;
        // the later steps expect normal answers again, because withApi is given the original
        // handler as own.
        AppTest.withApi(backend, "/user-info/loginParam", own -> request -> {
            throw new IllegalStateException("key service down");
        }, () -> {
            login[0] = openLogin();
            AppTest.click(login[0].findViewById(R.id.tv_forgetPassword));
            forget[0] = Robolectric.buildActivity(ForgetPasswordActivity.class,
                    shadowOf(login[0]).getNextStartedActivity()).setup().get();
            AppTest.answered();
        });

        View page = registerPage(login[0]);
        fillRegisterForm(page, "Pine#2026x");
        tapTwiceForTheKey(page.findViewById(R.id.btn_register_register), "注册成功");

        View reset = forget[0].getWindow().getDecorView();
        // Taps the reset screen's network-error area before the form is used; the first submit
        // below must still report the missing key.
        AppTest.click(reset.findViewById(R.id.base_activity_network_error_parent));
        type(reset, R.id.edit_forget_password_Phone, "13800000001");
        AppTest.click(reset.findViewById(R.id.checkcode_forget_btn));
        AppTest.answered();
        type(reset, R.id.edit_forget_password_cod, smsCode("13800000001"));
        type(reset, R.id.edit_forget_password_pass, "Oak!2027new");
        type(reset, R.id.edit_forget_password_password_twi, "Oak!2027new");
        tapTwiceForTheKey(reset.findViewById(R.id.btn_forget_password_change), "修改成功");

        type(login[0].getWindow().getDecorView(), R.id.edit_username, "13800000001");
        type(login[0].getWindow().getDecorView(), R.id.et_password, "Oak!2027new");
        tapTwiceForTheKey(login[0].findViewById(R.id.btn_reset_login_pwd), "登录成功");
    }

    /** The first tap, while the key is missing, asks for it again; the second goes through. */
    private static void tapTwiceForTheKey(View button, String done) {
        AppTest.click(button);
        AppTest.answered();
        // This must be asserted before the second tap, since getTextOfLatestToast only returns the
        // most recent toast.
        assertEquals("请稍后再试", ShadowToast.getTextOfLatestToast());
        AppTest.click(button);
        AppTest.answered();
        assertEquals(done, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void leavingTheResetScreenWhileTheNumberIsCheckedDropsTheAnswer() {
        ActivityController<ForgetPasswordActivity> forget = Robolectric.buildActivity(ForgetPasswordActivity.class).setup();
        AppTest.answered();
        CountDownLatch left = new CountDownLatch(1);
        // The handler blocks on the latch for up to ten seconds before answering as usual, so the
        // answer can only come after the screen is gone; it answers even if the wait times out.
        AppTest.withApi(backend, "/user-info/checkLoginAccount", own -> request -> {
            left.await(10, TimeUnit.SECONDS);
            return own.handle(request);
        }, () -> {
            ((EditText) forget.get().findViewById(R.id.edit_forget_password_Phone)).setText("13800000001");
            // The screen is destroyed before the latch is released, so the number-check answer is
            // guaranteed to arrive late.
            forget.pause().stop().destroy();
            left.countDown();
            // Delivers the late answer to the destroyed activity; the test passes as long as
            // handling it throws nothing.
            AppTest.answered();
        });
    }

    @Test
    public void agreementAndPrivacyLinksOpenTheirPages() {
        View page = registerPage(openLogin());
        int[] links = {R.id.tv_registration_agreement, R.id.tv_privacy_policy};
        String[] titles = {"注册协议", "隐私政策"};
        String[] paths = {"/protocol", "/privacy"};
        for (int i = 0; i < links.length; i++) {
            AppTest.click(page.findViewById(links[i]));
            // Casts the fragment view's context to the hosting activity in order to read the
            // intent that the link tap started.
            Intent intent = shadowOf((Activity) page.getContext()).getNextStartedActivity();
            WebviewPublicAcrivity web = Robolectric.buildActivity(WebviewPublicAcrivity.class, intent).setup().get();

            assertEquals(titles[i], ((TextView) web.findViewById(R.id.base_activity_title_name)).getText().toString());
            // Each page loads the backend's base URL followed by its own path.
            assertEquals(backend.url() + paths[i], shadowOf((WebView) web.findViewById(R.id.labour_web)).getLastLoadedUrl());
        }
    }

    @Test
    public void wrongPasswordGetsItsToast() {
        LoginActivity login = openLogin();
        // A password that differs from the one logInFromTheHomeTab logs in with, so the server
        // rejects it.
        logIn(login, "13800000001", "Wood@2025");

        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        // A failed login must not leave a token behind.
        assertNull(pref("token"));
    }

    @Test
    public void registerStopsAnIllegalNumberAndDifferentPasswords() {
        View page = registerPage(openLogin());
        // Ten digits, one fewer than NEW_PHONE, which the form must reject before any request is
        // sent.
        type(page, R.id.edit_register_PhoneNo, "1370000000");
        AppTest.click(page.findViewById(R.id.checkcode_btn));
        // A fixed wait instead of AppTest.answered, since no request is expected; the buffer must
        // then hold no "SMS to" line.
        AppTest.settle(300);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        assertFalse(printed.toString().contains("SMS to"));

        // The repeat differs from "Pine#2026x" only in its last character; the form still sends
        // and fills a real SMS code, so only the password mismatch can stop it.
        fillRegisterForm(page, "Pine#2026y");
        AppTest.click(page.findViewById(R.id.btn_register_register));
        AppTest.settle(300);

        assertEquals("两次密码不一样", ShadowToast.getTextOfLatestToast());
        // No account may exist after the rejected attempt.
        assertNull(backend.user(NEW_PHONE));
    }

    /** LoginActivity started with the intent the app uses, its key fetched. */
    private LoginActivity openLogin() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        AppTest.answered();
        return login;
    }

    /** Turns to the register tab and gives its page. */
    private static View registerPage(LoginActivity login) {
        // Child 1 of the tab layout is the register tab; the ViewPager index check confirms the
        // tap switched pages before the fragment is looked up.
        CommonTabLayout tabs = (CommonTabLayout) login.findViewById(R.id.tl_1);
        AppTest.click(tabs.getChildAt(1));
        assertEquals(1, ((ViewPager) login.findViewById(R.id.vp)).getCurrentItem());
        // Takes the view of the first RegisterFragment the fragment manager holds; if there is
        // none, the test fails with an AssertionError instead of a null page.
        for (Fragment fragment : login.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof RegisterFragment) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no register page");
    }

    /** Fills the register form for NEW_PHONE with the code it was sent, the password and its repeat. */
    private void fillRegisterForm(View page, String twicePassword) {
        type(page, R.id.edit_register_PhoneNo, NEW_PHONE);
        AppTest.click(page.findViewById(R.id.checkcode_btn));
        // The send must be answered before smsCode reads the printed code.
        AppTest.answered();
        type(page, R.id.et_register_code, smsCode(NEW_PHONE));
        type(page, R.id.et_register_password, "Pine#2026x");
        type(page, R.id.et_register_twice_password, twicePassword);
    }

    /**
     * Types the phone and password on the login screen, taps its submit button and waits for the
     * server's answer.
     */
    private void logIn(LoginActivity login, String phone, String password) {
        type(login.getWindow().getDecorView(), R.id.edit_username, phone);
        type(login.getWindow().getDecorView(), R.id.et_password, password);
        AppTest.click(login.findViewById(R.id.btn_reset_login_pwd));
        AppTest.answered();
    }

    private void type(View page, int id, String text) {
        ((EditText) page.findViewById(id)).setText(text);
        // Text watchers can start requests, such as the number check on the reset screen, so each
        // typed field waits for its answer.
        AppTest.answered();
    }

    /** The code the server's SMS stand-in last sent to the phone. */
    private String smsCode(String phone) {
        // For phone 13700000003 and a printed line "SMS to 13700000003: 4821", group 1 is "4821".
        // The phone is placed in the pattern unquoted, which works for digit-only numbers.
        Matcher matcher = Pattern.compile("SMS to " + phone + ": (\\d+)")
                .matcher(new String(printed.toByteArray(), StandardCharsets.UTF_8));
        String code = null;
        // Keeps the last match, so when a code was sent more than once the newest is used.
        while (matcher.find()) {
            code = matcher.group(1);
        }
        assertNotNull("no SMS sent to " + phone, code);
        return code;
    }

    private static String pref(String key) {
        // Reads the app's "zlmc" preferences; a missing key gives null.
        return RuntimeEnvironment.getApplication().getSharedPreferences("zlmc", Context.MODE_PRIVATE)
                .getString(key, null);
    }
}
