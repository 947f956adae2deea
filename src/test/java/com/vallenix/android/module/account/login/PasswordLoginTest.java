package com.vallenix.android.module.account.login;

import static org.junit.Assert.assertTrue;

import android.text.InputType;
import android.view.ViewGroup;

import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okio.Buffer;
import unnamed.UserSession;

/**
 * The account table's password login, opened by class name as AppConfig lists it (its /login/password
 * route is the yingyulogin table's, found first): with the privacy box ticked, the typed phone and
 * password go to the login call (the password not in plain text) and the served user is signed in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class PasswordLoginTest {
    private final List<String> sent = new CopyOnWriteArrayList<>();

    @Before
    public void serve() {
        MainAppSupport.serveRequests(request -> {
            Buffer body = new Buffer();
            try {
                if (request.body() != null) {
                    request.body().writeTo(body);
                }
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
            sent.add(request.method() + " " + request.url().encodedPath() + " " + body.readUtf8());
            return request.url().encodedPath().endsWith("/users/loginV2")
                    ? "{\"code\":1,\"msg\":\"\",\"data\":{\"id\":4321,\"phone\":\"13700137000\"}}"
                    : "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
        // The session is a singleton held in memory: the user signed in here must not stay signed in for later tests.
        UserSession.getInstance().logout();
        UserSession.getInstance().clear();
    }

    @Test
    public void loginSendsCredentialsAndSignsIn() throws Exception {
        UserSession.getInstance().clear();
        PasswordLoginActivity shown = (PasswordLoginActivity) MainAppSupport.start(PasswordLoginActivity.class.getName(), "");
        ((ViewGroup) shown.privacyAgreementView).getChildAt(0).performClick();
        shown.accountInput.getInputView().setText("13700137000");
        shown.passwordInput.getInputView().setText("word4321");
        // The typed password is masked until the eye sign is tapped.
        assertTrue(shown.passwordInput.getInputView().getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD));
        assertTrue(MainAppSupport.describe(shown), shown.passwordLoginBtn.isEnabled());
        shown.passwordLoginBtn.submitBtn.performClick();
        MainAppSupport.waitForText(shown, "\u0000");
        String call = sent.stream().filter(s -> s.contains("/users/loginV2")).findFirst().orElse("");
        assertTrue(sent.toString() + org.robolectric.shadows.ShadowToast.getTextOfLatestToast() + MainAppSupport.describe(shown), call.startsWith("POST ") && call.contains("phone=13700137000")
                && call.contains("password=") && !call.contains("word4321"));
        assertTrue(String.valueOf(UserSession.getInstance().getUserId()), UserSession.getInstance().getUserId() == 4321);
    }

    @Test
    public void captchaIsAskedForTheTypedEmail() throws Exception {
        UserSession.getInstance().clear();
        PasswordLoginActivity shown = (PasswordLoginActivity) MainAppSupport.start(PasswordLoginActivity.class.getName(), "");
        shown.accountInput.getInputView().setText("li+exam@example.com");
        // The plus and the at sign are sent escaped, so the server reads the account as typed.
        assertTrue(shown.getCaptchaUrl(), shown.getCaptchaUrl().endsWith("/android/verify/getCodeImage?email=li%2Bexam%40example.com"));
    }
}
