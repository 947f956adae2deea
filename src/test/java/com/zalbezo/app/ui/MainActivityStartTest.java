/*
 * Starts the main screen signed in with the demo session and waits up to ten seconds for two
 * things: the server's nickname and the view shown while waiting for a live. The balance must then
 * read 25.
 */
package com.zalbezo.app.ui;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.zalbezo.app.LiveTestSupport;
import com.zalbezo.app.R;
import com.zalbezo.app.common.LiveApp;
import com.zalbezo.server.LiveServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = LiveApp.class, sdk = 35)
public class MainActivityStartTest {
    private LiveServer server;

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void startShowsTheSignedInUserAndWaitsForALive() throws Exception {
        server = LiveTestSupport.useServer();
        LiveTestSupport.signIn(LiveServer.DEMO_TOKEN);

        final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        final TextView nick = activity.findViewById(R.id.tvNick);
        // Both must hold at the same time; no live is started in this test, so the waiting layout
        // is the one expected.
        LiveTestSupport.idleUntil(() -> "小明".contentEquals(nick.getText())
                && activity.findViewById(R.id.layoutExpect).getVisibility() == View.VISIBLE, 10000);

        assertEquals("25", ((TextView) activity.findViewById(R.id.tvBalance)).getText().toString());
    }
}
