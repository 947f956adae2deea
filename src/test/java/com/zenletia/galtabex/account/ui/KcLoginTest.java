/*
 * These tests cover the login screen with a local server that picks its JSON reply from the
 * request path and body. start() binds that server to the backend's port and reports a connected
 * Wi-Fi network. It also subscribes to AccountManager events and opens KCLoginActivity with
 * reg_from "4" and extra 2. Each test types into a form fragment, taps, and pumps the main looper
 * with idleUntil until a toast, label or finish shows up. It then checks the recorded requests,
 * the saved preferences and the events. After each test the server is stopped and
 * KcAppRunner.signOut is called, since the tests assert on the shared AccountManager login state.
 */
package com.zenletia.galtabex.account.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;
import com.zenletia.common.util.LiveEventBus;
import com.zenletia.galtabex.KcApplication;
import com.zenletia.galtabex.R;
import com.zenletia.galtabex.account.model.AccountManager;
import com.zenletia.galtabex.common.model.EventBus;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.ApiHostProvider;

/**
 * The kc login screen's two forms: a wrong password shows the server's message and keeps the screen;
 * a right one posts the login, starts the session (token, phone, nickname, uid), tells the account
 * subscribers with the screen's extra and closes; the code form sends the code, waits its 60 s, and
 * logs in with the code.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = KcApplication.class, sdk = 35)
public class KcLoginTest {
    private HttpServer server;
    /**
     * Each entry is "METHOD path decodedBody". The copy-on-write list lets the server thread add
     * while the test thread streams over it.
     */
    private final List<String> requests = new CopyOnWriteArrayList<>();
    /**
     * Holds each event's argument array as AccountManager delivered it to the subscriber.
     */
    private final List<Object[]> events = new CopyOnWriteArrayList<>();

    @After
    public void stopServer() {
        // The null check covers a test that failed before start() created the server.
        if (server != null) {
            server.stop(0);
        }
        com.zenletia.galtabex.KcAppRunner.signOut();
    }

    /**
     * Same pumping as in the account tests, with up to 50 rounds of 100 ms. It does not assert, so
     * each caller checks the outcome itself afterwards.
     */
    private static void idleUntil(java.util.function.BooleanSupplier done) throws Exception {
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private KCLoginActivity start() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", URI.create(ApiHostProvider.backend).getPort()), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            // The decoded body is both recorded and used below to choose the reply.
            String body = URLDecoder.decode(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), "UTF-8");
            requests.add(exchange.getRequestMethod() + " " + path + " " + body);
            // The order of checks matters. Verify-code sending comes first. Then any body with
            // "password=bad" fails with code 30001 on any path. Only then do the two login paths
            // get tokens. For example, POST .../account/login with phone=...&password=bad gets the
            // error, while password=secret1 on the same path gets token tk1 and uid 42.
            // "/account/login/verifycode" does not end with "/account/login" or
            // "/account/verifycode", so it reaches its own branch.
            String reply = path.endsWith("/account/verifycode") ? "{\"code\":0,\"msg\":\"ok\",\"data\":{\"message\":\"sent\"}}"
                    : body.contains("password=bad") ? "{\"code\":30001,\"msg\":\"密码错误\",\"data\":null}"
                    : path.endsWith("/account/login") ? "{\"code\":0,\"msg\":\"ok\",\"data\":{\"token\":\"tk1\",\"uid\":42,\"nickName\":\"小明\"}}"
                    : path.endsWith("/account/login/verifycode") ? "{\"code\":0,\"msg\":\"ok\",\"data\":{\"token\":\"tk2\",\"uid\":43}}"
                    : "{\"code\":0,\"msg\":\"ok\",\"data\":null}";
            byte[] out = reply.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, out.length);
            exchange.getResponseBody().write(out);
            exchange.close();
        });
        server.start();
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // Registered on each start(), so the events list counts only what this test's screen
        // sends.
        AccountManager.getInstance().register(new EventBus.EventSubscriber(getClass()) {
            @Override
            public void onEventReceived(Object... args) {
                events.add(args);
            }
        });
        // reg_from "4" shows up later as from=4 in the login post. extra 2 comes back as the
        // second event argument.
        Intent intent = new Intent(app, KCLoginActivity.class).putExtra("reg_from", "4").putExtra("extra", 2);
        KCLoginActivity login = Robolectric.buildActivity(KCLoginActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return login;
    }

    @Test
    public void wrongThenRightPasswordLogsIn() throws Exception {
        KCLoginActivity login = start();
        // Index 0 is the password form; the code form is index 1.
        KCPwdLoginFragment pwd = (KCPwdLoginFragment) login.getSupportFragmentManager().getFragments().get(0);
        pwd.getAccountInput().setText("13800000000");
        pwd.getPasswordInput().setText("bad");
        // Runs anything the text changes posted before the button's state is read.
        shadowOf(Looper.getMainLooper()).idle();
        TextView button = pwd.getView().findViewById(R.id.login_button);
        assertTrue(button.isEnabled());
        button.performClick();
        // The wrong password's toast text comes from the server reply's msg.
        idleUntil(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        // A failed login keeps the screen open and starts no session.
        assertFalse(login.isFinishing());
        assertFalse(AccountManager.getInstance().isLoggedIn());

        pwd.getPasswordInput().setText("secret1");
        shadowOf(Looper.getMainLooper()).idle();
        button.performClick();
        idleUntil(login::isFinishing);
        // The recorded requests are printed on failure. The login post must carry the phone, the
        // password and from=4 taken from reg_from.
        assertTrue(requests.toString(), requests.stream().anyMatch(r -> r.startsWith("POST /android/v1/account/login ")
                && r.contains("phone=13800000000") && r.contains("password=secret1") && r.contains("from=4")));
        assertTrue(login.isFinishing());
        Application app = RuntimeEnvironment.getApplication();
        // The token and the profile values live in two separate preference files. getLong defaults
        // to 0, so a missing uid fails against 42.
        assertEquals("tk1", app.getSharedPreferences("kc_account", Context.MODE_PRIVATE).getString("token", null));
        assertEquals("13800000000", app.getSharedPreferences("kc_account_values", Context.MODE_PRIVATE).getString("login_phone", null));
        assertEquals("小明", app.getSharedPreferences("kc_account_values", Context.MODE_PRIVATE).getString("login_nickname", null));
        assertEquals(42L, app.getSharedPreferences("kc_account_values", Context.MODE_PRIVATE).getLong("uid", 0));
        assertTrue(AccountManager.getInstance().isLoggedIn());
        // A successful login leaves TRUE in LiveEventBus.
        assertEquals(Boolean.TRUE, LiveEventBus.getInstance().getValue());
        // Exactly one event is expected: the failed attempt sent none, and the success sent
        // STATUS_SUCCESS with the screen's extra.
        assertEquals(1, events.size());
        assertEquals(KCLoginActivity.STATUS_SUCCESS, events.get(0)[0]);
        assertEquals(2, events.get(0)[1]);
    }

    @Test
    public void codeIsSentThenLogsIn() throws Exception {
        KCLoginActivity login = start();
        // The code form is the second fragment.
        KCVerifyCodeLoginFragment code = (KCVerifyCodeLoginFragment) login.getSupportFragmentManager().getFragments().get(1);
        code.getAccountInput().setText("13900000000");
        shadowOf(Looper.getMainLooper()).idle();
        TextView send = code.getView().findViewById(R.id.send_code_button);
        // Before sending, the button shows its idle label and is enabled once a phone is typed.
        assertEquals("获取验证码", send.getText().toString());
        assertTrue(send.isEnabled());
        send.performClick();
        // Waits for the countdown suffix that appears once the send request has been answered.
        idleUntil(() -> send.getText().toString().endsWith("S后重发"));
        // The send request's body is the phone and nothing else.
        assertTrue(requests.toString(), requests.stream().anyMatch(r -> r.equals("POST /android/v1/account/verifycode phone=13900000000")));
        // The countdown starts at 60 right after sending, and the button stays disabled while it
        // runs.
        assertEquals("60S后重发", send.getText().toString());
        assertFalse(send.isEnabled());
        // In this form the "password" input holds the verification code.
        code.getPasswordInput().setText("123456");
        shadowOf(Looper.getMainLooper()).idle();
        code.getView().findViewById(R.id.login_button).performClick();
        idleUntil(login::isFinishing);
        assertTrue(requests.toString(), requests.stream().anyMatch(r -> r.startsWith("POST /android/v1/account/login/verifycode ")
                && r.contains("verifyCode=123456")));
        assertTrue(login.isFinishing());
        assertEquals("tk2", RuntimeEnvironment.getApplication().getSharedPreferences("kc_account", Context.MODE_PRIVATE).getString("token", null));
        // Moves the main looper's clock 61 s forward, past the 60 s countdown, so its posted ticks
        // run out.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(61));
        // After the countdown the button shows its idle label again and can be tapped.
        assertEquals("获取验证码", send.getText().toString());
        assertTrue(send.isEnabled());
    }

    @Test
    public void backOnEmptyFormClosesScreen() throws Exception {
        KCLoginActivity login = start();
        // A down then up back key is dispatched, as a real press would deliver them.
        login.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        login.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(login.isFinishing());
        assertFalse(AccountManager.getInstance().isLoggedIn());
        // Backing out sends exactly one BACK_PRESSED_EVENT with the screen's extra 2, and nothing
        // logs in.
        assertEquals(1, events.size());
        assertEquals(KCLoginActivity.BACK_PRESSED_EVENT, events.get(0)[0]);
        assertEquals(2, events.get(0)[1]);
    }
}
