/*
 * Drives the password-retrieve screen against a stubbed server. Every request's method, path,
 * query and body go into one shared list, the test fills the three fields and taps submit, then
 * pumps the main looper until the page finishes and searches the list for the reset call.
 */
package com.vallenix.android.module.account.login;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okio.Buffer;

/**
 * The account table's password retrieval, opened by class name (its /account/login/password/retrieve
 * route is the yingyulogin table's, found first): the phone, code and new password typed in are sent
 * as a reset, the password not in plain text, and the page closes once the server accepts it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class PasswordRetrieveTest {
    /**
     * A thread-safe list, because the request handler may add entries from another thread than the
     * one that asserts on them.
     */
    private final List<String> sent = new CopyOnWriteArrayList<>();

    @Before
    public void serve() {
        MainAppSupport.serveRequests(request -> {
            Buffer body = new Buffer();
            try {
                if (request.body() != null) {
                    request.body().writeTo(body);
                }
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            // One line per request. A URL without a query adds the text "null" here, which the
            // later contains checks ignore.
            sent.add(request.method() + " " + request.url().encodedPath() + " " + request.url().encodedQuery() + " " + body.readUtf8());
            // Every call gets a code-1 answer with null data, and the page must take this as
            // accepted for it to close.
            return "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void typedResetIsSentAndPageCloses() throws Exception {
        PasswordRetrieveActivity shown = (PasswordRetrieveActivity) MainAppSupport.start(PasswordRetrieveActivity.class.getName(), "");
        shown.mobileInput.getInputView().setText("13600136000");
        shown.verifyCodeInput.getInputView().setText("735102");
        shown.newPasswordInput.getInputView().setText("fresh2468");
        // The page's description is the failure message, so a disabled button shows what the page
        // held.
        assertTrue(MainAppSupport.describe(shown), shown.commitBtn.isEnabled());
        shown.commitBtn.submitBtn.performClick();
        // At most 50 rounds of 100 ms, about five seconds. Sleeping gives the call time to be
        // answered, and idling runs what was posted back to the paused main looper. The loop stops
        // once the page is finishing.
        for (int i = 0; i < 50 && !shown.isFinishing(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // With no reset call recorded this is an empty string, so the check below fails and prints
        // the whole list.
        String call = sent.stream().filter(s -> s.contains("/users/password/reset")).findFirst().orElse("");
        assertTrue(sent.toString(), call.contains("13600136000") && call.contains("735102")
                && call.contains("password=") && !call.contains("fresh2468"));
        assertTrue("closed after the reset", shown.isFinishing());
    }
}
