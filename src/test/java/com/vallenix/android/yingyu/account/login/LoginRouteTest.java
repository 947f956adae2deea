package com.vallenix.android.yingyu.account.login;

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
import unnamed.UserSession;

/**
 * The yingyulogin table's password login, opened by its route: a phone number and password sent
 * with the login button go to the login call (the number in the phone slot, the password
 * encrypted), and the served user is signed in under that account.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class LoginRouteTest {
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
                    ? "{\"code\":1,\"msg\":\"\",\"data\":{\"id\":4321,\"phone\":\"13800138000\"}}"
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
        Activity shown = MainAppSupport.start("/login", "");
        assertTrue(String.valueOf(shown), shown instanceof LoginActivity);
        ((EditText) shown.findViewById(R.id.account)).setText("13800138000");
        ((EditText) shown.findViewById(R.id.password)).setText("abc12345");
        shown.findViewById(R.id.login).performClick();
        // Idles until the login is answered.
        MainAppSupport.waitForText(shown, "\u0000");
        String login = sent.stream().filter(s -> s.contains("/users/loginV2")).findFirst().orElse("");
        assertTrue(sent.toString(), login.startsWith("POST ") && login.contains("phone=13800138000")
                && login.contains("password=") && !login.contains("abc12345") && login.contains("persistent=true")
                && login.endsWith("&captcha="));
        assertTrue(UserSession.getInstance().getUserId() == 4321 && "13800138000".equals(UserSession.getInstance().getAccount()));
    }
}
