package com.vallenix.android.yingyu.account.user;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.vallenix.android.uni.MainAppSupport;
import com.vallenix.android.yingyu.account.R;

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
 * The yingyulogin table's password change, opened by its route: the old and new passwords sent with
 * the button go to the password call (neither in plain text), and the page closes once it is accepted.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class EditPasswordRouteTest {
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
    public void changeIsSentAndPageCloses() throws Exception {
        Activity shown = MainAppSupport.start("/account/password/reset", "");
        assertTrue(String.valueOf(shown), shown instanceof EditPasswordActivity);
        ((EditText) shown.findViewById(R.id.old_pwd_et)).setText("oldpass11");
        ((EditText) shown.findViewById(R.id.new_pwd_et)).setText("newpass22");
        shown.findViewById(R.id.edit_btn).performClick();
        MainAppSupport.waitForText(shown, "\u0000");
        String change = sent.stream().filter(s -> s.contains("/user/password")).findFirst().orElse("");
        assertTrue(sent.toString(), change.startsWith("PUT ") && change.contains("\"oldPassword\":\"")
                && change.contains("\"password\":\"") && !change.contains("oldpass11") && !change.contains("newpass22"));
        assertTrue(shown.isFinishing());
    }
}
