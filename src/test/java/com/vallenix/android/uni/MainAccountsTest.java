package com.vallenix.android.uni;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.Toast;

import com.vallenix.android.common.AppRuntime;
import com.vallenix.android.galtabex.tab.KcHomeActivity;
import com.vallenix.android.yingyu.account.login.CetPasswordLoginActivity;
import com.vallenix.server.BackendServer;
import com.vallenix.server.Seed;
import com.zalbezo.app.LiveTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import unnamed.UserSession;

/** The main app's account jobs, each from the start with the user's steps against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MainAccountsTest {
    private BackendServer server;

    @Before
    public void startServer() throws Exception {
        ShadowToast.reset();
        server = MainAppSupport.useBackend();
    }

    @After
    public void signOut() {
        server.stop();
        // The session and the cookie jar live on in this JVM: later tests start signed out.
        AppRuntime.getInstance().clearSession();
        UserSession.getInstance().clear();
    }

    @Test
    public void passwordLoginOpensHomeSignedIn() throws Exception {
        Activity shown = MainAppSupport.signIn(Seed.DEMO_PHONE, Seed.DEMO_PASSWORD);
        assertTrue(UserSteps.describe(shown), shown instanceof KcHomeActivity);
        assertEquals(Seed.DEMO_PHONE, UserSession.getInstance().getUser().getPhone());
        assertTrue(server.sessions.containsValue(server.userByPhone(Seed.DEMO_PHONE)));
    }

    @Test
    public void wrongPasswordIsRefusedOnTheForm() throws Exception {
        Activity shown = MainAppSupport.signIn(Seed.DEMO_PHONE, "wrong5678");
        assertTrue(UserSteps.describe(shown), shown instanceof CetPasswordLoginActivity);
        assertTrue(toasts(), toasts().contains("\"账号或密码错误\""));
        assertTrue(UserSteps.describe(shown), UserSteps.describe(shown).contains("#input_password"));
        assertTrue(server.sessions.isEmpty());
        assertTrue(!UserSession.getInstance().isLogin());
    }

    /** The shown toasts' trees (the app's toasts carry their text in a view). */
    private static String toasts() {
        StringBuilder out = new StringBuilder();
        for (Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            out.append(toast.getView() == null ? "" : LiveTestSupport.tree(toast.getView()));
        }
        return out.toString();
    }
}
