package com.vallenix.android.module.account.user;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vallenix.android.module.account.R;
import com.vallenix.android.module.account.common.LoginInputCell;
import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okio.Buffer;

/**
 * The account table's password change (/account/resetPassword): the old and the confirmed new
 * password are PUT to user/password (not in plain text), and the page closes once accepted.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class PasswordResetRouteTest {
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
            return "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void newPasswordIsSent() throws Exception {
        Activity shown = MainAppSupport.start("/account/resetPassword", "");
        assertTrue(String.valueOf(shown), shown instanceof PasswordResetActivity);
        ((LoginInputCell) shown.findViewById(R.id.input_password_old)).getInputView().setText("old12345");
        ((LoginInputCell) shown.findViewById(R.id.input_password_new)).getInputView().setText("new67890");
        ((LoginInputCell) shown.findViewById(R.id.input_password_new_confirm)).getInputView().setText("new67890");
        shown.findViewById(R.id.commit).findViewById(R.id.submit_btn).performClick();
        MainAppSupport.waitForText(shown, "\u0000");
        String call = sent.stream().filter(s -> s.contains("/user/password")).findFirst().orElse("");
        assertTrue(sent + " " + ShadowToast.getTextOfLatestToast(), call.startsWith("PUT ") && call.contains("\"oldPassword\":\"") && call.contains("\"password\":\"")
                && !call.contains("old12345") && !call.contains("new67890") && shown.isFinishing());
    }
}
