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

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.UserSession;

/**
 * The account table's login select page, opened by class name as AppConfig lists it (its /login/select
 * route is the yingyulogin table's, found first): out of tourist mode it offers the tourist login, whose
 * tap asks the server for a tourist account and signs it in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class NormalSelectLoginTest {
    private final List<String> sent = new CopyOnWriteArrayList<>();

    @Before
    public void serve() {
        MainAppSupport.serveRequests(request -> {
            sent.add(request.method() + " " + request.url().encodedPath());
            return request.url().encodedPath().endsWith("/users/tourist/login")
                    ? "{\"code\":1,\"msg\":\"\",\"data\":{\"userId\":2468,\"touristToken\":\"tk-2468\"}}"
                    : "{\"code\":1,\"msg\":\"\",\"data\":null}";
        });
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
        UserSession.getInstance().clear();
    }

    @Test
    public void touristTapSignsInTourist() throws Exception {
        UserSession.getInstance().clear();
        NormalSelectLoginActivity shown = (NormalSelectLoginActivity) MainAppSupport.start(NormalSelectLoginActivity.class.getName(), "");
        assertTrue(MainAppSupport.describe(shown), shown.touristArea.isShown() && !shown.closeIcon.isShown());
        shown.touristArea.performClick();
        for (int i = 0; i < 50 && !UserSession.getInstance().isTourist(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(sent.toString(), sent.stream().anyMatch(s -> s.startsWith("POST ") && s.endsWith("/users/tourist/login")));
        assertTrue(sent.toString(), UserSession.getInstance().isTourist() && UserSession.getInstance().getUserId() == 2468);
    }
}
