package com.vallenix.android.yingyu.account.login;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.vallenix.android.module.account.R;
import com.vallenix.android.module.account.common.LoginInputCell;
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
import unnamed.LocalBroadcastHelper;
import unnamed.UserSession;

/**
 * The yingyulogin table's password login page, opened by its route: with the privacy box ticked, a
 * phone number and password sent with the login button go to the login call (the password not in
 * plain text), and the served user is signed in, the app told through its login action.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class CetPasswordLoginRouteTest {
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
                    ? "{\"code\":1,\"msg\":\"\",\"data\":{\"id\":5678,\"phone\":\"13900139000\"}}"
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
        UserSession.getInstance().clear(); // no password saved by an earlier login in this JVM
        Activity shown = MainAppSupport.start("/login/password", "");
        List<String> told = new CopyOnWriteArrayList<>();
        LocalBroadcastHelper.getInstance(shown.getApplication()).registerReceiver(new android.content.BroadcastReceiver() {
            @Override
            public void onReceive(android.content.Context context, android.content.Intent intent) {
                told.add(intent.getAction());
            }
        }, new android.content.IntentFilter("action.account.login"));
        assertTrue(String.valueOf(shown), shown instanceof CetPasswordLoginActivity);
        ((ViewGroup) shown.findViewById(R.id.agreement_area)).getChildAt(0).performClick();
        ((LoginInputCell) shown.findViewById(R.id.input_account)).getInputView().setText("13900139000");
        ((LoginInputCell) shown.findViewById(R.id.input_password)).getInputView().setText("pass6789");
        View login = shown.findViewById(R.id.password_login).findViewById(R.id.submit_btn);
        assertTrue(MainAppSupport.describe(shown), shown.findViewById(R.id.password_login).isEnabled());
        login.performClick();
        MainAppSupport.waitForText(shown, "\u0000");
        String call = sent.stream().filter(s -> s.contains("/users/loginV2")).findFirst().orElse("");
        assertTrue(sent.toString(), call.startsWith("POST ") && call.contains("phone=13900139000")
                && call.contains("password=") && !call.contains("pass6789"));
        assertTrue(String.valueOf(UserSession.getInstance().getUserId()), UserSession.getInstance().getUserId() == 5678);
        assertTrue("the app's login listeners are told", told.contains("action.account.login"));
    }
}
