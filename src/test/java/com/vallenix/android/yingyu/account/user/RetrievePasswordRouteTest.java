/*
 * Drives the retrieval route against a stub that answers every request with null data and records
 * each request as method, full URL and body. The first test types the phone and code and checks
 * the HEAD verification call. It then checks the reset POST from the new-password page. The second
 * test shortens a running countdown so the send button comes back, and checks that a new request
 * starts another countdown.
 */
package com.vallenix.android.yingyu.account.user;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.vallenix.android.uni.MainAppSupport;
import com.vallenix.android.yingyu.account.login.SMSVerifyCodeAuthFragment;
import com.zalbezo.app.LiveTestSupport;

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
 * The English app's two-step password retrieval (/account/retrieve/password): the phone and SMS code typed in are
 * checked with the server, then the new password page sends the reset for that phone and code, the password not in
 * plain text.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class RetrievePasswordRouteTest {
    /**
     * The serving callback adds to this list while the test thread streams over it, so it is a
     * list that allows reads during writes.
     */
    private final List<String> sent = new CopyOnWriteArrayList<>();

    @Before
    public void serve() {
        MainAppSupport.serveRequests(request -> {
            // Requests without a body, such as the HEAD check, are recorded with an empty body.
            String body = "";
            if (request.body() != null) {
                Buffer buffer = new Buffer();
                try {
                    request.body().writeTo(buffer);
                } catch (IOException e) {
                    // A failed body read fails the request instead of recording a partial body.
                    throw new IllegalStateException(e);
                }
                body = buffer.readUtf8();
            }
            // The full URL is kept, not only the path, because the verification check asserts on
            // its query string.
            sent.add(request.method() + " " + request.url() + " " + body);
            return "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void checkedCodeLeadsToTheReset() throws Exception {
        Activity shown = MainAppSupport.start("/account/retrieve/password", "");
        assertTrue(String.valueOf(shown), shown instanceof RetrievePasswordActivity);
        // Inside this view, the field with id name code takes the phone number and the field named
        // phone takes the SMS code, as the query asserted below expects.
        View root = shown.getWindow().getDecorView();
        ((EditText) LiveTestSupport.findByIdName(root, "code")).setText("13800138000");
        ((EditText) LiveTestSupport.findByIdName(root, "phone")).setText("482913");
        LiveTestSupport.findByIdName(root, "next").performClick();
        String tree = MainAppSupport.waitForText(shown, "确认修改");
        // The reply has code 1, so the page is expected to move on to the new-password step, whose
        // hint 请输入新密码 is checked.
        assertTrue(sent + tree, sent.stream().anyMatch(s -> s.startsWith("HEAD ") && s.contains("/users/phone/verification?phone=13800138000&verification=482913"))
                && tree.contains("\"请输入新密码\""));

        ((EditText) LiveTestSupport.findByIdName(root, "password")).setText("newpass123");
        LiveTestSupport.findByIdName(root, "ok").performClick();
        // This polls up to 50 times, 100 ms apart, idling the main looper each time, which is
        // about 5 seconds at most. It stops as soon as the reset request is recorded.
        for (int i = 0; i < 50 && sent.stream().noneMatch(s -> s.contains("/users/password/reset")); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // If no reset was sent, the whole request list becomes the failure message.
        String reset = sent.stream().filter(s -> s.contains("/users/password/reset")).findFirst().orElse(String.valueOf(sent));
        // The body must carry the phone, the code and a password field, but never newpass123 as
        // typed.
        assertTrue(reset, reset.startsWith("POST ") && reset.contains("phone=13800138000") && reset.contains("482913")
                && reset.contains("password=") && !reset.contains("newpass123"));
    }

    @Test
    public void aSecondCodeCountsDownAfterTheFirstEnded() throws Exception {
        Activity shown = MainAppSupport.start("/account/retrieve/password", "");
        View root = shown.getWindow().getDecorView();
        ((EditText) LiveTestSupport.findByIdName(root, "code")).setText("13800138000");
        TextView send = (TextView) LiveTestSupport.findByIdName(root, "get_veri_code");
        SMSVerifyCodeAuthFragment page = (SMSVerifyCodeAuthFragment) ((FragmentActivity) shown).getSupportFragmentManager()
                .findFragmentByTag(SMSVerifyCodeAuthFragment.class.getName());
        // A first countdown, shortened, runs out; then the user asks for a new code.
        page.verifyCodeView.startCountdown(System.currentTimeMillis() + 1500);
        // The button is awaited until enabled, for up to 5000 ms, which shows the 1.5 s countdown
        // ended.
        LiveTestSupport.idleUntil(send::isEnabled, 5000);
        send.performClick();
        // Going disabled again shows the click started a second countdown.
        LiveTestSupport.idleUntil(() -> !send.isEnabled(), 5000);
        // After one more second of idling, the button must still be disabled with a seconds label
        // ending in s, and a verification request must have gone out.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertTrue(send.getText() + " " + sent, !send.isEnabled() && send.getText().toString().endsWith("s")
                && sent.stream().anyMatch(s -> s.contains("/users/phone/verification")));
    }
}
