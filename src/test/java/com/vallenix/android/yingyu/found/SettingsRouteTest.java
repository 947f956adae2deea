/*
 * Signs in a user with id 2468 before each test and logs out after it. The test opens settings,
 * presses logout and agrees to the privacy dialog. It then checks that the session no longer holds
 * that id and that the page now shown is a login page.
 */
package com.vallenix.android.yingyu.found;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vallenix.android.business.common.model.User;
import com.vallenix.android.uni.MainAppSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.UserSession;

/**
 * The yingyu table's settings page, opened by its route: the logout button signs the user out and,
 * once the privacy dialog the login route asks for is agreed, opens the login page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class SettingsRouteTest {

    @Before
    public void signIn() {
        // Every request gets a reply with null data, whatever its path.
        MainAppSupport.serve(url -> "{\"code\":1,\"msg\":\"\",\"data\":null}");
        User user = new User();
        user.id = 2468;
        user.nickname = "Reader";
        // The id 2468 is the marker that later shows whether the session was cleared.
        UserSession.getInstance().saveUser("13700137000", user);
    }

    @After
    public void restore() {
        MainAppSupport.restoreServer();
        // Logging out here keeps a signed-in session from reaching the next test.
        UserSession.getInstance().logout();
    }

    @Test
    public void logoutSignsOutAndOpensLogin() throws Exception {
        Activity shown = MainAppSupport.start("/yingyu/settings", "");
        assertTrue(String.valueOf(shown), shown instanceof SettingsActivity);
        // Confirms the user was signed in before logout, so the later check proves a change.
        assertTrue("signed in first", UserSession.getInstance().getUserId() == 2468);
        ((SettingsActivity) shown).binding.logoutBtn.performClick();
        // The login route asks for the privacy dialog, and agreeing to it lets that page open.
        Activity next = MainAppSupport.follow("agree");
        assertTrue(String.valueOf(UserSession.getInstance().getUserId()), UserSession.getInstance().getUserId() != 2468);
        // The started list is printed on failure to show where the flow went.
        assertTrue(MainAppSupport.started + " " + next, next != shown && next.getClass().getSimpleName().contains("Login"));
    }
}
