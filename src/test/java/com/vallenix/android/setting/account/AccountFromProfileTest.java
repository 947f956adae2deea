/*
 * Hosts the profile fragment in a bare activity. Before each test it stubs the nick-instruction
 * endpoint and saves a logged-in user; after each test it drops the stub and logs the session out.
 * The test clicks the account header and checks that the next started intent targets
 * AccountActivity. It then builds that activity from the intent and waits until its avatar tip
 * shows the served instruction text.
 */
package com.vallenix.android.setting.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.common.model.User;
import com.vallenix.android.home.setting.ProfileFragment;
import com.vallenix.android.setting.R;
import com.vallenix.android.uni.MainAppSupport;
import com.zalbezo.app.LiveTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.UserSession;

/**
 * The profile page's header (the main home's "me" tab, whose home activity is not in the tree, so a plain
 * screen hosts it here) opens the registered account screen, which shows the served avatar instruction.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class AccountFromProfileTest {

    /**
     * A FrameLayout with android.R.id.custom as its id holds the fragment. The fragment is added
     * only on first creation, so a recreated activity does not stack a second copy on top of the
     * one that was restored.
     */
    public static class Host extends BaseActivity {
        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            FrameLayout container = new FrameLayout(this);
            container.setId(android.R.id.custom);
            setContentView(container);
            if (savedInstanceState == null) {
                // commitNow attaches the fragment before onCreate returns, so setup() yields a
                // host whose profile page is already in place.
                getSupportFragmentManager().beginTransaction()
                        .add(android.R.id.custom, new ProfileFragment(), "profile").commitNow();
            }
        }
    }

    @Before
    public void serve() {
        MainAppSupport.serve(url -> url.encodedPath().endsWith("/user/nick/instruction")
                ? "{\"code\":1,\"msg\":\"\",\"data\":{\"avatarInstructionFrags\":[{\"type\":1,\"display\":\"头像审核通过后展示\"}],"
                + "\"closeUpdate\":false}}"
                : "{\"code\":1,\"msg\":\"\",\"data\":null}");
        User user = new User();
        user.nickname = "小王";
        UserSession.getInstance().saveUser("13800138000", user);
    }

    @After
    public void restore() {
        MainAppSupport.restoreServer();
        UserSession.getInstance().logout();
    }

    @Test
    public void headerOpensTheAccountScreen() throws Exception {
        // checkActivities(true) makes starting an activity that is not declared in the manifest
        // throw, so the header click has to target a registered screen.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        MainAppSupport.waitForText(host, "#account_container");
        LiveTestSupport.findByIdName(host.getWindow().getDecorView(), "account_container").performClick();
        Intent opened = shadowOf(host).getNextStartedActivity();
        assertEquals(AccountActivity.class.getName(), opened.getComponent().getClassName());

        AccountActivity account = Robolectric.buildActivity(AccountActivity.class, opened).setup().get();
        MainAppSupport.waitForText(account, "头像审核通过后展示");
        // avatarTip must hold exactly the display text of the single served instruction fragment.
        assertEquals("头像审核通过后展示", account.avatarTip.getText().toString());
    }
}
