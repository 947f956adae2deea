package com.vallenix.android.uni;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.Toast;

import com.vallenix.android.galtabex.exercise.question.ability.AbilityQuestionListActivity;
import com.vallenix.android.galtabex.tab.KcHomeActivity;
import com.vallenix.android.yingyu.account.login.CetPasswordLoginActivity;
import com.vallenix.android.yingyu.account.login.CetVerificationLoginActivity;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import unnamed.UserSession;

/** The main app's account jobs, each from the start with the user's steps against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MainAccountsTest {
    /**
     * Set anew before each test; tests read its sessions, users and smsCodes maps directly.
     */
    private BackendServer server;

    @Before
    public void startServer() throws Exception {
        // Clears the toasts recorded so far, so toasts() sees only this test's.
        ShadowToast.reset();
        server = MainAppSupport.useBackend();
    }

    @After
    public void signOut() {
        // Stops this test's server and clears the session that outlives the test in this JVM.
        MainAppSupport.endRun(server);
    }

    @Test
    public void passwordLoginOpensHomeShowingTheUser() throws Exception {
        Activity shown = MainAppSupport.signIn(Seed.DEMO_PHONE, Seed.DEMO_PASSWORD);
        assertTrue(UserSteps.describe(shown), shown instanceof KcHomeActivity);
        // The server keeps a session whose user is the demo user.
        assertTrue(server.sessions.containsValue(server.userByPhone(Seed.DEMO_PHONE)));
        // The mine tab shows the session's user, as the server has it.
        shown = MainAppSupport.steps("click:tabMine", shown);
        // Waits up to about five seconds for the profile request to bring the nickname.
        String tree = MainAppSupport.waitForText(shown, "#userNameView \"" + Seed.DEMO_NICKNAME + "\"");
        assertTrue(tree, tree.contains("#userNameView \"" + Seed.DEMO_NICKNAME + "\""));
    }

    @Test
    public void homeTabOpensTheCoursePractice() throws Exception {
        Activity home = MainAppSupport.signIn(Seed.DEMO_PHONE, Seed.DEMO_PASSWORD);
        // The home's first entry, as served for the user's course (the demo's exam is CET-4: yy4j), once
        // the home has shown what it got (the entries show as they arrive).
        MainAppSupport.waitForText(home, "#firstExerciseView visible");
        MainAppSupport.steps("click:firstExerciseView", home);
        // The last created activity is the one the home entry started.
        Activity practice = MainAppSupport.started.get(MainAppSupport.started.size() - 1);
        assertEquals(AbilityQuestionListActivity.class, practice.getClass());
        // The router hands the route it opened to the activity in this extra.
        assertEquals("/yy4j/kc/exercise", practice.getIntent().getStringExtra("com.vallenix.android.router.url"));
    }

    @Test
    public void wrongPasswordIsRefusedOnTheForm() throws Exception {
        Activity shown = MainAppSupport.signIn(Seed.DEMO_PHONE, "wrong5678");
        // A refused password leaves the login form shown.
        assertTrue(UserSteps.describe(shown), shown instanceof CetPasswordLoginActivity);
        assertTrue(toasts(), toasts().contains("\"账号或密码错误\""));
        // The refusal's code (11) empties the password field for the next try.
        assertEquals("", ((CetPasswordLoginActivity) shown).passwordInput.getInputText());
        // Neither the server nor the app holds a session after the refusal.
        assertTrue(server.sessions.isEmpty());
        assertTrue(!UserSession.getInstance().isLogin());
    }

    @Test
    public void smsCodeSignUpTakesTheSurveyAndOpensHome() throws Exception {
        // A phone the seed lacks, so the code sign-in makes a new user; its expected name below
        // ends with the phone's last four digits, 5678.
        String phone = "13912345678";
        Activity shown = MainAppSupport.start("", "agree");
        // The start is the welcome screen, so each follow answers its privacy dialog with agree.
        shown = UserSteps.run("click:agreement_area;type:input_mobile=" + phone + ";click:verify_code_btn", shown, () -> MainAppSupport.follow("agree"));
        // The code the user got by SMS: the server's log prints it.
        String code = server.smsCodes.get(phone);
        shown = UserSteps.run("type:input_verify_code=" + code + ";click:verify_login/submit_btn", shown, () -> MainAppSupport.follow("agree"));
        // The survey, as it comes: the first exam and the first date card, then a college found by a word of its name.
        MainAppSupport.waitForText(shown, "#title_view \"选择考试\"");
        shown = UserSteps.run("click:option_container;click:option_container;type:keyword_view=北京", shown, () -> MainAppSupport.follow("agree"));
        MainAppSupport.waitForText(shown, "\"北京师范大学\"");
        shown = UserSteps.run("clicktext:北京师范大学;clicktext:提交;click:tabMine", shown, () -> MainAppSupport.follow("agree"));
        String tree = MainAppSupport.waitForText(shown, "#userNameView \"用户5678\"");
        assertTrue(tree, shown instanceof KcHomeActivity && tree.contains("#userNameView \"用户5678\""));
        User made = server.userByPhone(phone);
        // Index 0 holds the exam step's answer and index 2 the college step's, in the survey's
        // order.
        assertEquals(151, Accounts.chosen(made, 0).id);
        assertEquals("北京师范大学", Accounts.chosen(made, 2).name);
    }

    @Test
    public void smsCodeSignInRefusesAWrongCodeThenOpensHome() throws Exception {
        // The user count before sign-in; an unchanged count at the end shows no account was made.
        int users = server.users.size();
        Activity shown = MainAppSupport.start("", "agree");
        shown = UserSteps.run("click:agreement_area;type:input_mobile=" + Seed.DEMO_PHONE + ";click:verify_code_btn", shown, () -> MainAppSupport.follow("agree"));
        String code = server.smsCodes.get(Seed.DEMO_PHONE);
        // Picks a code sure to differ from the sent one: if the server sent 000000, 111111 is
        // typed, else 000000.
        String wrong = code.equals("000000") ? "111111" : "000000";
        shown = UserSteps.run("type:input_verify_code=" + wrong + ";click:verify_login/submit_btn", shown, () -> MainAppSupport.follow("agree"));
        // The wrong code keeps the verification login shown, with its refusal toast.
        assertTrue(toasts(), shown instanceof CetVerificationLoginActivity && toasts().contains("\"验证码错误\""));
        // The same form then takes the real code.
        shown = UserSteps.run("type:input_verify_code=" + code + ";click:verify_login/submit_btn", shown, () -> MainAppSupport.follow("agree"));
        // A known phone skips the sign-up survey.
        assertTrue(UserSteps.describe(shown), shown instanceof KcHomeActivity);
        assertEquals(users, server.users.size());
    }

    @Test
    public void nicknameEditShowsOnTheMineTab() throws Exception {
        MainAppSupport.signIn(Seed.DEMO_PHONE, Seed.DEMO_PASSWORD);
        // Opened over the home that the sign-in left shown.
        Activity edit = MainAppSupport.start("/account/nick/edit", "");
        // The expected text lacks the closing quote, so it matches the tip's start whatever
        // follows.
        String rule = MainAppSupport.waitForText(edit, "#tip \"昵称为2-16个字");
        assertTrue(rule, rule.contains("#tip \"昵称为2-16个字"));
        // The editor closes onto the home that the sign-in opened, whose mine tab shows the new name.
        Activity home = MainAppSupport.steps("type:input_nick=小明同学;click:text_finish;click:tabMine", edit);
        // The server stored the new nickname before the tab shows it.
        assertEquals("小明同学", server.userByPhone(Seed.DEMO_PHONE).nickname);
        String tree = MainAppSupport.waitForText(home, "#userNameView \"小明同学\"");
        assertTrue(tree, tree.contains("#userNameView \"小明同学\""));
    }

    @Test
    public void passwordChangeEndsTheSessions() throws Exception {
        MainAppSupport.signIn(Seed.DEMO_PHONE, Seed.DEMO_PASSWORD);
        Activity edit = MainAppSupport.start("/account/password/reset", "");
        MainAppSupport.steps("type:old_pwd_et=" + Seed.DEMO_PASSWORD + ";type:new_pwd_et=change5678;click:edit_btn", edit);
        // The editor finishes after its success toast.
        assertTrue(toasts(), toasts().contains("\"密码修改成功\"") && edit.isFinishing());
        assertEquals("change5678", server.userByPhone(Seed.DEMO_PHONE).password);
        // Changing the password drops every session on the server, including the one this sign-in
        // made.
        assertTrue(server.sessions.isEmpty());
    }

    @Test
    public void forgottenPasswordResetBySmsCodeSignsIn() throws Exception {
        // From the password login page, the retrieve link opens the reset form, where the code is
        // asked for.
        Activity shown = MainAppSupport.steps("click:retrieve_password;type:input_mobile=" + Seed.DEMO_PHONE + ";click:verify_code_btn",
                MainAppSupport.start("/login/password", "agree"));
        String code = server.smsCodes.get(Seed.DEMO_PHONE);
        shown = MainAppSupport.steps("type:input_verify_code=" + code + ";type:input_password_new=reset5678;click:commit/submit_btn", shown);
        assertTrue(toasts(), toasts().contains("\"密码重置成功\""));
        // The message describes what signIn returned, while the check reads the top of the stack.
        assertTrue(UserSteps.describe(MainAppSupport.signIn(Seed.DEMO_PHONE, "reset5678")),
                MainAppSupport.shown() instanceof KcHomeActivity);
    }

    @Test
    public void logoutFromSettingsOpensLogin() throws Exception {
        Activity shown = MainAppSupport.signIn(Seed.DEMO_PHONE, Seed.DEMO_PASSWORD);
        // Login asks for the privacy consent that this run's start (the password page) did not.
        shown = UserSteps.run("click:tabMine;swipe:mineScrollView=up;clicktext:设置;swipe:scrollView=up;clicktext:退出登录", shown, () -> MainAppSupport.follow("agree"));
        assertTrue(UserSteps.describe(shown), shown instanceof CetVerificationLoginActivity);
        assertTrue(!UserSession.getInstance().isLogin());
    }

    @Test
    public void endedSessionIsRefusedAndSignsOut() throws Exception {
        MainAppSupport.signIn(Seed.DEMO_PHONE, Seed.DEMO_PASSWORD);
        // The session ends on the server; the next page's request is refused, and the app opens login.
        server.sessions.clear();
        Activity shown = MainAppSupport.start("/account/nick/edit", "");
        // Up to 50 rounds of 100 ms, following new activities each time, until login shows.
        for (int i = 0; i < 50 && !(shown instanceof CetVerificationLoginActivity); i++) {
            UserSteps.settle(100);
            shown = MainAppSupport.follow("agree");
        }
        assertTrue(UserSteps.describe(shown), shown instanceof CetVerificationLoginActivity);
        assertTrue(!UserSession.getInstance().isLogin());
    }

    /** The shown toasts' trees (the app's toasts carry their text in a view). */
    private static String toasts() {
        // Toasts without a view add nothing; the rest add their view trees one after another.
        StringBuilder out = new StringBuilder();
        for (Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            out.append(toast.getView() == null ? "" : LiveTestSupport.tree(toast.getView()));
        }
        return out.toString();
    }
}
