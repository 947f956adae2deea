package com.vallenix.android.module.account.login;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.vallenix.android.uni.MainAppSupport;
import com.vallenix.android.yingyu.account.login.CetVerificationLoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

import unnamed.UserSession;

/**
 * The account table's login router, opened by class name (its /login/router route is the yingyulogin
 * table's CetLoginRouter, found first): with no one-tap token from the carrier SDK (the stand-in
 * always refuses), it falls back to the /login/select page and closes itself.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class LoginRouterTest {
    @Before
    public void serve() {
        MainAppSupport.serve(url -> "{\"code\":1,\"msg\":\"\",\"data\":null}");
    }

    @After
    public void restoreNetwork() {
        MainAppSupport.restoreServer();
    }

    @Test
    public void failedTokenFallsBackToLoginSelect() throws Exception {
        UserSession.getInstance().clear();
        Activity shown = MainAppSupport.start(LoginRouter.class.getName(), "");
        Activity router = MainAppSupport.started.get(0);
        assertTrue(String.valueOf(MainAppSupport.started), router instanceof LoginRouter);
        assertTrue(MainAppSupport.describe(shown), shown instanceof CetVerificationLoginActivity);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue("router closes after the fallback", router.isFinishing());
    }
}
