/*
 * Starts the live app's main screen with the demo session, against a loopback or configured
 * server. It then empties the shadow connectivity manager's networks and sends a connectivity
 * broadcast. The toasts the application has shown are printed as view trees and must include the
 * lost-connection warning. The server is stopped after the test.
 */
package com.zalbezo.app.receiver;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.Toast;

import com.zalbezo.app.LiveTestSupport;
import com.zalbezo.app.common.LiveApp;
import com.zalbezo.app.ui.MainActivity;
import com.zalbezo.server.LiveServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The live app's main screen registers NetWorkStateReceiver: a connectivity change that leaves no network
 * makes the screen warn that the connection is lost.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LiveApp.class, sdk = 35)
public class NetWorkStateReceiverTest {
    private LiveServer server;

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void lostNetworkIsWarnedOnTheMainScreen() throws Exception {
        server = LiveTestSupport.useServer();
        LiveTestSupport.signIn(LiveServer.DEMO_TOKEN);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Half a second of idling lets the screen finish its start requests before the networks
        // are cleared.
        LiveTestSupport.idleFor(500);

        // clearAllNetworks leaves no network at all, so the broadcast that follows reports none.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).clearAllNetworks();
        activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        LiveTestSupport.idleFor(500);

        StringBuilder toasts = new StringBuilder();
        // The shadow application keeps every toast shown, and each is read through its view's
        // tree.
        for (Toast toast : shadowOf(activity.getApplication()).getShownToasts()) {
            toasts.append(LiveTestSupport.tree(toast.getView()));
        }
        assertTrue(toasts.toString(), toasts.toString().contains("网络连接已断开，请检查网络"));
    }
}
