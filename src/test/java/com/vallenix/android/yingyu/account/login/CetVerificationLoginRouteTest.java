/*
 * Types a phone number into the verification login page through its public fields, taps send, and
 * checks the one request this causes and the button's countdown label. The responder records
 * method, path and body of every request, with an empty body when there is none. It answers each
 * of them with success and null data.
 */
package com.vallenix.android.yingyu.account.login;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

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
 * The yingyulogin table's phone login, opened by its route: a typed phone number and the send
 * button ask the server for a login code (type register), and the button then counts down.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class CetVerificationLoginRouteTest {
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
            // Entries are the method, path and body joined by spaces, so the test's startsWith can
            // check the method and path together.
            sent.add(request.method() + " " + request.url().encodedPath() + " " + body.readUtf8());
            return "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void sendButtonAsksForCode() throws Exception {
        Activity shown = MainAppSupport.start("/login/verification", "");
        assertTrue(String.valueOf(shown), shown instanceof CetVerificationLoginActivity);
        CetVerificationLoginActivity login = (CetVerificationLoginActivity) shown;
        login.phoneNumberInput.getInputView().setText("13800138000");
        login.sendVerifyCodeBtn.performClick();
        // The wait text stops before the closing quote, so it matches as soon as the label starts
        // with "60s后重新获取". The assertion then requires the quote, meaning the label ends there.
        String tree = MainAppSupport.waitForText(shown, "#verify_code_btn \"60s后重新获取");
        // size() == 1 means the page sent no other request between opening and the countdown.
        // info= must be present, but its value is not checked.
        assertTrue(tree + sent, sent.size() == 1 && sent.get(0).startsWith("POST /users/phone/verification ")
                && sent.get(0).contains("type=register") && sent.get(0).contains("info=")
                && tree.contains("#verify_code_btn \"60s后重新获取\""));
    }
}
