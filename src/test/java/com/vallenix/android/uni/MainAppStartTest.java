/*
 * Starts the main app the way the manifest does and checks the first screens. This covers the
 * welcome screen with its privacy dialog left open or agreed to, the login screen that agreeing
 * leads to, and deep links sent through EntryActivity. Most tests run without a backend. The
 * signed-out deep link test starts one and ends its run in a finally block, so later tests start
 * signed out.
 */
package com.vallenix.android.uni;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.vallenix.android.galtabex.tab.KcHomeActivity;
import com.vallenix.android.yingyu.account.login.CetVerificationLoginActivity;
import com.vallenix.android.yingyu.account.user.UserInfoActivity;
import com.vallenix.android.module.welcome.WelcomeActivity;
import com.vallenix.server.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import unnamed.FirstLaunchChecker;
import unnamed.Tracker;

/** The main app's start, as the manifest creates it: welcome, privacy consent, login, deep links. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MainAppStartTest {

    @Test
    public void laterLaunchAsksForConsentOnWelcome() throws Exception {
        // Called once, with its result dropped, so that the start below is not its first call.
        FirstLaunchChecker.isFirstLaunch();
        // An empty answer leaves the privacy dialog shown for the checks below.
        Activity shown = MainAppSupport.start("", "");
        assertTrue(shown instanceof WelcomeActivity);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        // The dialog's decline button is part of the described tree.
        assertTrue(UserSteps.describe(shown).contains("#btn_privacy_negative \"不同意\""));
        // Nothing was agreed, since the dialog was left unanswered.
        assertFalse(Tracker.hasAgreedPrivacy());
    }

    @Test
    public void consentOpensLoginScreen() throws Exception {
        FirstLaunchChecker.isFirstLaunch();
        Activity shown = MainAppSupport.start("", "agree");
        // Agreeing through the dialog's own button records the consent.
        assertTrue(Tracker.hasAgreedPrivacy());
        // RouteFinder takes the lowest priority value: the yingyu login router (1) wins over the account one.
        assertEquals("com.vallenix.android.yingyu.account.login", shown.getClass().getPackage().getName());
        // Its buttons show their words: the login button's from the layout's commitText.
        String tree = UserSteps.describe(shown);
        assertTrue(tree, tree.contains("#submit_btn \"登录\" visible"));
        assertTrue(tree, tree.contains("#verify_code_btn \"获取验证码\" visible"));
    }

    @Test
    public void supportedDeepLinkOpensItsRoute() throws Exception {
        // Started with no privacy answer; the link opens EntryActivity, which starts the route's
        // activity.
        MainAppSupport.start("https://127.0.0.1/register/selectSubject", "");
        assertTrue(MainAppSupport.started.get(0) instanceof EntryActivity);
        assertTrue(MainAppSupport.started.get(1) instanceof UserInfoActivity);
    }

    @Test
    public void signedOutDeepLinkOpensLoginNotHome() throws Exception {
        BackendServer server = MainAppSupport.useBackend();
        try {
            // Nobody signed in: the screen's request is refused (401), which opens login over it.
            Activity shown = MainAppSupport.start("https://127.0.0.1/register/selectSubject", "agree");
            assertTrue(MainAppSupport.started.get(1) instanceof UserInfoActivity);
            // Up to 50 rounds of 100 ms, following each new activity, until the login screen
            // shows.
            for (int i = 0; i < 50 && !(shown instanceof CetVerificationLoginActivity); i++) {
                UserSteps.settle(100);
                shown = MainAppSupport.follow("agree");
            }
            assertTrue(UserSteps.describe(shown), shown instanceof CetVerificationLoginActivity);
            // No home activity was created at any point of the run.
            assertFalse(MainAppSupport.started.stream().anyMatch(each -> each instanceof KcHomeActivity));
        } finally {
            MainAppSupport.endRun(server);
        }
    }

    @Test
    public void emptyOrLoginUrlGoesToWelcome() {
        // Null stands for an intent with no data; the second case is a login link.
        for (String url : new String[] {null, "https://127.0.0.1/login/password"}) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), EntryActivity.class);
            if (url != null) {
                intent.setData(android.net.Uri.parse(url));
            }
            // Built directly, not through MainAppSupport, so what it starts stays with its own
            // shadow.
            EntryActivity entry = Robolectric.buildActivity(EntryActivity.class, intent).setup().get();
            // Runs the work EntryActivity posted to the main looper before it is checked.
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(entry.isFinishing());
            // The activity it asked for is read from its own shadow, not from the application's.
            assertEquals(WelcomeActivity.class.getName(),
                    shadowOf(entry).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
