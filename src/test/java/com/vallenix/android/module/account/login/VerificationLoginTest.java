/*
 * Checks the code-login screen's send button against a stubbed server that records method, path
 * and body for every request and accepts each one. The button must start disabled, enable once a
 * phone number is typed, and after a tap send a code request and show a countdown label while
 * disabled again.
 */
package com.vallenix.android.module.account.login;

import static org.junit.Assert.assertTrue;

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

/**
 * The account table's code login, opened by class name (its /login/verification route is the
 * yingyulogin table's, found first): a typed phone number enables the send button, whose tap asks
 * the server for a login code and, once accepted, starts the resend countdown.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class VerificationLoginTest {
    /**
     * Thread-safe, since the handler's additions are read by the test thread.
     */
    private final List<String> sent = new CopyOnWriteArrayList<>();

    @Before
    public void serve() {
        MainAppSupport.serveRequests(request -> {
            String body = "";
            if (request.body() != null) {
                try {
                    Buffer buffer = new Buffer();
                    request.body().writeTo(buffer);
                    body = buffer.readUtf8();
                } catch (java.io.IOException e) {
                    // A failed body copy is kept as text instead of thrown, so it shows up in the
                    // recorded list.
                    body = e.toString();
                }
            }
            // The query is not recorded. The space after the path lets a check match the path
            // exactly.
            sent.add(request.method() + " " + request.url().encodedPath() + " " + body);
            return "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void sendTapRequestsCodeAndStartsCountdown() throws Exception {
        // An empty second argument, as in the other route tests.
        VerificationLoginActivity shown = (VerificationLoginActivity) MainAppSupport.start(VerificationLoginActivity.class.getName(), "");
        assertTrue("send enabled before a number", !shown.sendVerifyCodeBtn.isEnabled());
        shown.phoneNumberInput.getInputView().setText("13800138000");
        assertTrue("send disabled with a number", shown.sendVerifyCodeBtn.isEnabled());
        shown.sendVerifyCodeBtn.performClick();
        // Waits until the countdown text shows and returns the screen's view dump. As the pattern
        // below shows, the dump lists views as #id "text".
        String tree = MainAppSupport.waitForText(shown, "s后重新获取\"");
        // "info=" must be present but not followed at once by "&", which would mean an empty
        // value. The request type must be register.
        assertTrue(sent.toString(), sent.stream().anyMatch(s -> s.startsWith("POST ") && s.contains("/users/phone/verification ")
                && s.contains("info=") && !s.contains("info=&") && s.contains("type=register")));
        // (?s) lets ".*" cross line breaks in the dump. The label must be digits followed by the
        // resend suffix, so any count passes.
        assertTrue(tree + sent, tree.matches("(?s).*#verify_code_btn \"\\d+s后重新获取\".*") && !shown.sendVerifyCodeBtn.isEnabled());
    }
}
