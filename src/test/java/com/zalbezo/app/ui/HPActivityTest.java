/*
 * Signs in with the demo token and waits until the main screen shows one revival card from the
 * server. It then taps the entry and checks that it started HPActivity. The captured intent is
 * used to build HPActivity by hand, since Robolectric records started activities without launching
 * them. That screen must show the same card count and the invite code.
 */
package com.zalbezo.app.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.zalbezo.app.common.LiveApp;
import com.zalbezo.app.LiveTestSupport;
import com.zalbezo.app.R;
import com.zalbezo.server.LiveServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The main screen's revival-card entry opens the revival-card screen, which shows the signed-in
 * player's revival cards and own invite code.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LiveApp.class, sdk = 35)
public class HPActivityTest {
    private LiveServer server;

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void revivalCardEntryShowsTheCardsAndInviteCode() throws Exception {
        server = LiveTestSupport.useServer();
        LiveTestSupport.signIn(LiveServer.DEMO_TOKEN);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        final TextView mainHp = main.findViewById(R.id.tvHP);
        // Waiting for "1" in the main screen's count makes sure the user data has loaded before
        // the tap.
        LiveTestSupport.idleUntil(() -> "1".contentEquals(mainHp.getText()), 10000);

        main.findViewById(R.id.btnMoreHP).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(HPActivity.class.getName(), next.getComponent().getClassName());

        HPActivity cards = Robolectric.buildActivity(HPActivity.class, next).setup().get();
        assertEquals("1", ((TextView) cards.findViewById(R.id.tvHP)).getText().toString());
        // "A1B2C3" is the demo player's invite code as the server returns it.
        assertEquals("A1B2C3", ((TextView) cards.findViewById(R.id.tvInvite)).getText().toString());
    }
}
