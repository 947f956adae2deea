/*
 * Each test here drives the account screens against a local HTTP server that stands in for the
 * backend. The @Before method binds that server to the port of ApiHostProvider.backend, answers
 * every request with the same code-0 JSON, and records each POST as its path and decoded body in a
 * queue. It also makes the shadow ConnectivityManager report a connected Wi-Fi network. Tests
 * start activities through Robolectric, then read the started intent from the shadow. Network work
 * finishes off the main thread, so tests poll the queue with a timeout and pump the main looper
 * until the screen is finishing.
 */
package com.zenletia.galtabex.account.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.sun.net.httpserver.HttpServer;
import com.zenletia.galtabex.KcApplication;
import com.zenletia.galtabex.R;
import com.zenletia.galtabex.common.network.base.bean.BaseApi;
import com.zenletia.galtabex.common.ui.WebViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.net.InetSocketAddress;
import java.time.Duration;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import unnamed.ApiHostProvider;

/**
 * The kc app's account screens: the signed-out notice leads to login, login's form and its register
 * link, register's protocol link opens in the web view, registering and resetting the password post
 * the form to the server and close the screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = KcApplication.class, sdk = 35)
public class KcAccountTest {
    /**
     * Filled by the server's handler thread and drained by the test thread. offer on a full queue
     * drops the entry without blocking, so it holds at most 8 recorded POSTs.
     */
    private final BlockingQueue<String> requests = new ArrayBlockingQueue<>(8);
    private HttpServer server;

    @Before
    public void startServer() throws Exception {
        URI backend = URI.create(ApiHostProvider.backend);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", backend.getPort()), 0);
        // One context at "/" catches every path, and each one gets the same success reply whatever
        // was asked.
        server.createContext("/", exchange -> {
            // The body is read in full before any reply is sent, even for non-POST requests.
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            if ("POST".equals(exchange.getRequestMethod())) {
                // The form body is URL-decoded so tests can match plain "phone=13800000000". The
                // single space between path and body lets startsWith check the exact path.
                requests.offer(exchange.getRequestURI().getPath() + " " + URLDecoder.decode(body, StandardCharsets.UTF_8));
            }
            byte[] out = "{\"code\":0,\"msg\":\"ok\",\"data\":{\"message\":\"ok\"}}".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            // The length must equal the bytes written next, or the exchange would expect chunked
            // or more data.
            exchange.sendResponseHeaders(200, out.length);
            exchange.getResponseBody().write(out);
            // Closing ends the exchange, and the client only then sees a complete response.
            exchange.close();
        });
        server.start();
        // Code that asks ConnectivityManager for the active network finds a connected Wi-Fi one.
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    @After
    public void stopServer() {
        // A delay of 0 frees the port at once, so the next test can bind the same one.
        server.stop(0);
    }

    @Test
    public void signedOutNoticeReloginOpensLogin() {
        // A bare activity exists only so LogoutActivity.start has a context whose started intent
        // can be captured.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LogoutActivity.start(host, new BaseApi.ErrorInfo(1_700_000_000_000L));
        // The intent that start recorded on the host is what builds the real logout screen.
        LogoutActivity logout = Robolectric.buildActivity(LogoutActivity.class, shadowOf(host).getNextStartedActivity())
                .setup().get();
        // The latest dialog is the one the logout screen showed while being set up.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.confirm_button).performClick();
        Intent next = shadowOf(logout).getNextStartedActivity();
        assertEquals(KCLoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void loginFormEnablesLoginAndRegisterOpens() {
        // The "course" value is checked at the end to make sure login passes it on to register.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), KCLoginActivity.class).putExtra("reg_from", "course");
        KCLoginActivity login = Robolectric.buildActivity(KCLoginActivity.class, start).setup().get();
        // Runs work that setup posted, so the fragments are in place before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        // Index 0 is taken to be the password form, which the cast enforces.
        KCPwdLoginFragment form = (KCPwdLoginFragment) login.getSupportFragmentManager().getFragments().get(0);
        TextView loginButton = form.requireView().findViewById(R.id.login_button);
        // The button starts disabled while both fields are empty. It turns on once an account and
        // a password are typed.
        assertTrue(!loginButton.isEnabled());
        form.getAccountInput().setText("13800000000");
        form.getPasswordInput().setText("secret1");
        assertTrue(loginButton.isEnabled());

        // The action bar's right text is the link to register.
        login.getBinding().actionBar.rightText.performClick();
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(RegisterActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("course", next.getStringExtra("reg_from"));
    }

    @Test
    public void registerPostsTheFormAndCloses() throws Exception {
        // The register screen is built with no extras, so reg_from is absent here.
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) register.findViewById(R.id.register_phone)).setText("13800000000");
        ((EditText) register.findViewById(R.id.register_verify_code)).setText("123456");
        ((EditText) register.findViewById(R.id.register_password)).setText("secret1");
        register.findViewById(R.id.register_submit).performClick();

        // Waits up to 10 s because the request is sent off the test thread. null means nothing
        // reached the server in time.
        String request = requests.poll(10, TimeUnit.SECONDS);
        assertNotNull("no request reached the server", request);
        // The trailing space is the handler's separator, so a longer path such as ".../registerX"
        // would not match.
        assertTrue(request, request.startsWith("/android/v1/account/register "));
        assertTrue(request, request.contains("phone=13800000000") && request.contains("verifyCode=123456"));
        // The server's reply is handled through the main looper, so the screen only finishes once
        // the looper is pumped.
        waitUntilFinishing(register);
        // Closing after a successful register reports RESULT_CLOSE as the activity result.
        assertEquals(KCLoginActivity.RESULT_CLOSE, shadowOf(register).getResultCode());
    }

    @Test
    public void registerProtocolOpensInTheWebView() {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        // Tapping the agreement link starts the web view screen with the page URL and a title in
        // its intent.
        register.findViewById(R.id.register_agree_protocol).performClick();
        Intent next = shadowOf(register).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());

        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The shadow WebView keeps the last URL passed to it, so no page really loads.
        String loaded = shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl();
        // Both the page path and the version query must be in the loaded URL.
        assertTrue(loaded, loaded.contains("/static/page/protocol.html") && loaded.contains("ver=2.1.0"));
        // The title extra sent by register is what the web screen shows in its action bar.
        assertEquals(next.getStringExtra("title"), page.getBinding().actionBar.titleText.getText().toString());
    }

    @Test
    public void forgotPasswordResetIsPostedAndCloses() throws Exception {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        // The forgot-password link on the register screen leads to FindPwdActivity.
        register.findViewById(R.id.register_forget_password).performClick();
        Intent next = shadowOf(register).getNextStartedActivity();
        assertEquals(FindPwdActivity.class.getName(), next.getComponent().getClassName());

        FindPwdActivity find = Robolectric.buildActivity(FindPwdActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) find.findViewById(R.id.find_pwd_phone_input)).setText("13800000000");
        ((EditText) find.findViewById(R.id.find_pwd_verify_code_input)).setText("654321");
        ((EditText) find.findViewById(R.id.find_pwd_password_input)).setText("newpass1");
        ((EditText) find.findViewById(R.id.find_pwd_repeat_password_input)).setText("newpass1");
        // The submit button ignores taps within half a second of the last one, counted from the clock's start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        find.findViewById(R.id.find_pwd_submit_button).performClick();

        String request = requests.poll(10, TimeUnit.SECONDS);
        assertNotNull("no request reached the server", request);
        assertTrue(request, request.startsWith("/android/v1/account/password/reset "));
        assertTrue(request, request.contains("phone=13800000000") && request.contains("verifyCode=654321"));
        // Unlike register, only finishing is checked here, not a result code.
        waitUntilFinishing(find);
    }

    /**
     * Up to 50 rounds of 100 ms give about 5 s. Each sleep lets the network thread work, and each
     * idle runs the callbacks it posted. The loop stops early once the activity is finishing, and
     * the final assert fails the test on timeout.
     */
    private static void waitUntilFinishing(android.app.Activity activity) throws InterruptedException {
        for (int i = 0; i < 50 && !activity.isFinishing(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(activity.isFinishing());
    }
}
