package com.vallenix.android.uni;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.Toast;

import com.vallenix.android.common.AppRuntime;
import com.vallenix.android.galtabex.tab.KcHomeActivity;
import com.vallenix.android.yingyu.account.login.CetPasswordLoginActivity;
import com.vallenix.server.Accounts;
import com.vallenix.server.BackendServer;
import com.vallenix.server.Seed;
import com.vallenix.server.User;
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

    @Test
    public void smsCodeSignUpTakesTheSurveyAndOpensHome() throws Exception {
        String phone = "13912345678";
        Activity shown = MainAppSupport.start("", "agree");
        shown = UserSteps.run("click:agreement_area;type:input_mobile=" + phone + ";click:verify_code_btn", shown, () -> MainAppSupport.follow("agree"));
        // The code the user got by SMS: the server's log prints it.
        String code = server.smsCodes.get(phone);
        // The survey: the first exam and the first date card, then a college found by a word of its name.
        shown = UserSteps.run("type:input_verify_code=" + code + ";click:verify_login/submit_btn;click:option_container;click:option_container;"
                + "type:keyword_view=北京;clicktext:北京师范大学;clicktext:提交;click:tabMine", shown, () -> MainAppSupport.follow("agree"));
        String tree = MainAppSupport.waitForText(shown, "#userNameView \"用户5678\"");
        assertTrue(tree, shown instanceof KcHomeActivity && tree.contains("#userNameView \"用户5678\""));
        User made = server.userByPhone(phone);
        assertEquals(151, Accounts.chosen(made, 0).id);
        assertEquals("北京师范大学", Accounts.chosen(made, 2).name);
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
