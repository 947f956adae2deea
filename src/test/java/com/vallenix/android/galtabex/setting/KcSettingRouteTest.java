package com.vallenix.android.galtabex.setting;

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
 * The kc settings page of the main app, opened by its route: its logout row signs the user out, opens
 * the login page, and the settings page closes once the login page has started.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class KcSettingRouteTest {

    @Before
    public void signIn() {
        MainAppSupport.serve(url -> "{\"code\":1,\"msg\":\"\",\"data\":null}");
        User user = new User();
        user.id = 1357;
        user.nickname = "Student";
        UserSession.getInstance().saveUser("13700137001", user);
    }

    @After
    public void restore() {
        MainAppSupport.restoreServer();
        UserSession.getInstance().logout();
    }

    @Test
    public void logoutOpensLoginAndCloses() throws Exception {
        Activity shown = MainAppSupport.start("/kc/settings", "");
        assertTrue(String.valueOf(shown), shown instanceof KcSettingActivity);
        ((KcSettingActivity) shown).binding.logoutView.performClick();
        Activity next = MainAppSupport.follow("agree");
        assertTrue(String.valueOf(UserSession.getInstance().getUserId()), UserSession.getInstance().getUserId() != 1357);
        assertTrue(MainAppSupport.started + " " + next, next != shown && next.getClass().getSimpleName().contains("Login"));
        assertTrue("settings page left open", shown.isFinishing());
    }
}
