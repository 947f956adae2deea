package com.zenletia.galtabex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vallenix.android.uni.MainAppSupport;
import com.vallenix.android.uni.UserSteps;
import com.vallenix.server.BackendServer;
import com.vallenix.server.Seed;
import com.vallenix.server.User;
import com.zenletia.galtabex.account.model.AccountManager;
import com.zenletia.galtabex.account.ui.KCLoginActivity;
import com.zenletia.galtabex.home.ui.MainActivity;
import com.zenletia.galtabex.profile.ui.ProfileActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The kc app's account jobs from its start, against the backend stand-in: password and SMS-code login,
 * register, find password, the profile's nickname and exam objectives, logout.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = KcApplication.class, sdk = 35)
public class KcAccountJobsTest {
    private static final String LOGIN = "click:tab_user;click:login_button;";
    private BackendServer server;
    private Activity shown;

    @Before
    public void startApp() throws Exception {
        server = MainAppSupport.useBackend();
        shown = KcAppRunner.start("");
    }

    @After
    public void signOut() {
        KcAppRunner.endRun(server);
    }

    private void steps(String steps) throws Exception {
        shown = MainAppSupport.steps(steps, shown);
    }

    private User session() {
        return server.sessions.get(AccountManager.getInstance().getToken());
    }

    /** Home, with the user tab showing the signed-in user and the logout button. */
    private void assertSignedInOnHome(String nickname) {
        assertTrue(String.valueOf(shown), shown instanceof MainActivity);
        String tree = UserSteps.describe(shown);
        assertTrue(tree, tree.contains("#nickname_text \"" + nickname + "\" visible"));
        assertTrue(tree, tree.contains("#logout_button \"退出登录\" visible"));
    }

    @Test
    public void passwordLoginRefusesAWrongPasswordAndSignsIn() throws Exception {
        steps(LOGIN + "type:account_input=" + Seed.DEMO_PHONE + ";type:password_input=wrong99;click:login_button");
        assertEquals("手机号或密码错误", ShadowToast.getTextOfLatestToast());
        assertTrue(shown instanceof KCLoginActivity);
        assertFalse(AccountManager.getInstance().isLoggedIn());

        steps("type:password_input=" + Seed.DEMO_PASSWORD + ";click:login_button");
        assertSignedInOnHome(Seed.DEMO_NICKNAME);
        assertEquals(Seed.DEMO_PHONE, session().phone);
    }

    @Test
    public void smsCodeLoginSignsInWithTheSentCode() throws Exception {
        steps(LOGIN + "clicktext:手机验证码登录;type:account_input=" + Seed.DEMO_PHONE + ";click:send_code_button");
        String code = server.smsCodes.get(Seed.DEMO_PHONE);
        assertNotNull(code);
        steps("type:verify_code_input=" + code + ";click:login_button");
        assertSignedInOnHome(Seed.DEMO_NICKNAME);
        assertEquals(Seed.DEMO_PHONE, session().phone);
        assertNull(server.smsCodes.get(Seed.DEMO_PHONE));
    }

    @Test
    public void registeredAccountSignsIn() throws Exception {
        steps(LOGIN + "click:bar_right_text;type:register_phone=13900000001;click:register_verify_code_request");
        steps("type:register_verify_code=" + server.smsCodes.get("13900000001") + ";type:register_password=newpass1;click:register_submit");
        User made = server.userByPhone("13900000001");
        assertNotNull(made);
        assertTrue(String.valueOf(shown), shown instanceof MainActivity);
        assertFalse(AccountManager.getInstance().isLoggedIn());

        steps(LOGIN + "type:account_input=13900000001;type:password_input=newpass1;click:login_button");
        assertSignedInOnHome(made.nickname);
        assertEquals(made, session());
    }

    @Test
    public void registerRefusesATakenPhoneAndAWrongCode() throws Exception {
        int users = server.users.size();
        steps(LOGIN + "click:bar_right_text;type:register_phone=" + Seed.DEMO_PHONE + ";click:register_verify_code_request");
        steps("type:register_verify_code=" + server.smsCodes.get(Seed.DEMO_PHONE) + ";type:register_password=newpass1;click:register_submit");
        assertEquals("手机号已注册", ShadowToast.getTextOfLatestToast());
        // The code button waits out its minute on this page: the user opens the register page again.
        steps("back;click:bar_right_text;type:register_phone=13900000002;click:register_verify_code_request");
        String code = server.smsCodes.get("13900000002");
        steps("type:register_verify_code=" + (code.startsWith("1") ? "2" : "1") + code.substring(1)
                + ";type:register_password=newpass1;click:register_submit");
        assertEquals("请输入正确验证码", ShadowToast.getTextOfLatestToast());
        assertNull(server.userByPhone("13900000002"));
        assertEquals(users, server.users.size());
    }

    @Test
    public void foundPasswordReplacesTheOldOne() throws Exception {
        steps(LOGIN + "click:bar_right_text;click:register_forget_password;type:find_pwd_phone_input=" + Seed.DEMO_PHONE
                + ";click:find_pwd_verify_code_button");
        steps("type:find_pwd_verify_code_input=" + server.smsCodes.get(Seed.DEMO_PHONE) + ";type:find_pwd_password_input=found123;"
                + "type:find_pwd_repeat_password_input=found123;click:find_pwd_submit_button");
        assertEquals("found123", server.userByPhone(Seed.DEMO_PHONE).password);

        steps("back;type:account_input=" + Seed.DEMO_PHONE + ";type:password_input=" + Seed.DEMO_PASSWORD + ";click:login_button");
        assertTrue(String.valueOf(shown), shown instanceof KCLoginActivity);
        steps("type:password_input=found123;click:login_button");
        assertSignedInOnHome(Seed.DEMO_NICKNAME);
    }

    @Test
    public void profileNicknameAndObjectivesAreSaved() throws Exception {
        steps(LOGIN + "type:account_input=" + Seed.DEMO_PHONE + ";type:password_input=" + Seed.DEMO_PASSWORD + ";click:login_button");
        shown = KcAppRunner.start(ProfileActivity.class.getName());
        steps("wait:500;click:nicknameViewGroup;type:rename_nickname_edit=上岸的人;click:rename_nickname_save");
        assertEquals("上岸的人", server.userByPhone(Seed.DEMO_PHONE).nickname);
        String tree = UserSteps.describe(shown);
        assertTrue(tree, shown instanceof ProfileActivity && tree.contains("#nickNameTextView \"上岸的人\""));

        steps("click:objectivesViewGroup;clicktext:1. 国考 ×;click:submitButton;wait:500");
        tree = UserSteps.describe(shown);
        assertTrue(tree, shown instanceof ProfileActivity && tree.contains("#tv_object \"省考\"") && !tree.contains("国考"));
    }

    @Test
    public void logoutSignsOutOnTheUserTab() throws Exception {
        steps(LOGIN + "type:account_input=" + Seed.DEMO_PHONE + ";type:password_input=" + Seed.DEMO_PASSWORD + ";click:login_button");
        // The login sends the user to the home tab; the logout is on the user tab.
        steps("click:tab_user;click:logout_button;click:confirm_button");
        assertFalse(AccountManager.getInstance().isLoggedIn());
        String tree = UserSteps.describe(shown);
        assertTrue(tree, tree.contains("#login_button \"登录\" visible") && tree.contains("#logout_button \"退出登录\" gone"));
    }
}
